/*
 * Shows a paged list of maintenance check records in a RecyclerView, with loading, empty and error
 * states. Page 1 is loaded when the view is created, and again on pull-to-refresh, on clicks in
 * the error or empty view, and on a RefreshEventBean event. Each of these clears the shared list
 * before reloading. Load-more requests the next page and appends it to the same list. A sequence
 * number discards replies overtaken by a newer page-1 load. Tapping a row opens its detail screen.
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

public class MaintainAlreadyCheckFragment extends BaseFragment {
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    //适配器
    private MaintainCommonAdapter repairCommonAdapter;
    //列表数据
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    //当前页
    private int mPage = 1;
    /**
     * Raised only by page-1 requests, while load-more requests reuse the current value. A reset
     * therefore also invalidates any load-more still in flight. For example, if page 2 is sent
     * with seq 3 and a refresh then sends seq 4, the page-2 reply is dropped.
     */
    private int requestSeq;
    //页面条数
    private int pageSize = 10;
    private String companyId;
    private String token;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //垂直显示
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);

        // The adapter is given the same list instance that replies append to, so clearing or
        // adding here changes what it shows.
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        //第一次获取数据
        if (!ListUtil.isEmpty(myReportScreenList)) {
            // Empties the list so that a recreated view does not keep rows from an earlier load.
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // Called before initRefresh, so the first load can start before the refresh and item-click
        // listeners are attached.
        getMyReportScreenData(mPage, pageSize);
        //刷新
        initRefresh();
        // Error and empty clicks both restart from page 1 with a cleared list and the loading
        // view.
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

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // Only RefreshEventBean triggers a reload, and every other posted object is ignored.
        if (o instanceof RefreshEventBean) {
            //重新获取数据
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
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The refresh indicator is dismissed after a fixed 2 seconds, whether or not the
                // reply has arrived.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the reply arrives. An empty or failed reply moves it
                // back, so the next load-more asks for the same page again.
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
                    // The position indexes the shared list, which the adapter also displays, so
                    // rows and entries stay aligned.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // Passes the code 6 as from_type to the detail screen.
                    intent.putExtra("from_type", 6);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 获取列表数据
     *
     * @param page
     * @param pageSize
     */
    private void getMyReportScreenData(int page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetMaintainCheckList(token, companyId, 1, page, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                // Drops replies whose sequence was replaced by a later page-1 request, so stale
                // rows are not appended after a reset.
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> eventList = response.body().getContent();
                        if (!ListUtil.isEmpty(eventList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Appends the page, so page N's rows follow the rows from pages 1 to
                            // N-1.
                            myReportScreenList.addAll(eventList);
                        }else {
                            // An empty page after page 1 steps mPage back, so with mPage 3 it
                            // returns to 2. An empty first page shows the empty view instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Hands the adapter the same list again, which refreshes its display
                            // after the append.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A server-side failure on page 1 shows the empty view. A transport failure
                        // in onFailure shows the error view, whose click retries from page 1.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // The body is known to be non-null here, so its message can be shown
                        // directly.
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Rolls back the optimistic increment from load-more, but never goes below
                        // page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 status or a missing body is treated like a server-side failure,
                    // showing the empty view on page 1 and rolling back a load-more page.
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
                // A stale failure is ignored as well, so it cannot replace the view of a newer
                // load.
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // The error view is shown even when a load-more fails, which covers rows that
                    // were already loaded.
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
