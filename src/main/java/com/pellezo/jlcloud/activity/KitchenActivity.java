/*
 * Lets the user move a kitchen-waste collection station to a new map position and submits that
 * position to the server. Enabling the location layer in initMap makes the map call activate(),
 * which starts an AMap location client. Each location fix, and each map pan that settles, redraws
 * a marker fixed near the screen centre. Each settled pan also records the camera target in
 * lat/lng and starts a reverse-geocode query whose result redraws the marker with an address.
 * Choosing a station in SelectRubbishStageActivity arrives through onEvent and sets stageId, and
 * the submit button then sends stageId with the stored lng/lat.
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
import com.amap.api.maps.UiSettings;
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

/**
 * Besides the view lifecycle, the activity is itself the map's marker, load, click and camera
 * listener, its LocationSource, the location client's listener and the geocoder's listener, so all
 * map and location callbacks come back into the fields below.
 */
public class KitchenActivity extends BaseActivity
        implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.OnMapClickListener,
        LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {

    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;
    @BindView(R.id.menu_rel)
    LinearLayout menuRel;
    @BindView(R.id.menu_info_rel)
    LinearLayout menuInfoRel;
    @BindView(R.id.select_type)
    TextView selectType;
    @BindView(R.id.rubbish_location_rel)
    RelativeLayout rubbishLocationRel;
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    @BindView(R.id.stage_name_tv)
    TextView stageNameTv;
    @BindView(R.id.e_valoe)
    TextView eValoe;
    @BindView(R.id.no_value)
    TextView noValue;
    @BindView(R.id.address_value)
    TextView addressValue;
    @BindView(R.id.stage_lat_tv)
    TextView stageLatTv;
    @BindView(R.id.stage_long_tv)
    TextView stageLongTv;


    private ImageView img_back;
    private BottomSheetBehavior mBehavior;

    private SpUtils spUtils;
    private String token;
    private AMap mAMap;
    private GeocodeSearch geocoderSearch;


    /**
     * Removed when a new station is chosen in onEvent; the position marker that setMarket draws is
     * held separately in mGPSMarker.
     */
    private Marker marker;
    /**
     * Id of the station chosen through onEvent; the submit button refuses to proceed while it is
     * null or empty.
     */
    private String stageId;

    /**
     * Sets up the status bar through the base class's immersionBar before returning the layout to
     * inflate.
     */
    @Override
    protected int getContentView() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_kitchen;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // MapView must receive onCreate before gridMapView.getMap() is used in initMap, so this
        // call has to come first.
        gridMapView.onCreate(savedInstanceState);
        toolbarRight.setText("餐厨垃圾收集点定位");
        // The tag carries a fixed id string that the menu_info_rel click passes to
        // SelectRubbishStageActivity as the "id" extra.
        toolbarRight.setTag("F9330C5D-DC04-4E5D-A077-1690607FC0FF");
        spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        // The saved token is read first because the submit request sends it.
        initMap();
    }

    /**
     * Exceptions while building the map are only printed, so a failure here leaves mAMap or
     * geocoderSearch possibly unset while the activity stays open.
     */
    private void initMap() {
        try {
            // The null check keeps listeners and styles from being registered twice if initMap is
            // called again.
            if (mAMap == null) {
                mAMap = gridMapView.getMap();
                geocoderSearch = new GeocodeSearch(this);

                mAMap = gridMapView.getMap();
                mAMap.setOnMapLoadedListener(this);
                mAMap.setOnMarkerClickListener(this);
                mAMap.setOnMapClickListener(this);
                // 设置定位监听
                mAMap.setLocationSource(this);

                // onCameraChangeFinish is how a pan of the map becomes the lat/lng that gets
                // submitted.
                mAMap.setOnCameraChangeListener(this);
                geocoderSearch.setOnGeocodeSearchListener(this);

                MyLocationStyle myLocationStyle;
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                // A transparent drawable replaces the default location dot, so only the marker
                // from setMarket is visible at the user's position.
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                        fromResource(R.drawable.trans_bg));//设置定位蓝点的Style
                mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                UiSettings settings = mAMap.getUiSettings();
                // The built-in locate button is hidden; the stage_location_iv click restarts
                // location instead.
                settings.setMyLocationButtonEnabled(false);
                // 显示定位图层并触发定位
                mAMap.setMyLocationEnabled(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One handler for all bound clicks, dispatched on view id.
     */
    @OnClick({R.id.menu_info_rel, R.id.select_type, R.id.toolbar_back, R.id.stage_location_iv, R.id.submit_loaction_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.menu_info_rel:
                // Reads the id string stored in toolbarRight's tag by create, onResume and the
                // menu callbacks.
                String id = (String) toolbarRight.getTag();
                Intent intent = new Intent(this, SelectRubbishStageActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.stage_location_iv:
                // Restarts the location client created in activate(); onLocationChanged stops it
                // again after the next successful fix.
                mLocationClient.startLocation();
                break;
            case R.id.submit_loaction_btn:
                // Submission is only offered once a station has been chosen through onEvent; lng
                // and lat are whatever the last onCameraChangeFinish stored.
                if (!TextUtils.isEmpty(stageId)) {
                    new AlertIOSDialog(this)
                            .builder()
                            .setTitle("提交")
                            .setMsg("是否提交?")
                            .setPoBtn("提交", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLoading("正在提交...");
                                    // Shows the loading state before the request;
                                    // ChangeGarbageStationPosition hides it in both its success
                                    // and failure callbacks.
                                    ChangeGarbageStationPosition(token, stageId, lng, lat);
                                }
                            })
                            .setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    ToastUtil.showShortToast("请选择垃圾驿站");
                }

                break;
        }
    }

    /**
     * Shows a SanitationTypeView popup anchored below toolbarDivider, rotating toolbarRightImage
     * while the popup is open and back when it closes.
     */
    private void initMenuDialog(List<GetSanitationTypeEntity.ContentBean> list) {
        try {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .isLightStatusBar(false)
                    .atView(toolbarDivider)
                    .setPopupCallback(new SimpleCallback() {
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
                    })
                    .popupPosition(PopupPosition.Bottom);

            // Whatever item is picked, the callback writes the same title and tag back to
            // toolbarRight, ignoring both title arguments.
            builder.asCustom(new SanitationTypeView(this, list, new SanitationTypeView.OnItemClickListener() {
                @Override
                public void onItemClickListener(String headTitle, String contentTitle) {

                    toolbarRight.setText("餐厨垃圾收集点定位");
                    toolbarRight.setTag("F9330C5D-DC04-4E5D-A077-1690607FC0FF");
                }
            })).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the sanitation type list and stores it on menuRel's tag; when ifset is false it also
     * resets toolbarRight's title and tag.
     */
    private void GetSanitationTypeList(String token, boolean ifset) {
        NetWork.newInstance().GetSanitationTypeList(token, new Callback<GetSanitationTypeEntity>() {
            @Override
            public void onResponse(Call<GetSanitationTypeEntity> call, Response<GetSanitationTypeEntity> response) {
                // Any failure is reported with a toast: an empty list, a server result that is
                // false or has a code other than "0", an HTTP code other than 200, or a transport
                // error.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<GetSanitationTypeEntity.ContentBean> content =
                                response.body().getContent();
                        if (!(content == null || content.size() == 0)) {
                            // The list is kept on the view's tag rather than in a field.
                            menuRel.setTag(content);
                            if (!ifset) {
                                GetSanitationTypeEntity.ContentBean contentBean = content.get(0);
                                toolbarRight.setText("餐厨垃圾收集点定位");
                                toolbarRight.setTag("F9330C5D-DC04-4E5D-A077-1690607FC0FF");
                            }


                        } else {
                            ToastUtil.showShortToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetSanitationTypeEntity> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Sends the new position for the station. Longitude comes before latitude in both this
     * method's parameters and the network call.
     */
    private void ChangeGarbageStationPosition(String token, String stageId, String longitude, String latitude) {
        NetWork.newInstance().UpdateGPSBySanitationId(token, stageId, longitude, latitude, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                hideLoading();
                // Success needs HTTP 200, a body, result true and code "0"; only then does the
                // screen close.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功");
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * LOCATION is the message code that MyHandler handles, and TIME is the delay in milliseconds
     * used when posting it.
     */
    private static final int LOCATION = 1000;
    private static final int TIME = 1000;

    /**
     * Inner Handler that, one TIME after a successful fix, rewrites the latitude and longitude
     * labels from refreshLat/refreshLng. It holds the activity weakly and skips the work once the
     * activity has been collected.
     */
    private class MyHandler extends Handler {

        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null result means the activity has already been collected, and the message is
            // dropped.
            KitchenActivity activity = (KitchenActivity) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case LOCATION:
                        stageLatTv.setText("地平纬度：" + refreshLat);
                        stageLongTv.setText("地平经度：" + refreshLng);
                        drawMarker(DoubleUtil.parseDouble(refreshLat), DoubleUtil.parseDouble(refreshLng));
                        break;
                }
            }
        }


    }

    private void drawMarker(double latitude, double longitude) {
    }


    /**
     * 记得重写生命周期方法
     */
    @Override
    protected void onResume() {
        // AMap's MapView must be told of each lifecycle step, so every override here forwards to
        // gridMapView after super.
        super.onResume();
        gridMapView.onResume();

        // Any title or tag change from the type menu is overwritten each time the screen resumes.
        toolbarRight.setText("餐厨垃圾收集点定位");
        toolbarRight.setTag("F9330C5D-DC04-4E5D-A077-1690607FC0FF");
    }

    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gridMapView != null) {
            gridMapView.onDestroy();
        }
        // Clears any pending LOCATION message so handleMessage cannot run against a destroyed
        // activity.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Receives the station picked in SelectRubbishStageActivity through the event bus, enabled by
     * isNeedEventBus returning true; other event types are ignored here.
     */
    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        if (obj instanceof GetSanitationListEntity.ContentBean) {
            GetSanitationListEntity.ContentBean contentBean = (GetSanitationListEntity.ContentBean) obj;
            // Setting stageId is what unlocks the submit button.
            stageId = contentBean.getId();
            stageNameTv.setText(contentBean.getEquipmentName());
            if (marker != null) {
                marker.remove();
            }
            // Swaps the "select type" prompt for the station detail panel showing its number, name
            // and address.
            rubbishLocationRel.setVisibility(View.VISIBLE);
            addressValue.setVisibility(View.VISIBLE);
            selectType.setVisibility(View.GONE);
            eValoe.setText("编号:" + contentBean.getEquipmentNo());
            noValue.setText(contentBean.getEquipmentName());
            addressValue.setText(contentBean.getAddress());
        }
    }


    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    private Marker mGPSMarker; // 自己位置标志

    // 使用高德sdk定位需要设置的
    private LocationSource.OnLocationChangedListener mListener;
    private MarkerOptions markOptions;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    //定位信息
    private AMapLocation location;

    /**
     * Only request code 200 is handled, and only the first grant result is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {//权限请求返回结果,如果res等于0表示授权成功了
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
                    // Options are applied again, then location is stopped and started so the new
                    // options take effect. mLocationClient is null until activate() has run, in
                    // which case nothing is restarted.
                    mLocationClient.setLocationOption(mLocationOption);
                    //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                //未授权
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }

        }
    }

    /**
     * Flips an arrow icon with a 500 ms rotation about its centre. reset=false turns 0→180 degrees
     * (open) and reset=true turns 180→360 (closed). fillAfter keeps the final angle after the
     * animation ends.
     */
    public void rotateArrow(ImageView view, boolean reset) {
        float pivotX = view.getWidth() / 2.0f;
        float pivotY = view.getHeight() / 2.0f;
        float fromDegrees = 180f;
        float toDegrees;
        if (reset) {
            toDegrees = 360f;
        } else {
            toDegrees = 180f;
            fromDegrees = 0f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }


    /**
     * Runs when a pan or zoom ends, with the camera target as the chosen position.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latLng = cameraPosition.target;
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Log.e("onCameraChangeFinish=>", "latitude=" + latitude);
        Log.e("onCameraChangeFinish=>", "longitude=" + longitude);
        // Full-precision strings are kept for submission; only the labels are rounded.
        lat = String.valueOf(latitude);
        lng = String.valueOf(longitude);
        // The "#.0000" pattern gives exactly four decimals and drops a leading zero, so 116.397128
        // shows as 116.3971 and 0.5 would show as .5000.
        stageLatTv.setText("地平纬度：" + new DecimalFormat("#.0000").format(latitude));
        stageLongTv.setText("地平经度：" + new DecimalFormat("#.0000").format(longitude));
        // The reverse-geocode query is asynchronous, so the addressName logged on the next line is
        // still the result of the previous query.
        getAddressByLatlng(latLng);
        Log.e("onCameraChangeFinish=>", "addressName=" + addressName);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    private LatLng latLng;
    private String addressName;

    /**
     * 发起逆地理编码查询
     */
    private void getAddressByLatlng(LatLng latLng) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within 500 metres of the point using AMap coordinates; the answer comes back in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 响应逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 is handled; any other code, or a result without a formatted
        // address, leaves the marker and addressName unchanged.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                Log.e("onRegeocodeSearched=>", "逆地理编码回调  得到的地址：" + addressName);
                // Uses the latLng field, which holds the most recent camera target and may already
                // be newer than the query's point. The city comes from the last location fix, or
                // is null if there has been none.
                setMarket(latLng, location != null ? location.getCity() : null, addressName);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMapLoaded() {
    }


    @Override
    public void onMapClick(LatLng latLng) {
    }


    /**
     * Toggles the marker's info window, which shows the city as title and the address as snippet.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        // Returning false lets the map also apply its default marker-click behaviour.
        return false;
    }

    /**
     * Called by the map once setMyLocationEnabled(true) runs in initMap. It keeps the map's
     * listener and builds a new high-accuracy client on the application context that repeats every
     * 20 seconds and returns addresses.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(20 * 1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Clears the map listener, then stops and destroys the client; later fixes would then reach
     * the failure toast in onLocationChanged.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Every fix is stored in location first, so the city used by onRegeocodeSearched reflects the
     * latest callback, even a failed one.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        location = aMapLocation;
        Log.e("onLocationChanged", String.format("%s , %s , %s",
                aMapLocation.getAddress(), aMapLocation.getLongitude(), aMapLocation.getLatitude()));
        // A fix that arrives while a listener is set but carries an error code skips both
        // branches, with no marker and no toast.
        if (mListener != null && location != null) {

            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mListener.onLocationChanged(location);// 显示系统小蓝点
                // Places the marker at the fix with the city and address the location service
                // returned.
                setMarket(new LatLng(location.getLatitude(), location.getLongitude()),
                        location.getCity(), location.getAddress());
                actualAddr = location.getAddress();
                actualLon = location.getLongitude();
                actualLat = location.getLatitude();

                // Stopping after the first good fix makes each start give a single reading, even
                // though the options ask for repeated updates.
                mLocationClient.stopLocation();
                Log.e("onLocationChanged", String.format("%s , %s , %s",
                        location.getAddress(), aMapLocation.getLongitude(), aMapLocation.getLatitude()));
                refreshLng = String.valueOf(aMapLocation.getLongitude());
                refreshLat = String.valueOf(aMapLocation.getLatitude());
                // The labels are written now and again one TIME later by MyHandler, using the
                // refreshLat/refreshLng strings set just above.
                myHandler.sendEmptyMessageDelayed(LOCATION, TIME);

                stageLatTv.setText("地平纬度：" + refreshLat);
                stageLongTv.setText("地平经度：" + refreshLng);

            }
        } else {
            // Shown when no map listener is attached (before activate or after deactivate) or the
            // fix is null.
            Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Address and coordinates of the last successful location fix.
     */
    private String actualAddr;
    private Double actualLat, actualLon;
    /**
     * Latitude and longitude strings of the last settled camera target; these are what the submit
     * button sends.
     */
    private String lat, lng;
    //用户标记
    private String custAddr;
    private Double custLon, custLat;
    private String city;

    /**
     * Replaces the position marker: the old one is removed, and a draggable marker with the
     * address icon is anchored at half its width and 70% of its height.
     */
    private void setMarket(LatLng latlng, String city, String address) {
        if (mGPSMarker != null) {
            mGPSMarker.remove();
        }
        WindowManager wm = this.getWindowManager();
        // Screen-pixel point for the marker. On a 1080×1920 display this is x=540 and
        // y=960−80=880, a little above the centre.
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int height = wm.getDefaultDisplay().getHeight() / 2 - 80;
        markOptions = new MarkerOptions();
        markOptions.draggable(true);
        markOptions.icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.address))).anchor(0.5f, 0.7f);
        // A new marker is added on each call, so removing the previous one first keeps a single
        // position marker on the map.
        mGPSMarker = mAMap.addMarker(markOptions);
        mGPSMarker.setPosition(latlng);
        mGPSMarker.setTitle(city);
        mGPSMarker.setSnippet(address);
        // Pixel positioning is applied after setPosition, so the marker sits at that screen point
        // and stays there while the map pans underneath.
        mGPSMarker.setPositionByPixels(width, height);
        gridMapView.invalidate();
    }

    /**
     * Created with the activity instance, which the handler then holds only through its
     * WeakReference.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Coordinates of the last successful fix as strings, written in onLocationChanged and read by
     * MyHandler.
     */
    private String refreshLat, refreshLng;
}
