/*
 * Shows a paged, ten-row list of maintenance records fetched through getAssetMaintainCheckList,
 * with a fixed 0 as its third argument. viewCreated reads the stored token and company id,
 * connects the RecyclerView to the fragment's list and loads page 1, and initRefresh then adds
 * pull-to-refresh, load-more and item clicks. Pull-to-refresh, taps on the error or empty view,
 * and a RefreshEventBean from the bus all clear the list, set mPage to 1 and call
 * getMyReportScreenData. mPage is raised before each load-more and lowered when that page fails or
 * is empty, while requestSeq lets replies to superseded page-1 loads be ignored.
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

/**
 * @Description 维修待验收
 */
public class MaintainWaitCheckFragment extends BaseFragment {
   @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    /**
     * Set by the generated _ViewBinding class and nulled on unbind; that is why the callbacks test
     * loadingLayout for null.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MaintainCommonAdapter repairCommonAdapter;
    /**
     * Rows of all pages fetched so far, in page order; the adapter is built on this list, so every
     * clear is paired with notifyDataSetChanged.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Last page requested; starts at 1, goes up before each load-more and back down when that page
     * brings no rows, so the next load-more repeats it.
     */
    private int mPage = 1;
    /**
     * Raised by each page-1 request; each request keeps the value current when it starts, and its
     * reply is ignored once a newer page-1 request has raised it.
     */
    private int requestSeq;
    private int pageSize = 10;
    /**
     * Both are loaded in viewCreated from stored preferences and passed with every list request.
     */
    private String companyId;
    private String token;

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
        // These reads must come before the first getMyReportScreenData call below, which sends
        // them.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // The list is a field and may still hold rows from an earlier view of this fragment;
        // emptying it makes page 1 start from an empty list.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null)
            loadingLayout.showLoading();
        // The first load starts before initRefresh, which needs repairCommonAdapter already set to
        // add the item click listener.
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // Tapping the error or empty view reloads from page 1 with the loading view shown, the
        // same steps a bus refresh takes.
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
     * The parameter mPage shadows the field: inside the callbacks the bare name is the page this
     * request asked for, and MaintainWaitCheckFragment.this.mPage is the shared counter.
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().getAssetMaintainCheckList(token,companyId, 0, mPage, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;

                // Success needs HTTP 200, a body, isResult true and code "0". A body that fails
                // those checks shows the server's message, any other HTTP code a generic toast;
                // both show the empty view only on page 1.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> myMaintenanceList = response.body().getContent();
                        // A non-empty page is added after the existing rows and the loading layout
                        // switches to content.
                        if (!ListUtil.isEmpty(myMaintenanceList)) {
                            if (loadingLayout != null)
                                loadingLayout.showContent();
                            myReportScreenList.addAll(myMaintenanceList);
                        } else {
                            // An empty page looks at the field: at 4 it becomes 3, so the next
                            // load-more requests page 4 again; at 1 the empty view is shown.
                            if (MaintainWaitCheckFragment.this.mPage - 1 != 0) {
                                MaintainWaitCheckFragment.this.mPage = MaintainWaitCheckFragment.this.mPage - 1;
                            } else {
                                if (loadingLayout != null)
                                    loadingLayout.showEmpty();
                            }
                        }
                        // Runs whether the page had rows or not, redrawing the adapter from
                        // myReportScreenList.
                        if (repairCommonAdapter != null) {
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }

                    } else {
                        // This mPage is the requested page, so only a failed page-1 load hides the
                        // list behind the empty view.
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // Shows the server's msg text unchanged.
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Takes back the onLoadMore increment; the field is never lowered below 1.
                        if (MaintainWaitCheckFragment.this.mPage > 1) {
                            MaintainWaitCheckFragment.this.mPage--;
                        }
                    }
                } else {
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    // Non-200 codes and missing bodies get a fixed toast, the same text onFailure
                    // shows.
                    ToastUtil.showShortToast("网络错误");
                    if (MaintainWaitCheckFragment.this.mPage > 1) {
                        MaintainWaitCheckFragment.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                // Transport failures show the error view on any page, not just page 1, then undo
                // the page increment.
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (MaintainWaitCheckFragment.this.mPage > 1) {
                    MaintainWaitCheckFragment.this.mPage--;
                }
            }
        });
    }

    /**
     * Called once from viewCreated; it only registers listeners, and all fetching goes through
     * getMyReportScreenData.
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request means a late page-1 reply is appended to an empty
                // list, not to old rows.
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header is closed after a fixed 2000 ms delay, independent of when the reply
                // comes.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; the callbacks lower it again when the page yields
                // nothing usable.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        // position indexes myReportScreenList directly, which lines up with the rows because the
        // adapter draws from that list.
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    // Besides the item id, this screen also passes the row's sysWorkRecordId and
                    // from_type 5 to MaintainDetailActivity.
                    intent.putExtra("sys_work_record_id", myReportScreenList.get(position).getSysWorkRecordId());
                    intent.putExtra("from_type", 5);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true; onEvent below is the main-thread subscriber that depends on it.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object events) {
        // Only RefreshEventBean triggers a reload; unlike pull-to-refresh this path also shows the
        // loading view.
        if (events instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (repairCommonAdapter != null) {
                    repairCommonAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            if (loadingLayout != null)
                loadingLayout.showLoading();
            getMyReportScreenData(mPage, pageSize);
        }
    }
}
