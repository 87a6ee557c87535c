/*
 * Shows one task's details, loaded by the id passed in the intent, and lets the person in charge
 * submit the task's completion result. On create, company id and token come from SpUtils; a
 * read-time save request may be fired, then the detail request runs, and its reply fills every
 * section through setUIData. setUIData stores keyWorkModel, which the completion dialog later
 * reads to decide whether a target value must be entered. detailLoading lets the read-time
 * callback leave the shared loading indicator to the detail callback. The dialog collects
 * taskCompleteState, a description and an optional value, and completeCommit sends them, then
 * posts a list refresh event and hides the commit button.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.TaskCheckAdapter;
import com.pellezo.jlcloud.adapter.TaskDetailProgressAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MyTaskDetailBean;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务管理-任务详情
 */

public class MyTaskDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_task_index)
    TextView tvTaskIndex;
    @BindView(R.id.tv_task_state)
    TextView tvTaskState;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_type_name5)
    TextView tvTaskTypeName5;
    @BindView(R.id.tv_task_type_name4)
    TextView tvTaskTypeName4;
    @BindView(R.id.tv_task_type_name1)
    TextView tvTaskTypeName1;
    @BindView(R.id.tv_task_type_name2)
    TextView tvTaskTypeName2;
    @BindView(R.id.tv_task_target)
    TextView tvTaskTarget;
    @BindView(R.id.tv_task_first_content)
    TextView tvTaskFirstContent;
    @BindView(R.id.tv_task_duty_user)
    TextView tvTaskDutyUser;
    @BindView(R.id.ll_duty2)
    LinearLayout llDuty2;
    @BindView(R.id.tv_task_duty_user2)
    TextView tvTaskDutyUser2;
    @BindView(R.id.tv_task_duty_time_range)
    TextView tvTaskDutyTimeRange;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_complete_state)
    TextView tvCompleteState;
    @BindView(R.id.ll_complete_value)
    LinearLayout llCompleteValue;
    @BindView(R.id.tv_complete_value)
    TextView tvCompleteValue;
    @BindView(R.id.tv_complete_remark)
    TextView tvCompleteRemark;
    @BindView(R.id.rv_task_progress)
    RecyclerView rvTaskProgress;
    @BindView(R.id.rv_task_check)
    RecyclerView rvTaskCheck;
    @BindView(R.id.btn_complete_commit)
    Button btnCompleteCommit;
    @BindView(R.id.tv_task_type_name3_1)
    TextView tvTaskTypeName31;
    @BindView(R.id.tv_task_type_name3_2)
    TextView tvTaskTypeName32;
    @BindView(R.id.ll_month_task)
    LinearLayout llMonthTask;
    @BindView(R.id.tv_task_type_name6)
    TextView tvTaskTypeName6;
    @BindView(R.id.tv_pbc_value)
    TextView tvPbcValue;
    @BindView(R.id.tv_complete_pbc_value)
    TextView tvCompletePbcValue;
    @BindView(R.id.ll_task_check)
    LinearLayout llTaskCheck;
    /**
     * Created again on every tap of the commit button and dismissed in onDestroy.
     */
    private Dialog completeDialog;
    private EditText et_complete_describe;
    /**
     * -1 means no choice yet, 1 means complete and 0 means not complete, as set by the dialog's
     * radio listener.
     */
    private int taskCompleteState = -1;
    private String companyId, token, taskId;
    private EditText etCompleteValue;
    /**
     * True when the loaded task has a work value above zero; the confirm check then demands a
     * completion value.
     */
    private boolean isTarget;
    /**
     * Read from the "from_type" extra, default 0; only 1 lets a manager see the commit button.
     */
    private int fromType;
    /**
     * Null until the detail reply arrives; setUIData assigns it and the dialog reads it.
     */
    private TaskDistributeRecordBean.ContentBean keyWorkModel;
    /**
     * True while the detail request is in flight, so the read-time callback knows whether it may
     * hide the loading indicator.
     */
    private boolean detailLoading;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_task_detail;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Static screen title; the index view is hidden on this screen.
        toolbarTitle.setText("任务详情");

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        tvTaskIndex.setVisibility(View.GONE);

        Intent intent = getIntent();
        taskId = intent.getStringExtra("id");
        fromType = intent.getIntExtra("from_type", 0);
        // TextUtils.isEmpty is true for both a missing and an empty extra, so either one counts as
        // a first read and saves the read time.
        if (TextUtils.isEmpty(intent.getStringExtra("readTime"))) {  //第一次阅读
            taskFirstRead(taskId);
        }
        // Runs whether or not the read-time request was fired; the two requests are independent
        // and may finish in either order.
        getTaskDetailInfo();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    private void getTaskDetailInfo() {
        showLoading("");
        // Set after the loading indicator is shown and cleared in both callbacks before hiding it.
        detailLoading = true;
        NetWork.newInstance().GetKeyWorkModeById(token, companyId, taskId, new Callback<MyTaskDetailBean>() {
            @Override
            public void onResponse(Call<MyTaskDetailBean> call, Response<MyTaskDetailBean> response) {
                detailLoading = false;
                hideLoading();
                // A reply counts only with HTTP 200 and a body; success also needs result true and
                // code "0", otherwise the server's message is toasted.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            // A successful reply with null content leaves the screen as it is,
                            // with no toast.
                            setUIData(response.body().getContent());
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<MyTaskDetailBean> call, Throwable t) {
                detailLoading = false;
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fills every section from the reply. It assumes getKeyWorkModel is non-null, since
     * keyWorkModel is dereferenced at once.
     */
    private void setUIData(MyTaskDetailBean.Content content) {
        keyWorkModel = content.getKeyWorkModel();
        // The commit button is shown only for a task manager opened with fromType 1; every other
        // case hides it.
        if (keyWorkModel.isManage()) {  //是工作负责人
            if (fromType == 1) {
                btnCompleteCommit.setVisibility(View.VISIBLE);
            } else {
                btnCompleteCommit.setVisibility(View.GONE);
            }
        } else {
            btnCompleteCommit.setVisibility(View.GONE);
        }
        tvTaskState.setText(StringUtil.unknownContent(keyWorkModel.getWorkStateName()));
        tvTaskName.setText(StringUtil.unknownContent(keyWorkModel.getWorkTitle()));
        tvTaskTypeName5.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName5()));
        tvTaskTypeName4.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName4()));
        tvTaskTypeName1.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName1()));
        // Only the monthly type shows the PBC row and the sixth type name, and only the temporary
        // type shows tvTaskTypeName32. Any other type name leaves both views as the layout set
        // them.
        if (TextUtils.equals("月度任务", keyWorkModel.getWorkTypeName3())) {
            tvTaskTypeName32.setVisibility(View.GONE);
            llMonthTask.setVisibility(View.VISIBLE);
            // The numeric PBC values are appended to an empty string so they reach setText as
            // text.
            tvPbcValue.setText(keyWorkModel.getPbcValue() + "");
            tvCompletePbcValue.setText(keyWorkModel.getCompletePbcValue() + "");
            tvTaskTypeName6.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName6()));
        } else if (TextUtils.equals("临时任务", keyWorkModel.getWorkTypeName3())) {
            llMonthTask.setVisibility(View.GONE);
            tvTaskTypeName32.setVisibility(View.VISIBLE);
        }
        //工作指标值大于0视为目标类任务
        if (keyWorkModel.getWorkValue() > 0) {
            tvTaskTypeName2.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName2()) + "：");
            tvTaskTarget.setVisibility(View.VISIBLE);
            tvTaskTarget.setText(keyWorkModel.getWorkValue() + StringUtil.unknownContent(keyWorkModel.getWorkValueUnit()));
        } else {
            tvTaskTarget.setVisibility(View.GONE);
            tvTaskTypeName2.setText(StringUtil.unknownContent(keyWorkModel.getWorkTypeName2()));
        }
        tvTaskFirstContent.setText(StringUtil.noContent(keyWorkModel.getWorkContent()));
        tvTaskDutyUser.setText(StringUtil.unknownContent(keyWorkModel.getHandlerName1()));
        // Shown as "start ~ end", each side falling back separately through unknownContent.
        tvTaskDutyTimeRange.setText(StringUtil.unknownContent(keyWorkModel.getStartTime1()) + " ~ "
                + StringUtil.unknownContent(keyWorkModel.getEndTime1()));
        // The second handler row appears only when handler name 3 is non-empty.
        if (TextUtils.isEmpty(keyWorkModel.getHandlerName3())) {
            llDuty2.setVisibility(View.GONE);
        } else {
            llDuty2.setVisibility(View.VISIBLE);
            tvTaskDutyUser2.setText(keyWorkModel.getHandlerName3());
        }

        int workState = keyWorkModel.getWorkState();
        // Only work states 2, 3 and 4 show the completion block; any other state hides it.
        if (workState == 2 || workState == 3 || workState == 4) {
            llComplete.setVisibility(View.VISIBLE);
            tvCompleteState.setText(StringUtil.unknownContent(keyWorkModel.getCompleteStateName()));
            // Uses the same work value test as the target row, so the completed value shows only
            // for target tasks, with the same unit.
            if (keyWorkModel.getWorkValue() > 0) {
                llCompleteValue.setVisibility(View.VISIBLE);
                tvCompleteValue.setText(keyWorkModel.getCompleteWorkValue() + StringUtil.unknownContent(keyWorkModel.getWorkValueUnit()));
            } else {
                llCompleteValue.setVisibility(View.GONE);
            }
            tvCompleteRemark.setText(StringUtil.noContent(keyWorkModel.getCompleteContent()));
        } else {
            llComplete.setVisibility(View.GONE);
        }

        List<MyTaskDetailBean.WeekReportBean> weekReportList = content.getWeekReportList();
        // With an empty or missing week report list, the progress RecyclerView gets no layout
        // manager or adapter, but it is not hidden.
        if (!ListUtil.isEmpty(weekReportList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTaskProgress.setLayoutManager(layoutManager);
            TaskDetailProgressAdapter adapter = new TaskDetailProgressAdapter(weekReportList, this);
            rvTaskProgress.setAdapter(adapter);
        }

        List<TaskDistributeRecordBean.CheckLogBean> checkLog = keyWorkModel.getCheckLog();
        // Unlike the progress list, the check section's container is hidden when the log is empty.
        if (ListUtil.isEmpty(checkLog)) {
            llTaskCheck.setVisibility(View.GONE);
        } else {
            llTaskCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTaskCheck.setLayoutManager(layoutManager);
            TaskCheckAdapter adapter = new TaskCheckAdapter(checkLog, this);
            rvTaskCheck.setAdapter(adapter);
        }


    }

    /**
     * 保存阅读时间
     */
    private void taskFirstRead(String keyId) {
        NetWork.newInstance().SaveKeyWorkReadTime(token, companyId, keyId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                // If the detail request is still running, the indicator stays up for that callback
                // to hide.
                if (!detailLoading) {
                    hideLoading();
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Success posts only the list refresh event; nothing on this screen
                        // changes.
                        EventBusUtils.postListRefreshEvent();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                if (!detailLoading) {
                    hideLoading();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.btn_complete_commit})
    public void OnClick(View view) {
        // Back closes the screen; the commit button opens the completion dialog.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_complete_commit:
                showCompleteDialog();
                break;
        }
    }

    private void showCompleteDialog() {
        // Every tap builds a new dialog and overwrites the field, so the earlier one is dismissed
        // first and the selection starts unchosen.
        if (completeDialog != null) {
            completeDialog.dismiss();
        }
        // Uses the bottom dialog theme, but the window gravity set below centres it.
        completeDialog = new Dialog(this, R.style.BottomDialogTheme);
        taskCompleteState = -1;
        View view = View.inflate(this, R.layout.dialog_task_complete, null);
        completeDialog.setContentView(view);
        Window window = completeDialog.getWindow();
        WindowManager.LayoutParams lp;
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        int width = dm.widthPixels;
        lp = window.getAttributes();
        // Integer math multiplies before dividing, e.g. a 1080-pixel-wide screen gives 1080 * 3 /
        // 4 = 810 pixels.
        lp.width = width * 3 / 4;
        window.setAttributes(lp);
        // Back or an outside touch may close it without submitting; taskCompleteState then keeps
        // whatever was chosen until the next open resets it.
        completeDialog.setCancelable(Boolean.TRUE);
        completeDialog.show();
        // These views belong to this dialog's own inflated layout, so the fields point at the
        // newest dialog's inputs.
        et_complete_describe = view.findViewById(R.id.et_complete_describe);
        RadioGroup rgComplete = view.findViewById(R.id.rg_complete);
        RadioButton rb_complete = view.findViewById(R.id.rb_complete);
        RadioButton rb_not_complete = view.findViewById(R.id.rb_not_complete);

        rgComplete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Compared against the buttons' runtime ids; any other checked id leaves the state
                // unchanged.
                if (i == rb_complete.getId()){
                    taskCompleteState = 1;
                }else if (i == rb_not_complete.getId()){
                    taskCompleteState = 0;
                }
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        LinearLayout ll_complete_value = view.findViewById(R.id.ll_complete_value);
        TextView tv_work_value_unit = view.findViewById(R.id.tv_work_value_unit);
        etCompleteValue = view.findViewById(R.id.et_complete_value);
        // If the detail has not loaded, neither branch runs and both the value row's visibility
        // and isTarget are left unchanged.
        if (keyWorkModel != null) {
            if (keyWorkModel.getWorkValue() > 0) {
                isTarget = true;
                ll_complete_value.setVisibility(View.VISIBLE);
                tv_work_value_unit.setText(StringUtil.unknownContent(keyWorkModel.getWorkValueUnit()));
            } else {
                isTarget = false;
                ll_complete_value.setVisibility(View.GONE);
            }
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hide() keeps the dialog object; it is dismissed only at the next open or in
                // onDestroy.
                completeDialog.hide();
                hideSoftInput(et_complete_describe);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: completion state, then the value (target tasks only), then
                // the description. The first one missing is toasted and the dialog stays open.
                if (taskCompleteState == -1) {
                    ToastUtil.showShortToast("请选择完成状态");
                } else if (isTarget && TextUtils.isEmpty(etCompleteValue.getText().toString())) {
                    ToastUtil.showShortToast("请输入完成指标值");
                } else if (TextUtils.isEmpty(et_complete_describe.getText().toString())) {
                    ToastUtil.showShortToast("请输入完成情况");
                } else {
                    // The dialog is hidden and the keyboard closed before the submit request
                    // starts.
                    completeDialog.hide();
                    hideSoftInput(et_complete_describe);
                    completeCommit();
                }
            }
        });
    }

    private void completeCommit() {
        // Sends the chosen state and both text fields; for a non-target task the value row is
        // hidden, so its text is normally empty.
        NetWork.newInstance().SaveKeyWorkSubmit(token, companyId, taskId,
                taskCompleteState, et_complete_describe.getText().toString(),
                etCompleteValue.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        // Called on every outcome before the toast.
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                // After a successful submit the button is hidden so the same
                                // screen cannot submit again; the detail is not reloaded, so the
                                // shown state fields keep their old values.
                                btnCompleteCommit.setVisibility(View.GONE);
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

    private void hideSoftInput(EditText editText) {
        // Closes the soft keyboard tied to the given field's window, with flags 0.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity, including one that
        // was only hidden.
        if (completeDialog != null) {
            completeDialog.dismiss();
        }
    }
}
