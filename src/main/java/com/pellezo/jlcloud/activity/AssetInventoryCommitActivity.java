/*
 * Shows one scanned asset for stock-taking and submits the check result, reached with a scan id in
 * the intent. create reads the token and company id, sets up the photo strip and loads the asset
 * detail. The response fills the screen and seeds the update* fields, which the company,
 * department, person and location pickers later overwrite. Each picker is a bottom dialog that
 * fetches one tree level per request and steps down on each tap. Picked photos are compressed and
 * uploaded one by one, and their relation ids are kept until commitInventory sends everything,
 * with the last location fix, in one request.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syranor.flora.Flora;
import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectAssetAreaAdapter;
import com.pellezo.jlcloud.adapter.BottomSelectCompanyAdapter;
import com.pellezo.jlcloud.adapter.BottomSelectDepartmentAdapter;
import com.pellezo.jlcloud.adapter.BottomSelectSysAreaAdapter;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.adapter.ChildrenAssetExistAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.AssetAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.ChildrenAssetBean;
import com.pellezo.jlcloud.data.bean.ChildrenCheckBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.IMMovableAssetDetailBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.SysAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 资产盘点提交界面
 */

public class AssetInventoryCommitActivity extends BaseActivity {

    /**
     * Request code for the photo picker. onActivityResult treats a result as picked photos only
     * when this code comes back with ImagePicker.RESULT_CODE_ITEMS.
     */
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * Request code for UsePersonSearchActivity. Its result is read only when it comes back with
     * RESULT_OK.
     */
    private static final int SELECT_INVENTORY_USE_PERSON = 102;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_asset_type_name)
    TextView tvAssetTypeName;
    @BindView(R.id.tv_asset_username)
    TextView tvAssetUsername;
    @BindView(R.id.tv_asset_user_number)
    TextView tvAssetUserNumber;
    @BindView(R.id.tv_asset_number)
    TextView tvAssetNumber;
    @BindView(R.id.tv_asset_save_area)
    TextView tvAssetSaveArea;
    @BindView(R.id.tv_inventory_datetime)
    TextView tvInventoryDatetime;
    @BindView(R.id.tv_inventory_username)
    TextView tvInventoryUsername;
    /**
     * Shows the asset's state text from the detail response. It is display only and is not sent
     * back on commit.
     */
    @BindView(R.id.tv_assset_exist_state)
    TextView tvAsssetExistState;
    /**
     * Lists the parent asset in row 0 and then one row per child asset, each with a present or
     * absent radio group.
     */
    @BindView(R.id.rv_asset_detail_view)
    RecyclerView rvAssetDetailView;
    @BindView(R.id.tv_asset_use_company)
    TextView tvAssetUseCompany;
    @BindView(R.id.rl_use_company)
    RelativeLayout rlUseCompany;
    @BindView(R.id.tv_asset_use_department)
    TextView tvAssetUseDepartment;
    @BindView(R.id.rl_use_department)
    RelativeLayout rlUseDepartment;
    @BindView(R.id.tv_asset_use_person)
    TextView tvAssetUsePerson;
    @BindView(R.id.rl_use_person)
    RelativeLayout rlUsePerson;
    /**
     * Shows the picked storage location. Both the asset-area picker and the system-area picker
     * write their joined breadcrumb names here.
     */
    @BindView(R.id.tv_asset_save_area_select)
    TextView tvAssetSaveAreaSelect;
    @BindView(R.id.rl_save_area)
    RelativeLayout rlSaveArea;
    /**
     * Free-text address, prefilled from the detail. Its current text is read only when
     * commitInventory runs and is sent as the asset address.
     */
    @BindView(R.id.tv_asset_current_area)
    EditText tvAssetCurrentArea;
    @BindView(R.id.tv_asset_move_type)
    TextView tvAssetMoveType;
    /**
     * Photo strip. Its item positions match shownImagePathList, which deleteJsonObject relies on.
     */
    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;
    @BindView(R.id.btn_commit_inventory)
    Button btnCommitInventory;

    /**
     * Each picker dialog is built again every time it opens, and the old instance is dismissed
     * first. onDestroy dismisses whichever of these still exist.
     */
    private Dialog selectCompanyDialog;
    private Dialog selectDepartmentDialog;
    private Dialog selectAysAreaDialog;
    private Dialog selectAssetAreaDialog;
    /**
     * companyId and token are read from SpUtils in create and sent with every request on this
     * screen.
     */
    private String companyId;
    private String token;
    /**
     * Task id from the detail response, sent only with the commit.
     */
    private String taskId;
    /**
     * Asset id from the detail. The company list request and the commit both send it.
     */
    private String updateAssetId;
    /**
     * Use company id. It starts from the detail and is replaced by the company picker. The
     * department picker, the asset-area picker and the person search all filter by its current
     * value.
     */
    private String updateAssetUserCompanyId;
    /**
     * Set from the detail, then replaced when the department picker reaches a department with no
     * children.
     */
    private String updateAssetUserDepartmentId;
    private String updateAssetUserId;
    /**
     * The five system-area levels, from province down to village. Both system-area handlers set
     * one level and reset every deeper level to "", so a shallower pick never keeps ids from an
     * older deeper pick.
     */
    private String updateAssetProviceId;
    private String updateAssetCityId;
    private String updateAssetCountyId;
    private String updateAssetTownId;
    private String updateAssetVillageId;
    private String updateAssetAddress;
    /**
     * Asset-area id for fixed assets. It is replaced only when the asset-area picker reaches a
     * node with no children.
     */
    private String updateAssetAreaId;
    /**
     * Breadcrumb trails for the department, system-area and asset-area pickers. Each entry holds
     * an id and a name, ordered from the root down. OnClick clears them before a picker opens.
     */
    private List<BottomDialogTitleBean> departmentNameList;
    private List<BottomDialogTitleBean> sysAreaNameList;
    private List<BottomDialogTitleBean> areaAssetNameList;
    /**
     * One check entry per child asset, in the same order as rows 1..n of the child list. The
     * parent's own result is kept in checkResult, not here.
     */
    private List<ChildrenCheckBean> childrenCheckBeanList;
    /**
     * Longitude and latitude from the last successful location fix. Both stay 0.0 until
     * onLocationChanged receives a fix.
     */
    private double lng;
    private double lat;
    /**
     * Relation ids joined by ListUtil.splitImageList, built fresh on each commit.
     */
    private String updateImageList;
    private ChildrenAssetExistAdapter childrenAssetDetailAdapter;
    private String remark;
    /**
     * JSON form of childrenCheckBeanList, built fresh on each commit.
     */
    private String childCheckJson;
    /**
     * Holds whichever DialogUtil dialog was shown last, the failure dialog or the success dialog.
     * onDestroy dismisses only this one.
     */
    private DialogUtil dialogInstance;
    private Dialog assetDetailFailDialog;
    /**
     * Scan id from the launching intent, used as the key for the detail request.
     */
    private String scanId;
    /**
     * Detail content kept after loading, so the system-area picker can rebuild the stored location
     * trail each time it opens.
     */
    private IMMovableAssetDetailBean.ContentBean imMovableAssetDetailBean;
    private String TAG = "AssetInventoryCommitActivity ";
    /**
     * Relation ids the server returned for uploaded photos. Only ids in this list are sent on
     * commit, so a photo whose upload failed or is still pending is not included.
     */
    private List<String> relaionIdList = new ArrayList<>();
    /**
     * Image path of each relation id, at the same index as in relaionIdList.
     */
    private List<String> relationImagePathList = new ArrayList<>();
    /**
     * Image paths in the order they are shown in the upload view.
     */
    private List<String> shownImagePathList = new ArrayList<>();
    /**
     * True while the first fetch of a prefilled system area trail is pending.
     */
    private boolean sysAreaPrefillFetch;
    /**
     * Shared ImagePicker instance, configured once in initImagePicker.
     */
    private ImagePicker imagePicker;
    /**
     * Only the batch from the latest pick. It is cleared before each batch is handed to addImage.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    /**
     * Display rows for the child list: the parent asset first, then each child.
     */
    private List<ChildrenAssetBean> childrenAssetBeanList = new ArrayList<>();
    /**
     * Parent asset's presence result, 1 for present and 2 for absent. It defaults to present,
     * which matches the default given to every child.
     */
    private int checkResult = 1;
    /**
     * Movement type from the detail. 1 opens the asset-area picker and 2 opens the system-area
     * picker. Any other value makes the storage-location row do nothing.
     */
    private int mMoveType = 1;

    @Override
    protected int getContentView() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_asset_inventory_commit;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Returns true for the location option. Location updates then reach onLocationChanged, which
     * fills lng and lat.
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
     * Entry point called by BaseActivity. The lists are created before getAssetDetail runs,
     * because setUIData clears and fills them when the response arrives.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        scanId = getIntent().getStringExtra("scanId");
        Log.i(TAG, "scanId: " + scanId);
        toolbarTitle.setText("扫码盘存");
        // Every later request sends these two stored values as they are. Nothing here checks them
        // for empty values.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        childrenCheckBeanList = new ArrayList<>();
        departmentNameList = new ArrayList<>();
        sysAreaNameList = new ArrayList<>();
        areaAssetNameList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetDetailView.setLayoutManager(linearLayoutManager);
        initImagePicker();
        // Add opens the image grid with TAKE set. Delete removes the photo from the view first,
        // then drops its relation id at the same position. Tapping to preview does nothing.
        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(AssetInventoryCommitActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int position) {
                addImageIv.delImage(position);
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> paths, int position) {

            }
        })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(4)
                .setmPicSize(ImageUploadView.dp2px(this, 80.0f));

        // Runs last, so every bound view and the image strip are ready before the detail response
        // fills them.
        getAssetDetail();

    }

    /**
     * Loads the asset by scan id. The content is used only when four things all hold: HTTP 200, a
     * body, isResult true with code "0", and non-null content. A server-side refusal or missing
     * content shows a dialog that leads back. A transport or HTTP failure shows only a toast and
     * leaves the screen empty.
     */
    private void getAssetDetail() {
        NetWork.newInstance()
                .getAssetDetailByScanId(scanId, token, companyId, new Callback<IMMovableAssetDetailBean>() {
                    @Override
                    public void onResponse(Call<IMMovableAssetDetailBean> call, Response<IMMovableAssetDetailBean> response) {
                        if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                if (response.body().getContent() != null) {
                                    imMovableAssetDetailBean = response.body().getContent();
                                    Log.e(TAG, "getAssetDetail: " + imMovableAssetDetailBean.toString());
                                    // mMoveType is set before setUIData because setUIData picks
                                    // the movement-type label from it.
                                    mMoveType = imMovableAssetDetailBean.getAssetMoveType();
                                    setUIData(imMovableAssetDetailBean);
                                    taskId = imMovableAssetDetailBean.getTaskId();
                                    // These fields seed the commit values. If the user never
                                    // touches a picker, the asset's current company, department,
                                    // person, area ids and address are sent back unchanged.
                                    updateAssetId = imMovableAssetDetailBean.getAssetId();
                                    updateAssetUserCompanyId = imMovableAssetDetailBean.getAssetUserCompanyId();
                                    updateAssetUserDepartmentId = imMovableAssetDetailBean.getAssetUserDepartmentId();
                                    updateAssetUserId = imMovableAssetDetailBean.getAssetUserId();
                                    updateAssetProviceId = imMovableAssetDetailBean.getAssetProviceId();
                                    updateAssetCityId = imMovableAssetDetailBean.getAssetCityId();
                                    updateAssetCountyId = imMovableAssetDetailBean.getAssetCountyId();
                                    updateAssetTownId = imMovableAssetDetailBean.getAssetTownId();
                                    updateAssetVillageId = imMovableAssetDetailBean.getAssetVillageId();
                                    updateAssetAddress = imMovableAssetDetailBean.getAssetAddress();
                                    updateAssetAreaId = imMovableAssetDetailBean.getAssetAreaId();
                                } else {
                                    Log.e(TAG, "getAssetDetail: " + response.body().getMsg());
                                    showAssetDetailFailDialog(response.body().getMsg());
                                }
                            } else {
                                Log.e(TAG, "getAssetDetail: " + response.body().getMsg());
                                showAssetDetailFailDialog(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<IMMovableAssetDetailBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Builds a one-button dialog. The cancel button is hidden, so the only way out is the back
     * button, which finishes this activity through ActivityManager.
     */
    private void showAssetDetailFailDialog(String message) {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle(message);
        dialogInstance.setCancelVisible(View.GONE);
        dialogInstance.setOkText("返回");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                ActivityManager.getInstance().finish(AssetInventoryCommitActivity.this);
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Fills the read-only fields and builds the child list. Row 0 is the parent, and child i
     * becomes row i+1 and check entry i. For example, with children A and B the rows are [parent,
     * A, B] and the checks are [A, B], so toggling row 2 updates check index 1.
     */
    private void setUIData(IMMovableAssetDetailBean.ContentBean bean) {
        tvAssetName.setText(bean.getAssetName());
        tvAssetTypeName.setText("(" + bean.getAssetTypeName() + ")");
        tvAssetUsername.setText(bean.getAssetUserName());
        tvAssetUserNumber.setText(bean.getAssetUserPhone());
        tvAssetNumber.setText("编号：" + bean.getAssetFlowCode());
        tvAssetSaveArea.setText(bean.getAssetAreaName());
        tvInventoryDatetime.setText(bean.getLastCheckTime());
        tvInventoryUsername.setText(bean.getLastCheckUserName());
        tvAsssetExistState.setText(bean.getAssetStateStr());
        // Only types 1 and 2 set a label. Any other value leaves the view's text as it was.
        if (mMoveType == 1) {
            tvAssetMoveType.setText("位置固定资产");
        } else if (mMoveType == 2) {
            tvAssetMoveType.setText("位置可移动资产");
        }
        //子资产盘存信息
        childrenAssetBeanList.clear();
        // Both lists are cleared first, so loading the detail again cannot add the rows twice.
        childrenCheckBeanList.clear();
        ChildrenAssetBean parentBean = new ChildrenAssetBean();
        parentBean.setAssetName(bean.getAssetName());
        parentBean.setAssetTypeName("(" + bean.getAssetTypeName() + ")");
        parentBean.setAssetId(bean.getAssetId());
        parentBean.setAssetNumber("编号：" + bean.getAssetFlowCode());
        childrenAssetBeanList.add(parentBean);
        List<IMMovableAssetDetailBean.ContentBean.ChildrenBean> children = bean.getChildren();
        // When there are no children, the list holds only the parent row and the JSON sent on
        // commit is an empty array.
        if (!ListUtil.isEmpty(children)) {
            for (int i = 0; i < children.size(); i++) {
                ChildrenAssetBean assetBean = new ChildrenAssetBean();
                assetBean.setAssetName(children.get(i).getAssetName());
                assetBean.setAssetTypeName("(" + children.get(i).getAssetTypeName() + ")");
                assetBean.setAssetId(children.get(i).getAssetId());
                assetBean.setAssetNumber("编号：" + children.get(i).getAssetFlowCode());
                childrenAssetBeanList.add(assetBean);

                ChildrenCheckBean checkBean = new ChildrenCheckBean();
                checkBean.setAssetId(children.get(i).getAssetId());
                //盘存默认为在场
                checkBean.setCheckResult(1);
                childrenCheckBeanList.add(checkBean);
            }
        }

        // A new adapter is built over the row list on each call, replacing any earlier one.
        childrenAssetDetailAdapter = new ChildrenAssetExistAdapter(this, childrenAssetBeanList);
        rvAssetDetailView.setAdapter(childrenAssetDetailAdapter);

        // Reads the group's first radio button: checked means present (1), anything else means
        // absent (2). Position 0 updates the parent's checkResult. Any other position p updates
        // child check p-1.
        childrenAssetDetailAdapter.setOnItemCheckClickListener(new ChildrenAssetExistAdapter.OnItemCheckClickListenr() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId, int position) {
                Log.e(TAG, "position: " + position);
                if (position == 0) {
                    //父资产在场还是不在场
                    if (((RadioButton) group.getChildAt(0)).isChecked()) {
                        checkResult = 1;
                    } else {
                        checkResult = 2;
                    }
                } else {
                    if (((RadioButton) group.getChildAt(0)).isChecked()) {
                        childrenCheckBeanList.get(position - 1).setCheckResult(1);
                    } else {
                        childrenCheckBeanList.get(position - 1).setCheckResult(2);
                    }
                }
            }
        });

        // The picker rows start with the asset's current values, matching the update* ids seeded
        // in getAssetDetail.
        tvAssetUseCompany.setText(bean.getAssetUserCompanyName());
        tvAssetUseDepartment.setText(bean.getAssetUserDepartmentName());
        tvAssetUsePerson.setText(bean.getAssetUserName());
        tvAssetSaveAreaSelect.setText(bean.getAssetAreaName());
        tvAssetCurrentArea.setText(bean.getAssetAddress());
    }

    /**
     * position is the photo's index in the view, and shownImagePathList mirrors the view's order.
     * The path removed there is searched in relationImagePathList, and the id at the same index is
     * removed with it. For example, shown [p1, p2, p3] with uploads done only for p1 and p3 gives
     * relation paths [p1, p3]. Deleting position 2 removes p3, finds index 1 and drops the second
     * id.
     */
    private void deleteJsonObject(int position) {
        if (position >= 0 && position < shownImagePathList.size()) {
            // Drops the relation id uploaded for the image just removed from the view.
            // An image without an uploaded id removes nothing.
            int index = relationImagePathList.indexOf(shownImagePathList.remove(position));
            // When the same path appears more than once, indexOf takes the first match, so one
            // delete removes one pair.
            if (index >= 0) {
                relaionIdList.remove(index);
                relationImagePathList.remove(index);
            }
        }
    }

    //初始化imagepicker
    void initImagePicker() {
        // Sets up the shared picker before the add-image listener can open ImageGridActivity. The
        // camera is shown, multi-select is off and cropping is off.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());  //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * One handler for every clickable row, bound by ButterKnife. Each case either submits, opens a
     * picker, starts the person search or closes the screen.
     */
    @OnClick({R.id.btn_commit_inventory, R.id.rl_use_company, R.id.rl_use_department, R.id.rl_use_person, R.id.rl_save_area, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit_inventory:
                //提交盘存
                commitInventory();
                break;
            case R.id.rl_use_company:
                //选择使用单位
                selectCompany();
                break;
            case R.id.rl_use_department:
                //选择使用部门
                departmentNameList.clear();
                selectDepartment();
                break;
            case R.id.rl_use_person:
                //选择使用人
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // Sends the use company id as it is now, so after a company change the search runs
                // against the newly chosen company.
                intent.putExtra("search_company_id", updateAssetUserCompanyId);
                intent.putExtra("search_type", "0");
                startActivityForResult(intent, SELECT_INVENTORY_USE_PERSON);
                break;
            case R.id.rl_save_area:
                //资产存放地点
                if (mMoveType == 1){
                    areaAssetNameList.clear();
                    selectAssetArea();
                }else if (mMoveType == 2){
                    // Snapshot of the five level ids, taken before the prefill below overwrites
                    // them. The cancel listener restores from it.
                    final String[] savedAreaIds = {updateAssetProviceId, updateAssetCityId,
                            updateAssetCountyId, updateAssetTownId, updateAssetVillageId};
                    sysAreaNameList.clear();
                    //将一级至四级默认赋值
                    if(imMovableAssetDetailBean != null) {
                        //将四级不为空的地区填入名称集合
                        if (!TextUtils.isEmpty(imMovableAssetDetailBean.getAssetProviceName())) {
                            BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                            titleBean.setId(imMovableAssetDetailBean.getAssetProviceId());
                            titleBean.setName(imMovableAssetDetailBean.getAssetProviceName());
                            sysAreaNameList.add(titleBean);
                            updateAssetProviceId = imMovableAssetDetailBean.getAssetProviceId();
                        }
                        if (!TextUtils.isEmpty(imMovableAssetDetailBean.getAssetCityName())) {
                            BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                            titleBean.setId(imMovableAssetDetailBean.getAssetCityId());
                            titleBean.setName(imMovableAssetDetailBean.getAssetCityName());
                            sysAreaNameList.add(titleBean);
                            updateAssetCityId = imMovableAssetDetailBean.getAssetCityId();
                        }
                        if (!TextUtils.isEmpty(imMovableAssetDetailBean.getAssetCountyName())) {
                            BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                            titleBean.setId(imMovableAssetDetailBean.getAssetCountyId());
                            titleBean.setName(imMovableAssetDetailBean.getAssetCountyName());
                            sysAreaNameList.add(titleBean);
                            updateAssetCountyId = imMovableAssetDetailBean.getAssetCountyId();
                        }
                        if (!TextUtils.isEmpty(imMovableAssetDetailBean.getAssetTownName())) {
                            BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                            titleBean.setId(imMovableAssetDetailBean.getAssetTownId());
                            titleBean.setName(imMovableAssetDetailBean.getAssetTownName());
                            sysAreaNameList.add(titleBean);
                            updateAssetTownId = imMovableAssetDetailBean.getAssetTownId();
                        }
                    }
                    // Must run before the cancel listener is set, because it creates the
                    // selectAysAreaDialog instance that receives the listener.
                    selectSysArea();
                    // Closing the picker without confirming keeps the location chosen before it opened.
                    selectAysAreaDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            updateAssetProviceId = savedAreaIds[0];
                            updateAssetCityId = savedAreaIds[1];
                            updateAssetCountyId = savedAreaIds[2];
                            updateAssetTownId = savedAreaIds[3];
                            updateAssetVillageId = savedAreaIds[4];
                        }
                    });
                }
                break;
            case R.id.toolbar_back:
                // Finishes without asking, which drops any photos and choices made so far.
                finish();
                break;
        }
    }

    /**
     * Shows a new bottom dialog using the department picker layout and starts the first fetch.
     * sysAreaPrefillFetch is true only when a stored trail exists, so only that first fetch may
     * step back when the stored deepest level has no children.
     */
    private void selectSysArea() {
        if (selectAysAreaDialog != null) {
            selectAysAreaDialog.dismiss();
        }
        selectAysAreaDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_department, null);
        selectAysAreaDialog.setContentView(contentView);
        Window window = selectAysAreaDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectAysAreaDialog.show();

        //获取ui
        RecyclerView rvSelectCompany = (RecyclerView) selectAysAreaDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);

        //第一次获取结构信息
        sysAreaPrefillFetch = !ListUtil.isEmpty(sysAreaNameList);
        // An empty trail starts at the root, sent as an empty parent id. Otherwise it continues
        // from the deepest stored level.
        if (ListUtil.isEmpty(sysAreaNameList)){
            getSelectSysAreaData("", "", rvSelectCompany, selectAysAreaDialog);
        }else {
            getSelectSysAreaData(sysAreaNameList.get(sysAreaNameList.size() - 1).getId(),
                    sysAreaNameList.get(sysAreaNameList.size() - 1).getName(), rvSelectCompany, selectAysAreaDialog);
        }
    }

    /**
     * 获取系统结构区域信息
     */
    private void getSelectSysAreaData(String parentId, String parentName, RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance()
                .getSysAreaByParentId(token, companyId, parentId, new Callback<SysAreaByParentIdBean>() {
                    @Override
                    public void onResponse(Call<SysAreaByParentIdBean> call, Response<SysAreaByParentIdBean> response) {
                        hideLoading();
                        // The flag is read and cleared before anything else, so only the first
                        // response after selectSysArea sees it. Every nested request started below
                        // sees false.
                        boolean prefillFetch = sysAreaPrefillFetch;
                        sysAreaPrefillFetch = false;
                        TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
                        LinearLayout llDialogTitle = (LinearLayout) dialog.findViewById(R.id.ll_dialog_title);
                        RecyclerView rvDialogTitle = (RecyclerView) dialog.findViewById(R.id.rv_dialog_title);
                        Button btnDialogConfirm = (Button) dialog.findViewById(R.id.btn_dialog_confirm);
                        // A non-200 status or a missing body shows a toast and leaves the dialog
                        // with its previous contents.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                            //拼装各级区域名称
                            if (!TextUtils.equals("", parentId)) {

                                // The parent being listed becomes the last breadcrumb entry. It is
                                // added only if no entry has the same id, so the deepest stored
                                // level is not added twice after a prefill.
                                BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                                titleBean.setId(parentId);
                                titleBean.setName(parentName);

                                boolean contain = false;
                                for (int i = 0; i < sysAreaNameList.size(); i++) {
                                    if (sysAreaNameList.get(i).getId().equals(parentId)) {
                                        contain = true;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    sysAreaNameList.add(titleBean);
                                }

                                // Below the root, the confirm button is shown, so the user can
                                // settle on a level that still has children.
                                llDialogTitle.setVisibility(View.VISIBLE);
                                btnDialogConfirm.setVisibility(View.VISIBLE);
                                tvDialogTitle.setVisibility(View.GONE);

                                //设置各级区域名称
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AssetInventoryCommitActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvDialogTitle.setLayoutManager(linearLayoutManager);
                                BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(AssetInventoryCommitActivity.this, sysAreaNameList);
                                // Marks the last entry as the current level. Tapping it again does
                                // nothing.
                                bottomTitleSelectAdapter.setThisPosition(sysAreaNameList.size() - 1);
                                rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                                bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Tapping an earlier entry drops every entry after it and
                                        // lists that entry's children again. The remove with i--
                                        // keeps i at position+1 until the list ends there. For
                                        // example, trail [P, C, D] with a tap on 0 becomes [P].
                                        if (position != bottomTitleSelectAdapter.getthisPosition()) {
                                            for (int i = position + 1; i < sysAreaNameList.size(); i++) {
                                                sysAreaNameList.remove(i);
                                                i--;
                                            }
                                            bottomTitleSelectAdapter.setThisPosition(position);
                                            bottomTitleSelectAdapter.notifyDataSetChanged();
                                            getSelectSysAreaData(sysAreaNameList.get(position).getId(),
                                                    sysAreaNameList.get(position).getName(), rvSelectCompany, dialog);
                                        }
                                    }
                                });

                                //选择结构区域确定点击事件
                                btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Confirm writes the ids straight from the trail, using
                                        // its length as the depth. Names are joined without a
                                        // separator for display.
                                        dialog.hide();
                                        if (!ListUtil.isEmpty(sysAreaNameList)) {
                                            String departmentContent = "";
                                            for (int i = 0; i < sysAreaNameList.size(); i++) {
                                                departmentContent += sysAreaNameList.get(i).getName();
                                            }
                                            tvAssetSaveAreaSelect.setText(departmentContent);
                                            //将选中的地区赋值到相应的参数上
                                            switch (sysAreaNameList.size()) {
                                                // Length 1..5 maps to province down to village, and
                                                // every level below the trail is set to "". A trail
                                                // of 3 sets province, city and county and blanks
                                                // town and village. Lengths above 5 change no id.
                                                case 1:
                                                    updateAssetProviceId = sysAreaNameList.get(0).getId();
                                                    updateAssetCityId = "";
                                                    updateAssetCountyId = "";
                                                    updateAssetTownId = "";
                                                    updateAssetVillageId = "";
                                                    break;
                                                case 2:
                                                    updateAssetProviceId = sysAreaNameList.get(0).getId();
                                                    updateAssetCityId = sysAreaNameList.get(1).getId();
                                                    updateAssetCountyId = "";
                                                    updateAssetTownId = "";
                                                    updateAssetVillageId = "";
                                                    break;
                                                case 3:
                                                    updateAssetProviceId = sysAreaNameList.get(0).getId();
                                                    updateAssetCityId = sysAreaNameList.get(1).getId();
                                                    updateAssetCountyId = sysAreaNameList.get(2).getId();
                                                    updateAssetTownId = "";
                                                    updateAssetVillageId = "";
                                                    break;
                                                case 4:
                                                    updateAssetProviceId = sysAreaNameList.get(0).getId();
                                                    updateAssetCityId = sysAreaNameList.get(1).getId();
                                                    updateAssetCountyId = sysAreaNameList.get(2).getId();
                                                    updateAssetTownId = sysAreaNameList.get(3).getId();
                                                    updateAssetVillageId = "";
                                                    break;
                                                case 5:
                                                    updateAssetProviceId = sysAreaNameList.get(0).getId();
                                                    updateAssetCityId = sysAreaNameList.get(1).getId();
                                                    updateAssetCountyId = sysAreaNameList.get(2).getId();
                                                    updateAssetTownId = sysAreaNameList.get(3).getId();
                                                    updateAssetVillageId = sysAreaNameList.get(4).getId();
                                                    break;
                                            }
                                        }
                                    }
                                });

                            } else {
                                // At the root there is no trail to confirm, so only the plain
                                // title is shown.
                                llDialogTitle.setVisibility(View.GONE);
                                btnDialogConfirm.setVisibility(View.GONE);
                                tvDialogTitle.setVisibility(View.VISIBLE);
                            }

                            // A response with isResult false is handled the same as an empty child
                            // list, and goes on to the step-back or leaf branch below.
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                List<SysAreaByParentIdBean.ContentBean> contentBeanList = response.body().getContent();
                                BottomSelectSysAreaAdapter adapter = new BottomSelectSysAreaAdapter(AssetInventoryCommitActivity.this, contentBeanList);
                                rvSelectCompany.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BottomSelectSysAreaAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // A tapped child sets the id for its own level and blanks
                                        // the deeper ones, then its children are fetched. Levels
                                        // outside 1..5 change no id but still go one level deeper.
                                        String currentAreaId = contentBeanList.get(position).getId();
                                        String currentAreaParentId = contentBeanList.get(position).getParentId();
                                        String currentAreaName = contentBeanList.get(position).getAreaName();
                                        int currentAreaLevel = contentBeanList.get(position).getAreaLevel();
                                        Log.e(TAG, "current id: " + currentAreaId + " currentLevelParentId: " +
                                                currentAreaParentId + " level name: " + currentAreaName + " area level id: " + currentAreaLevel);
                                        switch (currentAreaLevel) {
                                            case 1:
                                                updateAssetProviceId = currentAreaId;
                                                updateAssetCityId = "";
                                                updateAssetCountyId = "";
                                                updateAssetTownId = "";
                                                updateAssetVillageId = "";
                                                break;
                                            case 2:
                                                updateAssetCityId = currentAreaId;
                                                updateAssetCountyId = "";
                                                updateAssetTownId = "";
                                                updateAssetVillageId = "";
                                                break;
                                            case 3:
                                                updateAssetCountyId = currentAreaId;
                                                updateAssetTownId = "";
                                                updateAssetVillageId = "";
                                                break;
                                            case 4:
                                                updateAssetTownId = currentAreaId;
                                                updateAssetVillageId = "";
                                                break;
                                            case 5:
                                                updateAssetVillageId = currentAreaId;
                                                break;
                                        }
                                        // A tapped child is not put into the trail here. The next
                                        // response adds it as parentId.
                                        getSelectSysAreaData(currentAreaId, currentAreaName, rvSelectCompany, dialog);
                                    }
                                });
                            } else if (prefillFetch) {
                                // The stored deepest level has no children, so it is dropped
                                // from the trail and its siblings are listed instead.
                                sysAreaNameList.remove(sysAreaNameList.size() - 1);
                                // After dropping the stored leaf, the trail's new last entry, or
                                // the root if the trail is empty, is fetched with the flag already
                                // cleared. For example, [P, C] where C has no children becomes
                                // [P], and the picker lists P's children with C among them.
                                if (ListUtil.isEmpty(sysAreaNameList)) {
                                    getSelectSysAreaData("", "", rvSelectCompany, dialog);
                                } else {
                                    getSelectSysAreaData(sysAreaNameList.get(sysAreaNameList.size() - 1).getId(),
                                            sysAreaNameList.get(sysAreaNameList.size() - 1).getName(), rvSelectCompany, dialog);
                                }
                            } else {
                                // A tapped node with no children ends the pick. The ids were
                                // already set by the item click, so only the dialog and the joined
                                // names are updated.
                                dialog.hide();
                                if (!ListUtil.isEmpty(sysAreaNameList)) {
                                    String departmentContent = "";
                                    for (int i = 0; i < sysAreaNameList.size(); i++) {
                                        departmentContent += sysAreaNameList.get(i).getName();
                                    }
                                    tvAssetSaveAreaSelect.setText(departmentContent);
                                }
                            }


                        } else {
                            ToastUtil.showShortToast("网络错误");

                        }

                    }

                    @Override
                    public void onFailure(Call<SysAreaByParentIdBean> call, Throwable t) {
                        hideLoading();
                        sysAreaPrefillFetch = false;
                        ToastUtil.showShortToast("网络错误！");
                    }
                });

    }

    /**
     * Always starts at the root. OnClick has already cleared areaAssetNameList, so each opening
     * builds a new trail.
     */
    private void selectAssetArea() {
        if (selectAssetAreaDialog != null) {
            selectAssetAreaDialog.dismiss();
        }
        selectAssetAreaDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_department, null);
        selectAssetAreaDialog.setContentView(contentView);
        Window window = selectAssetAreaDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectAssetAreaDialog.show();

        //获取ui
        RecyclerView rvSelectCompany = (RecyclerView) selectAssetAreaDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);

        //第一次获取结构信息
        getSelectAssetAreaData("", "", rvSelectCompany, selectAssetAreaDialog);
    }

    /**
     * 获取资产区域信息
     */
    private void getSelectAssetAreaData(String parentId, String parentName, RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance()
                .getAssetAreaByParentId(token, companyId, parentId, updateAssetUserCompanyId,new Callback<AssetAreaByParentIdBean>() {
                    @Override
                    public void onResponse(Call<AssetAreaByParentIdBean> call, Response<AssetAreaByParentIdBean> response) {
                        hideLoading();
                        TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
                        LinearLayout llDialogTitle = (LinearLayout) dialog.findViewById(R.id.ll_dialog_title);
                        RecyclerView rvDialogTitle = (RecyclerView) dialog.findViewById(R.id.rv_dialog_title);
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                            //拼装各级区域名称
                            if (!TextUtils.equals("", parentId)) {

                                BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                                titleBean.setId(parentId);
                                titleBean.setName(parentName);

                                // Dedupe by id keeps a parent from being added twice when it is
                                // fetched again through the breadcrumb.
                                boolean contain = false;
                                for (int i = 0; i < areaAssetNameList.size(); i++) {
                                    if (areaAssetNameList.get(i).getId().equals(parentId)) {
                                        contain = true;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    areaAssetNameList.add(titleBean);
                                }

                                llDialogTitle.setVisibility(View.VISIBLE);
                                tvDialogTitle.setVisibility(View.GONE);

                                //设置各级区域名称
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AssetInventoryCommitActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvDialogTitle.setLayoutManager(linearLayoutManager);
                                BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(AssetInventoryCommitActivity.this, areaAssetNameList);
                                bottomTitleSelectAdapter.setThisPosition(areaAssetNameList.size() - 1);
                                rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                                bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Same truncation as the system-area trail. Entries past
                                        // the tapped one are removed, and that entry is fetched
                                        // again.
                                        if (position != bottomTitleSelectAdapter.getthisPosition()) {
                                            for (int i = position + 1; i < areaAssetNameList.size(); i++) {
                                                areaAssetNameList.remove(i);
                                                i--;
                                            }
                                            bottomTitleSelectAdapter.setThisPosition(position);
                                            bottomTitleSelectAdapter.notifyDataSetChanged();
                                            getSelectAssetAreaData(areaAssetNameList.get(position).getId(),
                                                    areaAssetNameList.get(position).getName(), rvSelectCompany, dialog);
                                        }
                                    }
                                });


                            } else {
                                llDialogTitle.setVisibility(View.GONE);
                                tvDialogTitle.setVisibility(View.VISIBLE);
                            }

                            // As in the other pickers, an isResult false response counts as having
                            // no children and ends the walk.
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                List<AssetAreaByParentIdBean.ContentBean> contentBeanList = response.body().getContent();
                                BottomSelectAssetAreaAdapter adapter = new BottomSelectAssetAreaAdapter(AssetInventoryCommitActivity.this, contentBeanList);
                                rvSelectCompany.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BottomSelectAssetAreaAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        String currentAreaId = contentBeanList.get(position).getId();
                                        String currentAreaParentId = contentBeanList.get(position).getParentId();
                                        String currentAreaName = contentBeanList.get(position).getAreaName();
                                        Log.e(TAG, "current level id: " + currentAreaId + " currentLevelParentId: " +
                                                currentAreaParentId + " level name: " + currentAreaName);
                                        getSelectAssetAreaData(currentAreaId, currentAreaName, rvSelectCompany, dialog);
                                    }
                                });
                            } else {
                                //赋值当前资产地区ID
                                updateAssetAreaId = parentId;
                                dialog.hide();
                                if (!ListUtil.isEmpty(areaAssetNameList)) {
                                    String departmentContent = "";
                                    for (int i = 0; i < areaAssetNameList.size(); i++) {
                                        departmentContent += areaAssetNameList.get(i).getName();
                                    }
                                    tvAssetSaveAreaSelect.setText(departmentContent);
                                }
                            }


                        } else {
                            ToastUtil.showShortToast("网络错误");

                        }

                    }

                    @Override
                    public void onFailure(Call<AssetAreaByParentIdBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });

    }

    /**
     * Builds the department dialog and loads the top-level departments of the current use company.
     * OnClick clears departmentNameList before this runs.
     */
    private void selectDepartment() {
        if (selectDepartmentDialog != null) {
            selectDepartmentDialog.dismiss();
        }
        selectDepartmentDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_department, null);
        selectDepartmentDialog.setContentView(contentView);
        Window window = selectDepartmentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDepartmentDialog.show();

        //获取ui
        RecyclerView rvSelectCompany = (RecyclerView) selectDepartmentDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);

        //第一次获取结构信息
        getDepartmentByParentId("", "", rvSelectCompany, selectDepartmentDialog);

    }

    /**
     * 根据父id获取部门组织信息
     */
    private void getDepartmentByParentId(String parentId, String parentName, RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance()
                .getDepartmentListByParentId(token, companyId, updateAssetUserCompanyId, parentId, new Callback<DepartmentByCompanyIdBean>() {
                    @Override
                    public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                        hideLoading();
                        TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
                        LinearLayout llDialogTitle = (LinearLayout) dialog.findViewById(R.id.ll_dialog_title);
                        RecyclerView rvDialogTitle = (RecyclerView) dialog.findViewById(R.id.rv_dialog_title);

                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                            //拼装各级部门名称
                            if (!TextUtils.equals("", parentId)) {

                                BottomDialogTitleBean titleBean = new BottomDialogTitleBean();
                                titleBean.setId(parentId);
                                titleBean.setName(parentName);

                                boolean contain = false;
                                for (int i = 0; i < departmentNameList.size(); i++) {
                                    if (departmentNameList.get(i).getId().equals(parentId)) {
                                        contain = true;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    departmentNameList.add(titleBean);
                                }

                                llDialogTitle.setVisibility(View.VISIBLE);
                                tvDialogTitle.setVisibility(View.GONE);

                                //设置各级部门名称
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AssetInventoryCommitActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvDialogTitle.setLayoutManager(linearLayoutManager);
                                BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(AssetInventoryCommitActivity.this, departmentNameList);
                                bottomTitleSelectAdapter.setThisPosition(departmentNameList.size() - 1);
                                rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                                bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Entries after the tapped breadcrumb are removed and that
                                        // department's children are fetched again.
                                        if (position != bottomTitleSelectAdapter.getthisPosition()) {
                                            for (int i = position + 1; i < departmentNameList.size(); i++) {
                                                departmentNameList.remove(i);
                                                i--;
                                            }
                                            bottomTitleSelectAdapter.setThisPosition(position);
                                            bottomTitleSelectAdapter.notifyDataSetChanged();
                                            getDepartmentByParentId(departmentNameList.get(position).getId(),
                                                    departmentNameList.get(position).getName(), rvSelectCompany, dialog);
                                        }
                                    }
                                });

                            } else {
                                llDialogTitle.setVisibility(View.GONE);
                                tvDialogTitle.setVisibility(View.VISIBLE);
                            }

                            // An isResult false response counts as having no children and ends the
                            // pick.
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                List<DepartmentByCompanyIdBean.ContentBean> contentBeanList = response.body().getContent();
                                BottomSelectDepartmentAdapter adapter = new BottomSelectDepartmentAdapter(AssetInventoryCommitActivity.this, contentBeanList);
                                rvSelectCompany.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BottomSelectDepartmentAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        String currentLevelId = contentBeanList.get(position).getId();
                                        String currentLevelName = contentBeanList.get(position).getDepartmentName();
                                        Log.e(TAG, "current level id: " + currentLevelId + " level name: " + currentLevelName);
                                        getDepartmentByParentId(currentLevelId, currentLevelName, rvSelectCompany, dialog);
                                    }
                                });
                            } else {
                                // Only the leaf's own name is shown, not the joined trail.
                                // Reaching a leaf from the root gives an empty id and empty text.
                                updateAssetUserDepartmentId = parentId;
                                dialog.hide();
                                tvAssetUseDepartment.setText(parentName);
                            }


                        } else {
                            ToastUtil.showShortToast("网络错误");

                        }

                    }

                    @Override
                    public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });

    }

    /**
     * Uses the company layout, which has a flat list with no breadcrumb, and loads the choices
     * once.
     */
    private void selectCompany() {
        if (selectCompanyDialog != null) {
            selectCompanyDialog.dismiss();
        }
        selectCompanyDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_company, null);
        selectCompanyDialog.setContentView(contentView);
        Window window = selectCompanyDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectCompanyDialog.show();

        //获取ui
        RecyclerView rvSelectCompany = (RecyclerView) selectCompanyDialog.findViewById(R.id.rv_select_company);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);

        //获取选择公司数据
        getSelectCompanyData(rvSelectCompany, selectCompanyDialog);
    }

    /**
     * Lists the companies the server offers for this asset. Tapping one sets only the use company
     * id and name. The department and person fields keep their earlier values until they are
     * picked again.
     */
    private void getSelectCompanyData(RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance()
                .getAssetCheckCompanyList(token, companyId, updateAssetId,new Callback<WorkCompanyBean>() {
                    @Override
                    public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                        hideLoading();
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (response.body().isResult()) {
                                // An empty list leaves the dialog open with no rows. isResult
                                // false shows the server's message instead.
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    List<WorkCompanyBean.ContentBean> contentBeanList = response.body().getContent();
                                    BottomSelectCompanyAdapter adapter = new BottomSelectCompanyAdapter(AssetInventoryCommitActivity.this, contentBeanList);
                                    rvSelectCompany.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new BottomSelectCompanyAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            updateAssetUserCompanyId = contentBeanList.get(position).getId();
                                            Log.e(TAG, "select company id: " + updateAssetUserCompanyId);
                                            dialog.hide();
                                            tvAssetUseCompany.setText(contentBeanList.get(position).getName());
                                        }
                                    });
                                }
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    //提交资产盘点
    private void commitInventory() {
        showLoading("");
        //子资产盘存结果
        childCheckJson = new Gson().toJson(childrenCheckBeanList);
        //照片list
        updateImageList = ListUtil.splitImageList(relaionIdList);
        //资产当前区域
        updateAssetAddress = tvAssetCurrentArea.getText().toString();
        NetWork.newInstance()
                .commitAssetInventory(token, companyId, taskId, updateAssetId, checkResult,
                        updateAssetUserCompanyId, updateAssetUserDepartmentId, updateAssetUserId,
                        updateAssetProviceId, updateAssetCityId, updateAssetCountyId, updateAssetTownId, updateAssetVillageId,
                        updateAssetAddress, updateAssetAreaId, lng, lat, remark, updateImageList, childCheckJson, new Callback<CommitAssetResultBean>() {
                            @Override
                            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                                // The loading view is hidden in both callbacks, so every outcome
                                // clears it.
                                hideLoading();
                                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                        showInventorySuccessDialog();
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
     * The dialog cannot be dismissed by touching outside, so the user must pick one button. Each
     * button opens the next screen and finishes this one.
     */
    private void showInventorySuccessDialog() {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("盘存成功，是否继续盘存？");
        dialogInstance.setCancelText("关闭");
        dialogInstance.setOkText("继续");
        dialogInstance.setCancelable(false);
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
                 /*
                * 返回盘点记录列表
                * */
                 IntentUtil.startActivityWithoutParam(AssetInventoryCommitActivity.this,
                         AssetInventoryRecordActivity.class);
                 // Finishes through ActivityManager after the record list starts.
                 ActivityManager.getInstance().finish(AssetInventoryCommitActivity.this);
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                /*
                * 继续扫码盘存
                * */
                IntentUtil.startActivity(AssetInventoryCommitActivity.this, ScanCodeInventoryActivity.getIntent("0"));
                ActivityManager.getInstance().finish(AssetInventoryCommitActivity.this);
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Uploads the compressed file. imagePath is the original pick and stays the key for deletion,
     * while compressPath is what is sent. Latitude and longitude are sent as text, so "0.0" before
     * any location fix. Every branch passes both paths to FileUtils.deleteLocalImage, whether the
     * upload succeeds or fails.
     */
    private void uploadImage(String imagePath, String compressPath) {

        UploadProvertyImageParams params = new UploadProvertyImageParams();
        // Image type "1" is the only type this screen sends.
        params.setAppPicType("1");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(compressPath);
        params.setToken(token);
        params.setCompanyId(companyId);
        params.setLat(lat + "");
        params.setLng(lng + "");

        // Each upload shows its own loading view, and its callback hides it.
        showLoading("正在上传...");
        NetWork.newInstance()
                .uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
                    @Override
                    public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                        hideLoading();
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                if (response.body().getContent() != null) {

                                    ToastUtil.showShortToast("上传成功");
                                    Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                                    // The relation id is added only once the server returns it.
                                    // Removal in deleteJsonObject finds it by its image path, kept
                                    // at the same index in relationImagePathList.
                                    relaionIdList.add(response.body().getContent().getRelationId());
                                    relationImagePathList.add(imagePath);
                                    //删除存储在手机本地图片
                                    FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, imagePath);
                                    FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, compressPath);

                                } else {
                                    FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, imagePath);
                                    FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, compressPath);
                                    ToastUtil.showShortToast("图片上传失败！");
                                }

                            } else {
                                //删除存储在手机本地图片
                                FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, imagePath);
                                FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, compressPath);
                                // The server message is shown when it refuses the upload. The
                                // photo stays in the view but has no relation id, so it is neither
                                // sent nor removed from the id list on delete.
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            //删除存储在手机本地图片
                            FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, imagePath);
                            FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, compressPath);
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadImageBean> call, Throwable t) {
                        hideLoading();
                        FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, imagePath);
                        FileUtils.deleteLocalImage(AssetInventoryCommitActivity.this, compressPath);
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * Only fixes that report LOCATION_SUCCESS update the values. A failed fix keeps the last good
     * coordinates.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //定位成功回调信息，设置相关消息
                lng = amapLocation.getLongitude();//获取经度
                lat = amapLocation.getLatitude();//获取纬度

                Log.e(TAG, "经度： " + lng + " 纬度： " + lat);
            }
        }
    }

    /**
     * Handles only request code 200. When the first permission is granted, location restarts with
     * the stored option, and stopping first makes the new option take effect. A denial only shows
     * a toast, so lng and lat stay at their last values.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限结果的回调函数
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限申请成功
                //设置参数，并开启定位
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                //权限申请失败
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }

    }

    /**
     * 拍照及选择使用人返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code ImagePicker.RESULT_CODE_ITEMS with this request code is read as a photo pick. The use-person
        // result needs RESULT_OK and is expected to carry data.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Each picked photo is added to the view batch and to shownImagePathList in the same
            // order, so view positions match the list. It is then compressed asynchronously, and
            // the callback uploads it under its original path.
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Clearing first means addImage receives only this batch, not the photos
                    // already shown.
                    imageList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        String imagePath = images.get(i).path;
                        imageModel.setImg(imagePath);
                        imageList.add(imageModel);
                        shownImagePathList.add(imagePath);
                        Flora.with()
                                .load(imagePath)
                                .compress(new com.syranor.flora.callback.Callback<String>() {
                                    @Override
                                    public void callback(String s) {
                                        // imagePath is kept by the closure, so the relation id is
                                        // paired with the path the view shows, even though the
                                        // compressed path is different.
                                        uploadImage(imagePath, s);
                                    }
                                });
                    }
                    addImageIv.addImage(imageList);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == SELECT_INVENTORY_USE_PERSON) {
            // Reads the person's id and name from the extras. Only the id is sent on commit.
            updateAssetUserId = data.getStringExtra("use_person_id");
            String usePersonName = data.getStringExtra("use_person_name");
            Log.e(TAG, "onActivityResult: updateAssetUserId: " + updateAssetUserId +  " usePersonName: " + usePersonName);
            tvAssetUsePerson.setText(usePersonName);
        }
        // The parent class is called after this screen's own handling, for every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses every dialog that was created, so none is left showing after the activity is
        // destroyed.
        if (selectAssetAreaDialog != null) {
            selectAssetAreaDialog.dismiss();
        }
        if (selectAysAreaDialog != null) {
            selectAysAreaDialog.dismiss();
        }
        if (selectCompanyDialog != null) {
            selectCompanyDialog.dismiss();
        }
        if (selectDepartmentDialog != null) {
            selectDepartmentDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (assetDetailFailDialog != null){
            assetDetailFailDialog.dismiss();
        }
    }
}
