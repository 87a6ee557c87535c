/*
 * Shows the detail of one repair order, chosen by the "ID" string extra that the record list puts
 * in its launch intent. On creation it asks RepairRecordDetPresenter for that order. The
 * presenter's result arrives in onSuccess, which hands the content to AndroidCarRepairView for
 * display. If the id is absent, the screen shows a missing-parameter message and closes without
 * making a request.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.RepairRecordDetConstract;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.presenters.RepairRecordDetPresenter;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AndroidCarRepairView;

/**
 * 安卓端维修详情页
 */

public class RepairRecordDetActivity extends BaseActivity implements RepairRecordDetConstract.View {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.android_car_repair_view)
    AndroidCarRepairView androidCarRepairView;


    private RepairRecordDetPresenter presenter;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.act_repair_record_det;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * The presenter must be created before the id check, because the request is sent from inside
     * that check.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        topTitle.setText(getString(R.string.android_car_repair_applet_det));
        presenter = new RepairRecordDetPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("ID");
            if (!TextUtils.isEmpty(id)) {
                presenter.GetCarRepairAppletInfo(this, id);
            } else {
                // A missing or empty id never reaches the presenter. The message is shown through
                // showLoading and the activity finishes right away.
                showLoading(getString(R.string.params_mission));
                finish();
            }
        } else {
            showLoading(getString(R.string.params_mission));
            finish();
        }
    }

    @OnClick(R.id.top_back_image)
    public void onViewClicked() {
        finish();
    }

    /**
     * Presenter messages are shown as long toasts.
     */
    @Override
    public void showToast(String str) {
        ToastUtil.showLongToast(str);
    }

    /**
     * All rendering is done by the custom view. An exception thrown while showing the content, for
     * example from a null bean, is printed and the screen stays blank.
     */
    @Override
    public void onSuccess(RepairRecordDetBean recordDetBean) {
        try {
            androidCarRepairView.showView(recordDetBean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
