/*
 * Shows a paged, pull-to-refresh list fetched with getAssetRepairRegistApproveList, using the
 * token and company id read from SpUtils and a fixed third argument of 0. Rows from each
 * successful, non-empty reply are appended to myReportScreenList, which the RepairCommonAdapter
 * was built over, and mPage holds the last page requested. The first view, error and empty-view
 * taps, pull-to-refresh and a RefreshEventBean each reset mPage to 1 and reload, while load-more
 * increments it. requestSeq lets callbacks notice a newer page-1 request, and a tapped row opens
 * RepairDetailActivity with its id.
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

/**
 * @ClassName: RepairRegisterWaitCommentFragment
 * @Description: 待评价
 */

public class RepairRegisterWaitCommentFragment extends BaseFragment {
    /**
     * Assigned by RepairRegisterWaitCommentFragment_ViewBinding and nulled again by its unbind,
     * hence the null checks on loadingLayout below.
     */
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    //数据
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Constructed in viewCreated over myReportScreenList itself, so edits to that list appear
     * after notifyDataSetChanged or setNewData.
     */
    private RepairCommonAdapter repairCommonAdapter;
    /**
     * companyId and token are read once per view creation and passed unchanged with every list
     * request.
     */
    private String companyId;
    private String token;

    //分页参数
    private int mPage = 1;
    /**
     * Bumped by each page-1 request; callbacks compare the value taken at send time with the
     * current one and drop the reply on a mismatch.
     */
    private int requestSeq;
    /**
     * Number of rows asked for per page, sent as size with every request.
     */
    private int pageSize = 10;

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        //设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // The fragment's fields survive a destroyed view, so leftover rows are cleared and mPage
        // reset before page 1 is requested anew.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        //初始化条目点击事件
        //设置刷新和加载
        initRefresh();
        //空布局图片点击
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {//网络错误
            @Override
            public void onClick(View view) {
                // An error-view tap restarts at page 1, emptying the list and notifying the
                // adapter before the request so stale rows do not linger.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    //加载数据
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {//无数据
            @Override
            public void onClick(View view) {
                // Same reset and reload as the error-view tap above.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    //加载数据
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so views can be changed directly; any RefreshEventBean causes a
     * page-1 reload with the loading view shown, and other event objects are ignored.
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

    //设置刷新
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 without showing the loading view; the
                // refresh header gives the feedback instead.
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header is closed after a fixed 2000 ms delay, independent of when the reply
                // arrives.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the reply handlers undo it on an
                // empty page or failure; from page 2, a load-more asks for 3, and a failure puts
                // mPage back to 2 so the next attempt asks for 3 again.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        //条目点击
        if (repairCommonAdapter != null) {
            // The adapter already exists here because viewCreated creates it before calling
            // initRefresh.
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    // position indexes myReportScreenList directly, which matches the adapter
                    // because it shows that same list.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // The fixed value 13 goes under from_type together with the row id.
                    intent.putExtra("from_type", 13);
                    startActivity(intent);
                }
            });
        }
    }

    //获取我的报修列表数据
    private void getMyReportScreenData(int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetRepairRegistApproveList(token, companyId, 0, page, size, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                // Example: page 1 is sent with seq 1, a load-more sends page 2 still tagged 1,
                // then a refresh sends page 1 with seq 2; the page-2 reply now sees requestSeq 2
                // and returns early, so it cannot append onto the cleared list.
                if (seq != requestSeq) return;
                // A reply counts as success only with HTTP 200, a body, isResult true and a code
                // of "0"; a null code fails the comparison.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                        // Rows present: the loading layout switches to content and the rows are
                        // appended after the pages already shown.
                        if (!ListUtil.isEmpty(content)) {
                            //取消加载中界面
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // With no rows, mPage drops back when above 1 so a later load-more
                            // repeats the same page (4 becomes 3); at page 1 the empty view is
                            // shown instead.
                            if (mPage - 1 != 0) {
                                --mPage;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // After every successful reply, empty or not, the adapter receives the
                            // accumulated list.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A reply that is not a success shows the server message, and on page 1 the
                        // empty view; earlier pages stay on screen.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // mPage is stepped back but not below 1, so a failed first page leaves it
                        // at 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    // Covers a non-200 HTTP code or a missing body, treated like the non-success
                    // branch with a fixed toast text.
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
                // A transport failure shows the error view whatever the page, unlike the branches
                // above that change views only on page 1; tapping it reloads from page 1.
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
