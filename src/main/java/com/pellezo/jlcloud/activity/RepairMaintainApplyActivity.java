/*
 * Runs a form for filing a repair or maintenance request against one asset, switching between the
 * two modes through the rgState radio group and the repairMaintainId field. initUI fills the form
 * from intent extras or, for fromType 3, from a server detail fetch. User choices then come back
 * through pickers, selection dialogs and onActivityResult, all writing into shared fields such as
 * assetId, relationIdList, ruleList and addProjectList. Location fixes and reverse-geocode results
 * post a LOCATION message, so the address text and map marker update on the main thread.
 * showCommitDialog validates the current mode, builds the strings to send and, after confirmation,
 * repairCommit or maintainCommit posts them and closes the screen on success.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syranor.flora.Flora;
import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MaintainRuleAdapter;
import com.pellezo.jlcloud.adapter.RepairAddProjectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.data.bean.RepairCompanyBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.entitys.DefaultAssetEntity;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairMaintainApplyActivity extends BaseActivity {

    private String TAG = getClass().getName();

    /**
     * Request codes keep each started activity's result apart in onActivityResult. Photo picks are
     * first recognised by the picker's result code, and only then by REQUEST_CODE_PHOTO.
     */
    private static final int REQUEST_CODE_PHOTO = 150;

    private static final int REQUEST_CODE_MAINTAIN_RULE = 151;

    private static final int REQUEST_CODE_ASSET_NAME = 152;

    private static final int REQUEST_CODE_ASSET_TYPE = 153;

    private static final int REQUEST_CODE_ADD_PROJECT = 155;

    /**
     * LOCATION is the message id MyHandler reacts to. TIME is the delay in milliseconds used when
     * posting it, so the address text and marker refresh about 100 ms after a fix or geocode
     * result.
     */
    private static final int LOCATION = 1000;
    private static final int TIME = 100;

    @BindView(R.id.map)
    MapView gridMapView;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_asset_type)
    TextView tvAssetType;

    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;

    @BindView(R.id.tv_last_maintain_mile)
    TextView tvLastMaintainMile;

    @BindView(R.id.rl_asset_name)
    RelativeLayout rlAssetName;

    @BindView(R.id.rl_asset_type)
    RelativeLayout rlAssetType;

    @BindView(R.id.ll_repair_layout)
    LinearLayout llRepairLayout;

    @BindView(R.id.ll_maintain_layout)
    LinearLayout llMaintainLayout;

    @BindView(R.id.rb_repair)
    RadioButton rbRepair;

    @BindView(R.id.rb_maintain)
    RadioButton rbMaintain;

    @BindView(R.id.rb_direct_repair)
    RadioButton rbDirectRepair;

    @BindView(R.id.rb_repair_change)
    RadioButton rbRepairChange;

    @BindView(R.id.rg_repair_advise_type)
    RadioGroup rgRepairAdviseType;

    @BindView(R.id.rb_direct_maintain)
    RadioButton rbDirectMaintain;

    @BindView(R.id.rb_maintain_change)
    RadioButton rbMaintainChange;

    @BindView(R.id.rg_maintain_advise_type)
    RadioGroup rgMaintainAdviseType;

    @BindView(R.id.rb_tire_mending_false)
    RadioButton rbTireMendingFalse;

    @BindView(R.id.rb_tire_mending_true)
    RadioButton rbTireMendingTrue;

    @BindView(R.id.rg_tire_mending)
    RadioGroup rgTireMending;

    @BindView(R.id.tv_gps_address)
    TextView tvGpsAddress;

    @BindView(R.id.et_fault_describe)
    EditText etFaultDescribe;

    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;

    @BindView(R.id.rl_repair_company)
    RelativeLayout rlRepairCompany;

    @BindView(R.id.rl_maintain_company)
    RelativeLayout rlMaintainCompany;

    @BindView(R.id.rg_state)
    RadioGroup rgState;

    @BindView(R.id.et_expect_min_money)
    EditText etExpectMinMoney;

    @BindView(R.id.tv_project_total_money)
    TextView tvProjectTotalMoney;

    @BindView(R.id.et_expect_max_money)
    EditText etExpectMaxMoney;

    @BindView(R.id.et_expect_time)
    EditText etExpectTime;

    @BindView(R.id.tv_expect_time_unit)
    TextView tvExpectTimeUnit;

    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;

    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;

    @BindView(R.id.tv_repair_company)
    TextView tvRepairCompany;

    @BindView(R.id.tv_maintain_company)
    TextView tvMaintainCompany;

    @BindView(R.id.et_other_advise)
    EditText etOtherAdvise;

    @BindView(R.id.rl_last_maintain_mile)
    RelativeLayout rlLastMaintainMile;

    @BindView(R.id.rl_mileage)
    RelativeLayout rlMileage;

    @BindView(R.id.et_mileage)
    EditText etMileage;

    @BindView(R.id.rv_maintain_rule)
    RecyclerView rvMaintainRule;

    @BindView(R.id.rv_project)
    RecyclerView rvProject;

    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;

    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;

    @BindView(R.id.tv_happen_time_wx)
    TextView tvHappenTimeWx;

    @BindView(R.id.time_rel)
    LinearLayout timeRel;

    private LinearLayoutManager maintainRuleLayoutManager;

    private LinearLayoutManager addProjectLayoutManager;

    private MaintainRuleAdapter maintainRuleAdapter;

    private RepairAddProjectAdapter repairAddProjectAdapter;

    //公司id
    private String companyId;

    private ImagePicker imagePicker;

    /**
     * Event coordinates. Both start at 0, and for repairs showCommitDialog treats a latitude of
     * exactly 0 as no location yet.
     */
    private double lng;

    private double lat;

    //地址
    private String gpsAddress = "";

    /**
     * Login token read from SpUtils together with companyId in create; every network call in this
     * class passes both.
     */
    private String token;

    /**
     * Filled by initUI, the detail fetch or the asset-name result. assetSpec gates adding
     * maintenance rules, and asset_type_name is only used to set the asset type text after an
     * asset name is picked.
     */
    private String assetName, assetTypeName, assetSpec, asset_type_name;

    /**
     * assetTypeId must be set before an asset name can be searched, and showCommitDialog requires
     * both ids.
     */
    private String assetId, assetTypeId;

    /**
     * happenTime is the repair event time and happenTimeWx the maintenance one. When picked here,
     * both are formatted as yyyy-MM-dd HH:mm, and each is required only in its own mode.
     */
    private String happenTime;

    private String happenTimeWx;

    //维保规则id
    private String maintainRuleIdStr;

    /**
     * The same list object is handed to MaintainRuleAdapter, so removing an item from it and then
     * calling notifyDataSetChanged is how a rule row disappears.
     */
    List<MaintainRuleListBean.ContentBean> ruleList;

    /**
     * Image models shown by addImageIv as fault pictures.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();

    //故障图片id
    private String faultImageStr;

    /**
     * Fault image entries kept parallel to the shown images: a server relation id once it is
     * known, or the local file path while that image's upload is pending. showCommitDialog turns
     * this list into faultImageStr.
     */
    private List<String> relationIdList = new ArrayList<>();

    /**
     * "1" while the direct-repair button is checked and "2" for the other button;
     * maintainAdviseTypeId follows the same rule with the maintenance buttons.
     */
    private String repairAdviseTypeId = "1";

    /**
     * Repair method id from repairAdviseSelect or from prefill; "1" is the value that shows the
     * company row and makes a repair company required.
     */
    private String repairTypeId;

    /**
     * Expected-time unit id, "1", "2" or "3" from selectExpectTimeUnit, starting as "1".
     */
    private String expectTimeUnitId = "1";

    private String repairCompanyId;

    private String maintainAdviseTypeId = "1";

    private String maintainTypeId;

    private String maintainCompanyId;

    /**
     * Mileage at last maintenance, kept as text. An empty value from the asset-name result is
     * replaced by "0".
     */
    private String lastMileage = "0";

    //维修保养 类型
    private String repairMaintainId = "1";

    private AMap aMap;

    /**
     * At most one marker is kept, because drawMarker removes the previous one before adding
     * another.
     */
    private Marker marker;

    /**
     * The last selection dialog shown. Each selector replaces it, and onDestroy dismisses it.
     */
    private CommonSelectDialog commonSelectDialog;

    /**
     * Entry mode read from the fromType extra in initUI. Modes 1 and 2 prefill a repair or a
     * maintenance form from extras, 3 loads an application by applyId, and 4 starts maintenance
     * for a given asset. Any other value gives a blank form where the mode and asset can be
     * chosen.
     */
    private int fromType;

    GeocodeSearch geocodeSearch;

    /**
     * Gson JSON of addProjectList, rebuilt on each submit attempt once its mode's checks have
     * passed.
     */
    private String projectJson;

    /**
     * Application id sent with both save calls. It stays empty unless initUI reads an applyId
     * extra.
     */
    private String applyId = "";

    /**
     * Tire-mending flag sent with repairs as 1 or 0. The rgTireMending listener and the prefill
     * code keep it in step with the radio buttons.
     */
    private int isTireMending = 0;

    /**
     * Shared with repairAddProjectAdapter as the same list instance. Project results in
     * onActivityResult change this list and then notify the adapter.
     */
    private List<RepairAddProjectBean> addProjectList = new ArrayList<>();

    private MyHandler myHandler = new MyHandler(this);

    /**
     * Handles LOCATION messages on the thread that created it, which is the thread that built the
     * activity. If the weakly held activity is gone, the message is dropped. gpsAddress, lat and
     * lng are read when the message is handled, not when it was posted.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            RepairMaintainApplyActivity repairMaintainApplyActivity = (RepairMaintainApplyActivity) reference.get();
            if (repairMaintainApplyActivity == null) {
                return;
            }
            switch (msg.what) {
                case LOCATION:
                    tvGpsAddress.setText(gpsAddress);
                    drawMarker(lat, lng);
                    break;
            }
        }
    }

    /**
     * Places the single location marker at the given point with the location_to_process icon.
     * moveCamera then jumps there at zoom level 20 without animation.
     */
    private void drawMarker(double latitude, double longitude) {
        // Removing the previous marker first leaves only one marker on the map across repeated
        // fixes.
        if (marker != null) {
            marker.remove();
        }
        LatLng target = new LatLng(latitude, longitude);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_to_process)));
        markerOption.position(target);
        marker = aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 20.0F));
    }


    /**
     * The status bar is styled through immersionBar before the layout id is returned.
     */
    @Override
    protected int getContentView() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_repair_maintain_apply;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * The order of steps matters. token and companyId are read before any network call, and the
     * map view gets onCreate before initMap asks it for the map. initEvent attaches the radio
     * listeners before initUI checks buttons, and the project adapter is built before initUI
     * notifies it.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维保申请");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        gridMapView.onCreate(savedInstanceState);
        initMap();
        initImagePicker();
        initEvent();

        maintainRuleLayoutManager = new LinearLayoutManager(this);
        maintainRuleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMaintainRule.setLayoutManager(maintainRuleLayoutManager);

        addProjectLayoutManager = new LinearLayoutManager(this);
        addProjectLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProject.setLayoutManager(addProjectLayoutManager);
        repairAddProjectAdapter = new RepairAddProjectAdapter(addProjectList);
        rvProject.setAdapter(repairAddProjectAdapter);
        // Only the tv_edit child is handled. It opens RepairAddProjectActivity in edit mode
        // (add_type 1) with the row's position and bean, and the result returns under
        // REQUEST_CODE_ADD_PROJECT.
        repairAddProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_edit) {
                    Intent intent = new Intent(RepairMaintainApplyActivity.this, RepairAddProjectActivity.class);
                    intent.putExtra("add_type", 1);
                    intent.putExtra("position", position);
                    intent.putExtra("repairAddProjectBean", (Serializable) addProjectList.get(position));
                    startActivityForResult(intent, REQUEST_CODE_ADD_PROJECT);
                }
            }
        });

        initUI();

        // Runs after initUI. While the asset rows are enabled, a successful reply replaces the
        // asset type text, assetTypeId and asset name text. assetId stays as initUI left it.
        getDefaultAsset();
    }

    /**
     * The third argument is 1 while the repair button is checked and 0 otherwise. Every failure
     * hides the loading indicator and shows a toast. A reply that fails the result flag or the
     * code "0" check shows the server's message instead.
     */
    private void getDefaultAsset() {
        showLoading("");
        NetWork.newInstance().getDefaultAsset(token, companyId, rbRepair.isChecked() ? 1 : 0, 0, new Callback<DefaultAssetEntity>() {
            @Override
            public void onResponse(Call<DefaultAssetEntity> call, Response<DefaultAssetEntity> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode()) && response.body().getContent() != null) {
                        DefaultAssetEntity.ContentBean taskDetail = response.body().getContent();
                        if (rlAssetType.isEnabled()) {
                            tvAssetType.setText(taskDetail.getAssetTypeName());
                            assetTypeId = taskDetail.getAssetTypeId();
                            tvAssetName.setText(taskDetail.getAssetName());
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DefaultAssetEntity> call, Throwable throwable) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Each prefill branch disables the mode buttons and the asset rows, then copies extras into
     * both the fields and their TextViews. A setChecked call here that changes the checked button
     * also runs the initEvent listener for that group. For rgState, that rewrites
     * repairMaintainId, the project title and timeRel visibility, and calls getDefaultAsset again.
     */
    private void initUI() {
        Intent intent = getIntent();
        fromType = intent.getIntExtra("fromType", 0);
        if (fromType == 1 || fromType == 2) {
            List<RepairAddProjectBean> repairAddProjectBeanList = (List<RepairAddProjectBean>) intent.getSerializableExtra("projectList");
            if (!ListUtil.isEmpty(repairAddProjectBeanList)) {
                for (int i = 0; i < repairAddProjectBeanList.size(); i++) {
                    //初始化时只是展示项目数据，编辑类型为0来区分
                    repairAddProjectBeanList.get(i).setEditType(0);
                }
                addProjectList.addAll(repairAddProjectBeanList);
            }
            repairAddProjectAdapter.notifyDataSetChanged();

            rbRepair.setEnabled(false);
            rbMaintain.setEnabled(false);
            rlAssetType.setEnabled(false);
            rlAssetName.setEnabled(false);

            applyId = intent.getStringExtra("applyId");

            assetTypeName = intent.getStringExtra("assetTypeName");
            assetTypeId = intent.getStringExtra("assetTypeId");
            tvAssetType.setText(assetTypeName);
            tvAssetType.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            assetName = intent.getStringExtra("assetName");
            assetId = intent.getStringExtra("assetId");
            tvAssetName.setText(assetName);
            tvAssetName.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            assetSpec = intent.getStringExtra("assetSpec");
            // The mileage rows appear only when the asset type name contains the character 车, and
            // then both mileages come from extras. Otherwise both rows are hidden and lastMileage
            // keeps "0".
            if (assetTypeName.contains("车")) {
                rlMileage.setVisibility(View.VISIBLE);
                etMileage.setText(intent.getStringExtra("currentMileage"));

                rlLastMaintainMile.setVisibility(View.VISIBLE);
                lastMileage = intent.getStringExtra("lastMileage");
                tvLastMaintainMile.setText(lastMileage);
            } else {
                rlMileage.setVisibility(View.GONE);
                rlLastMaintainMile.setVisibility(View.GONE);
            }

            // fromType 1 is the repair prefill, and fromType 2 takes the else branch below as
            // maintenance.
            if (fromType == 1) {
                rbRepair.setChecked(true);
                llRepairLayout.setVisibility(View.VISIBLE);
                llMaintainLayout.setVisibility(View.GONE);
                repairMaintainId = "1";

                happenTime = intent.getStringExtra("happenTime");
                tvHappenTime.setText(happenTime);
                tvHappenTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));

                tvGpsAddress.setText(intent.getStringExtra("happenAddress"));
                // Both coordinates default to 0 when the extras are absent, and drawMarker runs
                // either way.
                lat = intent.getDoubleExtra("lat", 0f);
                lng = intent.getDoubleExtra("lng", 0f);
                drawMarker(lat, lng);

                // Each fault image already has a server relation id, so its url and its id are
                // added at matching positions in imageList and relationIdList.
                List<AssetRepairInfoBean.ImageListBean> faultImageList = (List<AssetRepairInfoBean.ImageListBean>) intent.getSerializableExtra("faultImageList");
                if (!ListUtil.isEmpty(faultImageList)) {
                    for (int i = 0; i < faultImageList.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImg(faultImageList.get(i).getResourceUrl());
                        imageList.add(imageModel);
                        relationIdList.add(faultImageList.get(i).getResourceRelationId());
                    }
                    addImageIv.addImage(imageList);
                }

                etFaultDescribe.setText(intent.getStringExtra("faultDescribe"));

                // adviseSelectId carries the repair method; only method "1" shows the company row
                // and reads its id and name.
                repairTypeId = intent.getStringExtra("adviseSelectId");
                tvRepairType.setText(intent.getStringExtra("adviseSelectName"));
                tvRepairType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                if (TextUtils.equals("1", repairTypeId)) {
                    rlRepairCompany.setVisibility(View.VISIBLE);
                    repairCompanyId = intent.getStringExtra("repairCompanyId");
                    tvRepairCompany.setText(intent.getStringExtra("repairCompanyName"));
                    tvRepairCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                } else {
                    rlRepairCompany.setVisibility(View.GONE);
                }

                // If this changes the checked button, the rgRepairAdviseType listener also runs
                // and sets repairAdviseTypeId to "1" or "2".
                repairAdviseTypeId = intent.getStringExtra("adviseTypeId");
                if (TextUtils.equals("1", repairAdviseTypeId)) {
                    rbDirectRepair.setChecked(true);
                } else {
                    rbRepairChange.setChecked(true);
                }

                tvProjectTitle.setText("维修项目");

                boolean isTireMending = intent.getBooleanExtra("isTireMending", false);
                if (isTireMending) {
                    this.isTireMending = 1;
                    rbTireMendingTrue.setChecked(true);
                } else {
                    this.isTireMending = 0;
                    rbTireMendingFalse.setChecked(true);
                }
            } else {
                rbMaintain.setChecked(true);
                llRepairLayout.setVisibility(View.GONE);
                llMaintainLayout.setVisibility(View.VISIBLE);
                repairMaintainId = "2";

                ruleList = (List<MaintainRuleListBean.ContentBean>) intent.getSerializableExtra("ruleList");

                if (ListUtil.isEmpty(ruleList)) {
                    rvMaintainRule.setVisibility(View.GONE);
                } else {
                    rvMaintainRule.setVisibility(View.VISIBLE);
                    maintainRuleAdapter = new MaintainRuleAdapter(ruleList);
                    rvMaintainRule.setAdapter(maintainRuleAdapter);

                    // Tapping iv_select removes that rule from ruleList. The rule ids sent on
                    // submit are taken from whatever remains.
                    maintainRuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_select:
                                    ruleList.remove(position);
                                    maintainRuleAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                }

                maintainTypeId = intent.getStringExtra("adviseSelectId");
                tvMaintainType.setText(intent.getStringExtra("adviseSelectName"));
                tvMaintainType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                if (TextUtils.equals("1", maintainTypeId)) {
                    rlMaintainCompany.setVisibility(View.VISIBLE);
                    maintainCompanyId = intent.getStringExtra("repairCompanyId");
                    tvMaintainCompany.setText(intent.getStringExtra("repairCompanyName"));
                    tvMaintainCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                } else {
                    rlMaintainCompany.setVisibility(View.GONE);
                }

                maintainAdviseTypeId = intent.getStringExtra("adviseTypeId");
                if (TextUtils.equals("1", maintainAdviseTypeId)) {
                    rbDirectMaintain.setChecked(true);
                } else {
                    rbMaintainChange.setChecked(true);
                }

                tvProjectTitle.setText("保养项目");
            }

            // The max money extra fills both the max field and the project total text. A later
            // change to the project list overwrites both with the summed cost.
            etExpectMinMoney.setText(intent.getStringExtra("expectMinMoney"));

            etExpectMaxMoney.setText(intent.getStringExtra("expectMaxMoney"));
            tvProjectTotalMoney.setText(intent.getStringExtra("expectMaxMoney"));

            etExpectTime.setText(intent.getStringExtra("expectTime"));

            expectTimeUnitId = intent.getStringExtra("expectTimeUnitId");
            tvExpectTimeUnit.setText(intent.getStringExtra("expectTimeUnitName"));

            etOtherAdvise.setText(intent.getStringExtra("otherAdvise"));

        } else if (fromType == 3) {

            // fromType 3 only sets the mode here; the asset, images, projects and options arrive
            // through getRepairDetail or getMaintainDetail. A repairMaintainType other than 1 or 2
            // leaves the mode unset and fetches nothing.
            rbRepair.setEnabled(false);
            rbMaintain.setEnabled(false);
            rlAssetType.setEnabled(false);
            rlAssetName.setEnabled(false);

            applyId = intent.getStringExtra("applyId");
            int repairMaintainType = intent.getIntExtra("repairMaintainType",0);
            if (repairMaintainType == 1){
                rbRepair.setChecked(true);
                llRepairLayout.setVisibility(View.VISIBLE);
                llMaintainLayout.setVisibility(View.GONE);
                repairMaintainId = "1";

                //获取维修详情数据
                getRepairDetail();

                tvProjectTitle.setText("维修项目");
            }else if (repairMaintainType == 2){
                rbMaintain.setChecked(true);
                llRepairLayout.setVisibility(View.GONE);
                llMaintainLayout.setVisibility(View.VISIBLE);
                repairMaintainId = "2";

                //获取保养详情数据
                getMaintainDetail();

                tvProjectTitle.setText("保养项目");
            }

        } else if (fromType == 4) {
            rbRepair.setEnabled(false);
            rbMaintain.setEnabled(false);
            rlAssetType.setEnabled(false);
            rlAssetName.setEnabled(false);

            assetTypeName = intent.getStringExtra("assetTypeName");
            assetTypeId = intent.getStringExtra("assetTypeId");
            tvAssetType.setText(assetTypeName);
            tvAssetType.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            assetName = intent.getStringExtra("assetName");
            assetId = intent.getStringExtra("assetId");
            tvAssetName.setText(assetName);
            tvAssetName.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            assetSpec = intent.getStringExtra("assetSpec");
            if (assetTypeName.contains("车")) {
                rlMileage.setVisibility(View.VISIBLE);
                etMileage.setText(intent.getStringExtra("currentMileage"));

                rlLastMaintainMile.setVisibility(View.VISIBLE);
                lastMileage = intent.getStringExtra("lastMileage");
                tvLastMaintainMile.setText(lastMileage);
            } else {
                rlMileage.setVisibility(View.GONE);
                rlLastMaintainMile.setVisibility(View.GONE);
            }

            rbMaintain.setChecked(true);
            llRepairLayout.setVisibility(View.GONE);
            llMaintainLayout.setVisibility(View.VISIBLE);
            repairMaintainId = "2";

            ruleList = (List<MaintainRuleListBean.ContentBean>) intent.getSerializableExtra("ruleList");

            if (ListUtil.isEmpty(ruleList)) {
                rvMaintainRule.setVisibility(View.GONE);
            } else {
                rvMaintainRule.setVisibility(View.VISIBLE);
                maintainRuleAdapter = new MaintainRuleAdapter(ruleList);
                rvMaintainRule.setAdapter(maintainRuleAdapter);

                maintainRuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_select:
                                ruleList.remove(position);
                                maintainRuleAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
            }

            tvProjectTitle.setText("保养项目");

            // Unlike fromType 1 and 2, these project rows keep the edit type they arrived with.
            List<RepairAddProjectBean> projectList = (List<RepairAddProjectBean>)intent.getSerializableExtra("projectList");
            if (!ListUtil.isEmpty(projectList)){
                addProjectList.addAll(projectList);
            }
            repairAddProjectAdapter.notifyDataSetChanged();
        } else {
            // Blank form: the mode buttons and asset rows stay usable, so the rgState listener and
            // the asset-name search drive the rest.
            rbRepair.setEnabled(true);
            rbMaintain.setEnabled(true);
            rlAssetType.setEnabled(true);
            rlAssetName.setEnabled(true);
        }
    }

    /**
     * Loads the saved maintenance application for applyId and hands its content to
     * setMaintainUIData. On any error only a toast appears, and the form stays unfilled.
     */
    private void getMaintainDetail() {
        showLoading("");
        NetWork.newInstance().getAssetMaintainInfo(token, companyId, applyId, new Callback<AssetRepairInfoBean>() {
            @Override
            public void onResponse(Call<AssetRepairInfoBean> call, Response<AssetRepairInfoBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode()) && response.body().getContent() != null) {
                        AssetRepairInfoBean.ContentBean taskDetail = response.body().getContent();
                        if (taskDetail != null) {
                            setMaintainUIData(taskDetail);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetRepairInfoBean> call, Throwable throwable) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Fills the shared fields first and then the maintenance-only ones. ruleList is replaced by
     * the server's list, which gets a new adapter with the same remove handler.
     */
    private void setMaintainUIData(AssetRepairInfoBean.ContentBean taskDetail) {
        setUICommonData(taskDetail);

        ruleList = taskDetail.getMaintainRuleList();

        if (ListUtil.isEmpty(ruleList)) {
            rvMaintainRule.setVisibility(View.GONE);
        } else {
            rvMaintainRule.setVisibility(View.VISIBLE);
            maintainRuleAdapter = new MaintainRuleAdapter(ruleList);
            rvMaintainRule.setAdapter(maintainRuleAdapter);

            maintainRuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_select:
                            ruleList.remove(position);
                            maintainRuleAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
        }

        // firstPlaneRepairType is used as the maintenance method id, and the company is read only
        // for method "1".
        maintainTypeId = taskDetail.getFirstPlaneRepairType();
        tvMaintainType.setText(StringUtil.emptyContent(taskDetail.getFirstPlaneRepairTypeName()));
        tvMaintainType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        if (TextUtils.equals("1", maintainTypeId)) {
            rlMaintainCompany.setVisibility(View.VISIBLE);
            maintainCompanyId = taskDetail.getFirstRepairCompanyId();
            tvMaintainCompany.setText(StringUtil.emptyContent(taskDetail.getFirstRepairCompanyName()));
            tvMaintainCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        } else {
            rlMaintainCompany.setVisibility(View.GONE);
        }

        maintainAdviseTypeId = taskDetail.getFirstRepairType();
        if (TextUtils.equals("1", maintainAdviseTypeId)) {
            rbDirectMaintain.setChecked(true);
        } else {
            rbMaintainChange.setChecked(true);
        }

    }

    /**
     * Loads the saved repair application for applyId into setRepairUIData. Errors are handled the
     * same way as in getMaintainDetail.
     */
    private void getRepairDetail() {
        showLoading("");
        NetWork.newInstance().getAssetRepairInfo(token, companyId, applyId, new Callback<AssetRepairInfoBean>() {
            @Override
            public void onResponse(Call<AssetRepairInfoBean> call, Response<AssetRepairInfoBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode()) && response.body().getContent() != null) {
                        AssetRepairInfoBean.ContentBean taskDetail = response.body().getContent();
                        if (taskDetail != null) {
                            setRepairUIData(taskDetail);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetRepairInfoBean> call, Throwable throwable) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Fills the shared fields first, then the event time, location, fault images, description,
     * method, company, advice type and tire-mending flag.
     */
    private void setRepairUIData(AssetRepairInfoBean.ContentBean taskDetail) {
        setUICommonData(taskDetail);

        happenTime = StringUtil.emptyContent(taskDetail.getHappenTime());
        tvHappenTime.setText(happenTime);
        tvHappenTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        // The address and location are loaded only when both coordinates are non-zero. Otherwise
        // lat and lng keep their current values, which the submit check on lat still sees.
        if (taskDetail.getLat() != 0 && taskDetail.getLng() != 0) {
            tvGpsAddress.setText(StringUtil.emptyContent(taskDetail.getHappenAddress()));
            lat = taskDetail.getLat();
            lng = taskDetail.getLng();
            drawMarker(lat, lng);
        }

        // Image urls and relation ids are paired the same way as in the fromType 1 prefill.
        List<AssetRepairInfoBean.ImageListBean> faultImageList = taskDetail.getImageList();
        if (!ListUtil.isEmpty(faultImageList)) {
            for (int i = 0; i < faultImageList.size(); i++) {
                ImageModel imageModel = new ImageModel();
                imageModel.setImg(faultImageList.get(i).getResourceUrl());
                imageList.add(imageModel);
                relationIdList.add(faultImageList.get(i).getResourceRelationId());
            }
            addImageIv.addImage(imageList);
        }

        etFaultDescribe.setText(StringUtil.emptyContent(taskDetail.getFaultRemark()));

        repairTypeId = taskDetail.getFirstPlaneRepairType();
        tvRepairType.setText(StringUtil.emptyContent(taskDetail.getFirstPlaneRepairTypeName()));
        tvRepairType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        if (TextUtils.equals("1", repairTypeId)) {
            rlRepairCompany.setVisibility(View.VISIBLE);
            repairCompanyId = taskDetail.getFirstRepairCompanyId();
            tvRepairCompany.setText(StringUtil.emptyContent(taskDetail.getFirstRepairCompanyName()));
            tvRepairCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        } else {
            rlRepairCompany.setVisibility(View.GONE);
        }

        repairAdviseTypeId = taskDetail.getFirstRepairType();
        if (TextUtils.equals("1", repairAdviseTypeId)) {
            rbDirectRepair.setChecked(true);
        } else {
            rbRepairChange.setChecked(true);
        }

        if (taskDetail.isTireMending()){
            isTireMending = 1;
            rbTireMendingTrue.setChecked(true);
        }else {
            isTireMending = 0;
            rbTireMendingFalse.setChecked(true);
        }
    }

    /**
     * Shared by the repair and maintenance detail loads. Projects are appended to addProjectList
     * rather than replacing it, and the adapter is notified even when none arrive.
     */
    private void setUICommonData(AssetRepairInfoBean.ContentBean taskDetail) {
        assetSpec = taskDetail.getAssetSpecs();
        assetTypeName = StringUtil.emptyContent(taskDetail.getAssetTypeName());
        tvAssetType.setText(assetTypeName);
        tvAssetType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        assetTypeId = taskDetail.getAssetTypeId();

        assetName = StringUtil.emptyContent(taskDetail.getAssetName());
        assetId = taskDetail.getAssetId();
        tvAssetName.setText(assetName);
        tvAssetName.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        if (assetTypeName.contains("车")) {
            rlMileage.setVisibility(View.VISIBLE);
            etMileage.setText(StringUtil.emptyContent(taskDetail.getMileage()));

            rlLastMaintainMile.setVisibility(View.VISIBLE);
            // lastMileage is taken through StringUtil.zeroContent, while the current mileage uses
            // emptyContent.
            lastMileage = StringUtil.zeroContent(taskDetail.getLastMileage());
            tvLastMaintainMile.setText(lastMileage);
        } else {
            rlMileage.setVisibility(View.GONE);
            rlLastMaintainMile.setVisibility(View.GONE);
        }

        // The second cost fills both the max money field and the project total text, matching the
        // extras prefill.
        etExpectMinMoney.setText(StringUtil.zeroContent(taskDetail.getFirstCost1()));
        etExpectMaxMoney.setText(StringUtil.zeroContent(taskDetail.getFirstCost2()));
        tvProjectTotalMoney.setText(StringUtil.zeroContent(taskDetail.getFirstCost2()));
        etExpectTime.setText(StringUtil.zeroContent(taskDetail.getFirstNeedTime()));

        expectTimeUnitId = taskDetail.getFirstNeedTimeUnit();
        tvExpectTimeUnit.setText(taskDetail.getFirstNeedTimeUnitName());
        etOtherAdvise.setText(StringUtil.emptyContent(taskDetail.getRemark()));

        List<RepairAddProjectBean> addProjectBeanList = taskDetail.getAppletPartList();
        if (!ListUtil.isEmpty(addProjectBeanList)) {
            addProjectList.addAll(addProjectBeanList);
        }
        repairAddProjectAdapter.notifyDataSetChanged();
    }

    /**
     * The map is taken from gridMapView once. The try is there because building GeocodeSearch can
     * throw AMapException; in that case only the stack trace is printed and geocodeSearch stays
     * null.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = gridMapView.getMap();
        }
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // The address is read only when i reports success (1000) and the result
                    // holds one.
                    if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        return;
                    }
                    // The formatted address goes into gpsAddress. The delayed LOCATION message
                    // then shows it with whatever lat and lng hold at that moment.
                    String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                    Log.e(TAG, "onRegeocodeSearched " + formatAddress);
                    gpsAddress = formatAddress;
                    myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Configures the ImagePicker used when ImageGridActivity opens from the add-image tap.
     * setMultiMode(false) puts it in single-pick mode.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

    }

    /**
     * Attaches the radio group listeners and the image view callbacks. Because create runs this
     * before initUI, the prefill's setChecked calls reach these listeners.
     */
    private void initEvent() {
        rgState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching mode swaps the repair and maintenance sections and sets
                // repairMaintainId and the project title. It shows timeRel only for maintenance
                // and fetches a default asset for the new mode. Values entered in the hidden mode
                // are kept.
                if (i == rbRepair.getId()) {
                    llRepairLayout.setVisibility(View.VISIBLE);
                    llMaintainLayout.setVisibility(View.GONE);
                    repairMaintainId = "1";
                    tvProjectTitle.setText("维修项目");
                    timeRel.setVisibility(View.GONE);
                } else if (i == rbMaintain.getId()) {
                    llRepairLayout.setVisibility(View.GONE);
                    llMaintainLayout.setVisibility(View.VISIBLE);
                    repairMaintainId = "2";
                    tvProjectTitle.setText("保养项目");
                    timeRel.setVisibility(View.VISIBLE);
                }

                getDefaultAsset();
            }
        });

        // The two buttons map to "1" and "2"; any other id leaves the value unchanged.
        rgRepairAdviseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbDirectRepair.getId()) {
                    repairAdviseTypeId = "1";
                } else if (i == rbRepairChange.getId()) {
                    repairAdviseTypeId = "2";
                }
            }
        });

        rgMaintainAdviseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbDirectMaintain.getId()) {
                    maintainAdviseTypeId = "1";
                } else if (i == rbMaintainChange.getId()) {
                    maintainAdviseTypeId = "2";
                }
            }
        });

        // Stores the flag as 0 or 1 for repairCommit.
        rgTireMending.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbTireMendingFalse.getId()){
                    isTireMending = 0;
                }else if (i == rbTireMendingTrue.getId()){
                    isTireMending = 1;
                }
            }
        });

        // Tapping add opens the image grid without going straight to the camera, and the result
        // returns under REQUEST_CODE_PHOTO. A delete removes the image from the view and the entry
        // at the same index from relationIdList. The view shows four images per row, 80 dp each,
        // with delete buttons.
        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(RepairMaintainApplyActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> lists, int position) {

            }

            @Override
            public void delImageClickListener(int position) {
                addImageIv.delImage(position);
                deleteJsonObject(position);
            }
        }).setImageLoaderInterface(new ImageLoaderUtil()).setShowDel(true).setOneLineShowNum(4).setmPicSize(ImageUploadView.dp2px(this, 80.0F));

    }

    // Replaces the slot keyed by path with its relation id, or drops the slot and its image when
    // relationId is null.
    private void settlePendingImage(String path, String relationId) {
        // If the user has already deleted this slot, indexOf returns -1 and the late upload result
        // is ignored.
        int index = relationIdList.indexOf(path);
        if (index < 0) {
            return;
        }
        if (relationId != null) {
            relationIdList.set(index, relationId);
        } else {
            relationIdList.remove(index);
            addImageIv.delImage(index);
        }
    }

    //删除图片跟id
    private void deleteJsonObject(int position) {
        // Removes the entry at the deleted image's position; nothing is removed when the list is
        // empty.
        if (!ListUtil.isEmpty(relationIdList)) {
            relationIdList.remove(position);
        }
    }

    /**
     * Routes ButterKnife taps. The repair and maintenance company rows share one company fetch,
     * and initRepairCompanyData routes the pick by repairMaintainId.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_asset_type, R.id.rl_asset_name, R.id.rl_happen_time, R.id.rl_repair_advise_select,
            R.id.rl_repair_company, R.id.btn_report, R.id.rl_maintain_advise_select, R.id.tv_add_project, R.id.tv_maintain_rule_add,
            R.id.rl_maintain_company, R.id.rl_happen_time_wx, R.id.ll_expect_time_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_asset_name:
                // Asset names are searched within the chosen type, so a type id is needed first.
                // The mode is passed both as repair_maintain_type 1 or 0 and as REPAIR_TYPE from
                // the repair button.
                if (TextUtils.isEmpty(assetTypeId)) {
                    ToastUtil.showShortToast("请先选择资产类型");
                } else {
                    Intent intent = new Intent(RepairMaintainApplyActivity.this, AssetNameSearchActivity.class);
                    intent.putExtra("asset_type_id", assetTypeId);
                    if (TextUtils.equals("1", repairMaintainId)) {
                        intent.putExtra("repair_maintain_type", 1);
                    } else {
                        intent.putExtra("repair_maintain_type", 0);
                    }
                    intent.putExtra("REPAIR_TYPE",rbRepair.isChecked());
                    startActivityForResult(intent, REQUEST_CODE_ASSET_NAME);
                }
                break;

            case R.id.rl_happen_time:
                selectHappenTime();
                break;

            case R.id.rl_happen_time_wx:
                selectHappenTimeWx();
                break;

            case R.id.rl_repair_advise_select:
                repairAdviseSelect();
                break;

            case R.id.rl_maintain_advise_select:
                maintainAdviseSelect();
                break;

            case R.id.rl_repair_company:
            case R.id.rl_maintain_company:
                getRepairCompanyData();
                break;

            case R.id.btn_report:
                showCommitDialog();
                break;

            case R.id.ll_expect_time_unit:
                selectExpectTimeUnit();
                break;

            case R.id.tv_add_project:
                // add_type 0 opens a blank project; the result's updateType 0 then appends it to
                // addProjectList.
                Intent addProjectIntent = new Intent(this, RepairAddProjectActivity.class);
                addProjectIntent.putExtra("add_type", 0);
                startActivityForResult(addProjectIntent, REQUEST_CODE_ADD_PROJECT);
                break;

            case R.id.tv_maintain_rule_add:
                // Rules are picked per asset spec, which is known only once an asset has been
                // chosen or loaded.
                if (TextUtils.isEmpty(assetSpec)) {
                    ToastUtil.showShortToast("请先选择资产名称");
                } else {
                    Intent ruleIntent = new Intent(this, MaintainRuleActivity.class);
                    ruleIntent.putExtra("asset_spec", assetSpec);
                    startActivityForResult(ruleIntent, REQUEST_CODE_MAINTAIN_RULE);
                }
                break;
        }

    }

    private DialogUtil dialogInstance;

    /**
     * Checks run in order and stop at the first missing value with a toast, so each tap reports
     * one problem. Repair needs the event time, location, images, description, method, a company
     * when the method is "1", and projects. Maintenance needs its own time, method, a company when
     * the method is "1", and projects.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(assetTypeId)) {
            ToastUtil.showShortToast("请选择资产类型");
            return;
        }
        if (TextUtils.isEmpty(assetId)) {
            ToastUtil.showShortToast("请选择资产名称");
            return;
        }

        // Current mileage is required only while its row is visible, that is, for asset types
        // whose name contains 车.
        if (rlMileage.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etMileage.getText().toString())) {
                ToastUtil.showShortToast("请输入当前里程");
                return;
            }
        }

        if (TextUtils.equals("1", repairMaintainId)) {
            if (TextUtils.isEmpty(happenTime)) {
                ToastUtil.showShortToast("请选择发生时间");
                return;
            }
            // A latitude of exactly 0 is read as no location fix.
            if (lat == 0) {
                ToastUtil.showShortToast("请打开定位");
                return;
            }
            // ListUtil.splitImageList builds faultImageStr from relationIdList, and an empty
            // result stops the submit.
            faultImageStr = ListUtil.splitImageList(relationIdList);
            if (TextUtils.isEmpty(faultImageStr)) {
                ToastUtil.showShortToast("请上传故障图片");
                return;
            }
            if (TextUtils.isEmpty(etFaultDescribe.getText().toString())) {
                ToastUtil.showShortToast("请输入故障描述");
                return;
            }
            if (TextUtils.isEmpty(repairTypeId)) {
                ToastUtil.showShortToast("请选择维修方式");
                return;
            }
            if (TextUtils.equals("1", repairTypeId) && TextUtils.isEmpty(repairCompanyId)) {
                ToastUtil.showShortToast("请选择维修厂商");
                return;
            }
            if (ListUtil.isEmpty(addProjectList)) {
                ToastUtil.showShortToast("请添加维修项目");
                return;
            }
            // Each project's image relation ids are joined with commas into imageStr before
            // serialization. For ids r1 and r2 this gives "r1,r2", and a project with no images
            // gets an empty string.
            if (!ListUtil.isEmpty(addProjectList)) {
                for (int i = 0; i < addProjectList.size(); i++) {
                    List<AssetRepairInfoBean.ImageListBean> imageListBeans = addProjectList.get(i).getImageList();
                    String imageStr = "";
                    if (!ListUtil.isEmpty(imageListBeans)) {
                        StringBuilder idBuilder = new StringBuilder();
                        for (int j = 0; j < imageListBeans.size(); j++) {
                            if (j == imageListBeans.size() - 1) {
                                idBuilder.append(imageListBeans.get(j).getResourceRelationId());
                            } else {
                                idBuilder.append(imageListBeans.get(j).getResourceRelationId());
                                idBuilder.append(",");
                            }
                        }
                        imageStr = idBuilder.toString();
                    }
                    addProjectList.get(i).setImageStr(imageStr);
                }
            }
            // Serialization follows the imageStr loop, so the JSON carries each project's
            // imageStr.
            projectJson = new Gson().toJson(addProjectList);
        } else {
            // Rule ids are joined with commas in list order. When ruleList is empty,
            // maintainRuleIdStr is cleared.
            if (!ListUtil.isEmpty(ruleList)) {
                StringBuilder idBuilder = new StringBuilder();
                for (int i = 0; i < ruleList.size(); i++) {
                    if (i == ruleList.size() - 1) {
                        idBuilder.append(ruleList.get(i).getId());
                    } else {
                        idBuilder.append(ruleList.get(i).getId());
                        idBuilder.append(",");
                    }
                }
                maintainRuleIdStr = idBuilder.toString();
            } else {
                maintainRuleIdStr = "";
            }

            // Rules are optional, because the rule string is built before these checks and an
            // empty list sends an empty string.
            if (TextUtils.isEmpty(happenTimeWx)) {
                ToastUtil.showShortToast("请选择发生时间");
                return;
            }
            if (TextUtils.isEmpty(maintainTypeId)) {
                ToastUtil.showShortToast("请选择保养方式");
                return;
            }
            if (TextUtils.equals("1", maintainTypeId) && TextUtils.isEmpty(maintainCompanyId)) {
                ToastUtil.showShortToast("请选择保养厂商");
                return;
            }
            if (ListUtil.isEmpty(addProjectList)) {
                ToastUtil.showShortToast("请添加保养项目");
                return;
            }
            projectJson = new Gson().toJson(addProjectList);
        }

        // Confirming dismisses the dialog and runs repairCommit or maintainCommit according to
        // repairMaintainId at that moment; cancelling only dismisses it.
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
                if (TextUtils.equals("1", repairMaintainId)) {
                    repairCommit();
                } else {
                    maintainCommit();
                }
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Free-text values are read from their views at send time. Ids, the rule string and
     * projectJson come from fields set earlier, and the current mileage is passed through
     * zeroContent. On success the list refresh event is posted. If opened with fromType 2,
     * MaintainDetailActivity is closed, and then this screen closes.
     */
    private void maintainCommit() {
        showLoading("");
        NetWork.newInstance().saveAssetMaintainInfo(token, companyId, applyId, assetTypeId, assetId, maintainRuleIdStr,
                StringUtil.zeroContent(etMileage.getText().toString()), lastMileage, maintainTypeId, maintainCompanyId,
                maintainAdviseTypeId,etExpectTime.getText().toString(), expectTimeUnitId,etExpectMinMoney.getText().toString(),
                etExpectMaxMoney.getText().toString(), etOtherAdvise.getText().toString(), projectJson, happenTimeWx, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                if (fromType == 2){
                                    ActivityManager.getInstance().finish(MaintainDetailActivity.class);
                                }
                                ActivityManager.getInstance().finish(RepairMaintainApplyActivity.this);
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable throwable) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * lat, lng and gpsAddress are the latest values from prefill, detail load, location fix or
     * geocode. Mileage text is sent as typed, and faultImageStr and projectJson come from
     * showCommitDialog. On success the refresh event is posted, RepairDetailActivity is closed for
     * fromType 1, and this screen closes.
     */
    private void repairCommit() {
        showLoading("");
        NetWork.newInstance().saveAssetRepairInfo(token, companyId, applyId, assetTypeId, assetId, happenTime, lat, lng,
                gpsAddress, etFaultDescribe.getText().toString(), etMileage.getText().toString(), repairTypeId, repairCompanyId,
                repairAdviseTypeId, etExpectTime.getText().toString(), expectTimeUnitId, etExpectMinMoney.getText().toString(),
                etExpectMaxMoney.getText().toString(), faultImageStr,etOtherAdvise.getText().toString(),
                isTireMending, projectJson, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                if (fromType == 1){
                                    ActivityManager.getInstance().finish(RepairDetailActivity.class);
                                }
                                ActivityManager.getInstance().finish(RepairMaintainApplyActivity.this);
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable throwable) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * An empty company list shows no dialog and no toast.
     */
    private void getRepairCompanyData() {
        showLoading("");
        NetWork.newInstance().getCarRepairCompany(token, companyId, new Callback<RepairCompanyBean>() {
            @Override
            public void onResponse(Call<RepairCompanyBean> call, Response<RepairCompanyBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<RepairCompanyBean.ContentBean> datas = response.body().getContent();
                        if (!ListUtil.isEmpty(datas)) {
                            initRepairCompanyData(datas);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<RepairCompanyBean> call, Throwable throwable) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Each company becomes an id plus orgName entry. A pick writes to the repair or the
     * maintenance company fields according to repairMaintainId, so one dialog serves both rows.
     */
    private void initRepairCompanyData(List<RepairCompanyBean.ContentBean> datas) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            CommonSelectDialogBean model = new CommonSelectDialogBean();
            model.setId(datas.get(i).getId());
            model.setName(datas.get(i).getOrgName());
            dataList.add(model);
        }

        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("1", repairMaintainId)) {
                    repairCompanyId = dataList.get(position).getId();
                    tvRepairCompany.setText(dataList.get(position).getName());
                    tvRepairCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                } else {
                    maintainCompanyId = dataList.get(position).getId();
                    tvMaintainCompany.setText(dataList.get(position).getName());
                    tvMaintainCompany.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Offers three fixed units with ids "1" to "3"; a pick sets expectTimeUnitId and the unit
     * label.
     */
    private void selectExpectTimeUnit() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean hour = new CommonSelectDialogBean();
        hour.setId("1");
        hour.setName("小时");
        CommonSelectDialogBean day = new CommonSelectDialogBean();
        day.setId("2");
        day.setName("天");
        CommonSelectDialogBean month = new CommonSelectDialogBean();
        month.setId("3");
        month.setName("月");
        dataList.add(hour);
        dataList.add(day);
        dataList.add(month);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                expectTimeUnitId = dataList.get(position).getId();
                tvExpectTimeUnit.setText(dataList.get(position).getName());
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Three methods with ids "1" to "3", and only "1" shows the company row. Picking another hides
     * the row but leaves maintainCompanyId as it was, which showCommitDialog then does not check.
     */
    private void maintainAdviseSelect() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean outSide = new CommonSelectDialogBean();
        outSide.setId("1");
        outSide.setName("外部保养");
        CommonSelectDialogBean inSide = new CommonSelectDialogBean();
        inSide.setId("2");
        inSide.setName("内部保养");
        CommonSelectDialogBean afterSale = new CommonSelectDialogBean();
        afterSale.setId("3");
        afterSale.setName("集团售后保养");
        dataList.add(outSide);
        dataList.add(inSide);
        dataList.add(afterSale);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setDialogTitle("保养方式");
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                maintainTypeId = dataList.get(position).getId();
                tvMaintainType.setText(dataList.get(position).getName());
                tvMaintainType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                if (TextUtils.equals("1", maintainTypeId)) {
                    rlMaintainCompany.setVisibility(View.VISIBLE);
                } else {
                    rlMaintainCompany.setVisibility(View.GONE);
                }
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Same three-way choice for repairs; only method "1" shows the company row and requires a
     * company on submit.
     */
    private void repairAdviseSelect() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean outSide = new CommonSelectDialogBean();
        outSide.setId("1");
        outSide.setName("外部维修");
        CommonSelectDialogBean inSide = new CommonSelectDialogBean();
        inSide.setId("2");
        inSide.setName("内部维修");
        CommonSelectDialogBean afterSale = new CommonSelectDialogBean();
        afterSale.setId("3");
        afterSale.setName("集团售后维修");
        dataList.add(outSide);
        dataList.add(inSide);
        dataList.add(afterSale);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setDialogTitle("维修方式");
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                repairTypeId = dataList.get(position).getId();
                tvRepairType.setText(dataList.get(position).getName());
                tvRepairType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                if (TextUtils.equals("1", repairTypeId)) {
                    rlRepairCompany.setVisibility(View.VISIBLE);
                } else {
                    rlRepairCompany.setVisibility(View.GONE);
                }
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * The picker shows year, month, day, hour and minute with seconds turned off, matching the
     * yyyy-MM-dd HH:mm text stored in happenTime.
     */
    private void selectHappenTime() {

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                happenTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                tvHappenTime.setText(happenTime);
                tvHappenTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        pvTime.show();
    }

    /**
     * Same picker for maintenance; only happenTimeWx and its text change.
     */
    private void selectHappenTimeWx() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                happenTimeWx = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                tvHappenTimeWx.setText(happenTimeWx);
                tvHappenTimeWx.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        pvTime.show();
    }

    /**
     * For request code 200, a grant gives the location client its option and restarts it by
     * stopping and then starting. A denial hides the loading indicator and tells the user to
     * enable the permission in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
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
     * The loading indicator stays up until onLocationChanged gets a location result, or until
     * location permission is denied.
     */
    @Override
    protected boolean isInitLocationOption() {
        showLoading("");

        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    //在activity执行onResume时必须调用mapView.onResume ()，实现地图生命周期管理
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

    //在activity执行onSaveInstanceState时必须调用mapView. onSaveInstanceState (outState)，实现地图生命周期管理
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    /**
     * Removing all handler messages keeps a queued LOCATION update from touching views after
     * destroy. Any open dialogs are dismissed too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gridMapView != null) {
            gridMapView.onDestroy();
        }
        myHandler.removeCallbacksAndMessages(null);

        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }

        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }

    /**
     * Any non-null result hides the loading indicator, even a failed one. Only a successful fix
     * updates lng, lat and gpsAddress and posts LOCATION, and such a fix replaces coordinates
     * loaded by initUI or the repair detail.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            hideLoading();
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = aMapLocation.getLongitude();
                lat = aMapLocation.getLatitude();
                gpsAddress = aMapLocation.getAddress();
                myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
                Log.e(TAG, "lng: " + lng + " lat: " + lat);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: requestCode:" + requestCode + " resultCode: " + resultCode);
        // Picker results are matched by the ImagePicker result code first, and every other result
        // needs RESULT_OK. super is called last for every result.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回

            if (data != null ) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0){
                    if (requestCode == REQUEST_CODE_PHOTO) {
                        // The picked images replace imageList. Each also takes a slot in
                        // relationIdList, keyed by its path until its upload settles.
                        imageList.clear();
                        for (int i = 0; i < images.size(); i++) {
                            ImageModel imageModel = new ImageModel();
                            String path = images.get(i).path;
                            imageModel.setImg(path);
                            imageList.add(imageModel);
                            relationIdList.add(path);

                            // Each image is compressed and uploaded separately. uploadImage gets
                            // the original path as the slot key and the string from the compress
                            // callback as the file to send.
                            Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                                @Override
                                public void callback(String data) {
                                    uploadImage(path, data);
                                }
                            });
                        }
                        addImageIv.addImage(imageList);
                    }
                }
            }

        } else if (resultCode == Activity.RESULT_OK) {
            // The returned rule_list replaces ruleList and gets a fresh adapter with the same
            // remove handler. An empty or missing list hides the rule view.
            if (requestCode == REQUEST_CODE_MAINTAIN_RULE && data != null){
                ruleList = (List<MaintainRuleListBean.ContentBean>) data.getSerializableExtra("rule_list");
                if (ListUtil.isEmpty(ruleList)) {
                    rvMaintainRule.setVisibility(View.GONE);
                } else {
                    rvMaintainRule.setVisibility(View.VISIBLE);
                    maintainRuleAdapter = new MaintainRuleAdapter(ruleList);
                    rvMaintainRule.setAdapter(maintainRuleAdapter);

                    maintainRuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_select:
                                    ruleList.remove(position);
                                    maintainRuleAdapter.notifyDataSetChanged();

                                    break;
                            }
                        }
                    });
                }
            }else if (requestCode == REQUEST_CODE_ADD_PROJECT){
                // updateType 0 appends, 1 replaces the row at position, and 2 removes the row at
                // position. A missing position extra reads as 0.
                int updateType = data.getIntExtra("updateType", 0);
                if (updateType == 0) { //添加
                    RepairAddProjectBean projectBean = (RepairAddProjectBean) data.getSerializableExtra("repairAddProjectBean");
                    if (projectBean != null){
                        addProjectList.add(projectBean);
                    }
                } else if (updateType == 1) { //编辑修改
                    RepairAddProjectBean projectBean = (RepairAddProjectBean) data.getSerializableExtra("repairAddProjectBean");
                    if (projectBean != null){
                        int position = data.getIntExtra("position", 0);
                        addProjectList.remove(position);
                        addProjectList.add(position, projectBean);
                    }
                } else if (updateType == 2) { //删除
                    int position = data.getIntExtra("position", 0);
                    addProjectList.remove(position);
                }
                repairAddProjectAdapter.notifyDataSetChanged();
                // The total is recomputed from every row with BigDecimal. For example, costs
                // "12.5" and "30" give 12.5 + 30.0 = 42.5, shown as "42.5" in both the total text
                // and the max money field. Every cost must parse as a double. When the list
                // becomes empty, both keep their previous values.
                if (!ListUtil.isEmpty(addProjectList)) {
                    BigDecimal totalCost = BigDecimal.ZERO;
                    for (int i = 0; i < addProjectList.size(); i++) {
                        totalCost = totalCost.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));
                    }

                    tvProjectTotalMoney.setText(totalCost.toPlainString());
                    etExpectMaxMoney.setText(totalCost.toPlainString());
                }
            }else if (requestCode == REQUEST_CODE_ASSET_NAME && data != null){
                // lastMileage falls back to "0" when it comes back empty. assetTypeId is not
                // changed here, only the type text.
                assetId = data.getStringExtra("asset_id");
                assetName = data.getStringExtra("asset_name");
                lastMileage = data.getStringExtra("last_mileage");
                assetSpec = data.getStringExtra("asset_spec");
                asset_type_name = data.getStringExtra("asset_type_name");
                if (TextUtils.isEmpty(lastMileage)){
                    lastMileage = "0";
                }

                tvAssetName.setText(assetName);
                tvAssetName.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                tvAssetType.setText(asset_type_name);
                tvLastMaintainMile.setText(lastMileage);
            }else if (requestCode == REQUEST_CODE_ASSET_TYPE && data != null){
                // Only a different type name changes the view: the mileage rows follow the 车 rule,
                // and rules left from the old type are cleared. Picking the same name still
                // updates assetTypeId.
                assetTypeId = data.getStringExtra("asset_type_id");
                assetTypeName = data.getStringExtra("asset_type_name");
                if (!TextUtils.equals(tvAssetType.getText().toString(), assetTypeName)) {
                    tvAssetType.setText(assetTypeName);
                    tvAssetType.setTextColor(getResources().getColor(R.color.text_color_black_222222));

                    if (assetTypeName.contains("车")) {
                        rlMileage.setVisibility(View.VISIBLE);
                        rlLastMaintainMile.setVisibility(View.VISIBLE);
                    } else {
                        rlMileage.setVisibility(View.GONE);
                        rlLastMaintainMile.setVisibility(View.GONE);
                    }
                    if (!ListUtil.isEmpty(ruleList)) {
                        ruleList.clear();
                        if (maintainRuleAdapter != null) {
                            maintainRuleAdapter.notifyDataSetChanged();
                        }
                        maintainRuleIdStr = "";
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the compressed file with the current lat and lng as strings, which are "0.0" before
     * any fix. On success the returned relation id replaces the image's slot in relationIdList. On
     * a failed reply or network error a toast is shown and the image and its slot are dropped.
     */
    private void uploadImage(String path, String compressPath) {
        UploadProvertyImageParams params = new UploadProvertyImageParams();
        params.setAppPicType("9");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(compressPath);
        params.setToken(token);
        params.setCompanyId(companyId);
        params.setLat("" + lat);
        params.setLng("" + lng);

        // Loading is shown for each upload and hidden when that upload's reply or failure arrives.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A success reply without content drops the image and its slot like a
                        // failure, but shows no toast.
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "upload image success relationId: " + response.body().getContent().getRelationId());
                            settlePendingImage(path, response.body().getContent().getRelationId());
                        } else {
                            settlePendingImage(path, null);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        settlePendingImage(path, null);
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                    settlePendingImage(path, null);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable throwable) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                settlePendingImage(path, null);
            }
        });
    }
}
