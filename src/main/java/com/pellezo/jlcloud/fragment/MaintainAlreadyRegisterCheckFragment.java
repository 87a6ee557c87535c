/*
 * Lists register-check maintenance records from getAssetMaintainRegistCheckList one page at a time
 * with pull-to-refresh, and opens MaintainDetailActivity with from_type 9 for a tapped row.
 * viewCreated loads the token and company id, attaches an adapter over myReportScreenList and
 * requests page 1. Pull-to-refresh, the loading layout's error and empty taps, and a
 * RefreshEventBean restart from page 1; load-more raises mPage. All of them call
 * getMyReportScreenData, which adds each reply to the shared list and switches the loading layout,
 * rolling mPage back on empty or failed pages and dropping replies older than the newest page-1
 * request.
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

public class MaintainAlreadyRegisterCheckFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Loaded in viewCreated and passed with each list request; null before the view first exists.
     */
    private String token;
    private String companyId;

    /**
     * Rows shown by repairCommonAdapter, which is given this list; replies append here, clearing
     * plus notifying blanks the screen, and item clicks read from it by position.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private MaintainCommonAdapter repairCommonAdapter;

    /**
     * Page of the latest request, counting from 1. Load-more increments it first; an empty or
     * failed reply decrements it, so a retry asks for the same page. Example: at 2, a failed reply
     * brings it back to 1 and the next pull asks for 2 again.
     */
    private int mPage = 1;
    /**
     * Raised only by page-1 requests; other pages capture it unchanged, so any restart makes
     * pending replies stale. Example: load sets 1, load-more captures 1, refresh makes 2, and the
     * page-2 reply with 1 is discarded.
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
        // Fetched again whenever the view is created and reused for every request after that.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // The adapter is built over myReportScreenList, which keeps its rows aligned with the
        // indexes used on click.
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // The list field survives view recreation, so old rows are removed before page 1 is
        // requested again.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        // Needs repairCommonAdapter to be set already, or the row click listener is never
        // attached.
        initRefresh();

        // The error view's retry clears the rows and notifies the adapter first, so the page-1
        // reply starts from an empty list.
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
        // The empty view's retry does the same; page 1 shows it after an empty list, a rejected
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
     * Delivered on the main thread because it changes views and the list the callbacks share; only
     * RefreshEventBean triggers a reload from page 1.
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
     * Sets the refresh header and footer, the pull actions and the row click handler.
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
                // Closes the header after a fixed 2000 ms rather than waiting for the reply.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before asking; the callbacks step back if nothing usable
                // comes back.
                mPage = mPage + 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // from_type is 9 here, where the comment list sends 4.
                    intent.putExtra("from_type", 9);
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(int page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // The third argument is always 1; only page and pageSize vary.
        NetWork.newInstance().getAssetMaintainRegistCheckList(token, companyId, 1, page, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Both result true and code "0" are required. Otherwise the server's msg is
                    // shown, and on page 1 the empty view.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> oneParentList = response.body().getContent();
                        // A non-empty reply shows the content view and is added after the earlier
                        // pages.
                        if (!ListUtil.isEmpty(oneParentList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(oneParentList);
                        } else {
                            // Uses the field mPage, not page. Beyond page 1 an empty reply lowers
                            // mPage so the page is asked for again; at page 1 the empty view
                            // appears.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        // Given the same list each time, so the adapter shows whatever
                        // myReportScreenList now holds.
                        if (repairCommonAdapter != null) {
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }

                        ToastUtil.showShortToast(response.body().getMsg());
                        // Take back the load-more increment, never going below page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    // An HTTP error or null body leads to the empty view on page 1. The error view
                    // appears only from onFailure.
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }

                    ToastUtil.showShortToast("网络错误");
                    // Rolls back as for a rejected result, so the next pull retries the same page.
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // The error view appears on any page, a failed load-more included, whereas the
                // other branches limit the empty view to page 1.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }

                ToastUtil.showShortToast("网络错误");
                // mPage goes back one so the failed page is requested again.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }



    /**
     * True, because onEvent expects RefreshEventBean from the event bus.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
}
