/*
 * Runs a camera QR scan screen that turns a decoded code into an id, looks that id up over the
 * network with the stored token, and acts on the reply. The ZXingView preview starts in onStart
 * and stops in onStop. onScanQRCodeSuccess parses the id into scanId, vibrates and calls
 * requestDrawOutInfo, whose callback either resumes spotting or hands the reply to getDrawOutInfo.
 * The launch extra read into type decides what getDrawOutInfo does: 1 opens petrol registration, 2
 * opens DrawOutActivity, and a login-expired code wipes the saved session and opens the login
 * screen. The flash state lives in isFlashOn and is reapplied in onRestart.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetDrawOutInfoBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements QRCodeView.Delegate so the scan view can report decoded text, brightness changes and
 * camera errors back to this screen; create registers it with setDelegate.
 */
public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    private final static String TAG = ScanCodeActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.flash_btn)
    ImageView flashBtn;
    private SpUtils spUtils;
    private String token;
    /**
     * Changed only by the flash button in OnClick, and read in onRestart to turn the light back on
     * after the activity was stopped.
     */
    private boolean isFlashOn = false;
    /**
     * Stays -1 when the launch intent has no "Type" extra; only 1 and 2 lead to another screen in
     * getDrawOutInfo.
     */
    private int type = -1;

    /**
     * Callers use this to pass the type; create reads it back under the same "Type" key.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(ScanCodeActivity.class);
        intent.putExtra("Type", type);
        return intent;
    }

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
        // The bar is set up here, before the layout id is returned, so the white status bar with
        // dark font is in place as the screen is built.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_scan_code;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("扫码");
        type = getIntent().getIntExtra("Type", -1);
        mZXingView.setDelegate(this);
        spUtils = new SpUtils(this);
        // Read once per creation and reused for every lookup request made from this screen.
        token = spUtils.getString("TOKEN");
        Log.e(TAG, "create");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别

        /**
         * 显示扫描框，并且开始识别
         */
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop");
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart");
        try {
            // Only reapplies the light when the user had it on; if the flash call throws, the
            // exception is printed and the screen carries on.
            if (isFlashOn) {
                flashBtn.setImageResource(R.mipmap.flash_on);
                mZXingView.openFlashlight();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    /**
     * Kept as a field rather than a local so that getDrawOutInfo can pass the same id to
     * DrawOutActivity after the reply arrives.
     */
    private String scanId;

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess:" + result);
        try {
            if (TextUtils.isEmpty(result)) {
                ToastUtil.showLongToast("扫码异常");
                return;
            }
            // A result that is exactly 10 characters is taken whole. Otherwise the id is the text
            // after the last "=": for "a?id=123456" scanId becomes "123456". With no "=",
            // lastIndexOf gives -1 and substring(0) keeps the whole result.
            if (result.length() != 10) {
                scanId = result.substring(result.lastIndexOf("=") + 1, result.length());
            } else {
                scanId = result;
            }
            vibrate(); //震动一下
            requestDrawOutInfo(token, scanId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage() + "");
        }
    }

    /**
     * Asynchronous lookup. A 200 reply whose body has result true and code "0" reaches
     * getDrawOutInfo; so does a false result with a code, outside type 1, for its login-expired
     * handling. Anything else ends in a toast, and scanning resumes.
     */
    private void requestDrawOutInfo(String token, String scanId) {
        try {
            NetWork.newInstance().requestDrawOutInfo(token, scanId, new Callback<GetDrawOutInfoBean>() {
                @Override
                public void onResponse(Call<GetDrawOutInfoBean> call, Response<GetDrawOutInfoBean> response) {
                    // Both a missing body and a non-200 status count as a network error, and
                    // spotting restarts so the user can scan again.
                    if (response.body() == null || response.code() != 200) {
                        ToastUtil.showShortToast("网络错误");
                        mZXingView.startSpot();
                        return;
                    }
                    // Success needs both result true and code "0"; either one alone goes to the
                    // else branch.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        getDrawOutInfo(response.body());
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        mZXingView.startSpot();
                        // startSpot has already run here, and getDrawOutInfo's failure branch
                        // calls it again.
                        if (type != 1 && !response.body().isResult() && response.body().getCode() != null) {
                            getDrawOutInfo(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDrawOutInfoBean> call, Throwable t) {
                    // Transport failures get the same toast and resume as a bad HTTP reply.
                    ToastUtil.showShortToast("网络错误");
                    mZXingView.startSpot();
                }
            });
        } catch (Exception e) {
            // This catch only covers exceptions raised while starting the request; the callbacks
            // run later, outside this try.
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        Log.e(TAG, "onCameraAmbientBrightnessChanged");
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark reports from stacking the hint.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open error is only logged; the user sees no message.
        Log.e(TAG, "打开相机出错");
    }

    @OnClick({R.id.flash_btn, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.flash_btn:
                // On a device without a camera flash, isFlashOn is left unchanged, so the icon and
                // the state stay in step.
                if (!hasSystemFeature()) {
                    ToastUtil.showLongToast(R.string.no_falsh_camera);
                    return;
                }
                if (isFlashOn) {
                    flashBtn.setImageResource(R.mipmap.flash_off);
                    mZXingView.closeFlashlight();
                } else {
                    flashBtn.setImageResource(R.mipmap.flash_on);
                    mZXingView.openFlashlight();
                }
                // The state flips only after the icon and the light have been switched, so it
                // always names what was just applied.
                isFlashOn = !isFlashOn;
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(ScanCodeActivity.this);
                break;
        }
    }

    /**
     * @param bean 出车信息
     */
    public void getDrawOutInfo(GetDrawOutInfoBean bean) {
        // For type 1 a new screen opens only on result true with code "0", while any true result
        // finishes this screen. requestDrawOutInfo only sends the success case here for type 1.
        if (type == 1) {
            try {
                if (bean != null) {
                    if (bean.isResult()) {
                        if (TextUtils.equals("0", bean.getCode())) {
                            IntentUtil.startActivity(this, RegistrationOfPetrolActivity.getIntent(
                                    1, bean.getContent().getId(), bean.getContent().getCarNo()
                            ));
                        }
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "getDrawOutInfo:" + bean.toString());
            if (bean != null) {
                if (bean.isResult()) {
                    if (TextUtils.equals("0", bean.getCode())) {
                        flashBtn.setImageResource(R.mipmap.flash_on);
                        mZXingView.closeFlashlight();
                        if (type == 1) {
                            requestDrawOutInfo(token, scanId);
                        } else if (type == 2) {
                            // Type 2 opens DrawOutActivity with the parsed scanId and closes the
                            // scanner through ActivityManager.
                            IntentUtil.startActivity(this, DrawOutActivity.getIntent(scanId));
                            ActivityManager.getInstance().finish(this);
                        }
                    } else {
                        // A true result whose code is not "0" is reported as a missing vehicle,
                        // and scanning resumes.
                        ToastUtil.showShortToast("车辆不存在");
                        mZXingView.startSpot();
                    }
                } else {
                    // Scanning resumes first, then the code picks the message; a code not listed
                    // below only resumes scanning.
                    mZXingView.startSpot();
                    // A switch on a null String throws NullPointerException, so getCode() must be
                    // non-null here; requestDrawOutInfo only reaches this branch with a non-null
                    // code.
                    switch (bean.getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("重新登录!");
                            break;
                        case "20002":
                            spUtils.getString("LOGIN_USER_NAME");
                            // Code 20002 clears the stored login, user, company and vehicle values
                            // and commits them before opening the login screen and closing this
                            // one.
                            spUtils.putString("LOGIN_USER_NAME", null);
                            spUtils.putString("LOGIN_PWD", null);
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("PHONE_NUMBER", null);
                            spUtils.putString("U_ID", null);
                            spUtils.putString("COMPANY_ID", null);
                            spUtils.putString("COMPANY_NAME", null);
                            spUtils.putString("DEPTPARTMENT_ID", null);
                            spUtils.putString("PLATE_NUMBER", null);
                            spUtils.putString("CAR_ID", null);
                            spUtils.putString("CAR_TYPE", null);
                            spUtils.putString("CAR_RUN_ORDER_ID", null);
                            spUtils.putString("SELECT_CAR_ID", null);
                            spUtils.putString("FUEL_TYPE_ID", null);
                            spUtils.putString("ROLE_ID_LIST_STR", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(this, LoginWithCodeActivity.class);
                            ActivityManager.getInstance().finish(this);
                            ToastUtil.showShortToast("登陆过期，请重新登陆！");
                            break;
                        case "20003":
                            ToastUtil.showShortToast("重新登录！");
                            break;
                        case "30001":
                            ToastUtil.showShortToast("车辆不存在");
                            break;
                        case "40001":
                            ToastUtil.showShortToast("接口异常");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the package manager reports FEATURE_CAMERA_FLASH; any exception
     * during the check is printed and treated as no flash.
     */
    private boolean hasSystemFeature() {
        try {
            PackageManager pm = getPackageManager();
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
