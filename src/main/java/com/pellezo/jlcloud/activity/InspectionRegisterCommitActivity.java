/*
 * Records one station inspection: a date (yyyy-MM-dd), an asset state, advice text and images,
 * then posts them. Each picked image is compressed and uploaded at once; the server's relationId
 * goes into relationIdList, and its path goes into uploadedPathList at the same position.
 * shownPathList mirrors the grid, so deleting a grid image by index can find and drop the matching
 * id. Submitting needs a date and at least one uploaded id, asks for confirmation, then sends
 * everything with assetState. On success it posts a list refresh, opens the repair/maintain
 * application screen when the state is 2 or 3, and closes itself.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：巡检登记提交
 */
public class InspectionRegisterCommitActivity extends BaseActivity {

    /**
     * Request code for the picker; onActivityResult handles a result only when it carries this
     * code together with the picker's items result code.
     */
    private final static int REQUEST_CODE_PHOTO = 0x96;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_inspection_time)
    TextView tvInspectionTime;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_not_normal)
    RadioButton rbNotNormal;
    @BindView(R.id.rg_asset_state)
    RadioGroup rgAssetState;
    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;
    @BindView(R.id.et_inspection_advise)
    EditText etInspectionAdvise;
    @BindView(R.id.rl_advise)
    RelativeLayout rlAdvise;
    @BindView(R.id.rg_advise)
    RadioGroup rgAdvise;
    @BindView(R.id.rb_advise_repair)
    RadioButton rbAdviseRepair;
    @BindView(R.id.rb_advise_maintain)
    RadioButton rbAdviseMaintain;

    /**
     * Log tag, used to trace each relationId returned by an upload.
     */
    private String TAG = getClass().getName();
    /**
     * Date to submit, as yyyy-MM-dd; create sets it to today and the date picker replaces it.
     */
    private String inspectionTime;
    private String stationId;
    private String stationName;
    /**
     * Server ids of uploaded images, in the order their upload responses arrive; showCommitDialog
     * joins them into eventReportImageStr.
     */
    private List<String> relationIdList = new ArrayList<>();
    private List<String> uploadedPathList = new ArrayList<>();//与 relationIdList 位置对应的图片路径
    private List<String> shownPathList = new ArrayList<>();//网格中显示的图片路径
    private String token;
    private String companyId;
    /**
     * Models for the latest pick only; it is cleared before each pick so addImage receives just
     * the new images.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    /**
     * Joined relationIds, computed in showCommitDialog just before the dialog is shown and sent by
     * saveInspectRegister.
     */
    private String eventReportImageStr;

    private int assetState = 1;//1-正常  2-需维修  3-需维护
    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private DialogUtil dialogInstance;

    //图片选择九宫格控件
    private ImagePicker imagePicker;

    @Override
    protected int getContentView() {
        return R.layout.activity_inspection_register_commit;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Token and company id are read once here and sent with every upload and with the final
        // submission.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        // Defaults to today, so the date check in showCommitDialog passes even if the picker is
        // never opened.
        inspectionTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        tvInspectionTime.setText(inspectionTime);

        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        stationName = intent.getStringExtra("stationName");
        toolbarTitle.setText(StringUtil.emptyContent(stationName));

        initImagePicker();
        initEvent();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Configures the picker instance returned by getInstance for single selection with the camera
     * shown and cropping off; this screen sets these values again each time it is created.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(9);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);

        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);


    }

    /**
     * Wires both radio groups to assetState, and the image grid's add and delete callbacks to the
     * picker and to deleteJsonObject.
     */
    private void initEvent() {
        // "Not normal" sets 2 (repair) or 3 (maintain) to match what rgAdvise shows; a later tap in
        // rgAdvise changes it. "Normal" hides the advice row and sets 1.
        rgAssetState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbNormal.getId()) {
                    assetState = 1;
                    // Hiding the advice row leaves rgAdvise's checked button as it was, so that
                    // choice is reused if "not normal" is picked again.
                    rlAdvise.setVisibility(View.GONE);
                } else if (i == rbNotNormal.getId()) {
                    assetState = rbAdviseMaintain.isChecked() ? 3 : 2;
                    rlAdvise.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tap here overrides the value set by rgAssetState; it can only be made while the row is
        // visible, that is under "not normal".
        rgAdvise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbAdviseRepair.getId()) {
                    assetState = 2;
                } else if (i == rbAdviseMaintain.getId()) {
                    assetState = 3;
                }
            }
        });

        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                // The picker's result comes back to onActivityResult under REQUEST_CODE_PHOTO.
                Intent intent = new Intent(InspectionRegisterCommitActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int index) {
                // The grid drops its image first, while shownPathList still holds that path at the
                // same index, so both removals must use the same index.
                addImageIv.delImage(index);
                // The grid image goes by its index, its relationId by the image's path.
                deleteJsonObject(index);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> list, int indext) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil()).setShowDel(true).setOneLineShowNum(4)
                .setmPicSize(ImageUploadView.dp2px(InspectionRegisterCommitActivity.this, 80));
    }


    /**
     * Removes the relationId uploaded for the image at the grid index; an image without an
     * uploaded id removes nothing, and indexes outside the grid are ignored.
     */
    private void deleteJsonObject(int index) {
        if (index >= 0 && index < shownPathList.size()) {
            // Example: grid paths [a, b, c], uploads finished for c then a, so uploadedPathList is
            // [c, a]; deleting index 2 removes c, finds it at 0 and drops relationIdList[0],
            // leaving a's id. An image whose upload never succeeded is not found and removes
            // nothing.
            int uploaded = uploadedPathList.indexOf(shownPathList.remove(index));
            if (uploaded >= 0) {
                uploadedPathList.remove(uploaded);
                relationIdList.remove(uploaded);
            }
        }
    }

    /**
     * Handles the three views the ViewBinding wires to this method: back closes the screen, the
     * date row opens the picker, and register starts submission.
     */
    @OnClick({R.id.rl_inspection_time, R.id.btn_register, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_inspection_time:
                //巡检时间
                selectInspectionTime();
                break;
            case R.id.btn_register:
                //提交
                showCommitDialog();
                break;
        }
    }


    /**
     * Validates before confirming, so the dialog is only shown for a form that can be sent.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(inspectionTime)) {
            ToastUtil.showShortToast("请选择巡检日期");
            return;
        }
        // Only ids whose upload succeeded are joined; images still uploading or that failed are
        // not counted, so an empty result means no upload has succeeded yet.
        eventReportImageStr = ListUtil.splitImageList(relationIdList);
        if (TextUtils.isEmpty(eventReportImageStr)) {
            ToastUtil.showShortToast("请上传巡检图片");
            return;
        }

        dialogInstance = DialogUtil.getDialogInstance(InspectionRegisterCommitActivity.this);
        dialogInstance.setDialogTitle("确认提交？");
        // Both buttons dismiss the dialog; only OK goes on to send the request.
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                saveInspectRegister();

            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Posts the inspection; the loading indicator is hidden on every response and on failure
     * before any toast is shown.
     */
    private void saveInspectRegister() {
        showLoading("");
        NetWork.newInstance().saveInspectRegist(token, companyId, stationId, inspectionTime,
                etInspectionAdvise.getText().toString(), eventReportImageStr, assetState, new Callback<BaseBean<String>>() {
                    @Override
                    public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                        hideLoading();
                        // Success needs HTTP 200, a body, code "0" and result true; a body failing
                        // the last two shows the server's message instead.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                // Tells list screens on the event bus to reload so the new
                                // inspection appears.
                                EventBusUtils.postListRefreshEvent();
                                if (assetState == 2 || assetState == 3) {
                                    //巡检需要设备维修/维护，跳转到设备维修申请/维护申请界面
                                    Intent intent = new Intent(InspectionRegisterCommitActivity.this, RepairMaintainApplyActivity.class);
                                    intent.putExtra("fromType", 3);//巡检的时候传3
                                    // The response content is passed as applyId so the application
                                    // screen is tied to this inspection; fromType 3 marks it as
                                    // coming from an inspection.
                                    intent.putExtra("applyId", response.body().getContent());
                                    if (assetState == 2) {
                                        //巡检需要设备维修，跳转到设备维修申请界面
                                        intent.putExtra("repairMaintainType", 1);//1-维修申请   2-维护申请
                                    } else {
                                        intent.putExtra("repairMaintainType", 2);
                                    }
                                    startActivity(intent);
                                }
                                // Finishes only after the application screen is started, so for
                                // states 2 and 3 the user lands there; for state 1 the previous
                                // screen returns.
                                ActivityManager.getInstance().finish(InspectionRegisterCommitActivity.this);

                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }

                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }


    /**
     * Opens a date picker showing only year, month and day; the chosen date replaces
     * inspectionTime and the label.
     */
    private void selectInspectionTime() {
        TimePickerView timepickerview = new TimePickerBuilder(InspectionRegisterCommitActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                inspectionTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                tvInspectionTime.setText(inspectionTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        timepickerview.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other result is ignored here, but super is always called below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // shownPathList is appended rather than cleared, so it keeps every path added
                    // to the grid across picks, matching the indexes the delete callback reports.
                    imageList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel entity = new ImageModel();
                        String path = images.get(i).path;
                        entity.setImg(path);
                        imageList.add(entity);
                        shownPathList.add(path);
                        // Compression runs per image and returns through a callback; path is
                        // captured so the upload can record which grid image its id belongs to.
                        Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                            @Override
                            public void callback(String image) {
                                uploadImage(path, image);
                            }
                        });
                    }

                    addImageIv.addImage(imageList);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //上传巡检图片
    private void uploadImage(String path, String compressedImage) {
        UploadProvertyImageParams uploadCarImageParams = new UploadProvertyImageParams();
        uploadCarImageParams.setAppPicType("11");
        uploadCarImageParams.setAppID();
        uploadCarImageParams.setAppKey();
        uploadCarImageParams.setCheckImage(compressedImage);
        uploadCarImageParams.setToken(token);
        uploadCarImageParams.setCompanyId(companyId);

        // Each image shows its own loading indicator, which its response or failure hides.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(uploadCarImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "upload image success relationId: " + response.body().getContent().getRelationId());
                            // relationId and path are appended together, keeping equal indexes in
                            // relationIdList and uploadedPathList as deleteJsonObject requires; a
                            // success with null content records nothing, so that image is left out
                            // of the submission.
                            relationIdList.add(response.body().getContent().getRelationId());
                            uploadedPathList.add(path);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the confirmation dialog if it was ever created, so it is not left attached to
        // a destroyed activity.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }
}
