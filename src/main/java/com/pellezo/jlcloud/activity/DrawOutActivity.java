/*
 * The screen that opens after a code scan: it reads the saved token, the user's name and phone
 * through SpUtils, shows them with today's date, and then requests the vehicle's details for the
 * scan id. A successful reply fills the car fields and sets isValid. If the car already has a
 * begin time, it also starts the chronometer at the time elapsed since then. isValid decides
 * whether the two click actions open UploadDrawOutInfoActivity or RegistrationOfPetrolActivity
 * with the stored car values. Location results update the address line, and EventBus events either
 * start a fresh timer or stop it and close the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetDrawOutInfoBean;
import com.pellezo.jlcloud.event.DrawOutEndEventBean;
import com.pellezo.jlcloud.event.DrawOutStateEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.AppUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawOutActivity extends BaseActivity {

    @BindView(R.id.car_plate_number_tv)
    TextView carPlateNumberTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.person_company_name_tv)
    TextView personCompanyNameTv;
    @BindView(R.id.people_driver_date_tv)
    TextView peopleDriverDateTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.draw_out_tv)
    TextView drawOutTv;
    @BindView(R.id.draw_out_ll)
    LinearLayout drawOutLl;
    @BindView(R.id.car_location_tv)
    TextView carLocationTv;
    @BindView(R.id.refresh_location_ll)
    LinearLayout refreshLocationLl;
    @BindView(R.id.draw_out_time_tv)
    Chronometer drawOutTimeCv;
    private SpUtils spUtils;
    private String token;
    private String useName;
    private String userPhone;
    private String scanId;
    @BindView(R.id.driver_iv)
    CircleImageView driverIv;

    /**
     * Stays false until a reply arrives with result true and code "0", so a tap before the network
     * call returns shows the invalid-code toast.
     */
    private boolean isValid;
    private String carId;
    private String carNo;
    /**
     * Holds the server value as text and is replaced with "1" when a start event arrives; it is
     * passed on unchanged to the upload screen.
     */
    private String carState;
    private String carMileage;
    /**
     * Starts empty, so the first render shows only the blue refresh link until a location fix
     * comes in.
     */
    private String locationAddress="";

    /**
     * The "SCAN_ID" key must match the one create reads back.
     */
    public static Intent getIntent(String scanId) {
        Intent intent = IntentUtil.getIntent(DrawOutActivity.class);
        intent.putExtra("SCAN_ID", scanId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The base class field is set here because getContentView runs before the layout is
        // inflated.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_draw_out;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        toolbarTitle.setText("出车");
        spUtils = new SpUtils(this);
        scanId = getIntent().getStringExtra("SCAN_ID");
        token = spUtils.getString("TOKEN");
        useName = spUtils.getString("LOGIN_REAL_NAME");
        userPhone = spUtils.getString("PHONE_NUMBER");

        personCompanyNameTv.setText(useName + "   " + userPhone);
        // The same markup is rebuilt in onLocationChanged, so changing the link text or colour
        // means changing both places.
        carLocationTv.setText(Html.fromHtml(locationAddress+" <font color='#1F83EC'>刷新定位</font>"));
        peopleDriverDateTv.setText(AppUtils.getNowDateFormat("yyyy-MM-dd"));

        // Runs last so that token and scanId are already loaded from preferences and the intent.
        reuqestDrawOutInfo(token,scanId);
    }


    /**
     * 获取二维码信息
     * @param token
     * @param scanId
     */
    private void reuqestDrawOutInfo(String token, String scanId) {
        try {
            NetWork.newInstance().requestDrawOutInfo(token, scanId, new Callback<GetDrawOutInfoBean>() {
                @Override
                public void onResponse(Call<GetDrawOutInfoBean> call, Response<GetDrawOutInfoBean> response) {
                    // A reply needs both a non-null body and HTTP 200, otherwise the generic
                    // network-error toast is shown.
                    if (null != response.body() && response.code()==200){
                        if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                            // Only replies that pass the result and code checks reach this call,
                            // so its own invalid-code and finish branches are not taken from here.
                            getDrawOutInfo(response.body());

                        }else {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }else {
                        ToastUtil.showShortToast("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<GetDrawOutInfoBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误");
                }
            });
        }catch (Exception e){
            // This catches only exceptions thrown while the call is issued, because the callback
            // runs later.
            e.printStackTrace();
        }
    }

    /**
     * A null body or a false result closes the screen, and a code other than "0" marks the scan
     * invalid. The car fields and the timer are touched only on code "0".
     */
    public void getDrawOutInfo(GetDrawOutInfoBean body) {
        if (null != body && body.isResult()){
            if (TextUtils.equals("0",body.getCode())){
                isValid = true;

                carId = body.getContent().getId();
                carNo = body.getContent().getCarNo();
                carState = body.getContent().getCarState()+"";

                carPlateNumberTv.setText(body.getContent().getCarNo());
                carMileage = body.getContent().getCarMileage()+"";
                carTypeNameTv.setText(body.getContent().getCarTypeName3());
                // With no begin time, the chronometer stays idle and the button label is left as
                // laid out.
                if (!TextUtils.isEmpty(body.getContent().getBegintime())){
                    //去掉中间的T时间格式转换
                    SimpleDateFormat sdf = new   SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" );
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
                    try {
                        // The server time in yyyy-MM-dd'T'HH:mm:ss form is parsed, reformatted
                        // with a space and parsed again in the device time zone. For example, if
                        // it lies 90 minutes in the past, dtime becomes 5400.
                        Date newTime = simpleDateFormat.parse(sdf2.format(sdf.parse(body.getContent().getBegintime())));
                        // Formatting and reparsing the current time drops its milliseconds, so the
                        // difference is in whole seconds.
                        long dtime = (simpleDateFormat.parse(simpleDateFormat.format(new Date(System.currentTimeMillis()))).getTime() - newTime.getTime()) / 1000;//时间差 秒

                        // The Chronometer counts from a base on the elapsedRealtime clock, so
                        // moving the base back 5,400,000 ms makes it show 01:30:00 and keep
                        // counting.
                        drawOutTimeCv.setBase(SystemClock.elapsedRealtime() - 1000 * dtime);//设置开始计数时间
                        drawOutTimeCv.start();//开始计时

                        drawOutTv.setText("收车");
                    }catch (ParseException e){
                        e.printStackTrace();
                    }
                }
            }else {
                isValid = false;
                ToastUtil.showShortToast("无效二维码");
                ToastUtil.showShortToast(body.getMsg());

            }
        }else {
            finish();
        }


    }

    @OnClick({R.id.draw_out_ll,R.id.refresh_location_ll,R.id.toolbar_back,R.id.fuel_tv})
    public void OnClick(View view){
        switch ( view.getId() ){
            case R.id.draw_out_ll:
                // Opens the upload screen with the car values from the reply, or with the values
                // updated by the start event.
                if (isValid){
                    IntentUtil.startActivity(view,UploadDrawOutInfoActivity.getIntent(carId,carState,carNo,carMileage));
                } else {
                    ToastUtil.showShortToast("无效二维码");
                }
                break;
            case R.id.refresh_location_ll:
                // mLocationClient comes from the base class, and the result arrives in
                // onLocationChanged.
                mLocationClient.startLocation();
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.fuel_tv:
                if (isValid){
                    IntentUtil.startActivity(view,RegistrationOfPetrolActivity.getIntent(1,carId,carNo));
                } else {
                    ToastUtil.showShortToast("无效二维码");
                }
                break;
        }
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
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (null != aMapLocation ){
            // Failed fixes are ignored, so the last good address stays on screen.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
                locationAddress = aMapLocation.getAddress();
                carLocationTv.setText(Html.fromHtml(locationAddress+" <font color='#1F83EC'>刷新定位</font>"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            // Only request code 200 is handled here, and other codes fall through with nothing
            // done.
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (null != mLocationClient){
                        // The option is applied again and the client is stopped before starting,
                        // so a client that was already running restarts with location now allowed.
                        mLocationClient.setLocationOption(mLocationOption);
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                }else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof DrawOutStateEventBean ){
            DrawOutStateEventBean eventBean = (DrawOutStateEventBean)event;
            // Start events with isStart false are ignored.
            if (eventBean.isStart()){
                //开始计时

                toolbarTitle.setText("收车");
                drawOutTv.setText("收车");
                // The base is set to now, so this timer counts from zero, unlike the timer resumed
                // from the server's begin time.
                drawOutTimeCv.setBase(SystemClock.elapsedRealtime());//设置开始计数时间
                drawOutTimeCv.start();//开始计时

                // These values replace the ones from the reply, so the next tap on the main button
                // passes the state and mileage reported by the event.
                carState = "1";
                carMileage = eventBean.getMileage();
            }
        } else if (event instanceof DrawOutEndEventBean){
            // The timer is stopped before the activity is finished through ActivityManager.
            drawOutTimeCv.stop();
            ActivityManager.getInstance().finish(this);
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

}
