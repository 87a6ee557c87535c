/*
 * Lists repair orders from getAssetRepairAnalyList page by page, with pull-to-refresh, load-more
 * and a tap that opens RepairDetailActivity for the row. viewCreated loads the stored company id
 * and token, binds RepairCommonAdapter to myReportScreenList, fetches page 1 and installs the
 * listeners. Each reply is filtered through requestSeq, then appended to the shared list, with
 * LoadingLayout moved between loading, content, empty and error and mPage stepped back when a page
 * is empty or fails. A RefreshEventBean from the bus, a pull-down or a tap on the empty or error
 * view all restart from page 1.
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
 * 已分析的维修单列表
 */
public class RepairAlreadyAnalyseFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String companyId;
    private String token;
    /**
     * Holds myReportScreenList itself, so changes to that list reach the screen once the adapter
     * is notified or given it again.
     */
    private RepairCommonAdapter repairCommonAdapter;
    // 维修单分页通用list
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    // 默认请求第一页
    private int mPage = 1;
    /**
     * Raised by each page-1 request; callbacks that captured an older value are discarded.
     */
    private int requestSeq;
    // 默认每页10条
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // 初始化token
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        //布局填充
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // The fragment can outlive its view, so rows kept from a previous view are removed before
        // loading again.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        // 下拉刷新上拉加载
        initRefresh();
        // Both retry listeners reset to page 1 and empty the list before refetching, so the reply
        // is not appended to old rows.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // 默认请求第一页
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
                    // 默认请求第一页
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });

    }

    /**
     * Runs on the main thread; any posted object other than RefreshEventBean is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean) {
        if (bean instanceof RefreshEventBean) {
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
        //设置 Header 为 水滴 样式
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        //设置 Footer 为 经典 样式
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
                // 默认请求第一页
                mPage = 1;
                // A page-1 request, so it raises requestSeq and any pending load-more reply is
                // thrown away.
                getMyReportScreenData(1, pageSize);
                // The header closes after 2000 ms independent of the reply.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        //上拉加载
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced first; an empty or failed reply steps it back, e.g. 3 goes back to 2 so
                // the next pull retries page 3.
                mPage += 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 进入详情
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    // Uses the key "id" and from_type 11 for the detail screen; position maps
                    // straight into the list the adapter shows.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    intent.putExtra("from_type", 11);
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(int anInt, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = anInt == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetRepairAnalyList(token, companyId, 1, anInt, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                // Stale replies stop here: if a refresh moved requestSeq from 5 to 6, a reply that
                // captured 5 changes neither the list nor mPage.
                if (seq != requestSeq) return;
                // A non-200 code or a null body shows a generic toast, and on page 1 the empty
                // view, not the error view.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs isResult() true and the code "0"; other bodies go to the toast
                    // branch.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Here the content is the row list itself, with no count totals to post.
                        List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // Uses the field mPage, not anInt: on a later page the increment is
                            // undone, on page 1 the empty view is shown.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Called on every successful reply, even an empty one, so the adapter
                            // is refreshed from the shared list.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A failed later page keeps the rows already shown; only page 1 falls back
                        // to the empty view.
                        if (anInt == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (anInt == 1 && loadingLayout != null) {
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
                // A transport failure shows the error view whatever the page, and its tap restarts
                // from page 1.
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
