/*
 * Shows a paged, pull-to-refresh list of repair records from getAssetRepairCheckList, ten rows per
 * request, and opens RepairDetailActivity for a tapped row with its id and work record id.
 * viewCreated reads the stored token and company id, attaches an adapter that shares
 * myReportScreenList, and requests page 1. Pull-down, the retry taps on the error and empty views
 * and a RefreshEventBean from the event bus all go back to page 1, while load-more raises mPage
 * before asking. getMyReportScreenData adds each accepted reply's rows to the shared list,
 * switches the LoadingLayout views, and lowers mPage again when a later page is empty or fails.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

public class RepairWaitCheckFragment extends BaseFragment {


    /**
     * These views are filled by the _ViewBinding constructor and set back to null by unbind, so
     * late callbacks check loadingLayout for null first.
     */
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String companyId;
    private String token;
    private RepairCommonAdapter repairCommonAdapter;
    /**
     * Rows of all pages loaded so far; the adapter is created on this same list, so clearing it
     * and notifying empties the list on screen.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Page last requested, from 1 up; load-more raises it first and the reply handler lowers it
     * for an empty or failed page.
     */
    private int mPage = 1;
    /**
     * Raised only when page 1 is requested; a reply whose captured value differs from the current
     * one is ignored.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        // Same layout as RepairWaitAnalyseFragment, with the same three bound view ids.
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Asks BaseFragment for event-bus delivery so onEvent can receive RefreshEventBean.
        return true;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {

        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        // Read once each time the view is created and sent with every list request.
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // The field survives a recreated view, so old rows would stay and page 1 would be added
        // after them without this clear.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // Error and empty taps share one reset: loading view, page 1, empty list, then a request
        // that takes a new requestSeq.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                mPage = 1;
                myReportScreenList.clear();
                repairCommonAdapter.notifyDataSetChanged();
                getMyReportScreenData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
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
    public void create(Bundle savedInstanceState) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        // Only RefreshEventBean is handled; this path shows the loading view, which pull-down does
        // not.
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
                // The header closes after 2000 ms even if the reply is still pending.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: from mPage 2 the footer asks for page 3; if page 3 is empty or fails,
                // mPage returns to 2 so the next pull asks for page 3 again.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener((adapter, view, position) -> {

                Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                // position indexes the shared list, which is what the adapter displays.
                intent.putExtra("id", myReportScreenList.get(position).getId());
                // Besides the row id, this list passes the row's work record id; from_type 5 is
                // passed as given.
                intent.putExtra("sys_work_record_id", myReportScreenList.get(position).getSysWorkRecordId());
                intent.putExtra("from_type", 5);
                startActivity(intent);
            });
        }
    }

    /**
     * 分页获取维修列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    private void getMyReportScreenData(int page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetRepairCheckList(token, companyId, 0, page, pageSize,
                new Callback<AssetMyRepairListBean>() {
                    @Override
                    public void onResponse(Call<AssetMyRepairListBean> call,
                                           Response<AssetMyRepairListBean> response) {
                        // Example: page 1 is sent with seq 1, a load-more for page 2 also gets 1;
                        // a pull-down raises requestSeq to 2, so both earlier replies stop here
                        // and only the newest page-1 reply changes the list.
                        if (seq != requestSeq) return;
                        // Rows count only with HTTP 200, a non-null body, isResult() true and code
                        // "0". Any other response shows a toast, and on page 1 the empty view. A
                        // transport failure goes to onFailure instead.
                        if (response.code() == 200 && response
                                .body() != null) {
                            if (response.body().isResult() && TextUtils
                                    .equals("0",
                                            response.body().getCode())) {
                                List<AssetMyRepairListBean.ContentBean> data = response.body()
                                        .getContent();
                                // Accepted rows go after earlier pages and the content view
                                // replaces loading or empty.
                                if (!ListUtil.isEmpty(data)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    myReportScreenList.addAll(data);
                                } else {
                                    // This compares mPage, not page: mPage 1 means a first page
                                    // with no rows, so the empty view shows; any higher mPage is
                                    // stepped back by one.
                                    if (mPage - 1 != 0) {
                                        mPage--;
                                    } else if (loadingLayout != null) {
                                        loadingLayout.showEmpty();
                                    }
                                }
                                if (repairCommonAdapter != null) {
                                    // The full accumulated list is given back to the adapter even
                                    // when nothing was added.
                                    repairCommonAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                // A server refusal shows the empty view only for page 1, leaving
                                // earlier rows in place on a failed load-more; the toast carries
                                // the server message.
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Stepping back only above 1 keeps mPage at least 1.
                                if (mPage > 1) {
                                    mPage--;
                                }
                            }
                        } else {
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
                        if (seq != requestSeq) return;
                        // A transport failure shows the error view even on a later page, and its
                        // tap starts over from page 1.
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
