/*
 * Shows one page at a time of maintenance records from getAssetMaintainApproveList in a
 * pull-to-refresh list, and opens MaintainDetailActivity for a tapped row. viewCreated reads the
 * token and company id, binds the RecyclerView to an adapter over myReportScreenList and asks for
 * page 1. Pull-to-refresh, taps on the error or empty view, and a RefreshEventBean all restart at
 * page 1, while load-more moves mPage forward. Every path ends in getMyReportScreenData, which
 * appends each reply to the shared list and sets the loading layout's state. mPage moves forward
 * before a request and steps back when that page fails or comes back empty, and requestSeq lets a
 * page-1 restart discard replies that are still on their way.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.MaintainDetailActivity;
import com.pellezo.jlcloud.adapter.MaintainCommonAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已评价的维修
 */
public class MaintainAlreadyCommentFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Read in viewCreated and sent with every list request; null until the view has been created
     * once.
     */
    private String token;
    private String companyId;

    /**
     * Backing list shared with repairCommonAdapter: replies are appended here and the adapter is
     * given this list, so clearing it and notifying empties the screen, and item clicks use
     * adapter positions as indexes into it.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private MaintainCommonAdapter repairCommonAdapter;

    /**
     * Page number of the last request, starting at 1. Load-more raises it before asking; an empty
     * or failed reply lowers it again, so the next load-more asks for the same page. Example: at
     * 3, an empty reply drops it to 2 and the next pull asks for 3 again.
     */
    private int mPage = 1;
    /**
     * Generation counter. Only page-1 requests raise it, and later pages capture the current
     * value, so a restart also invalidates any load-more in flight. Example: the first load sets
     * 1, a load-more captures 1, a refresh raises it to 2, and the late page-2 reply sees 1 != 2
     * and is ignored.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Read again each time the view is created; all later requests reuse these values.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // The adapter is built over myReportScreenList, so row positions line up with the list
        // indexes the click handler uses.
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // Fields outlive the fragment's view, so a recreated view could find rows from before;
        // clearing them first stops the new page-1 reply from duplicating them.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        // Must run after repairCommonAdapter is assigned, since initRefresh only attaches the item
        // click listener to an adapter that is not null.
        initRefresh();

        // Tapping the error view restarts at page 1; the rows are cleared and the adapter told
        // before the request, so the new page-1 reply is not appended after stale rows.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
        // Same restart for the empty view, which page 1 reaches on an empty list, a rejected
        // result, a non-200 status or a null body.
        loadingLayout.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches views and the list the network callbacks also
     * change; events other than RefreshEventBean are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (repairCommonAdapter != null) {
                    repairCommonAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            getMyReportScreenData(mPage, pageSize);
        }
    }

    /**
     * Sets the pull header and footer, the refresh and load-more actions, and the row click
     * handler.
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The indicator closes after a fixed 2000 ms delay rather than when the reply
                // arrives; the reply updates the list on its own.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage advances before the request; the callbacks roll it back if that page is
                // empty or fails.
                mPage = mPage + 1;
                getMyReportScreenData(mPage, pageSize);
                // Like the refresh, the footer closes after 2000 ms whatever the reply.
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    // position indexes myReportScreenList directly, because that list is what the
                    // adapter shows.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // This list sends from_type 4; the register-check list sends 9.
                    intent.putExtra("from_type", 4);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Appends one page to myReportScreenList. Empty pages, failed results and transport errors
     * each set a different loading state; a failed result past page 1 keeps the rows shown.
     */
    private void getMyReportScreenData(int page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // The third argument is fixed at 1; page and pageSize come from the caller.
        NetWork.newInstance().getAssetMaintainApproveList(token, companyId, 1, page, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both result true and code "0". Anything else shows the server's
                    // msg, and on page 1 the empty view.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> oneParentList = response.body().getContent();
                        // A non-empty page switches to the content view and goes after the rows
                        // already loaded.
                        if (!ListUtil.isEmpty(oneParentList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(oneParentList);
                        } else {
                            // Reads the field mPage, not the page argument. Past page 1 an empty
                            // reply steps mPage back so the next load-more repeats that page; only
                            // at page 1 does the empty view appear.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Passed the same list even when nothing was added, so the adapter
                            // redraws from myReportScreenList.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }

                        ToastUtil.showShortToast(response.body().getMsg());
                        // Undo the load-more step; mPage never goes below 1 here.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 status or null body shows the empty view on page 1. Only onFailure
                    // shows the error view.
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }

                    ToastUtil.showShortToast("网络错误");
                    // Same rollback as for a rejected result, so the failed page is requested
                    // again on the next pull.
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // Unlike the other branches, which only show the empty view on page 1, a transport
                // failure shows the error view on any page, including a failed load-more.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }

                ToastUtil.showShortToast("网络错误");
                // Lowers mPage again so the page that failed is requested on the next load-more.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }



    /**
     * True, as onEvent expects RefreshEventBean posts from the event bus.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
}
