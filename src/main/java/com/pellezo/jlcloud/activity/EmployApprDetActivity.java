/*
 * Shows one onboarding request and, when opened for approval, lets the user approve or reject it.
 * create() checks the ID extra, picks view mode or approve mode from Index, and asks
 * EmployApprDetPresenter for the detail. The presenter answers with onSuccess or onError, and with
 * onCommitSuccess after a submitted check. The layout is activity_work_out_det.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.EmployApprDetConstract;
import com.pellezo.jlcloud.dialog.AlertApprovalDialog;
import com.pellezo.jlcloud.entitys.EmployApprDetEntity;
import com.pellezo.jlcloud.event.MessageEvent;
import com.pellezo.jlcloud.presenters.EmployApprDetPresenter;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.PersonManageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Onboarding (入职) request detail, the twin of WorkOutDetActivity. Extras: ID (the request) and
 * Index (1 = already handled, shown read-only; otherwise the approve button is shown).
 */
public class EmployApprDetActivity extends BaseActivity implements EmployApprDetConstract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.person_manager_view)
    PersonManageView personManagerView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.commit_value)
    Button commitValue;

    private EmployApprDetPresenter presenter;
    /**
     * The request id from the "ID" extra; both the detail request and the check request send it.
     */
    private String ID;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_out_det;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The presenter is created before the ID check, so it exists for onDestroy even when
        // create() finishes early.
        presenter = new EmployApprDetPresenter(this);
        titleBarValue.setText("入职详情");
        ID = getIntent().getStringExtra("ID");
        // An empty or missing id gives a toast and finish(), and the return means no request is
        // made.
        if (TextUtils.isEmpty(ID)) {
            ToastUtil.showLongToast("参数异常");
            finish();
            return;
        }
        // Index defaults to -1, so an intent without it opens in approve mode, with the button
        // visible and the title set to 入职审批.
        if (getIntent().getIntExtra("Index", -1) == 1) {
            commitValue.setVisibility(View.GONE);
        } else {
            commitValue.setVisibility(View.VISIBLE);
            titleBarValue.setText("入职审批");
        }
        presenter.requestUserEntryDetail(this, ID);
    }

    @Override
    public void onSuccess(EmployApprDetEntity entity) {
        // A null entity is handled like a failure and shows the no-data view.
        if (null != entity) {
            noDataLayout.setVisibility(View.GONE);
            personManagerView.setVisibility(View.VISIBLE);
            personManagerView.setEmployApprDetDatas(entity);
        } else {
            onError();
        }
    }

    @Override
    public void onError() {
        // The no-data view is also a click target; onClick reloads the detail from it.
        noDataLayout.setVisibility(View.VISIBLE);
        personManagerView.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * The approval lists (EmployApproFragment) reload on a MessageEvent of type 2.
     */
    @Override
    public void onCommitSuccess(String msg) {
        showToast(msg);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(2);
        EventBus.getDefault().post(messageEvent);
        // RESULT_OK is set before finish(), so a caller that started this for a result sees the
        // check as done.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout, R.id.commit_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_value:
                new AlertApprovalDialog(this).builder()
                        .setPoBtn("审批", new AlertApprovalDialog.ApproClickListener() {
                            @Override
                            public void onSureClick(int checkState, String remark) {
                                // checkState and remark go to the presenter exactly as the dialog
                                // gives them, with no remapping.
                                presenter.requestSaveUserEntryCheck(EmployApprDetActivity.this, checkState, ID, remark);
                            }
                        })
                        .setPosBtnColor("#F53838")
                        .setNeBtn("取消", new View.OnClickListener() {
                            // The cancel button adds no action of its own here.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.no_data_layout:
                presenter.requestUserEntryDetail(this, ID);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestory();
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false; the post in onCommitSuccess does not need this activity to be an EventBus
        // subscriber.
        return false;
    }
}
