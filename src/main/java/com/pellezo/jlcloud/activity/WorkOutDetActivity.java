/*
 * Shows one record's detail, loaded by the ID in the starting Intent, and lets the user approve it
 * unless the Intent's Index is 1. onCreate checks the extras, binds views and asks
 * WorkOutDetDetPresenter for the detail. The presenter answers through the
 * WorkOutDetConstract.View callbacks: onSuccess fills PersonManageView, and onError or a null
 * entity shows the no-data layout. Tapping that layout repeats the request with the same ID. The
 * approve button opens AlertApprovalDialog, whose confirm sends the chosen state and remark back
 * through the presenter, and onCommitSuccess posts a type-1 MessageEvent on the default EventBus
 * before closing the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.WorkOutDetConstract;
import com.pellezo.jlcloud.dialog.AlertApprovalDialog;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;
import com.pellezo.jlcloud.event.MessageEvent;
import com.pellezo.jlcloud.presenters.WorkOutDetDetPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.pellezo.jlcloud.view.PersonManageView;

import org.greenrobot.eventbus.EventBus;

public class WorkOutDetActivity extends AppCompatActivity implements WorkOutDetConstract.View {


    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    private String TAG = getClass().getSimpleName();
    protected WorkOutDetDetPresenter presenter;

    @BindView(R.id.person_manager_view)
    PersonManageView personManagerView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.commit_value)
    Button commitValue;
    private MyLoadingDialog mLoadingDialog;
    /**
     * Record ID read from the Intent; it stays empty until onCreate sets it, and both the retry
     * tap and the approval request reuse it.
     */
    private String ID = "";
    /**
     * Mode flag from the Intent extra Index. WorkOutRecordActivity sends 1, which means view-only;
     * a missing extra reads as -1 and, like any value other than 1, enables approval.
     */
    private int Index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_work_out_det);

        // titleBarValue and the other bound fields are null until ButterKnife.bind fills them, so
        // binding must come before the title is set or the presenter touches the views.
        ButterKnife.bind(this);
        presenter = new WorkOutDetDetPresenter(this);
        titleBarValue.setText("离职详情");

        Intent intent = getIntent();
        // With no Intent or no ID there is nothing to load, so the screen shows the error toast
        // and closes before any request is made.
        if (null == intent) {
            ToastUtil.showLongToast("参数异常");
            finish();
            return;
        }

        ID = intent.getStringExtra("ID");
        if (TextUtils.isEmpty(ID)) {
            ToastUtil.showLongToast("参数异常");
            finish();
            return;
        }
        Index = intent.getIntExtra("Index", -1);
        // Approval mode shows the commit button and replaces the title set above with the approval
        // title.
        if (Index == 1) {
            commitValue.setVisibility(View.GONE);
        } else {
            commitValue.setVisibility(View.VISIBLE);
            titleBarValue.setText("离职审批");
        }
        
        // The result arrives later through onSuccess or onError.
        presenter.requestUserLeaveDetail(this, ID);

    }


    @Override
    public void showLoading(String loadship) {
        try {
            // The message is used only when the dialog is created. Because hideLoading nulls the
            // field, a show after a hide builds a new dialog with the new text, while a second
            // show before any hide keeps the old text.
            if (null == mLoadingDialog) {
                mLoadingDialog = new MyLoadingDialog(this, loadship);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {

        try {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared even if dismiss throws, so the next showLoading never
            // reuses that dialog.
            mLoadingDialog = null;
        }

    }

    @Override
    public void onSuccess(LeaveDetailEntity leaveDetailEntity) {

        // A null entity is handled like a failed load: the no-data layout replaces the person view
        // and also acts as the retry button.
        if (null != leaveDetailEntity) {
            noDataLayout.setVisibility(View.GONE);
            personManagerView.setVisibility(View.VISIBLE);
            personManagerView.setDatas(leaveDetailEntity);

        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            personManagerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        noDataLayout.setVisibility(View.VISIBLE);
        personManagerView.setVisibility(View.GONE);
    }

    @Override
    public void onCommitSuccess(String msg) {
        showToast(msg);

        // Type 1 is the value this screen posts after a successful approval, sent on the default
        // EventBus to any registered subscriber.
        MessageEvent mMessageEvent = new MessageEvent();
        mMessageEvent.setType(1);
        EventBus.getDefault().post(mMessageEvent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }

        if (null != presenter) {
            presenter.onDestory();
        }

    }


    @OnClick({R.id.back_image_value, R.id.no_data_layout, R.id.commit_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_value:
                // On confirm, the dialog hands back the chosen check state and remark, which are
                // sent with this screen's ID. The cancel listener runs no code here.
                AlertApprovalDialog mAlertApprovalDialog = new AlertApprovalDialog(this);
                mAlertApprovalDialog.builder()
                        .setPoBtn("审批", new AlertApprovalDialog.ApproClickListener() {
                            @Override
                            public void onSureClick(int checkState, String remark) {
                                if (null != presenter) {
                                    presenter.requestSaveUserLeaveCheck(WorkOutDetActivity.this, checkState, remark, ID);
                                }

                            }
                        })
                        .setPosBtnColor("#F53838")
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.no_data_layout:
                // Retry path: it can only be reached while the no-data layout is visible, and it
                // re-requests the same ID.
                presenter.requestUserLeaveDetail(this, ID);
                break;
            default:
                break;
        }
    }

}
