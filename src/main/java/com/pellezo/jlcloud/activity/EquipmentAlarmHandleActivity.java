/*
 * Records how an equipment alarm was handled and submits the record. create takes the alarm id,
 * manager name, manager phone and equipment number from the extras sent by the detail screen and
 * displays them; it reads the company id and token from SpUtils and wires a RecyclerView to
 * projectBeanList, the in-memory list of maintenance items. The date pickers fill startTime and
 * endTime, the add dialog appends items, and each row's delete icon removes one. Submitting
 * requires both dates and a confirmation, then sends the form with the list as JSON; after a
 * success it posts a refresh event and, one second later, closes both this screen and the detail
 * screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ProtectProjectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.ProtectProjectBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备报警处理
 */
public class EquipmentAlarmHandleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_manager_tel)
    TextView tvManagerTel;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;

    /**
     * The "" defaults are replaced in create by getStringExtra, which returns null for a missing
     * extra, so these four can be null afterwards.
     */
    private String alarmId = "";
    private String companyId = "";
    private String token = "";
    private String managerName = "";
    private String managerTel = "";
    private String equipmentNum = "";
    /**
     * Only the date pickers set these, as yyyy-MM-dd text; showCommitDialog blocks submission
     * while either one is still empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Rebuilt from projectBeanList at every submit, so any earlier value is overwritten.
     */
    private String projectData = "";

    private Dialog addProjectDialog;
    /**
     * These point at the inputs of the most recently built add dialog; showAddProjectDialog
     * reassigns them each time it opens, and hideSoftInput relies on etProject being set.
     */
    private EditText etProject;
    private EditText etParts;
    private ProtectProjectAdapter protectProjectAdapter;
    /**
     * The adapter is constructed with this same list object, and rows change only by adding to or
     * removing from it and then calling notifyDataSetChanged; an empty list is submitted by Gson
     * as [].
     */
    private List<ProtectProjectBean> projectBeanList = new ArrayList<>();

    /**
     * Held in a field so the OK and cancel callbacks and onDestroy can dismiss a confirmation
     * dialog that is still showing.
     */
    private DialogUtil dialogInstance;

    @Override
    protected void create(Bundle savedInstanceState) {

        Intent intent = getIntent();
        alarmId = intent.getStringExtra("Id");
        managerName = intent.getStringExtra("manager_name");
        managerTel = intent.getStringExtra("manager_tel");
        equipmentNum = intent.getStringExtra("equipment_num");

        //标题
        toolbarTitle.setText("设备报警处理");
        //站点名称
        tvStationName.setText(equipmentNum);
        //负责人信息
        tvManagerName.setText(managerName);
        tvManagerTel.setText(managerTel);

        SpUtils mSpUtils = new SpUtils(this);
        companyId = mSpUtils.getString("COMPANY_ID");
        token = mSpUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProject.setLayoutManager(linearLayoutManager);
        protectProjectAdapter = new ProtectProjectAdapter(projectBeanList);
        rvProject.setAdapter(protectProjectAdapter);
        // Tapping a row does nothing; only the delete icon inside a row has an effect.
        protectProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        protectProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the row that was clicked. After the removal, notifyDataSetChanged
                // redraws every row, so later rows move up: deleting index 1 of three items makes
                // the old index 2 the new index 1.
                if(view.getId() == R.id.iv_project_delete){
                    projectBeanList.remove(position);
                    protectProjectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.rl_start_time,R.id.rl_end_time,R.id.tv_add_project,R.id.btn_alarm_handle_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            //开始时间
            case R.id.rl_start_time:
                // A fresh picker is built on every tap; the boolean mask turns on year, month and
                // day and turns off hour, minute and second, so only a date can be picked.
                TimePickerBuilder startTimePicker = new TimePickerBuilder(EquipmentAlarmHandleActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only day precision is kept, because the pattern drops the time of day
                        // from the chosen Date.
                        startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        tvStartTime.setText(startTime);
                    }
                });
                startTimePicker.setType(new boolean[]{true, true, true, false, false, false})
                        .build()
                        .show();

                break;
            //结束时间
            case R.id.rl_end_time:
                TimePickerBuilder endTimePicker = new TimePickerBuilder(EquipmentAlarmHandleActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Works independently of the start picker: each picker writes only its own
                        // field and label.
                        endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        tvEndTime.setText(endTime);
                    }
                });
                endTimePicker.setType(new boolean[]{true, true, true, false, false, false})
                        .build()
                        .show();

                break;
            //添加维护项目
            case R.id.tv_add_project:
                showAddProjectDialog();
                break;
            //提交
            case R.id.btn_alarm_handle_commit:
                showCommitDialog();
                break;
        }
    }

    //确认提交的dialog
    private void showCommitDialog() {

        // Both dates are required; the first one missing is reported and no dialog opens. Reason,
        // remark and the project list may all be empty.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请选择开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请选择结束时间");
            return;
        }

        // Stored in dialogInstance so that both button callbacks and onDestroy can reach the same
        // dialog.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                // The request is sent only from the OK button, after the dialog has been
                // dismissed.
                alarmHandleCommit();
            }
        });
        dialogInstance.showDialog();
    }

    private void alarmHandleCommit() {
        // Serialized at submit time, so the JSON includes every add and delete made up to this
        // moment.
        projectData = new Gson().toJson(projectBeanList);
        showLoading("");
        // This request takes the token first and then the company id, the reverse of the detail
        // request. Reason and remark are read from their edit texts at this moment.
        NetWork.newInstance().SaveAddRepairInfo(token, companyId, equipmentNum, alarmId, startTime, endTime,
                etReason.getText().toString(), etRemark.getText().toString(), projectData,
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success needs HTTP 200 with a body, then code "0" and result true; a
                        // business failure shows the server's message, and any other outcome shows
                        // the network error.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                //延时一秒执行
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // The order matters: the refresh event is posted first,
                                        // then the detail screen is closed by its class, and
                                        // finally this screen finishes.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //发送更新列表广播
                                                EventBusUtils.postEquipmentAlarmHandleRefreshEvent();
                                                //结束详情界面
                                                ActivityManager.getInstance().finish(EquipmentAlarmDetailActivity.class);
                                                //结束处理界面
                                                finish();
                                            }
                                        });
                                    }
                                }, 1000);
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
                        // A transport failure clears the loading indicator exactly as a received
                        // response does.
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    //添加维护项目dialog
    private void showAddProjectDialog() {
        // Any earlier dialog is dismissed and replaced, so every tap builds a new dialog with
        // empty inputs.
        if (addProjectDialog != null) {
            addProjectDialog.dismiss();
        }
        addProjectDialog = new Dialog(EquipmentAlarmHandleActivity.this, R.style.BottomDialogTheme);
        View inflate = View.inflate(EquipmentAlarmHandleActivity.this, R.layout.dialog_add_project, null);
        addProjectDialog.setContentView(inflate);

        Window window = addProjectDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes three quarters of the screen width; for example, a 1080 px wide display
        // gives 810 px.
        layoutParams.width = width * 3 / 4;
        window.setAttributes(layoutParams);

        // A back press can cancel the dialog without adding an item.
        addProjectDialog.setCancelable(true);
        addProjectDialog.show();

        // Looked up in the freshly inflated view and stored in fields, so hideSoftInput and the
        // save listener use this dialog's inputs.
        etProject = inflate.findViewById(R.id.et_project);
        etParts = inflate.findViewById(R.id.et_parts);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvSave = inflate.findViewById(R.id.tv_save);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keeps the dialog object alive; it is dismissed on the next open or in
                // onDestroy.
                addProjectDialog.hide();
                hideSoftInput();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProjectDialog.hide();
                hideSoftInput();

                // The inputs are taken as they are, so empty project or parts text still adds a
                // row with empty values.
                ProtectProjectBean protectProjectBean = new ProtectProjectBean();
                protectProjectBean.setProjectName(etProject.getText().toString());
                protectProjectBean.setRepairParts(etParts.getText().toString());
                projectBeanList.add(protectProjectBean);
                protectProjectAdapter.notifyDataSetChanged();
            }
        });
    }

    //关闭软键盘
    private void hideSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etProject.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still attached, so none outlives the destroyed activity's window.
        if(addProjectDialog != null){
            addProjectDialog.dismiss();
        }

        if(dialogInstance != null){
            dialogInstance.dismissDialog();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_alarm_handle;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

}
