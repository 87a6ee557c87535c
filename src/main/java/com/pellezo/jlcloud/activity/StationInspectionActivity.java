/*
 * Runs a daily inspection form for one station, whose number arrives as the intent's scanId extra.
 * On creation it loads the equipment record, and its type id picks one of two blocks of sections:
 * "10" for llJinghuacao and "20" for llYitiji. Radio groups write per-section state codes and
 * recompute the run state. Picked photos are compressed and uploaded one by one, and each holds a
 * slot in its section's id list until the server answers. Submitting asks for confirmation, checks
 * that a button of the shown block is checked, then requests a location fix; onLocationChanged
 * sends the matching save request once that fix succeeds.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EquipmentInfoBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity. The fields and methods used here without a declaration (immersionBar,
 * mLocationClient, mLocationOption, showLoading, hideLoading, requestLocation) come from it. The
 * hooks overridden near the top answer the base class's questions about layout, status bar, event
 * bus and location setup.
 */
public class StationInspectionActivity extends BaseActivity {
    /**
     * Every field from here down to llYitiji is a view bound by Butter Knife from
     * activity_station_inspection. create already writes to toolbarTitle and tvStationName, so
     * binding must be done before create runs. Each section has a RadioGroup and its option
     * buttons, and most sections also have an ImageUploadView for that section's photos.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_station_run_state)
    TextView tvStationRunState;
    @BindView(R.id.rb_grid_pool_normal)
    RadioButton rbGridPoolNormal;
    @BindView(R.id.rb_grid_pool_error)
    RadioButton rbGridPoolError;
    @BindView(R.id.iuv_grid_pool)
    ImageUploadView iuvGridPool;
    @BindView(R.id.rb_adjust_pool_normal)
    RadioButton rbAdjustPoolNormal;
    @BindView(R.id.rb_adjust_pool_error)
    RadioButton rbAdjustPoolError;
    @BindView(R.id.iuv_adjust_pool)
    ImageUploadView iuvAdjustPool;
    @BindView(R.id.rb_outlet_well_normal)
    RadioButton rbOutletWellNormal;
    @BindView(R.id.rb_outlet_well_error)
    RadioButton rbOutletWellError;
    @BindView(R.id.iuv_outlet_well)
    ImageUploadView iuvOutletWell;
    @BindView(R.id.rb_station_and_enviroment_normal)
    RadioButton rbStationAndEnviromentNormal;
    @BindView(R.id.rb_station_and_enviroment_error)
    RadioButton rbStationAndEnviromentError;
    @BindView(R.id.iuv_station_and_enviroment)
    ImageUploadView iuvStationAndEnviroment;
    @BindView(R.id.rb_station_elec_system_normal)
    RadioButton rbStationElecSystemNormal;
    @BindView(R.id.rb_station_elec_system_error)
    RadioButton rbStationElecSystemError;
    @BindView(R.id.rb_water_pump_normal)
    RadioButton rbWaterPumpNormal;
    @BindView(R.id.rb_water_pump_error)
    RadioButton rbWaterPumpError;
    @BindView(R.id.rb_ball_valve_normal)
    RadioButton rbBallValveNormal;
    @BindView(R.id.rb_ball_valve_error)
    RadioButton rbBallValveError;
    @BindView(R.id.rb_air_pump_normal)
    RadioButton rbAirPumpNormal;
    @BindView(R.id.rb_air_pump_error)
    RadioButton rbAirPumpError;
    @BindView(R.id.rb_add_medicine_system_normal)
    RadioButton rbAddMedicineSystemNormal;
    @BindView(R.id.rb_add_medicine_system_pause)
    RadioButton rbAddMedicineSystemPause;
    @BindView(R.id.rb_add_medicine_system_add)
    RadioButton rbAddMedicineSystemAdd;
    @BindView(R.id.iuv_add_medicine_system)
    ImageUploadView iuvAddMedicineSystem;
    @BindView(R.id.rb_anaerobic_pool_normal)
    RadioButton rbAnaerobicPoolNormal;
    @BindView(R.id.rb_anaerobic_pool_error)
    RadioButton rbAnaerobicPoolError;
    @BindView(R.id.iuv_anaerobic_pool)
    ImageUploadView iuvAnaerobicPool;
    @BindView(R.id.rb_aerobic_pool_normal)
    RadioButton rbAerobicPoolNormal;
    @BindView(R.id.rb_aerobic_pool_error)
    RadioButton rbAerobicPoolError;
    @BindView(R.id.iuv_aerobic_pool)
    ImageUploadView iuvAerobicPool;
    @BindView(R.id.rb_secondary_sedimentation_pool_normal)
    RadioButton rbSecondarySedimentationPoolNormal;
    @BindView(R.id.rb_secondary_sedimentation_pool_error)
    RadioButton rbSecondarySedimentationPoolError;
    @BindView(R.id.iuv_secondary_sedimentation_pool)
    ImageUploadView iuvSecondarySedimentationPool;
    /**
     * Shows the address of the latest successful location fix, written in onLocationChanged; it
     * stays as the layout sets it until the first fix succeeds.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Read as plain text when a save request is built and sent as is, in both request kinds;
     * nothing in this class checks its content or whether it is filled in.
     */
    @BindView(R.id.et_electric_count)
    EditText etElectricCount;
    /**
     * Sent as free text with either save request, read at the moment the request is built rather
     * than when the dialog is confirmed.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rg_grid_pool)
    RadioGroup rgGridPool;
    @BindView(R.id.rg_adjust_pool)
    RadioGroup rgAdjustPool;
    @BindView(R.id.rg_outlet_well)
    RadioGroup rgOutletWell;
    @BindView(R.id.rg_station_and_enviroment)
    RadioGroup rgStationAndEnviroment;
    @BindView(R.id.rg_station_elec_system)
    RadioGroup rgStationElecSystem;
    @BindView(R.id.rg_water_pump)
    RadioGroup rgWaterPump;
    @BindView(R.id.rg_ball_valve)
    RadioGroup rgBallValve;
    @BindView(R.id.rg_air_pump)
    RadioGroup rgAirPump;
    @BindView(R.id.rg_add_medicine_system)
    RadioGroup rgAddMedicineSystem;
    @BindView(R.id.rg_anaerobic_pool)
    RadioGroup rgAnaerobicPool;
    @BindView(R.id.rg_aerobic_pool)
    RadioGroup rgAerobicPool;
    @BindView(R.id.rg_secondary_sedimentation_pool)
    RadioGroup rgSecondarySedimentationPool;
    @BindView(R.id.rb_jinghuacao_dianlu_normal)
    RadioButton rbJinghuacaoDianluNormal;
    @BindView(R.id.rb_jinghuacao_dianlu_error)
    RadioButton rbJinghuacaoDianluError;
    @BindView(R.id.rg_jinghuacao_dianlu)
    RadioGroup rgJinghuacaoDianlu;
    @BindView(R.id.rb_dianqi_yuanjian_normal)
    RadioButton rbDianqiYuanjianNormal;
    @BindView(R.id.rb_dianqi_yuanjian_error)
    RadioButton rbDianqiYuanjianError;
    @BindView(R.id.iuv_dianqi_yuanjian)
    ImageUploadView iuvDianqiYuanjian;
    @BindView(R.id.rg_dianqi_yuanjian)
    RadioGroup rgDianqiYuanjian;
    @BindView(R.id.rb_yanyang_danyuan_normal)
    RadioButton rbYanyangDanyuanNormal;
    @BindView(R.id.rb_yanyang_danyuan_error)
    RadioButton rbYanyangDanyuanError;
    @BindView(R.id.iuv_yanyang_danyuan)
    ImageUploadView iuvYanyangDanyuan;
    @BindView(R.id.rg_yanyang_danyuan)
    RadioGroup rgYanyangDanyuan;
    @BindView(R.id.rb_haoyang_danyuan_normal)
    RadioButton rbHaoyangDanyuanNormal;
    @BindView(R.id.rb_haoyang_danyuan_error)
    RadioButton rbHaoyangDanyuanError;
    @BindView(R.id.iuv_haoyang_danyuan)
    ImageUploadView iuvHaoyangDanyuan;
    @BindView(R.id.rg_haoyang_danyuan)
    RadioGroup rgHaoyangDanyuan;
    @BindView(R.id.rg_chendian_danyuan)
    RadioGroup rgChendianDanyuan;
    @BindView(R.id.rb_chendian_danyuan_normal)
    RadioButton rbChendianDanyuanNormal;
    @BindView(R.id.rb_chendian_danyuan_error)
    RadioButton rbChendianDanyuanError;
    @BindView(R.id.iuv_chendian_danyuan)
    ImageUploadView iuvChendianDanyuan;
    /**
     * Holds the sections shown for equipment type "10". getStationRunState makes it visible and
     * hides llYitiji, and does the reverse for type "20".
     */
    @BindView(R.id.ll_jinghuacao)
    LinearLayout llJinghuacao;
    @BindView(R.id.ll_yitiji)
    LinearLayout llYitiji;
    /**
     * Bottom-sheet dialog built in selectStationRunState; onDestroy dismisses it when it is not
     * null.
     */
    private Dialog selectStationRunStateDialog;
    /**
     * Confirmation dialog returned by DialogUtil.getDialogInstance each time showCommitDialog
     * runs. It is kept in a field so the button listener and onDestroy can dismiss it.
     */
    private DialogUtil dialogInstance;

