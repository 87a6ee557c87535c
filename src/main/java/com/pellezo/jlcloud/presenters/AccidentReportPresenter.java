/*
 * Runs the accident report screen: a photo grid with an add-photo placeholder cell, camera capture
 * whose shots are compressed and uploaded with the current location, an AMap location feed, a date
 * picker, a 500-character text limit, and two network calls (loss list and final submit). Photos
 * can only be taken after a location has been stored as the tag of the view's location TextView.
 * The camera and map flows first work through their own permission lists. mPendingMapView decides
 * which flow resumes after a grant. All view callbacks go through mView, which onDestory nulls, so
 * late network or location results after teardown do nothing.
 */
package com.pellezo.jlcloud.presenters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.AccidentReportActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.AccidentReportConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.LocationEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.utils.GlideEngine;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.NOMoveGridview;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 事故上报Presenter
 */
public class AccidentReportPresenter implements AccidentReportConstract.Presenter {
    /**
     * Null after onDestory; every callback checks it before touching the UI.
     */
    private AccidentReportConstract.View mView = null;
    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG;

    //申请页面权限
    private RxPermissions rxPermissions;

    //图片列表适配器
    private CommonAdapter<UpImageResuEntity> adapter;

    //定位
    private AMapLocationClient mLocationClient;
    /**
     * Set together with mLocationClient only once every location permission is granted;
     * resetLocation does nothing while this pair is unset.
     */
    private AMapLocationListener mLocationListener;
    //等待权限申请后初始化定位的地图控件
    private MapView mPendingMapView;

    /**
     * Only stores the view; the map, grid and listeners are set up later by the init calls.
     */
    public AccidentReportPresenter(AccidentReportConstract.View context) {
        TAG = this.getClass().getSimpleName();
        this.mView = context;
    }

    @Override
    public void onDestory() {
        mView = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationListener = null;
    }

