/*
 * Shows a paged, pull-to-refresh list of repair records from the repair approve-list endpoint, and
 * opens a detail screen when a row is tapped. viewCreated reads the company id and token from
 * stored preferences, builds the adapter over myReportScreenList and requests page 1; initRefresh
 * then adds pull-down, load-more and row clicks. Each reload path (first view, tapping the error
 * or empty state, a RefreshEventBean, pull-down) clears the list, resets mPage to 1 and calls
 * getMyReportScreenData, whose callback appends each page to the list the adapter shows. All paths
 * share mPage and requestSeq, so a reply counts only if no newer page-1 request has started since
 * it was sent.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.adapter.RepairCommonAdapter;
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
 * @描述 报修已评价
 */
public class RepairAlreadyCommentFragment extends BaseFragment {


    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Read once in viewCreated from stored preferences and sent with each list request, together
     * with token.
     */
    private String companyId;
    private String token;

    private RepairCommonAdapter repairCommonAdapter;

    /**
     * Accumulates the rows of every page since the last reset; the adapter and the row click
     * handler both use this same list, so indexes agree.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * The page most recently requested; raised before a load-more request and lowered again when
     * that page is empty or fails, so the next load-more repeats it.
     */
    private int mPage = 1;
    /**
     * Only page-1 requests increment it; each request keeps its own copy, and replies carrying an
     * outdated copy are ignored.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle bundle) {

    }

    @Override
    public void viewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // Built over the field's own list, so rows added by the callback appear once setNewData is
        // called.
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // Removes rows left from an earlier view of this fragment before page 1 is reloaded.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;

        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }

        // initRefresh must follow the adapter's creation, since it sets the row click listener
        // only when repairCommonAdapter is non-null.
        getMyReportScreenData(mPage, pageSize);

        initRefresh();

        // The error and empty states both reload from page 1 with an emptied list when tapped.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != loadingLayout) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != loadingLayout) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (repairCommonAdapter != null) {
                    repairCommonAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;

            if (null != loadingLayout) {
                loadingLayout.showLoading();
            }

            getMyReportScreenData(mPage, pageSize);
        }
    }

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
                // Closes the refresh animation after a fixed 2000 ms delay, independent of the
                // reply's timing.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before asking; the callback lowers it again on an empty page or failure,
                // so with pages 1 to 3 loaded, mPage becomes 4 and an empty reply returns it to 3.
                mPage = mPage + 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (null != repairCommonAdapter) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    // position is an index into myReportScreenList, the list being displayed.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // The already-checked list passes 6 here instead; with the endpoint, it is
                    // what sets the two lists apart.
                    intent.putExtra("from_type", 4);
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(int page, int page_size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // Fetches one page from the approve-list endpoint with the stored token and company id;
        // the third argument is always 1.
        NetWork.newInstance().getAssetRepairApproveList(token,companyId,1, page, page_size, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                // Example: the first load takes seq 1, an event-driven reload takes 2, so a
                // still-pending page-1 reply carrying 1 is discarded rather than appended.
                if (seq != requestSeq) return;
                // Rows are used only when the status is 200, a body was parsed, and it reports
                // result true with code "0".
                if (response.code() == 200 && null != response.body()) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {

                            if (null != loadingLayout) {
                                loadingLayout.showContent();
                            }

                            myReportScreenList.addAll(content);
                        } else {
                            // An empty page past page 1 just reverses the load-more increment; on
                            // page 1, mPage - 1 is 0 and the empty state appears instead.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (null != loadingLayout) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (null != repairCommonAdapter) {
                            // Called even when no rows were added, keeping the adapter in step
                            // with the accumulated list.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }

                    } else {

                        // A server-side refusal shows the server's message (page 1: the empty state).
                        if (page == 1 && null != loadingLayout) {
                            loadingLayout.showEmpty();
                        }

                        ToastUtil.showShortToast(response.body().getMsg());
                        // Reverses the load-more increment so the refused page is retried next
                        // time; mPage stays at least 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {

                    // Non-200 status or no body: page 1 switches to the empty state, later pages
                    // keep their rows, and a network-error toast appears.
                    if (page == 1 && null != loadingLayout) {
                        loadingLayout.showEmpty();
                    }

                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                if (seq != requestSeq) return;

                // Any transport failure shows the error state, even for later pages, and tapping
                // it starts again from page 1.
                if (null != loadingLayout) {
                    loadingLayout.showError();
                }

                ToastUtil.showShortToast("网络错误");
                if (mPage > 1) {
                    mPage--;
                }
            }
        });

    }

}
