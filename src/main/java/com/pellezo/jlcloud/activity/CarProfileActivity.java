/*
 * Shows one vehicle's profile screen, driven by a presenter that is created in onCreate with this
 * activity as its view. onCreate reads the car id from the launching intent and shows the no-data
 * layout. It then starts four independent presenter requests: vehicle details, record counts,
 * latest maintenance and latest repair. Each result comes back through its own View callback,
 * which fills only its own widgets, so the callbacks may arrive in any order. onSuccess alone
 * switches between content and the no-data layout, and stores the plate and playback URLs that the
 * click handler later passes to other screens.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.CarProfileConstract;
import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarRecordEntity;
import com.pellezo.jlcloud.entitys.RepairItemEntity;
import com.pellezo.jlcloud.presenters.CarProfilePresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.Utils;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the contract's View so the presenter can push results and loading or toast requests
 * back here; every bound field below stays null until ButterKnife.bind runs in onCreate.
 */
public class CarProfileActivity extends AppCompatActivity implements CarProfileConstract.View {
    /**
     * 车辆信息
     */
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.change_car_tv)
    TextView changeCarTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.car_road_tv)
    TextView carRoadTv;
    @BindView(R.id.car_fuel_tv)
    TextView carFuelTv;
    @BindView(R.id.fuel_scheduling_ll)
    LinearLayout fuelSchedulingLl;
    /**
     * Shown only when the details carry a camera code; tapping it opens the web view in mode "1".
     */
    @BindView(R.id.video_repaly_ll)
    LinearLayout videoReplayLl;//视频回放
    /**
     * 司机信息
     */
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    /**
     * The dial buttons read the number back from this text view, so they dial whatever onSuccess
     * last displayed here.
     */
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    /**
     * 第二个司机信息
     */
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    /**
     * 司机
     */
    @BindView(R.id.drive_rl)
    RelativeLayout driverRl;
    /**
     * 第二个司机
     */
    @BindView(R.id.drive_fir_rl)
    RelativeLayout driverFirRl;//第二个司机
    @BindView(R.id.car_manage_rl)
    RelativeLayout carManageRl;//车辆管理员
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.gps_time_tv)
    TextView gpsTimeTv;
    @BindView(R.id.location_info_tv)
    TextView locationInfoTv;
    @BindView(R.id.break_rule_ll)
    LinearLayout breakRuleLl;
    @BindView(R.id.refuse_record_ll)
    LinearLayout refuseRecordLl;//违章记录
    @BindView(R.id.fuel_record_ll)
    LinearLayout fuelRecordLl;//加油
    @BindView(R.id.maintain_record_ll)
    LinearLayout maintainRecordLl;//保养
    @BindView(R.id.repair_record_ll)
    LinearLayout repairRecordLl;//维修
    @BindView(R.id.safe_record_ll)
    LinearLayout safeRecordLl;
    /**
     * 违规、违章记录数
     */
    @BindView(R.id.break_rule_count_tv)
    TextView breakRuleCountTv;
    @BindView(R.id.refuse_count_tv)
    TextView refuseCountTv;
    /**
     * 维护
     */
    @BindView(R.id.maintain_factory_tv)
    TextView maintainFactoryTv;
    @BindView(R.id.maintain_time_tv)
    TextView maintainTimeTv;
    @BindView(R.id.maintain_people_tv)
    TextView maintainPeopleTv;
    @BindView(R.id.maintain_money_tv)
    TextView maintainMoneyTv;
    @BindView(R.id.maintain_ll)
    LinearLayout maintainLl;
    @BindView(R.id.repair_factory_tv)
    TextView repairFactoryTv;
    @BindView(R.id.repair_time_tv)
    TextView repairTimeTv;
    /**
     * 维修
     */
    @BindView(R.id.repair_people_tv)
    TextView repairPeopleTv;
    @BindView(R.id.repair_count_tv)
    TextView repairCountTv;
    @BindView(R.id.repair_money_tv)
    TextView repairMoneyTv;
    @BindView(R.id.repain_ll)
    LinearLayout repairLl;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.path_repaly_iv)
    ImageView pathRepalyIv;
    /**
     * 安全记录
     */
    @BindView(R.id.safe_count_tv)
    TextView safeCountTv;
    /**
     * 无数据显示控件
     */
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    /**
     * Tapping this layout re-requests only the vehicle details, not the record, maintenance or
     * repair data.
     */
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    /**
     * 总内容
     */
    @BindView(R.id.content)
    NestedScrollView content;
    /**
     * Created in onCreate and released through onDestory in onDestroy.
     */
    private CarProfilePresenter presenter;
    /**
     * 车辆id
     */
    private String carId = "";
    /**
     * Filled from the "Type" intent extra, defaulting to -1.
     */
    private int type = -1;
    protected ImmersionBar immersionBar;
    /**
     * 维修记录id
     */
    private String repairId = "";
    /**
     * 保养记录id
     */
    private String maintainId="";
    @BindView(R.id.insurance_end_time_rl)
    RelativeLayout insuranceEndTimeRl;//车险到期提醒

    @BindView(R.id.insurance_end_time_tv)
    TextView insuranceEndTimeTv;

    @BindView(R.id.maintain_end_time_rl)
    RelativeLayout maintainEndTimeRl;//保养到期提醒
    @BindView(R.id.maintain_end_time_tv)
    TextView maintainEndTimeTv;

    @BindView(R.id.violation_end_time_rl)
    RelativeLayout violationEndTimeRl;//违章提醒
    @BindView(R.id.violation_end_time_tv)
    TextView violationEndTimeTv;

    /**
     * carNo and both playback URLs stay empty until onSuccess gets non-null details, so taps
     * before that pass empty strings on.
     */
    private String carNo = "";
    private String GpsPlayBackUrl = "";
    private String VideoPlayBackUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        // The status bar is set to dark font before setContentView inflates the layout.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_car_profile_activity);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        presenter = new CarProfilePresenter(this);
        type = getIntent().getIntExtra("Type", -1);
        carId = getIntent().getStringExtra("CarId");
        // The screen starts blank, with the content hidden behind the no-data layout until
        // onSuccess receives non-null details.
        toolbarTitle.setText("");
        content.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        //请求车辆信息
        presenter.requestGetCarModelByCarId(this, carId);
        //请求记录
        presenter.requestGetCarRecordInfo(this, carId);
        //维护
        presenter.RequestGetMaintainListByCarId(this, carId);
        //维修
        presenter.RequestGetRepairListByCarId(this, carId);

    }

    @Override
    public void showLoading(String msg) {
        try {
            // A dialog is built only when none exists, so msg takes effect only on the first call
            // after a hideLoading; two calls in a row keep the first message.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally means the next showLoading always builds a fresh
            // dialog with its new message, even when dismiss threw.
            mLoadingDialog = null;
        }
    }

    private MyLoadingDialog mLoadingDialog;

    @Override
    public void onSuccess(CarDetailEntity carDetailEntity) {
        try {
            // The title is set before the null check, so a null entity leaves the empty title from
            // onCreate.
            if (toolbarTitle != null && carDetailEntity != null) {
                toolbarTitle.setText(carDetailEntity.getCarNo());
            }
            // With no details, the no-data layout stays visible and acts as the retry button.
            if (carDetailEntity == null) {
                content.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                content.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            carNo = carDetailEntity.getCarNo();
            GpsPlayBackUrl = carDetailEntity.getGpsPlayBackUrl();
            VideoPlayBackUrl = carDetailEntity.getVideoPlayBackUrl();
            //1号司机 driver
            if (!TextUtils.isEmpty(carDetailEntity.getDriverUserName1())) {
                final String driverPhone = carDetailEntity.getDriverUserPhone1();
                if (driverNameTv != null) {
                    driverNameTv.setText(carDetailEntity.getDriverUserName1());
                }
                if (driverPhoneTv != null) {
                    driverPhoneTv.setText(driverPhone);
                }
            } else {
                if (driverRl != null) {
                    driverRl.setVisibility(View.GONE);
                }
            }
            //2号司机 driver2
            if (!TextUtils.isEmpty(carDetailEntity.getDriverUserName2())) {
                final String driverPhone2 = carDetailEntity.getDriverUserPhone2();
                if (driverNameFirTv != null) {
                    driverNameFirTv.setText(carDetailEntity.getDriverUserName2());
                }
                if (driverPhoneFirTv != null) {
                    driverPhoneFirTv.setText(driverPhone2);
                }
            } else {
                // INVISIBLE keeps the row's space in the layout, unlike driver 1's GONE.
                if (driverFirRl != null) {
                    driverFirRl.setVisibility(View.INVISIBLE);
                }
            }
            //管理员
            if (!TextUtils.isEmpty(carDetailEntity.getManagerName())) {
                final String managerPhone = carDetailEntity.getManagerPhone();
                if (manageNameTv != null) {
                    manageNameTv.setText(carDetailEntity.getManagerName());
                }
                if (managePhoneTv != null) {
                    managePhoneTv.setText(managerPhone);
                }
            } else {
                if (carManageRl != null) {
                    carManageRl.setVisibility(View.INVISIBLE);
                }
            }

            if (gpsTimeTv != null) {
                if (!TextUtils.isEmpty(carDetailEntity.getGpsTime())){
                    // Assumes at least 11 characters: it keeps characters 0 to 9, adds a space,
                    // then keeps everything from index 11. So "YYYY-MM-DDThh:mm:ss" becomes
                    // "YYYY-MM-DD hh:mm:ss". A shorter string throws, and the outer catch then
                    // skips every field after this one.
                    String  gpsTime=carDetailEntity.getGpsTime().substring(0, 10)+" "+ carDetailEntity.getGpsTime().substring(11,carDetailEntity.getGpsTime().length());
                    // The reformatted value is compared against a fixed placeholder timestamp; a
                    // match shows the no-GPS-time text instead of the time.
                    if (!TextUtils.equals("1900-01-01 00:00:00",gpsTime)){
                    // Rebuilds the same string as gpsTime rather than reusing it.
                    gpsTimeTv.setText(carDetailEntity.getGpsTime().substring(0, 10)+" "+ carDetailEntity.getGpsTime().substring(11,carDetailEntity.getGpsTime().length()));
                    }else{
                        gpsTimeTv.setText("无GPS时间");
                    }
                }else{
                    gpsTimeTv.setText("无GPS时间");
                }
            }
            if (locationInfoTv != null) {
                // An empty address shows a fixed placeholder after the same label prefix.
                locationInfoTv.setText(TextUtils.isEmpty(carDetailEntity.getLastGpsAddress()) ? "地理位置:暂无地理位置信息" : "地理位置:" + carDetailEntity.getLastGpsAddress());
            }
            ImageUtils.loadImage(carDetailEntity.getCarPng(), carTypeIv);
            //设置显示车辆状态
            if (changeCarTv != null) {
                int status = carDetailEntity.getCarState();
                // Only states 0 to 3 have labels; any other value leaves the view's previous text
                // unchanged.
                switch (status) {
                    case 0:
                        changeCarTv.setText("正常使用");
                        break;
                    case 1:
                        changeCarTv.setText("轮换车辆");
                        break;
                    case 2:
                        changeCarTv.setText("长期维修");
                        break;
                    case 3:
                        changeCarTv.setText("空闲中");
                        break;
                }
            }
            //车型
            if (carTypeNameTv != null) {
                carTypeNameTv.setText(carDetailEntity.getCarTypeName3());
            }
            //车辆别名
            if (carRenameTv != null) {
                carRenameTv.setText(TextUtils.isEmpty(carDetailEntity.getCarAlias()) ? "" : carDetailEntity.getCarAlias());
            }
            //总里程
            if (carRoadTv != null) {
                // The value is concatenated as is, so its string form plus "km" is shown with no
                // rounding.
                carRoadTv.setText(carDetailEntity.getDayMileage() + "km");
            }
            //总油量
            if (carFuelTv != null) {
                // Rounds to two decimals with the default locale, e.g. 12.345 gives "12.35L"; some
                // locales use a comma as the separator.
                carFuelTv.setText(String.format("%.2f", carDetailEntity.getDayOil()) + "L");
            }
            //日期
            if (dateTv != null) {
                if (!TextUtils.isEmpty(carDetailEntity.getDateStr())) {
                    // The date string is shown inside the label; an empty one shows the
                    // not-entered text instead.
                    dateTv.setText("总里程(" + carDetailEntity.getDateStr() + ")");
                } else {
                    dateTv.setText("未录入");
                }
            }
            //设置视频回放显示
            if (videoReplayLl != null) {
                videoReplayLl.setVisibility(TextUtils.isEmpty(carDetailEntity.getCameraCode()) ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    @Override
    public void onCarRecordSuccess(CarRecordEntity carRecordEntity) {
        // A null record changes nothing, leaving every count and reminder at its previous state.
        if (carRecordEntity != null) {
            //维修
            if (repairCountTv != null) {
                repairCountTv.setText(carRecordEntity.getRepairCount() + "条");
            }
            //违章
            if (refuseCountTv != null) {
                refuseCountTv.setText(carRecordEntity.getWeiZhangCount() + "条");
            }
            //安全记录
            if (safeCountTv != null) {
                safeCountTv.setText(carRecordEntity.getAnQuanCount() + "条");
            }
            //违规记录
            if (breakRuleCountTv != null) {
                breakRuleCountTv.setText(carRecordEntity.getWeiguiCount() + "条");
            }


            //车险到期提醒 insuranceEndTimeTv
            if (insuranceEndTimeTv != null) {
                // The text is set even when the day count is empty, but visibility is only changed
                // below when it is non-empty, so an empty value leaves the row's current
                // visibility.
                insuranceEndTimeTv.setText("车险到期提醒："+"该车险还有" + carRecordEntity.getInsuranceDays()+ "天到期，请尽快处理");
            }
            //判断车险到期时间
            if (!TextUtils.isEmpty(carRecordEntity.getInsuranceDays())) {
                if (insuranceEndTimeRl != null) {
                    // The reminder shows only below 60 days: "45" makes it visible, while "60" or
                    // "90" hides it.
                    insuranceEndTimeRl.setVisibility(Utils.parseInt(carRecordEntity.getInsuranceDays())>=60?View.GONE:View.VISIBLE);//不少于60天不显示，少于60天显示提醒
                }
            }

            //保养到期提醒 maintainEndTimeTv
            if (maintainEndTimeTv!= null) {
                maintainEndTimeTv.setText("保养到期提醒："+"车辆保养有" + carRecordEntity.getRepairDays()+ "天到期，请尽快处理");
            }
            //判断保养到期时间
            if (!TextUtils.isEmpty(carRecordEntity.getRepairDays())) {
                if (maintainEndTimeRl != null) {
                    // The same 60-day threshold as insurance, applied to the repair-days value.
                    maintainEndTimeRl.setVisibility(Utils.parseInt(carRecordEntity.getRepairDays())>=60?View.GONE:View.VISIBLE);//不少于60天不显示，少于60天显示提醒
                }
            }

            // 车辆违章提醒
            if (violationEndTimeTv != null) {
                violationEndTimeTv.setText("车辆违章提醒："+"您的车辆有" + carRecordEntity.getWeiZhangCount()+ "条违章，请尽快处理");
            }
            //判断违章情况
            if (violationEndTimeRl != null) {
                // Any non-zero violation count shows the reminder, and zero hides it.
                violationEndTimeRl.setVisibility(carRecordEntity.getWeiZhangCount()!=0? View.VISIBLE:View.GONE);//车辆有违章 提醒，无违章，不显示
            }

        }
    }

    /**
     * 维护列表
     */
    @Override
    public void RequestGetMaintainListByCarId(RepairItemEntity repairItemEntity) {
        // Only the first record is shown; with three records, index 0 fills the block and the rest
        // are ignored. A null or empty list hides the whole block.
        if (repairItemEntity != null && repairItemEntity.getRecodeList() != null && repairItemEntity.getRecodeList().size() > 0) {
            maintainLl.setVisibility(View.VISIBLE);
            RepairItemEntity.RecodeListBean bean = repairItemEntity.getRecodeList().get(0);
            if (maintainFactoryTv != null) {
                maintainFactoryTv.setText(String.format("保养厂商：%s", bean.getCarRepairCompanyName()));
            }
            if (maintainTimeTv != null) {
                maintainTimeTv.setText(bean.getRepairTime());
            }
            if (maintainPeopleTv != null) {
                // An empty manager name shows a labelled placeholder, while a present name is
                // shown bare, without that label.
                maintainPeopleTv.setText(TextUtils.isEmpty(bean.getManagerName()) ? "负责人：无" : bean.getManagerName());
            }
            if (maintainMoneyTv != null) {
                // The cost is concatenated as is, with the currency unit appended.
                maintainMoneyTv.setText(bean.getCostMoney() + "元");
            }
        } else {
            maintainLl.setVisibility(View.GONE);
        }
    }

    /**
     * 维修列表
     */
    @Override
    public void RequestGetRepairListByCarId(RepairItemEntity repairItemEntity) {
        // Same shape as the maintenance callback, filling the repair block from the first record
        // only.
        if (repairItemEntity != null && repairItemEntity.getRecodeList() != null && repairItemEntity.getRecodeList().size() > 0) {
            repairLl.setVisibility(View.VISIBLE);
            RepairItemEntity.RecodeListBean bean = repairItemEntity.getRecodeList().get(0);
            if (repairFactoryTv != null) {
                repairFactoryTv.setText(String.format("维修厂商：%s", bean.getCarRepairCompanyName()));
            }
            if (repairTimeTv != null) {
                repairTimeTv.setText(bean.getRepairTime());
            }
            if (repairPeopleTv != null) {
                repairPeopleTv.setText(TextUtils.isEmpty(bean.getManagerName()) ? "负责人：无" : bean.getManagerName());
            }
            if (repairMoneyTv != null) {
                repairMoneyTv.setText(bean.getCostMoney() + "元");
            }
        } else {
            repairLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar helper and the presenter; super.onDestroy runs first.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    /**
     * ButterKnife binds this one handler to every listed id during ButterKnife.bind, and each id
     * must exist in the inflated layout or binding fails.
     */
    @OnClick({R.id.break_rule_ll,//违规记录
            R.id.remove_violation_noti,//关闭 违章记录提醒
            R.id.remove_maintain_noti,//关闭 保养 提醒
            R.id.remove_insurance_noti,//关闭 车险提醒
            R.id.fuel_record_ll,//加油记录
            R.id.maintain_record_ll,//保养记录
            R.id.repair_record_ll,//维修记录
            R.id.fuel_card_rl,//车辆资料
            R.id.path_repaly_ll,//轨迹回放
            R.id.video_repaly_ll,//视频回放
            R.id.refuse_record_ll,//违章记录
            R.id.safe_record_ll,//安全记录
            R.id.toolbar_back,//返回
            R.id.no_data_layout,//无数据
            R.id.fuel_scheduling_ll,//加油调度
            R.id.driver_phone1_iv,//拨打二号司机电话
            R.id.driver_phone_iv,//拨打一号司机电话
            R.id.manage_phone_iv//拨打管理员电话
    })
    public void OnClick(View view) {
        // Dispatches on the clicked view's id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.break_rule_ll:
                //违规记录
                IntentUtil.startActivity(view, BreakRegulationActivity.getIntent(carId));
                break;
            case R.id.refuse_record_ll:
                //违章记录
                IntentUtil.startActivity(view, BreakRuleActivity.getIntent(carId));
                break;
            case R.id.fuel_record_ll:
                //加油记录
                IntentUtil.startActivity(view, FuelRecordActivity.getIntent(carId));
                break;
            case R.id.maintain_record_ll:
                //保养
                IntentUtil.startActivity(view, RepairAndMaintainListActivity.getIntent("2", carId));
                break;
            case R.id.repair_record_ll:
                IntentUtil.startActivity(view, RepairAndMaintainListActivity.getIntent("1", carId));
                break;
            case R.id.fuel_card_rl:
                //车辆资料
                IntentUtil.startActivity(view, CarBasicInfoActivity.getIntent(carId));
                break;
            case R.id.path_repaly_ll:
                //轨迹回放
                IntentUtil.startActivity(view,WebViewActivity.getIntent(carId,"2",GpsPlayBackUrl,VideoPlayBackUrl));
                break;
            case R.id.video_repaly_ll:
                //视频回放
                IntentUtil.startActivity(view,WebViewActivity.getIntent(carId,"1",GpsPlayBackUrl,VideoPlayBackUrl));
                break;
            case R.id.safe_record_ll:
                //安全记录
                IntentUtil.startActivity(view, SafeRecordActivity.getIntent(carId));
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.no_data_layout:
                // Retry is reachable only while the no-data layout is visible, i.e. before
                // non-null details have arrived.
                presenter.requestGetCarModelByCarId(this, carId);
                break;
            case R.id.fuel_scheduling_ll:
                // Passes the plate saved by onSuccess, which is empty before details load.
                IntentUtil.startActivity(view, FuelSchedulingActivity.getIntent(carId,carNo));
                break;
            case R.id.driver_phone1_iv:
                // Dials the text shown in the second driver's phone view, which is empty if
                // onSuccess never filled it.
                diallPhone(driverPhoneFirTv.getText().toString());
                break;
            case R.id.driver_phone_iv:
                diallPhone(driverPhoneTv.getText().toString());
                break;
            case R.id.manage_phone_iv:
                diallPhone(managePhoneTv.getText().toString());
                break;
            case R.id.remove_violation_noti://移除违章提醒
                // Hiding lasts only for this screen's state; the next onCarRecordSuccess sets the
                // reminder's visibility again.
                violationEndTimeRl.setVisibility(View.GONE);//隐藏到期提醒
                break;
            case R.id.remove_maintain_noti://移除保养提醒
                maintainEndTimeRl.setVisibility(View.GONE);//隐藏到期提醒
                break;
            case R.id.remove_insurance_noti://移除车险提醒
                insuranceEndTimeRl.setVisibility(View.GONE);//隐藏到期提醒
                break;
        }
    }

    /**
     * 打电话拨号
     *
     * @param num
     */
    public void diallPhone(String num) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. An
        // empty num still opens it with a bare "tel:" URI.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + num);
        intent.setData(data);
        startActivity(intent);
    }

}
