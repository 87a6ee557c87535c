/*
 * Runs a camera QR-code scan, hands the first decoded text to ScodeRemtOpenActivity under the
 * extra "SCAN_CODE", and then closes itself. The ZXingView preview starts in onStart once the
 * camera permission is held, or in onRequestPermissionsResult after the user grants it, and it
 * stops in onStop; onDestroy frees the view and the immersion bar. The scanner reports through the
 * QRCodeView.Delegate callbacks below, while isFlashOn carries the flashlight state between the
 * flash button and onRestart.
 */
package com.pellezo.jlcloud.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.UIUtil;

public class SCodeOpenDoorActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String TAG = SCodeOpenDoorActivity.class.getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.flash_btn)
    ImageView flashBtn;
    protected ImmersionBar immersionBar;

    private boolean isFlashOn = false;

    /**
     * Request code that onRequestPermissionsResult matches, so it only acts on the camera request
     * made in onStart.
     */
    private final int GET_CAMERA_PERMISSION_REQUEST = 100;
    private String scanType = "0";

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        return R.layout.activity_scode_open_door;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("扫码开门");
        // Registers this activity for scan results, brightness changes and camera errors; without
        // it onScanQRCodeSuccess is never called.
        mZXingView.setDelegate(this);
        mZXingView.getScanBoxView().setRectWidth(UIUtil.getScreenWidth());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // The check runs on every start, so coming back from the background restarts the preview;
        // when the permission is missing, the preview waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, GET_CAMERA_PERMISSION_REQUEST);
        } else {
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect();
        }
    }


    @Override
    protected void onStop() {
        Log.e(TAG, "onStop");
        // Pairs with onStart so the camera is not held while the screen is hidden.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart");
        try {
            // The flash state is kept in isFlashOn across the stop, so the flashlight and its icon
            // are switched back on when the screen returns.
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
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess:" + result);
        // An empty result shows a failure toast instead of opening the next screen.
        if (!TextUtils.isEmpty(result)) {
            ToastUtil.showLongToast("扫码成功");
            Intent intent = new Intent(this, ScodeRemtOpenActivity.class);
            intent.putExtra("SCAN_CODE", result);
            startActivity(intent);
        } else {
            ToastUtil.showLongToast("扫码失败");
        }
        // Runs on both branches, so one scan result always closes this screen, after the next
        // screen has been started on success.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        Log.e(TAG, "onCameraAmbientBrightnessChanged");
        /**
         * 通过修改提示文案来展示环境是否过暗的状态
         */
        try {
            String tipText = mZXingView.getScanBoxView().getTipText();
            if (tipText != null) {
                String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
                if (isDark) {
                    // The callback can fire repeatedly while it stays dark, so the hint is
                    // appended only if it is not already there.
                    if (!tipText.contains(ambientBrightnessTip)) {
                        mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                    }
                } else {
                    if (tipText.contains(ambientBrightnessTip)) {
                        // Cuts the text at the start of the hint, restoring the tip as it was
                        // before; e.g. "T" plus the hint becomes "T" again.
                        tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                        mZXingView.getScanBoxView().setTipText(tipText);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @OnClick({R.id.toolbar_back, R.id.flash_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.flash_btn:
                // Without a camera flash the button only shows a toast, and isFlashOn stays
                // unchanged.
                if (!hasSystemFeature()) {
                    ToastUtil.showLongToast(R.string.no_falsh_camera);
                    return;
                }
                // The icon and flashlight follow the current flag and the flag flips afterwards,
                // so starting from false, taps alternate on, off, on.
                if (isFlashOn) {
                    flashBtn.setImageResource(R.mipmap.flash_off);
                    mZXingView.closeFlashlight();
                } else {
                    flashBtn.setImageResource(R.mipmap.flash_on);
                    mZXingView.openFlashlight();
                }
                isFlashOn = !isFlashOn;
                break;
        }
    }

    /**
     * Reports whether the device declares FEATURE_CAMERA_FLASH; any exception from the package
     * manager is logged and treated as no flash.
     */
    private boolean hasSystemFeature() {
        try {
            PackageManager packageManager = getPackageManager();
            // 是否有闪光灯
            if (packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code starts the preview; a denial or an empty result
        // array, as when the request is interrupted, leaves the camera off until the next onStart
        // asks again.
        if (requestCode == GET_CAMERA_PERMISSION_REQUEST
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect();
        }
    }
}