    @Override
    public void initGridView(Context mContext, NOMoveGridview noMoveView) {
        // Builds the grid adapter over the list stored in the grid's tag, so photos already in
        // that tag are kept when the grid is set up again.
        try {
            // An empty tag list is treated like a missing one and replaced, so the placeholder
            // logic below always starts from a list it owns.
            List<UpImageResuEntity> mUnselectedImages = (List<UpImageResuEntity>) noMoveView.getTag();
            if (mUnselectedImages == null || mUnselectedImages.size() == 0) {
                mUnselectedImages = new LinkedList<>();
                noMoveView.setTag(mUnselectedImages);
            }
            // Appends the placeholder cell only while there are at most three items; with four
            // photos already in the tag, no add cell is created.
            if (mUnselectedImages.size() <= 3) {
                UpImageResuEntity entity = new UpImageResuEntity(0, null);
                mUnselectedImages.add(mUnselectedImages.size(), entity);
            }
            adapter = new CommonAdapter<UpImageResuEntity>(mContext, mUnselectedImages, R.layout.item_image_grid_view) {

                @Override
                public void convert(ViewHolder holder, UpImageResuEntity entity, int position) {
                    // Each cell has two layouts: the add-photo layout for the placeholder and the
                    // preview layout with a delete button for an uploaded photo.
                    LinearLayout reDefault = holder.getView(R.id.default_rel);
                    FrameLayout reShow = holder.getView(R.id.show_rel);
                    ImageView imageView = (ImageView) holder.getView(R.id.image_view);
                    ImageView del = holder.getView(R.id.del);

                    TextView count_value = holder.getView(R.id.count_value);
                    // The label subtracts one for the placeholder; for example two photos plus the
                    // add cell give a count of 3 and show "2/4".
                    count_value.setText((adapter.getCount() - 1) + "/4");

                    //加载图片
                    GlideUtils.loadImage(entity.getSaveUrl(), imageView);
                    // Status 0 marks the placeholder; uploaded entries get status 1 when their
                    // response arrives.
                    if (entity.getStatus() == 0) {
                        reDefault.setVisibility(View.VISIBLE);
                        reShow.setVisibility(View.GONE);
                    } else {
                        reDefault.setVisibility(View.GONE);
                        reShow.setVisibility(View.VISIBLE);
                    }
                    //移除
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<UpImageResuEntity> mUnselectedImages = (List<UpImageResuEntity>) noMoveView.getTag();
                            // Removes the tapped item from the tag's list by its bound position,
                            // then re-checks whether an add cell is needed before redrawing.
                            mUnselectedImages.remove(position);
                            checkImageLoadChange();
                            notifyDataSetChanged();
                        }
                    });

                    //点击拍照
                    reDefault.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The camera opens only once a location result has been stored as the
                            // tag of the location TextView; otherwise a toast asks the user to
                            // locate first.
                            if (mView != null) {
                                TextView location_value = mView.getLocationValue();
                                if (location_value != null) {
                                    LocationEntity entity = (LocationEntity) location_value.getTag();//定位返回的地址
                                    if (entity != null) {
                                        checkPermission(mContext);
                                    } else {
                                        mView.showToast("请先定位位置");
                                    }
                                } else {
                                    mView.showToast("请先定位位置");
                                }
                            }
                        }
                    });
                }
            };
            // The adapter field is shared with getImageListStr, checkPermission and the upload
            // callback, so those only work after this call.
            noMoveView.setAdapter(adapter);
            Log.e(TAG, "适配器长度:" + adapter.getCount());

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initImageLoad Error:" + e.getMessage());
        }
    }

    @Override
    public void initMapView(Context context, MapView mapView) {
        try {
            //申请权限
            checkPermissionLocation(mapView, context);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initMapView Error:" + e.getMessage());
        }
    }

    @Override
    public void resetLocation(Context context, MapView mapView) {
        if (mapView != null) {
            if (mLocationClient != null && mLocationListener != null) {
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        }
    }

    @Override
    public void selectTime(Context context, TextView reportTimeValue) {
        try {
            CardDatePickerDialog builder = new CardDatePickerDialog.Builder(context)
                    .setTitle("事故时间选择")
                    .setDisplayType(new LinkedList<>())
                    .setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public kotlin.Unit invoke(Long aLong) {
                            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String date = sDateFormat.format(aLong);
                            reportTimeValue.setText(date);
                            Log.e(TAG, "setOnChoose:" + date);
                            // The Kotlin callbacks return null in place of Unit; the builder
                            // ignores the result here.
                            return null;
                        }
                    })
                    .setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log.e(TAG, "setOnCancel");
                            return null;
                        }
                    })
                    .showBackNow(false)
                    .setWrapSelectorWheel(true)
                    .setThemeColor(Color.parseColor("#FF8000"))
                    .setPickerLayout(R.layout.layout_date_picker_grid)
                    .setBackGroundModel(R.drawable.shape_bg_dialog_custom)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .build();
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestEventLoss(Context mContext) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestEventLoss(mContext, new Callback<BaseBean<EventLossListBean>>() {
                @Override
                public void onResponse(Call<BaseBean<EventLossListBean>> call, Response<BaseBean<EventLossListBean>> response) {
                    try {
                        if (response.body() == null) {
                            showToast("接口异常");
                        } else {
                            if (response.code() == 200) {
                                if (response.body().isResult()) {
                                    EventLossListBean mInfos = response.body().getContent();
                                    if (mView != null) {
                                        mView.onEventLossSuccess(mInfos);
                                    }
                                } else {
                                    showToast("异常:" + response.body().getMsg());
                                }
                            } else {
                                showToast("异常:" + response.message() + ", 状态码:" + response.code());
                            }
                        }
                        //隐藏显示框
                        hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception while reading the body hides the dialog and shows its
                        // message as a toast.
                        hideLoading("Error:" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<EventLossListBean>> call, Throwable t) {
                    hideLoading("Error:" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestSaveSiteEventUpload(Context context, Map<String, Object> map) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestSaveSiteEventUpload(context, map, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    try {
                        if (response != null) {
                            if (response.code() == 200 && response.body() != null && response.body().isResult()) {
                                // Success needs status 200 and the body's result flag. The toast
                                // and commitSuccess run only while the view is attached.
                                if (mView != null) {
                                    hideLoading("上报成功");
                                    mView.commitSuccess();
                                }
                            } else {
                                // Covers a non-200 status, a null body and a false result flag
                                // with the same toast.
                                hideLoading("接口返回异常");
                            }
                        } else {
                            hideLoading("接口异常");
                        }
                        //隐藏显示框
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
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public String getImageListStr() {
        String str = "";
        try {
            if (adapter != null) {
                List<UpImageResuEntity> entities = adapter.getDatas();
                if (entities != null && entities.size() > 0) {
                    List<String> mItems = new LinkedList<>();
                    for (UpImageResuEntity item : entities) {
                        if (item.getStatus() != 0) {
                            mItems.add(item.getRelationId());
                        }
                    }
                    if (mItems.size() > 0) {
                        for (int i = 0; i < mItems.size(); i++) {
                            if (i == mItems.size() - 1) {
                                str = str + mItems.get(i);
                            } else {
                                str = str + mItems.get(i) + ",";
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void initFeedContentInput(Context context, EditText feedEditor, TextView limittText) {
        try {
            //添加到EditText的监听器
            feedEditor.addTextChangedListener(new MyTextWatcher(context, feedEditor, limittText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it uses the presenter's TAG. Only afterTextChanged acts; temp and the
     * selection fields are just scratch state.
     */
    class MyTextWatcher implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private EditText feedEditor;
        private TextView limittText;
        private Context context;

        public MyTextWatcher(Context context, EditText feedEditor, TextView limittText) {
            this.context = context;
            this.feedEditor = feedEditor;
            this.limittText = limittText;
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
                // Cursor positions are read before any deletion so the removed span sits just
                // before where the user was typing.
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                // The limit is 500 characters. Over it, the excess characters just before the
                // cursor are deleted and written back with setText. setText runs this
                // watcher again, so the check repeats on the shorter text. At or under the limit,
                // only the count label is updated.
                if (s.length() > 500) {
                    ToastUtil.showLongToast("你的字数超出限制");
                    int excess = s.length() - 500;
                    // Clamps at zero for a cursor near the start: 505 characters with the cursor
                    // at 3 give excess 5 and a deleteStart of max(-2, 0) = 0, so characters 0 to 4
                    // are removed.
                    int deleteStart = Math.max(editStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    feedEditor.setText(s.toString());
                    // Puts the cursor where the deleted span began, so typing continues at the
                    // same place.
                    feedEditor.setSelection(tempSelection);
                } else {
                    limittText.setText("已输入" + s.length() + "个字");
                }
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
                e.printStackTrace();
            }
        }

    }

    /**
     * Checks six permissions in a fixed order and stops at the first missing one, asking for it.
     * On a grant, againRequestPermission calls back here, so each grant moves one step down the
     * list until the camera opens.
     */
    public void checkPermission(Context mContext) {
        try {
            // The context must be an AccidentReportActivity; any other context throws the cast
            // exception, which the catch below swallows.
            if (rxPermissions == null) rxPermissions = new RxPermissions((AccidentReportActivity) mContext);
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                againRequestPermission(mContext, Manifest.permission.CAMERA);
                Log.e("", "Manifest.permission.CAMERA");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                againRequestPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                againRequestPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                againRequestPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                Log.e("", "Manifest.permission.ACCESS_FINE_LOCATION");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                againRequestPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
                Log.e("", "Manifest.permission.ACCESS_COARSE_LOCATION");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                againRequestPermission(mContext, Manifest.permission.READ_PHONE_STATE);
                Log.e("", "Manifest.permission.READ_PHONE_STATE");
                return;
            }
            //开启相机
            PictureSelector.create((AccidentReportActivity) mContext)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(adapter.getCount() <= 8 ? 9 - adapter.getCount() : 8 - adapter.getCount())
                    .minSelectNum(1)
                    .cutOutQuality(90)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(100)
                    .isCompress(true)
                    .selectionMode(1)
                    .isZoomAnim(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Each captured image is handled on its own, so several shots lead to
                            // several separate uploads.
                            if (result != null && result.size() > 0) {
                                for (LocalMedia media : result) {
                                    String imagePath = media.getCompressPath();
                                    // Falls back to the original file path when the picker
                                    // produced no compressed copy.
                                    if (TextUtils.isEmpty(imagePath)) imagePath = media.getRealPath();
                                    // A second compression pass runs before upload; its callback
                                    // supplies the path of the saved output file.
                                    Flora.with()
                                            .load(imagePath)
                                            .compress(new com.syranor.flora.callback.Callback<String>() {
                                                @Override
                                                public void callback(String savePath) {
                                                    uploadImage(mContext, savePath);
                                                }
                                            });
                                }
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

    /*----------------------------------------图片上传-------------------------------------------*/
    private void uploadImage(Context mContext, String url) {
        try {
            // Silently does nothing when the compressed file is missing, the view is detached or
            // no location tag is set.
            File file = new File(url);
            if (file.exists()) {
                if (mView != null) {
                    // Each uploaded photo carries the longitude and latitude of the location
                    // result stored in the view's tag.
                    LocationEntity entity = (LocationEntity) mView.getLocationValue().getTag();//定位返回的地址
                    if (entity != null) {
                        double longitude = entity.getLongitude();
                        double latitude = entity.getLatitude();
                        String mDataID = mView.getDataId();
                        // A data id from the view is required; without it the dialog is hidden and
                        // a toast asks the user to choose one.
                        if (TextUtils.isEmpty(mDataID)) {
                            hideLoading("请选择人伤财产");
                            return;
                        }
                        NetWork.newInstance()
                                .requestUploadFileImage(mContext,
                                        2,
                                        longitude,
                                        latitude,
                                        mDataID,
                                        file,
                                        new Callback<BaseBean<UpImageResuEntity>>() {
                                            @Override
                                            public void onResponse(Call<BaseBean<UpImageResuEntity>> call, Response<BaseBean<UpImageResuEntity>> response) {
                                                try {
                                                    if (response != null) {
                                                        if (response.code() == 200) {
                                                            // Only the status code is checked here; the body's
                                                            // result flag is not consulted before reading its
                                                            // content.
                                                            UpImageResuEntity data = response.body().getContent();
                                                            // Marks the entry as a real photo so the grid shows
                                                            // its preview and getImageListStr includes its
                                                            // relation id.
                                                            data.setStatus(1);
                                                            // New photos go to the front, leaving the
                                                            // placeholder, if present, at the end where
                                                            // checkImageLoadChange expects it.
                                                            adapter.addIndex(0, data);
                                                            //更新相机按钮
                                                            checkImageLoadChange();
                                                            adapter.notifyDataSetChanged();
                                                        } else {
                                                            hideLoading("接口返回异常");
                                                        }
                                                    } else {
                                                        hideLoading("接口异常");
                                                    }
                                                    //隐藏显示框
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
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "uploadImage Error:" + e.getMessage());
        }
    }

    //校验图片是否增减
    private void checkImageLoadChange() {
        try {
            if (adapter != null) {
                // Example: [A, B, C, add] plus D at the front gives five items, so the trailing
                // add cell is removed, leaving four photos.
                if (adapter.getCount() <= 4) {
                    List<UpImageResuEntity> mUnselectedImages = adapter.getData();
                    if (adapter.getCount() == 0) {
                        UpImageResuEntity entity = new UpImageResuEntity(0, null);
                        mUnselectedImages.add(adapter.getCount(), entity);
                    } else {
                        // The last item counts as a photo when its status is non-zero or it has a
                        // save URL; either condition means a new add cell is needed.
                        UpImageResuEntity entity1 = mUnselectedImages.get(adapter.getCount() - 1);
                        // Example: deleting one of four photos leaves [A, B, C]; C is a photo, so
                        // an add cell is appended.
                        if (entity1.getStatus() != 0 || !TextUtils.isEmpty(entity1.getSaveUrl())) {
                            UpImageResuEntity entity = new UpImageResuEntity(0, null);
                            mUnselectedImages.add(adapter.getCount(), entity);
                        }
                    }
                } else {
                    List<UpImageResuEntity> mUnselectedImages = adapter.getData();
                    int size = mUnselectedImages.size();
                    mUnselectedImages.remove(size - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "checkImageLoadChange Error:" + e.getMessage());
        }
    }

    private void showLoading(String message) {
        // Shows the view's loading dialog only while a view is attached.
        if (mView != null) mView.showLoading("加载中...");
    }

    /**
     * Hides the dialog and shows the message as a toast; the network code uses this for both
     * success and error messages.
     */
    private void hideLoading(String message) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(message);
        }
    }

    /**
     * Plain hide with no toast, called after the toast variant so every response path ends with
     * the dialog closed.
     */
    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String message) {
        if (mView != null) {
            mView.showToast(message);
        }
    }

    /*------------------------------------地图定位--------------------------------------------*/

    /**
     * @param mapView 地图控件
     * @descript 高德地图定位
     */
    public void checkPermissionLocation(MapView mapView, Context mContext) {
        // Works through five storage, location and phone-state permissions in order, one at a
        // time, before building the location client.
        try {
            // Stored first so a permission grant in againRequestPermission resumes this method and
            // not the camera flow.
            mPendingMapView = mapView;
            if (rxPermissions == null) rxPermissions = new RxPermissions((AccidentReportActivity) mContext);
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                againRequestPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                againRequestPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                againRequestPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                Log.e("", "Manifest.permission.ACCESS_FINE_LOCATION");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                againRequestPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
                Log.e("", "Manifest.permission.ACCESS_COARSE_LOCATION");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                againRequestPermission(mContext, Manifest.permission.READ_PHONE_STATE);
                Log.e("", "Manifest.permission.READ_PHONE_STATE");
                return;
            }
            // Cleared once every permission is granted, so later grants from the photo flow go
            // back to checkPermission.
            mPendingMapView = null;
            if (mapView != null) {
                AMap aMap = mapView.getMap();
                try {
                    UiSettings uiSettings = aMap.getUiSettings();
                    uiSettings.setZoomControlsEnabled(false);
                    // The UI settings are wrapped separately so a failure here still lets the map
                    // type and location client be set up.
                    uiSettings.setLogoBottomMargin(-50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                // Uses the application context so the client does not hold the activity.
                mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
                mLocationListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation loc) {
                        if (null != loc) {
                            // Results with an error code other than success are dropped without
                            // any message; only a null result is logged.
                            if (loc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                //解析定位结果
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                        new CameraPosition(new LatLng(loc.getLatitude(), loc.getLongitude()), 15, 0f, 30)
                                );
                                aMap.moveCamera(cameraUpdate);
                                // Redraws the single marker on each fix; with repeated positioning
                                // this runs about every ten seconds.
                                drawMarkers(aMap, loc.getLatitude(), loc.getLongitude());
                                if (mView != null) {
                                    // Passes the address with the coordinates to the view; the
                                    // photo upload later reads a LocationEntity from the location
                                    // TextView's tag.
                                    LocationEntity entity = new LocationEntity(loc.getAddress(), loc.getLatitude(), loc.getLongitude());
                                    mView.onLocationSuccess(entity);
                                }
                            }
                        } else {
                            Log.e("打印定位结果：", "定位失败，loc is null");
                        }
                    }
                };
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
                mLocationOption.setNeedAddress(true); //设置是否返回地址信息
                mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn); //设置定位场景为签到
                // Continuous mode: fixes keep arriving at the interval set below until onDestory
                // stops the client.
                mLocationOption.setOnceLocation(false);//设置是否只定位一次
                // 设置是否允许模拟位置
                mLocationOption.setMockEnable(false);
                // In milliseconds, so 10000 means one fix about every ten seconds.
                mLocationOption.setInterval(10000);//设置定位间隔,单位毫秒
                mLocationClient.setLocationListener(mLocationListener);//设置定位监听
                mLocationClient.setLocationOption(mLocationOption); //设置定位参数
                // The listener and options must be set before startLocation so the first fix uses
                // them.
                mLocationClient.startLocation();//启动定位
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新申请权限
    private void againRequestPermission(Context mContext, String permissionType) {
        try {
            // Requests a single permission. A grant re-enters the flow named by mPendingMapView; a
            // plain denial asks again; a denial with no rationale left opens the app's system
            // settings page.
            RxPermissions rxPermissions = new RxPermissions((AccidentReportActivity) mContext);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionType)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // A grant resumes the whole check chain, which then asks for the next
                            // missing permission or continues to the camera or map.
                            if (permission.granted) {
                                //用户已经同意权限申请
                                if (mPendingMapView != null) {
                                    checkPermissionLocation(mPendingMapView, mContext);
                                } else {
                                    checkPermission(mContext);
                                }
                                Log.e("", permission.name + " 申请通过");
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限申请，但没有选中‘不再询问’。下次申请还会提示。
                                Log.e("", permission.name + " 申请被拒不再提示");
                                // Asks again as long as the system still allows a rationale, so
                                // the prompt repeats until the user grants or blocks it for good.
                                againRequestPermission(mContext, permissionType);
                            } else {
                                // 用户拒绝了该权限申请，并选中‘不再询问’。
                                Log.e("", permission.name + " 申请被拒再提示");
                                //引导用户手动开启权限
                                Intent intent = new Intent(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens this app's settings page with request code 1001; any
                                // handling of the result is left to the activity.
                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                ((AccidentReportActivity) mContext).startActivityForResult(intent, 1001);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", e.getLocalizedMessage() + "");
        }
    }

    /********************************高德地图绘制**********************************/
    public void drawMarkers(AMap aMap, double mLatitude, double mLongitude) {
        // Clearing the map first removes earlier overlays, so only the marker for the newest fix
        // remains.
        try {
            aMap.clear();
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mLatitude, mLongitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_address_icon))
                    .draggable(true));
            // The marker grows from zero size to full over one second with a linear timing curve.
            startGrowAnimation(marker);
            marker.showInfoWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startGrowAnimation(Marker marker) {
        if (marker != null) {
            // Scales both axes from 0 to 1, so the marker appears to grow out of its anchor point.
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            //动画持续时间
            animation.setDuration(1000);
            animation.setFillMode(1);
            marker.setAnimation(animation);
            marker.startAnimation();
            marker.showInfoWindow();
        }
    }

}
