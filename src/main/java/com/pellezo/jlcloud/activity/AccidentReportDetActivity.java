/*
 * Shows the detail of one accident event. The event id arrives as the "EventId" intent extra, and
 * the presenter is asked to load it. The presenter answers through the View methods here: it shows
 * or hides a loading dialog, shows toasts, and hands over the loaded bean, which the custom detail
 * view uses to fill itself. A missing intent or an empty id ends the activity before any request
 * is made. onDestroy dismisses the dialog, releases the status bar helper and tells the presenter
 * the screen is gone.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.AccidentReportDetConstract;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.presenters.AccidentReportDetPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AccidentReportDetView;
import com.pellezo.jlcloud.view.MyLoadingDialog;

/**
 * 事故详情
 */
public class AccidentReportDetActivity extends AppCompatActivity implements AccidentReportDetConstract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.accident_report_view)
    AccidentReportDetView accidentReportView;
    // 状态栏
    protected ImmersionBar immersionBar;
    private AccidentReportDetPresenter presenter;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each loading phase
     * gets a new dialog built with that phase's message.
     */
    private MyLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        // 状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_accident_report_det);
        // Must follow setContentView, because the bindings look the views up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // 标题栏数据
        titleBarValue.setText("事故详情");
        // Presenter
        presenter = new AccidentReportDetPresenter(this);
        // Intent
        Intent intent = getIntent();
        // Without an intent there is no id to request, so the screen closes with the same message
        // as for an empty id.
        if (intent == null) {
            ToastUtil.showLongToast("EventID参数传递错误");
            finish();
            return;
        }
        // The key must match the one AccidentReportRecordActivity puts when it opens this screen;
        // an absent or empty value is treated as a bad parameter.
        String eventID = intent.getStringExtra("EventId");
        if (TextUtils.isEmpty(eventID)) {
            ToastUtil.showLongToast("EventID参数传递错误");
            finish();
            return;
        }
        // 请求
        if (presenter != null) {
            presenter.requestEventDetail(AccidentReportDetActivity.this, eventID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading(String msg) {
        // Any exception from building or showing the dialog is swallowed, so a failure leaves the
        // screen without a loading indicator instead of ending it.
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                // Dialog窗口以外不予以关闭
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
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
        } finally {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(AccidentDetBean bean) {
        try {
            // 数据处理
            if (accidentReportView != null) {
                // Rendering is handed wholly to the custom view; an exception it throws is printed
                // and the screen keeps whatever it showed before.
                accidentReportView.initView(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
