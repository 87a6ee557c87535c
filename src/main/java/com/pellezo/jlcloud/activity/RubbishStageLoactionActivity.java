/*
 * Lets the user place a waste station on an AMap map and submit its position to the server.
 * Turning on the map's location layer calls activate, which starts a location client. Each
 * successful fix moves the pin, fills the latitude and longitude labels, and then stops the
 * client. Each finished camera move stores the map centre as the point to submit and starts a
 * reverse-geocode, whose address redraws the pin. A station bean that arrives through onEvent sets
 * stageId, and submitting is refused until it is set, while station types are fetched at creation
 * and cached on the menu view's tag.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationTypeEntity;
import com.pellezo.jlcloud.utils.DoubleUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.SanitationTypeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 *  地图选点 定位
 */

public class RubbishStageLoactionActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.OnMapClickListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {

    /**
     * LOCATION is the Message.what of the delayed label refresh posted to myHandler, and TIME is
     * that delay in milliseconds; they share the value 1000 but play different roles.
     */
    private static final int LOCATION = 1000;
    private static final int TIME = 1000;
    @BindView(R.id.map)
    MapView gridMapView;
    private ImageView img_back;
    private AMap mAMap;
    private GeocodeSearch geocoderSearch;
    private MarkerOptions markOptions;
    private OnLocationChangedListener mListener;
    /**
     * Stays null until the map calls activate, because that is where the client and its options
     * are built.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last fix passed to onLocationChanged; reverse-geocode results reuse its city for the pin
     * title.
     */
    private AMapLocation location;
    private Marker mGPSMarker;
    private String token;
    private String city;

    private Double actualLat, custLat;    //实际和客户的纬度
    private Double actualLon, custLon;     //实际和客户的经度
    private String actualAddr, custAddr;  //实际和客户的地址
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    private SpUtils spUtils;
    @BindView(R.id.menu_rel)
    LinearLayout menuRel;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    private BottomSheetBehavior mBehavior;

    @BindView(R.id.stage_name_tv)
    TextView stageNameTv;
    @BindView(R.id.stage_lat_tv)
    TextView stageLatTv;
    @BindView(R.id.stage_long_tv)
    TextView stageLongTv;
    private Marker marker;
    @BindView(R.id.address_value)
    TextView addressValue;

    @BindView(R.id.menu_info_rel)
    LinearLayout menuInfoRel;
    @BindView(R.id.select_type)
    TextView selectType;
    @BindView(R.id.e_valoe)
    TextView eValoe;
    @BindView(R.id.no_value)
    TextView noValue;
    @BindView(R.id.rubbish_location_rel)
    RelativeLayout rubbishLocationRel;
    /**
     * Set only in onEvent; the submit button refuses to send while this is empty.
     */
    private String stageId;

    @Override
    protected int getContentView() {
        // Configured before the layout id is returned, so the status bar is set to dark font on
        // white.
        immersionBar=ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_rubbish_statge_location;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before initMap calls getMap on it.
        gridMapView.onCreate(savedInstanceState);// 此方法必须重写
        spUtils = new SpUtils(this);
        // The token saved under "TOKEN" is passed to every request this screen makes.
        token = spUtils.getString("TOKEN");
        // With isShowMenu false the response only picks the first type as the default selection
        // and opens no popup.
        GetSanitationTypeList(token, false);
        initMap();
    }

