/*
 * Base class for the app's fragments that fixes the order of setup and teardown around a few
 * abstract hooks. onCreate passes the arguments to onGetArguments, and onCreateView inflates
 * getContentLayout(). onViewCreated binds views with ButterKnife, then calls viewCreated, then
 * registers with EventBus and starts AMap location only when the subclass opts in; onDestroyView
 * undoes these steps. The class also turns resume, pause and hide/show changes into onUserVisible
 * and onUserInvisible calls, and holds one reusable loading dialog.
 */
package com.pellezo.jlcloud.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment implements AMapLocationListener {
    private Unbinder mUnbinder;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    protected Activity mActivity;

    private MyLoadingDialog mLoadingDialog;

    /**
     * Created only by initLocationOption and null otherwise, which is why requestLocation and
     * onDestroyView check it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private String TAG = "BaseFragment";
    /**
     * False until the first onResume or onHiddenChanged, which lets onResume tell its first call
     * apart from later ones.
     */
    private boolean isRunningHiddenChanged = false;
    /**
     * Tracks whether the fragment is shown as far as hide/show goes. onPause does not clear it, so
     * a later onResume reports visibility again.
     */
    private boolean isUserVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always counts as visible. For example, resume, pause, resume gives
        // onUserVisible, onUserInvisible, onUserVisible, while a fragment hidden before pausing
        // stays silent on resume.
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true;
            isUserVisible = true;
            onUserVisible();
        } else {
            if (isUserVisible) {
                onUserVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUserVisible) {
            onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false;
                onUserInvisible();
            }
        } else {
            // Unlike hiding, showing calls onUserVisible even when the flag was already true.
            onUserVisible();
            isUserVisible = true;
        }
        isRunningHiddenChanged = true;
    }

    /**
     * 可见
     */
    public void onUserVisible() {

    }

    public void showLoading(String msg) {
        // The dialog is built once with the first message; a later call before hideLoading reuses
        // it and ignores the new msg.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MyLoadingDialog(getActivity(), msg);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    /**
     * 不可见
     */
    public void onUserInvisible() {

    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Dropping the instance makes the next showLoading build a new dialog with its own
        // message.
        mLoadingDialog = null;
    }


    /**
     * 获取布局
     */
    public abstract int getContentLayout();


    /**
     * 获取Argument
     *
     * @param bundle 参数
     */
    public abstract void onGetArguments(Bundle bundle);

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mActivity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so subclasses see their arguments before the layout is
        // inflated; the bundle may be null.
        onGetArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before viewCreated so that the @BindView fields are set when subclass
        // setup runs.
        mUnbinder = ButterKnife.bind(this, view);
        viewCreated(view, savedInstanceState);
        // isNeedEventBus is asked again in onDestroyView, so it must return the same value both
        // times for register and unregister to pair up.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isInitLocationOption()) {
            initLocationOption();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so code that runs after this point must
        // not touch them.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * View已经创建完毕
     *
     * @param view               view
     * @param savedInstanceState 参数
     */
    public abstract void viewCreated(View view, @Nullable Bundle savedInstanceState);

    /**
     * 创建完毕
     *
     * @param savedInstanceState 参数
     */
    public abstract void create(Bundle savedInstanceState);

    /**
     * 是否需要使用EventBus
     */
    protected abstract boolean isNeedEventBus();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }


    /**
     * 是否需要集成定位options
     */
    protected boolean isInitLocationOption() {
        // Location is opt-in: a subclass returns true here to have initLocationOption called from
        // onViewCreated.
        return false;
    }

    /**
     * 初始化定位配置
     */
    public void initLocationOption() {
        // 初始化定位
        initLocation();

        //初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);

        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否允许模拟位置，不允许模拟位置
        mLocationOption.setMockEnable(false);

        //设置定位请求超时时间，单位毫秒
        mLocationOption.setHttpTimeOut(20000);

        // Applies the options, then stops and starts the client. requestLocation repeats these
        // same three steps to get a fresh fix later with the same options.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Restarts location with the stored options; it does nothing unless initLocationOption has
     * already created the client.
     */
    public void requestLocation() {
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    // 定位相关
    private void initLocation() {
        // requestPermissions is asynchronous, so initLocationOption goes on to create and start
        // the client without waiting for the answer. The result arrives in the activity's
        // permission callback under request code 200.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The rationale toast appears only when the platform says the user has declined
            // before; the request itself is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showShortToast("请开通定位权限，否则无法正常使用本应用！");
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null results are ignored. On LOCATION_SUCCESS the fields are only logged; any other
        // error code is shown in a toast and logged.
        if (amapLocation != null) {
            Log.e(TAG, "-----" + amapLocation.getErrorCode() + " - " + amapLocation.getErrorInfo());
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析amapLocation获取相应内容。
                Log.e(TAG, "当前定位结果来源-----" + amapLocation.getLocationType());//获取当前定位结果来源
                Log.e(TAG, "纬度 ----------------" + amapLocation.getLatitude());//获取纬度
                Log.e(TAG, "经度-----------------" + amapLocation.getLongitude());//获取经度
                Log.e(TAG, "精度信息-------------" + amapLocation.getAccuracy());//获取精度信息
                Log.e(TAG, "地址-----------------" + amapLocation.getAddress());
                Log.e(TAG, "国家信息-------------" + amapLocation.getCountry());//国家信息
                Log.e(TAG, "省信息---------------" + amapLocation.getProvince());//省信息
                Log.e(TAG, "城市信息-------------" + amapLocation.getCity());//城市信息
                Log.e(TAG, "城区信息-------------" + amapLocation.getDistrict());//城区信息
                Log.e(TAG, "街道信息-------------" + amapLocation.getStreet());//街道信息
                Log.e(TAG, "街道门牌号信息-------" + amapLocation.getStreetNum());//街道门牌号信息
                Log.e(TAG, "城市编码-------------" + amapLocation.getCityCode());//城市编码
                Log.e(TAG, "地区编码-------------" + amapLocation.getAdCode());//地区编码
                Log.e(TAG, "当前定位点的信息-----" + amapLocation.getAoiName());//获取当前定位点的AOI信息
            } else {
                ToastUtil.showShortToast("定位失败location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
