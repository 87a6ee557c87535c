/*
 * Shows one user's repair records as a paged, pull-to-refresh list, loaded from NetWork ten rows
 * at a time with the stored token and company id. Any page-1 reload, whether from view creation, a
 * RefreshEventBean, pull-down or tapping the error or empty view, first clears the shared list and
 * sets mPage to 1. Load-more raises mPage before asking, and the callbacks lower it again when
 * that page fails or is empty. Each reply appends to the list the adapter displays, and tapping a
 * row opens RepairDetailActivity with that row's id.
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

public class MyRepairAlreadyCheckFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Single backing list handed to the adapter at construction; clearing or appending here is
     * what changes the visible rows, and click positions are read from it.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private String companyId;
    private String token;
    /**
     * Highest page requested so far; the callbacks lower it when that page fails or returns
     * nothing, so the next load-more asks again for the same page.
     */
    private int mPage = 1;
    /**
     * Raised by each page-1 request only; callbacks hold the value they started with and drop
     * their reply if a newer reload has raised it since.
     */
    private int requestSeq;
    private int pageSize = 10;
    private RepairCommonAdapter repairCommonAdapter;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void onGetArguments(Bundle savedInstanceState) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Company id and token come from stored preferences once per view creation and go into
        // every list request.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);

        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // Because the list field survives view destruction, clearing it here stops a re-created
        // view from showing old rows followed by a duplicate page 1.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // The error and empty views share one retry path: loading state, page 1, emptied list and
        // adapter notified before the new request goes out.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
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
     * 刷新事件列表
     *
     * @param event 刷新事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Any posted RefreshEventBean reloads from page 1 on the main thread; other event objects
        // pass through without effect.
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
     * 初始化下拉刷新
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down differs from the event and retry paths only in leaving the loading layout as
        // it is, since the refresh header already shows progress.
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
                // The header is closed after a fixed 2000 ms delay, independent of when the reply
                // comes back.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing first lets the callbacks undo it: from page 4 this requests page 5,
                // and an empty or failed reply puts mPage back to 4.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    // The clicked position is looked up in myReportScreenList because the adapter
                    // shows exactly that list; RepairDetailActivity receives the row id and
                    // from_type 2.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    intent.putExtra("from_type", 2);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 维修列表
     *
     * @param page 页
     * @param size 条
     */
    private void getMyReportScreenData(int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // Example: refresh A takes seq 5, a load-more after it also carries 5, then refresh B
        // raises requestSeq to 6, so the replies to A and to that load-more are both discarded.
        NetWork.newInstance().getAssetRepairAppletList(token,
                companyId,
                1,
                page, size,
                new Callback<AssetMyRepairListBean>() {
                    @Override
                    public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                        // A discarded reply changes neither the list nor mPage nor the loading
                        // layout.
                        if (seq != requestSeq) return;
                        // Success needs HTTP 200, a body, result true and code "0". Other replies
                        // show a toast, and on page 1 the empty state; a transport failure shows
                        // the error state.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<AssetMyRepairListBean.ContentBean> result = response.body().getContent();
                                if (!ListUtil.isEmpty(result)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    // Rows are appended onto what is already shown; only a page-1
                                    // reset ever empties the list.
                                    myReportScreenList.addAll(result);
                                } else {
                                    // Empty past page 1 just rolls back the load-more increment;
                                    // empty on page 1 switches to the empty view.
                                    if (mPage - 1 != 0) {
                                        mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                // Passing the adapter its own list again triggers a redraw
                                // including the rows just added.
                                if (repairCommonAdapter != null) {
                                    repairCommonAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                // When the server refuses, its message is toasted, and only a
                                // page-1 request replaces the list with the empty view.
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                if (mPage > 1) {
                                    mPage--;
                                }
                            }
                        } else {
                            // A non-200 status or absent body follows the refusal path with a
                            // fixed network-error toast instead of the server text.
                            if (page == 1 && loadingLayout != null) {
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
                        // Transport failure switches to the error view on any page; its click
                        // listener then restarts from page 1.
                        if (seq != requestSeq) return;
                        if (loadingLayout != null) {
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
