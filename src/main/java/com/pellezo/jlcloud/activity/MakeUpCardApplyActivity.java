/*
 * Collects a typed reason for a make-up clock record and submits it together with the device's
 * current location. Pressing commit checks the reason, then opens a confirm dialog. Confirming
 * shows a spinner and asks for a location fix. A successful fix in onLocationChanged stores
 * longitude, latitude and address and calls makeUpCardCommit, which sends them through
 * SaveUserSign with the reason and the time passed in by the opening screen. A successful reply
 * posts a list-refresh event and closes the screen. A location failure or a denied permission
 * hides the spinner and shows a toast.
 */
package com.pellezo.jlcloud.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeUpCardApplyActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_make_up_time)
    TextView tvMakeUpTime;
    @BindView(R.id.et_make_up_card_reason)
    EditText etMakeUpCardReason;

    private DialogUtil dialogInstance;
    // 登录token
    private String token, companyId, gpsAddress, makeUpCardTime;
    /**
     * Stay 0.0 until onLocationChanged reports success, and makeUpCardCommit is only reached after
     * that assignment.
     */
    private double lng, lat;
    private String TAG = getClass().getName();

    @Override
    protected int getContentView() {
        // Status bar styling runs here, inside getContentView, before the layout id is handed
        // back.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();

        return R.layout.activity_make_up_card_apply;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("补卡申请");
        // The same extra is both displayed and sent as the request time; if the extra is absent,
        // getStringExtra yields null and null is what gets sent.
        makeUpCardTime = getIntent().getStringExtra("time");
        tvMakeUpTime.setText(makeUpCardTime);
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
    }

    @OnClick({R.id.toolbar_back, R.id.btn_make_up_card_commit, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_make_up_card_commit:
                showCommitDialog();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, MakeUpCardApplyRecordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 弹窗提示用户提交
     */

    private void showCommitDialog() {
        // Only a zero-length reason is rejected; a reason made only of spaces passes and is sent
        // as typed.
        if (TextUtils.isEmpty(etMakeUpCardReason.getText().toString())) {
            ToastUtil.showShortToast("请输入补卡原因");
        } else {
            // The dialog is kept in a field so onDestroy can dismiss it if the screen closes while
            // it is open.
            dialogInstance = DialogUtil.getDialogInstance(this);
            dialogInstance.setDialogTitle("确认提交？");
            dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
                @Override
                public void onBtnCancelClick(View view) {
                    dialogInstance.dismissDialog();
                }

                @Override
                public void onBtnOkClick(View view) {
                    dialogInstance.dismissDialog();
                    // 定位
                    showLoading("");
                    // Submission does not happen here: it continues from onLocationChanged once a
                    // fix arrives, and the spinner shown above stays up until that callback or a
                    // permission denial hides it.
                    initLocationOption();
                }
            });
            dialogInstance.showDialog();
        }
    }

    /**
     * 补卡申请
     */

    private void makeUpCardCommit() {
        // The spinner is shown again because onLocationChanged hid it just before calling this
        // method; each callback below hides it.
        showLoading("");
        // Sends the coordinates and address from the last successful fix, the literal true flag,
        // the reason as typed, and the time from the intent extra.
        NetWork.newInstance().SaveUserSign(token, companyId, lng, lat, gpsAddress, true, etMakeUpCardReason.getText().toString(), makeUpCardTime, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Success needs HTTP 200, a body, code "0" and isResult() true; a 200 reply
                    // that fails either body check shows the server's msg instead.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("补卡申请已提交！");
                        // The refresh event is posted before finish so it goes out while this
                        // screen still exists.
                        EventBusUtils.postListRefreshEvent();
                        finish();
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
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled, and only the first grant result is looked at.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    // The option is set again and the client is stopped before being started, so a
                    // fix is requested again once permission is granted.
                    mLocationClient.setLocationOption(mLocationOption);
                    // 重新启动定位
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            }else{
                // Denial hides the spinner that onBtnOkClick showed; without this it would stay
                // up.
                hideLoading();
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Hidden here and then shown again at once by makeUpCardCommit, so the spinner
                // stays visible through the network call.
                hideLoading();
                //定位成功回调信息，设置相关消息
                lng = amapLocation.getLongitude();//获取经度
                lat = amapLocation.getLatitude();//获取纬度
                gpsAddress = amapLocation.getAddress();
                Log.e(TAG, "lng: " + lng + " lat: " + lat);
                makeUpCardCommit();
            } else {
                // Stops polling, so the failure is reported once; a new tap on commit locates again.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                hideLoading();
                ToastUtil.showShortToast("定位失败，请重试");
            }
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialogInstance is set only after a non-empty reason was committed, so it can still be
        // null here.
        if (dialogInstance != null){
            dialogInstance.dismissDialog();
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

}