    private String TAG = "StationInspectionActivity ";

    /**
     * initImagePicker configures the instance returned by ImagePicker.getInstance. Every section
     * launches the same ImageGridActivity without extras, so they all share these settings, and
     * only the request code tells their results apart.
     */
    private ImagePicker imagePicker; //公共的imagepicker
    /**
     * Request codes 100 to 111 each name one photo section. onActivityResult, relationIdListFor
     * and imageUploadViewFor each map a code back to its section, so a new section needs a code
     * here and a matching case in all three.
     */
    private static final int REQUEST_CODE_PHOTO_GRID_POOL = 100;
    private static final int REQUEST_CODE_PHOTO_ADJUST_POOL = 101;
    private static final int REQUEST_CODE_PHOTO_OUTLET_WELL = 102;
    private static final int REQUEST_CODE_PHOTO_STATION_AND_ENVIROMENT = 103;
    private static final int REQUEST_CODE_PHOTO_ADD_MEDICINE_SYSTEM = 104;
    private static final int REQUEST_CODE_PHOTO_ANAEROBIC_POOL = 105;
    private static final int REQUEST_CODE_PHOTO_AEROBIC_POOL = 106;
    private static final int REQUEST_CODE_PHOTO_SECONDARY_SEDIMENTATION_POOL = 107;
    private static final int REQUEST_CODE_PHOTO_DIANQI_YUANJIAN = 108;
    private static final int REQUEST_CODE_PHOTO_YANYANG_DANYUAN = 109;
    private static final int REQUEST_CODE_PHOTO_HAOYANG_DANYUAN = 110;
    private static final int REQUEST_CODE_PHOTO_CHENDIAN_DANYUAN = 111;
    /**
     * Reused for every picker result: onActivityResult clears it, refills it with the images just
     * picked and hands it to one section's addImage.
     */
    private ArrayList<ImageModel> imageTempList = new ArrayList<>();

    /**
     * One id list per photo section. An entry holds the image's local path while its upload is
     * pending and the server's relation id once the upload succeeds. Entries keep the order of the
     * images in the section's ImageUploadView, so a delete by position removes the matching id.
     */
    private List<String> relaionIdGridPoolList = new ArrayList<>();
    private List<String> relaionIdAdjustPoolList = new ArrayList<>();
    private List<String> relaionIdOutletWellList = new ArrayList<>();
    private List<String> relaionIdStationAndEnviromentList = new ArrayList<>();
    private List<String> relaionIdAddMedicineSystemList = new ArrayList<>();
    private List<String> relaionIdAnaerobicPoolList = new ArrayList<>();
    private List<String> relaionIdAerobicPoolList = new ArrayList<>();
    private List<String> relaionIdSecondSedimentationPoolList = new ArrayList<>();
    private List<String> relaionIdDianqiyuanjianList = new ArrayList<>();
    private List<String> relaionIdYanyangdanyuanList = new ArrayList<>();
    private List<String> relaionIdHaoyangdanyuanList = new ArrayList<>();
    private List<String> relaionIdChendiandanyuanList = new ArrayList<>();

