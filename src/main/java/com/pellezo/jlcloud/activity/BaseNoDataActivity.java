/*
 * Provides a lighter abstract base for screens, with the same subclass hooks as BaseActivity but
 * no loading dialog, font pinning or network teardown. onCreate registers with EventBus and
 * ActivityManager, binds views and calls create. Only after that, if isInitLocationOption is true,
 * does it start a low-power AMap client. onDestroy reverses these steps, and
 * setStatusBarFontIconDark picks a vendor-specific status bar routine by an int type.
 */
package com.pellezo.jlcloud.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.OSUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : Activity基类(不带网络请求者使用此基类)
 * </pre>
 */

public abstract class BaseNoDataActivity extends AppCompatActivity implements AMapLocationListener {
    Unbinder mUnbinder;

    protected abstract int getContentView();

    /**
     * Runs before location setup, so mLocationClient is still null inside create.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        //项目界面管理
        ActivityManager.getInstance().attach(this);
        setTranslateBar();
        setContentView(getContentView());
        // Binding needs the layout set on the line above.
        mUnbinder = ButterKnife.bind(this);
        create(savedInstanceState);
        if (isInitLocationOption()) {
            initLocationOption();
            mLocationClient.setLocationListener(this);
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
     * Any exception while building or starting the client is printed and logged, not rethrown.
     */
    private void initLocationOption() {
        try {
            initLocation();
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置发起定位请求的时间间隔，单位毫秒
            mLocationOption.setInterval(1000);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置允许模拟定位
            mLocationOption.setMockEnable(true);
            //设置定位请求超时时间，单位是毫秒
            mLocationOption.setHttpTimeOut(8000);
            if (mLocationClient != null) {
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //先停止定位
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("TAG", "Error==>>" + ex.getLocalizedMessage());
        }
    }


    /**
     * 是否需要初始化高德定位
     */
    protected boolean isInitLocationOption() {
        return false;
    }

    /**
     * This is protected here, so a subclass may replace the permission step.
     */
    protected void initLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale
                    (this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showShortToast("请开通定位权限，否则无法正常使用本应用！");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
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
        super.onDestroy();
        if (mUnbinder != null) mUnbinder.unbind();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getInstance().detach(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Setting the client to null after destroying it means later null checks see no
            // client.
            mLocationClient = null;
        }
    }


    /**
     * Type codes for setStatusBarFontIconDark; each one selects a single OSUtils routine.
     */
    private static final int MIUI = 0;
    private static final int FLYME = 1;
    private static final int COMMON = 2;


    private void setTranslateBar() {
        isTranslateBar();
    }

    protected void setImmersiveStatusBar(boolean isImmersive) {
    }

    /**
     * Passes true to the MIUI and Flyme routines and calls the common routine for type 2; any
     * value other than 0, 1 or 2 does nothing.
     */
    public void setStatusBarFontIconDark(int type) {
        switch (type) {
            //xiaomi
            case MIUI:
                OSUtils.setMiuiUI(true, this);
                break;
            case FLYME:
                OSUtils.setFlymeUI(true, this);
                break;
            case COMMON:
                OSUtils.setCommonUI(this);
                break;
            default:
                break;
        }

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            aMapLocation.getErrorCode();
        }
    }
}
