/*
 * Drives a person detail screen: it loads one user's detail, submits a leave approval, uploads and
 * deletes that person's images, and gates the camera and gallery behind runtime permissions. Each
 * network method shows a loading indicator, passes a Retrofit callback to NetWork and reports back
 * through the view, which onDestory sets to null so that late callbacks are skipped by null
 * checks. Taking a photo runs checkCamera, which can loop through againRequestPermission until all
 * three permissions are granted and then calls the view's permissionSucc. openCamera picks one
 * image, compresses it twice (once in the picker, then with Flora) and passes the resulting path
 * to requestPersonUploadImage.
 */
package com.pellezo.jlcloud.presenters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.AccidentReportActivity;
import com.pellezo.jlcloud.activity.PersonManagerDetActivity;
import com.pellezo.jlcloud.constracts.PersonManagerDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.utils.GlideEngine;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonManagerDetDetPresenter implements PersonManagerDetConstract.Presenter {
    /**
     * Screen callbacks; this is null after onDestory, so every use outside the catch blocks checks
     * it first.
     */
    private PersonManagerDetConstract.View mView = null;
    /**
     * Log tag used by openCamera.
     */
    private String TAG = getClass().getSimpleName();

    public PersonManagerDetDetPresenter(PersonManagerDetConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    /**
     * Error-path helper: hides the indicator, then shows msg as a toast.
     */
    private void hideLoading(String msg) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String msg) {
        if (mView != null)
            mView.showToast(msg);
    }

    @Override
    public void onDestory() {
        // Requests still in flight complete normally, but the null checks in the helpers and
        // callbacks stop them from reaching a destroyed screen.
        mView = null;
    }

    @Override
    public void requestGetUserDetail(Context context, String AppUserID) {
        try {
            showLoading("加载中...");
            // A response counts as success only when the HTTP code is 200, the body is non-null
            // and isResult is true; the content then goes to onSuccess. If isResult is false,
            // onError is called and the server's msg is shown.
            NetWork.newInstance().requestGetUserDetail(context, AppUserID, new Callback<BaseBean<PersonManagerEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<PersonManagerEntity>> call, Response<BaseBean<PersonManagerEntity>> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<PersonManagerEntity> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            PersonManagerEntity content = bean.getContent();
                            if (mView != null) {
                                mView.onSuccess(content);
                            }
                        } else {
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    // Runs on every path through onResponse, so the indicator is also hidden for a
                    // non-200 or empty response, which calls neither onSuccess nor onError.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<PersonManagerEntity>> call, Throwable t) {
                    // Transport failures show the throwable's message and then notify the view.
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while the request is being built or enqueued, not
            // failures inside the callbacks.
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    @Override
    public void requestSaveUserLeaveCheck(Context context, int checkResult, String remark, String id) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestSaveUserLeaveCheck(context, checkResult, remark, id, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {
                                // Success shows a fixed approval message rather than the server's
                                // msg.
                                mView.onCommitSuccess("审批成功");
                            }
                        } else {
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    @Override
    public void requestPersonUploadImage(Context context, int UploadType, String AppUserID, String filePath, int status, int position) {
        try {
            // The session token is read from SpUtils under the key "TOKEN" and sent with the
            // upload parameters.
            String token = new SpUtils(context).getString("TOKEN");//获取token

            UploadProvertyImageParams params = new UploadProvertyImageParams();
            // The numeric type is sent as a string, so an UploadType of 3 becomes "3".
            params.setAppPicType(UploadType + "");
            // setAppID and setAppKey take no arguments, so the params object supplies these values
            // itself.
            params.setAppID();
            params.setAppKey();
            params.setCheckImage(filePath);//图片内容
            params.setToken(token);
            params.setAppUserID(AppUserID);
            showLoading("正在上传...");
            NetWork.newInstance().requestPersonUploadImage(context, params, new Callback<BaseBean<UpImageResuEntity>>() {
                @Override
                public void onResponse(Call<BaseBean<UpImageResuEntity>> call, Response<BaseBean<UpImageResuEntity>> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<UpImageResuEntity> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {

                                // The server's entity is filled in with the local path, type,
                                // status and position, so the view can put the image in the right
                                // slot without keeping its own record. For example, an upload for
                                // position 2 with status 1 comes back with position 2 and status
                                // 1.
                                UpImageResuEntity content = response.body().getContent();
                                content.setAddress(filePath);
                                content.setType(UploadType);
                                content.setStatus(status);
                                content.setPosition(position);
                                mView.onUploadSuccess(content);
                            }
                        } else {
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<UpImageResuEntity>> call, Throwable t) {
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    @Override
    public void requestPersonDeleteResource(Context context, int UploadType, String ResourceId, int status, int position) {
        try {
            showLoading("删除中...");
            // The loader is shown before this check, so the early return must hide it. With no id,
            // no request is sent, and updateData asks the view to refresh its data.
            if (TextUtils.isEmpty(ResourceId)) {
                ToastUtil.showLongToast("请求异常,请重试!");
                hideLoading();
                if (mView != null) {
                    mView.updateData();
                }
                return;
            }
            NetWork.newInstance().requestPersonDeleteResource(context, ResourceId, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {
                                // The view gets the original arguments back, because nothing from
                                // the response body is used.
                                mView.onDeleteSuccess(UploadType, ResourceId, status, position);
                            }
                        } else {
                            if (mView != null) mView.onError();
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                    if (mView != null) mView.onError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    /**
     * Created on the first checkCamera call from the activity and reused after that;
     * againRequestPermission builds its own instance.
     */
    private RxPermissions rxPermissions;

    @Override
    public void checkCamera(Context context, int type, int position, String resourceId, String userId, List<PersonManagerEntity.ImgageListBean.FileListBean> fileList) {
        try {
            if (rxPermissions == null)
                rxPermissions = new RxPermissions((PersonManagerDetActivity) context);
            // Permissions are checked in order: camera, write storage, read storage. The first
            // missing one is requested and the method returns. A grant re-enters checkCamera, so,
            // for example, with camera granted and write missing, write is requested, then read on
            // the next pass.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                againRequestPermission(context, Manifest.permission.CAMERA, type, position, resourceId, userId, fileList);
                Log.e("", "Manifest.permission.CAMERA");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, type, position, resourceId, userId, fileList);
                Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, type, position, resourceId, userId, fileList);
                Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
                return;
            }
            // Reached only when all three permissions are held.
            if (mView != null) {
                mView.permissionSucc(type, position, resourceId, userId, fileList);
            }

        } catch (Exception e) {
            // Exceptions, including a failed cast when context is not a PersonManagerDetActivity,
            // are printed and the view is not told.
            e.printStackTrace();
        }

    }

    @Override
    public void openCamera(Context context, int type, String appUserId, int status, int position) {
        try {
            // The picker allows exactly one image (min and max 1), single selection, a 1:1 crop
            // ratio and compression enabled, with the results delivered to the listener below.
            PictureSelector.create((PersonManagerDetActivity) context)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .cutOutQuality(90)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(100)
                    .isCompress(true)
                    .selectionMode(1)// single selection
                    .isZoomAnim(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // A null or empty result, or a cancel, uploads nothing.
                            if (result == null || result.size() <= 0) {
                                return;
                            }
                            for (LocalMedia media : result) {
                                // Uses the picker's compressed file when there is one, otherwise
                                // the file's real path.
                                String path = media.getCompressPath();
                                if (TextUtils.isEmpty(path)) {
                                    path = media.getRealPath();
                                }
                                Log.e(TAG, "之前:" + path);
                                // Flora compresses the file again asynchronously, and the upload
                                // starts only in its callback, using the path Flora returns.
                                Flora.with()
                                        .load(path)
                                        .compress(new com.syranor.flora.callback.Callback<String>() {
                                            @Override
                                            public void callback(String path) {
                                                Log.e(TAG, "之后:" + path);
                                                // Arguments map positionally: type is the upload
                                                // type and appUserId fills the AppUserID slot.
                                                requestPersonUploadImage(context, type, appUserId, path, status, position);
                                            }
                                        });

                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests a single permission. requestEach emits one Permission per requested name.
     */
    private void againRequestPermission(Context context, String super_permission, int type, int position, String resourceId, String userId, List<PersonManagerEntity.ImgageListBean.FileListBean> fileList) {
        try {
            // Uses a new instance per request with library logging turned on.
            RxPermissions rxPermissions = new RxPermissions((PersonManagerDetActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(super_permission)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {

                            // After a grant, the whole chain is checked again so that the next
                            // missing permission is requested.
                            if (permission.granted) {
                                // `permission.name` is granted !
                                checkCamera(context, type, position, resourceId, userId, fileList);

                                Log.e("", permission.name + " 申请通过");
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                Log.e("", permission.name + " 申请被拒不再提示");

                                // A denial that may still be asked about triggers the same request
                                // again at once, and this repeats for as long as the user keeps
                                // refusing.
                                againRequestPermission(context, super_permission, type, position, resourceId, userId, fileList);
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                Log.e("", permission.name + " 申请被拒再提示");
                                // A denial with "never ask again" can only be undone by the user,
                                // so this opens the app's system settings page. Request code 1001
                                // lets the activity recognise the return.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                ((PersonManagerDetActivity) context).startActivityForResult(intent, 1001);

                            }

                        }
                    });
        } catch (Exception e) {
            // Failures here are only logged, so the permission flow just stops.
            Log.e("", e.getLocalizedMessage() + "");
        }

    }


}
