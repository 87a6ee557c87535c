/*
 * Shows one inspection record, read-only. create reads the record id and type id from the
 * launching intent and the token and company id from SpUtils, then gives every image RecyclerView
 * a horizontal layout manager. It picks one of three detail panels by type id ("20", "10" or
 * "100") and sends the matching request. Each callback hides the loading indicator, checks the
 * HTTP code, the result flag, code "0" and non-null content, then passes the content to a
 * set...Data method. That method checks radio buttons from state codes, fills the text views,
 * converts image beans to ImageInfo lists and attaches adapters whose item clicks open
 * PictureCheckActivity. For any other type id, including a missing extra, no panel visibility is
 * set and no request is sent.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.InspectionJHCDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionSTGDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionYTJDetailByIdBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionRecordDetailActivity extends BaseActivity {


    /**
     * Used only as the Log.e tag for the incoming ids and the circuit state of the type "10"
     * record.
     */
    private String TAG = "InspectionRecordDetailActivity ";

    /**
     * recordId and inspectionTypeId come from the intent extras "Id" and "InspectionTypeId", and
     * are null if an extra is absent. token and companyId come from SpUtils. companyId, token and
     * recordId are sent with every detail request, while inspectionTypeId only picks the branch in
     * create.
     */
    private String token, recordId,inspectionTypeId, companyId;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * create makes exactly one of these three panels VISIBLE and the other two GONE when the type
     * id is "10", "20" or "100".
     */
    @BindView(R.id.ll_jinghuacao_detail)
    LinearLayout llJinghuacaoDetail;

    @BindView(R.id.ll_yitiji_detail)
    LinearLayout llYitijiDetail;

    @BindView(R.id.ll_ecology_tank_detail)
    LinearLayout llEcologyTankDetail;

    //================正常/异常================================
    @BindView(R.id.rb_equipment_error)
    RadioButton rbEquipmentError;
    /**
     * setSTGData checks this button for record state 0 and rbEquipmentError for states 1 and 2.
     */
    @BindView(R.id.rb_equipment_normal)
    RadioButton rbEquipmentNormal;
    //================生态罐==================
    @BindView(R.id.rb_ecology_tank_error)
    RadioButton rbEcologyTankError;

    /**
     * Checked for record state 2, while rbEcologyTankError is checked for state 1, so together
     * they say which kind of tank the error belongs to.
     */
    @BindView(R.id.rb_septic_tank_error)
    RadioButton rbSepticTankError;

    /**
     * Shown only for record state 0 (with the two counts filled in). llSelectError is shown for
     * states 1 and 2. Any other state changes neither one.
     */
    @BindView(R.id.ll_normal_count)
    LinearLayout llNormalCount;

    @BindView(R.id.ll_select_error)
    LinearLayout llSelectError;

    @BindView(R.id.tv_ecology_tank_normal_count)
    TextView tvEcologyTankNormalCount;

    @BindView(R.id.tv_septic_tank_normal_count)
    TextView tvSepticTankNormalCount;
