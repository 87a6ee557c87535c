/*
 * Shows the detail of one accident event and submits an approval decision for it. onCreate reads
 * EventId and AuditType from the launching intent and finishes with a toast if either is missing.
 * Otherwise it asks AccidentApprovalDetPresenter for the detail, and onSuccess passes the result
 * to AccidentReportDetView. Commit needs a non-empty remark and a confirmation before it sends the
 * event id, the audit type, the view's audit result and the remark. onCommitSuccess then returns
 * RESULT_OK, which makes the list screen reload.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.AccidentApprovalDetConstract;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.presenters.AccidentApprovalDetPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AccidentReportDetView;
import com.pellezo.jlcloud.view.MyLoadingDialog;

/**
 * function: 事故审批详情
 */

public class AccidentApprovalDetActivity extends AppCompatActivity implements AccidentApprovalDetConstract.View {
    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.accident_report_view)
    AccidentReportDetView accidentReportView;
    private MyLoadingDialog mLoadingDialog;
    private String TAG = getClass().getSimpleName();
    private AccidentApprovalDetPresenter presenter;
    /**
     * Both values come from the extras the list screen puts on its intent.
     */
    private String EventID;
    private int AuditType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        //设置沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_accident_approval_det);
        ButterKnife.bind(this);
        titleBarValue.setText("事故审批");
        // The presenter is created before the intent checks, so it exists when onDestroy runs
        // after an early finish.
        presenter = new AccidentApprovalDetPresenter(AccidentApprovalDetActivity.this);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.showLongToast("参数传递异常");
            finish();
            return;
        }
        EventID = intent.getStringExtra("EventId");
        // The default of -1 marks a missing extra, and the check below rejects any negative value.
        // For example, an absent AuditType yields -1 and closes the screen.
        AuditType = intent.getIntExtra("AuditType", -1);
        if (TextUtils.isEmpty(EventID) || AuditType < 0) {
            ToastUtil.showLongToast("参数传递异常");
            finish();
            return;
        }
        if (presenter != null)
            presenter.requestEventDetail(AccidentApprovalDetActivity.this, EventID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed here so it is not left attached to the
        // destroyed activity's window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null)
            immersionBar.destroy();
        if (presenter != null)
            presenter.onDestory();
        Log.e(TAG, "onDestroy");
    }

    /**
     * 获取详情成功
     *
     * @param result
     */
    @Override
    public void onSuccess(AccidentDetBean result) {
        try {
            // The detail object is passed to the view unchanged, and the view does all the field
            // display.
            if (accidentReportView != null)
                accidentReportView.initView(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示消息
     *
     * @param msg
     */
    @Override
    public void showLoading(String msg) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            // Any exception from building or showing the dialog is dropped without logging.
            mLoadingDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * 提示消息
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }
    }

    /**
     * 审批结果保存
     *
     * @param result
     */
    @Override
    public void onCommitSuccess(String result) {
        // The presenter's message is shown as it is. RESULT_OK is set before finish so that the
        // list screen's onActivityResult reloads page 1.
        ToastUtil.showLongToast(result);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.back_image_value, R.id.commit_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value: //返回按钮
                finish();
                break;
            case R.id.commit_value:    //提交
                // The remark is read and checked before the dialog opens and is captured as a
                // final for the confirm button. The audit result is read only when the user
                // confirms.
                final String result = accidentReportView.getRemark();
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showLongToast("请填写备注信息");
                    return;
                }
                new AlertIOSDialog(this).builder()
                        .setMsg("是否确定审批?")
                        .setCancleAble(false)
                        .setCancelable(false)
                        .setPoBtn("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final int auditResult = accidentReportView.getAuditResult();
                                // The save is requested only when the user taps confirm; the
                                // cancel button's listener does nothing.
                                if (presenter != null)
                                    presenter.requestSaveEventAudit(AccidentApprovalDetActivity.this, EventID, AuditType, auditResult, result);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
                break;

        }
    }
}