    private void initMap() {
        try {
            // Guard so listeners and the location layer are wired only once per map instance.
            if (mAMap == null) {
                mAMap = gridMapView.getMap();
                geocoderSearch = new GeocodeSearch(this);
                mAMap = gridMapView.getMap();
                mAMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
                mAMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
                mAMap.setOnMapClickListener(this);
                // Registers this activity as the map's LocationSource; enabling the location layer
                // below makes the map call activate.
                mAMap.setLocationSource(this);
                mAMap.setOnCameraChangeListener(this);
                geocoderSearch.setOnGeocodeSearchListener(this);
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                // The built-in location dot uses the trans_bg drawable, while the visible pin is
                // the marker drawn by setMarket.
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.trans_bg));//设置小蓝点的图标
                mAMap.setMyLocationStyle(myLocationStyle);
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));      //地图缩放级别，一般跳到建筑物的级别
                mAMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
                // Turning this on is what triggers activate and so creates mLocationClient.
                mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.menu_info_rel, R.id.menu_rel, R.id.stage_location_iv, R.id.submit_loaction_btn, R.id.toolbar_back, 2131298351})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.menu_rel:
                // menuRel's tag holds the type list cached by GetSanitationTypeList; when it is
                // null or empty the list is fetched again with isShowMenu true, so the popup opens
                // once the data arrives.
                List<GetSanitationTypeEntity.ContentBean> list = (List<GetSanitationTypeEntity.ContentBean>) menuRel.getTag();
                if (null == list || list.size() == 0) {
                    GetSanitationTypeList(token, true);
                    return;
                }
                initMenuDialog(list);
                break;
            case R.id.stage_location_iv:
                // Restarts the client, which onLocationChanged stops after its first successful
                // fix.
                mLocationClient.startLocation();
                break;
            case R.id.submit_loaction_btn:
                // A station must first be chosen and delivered through onEvent.
                if (TextUtils.isEmpty(stageId)) {
                    ToastUtil.showShortToast("请选择垃圾驿站");
                    return;
                }
                new AlertIOSDialog(this).builder()
                        .setTitle("提交")
                        .setMsg("是否提交?")
                        .setPoBtn("提交", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading("正在提交...");
                                // lng and lat are the map centre stored by the last
                                // onCameraChangeFinish, not the GPS fix, and are sent as gpsX and
                                // gpsY.
                                ChangeGarbageStationPosition(token, stageId, lng, lat);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.menu_info_rel:
                // toolbarRight's tag holds the selected type id, set either by the default choice
                // or by a popup pick, and is forwarded to the station list as "id".
                String id = (String) toolbarRight.getTag();
                Intent intent = new Intent(RubbishStageLoactionActivity.this, SelectRubbishStageActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * 底部菜单弹窗
     */
    private void initMenuDialog(List<GetSanitationTypeEntity.ContentBean> list) {
        try {
            XPopup.Builder builder = new XPopup.Builder(RubbishStageLoactionActivity.this);
            // Flips the arrow up (0 to 180 degrees) while the popup shows and back (180 to 360) on
            // dismiss.
            SimpleCallback simpleCallback = new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    rotateArrow(toolbarRightImage, false);
                    super.onShow(popupView);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    rotateArrow(toolbarRightImage, true);
                    super.onDismiss(popupView);
                }
            };
            // A pick updates both the label and the tag id that the menu_info_rel click reads
            // later.
            SanitationTypeView doctorView = new SanitationTypeView(RubbishStageLoactionActivity.this, list, new SanitationTypeView.OnItemClickListener() {
                @Override
                public void onItemClickListener(String id, String name) {
                    toolbarRight.setText(name);
                    toolbarRight.setTag(id);
                }
            });
            // Anchored below the toolbar divider and destroyed on dismiss, so each menu click
            // builds a fresh popup from the cached list.
            BasePopupView basePopupView = builder
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true) //按返回键是否关闭弹窗
                    .isLightStatusBar(false)//亮色主题、暗色主题
                    .atView(toolbarDivider)
                    .setPopupCallback(simpleCallback)
                    .popupPosition(PopupPosition.Bottom)//手动指定弹窗位置
                    .asCustom(doctorView);//自定义的层
            basePopupView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络请求 获取垃圾驿站分类
     */
    private void GetSanitationTypeList(String token, boolean isShowMenu) {
        NetWork.newInstance().GetSanitationTypeList(token, new Callback<GetSanitationTypeEntity>() {
            @Override
            public void onResponse(Call<GetSanitationTypeEntity> call, Response<GetSanitationTypeEntity> response) {
                // A null body or any status other than 200 is reported as a network error and
                // changes nothing.
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Success needs both the result flag and code "0"; any other reply shows the
                // server's message.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    List<GetSanitationTypeEntity.ContentBean> list = response.body().getContent();
                    if (list == null || list.size() == 0) {
                        ToastUtil.showShortToast("暂无数据");
                        return;
                    }
                    // Cached on menuRel so later menu clicks reuse the list without another
                    // request.
                    menuRel.setTag(list);
                    if (isShowMenu) {
                        initMenuDialog(list);
                    } else {
                        // Default selection: for a list whose first entry has name A and id 5, the
                        // label shows A and the tag holds 5.
                        GetSanitationTypeEntity.ContentBean bean = list.get(0);
                        toolbarRight.setText(bean.getName());
                        toolbarRight.setTag(bean.getId());
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetSanitationTypeEntity> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 网络请求 上报移动垃圾驿站位置
     */
    private void ChangeGarbageStationPosition(String token, String stationUid, String gpsX, String gpsY) {
        // Longitude goes in the gpsX slot and latitude in the gpsY slot.
        NetWork.newInstance().UpdateGPSBySanitationId(token, stationUid, gpsX, gpsY, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Runs on every reply path so the loader opened by showLoading always closes.
                hideLoading();
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("提交成功");
                    // The screen closes only after the server confirms the update.
                    finish();
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Only station beans are handled; any other event object stops after the base class sees
        // it.
        if (object instanceof GetSanitationListEntity.ContentBean) {
            GetSanitationListEntity.ContentBean bean = (GetSanitationListEntity.ContentBean) object;
            stageId = bean.getId();
            stageNameTv.setText(bean.getEquipmentName());
            if (null != marker) {
                marker.remove();
            }
            // Shows the station's number, name and address and hides the select prompt.
            rubbishLocationRel.setVisibility(View.VISIBLE);
            addressValue.setVisibility(View.VISIBLE);
            selectType.setVisibility(View.GONE);
            eValoe.setText("编号:" + bean.getEquipmentNo());
            noValue.setText(bean.getEquipmentName());
            addressValue.setText(bean.getAddress());
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView lifecycle calls are forwarded so the map pauses, resumes and saves state
        // with the activity.
        gridMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != gridMapView) {
            gridMapView.onDestroy();
        }
        // Drops any pending LOCATION refresh so the handler does not touch views after destroy.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 200 are handled here.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//选择了始终允许
                // The client is null if the map has not yet called activate, and then the grant
                // causes no restart.
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    // 停止定位后，本地定位服务并不会被销毁
                    mLocationClient.stopLocation();
                    // 开始定位
                    mLocationClient.startLocation();
                }
            } else {// 选择禁止
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                return;
            }
        }
    }

    /**
     * ImageView 旋转
     */
    public void rotateArrow(ImageView imageView, boolean pointDown) {
        float fromDegrees;
        float toDegrees;
        // Pivot is the view's centre; before layout the width and height are 0, so the pivot sits
        // at the corner.
        float px = imageView.getWidth() / 2.0f;
        float py = imageView.getHeight() / 2.0f;
        // pointDown rotates 180 to 360, back to the original angle; otherwise 0 to 180.
        // setFillAfter keeps the final angle after the 500 ms run.
        if (pointDown) {
            fromDegrees = 180;
            toDegrees = 360;
        } else {
            fromDegrees = 0;
            toDegrees = 180;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, px, py);
        animation.setDuration(500);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    /**
     * 获取当前位置定位
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        this.location = aLocation;
        Log.e("onLocationChanged", String.format("%s , %s , %s",
                aLocation.getAddress(), aLocation.getLongitude(), aLocation.getLatitude()));
        // A null fix or a cleared listener shows the failure toast; a fix carrying a non-success
        // error code reaches neither branch and is ignored.
        if (mListener != null && location != null) {
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Forwarding to the map's listener moves the built-in location layer.
                mListener.onLocationChanged(location);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                setMarket(latLng, location.getCity(), location.getAddress());
                actualAddr = location.getAddress();
                actualLon = location.getLongitude();
                actualLat = location.getLatitude();
                // Stopping after the first good fix means the 20 s interval set in activate never
                // yields a second update unless location is restarted.
                mLocationClient.stopLocation();
                Log.e("onLocationChanged", String.format("%s , %s , %s", location.getAddress(),
                        aLocation.getLongitude(), aLocation.getLatitude()));
                // Kept as full-precision strings for the delayed handler refresh; the camera path
                // shows only four decimals.
                refreshLng = String.valueOf(aLocation.getLongitude());
                refreshLat = String.valueOf(aLocation.getLatitude());
                // After TIME ms the handler rewrites the same labels and calls drawMarker with the
                // parsed values.
                myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
                stageLatTv.setText("地平纬度：" + refreshLat);
                stageLongTv.setText("地平经度：" + refreshLng);
            }
        } else {
            Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created when the activity is constructed on the main thread, so its messages run on the main
     * looper.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String refreshLng, refreshLat;

    /**
     * Holds the activity weakly and drops the message once the activity has been collected.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            RubbishStageLoactionActivity activity = (RubbishStageLoactionActivity) reference.get();
            if (null == activity) {
                return;
            }
            if (msg.what == LOCATION) {
                activity.stageLatTv.setText("地平纬度：" + refreshLat);
                activity.stageLongTv.setText("地平经度：" + refreshLng);
                drawMarker(DoubleUtil.parseDouble(refreshLat), DoubleUtil.parseDouble(refreshLng));
            }
        }
    }

    /**
     * Return values for the base activity's hooks: location options on, event bus on, translucent
     * bar off.
     */
    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Fixes are forwarded to the map only while this listener is non-null; deactivate clears
        // it.
        mListener = onLocationChangedListener;
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 20000 ms between fixes while running continuously, although onLocationChanged stops the
        // client after its first success.
        mLocationOption.setInterval(20000);  //设置20秒进行一次定位
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Clears the listener first so no fix is forwarded after the client is destroyed.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Toggles the info window, which shows the city title and address snippet set in
        // setMarket.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        // Returning true consumes the click, so the map's default handling does not undo the
        // toggle.
        return true;
    }

    /**
     * Removes any previous pin first, so at most one location marker exists at a time.
     */
    private void setMarket(LatLng latLng, String city, String address) {
        if (null != mGPSMarker) {
            mGPSMarker.remove();
        }
        WindowManager wm = this.getWindowManager();
        // 屏幕宽度的一半
        int width = wm.getDefaultDisplay().getWidth() / 2;
        // 屏幕高度的一半再上移80像素
        int height = wm.getDefaultDisplay().getHeight() / 2 - 80;
        markOptions = new MarkerOptions();
        markOptions.draggable(true);

        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.address)));
        // Anchor 0.5, 0.7 puts the icon's horizontal centre and 70 percent of its height on the
        // point.
        markOptions.anchor(0.5f, 0.7f);
        mGPSMarker = mAMap.addMarker(markOptions);
        mGPSMarker.setPosition(latLng);
        // 给定中心点名称的显示
        mGPSMarker.setTitle(city);
        mGPSMarker.setSnippet(address);

        // 固定在屏幕中心附近
        mGPSMarker.setPositionByPixels(width, height);
        gridMapView.invalidate();// 刷新地图
    }

    /**
     * Only the finished move is handled; intermediate camera changes are ignored.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    private LatLng latLng;
    private String lng, lat;
    private String addressName;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera target is the map centre, which becomes the point to submit.
        latLng = cameraPosition.target;
        double currentLatitude = latLng.latitude;
        double currentLongitude = latLng.longitude;
        Log.e("onCameraChangeFinish=>", "latitude=" + currentLatitude);
        Log.e("onCameraChangeFinish=>", "longitude=" + currentLongitude);
        // Full-precision strings go to the submit call; labels round to four decimals, so
        // 30.123456 shows as 30.1235 and 0.5 shows as .5000 because the pattern has no required
        // integer digit.
        lat = String.valueOf(currentLatitude);
        lng = String.valueOf(currentLongitude);
        stageLatTv.setText("地平纬度：" + new DecimalFormat("#.0000").format(currentLatitude));
        stageLongTv.setText("地平经度：" + new DecimalFormat("#.0000").format(currentLongitude));
        // The lookup is asynchronous, so the addressName logged next still holds the previous
        // result.
        getAddressByLatlng(latLng);
        Log.e("onCameraChangeFinish=>", "addressName=" + addressName);
    }

    /**
     * 响应逆地理编码
     */
    private void getAddressByLatlng(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within 500 metres of the point, using AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int resultCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        // 1000 is the AMap search success code; other codes and empty addresses leave the pin
        // unchanged.
        if (resultCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                Log.e("onRegeocodeSearched=>", "逆地理编码回调  得到的地址：" + addressName);
                // 首次定位返回前也可能收到逆地理编码结果
                setMarket(latLng, location != null ? location.getCity() : null, addressName);
            }
        }
    }

    private void drawMarker(double currentlatitude, double currentlongitude) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
