/*
 * Shows a paged list of approved maintenance registrations from
 * NetWork.getAssetMaintainRegistApproveList, ten rows a page, in a RecyclerView inside a
 * pull-to-refresh layout, with a LoadingLayout for the loading, empty and error states.
 * viewCreated reads the company id and token, attaches the adapter to the shared
 * myReportScreenList and asks for page 1. Pull-down, taps on the error or empty view, and a
 * RefreshEventBean all clear the list and restart at page 1, while pull-up fetches the next page.
 * getMyReportScreenData appends each accepted page and moves mPage back when a later page is empty
 * or fails. A request sequence number discards replies to replaced requests, and a row tap opens
 * MaintainDetailActivity.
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
 * 已审批的维修登记列表
 */

public class MaintainRegisterAlreadyCommentFragment extends BaseFragment {
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String companyId, token;
    /**
     * The adapter is created on this very list, so a clear or addAll here is what the rows show
     * after the next notify.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * The page last requested. It starts at 1, load more raises it, and an empty or failed page
     * lowers it again so that page is asked for once more.
     */
    private int mPage = 1;
    /**
     * Each page-1 request increments this counter, and a load-more request reuses the current
     * value. Callbacks compare their copy and return early on a mismatch. Example: a pull-down
     * sends seq 5, and a later page-1 request from the error view sends seq 6, so the reply to seq
     * 5 is dropped.
     */
    private int requestSeq;
    private int pageSize = 10;
    private MaintainCommonAdapter repairCommonAdapter;

    @Override
    public void create(@Nullable Bundle saveInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onGetArguments(@Nullable Bundle bundle) {

    }

    @Override
    public void viewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // The company id and token are read once and used for every later request, refreshes
        // included.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        //设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        //获取数据
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // The error and empty views both restart at page 1. The list is emptied and the adapter
        // notified before sending, so no old rows stay visible while loading.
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

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof RefreshEventBean) {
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
     * 上拉下拉刷新，点击事件
     */
    private void initRefresh() {
        // 设置 Header 为 水滴 样式
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        // 设置 Footer 为 经典 样式
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新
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
                getMyReportScreenData(1, pageSize);
                // The header is closed after 2000 ms regardless of the request, not when its reply
                // arrives.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        // 设置加载更多
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before asking. An empty or failed reply lowers it
                // again. Example: with page 3 loaded, pull-up asks for page 4, and an empty page
                // leaves mPage at 3.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    // The position maps straight into myReportScreenList, the list the adapter
                    // displays.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // The number 14 is sent as "from_type" with the row's id.
                    intent.putExtra("from_type", 14);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 获取数据
     */
    private void getMyReportScreenData(int currentPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetMaintainRegistApproveList(token, companyId, 1, currentPage, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                // A page counts only with HTTP 200, a body, result true and code "0". Anything
                // else shows a toast, and on page 1 the empty view.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> myReportScreenListList = response.body().getContent();
                        if (!ListUtil.isEmpty(myReportScreenListList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(myReportScreenListList);
                        } else {
                            // An empty success with mPage above 1 gives the page back, for example
                            // 2 becomes 1, and keeps the existing rows. Only at page 1 does the
                            // empty view appear.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }

                        if (repairCommonAdapter != null) {
                            // The adapter receives the list object it already wraps, which
                            // refreshes the rows after the append.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (currentPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // The toast shows the message text returned by the server.
                        ToastUtil.showShortToast(response.body().getMsg());
                        // mPage never drops below 1, since a failed page 1 has nothing to undo.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (currentPage == 1 && loadingLayout != null) {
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
                // A transport failure shows the error view whatever the page, while a bad reply
                // shows the empty view only on page 1. The error view's click restarts at page 1.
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
