/*
 * Shows a user's clock-in records: a week calendar marked per day, a list of the selected day's
 * clock-in slots, and a clock-in action driven by a location fix. On creation it reads the token
 * and company id from SpUtils. It then loads today's slot list with getUserSignByDay and the
 * current week's marks with getUserSignRecordInMonth, starting from that week's Sunday. Tapping a
 * calendar day reloads the list, a week change reloads the marks, and the toolbar date picker
 * reloads marks and scrolls the calendar. A tap on a row's clock-in label starts location, and
 * onLocationChanged stores lng, lat and address before calling signIn, which reloads searchDay's
 * list on success.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.TodayDakaAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.data.bean.UserSignRecordInMonthBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficialSignInRecordActivity extends BaseActivity {

    private TodayDakaAdapter todayDakaAdapter;
    /**
     * Backs the adapter: the same list object is passed at construction and later to setNewData,
     * and row positions from child clicks index into it.
     */
    private List<TodayDakaInfoBean.ContentBean.TimeObjBean> signRecordDayList = new ArrayList<>();
    /**
     * Day whose slots are listed. It is set as yyyy-MM-dd from today or the picker, but as
     * unpadded year-month-day from a calendar tap. It is reused after a successful clock-in and on
     * a refresh event.
     */
    private String searchDay;
    private String token;
    private String companyId;
    /**
     * lng, lat and address are written by onLocationChanged and read by signIn, so they hold the
     * most recent successful fix.
     */
    private double lng;
    private double lat;
    /**
     * Scheme marks for the calendar, keyed by each mark calendar's string form; cleared at the
     * start of each week request and refilled from its reply.
     */
    private Map<String, Calendar> map = new HashMap<>();
    private String address;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.sign_rv)
    RecyclerView signRv;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Override
    protected int getContentView() {
        // Status bar styling is applied here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_official_signin_record;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true; onEvent below is where this screen handles the events it receives.
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("打卡记录");
        toolbarRight.setText("日历");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // The header starts at the current month and later follows month changes and picker
        // selections.
        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signRv.setLayoutManager(layoutManager);
        todayDakaAdapter = new TodayDakaAdapter(signRecordDayList,this);
        signRv.setAdapter(todayDakaAdapter);

        // Today's slot list is loaded first, with the day in yyyy-MM-dd form.
        searchDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        getUserSignByDay(searchDay);

        todayDakaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_daka:
                        // The label text, not a row field, decides the action: the clock-in label
                        // starts location and the make-up label opens the make-up request screen;
                        // any other text does nothing.
                        String name = ((TextView) view).getText().toString();
                        if (TextUtils.equals("打卡", name)) {
                            // Loading stays up until a location result arrives, because signIn runs
                            // from onLocationChanged rather than here.
                            showLoading("");
                            initLocationOption();
                        } else if (TextUtils.equals("补卡", name)) {
                            Intent intent = new Intent(OfficialSignInRecordActivity.this, MakeUpCardApplyActivity.class);
                            // Passes that row's expected clock-in time as the "time" extra;
                            // position indexes signRecordDayList, the list the adapter shows.
                            intent.putExtra("time", signRecordDayList.get(position).getShouldDakaTime());
                            startActivity(intent);
                        }
                        break;

                }
            }
        });

        // Moves back to the Sunday of the current week. DAY_OF_WEEK counts Sunday as 1, so a
        // Wednesday (4) goes back 3 days and a Sunday goes back 0. setFirstDayOfWeek does not
        // change that numbering.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
        cal.setTime(new Date());

        int day_of_week = cal.get(java.util.Calendar.DAY_OF_WEEK);
        cal.add(java.util.Calendar.DAY_OF_YEAR, -(day_of_week - 1));
        String firstDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", cal.getTime());
        Log.e(getClass().getName(), "dayOfWeek: " + day_of_week + " firstDay: " + firstDay);
        getUserSignRecordInMonth(firstDay);

        int year = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()));
        int month = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        int day = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("dd", new Date()));
        // The selectable range ends at today, built from the same date formatter as the list
        // query.
        calendarView.setRange(2010, 1, 1, year, month, day);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e(getClass().getName(), "year: " + calendar.getYear() + " month: " + calendar.getMonth() + " day: " + calendar.getDay());
                // Month and day are not zero-padded here, so month 3 and day 5 become "3" and "5"
                // rather than the "03" and "05" of yyyy-MM-dd.
                searchDay = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                getUserSignByDay(searchDay);
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header is also unpadded here, unlike the yyyy-MM text set on creation and by
                // the picker.
                tvYearMonth.setText(year + "-" + month);
            }
        });

        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {
                // The first calendar of the new week gives the start day, again without zero
                // padding.
                String startDay = weekCalendars.get(0).getYear() + "-" + weekCalendars.get(0).getMonth() + "-" + weekCalendars.get(0).getDay();
                getUserSignRecordInMonth(startDay);
            }
        });
    }

    private void getUserSignByDay(String day) {
        showLoading("");
        // One day's slots are requested, and loading is hidden first in every callback path.
        NetWork.newInstance().GetTodayDakaCountInfo(token, companyId, day, new Callback<TodayDakaInfoBean>() {
            @Override
            public void onResponse(Call<TodayDakaInfoBean> call, Response<TodayDakaInfoBean> response) {
                // The list is cleared on every HTTP response, before any check. setNewData runs
                // only when result is true, and the other branches just hide the RecyclerView. A
                // transport failure in onFailure leaves the list as it was.
                signRecordDayList.clear();
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && response.body().getContent() != null) {
                        // A missing or empty timeObj hides the list but still hands the now-empty
                        // list to the adapter.
                        if (!ListUtil.isEmpty(response.body().getContent().getTimeObj())) {
                            signRv.setVisibility(View.VISIBLE);
                            signRecordDayList.addAll(response.body().getContent().getTimeObj());
                        } else {
                            signRv.setVisibility(View.GONE);
                        }
                        todayDakaAdapter.setNewData(signRecordDayList);
                    } else {
                        signRv.setVisibility(View.GONE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    signRv.setVisibility(View.GONE);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TodayDakaInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                signRv.setVisibility(View.GONE);
            }
        });
    }

    private void getUserSignRecordInMonth(String startDay) {
        // The map is cleared at request time, but the view only receives it when the reply has
        // days, so an empty reply leaves the calendar's existing marks in place.
        map.clear();
        showLoading("");
        NetWork.newInstance().GetUserSignRecordInMonth(token, companyId, startDay, 7, new Callback<UserSignRecordInMonthBean>() {
            @Override
            public void onResponse(Call<UserSignRecordInMonthBean> call, Response<UserSignRecordInMonthBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                UserSignRecordInMonthBean.ContentBean dayBean = response.body().getContent().get(i);
                                // A date that does not split into exactly three parts on "-" is
                                // skipped. A non-numeric part makes Integer.parseInt throw
                                // NumberFormatException out of onResponse.
                                String[] day = dayBean.getDate().split("-");
                                if (day.length == 3) {
                                    // States 0, 2 and 3 each get their own scheme colour, and any
                                    // other state leaves the day unmarked. Each put builds the
                                    // same calendar twice, one copy for the string key and one as
                                    // the value, so a repeated date overwrites the earlier entry.
                                    if (dayBean.getState() == 0) {
                                        map.put(getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                0xFF29A439, "").toString(),
                                                getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                        0xFF29A439, ""));
                                    } else if (dayBean.getState() == 2) {
                                        map.put(getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                0xFFFF0000, "").toString(),
                                                getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                        0xFFFF0000, ""));

                                    } else if (dayBean.getState() == 3) {
                                        map.put(getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                0xFFEDA41C, "").toString(),
                                                getSchemeCalendar(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                                                        0xFFEDA41C, ""));
                                    }
                                }
                            }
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
            public void onFailure(Call<UserSignRecordInMonthBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * Builds a new mark calendar for one date. The given colour and text go on the calendar
     * itself, and its scheme list gets an empty Scheme plus one with a fixed colour and empty
     * text, so every mark carries two schemes besides its own colour.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF1F83EC, "");
        return calendar;
    }


    /**
     * Handles the two toolbar taps bound in the view binding; back finishes the screen through
     * ActivityManager.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right:
                // The picker shows only year, month and day, the first three type flags. A pick
                // sets searchDay in yyyy-MM-dd and loads marks from that date's Sunday, using the
                // same arithmetic as create. It then updates the header and scrolls the calendar
                // to the date. The slot list itself is not reloaded in this callback.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        searchDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        java.util.Calendar cal = java.util.Calendar.getInstance();
                        cal.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
                        cal.setTime(date);
                        int day_of_week = cal.get(java.util.Calendar.DAY_OF_WEEK);
                        cal.add(java.util.Calendar.DAY_OF_YEAR, -(day_of_week - 1));

                        String firstDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", cal.getTime());
                        getUserSignRecordInMonth(firstDay);

                        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date));
                        int year = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date));
                        int month = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date));
                        int day = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("dd", date));
                        calendarView.scrollToCalendar(year, month, day);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Sends a clock-in with the fix stored by onLocationChanged, false and two empty strings as
     * the remaining arguments. Success needs HTTP 200, a body, code "0" and result true, and then
     * the list for searchDay is reloaded.
     */
    private void signIn() {
        String externalNumber = "";
        String externalPlanId = "";
        showLoading("");
        NetWork.newInstance().SaveUserSign(token, companyId, lng, lat, address, false, externalNumber, externalPlanId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("打卡成功！");
                        getUserSignByDay(searchDay);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 200. A grant (PERMISSION_GRANTED) re-applies the options
        // and stops then starts location, so a new fix is requested.
        if (requestCode == 200) {
            // 请求被取消时结果数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    //开始定位
                    mLocationClient.startLocation();
                }
            } else {
                // Denial clears the loading shown when the clock-in label was tapped.
                hideLoading();
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every callback clears loading. Only a fix with error code 0 goes on and sends a clock-in
        // with its coordinates and address.
        hideLoading();
        // A null fix or a non-zero error code ends here silently: no clock-in is sent and no
        // message is shown.
        if (null != aMapLocation) {
            //errCode等于0代表定位成功
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = aMapLocation.getLongitude();
                lat = aMapLocation.getLatitude();

                address = aMapLocation.getAddress();

                signIn();
            }
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A RefreshEventBean reloads the current searchDay's list; every other event goes only to
        // the base class.
        if (event instanceof RefreshEventBean) {
            getUserSignByDay(searchDay);
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        return false;
    }
}