    /**
     * Id strings for the eight llYitiji photo sections. showCommitDialog builds them from the id
     * lists and inspectionYTJCommit sends them; each stays null until the dialog has opened once
     * for type "20".
     */
    private String uploadGridPoolImageStr; //格栅池
    private String uploadAdjustPoolImageStr; //调节池
    private String uploadOutletWellImageStr; //出水井
    private String uploadStationAndEnviromentImageStr; //设备和环境
    private String uploadAddMedicineSystemImageStr; //加药系统
    private String uploadAnaerobicPoolImageStr;//厌氧池
    private String uploadAerobicPoolImageStr; //好氧池
    private String uploadSecondSedimentationPoolImageStr; //二沉池

    /**
     * Id strings for the four llJinghuacao photo sections, built in showCommitDialog for type "10"
     * and sent by inspectionJHCCommit; each stays null until then.
     */
    private String uploadDianqiyuanjianImageStr; //电气元件
    private String uploadYanyangdanyuanImageStr; //厌氧单元
    private String uploadHaoyangdanyuanImageStr; //好氧单元
    private String uploadChendiandanyuanImageStr; //沉淀单元

    /**
     * State codes sent in the save requests. Each is 0 for its normal button and 1 for its error
     * button, and starts at 0 before any choice. addMedicineSystemState instead takes 0, 1 or 2
     * for its three buttons. The radio listeners set up in initEvent write all of them.
     */
    private int gridPoolState = 0; //格栅池状态
    private int adjustPoolState = 0; //调节池状态
    private int outletWellState = 0; //出水井状态
    private int stationAndEnviromentState = 0; //站点环境
    private int stationElecSystemState = 0; //电器系统
    private int waterPumpState = 0; //水泵
    private int ballValveState = 0; //球阀
    private int airPumpState = 0; //气泵
    private int addMedicineSystemState = 0; //加药系统
    private int anaerobicPoolState = 0; //厌氧状态
    private int aerobicPoolState = 0; //好氧状态
    private int secondSedimentationPoolState = 0; //二沉池状态
    private int jinghuacaoDianluState = 0; //净化槽电路
    private int dianqiYuanjianState = 0; //电气原件
    private int yanyangDanyuanState = 0; //厌氧单元
    private int haoyangDanyuanState = 0; //好氧单元
    private int chendianDanyuanState = 0; //沉淀单元


    /**
     * Read from SpUtils under TOKEN and COMPANY_ID in create and passed with the equipment query,
     * every image upload and both save requests.
     */
    private String token;
    private String defaultCompanyId;
    /**
     * The intent's scanId extra. create copies it into equipmentNo, which is the number the
     * requests send, and shows it as the station name.
     */
    private String scanId;
    private String gpsAddress;
    private String equipmentNo; //设备编号
    /**
     * String forms of lng and lat from the latest successful fix, sent with the save request. They
     * are null until a fix succeeds, but a save is only sent right after one, so a sent request
     * always carries values.
     */
    private String refreshLng; //经度字符
    private String refreshLat; //纬度字符
    private double lng; //当前经度
    private double lat; //当前纬度
    /**
     * Starts at 1, then takes the server's recode state in getStationRunState. updateStationState
     * replaces it with 1 or 2 whenever a radio listener calls it and again when the submit is
     * confirmed.
     */
    private int stationRunState = 1; //站点状态 1（运行）
    /**
     * False only while a confirmed submit waits for a location fix. onBtnOkClick clears it, and
     * onLocationChanged sets it back on the next fix, success or error. One confirm therefore
     * sends at most one save request.
     */
    private boolean isFirstLocation = true;
    /**
     * Null until getStationRunState succeeds. While it is null no block is chosen, neither check
     * runs on confirm, updateStationState does nothing, and the fix that follows a confirm sends
     * no request.
     */
    private String equipmentTypeId;

    /**
     * The loading shown here is also hidden when the location permission is denied, in
     * onRequestPermissionsResult, so a denial does not leave it on screen.
     */
    @Override
    protected boolean isInitLocationOption() {
        // The loading shown here is hidden by the first location result in onLocationChanged.
        showLoading("");
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Sets dark status-bar text on the inherited immersionBar before the layout id is
        // returned, so this runs whenever the base class asks for the content view.
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        return R.layout.activity_station_inspection;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("站点日常巡检");
        // If the extra is missing, scanId is null and is shown and sent as is; nothing here stops
        // the form from loading without it.
        scanId = getIntent().getStringExtra("scanId");
        equipmentNo = scanId;
        tvStationName.setText(scanId);
        // token and defaultCompanyId must be read before getStationRunState, which sends them.
        // initEvent then wires the image views and radio groups that the rest of the class relies
        // on.
        SpUtils sp = new SpUtils(this);
        token = sp.getString("TOKEN");
        defaultCompanyId = sp.getString("COMPANY_ID");
        getStationRunState(equipmentNo);
        initImagePicker(); //初始化imagepicker
        initEvent();
    }

