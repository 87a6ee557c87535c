/*
 * Collects a written problem description plus optional pictures and sends them as feedback. Each
 * picture picked from the image grid is compressed and uploaded at once through uploadImage. The
 * server's relation id for it is kept in relaionIdList, with its origin path in relationPathList.
 * gridPathList follows the pictures added to the grid. Deleting a picture removes its path and, if
 * its upload has already returned, its id; an upload that returns after its picture was deleted is
 * dropped. Submit sends the description and the ids collected so far through submitAdvice, which
 * closes the screen on success.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syranor.flora.Flora;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.dialog.LoadingDialog;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.AntiShakeUtils;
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

public class QuestionUploadActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.question_type_et)
    EditText questionTypeEt;
    @BindView(R.id.question_image_iv)
    ImageUploadView questionImageIv;

    private SpUtils spUtils;
    private String token;
    private ImagePicker imagePicker;
    private String companyId;
    private LoadingDialog loadingDialog;
    /**
     * Relation ids returned by the server, appended in the order the uploads finish rather than
     * the order the pictures were picked. That is why the matching path list is needed to find an
     * id again.
     */
    private List<String> relaionIdList = new ArrayList<>();
    /**
     * Origin path of the picture for each entry of relaionIdList, at the same index.
     */
    private List<String> relationPathList = new ArrayList<>();
    /**
     * Origin paths of the pictures in the grid, in grid order.
     */
    private List<String> gridPathList = new ArrayList<>();
    /**
     * Id list built from relaionIdList at submit time and sent as the picture list.
     */
    private String uploadImageList;
    private JsonArray jsonArray;
    /**
     * Models for the latest picker result only; it is cleared before each batch is handed to the
     * grid.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    /**
     * Request code for the picker screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_PHOTO = 121;

    private String TAG = "QuestionUploadActivity ";

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("问题反馈");
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        loadingDialog = LoadingDialog.newInstance();
        initImagePicker();
        // Add opens the picker, delete keeps the grid and the id lists in step, and tapping a
        // picture to show it does nothing.
        questionImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(QuestionUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int pos) {
                questionImageIv.delImage(pos);
                // Removes the id uploaded for the removed picture, if it has one.
                deleteJsonObject(pos);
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

    /**
     * The picker runs in single-pick mode with a camera button and no cropping, so a picked image
     * comes back as its file path.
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
     * Pairs the two lists by index into objects with PicUrl and SaveUrl keys. relationIdList must
     * be at least as long as imagePath, or get(i) throws. The result is also kept in the jsonArray
     * field.
     */
    private String generateImageJson(List<String> imagePath, List<String> relationIdList) {
        jsonArray = new JsonArray();
        for (int i = 0; i < imagePath.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PicUrl", imagePath.get(i));
            jsonObject.addProperty("SaveUrl", relationIdList.get(i));
            jsonArray.add(jsonObject);
        }
        return jsonArray.toString();
    }

    /**
     * Looks up the id by path, not by position, because ids are stored in upload finish order.
     * Example: pick A then B, and B's upload returns first, so ids are [idB, idA] and paths are
     * [B, A]; deleting grid position 0 removes A, indexOf(A) is 1, and idA is removed.
     */
    private void deleteJsonObject(int position) {
        // Out-of-range positions are ignored, so a delete never throws here.
        if (position < 0 || position >= gridPathList.size()) {
            return;
        }
        String path = gridPathList.remove(position);
        // A path still uploading has no entry yet (index -1), so only the grid path is dropped.
        // With a duplicate path, the first match is removed.
        int index = relationPathList.indexOf(path);
        if (index >= 0) {
            relaionIdList.remove(index);
            relationPathList.remove(index);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_question_upload;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.submit_question_btn, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.submit_question_btn:
                // Built from the ids present at the moment of the click; uploads still running are
                // not included.
                uploadImageList = ListUtil.splitImageList(relaionIdList);
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }

                // A blank description shows a toast and sends nothing. Otherwise the loading
                // dialog stays up until submitAdvice gets a response or a failure.
                if (!TextUtils.isEmpty(questionTypeEt.getText().toString())) {
                    loadingDialog.show(getFragmentManager(), "");
                    submitAdvice(questionTypeEt.getText().toString(), uploadImageList);
                } else ToastUtil.showShortToast("请填写问题描述！");
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * originPath identifies the picture in the grid; imagePath is the compressed file that is
     * actually sent.
     */
    private void uploadImage(String originPath, String imagePath) {
        UploadProvertyImageParams imageParams = new UploadProvertyImageParams();
        imageParams.setAppPicType("2");
        imageParams.setAppID();
        imageParams.setAppKey();
        imageParams.setCheckImage(imagePath);
        imageParams.setToken(token);
        imageParams.setCompanyId(companyId);
        // Every path through both callbacks hides this loading indicator again.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(imageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                // A non-200 code or an empty body counts as a network error.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and code "0"; otherwise the server's own
                    // message is shown.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                            // Drops the id when the picture was deleted while its upload was
                            // running, so submit never sends an id for a removed picture.
                            if (gridPathList.contains(originPath)) {
                                relaionIdList.add(response.body().getContent().getRelationId());
                                relationPathList.add(originPath);
                            }
                        } else {
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else ToastUtil.showShortToast("网络错误！");
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * The loading dialog shown by OnClick is dismissed in both callbacks. dismissAllowingStateLoss
     * still dismisses it if the activity state has already been saved.
     */
    private void submitAdvice(String appr, String picList) {
        NetWork.newInstance().submitAdvice(token, companyId, appr, picList, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Only a successful result closes the screen; any other outcome leaves the
                // description and pictures in place so the user can retry.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("感谢您的反馈");
                        finish();
                    } else ToastUtil.showShortToast(response.body().getMsg());
                } else ToastUtil.showShortToast("网络错误");
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the picker's result code and this screen's request code must match; super is called
        // in every case.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // The grid receives only this batch, but gridPathList keeps growing across
                    // batches.
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        final ImageModel model = new ImageModel();
                        final String path = images.get(i).path;
                        model.setImg(path);
                        list.add(model);
                        // The path is recorded before compression starts, so the upload callback's
                        // contains check finds it.
                        gridPathList.add(path);
                        // compress first, then upload the compressed file
                        Flora.with().load(path)
                                .compress(new com.syranor.flora.callback.Callback<String>() {
                                    @Override
                                    public void callback(String imagePath) {
                                        // Runs once compression returns and passes both paths, so
                                        // the id is stored under the original path.
                                        uploadImage(path, imagePath);
                                    }
                                });
                    }
                    questionImageIv.addImage(list);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
