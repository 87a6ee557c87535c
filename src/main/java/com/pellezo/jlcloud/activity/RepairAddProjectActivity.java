/*
 * Form screen for adding, editing or viewing one repair project line item, which it hands back to
 * the calling screen through setResult. initUI reads the mode from the "add_type" extra and,
 * outside add mode, fills the form from a serialized RepairAddProjectBean. Edits to price or
 * quantity recompute the cost. Picked images are compressed and uploaded, and each successful
 * upload appends to three parallel lists: relation ids, image beans and previews. deleteJsonObject
 * trims those lists by strip index. saveProject validates the form and returns the bean together
 * with an updateType and position, while the delete button returns updateType 2.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.syranor.flora.Flora;
import com.syranor.flora.callback.Callback;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Coordinates from the base class's location callbacks are sent with every image upload, so lng
 * and lat are 0.0 until a successful fix arrives.
 */
public class RepairAddProjectActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.et_brand_name)
    EditText etBrandName;
    @BindView(R.id.et_spec_name)
    EditText etSpecName;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.tv_project_cost)
    TextView tvProjectCost;
    @BindView(R.id.et_project_remark)
    EditText etProjectRemark;
    @BindView(R.id.add_image_iv1)
    ImageUploadView addImageIv1;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private String TAG = getClass().getName();
    private ImagePicker imagePicker;
    private String token;
    private String companyId;
    private double lng;
    private double lat;
    /**
     * Only results carrying this request code are turned into uploads in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO1 = 154;
    /**
     * Relation ids of the quote images in strip order; saveProject joins them into priceImageStr,
     * which decides whether the photo requirement is met.
     */
    private List<String> priceRelationIdList = new ArrayList<>();
    /**
     * Assigned only in saveProject, just before it is validated and stored in the bean.
     */
    private String priceImageStr;
    /**
     * Image beans (resource URL plus relation id) returned in the result; outside add mode this is
     * the list taken from the incoming bean, not a fresh one.
     */
    private List<AssetRepairInfoBean.ImageListBean> modelList = new ArrayList<>();
    /**
     * Preview models kept index-aligned with priceRelationIdList and modelList.
     */
    private ArrayList<ImageModel> priceImageList = new ArrayList<>();
    /**
     * Mode 2 disables every input, hides both buttons and blocks image add and delete.
     */
    private int addType;//0:add ;1:modify; 2:chakan
    /**
     * Read only in mode 1 and echoed back in the result so the caller can find the item it sent.
     */
    private int position;//在修改和删除时记录位置
    /**
     * Written by calculateTotalMoney; saveProject parses into its own locals of the same names
     * instead.
     */
    double projectUnitPrice;
    double projectQuantity;

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_add_project;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("添加项目");
        SpUtils sp1 = new SpUtils(this);
        token = sp1.getString("TOKEN");
        companyId = sp1.getString("COMPANY_ID");
        // initUI runs before the text watchers below are attached, so prefilling price and
        // quantity does not trigger a recalculation and the stored cost shows unchanged.
        initUI();
        initImagePicker();
        // The strip's size settings are chained onto this call: three thumbnails per row at 80dp,
        // converted to pixels.
        addImageIv1.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                if (addType != 2) {
                    // The picked images come back in onActivityResult under REQUEST_CODE_PHOTO1.
                    Intent intent1 = new Intent(RepairAddProjectActivity.this, ImageGridActivity.class);
                    intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
                    startActivityForResult(intent1, REQUEST_CODE_PHOTO1);
                }
            }

            @Override
            public void delImageClickListener(int i) {
                if (addType != 2) {
                    // The preview and the entry at the same index in each parallel list are
                    // removed together, so the lists stay aligned.
                    addImageIv1.delImage(i);
                    deleteJsonObject(i);
                }
            }

            // Tapping a thumbnail does nothing here.
            @Override
            public void showImageClickListener(ArrayList<ImageModel> thumb, int i) {

            }
        })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));
        // Any change to either field reruns calculateTotalMoney, so the cost always reflects the
        // current text.
        etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initUI() {
        Intent intent = getIntent();
        // A missing extra falls back to 0, which is add mode.
        addType = intent.getIntExtra("add_type", 0);
        if (addType == 0) {
            //新增
            tvDelete.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
        } else {
            if (addType == 1) {
                //修改
                tvDelete.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                // Without a "position" extra this defaults to 0.
                position = intent.getIntExtra("position", 0);
            } else if (addType == 2) {
                //查看
                tvDelete.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
            }
            // Modes 1 and 2 both need this extra, because its getters are called without a null
            // check.
            RepairAddProjectBean repairAddProjectBean = (RepairAddProjectBean) intent.getSerializableExtra("repairAddProjectBean");
            etProjectName.setText(StringUtil.emptyContent(repairAddProjectBean.getPartName()));
            etUnitName.setText(StringUtil.emptyContent(repairAddProjectBean.getUnitName()));
            etBrandName.setText(StringUtil.emptyContent(repairAddProjectBean.getBrand()));
            etSpecName.setText(StringUtil.emptyContent(repairAddProjectBean.getSpec()));
            etUnitPrice.setText(StringUtil.emptyContent(repairAddProjectBean.getUnitPrice()));
            etQuantity.setText(StringUtil.emptyContent(repairAddProjectBean.getQuantity()));
            // The cost text is copied from the bean rather than recomputed, and saveProject stores
            // it back unchanged unless price or quantity is edited.
            tvProjectCost.setText(StringUtil.emptyContent(repairAddProjectBean.getCost()));
            etProjectRemark.setText(StringUtil.emptyContent(repairAddProjectBean.getRemark()));
            modelList = repairAddProjectBean.getImageList();

            // Relation ids and previews are built in the bean's image order, so index i names the
            // same image in every list, which deleteJsonObject relies on.
            if (!ListUtil.isEmpty(modelList)) {
                for (int i = 0; i < modelList.size(); i++) {
                    ImageModel model = new ImageModel();
                    model.setImg(modelList.get(i).getResourceUrl());
                    priceImageList.add(model);
                    priceRelationIdList.add(modelList.get(i).getResourceRelationId());
                }
                addImageIv1.addImage(priceImageList);
            }
        }
        // Fields stay editable in modes 0 and 1.
        etProjectName.setEnabled(addType != 2);
        etUnitName.setEnabled(addType != 2);
        etBrandName.setEnabled(addType != 2);
        etSpecName.setEnabled(addType != 2);
        etUnitPrice.setEnabled(addType != 2);
        etQuantity.setEnabled(addType != 2);
        etProjectRemark.setEnabled(addType != 2);

    }


    /**
     * An empty field counts as 0. The product is shown as a plain double string, e.g. 12.5 × 3 →
     * "37.5", and 0.1 × 3 → "0.30000000000000004". Text that is not a number, such as a lone ".",
     * also counts as 0.
     */
    private void calculateTotalMoney() {

        //单价
        if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
            projectUnitPrice = 0.00d;
        } else {
            try {
                projectUnitPrice = Double.parseDouble(etUnitPrice.getText().toString());
            } catch (NumberFormatException e) {
                projectUnitPrice = 0.00d;
            }
        }
        //数量
        if (TextUtils.isEmpty(etQuantity.getText().toString())) {
            projectQuantity = 0.00d;
        } else {
            try {
                projectQuantity = Double.parseDouble(etQuantity.getText().toString());
            } catch (NumberFormatException e) {
                projectQuantity = 0.00d;
            }
        }

        // saveProject copies this text into the bean as the cost.
        double projectMoney = projectUnitPrice * projectQuantity;
        tvProjectCost.setText(projectMoney + "");
    }

    /**
     * 初始化相册
     */
    void initImagePicker() {
        // Only single selection is used, with a camera entry in the grid; each chosen image is
        // then compressed and uploaded one by one.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//设置单选，拍照的图片默认是多张
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                            //允许裁剪（单选才有效）//是否需要自己裁剪图片
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * The parameter is the image index in the strip, not the position field. Empty lists are
     * skipped. An image enters the strip only with its relation id, so the lists stay aligned.
     */
    private void deleteJsonObject(int position) {
        if (!ListUtil.isEmpty(priceRelationIdList)) {
            // The strip index is removed from each non-empty list, which relies on all three
            // having been filled in the same order.
            priceRelationIdList.remove(position);
        }
        if (!ListUtil.isEmpty(priceImageList)) {
            priceImageList.remove(position);
        }
        if (!ListUtil.isEmpty(modelList)) {
            modelList.remove(position);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_delete, R.id.tv_save})
    public void onViewClicked(View view) {
        // Back closes without setResult, so the caller sees a cancelled result and changes
        // nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_delete:
                // The delete button is visible only in mode 1, so the flag and position are
                // normally present; any other mode returns RESULT_OK with no extras.
                Intent backIntent1 = new Intent();
                // 传一个标志位，页面回来去调用删除条目方法
                if (addType == 1) {
                    backIntent1.putExtra("updateType", 2);
                    backIntent1.putExtra("position", position);
                }
                setResult(RESULT_OK, backIntent1);
                finish();
                break;
            case R.id.tv_save:
                saveProject();
                break;
        }
    }

    private void saveProject() {
        // Checks run in a fixed order (name, brand, price, quantity), and the first failure shows
        // a toast and stops; unit, spec and remark are optional.
        if (TextUtils.isEmpty(etProjectName.getText().toString())) {
            ToastUtil.showShortToast("请输入项目名称");
            return;
        }
        if (TextUtils.isEmpty(etBrandName.getText().toString())) {
            ToastUtil.showShortToast("请输入品牌厂家");
            return;
        }
        //单价
        double projectUnitPrice = 0.00d;
        if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
            ToastUtil.showShortToast("请输入单价");
            return;
        } else {
            try {
                // Text that does not parse shows the same prompt as an empty field, and "0" or a
                // negative value is rejected by the check below.
                projectUnitPrice = Double.parseDouble(etUnitPrice.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请输入单价");
                return;
            }
            if (projectUnitPrice <= 0) {
                ToastUtil.showShortToast("单价要大于0");
                return;
            }
        }

        //数量
        double projectQuantity = 0.00d;
        if (TextUtils.isEmpty(etQuantity.getText().toString())) {
            ToastUtil.showShortToast("请输入数量");
            return;
        } else {
            try {
                projectQuantity = Double.parseDouble(etQuantity.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请输入数量");
                return;
            }
            if (projectQuantity <= 0) {
                ToastUtil.showShortToast("数量要大于0");
                return;
            }
        }

        // The relation ids are joined here, so only images whose upload succeeded count toward the
        // photo requirement.
        priceImageStr = ListUtil.splitImageList(priceRelationIdList);
        double projectMoney = projectUnitPrice * projectQuantity;
        // A cost of 1000 or more needs a quote photo: 250 × 4 = 1000 requires one, while 999.99 ×
        // 1 does not.
        if (projectMoney >= 1000) {
            if (TextUtils.isEmpty(priceImageStr)) {
                ToastUtil.showShortToast("请上传询价单照片");
                return;
            }
        }

        RepairAddProjectBean repairAddProjectBean = new RepairAddProjectBean();
        repairAddProjectBean.setPartName(etProjectName.getText().toString());
        repairAddProjectBean.setUnitName(etUnitName.getText().toString());
        repairAddProjectBean.setBrand(etBrandName.getText().toString());
        repairAddProjectBean.setSpec(etSpecName.getText().toString());
        repairAddProjectBean.setUnitPrice(etUnitPrice.getText().toString());
        repairAddProjectBean.setQuantity(etQuantity.getText().toString());
        // The cost comes from the displayed text, not from projectMoney above.
        repairAddProjectBean.setCost(tvProjectCost.getText().toString());
        repairAddProjectBean.setRemark(etProjectRemark.getText().toString());
        repairAddProjectBean.setImageStr(priceImageStr);
        // Carries the image beans so that reopening the item can rebuild the previews and relation
        // ids.
        repairAddProjectBean.setImageList(modelList);


        Intent backIntent2 = new Intent();
        // The save button is hidden in mode 2, so only 0 (new) and 1 (replace at position) are
        // sent back.
        if (addType == 0) {
            // 传一个标志位，页面回来去做相应的处理
            backIntent2.putExtra("updateType", 0);
        } else if (addType == 1) {
            backIntent2.putExtra("updateType", 1);
            backIntent2.putExtra("position", position);
        }

        // The bean travels as a Serializable extra, the same way initUI reads it.
        backIntent2.putExtra("repairAddProjectBean", repairAddProjectBean);

        setResult(RESULT_OK, backIntent2);
        finish();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        // The spinner shown here is hidden in onLocationChanged when any location result arrives,
        // when permission is denied, or by a finished upload.
        showLoading("");
        return true;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every callback hides the spinner, even a failed one; a failure leaves the previous
        // coordinates in place.
        hideLoading();
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lng = aMapLocation.getLongitude();
            lat = aMapLocation.getLatitude();

            Log.e(TAG, "lng: " + lng + " lat: " + lat);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On request code 200, granting the permission restarts the base class's location client
        // so a fix can arrive; denying it hides the spinner, which no location callback would
        // otherwise clear.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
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


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: requestCode:" + requestCode + " resultCode: " + resultCode);
        // The picker reports success with its own result code rather than RESULT_OK, and a null or
        // empty item list does nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (imageItems != null && imageItems.size() > 0) {
                ArrayList<ImageModel> imageModels = new ArrayList<>();
                if (requestCode == REQUEST_CODE_PHOTO1) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        ImageModel model = new ImageModel();
                        String imagePath = imageItems.get(i).path;
                        model.setImg(imagePath);
                        imageModels.add(model);

                        // Each image is compressed before upload; the callback gets the compressed
                        // path and passes it along with the original path, so strip order follows
                        // the order in which uploads succeed.
                        Flora.with().load(imagePath).compress(new Callback<String>() {
                            @Override
                            public void callback(String result) {
                                uploadImage(imagePath, result);
                            }
                        });

                    }
                    // Previews and priceImageList grow in uploadImage, only once an upload has
                    // returned a relation id.
                }
            }
        }
        // Base handling runs after the picker result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the compressed file with the token, company and coordinates, e.g. lat "0.0" when there
     * is no fix. A result only counts if the HTTP status is 200, a body exists, result is true,
     * code is "0" and content is present. Only then are its preview, relation id and compressed
     * path recorded.
     */
    private void uploadImage(String originPath, String toPath) {
        UploadProvertyImageParams params = new UploadProvertyImageParams();
        params.setAppPicType("12");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(toPath);
        params.setToken(token);
        params.setCompanyId(companyId);
        params.setLat(lat + "");
        params.setLng(lng + "");
        // The spinner is hidden in both onResponse and onFailure.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new retrofit2.Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                // A non-200 status or missing body gives a generic network error toast; a failed
                // result or non-"0" code shows the server's message instead.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // When content is null nothing is added and no message appears.
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "upload image success relationId: " + response.body().getContent().getRelationId());
                            // All three lists grow by one entry in the same step, which keeps
                            // indices aligned for deletion; the bean records the compressed path,
                            // while the preview shows the original file.
                            priceRelationIdList.add(response.body().getContent().getRelationId());
                            AssetRepairInfoBean.ImageListBean model = new AssetRepairInfoBean.ImageListBean();
                            model.setResourceUrl(toPath);
                            model.setResourceRelationId(response.body().getContent().getRelationId());
                            modelList.add(model);
                            ImageModel imageModel = new ImageModel();
                            imageModel.setImg(originPath);
                            ArrayList<ImageModel> addedModels = new ArrayList<>();
                            addedModels.add(imageModel);
                            addImageIv1.addImage(addedModels);
                            priceImageList.add(imageModel);

                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

}
