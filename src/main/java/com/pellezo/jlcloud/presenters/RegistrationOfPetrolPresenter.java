/*
 * Runs the fuel-registration screen: it loads the user's car list, a car's details and the fuel
 * types for a car, submits a fuel record, and manages a grid of photos that must be uploaded
 * before they appear. Each network call shows a loading message first and ends its callback in
 * hideLoading, handing any result to mView. onDestory nulls mView, and every later callback then
 * skips its view calls. Photos take this path: tapping the placeholder cell goes to
 * requestPermission, then selectTakeOrBil, then PictureSelector, then selectPicSuc, then one
 * uploadImages call per picked file, and finally adapter.add. The datas list is shared with the
 * grid adapter and always starts with one "default" placeholder entry.
 */
package com.pellezo.jlcloud.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.RegistrationOfPetrolActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.RegistrationOfPetrolConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.entitys.CarInfoBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.TempImageEntity;
import com.pellezo.jlcloud.utils.GlideEngine;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.NOMoveGridview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter half of RegistrationOfPetrolConstract; it holds the view only through mView, so the
 * view can be detached while requests are still running.
 */
public class RegistrationOfPetrolPresenter implements RegistrationOfPetrolConstract.Presenter {

    /**
     * Backing list handed to the grid adapter; the delete button removes entries from it directly,
     * so the grid shows whatever this list holds.
     */
    private List<TempImageEntity> datas = new LinkedList<>();
    /**
     * Created on the first initTakePhotor call and reused afterwards; uploadImages and the picker
     * limit both go through it, and both are reached only after the grid has been set up.
     */
    private CommonAdapter<TempImageEntity> adapter;
    private RegistrationOfPetrolConstract.View mView = null;
    private String TAG = getClass().getSimpleName();
    /**
     * 高级权限申请
     */
    private RxPermissions rxPermissions;

    /**
     * Seeds the list with an entry whose path is "default", which convert draws as the take-photo
     * button instead of an image.
     */
    public RegistrationOfPetrolPresenter(RegistrationOfPetrolConstract.View view) {
        mView = view;
        TempImageEntity entity = new TempImageEntity();
        entity.setPath("default");
        datas.add(entity);
    }

    /**
     * Each helper below checks mView first, so calling them after onDestory does nothing.
     */
    private void showLoading(String str) {
        if (mView != null) {
            mView.showLoading(str);
        }
    }

