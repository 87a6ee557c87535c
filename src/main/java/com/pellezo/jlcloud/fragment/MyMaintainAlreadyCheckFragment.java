/*
 * Lists maintenance records, ten rows per request, with pull-to-refresh, load-more, a
 * loading/empty/error overlay and a tap that opens a record's detail screen. The adapter shares
 * myReportScreenList. The first view, refresh, load-more, overlay clicks and RefreshEventBean all
 * go through getMyReportScreenData, which appends successful pages to that list. mPage is the last
 * page asked for and is lowered again when a later page fails or is empty. requestSeq lets each
 * new page-1 request void replies still in flight.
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
 * 我的维修已验收
 */
public class MyMaintainAlreadyCheckFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read through SpUtils under COMPANY_ID and TOKEN in viewCreated and sent unchanged with every
     * list request.
     */
    private String companyId;
    private String token;
    private MaintainCommonAdapter repairCommonAdapter;

    /**
     * Shared with the adapter and read by position in the item click, so its order must match what
     * the RecyclerView shows; every clear() is followed by an adapter notify.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();

    //当前页
    private int mPage = 1;
    /**
     * Page-1 requests increment this and later pages reuse it. For example, page 3 is sent at 5,
     * then an overlay retry makes it 6, so the page-3 reply is dropped instead of being appended
     * to the fresh list.
     */
    private int requestSeq;
    //hard pagesize
    private int pageSize = 10;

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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        // Built on the same list instance, which is what lets the item click index
        // myReportScreenList with the adapter position.
        repairCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // Drops rows an earlier view of this fragment instance left behind, so page 1 starts on an
        // empty list.
        if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();

        mPage = 1;
        if (loadingLayout != null) loadingLayout.showLoading();


        getMyReportScreenData(mPage, pageSize);
        // Must come after the adapter is created, because initRefresh attaches the item click only
        // when repairCommonAdapter is non-null.
        initRefresh();

        // Error and empty clicks do the same reset: loading view, page 1, cleared list, new page-1
        // request.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    // Notify at once after clear so the RecyclerView does not hold positions past
                    // the end of the shared list.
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
     * Delivered on the main thread by EventBus; any RefreshEventBean reloads page 1 behind the
     * loading overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object event) {
        if (event instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
            if (repairCommonAdapter != null) repairCommonAdapter.notifyDataSetChanged();
            mPage = 1;
            if (loadingLayout != null) loadingLayout.showLoading();
            getMyReportScreenData(mPage, pageSize);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    /**
     * 初始化刷新view
     */
    private void initRefresh() {
        // 刷新header
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        // 加载更多的Footer
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 without the loading overlay; the header is the only progress
                // shown.
                if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
                if (repairCommonAdapter != null) repairCommonAdapter.notifyDataSetChanged();
                mPage = 1;
                getMyReportScreenData(1, pageSize);
                // Closes the header after 2000 ms, independent of when the reply lands.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; the callback lowers mPage again on failure or an
                // empty page, so the next pull repeats that page number.
                mPage += 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        // Attaches only when the adapter exists, which is why viewCreated calls initRefresh after
        // building it.
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), MaintainDetailActivity.class);
                    // The detail screen receives the tapped row's id and from_type 2; the position
                    // is valid for myReportScreenList because the adapter shows that same list.
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    intent.putExtra("from_type", 2);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Requests one page with status 1 and appends it. Success needs HTTP 200, a body, isResult()
     * true and code "0". A server-side failure shows the server message (page 1: the empty view), a
     * non-200 reply shows a toast (page 1: the empty view), and a transport failure shows the error
     * view, whose click retries page 1.
     */
    private void getMyReportScreenData(int pageNum, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = pageNum == 1 ? ++requestSeq : requestSeq;
        //我的维修列表
        NetWork.newInstance().getAssetMaintainAppletList(
                token, companyId, 1, pageNum, pageSize, new Callback<AssetMyRepairListBean>() {
                    @Override
                    public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                        // Drop replies made stale by a newer page-1 request.
                        if (seq != requestSeq) return;
                        if (response.code() == 200 && response.body() != null) {
                            // Data is accepted only when isResult() is true and code is "0";
                            // otherwise the server message is shown.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<AssetMyRepairListBean.ContentBean> tempList = response.body().getContent();
                                if (!ListUtil.isEmpty(tempList)) {
                                    if (loadingLayout != null)
                                        loadingLayout.showContent();
                                    myReportScreenList.addAll(tempList);

                                } else {
                                    // Tests mPage, not pageNum. If a load-more to page 4 returns
                                    // nothing, mPage falls back to 3 and the next load-more asks
                                    // for 4 again. If mPage is 1, the empty overlay is shown.
                                    if (mPage - 1 != 0)
                                        mPage -= 1;
                                    else if (loadingLayout != null)
                                        loadingLayout.showEmpty();
                                }
                                // Hands back the accumulated list so the adapter shows all pages
                                // appended so far.
                                if (repairCommonAdapter != null)
                                    repairCommonAdapter.setNewData(myReportScreenList);

                            } else {
                                if (pageNum == 1 && loadingLayout != null)
                                    loadingLayout.showEmpty();
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Undoes the load-more step; mPage never drops below 1.
                                if (mPage > 1) mPage--;
                            }
                        } else {
                            if (pageNum == 1 && loadingLayout != null)
                                loadingLayout.showEmpty();
                            ToastUtil.showShortToast("网络错误");
                            if (mPage > 1) mPage--;
                        }

                    }

                    @Override
                    public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // Shown even for a failed later page, covering rows already listed;
                        // tapping it restarts from page 1.
                        if (loadingLayout != null)
                            loadingLayout.showError();
                        ToastUtil.showShortToast("网络错误");
                        if (mPage > 1) mPage--;
                    }
                }
        );
    }

}
