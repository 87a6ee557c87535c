/*
 * Loads the company's equipment list from the server and shows each device with valid coordinates
 * as a marker on an AMap map, with the camera framed around all of them. create reads the company
 * id and token, ties the MapView to the activity lifecycle and starts getMapList. The response
 * callback drops bad coordinates, then either hands the rest to setUIData, which draws each device
 * through drawMarker, or falls back to drawSelfLocation when nothing is left. Each marker carries
 * its data bean, which the info window adapter reads back to fill a detail view.
 */
package com.pellezo.jlcloud.activity;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EquipmentMapListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备地图页面
 */
public class EquipmentMapActivity extends BaseActivity {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.map)
    MapView gridMapView;

    /**
     * Map controller taken from gridMapView after its onCreate has run; every marker, camera move
     * and listener goes through it.
     */
    private AMap aMap;
    /**
     * companyId and token are read from SpUtils in create and sent with the equipment request as
     * read.
     */
    private String companyId;
    private String token;
    /**
     * Holds only the own-location marker from drawSelfLocation, so that one can be removed before
     * a new one is added; drawMarker's local of the same name never touches it.
     */
    private Marker marker;


    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_map;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        toolbarTitle.setText("设备地图");

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The MapView must receive onCreate with the saved state before getMap is called; the
        // onResume, onPause and onDestroy overrides below forward the rest of the lifecycle.
        gridMapView.onCreate(savedInstanceState);
        aMap = gridMapView.getMap();
        getMapList();

    }

    private void getMapList() {

        showLoading("");

        NetWork.newInstance().getMapEquipmentAll(token, companyId, new Callback<EquipmentMapListBean>() {
            @Override
            public void onResponse(Call<EquipmentMapListBean> call, Response<EquipmentMapListBean> response) {
                hideLoading();
                // Success needs an HTTP 200 with a body and, inside it, result true with code "0";
                // a server-side failure shows the server's message, any other failure the generic
                // network error toast.
                if (response.body() != null && response.code() == 200) {

                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        List<EquipmentMapListBean.ContentBean> content = response.body().getContent();

                        if (!ListUtil.isEmpty(content)) {

                            //去除经纬度异常的设备
                            for (int i = 0; i < content.size(); i++) {
                                // Devices with latitude or longitude at or below zero are dropped,
                                // and i steps back after each removal so the element shifted into
                                // slot i is checked too. Example: for [(30,120),(0,120),(0,0)],
                                // index 1 is removed, i returns to 1, and the former index 2, now
                                // there, is removed as well, leaving one device.
                                if (content.get(i).getLat() <= 0 || content.get(i).getLng() <= 0) {
                                    content.remove(i);
                                    i--;
                                }
                            }

                            // If filtering leaves nothing, the screen falls back to the user's
                            // last known position, as for an empty response.
                            if (!ListUtil.isEmpty(content)) {
                                setUIData(content);
                            } else {
                                drawSelfLocation();
                            }
                        } else {

                            drawSelfLocation();
                        }

                    } else {

                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {

                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EquipmentMapListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setUIData(List<EquipmentMapListBean.ContentBean> content) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < content.size(); i++) {

            builder.include(new LatLng(content.get(i).getLat(), content.get(i).getLng()));
            drawMarker(content.get(i));
        }

        // Animates the camera to the smallest box holding every device, with 400 pixels of padding
        // around it.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 400));

    }

    /**
     * 画Marker
     */
    private void drawMarker(EquipmentMapListBean.ContentBean contentBean) {

        MarkerOptions markerOptions_four = new MarkerOptions();

        // Equipment type id "10" gets the jinghuacao icon; any other id, null included, gets the
        // yitiji icon.
        if (TextUtils.equals("10", contentBean.getEquipmentTypeId())) {
            markerOptions_four.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.jinghuacao)));
        } else {
            markerOptions_four.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.yitiji)));
        }


        markerOptions_four.position(new LatLng(contentBean.getLat(), contentBean.getLng()));
        markerOptions_four.visible(true);

        Marker marker = aMap.addMarker(markerOptions_four);

        // The bean is attached to the marker so the info window adapter can cast getObject back to
        // it and show that device's fields.
        marker.setObject(contentBean);
        marker.showInfoWindow();

        // The map holds a single marker click listener, so each call here replaces the previous
        // one with the same behaviour. Returning true consumes the click, so the map's
        // default marker handling does not undo the toggle.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {            // 设置点击Marker事件监听器
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });


        // Like the click listener, this adapter is set again on each drawMarker call; one adapter
        // serves all markers, reading each marker's own bean.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                // 设置信息窗口显示的信息

                EquipmentMapListBean.ContentBean contentBean = (EquipmentMapListBean.ContentBean) arg0.getObject();

                // A fresh view is inflated on each call, and every field passes through
                // StringUtil.emptyContent before display.
                View infoWindow = getLayoutInflater().inflate(
                        R.layout.equipment_map_detail_layout, null);


                ((TextView) infoWindow.findViewById(R.id.tv_equipment_name)).setText(StringUtil.emptyContent(contentBean.getName()));
                ((TextView) infoWindow.findViewById(R.id.tv_equipment_state)).setText(StringUtil.emptyContent(contentBean.getRecodeStateName()));
                ((TextView) infoWindow.findViewById(R.id.tv_in_use_time)).setText("投入使用时间："+ StringUtil.emptyContent(contentBean.getInUseTime()));
                ((TextView) infoWindow.findViewById(R.id.tv_address)).setText(StringUtil.emptyContent(contentBean.getAddress()));

                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker arg0) {
                // Returns null; the window's whole view comes from getInfoWindow.
                return null;
            }
        });

    }


    /**
     * 画自己的位置
     */
    private void drawSelfLocation() {

        // mLocationClient is inherited; without a last known fix the method returns and leaves the
        // map where it is.
        AMapLocation lastLocation = mLocationClient.getLastKnownLocation();
        if (lastLocation == null) {
            return;
        }
        double latitude = lastLocation.getLatitude();
        double longitude = lastLocation.getLongitude();
        if (marker != null) {
            marker.remove();
        }
        LatLng location = new LatLng(latitude, longitude);

        MarkerOptions markerOptions_four = new MarkerOptions();
        markerOptions_four.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_to_process)));
        markerOptions_four.position(location);
        marker = aMap.addMarker(markerOptions_four);
        // Jumps without animation to the position at zoom level 20.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 20));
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
    protected void onDestroy() {
        super.onDestroy();
        if (gridMapView != null) {
            gridMapView.onDestroy();
        }
        // Passes the equipment request's name to NetWork.deleteCall as the screen goes away.
        NetWork.newInstance().deleteCall("GetMapEquipmentAll");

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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled; if its first permission was granted, the location
        // client gets mLocationOption again and is stopped before being restarted.
        if (requestCode == 200) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //有权限
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                //没有权限
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only a successful fix hides the loading view; null or failed locations are ignored.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                hideLoading();
            }
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }
}
