/*
 * Shows one department's monthly report: the key-work list, the checker's review and appeal state,
 * this month's plan, and two fields for the month summary and next month's plan. The intent picks
 * the first load: with isCanReport the current month's report is fetched, otherwise the report for
 * the passed monthStartTime and userId. Both loaders refill the shared weeklyRecordList and set
 * monthPaperId, then setLoginUserInfo decides which sections, buttons and fields are shown or
 * editable. The title-bar picker reloads by list index, where index 0 means the current month, and
 * weekIndex also picks the loader that runs after a saved report or appeal. Submitting and
 * appealing both send monthPaperId, so a report must have loaded first.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MonthPaperSecondCheckAdapter;
import com.pellezo.jlcloud.adapter.MonthPaperTaskAdapter;
import com.pellezo.jlcloud.adapter.SelectMonthAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.DialogUtil;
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

/**
 * 月报详情
 */
public class MonthPaperActivity extends BaseActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_login_user)
    TextView tvLoginUser;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rv_week_record)
    RecyclerView rvWeekRecord;
    @BindView(R.id.et_this_month_summary)
    EditText etThisMonthSummary;
    @BindView(R.id.et_next_month_plan)
    EditText etNextMonthPlan;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_title_month)
    TextView tvTitleMonth;
    @BindView(R.id.rv_second_check)
    RecyclerView rvSecondCheck;
    @BindView(R.id.tv_appeal_content)
    TextView tvAppealContent;
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_week_check)
    LinearLayout llWeekCheck;
    @BindView(R.id.tv_this_month_plan)
    TextView tvThisMonthPlan;
    @BindView(R.id.tv_this_month_plan_time)
    TextView tvThisMonthPlanTime;
    @BindView(R.id.tv_next_month_plan_time)
    TextView tvNextMonthPlanTime;
    @BindView(R.id.ll_second_check)
    LinearLayout llSecondCheck;
    @BindView(R.id.tv_week_check_time)
    TextView tvWeekCheckTime;
    @BindView(R.id.tv_week_check_score)
    TextView tvWeekCheckScore;
    @BindView(R.id.tv_week_check_user)
    TextView tvWeekCheckUser;
    @BindView(R.id.tv_week_check_content)
    TextView tvWeekCheckContent;
    @BindView(R.id.empty_loading_rl)
    RelativeLayout rlEmptyLoading;
    @BindView(R.id.tv_entertain_count)
    TextView tvEntertainCount;
    @BindView(R.id.tv_day_off_count)
    TextView tvDayOffCount;
    @BindView(R.id.tv_travel_count)
    TextView tvTravelCount;
    @BindView(R.id.tv_attendance_month)
    TextView tvAttendanceMonth;
    @BindView(R.id.tv_apply_sign_count)
    TextView tvApplySignCount;

    /**
     * A new appeal dialog is built on each tap of the appeal button; the field holds the latest
     * one so its own buttons and onDestroy can dismiss it.
     */
    private Dialog appealDialog;
    /**
     * Confirmation dialog for submitting the report, kept so onDestroy can dismiss it if it is
     * still open.
     */
    private DialogUtil dialogInstance;
    /**
     * Adapter over weeklyRecordList; the loaders fill that list and then hand it back through
     * setNewData.
     */
    private MonthPaperTaskAdapter weeklyRecordAdapter;

    private String TAG = "WeeklyMeetingActivity ";

    /**
     * token and companyId come from SpUtils in create; userId is sent only by the by-time history
     * query; monthPaperId is set only when a loader receives a report model.
     */
    private String userId, monthId, companyId, token, monthPaperId;

    /**
     * Text box of the most recently built appeal dialog; appealCommit reads its text after the
     * dialog has already been dismissed.
     */
    private EditText etCheckDescribe;
    /**
     * Read from the intent with a default of false; it picks the first loader and, together with
     * isCreater and recordState, decides whether the report can be submitted.
     */
    private boolean isCanReport;


    /**
     * One list instance shared with the adapter; each loader clears it before its request and
     * appends the returned key work on success.
     */
    private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> weeklyRecordList = new ArrayList<>();

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_month_paper;
    }

    /**
     * Start date sent to the by-time query; from the intent at first, and rebuilt by the month
     * picker as the picked month in yyyy-MM form with -01 appended, the first day of that month.
     */
    private String monthStartTime;

    @Override
    protected void create(Bundle savedInstanceState) {

        Intent intent = getIntent();
        monthId = intent.getStringExtra("id");
        userId = intent.getStringExtra("userId");
        monthStartTime = intent.getStringExtra("monthStartTime");
        isCanReport = intent.getBooleanExtra("isCanReport", false);
        // With -1, no picker row matches at first, and reloads after a save or appeal take the
        // history path instead of the current-month path.
        if (!isCanReport) {
            weekIndex = -1;
        }

        // Token and company id are read before any request, since every call in this class sends
        // them.
        SpUtils spUtils = new SpUtils(MonthPaperActivity.this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWeekRecord.setLayoutManager(layoutManager);
        // The adapter is given the same list object the loaders later clear and fill.
        weeklyRecordAdapter = new MonthPaperTaskAdapter(weeklyRecordList, MonthPaperActivity.this);
        rvWeekRecord.setAdapter(weeklyRecordAdapter);
        if (isCanReport) {
            //网络请求
            getThisMonthData();
        } else {
            getMonthRecordData(monthStartTime);
        }


    }

    private void getThisMonthData() {
        // Fields and the submit button are turned on up front; setLoginUserInfo may turn them off
        // again once the report arrives.
        etThisMonthSummary.setEnabled(true);
        etNextMonthPlan.setEnabled(true);
        btnCommit.setVisibility(View.VISIBLE);
        // Emptying the list before the request keeps a reload from appending to the rows of the
        // previously shown month.
        weeklyRecordList.clear();
        showLoading("");
        // The current month is looked up by the monthId from the intent, also when month 0 is
        // picked again from the picker.
        NetWork.newInstance().GetThisMonthReportModelByUser_Creater(token, companyId, monthId, new Callback<MonthPaperDataBean>() {
            @Override
            public void onResponse(Call<MonthPaperDataBean> call, Response<MonthPaperDataBean> response) {
                hideLoading();
                // Three checks in turn: HTTP 200 with a body, then a true result flag with code
                // "0", then a report model present; the first two failures toast, and every
                // failure hides the content and shows the empty layout.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        MonthPaperDataBean.ContentBean content = response.body().getContent();
                        if (content != null && content.getDepartmentMonthReportModel() != null) {
                            llContent.setVisibility(View.VISIBLE);
                            rlEmptyLoading.setVisibility(View.GONE);
                            // A missing or empty key-work list leaves the cleared list empty, so
                            // the adapter shows no rows while the rest of the report still shows.
                            if (!ListUtil.isEmpty(content.getKeyWorkList())) {
                                weeklyRecordList.addAll(content.getKeyWorkList());
                            }
                            // monthPaperId is the shown report's id; saveCommit and appealCommit
                            // send it as the id of the report being written or appealed.
                            monthPaperId = content.getDepartmentMonthReportModel().getId();
                            setLoginUserInfo(content.getDepartmentMonthReportModel());
                        } else {
                            llContent.setVisibility(View.GONE);
                            rlEmptyLoading.setVisibility(View.VISIBLE);
                        }
                        // setNewData runs on every successful response, also when no report model
                        // came back, so the adapter always reflects the cleared or refilled list.
                        if (weeklyRecordAdapter != null) {
                            weeklyRecordAdapter.setNewData(weeklyRecordList);
                        }
                    } else {
                        llContent.setVisibility(View.GONE);
                        rlEmptyLoading.setVisibility(View.VISIBLE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    llContent.setVisibility(View.GONE);
                    rlEmptyLoading.setVisibility(View.VISIBLE);
                    ToastUtil.showShortToast("网络错误");
                }

            }

            @Override
            public void onFailure(Call<MonthPaperDataBean> call, Throwable t) {
                hideLoading();
                llContent.setVisibility(View.GONE);
                rlEmptyLoading.setVisibility(View.VISIBLE);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * 设置登录用户信息
     *
     * @param ownerInfo
     */
    private void setLoginUserInfo(MonthPaperDataBean.DepartmentMonthReportModelBean ownerInfo) {
        tvArea.setText(StringUtil.unknownContent(ownerInfo.getDepartmentName()));
        tvLoginUser.setText(StringUtil.unknownContent(ownerInfo.getManagerName()));
        // startTime is parsed as yyyy-MM-dd and shown as year and month in the yyyy年MM月 pattern;
        // if parsing fails, tvWeek keeps whatever text it already had.
        String startTime = ownerInfo.getStartTime();
        try {
            Date dataByFormatString = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", startTime);
            String formatStrByPatternAndDate = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", dataByFormatString);
            tvWeek.setText(formatStrByPatternAndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //检查
        if (TextUtils.isEmpty(ownerInfo.getCheckerName())) {
            llWeekCheck.setVisibility(View.GONE);
        } else {
            llWeekCheck.setVisibility(View.VISIBLE);
            tvWeekCheckUser.setText(StringUtil.unknownContent(ownerInfo.getCheckerName()));
            tvWeekCheckTime.setText(StringUtil.unknownContent(ownerInfo.getCheckTime()));
            tvWeekCheckContent.setText(StringUtil.noContent(ownerInfo.getCheckRemark()));
            tvWeekCheckScore.setText(StringUtil.unknownContent(ownerInfo.getCheckScoreName()));
            // AppealState 0 offers the appeal button, but only to the creator. State 1 shows the
            // appeal text and, if any exist, the second-check log entries. Any other value hides
            // the appeal and second-check sections.
            if (ownerInfo.getAppealState() == 0) {
                //0 显示申诉按钮
                if (ownerInfo.isCreater()) {
                    tvAppeal.setVisibility(View.VISIBLE);
                } else {
                    tvAppeal.setVisibility(View.GONE);
                }
                // With state 0 no appeal has been made yet, so neither the appeal text nor the
                // second-check log is shown.
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else if (ownerInfo.getAppealState() == 1) {
                // 1 申诉请求
                tvAppeal.setVisibility(View.GONE);
                llAppeal.setVisibility(View.VISIBLE);
                tvAppealContent.setText(StringUtil.unknownContent(ownerInfo.getAppealContent()));
                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = ownerInfo.getCheckLogList();
                if (ListUtil.isEmpty(checkLogList)) {
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // A new layout manager and adapter are attached on each call, replacing
                    // whatever a previous load set on this list.
                    rvSecondCheck.setLayoutManager(linearLayoutManager);
                    MonthPaperSecondCheckAdapter secondCheckAdapter = new MonthPaperSecondCheckAdapter(checkLogList);
                    rvSecondCheck.setAdapter(secondCheckAdapter);
                }

            } else {
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            }
        }
        // The month plan text always shows, with StringUtil.noContent handling an empty value.
        tvThisMonthPlan.setText(StringUtil.noContent(ownerInfo.getMonthPlanContent()));
        //创建日期
        if (TextUtils.isEmpty(ownerInfo.getMonthPlanTime())) {
            tvThisMonthPlanTime.setVisibility(View.GONE);
        } else {
            tvThisMonthPlanTime.setVisibility(View.VISIBLE);
            tvThisMonthPlanTime.setText(StringUtil.unknownContent(ownerInfo.getMonthPlanTime()));
        }
        // An empty completeContent means no summary has been written, so both fields are cleared
        // and enabled; otherwise the saved summary and plan are shown read-only with their update
        // time and the submit button hidden.
        if (TextUtils.isEmpty(ownerInfo.getCompleteContent())) {
            tvNextMonthPlanTime.setVisibility(View.GONE);
            etThisMonthSummary.setText("");
            etNextMonthPlan.setText("");
            etThisMonthSummary.setEnabled(true);
            etNextMonthPlan.setEnabled(true);
        } else {
            tvNextMonthPlanTime.setVisibility(View.VISIBLE);
            //月总结
            etThisMonthSummary.setText(ownerInfo.getCompleteContent());
            //下月计划
            etNextMonthPlan.setText(ownerInfo.getPlanContent());
            tvNextMonthPlanTime.setText(StringUtil.unknownContent(ownerInfo.getUpdateTime()));
            etThisMonthSummary.setEnabled(false);
            etNextMonthPlan.setEnabled(false);
            btnCommit.setVisibility(View.GONE);
        }
        // This block runs last and overrides the one above: only the creator of a reportable month
        // with recordState 0 gets the submit button and editable fields, even if a summary was
        // already saved; everyone else gets read-only fields.
        if (ownerInfo.isCreater() && isCanReport) {
            // 如果登录用户是创建人
            if (ownerInfo.getRecordState() == 0) {
                //显示提交按钮
                btnCommit.setVisibility(View.VISIBLE);
                etThisMonthSummary.setEnabled(true);
                etNextMonthPlan.setEnabled(true);
            } else {
                //隐藏提交按钮
                btnCommit.setVisibility(View.GONE);
                etThisMonthSummary.setEnabled(false);
                etNextMonthPlan.setEnabled(false);
            }
        } else {
            // 如果登录用户不是创建人
            btnCommit.setVisibility(View.GONE);
            etThisMonthSummary.setEnabled(false);
            etNextMonthPlan.setEnabled(false);
        }


    }

    /**
     * Same response handling as getThisMonthData, but the report is looked up by start time and
     * userId, and field enabling is left wholly to setLoginUserInfo.
     */
    private void getMonthRecordData(String time) {
        // Cleared first for the same reason as in getThisMonthData, so switching months never
        // mixes rows.
        weeklyRecordList.clear();
        showLoading("");
        NetWork.newInstance().GetMonthReportModelByTime_Creater(token, companyId, time, userId, new Callback<MonthPaperDataBean>() {
            @Override
            public void onResponse(Call<MonthPaperDataBean> call, Response<MonthPaperDataBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        MonthPaperDataBean.ContentBean content = response.body().getContent();
                        if (content != null && content.getDepartmentMonthReportModel() != null) {
                            llContent.setVisibility(View.VISIBLE);
                            rlEmptyLoading.setVisibility(View.GONE);
                            if (!ListUtil.isEmpty(content.getKeyWorkList())) {
                                weeklyRecordList.addAll(content.getKeyWorkList());
                            }
                            monthPaperId = content.getDepartmentMonthReportModel().getId();
                            setLoginUserInfo(content.getDepartmentMonthReportModel());
                        } else {
                            llContent.setVisibility(View.GONE);
                            rlEmptyLoading.setVisibility(View.VISIBLE);
                        }
                        if (weeklyRecordAdapter != null) {
                            weeklyRecordAdapter.setNewData(weeklyRecordList);
                        }
                    } else {
                        llContent.setVisibility(View.GONE);
                        rlEmptyLoading.setVisibility(View.VISIBLE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    llContent.setVisibility(View.GONE);
                    rlEmptyLoading.setVisibility(View.VISIBLE);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MonthPaperDataBean> call, Throwable t) {
                hideLoading();
                llContent.setVisibility(View.GONE);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Butter Knife routes these four views here: back closes the screen, the title-right area
     * opens the month picker, and the other two start an appeal or a submit.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_title_right, R.id.tv_appeal, R.id.btn_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_title_right:
                selectMonth();
                break;
            case R.id.tv_appeal:
                showAppealDialog();
                break;
            case R.id.btn_commit:
                //月报提交
                showCommitDialog();
                break;
        }
    }

    private void showAppealDialog() {
        // A fresh dialog and view are built on each call, so the reason box starts empty every
        // time.
        appealDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_weekly_meeting_appeal, null);
        appealDialog.setContentView(view);
        Window dialogWindow = appealDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //获得窗体的宽高
        final WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = m.getDefaultDisplay();//获取屏幕宽、高用
        d.getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is three quarters of the screen width; for example a 1080 px wide display
        // gives 1080 * 3 / 4 = 810 px.
        lp.width = width * 3 / 4;
        dialogWindow.setAttributes(lp);
        appealDialog.setCancelable(true);
        appealDialog.show();

        // etCheckDescribe now points at this dialog's box, which appealCommit reads later.
        etCheckDescribe = view.findViewById(R.id.et_check_describe);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed. A fresh one is inflated on the next tap of the
                // appeal button.
                hideSoftInput(etCheckDescribe);
                appealDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is not trimmed, so only a truly empty box is refused; the toast
                // leaves the dialog open for input.
                if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                    ToastUtil.showShortToast("请输入申诉原因");
                } else {
                    // The keyboard is hidden before dismissing, while the box still has a window
                    // token to pass.
                    hideSoftInput(etCheckDescribe);
                    appealDialog.dismiss();
                    appealCommit();
                }
            }
        });

    }

    private void appealCommit() {
        // The appeal targets the shown report, also when its month was picked from the list.
        NetWork.newInstance().SaveDepartmentMonthAppeal(token, companyId, monthPaperId, etCheckDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("申诉成功！");
                        // After a successful appeal, the shown month is reloaded so the appeal
                        // state and buttons reflect the server.
                        if (weekIndex == 0) {
                            getThisMonthData();
                        } else {
                            // Index -1, used when the screen opened without report rights, and any
                            // past month picked from the list both reload through monthStartTime.
                            getMonthRecordData(monthStartTime);
                        }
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

    /**
     * 隐藏软件盘
     *
     * @param editText
     */
    private void hideSoftInput(EditText editText) {
        // The keyboard is closed for the window that holds the given box, with no extra flags.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * The summary is checked before the plan, and neither is trimmed; only when both hold text
     * does the confirmation dialog appear, and only its OK button submits.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(etThisMonthSummary.getText().toString())) {
            ToastUtil.showShortToast("请输入本月总结");
        } else if (TextUtils.isEmpty(etNextMonthPlan.getText().toString())) {
            ToastUtil.showShortToast("请输入下月计划");
        } else {
            //提交
            dialogInstance = DialogUtil.getDialogInstance(MonthPaperActivity.this);
            dialogInstance.setDialogTitle("是否确定提交月报？");
            dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
                @Override
                public void onBtnCancelClick(View cancelView) {
                    dialogInstance.dismissDialog();
                }

                @Override
                public void onBtnOkClick(View OkView) {
                    // The dialog is closed before the request starts so the result toast is not
                    // hidden behind it.
                    dialogInstance.dismissDialog();
                    saveCommit();
                }
            });

            dialogInstance.showDialog();
        }
    }

    private void saveCommit() {
        // Sends monthPaperId from the last loaded report together with both field texts as they
        // stand at confirmation time.
        NetWork.newInstance().SaveMonthReportAdd(token, companyId, monthPaperId, etThisMonthSummary.getText().toString(), etNextMonthPlan.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("保存成功！");
                        // After saving, the shown month is reloaded. A non-zero recordState or a
                        // filled completeContent then locks the fields.
                        if (weekIndex == 0) {
                            getThisMonthData();
                        } else {
                            // As with appeals, index -1 or a past month reloads by monthStartTime,
                            // and only index 0 reloads the current month.
                            getMonthRecordData(monthStartTime);
                        }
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

    private Dialog selectWeekDialog;

    //选中月份的位置
    private int weekIndex = 0;

    private void selectMonth() {
        //选择月份
        selectWeekDialog = new Dialog(MonthPaperActivity.this, R.style.BottomDialogTheme);
        View view = View.inflate(MonthPaperActivity.this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(view);
        Window window = selectWeekDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Full width and content height make the picker span the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(linearLayoutManager);

        getMonthInfoData(rvSelectWeek, selectWeekDialog);
        selectWeekDialog.show();
    }

    private void getMonthInfoData(RecyclerView rvSelectWeek, Dialog selectWeekDialog) {
        showLoading("");
        NetWork.newInstance().GetMonthList(token, companyId, new Callback<MonthDataListBean>() {
            @Override
            public void onResponse(Call<MonthDataListBean> call, Response<MonthDataListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MonthDataListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            for (int i = 0; i < content.size(); i++) {
                                // Only the row at weekIndex is marked; with -1 no row is marked.
                                if (weekIndex == i) {
                                    content.get(i).setSelect(true);
                                }
                            }
                            SelectMonthAdapter selectMonthAdapter = new SelectMonthAdapter(content, MonthPaperActivity.this);
                            rvSelectWeek.setAdapter(selectMonthAdapter);
                            if (weekIndex > 0) {
                                // The list scrolls to the row before the selected one, for example
                                // selection 5 scrolls to position 4, so one earlier month stays in
                                // view; nothing scrolls for index 0 or -1.
                                rvSelectWeek.scrollToPosition(weekIndex - 1);
                            }
                            selectMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Tapping the row that is already selected loads nothing and
                                    // only closes the picker.
                                    if (weekIndex != position) {
                                        weekIndex = position;
                                        // Flags are reset on the same list the adapter holds, so
                                        // exactly one row stays marked.
                                        for (int i = 0; i < content.size(); i++) {
                                            if (i == position) {
                                                content.get(i).setSelect(true);
                                            } else {
                                                content.get(i).setSelect(false);
                                            }
                                        }

                                        String yearMonth = content.get(position).getYearMonth();
                                        // Both titles take the picked label at once, before the
                                        // report loads; for a past month setLoginUserInfo later
                                        // rewrites tvWeek from the report's own start time.
                                        tvTitleMonth.setText(yearMonth);
                                        tvWeek.setText(yearMonth);
                                        try {
                                            // The label is read in the yyyy年MM月 pattern and
                                            // rewritten as yyyy-MM; if it cannot be parsed no
                                            // report loads, while weekIndex and the highlight keep
                                            // the new row.
                                            Date dataByFormatString = SimpleDateFormatUtils.getDataByFormatString("yyyy年MM月", yearMonth);
                                            String formatStrByPatternAndDate = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", dataByFormatString);
                                            if (weekIndex == 0) {
                                                //本月
                                                getThisMonthData();
                                            } else {
                                                //其它
                                                monthStartTime = formatStrByPatternAndDate + "-01";
                                                getMonthRecordData(monthStartTime);
                                            }

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                    // The picker closes on every tap, whether or not the month
                                    // changed.
                                    selectWeekDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MonthDataListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed leaks its window, so the picker
        // the appeal dialog and the confirmation dialog are dismissed here.
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
        if (appealDialog != null) {
            appealDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }
}