    /**
     * 获取设备详情
     *
     * @param equipmentNumber 设备编号
     */
    private void getStationRunState(String equipmentNumber) {
        // Counts as success only with a non-null body, HTTP 200, isResult true, code "0" and
        // non-null content. A failed business check shows the server's message, and any other
        // outcome shows a network error; both leave the type id null and both blocks as the layout
        // sets them.
        NetWork.newInstance().GetEquipmentInfo(token, defaultCompanyId, equipmentNumber, new retrofit2.Callback<EquipmentInfoBean>() {

            @Override
            public void onResponse(Call<EquipmentInfoBean> call, Response<EquipmentInfoBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                            && response.body().getContent() != null) {
                        EquipmentInfoBean.ContentBean bean = response.body().getContent();
                        tvStationRunState.setText(bean.getRecodeStateStr());
                        // The server's state replaces the default of 1, and the label is set from
                        // the same record, so text and code match until a radio change recomputes
                        // both.
                        stationRunState = bean.getRecodeState();
                        equipmentTypeId = bean.getEquipmentTypeId();
                        // Any type id other than "10" or "20" leaves both blocks as laid out;
                        // confirming then runs neither check and no save request is ever sent.
                        if ("10".equals(equipmentTypeId)) { //净化槽
                            llJinghuacao.setVisibility(View.VISIBLE);
                            llYitiji.setVisibility(View.GONE);
                        } else if ("20".equals(equipmentTypeId)) { //一体机
                            llJinghuacao.setVisibility(View.GONE);
                            llYitiji.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EquipmentInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // The settings go to the singleton returned by getInstance. They hold for every later
        // launch of ImageGridActivity from any section unless other code changes that instance.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false); //单选
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //关闭剪裁功能
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Butter Knife binds this to the back and commit buttons. Commit only opens the confirmation
     * dialog; nothing is sent until its OK button is pressed and a location fix succeeds.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_commit:
                showCommitDialog();
                break;
        }
    }

    /**
     * 显示提交对话框
     */
    private void showCommitDialog() {
        // Builds id strings only for the block of the current type, from the lists as they stand
        // when the dialog opens. The other block's strings keep their earlier values, or null if
        // never built. Other type ids build nothing.
        if ("20".equals(equipmentTypeId)) {
            uploadGridPoolImageStr = ListUtil.splitImageList(relaionIdGridPoolList);
            uploadAdjustPoolImageStr = ListUtil.splitImageList(relaionIdAdjustPoolList);
            uploadOutletWellImageStr = ListUtil.splitImageList(relaionIdOutletWellList);
            uploadStationAndEnviromentImageStr = ListUtil.splitImageList(relaionIdStationAndEnviromentList);
            uploadAddMedicineSystemImageStr = ListUtil.splitImageList(relaionIdAddMedicineSystemList);
            uploadAnaerobicPoolImageStr = ListUtil.splitImageList(relaionIdAnaerobicPoolList);
            uploadAerobicPoolImageStr = ListUtil.splitImageList(relaionIdAerobicPoolList);
            uploadSecondSedimentationPoolImageStr = ListUtil.splitImageList(relaionIdSecondSedimentationPoolList);
        } else if ("10".equals(equipmentTypeId)) {
            uploadDianqiyuanjianImageStr = ListUtil.splitImageList(relaionIdDianqiyuanjianList);
            uploadYanyangdanyuanImageStr = ListUtil.splitImageList(relaionIdYanyangdanyuanList);
            uploadHaoyangdanyuanImageStr = ListUtil.splitImageList(relaionIdHaoyangdanyuanList);
            uploadChendiandanyuanImageStr = ListUtil.splitImageList(relaionIdChendiandanyuanList);
        }
        // A dialog instance is requested on every open and kept in dialogInstance, so the listener
        // below and onDestroy dismiss the same one.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                // Only the block matching the type id is checked: isCheckFont for "10",
                // isCheckBack for "20". A failing check shows its toast and returns before any
                // location request, so the form stays open and nothing is pending.
                if ("10".equals(equipmentTypeId) && !isCheckFont()) {
                    ToastUtil.showLongToast("必须选择一个");
                    return;
                }
                if ("20".equals(equipmentTypeId) && !isCheckBack()) {
                    ToastUtil.showLongToast("必须选择一个");
                    return;
                }
                // This sets the run state to 1 or 2 even if no radio group changed. Example: a
                // station loaded with recode state 3 and every code still 0 is submitted as 1.
                updateStationState();
                requestLocation(); //获取当前定位
                // This loading stays until onLocationChanged hides it. After a successful fix, the
                // save request then shows its own.
                showLoading("");
                isFirstLocation = false;
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 净化槽巡检提交
     */
    private void inspectionJHCCommit() {
        // Called only from onLocationChanged, after the same fix has set refreshLng, refreshLat
        // and gpsAddress. It sends the five llJinghuacao state codes, the four image strings, the
        // run state, the location and both text fields.
        showLoading("");
        NetWork.newInstance().SaveAddJHCSewageInspectionRecord(token, defaultCompanyId, equipmentNo, stationRunState,
                uploadDianqiyuanjianImageStr, uploadYanyangdanyuanImageStr, uploadHaoyangdanyuanImageStr, uploadChendiandanyuanImageStr,
                jinghuacaoDianluState, dianqiYuanjianState, yanyangDanyuanState, haoyangDanyuanState, chendianDanyuanState,
                refreshLng, refreshLat, gpsAddress, etElectricCount.getText().toString(), etRemark.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success needs HTTP 200, a body, code "0" and isResult true. Then the
                        // screen closes one second after the toast. Any other result keeps the
                        // screen and its inputs, and isFirstLocation is already true again, so the
                        // user can confirm once more.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // new Handler() binds to the looper of the thread running this
                                // callback. The delayed runnable still posts finish through
                                // runOnUiThread.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                }, 1000);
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

    /**
     * 一体机巡检提交
     */
    private void inspectionYTJCommit() {
        // Called only from onLocationChanged for type "20". It sends the eight image strings and
        // twelve state codes, addMedicineSystemState among them, plus the run state, the location
        // and both text fields, in the order the NetWork call takes them.
        showLoading("");

        NetWork
                .newInstance().SaveAddSewageInspectionRecord(token, defaultCompanyId, equipmentNo, stationRunState,
                uploadGridPoolImageStr, uploadAdjustPoolImageStr, uploadOutletWellImageStr, uploadStationAndEnviromentImageStr,
                uploadAddMedicineSystemImageStr, uploadAnaerobicPoolImageStr, uploadAerobicPoolImageStr, uploadSecondSedimentationPoolImageStr,
                gridPoolState, adjustPoolState, outletWellState, stationAndEnviromentState, stationElecSystemState, waterPumpState, ballValveState,
                airPumpState, addMedicineSystemState, anaerobicPoolState, aerobicPoolState, secondSedimentationPoolState
                , refreshLng, refreshLat, gpsAddress, etElectricCount.getText().toString(), etRemark.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Same result handling as inspectionJHCCommit: on success the screen
                        // closes after one second, otherwise a toast is shown and the form stays
                        // open for another confirm.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                }, 1000);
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

    /**
     * 站点运行状态选择
     */
    private void selectStationRunState() {
        selectStationRunStateDialog = new Dialog(this, R.style.BottomDialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_select_station_run_state, null);
        //将布局设置给Dialog
        selectStationRunStateDialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = selectStationRunStateDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽度铺满，高度为包裹内容
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        selectStationRunStateDialog.show();//显示对话框

        TextView tv_state_free = (TextView) selectStationRunStateDialog.findViewById(R.id.tv_state_free);
        TextView tv_state_run = (TextView) selectStationRunStateDialog.findViewById(R.id.tv_state_run);
        TextView tv_state_error = (TextView) selectStationRunStateDialog.findViewById(R.id.tv_state_error);
        TextView tv_state_power_down = (TextView) selectStationRunStateDialog.findViewById(R.id.tv_state_power_down);
        tv_state_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStationRunState.setText("空闲");
                stationRunState = 0;
                selectStationRunStateDialog.dismiss();
            }
        });
        tv_state_run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStationRunState.setText("运行");
                stationRunState = 1;
                selectStationRunStateDialog.dismiss();
            }
        });
        tv_state_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStationRunState.setText("故障");
                stationRunState = 2;
                selectStationRunStateDialog.dismiss();
            }
        });
        tv_state_power_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStationRunState.setText("掉电");
                stationRunState = 3;
                selectStationRunStateDialog.dismiss();
            }
        });
    }

    /**
     * Receives every fix from the inherited location client: the one requested at startup, the
     * ones requested on confirm, and any others the client delivers. A null location changes
     * nothing, not even the loading.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Error code 0 is a successful fix. Any other fix clears loading and drops a pending
            // submit.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                // Every successful fix refreshes the stored coordinates, the address and
                // tvAddress, even without a pending submit. A later submit therefore always uses
                // the fix that it requested itself.
                hideLoading();
                lng = location.getLongitude();
                lat = location.getLatitude();
                refreshLng = String.valueOf(lng);
                refreshLat = String.valueOf(lat);
                gpsAddress = location.getAddress();

                Log.e(TAG, "地址-----------------" + location.getAddress());
                Log.e(TAG, "省信息---------------" + location.getProvince());
                Log.e(TAG, "城市信息-------------" + location.getCity());
                Log.e(TAG, "城区信息-------------" + location.getDistrict());
                Log.e(TAG, "街道信息-------------" + location.getStreet());
                Log.e(TAG, "街道门牌号信息-------" + location.getStreetNum());
                Log.e(TAG, "经纬度-------经度：" + refreshLng + " ---纬度：" + refreshLat);
                tvAddress.setText(gpsAddress);
                // The pending mark is reset before the request goes out, so another fix during the
                // save sends nothing more. Example: OK sets isFirstLocation false; the fix
                // arrives, the flag becomes true, and type "20" calls inspectionYTJCommit with
                // this fix's coordinates.
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    if("10".equals(equipmentTypeId)){
                        inspectionJHCCommit();
                    }else if("20".equals(equipmentTypeId)){
                        inspectionYTJCommit();
                    }


                }
            } else {
                hideLoading();
                // The retry toast appears only for a pending submit. A failed fix at startup just
                // hides the startup loading without a message.
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtil.showShortToast("定位失败，请重试");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 回调结果
        if (requestCode == 200) {// 请求定位服务
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Without an inherited client, a grant starts nothing and the loading stays shown.
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    // 启动定位
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                hideLoading();
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker.RESULT_CODE_ITEMS is the only result code handled here. Any other result,
        // including a cancelled picker, adds nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) { //接受返回的图片数据,并做上传处理
            if (data != null) {
                // EXTRA_RESULT_ITEMS holds the picked ImageItem list. A missing or empty list adds
                // nothing to any list or view.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS); //获取图片的列表
                if (images != null && images.size() > 0) {
                    // Cleared first so that only this pick's images reach addImage, not images
                    // from an earlier pick or another section.
                    imageTempList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel mo = new ImageModel();
                        String path = images.get(i).path;
                        mo.setImg(path);
                        imageTempList.add(mo);
                        // Copy of the request code, handed to uploadImage from inside the compress
                        // callback so the upload can settle the right section.
                        final int requestCode2 = requestCode;
                        // Each picked image takes a slot in its section's id list, keyed by its
                        // path until its upload settles, so the id list follows the order of the
                        // images shown.
                        List<String> relationIdList = relationIdListFor(requestCode);
                        if (relationIdList != null) {
                            relationIdList.add(path);
                        }
                        // Each picked image is compressed and uploaded on its own.
                        Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                            @Override
                            public void callback(String s) {
                                uploadImage(path, s, requestCode2);
                            }
                        });
                    }
                    // The whole batch goes to the section's view at once after the loop. A code
                    // outside 100 to 111 reaches no view, and relationIdListFor gave it no list
                    // either.
                    if (requestCode == REQUEST_CODE_PHOTO_GRID_POOL) {
                        iuvGridPool.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_ADJUST_POOL) {
                        iuvAdjustPool.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_OUTLET_WELL) {
                        iuvOutletWell.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_STATION_AND_ENVIROMENT) {
                        iuvStationAndEnviroment.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_ADD_MEDICINE_SYSTEM) {
                        iuvAddMedicineSystem.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_ANAEROBIC_POOL) {
                        iuvAnaerobicPool.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_AEROBIC_POOL) {
                        iuvAerobicPool.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_SECONDARY_SEDIMENTATION_POOL) {
                        iuvSecondarySedimentationPool.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_DIANQI_YUANJIAN) {
                        iuvDianqiYuanjian.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_YANYANG_DANYUAN) {
                        iuvYanyangDanyuan.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_HAOYANG_DANYUAN) {
                        iuvHaoyangDanyuan.addImage(imageTempList);
                    } else if (requestCode == REQUEST_CODE_PHOTO_CHENDIAN_DANYUAN) {
                        iuvChendianDanyuan.addImage(imageTempList);
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path, String checkImage, final int requestCode) {
        // path is the picked file's original path and is used only to find the image's slot
        // afterwards. checkImage is Flora's compressed output and is what goes into the request
        // parameters, together with token and company id.
        UploadProvertyImageParams params = new UploadProvertyImageParams();
        params.setAppPicType("4");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(checkImage);
        params.setToken(token);
        params.setCompanyId(defaultCompanyId);
        // Each upload shows its own loading and each response or failure hides it, so with several
        // uploads at once the first answer hides the indicator.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                // Every branch below settles the slot exactly once. Success with content stores
                // the relation id; each other outcome passes null, which removes the slot and its
                // image, so no path stays behind after an answer.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                            // The returned id replaces the image's slot in the id list of the
                            // section that opened the picker.
                            settlePendingImage(requestCode, path, response.body().getContent().getRelationId());
                        } else {
                            ToastUtil.showShortToast("图片上传失败！");
                            settlePendingImage(requestCode, path, null);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        settlePendingImage(requestCode, path, null);
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                    settlePendingImage(requestCode, path, null);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                settlePendingImage(requestCode, path, null);
            }
        });
    }

    /**
     * The relation id list of the section that opened the picker with this request code, or null
     * for any other code.
     */
    private List<String> relationIdListFor(int requestCode) {
        if (requestCode == REQUEST_CODE_PHOTO_GRID_POOL) {
            return relaionIdGridPoolList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ADJUST_POOL) {
            return relaionIdAdjustPoolList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_OUTLET_WELL) {
            return relaionIdOutletWellList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_STATION_AND_ENVIROMENT) {
            return relaionIdStationAndEnviromentList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ADD_MEDICINE_SYSTEM) {
            return relaionIdAddMedicineSystemList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ANAEROBIC_POOL) {
            return relaionIdAnaerobicPoolList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_AEROBIC_POOL) {
            return relaionIdAerobicPoolList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_SECONDARY_SEDIMENTATION_POOL) {
            return relaionIdSecondSedimentationPoolList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_DIANQI_YUANJIAN) {
            return relaionIdDianqiyuanjianList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_YANYANG_DANYUAN) {
            return relaionIdYanyangdanyuanList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_HAOYANG_DANYUAN) {
            return relaionIdHaoyangdanyuanList;
        }
        if (requestCode == REQUEST_CODE_PHOTO_CHENDIAN_DANYUAN) {
            return relaionIdChendiandanyuanList;
        }
        // Callers treat null as nothing to do: onActivityResult adds no slot and
        // settlePendingImage returns at once.
        return null;
    }

    /**
     * The image view of the section that opened the picker with this request code, or null for any
     * other code.
     */
    private ImageUploadView imageUploadViewFor(int requestCode) {
        if (requestCode == REQUEST_CODE_PHOTO_GRID_POOL) {
            return iuvGridPool;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ADJUST_POOL) {
            return iuvAdjustPool;
        }
        if (requestCode == REQUEST_CODE_PHOTO_OUTLET_WELL) {
            return iuvOutletWell;
        }
        if (requestCode == REQUEST_CODE_PHOTO_STATION_AND_ENVIROMENT) {
            return iuvStationAndEnviroment;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ADD_MEDICINE_SYSTEM) {
            return iuvAddMedicineSystem;
        }
        if (requestCode == REQUEST_CODE_PHOTO_ANAEROBIC_POOL) {
            return iuvAnaerobicPool;
        }
        if (requestCode == REQUEST_CODE_PHOTO_AEROBIC_POOL) {
            return iuvAerobicPool;
        }
        if (requestCode == REQUEST_CODE_PHOTO_SECONDARY_SEDIMENTATION_POOL) {
            return iuvSecondarySedimentationPool;
        }
        if (requestCode == REQUEST_CODE_PHOTO_DIANQI_YUANJIAN) {
            return iuvDianqiYuanjian;
        }
        if (requestCode == REQUEST_CODE_PHOTO_YANYANG_DANYUAN) {
            return iuvYanyangDanyuan;
        }
        if (requestCode == REQUEST_CODE_PHOTO_HAOYANG_DANYUAN) {
            return iuvHaoyangDanyuan;
        }
        if (requestCode == REQUEST_CODE_PHOTO_CHENDIAN_DANYUAN) {
            return iuvChendianDanyuan;
        }
        // settlePendingImage calls this only after relationIdListFor found a list for the same
        // code. Both map the same twelve codes, so on that path the result is never null.
        return null;
    }

    // Replaces the slot keyed by path with its relation id, or drops the slot and its image when
    // relationId is null.
    private void settlePendingImage(int requestCode, String path, String relationId) {
        List<String> relationIdList = relationIdListFor(requestCode);
        // The slot is found by path, not by a saved index, because deletes and other uploads
        // settling can shift positions while an upload runs. If the same path is present twice,
        // the first match is settled. If the user already deleted the slot, the result is -1 and
        // the answer is dropped.
        int index = relationIdList == null ? -1 : relationIdList.indexOf(path);
        if (index < 0) {
            return;
        }
        if (relationId != null) {
            relationIdList.set(index, relationId);
        } else {
            // List and view lose the same index, which keeps ids aligned with the images shown.
            // Example: [idA, p, q] with p failing becomes [idA, q], and image 1 leaves the view.
            relationIdList.remove(index);
            imageUploadViewFor(requestCode).delImage(index);
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed when they exist, so neither stays attached to the window of
        // the destroyed activity.
        super.onDestroy();
        if (selectStationRunStateDialog != null) {
            selectStationRunStateDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }


    /**
     * 初始化图片上传和状态选择监听
     */
    private void initEvent() {
        // Each photo section is wired the same way. Add opens ImageGridActivity with the section's
        // own request code. Delete removes the image at the tapped position from the view and the
        // id at that same position from the section's list. Each view takes up to four images,
        // four per row, 80 dp each.
        iuvGridPool.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_GRID_POOL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                // View and list are trimmed at the same position. If this image's upload is still
                // pending, its path slot goes away, and the later settlement finds no slot and
                // does nothing.
                iuvGridPool.delImage(position);
                deleteImageFromList(position, relaionIdGridPoolList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        // Same wiring as the grid pool, with REQUEST_CODE_PHOTO_ADJUST_POOL and
        // relaionIdAdjustPoolList; the remaining llYitiji photo sections below follow the same
        // pattern with their own code and list.
        iuvAdjustPool.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_ADJUST_POOL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvAdjustPool.delImage(position);
                deleteImageFromList(position, relaionIdAdjustPoolList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvOutletWell.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_OUTLET_WELL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvOutletWell.delImage(position);
                deleteImageFromList(position, relaionIdOutletWellList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvStationAndEnviroment.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_STATION_AND_ENVIROMENT);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvStationAndEnviroment.delImage(position);
                deleteImageFromList(position, relaionIdStationAndEnviromentList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        // The add-medicine photos have their own request code and list like any other section,
        // even though its radio group follows different rules.
        iuvAddMedicineSystem.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_ADD_MEDICINE_SYSTEM);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvAddMedicineSystem.delImage(position);
                deleteImageFromList(position, relaionIdAddMedicineSystemList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvAnaerobicPool.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_ANAEROBIC_POOL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvAnaerobicPool.delImage(position);
                deleteImageFromList(position, relaionIdAnaerobicPoolList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvAerobicPool.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_AEROBIC_POOL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvAerobicPool.delImage(position);
                deleteImageFromList(position, relaionIdAerobicPoolList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvSecondarySedimentationPool.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_SECONDARY_SEDIMENTATION_POOL);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvSecondarySedimentationPool.delImage(position);
                deleteImageFromList(position, relaionIdSecondSedimentationPoolList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        // Each of these listeners stores 0 for the normal button and 1 for the error button, then
        // recomputes the run state. A checked id matching neither button leaves the code
        // unchanged, but updateStationState still runs.
        rgGridPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbGridPoolNormal.getId()) {
                    gridPoolState = 0;
                } else if (checkedId == rbGridPoolError.getId()) {
                    gridPoolState = 1;
                }
                updateStationState();
            }
        });

        rgAdjustPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAdjustPoolNormal.getId()) {
                    adjustPoolState = 0;
                } else if (checkedId == rbAdjustPoolError.getId()) {
                    adjustPoolState = 1;
                }
                updateStationState();
            }
        });

        rgOutletWell.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbOutletWellNormal.getId()) {
                    outletWellState = 0;
                } else if (checkedId == rbOutletWellError.getId()) {
                    outletWellState = 1;
                }
                updateStationState();
            }
        });

        rgStationAndEnviroment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbStationAndEnviromentNormal.getId()) {
                    stationAndEnviromentState = 0;
                } else if (checkedId == rbStationAndEnviromentError.getId()) {
                    stationAndEnviromentState = 1;
                }
                updateStationState();
            }
        });

        rgStationElecSystem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbStationElecSystemNormal.getId()) {
                    stationElecSystemState = 0;
                } else if (checkedId == rbStationElecSystemError.getId()) {
                    stationElecSystemState = 1;
                }
                updateStationState();
            }
        });

        rgWaterPump.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbWaterPumpNormal.getId()) {
                    waterPumpState = 0;
                } else if (checkedId == rbWaterPumpError.getId()) {
                    waterPumpState = 1;
                }
                updateStationState();
            }
        });

        rgBallValve.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbBallValveNormal.getId()) {
                    ballValveState = 0;
                } else if (checkedId == rbBallValveError.getId()) {
                    ballValveState = 1;
                }
                updateStationState();
            }
        });


        rgAirPump.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAirPumpNormal.getId()) {
                    airPumpState = 0;
                } else if (checkedId == rbAirPumpError.getId()) {
                    airPumpState = 1;
                }
                updateStationState();
            }
        });


        // Maps normal to 0, pause to 1 and add to 2. Unlike the other listeners it does not call
        // updateStationState, and that method ignores this code, so the add-medicine choice never
        // changes the run state shown.
        rgAddMedicineSystem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAddMedicineSystemNormal.getId()) {
                    addMedicineSystemState = 0;
                } else if (checkedId == rbAddMedicineSystemPause.getId()) {
                    addMedicineSystemState = 1;
                } else if (checkedId == rbAddMedicineSystemAdd.getId()) {
                    addMedicineSystemState = 2;
                }
            }
        });


        // Anaerobic, aerobic and secondary sedimentation pools follow the same 0 and 1 rule, and
        // each change recomputes the run state.
        rgAnaerobicPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAnaerobicPoolNormal.getId()) {
                    anaerobicPoolState = 0;
                } else if (checkedId == rbAnaerobicPoolError.getId()) {
                    anaerobicPoolState = 1;
                }
                updateStationState();
            }
        });


        rgAerobicPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAerobicPoolNormal.getId()) {
                    aerobicPoolState = 0;
                } else if (checkedId == rbAerobicPoolError.getId()) {
                    aerobicPoolState = 1;
                }
                updateStationState();
            }
        });

        rgSecondarySedimentationPool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbSecondarySedimentationPoolNormal.getId()) {
                    secondSedimentationPoolState = 0;
                } else if (checkedId == rbSecondarySedimentationPoolError.getId()) {
                    secondSedimentationPoolState = 1;
                }

                updateStationState();
            }
        });

        // The four llJinghuacao photo sections use the same wiring as the llYitiji ones, with
        // request codes 108 to 111 and their own id lists.
        iuvDianqiYuanjian.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_DIANQI_YUANJIAN);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvDianqiYuanjian.delImage(position);
                deleteImageFromList(position, relaionIdDianqiyuanjianList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvYanyangDanyuan.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_YANYANG_DANYUAN);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvYanyangDanyuan.delImage(position);
                deleteImageFromList(position, relaionIdYanyangdanyuanList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvHaoyangDanyuan.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_HAOYANG_DANYUAN);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvHaoyangDanyuan.delImage(position);
                deleteImageFromList(position, relaionIdHaoyangdanyuanList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        iuvChendianDanyuan.setImageClickListener(new ImageClickListener() {

            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(StationInspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO_CHENDIAN_DANYUAN);  //增加图片
            }

            @Override
            public void delImageClickListener(int position) {
                iuvChendianDanyuan.delImage(position);
                deleteImageFromList(position, relaionIdChendiandanyuanList);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())   //图片加载器对象
                .setMaxNum(4) //设置图片最大选中数目
                .setShowDel(true)    //设置是否显示文字提示删除
                .setOneLineShowNum(4)//设置一行显示的图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片大小
        // The five llJinghuacao radio groups from here on set the only codes that
        // updateStationState reads for type "10".
        rgJinghuacaoDianlu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbJinghuacaoDianluNormal.getId()) {
                    jinghuacaoDianluState = 0;
                } else if (checkedId == rbJinghuacaoDianluError.getId()) {
                    jinghuacaoDianluState = 1;
                }
                updateStationState();
            }
        });
        rgDianqiYuanjian.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbDianqiYuanjianNormal.getId()) {
                    dianqiYuanjianState = 0;
                } else if (checkedId == rbDianqiYuanjianError.getId()) {
                    dianqiYuanjianState = 1;
                }
                updateStationState();
            }
        });
        rgYanyangDanyuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbYanyangDanyuanNormal.getId()) {
                    yanyangDanyuanState = 0;
                } else if (checkedId == rbYanyangDanyuanError.getId()) {
                    yanyangDanyuanState = 1;
                }
                updateStationState();
            }
        });
        rgHaoyangDanyuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbHaoyangDanyuanNormal.getId()) {
                    haoyangDanyuanState = 0;
                } else if (checkedId == rbHaoyangDanyuanError.getId()) {
                    haoyangDanyuanState = 1;
                }
                updateStationState();
            }
        });
        rgChendianDanyuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbChendianDanyuanNormal.getId()) {
                    chendianDanyuanState = 0;
                } else if (checkedId == rbChendianDanyuanError.getId()) {
                    chendianDanyuanState = 1;
                }
                updateStationState();
            }
        });
    }

    /**
     * 更新站点状态
     */
    private void updateStationState() {
        // The run state is 1 (运行) only when every counted code of the current block is 0, and 2
        // (故障) otherwise. Type "10" counts the five llJinghuacao codes. Type "20" counts eleven
        // codes, all but addMedicineSystemState. Example: type "20" with only waterPumpState at 1
        // gives 故障 and 2. Other type ids change nothing.
        if("10".equals(equipmentTypeId)){
            if (jinghuacaoDianluState == 0 && dianqiYuanjianState == 0 && yanyangDanyuanState == 0 && haoyangDanyuanState == 0 && chendianDanyuanState == 0) {
                tvStationRunState.setText("运行");
                stationRunState = 1;
            } else {
                tvStationRunState.setText("故障");
                stationRunState = 2;
            }
        }else if("20".equals(equipmentTypeId)){
            if (gridPoolState == 0 && adjustPoolState == 0 && outletWellState == 0 && stationAndEnviromentState == 0 && stationElecSystemState == 0
                    && waterPumpState == 0 && ballValveState == 0 && airPumpState == 0 && anaerobicPoolState == 0 && aerobicPoolState == 0
                    && secondSedimentationPoolState == 0) {
                tvStationRunState.setText("运行");
                stationRunState = 1;
            } else {
                tvStationRunState.setText("故障");
                stationRunState = 2;
            }
        }

    }

    /**
     * 删除图片
     */
    private void deleteImageFromList(int position, List<String> list) {
        // Ids are removed by the image's position in the view, where each shown image holds a slot.
        // An empty list or a position outside the list leaves it unchanged.
        if (!ListUtil.isEmpty(list) && position >= 0 && position < list.size()) {
            // Later ids shift down by one, just as the view's images do after its delImage, so the
            // two stay aligned.
            list.remove(position);
        }
    }

    /**
     * 是否至少选择了一项
     */
    private boolean isCheckFont(){
        // True when any of the ten llJinghuacao option buttons is checked. One checked group is
        // enough, and every unchecked group is sent with its default code of 0.
        if (rbJinghuacaoDianluNormal.isChecked() || rbJinghuacaoDianluError.isChecked()
                || rbDianqiYuanjianNormal.isChecked() || rbDianqiYuanjianError.isChecked()
                || rbYanyangDanyuanNormal.isChecked() || rbYanyangDanyuanError.isChecked()
                || rbHaoyangDanyuanNormal.isChecked() || rbHaoyangDanyuanError.isChecked()
                || rbChendianDanyuanNormal.isChecked() || rbChendianDanyuanError.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isCheckBack(){
        // Same test over all twenty-five option buttons of the llYitiji block, the three
        // add-medicine buttons included; one checked button anywhere lets the submit go on.
        return rbGridPoolNormal.isChecked()||rbGridPoolError.isChecked()|| rbAdjustPoolNormal.isChecked()
                ||rbAdjustPoolError.isChecked()||rbOutletWellNormal.isChecked()||rbOutletWellError.isChecked()
                ||rbStationAndEnviromentNormal.isChecked()|| rbStationAndEnviromentError.isChecked()||rbStationElecSystemNormal.isChecked()
                ||rbStationElecSystemError.isChecked()||rbWaterPumpNormal.isChecked()||rbWaterPumpError.isChecked()
                ||rbBallValveNormal.isChecked()||rbBallValveError.isChecked()||rbAirPumpNormal.isChecked()
                ||rbAirPumpError.isChecked()||rbAddMedicineSystemNormal.isChecked()||rbAddMedicineSystemAdd.isChecked()
                ||rbAddMedicineSystemPause.isChecked()||rbAnaerobicPoolNormal.isChecked()||rbAnaerobicPoolError.isChecked()
                ||rbAerobicPoolNormal.isChecked()||rbAerobicPoolError.isChecked()||rbSecondarySedimentationPoolNormal.isChecked()
                ||rbSecondarySedimentationPoolError.isChecked();
    }
}
