/*
 * Records a car's draw-out or return. The screen collects the current mileage, a remark and
 * photos, then sends them with the device location through UploadDrawOutInfoPresenter. Each picked
 * photo is uploaded on its own, and a photo joins photoList only when the presenter reports it
 * back through uploadImage. Commit validates the mileage, asks for confirmation and then sends the
 * photo ids. The success callback announces the result through EventBusUtils and closes the
 * screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.PhotoUploadAdapter;
import com.pellezo.jlcloud.constracts.UploadDrawOutInfoConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.ImageUploadBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.dialog.ConfirmDrawOutStateDialog;
import com.pellezo.jlcloud.entitys.UploadCarImageParams;
import com.pellezo.jlcloud.presenters.UploadDrawOutInfoPresenter;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.GlideEngine;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 出车 / 收车 (from DrawOutActivity): the car's mileage now, a remark and up to three photos, sent
 * with the current location. carState "1" means the car is out, so this returns it; otherwise it
 * draws it out. A draw-out tells DrawOutActivity to start its timer; a return ends it and shows
 * UploadSuccessActivity.
 */
public class UploadDrawOutInfoActivity extends BaseActivity implements UploadDrawOutInfoConstract.View {

    /**
     * The photo limit, enforced both before opening the picker and through the picker's own
     * selection cap.
     */
    private static final int MAX_PHOTO = 3;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_last_mileage)
    TextView tvLastMileage;
    @BindView(R.id.et_mileage)
    EditText etMileage;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    private UploadDrawOutInfoPresenter presenter;
    private PhotoUploadAdapter photoAdapter;
    /**
     * Holds only photos already uploaded and confirmed by the presenter; their ids are what commit
     * sends.
     */
    private List<ImageUploadBean> photoList = new ArrayList<>();
    private String token, carId, carNo, carMileage;
    /**
     * True when this screen returns a car that is out; it picks the title, the dialog text and the
     * record type.
     */
    private boolean isBack;

    /**
     * Builds the launch intent. The instance getIntent() used in create reads these same keys
     * back.
     */
    public static Intent getIntent(String carId, String carState, String carNo, String carMileage) {
        Intent intent = IntentUtil.getIntent(UploadDrawOutInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_STATE", carState);
        intent.putExtra("CAR_NO", carNo);
        intent.putExtra("CAR_MILEAGE", carMileage);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_draw_out_info;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        token = new SpUtils(this).getString("TOKEN");
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        carMileage = getIntent().getStringExtra("CAR_MILEAGE");
        // Only the exact string "1" means return; a null or any other state means draw out.
        isBack = TextUtils.equals("1", getIntent().getStringExtra("CAR_STATE"));
        toolbarTitle.setText(isBack ? "收车" : "出车");
        tvCarNo.setText(carNo);
        tvLastMileage.setText("上次里程：" + carMileage + "km");
        presenter = new UploadDrawOutInfoPresenter(this);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoUploadAdapter(photoList, this);
        rvPhoto.setAdapter(photoAdapter);
        // Any child click on a photo item removes that photo from the list; the upload already
        // done is not undone.
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            photoList.remove(position);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.toolbar_back, R.id.iv_add_photo, R.id.btn_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_add_photo:
                pickPhoto();
                break;
            case R.id.btn_commit:
                confirmCommit();
                break;
        }
    }

    private void pickPhoto() {
        // Counts only photos already uploaded, so the picker cap shrinks as uploads complete: with
        // 1 photo, 2 more may be picked.
        if (photoList.size() >= MAX_PHOTO) {
            ToastUtil.showShortToast("最多上传" + MAX_PHOTO + "张照片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(MAX_PHOTO - photoList.size())
                .isCamera(true)
                .isCompress(true)
                .selectionMode(2)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Prefers the compressed file and falls back to the real path when
                            // compression produced none.
                            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
                            UploadCarImageParams params = new UploadCarImageParams();
                            params.setAppID();
                            params.setAppKey();
                            params.setAppToken(token);
                            params.setAppLat(getLat());
                            params.setAppLng(getLng());
                            params.setImage(path);
                            // Each picked image is uploaded separately; photos appear in the order
                            // their replies arrive, not in the order they were picked.
                            presenter.uploadImage(params);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void confirmCommit() {
        // Validation runs in order: empty input, then numeric parse, then the check against the
        // last mileage.
        String mileage = etMileage.getText().toString();
        if (TextUtils.isEmpty(mileage)) {
            ToastUtil.showShortToast("请输入当前里程");
            return;
        }
        try {
            // With a last mileage of 1200, an entry of 1150 is rejected while 1200 passes; an
            // empty last mileage skips the comparison.
            if (!TextUtils.isEmpty(carMileage) && Double.parseDouble(mileage) < Double.parseDouble(carMileage)) {
                ToastUtil.showShortToast("当前里程不能小于上次里程");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("请输入正确的里程");
            return;
        }
        ConfirmDrawOutStateDialog dialog = ConfirmDrawOutStateDialog.newInstance(isBack ? "确认收车？" : "确认出车？");
        dialog.setOnButtonClick(which -> {
            // Only the positive button submits; any other button leaves the dialog up and sends
            // nothing.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialog.dismissAllowingStateLoss();
                List<String> ids = new ArrayList<>();
                // Ids are taken in list order, which reflects any photos removed by the user.
                for (ImageUploadBean bean : photoList) {
                    ids.add(bean.getId());
                }
                // The order of AddCarInOutRecord: token, carId, carNo, remark, mileage, type
                // (1 draw out, 2 return), photo ids, lng, lat, address.
                presenter.uploadDrawOutInfo(token, carId, carNo, etRemark.getText().toString(), mileage, isBack ? "2" : "1",
                        ListUtil.splitImageList(ids), getLng(), getLat(), TempLocation == null ? "" : TempLocation.getAddress());
            }
        });
        // Uses the framework fragment manager, matching the dialog's show signature.
        dialog.show(getFragmentManager(), "");
    }

    private String getLat() {
        // Sends an empty string when no location is known yet, instead of failing.
        return TempLocation == null ? "" : String.valueOf(TempLocation.getLatitude());
    }

    private String getLng() {
        return TempLocation == null ? "" : String.valueOf(TempLocation.getLongitude());
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showShortToast(content);
    }

    @Override
    public void uploadDrawOutInfo(BaseBean bean) {
        if (isBack) {
            // For a return the success screen replaces the toast; the 4 selects the kind of
            // success shown there.
            EventBusUtils.postDrawOutEndEvent(true);
            IntentUtil.startActivity(this, UploadSuccessActivity.getIntent(4, carId));
        } else {
            ToastUtil.showShortToast("出车成功");
            // The entered mileage is passed on so the listener knows the starting reading of this
            // trip.
            EventBusUtils.postDrawOutStartEvent(true, etMileage.getText().toString());
        }
        finish();
    }

    @Override
    public void uploadImage(UploadImageBean bean) {
        ImageUploadBean image = new ImageUploadBean();
        image.setId(bean.getContent().getRelationId());
        image.setUrl(bean.getContent().getPicUrl());
        photoList.add(image);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter is told to let go of this view when the
        // screen closes.
        presenter.onDestory();
    }
}
