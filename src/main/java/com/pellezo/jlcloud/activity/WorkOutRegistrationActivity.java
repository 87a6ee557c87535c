/*
 * Runs a form for registering a staff member's resignation. The user picks a person, an
 * application date, a planned leaving date and a reason, types a remark, and submits. Every click
 * goes through onClick, which hands date picking, reason-list loading and the final save to
 * WorkOutRegisterPresenter. The contract View callbacks open picker dialogs or, after a successful
 * commit, close the form and open the record list. Selected ids are kept in view tags (nameValue,
 * workOutCaseValue) rather than fields, and are read back at submit time.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.WorkOutRegisterConstract;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.dialog.ActionWorkCaseDialog;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.presenters.WorkOutRegisterPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import java.util.List;

public class WorkOutRegistrationActivity extends AppCompatActivity implements WorkOutRegisterConstract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.name_rel)
    RelativeLayout nameRel;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.apply_out_time_value)
    TextView applyOutTimeValue;
    @BindView(R.id.plan_out_time_value)
    TextView planOutTimeValue;
    @BindView(R.id.work_out_case_value)
    TextView workOutCaseValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.limit_value)
    TextView limitValue;
    @BindView(R.id.work_out_rel)
    RelativeLayout workOutRel;

    /**
     * Created in onCreate and released in onDestroy. Each click path null-checks it before use.
     */
    WorkOutRegisterPresenter presenter;

    /**
     * Log tag taken from the runtime class name. It is used when a reason is picked.
     */
    private String TAG=getClass().getSimpleName();

    protected ImmersionBar immersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager.getInstance().attach(this);

        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)//使状态栏字体颜色变黑
                .flymeOSStatusBarFontColor(R.color.black).init();

        setContentView(R.layout.activity_work_out_registration);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. The text and visibility calls below would hit null fields if this order were
        // swapped.
        ButterKnife.bind(this);

        titleBarValue.setText("离职登记");
        rightTitleValue.setVisibility(View.VISIBLE);
        rightTitleValue.setText("离职记录");

        // Constructed with this activity as the contract View.
        presenter = new WorkOutRegisterPresenter(this);

        //输入字数监听
        presenter.initFeedContentInput(this, remarkValue, limitValue);
    }

    @Override
    public void showLoading(String msg) {
        try {
            // A dialog is built only when none is held, so a second call before hideLoading reuses
            // it and ignores the new msg. For example, showLoading("A") then showLoading("B")
            // keeps showing A.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    //隐藏loading
    @Override
    public void hideLoading() {
        try{
            if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Clearing the reference in finally, even if dismiss throws, makes the next
            // showLoading build a fresh dialog with its own message.
            mLoadingDialog=null;
        }
    }

    @Override
    public void onGetUserListByKeySuccess(List<WorkOutRegEntity> list) {
        showName(list);
    }

    @Override
    public void onLeaveTypeListSuccess(List<LeaveTypeListEntity> list) {
        showCaseName(list);
    }

    /**
     * The form finishes before the record list starts, so pressing Back from the list does not
     * return to the submitted form.
     */
    @Override
    public void CommitSuccess() {
        ToastUtil.showLongToast("提交成功");
        finish();
        startActivity(new Intent(WorkOutRegistrationActivity.this,WorkOutRecordActivity.class));
    }

    /**
     * Loading dialog shared by showLoading and hideLoading. hideLoading resets it to null.
     */
    private MyLoadingDialog mLoadingDialog;

    /**
     * 离职原因选择弹窗
     * @param data
     */
    private void showCaseName(List<LeaveTypeListEntity> data) {
        try {
            new ActionWorkCaseDialog(this)
                    .builder()
                    .setTitle("离职原因")
                    .setCancelable(true)
                    .setCancelable(true)
                    .setWorkCaseDatas(data)
                    .setDepartClickListener(new ActionWorkCaseDialog.OnDepartClickListener() {
                        @Override
                        public void onDepartClickListener(String id, String name) {
                            Log.e(TAG,"ID:"+id+" , Name:"+name);
                            // The reason name is only displayed. The reason id goes into the
                            // view's tag, which the commit branch reads as workCaseId.
                            workOutCaseValue.setText(name);
                            workOutCaseValue.setTag(id);
                        }
                    })
                    .show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter!=null){
            presenter.onDestory();
        }
    }

    /**
     * Each id listed here is also wired in the binding class, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.back_image_value, R.id.name_rel, R.id.apply_out_time_value, R.id.plan_out_time_value, R.id.commit_value, R.id.work_out_case_value, R.id.right_title_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.name_rel://选择姓名
                // 1003 is the request code that onActivityResult checks to recognise the name
                // picker's answer.
                startActivityForResult(new Intent(this,ApproByKeyActivity.class),1003);
                break;
            case R.id.right_title_value://离职记录
                startActivity(new Intent(this,WorkOutRecordActivity.class));
                break;
            case R.id.apply_out_time_value://申请时间
                if (presenter!=null){
                    presenter.selectTime(this,applyOutTimeValue);
                }
                break;
            case R.id.plan_out_time_value://预计离职时间
                if (presenter!=null){
                    presenter.selectTime(this,planOutTimeValue);
                }
                break;
            case R.id.work_out_case_value://离职原因
                // workOutRel's tag caches the reason list. A null tag means nothing is cached, so
                // the presenter is called with workOutRel. An empty list shows a no-data toast
                // instead of opening an empty dialog.
                List<LeaveTypeListEntity> data = (List<LeaveTypeListEntity>) workOutRel.getTag();
                if (data==null){
                    if (presenter!=null){
                        presenter.requestGetLeaveTypeList(this,workOutRel);
                    }
                }else{
                    if (data.size()==0){
                        Toast.makeText(this,"无数据", Toast.LENGTH_LONG).show();
                    }else{
                        showCaseName(data);
                    }
                }
                break;
            case R.id.commit_value://提交
                // Fields are checked in on-screen order, and the first empty one toasts and
                // returns from onClick. The values are final so the confirmation listener below
                // can capture them. LeaveUserId is the tag that onActivityResult sets from the
                // returned Id.
                final String LeaveUserId = (String) nameValue.getTag();
                if (TextUtils.isEmpty(LeaveUserId)){
                    showToast("请选择人员姓名");
                    return;
                }
                final String LeaveAppletDate = applyOutTimeValue.getText().toString();
                if (TextUtils.isEmpty(LeaveAppletDate)){
                    showToast("请选择申请离职时间");
                    return;
                }
                final String LeavePlanDate = planOutTimeValue.getText().toString();
                if (TextUtils.isEmpty(LeavePlanDate)){
                    showToast("请选择计划离职时间");
                    return;
                }
                final String workCaseId = (String) workOutCaseValue.getTag();
                if (TextUtils.isEmpty(workCaseId)){
                    showToast("请选择离职原因");
                    return;
                }
                final String remark = remarkValue.getText().toString();
                if (TextUtils.isEmpty(remark)){
                    showToast("请填写备注");
                    return;
                }
                // Nothing is sent until the positive button is pressed. The negative listener is
                // empty, so dismissal is left to the dialog.
                new AlertIOSDialog(this).builder()
                        .setTitle("提交")
                        .setMsg("是否提交?")
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPoBtn("提交", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (presenter!=null){
                                    presenter.requestSaveUserLeaveAdd(WorkOutRegistrationActivity.this,LeaveUserId,LeaveAppletDate,LeavePlanDate,workCaseId,remark);
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 离职人员选择弹窗
     * @param list
     */
    private void showName(List<WorkOutRegEntity> list) {
        try {
            //底部弹窗
            new ActionSheetDialog(this)
                    .builder()
                    .setTitle("姓名选择")
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .addNameListDatas(list)
                    .setCancleText("#FD4A2E")
                    .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                        @Override
                        public void onClick(int position, Object object,View view) {
                            // The picked entity itself becomes nameValue's tag, and its entry date
                            // fills timeValue.
                            WorkOutRegEntity itemBean = (WorkOutRegEntity) object;
                            nameValue.setText(itemBean.getRealName());
                            nameValue.setTag(itemBean);
                            timeValue.setText(itemBean.getEntryDate());
                        }
                    })
                    .show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 从员工搜索界面返回数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 1003 name picker is handled. Name is displayed, Id
        // becomes nameValue's tag for the commit check, and Date fills timeValue.
        if (resultCode==RESULT_OK&&requestCode==1003){
            nameValue.setText(data.getStringExtra("Name"));
            nameValue.setTag(data.getStringExtra("Id"));
            timeValue.setText(data.getStringExtra("Date"));
        }
    }
}