//===============一体机==========
    @BindView(R.id.rl_station)
    RelativeLayout rlStation;

    /**
     * Filled from getDianbiao by both setYiTiJiData and setJingHuaCaoData. The tank branch hides
     * its row through llElectricCount.
     */
    @BindView(R.id.tv_electric_count)
    TextView tvElectricCount;//电表读数

    /**
     * VISIBLE for type ids "20" and "10", GONE for "100", because setSTGData never sets
     * tvElectricCount.
     */
    @BindView(R.id.ll_electric_count)
    LinearLayout llElectricCount;

    /**
     * Set from getEquipmentNo for types "20" and "10" only. Its row rlStation is hidden for type
     * "100".
     */
    @BindView(R.id.tv_station_name)
    TextView tvStationName;//名称

    /**
     * Shows the server's text form of the record state (getRecodeStateStr), not the numeric codes
     * that drive the radio buttons.
     */
    @BindView(R.id.tv_station_state_name)
    TextView tvStationStateName;//状态

    /**
     * All three set...Data methods fill this with StringUtil.unknownContent.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Filled with StringUtil.noContent rather than unknownContent, so an empty remark can read
     * differently from an empty address.
     */
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    //==========预处理集合================

    //格栅池
    @BindView(R.id.rv_grid_pool)
    RecyclerView rvGridPool;

    /**
     * Checked when the state code is 0; rbGridPoolError is checked when it is 1.
     */
    @BindView(R.id.rb_grid_pool_normal)
    RadioButton rbGridPoolNormal;

    @BindView(R.id.rb_grid_pool_error)
    RadioButton rbGridPoolError;

    /**
     * Each image section keeps two parallel lists. The ImageBean list is replaced by the server's
     * list and given to the section's adapter. The ImageInfo list is filled from it by
     * setImageInfoList and passed to PictureCheckActivity on click.
     */
    private List<ImageBean> imageBeanGridPoolList = new ArrayList<>();
    /**
     * Never reassigned, so it stays an ArrayList, which the (ArrayList<ImageInfo>) cast in the
     * click listeners depends on.
     */
    private List<ImageInfo> imageInfoGridPoolList = new ArrayList<>();

    //调节池
    @BindView(R.id.rv_adjust_pool)
    RecyclerView rvAdjustPool;

    @BindView(R.id.rb_adjust_pool_normal)
    RadioButton rbAdjustPoolNormal;

    @BindView(R.id.rb_adjust_pool_error)
    RadioButton rbAdjustPoolError;

    /**
     * Same pairing as the grid pool lists: beans feed the adapter and infos feed the picture
     * viewer, with matching indexes.
     */
    private List<ImageBean> imageBeanAdjustPoolList = new ArrayList<>();
    private List<ImageInfo> imageInfoAdjustPoolList = new ArrayList<>();

    //出水井
    @BindView(R.id.rv_outlet_well)
    RecyclerView rvOutletWell;

    @BindView(R.id.rb_outlet_well_normal)
    RadioButton rbOutletWellNormal;

    @BindView(R.id.rb_outlet_well_error)
    RadioButton rbOutletWellError;

    /**
     * Filled only by setYiTiJiData, so it stays empty for the other two record types.
     */
    private List<ImageBean> imageBeanOutletWellList = new ArrayList<>();
    private List<ImageInfo> imageInfoOutletWellList = new ArrayList<>();

    //站点和周边环境
    @BindView(R.id.rv_station_and_enviroment)
    RecyclerView rvStationAndEnviroment;

    @BindView(R.id.rb_station_and_enviroment_normal)
    RadioButton rbStationAndEnviromentNormal;

    @BindView(R.id.rb_station_and_enviroment_error)
    RadioButton rbStationAndEnviromentError;

    /**
     * Bean list for the station and surroundings section; its paired info list is built from it in
     * the same order.
     */
    private List<ImageBean> imageBeanStationAndEnviromentList = new ArrayList<>();
    private List<ImageInfo> imageInfoStationAndEnviromentList = new ArrayList<>();

    //站点用电系统
    @BindView(R.id.rb_station_elec_system_normal)
    RadioButton rbStationElecSystemNormal;

    /**
     * The station power system has no image list; only its state code is shown.
     */
    @BindView(R.id.rb_station_elec_system_error)
    RadioButton rbStationElecSystemError;
    //水泵
    @BindView(R.id.rb_water_pump_normal)
    RadioButton rbWaterPumpNormal;

    /**
     * Water pump state 1 checks this button; 0 checks rbWaterPumpNormal.
     */
    @BindView(R.id.rb_water_pump_error)
    RadioButton rbWaterPumpError;
    //浮球阀
    @BindView(R.id.rb_ball_valve_normal)
    RadioButton rbBallValveNormal;

    /**
     * Float ball valve error button, checked when getFuqiuState returns 1.
     */
    @BindView(R.id.rb_ball_valve_error)
    RadioButton rbBallValveError;
    //空气泵
    @BindView(R.id.rb_air_pump_normal)
    RadioButton rbAirPumpNormal;

    /**
     * Air pump error button, checked when getKongqibengState returns 1.
     */
    @BindView(R.id.rb_air_pump_error)
    RadioButton rbAirPumpError;

    //添加药剂系统
    @BindView(R.id.rv_add_medicine_system)
    RecyclerView rvAddMedicineSystem;

    /**
     * Unlike the two-way sections, this one has three buttons: state 0 checks this one, 1 checks
     * Pause and 2 checks Add.
     */
    @BindView(R.id.rb_add_medicine_system_normal)
    RadioButton rbAddMedicineSystemNormal;

    /**
     * Checked when getJiayaoState returns 1.
     */
    @BindView(R.id.rb_add_medicine_system_pause)
    RadioButton rbAddMedicineSystemPause;

    /**
     * Checked when getJiayaoState returns 2.
     */
    @BindView(R.id.rb_add_medicine_system_add)
    RadioButton rbAddMedicineSystemAdd;

    /**
     * Image lists for the add-medicine section, filled from getJiayao.
     */
    private List<ImageBean> imageBeanAddMedicineSystemList = new ArrayList<>();
    private List<ImageInfo> imageInfoAddMedicineSystemList = new ArrayList<>();
