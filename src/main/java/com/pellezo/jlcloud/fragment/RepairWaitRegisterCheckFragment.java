/*
 * Shows a paged list of repair records from getAssetRepairRegistCheckList (status argument 0, ten
 * rows per page) in a RecyclerView inside a SmartRefreshLayout and a LoadingLayout. View creation,
 * error or empty clicks, a RefreshEventBean and pull-to-refresh each clear myReportScreenList,
 * reset mPage to 1 and call getMyReportScreenData; pulling up advances mPage and appends. The
 * Retrofit callback shares the list, mPage and requestSeq with these callers: it appends rows,
 * steps mPage back when a page yields nothing, and ignores replies from superseded loads. A tapped
 * row opens RepairDetailActivity with its id, its sys work record id and from_type 8.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
 * 待登记
 */
public class RepairWaitRegisterCheckFragment extends BaseFragment {


    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;

    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;

    /**
     * Bound by the view binding and nulled by its unbind, hence the null checks around most uses.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Shared by object with the adapter and read by item clicks, so it is cleared or appended in
     * place rather than replaced.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();

    private String token;
    private String companyId;
    /**
     * Last page requested, counted from 1. It is raised before a load-more request and lowered
     * again if that page fails or is empty.
     */
    private int mPage = 1;
    /**
     * Only page-1 requests increment this; replies carrying an older value are discarded.
     */
    private int requestSeq;
    private int pageSize = 10;

    private RepairCommonAdapter repairCommonAdapter;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Read once here and reused by every request until the view is created again.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager manager  = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(manager);
        // Built on myReportScreenList itself, so clearing the list and notifying empties the rows
        // on screen.
        repairCommonAdapter = new RepairCommonAdapter( myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // The list field survives view recreation, so leftover rows are removed before the fresh
        // page-1 load.
        if (!ListUtil.isEmpty(myReportScreenList)){
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null){
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage ,pageSize);
        initRefresh();
        // Both retry paths clear the rows before reloading page 1, so appended results do not
        // duplicate old ones.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage ,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage ,pageSize);
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // Other event types pass through untouched; a RefreshEventBean restarts from page 1 behind
        // the loading view.
        if (o instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)){
                myReportScreenList.clear();
                if (repairCommonAdapter != null) {
                    repairCommonAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            if (loadingLayout!= null){
                loadingLayout.showLoading();
            }
            getMyReportScreenData(mPage ,pageSize);
        }
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    /**
     * Called after the adapter is created in viewCreated; otherwise the null check would skip
     * attaching the item-click listener.
     */
    private void initRefresh() {
        // 下拉刷新
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)){
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage ,pageSize);
                // The header closes after 2000 ms whatever the state of the request.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        // 上拉加载
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2, pulling up requests page 3. If it is empty, mPage returns
                // to 2 and the next pull tries page 3 again.
                mPage += 1;
                getMyReportScreenData(mPage ,pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null){
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // Both extras come from the row at position in the shared list, which matches
                    // the displayed row.
                    intent.putExtra("sys_work_record_id", myReportScreenList.get(position).getSysWorkRecordId());
                    intent.putExtra("from_type",8);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Appends one page's rows without clearing; page-1 callers clear the list and reset mPage
     * first.
     */
    private void getMyReportScreenData(int pageNum, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = pageNum == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetRepairRegistCheckList(token, companyId, 0, pageNum, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                // Example: the initial load holds seq 1, and a refresh moves the counter to 2, so
                // the late reply for 1 returns here. Load-more calls share the current value and
                // die the same way.
                if (seq != requestSeq) return;
                // A non-200 status, a null body or a rejected result switches to the empty view
                // only on page 1; earlier pages already listed stay on screen.
                if (response.code() == 200) {
                    if (response.body()!= null) {
                        // Rows are taken only on HTTP 200 with a body whose isResult() is true and
                        // whose code is "0".
                        if (response.body().isResult()&& TextUtils.equals("0", response.body().getCode())) {
                            List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                            if (!ListUtil.isEmpty(content)) {
                                if (loadingLayout != null) {
                                    loadingLayout.showContent();
                                }
                                myReportScreenList.addAll(content);
                            } else {
                                // Uses mPage rather than pageNum: 1 - 1 = 0 means the first page
                                // was empty, so the empty view shows; otherwise mPage drops by
                                // one.
                                if (mPage -1 != 0){
                                    mPage -= 1;
                                }else {
                                    if (loadingLayout != null){
                                        loadingLayout.showEmpty();
                                    }
                                }
                            }

                            if (repairCommonAdapter != null){
                                // Re-sets the same list so the adapter redraws; this also runs
                                // when nothing was appended.
                                repairCommonAdapter.setNewData(myReportScreenList);
                            }
                        } else {
                            if (pageNum == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            // Toasts the message the server returned with the rejected result.
                            ToastUtil.showShortToast(response.body().getMsg());
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                    } else {
                        if (pageNum == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast("网络错误");
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (pageNum == 1 && loadingLayout != null) {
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
                if (loadingLayout != null) {
                    // A transport failure switches to the error view regardless of page, and its
                    // retry click reloads from page 1.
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