    /**
     * Hides the loading indicator and shows the given text as a toast, for error paths that carry
     * a message.
     */
    private void hideLoading(String str) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(str);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String str) {
        if (mView != null) {
            mView.showToast(str);
        }
    }

    /**
     * Once the view is cleared, every later callback skips its view calls, because each helper
     * checks mView before use.
     */
    @Override
    public void onDestory() {
        // Hides the indicator while the view is still attached; once the next line runs, the
        // helpers could no longer reach it.
        hideLoading();
        mView = null;
    }

    @Override
    public void initTakePhotor(final Context context, NOMoveGridview gridView_take_photor) {
        // The adapter is bound once; later calls only refresh the grid, so passing a different
        // grid view afterwards has no effect. Any exception is only printed.
        try {
            if (adapter == null) {
                gridView_take_photor.setAdapter(adapter = new CommonAdapter<TempImageEntity>(context, datas, R.layout.item_take_photor) {
                    @Override
                    public void convert(ViewHolder holder, final TempImageEntity item, int i) {
                        ImageView photor = (ImageView) holder.getView(R.id.take_photor);
                        ImageView del_photor = (ImageView) holder.getView(R.id.del_take_photor);
                        // Cells are reused, so visibility and both click listeners are reset in
                        // each branch; otherwise a recycled cell could keep the other branch's
                        // handlers.
                        photor.setVisibility(View.VISIBLE);

                        // The placeholder is matched by its path string "default", which sets it
                        // apart from uploaded photos, whose paths are local file paths.
                        if ("default".equals(item.getPath())) {
                            del_photor.setVisibility(View.INVISIBLE);
                            photor.setImageResource(R.drawable.take_pic);
                            del_photor.setOnClickListener(null);
                            photor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the placeholder starts the permission chain; the
                                    // picker opens only when all three permissions are already
                                    // granted.
                                    requestPermission(context);
                                }
                            });

                        } else {
                            del_photor.setVisibility(View.VISIBLE);
                            del_photor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes by object reference and only from the local list; no
                                    // request to the server is made here.
                                    datas.remove(item);
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            // Loads the local file path saved at upload time, not the server URL,
                            // and shows the default diagram while loading or on error.
                            Glide.with(context)
                                    .load(item.getPath())
                                    .placeholder(R.mipmap.ic_default_diagram)
                                    .error(R.mipmap.ic_default_diagram)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .into(photor);

                            photor.setOnClickListener(null);
                        }
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success needs HTTP 200, a non-null body and a true result flag. Only then does the view
     * receive the bean.
     */
    @Override
    public void getCarListByUser(String token, int pageIndex, int pageSize, String key) {

        try {
            showLoading("加载中...");

            NetWork.newInstance().requestCarListByUser(token, pageIndex, pageSize, key, new Callback<CarListBean>() {
                @Override
                public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                    // If the code is not 200 or the body is null, the code falls through to the
                    // final hideLoading with no toast.
                    if (response.body() != null && response.code() == 200) {

                        CarListBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {
                                mView.getCarListByUser(bean);
                            }

                        } else {
                            // When the result flag is false, the toast shows the body's message.
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    // Every path through onResponse reaches this call, so the indicator is hidden
                    // whatever the response was.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<CarListBean> call, Throwable t) {
                    // Transport failures, such as no network or a timeout, arrive here and their
                    // message is shown as a toast.
                    hideLoading(t.getMessage());
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or queuing the request, before any callback
            // can run.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    /**
     * Same flow as getCarListByUser: a 200 response with a true result flag hands the CarInfoBean
     * to the view, anything else toasts the body's message or just hides the indicator.
     */
    @Override
    public void getCarInfo(String token, String carId) {
        try {
            showLoading("加载中...");

            NetWork.newInstance().requestCarInfo(token, carId, new Callback<CarInfoBean>() {
                @Override
                public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                    if (response.body() != null && response.code() == 200) {

                        CarInfoBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (mView != null) {
                                mView.getCarInfo(bean);
                            }

                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<CarInfoBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    /**
     * Sends no token. Success here means the content list is non-null, not that a result flag is
     * set, so an empty list still reaches the view.
     */
    @Override
    public void getFuelType(String carId) {
        try {
            showLoading("加载中...");

            NetWork.newInstance().requestFueType(carId, new Callback<BaseBean<List<FuelTypeBean.ContentBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<FuelTypeBean.ContentBean>>> call, Response<BaseBean<List<FuelTypeBean.ContentBean>>> response) {
                    if (response.body() != null && response.code() == 200) {

                        BaseBean<List<FuelTypeBean.ContentBean>> bean = response.body();
                        // The body was checked for null just above, so getContent is called on a
                        // non-null bean.
                        List<FuelTypeBean.ContentBean> content = bean.getContent();
                        if (content != null) {
                            if (mView != null) {
                                mView.getFuelType(content);
                            }
                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<FuelTypeBean.ContentBean>>> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    /**
     * Passes the thirteen string arguments to NetWork.submitFuelCard in the same order they
     * arrive, including the one named unused, followed by the callback.
     */
    @Override
    public void submitFuelCard(String token, String no, String oilType, String oilNum, String oilAmount, String oilPrice, String unused, String fuelDate, String carNo, String mileage, String companyId, String addOilType, String piclist) {
        try {
            showLoading("加载中...");

            NetWork.newInstance().submitFuelCard(token,
                    no,
                    oilType,
                    oilNum,
                    oilAmount,
                    oilPrice,
                    unused,
                    fuelDate,
                    carNo,
                    mileage,
                    companyId,
                    addOilType,
                    piclist,
                    new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // The view receives the body whenever the HTTP status is 200, whatever
                            // its result flag says, so the view decides between success and
                            // failure.
                            if (response.body() != null && response.code() == 200) {
                                hideLoading();
                                if (mView != null) {
                                    mView.submitFuelCard(response.body());
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            hideLoading(t.getMessage());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    /**
     * Checks camera, then write storage, then read storage, and requests only the first one
     * missing; the method then returns without opening the picker, so the user must tap again
     * after granting. The context must be a RegistrationOfPetrolActivity or the cast throws.
     */
    private void requestPermission(final Context context) {
        if (rxPermissions == null) rxPermissions = new RxPermissions((RegistrationOfPetrolActivity) context);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            againRequestPermission(context, Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");

        } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");

        } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");

        } else {
            selectTakeOrBil(context);
        }
    }

    /**
     * Shows a two-item sheet for camera or gallery. Both items configure PictureSelector the same
     * way and send the picked media to selectPicSuc.
     */
    private void selectTakeOrBil(final Context context) {
        try {
            new ActionSheetDialog(context)
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {

                                    PictureSelector.create((Activity) context)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(5 - adapter.getCount()/*最大图片选择数量*/)
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪质量
                                            .withAspectRatio(1, 1)// 裁剪比例
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .isCompress(true)// 是否压缩
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .selectionMode(2)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });

                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // The gallery item uses the same limit and options as the
                                    // camera item, so a change to one should usually be made to
                                    // both.
                                    PictureSelector.create((Activity) context)
                                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(5 - adapter.getCount())
                                            .minSelectNum(0)
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪质量
                                            .withAspectRatio(1, 1)// 裁剪比例
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .isCompress(true)// 是否压缩
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .selectionMode(2)// 多选 or 单选
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*rxjava 2.x申请运行时权限*/
    private void againRequestPermission(final Context context, final String permissions) {

        // requestEach emits one Permission for the requested name. A grant is only logged, and the
        // picker is not opened from here.
        try {
            RxPermissions rxPermissions = new RxPermissions((RegistrationOfPetrolActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // Oh that went well
                        Log.e("", permission.name + " 申请通过");

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Oups permission denied but you can ask again
                        Log.e("", permission.name + " 申请被拒不再提示");
                        // While the system still allows a rationale, the same permission is
                        // requested again through a fresh RxPermissions instance.
                        againRequestPermission(context, permissions);

                    } else {
                        // Permission denied and never ask again
                        Log.e("", permission.name + " 申请被拒再提示");
                        //跳转权限管理页面
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // When asking again is no longer possible, this opens the app's system
                        // settings page, started for result with request code 1001.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ((RegistrationOfPetrolActivity) context).startActivityForResult(intent, 1001);

                    }
                }
            });

        } catch (Exception e) {
            // Only the localized message is logged, so a failed cast or request leaves no stack
            // trace.
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Called from both picker callbacks. Each picked file gets its own upload call, so several
     * uploads can run at once, each showing its own loading message.
     */
    public void selectPicSuc(final Context context, List<LocalMedia> localMedia) {

        try {
            SpUtils spUtils = new SpUtils(context);
            for (int i = 0; i < localMedia.size(); i++) {
                LocalMedia media = localMedia.get(i);
                // The compressed path is preferred, and the real path is the fallback when no
                // compressed file was produced.
                String path1 = media.getCompressPath();// 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                if (TextUtils.isEmpty(path1)) {
                    path1 = media.getRealPath();// 未压缩时取真实路径
                }

                UploadProvertyImageParams bean = new UploadProvertyImageParams();
                // The picture type is fixed at "13" for every image uploaded from this screen.
                bean.setAppPicType("13");
                bean.setAppID();
                bean.setAppKey();
                bean.setCheckImage(ImageUtils.compressImage(path1, context));
                // Token and user id are read from shared preferences under the keys "TOKEN" and
                // "U_ID", not taken from the caller.
                bean.setToken(spUtils.getString("TOKEN"));
                bean.setAppUserID(spUtils.getString("U_ID"));

                // The location is read again for each file, and both values must be non-empty for
                // the upload to go ahead.
                final String lat = mView.getLat();
                final String lng = mView.getLng();
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtil.showLongToast("清先定位位置");
                    // This return ends the whole loop, so later files are skipped while uploads
                    // already started for earlier files carry on.
                    return;
                }
                bean.setLat(lat + "");
                bean.setLng(lng + "");
                uploadImages(bean, path1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the new grid entry pairs the local path, used for display, with the relation id,
     * picture URL and save URL from the server.
     */
    private void uploadImages(UploadProvertyImageParams bean, final String path) {
        try {
            showLoading("上传中...");

            // The inner response variable named bean shadows this parameter; only the parameter's
            // request params are sent.
            NetWork.newInstance().uploadImage(bean.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.body() != null && response.code() == 200) {

                        final UploadImageBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            // The entry is added only while the view is attached; an upload that
                            // finishes after onDestory is dropped.
                            if (mView != null) {
                                TempImageEntity entity = new TempImageEntity();
                                entity.setPath(path);
                                // A true result flag is taken to mean getContent is present, and
                                // no null check is made before reading its three fields.
                                entity.setRelationId(bean.getContent().getRelationId());
                                entity.setPicUrl(bean.getContent().getPicUrl());
                                entity.setSaveUrl(bean.getContent().getSaveUrl());

                                if (adapter != null) {
                                    // After add, the grid is refreshed so the new photo cell
                                    // appears next to the placeholder.
                                    adapter.add(entity);
                                    adapter.notifyDataSetChanged();
                                }

                            }

                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }


}