//生化处理
    //厌氧池
    @BindView(R.id.rv_anaerobic_pool)
    RecyclerView rvAnaerobicPool;

    /**
     * Anaerobic pool state 0 checks this button, and 1 checks rbAnaerobicPoolError.
     */
    @BindView(R.id.rb_anaerobic_pool_normal)
    RadioButton rbAnaerobicPoolNormal;

    @BindView(R.id.rb_anaerobic_pool_error)
    RadioButton rbAnaerobicPoolError;

    /**
     * Filled from getYanyangchi in setYiTiJiData.
     */
    private List<ImageBean> imageBeanAnaerobicPoolList = new ArrayList<>();
    private List<ImageInfo> imageInfoAnaerobicPoolList = new ArrayList<>();
    //好氧池
    @BindView(R.id.rv_aerobic_pool)
    RecyclerView rvAerobicPool;

    /**
     * Aerobic pool state 0 checks this button, and 1 checks the error button.
     */
    @BindView(R.id.rb_aerobic_pool_normal)
    RadioButton rbAerobicPoolNormal;

    @BindView(R.id.rb_aerobic_pool_error)
    RadioButton rbAerobicPoolError;

    /**
     * Filled from getHaoyangchi in setYiTiJiData.
     */
    private List<ImageBean> imageBeanAerobicPoolList = new ArrayList<>();
    private List<ImageInfo> imageInfoAerobicPoolList = new ArrayList<>();
//二次沉淀池
    @BindView(R.id.rv_secondary_sedimentation_pool)
    RecyclerView rvSecondarySedimentationPool;

    /**
     * Secondary sedimentation pool state 0 checks this button, and 1 checks the error button.
     */
    @BindView(R.id.rb_secondary_sedimentation_pool_normal)
    RadioButton rbSecondarySedimentationPoolNormal;

    @BindView(R.id.rb_secondary_sedimentation_pool_error)
    RadioButton rbSecondarySedimentationPoolError;

    /**
     * Filled from getErcichendianchi in setYiTiJiData.
     */
    private List<ImageBean> imageBeanSecondarySedimentationPoolList = new ArrayList<>();
    private List<ImageInfo> imageInfoSecondarySedimentationPoolList = new ArrayList<>();

