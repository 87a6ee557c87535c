/*
 * Shows the signed-in company's event locations on an embedded map and offers a route to a chosen
 * event in an external map app. After the view is built, the company id and token are read from
 * stored preferences and the event GPS list is requested. A non-empty list becomes one marker per
 * event, with the icon picked by state, and the camera is fitted to all of them. An empty list
 * instead marks the device's last known location. The MapView has to be driven through the
 * fragment lifecycle: onCreate in viewCreated, then onResume, onPause, and onDestroy in
 * onDestroyView.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.pellezo.jlcloud.activity.EventProcessActivity;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventGPSListBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventMapFragment extends BaseFragment {
    /**
     * Assigned by the generated binding before viewCreated runs, and set back to null by unbind.
     */
    @BindView(R.id.map)
    MapView gridMapView;
    /**
     * Taken from the MapView in viewCreated. Every later drawing call relies on it, so it is null
     * until the view exists.
     */
    private AMap aMap;
    private String companyId;
    private String token;
    /**
     * Holds only the self-location marker. Removing it before a redraw keeps at most one of these
     * on the map, and event markers are not kept here.
     */
    private Marker marker;
    private String TAG="EventMapFragment ";

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_event_map;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        Log.e(TAG,"viewCreated...");
        // The MapView must get onCreate with the saved state before getMap is called and before
        // any drawing happens.
        gridMapView.onCreate(savedInstanceState);
        aMap=gridMapView.getMap();
        // Runs after both credentials are read, because the request sends them.
        getEventGpsList();
    }

    /**
     * 绘制当前位置
     */
    private void drawSelfLocation() {
        // The cast requires the host activity to be EventProcessActivity, which owns the location
        // client. The last known location is null when no fix has been obtained yet, and then
        // nothing is drawn.
        AMapLocation lastLocation=((EventProcessActivity)getActivity()).mLocationClient.getLastKnownLocation();
        if (lastLocation==null) return;
        double lat=lastLocation.getLatitude();
        double lng=lastLocation.getLongitude();
        // The earlier self-location marker is dropped, so redrawing does not stack markers.
        if (marker!=null) marker.remove();
        LatLng latLng = new LatLng(lat,lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOptions.position(latLng);
        marker=aMap.addMarker(markerOptions);
        // Centers on the device at close zoom level 20, without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));
    }

    /**
     * 获取事件坐标列表
     */
    private void getEventGpsList() {
        showLoading("");
        NetWork.newInstance().GetEventGPSList(token, companyId, new Callback<EventGPSListBean>() {
            @Override
            public void onResponse(Call<EventGPSListBean> call, Response<EventGPSListBean> response) {
                hideLoading();
                // The body is needed for every check below, so a missing body is handled the same
                // way as a non-200 status.
                if (response.body() != null && response.code() == 200) {
                    // The service signals success with both the result flag and the string code
                    // "0". Any other combination shows the server's own message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A reply that comes after the tab was left has no activity to draw with.
                        if (!isAdded()) return;
                        List<EventGPSListBean.ContentBean> list = response.body().getContent();
                        if (!ListUtil.isEmpty(list)) {
                            setUIData(list);
                        }else {
                            // When there are no events, the device's own position is shown
                            // instead, so the map is not left on its default view.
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
            public void onFailure(Call<EventGPSListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 根据列表画Marker点
     * @param list
     */
    private void setUIData(List<EventGPSListBean.ContentBean> list) {
        // setUIData is only reached with a non-empty list, so the bounds always contain at least
        // one point when built.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < list.size(); i++) {
            // Every event point widens the bounds. For example, events at (30, 120) and (31, 121)
            // give bounds from (30, 120) to (31, 121), and the camera below frames both with 400
            // pixels of padding.
            boundsBuilder.include(new LatLng(list.get(i).getLat(), list.get(i).getLng()));
            drawMarker(list.get(i));
        }
        // 改变可视区域为全部覆盖区域
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 400));
    }

    /**
     * 添加marker
     *
     * @param eventGPSListBean
     */
    private void drawMarker(EventGPSListBean.ContentBean eventGPSListBean) {
        MarkerOptions markerOptions = new MarkerOptions();
        // States 2 and 3 count as open. An open event uses the overdue icon when isChaoshi is 1
        // and the pending icon otherwise, while every other state uses the finished icon. For
        // example, state 3 with isChaoshi 0 gets the pending icon, and state 4 gets the finished
        // icon.
        if (eventGPSListBean.getEventState() == 2 || eventGPSListBean.getEventState() == 3) {
            if (eventGPSListBean.getIsChaoshi() == 1) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_over_time)));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_to_process)));
            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_finish)));
        }
        // The title is read back later by the info window and passed as the route destination
        // name.
        markerOptions.title(eventGPSListBean.getGpsAddress());
        markerOptions.position(new LatLng(eventGPSListBean.getLat(), eventGPSListBean.getLng()));
        markerOptions.visible(true);
        aMap.addMarker(markerOptions);
        // The map holds one click listener, so each call replaces the previous one. The same
        // handler then serves every marker, including the self-location one.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e(TAG,"onMarkerClick....");
                if(marker.isInfoWindowShown()){
                    marker.hideInfoWindow();
                }else{
                    marker.showInfoWindow();
                }
                // Returning true consumes the click, so the map does not show the info window again.
                return true;
            }
        });
        // Like the click listener, this single adapter is re-set for each marker and applies to
        // all of them. It builds the whole window, so getInfoContents is not used for content.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // A new view is inflated each time a window is shown, and the tapped marker is
                // bound into it.
                View  viewInfoWindows = getActivity().getLayoutInflater().inflate(R.layout.event_map_location_layout,null);
                TextView tvName = viewInfoWindows.findViewById(R.id.tv_location_name);
                tvName.setText(marker.getTitle());
                TextView tvLine=viewInfoWindows.findViewById(R.id.tv_line);
                tvLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The marker captured here is the one the window was built for, so the
                        // route goes to that event's position and title.
                        openSystemMapApp(marker.getPosition(), marker.getTitle());
                    }
                });
                return viewInfoWindows;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

    /**
     * 打开系统三方地图
     */
    private void openSystemMapApp(LatLng latLng, String title) {
        // The three map packages are checked in a fixed order, and only the first installed one is
        // launched. A failure to launch is logged and does not fall through to the next app.
        if (IntentUtil.isInstallApk(getActivity(), "com.autonavi.minimap")) {
            try {
                // Coordinates are joined into the URI as they are; the title is encoded.
                Uri outerMapUri = Uri.parse("amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=" + Uri.encode(title) + "&dev=0&t=2");
                // The default category is added only for this first app. The other two launch with
                // the action and URI alone.
                Intent viewCompany = new Intent("android.intent.action.VIEW", outerMapUri);
                viewCompany.addCategory("android.intent.category.DEFAULT");
                getActivity().startActivity(viewCompany);
            } catch (Exception e) {
                Log.e(TAG,"高德地图出错："+e.toString());
            }
        } else if (IntentUtil.isInstallApk(getActivity(), "com.baidu.BaiduMap")) {
            try {
                // Here the title is encoded into the destination's name part, and the coordinates
                // go in as latitude then longitude.
                Uri outerMapUri = Uri.parse("baidumap://map/direction?destination=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:" + Uri.encode(title) + "&mode=driving");
                Intent viewCompany = new Intent("android.intent.action.VIEW", outerMapUri);
                getActivity().startActivity(viewCompany);
            } catch (Exception e) {
                Log.e(TAG,"百度地图出错："+e.toString());
            }
        } else if (IntentUtil.isInstallApk(getActivity(), "com.tencent.map")) {
            try {
                // This app gets a walking route, while the others use their own mode parameters.
                Uri outerMapUri = Uri.parse("qqmap://map/routeplan?type=walk&to=" + Uri.encode(title) + "&tocoord=" + latLng.latitude + "," + latLng.longitude + "&referer=呼唤");
                Intent viewCompany = new Intent("android.intent.action.VIEW", outerMapUri);
                getActivity().startActivity(viewCompany);
            } catch (Exception e) {
                Log.e(TAG,"腾讯地图出错："+e.toString());
            }
        } else {
            // Reached only when none of the three packages is installed.
            ToastUtil.showLongToast("请先安装高德地图、百度地图、腾讯地图中的一种地图软件");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view pauses and resumes together with the fragment, so its rendering follows the
        // screen's visibility.
        gridMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG,"onDestroyView...");
        // The field is null once the binding has been cleared, so the null check keeps this from
        // throwing.
        if (gridMapView!=null) gridMapView.onDestroy();
    }

}
