/*
 * Shows the signed-in user's clock-in records: the calendar marks the days of the shown month that
 * have records, and the list below it shows the records of one day. On create it reads the token,
 * company id, name and company from SpUtils, sets the current year and month, binds the adapter to
 * signRecordDayList, and queries today and the current month. Selecting a day, swiping to another
 * month or tapping an arrow runs the queries again. selectYear and selectMonth track the shown
 * month, and the arrows step from them. Each query shows the loading indicator, and its response
 * or failure hides it.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SignRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.ClockInByMonthBean;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 打卡记录界面
 */

public class ClockInRecordActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.civ_person_icon)
    CircleImageView civPersonIcon;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.sign_rv)
    RecyclerView signRv;

    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;

    /**
     * Calendar year of the month on show, kept by onMonthChange and by the arrow buttons.
     */
    private int selectYear;

    /**
     * Month on show, counted from 1 to 12, as the arrow range checks expect.
     */
    private int selectMonth;

    /**
     * Marked days of the month, keyed by the toString of the Calendar stored as the value. It is
     * cleared before each month query and handed whole to setSchemeDate.
     */
    private Map<String, Calendar> map = new HashMap<>();

    /**
     * Session values read once in create and sent with every request of this screen.
     */
    private String token;

    private String companyId;

    /**
     * The one list instance the adapter is built on. Requests clear it and fill it in place rather
     * than replacing it.
     */
    private List<SignRecordBean.ContentBean> signRecordDayList = new ArrayList<>();

    private SignRecordAdapter signRecordAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_clockin_record;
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
        toolbarTitle.setText("打卡记录");

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        tvUsername.setText(spUtils.getString("LOGIN_REAL_NAME"));
        tvCompanyName.setText(spUtils.getString("COMPANY_NAME"));

        // Parsing the formatted parts drops zero padding; for March, "MM" gives "03", which
        // becomes 3.
        selectYear = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()));
        selectMonth = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM",new Date()));
        // Starts as zero-padded text, such as "…-03", while onMonthChange later writes the
        // unpadded form.
        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM",new Date()));

        //初始化recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signRv.setLayoutManager(linearLayoutManager);
        signRecordAdapter = new SignRecordAdapter(signRecordDayList);
        signRecordAdapter.openLoadAnimation();
        signRv.setAdapter(signRecordAdapter);

        // Opens on today's records and this month's markers, before any listener is attached.
        getUserSignByDay(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()));
        getUserSignPageList(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM",new Date()));

        //选中日期查询当日打卡记录
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Clears the rows at once on selection; getUserSignByDay clears them again before
                // it sends.
                signRecordDayList.clear();
                // The date is built from the calendar fields without zero padding, so month 3, day
                // 5 is sent as "year-3-5", unlike the padded "yyyy-MM-dd" used on create.
                getUserSignByDay(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

            }
        });

        //滑动日历页面查询
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Stores the month the calendar now shows, so the next arrow tap steps from it.
                selectYear = year;
                selectMonth = month;
                //查询某一日打卡情况
                getUserSignByDay(year + "-" + month + "-01");
                //查询某一月打卡情况
                getUserSignPageList(year + "-" + month);
                // Unpadded text: month 3 is shown as "year-3".
                tvYearMonth.setText(year + "-" + month);
            }
        });
    }

    /**
     * 根据日期查询用户打卡记录
     * @param date
     */
    private void getUserSignByDay(String date) {
        // The list the adapter shows is emptied before each request and again when a response
        // arrives, so the rows shown are only the answered day's records.
        signRecordDayList.clear();

        // Paired with hideLoading in both callbacks, so the indicator closes whether the call
        // succeeds or fails.
        showLoading("");
        NetWork.newInstance().GetUserSignByDay(token, companyId, date, new Callback<SignRecordBean>() {
            @Override
            public void onResponse(Call<SignRecordBean> call, Response<SignRecordBean> response) {
                hideLoading();
                // Needs HTTP 200 and a body. A false result shows the server's message and leaves
                // the rows as they were cleared before the request.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // Clearing again just before adding means that if two day requests
                        // overlap, the list holds only the last response's records rather than
                        // both sets joined.
                        signRecordDayList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            signRecordDayList.addAll(response.body().getContent());
                        }
                        // Passes the adapter the same list it already holds, so it redraws with
                        // the new contents.
                        signRecordAdapter.setNewData(signRecordDayList);

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SignRecordBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 根据月份查询打卡情况
     * @param date
     */
    private void getUserSignPageList(String date) {
        // Drops the previous month's markers before the new month is asked for.
        map.clear();
        showLoading("");
        NetWork.newInstance().GetUserSignPageList(token, companyId, date, new Callback<ClockInByMonthBean>() {
            @Override
            public void onResponse(Call<ClockInByMonthBean> call, Response<ClockInByMonthBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                ClockInByMonthBean.ContentBean contentBean = response.body().getContent().get(i);
                                // Builds two equal Calendars for the day, one only to make the
                                // key. A day that appears twice in the content maps to the same
                                // key, so its later entry replaces the earlier one.
                                map.put(getSchemeCalendar(contentBean.getYear(),contentBean.getMonth(),contentBean.getDay(),0xFF1F83EC,"").toString(),
                                        getSchemeCalendar(contentBean.getYear(),contentBean.getMonth(),contentBean.getDay(),0xFF1F83EC,""));
                            }
                            // Sends the calendar the full map only when the month returned at
                            // least one record.
                            calendarView.setSchemeDate(map);

                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<ClockInByMonthBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }


    /**
     * Builds a library Calendar for one day with the given scheme colour and text, then adds two
     * more scheme entries: an empty one and one with the fixed colour and empty text. Callers here
     * always pass that same colour and an empty text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF1F83EC,"");
        return calendar;
    }


    /**
     * Dispatches the toolbar back button and the previous-month and next-month arrows by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.before_month_iv, R.id.after_month_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

            case R.id.before_month_iv:
                // Months 2 to 12 scroll to the first day of the month before. In January the code
                // wraps: selectMonth becomes 12 and selectYear drops by one.
                if (selectMonth > 1) {
                    calendarView.scrollToCalendar(selectYear, selectMonth - 1, 1);
                } else {
                    selectMonth = 12;
                    // The pre-decrement lowers selectYear before the scroll, so the calendar moves
                    // to December of the year before.
                    calendarView.scrollToCalendar(--selectYear, 12, 1);
                }
                Log.e("date",selectMonth +"-" + selectYear);
                // Asks for the first day and the whole month from the current selectYear and
                // selectMonth.
                getUserSignByDay(selectYear + "-" + selectMonth+ "-01");
                getUserSignPageList(selectYear + "-" + selectMonth);
                break;

            case R.id.after_month_iv:
                // Mirror of the back arrow. Month 12 wraps to 1, and the pre-increment moves
                // selectYear up by one before the scroll.
                if (selectMonth < 12) {
                    calendarView.scrollToCalendar(selectYear, selectMonth + 1, 1);
                } else {
                    selectMonth = 1;
                    calendarView.scrollToCalendar(++selectYear, 1, 1);
                }
                Log.e("date",selectMonth +"-" + selectYear);
                getUserSignByDay(selectYear + "-" + selectMonth+ "-01");
                getUserSignPageList(selectYear + "-" + selectMonth);
                break;
        }
    }

}
