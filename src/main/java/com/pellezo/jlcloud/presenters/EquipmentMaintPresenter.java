/*
 * Drives an equipment maintenance screen: it asks for runtime permissions, runs an AMap location
 * client whose successful fixes are stored in locationEntity, and manages a photo grid of up to
 * nine images backed by the list kept in the grid view's tag. initGridView must run first because
 * the photo picker, the upload callback and the id export all read the adapter it creates. Taking
 * a photo needs a stored fix. The photo is compressed and uploaded with that fix's coordinates,
 * then inserted at the front of the grid. checkImageLoadChange then adds or drops the trailing
 * placeholder slot. getImageListStr joins the uploaded ids for the form that requestCommit sends,
 * and results reach the view through loading, toast and success callbacks.
 */
package com.pellezo.jlcloud.presenters;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.syranor.flora.Flora;
import com.syranor.flora.callback.Callback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.EquipmentMaintActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.EquipmentMaintConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.LocationEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.utils.GlideEngine;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.NOMoveGridview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EquipmentMaintPresenter implements EquipmentMaintConstract.Presenter, AMapLocationListener {
    /**
     * Screen callbacks go through this reference, and every use is null-checked, so a null view
     * turns callbacks into no-ops.
     */
    private EquipmentMaintConstract.View mView = null;
    private String TAG = getClass().getSimpleName();
    //声明定位
    private AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;
    //声明Location类
    private LocationEntity locationEntity;

    /**
     * Created by initGridView and shared by selectImage, uploadImage, checkImageLoadChange and
     * getImageListStr. Its count includes the placeholder slot when one is present.
     */
    private CommonAdapter<UpImageResuEntity> adapter;

    public EquipmentMaintPresenter(EquipmentMaintConstract.View view) {
        this.mView = view;
    }

    @Override
    public void requestLocationPermission(Context context) {
        try {
            // Asks for storage, fine and coarse location and phone-state permissions together.
            // Location starts only when all of them are granted.
            XXPermissions.with(context).
                    permission
                            (
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            ).
                    request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Building the location client needs the permissions just granted,
                                // which is why it is done here and not in the constructor.
                                initLocationOption(context);
                            } else {
                                // Partial grant: a toast is shown naming each permission in the
                                // list that is still not granted.
                                for (String str : permissions) {
                                    if (!XXPermissions.isGranted(context, str)) {
                                        ToastUtil.showLongToast(str + "被拒绝");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial cannot be asked for again from the app, so the
                            // system permission page for these permissions is opened instead.
                            if (never) {
                                ToastUtil.showLongToast("被永久拒绝授权，请手动授予存储和拍照权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtil.showLongToast("获取存储和拍照权限失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initGridView(final Context context, final NOMoveGridview mMoveViewNo) {
        try {
            // The data list lives in the grid view's tag, so it survives a later call to this
            // method and the delete handler can reach it. An empty or missing list is replaced by
            // a fresh LinkedList.
            List<UpImageResuEntity> dateList = (List<UpImageResuEntity>) mMoveViewNo.getTag();
            if (dateList == null || dateList.size() == 0) {
                dateList = new LinkedList<>();
                mMoveViewNo.setTag(dateList);
            }
            // Appends a status-0 placeholder (the add-photo tile) at the end. For example, a new
            // empty list gets one placeholder, so the adapter count is 1 and the counter reads
            // 0/9.
            if (dateList.size() <= 3) {
                UpImageResuEntity entity = new UpImageResuEntity(0, null);
                dateList.add(dateList.size(), entity);
            }
            adapter = new CommonAdapter<UpImageResuEntity>(context, dateList, R.layout.item_image_grid_view) {
                @Override
                public void convert(ViewHolder holder, final UpImageResuEntity item, final int position) {
                    LinearLayout defaultLayout = holder.getView(R.id.default_rel);
                    FrameLayout showLayout = holder.getView(R.id.show_rel);
                    ImageView img = holder.getView(R.id.image_view);
                    ImageView deleteBtn = holder.getView(R.id.del);
                    TextView mTextView = holder.getView(R.id.count_value);
                    // The placeholder is excluded from the displayed count. Three uploaded photos
                    // plus the placeholder give a count of 4, shown as 3/9.
                    mTextView.setText((adapter.getCount() - 1) + "/9");
                    GlideUtils.loadImage(item.getAddress(), img);
                    // Status 0 marks the placeholder, which shows the add-photo layout. Any other
                    // status shows the image with its delete button.
                    if (item.getStatus() == 0) { // 默认
                        defaultLayout.setVisibility(View.VISIBLE);
                        showLayout.setVisibility(View.GONE);
                    } else {
                        defaultLayout.setVisibility(View.GONE);
                        showLayout.setVisibility(View.VISIBLE);
                    }
                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((List<UpImageResuEntity>) mMoveViewNo.getTag()).remove(position);
                            checkImageLoadChange();
                            notifyDataSetChanged();
                        }
                    });
                    defaultLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the placeholder starts the camera permission check, which
                            // goes on to the picker or to locating.
                            requestTakePhotorPermission(context);
                        }
                    });
                }
            };
            mMoveViewNo.setAdapter(adapter);
            Log.e(TAG, "适配器长度:" + adapter.getCount());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initImageLoad Error:" + e.getMessage());
        }
    }

    @Override
    public void startScanCode(Context context) {
        try {
            // Only the camera is needed here. The scan itself is started by the view once
            // permission is granted.
            XXPermissions.with(context).
                    permission
                            (
                                    Manifest.permission.CAMERA
                            ).
                    request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                if (mView != null) {
                                    mView.startScanCode();
                                }
                            } else {
                                for (String str : permissions) {
                                    if (!XXPermissions.isGranted(context, str)) {
                                        ToastUtil.showLongToast(str + "被拒绝");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtil.showLongToast("被永久拒绝授权，请手动授予存储和拍照权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtil.showLongToast("获取存储和拍照权限失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initFeedContentInput(final Context mContext, EditText feedEditor, TextView editCharacterNumber) {
        try {
            // One watcher per editor keeps the character counter updated and trims input beyond
            // 500 characters.
            MyTextWatcher textWatcher = new MyTextWatcher(feedEditor, editCharacterNumber);
            feedEditor.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestTakePhotorPermission(final Context mContext) {
        try {
            // Camera and storage write permissions are required before the camera picker opens.
            XXPermissions.with(mContext).
                    permission
                            (
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).
                    request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                if (mView != null) {

                                    // A location fix is required because uploadImage sends its
                                    // coordinates. Without one, location setup starts and the user
                                    // is asked to locate first, so the tap has to be repeated
                                    // after a fix arrives.
                                    if (locationEntity != null) {
                                        selectImage(mContext);
                                    } else {
                                        requestLocationPermission(mContext);
                                        mView.showToast("请先定位位置");
                                    }
                                }
                            } else {
                                for (String str : permissions) {
                                    if (!XXPermissions.isGranted(mContext, str)) {
                                        ToastUtil.showLongToast(str + "被拒绝");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtil.showLongToast("被永久拒绝授权，请手动授予存储和拍照权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtil.showLongToast("获取存储和拍照权限失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择图片
     *
     * @param mContext
     */
    private void selectImage(final Context mContext) {
        try {
            // The context must be an EquipmentMaintActivity. Any other context throws a cast
            // exception, which the catch below only prints, so the camera does not open.
            PictureSelector.create((EquipmentMaintActivity) mContext)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(adapter.getCount() <= 8 ? 9 - adapter.getCount() : 8 - adapter.getCount())
                    .minSelectNum(1)
                    .cutOutQuality(90)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(100)
                    .isCompress(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .isZoomAnim(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (result != null && result.size() > 0) {
                                for (LocalMedia media : result) {
                                    // The compressed file is preferred. The real path is the
                                    // fallback when compression produced none.
                                    String onCameraPath = media.getCompressPath();
                                    if (TextUtils.isEmpty(onCameraPath)) {
                                        onCameraPath = media.getRealPath();
                                    }
                                    // Each result is compressed once more by Flora, and the upload
                                    // starts only from the compression callback with its output
                                    // path.
                                    Flora.with().load(onCameraPath).compress(new Callback<String>() {
                                        @Override
                                        public void callback(String path) {
                                            uploadImage(mContext, path);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传服务器
     *
     * @param filePath
     */
    private void uploadImage(final Context mContext, final String filePath) {
        try {
            File image = new File(filePath);
            // Nothing is sent, and no message is shown, when the file is missing or no location
            // fix is stored yet.
            if (image.exists()) {
                if (locationEntity != null) {
                    double longitude = locationEntity.getLongitude();
                    double latitude = locationEntity.getLatitude();
                    // The stored fix's longitude and latitude travel with the image, so photos are
                    // tagged with the last successful fix, not a fresh one.
                    NetWork.newInstance().requestUploadEqiImage(mContext, 16, longitude, latitude, image, new retrofit2.Callback<BaseBean<UpImageResuEntity>>() {
                        @Override
                        public void onResponse(Call<BaseBean<UpImageResuEntity>> call, Response<BaseBean<UpImageResuEntity>> response) {
                            try {
                                if (response != null) {
                                    if (response.code() == 200) {
                                        UpImageResuEntity entity = response.body().getContent();
                                        // Status 1 marks the entry as an uploaded photo. The local
                                        // path is kept as its address so the grid shows the local
                                        // file.
                                        entity.setStatus(1);
                                        entity.setAddress(filePath);
                                        // Inserting at index 0 puts the newest photo first and
                                        // leaves the placeholder at the end, where
                                        // checkImageLoadChange expects it.
                                        adapter.addIndex(0, entity);
                                        checkImageLoadChange();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        hideLoading("接口返回异常");
                                    }
                                } else {
                                    hideLoading("接口异常");
                                }
                                // This runs after every branch above, so the loading state is
                                // hidden on success as well as after the error toasts.
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideLoading("Error:" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean<UpImageResuEntity>> call, Throwable t) {
                            hideLoading("Error:" + t.getMessage());
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "uploadImage Error:" + e.getMessage());
        }
    }

    class MyTextWatcher implements TextWatcher {
        /**
         * Holds the sequence passed to beforeTextChanged. The over-limit check in afterTextChanged
         * reads its length.
         */
        private CharSequence temp;  //监听前的文本
        private int editStart;   //光标开始位置
        private int editEnd;   //光标结束位置
        private EditText feedEditor;
        private TextView limittText;

        public MyTextWatcher(EditText mFeedEditor, TextView mLimittText) {
            feedEditor = mFeedEditor;
            limittText = mLimittText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                // Over 500, the excess characters just before the cursor are removed. Example:
                // typing a 501st character at the end deletes it again.
                if (temp.length() > 500) {
                    ToastUtil.showLongToast("你的字数超出限制");
                    // The cut is sized from the current text, not the captured one. For example,
                    // pasting 10 characters at cursor 300 into 495 characters gives 505, so excess
                    // is 5 and characters 295 to 300 are removed, dropping the last 5 pasted.
                    int excess = s.length() - 500;
                    // Clamped at 0 so that a cursor nearer the start than the excess never gives a
                    // negative index.
                    int deleteStart = Math.max(editStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    //光标置于被删除字符的位置
                    int tempSelection = deleteStart;
                    // Setting the text resets the cursor, so the selection is restored to where
                    // the removed characters were.
                    feedEditor.setText(s.toString());
                    feedEditor.setSelection(tempSelection);
                } else {
                    // The counter reflects the current length only while it is within the limit.
                    limittText.setText("已输入" + s.length() + "个字");
                }
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化AMap对象
     */
    public void initLocationOption(Context mContext) {
        // Any earlier client is stopped and destroyed before being replaced, so two clients never
        // report into this listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        if (mLocationOption != null) {
            mLocationOption = null;
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // The options are a sign-in purpose, high-accuracy mode, a fix every 1000 ms, address
        // lookup, mock locations refused and a 20000 ms network timeout.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟定位
        mLocationOption.setMockEnable(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting makes sure the new options apply to a clean run.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 高德定位结果
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // Only a successful fix replaces locationEntity. With the 1000 ms interval, later
                // fixes keep overwriting it with the newest position.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    locationEntity = new LocationEntity(aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    Log.e(TAG, locationEntity.toString());
                } else {
                    //定位失败:
                    ToastUtil.showShortToast("定位失败location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops and destroys the location client; the screen calls it when it is destroyed.
     */
    public void onDestroy() {
        // After this, requestLocation does nothing until initLocationOption creates a new client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 定位
     */
    public void requestLocation() {
        // Restarts locating with the current options. It does nothing if initLocationOption has
        // never run or onDestroy has cleared the client.
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 图片发送业务改变检测 添加删除占位
     */
    private void checkImageLoadChange() {
        try {
            if (adapter != null) {
                // Nine slots is the grid capacity. At nine or fewer, a placeholder is added when
                // the list is empty or its last item is an uploaded photo.
                if (adapter.getCount() <= 9) {
                    List<UpImageResuEntity> dateList = adapter.getData();
                    if (adapter.getCount() == 0) {
                        UpImageResuEntity entity = new UpImageResuEntity(0, null);
                        dateList.add(adapter.getCount(), entity);
                    } else {
                        UpImageResuEntity lastEntiiy = dateList.get(adapter.getCount() - 1);
                        int status = lastEntiiy.getStatus();
                        String resultUrl = lastEntiiy.getSaveUrl();
                        // The last item counts as a real photo if its status is nonzero or it has
                        // a save URL. Only then is another placeholder appended, so repeated calls
                        // do not stack placeholders.
                        if (status != 0 || !TextUtils.isEmpty(resultUrl)) {
                            UpImageResuEntity entity = new UpImageResuEntity(0, null);
                            dateList.add(adapter.getCount(), entity);
                        }
                    }
                } else {
                    // Past nine items, the last entry (the placeholder behind a ninth photo) is
                    // removed. For example, 8 photos plus a placeholder plus a new upload make 10,
                    // which trims back to 9 photos with no placeholder.
                    List<UpImageResuEntity> dateList = adapter.getData();
                    dateList.remove(dateList.size() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "checkImageLoadChange Error:" + e.getMessage());
        }
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    /**
     * Used for error and result messages: it hides the loading state and then shows the message as
     * a toast.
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
        if (mView != null) {
            mView.showToast(msg);
        }
    }

    /**
     * 获取图片IDS
     *
     * @return
     */
    @Override
    public String getImageListStr() {
        String imageis = "";
        try {
            if (adapter != null) {
                List<UpImageResuEntity> dateList = adapter.getDatas();
                if (dateList != null && dateList.size() > 0) {
                    List<String> entityList = new LinkedList<>();
                    for (UpImageResuEntity entity : dateList) {
                        int status = entity.getStatus();
                        // Placeholders have status 0 and are skipped, so only uploaded photos
                        // contribute their relation ids.
                        if (status != 0) {
                            entityList.add(entity.getRelationId());
                        }
                    }
                    if (entityList.size() > 0) {
                        // Joins the ids with commas and no trailing separator. Ids a and b give
                        // "a,b". No uploaded photos give an empty string.
                        for (int i = 0; i < entityList.size(); i++) {
                            if (i == entityList.size() - 1) {
                                imageis += entityList.get(i);
                            } else {
                                imageis += entityList.get(i) + ",";
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageis;
    }

    /**
     * 提交信息
     *
     * @param mContext
     * @param mMap
     */
    @Override
    public void requestCommit(Context mContext, Map<String, Object> mMap) {
        showLoading("加载中...");
        // The map is sent as built by the caller. The view's commitSuccess runs only for an HTTP
        // 200 whose body reports a true result.
        NetWork.newInstance().requestCommit(mContext, mMap, new retrofit2.Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                try {
                    if (response != null) {
                        if (response.code() == 200 && response.body() != null && response.body().isResult()) {
                            if (mView != null) {
                                hideLoading("提交成功");
                                mView.commitSuccess();
                            }
                        } else {
                            hideLoading("接口返回异常");
                        }
                    } else {
                        hideLoading("接口异常");
                    }
                    // Always runs after the branches above, so the loading indicator is hidden
                    // whatever the outcome.
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading("Error:" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                hideLoading("Error:" + t.getMessage());
            }
        });
    }

    @Override
    public void requestEquipmentInfo(Context mContext,String equipmentNo,String equipmentId) {
        showLoading("校检中...");
        // Only the equipment number goes to the server. The equipment id is handed back unchanged
        // to the view's checkSuccess when the check passes.
        NetWork.newInstance().requestEquipmentInfo(mContext, equipmentNo, new retrofit2.Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                try {
                    if (response != null) {
                        if (response.code() == 200 && response.body() != null && response.body().isResult()) {
                            if (mView != null) {
                                mView.checkSuccess(equipmentNo,equipmentId);
                                hideLoading("校检成功");
                            }
                        } else {
                            hideLoading("校检失败");
                        }
                    } else {
                        hideLoading("接口异常");
                    }
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading("Error:" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                hideLoading("Error:" + t.getMessage());
            }
        });
    }

}
