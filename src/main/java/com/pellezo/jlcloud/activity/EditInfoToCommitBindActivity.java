/*
 * Collects the details for binding a scanned asset code to a user and posts the binding to the
 * server. Extras from the launching Intent choose between two layouts and two save endpoints:
 * scanType "2" is the frame-number path, any other value is the SN path. Picked photos are
 * compressed and uploaded at once, and each upload's relation id is kept for the final commit.
 * Pressing commit runs validation, then a confirm dialog, then commitBind, then a success dialog
 * that finishes this screen. Location fixes from the base class's client fill lng and lat, which
 * go with uploads and the commit.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectAssetTypeAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.BaoJieCarAssetTypeBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditInfoToCommitBindActivity extends BaseActivity {

    private String TAG = "FrameNumberPersonBindActivity ";

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_asset_number)
    TextView tvAssetNumber;
    @BindView(R.id.tv_frame_number)
    TextView tvFrameNumber;
    @BindView(R.id.rl_frame_number)
    RelativeLayout rlFrameNumber;
    @BindView(R.id.tv_use_person)
    TextView tvUsePerson;
    @BindView(R.id.rl_use_person)
    RelativeLayout rlUsePerson;
    @BindView(R.id.tv_asset_type_name)
    TextView tvAssetTypeName;
    @BindView(R.id.rl_asset_type)
    RelativeLayout rlAssetType;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_supplier)
    EditText etSupplier;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;
    @BindView(R.id.btn_commit_bind)
    Button btnCommitBind;

    /**
     * Built in create; the token and company id it yields are sent with every request this screen
     * makes.
     */
    private SpUtils spUtils;
    private String token;
    private String defaultCompanyId;

    /**
     * Bottom sheet from selectAssetType; kept as a field so onDestroy can dismiss it.
     */
    private Dialog selectAssetTypeDialog;

    /**
     * Scanned code from the "recode_code" extra; shown in tvAssetNumber and sent as the code on
     * both save endpoints.
     */
    private String recodeCode;
    /**
     * Holds whichever dialog was built last, confirm or success, so the button callbacks and
     * onDestroy can dismiss it.
     */
    private DialogUtil dialogInstance;
    private String frameNumber;
    private String assetTypeId;
    private String assetTypeName;
    private String assetId;
    private String assetName;
    private String assetUserId;
    private String assetUserName;
    /**
     * "2" selects the frame-number layout and the saveQrcodeCodeRelationBaoJieCar endpoint; any
     * other value, null included, selects the SN layout and SaveQrcodeCodeRelationStation.
     */
    private String scanType;
    @BindView(R.id.tv_sn_left_name)
    TextView tvSnLeftName;
    @BindView(R.id.ll_asset_type_top)
    LinearLayout llAssetTypeTop;
    @BindView(R.id.tv_asset_type_name_top)
    TextView tvAssetTypeNameTop;
    @BindView(R.id.rg_use_person)
    RadioGroup rgUsePerson;
    @BindView(R.id.rb_have_use_person)
    RadioButton rbHaveUsePerson;
    @BindView(R.id.rb_no_use_person)
    RadioButton rbNoUsePerson;

    /**
     * relaionIdList, saveUrlList and uploadedPathList are parallel: uploadImage appends to all
     * three together and deleteJsonObject removes the same index from all three, so their lengths
     * always match.
     */
    private List<String> relaionIdList = new ArrayList<>();
    private List<String> saveUrlList = new ArrayList<>();
    private List<String> uploadedPathList = new ArrayList<>();
    /**
     * One entry per image added to addImageIv, in display order, so a delete position from the
     * view indexes this list directly.
     */
    private List<String> shownPathList = new ArrayList<>();

    /**
     * Request code for ImageGridActivity; onActivityResult handles it only with result code
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    private static final int REQUEST_CODE_PHOTO = 121;
    private ImagePicker imagePicker;
    /**
     * lng and lat stay 0.0 until onLocationChanged gets a successful fix, so uploads or commits
     * sent earlier carry 0.0.
     */
    private double lng;
    private double lat;
    private String updateImageList;
    /**
     * Request code for UsePersonSearchActivity; its result comes back with RESULT_OK.
     */
    private static final int SELECT_FRAME_NUMBER_USE_PERSON = 101;
    private String usePersonId;
    private String usePersonName;
    /**
     * Holds only the most recently picked batch; it is cleared before each batch and then handed
     * to addImageIv.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    /**
     * Starts true to match the radio group's use-person option; changeUIByGroupId keeps it in step
     * with the checked button.
     */
    private boolean isHaveUsePerson = true;
    /**
     * 0 prefills model and supplier from the extras in create; 1 makes both fields mandatory at
     * commit, but only when scanType is "2".
     */
    private int selectType = 0;
    private String assetSpes;
    private String assetSupplier;

    @Override
    protected int getContentView() {
        // The status bar is styled before the layout id goes back to the base class.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_edit_info_to_commit_bind;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Every extra is read before any view is set up, because the branches below depend on
        // scanType, selectType and the prefill values.
        selectType = getIntent().getIntExtra("select_type", 0);
        scanType = getIntent().getStringExtra("scanType");
        recodeCode = getIntent().getStringExtra("recode_code");
        frameNumber = getIntent().getStringExtra("frame_number");
        assetId = getIntent().getStringExtra("assetId");
        assetName = getIntent().getStringExtra("assetName");
        assetTypeId = getIntent().getStringExtra("asset_type_id");
        assetTypeName = getIntent().getStringExtra("asset_type_name");
        assetUserId = getIntent().getStringExtra("asset_user_id");
        assetUserName = getIntent().getStringExtra("asset_user_name");
        assetSpes = getIntent().getStringExtra("asset_spes");
        assetSupplier = getIntent().getStringExtra("asset_supplier");

        toolbarTitle.setText("人员绑定");

        // Frame-number branch: the asset name line and the top type row are hidden, and the
        // selectable type row and supplier fields are shown. The SN branch does the reverse and
        // shows the type name read-only.
        if ("2".equals(scanType)) {
            tvAssetName.setVisibility(View.GONE);
            tvSnLeftName.setText("车架号:");
            llAssetTypeTop.setVisibility(View.GONE);
            rlAssetType.setVisibility(View.VISIBLE);
            llSupplier.setVisibility(View.VISIBLE);
            // Model and supplier are prefilled only when selectType is 0 and the extra is
            // non-empty; otherwise the EditTexts keep their layout defaults.
            if (selectType == 0) {
                if (!TextUtils.isEmpty(assetSpes)) {
                    etModel.setText(assetSpes);
                }
                if (!TextUtils.isEmpty(assetSupplier)) {
                    etSupplier.setText(assetSupplier);
                }
            }
        } else {
            llSupplier.setVisibility(View.GONE);
            tvAssetName.setVisibility(View.VISIBLE);
            tvAssetName.setText(assetName);
            tvSnLeftName.setText("SN号:");
            llAssetTypeTop.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(assetTypeName)) {
                tvAssetTypeNameTop.setText(assetTypeName);
            }
            rlAssetType.setVisibility(View.GONE);
        }

        spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        defaultCompanyId = spUtils.getString("COMPANY_ID");

        tvAssetNumber.setText(recodeCode);
        // The frame number row appears only when the extra is non-empty, so the SN path normally
        // hides it.
        if (TextUtils.isEmpty(frameNumber)) {
            rlFrameNumber.setVisibility(View.GONE);
        } else {
            rlFrameNumber.setVisibility(View.VISIBLE);
            tvFrameNumber.setText(frameNumber);
        }
        // Prefilled user and type names go into the views only; assetUserId and assetTypeId
        // already hold the extras, so a commit with no new selection sends the prefilled ids.
        if (!TextUtils.isEmpty(assetUserName)) {
            tvUsePerson.setText(assetUserName);
        }
        if (!TextUtils.isEmpty(assetTypeName)) {
            tvAssetTypeName.setText(assetTypeName);
        }

        // The picker must be configured before the add-image click can open ImageGridActivity.
        initImagePicker();

        // Adding an image opens ImageGridActivity with the "TAKE" extra and expects the picked
        // images in onActivityResult. Deleting removes the image from the view and then drops its
        // entries from the path and upload lists. Tapping an image to preview it does nothing.
        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(EditInfoToCommitBindActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int position) {
                addImageIv.delImage(position);
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {
            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));

        // Changes to the use-person radio group feed changeUIByGroupId, which shows or hides the
        // user row and sets isHaveUsePerson.
        rgUsePerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup v, int checkedId) {
                changeUIByGroupId(checkedId);
            }
        });
    }

    /**
     * Any id that matches neither radio button changes nothing, so the previous visibility and
     * flag remain.
     */
    private void changeUIByGroupId(int checkedId) {
        if (checkedId == rbHaveUsePerson.getId()) {
            rlUsePerson.setVisibility(View.VISIBLE);
            isHaveUsePerson = true;
        } else if (checkedId == rbNoUsePerson.getId()) {
            rlUsePerson.setVisibility(View.GONE);
            isHaveUsePerson = false;
        }
    }

    /**
     * The position is the index of the image removed from addImageIv, which shownPathList
     * mirrors. The removed image's path is looked up in uploadedPathList, and the entry at that
     * index is removed from relaionIdList and saveUrlList; an image never uploaded is skipped.
     */
    private void deleteJsonObject(int position) {
        // Uploads finish in whatever order the server replies, so uploadedPathList can be out of
        // display order. For example, with shown [A, B] and B's upload finishing first, uploaded
        // is [B, A]; deleting position 0 removes A, indexOf(A) is 1, and the entry for A's
        // relation id goes from all three lists.
        String path = shownPathList.remove(position);
        int index = uploadedPathList.indexOf(path);
        if (index >= 0) {
            uploadedPathList.remove(index);
            relaionIdList.remove(index);
            saveUrlList.remove(index);
        }
    }

    /**
     * Configures the ImagePicker instance that ImageGridActivity is opened against: single
     * selection, a camera entry, no cropping, and Glide-based loading.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);    //显示拍照按钮
        imagePicker.setCrop(false);        //是否裁剪（单选才有效）
        imagePicker.setSelectLimit(9);
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @OnClick({R.id.toolbar_back, R.id.btn_commit_bind, R.id.rl_use_person, R.id.rl_asset_type})
    public void OnClick(View view) {
        // A single handler serves the four bound views, dispatching on the clicked view's id.
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_commit_bind:
                // The user check runs only when the use-person option is on, and both the id and
                // the name must be non-empty.
                if (isHaveUsePerson) {
                    if (TextUtils.isEmpty(assetUserId) || TextUtils.isEmpty(assetUserName)) {
                        ToastUtil.showShortToast("请选择使用人");
                        return;
                    }
                }

                // Model and supplier are required only when the frame-number path arrives with
                // selectType 1; with selectType 0 they may stay empty, since they were prefilled
                // or left blank on purpose.
                if ("2".equals(scanType) && selectType == 1) {
                    //扫描车架号进来的
                    if (TextUtils.isEmpty(etModel.getText().toString())) {
                        ToastUtil.showShortToast("请输入规格型号");
                        return;
                    }
                    if (TextUtils.isEmpty(etSupplier.getText().toString())) {
                        ToastUtil.showShortToast("请输入供应商");
                        return;
                    }
                }
                // Validation only opens the confirm dialog; nothing is sent until its OK button
                // calls commitBind.
                showConfirmBindDialog();
                break;
            case R.id.rl_use_person:
                // Opens the person search with an empty company id and search_type "1"; the chosen
                // id and name come back under SELECT_FRAME_NUMBER_USE_PERSON.
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_company_id", "");
                intent.putExtra("search_type", "1");
                startActivityForResult(intent, SELECT_FRAME_NUMBER_USE_PERSON);
                break;
            case R.id.rl_asset_type:
                selectAssetType();
                break;
            default:
                break;
        }
    }

    /**
     * The assetUserId parameter shadows the field; showConfirmBindDialog passes "" when the
     * no-user option is checked, so no user id is sent even if one was chosen earlier.
     */
    private void commitBind(String assetUserId) {
        showLoading("");
        // The current relation ids are joined at submit time, so only images whose uploads
        // succeeded and that were not deleted are bound.
        updateImageList = ListUtil.splitImageList(relaionIdList);
        if ("2".equals(scanType)) {
            // The frame-number endpoint also sends the typed model and supplier, the frame number
            // and the selected asset type id. The SN endpoint below sends none of these.
            NetWork.newInstance()
                    .saveQrcodeCodeRelationBaoJieCar(token, defaultCompanyId, assetId, etModel.getText().toString(),
                            etSupplier.getText().toString(), recodeCode, frameNumber, assetUserId, assetTypeId, lng,
                            lat, updateImageList, new Callback<CommitAssetResultBean>() {
                                @Override
                                public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                                    // hideLoading runs first in each callback, so the spinner from
                                    // showLoading is cleared on every outcome.
                                    hideLoading();
                                    // Success needs HTTP 200, a body, code "0" and a true result;
                                    // a body that fails the check shows the server's message, and
                                    // anything else shows a network error.
                                    if (response.code() == 200 && response.body() != null) {
                                        if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                            showBindSuccessDialog();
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
        } else {
            //扫描二维码或条形码
            NetWork.newInstance().SaveQrcodeCodeRelationStation(token, defaultCompanyId, assetId,
                    recodeCode, assetUserId, lng, lat, updateImageList, new Callback<CommitAssetResultBean>() {
                        @Override
                        public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                            hideLoading();
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                    showBindSuccessDialog();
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
    }

    /**
     * Both buttons end this screen and BindCardFromScanCodeActivity. Close then opens
     * BindCardRecordActivity, and Continue opens ScanCodeInventoryActivity with the same scanType
     * to scan the next code.
     */
    private void showBindSuccessDialog() {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("绑卡成功，是否继续绑卡？");
        dialogInstance.setCancelText("关闭");
        dialogInstance.setOkText("继续");
        // The dialog cannot be cancelled, so the user must pick a button, and both buttons
        // navigate away.
        dialogInstance.setCancelable(false);
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
                IntentUtil.startActivityWithoutParam(EditInfoToCommitBindActivity.this, BindCardRecordActivity.class);
                ActivityManager.getInstance().finish(BindCardFromScanCodeActivity.class);
                ActivityManager.getInstance().finish(EditInfoToCommitBindActivity.this);
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent(scanType));
                ActivityManager.getInstance().finish(BindCardFromScanCodeActivity.class);
                ActivityManager.getInstance().finish(EditInfoToCommitBindActivity.this);
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * The dialog is reassigned to dialogInstance so that onDestroy can dismiss it; OK picks
     * between the chosen user id and "" from isHaveUsePerson.
     */
    private void showConfirmBindDialog() {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确定要提交绑定？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                if (isHaveUsePerson) {
                    commitBind(assetUserId);
                } else {
                    commitBind("");
                }
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * A new bottom dialog is built on every click and reuses the company-select layout under a
     * different title. It is shown before its data arrives, and the list is filled once the
     * request returns.
     */
    private void selectAssetType() {
        selectAssetTypeDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_company, null);
        selectAssetTypeDialog.setContentView(contentView);

        TextView tvDialogTitle = selectAssetTypeDialog.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText("请选择资产类型");

        Window menuWindow = selectAssetTypeDialog.getWindow();  //获取dialog 窗口
        menuWindow.setGravity(Gravity.BOTTOM);  //显示在底部
        menuWindow.setWindowAnimations(R.style.main_menu_animStyle);//窗口位移动画
        // Full width, with height wrapping the list, keeps the sheet at the bottom at screen
        // width.
        menuWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        selectAssetTypeDialog.show();

        RecyclerView rvSelectCompany = selectAssetTypeDialog.findViewById(R.id.rv_select_company);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(layoutManager);

        // The RecyclerView and dialog are passed along because the callback attaches the adapter
        // and dismisses the dialog on a pick.
        getSelectAssetTypeData(rvSelectCompany, selectAssetTypeDialog);
    }

    /**
     * Fetches the type list each time the sheet opens. An empty content list leaves the sheet
     * showing no rows, and an error shows a toast while the sheet stays open.
     */
    private void getSelectAssetTypeData(RecyclerView rvSelectCompany, Dialog selectAssetTypeDialog) {
        showLoading("");
        NetWork.newInstance().GetBaoJieCarAssetTypeList(token, defaultCompanyId, new Callback<BaoJieCarAssetTypeBean>() {
            @Override
            public void onResponse(Call<BaoJieCarAssetTypeBean> call, Response<BaoJieCarAssetTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<BaoJieCarAssetTypeBean.ContentBean> contentBeanList = response.body().getContent();
                            BottomSelectAssetTypeAdapter adapter = new BottomSelectAssetTypeAdapter(EditInfoToCommitBindActivity.this, contentBeanList);
                            rvSelectCompany.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BottomSelectAssetTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The id and name from the tapped row overwrite assetTypeId
                                    // and assetTypeName, which commitBind sends on the
                                    // frame-number path.
                                    assetTypeId = contentBeanList.get(position).getId();
                                    assetTypeName = contentBeanList.get(position).getTypeName();
                                    Log.e(TAG, "select asset type id: " + assetTypeId + " type name: " + assetTypeName);
                                    // The dialog is dismissed here once a type is chosen.
                                    selectAssetTypeDialog.dismiss();
                                    tvAssetTypeName.setText(assetTypeName);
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
            public void onFailure(Call<BaoJieCarAssetTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Uploads one compressed image with picture type "3", the session token and company, and the
     * current coordinates. It runs once per picked image, called from the compression callback in
     * onActivityResult.
     */
    private void uploadImage(String path, String compressPath) {
        UploadProvertyImageParams params = new UploadProvertyImageParams();
        params.setAppPicType("3");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(compressPath);
        params.setToken(token);
        params.setCompanyId(defaultCompanyId);
        params.setLat(lat + "");
        params.setLng(lng + "");

        // Every image starts its own upload, so with several images the loading calls can overlap,
        // and the first hideLoading to run may clear the spinner while others are still in flight.
        showLoading("正在上传...");

        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                    ) {
                        // Only a success with content records the image: its relation id, save URL
                        // and original path are appended to the three parallel lists together. The
                        // original path is the key that deleteJsonObject later looks up.
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                            relaionIdList.add(response.body().getContent().getRelationId());
                            saveUrlList.add(response.body().getContent().getSaveUrl());
                            uploadedPathList.add(path);

                            // FileUtils.deleteLocalImage gets both the original and the compressed
                            // path on every outcome, success, server error and failure alike.
                            FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, path);
                            FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, compressPath);
                        } else {
                            FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, path);
                            FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, compressPath);
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    } else {
                        FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, path);
                        FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, compressPath);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, path);
                    FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, compressPath);
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, path);
                FileUtils.deleteLocalImage(EditInfoToCommitBindActivity.this, compressPath);
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only successful fixes update the coordinates, so a failed fix keeps the last good
        // values, or 0.0 if none has arrived yet.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lng = aMapLocation.getLongitude();
            lat = aMapLocation.getLatitude();
            Log.e(TAG, "经度： " + lng + " 纬度： " + lat);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 200 is handled. When its first result is granted, the base class's
            // client gets its option again and is stopped and then restarted so that a fresh fix
            // is requested.
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mLocationClient != null) {
                        mLocationClient.setLocationOption(mLocationOption);
                        mLocationClient.stopLocation();
                        //开始定位
                        mLocationClient.startLocation();
                    }
                } else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are matched on result code ImagePicker.RESULT_CODE_ITEMS, not RESULT_OK, and only for
        // REQUEST_CODE_PHOTO; the person search result is handled in the RESULT_OK branch below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A missing Intent or a different request code ignores the result, and an empty or
            // missing item list returns before any view or list changes.
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images == null || images.size() <= 0) {
                    return;
                }
                // imageList is cleared so that only this batch reaches addImage, while
                // shownPathList keeps growing across batches to match every image in the view.
                imageList.clear();
                for (int i = 0; i < images.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    String path = images.get(i).path;
                    imageModel.setImg(path);
                    imageList.add(imageModel);
                    // The path goes into shownPathList at once, before compression and upload, so
                    // a delete can index it even if the upload later fails.
                    shownPathList.add(path);

                    // Compression runs asynchronously and each result starts its own upload; a
                    // path captured per loop pass ties every callback to the right original file.
                    Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                        @Override
                        public void callback(String compressPath) {
                            uploadImage(path, compressPath);
                        }

                    });
                }
                // The view gets the batch once the loop has queued all compressions, so the images
                // appear before their uploads finish.
                addImageIv.addImage(imageList);
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_FRAME_NUMBER_USE_PERSON:
                    // The chosen person overwrites assetUserId and assetUserName, which the commit
                    // check and commitBind read.
                    usePersonId = data.getStringExtra("use_person_id");
                    usePersonName = data.getStringExtra("use_person_name");
                    Log.e(TAG, "onActivityResult: usePersonId: " + usePersonId + " usePersonName: " + usePersonName);
                    assetUserId = usePersonId;
                    assetUserName = usePersonName;
                    tvUsePerson.setText(assetUserName);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs may still be showing when the activity ends, so each is dismissed in turn
        // if it was ever created.
        if (selectAssetTypeDialog != null) {
            selectAssetTypeDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        // Returns true to the base class hook, which sets up the location client whose fixes reach
        // onLocationChanged.
        return true;
    }
}
