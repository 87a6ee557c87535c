/*
 * Collects a location-stamped sign-in with photos and a work note, and submits it. Each picked
 * picture is shown at once, then compressed and uploaded in the background. Each upload writes its
 * relation id into its own slot in imageSlotList, and refreshRelationIds rebuilds relationIdList
 * from those slots. This keeps the ids in display order and lets a deleted picture's id drop out.
 * signIn accepts the form only once a location is known, at least one upload has finished and the
 * work content is filled in; it then sends one request and closes the screen on success.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.syranor.flora.Flora;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Photo sign-in at a customer visit: the current location, photos, what was done and whether it
 * was a customer visit. getIntent(signType): 1 from the menu, 2 from the daily report.
 * "签到记录" opens the day's sign-ins.
 */
public class CustomerSignInActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    @BindView(R.id.et_work_content)
    EditText etWorkContent;
    @BindView(R.id.rb_visit)
    RadioButton rbVisit;
    @BindView(R.id.iv_sign_image)
    ImageUploadView ivSignImage;

    private static final int REQUEST_CODE_PHOTO = 121;
    private String token;
    private String companyId;
    private int signType;
    /**
     * Relation ids of the uploaded photos, in the order the pictures were shown.
     */
    private List<String> relationIdList = new ArrayList<>();
    /**
     * One slot per shown picture, in the order shown; holds its relation id once uploaded.
     */
    private List<String[]> imageSlotList = new ArrayList<>();

    public static Intent getIntent(int signType) {
        Intent intent = IntentUtil.getIntent(CustomerSignInActivity.class);
        intent.putExtra("sign_type", signType);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_signin;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("拍照签到");
        toolbarRight.setText("签到记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // Falls back to 1 when the activity was started without the extra; the value is sent to
        // the server unchanged.
        signType = getIntent().getIntExtra("sign_type", 1);
        tvSignAddress.setText("正在定位...");
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        // Single selection without cropping, so several photos come from repeated picks, each
        // appending its own slot.
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        ivSignImage.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                startActivityForResult(new Intent(CustomerSignInActivity.this, ImageGridActivity.class), REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int pos) {
                // The view and imageSlotList are indexed alike, so the same pos removes both the
                // picture and its slot, and the refresh drops its id. If that upload is still
                // running, its callback later writes into the removed slot, which no list holds,
                // so the id never comes back.
                ivSignImage.delImage(pos);
                if (pos < imageSlotList.size()) {
                    imageSlotList.remove(pos);
                    refreshRelationIds();
                }
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> dataList, int pos) {
            }
        })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        // Shows the address held in TempLocation rather than the passed AMapLocation; both it and
        // the bound view are null-checked, so an update with either missing changes nothing.
        if (TempLocation != null && tvSignAddress != null) {
            tvSignAddress.setText(TempLocation.getAddress());
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.btn_sign_in})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, CustomerSignInRecordActivity.class);
                break;
            case R.id.btn_sign_in:
                signIn();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order location, uploaded photos, work content, and the first failure shows
     * its toast and returns without a request. Only finished uploads count: with one picture still
     * uploading and none done, relationIdList is empty and the photo check stops the sign-in.
     */
    private void signIn() {
        if (TempLocation == null) {
            ToastUtil.showShortToast("正在定位，请稍后");
            return;
        }
        if (ListUtil.isEmpty(relationIdList)) {
            ToastUtil.showShortToast("请上传签到照片");
            return;
        }
        if (TextUtils.isEmpty(etWorkContent.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写工作内容");
            return;
        }
        // The overlay stays until either callback hides it.
        showLoading("");
        // Longitude, latitude and address all come from the same TempLocation. The relation ids go
        // through ListUtil.splitImageList, and the visit flag is 1 when the radio button is
        // checked, else 0.
        NetWork.newInstance().SaveUserPhotoSign(token, companyId, TempLocation.getLongitude(), TempLocation.getLatitude(),
                TempLocation.getAddress(), signType, ListUtil.splitImageList(relationIdList),
                etWorkContent.getText().toString().trim(), rbVisit.isChecked() ? 1 : 0, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success needs HTTP 200, a body, isResult true and code "0". A body that
                        // fails the last two shows the server's message; anything else shows a
                        // network error.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("签到成功");
                                finish();
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Each picked picture is compressed and uploaded on its own; its relation id is kept.
     */
    private void uploadImage(String imagePath) {
        uploadImage(imagePath, new String[1]);
    }

    private void refreshRelationIds() {
        relationIdList.clear();
        for (String[] slot : imageSlotList) {
            if (slot[0] != null) {
                relationIdList.add(slot[0]);
            }
        }
    }

    /**
     * Builds the upload parameters from the path, token and company id, and writes the returned
     * relation id into the given slot. The slot array is the same object held in imageSlotList, so
     * the write reaches relationIdList when refreshRelationIds runs. On any failure the slot stays
     * null and the picture stays shown without an id.
     */
    private void uploadImage(String imagePath, final String[] slot) {
        UploadProvertyImageParams imageParams = new UploadProvertyImageParams();
        imageParams.setAppPicType("7");
        imageParams.setAppID();
        imageParams.setAppKey();
        imageParams.setCheckImage(imagePath);
        imageParams.setToken(token);
        imageParams.setCompanyId(companyId);
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(imageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                            && response.body().getContent() != null) {
                        slot[0] = response.body().getContent().getRelationId();
                        // Rebuilding right after the write lets signIn count the new id at once.
                        refreshRelationIds();
                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's item result for this request code, and only when data is
        // present.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_PHOTO && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                List<ImageModel> list = new ArrayList<>();
                for (ImageItem image : images) {
                    ImageModel model = new ImageModel();
                    model.setImg(image.path);
                    list.add(model);
                    // The slot is appended before compression starts, so slots follow the display
                    // order even when uploads finish out of order. Picking A then B gives slots
                    // [A, B]; if B returns first, relationIdList is [idB], and after A it becomes
                    // [idA, idB].
                    final String[] slot = new String[1];
                    imageSlotList.add(slot);
                    // Compression runs first, and the upload starts from its callback with the
                    // compressed path, not the original one.
                    Flora.with().load(image.path).compress(new com.syranor.flora.callback.Callback<String>() {
                        @Override
                        public void callback(String path) {
                            uploadImage(path, slot);
                        }
                    });
                }
                ivSignImage.addImage(list);
            }
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
