/*
 * Runs a scan screen that checks the camera permission before starting the preview. On a decoded
 * result it vibrates, forwards the raw text as "scanId" to the activity chosen by the SCAN_TYPE
 * string, and then closes itself. If the permission is missing, onStart asks for it and
 * onRequestPermissionsResult starts the camera once it is granted. The flash button, the
 * dark-light tip and the camera error callback work as in the other scanner screen.
 */
package com.pellezo.jlcloud.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.UIUtil;

public class ScanCodeInventoryActivity extends BaseActivity implements QRCodeView.Delegate {
    private final static String TAG = "ScanCodeInventoryActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.flash_btn)
    ImageView flashBtn;
    private SpUtils spUtils;
    private String token, companyId, scanId;
    private boolean isFlashOn = false;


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
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_scan_code_inventory;
    }

    /**
     * scanType is a string code ("0" to "10") that onScanQRCodeSuccess matches to pick the next
     * screen.
     */
    public static Intent getIntent(String scanType) {
        Intent intent = IntentUtil.getIntent(ScanCodeInventoryActivity.class);
        intent.putExtra("SCAN_TYPE", scanType);
        return intent;
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int GET_CAMERA_PERMISSION_REQUEST = 100;
    /**
     * Replaced in create by the launch extra; a missing extra gives null, which matches no branch,
     * so a scan then just closes the screen.
     */
    private String scanType = "0";

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("扫码");
        mZXingView.setDelegate(this);
        spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        scanType = getIntent().getStringExtra("SCAN_TYPE");
        int w = UIUtil.getScreenWidth();
        // The scan box is made as wide as the value UIUtil reports for the screen width.
        mZXingView.getScanBoxView().setRectWidth(w);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // Runs on every start, so after a denial the permission is asked for again the next time
        // the screen comes back.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    GET_CAMERA_PERMISSION_REQUEST);
        } else {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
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
            // Turns the light back on if the user had left it on before the activity was stopped;
            // exceptions are only printed.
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
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess");
        // The decoded text is forwarded unchanged, with no parsing or empty check.
        scanId = result;
        vibrate();
        // Routing: "0" opens inventory commit, "1" opens asset detail, "2" to "8" open card
        // binding with scanType passed on, "9" opens the all-type binding screen, and "10" opens
        // station inspection.
        if ("0".equals(scanType)) {  // 扫描盘点标签
            Intent intent = new Intent(ScanCodeInventoryActivity.this, AssetInventoryCommitActivity.class);
            intent.putExtra("scanId", scanId);
            startActivity(intent);
        } else if ("1".equals(scanType)) {  // 扫描资产ID(扫描标签)
            Intent intent = new Intent(ScanCodeInventoryActivity.this, AssetDetailFromScanCodeActivity.class);
            intent.putExtra("scanId", scanId);
            startActivity(intent);
        } else if ("2".equals(scanType) || "3".equals(scanType) || "4".equals(scanType) || "5".equals(scanType) || "6".equals(scanType)
                || "7".equals(scanType) || "8".equals(scanType)) {  // 扫描绑定
            Intent intent = new Intent(ScanCodeInventoryActivity.this, BindCardFromScanCodeActivity.class);
            intent.putExtra("scanType", scanType);
            intent.putExtra("scanId", scanId);
            startActivity(intent);
        } else if ("9".equals(scanType)) {  // 扫描绑定所有类型的设备
            Intent intent = new Intent(ScanCodeInventoryActivity.this, BindCardAllTypeActivity.class);
            intent.putExtra("scanType", scanType);
            intent.putExtra("scanId", scanId);
            startActivity(intent);
        } else if ("10".equals(scanType)) {  // 巡检
            Intent intent = new Intent(ScanCodeInventoryActivity.this, StationInspectionActivity.class);
            intent.putExtra("scanId", scanId);
            startActivity(intent);
        }
        // Runs whether or not a branch matched, so each scan ends this screen.
        ActivityManager.getInstance().finish(ScanCodeInventoryActivity.this);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        Log.e(TAG, "onCameraAmbientBrightnessChanged");
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps the dark hint from being appended more than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the hint's start, which also drops any text after the hint.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged; the user gets no message.
        Log.e(TAG, "打开相机出错");
    }

    @OnClick({R.id.flash_btn, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.flash_btn:
                // Without a camera flash the toggle is refused and isFlashOn stays as it was.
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
                isFlashOn = !isFlashOn;
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(ScanCodeInventoryActivity.this);
                break;
        }
    }

    private boolean hasSystemFeature() {
        try {
            PackageManager pm = getPackageManager();
            // Returns true only if FEATURE_CAMERA_FLASH is reported; an exception counts as no
            // flash.
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GET_CAMERA_PERMISSION_REQUEST) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading the first entry. On denial only a toast is shown and the camera stays
            // off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            } else {
                ToastUtil.showLongToast("未获得相机权限，无法扫码");
            }
        }
    }
}
