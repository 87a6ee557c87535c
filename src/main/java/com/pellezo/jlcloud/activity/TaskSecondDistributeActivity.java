/*
 * Screen for handing a key task down a second time. create reads the login token and company id
 * from SpUtils and the task's details from the launching Intent, then shows those details as
 * read-only text. The user picks an executor through UsePersonSearchActivity, whose answer arrives
 * in onActivityResult. The user also picks start and end dates through two date-only pickers and
 * types a description. showCommitDialog checks all of these inputs and asks for confirmation; only
 * then does secondDistributeCommit send them through NetWork. On success it posts a list refresh
 * event and closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重点任务二次下发
 */
public class TaskSecondDistributeActivity extends BaseActivity {

    /**
     * Request code that ties the executor search started in OnClick to its result in
     * onActivityResult; any other request code is ignored there.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 191;

    /**
     * companyId and token are read once in create and sent with the commit request.
     */
    private String companyId;
    private String token;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_state)
    TextView tvTaskState;
    @BindView(R.id.tv_task_type_name5)
    TextView tvTaskTypeName5;
    @BindView(R.id.tv_task_type_name4)
    TextView tvTaskTypeName4;
    @BindView(R.id.tv_task_type_name1)
    TextView tvTaskTypeName1;
    @BindView(R.id.tv_task_type_name3)
    TextView tvTaskTypeName3;
    @BindView(R.id.tv_task_type_name2)
    TextView tvTaskTypeName2;
    @BindView(R.id.tv_task_target)
    TextView tvTaskTarget;
    @BindView(R.id.tv_task_first_content)
    TextView tvTaskFirstContent;
    @BindView(R.id.tv_task_duty_user)
    TextView tvTaskDutyUser;
    @BindView(R.id.tv_task_duty_time_range)
    TextView tvTaskDutyTimeRange;
    @BindView(R.id.tv_execute_user)
    TextView tvExecuteUser;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_task_describe)
    EditText etTaskDescribe;

    private DialogUtil dialogInstance;

    private String workTitle;
    private String taskId;
    private String workTypeName1;
    private String workTypeName2;
    private String workTypeName3;
    private String workTypeName4;
    private String workTypeName5;
    /**
     * Defaults to 0.00 when the Intent has no "workValue" extra; a value above zero is what makes
     * setUIData show the target text.
     */
    private double workValue;
    private String workValueUnit;
    private String workContent;
    private String handlerName1;
    private String startTime1;
    private String endTime1;

    /**
     * These three fields are empty until the user picks them: executeUserId is set only in
     * onActivityResult, and the two times only in the picker callbacks. showCommitDialog refuses
     * to continue while any of them is empty.
     */
    private String executeUserId;
    private String startTime;
    private String endTime;

    /**
     * Holds the last picked Date so that reopening the picker starts on it; set together with its
     * matching string.
     */
    private Date startDate;//开始时间--timepickerview回显用
    private Date endDate;// 结束时间--timepickerview回显用

    @Override
    protected int getContentView() {
        return R.layout.activity_task_second_distribute;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Runs after the layout is bound, since it writes to toolbarTitle and, through setUIData, to
     * the other bound views.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("重点任务二次下发");

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        Intent intent = getIntent();
        taskId = intent.getStringExtra("id");
        workTitle = intent.getStringExtra("workTitle");
        workTypeName5 = intent.getStringExtra("workTypeName5");
        workTypeName4 = intent.getStringExtra("workTypeName4");
        workTypeName3 = intent.getStringExtra("workTypeName3");
        workTypeName2 = intent.getStringExtra("workTypeName2");
        workTypeName1 = intent.getStringExtra("workTypeName1");
        workValue = intent.getDoubleExtra("workValue",0.00);
        workValueUnit = intent.getStringExtra("workValueUnit");
        workContent = intent.getStringExtra("workContent");
        handlerName1 = intent.getStringExtra("handlerName1");
        startTime1 = intent.getStringExtra("startTime1");
        endTime1 = intent.getStringExtra("endTime1");

        setUIData();
    }

    /**
     * Copies the Intent values into the read-only views; the executor, date and description views
     * are left for the user to fill in.
     */
    private void setUIData() {
        tvTaskName.setText(StringUtil.unknownContent(workTitle));
        tvTaskTypeName5.setText(StringUtil.unknownContent(workTypeName5));
        tvTaskTypeName4.setText(StringUtil.unknownContent(workTypeName4));
        tvTaskTypeName3.setText(StringUtil.unknownContent(workTypeName3));
        tvTaskTypeName1.setText(StringUtil.unknownContent(workTypeName1));
        // With a positive workValue the type label gains a trailing colon and the target becomes
        // visible. For example, workValue 12 shows the text "12.0" followed by the unit, because
        // Java turns a double into text with its decimal part. A value of zero or less hides the
        // target and shows no colon.
        if (workValue > 0) {
            tvTaskTypeName2.setText(StringUtil.unknownContent(workTypeName2) + "：");
            tvTaskTarget.setVisibility(View.VISIBLE);
            tvTaskTarget.setText(workValue + StringUtil.unknownContent(workValueUnit));
        } else {
            tvTaskTypeName2.setText(StringUtil.unknownContent(workTypeName2));
            tvTaskTarget.setVisibility(View.GONE);
        }
        tvTaskFirstContent.setText(StringUtil.noContent(workContent));
        tvTaskDutyUser.setText(StringUtil.unknownContent(handlerName1));
        tvTaskDutyTimeRange.setText(StringUtil.unknownContent(startTime1) + " ~ " + StringUtil.unknownContent(endTime1));
    }

    /**
     * One handler for every clickable view; the generated binding sends each click here, and the
     * view id picks the action.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_execute_person, R.id.btn_task_distribute})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.rl_start_time:
                selectStartTime();
                break;
            case R.id.rl_end_time:
                selectEndTime();
                break;
            case R.id.rl_execute_person:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // The search screen is started for a result, so the chosen person comes back
                // through onActivityResult under SELECT_TASK_DUTY_USE_PERSON.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.btn_task_distribute:
                showCommitDialog();
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one toast shows:
     * executor, then start, then end, then the order of the two dates, then the description.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(executeUserId)) {
            ToastUtil.showShortToast("请选择执行人");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请选择结束时间");
            return;
        }
        // Compares the yyyy-MM-dd strings, so an equal start and end date passes and a single-day
        // task is allowed.
        if (startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }
        // The description is checked only for being empty, so text made only of spaces gets
        // through.
        if (TextUtils.isEmpty(etTaskDescribe.getText().toString())) {
            ToastUtil.showShortToast("请输入任务描述");
            return;
        }
        // Sets a fresh title and listener each time, so the OK button always commits the current
        // state of the screen.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认下发？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                // The dialog is dismissed before the request starts, so the loading view is not
                // hidden behind it.
                dialogInstance.dismissDialog();
                secondDistributeCommit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Shows the loading view, sends the second distribution request, and handles the reply
     * asynchronously. Every branch hides the loading view first.
     */
    private void secondDistributeCommit() {
        showLoading("");
        Callback<CommitAssetResultBean> request = new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                // Success needs all of these: HTTP 200, a non-null body, a body code of "0", and
                // isResult() true. A 200 reply whose body fails these checks shows the server's
                // own message instead of the network error.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        //下发成功，返回上一页
                        ToastUtil.showShortToast("二次下发成功！");
                        //发送刷新列表eventbus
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
        };
        // Arguments are sent in this order: token, company, task id, executor id, start date, end
        // date, and description text. The description is read again from the EditText at send
        // time.
        NetWork.newInstance().SaveKeyWorkReceive(token, companyId, taskId, executeUserId, startTime, endTime,
                etTaskDescribe.getText().toString(), request);
    }

    /**
     * The label still showing the placeholder text means no date has been picked yet. The picker
     * then opens on its default date, and the first choice also darkens the label's text color.
     * After a pick, it opens on startDate instead.
     */
    private void selectStartTime() {
        TimePickerView pvTime;
        //控制时间范围-年月日
        if (tvStartTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    startDate = date;
                    // Stores the date as yyyy-MM-dd text; showCommitDialog compares this
                    // zero-padded form directly with endTime.
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                    tvStartTime.setText(startTime);
                    //设置文字颜色
                    tvStartTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Needs startDate set; it is always set in the same callback that replaces the label's
            // placeholder text.
            calendar.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                    tvStartTime.setText(startTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }
        pvTime.show();
    }

    /**
     * Works like selectStartTime, but for endTime, endDate and tvEndTime; the two pickers share no
     * state.
     */
    private void selectEndTime() {
        TimePickerView pvTime;
        //控制时间范围-年月日
        if (tvEndTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                    tvEndTime.setText(endTime);
                    //设置文字颜色
                    tvEndTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                    tvEndTime.setText(endTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns some result other than RESULT_OK, which leaves any earlier
        // executor choice in place.
        if (resultCode == RESULT_OK) {
            //选择执行人返回
            if (requestCode == SELECT_TASK_DUTY_USE_PERSON) {
                // The only place executeUserId is set; picking again replaces both the id and the
                // shown name.
                executeUserId = data.getStringExtra("use_person_id");
                String usePersonName = data.getStringExtra("use_person_name");
                tvExecuteUser.setText(usePersonName);
                //设置文字颜色
                tvExecuteUser.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            }
        }
    }
}
