/*
 * Screen for registering where a sewage station sits on a map, and for submitting that station's
 * details. Coordinates come from three paths: a location fix, a tap on the map, or a station
 * chosen elsewhere and delivered to onEvent. The last two are reverse geocoded asynchronously
 * before the display changes. Every path stores the coordinates and address in shared string
 * fields and then posts a LOCATION message to MyHandler, which rewrites the labels and redraws the
 * single marker. Submitting needs a station chosen through onEvent, then a confirmation in the
 * dialog. It then sends all stored fields over the network and, on success, returns to the
 * location-select panel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.event.SelectSewageStationLocationEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.DoubleUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 污水收集地理位置登记页面
 */

public class SewageStationRegistActivity extends BaseActivity {

    /**
     * Callers pass "1" to open on the location-select row or "2" to open on the station-info
     * panel; create checks only these two values, so any other value leaves both panels as the
     * layout sets them.
     */
    public static Intent getIntent(String sewageType) {
        Intent intent = IntentUtil.getIntent(SewageStationRegistActivity.class);
        intent.putExtra("SEWAGE_TYPE", sewageType);
        return intent;
    }

    /**
     * TIME is the delay in milliseconds before the LOCATION message is handled; LOCATION is the
     * message code that MyHandler.handleMessage matches on.
     */
    private static final int TIME = 100;
    private static final int LOCATION = 1000;

    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.stage_lat_tv)
    TextView stageLatTv;

    @BindView(R.id.stage_long_tv)
    TextView stageLongTv;

    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;

    @BindView(R.id.tv_elec_equipment_name)
    TextView tvElecEquipmentName;
    @BindView(R.id.tv_sewage_station_address)
    TextView tvSewageStationAddress;
    @BindView(R.id.ll_edit_sewage_info)
    LinearLayout llEditSewageInfo;
    @BindView(R.id.rl_select_sewage_location)
    RelativeLayout rlSelectSewageLocation;
    @BindView(R.id.tv_gps_address)
    TextView tvGpsAddress;

    /**
     * token and companyId are read once from SpUtils in create and are sent with every submit.
     */
    private SpUtils spUtils;
    private String token;
    private String companyId;
    /**
     * gpsAddress, refreshLat and refreshLng are written by the location fix, map taps, the geocode
     * callback and onEvent. Whichever writes last wins when MyHandler, the edit intents or the
     * submit read them.
     */
    private String gpsAddress;
    private String refreshLat;
    private String refreshLng;
    private AMap aMap;
    private String TAG = "SewageStationRegistActivity ";

    private Marker marker;
    GeocodeSearch geocodeSearch;
    private DialogUtil dialogInstance;
    /**
     * Starts empty and is overwritten only by onEvent; it is sent both in the submit call and in
     * the edit-form intent.
     */
    private String id = "";
    private String equipmentDefaultNumber;
    private String equipmentNumber;
    /**
     * Sent to the edit form under the extra key "equipmentTypeLength", not under a key matching
     * this field's name.
     */
    private int equipmentNumberLength = 0;
    private String equipmentTypeId;
    private String equipmentTypeName;
    private String elecEquipmentNumberId;
    private String elecEquipmentNumberName;
    private String inUseTime;
    private String proviceId;

    private String proviceName;
    private String cityId;

    private String cityName;
    private String countyId;

    private String countryName;
    private String townId;

    private String townName;
    private String villageId;

    private String villageName;
    private String remark;

    /**
     * Created while the activity is being constructed, so messages run on the main thread's
     * looper, where the view updates in handleMessage belong.
     */
    private MyHandler myHandler = new MyHandler(this);


    @Override
    protected int getContentView() {
        return R.layout.activity_sewage_station_regist;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        // Chooses which of the two panels is visible at start; onEvent and a successful submit
        // switch between them later.
        String type = getIntent().getStringExtra("SEWAGE_TYPE");
        if ("1".equals(type)) {
            llEditSewageInfo.setVisibility(View.GONE);
            rlSelectSewageLocation.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            rlSelectSewageLocation.setVisibility(View.GONE);
            llEditSewageInfo.setVisibility(View.VISIBLE);
        }
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // The MapView must receive onCreate with the saved state before initMap calls getMap; the
        // other lifecycle overrides below forward the remaining calls in the same way.
        gridMapView.onCreate(savedInstanceState);
        initMap();

    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Fetches the map once, then wires reverse geocoding to map taps. A tap stores the coordinates
     * right away, but the labels and marker change only after onRegeocodeSearched posts LOCATION.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = gridMapView.getMap();
        }
        // If construction throws, the listener setup below is skipped.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The address is read only when i reports success (1000) and the result holds one.
                if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e(TAG, "onRegeocodeSearched " + addressName);
                gpsAddress = addressName;
                // Display updates go through the handler so that they run on the main thread after
                // the short TIME delay.
                myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                refreshLng = String.valueOf(latLng.longitude);
                refreshLat = String.valueOf(latLng.latitude);
                getAddressByLatlng(latLng);
            }
        });

    }

    /**
     * Starts an asynchronous reverse-geocode lookup with a 500 search radius in the AMap
     * coordinate system; nothing is returned here, and the result arrives in onRegeocodeSearched.
     */
    private void getAddressByLatlng(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Receives the clicks of all six views wired by the view binding and dispatches them on the
     * view id.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_toolbar_right, R.id.submit_location_btn, R.id.ll_edit_sewage_info, R.id.sewage_station_location_iv, R.id.rl_select_sewage_location})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back: {
                ActivityManager.getInstance().finish(this);
                break;
            }
            case R.id.sewage_station_location_iv: {
                // The loading indicator stays up until onLocationChanged hides it, or until
                // onRequestPermissionsResult hides it if permission is denied.
                showLoading("");
                requestLocation();
                break;
            }
            case R.id.submit_location_btn: {
                // equipmentTypeId is set only by onEvent and cleared after a successful submit, so
                // this button submits only while a chosen station is loaded.
                if (TextUtils.isEmpty(equipmentTypeId)) {
                    ToastUtil.showShortToast("请选择污水站");
                } else {
                    //			显示提交确认弹框
                    showConfirmDialog();
                }
                break;
            }
            case R.id.tv_toolbar_right: {
                //记录
                IntentUtil.startActivityWithoutParam(view, SewageStationRecordActivity.class);
                break;
            }
            case R.id.ll_edit_sewage_info: {
                // Opens the edit form in mode "2", prefilled with every field copied from the last
                // event plus the current coordinates, which are parsed from their stored strings.
                Intent intent = new Intent(this, EditSewageStationInfoActivity.class);
                intent.putExtra("sewage_init_type", "2");
                intent.putExtra("id", id);
                intent.putExtra("equipmentDefaultNumber", equipmentDefaultNumber);
                intent.putExtra("equipmentNumber", equipmentNumber);
                intent.putExtra("equipmentTypeLength", equipmentNumberLength);
                intent.putExtra("equipmentTypeId", equipmentTypeId);
                intent.putExtra("equipmentTypeName", equipmentTypeName);
                intent.putExtra("elecEquipmentNumberId", elecEquipmentNumberId);
                intent.putExtra("elecEquipmentNumberName", elecEquipmentNumberName);
                intent.putExtra("inUseTime", inUseTime);
                intent.putExtra("proviceId", proviceId);
                intent.putExtra("proviceName", proviceName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", cityName);
                intent.putExtra("countyId", countyId);
                intent.putExtra("countryName", countryName);
                intent.putExtra("townId", townId);
                intent.putExtra("townName", townName);
                intent.putExtra("villageId", villageId);
                intent.putExtra("villageName", villageName);
                intent.putExtra("remark", remark);
                intent.putExtra("lat", Double.parseDouble(refreshLat));
                intent.putExtra("lng", Double.parseDouble(refreshLng));

                startActivity(intent);
                break;
            }
            // Same coordinates as the edit case: before the first fix or a map tap there are none,
            // so the form is not opened.
            case R.id.rl_select_sewage_location: {
                if (TextUtils.isEmpty(refreshLat)) {
                    ToastUtil.showShortToast("请先定位或点击地图选择位置");
                    break;
                }
                Intent intent = new Intent(this, EditSewageStationInfoActivity.class);
                intent.putExtra("sewage_init_type", "1");
                intent.putExtra("lat", Double.parseDouble(refreshLat));
                intent.putExtra("lng", Double.parseDouble(refreshLng));
                startActivity(intent);
            }
        }
    }

    /**
     * The dialog is kept in a field so that onDestroy can dismiss it; the submit runs only from
     * the OK button.
     */
    private void showConfirmDialog() {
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
//                提交编辑的污水站信息
                commitSewageStationEquipmentInfo();
            }
        });
        dialogInstance.showDialog();
    }

    //    提交编辑的污水站信息
    private void commitSewageStationEquipmentInfo() {
        // The equipment number is sent as the default prefix joined to the number, so "WS" and
        // "001" are submitted as "WS001".
        showLoading("");
        NetWork.newInstance().SaveAddSewageEquipment(token,
                companyId, id,
                equipmentDefaultNumber + equipmentNumber,
                equipmentTypeName,
                elecEquipmentNumberId,
                equipmentTypeId,
                inUseTime, gpsAddress,
                refreshLat, refreshLng,
                proviceId, proviceName, cityId, cityName
                , countyId, countryName, townId, townName,
                villageId, villageName, remark,
                new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        hideLoading();
                        // A submit counts as successful only when all of these hold: HTTP 200, a
                        // body is present, isResult is true and the body code is "0". A rejected
                        // request shows the server's message, while a missing body or another
                        // status shows a generic network error.
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult() && "0".equals(response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功");
                                llEditSewageInfo.setVisibility(View.GONE);
                                rlSelectSewageLocation.setVisibility(View.VISIBLE);
                                // Clearing this field makes the submit button refuse again until
                                // another station arrives through onEvent.
                                equipmentTypeId= "";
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


    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof SelectSewageStationLocationEventBean) {
            Log.e(TAG, "onEvent " + ((SelectSewageStationLocationEventBean) o).toString());
            rlSelectSewageLocation.setVisibility(View.GONE);
            llEditSewageInfo.setVisibility(View.VISIBLE);

            SelectSewageStationLocationEventBean eventBean = (SelectSewageStationLocationEventBean) o;
            id = eventBean.getId();
            equipmentDefaultNumber = eventBean.getEquipmentDefaultNumber();
            equipmentNumber = eventBean.getEquipmentNumber();
            equipmentNumberLength = eventBean.getEquipmentNumberLength();
            equipmentTypeId = eventBean.getEquipmentTypeId();
            equipmentTypeName = eventBean.getEquipmentTypeName();
            elecEquipmentNumberId = eventBean.getElecEquipmentId();
            elecEquipmentNumberName = eventBean.getElecEquipmentName();
            inUseTime = eventBean.getInUseTime();
            // Normalises the placeholder text meaning "not filled in" to an empty string, so that
            // the placeholder is never submitted as a date.
            if ("".equals(inUseTime) || "未填写".equals(inUseTime)) {
                inUseTime = "";
            }
            proviceId = eventBean.getProviceId();
            proviceName = eventBean.getProviceName();

            cityId = eventBean.getCityId();
            cityName = eventBean.getCityName();

            countyId = eventBean.getCountyId();
            countryName = eventBean.getCountryName();

            townId = eventBean.getTownId();
            townName = eventBean.getTownName() + "";

            villageId = eventBean.getVillageId();
            villageName = eventBean.getVillageName();
            remark = eventBean.getRemark();
            refreshLng = String.valueOf(eventBean.getLng());
            refreshLat = String.valueOf(eventBean.getLat());
            getAddressByLatlng(new LatLng(eventBean.getLat(), eventBean.getLng()));

            tvEquipmentName.setText(equipmentDefaultNumber + equipmentNumber);
            tvElecEquipmentName.setText(elecEquipmentNumberName);
            // The displayed address is the five region names joined with no separator.
            tvSewageStationAddress.setText(proviceName + cityName + countryName + townName + villageName);
        }
    }

    /**
     * Only one marker exists at a time: the previous one is removed before the new one is added.
     * The camera then jumps to the point at zoom level 20.
     */
    private void drawMarker(double lat, double lng) {
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(lat, lng);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOption.position(latLng);
        marker = aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();
        gridMapView.onResume();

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
        // Drops any pending LOCATION message so that the handler does not touch views after the
        // screen is gone.
        myHandler.removeCallbacksAndMessages(null);
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        // Shows loading while the first fix is awaited; onLocationChanged hides it on any result.
        showLoading("");
        return true;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        hideLoading();
        if (null != aMapLocation && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            refreshLng = String.valueOf(aMapLocation.getLongitude());
            refreshLat = String.valueOf(aMapLocation.getLatitude());
            gpsAddress = aMapLocation.getAddress();
            Log.e(TAG, "地址-----------------" + aMapLocation.getAddress());
            Log.e(TAG, "省信息---------------" + aMapLocation.getProvince());
            Log.e(TAG, "城市信息-------------" + aMapLocation.getCity());
            Log.e(TAG, "城区信息-------------" + aMapLocation.getDistrict());
            Log.e(TAG, "街道信息-------------" + aMapLocation.getStreet());
            Log.e(TAG, "街道门牌号信息-------" + aMapLocation.getStreetNum());
            myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant on request code 200, the base location client gets its option again and is
        // stopped and restarted to obtain a fresh fix. After a denial, loading is hidden and the
        // user is told to enable the permission in settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                hideLoading();
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }


    /**
     * Holds the activity through a weak reference and stops once it has been collected. Otherwise,
     * for LOCATION, it reads the shared coordinate and address fields and updates the labels and
     * marker together.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            SewageStationRegistActivity context = (SewageStationRegistActivity) reference.get();
            if (context == null) {
                return;
            }
            if (msg.what == LOCATION) {
                stageLatTv.setText("地平纬度：" + refreshLat);
                stageLongTv.setText("地平经度：" + refreshLng);
                tvGpsAddress.setText(gpsAddress);
                drawMarker(DoubleUtil.parseDouble(refreshLat), DoubleUtil.parseDouble(refreshLng));
            }
        }

    }

}
