/*
 * Loads one department month report for a checker, fills the screen with its key-work list, plans,
 * summary and any earlier check or appeal, then lets the checker submit a grade with a remark.
 * create reads the saved token and company id, ties taskAdapter to keyWorkList and calls
 * getMonthReport. The getMonthReport callback appends to keyWorkList and passes the report model
 * to setReportInfo, which decides which of the check, appeal and second-check sections are
 * visible. The button under the report opens showCheckDialog, which records the chosen grade in
 * scoreName. Its confirm button calls commitCheck, which on success posts a list-refresh event and
 * closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MonthPaperSecondCheckAdapter;
import com.pellezo.jlcloud.adapter.MonthPaperTaskAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 月报审批: one month report chosen by the "id" extra (from MonthPaperCommentListActivity and the
 * month-report messages). Shows the report like MonthPaperFragment and submits a grade with a
 * remark, as WeeklyMeetingCommentActivity does for the week.
 */
public class MonthPaperCommentActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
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
    @BindView(R.id.tv_this_month_summary)
    TextView tvThisMonthSummary;
    @BindView(R.id.tv_next_month_plan)
    TextView tvNextMonthPlan;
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
    @BindView(R.id.tv_weekly_meeting_comment)
    TextView tvWeeklyMeetingComment;

    /**
     * Kept as a field so onDestroy can dismiss a dialog that is still open when the activity goes
     * away; each showCheckDialog call replaces it with a new dialog.
     */
    private Dialog checkDialog;
    /**
     * token and companyId come from SpUtils in create and id from the intent, and all three are
     * sent with both requests; scoreName holds the grade picked in the dialog and is read later by
     * commitCheck.
     */
    private String companyId, token, id, scoreName;
    /**
     * Backing list shared with taskAdapter; getMonthReport appends to it and then hands it back to
     * the adapter, so the list must not be replaced by another instance.
     */
    private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> keyWorkList = new ArrayList<>();
    private MonthPaperTaskAdapter taskAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_month_paper_comment;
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
        // The same id is used to load the report and to save the check, so a missing extra affects
        // both requests.
        id = getIntent().getStringExtra("id");
        toolbarTitle.setText("月报审批");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        rvWeekRecord.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new MonthPaperTaskAdapter(keyWorkList, this);
        rvWeekRecord.setAdapter(taskAdapter);
        // Called last so the adapter already exists when the response fills keyWorkList and
        // refreshes it.
        getMonthReport();
    }

    private void getMonthReport() {
        showLoading("");
        NetWork.newInstance().GetMonthReportModelById_Checker(token, companyId, id, new Callback<MonthPaperDataBean>() {
            @Override
            public void onResponse(Call<MonthPaperDataBean> call, Response<MonthPaperDataBean> response) {
                hideLoading();
                // Success needs HTTP 200, a body, result true and code "0"; otherwise a toast
                // shows the server message or a network error and the screen keeps its layout
                // defaults.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        MonthPaperDataBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            // A null or empty key-work list leaves keyWorkList unchanged, but the
                            // adapter is still refreshed below.
                            if (!ListUtil.isEmpty(content.getKeyWorkList())) {
                                keyWorkList.addAll(content.getKeyWorkList());
                            }
                            setReportInfo(content.getDepartmentMonthReportModel());
                        }
                        // Runs even when content is null, so after any successful response the
                        // adapter receives keyWorkList.
                        taskAdapter.setNewData(keyWorkList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MonthPaperDataBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setReportInfo(MonthPaperDataBean.DepartmentMonthReportModelBean bean) {
        // With no report model every header and check field keeps its layout default.
        if (bean == null) {
            return;
        }
        tvArea.setText(StringUtil.unknownContent(bean.getDepartmentName()));
        tvLoginUser.setText(StringUtil.unknownContent(bean.getManagerName()));
        try {
            // startTime is parsed with the yyyy-MM-dd pattern and shown again with yyyy年MM月, so
            // only the year and month of the start date reach the screen.
            tvWeek.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月",
                    SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", bean.getStartTime())));
        } catch (ParseException e) {
            // A start time that does not parse leaves tvWeek as it was, and the rest of the report
            // is still filled in.
            e.printStackTrace();
        }
        tvThisMonthPlan.setText(StringUtil.noContent(bean.getMonthPlanContent()));
        tvThisMonthSummary.setText(StringUtil.noContent(bean.getCompleteContent()));
        tvNextMonthPlan.setText(StringUtil.noContent(bean.getPlanContent()));
        // No checker yet: first approval. With an appeal (state 1) it is a re-review.
        if (TextUtils.isEmpty(bean.getCheckerName())) {
            // All three check-related sections are hidden and the action button keeps the text it
            // has in the layout.
            llWeekCheck.setVisibility(View.GONE);
            llAppeal.setVisibility(View.GONE);
            llSecondCheck.setVisibility(View.GONE);
            return;
        }
        llWeekCheck.setVisibility(View.VISIBLE);
        tvWeekCheckUser.setText(StringUtil.unknownContent(bean.getCheckerName()));
        tvWeekCheckTime.setText(StringUtil.unknownContent(bean.getCheckTime()));
        tvWeekCheckContent.setText(StringUtil.noContent(bean.getCheckRemark()));
        tvWeekCheckScore.setText(StringUtil.unknownContent(bean.getCheckScoreName()));
        // Any appeal state other than 1 hides both the appeal and second-check sections, even when
        // an earlier check is shown.
        if (bean.getAppealState() == 1) {
            tvWeeklyMeetingComment.setText("复审");
            llAppeal.setVisibility(View.VISIBLE);
            tvAppealContent.setText(StringUtil.unknownContent(bean.getAppealContent()));
            List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = bean.getCheckLogList();
            // The second-check section is shown, and its list given a layout manager and a new
            // adapter, only when checkLogList has entries.
            llSecondCheck.setVisibility(ListUtil.isEmpty(checkLogList) ? View.GONE : View.VISIBLE);
            if (!ListUtil.isEmpty(checkLogList)) {
                rvSecondCheck.setLayoutManager(new LinearLayoutManager(this));
                rvSecondCheck.setAdapter(new MonthPaperSecondCheckAdapter(checkLogList));
            }
        } else {
            llAppeal.setVisibility(View.GONE);
            llSecondCheck.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_weekly_meeting_comment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_weekly_meeting_comment:
                showCheckDialog();
                break;
        }
    }

    /**
     * The grade dialog of the weekly meeting approval: 优/良/中/差 and a remark.
     */
    private void showCheckDialog() {
        // Cleared on every open, so a grade from an earlier dialog cannot be submitted without
        // choosing again.
        scoreName = null;
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_weekly_meeting_check, null);
        checkDialog.setContentView(view);
        checkDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = checkDialog.getWindow().getAttributes();
        // The dialog is three quarters of the screen width, e.g. a 1080 px wide screen gives 810
        // px; the integer division rounds down.
        p.width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        checkDialog.getWindow().setAttributes(p);
        checkDialog.show();
        EditText etCheckDescribe = view.findViewById(R.id.et_check_describe);
        RadioGroup radioGroup = view.findViewById(R.id.rg_weekly_meeting);
        // Each of the four radio ids maps to one grade string sent as scoreName; any other id
        // leaves scoreName as it was.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_a) {
                scoreName = "优";
            } else if (checkedId == R.id.rb_b) {
                scoreName = "良";
            } else if (checkedId == R.id.rb_c) {
                scoreName = "中";
            } else if (checkedId == R.id.rb_d) {
                scoreName = "差";
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            checkDialog.dismiss();
            hideKeyboard(etCheckDescribe);
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Confirm needs both a grade and a non-empty remark; missing either shows a toast and
            // keeps the dialog open with its input.
            if (TextUtils.isEmpty(scoreName)) {
                ToastUtil.showShortToast("请选择评价等级");
                return;
            }
            if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                ToastUtil.showShortToast("请输入评价内容");
                return;
            }
            checkDialog.dismiss();
            hideKeyboard(etCheckDescribe);
            // The remark is read from the field again here, and the grade comes from scoreName set
            // by the radio listener.
            commitCheck(etCheckDescribe.getText().toString());
        });
    }

    private void commitCheck(String remark) {
        showLoading("");
        // Sends the report id, the chosen grade and the remark with the stored token and company
        // id.
        NetWork.newInstance().SaveDepartmentMonthCheck(token, companyId, id, scoreName, remark, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Only this branch closes the screen; a rejected save or a network error
                        // leaves it open so the checker can open the dialog and try again.
                        ToastUtil.showShortToast("评价提交成功！");
                        EventBusUtils.postListRefreshEvent();
                        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // checkDialog stays null until the dialog is first opened, hence the check.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
    }
}
