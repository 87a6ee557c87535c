/*
 * Shows a confirmation screen after a registration upload. Its one button opens the record screen
 * that matches an integer type from the launch Intent, then closes this screen. getIntent stores
 * the type and car id under "REGISTER_TYPE" and "CAR_ID", and create reads them back with the same
 * keys. getContentView sets up the status bar through ImmersionBar and keeps that instance so
 * onDestroy can release it.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.IntentUtil;

public class UploadSuccessActivity extends BaseNoDataActivity {

    @BindView(R.id.success_type_tv)
    TextView successTypeTv;

    //传递过来的类型
    private int type;
    /**
     * Car id passed on to the record screens for types 1, 2 and 4; it is null when the launch
     * Intent has no "CAR_ID" extra.
     */
    private String carId;

    /**
     * Kept from getContentView so onDestroy can destroy the same instance.
     */
    private ImmersionBar immersionBar;

    /**
     * 获取当前activity的启动Intent
     */
    public static Intent getIntent(int type, String carId) {
        Intent intent = IntentUtil.getIntent(UploadSuccessActivity.class);
        intent.putExtra("REGISTER_TYPE", type);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is styled here, with a white background and dark font, before the layout
        // id goes back to the base class.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_upload_success;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent. 0, or any value outside 1 to 5, matches no case
        // in OnClick, so the button only closes the screen.
        type = getIntent().getIntExtra("REGISTER_TYPE", 0);
        carId = getIntent().getStringExtra("CAR_ID");
        // Only type 4 changes the label; every other type keeps the text set in the layout.
        if (type == 4) {
            successTypeTv.setText("收车成功");
        }
    }

    @OnClick({R.id.success_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.success_btn:
                //1保险维保登记 2保养登记 3加油登记 4出库登记 5维修登记
                switch (type) {
                    // Types 1 and 2 open the same list screen and differ only in the string "1" or
                    // "2" passed with the car id.
                    case 1:
                        //跳转至保养登记，属于维修与保养中 保险类型为1
                        IntentUtil.startActivity(v, RepairAndMaintainListActivity.getIntent("1", carId));
                        break;
                    case 2:
                        //跳转至保养登记，属于维修与保养中 保险类型为2
                        IntentUtil.startActivity(v, RepairAndMaintainListActivity.getIntent("2", carId));
                        break;
                    case 3:
                        // Types 3 and 5 open their screens without passing the car id.
                        IntentUtil.startActivityWithoutParam(v, FuelRecordActivity.class);
                        break;
                    case 4:
                        //跳转至出库记录界面并携带车id信息
                        IntentUtil.startActivity(v, DrawOutRecordActivity.getIntent(carId));
                        break;
                    case 5:
                        //跳转至维修记录列表
                        IntentUtil.startActivityWithoutParam(v, RepairRecordActivity.class);
                        break;
                }
                // Runs after every type, including unmatched ones, so this confirmation screen
                // never stays on the back stack.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The release is wrapped in try so that an exception from ImmersionBar cannot skip
        // super.onDestroy.
        try {
            if (immersionBar != null) {
                immersionBar.destroy();
            }
            immersionBar = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
