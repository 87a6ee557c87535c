/*
 * Shows a company's business trip records one month at a time, starting from the current month and
 * stepping back. create reads the stored token and company id, binds a RecyclerView to the shared
 * record list and requests the current month. Pull-to-refresh, the month picker and a refresh
 * event restart from page one, while load-more steps back one month and appends. Every request
 * goes through getBusinessTripReportListData, whose callback fills the list, moves searchTime and
 * searchDate to the month the server returned, and switches the LoadingLayout between loading,
 * content, empty and error. Resets that clear the list bump requestSeq so that replies to earlier
 * requests are dropped.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BusinessRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BusinessRecordListBean;
import com.pellezo.jlcloud.event.BusinessRecordRefreshEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 出差记录
 */
public class BusinessRecordActivity extends BaseActivity {

    private String TAG = this.getClass().getName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_customer_record)
    RecyclerView rvCustomerRecord;
    @BindView(R.id.customer_record_refresh)
    SmartRefreshLayout customerRecordRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    private BusinessRecordAdapter businessRecordAdapter;
    /**
     * This one list object is shared with the adapter: it is cleared on reset and appended to on
     * each non-empty reply, but never reassigned, so the adapter always holds the same instance.
     */
    private List<BusinessRecordListBean.ContentBean> stationInspectionRecordList = new ArrayList<>();
    private String companyId;
    private String token;
    /**
     * searchDate and searchTime describe the same month; searchTime is searchDate formatted as
     * yyyy-MM and is the value sent to the server.
     */
    private Date searchDate;
    private String searchTime = "";
    /**
     * Counts months loaded since the last reset, starting at 1; it only decides whether an empty
     * reply shows the empty view (page 1) or just undoes a load-more increment.
     */
    private int mPage = 1;
    /**
     * Request generation counter: each callback captures it when sent and returns early if a reset
     * has bumped it since, so a late reply cannot append to a list that was cleared.
     */
    private int requestSeq;
    /**
     * Reused by load-more for month arithmetic; its time is reset from searchDate before each use.
     */
    private Calendar calendar;

    @Override
    protected int getContentView() {
        return R.layout.activity_business_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        toolbarTitle.setText("出差记录");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");


        //recycleView 设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCustomerRecord.setLayoutManager(layoutManager);
        businessRecordAdapter = new BusinessRecordAdapter(stationInspectionRecordList, this);
        rvCustomerRecord.setAdapter(businessRecordAdapter);

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }

        /**
         * 获取今天的时间
         */
        calendar = Calendar.getInstance();
        // Start on the current month; only its yyyy-MM form is sent, never a full date.
        searchDate = new Date();
        searchTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", searchDate);
        tvMonth.setText(searchTime);

        getBusinessTripReportListData(searchTime);

        initRefresh();

        // Tapping the error or empty view retries the month held in searchTime from page 1.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getBusinessTripReportListData(searchTime);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getBusinessTripReportListData(searchTime);
                }
            }
        });

    }

    private void initRefresh() {
        customerRecordRefresh.setRefreshHeader(new WaterDropHeader(this));
        customerRecordRefresh.setRefreshFooter(new ClassicsFooter(this));
        customerRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying empties the screen at once, before the new reply arrives.
                if (!ListUtil.isEmpty(stationInspectionRecordList))
                    stationInspectionRecordList.clear();
                businessRecordAdapter.notifyDataSetChanged();
                requestSeq++;
                mPage = 1;
                // Refresh always returns to the current month, dropping any month chosen in the
                // picker.
                searchDate = new Date();
                searchTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", searchDate);
                tvMonth.setText(searchTime);
                getBusinessTripReportListData(searchTime);
                // Closes the refresh header after a fixed 2000 ms delay, regardless of when the
                // reply arrives.
                customerRecordRefresh.finishRefresh(2000);
            }
        });
        customerRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This increment is undone in the callback if the requested month turns out to be
                // empty.
                mPage++;
                // Steps one calendar month back from searchDate, so a January month becomes
                // December of the previous year; that month's yyyy-MM is requested, and the month
                // label is not updated.
                calendar.setTime(searchDate);
                calendar.add(Calendar.MONTH, -1);
                searchDate = calendar.getTime();
                searchTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", searchDate);
                getBusinessTripReportListData(searchTime);
                customerRecordRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getBusinessTripReportListData(String date) {
        // Captures the generation current at send time for the staleness check in onResponse.
        final int seq = requestSeq;
        NetWork.newInstance().GetBusinessTripReportList(
                token,
                companyId,
                date,
                new Callback<BusinessRecordListBean>() {
                    @Override
                    public void onResponse(Call<BusinessRecordListBean> call, Response<BusinessRecordListBean> response) {
                        // A reset happened after this request was sent, so its records belong to a
                        // discarded list.
                        if (seq != requestSeq)
                            return;
                        // Only an HTTP 200 with a body is parsed; anything else shows a toast, and
                        // on the first load the empty view.
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs both the result flag and the code string "0"; anything
                            // else goes to the message toast below.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                if (response.body().getContent() != null && !ListUtil.isEmpty(response.body().getContent())) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    stationInspectionRecordList.addAll(response.body().getContent());
                                    // The next load-more steps back from the month of the first
                                    // returned record, not the requested one; if parsing fails,
                                    // searchDate keeps its previous value.
                                    searchTime = response.body().getContent().get(0).getDateStr();
                                    try {
                                        searchDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM", searchTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An empty month after a load-more (mPage above 1) only undoes
                                    // that increment, e.g. mPage 3 becomes 2, leaving the list as
                                    // it was; on page 1 the empty view is shown instead.
                                    if (mPage - 1 != 0)
                                        mPage--;
                                    else
                                        if (loadingLayout != null)
                                            loadingLayout.showEmpty();
                                }
                                if (businessRecordAdapter != null) {
                                    // Hands the same list back so the adapter redraws, which is
                                    // also how a list cleared by refreshData reaches the screen.
                                    businessRecordAdapter.setNewData(stationInspectionRecordList);
                                }
                            } else {
                                // On a server-side failure, the empty view replaces the screen
                                // only on page 1; the server's message is toasted on every page.
                                if (mPage == 1 && loadingLayout != null)
                                    loadingLayout.showEmpty();
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            if (mPage == 1 && loadingLayout != null)
                                loadingLayout.showEmpty();
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BusinessRecordListBean> call, Throwable t) {
                        // A transport failure shows the error view on any page, replacing records
                        // already shown.
                        if (loadingLayout != null)
                            loadingLayout.showError();
                        ToastUtil.showShortToast("网络错误");
                    }
                }
        );
    }


    @OnClick({R.id.ll_month, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.ll_month:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked month becomes the base that later load-more steps go back
                        // from.
                        searchDate = date;
                        searchTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
                        tvMonth.setText(searchTime);
                        refreshData();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime.show();
                break;
        }
    }

    private void refreshData(){
        if (!ListUtil.isEmpty(stationInspectionRecordList))
            stationInspectionRecordList.clear();
        // Clears without notifying the adapter; the list is redrawn when the reply calls
        // setNewData. Bumping requestSeq discards replies still in flight.
        requestSeq++;
        mPage = 1;
        // The request is sent only while loadingLayout is bound.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            getBusinessTripReportListData(searchTime);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        super.onEvent(event);
        // Reloads whichever month is currently in searchTime, not necessarily the current one.
        if (event instanceof BusinessRecordRefreshEventBean){
            refreshData();
        }
    }
}
