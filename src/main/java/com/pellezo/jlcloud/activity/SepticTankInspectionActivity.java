/*
 * Records an inspection of two device types, the ecology tank and the septic tank, and sends it
 * with the phone's current location. Two radio groups set septicTankState and ecologyTankState,
 * and these decide what showCommitDialog checks. Confirming the dialog asks for a new location and
 * sets isFirstLocation to false; when the next successful fix arrives, onLocationChanged sees that
 * flag, resets it and calls inspectionSTGCommit with the stored coordinates and address. A
 * successful submit closes the screen after a short delay.
 */
package com.pellezo.jlcloud.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SepticTankInspectionActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rg_equipment)
    RadioGroup rgEquipment;
    @BindView(R.id.et_ecology_tank_normal_count)
    EditText etEcologyTankNormalCount;
    @BindView(R.id.et_septic_tank_normal_count)
    EditText etSepticTankNormalCount;
    @BindView(R.id.rg_select_error_equipment)
    RadioGroup rgSelectErrorEquipment;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_normal_count)
    LinearLayout llNormalCount;
    @BindView(R.id.ll_select_error)
    LinearLayout llSelectError;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rb_equipment_normal)
    RadioButton rbEquipmentNormal;
    @BindView(R.id.rb_equipment_error)
    RadioButton rbEquipmentError;
    @BindView(R.id.rb_ecology_tank_error)
    RadioButton rbEcologyTankError;
    @BindView(R.id.rb_septic_tank_error)
    RadioButton rbSepticTankError;

    /**
     * Together with ecologyTankState this encodes the form: 0/0 means normal, 1/1 means a fault
     * with no device chosen, and 1 on one side only means that device is faulty.
     */
    private int septicTankState = 0;//化粪池
    private int ecologyTankState = 0;//生态罐

    /**
     * Log tag for the location details logged on each fix.
     */
    private String TAG = "SepticTankInspectionActivity ";
    private String token;
    private String defaultCompanyId;
    /**
     * Address and coordinates from the latest successful fix; they stay empty until the first fix
     * and are sent as they are with the record.
     */
    private String gpsAddress;
    private double lat;
    private double lng;
    private String refreshLng;
    private String refreshLat;
    /**
     * False only while a confirmed submit is waiting for a location fix; it starts true so the fix
     * when the screen opens only fills in the address.
     */
    private boolean isFirstLocation = true;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it.
     */
    private DialogUtil dialogInstance;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_septic_tank_inspection;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("生态罐巡检");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        defaultCompanyId = spUtils.getString("COMPANY_ID");
        // Only the radio listeners are set here; nothing is checked at start, so the states stay
        // 0/0 until the user picks.
        initEvent();
    }

    private void initEvent() {
        rgEquipment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing normal resets both states to 0 and shows the two count fields.
                if (checkedId == rbEquipmentNormal.getId()) {
                    septicTankState = 0;
                    ecologyTankState = 0;
                    llNormalCount.setVisibility(View.VISIBLE);
                    llSelectError.setVisibility(View.GONE);
                } else if (checkedId == rbEquipmentError.getId()) {
                    // Setting both to 1, and clearing the device pick, marks the form as "fault,
                    // device not chosen". showCommitDialog refuses to continue in this state until
                    // a device is picked below.
                    septicTankState = 1;
                    ecologyTankState = 1;
                    rgSelectErrorEquipment.clearCheck();
                    llNormalCount.setVisibility(View.GONE);
                    llSelectError.setVisibility(View.VISIBLE);
                }
            }
        });
        rgSelectErrorEquipment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a device sets its state to 1 and the other to 0, so exactly one device
                // is marked faulty.
                if (checkedId == rbEcologyTankError.getId()) {
                    ecologyTankState = 1;
                    septicTankState = 0;
                } else if (checkedId == rbSepticTankError.getId()) {
                    septicTankState = 1;
                    ecologyTankState = 0;
                }
            }
        });
    }

    @OnClick({R.id.btn_commit, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                showCommitDialog();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void showCommitDialog() {
        // In the normal state both counts must be filled in; with exactly one device faulty the
        // counts are not checked, but their text is still sent.
        if (septicTankState == 0 && ecologyTankState == 0) {//正常
            if (TextUtils.isEmpty(etEcologyTankNormalCount.getText().toString())) {
                ToastUtil.showShortToast("请输入生态罐正常数量");
                return;
            }
            if (TextUtils.isEmpty(etSepticTankNormalCount.getText().toString())) {
                ToastUtil.showShortToast("请输入化粪池正常数量");
                return;
            }
        } else if (septicTankState == 1 && ecologyTankState == 1) {//异常
            ToastUtil.showShortToast("请选择故障设备");
            return;
        }
        // Only a valid form reaches the confirm dialog; the submit itself waits for a location
        // fix.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View dialogView) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View dialogView) {
                dialogInstance.dismissDialog();
                // Asks for a new fix instead of reusing the stored one; the flag set below makes
                // that fix trigger the submit.
                requestLocation();
                showLoading("");
                isFirstLocation = false;
            }
        });
        dialogInstance.showDialog();
    }

    @Override
    protected boolean isInitLocationOption() {
        // Turns on the loading indicator when location is set up, and the first location result
        // turns it off.
        showLoading("");
        return true;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored, so loading stays visible and a pending submit keeps waiting.
        if (aMapLocation != null) {
            // Only error code 0 counts as a fix. Other results clear loading and drop a pending
            // submit; the coordinates and address keep their last values.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                hideLoading();
                lng = aMapLocation.getLongitude();//获取经度
                lat = aMapLocation.getLatitude();//获取纬度
                // The coordinates are kept as strings because the submit request takes them in
                // that form.
                refreshLng = String.valueOf(lng);
                refreshLat = String.valueOf(lat);
                gpsAddress = aMapLocation.getAddress();
                Log.e(TAG, "地址-----------------" + aMapLocation.getAddress());
                Log.e(TAG, "省信息---------------" + aMapLocation.getProvince());
                Log.e(TAG, "城市信息-------------" + aMapLocation.getCity());
                Log.e(TAG, "城区信息-------------" + aMapLocation.getDistrict());
                Log.e(TAG, "街道信息-------------" + aMapLocation.getStreet());
                Log.e(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());
                Log.e(TAG, "经纬度-------经度：" + refreshLng + " ---纬度：" + refreshLat);
                tvAddress.setText(gpsAddress);
                // Resetting the flag before the submit means a later fix does not send the record
                // a second time.
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    inspectionSTGCommit();
                }
            } else {
                hideLoading();
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtil.showShortToast("定位失败，请重试");
                }
            }
        }
    }

    private void inspectionSTGCommit() {
        // Loading stays on until the request ends, so repeated taps are hidden behind it.
        showLoading("");
        // Sends both states, both count texts, the string coordinates, the address and the remark
        // from the last successful fix.
        NetWork.newInstance().SaveAddSTGAndHFCSewageInspectionRecord(token, defaultCompanyId, ecologyTankState,
                etEcologyTankNormalCount.getText().toString(), septicTankState, etSepticTankNormalCount.getText().toString(),
                refreshLng, refreshLat, gpsAddress, etRemark.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs HTTP 200 with a body, code "0" and isResult true;
                            // other bodies show the server's message and keep the screen open.
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // The Handler is made on the thread running this callback; the
                                // screen closes about 1000 ms later so the success toast can be
                                // seen first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                }, 1000);
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        }else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        // A failed request leaves the form as it is, so the user can confirm
                        // again, which requests a new fix.
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled here. After a grant, location is restarted with the
        // saved option.
        if (requestCode == 200) {
            // An empty result array counts as a denial; only the first permission's result is
            // checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    // Stopping before starting makes the client start again with the option just
                    // set.
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                hideLoading();
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }
}
