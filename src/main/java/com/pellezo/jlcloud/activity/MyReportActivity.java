/*
 * Shows the current user's reported events for one selected day, together with counters for that
 * day's month. The selected day lives in selectDate. formatDate turns it into on-screen labels and
 * into endDay, and getMyReportRecordData sends token, companyId and endDay to the network layer.
 * Its callback fills the month counters, the day counters and the shared myEventList that backs
 * the adapter. The day arrows, the date picker, pull-to-refresh and the loading layout's retry
 * taps all lead to that same fetch, and a sequence counter lets only the newest request update the
 * screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyReportAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReportActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    @BindView(R.id.tv_day_before)
    TextView tvDayBefore;
    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;
    @BindView(R.id.tv_day_after)
    TextView tvDayAfter;
    @BindView(R.id.rv_my_report)
    RecyclerView rvMyReport;
    @BindView(R.id.my_report_refresh)
    SmartRefreshLayout myReportRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month_total_event_count)
    TextView tvMonthTotalEventCount;
    @BindView(R.id.tv_month_over_time_count)
    TextView tvMonthOverTimeCount;
    @BindView(R.id.tv_month_rectify_count)
    TextView tvMonthRectifyCount;
    @BindView(R.id.tv_month_rectify_again_count)
    TextView tvMonthRectifyAgainCount;
    @BindView(R.id.tv_title_date)
    TextView tvTitleDate;
    @BindView(R.id.tv_day_total_count)
    TextView tvDayTotalCount;
    @BindView(R.id.tv_day_overtime_count)
    TextView tvDayOvertimeCount;
    @BindView(R.id.tv_day_change_count)
    TextView tvDayChangeCount;
    @BindView(R.id.tv_day_rechange_count)
    TextView tvDayRechangeCount;
    @BindView(R.id.ll_day_title)
    LinearLayout llDayTitle;

    private MyReportAdapter myReportAdapter;
    private String TAG = "MyReportActivity ";
    /**
     * Reused only to move selectDate by whole days.
     */
    private Calendar calendar;
    /**
     * The one source of the shown day. After each change, formatDate must run before a fetch, so
     * that endDay and the labels match it.
     */
    private Date selectDate;
    private String selectDay = "";
    private String selectMonth = "";
    /**
     * The adapter is built on this same list instance. Clearing or appending here changes what the
     * RecyclerView shows, and needs notifyDataSetChanged or setNewData to redraw.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myEventList = new ArrayList<>();
    private String companyId;
    private String token;
    /**
     * selectDate formatted as yyyy-MM-dd, sent as the query day.
     */
    private String endDay = "";
    /**
     * Raised by one for each fetch. A callback whose captured number no longer equals it is stale
     * and is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_report;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        //初始化toolbar布局显示
        toolbarBack.setImageResource(R.mipmap.ic_white_return);
        toolbarDivider.setVisibility(View.GONE);
        toolbarHolder.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
        toolbarTitle.setText("我的上报");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarRight.setText("筛选");
        toolbarRight.setTextColor(getResources().getColor(R.color.white));

        // Starts on the current moment, so the first load shows today.
        calendar = Calendar.getInstance();
        selectDate = new Date();
        // Company id and token are read once here, and every later request reuses these values.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        //初始化recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyReport.setLayoutManager(layoutManager);
        // Because the adapter holds myEventList itself, click positions from the adapter index
        // straight into that list.
        myReportAdapter = new MyReportAdapter(myEventList, this);
        rvMyReport.setAdapter(myReportAdapter);

        //初始化时间与title
        formatDate();
        // formatDate has already run on the line above, so endDay is set before this first fetch
        // reads it.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportRecordData();
        initRefresh();

        // A tap on the error or empty view fetches again for the same endDay, with the loading
        // view shown meanwhile.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getMyReportRecordData();
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getMyReportRecordData();
            }
        });

        //item的点击事件，进入详情页
        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes myEventList, which works only because the adapter displays
                // that exact list.
                String id = myEventList.get(position).getId();
                Intent intent = new Intent(MyReportActivity.this, MyReportDetailActivity.class);
                intent.putExtra("Id",id);
                intent.putExtra("from_type",0);
                startActivity(intent);
            }
        });
    }

    /**
     * On pull-down, the list is cleared and redrawn before refetching, so setDayData's append
     * cannot repeat items. finishRefresh(2000) closes the header after a 2000 ms delay, whether or
     * not the response has arrived.
     */
    private void initRefresh() {
        myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
        myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myEventList)) {
                    myEventList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                getMyReportRecordData();
                myReportRefresh.finishRefresh(2000);
            }
        });
    }



    /**
     * Receives the clicks that the binding class forwards from the toolbar buttons, the two arrows
     * and the day selector.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.tv_day_before, R.id.tv_day_after, R.id.ll_select_day})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right://筛选
                Intent intent = new Intent(this, MyReportScreenActivity.class);
                intent.putExtra("activity_type","0");
                startActivity(intent);
                break;
            case R.id.tv_day_before://上一天
                // The calendar is reset to selectDate first, so the shift always starts from the
                // shown day. Calendar.add rolls across month and year ends, so the first of a
                // month minus one day gives the last day of the previous month.
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, -1);
                selectDate = calendar.getTime();
                formatDate();
                refreshData();
                break;
            case R.id.tv_day_after://下一天
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, 1);
                selectDate = calendar.getTime();
                formatDate();
                refreshData();
                break;
            case R.id.ll_select_day://选择日期
                selectDay();
                break;
            default:
        }
    }

    /**
     * Used when the day changes. Unlike pull-to-refresh, it covers the list with the loading view
     * while the new day loads.
     */
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        //更新数据前清空原有数据
        if (!ListUtil.isEmpty(myEventList)) {
            myEventList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        //重新获取数据
        getMyReportRecordData();
    }

    /**
     * Each call captures its own seq. For example, two quick taps on the next-day arrow send
     * requests 1 and 2. If request 1 answers after request 2, then 1 != 2 and its data is dropped,
     * so the screen keeps the newer day.
     */
    private void getMyReportRecordData() {
        final int seq = ++requestSeq;
        NetWork.newInstance().GetEventAddList(token,companyId,endDay,new Callback<EventInfoListBean>() {

            @Override
            public void onResponse(Call<EventInfoListBean> call, Response<EventInfoListBean> response) {
                // unbind in the binding class sets llDayTitle to null. A null here therefore means
                // the views are gone, and the callback must not touch them.
                if (seq != requestSeq || llDayTitle == null) {
                    return;
                }
                // Success needs HTTP 200, a body, isResult() true and code "0". TextUtils.equals
                // also copes with a null code.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())) {
                        EventInfoListBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            //月份数据
                            setMonthData(content);
                            // An empty day still shows the month counters set just above. Only the
                            // day header is hidden and the empty view shown.
                            if (ListUtil.isEmpty(content.getList())) {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                llDayTitle.setVisibility(View.GONE);
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showContent();
                                }
                                llDayTitle.setVisibility(View.VISIBLE);
                                setDayData(content);
                            }
                        } else {
                            // With no content at all, every month counter is reset to 0 so old
                            // numbers from a previous day do not remain.
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            llDayTitle.setVisibility(View.GONE);
                            tvMonthTotalEventCount.setText("0");
                            tvMonthOverTimeCount.setText("0");
                            tvMonthRectifyCount.setText("0");
                            tvMonthRectifyAgainCount.setText("0");
                        }
                        if (myReportAdapter != null) {
                            // Hands the adapter the same list again, after setDayData may have
                            // appended to it. This also runs on the empty paths, where the list
                            // stays empty.
                            myReportAdapter.setNewData(myEventList);
                        }

                    } else {
                        // The server answered but rejected the request. The empty view is shown,
                        // and the server's message is shown as a toast.
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        llDayTitle.setVisibility(View.GONE);
                        tvMonthTotalEventCount.setText("0");
                        tvMonthOverTimeCount.setText("0");
                        tvMonthRectifyCount.setText("0");
                        tvMonthRectifyAgainCount.setText("0");
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    // A non-200 status or a missing body is treated like a rejection, but with a
                    // fixed error toast.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    llDayTitle.setVisibility(View.GONE);
                    tvMonthTotalEventCount.setText("0");
                    tvMonthOverTimeCount.setText("0");
                    tvMonthRectifyCount.setText("0");
                    tvMonthRectifyAgainCount.setText("0");
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EventInfoListBean> call, Throwable t) {
                if (seq != requestSeq || llDayTitle == null) {
                    return;
                }
                if (loadingLayout != null) {
                    // Only a transport failure shows the error view. Its click listener set in
                    // create retries the fetch.
                    loadingLayout.showError();
                }
                llDayTitle.setVisibility(View.GONE);
                tvMonthTotalEventCount.setText("0");
                tvMonthOverTimeCount.setText("0");
                tvMonthRectifyCount.setText("0");
                tvMonthRectifyAgainCount.setText("0");
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Copies the four monthly counts from content unchanged.
     */
    private void setMonthData(EventInfoListBean.ContentBean content) {
        tvMonthTotalEventCount.setText(String.valueOf(content.getMonCount()));
        tvMonthOverTimeCount.setText(String.valueOf(content.getMonOverTimeCount()));
        tvMonthRectifyCount.setText(String.valueOf(content.getMonChangeCount()));
        tvMonthRectifyAgainCount.setText(String.valueOf(content.getMonReChangeCount()));
    }

    /**
     * dayTime is parsed with yyyy-MM-dd HH:mm:ss and shown as "MM月dd日 E". If parsing fails, only a
     * log line is written: the title keeps its previous text, while the counters and the list are
     * still filled.
     */
    private void setDayData(EventInfoListBean.ContentBean content) {
        String dayTime = content.getDayTime();
        try {
            Date date = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss",dayTime);
            String titleDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E",date);
            tvTitleDate.setText(titleDay);
        } catch (ParseException e) {
            Log.e(TAG,"格式化日期错误");
        }
        tvDayTotalCount.setText("总: " + content.getDayCount() + "件");
        tvDayOvertimeCount.setText("超时: " + content.getDayOverTimeCount() + "件");
        tvDayChangeCount.setText("整改: " + content.getDayChangeCount() + "件");
        tvDayRechangeCount.setText("二次整改: " + content.getDayReChangeCount() + "件");
        // Appends rather than replaces, so callers must clear myEventList before fetching, or
        // items would repeat.
        myEventList.addAll(content.getList());
    }

    /**
     * The boolean array turns on year, month and day columns only. The picked date replaces
     * selectDate, then the labels, endDay and the data are refreshed in that order.
     */
    private void selectDay() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = date;
                formatDate();
                refreshData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    /**
     * Must run after every change to selectDate. The day label uses MM月dd日 plus weekday, the month
     * label uses yyyy年MM月, and endDay uses yyyy-MM-dd for the request.
     */
    private void formatDate() {
        selectDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E",selectDate);
        selectMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月",selectDate);
        tvSelectDay.setText(selectDay);
        tvMonth.setText(selectMonth);
        endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",selectDate);
    }

}
