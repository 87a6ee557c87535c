/*
 * Shows nearby garbage-station markers on an AMap map around the user's located position, with a
 * panel of bucket counts and a navigation button for the chosen station. Each successful location
 * fix clears the map and the station list, requests stations for that position and draws the user
 * marker. The asynchronous reply then adds one marker per station, drawn from an inflated layout
 * into a bitmap, and records it in list. Tapping a marker looks it up in list to fill the panel
 * and set the navigation target, which the guide button passes to MapUtil. When the launch intent
 * sets IS_BUCKET and carries a station, the first fix also opens the panel for that station and
 * centres the camera on it.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationMapListBean;
import com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity;
import com.pellezo.jlcloud.entitys.StationBean;
import com.pellezo.jlcloud.utils.GsonUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.MapUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the location listener is what lets fixes reach onLocationChanged, the only method
 * here that starts loading stations.
 */
public class BucketMapActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.toolbar_right)
    TextView toolTitle;

    @BindView(R.id.bucket_map)
    MapView bucketMap;

    @BindView(R.id.station_name_tv)
    TextView stationNameTv;

    @BindView(R.id.right_num_tv)
    TextView rightNumTv;

    @BindView(R.id.warn_num_tv)
    TextView warnNumTv;

    @BindView(R.id.full_num_tv)
    TextView fullNumTv;

    @BindView(R.id.useless_num_tv)
    TextView uselessNumTv;

    @BindView(R.id.stage_distance_tv)
    TextView stageDistanceTv;

    @BindView(R.id.stage_address_tv)
    TextView stageAddressTv;

    @BindView(R.id.guide_rl)
    RelativeLayout guideRl;

    /**
     * Station passed in the launch intent; onLocationChanged reads it only while isBucket is still
     * true.
     */
    GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean bean;

    /**
     * Obtained from bucketMap in initMap; every marker and camera move goes through it.
     */
    private AMap aMap;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private SpUtils spUtils;
    /**
     * Session values read from SpUtils under TOKEN, U_ID and COMPANY_ID in create and passed
     * unchanged with each station request.
     */
    private String token;
    private String userId;
    private String companyId;
    /**
     * Navigation target, set by a marker tap or by the preselected station; these are 0, 0 and
     * null until then, and that is what the guide button sends if it is pressed before either.
     */
    private double stationLat;
    private double stationLng;
    /**
     * Position of the last successful fix, used as the navigation start; both stay 0 until the
     * first fix.
     */
    private double lat;
    private double lng;
    /**
     * One entry per station marker on the map, each holding its Marker so that taps can be
     * matched; getData's reply fills it, and every new fix empties it along with the map.
     */
    private List<StationBean> list = new ArrayList<>();
    private String destinationName;
    /**
     * One-shot flag from IS_BUCKET, cleared once the first fix has shown the preselected station.
     */
    private boolean isBucket;

    /**
     * Overload that puts the bean object itself under STATION_BEAN. create takes that key as the
     * bean object, or else parses it as a JSON string.
     */
    public static Intent getIntent(GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean bean,boolean isBucket) {
        Intent intent = IntentUtil.getIntent(BucketMapActivity.class);
        intent.putExtra("STATION_BEAN", bean);
        intent.putExtra("IS_BUCKET",isBucket);
        return intent;
    }

    /**
     * Overload for a station already serialised as JSON; create finds a String under STATION_BEAN
     * and parses it with GsonUtil.
     */
    public static Intent getIntent(String bean,boolean isBucket) {
        Intent intent = IntentUtil.getIntent(BucketMapActivity.class);
        intent.putExtra("STATION_BEAN", bean);
        intent.putExtra("IS_BUCKET",isBucket);
        return intent;
    }


    @Override
    protected int getContentView() {
        // Status bar styling is applied here, before the layout id goes back to the base class.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white) //这里是状态栏颜色
                .flymeOSStatusBarFontColor(R.color.black_font)  //修改flyme OS状态栏字体颜色
                .init();
        return R.layout.activity_bucket_map;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolTitle.setText("我的垃圾驿站");
        // The MapView must get onCreate before initMap calls getMap; the lifecycle overrides below
        // forward the other calls.
        bucketMap.onCreate(savedInstanceState);
        isBucket = getIntent().getBooleanExtra("IS_BUCKET",false);
        // The extra is read untyped so that one key can hold either form the two getIntent
        // overloads write: a bean object is used directly, and anything else is read back as a
        // JSON string.
        Object stationExtra = getIntent().getExtras() != null ? getIntent().getExtras().get("STATION_BEAN") : null;
        if (stationExtra instanceof GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean) {
            bean = (GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean) stationExtra;
        } else {
            bean = GsonUtil.stringToObject(getIntent().getStringExtra("STATION_BEAN"), GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean.class);
        }
        spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");

        // Only the map and its tap listener are set up here; stations are loaded later, from
        // onLocationChanged.
        initMap();

    }

    private void initMap() {
        if (aMap == null) {
            aMap = bucketMap.getMap();
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Linear search by Marker equality. The user's own marker from drawMarker has no
                // entry, so tapping it leaves the panel as it was.
                for (int i = 0; i < list.size(); i++) {
                    if (marker.equals(list.get(i).getMarker())) {
                        stationLat = list.get(i).getLat();
                        stationLng = list.get(i).getLng();
                        destinationName = list.get(i).getStationAddress();
                        guideRl.setVisibility(View.VISIBLE);
                        stationNameTv.setText(list.get(i).getStationName());
                        rightNumTv.setText("正常：" + list.get(i).getStationNum1());
                        warnNumTv.setText("预警：" + list.get(i).getStationNum2());
                        fullNumTv.setText("满桶：" + list.get(i).getStationNum3());
                        uselessNumTv.setText("无效：" + list.get(i).getStationNum4());
                        stageDistanceTv.setText(list.get(i).getStationDitance() + "km");
                        stageAddressTv.setText(list.get(i).getStationAddress());

                    }
                }

                // Returning false leaves the tap unconsumed, so the map's default marker handling
                // still runs.
                return false;
            }
        });


    }


    @OnClick({R.id.toolbar_back, R.id.stage_guide_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.stage_guide_iv:
                // Navigates from the last fix to the current target; if the map app is not
                // installed, only a toast is shown.
                if (MapUtil.isGdMapInstalled())
                    MapUtil.openGaoDeNavi(BucketMapActivity.this, lat, lng, "当前位置", stationLat, stationLng, destinationName);
                else
                    ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                break;
        }
    }

    private void getData(double lng, double lat) {
        // Longitude is passed before latitude, matching this method's own parameter order.
        NetWork.newInstance().GetDriverGarbageStationMapList_(token, userId, companyId, lng, lat, new Callback<GetDriverGarbageStationMapListBean>() {
            @Override
            public void onResponse(Call<GetDriverGarbageStationMapListBean> call, Response<GetDriverGarbageStationMapListBean> response) {
                try {
                    // Only an HTTP 200 with a body is parsed, and other replies toast the server
                    // message or a generic network error. A 200 whose result flag is false, whose
                    // code is not "0" or whose content is empty adds no markers and shows nothing.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode()) && !ListUtil.isEmpty(response.body().getContent())) {

                            // Each station gets its own inflated view, so the bucket icons of one
                            // marker never affect another.
                            for (int i = 0; i < response.body().getContent().size(); i++) {

                                LatLng latLng = new LatLng(response.body().getContent().get(i).getLat(), response.body().getContent().get(i).getLng());
                                View markerView = LayoutInflater.from(BucketMapActivity.this).inflate(R.layout.marker_layout, null);
                                // Shows one bucket slot per bucket, up to five. A list of 0 or
                                // more than 5 matches no case and keeps the layout's default
                                // visibility. Example: 3 buckets show the first three slots and
                                // hide slots four and five.
                                switch (response.body().getContent().get(i).getDeepBucketList().size()) {
                                    case 5:
                                        markerView.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.five_bucket_iv).setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        markerView.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        markerView.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        markerView.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.thr_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        markerView.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                        markerView.findViewById(R.id.sec_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.thr_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                        markerView.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                        break;

                                }

                                // Bucket j is drawn into slot j according to its fullState, and
                                // buckets past the fifth have no slot and are skipped. Example:
                                // states 1, 2, 3 give the normal, warning and full icons in slots
                                // one to three.
                                for (int j = 0; j < response.body().getContent().get(i).getDeepBucketList().size(); j++) {
                                    switch (j) {
                                        case 0:
                                            setBucketResource(response.body().getContent().get(i).getDeepBucketList().get(j).getFullState(), (ImageView) markerView.findViewById(R.id.fir_bucket_iv));
                                            break;
                                        case 1:
                                            setBucketResource(response.body().getContent().get(i).getDeepBucketList().get(j).getFullState(), (ImageView) markerView.findViewById(R.id.sec_bucket_iv));
                                            break;
                                        case 2:
                                            setBucketResource(response.body().getContent().get(i).getDeepBucketList().get(j).getFullState(), (ImageView) markerView.findViewById(R.id.thr_bucket_iv));
                                            break;
                                        case 3:
                                            setBucketResource(response.body().getContent().get(i).getDeepBucketList().get(j).getFullState(), (ImageView) markerView.findViewById(R.id.four_bucket_iv));
                                            break;
                                        case 4:
                                            setBucketResource(response.body().getContent().get(i).getDeepBucketList().get(j).getFullState(), (ImageView) markerView.findViewById(R.id.five_bucket_iv));
                                            break;
                                    }
                                }

                                    MarkerOptions markerOption = new MarkerOptions();
                                    // The view is drawn at an exact height of 50 px and its
                                    // natural width.
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(markerView,50)));
                                    markerOption.position(latLng);
                                    StationBean stationBean = new StationBean();
                                    stationBean.setLat(response.body().getContent().get(i).getLat());
                                    stationBean.setLng(response.body().getContent().get(i).getLng());
                                    // The Marker that addMarker returns is kept in the StationBean
                                    // so the tap listener can find this station again.
                                    stationBean.setMarker(aMap.addMarker(markerOption));
                                    stationBean.setStationAddress(response.body().getContent().get(i).getAddress());
                                    // Numbers become strings by concatenation, so the panel shows
                                    // Java's default formatting; a distance of 1.5 is stored as
                                    // "1.5" and shown as "1.5km".
                                    stationBean.setStationDitance("" + response.body().getContent().get(i).getDistence());
                                    stationBean.setStationName(response.body().getContent().get(i).getEquipmentName());
                                    stationBean.setStationNum1("" + response.body().getContent().get(i).getZhenChangCount());
                                    stationBean.setStationNum2("" + response.body().getContent().get(i).getYuJinCount());
                                    stationBean.setStationNum3("" + response.body().getContent().get(i).getManTongCount());
                                    stationBean.setStationNum4("" + response.body().getContent().get(i).getWuXiaoCount());
                                    list.add(stationBean);
                            }
                        }
                    } else {
                        ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                    }
                } catch (Exception e) {
                    // Any failure while reading the reply or building markers is only printed;
                    // stations handled before it stay on the map and in list.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetDriverGarbageStationMapListBean> call, Throwable t) {
                // On a transport failure only a toast appears, and the map keeps just the user
                // marker drawn for this fix.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Marks the user's position with a fixed icon and moves the camera there at zoom 13. This
     * marker is not added to list, so tapping it never opens the panel.
     */
    private void drawMarker(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOption.position(latLng);
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Failed fixes are ignored, so the map keeps whatever the last successful fix drew.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                if (aMap != null) {
                    // The map is cleared first to remove the previous fix's markers, and list is
                    // emptied so its old Marker references cannot match a tap.
                    aMap.clear();
                }

                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }

                // getData answers asynchronously, so drawMarker's user marker and camera move
                // happen before the station markers arrive.
                getData(lng, lat);
                drawMarker(lat, lng);

                // Runs on the first successful fix only, because isBucket is reset here. The four
                // counts stay blank because this block reads no bucket numbers from bean.
                if (isBucket && bean != null){
                    isBucket = false;
                    stationLat = bean.getLat();
                    stationLng = bean.getLng();
                    destinationName = bean.getAddress();
                    guideRl.setVisibility(View.VISIBLE);
                    stationNameTv.setText(bean.getEquipmentName());
                    rightNumTv.setText("正常：" );
                    warnNumTv.setText("预警：");
                    fullNumTv.setText("满桶：");
                    uselessNumTv.setText("无效：");
                    // MapUtil.getDistance takes longitude before latitude. The result is divided
                    // by 1000, labelled km and rounded to two decimals in the default locale; for
                    // example, 2345.6 becomes "2.35".
                    String distance = String.format("%.2f",MapUtil.getDistance(lng,lat,stationLng,stationLat)/1000);
                    stageDistanceTv.setText(distance + "km");
                    stageAddressTv.setText(bean.getAddress());
                    guideRl.setVisibility(View.VISIBLE);

                    // This runs after drawMarker's move to the user, so the camera ends on the
                    // preselected station.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(stationLat, stationLng), 13));

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs each activity lifecycle call forwarded to it; onPause,
        // onSaveInstanceState and onDestroy below do the same.
        bucketMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bucketMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bucketMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the bound field already being null when this runs.
        if (bucketMap != null) {
            bucketMap.onDestroy();
        }

    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Returns true to the base class hook; loading stations here depends on fixes reaching
     * onLocationChanged.
     */
    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * The second argument is used as an exact height in pixels, and the width is left unspecified
     * so the view takes its natural width. Measuring and laying out by hand is needed because the
     * view is never attached to a window. A view that measures 0 wide or high makes
     * Bitmap.createBitmap throw.
     */
    public Bitmap createBitmap(View v, int density) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(density, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * 设置桶的状态
     *
     * @param state 桶的状态码
     */
    private void setBucketResource(int state, ImageView imageView) {
        // States 0 to 3 map to the useless, normal, warning and full icons; any other state leaves
        // the view's current image unchanged.
        switch (state) {
            case 3:
                imageView.setImageResource(R.mipmap.ic_bucket_full);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_bucket_warn);
                break;
            case 0:
                imageView.setImageResource(R.mipmap.ic_bucket_useless);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_bucket_right);
                break;
        }


    }

}
