/*
 * Shows one department's weekly key-work report, loaded for the meeting id passed in the intent.
 * When the report is open for editing, each task is a swipeable page with a week summary and a
 * next-week plan; the user saves pages one by one and then submits the whole week. Otherwise, and
 * for any past week picked from the week dialog, the tasks are listed read-only and vertically.
 * taskIndex and taskCount are shared by the scroll listener, the page buttons and the save flow,
 * and departmentWeekId from the latest load is the key for every save, appeal and submit call. The
 * save check depends on updateView having bound the EditTexts of the current page first.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SelectWeekAdapterTwo;
import com.pellezo.jlcloud.adapter.WeeklyMeetingAdapter;
import com.pellezo.jlcloud.adapter.WeeklyMeetingSecondCheckAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.DialogUtil;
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

public class WeeklyMeetingActivity extends BaseActivity {
    private String TAG = "WeeklyMeetingActivity ";
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_login_user)
    TextView tvLoginUser;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_week_check)
    LinearLayout llWeekCheck;
    @BindView(R.id.tv_week_check_user)
    TextView tvWeekCheckUser;
    @BindView(R.id.tv_week_check_time)
    TextView tvWeekCheckTime;
    @BindView(R.id.tv_week_check_content)
    TextView tvWeekCheckContent;
    @BindView(R.id.tv_week_check_score)
    TextView tvWeekCheckScore;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;
    @BindView(R.id.tv_appeal_content)
    TextView tvAppealContent;
    @BindView(R.id.ll_second_check)
    LinearLayout llSecondCheck;
    @BindView(R.id.rv_second_check)
    RecyclerView rvSecondCheck;
    @BindView(R.id.rl_this_week)
    RelativeLayout rlThisWeek;
    @BindView(R.id.rv_weekly_meeting)
    RecyclerView rvWeeklyMeeting;
    @BindView(R.id.btn_save_commit)
    Button btnSaveCommit;
    @BindView(R.id.btn_last_page)
    Button btnLastPage;
    @BindView(R.id.btn_next_page)
    Button btnNextPage;
    @BindView(R.id.ns_week_record)
    NestedScrollView nsWeekRecord;
    @BindView(R.id.rv_week_record)
    RecyclerView rvWeekRecord;

    /**
     * Read from preferences in create and passed as the first argument of every request, together
     * with companyId.
     */
    private String token;
    private String companyId;
    /**
     * Id of the department week report from the most recent load that had content. Saving,
     * appealing and submitting all send it, so it stays null until one load succeeds.
     */
    private String departmentWeekId;
    private Dialog appealDialog = null;
    private Dialog selectWeekDialog = null;
    private DialogUtil dialogInstance;
    /**
     * Taken from the "meetingId" intent extra and used only by the two loaders of the current
     * week.
     */
    private String meetingId;
    /**
     * These two point into the row of the page at taskIndex. updateView refreshes them, and they
     * are null until a page has been bound.
     */
    private EditText etThisWeekSummary;
    private EditText etNextWeekPlan;
    /**
     * Reassigned each time the appeal dialog is built. appealCommit reads its text after the
     * dialog closes.
     */
    private EditText etCheckDescribe;

    /**
     * One adapter class serves both lists. This one drives the editable horizontal pager, and
     * weeklyRecordAdapter drives the read-only vertical record.
     */
    private WeeklyMeetingAdapter weeklyMeetingAdapter;
    private WeeklyMeetingAdapter weeklyRecordAdapter;
    /**
     * The backing lists are cleared and refilled in place on every load, and then handed back to
     * their adapters through setNewData.
     */
    private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> weeklyMeetingList = new ArrayList<>();
    private List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> weeklyRecordList = new ArrayList<>();
    /**
     * Week choices from GetWeekList. Position 0 is treated as the current week by the click
     * handler.
     */
    private List<WeekDataListBean.ContentBean> weeklyDateBeanList = new ArrayList<>();

    /**
     * Position picked in the week dialog; 0 means the current week. After an appeal it decides
     * which loader refreshes the screen.
     */
    private int weekIndex = 0;
    /**
     * Zero-based page in the pager. taskCount is the size of the key work list from the last
     * current-week load, and the button labels show taskIndex + 1 over taskCount.
     */
    private int taskIndex = 0;
    private int taskCount = 0;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_weekly_meeting;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        Intent intent = getIntent();
        meetingId = intent.getStringExtra("meetingId");
        SpUtils sp = new SpUtils(this);
        companyId = sp.getString("COMPANY_ID");
        token = sp.getString("TOKEN");
        // The editable area is shown and the record hidden until the load decides which one the
        // data belongs to.
        rlThisWeek.setVisibility(View.VISIBLE);
        nsWeekRecord.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvWeeklyMeeting.setLayoutManager(manager);
        weeklyMeetingAdapter = new WeeklyMeetingAdapter(weeklyMeetingList, this);
        rvWeeklyMeeting.setAdapter(weeklyMeetingAdapter);
        // The snap helper makes every swipe settle on exactly one task page, so the first visible
        // position is the page on screen.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvWeeklyMeeting);
        rvWeeklyMeeting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "onScrollStateChanged " + newState);
                // SCROLL_STATE_IDLE is reached after the snap helper settles a swipe.
                // taskIndex is re-read from the first visible item so swipes and the page buttons
                // share one index. The labels are rebuilt from it: with taskCount 3 and position 2
                // the save button reads "(3/3)" and the next button switches to the report label.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停了
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    taskIndex = manager.findFirstVisibleItemPosition();
                    Log.e(TAG, "position: " + taskIndex);
                    btnSaveCommit.setText("(" + (taskIndex + 1) + "/" + taskCount + ")保存");
                    if (taskIndex == taskCount - 1) {
                        btnNextPage.setText("上报");
                    } else {
                        btnNextPage.setText("下一页");
                    }
                    updateView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx == 0) {
                    updateView();
                }
            }
        });

        // Read-only list used for submitted reports and for past weeks.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rvWeekRecord.setLayoutManager(manager1);
        weeklyRecordAdapter = new WeeklyMeetingAdapter(weeklyRecordList, this);
        rvWeekRecord.setAdapter(weeklyRecordAdapter);
        getThisWeekData();
    }

    /**
     * Looks up the two EditTexts inside the row at taskIndex through the adapter. If that row has
     * no bound view yet, the fields may end up null, and showSaveDialog checks for that before
     * reading them.
     */
    private void updateView() {
        //更新editText
        etThisWeekSummary = (EditText) weeklyMeetingAdapter.getViewByPosition(rvWeeklyMeeting, taskIndex, R.id.et_this_week_summary);
        etNextWeekPlan = (EditText) weeklyMeetingAdapter.getViewByPosition(rvWeeklyMeeting, taskIndex, R.id.et_next_week_plan);
    }


    /**
     * 设置部门经理信息
     */
    private void setLoginUserInfo(WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean loginUserBean) {
        tvArea.setText(StringUtil.unknownContent(loginUserBean.getDepartmentName()));
        tvLoginUser.setText(StringUtil.unknownContent(loginUserBean.getManagerName()));
        try {
            String startWeek = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", loginUserBean.getStartTime()));
            String endWeek = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", loginUserBean.getEndTime()));
            tvWeek.setText("第" + loginUserBean.getWeekCount() + "周" + " " + startWeek + "-" + endWeek);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The check block appears only when a checker name is present. Inside it, appealState 0
        // offers the appeal button, and 1 shows the appeal text plus the second-check log if there
        // is one. Any other value leaves those three views as they were.
        if (TextUtils.isEmpty(loginUserBean.getCheckerName())) {
            llWeekCheck.setVisibility(View.GONE);
        } else {
            llWeekCheck.setVisibility(View.VISIBLE);
            tvWeekCheckUser.setText(StringUtil.unknownContent(loginUserBean.getCheckerName()));
            tvWeekCheckTime.setText(StringUtil.unknownContent(loginUserBean.getCheckTime()));
            tvWeekCheckContent.setText(StringUtil.noContent(loginUserBean.getCheckRemark()));
            tvWeekCheckScore.setText(StringUtil.unknownContent(loginUserBean.getCheckScoreName()));
            if (loginUserBean.getAppealState() == 0) {
                tvAppeal.setVisibility(View.VISIBLE);
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else if (loginUserBean.getAppealState() == 1) {
                tvAppeal.setVisibility(View.GONE);
                llAppeal.setVisibility(View.VISIBLE);
                tvAppealContent.setText(StringUtil.unknownContent(loginUserBean.getAppealContent()));
                List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList = loginUserBean.getCheckLogList();
                if (ListUtil.isEmpty(checkLogList)) {
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    // A fresh layout manager and adapter are created for each refresh, so the log
                    // always reflects the latest response.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    rvSecondCheck.setLayoutManager(manager);
                    WeeklyMeetingSecondCheckAdapter secondCheckAdapter = new WeeklyMeetingSecondCheckAdapter(checkLogList);
                    rvSecondCheck.setAdapter(secondCheckAdapter);
                }
            }
        }
    }

    /**
     * Loads the current week for meetingId. Both lists are emptied and notified first, so stale
     * rows disappear while loading. A server result that is false, or a code other than "0", is
     * not shown as an error; the load falls through to getWeekDataByMeetingId. Only the first
     * content element is used.
     */
    private void getThisWeekData() {
        rlThisWeek.setVisibility(View.VISIBLE);
        nsWeekRecord.setVisibility(View.GONE);
        weeklyMeetingList.clear();
        weeklyRecordList.clear();
        if (weeklyMeetingAdapter != null) {
            weeklyMeetingAdapter.notifyDataSetChanged();
        }
        if (weeklyRecordAdapter != null) {
            weeklyRecordAdapter.notifyDataSetChanged();
        }
        showLoading("");
        NetWork.newInstance().GetThisWeekKeyWorkWeekListByUser(token, companyId, meetingId, new Callback<WeeklyMeetingKeyTaskListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
                hideLoading();
                // A non-200 status or an empty body hides both the header and the editable area.
                if (response.code() != 200 || response.body() == null) {
                    hideLoading();
                    ToastUtil.showShortToast("网络错误");
                    rlThisWeek.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    getWeekDataByMeetingId();
                    return;
                }

                if (!ListUtil.isEmpty(response.body().getContent())) {
                    WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean loginUserBean = response.body().getContent().get(0).getDepartmentWeekReportModel();
                    List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> keyWorkList = response.body().getContent().get(0).getKeyWorkList();
                    if (!ListUtil.isEmpty(keyWorkList)) {
                        rlTop.setVisibility(View.VISIBLE);
                        rlThisWeek.setVisibility(View.VISIBLE);
                        // Paging restarts at the first task. With 4 tasks the save button reads
                        // "(1/4)" and the next button reads 下一页. With a single task the next
                        // button already reads 上报.
                        taskCount = keyWorkList.size();
                        taskIndex = 0;
                        rvWeeklyMeeting.scrollToPosition(0);
                        btnSaveCommit.setText("(1/" + taskCount + ")保存");
                        if (taskCount == 1) {
                            btnNextPage.setText("上报");
                        } else {
                            btnNextPage.setText("下一页");
                        }
                        //有下周计划的视为已保存
                        for (int i = 0; i < keyWorkList.size(); i++) {
                            keyWorkList.get(i).setSave(!TextUtils.isEmpty(keyWorkList.get(i).getWeekReportModel().getPlanContent()));
                            if (loginUserBean.getRecordState() != 0) {
                                keyWorkList.get(i).setEdit(false);
                            } else {
                                keyWorkList.get(i).setEdit(true);
                            }
                        }
                        // recordState also chooses the view: 0 fills the editable pager, and
                        // anything else fills the read-only record list and hides the pager.
                        if (loginUserBean.getRecordState() == 0) {
                            weeklyMeetingList.addAll(keyWorkList);
                            rlThisWeek.setVisibility(View.VISIBLE);
                            nsWeekRecord.setVisibility(View.GONE);
                            if (weeklyMeetingAdapter != null) {
                                weeklyMeetingAdapter.setNewData(weeklyMeetingList);
                            }
                        } else {
                            weeklyRecordList.addAll(keyWorkList);
                            rlThisWeek.setVisibility(View.GONE);
                            nsWeekRecord.setVisibility(View.VISIBLE);
                            if (weeklyRecordAdapter != null) {
                                weeklyRecordAdapter.setNewData(weeklyRecordList);
                            }

                        }
                    } else {
                        rlThisWeek.setVisibility(View.GONE);
                        rlTop.setVisibility(View.GONE);
                    }
                    // The report id and the header are taken even when the key work list is empty,
                    // so an appeal can still be sent for that week.
                    departmentWeekId = response.body().getContent().get(0).getDepartmentWeekReportModel().getId();
                    setLoginUserInfo(response.body().getContent().get(0).getDepartmentWeekReportModel());
                } else {
                    rlThisWeek.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
                rlThisWeek.setVisibility(View.GONE);
                rlTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fallback load by meeting id, processed in the same steps as getThisWeekData. Any change to
     * how the response is parsed has to be made in both. Here a false result or a non-"0" code
     * ends the chain: the server message is shown and both areas are hidden.
     */
    private void getWeekDataByMeetingId() {
        rlThisWeek.setVisibility(View.VISIBLE);
        nsWeekRecord.setVisibility(View.GONE);
        weeklyMeetingList.clear();
        weeklyRecordList.clear();
        if (weeklyMeetingAdapter != null) {
            weeklyMeetingAdapter.notifyDataSetChanged();
        }
        if (weeklyRecordAdapter != null) {
            weeklyRecordAdapter.notifyDataSetChanged();
        }
        showLoading("");
        NetWork.newInstance().GetWeekKeyWorkWeekListByMeetingId(token, companyId, meetingId, new Callback<WeeklyMeetingKeyTaskListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    hideLoading();
                    ToastUtil.showShortToast("网络错误");
                    rlThisWeek.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    hideLoading();
                    ToastUtil.showShortToast(response.body().getMsg());
                    rlThisWeek.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                    return;
                }

                if (!ListUtil.isEmpty(response.body().getContent())) {
                    WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean loginUserBean = response.body().getContent().get(0).getDepartmentWeekReportModel();
                    List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> keyWorkList = response.body().getContent().get(0).getKeyWorkList();
                    if (!ListUtil.isEmpty(keyWorkList)) {
                        rlTop.setVisibility(View.VISIBLE);
                        rlThisWeek.setVisibility(View.VISIBLE);
                        taskCount = keyWorkList.size();
                        taskIndex = 0;
                        rvWeeklyMeeting.scrollToPosition(0);
                        btnSaveCommit.setText("(1/" + taskCount + ")保存");
                        if (taskCount == 1) {
                            btnNextPage.setText("上报");
                        } else {
                            btnNextPage.setText("下一页");
                        }
                        //有下周计划的视为已保存
                        for (int i = 0; i < keyWorkList.size(); i++) {
                            keyWorkList.get(i).setSave(!TextUtils.isEmpty(keyWorkList.get(i).getWeekReportModel().getPlanContent()));
                            if (loginUserBean.getRecordState() != 0) {
                                keyWorkList.get(i).setEdit(false);
                            } else {
                                keyWorkList.get(i).setEdit(true);
                            }
                        }
                        if (loginUserBean.getRecordState() == 0) {
                            weeklyMeetingList.addAll(keyWorkList);
                            rlThisWeek.setVisibility(View.VISIBLE);
                            nsWeekRecord.setVisibility(View.GONE);
                            if (weeklyMeetingAdapter != null) {
                                weeklyMeetingAdapter.setNewData(weeklyMeetingList);
                            }
                        } else {
                            weeklyRecordList.addAll(keyWorkList);
                            rlThisWeek.setVisibility(View.GONE);
                            nsWeekRecord.setVisibility(View.VISIBLE);
                            if (weeklyRecordAdapter != null) {
                                weeklyRecordAdapter.setNewData(weeklyRecordList);
                            }

                        }
                    } else {
                        rlThisWeek.setVisibility(View.GONE);
                        rlTop.setVisibility(View.GONE);
                    }
                    departmentWeekId = response.body().getContent().get(0).getDepartmentWeekReportModel().getId();
                    setLoginUserInfo(response.body().getContent().get(0).getDepartmentWeekReportModel());
                } else {
                    rlThisWeek.setVisibility(View.GONE);
                    rlTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
                rlThisWeek.setVisibility(View.GONE);
                rlTop.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Start date of the past week picked last. appealCommit reloads with it while weekIndex is
     * above 0.
     */
    private String searchStartWeek;

    /**
     * Loads a past week by its start date into the record list only. It leaves taskIndex,
     * taskCount, the button labels and the save and edit flags untouched. On failure the header
     * becomes INVISIBLE rather than GONE. setNewData runs even when no tasks came back, so the
     * list shows empty instead of stale rows.
     */
    private void getWeekRecordData(String startDate) {
        weeklyRecordList.clear();
        if (weeklyRecordAdapter != null) {
            weeklyRecordAdapter.notifyDataSetChanged();
        }
        showLoading("");
        NetWork.newInstance().GetWeekKeyWorkWeekListByUser(token, companyId, startDate, new Callback<WeeklyMeetingKeyTaskListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    rlTop.setVisibility(View.INVISIBLE);
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    rlTop.setVisibility(View.INVISIBLE);
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                if (!ListUtil.isEmpty(response.body().getContent())) {
                    rlTop.setVisibility(View.VISIBLE);
                    if (!ListUtil.isEmpty(response.body().getContent().get(0).getKeyWorkList())) {
                        weeklyRecordList.addAll(response.body().getContent().get(0).getKeyWorkList());
                    }
                    departmentWeekId = response.body().getContent().get(0).getDepartmentWeekReportModel().getId();
                    setLoginUserInfo(response.body().getContent().get(0).getDepartmentWeekReportModel());
                } else {
                    rlTop.setVisibility(View.INVISIBLE);
                }
                if (weeklyRecordAdapter != null) {
                    weeklyRecordAdapter.setNewData(weeklyRecordList);
                }

            }

            @Override
            public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
                rlTop.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Routes every bound click. The page buttons keep taskIndex and both button labels in step
     * with the pager.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_appeal, R.id.ll_title_right, R.id.btn_save_commit, R.id.btn_last_page, R.id.btn_next_page})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_appeal:
                showAppealDialog();
                break;
            case R.id.ll_title_right:
                selectWeek();
                break;
            case R.id.btn_save_commit:
                //判断是否填写，填写了才能保存成功
                showSaveDialog();
                break;
            // On the first page nothing happens. Otherwise the index moves back and the next
            // button reverts to 下一页, since it can no longer be on the last page. With 3 tasks at
            // index 2, this gives index 1 and "(2/3)". The scroll then triggers onScrolled, which
            // rebinds the fields.
            case R.id.btn_last_page:
                if (taskIndex == 0) {
                    return;
                } else {
                    taskIndex = taskIndex - 1;
                    btnSaveCommit.setText("(" + (taskIndex + 1) + "/" + taskCount + ")保存");
                    btnNextPage.setText("下一页");

                    rvWeeklyMeeting.scrollToPosition(taskIndex);
                }
                break;
            // On the last page this button opens the submit confirmation instead of paging.
            // Otherwise, with 3 tasks at index 1, the index becomes 2, the save button reads
            // "(3/3)" and this button reads 上报.
            case R.id.btn_next_page:
                if (taskIndex == taskCount - 1) {
                    showReportDialog();
                    return;
                }
                taskIndex = taskIndex + 1;
                btnSaveCommit.setText("(" + (taskIndex + 1) + "/" + taskCount + ")保存");
                if (taskIndex == taskCount - 1) {
                    btnNextPage.setText("上报");
                }
                rvWeeklyMeeting.scrollToPosition(taskIndex);
                break;
        }
    }

    /**
     * Builds a new appeal dialog on every tap, centred and three quarters of the screen width; a
     * width of 1080 px gives 810 px. The field, cancel and confirm views are taken from the
     * inflated layout.
     */
    private void showAppealDialog() {
        appealDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_weekly_meeting_appeal, null);
        appealDialog.setContentView(view);

        Window window = appealDialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager wm =
                (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        //设置对话框大小
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽度
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = width * 3 / 4;
        window.setAttributes(wl);

        appealDialog.setCancelable(true);
        appealDialog.show();
        etCheckDescribe = view.findViewById(R.id.et_check_describe);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed with the description field's window token, before the
                // dialog is dismissed.
                hideSoftInput(etCheckDescribe);
                appealDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason keeps the dialog open and sends nothing.
                if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                    ToastUtil.showShortToast("请输入申诉原因");
                    return;
                }
                // The text is read in appealCommit after dismiss; the field keeps its text.
                hideSoftInput(etCheckDescribe);
                appealDialog.dismiss();
                appealCommit();
            }
        });

    }

    private void appealCommit() {
        // Sends the appeal text for departmentWeekId.
        NetWork.newInstance().SaveDepartmentWeekAppeal(token, companyId, departmentWeekId, etCheckDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                ToastUtil.showShortToast("申诉成功！");
                //刷新这周的数据
                if (weekIndex == 0) {
                    getThisWeekData();
                } else {
                    getWeekRecordData(searchStartWeek);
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
     * Closes the keyboard using the window token of the given field.
     */
    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Submitting requires every entry in weeklyMeetingList to be flagged saved. With 3 tasks where
     * the second is unsaved, a toast appears and no dialog opens. An empty list passes the check.
     */
    private void showReportDialog() {
        boolean isCanReport = true;
        if (!ListUtil.isEmpty(weeklyMeetingList)) {
            for (int i = 0; i < weeklyMeetingList.size(); i++) {
                if (!weeklyMeetingList.get(i).isSave()) {
                    isCanReport = false;
                    break;
                }
            }
        }
        if (!isCanReport) {
            ToastUtil.showShortToast("请先保存所有的计划和总结");
            return;
        }
        // The shared dialogInstance field is also dismissed in onDestroy.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认上报？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                reportCommit();
            }
        });
        dialogInstance.showDialog();

    }

    private void reportCommit() {
        // Submits the whole week for departmentWeekId.
        NetWork.newInstance().SaveKeyWorkWeekSubmit(token, companyId, departmentWeekId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                ToastUtil.showShortToast("上报成功！");
                //刷新这周的数据
                getThisWeekData();
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    /**
     * Both fields of the current page must be bound and non-empty before the confirmation opens.
     * On OK the key work id of the entry at taskIndex is sent. The texts are read again in
     * saveCommit when the request is built, not at this check.
     */
    private void showSaveDialog() {
        if (etThisWeekSummary == null || etNextWeekPlan == null) {
            ToastUtil.showShortToast("保存失败！");
            return;
        }
        if (TextUtils.isEmpty(etThisWeekSummary.getText().toString())) {
            ToastUtil.showShortToast("请输入本周总结");
            return;
        }
        if (TextUtils.isEmpty(etNextWeekPlan.getText().toString())) {
            ToastUtil.showShortToast("请输入下周计划");
            return;
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认保存？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                saveCommit(weeklyMeetingList.get(taskIndex).getKeyWorkModel().getId());
            }
        });
        dialogInstance.showDialog();
    }

    private void saveCommit(String keyworkId) {
        // Sends the summary and plan of one task for departmentWeekId. Success is handed to
        // saveSuccessToDo.
        NetWork.newInstance().SaveKeyWorkWeekAdd(token, companyId, keyworkId, departmentWeekId, etThisWeekSummary.getText().toString(), etNextWeekPlan.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                ToastUtil.showShortToast("保存成功！");
                //已保存
                saveSuccessToDo();
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Flags the entry saved and copies the sent texts into its model, so rows rebound by
     * notifyDataSetChanged match what the server stored and the submit check passes. It then
     * advances one page unless this was the last. With 3 tasks, saving index 0 moves to index 1
     * and "(2/3)"; saving index 2 stays put so the user can press 上报.
     */
    private void saveSuccessToDo() {
        weeklyMeetingList.get(taskIndex).setSave(true);
        weeklyMeetingList.get(taskIndex).getWeekReportModel().setCompleteContent(etThisWeekSummary.getText().toString());
        weeklyMeetingList.get(taskIndex).getWeekReportModel().setPlanContent(etNextWeekPlan.getText().toString());
        if (weeklyMeetingAdapter != null) {
            weeklyMeetingAdapter.notifyDataSetChanged();
        }

        if (taskIndex == taskCount - 1) {
            return;
        }
        taskIndex = taskIndex + 1;
        btnSaveCommit.setText("(" + (taskIndex + 1) + "/" + taskCount + ")保存");
        if (taskIndex == taskCount - 1) {
            btnNextPage.setText("上报");
        }
        rvWeeklyMeeting.scrollToPosition(taskIndex);
    }

    /**
     * Bottom sheet at full width. The dialog is shown at once, and its list is filled later by
     * getWeekInfoData.
     */
    private void selectWeek() {
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(view);

        Window window = selectWeekDialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(manager);
        getWeekInfoData(rvSelectWeek, selectWeekDialog);
        selectWeekDialog.show();

    }

    /**
     * Fetches the selectable weeks and marks the entry at weekIndex as selected. If weekIndex is
     * not below the list size, nothing is marked. An empty response returns before any adapter is
     * set, leaving the dialog list blank.
     */
    private void getWeekInfoData(RecyclerView rvSelectWeek, Dialog dialog) {
        weeklyDateBeanList.clear();
        showLoading("");
        NetWork.newInstance().GetWeekList(token, companyId, new Callback<WeekDataListBean>() {
            @Override
            public void onResponse(Call<WeekDataListBean> call, Response<WeekDataListBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                List<WeekDataListBean.ContentBean> contentList = response.body().getContent();
                if (!ListUtil.isEmpty(contentList)) {
                    weeklyDateBeanList.addAll(contentList);
                } else {
                    return;
                }
                //标记默认的选中
                for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                    if (weekIndex == i) {
                        weeklyDateBeanList.get(i).setSelect(true);
                        break;
                    }
                }
                SelectWeekAdapterTwo adapter = new SelectWeekAdapterTwo(weeklyDateBeanList, WeeklyMeetingActivity.this);
                rvSelectWeek.setAdapter(adapter);
                // Scrolling to weekIndex - 1 puts the week before the selected one at the top,
                // keeping the selection visible with some context. Index 0 needs no scroll.
                if (weekIndex > 0) {
                    rvSelectWeek.scrollToPosition(weekIndex - 1);
                }

                //条目点击事件
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Data reloads only when a different week is picked; picking the same one
                        // just closes the dialog. Position 0 takes the current-week path. Any
                        // other position switches to the record view and loads by that week's
                        // start date.
                        if (weekIndex != position) {
                            weekIndex = position;
                            for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                                if (i == position) {
                                    weeklyDateBeanList.get(i).setSelect(true);
                                } else {
                                    weeklyDateBeanList.get(i).setSelect(false);
                                }

                            }
                            if (position == 0) {
                                getThisWeekData();
                            } else {
                                rlThisWeek.setVisibility(View.GONE);
                                nsWeekRecord.setVisibility(View.VISIBLE);
                                //根据所选周的开始日期查找记录
                                searchStartWeek = weeklyDateBeanList.get(position).getWeekStartDate();
                                getWeekRecordData(searchStartWeek);
                            }

                        }
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(Call<WeekDataListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (appealDialog != null) {
            appealDialog.dismiss();
        }
    }
}
