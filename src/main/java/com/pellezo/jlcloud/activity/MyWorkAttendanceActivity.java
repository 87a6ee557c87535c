/*
 * Shows the signed-in user's attendance: a month calendar with marked absence and leave days,
 * counts for both, and a list of one day's sign-in records. create reads the token, company id and
 * display names from SpUtils, then requests the current month and today's records. Picking a day
 * in the calendar calls getSignInData, while a month change or the previous and next buttons call
 * getUserSignPageList. selectYear and selectMonth hold the shown month and are updated both by the
 * month listener and by OnClick. Each request shows a loading indicator and hides it again in
 * every response and failure path.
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
import com.pellezo.jlcloud.adapter.DepartmentAttendanceAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.DepartmentAttendanceBean;
import com.pellezo.jlcloud.data.bean.MyWorkAttendanceBean;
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

public class MyWorkAttendanceActivity extends BaseActivity {
    private String TAG = "MyWorkAttendanceActivity ";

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
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_ask_for_leave)
    TextView tvAskForLeave;
    @BindView(R.id.tv_make_up_card)
    TextView tvMakeUpCard;
    @BindView(R.id.tv_sign_result)
    TextView tvSignResult;
    @BindView(R.id.rv_person_sign)
    RecyclerView rvPersonSign;
    /**
     * Markers for the calendar, filled from the month response and handed to setSchemeDate;
     * cleared at the start of every month request.
     */
    private Map<String, Calendar> map = new HashMap<>();
    private String token;
    private String companyId;
    /**
     * selectYear and selectMonth hold the month now shown, with months counted from 1 to 12.
     */
    private int selectYear;
    private int selectMonth;
    /**
     * Backing list for the day records; the adapter is built with this same list object, and
     * getSignInData clears and refills it in place.
     */
    private List<DepartmentAttendanceBean.ContentBean.ReturnListBean> departmentAttendanceBeanList = new ArrayList<>();
    private DepartmentAttendanceAdapter departmentAttendanceAdapter;

    @Override
    protected int getContentView() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_my_work_attendance;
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
        toolbarTitle.setText("我的考勤");
        SpUtils spUtils = new SpUtils(this);
        // TOKEN and COMPANY_ID are sent with every request; they are read once here, so values
        // saved later are not seen by this screen.
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        tvUsername.setText(spUtils.getString("LOGIN_REAL_NAME"));
        tvCompanyName.setText(spUtils.getString("COMPANY_NAME"));
        // The "MM" pattern gives two digits, such as "07", which parseInt turns into 7.
        selectYear = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()));
        selectMonth = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date()));
        // This first month request passes the zero-padded "MM" string, such as "07", while later
        // calls pass month + "", such as "7".
        getUserSignPageList(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()), SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPersonSign.setLayoutManager(layoutManager);
        // The adapter is created before getSignInData runs and before the calendar listeners
        // exist, so their null checks on the adapter pass from then on.
        departmentAttendanceAdapter = new DepartmentAttendanceAdapter(departmentAttendanceBeanList, this);
        rvPersonSign.setAdapter(departmentAttendanceAdapter);
        setCalendarView();
        // Loads today's records with a zero-padded yyyy-MM-dd date.
        getSignInData(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()));
    }

    private void setCalendarView() {
        int year = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()));
        int month = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        int day = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("dd", new Date()));
        // Limits selection to dates from the first day of 2010 up to today; out-of-range picks
        // reach onCalendarOutOfRange, which does nothing.
        calendarView.setRange(2010, 1, 1, year, month, day);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The date is built without zero padding, so month 3 and day 5 give "...-3-5",
                // unlike the padded date sent from create.
                getSignInData(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            }

        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the shared month state in step with the calendar scroll; the title here
                // also shows an unpadded month, such as "-7".
                selectYear = year;
                selectMonth = month;
                getUserSignPageList(year + "", month + "");
                tvYearMonth.setText(year + "-" + month);
            }
        });
	}

    //获取指定日的签到信息
    private void getSignInData(String date) {
        // Cleared before the call, and cleared again when a response with content arrives.
        departmentAttendanceBeanList.clear();
        if (departmentAttendanceAdapter != null) {
            departmentAttendanceAdapter.notifyDataSetChanged();
        }
        // Records are handled only on HTTP 200 with a body; if the result is true but there is no
        // content, the list stays cleared from the step above.
        showLoading("");
        NetWork.newInstance().getKaoQingInfoByDay(token, companyId, date, new Callback<DepartmentAttendanceBean>() {
            @Override
            public void onResponse(Call<DepartmentAttendanceBean> call, Response<DepartmentAttendanceBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (response.body().getContent() != null) {

                            List<DepartmentAttendanceBean.ContentBean.ReturnListBean> returnListBeanList = response.body().getContent().getReturnList();
                            departmentAttendanceBeanList.clear();

                            if (!ListUtil.isEmpty(returnListBeanList)) {
                                for (int i = 0; i < returnListBeanList.size(); i++) {
                                    // Drops entries with no time object from the response list
                                    // itself; the i-- makes the loop recheck index i after a
                                    // removal, so for [a, x, x, b] with both x null, each x is
                                    // removed in turn and b is still reached.
                                    if (returnListBeanList.get(i).getTimeObj() == null) {
                                        returnListBeanList.remove(i);
                                        i--;
                                    }
                                }
                                departmentAttendanceBeanList.addAll(returnListBeanList);
                            }

                            if (departmentAttendanceAdapter != null) {
                                // The adapter gets the same list object it was created with, now
                                // refilled.
                                departmentAttendanceAdapter.setNewData(departmentAttendanceBeanList);
                            }

                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentAttendanceBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    //获取整月的签到信息
    private void getUserSignPageList(String year, String month) {
        // Clearing first keeps the previous month's markers from being sent again with the new
        // ones.
        map.clear();
        showLoading("");
        NetWork.newInstance().GetUserSignRecordInMonth1(token, companyId, year, month, new Callback<MyWorkAttendanceBean>() {
            @Override
            public void onResponse(Call<MyWorkAttendanceBean> call, Response<MyWorkAttendanceBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (response.body().getContent() != null) {

                            // The two counts come straight from the response content; every
                            // failing path below resets both to zero.
                            tvMakeUpCard.setText("缺勤：" + response.body().getContent().getMissDakaCount() + "次");
                            tvAskForLeave.setText("请假：" + response.body().getContent().getDay_off_count() + "次");

                            List<MyWorkAttendanceBean.ContentBean.ReturnListBean> returnList = response.body().getContent().getReturnList();

                            if (!ListUtil.isEmpty(returnList)) {
                                for (int i = 0; i < response.body().getContent().getReturnList().size(); i++) {
                                    MyWorkAttendanceBean.ContentBean.ReturnListBean returnListBean = response.body().getContent().getReturnList().get(i);
                                    // Dates are split on "-", and only entries with exactly three
                                    // parts are marked; a non-numeric part makes Integer.parseInt
                                    // throw.
                                    String[] dateStr = returnListBean.getDate().split("-");
                                    if (dateStr.length == 3) {
                                        // State 1 gets the first color with the label "缺勤", state
                                        // 2 gets the second color with "请假", and any other state
                                        // gets no marker.
                                        if (returnListBean.getState() == 1) {
                                            // The key is the toString of a calendar with the same
                                            // date and color but an empty label, and the value is
                                            // the labeled calendar.
                                            map.put(getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), 0xFFF53838, "").toString(),
                                                    getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), 0xFFF53838, "缺勤"));
                                        } else if (returnListBean.getState() == 2) {
                                            map.put(getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), 0xFFEDA41C, "").toString(),
                                                    getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), 0xFFEDA41C, "请假"));
                                        }
                                    }
                                }
                                // The calendar gets markers only when the list has entries.
                                calendarView.setSchemeDate(map);
                            } else {
                                tvMakeUpCard.setText("缺勤：0次");
                                tvAskForLeave.setText("请假：0次");
                            }
                        } else {
                            tvMakeUpCard.setText("缺勤：0次");
                            tvAskForLeave.setText("请假：0次");
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        tvMakeUpCard.setText("缺勤：0次");
                        tvAskForLeave.setText("请假：0次");
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                    tvMakeUpCard.setText("缺勤：0次");
                    tvAskForLeave.setText("请假：0次");
                }
            }

            @Override
            public void onFailure(Call<MyWorkAttendanceBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                tvMakeUpCard.setText("缺勤：0次");
                tvAskForLeave.setText("请假：0次");
            }
        });
    }

    //绘制方法
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a marker calendar for the given date with the main scheme color and text, then
        // adds an empty Scheme and one more scheme with a fixed color and empty text.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF1F83EC, "");
        return calendar;
    }

    @OnClick({R.id.toolbar_back, R.id.before_month_iv, R.id.after_month_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(MyWorkAttendanceActivity.this);
                break;
            case R.id.before_month_iv:
                // From month 1, previous wraps to month 12 of the year before: the year is
                // decremented and selectMonth is set to 12 inside the scroll call.
                if (selectMonth > 1) {
                    calendarView.scrollToCalendar(selectYear, selectMonth - 1, 1);
                } else {
                    calendarView.scrollToCalendar(--selectYear, selectMonth = 12, 1);
                }
                Log.e("date", selectMonth + "-" + selectYear);
                getUserSignPageList(selectYear + "", selectMonth + "");
                break;
            case R.id.after_month_iv:
                // From month 12, next wraps to month 1 of the following year in the same way.
                if (selectMonth < 12) {
                    calendarView.scrollToCalendar(selectYear, selectMonth + 1, 1);
                } else {
                    calendarView.scrollToCalendar(++selectYear, selectMonth = 1, 1);
                }
                Log.e("date", selectMonth + "-" + selectYear);
                getUserSignPageList(selectYear + "", selectMonth + "");
                break;
        }
    }
}
