/*
 * Shows and submits one user's weekly work report (plan and summary) for a week chosen from the
 * last 52 weeks. On create it reads credentials from SpUtils and builds the week list, which
 * starts at the current week. It then shows week 0, and setTitleWeekUI fetches that week's report.
 * Every week change goes through setTitleWeekUI, whether from the arrow buttons or from the
 * bottom-sheet picker. Each change updates the header and the selection flags and refetches. The
 * response switches between a read-only layout and an editable layout. Submitting goes through a
 * confirm dialog, and after a successful save the same week is reloaded.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperCommentAdapter;
import com.pellezo.jlcloud.adapter.SelectWeekAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentBean;
import com.pellezo.jlcloud.data.bean.WeeklyDateBean;
import com.pellezo.jlcloud.data.bean.WeeklyPaperBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyPaperActivity extends BaseActivity {

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_week_work_plan)
    TextView tvWeekWorkPlan;
    @BindView(R.id.tv_week_work_summary)
    TextView tvWeekWorkSummary;
    @BindView(R.id.tv_summary_commit_time)
    TextView tvSummaryCommitTime;
    @BindView(R.id.tv_weekly_paper_edit)
    TextView tvWeeklyPaperEdit;
    @BindView(R.id.tv_week_before)
    TextView tvWeekBefore;
    @BindView(R.id.tv_week_after)
    TextView tvWeekAfter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_week_work_plan)
    EditText etWeekWorkPlan;
    @BindView(R.id.et_week_work_summary)
    EditText etWeekWorkSummary;
    @BindView(R.id.ll_weekly_paper_not_write)
    LinearLayout llWeeklyPaperNotWrite;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_weekly_paper_write)
    LinearLayout llWeeklyPaperWrite;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    private String TAG = this.getClass().getName();
    /**
     * Built once by countWeeks and never reordered. Index 0 is the week containing today, and each
     * later index is one week earlier.
     */
    private List<WeeklyDateBean> weeklyDateBeanList = new ArrayList<>();//周列表
    /**
     * A 1-based position in weeklyDateBeanList, so the current entry is always
     * weeklyDateBeanList.get(weekCount - 1). The value 1 means the current week, and size() means
     * the oldest week.
     */
    private int weekCount = 1;//默认显示第一周
    private String companyId;
    private String token;
    private String userId;
    private Dialog selectWeekDialog;
    private DialogUtil dialogInstance;
    /**
     * workPlan and workSummary cache the texts from the last fetched report, and the edit button
     * copies them into the editors.
     */
    private String workPlan; //工作计划
    private String workSummary;//工作总结

    /**
     * Shared with dailyPaperCommentAdapter and refilled in place when a report with comments
     * arrives.
     */
    private List<DailyPaperCommentBean.ContentBean> dailyPaperCommentList = new ArrayList<>();
    private DailyPaperCommentAdapter dailyPaperCommentAdapter;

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
        return R.layout.activity_weekly_paper;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("周报");

        //获取companyId和token
        SpUtils spUtils = new SpUtils(this);
        // The credentials must be read before countWeeks, because countWeeks ends by fetching the
        // current week's report, and that request uses companyId, token and userId.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        userId = spUtils.getString("U_ID");

        //初始化评论列表
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(layoutManager1);
        // The adapter is attached before countWeeks so that the first response can push comments
        // into it.
        dailyPaperCommentAdapter = new DailyPaperCommentAdapter(dailyPaperCommentList, this);
        rvComment.setAdapter(dailyPaperCommentAdapter);

        //数据
        countWeeks();
    }

    /**
     * 计算1~52周
     */
    private void countWeeks() {
        // Each pass starts a fresh Calendar at today, so the shifts from one pass never build on
        // the previous one.
        for (int i = 1; i <= 52; i++) {
            //每周第一天为星期一
            Calendar c = Calendar.getInstance();
            // With Monday as the first day of the week, WEEK_OF_YEAR is computed for
            // Monday-to-Sunday weeks.
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.setTime(new Date());
            //距本周星期一的天数，星期日算作本周最后一天
            int dayOffset = c.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
            // DAY_OF_WEEK counts Sunday as 1 and Monday as 2. For example, Wednesday (4) gives 4 -
            // 2 = 2, and Sunday gives 1 - 2 = -1, which becomes 6 here, so Sunday belongs to the
            // week that began six days earlier.
            if (dayOffset < 0) {
                dayOffset += 7;
            }
            // Moves back to this week's Monday and then back (i - 1) more weeks. For example, on a
            // Wednesday with i = 3, it moves back 2 + 14 = 16 days, which is the Monday two weeks
            // earlier.
            c.add(Calendar.DAY_OF_YEAR, -(dayOffset + (i - 1) * 7));
            Date weekStartDay = c.getTime();

            // The week number is read while the calendar is still on Monday.
            int weekNum = c.get(Calendar.WEEK_OF_YEAR);
            // The year is taken from the Monday, except for week 1, which takes the Sunday's year, so
            // a week 1 running from late December into January is labelled with January's year.
            String year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", weekStartDay);//得到周所在的年份
            // This mutates c to the Sunday, so every value read from c after this line refers to
            // the week's last day.
            c.add(Calendar.DAY_OF_YEAR, 6);
            Date weekEndDay = c.getTime();
            if (weekNum == 1) {
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", weekEndDay);
            }
            String startDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", weekStartDay);
            String endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", weekEndDay);

            WeeklyDateBean weeklyDateBean = new WeeklyDateBean();
            weeklyDateBean.setYear(year);
            weeklyDateBean.setWeekNum(weekNum);
            weeklyDateBean.setWeekStartDay(startDay);
            weeklyDateBean.setWeekEndDay(endDay);
            weeklyDateBean.setStartYearMonthDay(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", weekStartDay));
            weeklyDateBean.setEndYearMonthDay(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", weekEndDay));
            weeklyDateBeanList.add(weeklyDateBean);

        }
        // After the loop the list always holds 52 entries, so the current week (index 0) is shown
        // first.
        if (!ListUtil.isEmpty(weeklyDateBeanList)) {
            setTitleWeekUI(0);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.btn_report, R.id.tv_week_before, R.id.tv_week_after, R.id.tv_weekly_paper_edit, R.id.ll_select_week})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_week_before:
                // "Before" moves one week back in time, which is a higher index. Reaching the
                // oldest entry hides this button, and the "after" button comes back into view.
                weekCount++;
                tvWeekAfter.setVisibility(View.VISIBLE);

                if (weekCount == weeklyDateBeanList.size()) {
                    tvWeekBefore.setVisibility(View.GONE);
                }

                setTitleWeekUI(weekCount - 1);

                break;
            case R.id.tv_week_after:
                // "After" moves toward the current week. Reaching weekCount 1 hides this button
                // because no newer week is listed.
                weekCount--;
                tvWeekBefore.setVisibility(View.VISIBLE);
                if (weekCount == 1) {
                    tvWeekAfter.setVisibility(View.GONE);
                }
                setTitleWeekUI(weekCount - 1);

                break;
            case R.id.btn_report:
                showCommitDialog();
                break;
            case R.id.tv_weekly_paper_edit:
                // Switches from the read-only layout to the editors and pre-fills them with the
                // texts cached by the last fetch. On its own this saves nothing.
                llWeeklyPaperWrite.setVisibility(View.GONE);
                llWeeklyPaperNotWrite.setVisibility(View.VISIBLE);
                etWeekWorkPlan.setText(workPlan);
                etWeekWorkSummary.setText(workSummary);

                break;
            case R.id.ll_select_week:
                selectWeek();
                break;
            default:
                break;
        }
    }

    /**
     * 确认提交周报
     */
    private void showCommitDialog() {
        // Submission is refused only when both editors are empty. Text in either the plan or the
        // summary lets it through.
        if (TextUtils.isEmpty(etWeekWorkPlan.getText().toString()) && TextUtils.isEmpty(etWeekWorkSummary.getText().toString())) {
            ToastUtil.showShortToast("请输入本周工作计划");
            return;
        }

        // The dialog instance is kept in a field so that onDestroy can dismiss it if the activity
        // closes while it is open.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认上报？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                // The dialog is closed before the request starts, so the loading indicator shown
                // by reportCommit is not hidden behind it.
                dialogInstance.dismissDialog();
                reportCommit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 提交周报
     */
    private void reportCommit() {
        // The week submitted is the one at weekCount - 1. The request sends its year, its week
        // number as a string, its yyyy-MM-dd start and end dates, and the current editor texts.
        showLoading("");
        NetWork.newInstance().SaveWeekReport(
                token,
                companyId,
                weeklyDateBeanList.get(weekCount - 1).getYear(),
                "" + weeklyDateBeanList.get(weekCount - 1).getWeekNum(),
                weeklyDateBeanList.get(weekCount - 1).getStartYearMonthDay(),
                weeklyDateBeanList.get(weekCount - 1).getEndYearMonthDay(),
                etWeekWorkPlan.getText().toString(),
                etWeekWorkSummary.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // A non-200 status or an empty body is reported as a network error, and
                        // the rest of the handler is skipped.
                        if (response.code() != 200 || response.body() == null) {
                            ToastUtil.showShortToast("网络错误！");
                            return;
                        }
                        // A save counts as successful only when the code is "0" and result is
                        // true. Any other outcome shows the server's msg.
                        if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                            ToastUtil.showShortToast("上报成功！");
                            // Refetching the week that was just saved swaps the editors for the
                            // read-only view with the stored text.
                            getWeeklyPaperData(weeklyDateBeanList.get(weekCount - 1).getYear(), "" + weeklyDateBeanList.get(weekCount - 1).getWeekNum());
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                }
        );
    }

    //选择周
    private void selectWeek() {
        // A new dialog is built on every open. The field keeps only the latest one, which the item
        // click and onDestroy use.
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View root = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(root);
        Window dialogWindow = selectWeekDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(layoutManager);
        // The picker displays the shared week list, whose select flags were set by setTitleWeekUI,
        // so the week currently shown is marked.
        SelectWeekAdapter selectWeekAdapter = new SelectWeekAdapter(weeklyDateBeanList, this);
        rvSelectWeek.setAdapter(selectWeekAdapter);
        selectWeekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is 0-based, and weekCount is 1-based.
                weekCount = position + 1;
                // Each end of the list hides the arrow that would move past it, and any middle
                // week shows both arrows.
                if (weekCount == 1) {
                    tvWeekBefore.setVisibility(View.VISIBLE);
                    tvWeekAfter.setVisibility(View.GONE);
                } else if (weekCount == weeklyDateBeanList.size()) {
                    tvWeekBefore.setVisibility(View.GONE);
                    tvWeekAfter.setVisibility(View.VISIBLE);
                } else {
                    tvWeekBefore.setVisibility(View.VISIBLE);
                    tvWeekAfter.setVisibility(View.VISIBLE);
                }
                setTitleWeekUI(position);
                selectWeekDialog.dismiss();
            }
        });
        selectWeekDialog.show();
    }

    //获取周报
    private void getWeeklyPaperData(String year, String weekNum) {
        showLoading("");
        NetWork.newInstance().GetWeekReportByUser(companyId, token, 1, 1, "", userId, year, weekNum, new Callback<WeeklyPaperBean>() {
            @Override
            public void onResponse(Call<WeeklyPaperBean> call, Response<WeeklyPaperBean> response) {
                hideLoading();
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }

                // A report is only shown when result is true and the code is "0". Otherwise the
                // server's msg is shown and the layouts keep their previous state.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    // An empty content list means the week has no report yet. The editor layout is
                    // shown, and the cached texts and both views are blanked so nothing from the
                    // previous week remains.
                    if (ListUtil.isEmpty(response.body().getContent())) {
                        //未创建
                        llWeeklyPaperNotWrite.setVisibility(View.VISIBLE);
                        llWeeklyPaperWrite.setVisibility(View.GONE);
                        workPlan = "";
                        workSummary = "";
                        tvWeekWorkPlan.setText(workPlan);
                        tvWeekWorkSummary.setText(workSummary);
                        etWeekWorkPlan.setText(workPlan);
                        etWeekWorkSummary.setText(workSummary);
                    } else {
                        llWeeklyPaperWrite.setVisibility(View.VISIBLE);
                        llWeeklyPaperNotWrite.setVisibility(View.GONE);
                        // When several entries come back, only the first is shown.
                        WeeklyPaperBean.ContentBean contentBean = response.body().getContent().get(0);
                        workPlan = contentBean.getWorkPlanContent();
                        workSummary = contentBean.getWorkEndContent();
                        tvWeekWorkPlan.setText(StringUtil.noContent(workPlan));
                        tvWeekWorkSummary.setText(StringUtil.noContent(workSummary));
                        tvSummaryCommitTime.setText("提交时间：" + StringUtil.unknownContent(contentBean.getUpdateTime()));

                        // If the report has no comments, the comment section is hidden.
                        if (ListUtil.isEmpty(contentBean.getSalerWeekWorkComments())) {
                            llComment.setVisibility(View.GONE);
                        } else {
                            llComment.setVisibility(View.VISIBLE);
                            // The list is cleared and refilled in place because the adapter was
                            // built on this same list object.
                            dailyPaperCommentList.clear();
                            dailyPaperCommentList.addAll(contentBean.getSalerWeekWorkComments());
                            if (dailyPaperCommentAdapter != null) {
                                dailyPaperCommentAdapter.setNewData(dailyPaperCommentList);
                            }


                        }
                    }

                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }


            }

            @Override
            public void onFailure(Call<WeeklyPaperBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    //设置标题中所选周的文字
    private void setTitleWeekUI(int position) {
        // An empty list makes this method do nothing. Otherwise, position must be a valid index.
        if (!ListUtil.isEmpty(weeklyDateBeanList)) {
            tvWeek.setText(weeklyDateBeanList.get(position).getYear() + " " + "第" + weeklyDateBeanList.get(position).getWeekNum() + "周");
            tvDay.setText(weeklyDateBeanList.get(position).getWeekStartDay() + "-" + weeklyDateBeanList.get(position).getWeekEndDay());

            //改变周列表的状态
            for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                // Exactly one entry ends up selected, the one at position, and the method then
                // fetches that week's report.
                if (i == position) {
                    weeklyDateBeanList.get(i).setSelect(true);
                } else {
                    weeklyDateBeanList.get(i).setSelect(false);
                }
            }

            //获取周报
            getWeeklyPaperData(weeklyDateBeanList.get(position).getYear(), "" + weeklyDateBeanList.get(position).getWeekNum());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog still open is dismissed so that it does not outlive the destroyed activity's
        // window.
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }
}
