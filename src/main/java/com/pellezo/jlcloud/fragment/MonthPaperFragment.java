/*
 * Shows one user's monthly report for a chosen month, fetched from the server and filled into
 * bound views. The caller passes a yyyy-MM-dd day and a user id through newInstance. viewCreated
 * reads them with the stored company id and token, and attaches the key-task adapter to
 * weeklyRecordList. Each time the page becomes visible, getWeekRecordData requests the report,
 * refills that shared list and passes the report model to setLoginUserInfo. Picking a month in the
 * picker rewrites searchDay to that month's first day and fetches again; hiding the page hands the
 * request's name to deleteCall.
 */
package com.pellezo.jlcloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MonthPaperSecondCheckAdapter;
import com.pellezo.jlcloud.adapter.MonthPaperTaskAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthPaperFragment extends BaseFragment {
    private static final String SEARCH_DAY = "searchDay";
    private static final String USER_ID = "userId";
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_login_user)
    TextView tvLoginUser;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rv_week_record)
    RecyclerView rvWeekRecord;
    @BindView(R.id.tv_this_month_plan)
    TextView tvThisMonthPlan;
    @BindView(R.id.tv_this_month_plan_time)
    TextView tvThisMonthPlanTime;
    @BindView(R.id.tv_this_month_summary)
    TextView tvThisMonthSummary;
    @BindView(R.id.tv_next_month_plan)
    TextView tvNextMonthPlan;
    @BindView(R.id.tv_next_month_plan_time)
    TextView tvNextMonthPlanTime;
    @BindView(R.id.ll_week_check)
    LinearLayout llWeekCheck;
    @BindView(R.id.tv_week_check_user)
    TextView tvWeekCheckUser;
    @BindView(R.id.tv_week_check_time)
    TextView tvWeekCheckTime;
    @BindView(R.id.tv_week_check_score)
    TextView tvWeekCheckScore;
    @BindView(R.id.tv_week_check_content)
    TextView tvWeekCheckContent;
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;
    @BindView(R.id.tv_appeal_content)
    TextView tvAppealContent;
    @BindView(R.id.ll_second_check)
    LinearLayout llSecondCheck;
    @BindView(R.id.rv_second_check)
    RecyclerView rvSecondCheck;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;

    /**
     * Read once from shared preferences in viewCreated, then sent with every request;
     * getWeekRecordData must not run before viewCreated.
     */
    private String token;
    private String companyId;
    /**
     * Starts as the argument in yyyy-MM-dd form and is replaced by selectMonth with yyyy-MM-01 for
     * the picked month, so later fetches use the new month.
     */
    private String searchDay;
    private String userId;
    private MonthPaperTaskAdapter weeklyRecordAdapter;
    /**
     * The same list object the adapter was built with, so each response clears it and refills it
     * in place rather than swapping in a new list.
     */
    private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> weeklyRecordList = new ArrayList<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean>();

    /**
     * searchDay must be yyyy-MM-dd, since viewCreated and the server request both use it
     * unchanged; viewCreated reads these arguments without a null check, so the fragment must be
     * built here.
     */
    public static MonthPaperFragment newInstance(String searchDay, String userId) {
        MonthPaperFragment fragment = new MonthPaperFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_DAY, searchDay);
        args.putString(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_month_paper;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // getArguments() is null unless newInstance set it, which would throw here.
        searchDay = getArguments().getString(SEARCH_DAY);
        userId = getArguments().getString(USER_ID);
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWeekRecord.setLayoutManager(layoutManager);
        weeklyRecordAdapter = new MonthPaperTaskAdapter(weeklyRecordList, getActivity());
        rvWeekRecord.setAdapter(weeklyRecordAdapter);

        try {
            // Shows the starting month in the header. If parsing fails, the stack trace is printed
            // and the header keeps its layout text, but the fetch still goes ahead with the
            // unparsed value.
            Date date2 = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", searchDay);
            String s = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", date2);

            tvYearMonth.setText(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The fetch runs on every return to view, not once in viewCreated, so the page reloads
        // each time it is shown.
        getWeekRecordData();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The string matches the request method called in getWeekRecordData, so it names the
        // request that the network layer should drop while the page is hidden.
        NetWork.newInstance().deleteCall("GetMonthReportModelByUserId");
    }

    private void getWeekRecordData() {
        showLoading("");
        NetWork.newInstance().GetMonthReportModelByUserId(token, companyId, searchDay, userId, new Callback<MonthPaperDataBean>() {
            @Override
            public void onResponse(Call<MonthPaperDataBean> call, Response<MonthPaperDataBean> response) {
                // The list is cleared on every response, including errors, before the body is
                // checked.
                if (weeklyRecordList != null) {
                    weeklyRecordList.clear();
                }
                hideLoading();
                // Success needs HTTP 200, a body, isResult() true and code "0". HTTP errors and a
                // missing body show the fixed network-error toast, while a body with a failing
                // result shows the server's own message; both hide the content.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        MonthPaperDataBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            llContent.setVisibility(View.VISIBLE);
                            if (!ListUtil.isEmpty(content.getKeyWorkList())) {
                                // Null or empty key-work lists leave the list empty, which clears
                                // the task rows on refresh.
                                weeklyRecordList.addAll(content.getKeyWorkList());
                            }
                            // This is reached only with non-null content. A month without a report
                            // model hides the content.
                            if (content.getDepartmentMonthReportModel() != null) {
                                setLoginUserInfo(content.getDepartmentMonthReportModel());
                            } else {
                                llContent.setVisibility(View.GONE);
                            }
                        } else {
                            llContent.setVisibility(View.GONE);
                        }
                        // Refreshes the task list from the same shared list even when the content
                        // block was hidden.
                        if (weeklyRecordAdapter != null) {
                            weeklyRecordAdapter.setNewData(weeklyRecordList);
                        }
                    } else {
                        llContent.setVisibility(View.GONE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    llContent.setVisibility(View.GONE);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MonthPaperDataBean> call, Throwable t) {
                // A failed call also hides the content. The old task rows stay, since the list is
                // neither cleared nor passed back to the adapter here.
                hideLoading();
                llContent.setVisibility(View.GONE);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Fills the report header, plans, summary and check block from one report model. Plan, summary
     * and remark texts go through noContent, and names and times through unknownContent.
     */
    private void setLoginUserInfo(MonthPaperDataBean.DepartmentMonthReportModelBean bean) {
        tvArea.setText(StringUtil.unknownContent(bean.getDepartmentName()));
        tvLoginUser.setText(StringUtil.unknownContent(bean.getManagerName()));
        String startTime = bean.getStartTime();
        try {
            // tvWeek shows the month of the report's start time; a parse failure leaves its
            // previous text.
            Date startDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", startTime);
            String date = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", startDate);
            tvWeek.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvThisMonthPlan.setText(StringUtil.noContent(bean.getMonthPlanContent()));
        tvThisMonthPlanTime.setText(StringUtil.unknownContent(bean.getMonthPlanTime()));
        tvThisMonthSummary.setText(StringUtil.noContent(bean.getCompleteContent()));
        tvNextMonthPlan.setText(StringUtil.noContent(bean.getPlanContent()));
        // The next-month time comes from the model's update time, not a separate plan time.
        tvNextMonthPlanTime.setText(StringUtil.unknownContent(bean.getUpdateTime()));

        // A missing checker hides the whole check block and skips the appeal branch below, so the
        // appeal and second-check views keep whatever visibility they had before.
        if (TextUtils.isEmpty(bean.getCheckerName())) {
            llWeekCheck.setVisibility(View.GONE);
        } else {
            llWeekCheck.setVisibility(View.VISIBLE);
            tvWeekCheckUser.setText(StringUtil.unknownContent(bean.getCheckerName()));
            tvWeekCheckTime.setText(StringUtil.unknownContent(bean.getCheckTime()));
            tvWeekCheckContent.setText(StringUtil.noContent(bean.getCheckRemark()));
            tvWeekCheckScore.setText(StringUtil.unknownContent(bean.getCheckScoreName()));
            // Appeal state 0 hides both sub-sections. State 1 shows the appeal, and shows the
            // second-check list only when logs exist. Any other value hides both sections.
            if (bean.getAppealState() == 0) {
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else if (bean.getAppealState() == 1) {
                llAppeal.setVisibility(View.VISIBLE);
                tvAppealContent.setText(StringUtil.unknownContent(bean.getAppealContent()));

                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = bean.getCheckLogList();
                if (ListUtil.isEmpty(checkLogList)) {
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are attached each time this branch runs,
                    // replacing the previous ones.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvSecondCheck.setLayoutManager(layoutManager);
                    MonthPaperSecondCheckAdapter secondCheckAdapter = new MonthPaperSecondCheckAdapter(checkLogList);
                    rvSecondCheck.setAdapter(secondCheckAdapter);
                }
            } else {
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.ll_month)
    public void onClick(View view) {
        // The only bound click comes from ll_month, so this check only guards against other views
        // reaching this handler.
        if (view.getId() == R.id.ll_month) {
            selectMonth();
        }
    }

    private void selectMonth() {

        // Year and month only
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(),
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Year and month are formatted separately so searchDay can be rebuilt in
                        // the yyyy-MM-dd form the request expects, pinned to day 01.
                        String year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
                        String month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);

                        String s = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月",date);
                        // The header changes before the fetch, so it shows the picked month even
                        // if the request fails.
                        tvYearMonth.setText(s);
                        searchDay = year + "-" + month + "-01";
                        getWeekRecordData();
                    }
                }).setType(type);
        timePickerBuilder.build().show();
    }
}
