/*
 * Shows the details of one event whose id arrives in the "EventId" extra, which the record list
 * sets on row tap. A missing intent or an empty id ends the screen with a toast. Otherwise the
 * presenter requests the detail, and onSuccess passes the bean to AccidentReportDetView.initView.
 * A loading dialog is shown and hidden through the view callbacks.
 */
package com.pellezo.jlcloud.activity;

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
import com.pellezo.jlcloud.constracts.AccidentApprovalRecordDetConstract;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.presenters.AccidentApprovalRecordDetPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AccidentReportDetView;
import com.pellezo.jlcloud.view.MyLoadingDialog;

/**
 审批记录详情
 */
public class AccidentApprovalRecordDetActivity extends AppCompatActivity implements AccidentApprovalRecordDetConstract.View{

    private  String TAG=getClass().getSimpleName();
    /**
     * 沉浸式管理类
     */
    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.accident_report_view)
    AccidentReportDetView accidentReportView;
    private MyLoadingDialog mLoadingDialog;
    private AccidentApprovalRecordDetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).init();
        // Uses the report record detail layout with its own title text; the right-hand title is
        // hidden because this screen does not use it.
        setContentView(R.layout.activity_accident_report_record_det);
        ButterKnife.bind(this);
        titleBarValue.setText("审批详情");
        rightTitleValue.setVisibility(View.GONE);
        presenter = new AccidentApprovalRecordDetPresenter(this);
        Intent intent=getIntent();
        if(intent==null){
            ToastUtil.showLongToast("EventID参数传递错误");
            finish();
            return;
        }
        String eventId=intent.getStringExtra("EventId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if(TextUtils.isEmpty(eventId)){
            ToastUtil.showLongToast("EventID参数传递错误");
            finish();
            return;
        }
        if(presenter!=null) {
            // Only reached with a non-empty id, because both guards above return after finish.
            presenter.requestEventDetail(AccidentApprovalRecordDetActivity.this, eventId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it is not left attached to the destroyed
        // activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if(presenter!=null){
            presenter.onDestory();
        }
        Log.e(TAG,"onDestroy");
    }

    @Override
    public void onSuccess(AccidentDetBean datas) {
        try{
            if(accidentReportView!=null){
                accidentReportView.initView(datas);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading(String title) {
        try{
            if (mLoadingDialog==null){
                mLoadingDialog = new MyLoadingDialog(this, title);
                mLoadingDialog.setCanceledOnTouchOutside(false);   //点击外部不消失
            }
            mLoadingDialog.show();
        }catch(Exception e){

        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            mLoadingDialog=null;
        }
    }
}
