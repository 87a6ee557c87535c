/*
 * Provides the abstract base for screens. onCreate runs a fixed setup driven by the subclass's
 * answers to getContentView, isTranslateBar, isNeedEventBus and isInitLocationOption, then hands
 * off to create, and onDestroy undoes each step. It also offers a reusable loading dialog, a font
 * scale pinned at 1.0, keyboard hiding, and an optional AMap location client. That client reports
 * into onLocationChanged, which keeps the last good fix in TempLocation.
 */
package com.pellezo.jlcloud.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.UIUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : Activity基类
 * </pre>
 */

public abstract class BaseActivity extends AppCompatActivity implements AMapLocationListener {
    /**
     * Set by ButterKnife.bind in onCreate after the layout is inflated, and released in onDestroy.
     */
    Unbinder mUnbinder;

    protected abstract int getContentView();

    /**
     * Called last in onCreate, so views are already bound and, if enabled, location has already
     * been started.
     */
    protected abstract void create(Bundle savedInstanceState);

    /**
     * 是否使用沉浸通知栏
     */
    protected abstract boolean isTranslateBar();

    /**
     * 是否使用EventBus对象
     */
    protected abstract boolean isNeedEventBus();

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each hide followed by
     * a show builds a fresh dialog.
     */
    private MyLoadingDialog mLoadingDialog;
    private String TAG = getClass().getSimpleName();
    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first, so immersionBar is non-null when the subclass's create runs; it is
        // destroyed in onDestroy.
        immersionBar = ImmersionBar.with(this);
        // isNeedEventBus must give the same answer here and in onDestroy, since the unregister
        // there depends on it.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        //项目界面管理
        ActivityManager.getInstance().attach(this);
        //实现沉浸效果
        setTranslateBar(isTranslateBar());
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        // Runs before create, so a subclass that enables location can already use mLocationClient
        // inside create.
        if (isInitLocationOption())
            initLocationOption();
        create(savedInstanceState);
    }

    /**
     * 显示加载提示
     *
     * @param message 提示
     */
    public void showLoading(String message) {

        // Only the first call after a hide uses its message: showLoading(a) then showLoading(b)
        // reuses the dialog built with a. Any exception from building or showing the dialog is
        // swallowed.
        try {
            if (null == mLoadingDialog) {
                mLoadingDialog = new MyLoadingDialog(this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 隐藏加载提示
     */
    public void hideLoading() {
        try {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Clearing in finally drops the dialog even if dismiss threw, so the next showLoading
            // builds a new one.
            mLoadingDialog = null;
        }
    }

    /**
     * Pins fontScale at 1.0 so the system font size setting doesn't change text sized in sp. For
     * example, a user scale of 1.3 is reset to 1.0 and pushed back through updateConfiguration
     * each time resources are requested. When the scale is already 1.0, nothing is updated.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate acquired: the immersion bar, view bindings, EventBus
        // registration, location client, loading dialog and ActivityManager entry.
        super.onDestroy();
        try {
            if (immersionBar!=null) {
                immersionBar.destroy();
            }
            immersionBar = null;
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        NetWork.newInstance().onHostDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Dismisses a dialog that is still showing so it doesn't outlive the activity's window.
        hideLoading();
        ActivityManager.getInstance().detach(this);
    }

    /**
     * The status bar is changed only when isTrans is true; false leaves it as it is.
     */
    private void setTranslateBar(boolean isTrans) {
        if (isTrans) {
            UIUtil.setTranslateStatusBar(this);
        }
    }

    /**
     * 定位对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位参数对象
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the last successful fix from onLocationChanged; it is null until the first success and
     * is left unchanged by failed fixes.
     */
    public AMapLocation TempLocation;

    /**
     * Asks for fine location permission, then builds and starts the client at once without waiting
     * for the answer, which arrives asynchronously. Results go to onLocationChanged with a 1000 ms
     * request interval and address fields filled.
     */
    public void initLocationOption() {
        initLocation();
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置发起定位请求的时间间隔，单位毫秒
        mLocationOption.setInterval(1000);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置不允许模拟定位
        mLocationOption.setMockEnable(false);
        //设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        if (mLocationClient != null) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //先停止定位
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Restarts location with the stored options. It does nothing if initLocationOption never ran,
     * since mLocationClient is then null.
     */
    public void requestLocation() {
        if (mLocationClient != null) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //先停止定位
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 是否需要初始化高德定位
     */
    protected boolean isInitLocationOption() {
        // Off by default; a subclass returns true so that onCreate starts location.
        return false;
    }

    private void initLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // This returns true after the user has denied the permission before, so the hint toast
            // appears only on repeat requests.
            if (ActivityCompat.shouldShowRequestPermissionRationale
                    (this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showShortToast("请开通定位权限，否则无法正常使用本应用！");
            }
            // Request code 200 identifies this request when the result comes back in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            Log.e(TAG, "-----" + aMapLocation.getErrorCode() + " - " + aMapLocation.getErrorInfo());
            // Only a successful fix replaces TempLocation, after which its fields are logged.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                TempLocation = aMapLocation;
                Log.e(TAG, "当前定位结果来源-----" + aMapLocation.getLocationType());
                // 获取纬度
                Log.e(TAG, "纬度 ----------------" + aMapLocation.getLatitude());
                // 获取经度
                Log.e(TAG, "经度-----------------" + aMapLocation.getLongitude());
                // 获取精度信息
                Log.e(TAG, "精度信息-------------" + aMapLocation.getAccuracy());
                // 地址
                Log.e(TAG, "地址-----------------" + aMapLocation.getAddress());
                // 国家信息
                Log.e(TAG, "国家信息-------------" + aMapLocation.getCountry());
                // 省信息
                Log.e(TAG, "省信息---------------" + aMapLocation.getProvince());
                // 城市信息
                Log.e(TAG, "城市信息-------------" + aMapLocation.getCity());
                // 城区信息
                Log.e(TAG, "城区信息-------------" + aMapLocation.getDistrict());
                // 街道信息
                Log.e(TAG, "街道信息-------------" + aMapLocation.getStreet());
                // 街道门牌号信息
                Log.e(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());
                // 城市编码
                Log.e(TAG, "城市编码-------------" + aMapLocation.getCityCode());
                // 地区编码
                Log.e(TAG, "地区编码-------------" + aMapLocation.getAdCode());
                // 获取当前定位点的信息
                Log.e(TAG, "当前定位点的信息-----" + aMapLocation.getAoiName());

            } else {
                // A failure keeps the previous TempLocation and reports the error code and text in
                // a toast and in the log.
                ToastUtil.showShortToast("定位失败" + "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus; HIDE_NOT_ALWAYS leaves alone a keyboard the user
        // opened explicitly.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param v 点击的控件
     */
    public void hideKeyboard(View v) {
        // Takes the window token from the given view, so it works even when that view isn't
        // focused; null is ignored.
        if (v == null) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
