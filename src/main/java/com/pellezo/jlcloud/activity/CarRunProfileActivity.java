/*
 * Shows one vehicle's run profile for a period chosen by the caller, built from two network
 * requests run one after the other. getCarDetail fills the fixed details: image, alias, type,
 * state, drivers, manager and GPS. It also stores the phone numbers and carNo in fields. Only when
 * that succeeds does it call getCarRecordInfo, which fills the period statistics and then switches
 * the loading layout to content. Error or empty views offer a retry that restarts both requests,
 * and taps use the stored fields to dial numbers or open related screens.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.CarDetailBean;
import com.pellezo.jlcloud.entitys.CarRunRecordBean;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarRunProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.run_car_basic_info_ll)
    LinearLayout runCarBasicInfoLl;
    @BindView(R.id.car_rename_tv)
    TextView carReNameTv;
    @BindView(R.id.run_car_type_cv)
    CircleImageView runCarTypeCv;
    @BindView(R.id.run_car_type_tv)
    TextView runCarTypeTv;
    @BindView(R.id.run_car_state_tv)
    TextView runCarStateTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_phone_iv)
    ImageView driverPhoneIv;
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.manage_phone_iv)
    ImageView managePhoneIv;
    @BindView(R.id.path_repaly_tv)
    TextView pathRepalyTv;
    @BindView(R.id.path_repaly_iv)
    ImageView pathRepalyIv;
    @BindView(R.id.gps_time_tv)
    TextView gpsTimeTv;
    @BindView(R.id.location_info_tv)
    TextView locationInfoTv;
    @BindView(R.id.car_mileage_tv)
    TextView carMileageTv;
    @BindView(R.id.car_mileage_ll)
    LinearLayout carMileageLl;
    @BindView(R.id.use_fuel_tv)
    TextView useFuelTv;
    @BindView(R.id.use_fuel_ll)
    LinearLayout useFuelLl;
    @BindView(R.id.work_time_tv)
    TextView workTimeTv;
    @BindView(R.id.work_time_ll)
    LinearLayout workTimeLl;
    @BindView(R.id.scheduling_count_tv)
    TextView schedulingCountTv;
    @BindView(R.id.scheduling_count_ll)
    LinearLayout schedulingCountLl;
    @BindView(R.id.car_chargeing_count_tv)
    TextView carChargeingCountTv;
    @BindView(R.id.car_chargeing_count_ll)
    LinearLayout carChargeingCountLl;
    @BindView(R.id.start_work_time_tv)
    TextView startWorkTimeTv;
    @BindView(R.id.start_work_time_rl)
    RelativeLayout startWorkTimeRl;
    @BindView(R.id.end_work_time_tv)
    TextView endWorkTimeTv;
    @BindView(R.id.end_work_time_rl)
    RelativeLayout endWorkTimeRl;
    @BindView(R.id.average_fuel_consumption_tv)
    TextView averageFuelConsumptionTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    @BindView(R.id.driver_phone1_iv)
    ImageView driverPhone1Iv;
    @BindView(R.id.drive_rl)
    RelativeLayout driveRl;
    @BindView(R.id.driver_line)
    View driverLine;
    @BindView(R.id.fuel_card_rl)
    RelativeLayout fuelCardRl;

    /**
     * Set only from a successful detail response and null before it, so the driver dial taps do
     * nothing until the data has loaded.
     */
    private String phone1, phone2, managePhone;
    /**
     * Copied from the detail response and forwarded to the schedule-count screen; a tap before the
     * detail loads forwards null.
     */
    private String carNo;


    /**
     * Builds the launch intent; the two extra keys must match the ones read back in create, or the
     * screen falls back to an empty id and period 1.
     */
    public static Intent getIntent(String carId, int carType) {
        Intent intent = IntentUtil.getIntent(CarRunProfileActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_RUN_TIME_TYPE", carType);
        return intent;
    }

    /**
     * Read once in create and reused by every request, retry and forwarded intent.
     */
    private String carId;
    private int carType; // 1:今天 2：本周 3：本月

    @Override
    protected int getContentView() {
        // The status bar is styled here, before the layout id is handed back, so dark status icons
        // are set from the first frame.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        return R.layout.activity_car_run_profile;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        // A missing CAR_ID extra yields null, which is passed straight to the detail request.
        carId = getIntent().getStringExtra("CAR_ID");
        // Defaults to 1 when the extra is absent; a value outside 1 to 3 leaves the toolbar title
        // as the layout defines it, since the switch has no default branch.
        carType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        switch (carType) {
            case 1:
                toolbarTitle.setText("今日车辆档案");
                break;
            case 2:
                toolbarTitle.setText("本周车辆档案");
                break;
            case 3:
                toolbarTitle.setText("本月车辆档案");
                break;
        }

        // Both the error and the empty listener restart from getCarDetail, not from the record
        // call, so a retry always refetches the details before the statistics.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            }).setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            });
        }
        // Starts the first request; the loading view stays up until getCarRecordInfo succeeds or
        // either request fails.
        getCarDetail(carId);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Each tapped view is routed by its id; an id with no matching case falls through the switch
     * and nothing happens.
     */
    @OnClick({2131297370, 2131296552, 2131298013, 2131297597, 2131298351, 2131296784, 2131296782, 2131296581,
            2131299175, 2131299241, 2131298123})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.run_car_basic_info_ll:
                IntentUtil.startActivity(view, CarBasicInfoActivity.getIntent(carId));
                break;
            case R.id.path_repaly_ll:
                // Opens the web screen for this car with the mode argument "2".
                IntentUtil.startActivity(view, WebViewActivity.getIntent(carId, "2"));
                break;
            case R.id.driver_phone_iv:
                // TextUtils.isEmpty covers both null and "", so with no first driver number the
                // tap is ignored.
                if (!TextUtils.isEmpty(phone1)) {
                    diallPhone(phone1);
                }
                break;
            case R.id.driver_phone1_iv:
                if (!TextUtils.isEmpty(phone2)) {
                    diallPhone(phone2);
                }
                break;
            case R.id.manage_phone_iv:
                // Unlike the driver buttons there is no emptiness check here; the button is only
                // made visible once managePhone is non-empty.
                diallPhone(managePhone);
                break;
            case R.id.scheduling_count_ll:
                Intent intent = new Intent(this, ScheTimesActivity.class);
                intent.putExtra("carNo", carNo);
                // carType is sent as an int under a different key than the one this screen reads,
                // together with the car number and id.
                intent.putExtra("carType", carType);
                intent.putExtra("carId", carId);
                startActivity(intent);
                break;
        }
    }

    //call
    public void diallPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void getCarDetail(String id) {
        NetWork.newInstance().getCarDetails(id, new Callback<CarDetailBean>() {
            @Override
            public void onResponse(Call<CarDetailBean> call, Response<CarDetailBean> response) {
                // Two levels of success: HTTP 200 with a body, and then the body's own result flag
                // with code "0". A transport problem shows the error view, while a business
                // rejection shows the empty view and the server's message.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        CarDetailBean.ContentBean content = response.body().getContent();

                        // carNo is stored here before any view is touched, so it is ready for the
                        // schedule screen even if later fields are blank.
                        ImageUtils.loadImage(content.getCarPng(), runCarTypeCv);
                        carNo = content.getCarNo();

                        if (runCarBasicInfoLl != null) {
                            // The background image depends on whether an alias exists, and so does
                            // the alias label below it.
                            runCarBasicInfoLl.setBackgroundResource(TextUtils.isEmpty(content.getCarAlias()) ? R.mipmap.ic_car_run_jump_white : R.mipmap.ic_car_run_jump);
                        }

                        if (carReNameTv != null) {
                            carReNameTv.setText(TextUtils.isEmpty(content.getCarAlias()) ? "" : content.getCarAlias());
                        }
                        if (carReNameTv != null) {
                            // INVISIBLE rather than GONE keeps the label's space, so the row
                            // layout does not shift when there is no alias.
                            carReNameTv.setVisibility(TextUtils.isEmpty(content.getCarAlias()) ? View.INVISIBLE : View.VISIBLE);
                        }
                        if (runCarTypeTv != null) {
                            runCarTypeTv.setText(content.getCarTypeName3());
                        }


                        if (driverNameTv != null) {
                            // Missing names and numbers are shown as a labelled "none" placeholder
                            // instead of an empty string.
                            driverNameTv.setText(TextUtils.isEmpty(content.getDriverUserName1()) ? "姓名:无" : "姓名:" + content.getDriverUserName1());
                        }
                        if (driverPhoneTv != null) {
                            driverPhoneTv.setText(TextUtils.isEmpty(content.getDriverUserPhone1()) ? "电话:无" : "电话:" + content.getDriverUserPhone1());
                        }

                        if (driveRl != null) {
                            // The second driver's row and its divider appear only when a second
                            // driver name is present. Their texts are still set below in every
                            // case, so they are ready if the row shows.
                            driveRl.setVisibility(TextUtils.isEmpty(content.getDriverUserName2()) ? View.GONE : View.VISIBLE);
                        }
                        if (driverLine != null) {
                            driverLine.setVisibility(TextUtils.isEmpty(content.getDriverUserName2()) ? View.GONE : View.VISIBLE);
                        }
                        if (driverNameFirTv != null) {
                            driverNameFirTv.setText("姓名:" + content.getDriverUserName2());
                        }
                        if (driverPhoneFirTv != null) {
                            driverPhoneFirTv.setText("电话:" + content.getDriverUserPhone2());
                        }

                        // Raw values, possibly empty, are kept for the dial buttons, which check
                        // them again when tapped.
                        phone1 = content.getDriverUserPhone1();
                        phone2 = content.getDriverUserPhone2();

                        managePhone = content.getManagerPhone();
                        if (managePhoneIv != null) {
                            // The manager's dial icon is hidden but keeps its space when there is
                            // no number; this is what guards the unchecked dial call in OnClick.
                            managePhoneIv.setVisibility(TextUtils.isEmpty(managePhone) ? View.INVISIBLE : View.VISIBLE);
                        }
                        if (manageNameTv != null) {
                            manageNameTv.setText(TextUtils.isEmpty(content.getManagerName()) ? "姓名:无" : "姓名:" + content.getManagerName());
                        }
                        if (managePhoneTv != null) {
                            managePhoneTv.setText(TextUtils.isEmpty(content.getManagerPhone()) ? "电话:无" : "电话:" + content.getManagerPhone());
                        }

                        if (gpsTimeTv != null) {
                            try {
                                // The GPS text is rebuilt as the first 10 characters, a space,
                                // then everything from index 11. For a 19-character value, the
                                // character at index 10 is swapped for a space and the rest is
                                // kept.
                                if (TextUtils.isEmpty(content.getGpsTime())) {
                                    gpsTimeTv.setText("无GPS时间");
                                } else {
                                    // A rebuilt value equal to the fixed placeholder timestamp is
                                    // treated as having no fix, the same as an empty value.
                                    if (TextUtils.equals("1900-01-01 00:00:00", content.getGpsTime().substring(0, 10) + " "
                                            + content.getGpsTime().substring(11, content.getGpsTime().length()))) {
                                        gpsTimeTv.setText("无GPS时间");
                                    } else {
                                        gpsTimeTv.setText(content.getGpsTime().substring(0, 10) + " "
                                                + content.getGpsTime().substring(11, content.getGpsTime().length()));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                gpsTimeTv.setText("无GPS时间");
                            }
                        }

                        if (locationInfoTv != null) {
                            locationInfoTv.setText(TextUtils.isEmpty(content.getGpsAddress()) ? "地理位置:暂无地理位置信息" : "地理位置:" + content.getGpsAddress());
                        }
                        if (runCarStateTv != null) {
                            // Only states 0 to 3 have labels; any other value leaves the previous
                            // text unchanged.
                            switch (content.getCarState()) {
                                case 0:
                                    runCarStateTv.setText("正常使用");
                                    break;
                                case 1:
                                    runCarStateTv.setText("轮换车辆");
                                    break;
                                case 2:
                                    runCarStateTv.setText("长期维修");
                                    break;
                                case 3:
                                    runCarStateTv.setText("空闲中");
                                    break;
                            }
                        }
                        // 油耗
                        if (averageFuelConsumptionTv != null) {
                            // A first value taken from the detail response; it stays on screen
                            // only until a successful record response overwrites it with the
                            // formatted average.
                            averageFuelConsumptionTv.setText(String.valueOf(content.getFuelLoss()));
                        }


                        // The record request starts only after the detail views are filled, so the
                        // content view never shows half-filled details. The int period is turned
                        // into a String for the call.
                        getCarRecordInfo(id, carType + "");


                    } else {
                        if (loadingLayout != null) {
                            // A rejected detail request stops the chain here, and the statistics
                            // request is never sent.
                            loadingLayout.showEmpty();

                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarDetailBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The parameters shadow the carId and carType fields; the caller passes the same car id and
     * the period as text.
     */
    private void getCarRecordInfo(String carId, String carType) {
        NetWork.newInstance().getCarRecordInfo(carId, carType, new Callback<CarRunRecordBean>() {
            @Override
            public void onResponse(Call<CarRunRecordBean> call, Response<CarRunRecordBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A success response with no content shows the empty view but, unlike the
                        // other failure branches, no toast.
                        if (response.body().getContent() != null) {

                            if (carMileageTv != null) {
                                // Formats with two decimals using the default locale, so 3.5
                                // becomes "3.50KM" and the decimal separator follows the device
                                // locale.
                                carMileageTv.setText(String.format("%.2f", Double.valueOf(response.body().getContent().getMileage())) + "KM");
                            }
                            if (useFuelTv != null) {
                                useFuelTv.setText(String.format("%.2f", Double.valueOf(response.body().getContent().getFuelLoss())) + "L");
                            }
                            if (workTimeTv != null) {
                                workTimeTv.setText(String.format("%.2f", Double.valueOf(response.body().getContent().getDayWorkTime())) + "H");
                            }
                            if (schedulingCountTv != null) {
                                schedulingCountTv.setText(response.body().getContent().getScheduleCount() + "次");
                            }
                            if (carChargeingCountTv != null) {
                                carChargeingCountTv.setText(response.body().getContent().getScheduleCount() + "次");
                            }
                            if (startWorkTimeTv != null) {
                                // Start and end times are shown as received, with no parsing or
                                // placeholder for empty values.
                                startWorkTimeTv.setText(response.body().getContent().getStarTime());
                            }
                            if (endWorkTimeTv != null) {
                                endWorkTimeTv.setText(response.body().getContent().getEndTime());
                            }
                            // 油耗
                            if (averageFuelConsumptionTv != null) {
                                // Replaces the value set from the detail response with the period
                                // average, formatted with two decimals and an "L" suffix.
                                averageFuelConsumptionTv.setText(String.format("%.2f", Double.valueOf(response.body().getContent().getFuelLossAVG())) + "L");
                            }

                            if (loadingLayout != null) {
                                // The only place the content view is revealed; every other outcome
                                // of either request leaves the loading, empty or error view
                                // showing.
                                loadingLayout.showContent();
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();

                        }
                        // The server's message is shown as returned; the retry on the empty view
                        // restarts from the detail request.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarRunRecordBean> call, Throwable t) {
                // A transport failure on the second request shows the error view even though the
                // detail fields were already filled behind it.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
