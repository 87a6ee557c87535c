/*
 * Shows a paged, pull-to-refresh list of repair records fetched with
 * getAssetRepairRegistCheckList, and opens RepairDetailActivity with from_type 9 when a row is
 * tapped. viewCreated reads the token and company id, builds RepairCommonAdapter from
 * myReportScreenList, fetches page 1 and wires up refresh, load-more and the loading layout's
 * retry taps. Each reload path clears the list, sets mPage to 1 and calls getMyReportScreenData,
 * whose callback appends rows and moves the loading layout between loading, content, empty and
 * error. mPage tracks the last page asked for, and requestSeq drops replies made stale by a newer
 * page-1 request.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairAlreadyRegisterCheckFragment extends BaseFragment {


    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read from SpUtils in viewCreated and sent with every list request.
     */
    private String companyId;
    private String token;
    private RepairCommonAdapter repairCommonAdapter;
    /**
     * Rows fetched so far, in page order. The adapter is built from this list and is handed it
     * again by setNewData after each accepted reply, and item clicks index into it by position.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Last page requested. Load-more raises it before fetching, and the callback steps it back
     * when that page brings nothing, so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Raised by each page-1 request, while later-page requests take its current value. For
     * example, a load-more takes seq 3, then a pull refresh raises it to 4, so the page-2 reply is
     * ignored.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // The list field outlives the view, so rows left from an earlier view are dropped before
        // page 1 is fetched.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        // Runs after repairCommonAdapter is assigned, because initRefresh attaches the item click
        // listener only to a non-null adapter.
        initRefresh();
        loadingLayout
                .setOnErrorClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        mPage = 1;
                        myReportScreenList.clear();
                        repairCommonAdapter.notifyDataSetChanged();
                        getMyReportScreenData(mPage, pageSize);
                    }
                })
                .setOnEmptyClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        mPage = 1;
                        myReportScreenList.clear();
                        repairCommonAdapter.notifyDataSetChanged();
                        getMyReportScreenData(mPage, pageSize);
                    }
                });
    }

    @Override
    public void onGetArguments(@NonNull Bundle bundle) {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // Other event objects are ignored. A RefreshEventBean reloads from page 1 with the loading
        // view shown.
        if (o instanceof RefreshEventBean) {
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

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Clears the rows at once and refetches page 1. finishRefresh(2000) closes the header
        // after two seconds, whatever the reply.
        pendingEventRefresh.setOnRefreshListener(refreshLayout -> {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                repairCommonAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getMyReportScreenData(1, pageSize);
            pendingEventRefresh.finishRefresh(2000);
        });
        pendingEventRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the fetch. An empty, rejected or failed reply steps it back.
            ++mPage;
            getMyReportScreenData(mPage, pageSize);
            pendingEventRefresh.finishLoadMore(2000);
        });
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                // The position indexes myReportScreenList, the same list the adapter was given.
                intent.putExtra("id", myReportScreenList.get(position).getId());
                intent.putExtra("from_type", 9);
                startActivity(intent);
            });
        }
    }


    private void getMyReportScreenData(int pageIndex, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = pageIndex == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetRepairRegistCheckList(token, companyId, 1, pageIndex, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(@NonNull Call<AssetMyRepairListBean> call, @NonNull Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                // A non-200 or body-less reply shows the empty view on page 1, not the error view;
                // a later page leaves the loaded rows. Only onFailure shows the error view.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                        // Non-empty content is appended, so page 2 rows follow page 1 rows.
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout!=null){
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // This branch checks mPage, not pageIndex. If a load-more to page 3
                            // returns no rows, mPage drops from 3 to 2 and the loaded rows stay.
                            // With mPage at 1, the empty view shows instead.
                            if (mPage - 1 != 0) {
                                --mPage;
                            } else {
                                if (loadingLayout!=null){
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Called even when nothing was appended, so the adapter is re-handed
                            // the current list after every accepted reply.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A rejected result (isResult false, or a code other than "0") shows the
                        // server message. A rejected first page shows the empty view; a rejected
                        // later page steps mPage back instead.
                        if (pageIndex > 1) {
                            // mPage steps back only if no other load-more has moved it since this
                            // request. Asking for page 2 with mPage still 2 leaves it at 1.
                            if (mPage == pageIndex) {
                                --mPage;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (pageIndex == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    // The same guard as for a rejected page: mPage is lowered only while it still
                    // names the page that failed.
                    if (pageIndex > 1 && mPage == pageIndex) {
                        --mPage;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AssetMyRepairListBean> call, @NonNull Throwable t) {
                // Stale failures are dropped too, so an outdated request cannot show the error
                // view or lower mPage.
                if (seq != requestSeq) return;
                // A failed later page keeps the loaded rows and steps mPage back under the same
                // guard as in onResponse.
                if (pageIndex > 1) {
                    if (mPage == pageIndex) {
                        --mPage;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

}
