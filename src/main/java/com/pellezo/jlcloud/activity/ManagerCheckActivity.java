/*
 * Builds the event report screen: a short description, photos that are uploaded one by one, the
 * device location shown on a map, and, depending on the report type, a grid, its manager and an
 * expected handling time. Location fixes from the base class arrive in onLocationChanged, which
 * stores the coordinates, updates the address label and marker through MyHandler, and looks up the
 * grid for the new position. Each picked photo is compressed and uploaded at once, and each
 * successful upload adds a relation ID to a list kept parallel to the uploaded paths. On submit,
 * the joined relation IDs and the chosen time are checked, a confirmation dialog is shown, and the
 * report goes to one of two endpoints chosen by reportType. The activity finishes one second after
 * a successful submit.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.GridByGpsAdapter;
import com.pellezo.jlcloud.adapter.TimeSlotListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DayEventCountBean;
import com.pellezo.jlcloud.data.bean.GridByGpsBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.IsNeedSetHandleTimeBean;
import com.pellezo.jlcloud.data.bean.SetTimeListBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagerCheckActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_question_describe)
    EditText etQuestionDescribe;
    @BindView(R.id.tv_gps_address)
    TextView tvGpsAddress;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;
    @BindView(R.id.tv_report_event_count)
    TextView tvReportEventCount;

    /**
     * At most one marker exists at a time; drawMarker removes this one before adding its
     * replacement.
     */
    private Marker marker;
    private AMap aMap;
    /**
     * Messages posted here run on the thread that created the activity, which is where the views
     * are touched; onDestroy clears any pending ones.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String gpsAddress;
    /**
     * Both stay 0.0 until the first successful fix, so a grid lookup or an upload made before then
     * sends "0.0" for each coordinate.
     */
    private double lng, lat;

    private String TAG = "EventReportActivity ";
    @BindView(R.id.tv_grid_name)
    TextView tvGridName;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_manager_phone)
    TextView tvManagerPhone;
    @BindView(R.id.tv_choose_time_slot)
    TextView tvChooseTimeSlot;
    @BindView(R.id.tv_end_handle_time)
    TextView tvEndHandleTime;
    @BindView(R.id.tv_choose_end_time)
    TextView tvChooseEndTime;
    @BindView(R.id.ll_grid_and_manager)
    LinearLayout llGridAndManager;
    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.ll_time_range)
    LinearLayout llTimeRange;

    /**
     * Added to the text length in afterTextChanged; nothing in this class changes it from 0, so
     * the counter shows the plain length.
     */
    private int editNum = 0;// 记录已输入字数

    /**
     * The counter text "/50" and the toast in afterTextChanged are written as literals, so
     * changing this limit alone does not update them.
     */
    public int mMaxNum = 50;//最多输入50字

    private DialogUtil dialogInstance;
    private String companyId, token, userId;

    private ImagePicker imagePicker;
    /**
     * Relation IDs returned by successful uploads, joined into one string at submit; entry i
     * belongs to the photo at uploadedPathList index i, so the two lists must always be added to
     * and removed from together.
     */
    private List<String> relaionIdList = new ArrayList<>();
    private List<String> uploadedPathList = new ArrayList<>();//与 relaionIdList 位置对应的图片路径
    /**
     * Kept in the same order as the thumbnails in addImageIv, so a delete position from the view
     * indexes this list directly.
     */
    private List<String> shownPathList = new ArrayList<>();//网格中显示的图片路径

    /**
     * Holds only the photos from the latest pick, since onActivityResult clears it before each
     * batch is handed to addImageIv.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();// 请求图片集合
    /**
     * Request code for ImageGridActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_PHOTO = 121;

    /**
     * Delay in milliseconds before a LOCATION message is delivered.
     */
    private static final int TIME = 100;
    /**
     * The message code MyHandler reacts to; it is a message type, not a duration.
     */
    private static final int LOCATION = 1000;

    /**
     * Each open creates a fresh dialog and overwrites the field, so onDestroy can dismiss only the
     * most recent one of each kind.
     */
    private Dialog selectGridDialog, chooseTimeSlotDialog;

    GeocodeSearch geocodeSearch;

    private String eventReportImageStr;
    /**
     * Null until a grid response arrives; set by the first grid on each location fix and by a
     * selection in the grid dialog, whichever comes last.
     */
    private String gridId;
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss; written by both the time slot list and the date picker,
     * and the last choice wins.
     */
    private String chooseTime;

    /**
     * Read from the launching intent: 1 shows the daily count, 2 or 3 show the grid panel and
     * submit through the inspection endpoint, and anything else uses the plain event endpoint.
     */
    private int reportType;
    /**
     * 0 until the server answers; when it is 1, submit requires chooseTime to be set.
     */
    private int isNeedSetting;

    /**
     * Shows the loading indicator as a side effect; it is hidden by the first successful fix in
     * onLocationChanged or by the handling-time response.
     */
    @Override
    protected boolean isInitLocationOption() {
        showLoading("");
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

    /**
     * Builds the launch intent; the type passed here becomes reportType in create, and a missing
     * extra reads as 0.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(ManagerCheckActivity.class);
        intent.putExtra("report_type", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_manager_check;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The visibility of the count label and of the grid panel is fixed here once and does not
        // change when later responses arrive.
        reportType = getIntent().getIntExtra("report_type", 0);
        if (reportType == 1) {
            tvReportEventCount.setVisibility(View.VISIBLE);
        } else {
            tvReportEventCount.setVisibility(View.GONE);
        }
        if (reportType == 2 || reportType == 3) {
            llGridAndManager.setVisibility(View.VISIBLE);
        } else {
            llGridAndManager.setVisibility(View.GONE);
        }

        toolbarTitle.setText("事件上报");
        // Token, company ID and user ID are read once here and sent with every request the screen
        // makes.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");

        initEvent();
        initImagePicker();
        // Opens the picker in single mode for adding; tapping a thumbnail does nothing, and
        // deleting removes the thumbnail and its upload bookkeeping.
        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                // 打开图片选择
                Intent intent = new Intent(ManagerCheckActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                // The result returns through onActivityResult, which checks for this request code.
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {

            }

            // The view removal and the list removal use the same position, which only works while
            // shownPathList mirrors the thumbnails in order.
            @Override
            public void delImageClickListener(int position) {
                addImageIv.delImage(position);
                deleteJsonObject(position);
            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)//是否显示删除按钮（要使用删除，必须设置true）
                .setOneLineShowNum(4)//设置一行显示多少张图片
                .setmPicSize(ImageUploadView.dp2px(this, 80));//设置图片的大小
        // The MapView must receive onCreate before initMap calls getMap on it; the matching
        // lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        gridMapView.onCreate(savedInstanceState);
        initMap();
        // Both requests start without waiting for a location fix; neither one sends coordinates.
        getDayEventCount();
        getIsNeedSetHandleTime();
    }

    /**
     * Asks whether this report type needs an expected handling time and shows or hides the time
     * range row to match. A value other than 0 or 1 leaves the row as the layout defines it, and a
     * failed request leaves isNeedSetting at 0, so submit does not ask for a time.
     */
    private void getIsNeedSetHandleTime() {
        NetWork.newInstance().GetIsNeedSetHandleTime(token, companyId, reportType, new Callback<IsNeedSetHandleTimeBean>() {
            @Override
            public void onResponse(Call<IsNeedSetHandleTimeBean> call, Response<IsNeedSetHandleTimeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (response.body().getContent() != null) {
                            isNeedSetting = response.body().getContent().getIsNeedSetting();
                            // Only 1 also makes showCommitDialog require chooseTime.
                            if (isNeedSetting == 0) {
                                llTimeRange.setVisibility(View.GONE);
                            } else if (isNeedSetting == 1) {
                                llTimeRange.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<IsNeedSetHandleTimeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fills the grid panel from the first grid the server returns for the current coordinates.
     * Called on every successful fix, so it replaces any grid the user picked from the dialog
     * earlier. An empty list changes nothing.
     */
    private void getFirstGridData() {
        showLoading("");
        NetWork.newInstance().GetGridInfoByGps(token, companyId, lat + "", lng + "", new Callback<GridByGpsBean>() {
            @Override
            public void onResponse(Call<GridByGpsBean> call, Response<GridByGpsBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<GridByGpsBean.ContentBean> gridContentList = response.body().getContent();
                            // Element 0 is taken as the default; the dialog in getGridData lets
                            // the user pick any other element of the same response.
                            gridId = gridContentList.get(0).getGridId();
                            tvGridName.setText(StringUtil.unknownContent(gridContentList.get(0).getGridName()));
                            tvManagerName.setText(StringUtil.unknownContent(gridContentList.get(0).getHandlerName()));
                            tvManagerPhone.setText(StringUtil.unknownContent(gridContentList.get(0).getHandlerPhone()));
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GridByGpsBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fills the daily count label, which is visible only for report type 1, though the request is
     * made for every type. It shows no loading indicator.
     */
    private void getDayEventCount() {
        NetWork.newInstance().getDayEventCount(companyId, token, userId, new Callback<DayEventCountBean>() {
            @Override
            public void onResponse(Call<DayEventCountBean> call, Response<DayEventCountBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        DayEventCountBean.ContentBean info = response.body().getContent();
                        if (info != null) {
                            tvReportEventCount.setText("今日已上报事件" + info.getAlreadyCount() + "件，还需上报" + info.getNeedCount() + "件");
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DayEventCountBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Gets the map from the view and registers a reverse-geocode listener; any exception from
     * building GeocodeSearch is printed and the map still works without it.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = gridMapView.getMap();
        }
        try {
            geocodeSearch = new GeocodeSearch(this);
            // A geocoded address replaces gpsAddress but not lat and lng, so the marker drawn
            // afterwards stays at the last fix.
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // The address is read only when i reports success (1000) and the result
                    // holds one.
                    if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        return;
                    }
                    String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    Log.e(TAG, "onRegeocodeSearched " + formatAddress);
                    gpsAddress = formatAddress;
                    // The 100 ms TIME delay matches onLocationChanged. Both paths update the label and
                    // the marker through the handler.
                    myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it reaches the activity's fields directly; the weak reference is only
     * used to skip the message once the activity is gone.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference holds the Context passed in the field initializer, which is this
            // activity, so the cast holds.
            ManagerCheckActivity activity = (ManagerCheckActivity) reference.get();
            if (activity == null) return;
            if (msg.what == LOCATION) {
                // Reads gpsAddress, lat and lng when the message is delivered, not when it was
                // sent, so two quick updates both show the latest values.
                tvGpsAddress.setText(gpsAddress);
                drawMarker(lat, lng);
            }
        }
    }

    /**
     * Replaces the single marker with a new one at the given point and moves the camera there
     * without animation.
     */
    private void drawMarker(double lat, double lon) {
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(lat, lon);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        // Zoom level 20 shows a close street view around the point.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Removes the relation ID uploaded for the deleted thumbnail, found by its path; a thumbnail
     * whose upload has not succeeded removes nothing.
     */
    private void deleteJsonObject(int position) {
        // Positions outside the list are ignored, so a delete that does not match a tracked path
        // leaves all three lists unchanged.
        if (position >= 0 && position < shownPathList.size()) {
            // For example, with shown paths [a, b, c], uploaded [a, c] and IDs [id1, id3],
            // deleting position 2 removes c, finds it at index 1, and leaves [a], [id1]. Deleting
            // b finds nothing because its upload had not succeeded.
            int index = uploadedPathList.indexOf(shownPathList.remove(position));
            if (index >= 0) {
                uploadedPathList.remove(index);
                relaionIdList.remove(index);
            }
        }
    }

    /**
     * Configures the shared ImagePicker instance; the settings hold for every picker launch made
     * later.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Keeps the description at or below mMaxNum characters and updates the character counter after
     * every change.
     */
    private void initEvent() {
        etQuestionDescribe.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;// 记录输入的字数

            private int selectionStart;

            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed before any trimming, so an over-long paste briefly
                // shows the untrimmed count until the watcher runs again.
                int number = editNum + s.length();
                tvTotalCount.setText(number + "/50");
                selectionStart = etQuestionDescribe.getSelectionStart();
                selectionEnd = etQuestionDescribe.getSelectionEnd();
                // When over the limit, the excess characters before the caret are removed at
                // once, and the caret is put where they were. setText runs this watcher again on
                // the text that now fits.
                if (wordNum.length() > mMaxNum) {
                    // For example, 53 characters with the caret at 53 give excess 3 and
                    // deleteStart 50, removing positions 50 to 53. If the caret is at 2,
                    // deleteStart is clamped to 0 and positions 0 to 3 are removed, so some
                    // characters after the caret go too.
                    int excess = s.length() - mMaxNum;
                    int deleteStart = Math.max(selectionStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    etQuestionDescribe.setText(s);
                    etQuestionDescribe.setSelection(deleteStart);
                    ToastUtil.showShortToast("最多输入50字");
                }

            }
        });
    }

    /**
     * One handler for the clickable views bound by ButterKnife, dispatched by view ID.
     */
    @OnClick({R.id.ll_refresh_address, R.id.rl_grid, R.id.tv_choose_end_time, R.id.tv_choose_time_slot, R.id.submit_event, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_refresh_address:
                // The loading indicator set here is hidden by the next successful fix, or by a
                // request callback that calls hideLoading.
                showLoading("");
                requestLocation();
                break;
            case R.id.rl_grid:
                selectGrid();
                break;
            case R.id.tv_choose_time_slot:
                chooseTimeSlot();
                break;
            case R.id.tv_choose_end_time:
                chooseEndTime();
                break;
            case R.id.submit_event:
                showCommitDialog();
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet of time slots, reusing the company-selection layout, and fills it once
     * the list arrives from the server.
     */
    private void chooseTimeSlot() {
        chooseTimeSlotDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_company, null);
        chooseTimeSlotDialog.setContentView(view);
        TextView tvTitle = chooseTimeSlotDialog.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("选择预期处理时间段");
        Window window = chooseTimeSlotDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseTimeSlotDialog.show();
        RecyclerView rvSelectCompany = chooseTimeSlotDialog.findViewById(R.id.rv_select_company);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectCompany.setLayoutManager(layoutManager);
        getSelectCompanyData(rvSelectCompany, chooseTimeSlotDialog);
    }

    /**
     * Loads the preset time slots into the dialog's list; tapping one sets the expected handling
     * time relative to now and closes the dialog. An empty list leaves the dialog open with no
     * entries.
     */
    private void getSelectCompanyData(RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetSetTimeList(token, companyId, new Callback<SetTimeListBean>() {
            @Override
            public void onResponse(Call<SetTimeListBean> call, Response<SetTimeListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<SetTimeListBean.ContentBean> contentBeanList = response.body().getContent();
                            TimeSlotListAdapter selectCompanyListAdapter = new TimeSlotListAdapter(contentBeanList);
                            rvSelectCompany.setAdapter(selectCompanyListAdapter);
                            selectCompanyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The slot is a number of hours; for example "1.5" gives 1.5 ×
                                    // 3,600,000 = 5,400,000 ms, so the time shown is ninety
                                    // minutes after the tap. A value that is not a number makes
                                    // parseFloat throw.
                                    float time = Float.parseFloat(contentBeanList.get(position).getTime());
                                    long millisecond = (long) (time * 60 * 60 * 1000) + System.currentTimeMillis();
                                    chooseTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm:ss", new Date(millisecond));
                                    tvEndHandleTime.setText(chooseTime);
                                    dialog.dismiss();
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
            public void onFailure(Call<SetTimeListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Lets the user pick an absolute date and time instead of a slot; with all six type flags set,
     * the picker shows year, month, day, hour, minute and second.
     */
    private void chooseEndTime() {
        TimePickerView timeOptions = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                chooseTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm:ss", date);
                tvEndHandleTime.setText(chooseTime);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .build();
        timeOptions.show();
    }

    /**
     * Shows a bottom sheet listing the grids for the current coordinates. The request starts
     * before show, but the adapter is only attached when the response arrives.
     */
    private void selectGrid() {
        selectGridDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_company, null);
        selectGridDialog.setContentView(view);
        Window window = selectGridDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSelectCompany = selectGridDialog.findViewById(R.id.rv_select_company);
        TextView tvTitle = selectGridDialog.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("请选择网格");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectCompany.setLayoutManager(layoutManager);
        getGridData(rvSelectCompany, selectGridDialog);
        selectGridDialog.show();
    }

    /**
     * Loads the grids for the current lat and lng into the dialog; tapping one sets gridId and the
     * panel labels and closes the dialog. An empty list leaves the dialog open with no entries.
     */
    private void getGridData(RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetGridInfoByGps(token, companyId, lat + "", lng + "", new Callback<GridByGpsBean>() {
            @Override
            public void onResponse(Call<GridByGpsBean> call, Response<GridByGpsBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<GridByGpsBean.ContentBean> contentBeanList = response.body().getContent();
                            GridByGpsAdapter selectCompanyListAdapter = new GridByGpsAdapter(ManagerCheckActivity.this, contentBeanList);
                            rvSelectCompany.setAdapter(selectCompanyListAdapter);
                            selectCompanyListAdapter.setOnItemClickListener(new GridByGpsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Unlike getFirstGridData, the grid name is shown without the
                                    // unknown-content fallback.
                                    gridId = contentBeanList.get(position).getGridId();
                                    Log.e(TAG, "select grid id: " + gridId);
                                    tvGridName.setText(contentBeanList.get(position).getGridName());
                                    tvManagerName.setText(StringUtil.unknownContent(contentBeanList.get(position).getHandlerName()));
                                    tvManagerPhone.setText(StringUtil.unknownContent(contentBeanList.get(position).getHandlerPhone()));
                                    dialog.dismiss();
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
            public void onFailure(Call<GridByGpsBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * The OK button picks the endpoint by reportType; both buttons close the confirmation dialog
     * first.
     */
    private DialogUtil.onButtonClickListener onButtonClickListener = new DialogUtil.onButtonClickListener() {
        @Override
        public void onBtnCancelClick(View view) {
            dialogInstance.dismissDialog();
        }

        @Override
        public void onBtnOkClick(View view) {
            dialogInstance.dismissDialog();
            // Types 2 and 3 send gridId and chooseTime as well, while the other path sends
            // neither.
            if (reportType == 2 || reportType == 3) {
                projectCheckCommit();
            } else {
                commitEventReport();
            }
        }
    };

    /**
     * Checks the submit preconditions and then asks for confirmation. Neither the description nor
     * gridId is checked, so either may be sent empty or null.
     */
    private void showCommitDialog() {
        // Only successful uploads put an entry in relaionIdList, so a report whose photos all
        // failed to upload is stopped here.
        eventReportImageStr = ListUtil.splitImageList(relaionIdList);
        if (TextUtils.isEmpty(eventReportImageStr)) {
            ToastUtil.showShortToast("请上传事件上报图片");
            return;
        }
        // A time is required only when the server has asked for one; otherwise chooseTime may be
        // null and is still sent on the inspection path.
        if (isNeedSetting == 1) {
            if (TextUtils.isEmpty(chooseTime)) {
                ToastUtil.showShortToast("请选择预期处理时间");
                return;
            }
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(onButtonClickListener);
        dialogInstance.showDialog();
    }

    /**
     * @description 项目巡检提交
     */
    private void projectCheckCommit() {
        // Sends the inspection report with the grid and the expected time; the request uses the
        // coordinates held at submit time.
        showLoading("");
        NetWork.newInstance().SaveInspectionEventInfo(token, companyId, lng, lat, gridId, etQuestionDescribe.getText().toString(),
                eventReportImageStr, reportType, chooseTime, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs both code "0" and a true result flag; any other body
                            // shows the server's message and keeps the screen open so the user can
                            // retry.
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // The one-second delay lets the success toast show before the
                                // activity finishes.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ManagerCheckActivity.this.finish();
                                            }
                                        });
                                    }
                                }, 1000);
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

    /**
     * @description 提交事件上报信息接口
     */
    private void commitEventReport() {
        // Sends a plain event report; compared with projectCheckCommit it has no grid and no
        // expected time, and it handles the response the same way.
        showLoading("");
        NetWork.newInstance().saveAddEventInfo(token, companyId, lng, lat, etQuestionDescribe.getText().toString(),
                eventReportImageStr, reportType, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ManagerCheckActivity.this.finish();
                                            }
                                        });
                                    }
                                }, 1000);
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

    /**
     * Request code 200 covers the location permission; when it is granted, the base class client
     * is given its option again and restarted, stop before start.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    // Stopping first ensures startLocation begins a fresh request even if one was
                    // already running.
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // The new batch alone is passed to addImage, so earlier thumbnails are not
                    // added a second time.
                    imageList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel model = new ImageModel();
                        String path = images.get(i).path;
                        model.setImg(path);
                        imageList.add(model);
                        // The path is recorded before the upload starts, so uploadImage can tell
                        // whether the thumbnail was deleted while its upload was still running.
                        shownPathList.add(path);
                        // 图片压缩
                        Flora.with()
                                .load(path)
                                .compress(new com.syranor.flora.callback.Callback<String>() {
                                    @Override
                                    public void callback(String data) {
                                        // 将压缩后的图片进行上传
                                        uploadImage(path, data);
                                    }
                                });
                    }
                    // Called after the loop starts the compressions, so the thumbnails appear
                    // whether or not their uploads have finished.
                    addImageIv.addImage(imageList);
                }
            }
        }
        // Called on every result, including codes this method ignores, so the base class still
        // gets to handle them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads one compressed photo with the current coordinates. Both the picked file and the
     * compressed file are deleted on every outcome, success or failure. Only a success adds a
     * relation ID, and only while its thumbnail is still shown.
     */
    private void uploadImage(String sourcePath, String path) {
        UploadProvertyImageParams requestManager = new UploadProvertyImageParams();
        requestManager.setAppPicType("5");
        requestManager.setAppID();
        requestManager.setAppKey();
        requestManager.setCheckImage(path);
        requestManager.setToken(token);
        requestManager.setCompanyId(companyId);
        // The coordinates are taken when the upload starts, which may be before the first fix, and
        // then both are 0.0.
        requestManager.setLat(lat + "");
        requestManager.setLng(lng + "");
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(requestManager.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && (TextUtils.equals("0", response.body().getCode()))) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                            // A success for a thumbnail already deleted is dropped, so a removed
                            // photo does not come back as a relation ID in the submit.
                            if (shownPathList.contains(sourcePath)) {
                                relaionIdList.add(response.body().getContent().getRelationId());
                                uploadedPathList.add(sourcePath);
                            }
                            // Deletes the picked file and its compressed copy after the upload has
                            // succeeded.
                            FileUtils.deleteLocalImage(ManagerCheckActivity.this, sourcePath);
                            FileUtils.deleteLocalImage(ManagerCheckActivity.this, path);
                        } else {
                            FileUtils.deleteLocalImage(ManagerCheckActivity.this, sourcePath);
                            FileUtils.deleteLocalImage(ManagerCheckActivity.this, path);
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    } else {
                        FileUtils.deleteLocalImage(ManagerCheckActivity.this, sourcePath);
                        FileUtils.deleteLocalImage(ManagerCheckActivity.this, path);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    FileUtils.deleteLocalImage(ManagerCheckActivity.this, sourcePath);
                    FileUtils.deleteLocalImage(ManagerCheckActivity.this, path);
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                FileUtils.deleteLocalImage(ManagerCheckActivity.this, sourcePath);
                FileUtils.deleteLocalImage(ManagerCheckActivity.this, path);
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Forwarding the lifecycle calls to the MapView keeps its rendering in step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        gridMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gridMapView!=null){
            gridMapView.onDestroy();
        }
        // Passing null drops every pending message, so no LOCATION message reaches the views after
        // destroy.
        myHandler.removeCallbacksAndMessages(null);
        // Open dialogs are dismissed here so that none is left attached to the destroyed
        // activity's window.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (selectGridDialog != null) {
            selectGridDialog.dismiss();
        }
        if (chooseTimeSlotDialog != null) {
            chooseTimeSlotDialog.dismiss();
        }
    }

    /**
     * Receives fixes from the base class location client; fixes that are null or that report an
     * error are ignored, and the loading indicator then stays visible.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                hideLoading();
                lng = aMapLocation.getLongitude();
                lat = aMapLocation.getLatitude();
                gpsAddress = aMapLocation.getAddress();
                // Label and marker are updated through the handler after the TIME delay, the same
                // path the reverse-geocode listener uses.
                myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
                Log.e(TAG, "lng: " + lng + " lat: " + lat);
                // Each successful fix starts a new grid lookup and shows the loading indicator
                // again until that lookup returns.
                getFirstGridData();
            }
        }
    }
}
