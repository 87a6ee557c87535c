/*
 * Shows a paged, pull-to-refresh list of appeal records from GetMyAppealListByUser, sending the
 * token and company id stored in SpUtils. viewCreated binds an adapter over the shared list
 * myReportScreenList, shows the loading view and requests page 1. Pull-down, and taps on the error
 * or empty view, empty the list and restart at page 1; pull-up raises mPage and requests it. A
 * reply either appends rows and rebinds the adapter or rolls mPage back and sets the loading
 * layout state, and requestSeq discards replies to superseded page-1 requests.
 */
package com.pellezo.jlcloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.AppealRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppealWaitForCheckFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;

    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private AppealRecordAdapter myReportAdapter;
    private String TAG = "AppealWaitForCheckFragment ";
    /**
     * Filled from SpUtils in viewCreated and sent unchanged with every request until the view is
     * recreated.
     */
    private String companyId;
    private String token;
    /**
     * Accumulated rows of every page loaded, in arrival order; setNewData receives it after each
     * reply, and clearing it starts a reload.
     */
    private List<MyAppealListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * 1-based page last requested; raised before a load-more and lowered again when that page is
     * empty or fails, so a retry asks for the same page.
     */
    private int mPage = 1;
    /**
     * Incremented by each page-1 request; callbacks compare the value captured at send time with
     * the current one and ignore a mismatch. Example: refresh, then retry tap, take 1 and 2, so
     * the reply tagged 1 is dropped. Later-page requests keep the current value and are dropped
     * only if a page-1 request comes after them.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        //创建并设置Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new AppealRecordAdapter(myReportScreenList, getActivity());
        rvPendingEvent.setAdapter(myReportAdapter);
        // The field survives view recreation, so earlier rows are dropped and mPage reset before
        // the first request.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // Both retry paths show loading, reset to page 1, empty the list and notify the adapter so
        // old rows disappear at once, then request page 1.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });

    }

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requesting page 1 bumps requestSeq, so any reply still pending from before this
                // refresh is discarded.
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(1, pageSize);
                // Called right after sending, so the header closes after a fixed 2000 ms rather
                // than on the reply.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2, mPage becomes 3 and page 3 is requested; an empty or
                // failed reply sets it back to 2.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }


    /**
     * 获取待审核的申诉数据
     **/
    private void getMyReportScreenData(int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // Passes 1 as the third argument, with pages from 1 and size rows each;
        // AppealAlreadyCheckFragment makes the same call with 2.
        NetWork.newInstance().GetMyAppealListByUser(token, companyId, 1, page, size, new Callback<MyAppealListBean>() {
            @Override
            public void onResponse(Call<MyAppealListBean> call, Response<MyAppealListBean> response) {
                if (seq != requestSeq) return;
                // Only HTTP 200 with a body is handled as data. Any other code shows the empty
                // view on page 1, not the error view, which only onFailure shows.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs the result flag true and the code string "0"; otherwise the
                    // body's message is toasted as a business failure.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MyAppealListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // Checks mPage, not page. Example: mPage 2 drops to 1; at mPage 1 the
                            // empty view is shown.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (myReportAdapter != null) {
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // Only page 1 switches to the empty view; a later page keeps the rows and
                        // just rolls mPage back.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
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
            public void onFailure(Call<MyAppealListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // Transport failures show the error view whatever the page, so a failed load-more
                // also leaves the list for the error view.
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
