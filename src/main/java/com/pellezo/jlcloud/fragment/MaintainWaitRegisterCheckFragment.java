/*
 * Shows a paged list of maintenance records loaded through
 * NetWork.getAssetMaintainRegistCheckList. The list supports pull-to-refresh, load-more, retry
 * from the LoadingLayout's error and empty views, and a reload on any RefreshEventBean. Every
 * entry point sets mPage, either to 1 or one past its current value, then calls
 * getMyReportScreenData. Its callback appends rows to myReportScreenList, which the adapter was
 * built on, and switches the LoadingLayout between content, empty and error. requestSeq drops
 * replies that a newer page-1 request has overtaken, and mPage steps back when a page yields
 * nothing. Tapping a row opens MaintainDetailActivity with that record's ids.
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

public class MaintainWaitRegisterCheckFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Backing list of the adapter. Changes to it show on screen once the adapter is notified or
     * given the list again through setNewData.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Last page asked for, beginning at 1. It goes up before a load-more request and comes back
     * down when that page errors or is empty.
     */
    private int mPage = 1;
    /**
     * Bumped for each page-1 request; the callbacks ignore replies whose captured value no longer
     * matches. Load-more captures the current value without bumping it, so a reload started
     * meanwhile also silences the load-more reply.
     */
    private int requestSeq;
    private int pageSize = 10;
    private MaintainCommonAdapter repairCommonAdapter;
    /**
     * Both values come from SpUtils in viewCreated and are passed with each list request.
     */
    private String companyId;
    private String token;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils utils = new SpUtils(getActivity());
        companyId = utils.getString("COMPANY_ID");
        token = utils.getString("TOKEN");
        LinearLayoutManager loadingDataLinearLayoutManager = new LinearLayoutManager(getActivity());
        loadingDataLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(loadingDataLinearLayoutManager);
        // Built before initRefresh is called, which lets initRefresh hang the item-click listener
        // on it.
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // Because the list is a field, rows can survive into a recreated view; emptying it here
        // makes the first request start clean.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // The error and empty retries are identical. Each shows loading, resets to page 1, clears
        // the rows and notifies the adapter before asking for page 1 again.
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
            })
                .setOnEmptyClickListener(new View.OnClickListener() {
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
     * Runs on the main thread by EventBus, so views and the list are changed in place. Only
     * RefreshEventBean triggers the page-1 reload with the loading view; anything else is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object o) {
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

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The refresh header is dismissed after a fixed 2000 ms, independent of when or
                // how the request finishes.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so that page is the one fetched. For example, from 4 a
                // swipe asks for 5; if page 5 is empty or fails, mPage returns to 4 and the next
                // swipe asks for 5 again.
                mPage = mPage +1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (null != repairCommonAdapter) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    // position is used as an index into myReportScreenList, so the list has to
                    // stay in step with the adapter's rows.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    intent.putExtra("sys_work_record_id", myReportScreenList.get(position).getSysWorkRecordId());
                    // Besides the id, the detail screen receives the record's sys_work_record_id
                    // and from_type 8.
                    intent.putExtra("from_type", 8);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The parameters shadow the fields, so the callback reads and changes the field page through
     * MaintainWaitRegisterCheckFragment.this.mPage. Success needs HTTP 200, a body, isResult()
     * true and code "0". Anything else shows a toast and the empty view (a later page keeps the
     * rows), and a transport failure shows the error view.
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance()
                .getAssetMaintainRegistCheckList(token, companyId, 0, mPage, pageSize, new Callback<AssetMyRepairListBean>() {
                    @Override
                    public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                        // For instance, with requestSeq at 2, a load-more captures 2; a
                        // pull-to-refresh then raises it to 3, and the load-more reply stops here.
                        if (seq != requestSeq) return;
                        if (response.code() == 200 && null != response.body()) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                                if (!ListUtil.isEmpty(content)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    myReportScreenList.addAll(content);
                                } else {
                                    // No rows came back. After a later page the field drops by one
                                    // so the same page number is asked for next time (empty page 2
                                    // leaves mPage at 1). On page 1 the empty view appears
                                    // instead.
                                    if (MaintainWaitRegisterCheckFragment.this.mPage - 1 != 0) {
                                        MaintainWaitRegisterCheckFragment.this.mPage -= 1;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                // Called whether or not rows were added, so an empty page-1 reply
                                // still shows the cleared list.
                                if (repairCommonAdapter != null) {
                                    //更新数据后要调用这个方法
                                    repairCommonAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                if (mPage == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Reverses the raise made by load-more; page 1 stays at 1.
                                if (MaintainWaitRegisterCheckFragment.this.mPage > 1) {
                                    MaintainWaitRegisterCheckFragment.this.mPage--;
                                }
                            }
                        } else {
                            if (mPage == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                            if (MaintainWaitRegisterCheckFragment.this.mPage > 1) {
                                MaintainWaitRegisterCheckFragment.this.mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        if (loadingLayout != null) {
                            // The error view appears for every page, a failed load-more included,
                            // whereas the onResponse error branches switch views only on page 1.
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                        if (MaintainWaitRegisterCheckFragment.this.mPage > 1) {
                            MaintainWaitRegisterCheckFragment.this.mPage--;
                        }
                    }
                });
    }

    /**
     * Arguments are ignored; the fragment takes its data from SpUtils and the network.
     */
    @Override
    public void onGetArguments(Bundle arguments) {

    }

    /**
     * No work at creation time; everything waits for the view in viewCreated.
     */
    @Override
    public void create(Bundle savedInstanceState) {

    }
}
