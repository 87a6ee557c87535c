/*
 * Runs the attendance clock-in screen. It shows the company name, today's date, the user's
 * position on an AMap map, today's clock-in slots and a banner when yesterday had missed punches.
 * create reads the token and company id from SpUtils, sets up the map and the list, and asks once
 * for yesterday's missed count. While the screen is resumed, a Timer posts message 1 to MyHandler
 * every minute, which reloads today's records and calls requestLocation. Location callbacks store
 * lat, lng and gpsAddress and post LOCATION to redraw the label and marker, and signIn sends
 * whatever values were stored last.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.TodayDakaAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MissDakaCountBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficialSignInActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_gps_address)
    TextView tvGpsAddress;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_day_week)
    TextView tvDayWeek;
    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.rv_today_clockin)
    RecyclerView rvTodayClockin;
    @BindView(R.id.rl_make_up_card)
    RelativeLayout rlMakeUpCard;
    @BindView(R.id.tv_off_card_count)
    TextView tvOffCardCount;

    private String TAG = this.getClass().getName();

    /**
     * Delay in milliseconds before a LOCATION message is handled after a new position or address
     * arrives.
     */
    private static final int TIME = 100;
    /**
     * Message what-code that makes MyHandler redraw the address label and marker; the timer
     * refresh uses the separate what-code 1.
     */
    private static final int LOCATION = 1000;
    private String token;
    private String companyId;
    /**
     * Last successful fix, written by onLocationChanged and read by both the marker drawing and
     * signIn; both fields stay 0.0 until the first fix arrives.
     */
    private double lng;
    private double lat;
    /**
     * Yesterday's date as yyyy-MM-dd, computed once in create and used only for the missed-punch
     * query.
     */
    private String beforeDay;

    /**
     * Replaced on every onResume and cancelled on pause and destroy, because a cancelled Timer
     * cannot be scheduled again.
     */
    private Timer timer;
    /**
     * Built along with the activity, so its messages are handled on the thread that created it;
     * the Timer's background thread only posts messages to it.
     */
    private MyHandler myHandler = new MyHandler(this);

    private AMap aMap;
    private Marker marker;
    GeocodeSearch geocodeSearch;
    /**
     * Address sent with a clock-in; overwritten by each successful location fix and by each
     * successful reverse geocode.
     */
    private String gpsAddress = "";

    private TodayDakaAdapter todayDakaAdapter;
    /**
     * Backing list shared with todayDakaAdapter; getTodayClockInRecord refills it, and the item
     * click handler reads from it by adapter position.
     */
    private List<TodayDakaInfoBean.ContentBean.TimeObjBean> todayClockinList = new ArrayList<>();

    // 图标的自定义
    private void drawMarker(double latitude, double longitude){
        // Only one marker is kept. The previous marker is removed before the new one is added, and
        // the camera then jumps to it at zoom level 20 without animation.
        if(null != marker){
            marker.remove();
        }
        LatLng latLng = new LatLng(latitude,longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOptions.position(latLng);

        marker = aMap.addMarker(markerOptions);

        // 设置地图中心点和默认显示大小
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,20f));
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
    protected int getContentView() {
        // 沉浸式状态栏：深色字体，白色背景
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_official_signin;
    }

    /**
     * The MapView must receive onCreate with the saved state before initMap reads its AMap, or the
     * map is not ready for markers.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("考勤打卡");
        toolbarRight.setText("打卡记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        tvCompanyName.setText(spUtils.getString("COMPANY_NAME"));
        tvDayWeek.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月dd日 E",new Date()));

        gridMapView.onCreate(savedInstanceState);
        initMap();

        //设置 RecyclerView 管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // If the list view is absent, the method stops here, so neither the adapter nor
        // yesterday's missed-punch query is set up.
        if(null == rvTodayClockin){
            return;
        }
        rvTodayClockin.setLayoutManager(manager);
        todayDakaAdapter = new TodayDakaAdapter(todayClockinList,this);
        rvTodayClockin.setAdapter(todayDakaAdapter);
        todayDakaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The action depends on the button's current label, not on the row. "打卡" (clock
                // in) calls signIn with the stored position, and "补卡" (make up) opens the make-up
                // request screen with that row's scheduled time under the extra "time". Any other
                // label does nothing.
                switch (view.getId()){
                    case R.id.tv_daka:
                        TextView textView = (TextView) view;
                        String btnName = textView.getText().toString();
                        Log.e(TAG, "btnName: " + btnName);
                        if(TextUtils.equals("打卡",btnName)){

                            signIn();
                        }else if(TextUtils.equals("补卡",btnName)){

                            Intent intent = new Intent(OfficialSignInActivity.this,MakeUpCardApplyActivity.class);
                            intent.putExtra("time",todayClockinList.get(position).getShouldDakaTime());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        //获取前一天的日期
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Subtracting one DAY_OF_YEAR lets Calendar roll the month and year back as well, so on
        // the first of a month the result is the last day of the previous month.
        c.add(Calendar.DAY_OF_YEAR, -1);
        beforeDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", c.getTime());
        Log.e(TAG, "前一天：" + beforeDay);
        getMissDakaCountByDate(beforeDay);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.tv_make_up_card})
    public void OnClick(View view) {
        // Back closes the screen through ActivityManager, the right toolbar text opens the sign-in
        // record list, and the make-up link opens the make-up card list.
        switch (view.getId()) {

            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(OfficialSignInActivity.this);
                break;

            case R.id.toolbar_right:

                IntentUtil.startActivityWithoutParam(view, OfficialSignInRecordActivity.class);
                break;

            case R.id.tv_make_up_card:

                startActivity(new Intent(this, MakeUpCardListActivity.class));
                break;
        }
    }

    /**
     * aMap is fetched before the geocoder is built. If GeocodeSearch throws, the method returns
     * without a listener, geocodeSearch stays null, and marker drawing still works.
     */
    private void initMap(){
        if(aMap == null){
            aMap = gridMapView.getMap();
        }
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                // The reverse-geocoded address replaces gpsAddress and reuses the LOCATION message
                // to redisplay it. It is read only when i reports success (1000) and the result
                // holds one.
                if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e(TAG, "onRegeocodeSearched "+ formatAddress);
                gpsAddress = formatAddress;
                myHandler.sendEmptyMessageDelayed(LOCATION,TIME);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * Keeps only a weak reference to the activity, so a message still queued after the activity is
     * collected finds null and is dropped.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            OfficialSignInActivity theActivity = (OfficialSignInActivity) reference.get();
            if (theActivity == null)
                return;
            switch (msg.what) {

                case LOCATION:

                    // Redraws from the current field values, so several queued LOCATION messages
                    // all show the latest address and position.
                    theActivity.tvGpsAddress.setText(gpsAddress);
                    drawMarker(lat,lng);

                    break;

                // 定时刷新
                case 1:

                    // Each timer tick reloads today's records and then calls requestLocation.
                    theActivity.getTodayClockInRecord();
                    theActivity.requestLocation();
                    break;
            }
        }

    }

    /**
     * The period is 60000 ms with no initial delay, so the first refresh is posted as soon as the
     * screen resumes and then once a minute. The TimerTask runs on the Timer's own thread and only
     * builds a message, leaving all view work to myHandler.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                Message msg = new Message();
                msg.what = 1;
                myHandler.sendMessage(msg);
            }
        }, 0, 60000);
    }

    private void getMissDakaCountByDate(String beforeDay) {

        NetWork.newInstance().GetMissDakaCountByDate(token, companyId, beforeDay, new Callback<MissDakaCountBean>() {
            @Override
            public void onResponse(Call<MissDakaCountBean> call, Response<MissDakaCountBean> response) {

                hideLoading();
                // The banner shows only for HTTP 200 with a body, a true result flag and a count
                // above zero. For example, a count of 2 yields "您昨日有缺卡2次，请及时补卡". Every other
                // outcome, including a count of 0 or a failure, hides it.
                if (200 == response.code() && null != response.body()) {

                    if (response.body().isResult()) {
                        if (response.body().getContent() > 0) {

                            rlMakeUpCard.setVisibility(View.VISIBLE);
                            tvOffCardCount.setText("您昨日有缺卡" + response.body().getContent() + "次，请及时补卡");
                        } else {

                            // 无缺卡记录
                            rlMakeUpCard.setVisibility(View.GONE);
                        }
                    } else {

                        ToastUtil.showShortToast(response.body().getMsg());
                        rlMakeUpCard.setVisibility(View.GONE);
                    }
                } else {

                    ToastUtil.showShortToast("网络错误");
                    rlMakeUpCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MissDakaCountBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                rlMakeUpCard.setVisibility(View.GONE);
            }
        });
    }

    private void getTodayClockInRecord() {

        NetWork.newInstance().GetTodayDakaCountInfo(token, companyId,
                SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()), new Callback<TodayDakaInfoBean>() {
                    @Override
                    public void onResponse(Call<TodayDakaInfoBean> call, Response<TodayDakaInfoBean> response) {

                        hideLoading();
                        // The list is cleared on every response, including errors, and the adapter
                        // is told at once. It is given the list again only when content is present.
                        todayClockinList.clear();
                        todayDakaAdapter.notifyDataSetChanged();
                        if (200 == response.code() && null != response.body()) {

                            if (response.body().isResult()) {

                                // When content is null, the list stays empty and setNewData is
                                // skipped, so the earlier notifyDataSetChanged leaves the view
                                // blank.
                                if (null != response.body().getContent()) {

                                    if (!ListUtil.isEmpty(response.body().getContent().getTimeObj())) {
                                        todayClockinList.addAll(response.body().getContent().getTimeObj());
                                    }

                                    todayDakaAdapter.setNewData(todayClockinList);
                                }
                            } else {

                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {

                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<TodayDakaInfoBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    private void signIn() {

        showLoading("");

        // Sends the last stored lng, lat and gpsAddress; the other arguments are constants.
        NetWork.newInstance().SaveUserSign(token, companyId, lng, lat, gpsAddress, false, "", "", new Callback<CommitAssetResultBean>() {

            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {

                hideLoading();
                if (200 == response.code() && null != response.body()) {

                    // Success needs both a code of "0" and a true result flag; only then is
                    // today's list fetched again so that it includes the new punch.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {

                        ToastUtil.showShortToast("打卡成功！");

                        // 刷新打卡记录列表
                        getTodayClockInRecord();
                    } else {

                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {

                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled. When its first permission is granted, the location
        // client, if present, gets its option applied and is stopped before starting, so a running
        // request is restarted rather than left as it was.
        switch (requestCode) {
            case 200: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (null != mLocationClient) {
                        mLocationClient.setLocationOption(mLocationOption);
                        //启动定位
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                } else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            }
        }
    }

    /**
     * Returns true and, as a side effect, shows the loading indicator. The indicator is hidden by
     * the first successful fix in onLocationChanged or by any network callback.
     */
    @Override
    protected boolean isInitLocationOption() {
        showLoading("");
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        gridMapView.onResume();
        // Any earlier timer is cancelled before a new one starts, so refresh ticks never come from
        // two timers at once.
        if (null != timer) {
            timer.cancel();
        }
        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
        // The reference is kept after cancelling; onResume cancels it again, which has no effect,
        // and then replaces it.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != gridMapView){

            gridMapView.onDestroy();
        }
        // Pending LOCATION and refresh messages are dropped so none of them runs against a
        // destroyed view.
        myHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);

        // A RefreshEventBean triggers a reload of today's records; every event is first passed to
        // the base class.
        if (object instanceof RefreshEventBean) {

            getTodayClockInRecord();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Failed fixes are ignored, leaving the previous position, address and loading indicator
        // as they were. A successful fix replaces all three fields and posts LOCATION after TIME
        // ms.
        if (null != amapLocation && AMapLocation.LOCATION_SUCCESS == amapLocation.getErrorCode()) {
            hideLoading();
            lng = amapLocation.getLongitude();
            lat = amapLocation.getLatitude();
            gpsAddress = amapLocation.getAddress();
            myHandler.sendEmptyMessageDelayed(LOCATION,TIME);
            Log.e(TAG, "lng: " + lng + " lat: " + lat);
        }
    }
}
