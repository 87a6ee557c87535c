/*
 * Shows one user's daily work report for a chosen day, and lets the user submit a work summary, a
 * next-day plan and expenses, or appeal a review of a submitted report. The selected day is held
 * in searchDay, which create sets to today. The calendar, the toolbar date picker, a successful
 * submit or appeal, and any RefreshEventBean all lead to getDailyPaperData, which sends three
 * independent requests for that day: whether a report may be written, the clock-in records, and
 * the report itself. The report response picks one of two layouts: an empty workContent fills the
 * editable not-written layout, and anything else fills the read-only written layout with costs,
 * review, appeal and visits. Separately, getUserWorkRecordInMonth fetches seven days from a week's
 * first day and marks their states on the calendar.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperSecondCheckAdapter;
import com.pellezo.jlcloud.adapter.DailyPaperSignInRecordAdapter;
import com.pellezo.jlcloud.adapter.DailyPaperVisitRecordAdapter;
import com.pellezo.jlcloud.adapter.TodayVisitRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CanIWriteWorkDataBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.data.bean.UserSignRecordInMonthBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 日报界面
 */
public class DailyPaperActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_not_check_tip)
    TextView tvNotCheckTip;
    /**
     * The written and not-written layouts are switched as a pair in getDailyPaperData, so after a
     * successful report load exactly one of them is visible.
     */
    @BindView(R.id.ll_layout_daily_paper_write)
    LinearLayout llLayoutDailyPaperWrite;
    @BindView(R.id.ll_layout_daily_paper_not_write)
    LinearLayout llLayoutDailyPaperNotWrite;
    /**
     * Enabled state and background colour are set only by judgeCanIWriteWorkData. If the server
     * returns no content, the button keeps whatever state the previous day left it in.
     */
    @BindView(R.id.btn_report)
    Button BtnReport;

    @BindView(R.id.tv_write_person_address)
    TextView tvWritePersonAddress;
    @BindView(R.id.tv_hotel_money)
    TextView tv_hotel_money;
    @BindView(R.id.tv_travel_money)
    TextView tv_travel_money;
    @BindView(R.id.tv_food_money)
    TextView tv_food_money;
    /**
     * Shown only when the report's firstCheckState is non-zero. It holds the reviewer's name,
     * time, text, trip state and rating, filled from pishiObj in setWriteUIData.
     */
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_business_state)
    TextView tv_business_state;
    @BindView(R.id.tv_daily_paper_level)
    TextView tv_daily_paper_level;

    /**
     * The written and not-written layouts each have their own clock-in list. Both adapters receive
     * the same entries from getSignInInfo.
     */
    @BindView(R.id.rv_write_sign_in)
    RecyclerView rvWriteSignIn;
    @BindView(R.id.tv_sign_in_write_no_content)
    TextView tvSignInWriteNoContent;
    @BindView(R.id.rv_not_write_sign_in)
    RecyclerView rvNotWriteSignIn;
    @BindView(R.id.tv_sign_in_not_write_no_content)
    TextView tvSignInNotWriteNoContent;

    /**
     * Appeal block, shown only when the review's appealState is non-zero. tvAppeal, the button
     * that opens the appeal dialog, is shown in the opposite case.
     */
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;
    @BindView(R.id.rv_second_check)
    RecyclerView rvSecondCheck;
    @BindView(R.id.tv_comment_user)
    TextView tv_comment_user;
    @BindView(R.id.tv_comment_time)
    TextView tv_comment_time;
    @BindView(R.id.tv_comment_content)
    TextView tv_comment_content;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.ll_second_check)
    LinearLayout llSecondCheck;
    @BindView(R.id.tv_appeal_content)
    TextView tvAppealContent;

    /**
     * These inputs are read as raw text by showCommitDialog and reportCommit. Only the summary and
     * tomorrow's plan are checked for emptiness; the cost fields are sent as typed, including
     * empty strings.
     */
    @BindView(R.id.et_tomorrow_plan)
    EditText et_tomorrow_plan;
    @BindView(R.id.et_hotel_money)
    EditText et_hotel_money;
    @BindView(R.id.et_travel_money)
    EditText et_travel_money;
    @BindView(R.id.et_food_money)
    EditText et_food_money;
    /**
     * Nothing in this class writes tv_total_money or reads etOtherMoney.
     */
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.et_other_money)
    EditText etOtherMoney;
    @BindView(R.id.et_daily_paper_input)
    EditText etDailyPaperInput;
    @BindView(R.id.tv_today_plan)
    TextView tv_today_plan;
    @BindView(R.id.tv_write_today_plan)
    TextView tv_write_today_plan;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_today_plan_time)
    TextView tv_today_plan_time;
    @BindView(R.id.tv_write_today_plan_time)
    TextView tv_write_today_plan_time;
    @BindView(R.id.tv_write_today_summary_time)
    TextView tv_write_today_summary_time;
    @BindView(R.id.tv_write_today_summary)
    TextView tv_write_today_summary;
    @BindView(R.id.tv_write_tomorrow_plan_time)
    TextView tv_write_tomorrow_plan_time;
    @BindView(R.id.tv_write_tomorrow_plan)
    TextView tv_write_tomorrow_plan;

    @BindView(R.id.tv_not_write_person_address)
    TextView tvNotWritePersonAddress;
    /**
     * Visits from the not-written report are split between the Up list and the Down list by sign
     * time around 12:00; see setNotWriteUIData.
     */
    @BindView(R.id.rv_not_write_visit_up)
    RecyclerView rvNotWriteVisitUp;
    @BindView(R.id.tv_not_write_visit_up)
    TextView tvNotWriteVisitUp;
    @BindView(R.id.rv_not_write_visit_down)
    RecyclerView rvNotWriteVisitDown;
    @BindView(R.id.tv_not_write_visit_down)
    TextView tvNotWriteVisitDown;
    /**
     * Its visibility is changed only by the calendar select listener, which compares searchDay
     * with today.
     */
    @BindView(R.id.rl_add_work_record)
    RelativeLayout rlAddWorkRecord;

    @BindView(R.id.rv_write_visit)
    RecyclerView rvWriteVisit;
    @BindView(R.id.tv_visit_write_no_content)
    TextView tvVisitWriteNoContent;

    /**
     * Read once from SpUtils in create and passed to every NetWork call. The NetWork methods take
     * these two in differing orders, so match each call's parameter order when adding requests.
     */
    private String companyId;
    private String token;
    /**
     * The selected day as yyyy-MM-dd. Every report, clock-in, writability and submit request reads
     * it, so it must be assigned before getDailyPaperData is called.
     */
    private String searchDay;
    /**
     * Formatted once in create with the same yyyy-MM-dd pattern as searchDay, so a plain string
     * comparison tells whether the selected day is today.
     */
    private String today;
    private TodayVisitRecordAdapter todayVisitRecordAdapterUp;
    private TodayVisitRecordAdapter todayVisitRecordAdapterDown;
    private String TAG = getClass().getName();
    /**
     * Backing lists owned by this activity and handed to the adapters. setNotWriteUIData clears
     * and refills them, and the image click handlers index into them by adapter position.
     */
    private List<CustomerSignInRecordBean.ContentBean> todayVisitRecordListUp = new ArrayList<>();
    private List<CustomerSignInRecordBean.ContentBean> todayVisitRecordListDown = new ArrayList<>();
    private DailyPaperVisitRecordAdapter dailyPaperVisitRecordAdapter;
    /**
     * Backing list for the visit records in the written layout. setWriteUIData clears and refills
     * it.
     */
    private List<CustomerSignInRecordBean.ContentBean> customerSignInRecordList = new ArrayList<>();
    private DailyPaperSignInRecordAdapter dailyPaperSignInRecordAdapter1;
    private DailyPaperSignInRecordAdapter dailyPaperSignInRecordAdapter2;
    /**
     * Calendar marks keyed by the scheme Calendar's toString. It is cleared at the start of every
     * weekly fetch and then passed whole to setSchemeDate.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * Two lists holding the same clock-in entries, one per layout, so each RecyclerView has its
     * own adapter and data list.
     */
    private List<TodayDakaInfoBean.ContentBean.TimeObjBean> todayClockInList1 = new ArrayList<>();
    private List<TodayDakaInfoBean.ContentBean.TimeObjBean> todayClockInList2 = new ArrayList<>();
    private DialogUtil dialogInstance;
    private Dialog appealDialog;
    /**
     * The input of the most recently built appeal dialog. appealCommit reads its text after the
     * dialog has been hidden.
     */
    private EditText etCheckDescribe;
    /**
     * Set only in setWriteUIData, from the written report. appealCommit sends it, and the appeal
     * button lives inside the written layout's review section.
     */
    private String dailyPaperId;
    @Override
    protected int getContentView() {
        return R.layout.activity_daily_paper;
    }

    /**
     * Startup order: bind credentials, build adapters, fix searchDay and today, load the day's
     * report, then mark the current week and wire the calendar listeners.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("日报");
        toolbarRight.setText("日历");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // Month label as zero-padded yyyy-MM. The month-change listener below writes it without
        // padding.
        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date()));
        initAdapter();
        searchDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        today=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        // Loads today's report, clock-ins and writability before any calendar interaction, so the
        // screen shows today by default.
        getDailyPaperData();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        //周日是第一天
        calendar.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
        calendar.setTime(new Date());
        // DAY_OF_WEEK numbers Sunday 1 through Saturday 7 regardless of setFirstDayOfWeek.
        // Subtracting dayWeek-1 days therefore lands on the Sunday starting this week; for
        // example, a Wednesday gives 4, so three days are subtracted.
        int dayWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);//当前日期对应的星期
        calendar.add(java.util.Calendar.DAY_OF_YEAR, -(dayWeek - 1));
        String firstDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", calendar.getTime());
        Log.e(TAG, "dayOfWeek: "+dayWeek+" firstDay: " + firstDay);
        // Requests seven days starting from that Sunday, which covers the week the calendar shows
        // initially.
        getUserWorkRecordInMonth(firstDay);
        int selectYear = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date()));
        int selectMonth = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        int selectDay = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("dd", new Date()));
        // Limits selection from the first day of 2010 through today. Future days fall out of range
        // and go to onCalendarOutOfRange, which does nothing.
        calendarView.setRange(2010, 1, 1, selectYear, selectMonth, selectDay);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e(getClass().getName(), "year: " + calendar.getYear() + " month: " + calendar.getMonth() + " day: " + calendar.getDay());
                // Zero-pads month and day so searchDay matches the yyyy-MM-dd form of today; for
                // example, month 3 and day 5 become -03-05.
                String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : String.valueOf(calendar.getMonth());
                if (calendar.getDay() < 10) {
                    searchDay = calendar.getYear() + "-" + month + "-0" + calendar.getDay();
                } else {
                    searchDay = calendar.getYear() + "-" + month + "-" + calendar.getDay();
                }
                // Reloads all three day-specific requests for the newly selected day.
                getDailyPaperData();
                // The add-work-record row appears only for today; any earlier day hides it.
                if (TextUtils.equals(today,searchDay)) {
                    //是今天，可以添加工作记录
                    rlAddWorkRecord.setVisibility(View.VISIBLE);
                } else {
                    rlAddWorkRecord.setVisibility(View.GONE);
                }
            }

            // Out-of-range taps, meaning days after today or before 2010, are ignored.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Only updates the label; the selected day, whose report is shown and submitted,
                // stays searchDay until another day is selected.
                tvYearMonth.setText(year + "-" + month);
            }
        });
        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<Calendar> weekCalendars) {
                // Uses the first day of the newly shown week as the start of the seven-day fetch.
                // The string is built without zero padding, e.g. month 3 day 5 gives -3-5, unlike
                // the padded yyyy-MM-dd used in create and the picker.
                String monthDay = weekCalendars.get(0).getYear() + "-" + weekCalendars.get(0).getMonth() + "-" + weekCalendars.get(0).getDay();
                getUserWorkRecordInMonth(monthDay);
            }
        });
    }

    /**
     * Builds all five lists with vertical LinearLayoutManagers. Each adapter wraps one of this
     * activity's list fields, so later loads only refill those fields and call setNewData.
     */
    private void initAdapter() {
        LinearLayoutManager todayVisitRecordLayoutManager = new LinearLayoutManager(this);
        todayVisitRecordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotWriteVisitUp.setLayoutManager(todayVisitRecordLayoutManager);
        todayVisitRecordAdapterUp = new TodayVisitRecordAdapter(todayVisitRecordListUp, this);
        rvNotWriteVisitUp.setAdapter(todayVisitRecordAdapterUp);
        todayVisitRecordAdapterUp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_image_panel:
                        // The position indexes the field list, not the adapter, so it relies on
                        // setNotWriteUIData passing this same list back into setNewData.
                        List<EventInfoDetailBean.ContentBean.BeginImageListBean> imageList = todayVisitRecordListUp.get(position).getImageList();
                        // Records with no images do nothing on tap. Otherwise each image URL is
                        // used for both the large image and the thumbnail, and the viewer opens at
                        // index 0.
                        if (!ListUtil.isEmpty(imageList)) {
                            List<ImageInfo> mImageInfo = new ArrayList<>();
                            for (int i = 0; i < imageList.size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setBigImageUrl(imageList.get(i).getResourceUrl());
                                imageInfo.setThumbnailUrl(imageList.get(i).getResourceUrl());
                                mImageInfo.add(imageInfo);
                            }
                            IntentUtil.startActivity(DailyPaperActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) mImageInfo, 0));
                        }
                        break;
                }
            }
        });
        LinearLayoutManager todayVisitRecordLayoutManager1 = new LinearLayoutManager(this);
        todayVisitRecordLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotWriteVisitDown.setLayoutManager(todayVisitRecordLayoutManager1);
        todayVisitRecordAdapterDown = new TodayVisitRecordAdapter(todayVisitRecordListDown, this);
        rvNotWriteVisitDown.setAdapter(todayVisitRecordAdapterDown);
        todayVisitRecordAdapterDown.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_image_panel:
                        List<EventInfoDetailBean.ContentBean.BeginImageListBean> imageList = todayVisitRecordListDown.get(position).getImageList();
                        if (!ListUtil.isEmpty(imageList)) {
                            List<ImageInfo> mImageInfo = new ArrayList<>();
                            for (int i = 0; i < imageList.size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setBigImageUrl(imageList.get(i).getResourceUrl());
                                imageInfo.setThumbnailUrl(imageList.get(i).getResourceUrl());
                                mImageInfo.add(imageInfo);
                            }
                            IntentUtil.startActivity(DailyPaperActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) mImageInfo, 0));
                        }
                        break;
                }
            }
        });
        LinearLayoutManager todayVisitRecordLayoutManager2 = new LinearLayoutManager(this);
        todayVisitRecordLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvWriteVisit.setLayoutManager(todayVisitRecordLayoutManager2);
        dailyPaperVisitRecordAdapter = new DailyPaperVisitRecordAdapter(customerSignInRecordList, this);
        rvWriteVisit.setAdapter(dailyPaperVisitRecordAdapter);
        dailyPaperVisitRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_image_panel:
                        List<EventInfoDetailBean.ContentBean.BeginImageListBean> imageList = customerSignInRecordList.get(position).getImageList();
                        if (!ListUtil.isEmpty(imageList)) {
                            List<ImageInfo> mImageInfo = new ArrayList<>();
                            for (int i = 0; i < imageList.size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setBigImageUrl(imageList.get(i).getResourceUrl());
                                imageInfo.setThumbnailUrl(imageList.get(i).getResourceUrl());
                                mImageInfo.add(imageInfo);
                            }
                            IntentUtil.startActivity(DailyPaperActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) mImageInfo, 0));
                        }
                        break;
                }
            }
        });
        LinearLayoutManager todayClockLayoutManager1 = new LinearLayoutManager(this);
        todayClockLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotWriteSignIn.setLayoutManager(todayClockLayoutManager1);
        dailyPaperSignInRecordAdapter1 = new DailyPaperSignInRecordAdapter(todayClockInList1, this);
        rvNotWriteSignIn.setAdapter(dailyPaperSignInRecordAdapter1);
        dailyPaperSignInRecordAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_bu_ka:
                        Intent intent = new Intent(DailyPaperActivity.this, MakeUpCardApplyActivity.class);
                        // The make-up clock-in form receives the entry's expected clock-in time
                        // under the extra key time.
                        intent.putExtra("time", todayClockInList1.get(position).getShouldDakaTime());
                        DailyPaperActivity.this.startActivity(intent);
                        break;
                }
            }
        });
        LinearLayoutManager todayClockLayoutManager2 = new LinearLayoutManager(this);
        todayClockLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvWriteSignIn.setLayoutManager(todayClockLayoutManager2);
        // Second adapter over the same clock-in data, for the written layout, with the same
        // make-up clock-in handler.
        dailyPaperSignInRecordAdapter2 = new DailyPaperSignInRecordAdapter(todayClockInList2, this);
        rvWriteSignIn.setAdapter(dailyPaperSignInRecordAdapter2);
        dailyPaperSignInRecordAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_bu_ka:
                        Intent intent = new Intent(DailyPaperActivity.this, MakeUpCardApplyActivity.class);
                        intent.putExtra("time", todayClockInList2.get(position).getShouldDakaTime());
                        DailyPaperActivity.this.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 判断所选日期是否可写日报
     */
    private void judgeCanIWriteWorkData() {
        // A loading indicator is shown here and again in getDailyPaperData. The three day requests
        // each call hideLoading on completion.
        showLoading("");
        NetWork.newInstance().JudgeCanIWriteWorkData(companyId, token, searchDay, new Callback<CanIWriteWorkDataBean>() {
            @Override
            public void onResponse(Call<CanIWriteWorkDataBean> call, Response<CanIWriteWorkDataBean> response) {
                hideLoading();
                // The server must answer HTTP 200 with a body whose result flag is true and whose
                // code is "0". Any other answer shows a toast and leaves the tip and button
                // unchanged.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A success response with null content changes nothing, so the report
                        // button keeps its previous enabled state.
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().isCanIWrite()) {
                                //可写
                                tvNotCheckTip.setVisibility(View.GONE);
                                BtnReport.setEnabled(true);
                                BtnReport.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                            } else {
                                //不可写
                                tvNotCheckTip.setVisibility(View.VISIBLE);
                                BtnReport.setEnabled(false);
                                BtnReport.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                                // Shows the server's reason for refusal; StringUtil.unknownContent
                                // supplies the text when msg is empty.
                                tvNotCheckTip.setText(StringUtil.unknownContent(response.body().getContent().getMsg()));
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
            public void onFailure(Call<CanIWriteWorkDataBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取从指定日期起7天的记录，并在日历上标记
     */
    private void getUserWorkRecordInMonth(String date) {
        // The map is cleared before the request is sent. On failure, or on an empty content list,
        // setSchemeDate is not called and the calendar keeps its earlier marks.
        map.clear();
        showLoading("");
        // Asks for a 7-day window starting at date, matching the week shown by the calendar.
        NetWork.newInstance().GetUserWorkRecordInMonth(token, companyId, date, 7, new Callback<UserSignRecordInMonthBean>() {
            @Override
            public void onResponse(Call<UserSignRecordInMonthBean> call, Response<UserSignRecordInMonthBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                UserSignRecordInMonthBean.ContentBean contentBean = response.body().getContent().get(i);
                                String s1 = contentBean.getDate();
                                // Each date is expected as three dash-separated numbers. Entries
                                // that do not split into exactly three parts are skipped, and a
                                // non-numeric part makes parseInt throw inside the callback.
                                String[] split = s1.split("-");
                                if (split.length == 3) {
                                    // Only states 1 and 4 are marked, each with its own scheme
                                    // colour. Days with any other state get no mark.
                                    if (contentBean.getState() == 1) {
                                        // getSchemeCalendar is called twice with identical
                                        // arguments: one Calendar supplies the key through
                                        // toString and the other is stored as the value.
                                        map.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                                Integer.parseInt(split[2]), 0xFF939699, "").toString(), getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                                Integer.parseInt(split[2]), 0xFF939699, ""));
                                    } else if (contentBean.getState() == 4) {
                                        map.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                                Integer.parseInt(split[2]), 0xFFF53838, "").toString(), getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                                Integer.parseInt(split[2]), 0xFFF53838, ""));
                                    }
                                }
                            }
                            // The null check is there because the callback can run after the view
                            // is gone.
                            if(calendarView!=null){
                                calendarView.setSchemeDate(map);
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
            public void onFailure(Call<UserSignRecordInMonthBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Builds a Calendar for one day with a scheme colour and text, then appends two extra schemes:
     * a default-constructed one and one with a fixed colour and empty text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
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

    /**
     * 获取某天日报详情
     */
    private void getDailyPaperData() {
        //判断是否可写日报
        judgeCanIWriteWorkData();
        //获取打卡记录
        getSignInInfo();
        showLoading("");
        NetWork.newInstance().GetUserTodayWorkReportNew(companyId, token, searchDay, new Callback<DailyPaperBean>() {
            @Override
            public void onResponse(Call<DailyPaperBean> call, Response<DailyPaperBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        DailyPaperBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            llContent.setVisibility(View.VISIBLE);
                            // An empty workContent is what marks a day as not yet written, even if
                            // other fields such as the plan or visits exist.
                            if (TextUtils.isEmpty(content.getContentObj().getWorkContent())) {
                                //日报未填写
                                llLayoutDailyPaperWrite.setVisibility(View.GONE);
                                llLayoutDailyPaperNotWrite.setVisibility(View.VISIBLE);
                                // Not-written layout: read-only plan and visits, plus editable
                                // summary, plan and cost inputs.
                                setNotWriteUIData(content);
                            } else {
                                //日报已填写
                                llLayoutDailyPaperWrite.setVisibility(View.VISIBLE);
                                llLayoutDailyPaperNotWrite.setVisibility(View.GONE);
                                setWriteUIData(content);
                            }
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
                            llContent.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DailyPaperBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Both clock-in lists are cleared before the request and again on success, so an earlier day's
     * entries are never mixed in.
     */
    private void getSignInInfo() {
        todayClockInList1.clear();
        todayClockInList2.clear();
        // Its only request to NetWork is under this method's name; onDestroy asks NetWork to
        // delete the call by that name.
        NetWork.newInstance().GetTodayDakaCountInfo(token, companyId, searchDay, new Callback<TodayDakaInfoBean>() {
            @Override
            public void onResponse(Call<TodayDakaInfoBean> call, Response<TodayDakaInfoBean> response) {
                // This callback calls hideLoading even though getSignInInfo itself never calls
                // showLoading.
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        TodayDakaInfoBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            todayClockInList1.clear();
                            todayClockInList2.clear();
                            if (!ListUtil.isEmpty(content.getTimeObj())) {
                                rvWriteSignIn.setVisibility(View.VISIBLE);
                                tvSignInWriteNoContent.setVisibility(View.GONE);
                                rvNotWriteSignIn.setVisibility(View.VISIBLE);
                                tvSignInNotWriteNoContent.setVisibility(View.GONE);
                                // Each entry gets type 1 before display. Both lists hold the same
                                // objects, so the type applies in both layouts.
                                for (int i = 0; i < content.getTimeObj().size(); i++) {
                                    content.getTimeObj().get(i).setType(1);
                                }
                                todayClockInList1.addAll(content.getTimeObj());
                                todayClockInList2.addAll(content.getTimeObj());
                            } else {
                                rvWriteSignIn.setVisibility(View.GONE);
                                tvSignInWriteNoContent.setVisibility(View.VISIBLE);
                                rvNotWriteSignIn.setVisibility(View.GONE);
                                tvSignInNotWriteNoContent.setVisibility(View.VISIBLE);
                            }
                            // Both adapters get their own list every time, including the empty
                            // case, where the RecyclerViews are hidden anyway.
                            dailyPaperSignInRecordAdapter1.setNewData(todayClockInList1);
                            dailyPaperSignInRecordAdapter2.setNewData(todayClockInList2);
                        } else {
                            // Null content, a false result flag, an HTTP error and a network
                            // failure all end the same way: both clock-in lists are hidden and
                            // their empty texts shown.
                            rvWriteSignIn.setVisibility(View.GONE);
                            tvSignInWriteNoContent.setVisibility(View.VISIBLE);
                            rvNotWriteSignIn.setVisibility(View.GONE);
                            tvSignInNotWriteNoContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        rvWriteSignIn.setVisibility(View.GONE);
                        tvSignInWriteNoContent.setVisibility(View.VISIBLE);
                        rvNotWriteSignIn.setVisibility(View.GONE);
                        tvSignInNotWriteNoContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                    rvWriteSignIn.setVisibility(View.GONE);
                    tvSignInWriteNoContent.setVisibility(View.VISIBLE);
                    rvNotWriteSignIn.setVisibility(View.GONE);
                    tvSignInNotWriteNoContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TodayDakaInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                rvWriteSignIn.setVisibility(View.GONE);
                tvSignInWriteNoContent.setVisibility(View.VISIBLE);
                rvNotWriteSignIn.setVisibility(View.GONE);
                tvSignInNotWriteNoContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 日报已填
     */
    private void setWriteUIData(DailyPaperBean.ContentBean content) {
        //出差费用
        DailyPaperBean.CostObjBean costObj = content.getCostObj();
        tv_hotel_money.setText(StringUtil.unknownContent(costObj.getStayCost()));
        tv_travel_money.setText(StringUtil.unknownContent(costObj.getTripCost()));
        tv_food_money.setText(StringUtil.unknownContent(costObj.getEatCost()));
        //日报
        DailyPaperBean.DailyPaperContent contentObj = content.getContentObj();
        tvWritePersonAddress.setText(StringUtil.noContent(contentObj.getAddress()));
        // Stored for appealCommit. This is the only place the report id is captured.
        dailyPaperId=contentObj.getId();
        tv_write_today_plan.setText(StringUtil.noContent(contentObj.getWorkPlanWorkContent()));
        // Today's plan was written the previous day. Its time label is hidden when the server
        // gives no creation time for it.
        if (TextUtils.isEmpty(contentObj.getYesterdayWorkPlanCreateTime())) {
            tv_write_today_plan_time.setVisibility(View.GONE);
        } else {
            tv_write_today_plan_time.setVisibility(View.VISIBLE);
            tv_write_today_plan_time.setText(StringUtil.unknownContent(contentObj.getYesterdayWorkPlanCreateTime()));
        }
        tv_write_today_summary.setText(StringUtil.unknownContent(contentObj.getWorkContent()));
        tv_write_today_summary_time.setText(StringUtil.unknownContent(contentObj.getCreateTime()));
        tv_write_tomorrow_plan.setText(StringUtil.unknownContent(contentObj.getTomorrowPlanWorkContent()));
        // Tomorrow's plan shows the report's createTime, the same value as the summary, because
        // both are submitted together by reportCommit.
        tv_write_tomorrow_plan_time.setText(StringUtil.unknownContent(contentObj.getCreateTime()));
        // A firstCheckState of 0 means there is no review, so the review, appeal and second-review
        // sections stay hidden. Any other value reads pishiObj, which is expected to be present
        // then.
        if (contentObj.getFirstCheckState() == 0) {
            //点评隐藏
            llComment.setVisibility(View.GONE);
        } else {
            //点评显示
            llComment.setVisibility(View.VISIBLE);
            DailyPaperBean.PiShiObjBean piShiObj = content.getPishiObj();
            tv_comment_user.setText(StringUtil.unknownContent(piShiObj.getCreateUserName()));
            tv_comment_time.setText(StringUtil.unknownContent(piShiObj.getCommentTime()));
            tv_business_state.setText(StringUtil.unknownContent(contentObj.getTripStateStr()));
            tv_daily_paper_level.setText(StringUtil.unknownContent(contentObj.getWorkRatingStr()));
            tv_comment_content.setText(StringUtil.noContent(piShiObj.getCommentContent()));
            // With appealState 0 the appeal button is offered. Otherwise the appeal text is shown,
            // and the second-review list appears only if rePishiList has entries.
            if (piShiObj.getAppealState() == 0) {
                //没有申诉
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
                tvAppeal.setVisibility(View.VISIBLE);
            } else {
                //已申诉
                tvAppeal.setVisibility(View.GONE);
                llAppeal.setVisibility(View.VISIBLE);
                tvAppealContent.setText(StringUtil.unknownContent(piShiObj.getAppealContent()));
                List<DailyPaperBean.RePiShiBean> rePiShiList = content.getRePishiList();
                if (ListUtil.isEmpty(rePiShiList)) {
                    //没有二次点评内容
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    //二次点评内容
                    llSecondCheck.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are attached on every load of a reviewed
                    // and appealed report, replacing those from the previous load.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvSecondCheck.setLayoutManager(linearLayoutManager);
                    DailyPaperSecondCheckAdapter dailyPaperSecondCheckAdapter = new DailyPaperSecondCheckAdapter(rePiShiList);
                    rvSecondCheck.setAdapter(dailyPaperSecondCheckAdapter);
                }
            }
        }
        //拜访信息
        customerSignInRecordList.clear();
        List<CustomerSignInRecordBean.ContentBean> visitList = content.getVisitList();
        if (ListUtil.isEmpty(visitList)) {
            rvWriteVisit.setVisibility(View.GONE);
            tvVisitWriteNoContent.setVisibility(View.VISIBLE);
        } else {
            rvWriteVisit.setVisibility(View.VISIBLE);
            tvVisitWriteNoContent.setVisibility(View.GONE);
            customerSignInRecordList.addAll(visitList);
            if (dailyPaperVisitRecordAdapter != null) {
                dailyPaperVisitRecordAdapter.setNewData(customerSignInRecordList);
            }
        }
    }

    /**
     * 日报未填
     */
    private void setNotWriteUIData(DailyPaperBean.ContentBean content) {
        DailyPaperBean.DailyPaperContent contentObj = content.getContentObj();
        tvNotWritePersonAddress.setText(StringUtil.noContent(contentObj.getAddress()));
        tv_today_plan.setText(StringUtil.noContent(contentObj.getWorkPlanWorkContent()));
        // Same rule as the written layout: the plan time appears only when the server supplies it.
        if(TextUtils.isEmpty(contentObj.getYesterdayWorkPlanCreateTime())){
            tv_today_plan_time.setVisibility(View.GONE);
        }else {
            tv_today_plan_time.setVisibility(View.VISIBLE);
            tv_today_plan_time.setText(StringUtil.unknownContent(contentObj.getYesterdayWorkPlanCreateTime()));
        }

        //拜访记录按12点分为上午、下午
        todayVisitRecordListUp.clear();
        todayVisitRecordListDown.clear();
        List<CustomerSignInRecordBean.ContentBean> visitList = content.getVisitList();
        if (ListUtil.isEmpty(visitList)) {
            rvNotWriteVisitUp.setVisibility(View.GONE);
            tvNotWriteVisitUp.setVisibility(View.VISIBLE);
            rvNotWriteVisitDown.setVisibility(View.GONE);
            tvNotWriteVisitDown.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < visitList.size(); i++) {
                String signTime = visitList.get(i).getSignTime();
                try {
                    // The same fixed date is put in front of both times, so only the hour and
                    // minute decide the comparison. For example, 09:30 goes to the morning list,
                    // 12:00 also goes to the morning list because the test is strictly greater,
                    // and 12:01 goes to the afternoon list.
                    Date signDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", "2021-01-01 " + signTime);
                    Date date12 = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", "2021-01-01 12:00");
                    if (signDate.getTime() > date12.getTime()) {
                        //12点之后
                        todayVisitRecordListDown.add(visitList.get(i));
                    } else {
                        todayVisitRecordListUp.add(visitList.get(i));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Each half day hides its list and shows its empty text on its own, so a day with only
            // afternoon visits still shows the morning's empty text.
            if (ListUtil.isEmpty(todayVisitRecordListUp)) {
                rvNotWriteVisitUp.setVisibility(View.GONE);
                tvNotWriteVisitUp.setVisibility(View.VISIBLE);
            } else {
                rvNotWriteVisitUp.setVisibility(View.VISIBLE);
                tvNotWriteVisitUp.setVisibility(View.GONE);
                if (todayVisitRecordAdapterUp != null) {
                    todayVisitRecordAdapterUp.setNewData(todayVisitRecordListUp);
                }
            }
            if (ListUtil.isEmpty(todayVisitRecordListDown)) {
                rvNotWriteVisitDown.setVisibility(View.GONE);
                tvNotWriteVisitDown.setVisibility(View.VISIBLE);
            } else {
                rvNotWriteVisitDown.setVisibility(View.VISIBLE);
                tvNotWriteVisitDown.setVisibility(View.GONE);
                if (todayVisitRecordAdapterDown != null) {
                    todayVisitRecordAdapterDown.setNewData(todayVisitRecordListDown);
                }
            }
        }
    }

    @OnClick({R.id.tv_add_work_record, R.id.toolbar_back, R.id.btn_report, R.id.tv_appeal, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Submitting first validates the inputs and asks for confirmation; see
            // showCommitDialog.
            case R.id.btn_report:
                showCommitDialog();
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right:
                //选时间
                java.util.Calendar selectedDate = java.util.Calendar.getInstance();
                selectedDate.setTime(new Date());
                TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Mirrors the calendar selection path: set searchDay, reload the day, then
                        // recompute that week's Sunday the same way create does, and fetch its
                        // marks.
                        searchDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        getDailyPaperData();
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        //周日是第一天
                        calendar.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
                        calendar.setTime(date);
                        int dayWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);//当前日期对应的星期
                        calendar.add(java.util.Calendar.DAY_OF_YEAR, -(dayWeek - 1));
                        String firstDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", calendar.getTime());
                        getUserWorkRecordInMonth(firstDay);
                        tvYearMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date));
                        int selectYear = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date));
                        int selectMonth = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date));
                        int selectDay = Integer.parseInt(SimpleDateFormatUtils.getFormatStrByPatternAndDate("dd", date));
                        // Moves the calendar to the picked day. The label was already set above in
                        // zero-padded yyyy-MM.
                        calendarView.scrollToCalendar(selectYear, selectMonth, selectDay);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setRangDate(null, selectedDate)
                        .build();
                pvCustomTime.show();
                break;
            case R.id.tv_add_work_record:
                // Opens the customer sign-in screen with mode value 2. A RefreshEventBean sent
                // back through the event bus reloads this day.
                IntentUtil.startActivity(view, CustomerSignInActivity.getIntent(2));
                break;
            case R.id.tv_appeal:
                showAppealDialog();
                break;
        }
    }

    /**
     * Builds a fresh dialog on every open after dismissing the previous one, so etCheckDescribe
     * always refers to the visible dialog's input.
     */
    private void showAppealDialog() {
        if (appealDialog != null) {
            appealDialog.dismiss();
        }
        appealDialog = new Dialog(this, R.style.BottomDialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_weekly_meeting_appeal, null);
        appealDialog.setContentView(inflate);
        Window window = appealDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams wl = window.getAttributes();
        // 宽度为屏幕的3/4
        wl.width = screenWidth * 3 / 4;
        window.setAttributes(wl);
        appealDialog.setCancelable(true);
        appealDialog.show();
        etCheckDescribe = inflate.findViewById(R.id.et_check_describe);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hide keeps the dialog object alive; the next open or onDestroy dismisses it.
                appealDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty appeal reason is refused with a toast, and the dialog stays open.
                if(TextUtils.isEmpty(etCheckDescribe.getText().toString())){
                    ToastUtil.showShortToast("请输入申诉原因");
                    return;
                }
                appealDialog.hide();
                hideSoftInput(etCheckDescribe);
                // appealCommit reads etCheckDescribe after the dialog is hidden, which still works
                // because hiding does not clear the input.
                appealCommit();
            }
        });
    }

    private void appealCommit() {
        // Sends the appeal against dailyPaperId. On success the reload redraws the review section
        // from the server's new appealState.
        NetWork.newInstance().SaveSalerDayWorkAppeal(token, companyId, dailyPaperId,etCheckDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("申诉成功！");
                        getDailyPaperData();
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

    private void hideSoftInput(EditText text) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the given field's window token, so the field passed in must belong to the window
        // whose keyboard should close.
        imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    /**
     * Requires a non-empty summary and tomorrow's plan, in that order, before showing the confirm
     * dialog; only OK goes on to reportCommit.
     */
    private void showCommitDialog() {
        //表示没写日报
        if (TextUtils.isEmpty(etDailyPaperInput.getText().toString())) {
            ToastUtil.showShortToast("请输入工作总结");
            return;
        }
        if (TextUtils.isEmpty(et_tomorrow_plan.getText().toString())) {
            ToastUtil.showShortToast("请输入明日计划");
            return;
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认上报？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                reportCommit();
            }
        });
        dialogInstance.showDialog();
    }

    private void reportCommit() {
        showLoading("");
        // Submits for searchDay, not necessarily today. The report button is enabled only when the
        // server has said that day may be written. The three cost fields are sent as raw text,
        // followed by an empty string argument.
        NetWork.newInstance().SaveWorkDayReport(token, companyId, searchDay, etDailyPaperInput.getText().toString(),
                et_tomorrow_plan.getText().toString(), et_hotel_money.getText().toString(),
                et_travel_money.getText().toString(), et_food_money.getText().toString(), "",
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // Reloading after success makes the server's now non-empty
                                // workContent switch the screen to the written layout.
                                getDailyPaperData();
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
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true subscribes this activity to the event bus, which is how onEvent receives
        // RefreshEventBean.
        return true;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any RefreshEventBean reloads the current searchDay. Other event types are passed to the
        // base class only.
        if (event instanceof RefreshEventBean) {
            //刷新日报详情
            getDailyPaperData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open so it is not left attached to the finishing activity's
        // window.
        if(dialogInstance!=null){
            dialogInstance.dismissDialog();
        }
        if (appealDialog != null) {
            appealDialog.dismiss();
        }
        // Only the clock-in request is named here; the writability, report, week, submit and
        // appeal calls are not passed to deleteCall.
        NetWork.newInstance().deleteCall("GetTodayDakaCountInfo");
    }
}
