/*
 * Shows the events of one chosen day as a paged, pull-to-refresh list, together with month totals
 * and day totals returned by the same request. create reads the token and company id, derives
 * endDay from today and loads page 1. Day arrows, the date picker and a RefreshEventBean reload
 * through refreshData, pull-down clears the list and asks for page 1 again, and pull-up asks for
 * mPage + 1. Every request goes through getMyReportRecordData, whose callback appends rows to
 * myEventList, fills the totals, switches loadingLayout between loading, content, empty and error
 * views, and uses requestSeq to ignore replies to superseded loads.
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
import com.pellezo.jlcloud.event.RefreshEventBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventManageActivity extends BaseActivity {
    /**
     * Used only as the log tag when setDayData cannot parse the day time.
     */
    private String TAG = "EventManageActivity ";

    /**
     * Filled in by EventManageActivity_ViewBinding; its unbind sets every one of these back to
     * null.
     */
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
    @BindView(R.id.rv_my_report)
    RecyclerView rvMyReport;
    @BindView(R.id.my_report_refresh)
    SmartRefreshLayout myReportRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.tv_title_date)
    TextView tvTitleDate;
    @BindView(R.id.ll_day_title)
    LinearLayout llDayTitle;

    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;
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
    @BindView(R.id.tv_day_total_count)
    TextView tvDayTotalCount;
    @BindView(R.id.tv_day_overtime_count)
    TextView tvDayOvertimeCount;
    @BindView(R.id.tv_day_change_count)
    TextView tvDayChangeCount;
    @BindView(R.id.tv_day_rechange_count)
    TextView tvDayRechangeCount;
    @BindView(R.id.tv_day_before)
    TextView tvDayBefore;
    @BindView(R.id.tv_day_after)
    TextView tvDayAfter;

    /**
     * Scratch calendar used only to move selectDate by whole days; it is reset from selectDate
     * before every add.
     */
    private Calendar calendar;
    /**
     * Day currently shown; formatDate derives the labels and endDay from it, so it must be updated
     * before formatDate and refreshData run.
     */
    private Date selectDate;
    private String selectDay = "";
    private String selectMonth = "";

    /**
     * Rows loaded so far, page after page; item clicks index into it by adapter position, so it
     * has to stay in step with the rows on screen.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myEventList = new ArrayList<>();
    private MyReportAdapter myReportAdapter;

    /**
     * Read once in create from SpUtils under "TOKEN" and "COMPANY_ID" and sent with every list
     * request.
     */
    private String token;
    private String companyId;

    /**
     * 查询结束日期，精确到天
     */
    private String endDay = "";

    /**
     * Page last asked for, starting at 1. Load-more raises it before the request; an empty,
     * rejected or failed later page lowers it again so the next pull asks for the same page.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Generation of page-1 loads. Each page-1 request increments it and later-page requests reuse
     * the current value; a callback whose captured value no longer matches is dropped. Example:
     * picking a day (seq 3) and then tapping the next-day arrow (seq 4) before the first reply
     * arrives means the seq 3 reply is ignored and cannot mix the wrong day's rows into the list.
     */
    private int requestSeq;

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
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarBack.setImageResource(R.mipmap.ic_white_return);
        toolbarDivider.setVisibility(View.GONE);
        toolbarHolder.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
        toolbarTitle.setText("事件管理");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarRight.setText("筛选");
        toolbarRight.setTextColor(getResources().getColor(R.color.white));


        calendar = Calendar.getInstance();
        selectDate = new Date();

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyReport.setLayoutManager(layoutManager);
        myReportAdapter = new MyReportAdapter(myEventList,this);
        rvMyReport.setAdapter(myReportAdapter);
        // Must run before the first request, since endDay stays empty until formatDate sets it.
        formatDate();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportRecordData(mPage, pageSize);
        initRefresh();
        // Both retry paths reset to page 1 and clear myEventList first.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                mPage = 1;
                myEventList.clear();
                myReportAdapter.notifyDataSetChanged();
                getMyReportRecordData(1, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                mPage = 1;
                myEventList.clear();
                myReportAdapter.notifyDataSetChanged();
                loadingLayout.showLoading();
                getMyReportRecordData(mPage, pageSize);
            }
        });
        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the event id under "Id" and from_type 2; the lookup
                // relies on myEventList matching the displayed rows.
                String id = myEventList.get(position).getId();
                Intent intent = new Intent(EventManageActivity.this, MyReportDetailActivity.class);
                intent.putExtra("Id", id);
                intent.putExtra("from_type", 2);
                startActivity(intent);
            }
        });
    }


    private void initRefresh() {
        myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
        myReportRefresh.setRefreshFooter(new ClassicsFooter(this));
        myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request removes the old rows at once instead of leaving them
                // to mix with the reply.
                if (!ListUtil.isEmpty(myEventList)) {
                    myEventList.clear();
                    myReportAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getMyReportRecordData(1, pageSize);
                // Ends the header animation after 2000 ms whether or not the reply has arrived;
                // nothing in getMyReportRecordData stops it.
                myReportRefresh.finishRefresh(2000);
            }
        });
        myReportRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the reply is known; the callback lowers it back when
                // that page comes back empty or fails.
                mPage += 1;
                getMyReportRecordData(mPage, pageSize);
                myReportRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportRecordData(int page, int pageSize) {
        // Only a page-1 load starts a new generation, so a load-more issued after it shares its
        // seq and is kept, while anything issued before the newest page-1 load is discarded in
        // both callbacks.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetEventMangeList(token, companyId, endDay, page, pageSize, new Callback<EventInfoListBean>() {
            @Override
            public void onResponse(Call<EventInfoListBean> call, Response<EventInfoListBean> response) {
                // A newer page-1 load has started since this request, so its rows, totals and
                // mPage changes must not be applied.
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and code "0"; anything else is handled as
                    // a rejection in the else branch.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            // Month totals are refreshed on every successful reply, also when the
                            // page holds no rows.
                            setMonthData(response.body().getContent());
                            if (!ListUtil.isEmpty(response.body().getContent().getList())) {
                                if (loadingLayout != null){
                                    loadingLayout.showContent();
                                }
                                llDayTitle.setVisibility(View.VISIBLE);
                                setDayData(response.body().getContent());
                                myEventList.addAll(response.body().getContent().getList());
                            } else if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null){
                                    loadingLayout.showEmpty();
                                }
                                llDayTitle.setVisibility(View.GONE);
                            }
                        }
                        if (myReportAdapter != null) {
                            // Runs also when content is null, handing the adapter the current
                            // rows.
                            myReportAdapter.setNewData(myEventList);
                        }
                    } else {
                        // A rejected later page keeps the shown rows but still zeroes the month
                        // totals and hides the day header.
                        if (page == 1 && loadingLayout != null){
                            loadingLayout.showEmpty();
                        }
                        llDayTitle.setVisibility(View.GONE);
                        tvMonthTotalEventCount.setText("0");
                        tvMonthOverTimeCount.setText("0");
                        tvMonthRectifyCount.setText("0");
                        tvMonthRectifyAgainCount.setText("0");
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Undo the increment only if no further load-more has moved mPage
                        // meanwhile: with pages 2 and 3 both pending and mPage at 3, a rejected
                        // page 2 leaves mPage alone.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 status or missing body is handled like a rejection, but with a
                    // fixed network-error toast.
                    if (page == 1 && loadingLayout != null){
                        loadingLayout.showEmpty();
                    }
                    llDayTitle.setVisibility(View.GONE);
                    tvMonthTotalEventCount.setText("0");
                    tvMonthOverTimeCount.setText("0");
                    tvMonthRectifyCount.setText("0");
                    tvMonthRectifyAgainCount.setText("0");
                    ToastUtil.showShortToast("网络错误");
                    if (page > 1 && mPage == page) {
                        mPage--;
                    }
                }
            }

            // Transport failure shows the error view, whose click retries page 1. A failed later
            // page keeps the rows and totals shown and is asked for again on the next pull.
            @Override
            public void onFailure(Call<EventInfoListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (page > 1) {
                    // Same guard as in onResponse, so a newer pending load-more keeps its page
                    // number.
                    if (mPage == page) {
                        mPage--;
                    }
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (loadingLayout != null) {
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

    @OnClick({R.id.tv_day_before, R.id.tv_day_after, R.id.toolbar_back, R.id.toolbar_right, R.id.ll_select_day})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_day_before:
                // The calendar is reset to selectDate each time so a date picked in the dialog is
                // respected; adding days rolls over month and year boundaries.
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, -1);
                selectDate = calendar.getTime();
                formatDate();
                refreshData();
                break;
            case R.id.tv_day_after:
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, 1);
                selectDate = calendar.getTime();
                formatDate();
                refreshData();
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(EventManageActivity.this);
                break;
            case R.id.toolbar_right:
                // Filter choices are not read back here; a later RefreshEventBean reaching onEvent
                // reloads page 1.
                Intent intent = new Intent(EventManageActivity.this, MyReportScreenActivity.class);
                intent.putExtra("activity_type", "1");
                startActivity(intent);
                break;
            case R.id.ll_select_day:
                selectDay();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(Object eventBean) {
        super.onEvent(eventBean);
        // Other event objects are only passed to the base handler.
        if (eventBean instanceof RefreshEventBean) {
            refreshData();
        }
    }

    /**
     * Shared reload path: show loading, reset to page 1, empty the list, then request; because it
     * is a page-1 request it bumps requestSeq, so replies still pending are dropped.
     */
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        if (!ListUtil.isEmpty(myEventList)) {
            myEventList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        getMyReportRecordData(mPage, pageSize);
    }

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
     * Derives every date-dependent value from selectDate: the day label, the month label and
     * endDay, the yyyy-MM-dd string sent as the query end day.
     */
    private void formatDate() {
        selectDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", selectDate);
        selectMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", selectDate);
        tvSelectDay.setText(selectDay);
        tvMonth.setText(selectMonth);
        endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", selectDate);
    }

    private void setMonthData(EventInfoListBean.ContentBean bean) {
        // Month totals are shown as returned; the error paths in the callback reset these same
        // four views to "0".
        tvMonthTotalEventCount.setText(String.valueOf(bean.getMonCount()));
        tvMonthOverTimeCount.setText(String.valueOf(bean.getMonOverTimeCount()));
        tvMonthRectifyCount.setText(String.valueOf(bean.getMonChangeCount()));
        tvMonthRectifyAgainCount.setText(String.valueOf(bean.getMonReChangeCount()));
    }

    private void setDayData(EventInfoListBean.ContentBean bean) {
        String dayTime = bean.getDayTime();
        try {
            // dayTime is expected as yyyy-MM-dd HH:mm:ss; on a parse error the title keeps its
            // previous text while the counts below are still updated.
            Date dataByFormatString = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", dayTime);
            tvTitleDate.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", dataByFormatString));
        } catch (ParseException e) {
            Log.e(TAG, "格式化日期错误");
        }
        tvDayTotalCount.setText("总: " + bean.getDayCount() + "件");
        tvDayOvertimeCount.setText("超时: " + bean.getDayOverTimeCount() + "件");
        tvDayChangeCount.setText("整改: " + bean.getDayChangeCount() + "件");
        tvDayRechangeCount.setText("二次整改: " + bean.getDayReChangeCount() + "件");
    }
}