//================净化槽==========================
    @BindView(R.id.rb_jinghuacao_dianlu_normal)
    RadioButton rbJinghuacaoDianluNormal;

    /**
     * Circuit state 1 checks this button, and 0 checks rbJinghuacaoDianluNormal.
     */
    @BindView(R.id.rb_jinghuacao_dianlu_error)
    RadioButton rbJinghuacaoDianluError;
    //电气元件
    @BindView(R.id.rv_dianqi_yuanjian)
    RecyclerView rvDianqiYuanjian;
    /**
     * Electrical component state 0 checks this button, and 1 checks the error button beside it.
     */
    @BindView(R.id.rb_dianqi_yuanjian_normal)
    RadioButton rbDianqiYuanjianNormal;
    @BindView(R.id.rb_dianqi_yuanjian_error)
    RadioButton rbDianqiYuanjianError;

    /**
     * Replaced by getDianqiyuanjian in setJingHuaCaoData. Its paired info list is
     * imageInfoDianqiYuanjianList.
     */
    private List<ImageBean> imageBeanDianqiYuanjiaList = new ArrayList<>();
    private List<ImageInfo> imageInfoDianqiYuanjianList = new ArrayList<>();
    //厌氧单元
    @BindView(R.id.rv_yanyang_danyuan)
    RecyclerView rvYanyangDanyuan;
    /**
     * State 0 checks this button, and 1 checks rbYanyangDanyuanError.
     */
    @BindView(R.id.rb_yanyang_danyuan_normal)
    RadioButton rbYanyangDanyuanNormal;
    @BindView(R.id.rb_yanyang_danyuan_error)
    RadioButton rbYanyangDanyuanError;

    /**
     * Filled from getYanyangdanyuan in setJingHuaCaoData.
     */
    private List<ImageBean> imageBeanYanyangDanyuanList = new ArrayList<>();
    private List<ImageInfo> imageInfoYanyangDanyuanList = new ArrayList<>();
    //好氧单元
    @BindView(R.id.rv_haoyang_danyuan)
    RecyclerView rvHaoyangDanyuan;
    /**
     * State 0 checks this button, and 1 checks rbHaoyangDanyuanError.
     */
    @BindView(R.id.rb_haoyang_danyuan_normal)
    RadioButton rbHaoyangDanyuanNormal;
    @BindView(R.id.rb_haoyang_danyuan_error)
    RadioButton rbHaoyangDanyuanError;

    /**
     * Filled from getHaoyangdanyuan in setJingHuaCaoData.
     */
    private List<ImageBean> imageBeanHaoyangDanyuanList = new ArrayList<>();
    private List<ImageInfo> imageInfoHaoyangDanyuanList = new ArrayList<>();
    //沉淀单元
    @BindView(R.id.rv_chendian_danyuan)
    RecyclerView rvChendianDanyuan;
    /**
     * State 0 checks this button, and 1 checks rbChendianDanyuanError.
     */
    @BindView(R.id.rb_chendian_danyuan_normal)
    RadioButton rbChendianDanyuanNormal;
    @BindView(R.id.rb_chendian_danyuan_error)
    RadioButton rbChendianDanyuanError;

    /**
     * Filled from getChendiandanyuan in setJingHuaCaoData.
     */
    private List<ImageBean> imageBeanChendianDanyuanList = new ArrayList<>();
    private List<ImageInfo> imageInfoChendianDanyuanList = new ArrayList<>();
    /**
     * Layout for this screen; it must hold every view id bound above and the toolbar_back id used
     * by OnClick.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_inspection_record_detail;
    }

    /**
     * This screen does not use the event bus.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * This screen does not use a translucent bar.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * The order here matters. Layout managers are attached before any request is sent, so every
     * RecyclerView already has one when a callback later sets its adapter. The type id is compared
     * as "20".equals(id), so a null id falls through every branch instead of throwing.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        // getStringExtra returns null when the caller did not put the extra, and that null would
        // then be sent as the record id.
        recordId = getIntent().getStringExtra("Id");
        inspectionTypeId = getIntent().getStringExtra("InspectionTypeId");

        Log.e(TAG,"recordId: "+ recordId+"   inspectionTypeId: "+inspectionTypeId );
        toolbarTitle.setText("巡检详情");
        // Token and company id are read once here and reused by whichever request is sent below.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // Sets up all twelve image lists, including those in panels that are about to be hidden,
        // so this call does not depend on the type id.
        initLayoutManager();
        if ("20".equals(inspectionTypeId)){//一体机
            // Type "20": show the machine panel plus the station row and meter row, because
            // setYiTiJiData fills the name, state and meter reading.
            llYitijiDetail.setVisibility(View.VISIBLE);
            llJinghuacaoDetail.setVisibility(View.GONE);
            llEcologyTankDetail.setVisibility(View.GONE);
            rlStation.setVisibility(View.VISIBLE);
            llElectricCount.setVisibility(View.VISIBLE);
            getInspectionYTJDetail();
        }else if ("10".equals(inspectionTypeId)){//净化槽
            // Type "10": show the tank panel and the same station and meter rows, which
            // setJingHuaCaoData also fills.
            llJinghuacaoDetail.setVisibility(View.VISIBLE);
            llYitijiDetail.setVisibility(View.GONE);
            llEcologyTankDetail.setVisibility(View.GONE);
            rlStation.setVisibility(View.VISIBLE);
            llElectricCount.setVisibility(View.VISIBLE);
            getInspectionJHCDetail();

        }else if ("100".equals(inspectionTypeId)){//生态罐/化粪池
            // Type "100": hide the station and meter rows, because setSTGData sets only the
            // address, remark, counts and error buttons.
            llJinghuacaoDetail.setVisibility(View.GONE);
            llYitijiDetail.setVisibility(View.GONE);
            llEcologyTankDetail.setVisibility(View.VISIBLE);
            rlStation.setVisibility(View.GONE);
            llElectricCount.setVisibility(View.GONE);

            getInspectionSTGDetail();
        }
    }


    /**
     * 生态罐/化粪池巡检详情
     */
    private void getInspectionSTGDetail() {
        // The loading indicator is shown before the call, and both callbacks hide it first, so it
        // is dismissed on every outcome.
        showLoading("");
        // The result arrives later through this Callback. Until then the tank panel shows whatever
        // its layout defines.
        NetWork.newInstance().GetSTGAndHFCInspectionInfo(companyId, token, recordId, new Callback<InspectionSTGDetailByIdBean>() {
            @Override
            public void onResponse(Call<InspectionSTGDetailByIdBean> call, Response<InspectionSTGDetailByIdBean> response) {
                hideLoading();
                // Retrofit leaves body() null for non-success responses. A null body or any code
                // other than 200 gets the generic network error toast.
                if (response.body() != null && response.code() == 200) {

                    // Data is shown only if the result flag is true, the code is "0" and content
                    // is present. TextUtils.equals tolerates a null code. Any other body shows the
                    // server's msg as a toast.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())
                            && response.body().getContent()!=null){
                        InspectionSTGDetailByIdBean.ContentBean content = response.body().getContent();
                        setSTGData(content);

                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    // Same message as onFailure, so the user cannot tell an HTTP error from a
                    // transport failure.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<InspectionSTGDetailByIdBean> call, Throwable t) {
                hideLoading();
                // Called on transport failures such as no connection or a timeout, with the
                // loading indicator already hidden.
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * 设置生态罐/化粪池的信息
     * @param content
     */
    private void setSTGData(InspectionSTGDetailByIdBean.ContentBean content) {

        // The state code selects the view. For example, state 2 hides the counts, shows
        // llSelectError and checks rbEquipmentError and rbSepticTankError. State 0 shows the two
        // tank counts instead. Codes other than 0, 1 and 2 change no buttons and no visibility.
        if (content.getRecodeState() == 0 ){
            llNormalCount.setVisibility(View.VISIBLE);
            llSelectError.setVisibility(View.GONE);
            rbEquipmentNormal.setChecked(true);
            tvEcologyTankNormalCount.setText(StringUtil.unknownContent(content.getEcologicalTankCount()));
            tvSepticTankNormalCount.setText(StringUtil.unknownContent(content.getSepticTankCount()));
        }else if (content.getRecodeState() == 1){
            llNormalCount.setVisibility(View.GONE);
            llSelectError.setVisibility(View.VISIBLE);
            rbEquipmentError.setChecked(true);
            rbEcologyTankError.setChecked(true);
        }else if (content.getRecodeState() == 2){
            llNormalCount.setVisibility(View.GONE);
            llSelectError.setVisibility(View.VISIBLE);
            rbEquipmentError.setChecked(true);
            rbSepticTankError.setChecked(true);
        }

        // Set whatever the state, so the address and remark appear even when no state branch
        // matched.
        tvAddress.setText(StringUtil.unknownContent(content.getAddress()));
        tvRemark.setText(StringUtil.noContent(content.getRemark()));



    }

    /**
     * 净化槽巡检详情
     */
    private void getInspectionJHCDetail() {
        // Same flow and checks as the tank request, but against GetJHCInspectionInfo with the type
        // "10" bean.
        showLoading("");
        NetWork.newInstance().GetJHCInspectionInfo(companyId, token, recordId, new Callback<InspectionJHCDetailByIdBean>() {
            @Override
            public void onResponse(Call<InspectionJHCDetailByIdBean> call, Response<InspectionJHCDetailByIdBean> response) {
                // Hidden first so the indicator clears whether the body is accepted, rejected or
                // empty.
                hideLoading();
                if (response.body() != null && response.code() == 200) {

                    // Same three conditions as the other requests; a failed check shows the
                    // server's msg instead of the data.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())
                            && response.body().getContent()!=null){
                        InspectionJHCDetailByIdBean.ContentBean content = response.body().getContent();
                        setJingHuaCaoData(content);

                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<InspectionJHCDetailByIdBean> call, Throwable t) {
                // A transport failure leaves the type "10" panel as the layout defines it.
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     *设置净化槽设备的信息
     */
    private void setJingHuaCaoData(InspectionJHCDetailByIdBean.ContentBean content) {

        // Fills the shared station rows first, then the five component states, then the four image
        // sections.
        tvStationName.setText(StringUtil.unknownContent(content.getEquipmentNo()));

        tvStationStateName.setText(StringUtil.unknownContent(content.getRecodeStateStr()));

        tvAddress.setText(StringUtil.unknownContent(content.getAddress()));



        tvRemark.setText(StringUtil.noContent(content.getRemark()));

        tvElectricCount.setText(StringUtil.unknownContent(content.getDianbiao()));

        Log.e(TAG,"jinghuacao state : "+content.getJinghuacaodianluState());
        // For every component below, code 0 checks Normal and code 1 checks Error. Any other code
        // leaves both buttons unchecked.
        if (content.getJinghuacaodianluState() == 0){ //0-正常 1-异常
            rbJinghuacaoDianluNormal.setChecked(true);
        }else if (content.getJinghuacaodianluState() == 1){
            rbJinghuacaoDianluError.setChecked(true);
        }

        if (content.getDianqiyuanjianState() ==0){
            rbDianqiYuanjianNormal.setChecked(true);
        }else if (content.getDianqiyuanjianState() == 1){
            rbDianqiYuanjianError.setChecked(true);
        }

        if (content.getYanyangdanyuanState() == 0){
            rbYanyangDanyuanNormal.setChecked(true);
        }else if (content.getYanyangdanyuanState() == 1){
            rbYanyangDanyuanError.setChecked(true);
        }

        if (content.getHaoyangdanyuanState() == 0){
            rbHaoyangDanyuanNormal.setChecked(true);
        }else if (content.getHaoyangdanyuanState() == 1){
            rbHaoyangDanyuanError.setChecked(true);
        }

        if (content.getChendiandanyuanState() == 0){
            rbChendianDanyuanNormal.setChecked(true);
        }else if (content.getChendiandanyuanState() == 1){
            rbChendianDanyuanError.setChecked(true);
        }

        // The field initialisers are replaced by whatever lists the server sent, and the adapters
        // below are built over these new references.
        imageBeanDianqiYuanjiaList = content.getDianqiyuanjian();
        imageBeanYanyangDanyuanList = content.getYanyangdanyuan();
        imageBeanHaoyangDanyuanList = content.getHaoyangdanyuan();
        imageBeanChendianDanyuanList = content.getChendiandanyuan();

        // Each call appends to the paired ImageInfo list without clearing it, and each set...Data
        // method runs once per launch from a single request. Index i in an info list therefore
        // comes from index i in its bean list.
        setImageInfoList(imageBeanDianqiYuanjiaList,imageInfoDianqiYuanjianList);
        setImageInfoList(imageBeanYanyangDanyuanList,imageInfoYanyangDanyuanList);
        setImageInfoList(imageBeanHaoyangDanyuanList,imageInfoHaoyangDanyuanList);
        setImageInfoList(imageBeanChendianDanyuanList,imageInfoChendianDanyuanList);

        // Runs after the info lists are filled, so a click can never reach a list that is not
        // built yet.
        initJHCAdapter();
    }

    /**
     * Builds four adapters over the bean lists and gives each one a click listener. The listener
     * opens the picture viewer with the paired info list, positioned at the tapped item.
     */
    private void initJHCAdapter(){
        ImageForAssetDetailAdapter mDianqiYuanjianAdapter = new ImageForAssetDetailAdapter(this, imageBeanDianqiYuanjiaList);
        ImageForAssetDetailAdapter mYanyangAdapter = new ImageForAssetDetailAdapter(this,imageBeanYanyangDanyuanList);
        ImageForAssetDetailAdapter mHaoyangdanyuanAdapter = new ImageForAssetDetailAdapter(this,imageBeanHaoyangDanyuanList);
        ImageForAssetDetailAdapter mChendiandanyuanAdapter = new ImageForAssetDetailAdapter(this,imageBeanChendianDanyuanList);
        rvDianqiYuanjian.setAdapter(mDianqiYuanjianAdapter);
        rvYanyangDanyuan.setAdapter(mYanyangAdapter);
        rvHaoyangDanyuan.setAdapter(mHaoyangdanyuanAdapter);
        rvChendianDanyuan.setAdapter(mChendiandanyuanAdapter);


        mDianqiYuanjianAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, tapping the third thumbnail passes position 2, and the viewer opens
                // at info index 2, which was built from bean index 2.
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoDianqiYuanjianList,position));
            }
        });
        mYanyangAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoYanyangDanyuanList,position));
            }
        });
        mHaoyangdanyuanAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoHaoyangDanyuanList,position));
            }
        });
        mChendiandanyuanAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoChendianDanyuanList,position));
            }
        });
    }

    /**
     * 一体机巡检详情
     */
    private void getInspectionYTJDetail() {
        // Same flow as the other two requests, against GetInspectionInfo with the type "20" bean.
        showLoading("");
        NetWork.newInstance().GetInspectionInfo(companyId, token, recordId, new Callback<InspectionYTJDetailByIdBean>() {
            @Override
            public void onResponse(Call<InspectionYTJDetailByIdBean> call, Response<InspectionYTJDetailByIdBean> response) {
                // Hidden on every response path before the body is checked.
                hideLoading();
                if (response.body() != null && response.code() == 200) {

                    // Data is bound only when the result flag is true, the code is "0" and content
                    // is present.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())
                            && response.body().getContent()!=null){
                        InspectionYTJDetailByIdBean.ContentBean content = response.body().getContent();
                        setYiTiJiData(content);

                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<InspectionYTJDetailByIdBean> call, Throwable t) {
                // Transport failure path; the machine panel keeps its layout state.
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 设置一体机的信息
     */
    private void setYiTiJiData(InspectionYTJDetailByIdBean.ContentBean content) {
        // Fills the shared rows, then eleven state groups, then eight image sections, in the same
        // order as setJingHuaCaoData.
        tvStationName.setText(StringUtil.unknownContent(content.getEquipmentNo()));

        tvStationStateName.setText(StringUtil.unknownContent(content.getRecodeStateStr()));

        tvAddress.setText(StringUtil.unknownContent(content.getAddress()));



        tvRemark.setText(StringUtil.noContent(content.getRemark()));

        tvElectricCount.setText(StringUtil.unknownContent(content.getDianbiao()));

        // For every two-way group below, 0 checks Normal and 1 checks Error. Other codes leave the
        // group unchecked.
        if (content.getZhagechiState() == 0){ //0-正常 1-异常
            rbGridPoolNormal.setChecked(true);
        }else if (content.getZhagechiState() == 1){
            rbGridPoolError.setChecked(true);
        }

        if (content.getTiaojiechiState() == 0){
            rbAdjustPoolNormal.setChecked(true);
        }else if (content.getTiaojiechiState() == 1){
            rbAdjustPoolError.setChecked(true);
        }

        if (content.getChushuijingState() == 0){
            rbOutletWellNormal.setChecked(true);
        }else if (content.getChushuijingState() == 1){
            rbOutletWellError.setChecked(true);
        }

        if (content.getZhoubianhuanjingState() == 0){
            rbStationAndEnviromentNormal.setChecked(true);
        }else if (content.getZhoubianhuanjingState() == 1){
            rbStationAndEnviromentError.setChecked(true);
        }

        if (content.getZhandianState() == 0){
            rbStationElecSystemNormal.setChecked(true);
        }else if (content.getZhandianState() == 1){
            rbStationElecSystemError.setChecked(true);
        }

        if (content.getShuibangState() == 0){
            rbWaterPumpNormal.setChecked(true);
        }else if (content.getShuibangState() == 1){
            rbWaterPumpError.setChecked(true);
        }

        if (content.getFuqiuState() == 0){
            rbBallValveNormal.setChecked(true);
        }else if (content.getFuqiuState() == 1){
            rbBallValveError.setChecked(true);
        }

        if (content.getKongqibengState() == 0){
            rbAirPumpNormal.setChecked(true);
        }else if (content.getKongqibengState() == 1){
            rbAirPumpError.setChecked(true);
        }

        // The only three-way group. For example, code 2 checks rbAddMedicineSystemAdd, and code 3
        // or higher checks nothing.
        if (content.getJiayaoState() == 0){
            rbAddMedicineSystemNormal.setChecked(true);
        }else if (content.getJiayaoState() == 1){
            rbAddMedicineSystemPause.setChecked(true);
        }else if (content.getJiayaoState() == 2){
            rbAddMedicineSystemAdd.setChecked(true);
        }

        if (content.getYanyangchiState() == 0){
            rbAnaerobicPoolNormal.setChecked(true);
        }else if (content.getYanyangchiState() == 1){
            rbAnaerobicPoolError.setChecked(true);
        }

        if (content.getHaoyangchiState() == 0){
            rbAerobicPoolNormal.setChecked(true);
        }else if (content.getHaoyangchiState() == 1){
            rbAerobicPoolError.setChecked(true);
        }

        if (content.getErcichendianchiState() == 0){
            rbSecondarySedimentationPoolNormal.setChecked(true);
        }else if (content.getErcichendianchiState() == 1){
            rbSecondarySedimentationPoolError.setChecked(true);
        }

        // The eight bean fields now point at the server's lists, and the adapters built in
        // initYTJAdapter read from these.
        imageBeanGridPoolList = content.getZhagechi();
        imageBeanAdjustPoolList = content.getTiaojiechi();
        imageBeanOutletWellList = content.getChushuijing();
        imageBeanStationAndEnviromentList = content.getZhoubianhuanjing();
        imageBeanAddMedicineSystemList = content.getJiayao();
        imageBeanAnaerobicPoolList = content.getYanyangchi();
        imageBeanAerobicPoolList = content.getHaoyangchi();
        imageBeanSecondarySedimentationPoolList = content.getErcichendianchi();

        // Each info list gets one entry per bean, in order, which keeps click positions aligned
        // with the viewer's index.
        setImageInfoList(imageBeanGridPoolList,imageInfoGridPoolList);
        setImageInfoList(imageBeanAdjustPoolList,imageInfoAdjustPoolList);
        setImageInfoList(imageBeanOutletWellList,imageInfoOutletWellList);
        setImageInfoList(imageBeanStationAndEnviromentList,imageInfoStationAndEnviromentList);
        setImageInfoList(imageBeanAddMedicineSystemList,imageInfoAddMedicineSystemList);
        setImageInfoList(imageBeanAnaerobicPoolList,imageInfoAnaerobicPoolList);
        setImageInfoList(imageBeanAerobicPoolList,imageInfoAerobicPoolList);
        setImageInfoList(imageBeanSecondarySedimentationPoolList,imageInfoSecondarySedimentationPoolList);
        // Attaches the adapters last, after every info list is complete.
        initYTJAdapter();
    }

    /***
     * 初始化和适配一体机数据部分
     */
    private void initYTJAdapter(){
        // Eight adapters, one per image section of the machine panel, each shown in the
        // RecyclerView that initLayoutManager already prepared.
        ImageForAssetDetailAdapter mGridPoolAdapter = new ImageForAssetDetailAdapter(this, imageBeanGridPoolList);
        ImageForAssetDetailAdapter mAdjustPoolAdapter = new ImageForAssetDetailAdapter(this,imageBeanAdjustPoolList);
        ImageForAssetDetailAdapter mOutLetWellAdapter = new ImageForAssetDetailAdapter(this,imageBeanOutletWellList);
        ImageForAssetDetailAdapter mStationAndEnviromentAdapter = new ImageForAssetDetailAdapter(this,imageBeanStationAndEnviromentList);
        ImageForAssetDetailAdapter mAddMedicineSystemAdapter = new ImageForAssetDetailAdapter(this,imageBeanAddMedicineSystemList);
        ImageForAssetDetailAdapter mAnaerobicPoolAdapter = new ImageForAssetDetailAdapter(this,imageBeanAnaerobicPoolList);
        ImageForAssetDetailAdapter mAerobicPoolAdapter = new ImageForAssetDetailAdapter(this,imageBeanAerobicPoolList);
        ImageForAssetDetailAdapter mSecondarySedimentationPoolAdapter = new ImageForAssetDetailAdapter(this,imageBeanSecondarySedimentationPoolList);

        rvGridPool.setAdapter(mGridPoolAdapter);
        rvAdjustPool.setAdapter(mAdjustPoolAdapter);
        rvOutletWell.setAdapter(mOutLetWellAdapter);
        rvStationAndEnviroment.setAdapter(mStationAndEnviromentAdapter);
        rvAddMedicineSystem.setAdapter(mAddMedicineSystemAdapter);
        rvAnaerobicPool.setAdapter(mAnaerobicPoolAdapter);
        rvAerobicPool.setAdapter(mAerobicPoolAdapter);
        rvSecondarySedimentationPool.setAdapter(mSecondarySedimentationPoolAdapter);

        // Each listener below has the same form and differs only in which info list it passes. A
        // new section needs both its own adapter and its own listener.
        mGridPoolAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast is valid because the info fields are created as ArrayList and never
                // reassigned.
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoGridPoolList,position));
            }
        });
        mAdjustPoolAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoAdjustPoolList,position));
            }
        });

        mOutLetWellAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoOutletWellList,position));
            }
        });

        mStationAndEnviromentAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoStationAndEnviromentList,position));
            }
        });

        mAddMedicineSystemAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoAddMedicineSystemList,position));
            }
        });
        mAnaerobicPoolAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoAnaerobicPoolList,position));
            }
        });

        mAerobicPoolAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoAerobicPoolList,position));
            }
        });

        mSecondarySedimentationPoolAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentUtil.startActivity(InspectionRecordDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoSecondarySedimentationPoolList,position));
            }
        });

    }



    /**
     *transform ImageBean to ImageInfo
     */
    private void setImageInfoList(List<ImageBean> imageBeans,List<ImageInfo> imageInfos){
        // Converts each bean to an ImageInfo and appends it to imageInfos. For example, three
        // beans add three entries at the end, while an empty list, as judged by ListUtil.isEmpty,
        // adds nothing. The target is not cleared first.
        if (!ListUtil.isEmpty(imageBeans)){
            for (int i = 0 ;  i < imageBeans.size() ; i++){
                ImageInfo imageInfo = new ImageInfo();
                // The same resource URL serves as both the full image and the thumbnail, since a
                // bean carries only one URL.
                imageInfo.setBigImageUrl(imageBeans.get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(imageBeans.get(i).getResourceUrl());
                imageInfos.add(imageInfo);
            }
        }

    }

    /**
     * Creates twelve separate horizontal LinearLayoutManagers, one per RecyclerView. A separate
     * instance is needed because RecyclerView refuses a LayoutManager that is already attached to
     * another RecyclerView.
     */
    private void initLayoutManager() {

        LinearLayoutManager mGridPoolLayoutManager = new LinearLayoutManager(this);
        mGridPoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGridPool.setLayoutManager(mGridPoolLayoutManager);

        LinearLayoutManager mAdjustPoolLayoutManager = new LinearLayoutManager(this);
        mAdjustPoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAdjustPool.setLayoutManager(mAdjustPoolLayoutManager);

        LinearLayoutManager mOutLetWellLayoutManager = new LinearLayoutManager(this);
        mOutLetWellLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOutletWell.setLayoutManager(mOutLetWellLayoutManager);

        LinearLayoutManager mStationAndEnviromentLayoutManager = new LinearLayoutManager(this);
        mStationAndEnviromentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStationAndEnviroment.setLayoutManager(mStationAndEnviromentLayoutManager);

        LinearLayoutManager mAddMedicineSystemLayoutManager = new LinearLayoutManager(this);
        mAddMedicineSystemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddMedicineSystem.setLayoutManager(mAddMedicineSystemLayoutManager);

        LinearLayoutManager mAnaerobicPoolLayoutManager = new LinearLayoutManager(this);
        mAnaerobicPoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAnaerobicPool.setLayoutManager(mAnaerobicPoolLayoutManager);

        LinearLayoutManager mAerobicPoolLayoutManager = new LinearLayoutManager(this);
        mAerobicPoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAerobicPool.setLayoutManager(mAerobicPoolLayoutManager);

        LinearLayoutManager mSecondarySedimentationPoolLayoutManager = new LinearLayoutManager(this);
        mSecondarySedimentationPoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondarySedimentationPool.setLayoutManager(mSecondarySedimentationPoolLayoutManager);
//=========净化槽===================
        LinearLayoutManager mDianqiYuanjianLayoutManager = new LinearLayoutManager(this);
        mDianqiYuanjianLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDianqiYuanjian.setLayoutManager(mDianqiYuanjianLayoutManager);

        LinearLayoutManager mYanyangDanyuanLayoutManager = new LinearLayoutManager(this);
        mYanyangDanyuanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvYanyangDanyuan.setLayoutManager(mYanyangDanyuanLayoutManager);

        LinearLayoutManager mHaoyangDanyuanLayoutManager = new LinearLayoutManager(this);
        mHaoyangDanyuanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHaoyangDanyuan.setLayoutManager(mHaoyangDanyuanLayoutManager);

        LinearLayoutManager mChendianDanyuanLayoutManager = new LinearLayoutManager(this);
        mChendianDanyuanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChendianDanyuan.setLayoutManager(mChendianDanyuanLayoutManager);
    }
    /**
     * The toolbar back button closes the screen. Any other id routed here does nothing.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
