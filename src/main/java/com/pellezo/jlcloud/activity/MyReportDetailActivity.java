/*
 * Shows one event's details, fetched by the "Id" extra, and lets the user act on it. The actions
 * are handle, assign, audit and appeal check, and which bottom panel shows depends on the
 * "from_type" extra, the event state, the handler id and the saved role string. create reads the
 * extras and session values, sets up the map and lists, wires the radio groups through initEvent,
 * then calls getEventDetailById, whose response fills the screen in setUIData. Dialogs, picker
 * activities and location updates store their picks in fields, and the submit methods send those
 * fields; a successful submit posts a list refresh event and closes the screen. Handle photos are
 * compressed and uploaded one by one and tracked in three lists, so deleting a thumbnail also
 * drops its uploaded relation id.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.adapter.EventAuditPunishAdapter;
import com.pellezo.jlcloud.adapter.EventHandleAuditAdapter;
import com.pellezo.jlcloud.adapter.EventProblemTypeAdapter;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.adapter.SelectEventInvalidTypeAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.EventInvalidTypeListBean;
import com.pellezo.jlcloud.data.bean.EventTypeListBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.ImageLoaderUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReportDetailActivity extends BaseActivity {

    private String TAG = "MyReportDetailActivity ";

    //事件处理--选择保洁员
    private static final int EVENT_HANDLE_SELECT_CLEANER = 130;

    //事件处理--拍照
    private static final int EVENT_HANDLE_REQUEST_CODE_PHOTO = 131;

    //弹窗选择人员
    private static final int SELECT_MANAGER_RESULT = 132;

    /**
     * Shows up to two markers, the report position and the handle position. The activity forwards
     * its lifecycle calls to this view, because the map does not follow the activity by itself.
     */
    @BindView(R.id.map)
    MapView gridMapView;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_event_top_state)
    TextView tvEventTopState;

    @BindView(R.id.tv_event_top_time)
    TextView tvEventTopTime;

    @BindView(R.id.tv_event_report_from)
    TextView tvEventReportFrom;

    @BindView(R.id.tv_event_report_time)
    TextView tvEventReportTime;

    @BindView(R.id.tv_event_report_username)
    TextView tvEventReportUserName;

    @BindView(R.id.tv_event_report_position)
    TextView tvEventReportPosition;

    @BindView(R.id.tv_event_report_department)
    TextView tvEventReportDepartment;

    @BindView(R.id.tv_event_report_describe)
    TextView tvEventReportDescribe;

    @BindView(R.id.tv_event_report_address)
    TextView tvEventReportAddress;

    @BindView(R.id.rv_event_report_image)
    RecyclerView rvEventReportImage;

    @BindView(R.id.rv_event_handle_audit)
    RecyclerView rvEventHandleAudit;

    @BindView(R.id.tv_event_report_effect)
    TextView tvEventReportEffect;

    @BindView(R.id.rb_event_handle_effective)
    RadioButton rbEventHandleEffective;

    @BindView(R.id.rb_event_handle_invalid)
    RadioButton rbEventHandleInvalid;

    /**
     * Holds rbEventHandleEffective and rbEventHandleInvalid. The checked button sets
     * eventHandleIsOkType, and that value decides which checks showHandleSubmitDialog runs.
     */
    @BindView(R.id.rg_event_handle_judge)
    RadioGroup rgEventHandleJudge;

    /**
     * Photo strip of the handle panel. Its thumbnails are added in onActivityResult, and their
     * paths are mirrored in shownImagePathList at the same positions.
     */
    @BindView(R.id.iuv_event_handle)
    ImageUploadView iuvEventHandle;

    @BindView(R.id.rb_event_passed)
    RadioButton rbEventPassed;

    @BindView(R.id.rb_event_assign_effective)
    RadioButton rbEventAssignEffective;

    @BindView(R.id.rb_event_assign_invalid)
    RadioButton rbEventAssignInvalid;

    /**
     * Row that opens the person search for an assignee. It is hidden while "invalid" is chosen in
     * rgEventAssignJudge.
     */
    @BindView(R.id.rl_assign_to)
    RelativeLayout rlAssignTo;

    @BindView(R.id.rl_assign_invalid_reason)
    RelativeLayout rlAssignInvalidReason;

    @BindView(R.id.rl_handle_invalid_reason)
    RelativeLayout rlHandleInvalidReason;

    /**
     * Both invalid reason texts are written by one pick in the reason dialog, since
     * eventInvalidTypeId is shared by the assign and handle panels.
     */
    @BindView(R.id.tv_assign_invalid_reason)
    TextView tvAssignInvalidReason;

    @BindView(R.id.tv_handle_invalid_reason)
    TextView tvHandleInvalidReason;

    @BindView(R.id.rb_event_close)
    RadioButton rbEventClose;

    @BindView(R.id.rb_event_change)
    RadioButton rbEventChange;

    @BindView(R.id.rb_event_invalid)
    RadioButton rbEventInvalid;

    /**
     * The checked button of this group maps to the audit result code sent by eventAuditSubmit: 1,
     * 2, 3 or 4.
     */
    @BindView(R.id.rg_event_check)
    RadioGroup rgEventCheck;

    @BindView(R.id.rg_event_assign_judge)
    RadioGroup rgEventAssignJudge;

    @BindView(R.id.tv_assign_to_username)
    TextView tvAssignToUsername;

    @BindView(R.id.tv_event_assign_username)
    TextView tvEventAssignUserName;

    @BindView(R.id.tv_event_assign_time)
    TextView tvEventAssignTime;

    @BindView(R.id.tv_event_assign_type)
    TextView tvEventAssignType;

    /**
     * Top banner. setUIData colours it by event state and overrides the colour with red when the
     * event is overtime.
     */
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;

    /**
     * Distribution time and user block. setUIData hides it for state 1.
     */
    @BindView(R.id.ll_layout_top_event_assign)
    LinearLayout llLayoutTopEventAssign;

    @BindView(R.id.et_event_audit_remark)
    EditText etEventAuditRemark;

    @BindView(R.id.et_event_handle_explain)
    EditText etEventHandleExplain;

    /**
     * Opens the problem type dialog. setUIData disables it when the server already gives both type
     * ids, and a disabled view receives no clicks.
     */
    @BindView(R.id.rl_event_problem_type)
    RelativeLayout rlEventQuestionType;

    @BindView(R.id.tv_event_problem_type)
    TextView tvEventProblemType;

    /**
     * Shows the cleaner name, either prefilled from the duty fields of the detail or returned by
     * the person search.
     */
    @BindView(R.id.tv_event_handle_cleaner_name)
    TextView tvEventHandleCleanerName;

    /**
     * Handle panel. create hides it for several fromType values; setUIData hides it for users
     * other than the handler and may show it again for fromType 2.
     */
    @BindView(R.id.ll_layout_bottom_event_handle)
    LinearLayout llLayoutBottomEventHandle;

    /**
     * Assign panel. setUIData shows it for fromType 2 in state 1, and for fromType 4 keeps it only
     * in state 1.
     */
    @BindView(R.id.ll_layout_bottom_event_assign)
    LinearLayout llLayoutBottomEventAssign;

    /**
     * Audit panel. setUIData shows it for fromType 2 in state 4, and hides it for fromType 3 in
     * states 2, 6, 7 and 8.
     */
    @BindView(R.id.ll_layout_bottom_event_audit)
    LinearLayout llLayoutBottomEventAudit;

    @BindView(R.id.iv_event_problem_type_right)
    ImageView ivEventProblemTypeRight;

    @BindView(R.id.ll_event_handle_effective)
    LinearLayout llEventHandleEffective;

    /**
     * The final audit views below are filled only by setEventAppealDetail, and only when the
     * appeal value is 2 or 3.
     */
    @BindView(R.id.tv_event_final_audit_remark)
    TextView tv_event_final_audit_remark;

    @BindView(R.id.tv_event_appeal_describe)
    TextView tv_event_appeal_describe;

    @BindView(R.id.tv_appeal_username)
    TextView tv_appeal_username;

    @BindView(R.id.tv_appeal_time)
    TextView tv_appeal_time;

    @BindView(R.id.tv_appeal_check_username)
    TextView tv_appeal_check_username;

    @BindView(R.id.tv_appeal_check_remark)
    TextView tv_appeal_check_remark;

    @BindView(R.id.tv_appeal_check_time)
    TextView tv_appeal_check_time;

    @BindView(R.id.rv_final_audit_punish)
    RecyclerView rv_final_audit_punish;

    @BindView(R.id.ll_final_punish)
    LinearLayout ll_final_punish;

    @BindView(R.id.ll_appeal_check_result)
    LinearLayout ll_appeal_check_result;

    @BindView(R.id.tv_event_final_audit_time)
    TextView tv_event_final_audit_time;

    @BindView(R.id.tv_event_final_audit_username)
    TextView tv_event_final_audit_username;

    @BindView(R.id.tv_event_final_audit_position)
    TextView tv_event_final_audit_position;

    @BindView(R.id.tv_event_final_audit_department)
    TextView tv_event_final_audit_department;

    @BindView(R.id.tv_event_final_audit_state)
    TextView tv_event_final_audit_state;

    /**
     * Display only. setEventAppealDetail checks one of these two buttons to show the appeal
     * result; no listener reads them.
     */
    @BindView(R.id.rb_appeal_check_result_normal)
    RadioButton rb_appeal_check_result_normal;

    @BindView(R.id.rb_appeal_check_result_error)
    RadioButton rb_appeal_check_result_error;

    /**
     * Appeal details panel, shown when the appeal value is above 0, for fromType 0 and 2.
     */
    @BindView(R.id.ll_layout_bottom_event_appeal)
    LinearLayout llLayoutBottomEventAppeal;

    /**
     * Appeal review panel. For fromType 2 it is shown only when an appeal was submitted (value 1)
     * and the role string contains the fixed role id.
     */
    @BindView(R.id.ll_layout_bottom_event_appeal_check)
    LinearLayout ll_layout_bottom_event_appeal_check;

    @BindView(R.id.et_event_appeal_check_remark)
    EditText et_event_appeal_check_remark;

    @BindView(R.id.rb_event_appeal_check_pass)
    RadioButton rb_event_appeal_check_pass;

    @BindView(R.id.rb_event_appeal_check_not_pass)
    RadioButton rb_event_appeal_check_not_pass;

    /**
     * The checked button sets appealCheckIsOk, which eventAppealCheckSubmit sends.
     */
    @BindView(R.id.rg_event_appeal_check)
    RadioGroup rg_event_appeal_check;

    /**
     * Reassigned by every show*SubmitDialog method through DialogUtil.getDialogInstance; onDestroy
     * dismisses whichever instance was set last.
     */
    private DialogUtil dialogInstance;
    /**
     * Event id from the "Id" extra. Every event request on this screen sends it.
     */
    private String eventId;
    /**
     * Session token and company id loaded in create; every network call here sends both.
     */
    private String token;
    private String companyId;
    /**
     * Comma form of relaionIdEventHandleList built by ListUtil.splitImageList just before a
     * submit. eventHandleSubmit sends it as the handle images.
     */
    private String eventHandleImageStr;
    /**
     * Set from the duty id in the detail or from the cleaner search result. Required by
     * showHandleSubmitDialog when the handle choice is "effective".
     */
    private String eventHandleCleanerId;
    /**
     * Preset to problemTypeId2 when the detail has both type ids; otherwise set only when the type
     * dialog reaches a level with no children. Must be non-empty at audit submit when isNeedType
     * is 1.
     */
    private String eventProblemTypeId;
    /**
     * Set only from the SELECT_MANAGER_RESULT result. Required by showAssignSubmitDialog when the
     * assign choice is "effective".
     */
    private String eventAssignUserId;
    /**
     * Shared by the assign and handle panels, so a reason picked in one also counts for the other.
     * Required when the matching choice is "invalid".
     */
    private String eventInvalidTypeId;
    /**
     * Compared with the handler id of the event; on a mismatch setUIData hides the handle panel.
     */
    private String userId;
    /**
     * Copy of the "from_type" extra (0 to 5, see create). It selects the panel rules in create and
     * setUIData.
     */
    private int fromType;
    /**
     * Role ids saved as one string. setUIData tests it with contains, so an empty value skips the
     * role checks.
     */
    private String roleId;

    /**
     * Scratch list for one picker result. It is cleared before each batch and then handed to
     * iuvEventHandle.
     */
    private ArrayList<ImageModel> imageTempList = new ArrayList<>();

    /**
     * Relation ids returned by the upload, in the order the uploads finished. That order can
     * differ from the thumbnail order.
     */
    private List<String> relaionIdEventHandleList = new ArrayList<>();
    /**
     * Image path of each relation id, at the same index as in relaionIdEventHandleList.
     */
    private List<String> relationImagePathList = new ArrayList<>();
    /**
     * Image paths in the order they are shown in iuvEventHandle.
     */
    private List<String> shownImagePathList = new ArrayList<>();

    /**
     * Both stay 0 until onLocationChanged gets a successful fix. showHandleSubmitDialog refuses
     * while either is 0, and uploadImage sends them as text such as "0.0".
     */
    private double lat; //纬度
    private double lng; //经度

    /**
     * Filled in parallel from the begin images, so index i in both lists is the same picture. The
     * adapter shows the first list, and the viewer opened on a tap gets the second.
     */
    private List<ImageBean> eventReportShowList = new ArrayList<>();
    private List<ImageInfo> eventReportBigList = new ArrayList<>();

    /**
     * ImagePicker.getInstance returns a shared picker, so the settings made in initImagePicker
     * stay in effect for later picker use elsewhere until changed.
     */
    private ImagePicker imagePicker;

    /**
     * Starts at 1 and is set by rgEventHandleJudge. It selects which fields showHandleSubmitDialog
     * requires and is sent by eventHandleSubmit.
     */
    private int eventHandleIsOkType = 1; //1:有效    0：无效
    /**
     * Audit result sent to the server: 1 passed, 2 change, 3 close, 4 invalid, as set by
     * rgEventCheck. It starts at 1.
     */
    private int eventAuditIsOkType = 1;

    private AMap aMap;

    private ImageForAssetDetailAdapter eventReportImageAdapter;
    private Dialog selectEventProblemTypeDialog;

    /**
     * Breadcrumb of the problem type levels picked in the dialog, root excluded. Each entry's id
     * is unique in the list. It is cleared when the dialog opens and when its title is tapped.
     */
    private List<BottomDialogTitleBean> eventProblemTypeNameList = new ArrayList<>();

    /**
     * Starts at 1 and is set by rgEventAssignJudge. It decides whether an invalid reason or an
     * assignee is required, and is sent to DistributionEventInfo.
     */
    private int eventAssignIsOkType = 1;  //1有效 0无效

    private Dialog selectInvalidReasonDialog;

    /**
     * Rows for EventHandleAuditAdapter. Each handle record is one item of type 1, and a checked
     * record is followed by a type 2 copy that carries its audit fields.
     */
    private List<EventInfoDetailBean.ContentBean.HandhistoryListBean> eventHandleAuditList = new ArrayList<>();

    /**
     * Taken from the detail response. When it is 1, showAuditSubmitDialog requires
     * eventProblemTypeId.
     */
    private int isNeedType = 0; //0不需要选择事件问题类型  1需要

    /**
     * Starts at 1 and is set by rg_event_appeal_check. eventAppealCheckSubmit sends it as the
     * appeal result.
     */
    private int appealCheckIsOk = 1;//0：申诉未通过    1：申诉审核通过

    @Override
    protected int getContentView() {
        return R.layout.activity_my_report_detail;
    }

    /**
     * Returns false; the screen still posts list refresh events through EventBusUtils after a
     * successful submit.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Only stores the new intent so that later getIntent calls see its extras. Nothing here
     * reloads the detail, because create reads the extras once.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Order matters. Panels are first hidden by fromType, session values are loaded, and the map
     * and lists are prepared before listeners are wired and the detail request starts. setUIData
     * then adjusts the panels using the loaded userId and roleId.
     */
    @Override
    protected void create(Bundle bundle) {
        toolbarTitle.setText("详情");
        eventId = getIntent().getStringExtra("Id");
        Log.e(TAG, "eventId: " + eventId);
        // Values outside 0 to 5 leave every panel as laid out until setUIData runs. fromType 2
        // starts with every action panel hidden, and fromType 0 keeps the appeal panel for
        // setUIData to decide.
        fromType = getIntent().getIntExtra("from_type", 0);//0:我的上报   1：我的待处理   2：我的待分配  3：我的待审核  4:我待指派  5:我的已审核
        if (fromType == 0) {
            llLayoutBottomEventHandle.setVisibility(View.GONE);
            llLayoutBottomEventAssign.setVisibility(View.GONE);
            llLayoutBottomEventAudit.setVisibility(View.GONE);
            ll_layout_bottom_event_appeal_check.setVisibility(View.GONE);
        } else if (fromType == 1) {
            llLayoutBottomEventAssign.setVisibility(View.GONE);
            llLayoutBottomEventAudit.setVisibility(View.GONE);
            llLayoutBottomEventAppeal.setVisibility(View.GONE);
            ll_layout_bottom_event_appeal_check.setVisibility(View.GONE);
        } else if (fromType == 2) {
            llLayoutBottomEventHandle.setVisibility(View.GONE);
            llLayoutBottomEventAssign.setVisibility(View.GONE);
            llLayoutBottomEventAudit.setVisibility(View.GONE);
            llLayoutBottomEventAppeal.setVisibility(View.GONE);
            ll_layout_bottom_event_appeal_check.setVisibility(View.GONE);
        } else if (fromType == 3) {
            llLayoutBottomEventHandle.setVisibility(View.GONE);
            llLayoutBottomEventAssign.setVisibility(View.GONE);
            llLayoutBottomEventAppeal.setVisibility(View.GONE);
            ll_layout_bottom_event_appeal_check.setVisibility(View.GONE);
        } else if (fromType == 4) {
            llLayoutBottomEventHandle.setVisibility(View.GONE);
            llLayoutBottomEventAudit.setVisibility(View.GONE);
            llLayoutBottomEventAppeal.setVisibility(View.GONE);
            ll_layout_bottom_event_appeal_check.setVisibility(View.GONE);
        } else if (fromType == 5) {
            llLayoutBottomEventHandle.setVisibility(View.GONE);
            llLayoutBottomEventAssign.setVisibility(View.GONE);
            llLayoutBottomEventAudit.setVisibility(View.GONE);
            llLayoutBottomEventAppeal.setVisibility(View.GONE);
        }
        // Session values written at login are read here. A missing key leaves the field as
        // whatever SpUtils.getString returns, and the later emptiness checks treat it as such.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        roleId = spUtils.getString("ROLE_ID_LIST_STR");

        // The saved state must be forwarded to the MapView before getMap is used; the null check
        // keeps an existing map object.
        gridMapView.onCreate(bundle);
        if (aMap == null) {
            aMap = gridMapView.getMap();
        }

        // Horizontal strip for the report photos and a vertical list for the handle and audit
        // history.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEventReportImage.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvEventHandleAudit.setLayoutManager(layoutManager2);

        // Listeners and the image picker are set up before the request so that they exist by the
        // time setUIData shows any panel.
        initEvent();

        getEventDetailById();

    }

    /**
     * Wires the four radio groups and the photo strip. Each group only writes its state field and
     * toggles the related rows; nothing is sent until the matching submit button.
     */
    private void initEvent() {
        rgEventHandleJudge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "Effective" shows the photo and cleaner block and hides the reason row;
                // "invalid" does the reverse. showHandleSubmitDialog then checks only the fields
                // of the visible branch.
                if (checkedId == rbEventHandleEffective.getId()) {
                    rlHandleInvalidReason.setVisibility(View.GONE);
                    llEventHandleEffective.setVisibility(View.VISIBLE);
                    eventHandleIsOkType = 1;
                } else if (checkedId == rbEventHandleInvalid.getId()) {
                    llEventHandleEffective.setVisibility(View.GONE);
                    rlHandleInvalidReason.setVisibility(View.VISIBLE);
                    eventHandleIsOkType = 0;
                }
            }
        });

        //初始化图片选择器
        initImagePicker();
        // Add opens the picker with request code EVENT_HANDLE_REQUEST_CODE_PHOTO. Delete removes
        // the thumbnail and then its uploaded id. The delete listener and the strip settings are
        // set on the same chained builder.
        iuvEventHandle
                .setImageClickListener(new ImageClickListener() {
                    @Override
                    public void addImageClickListener() {
                        Intent intent1 = new Intent(MyReportDetailActivity.this, ImageGridActivity.class);
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, EVENT_HANDLE_REQUEST_CODE_PHOTO);
                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {

                    }

                    @Override
                    public void delImageClickListener(int position) {
                        // Both calls use the same position, which works because shownImagePathList
                        // is kept in the thumbnail order of iuvEventHandle.
                        iuvEventHandle.delImage(position);
                        deleteImageFromList(position, relaionIdEventHandleList);
                    }
                })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true) // 是否显示图片删除按钮
                .setOneLineShowNum(4) //单行显示图片个数
                .setmPicSize(ImageUploadView.dp2px(this, 80));// 自定义条目图片的大小

        // Also changes the remark hint, so the text field asks for a close reason or a change
        // reason when those results are picked.
        rgEventCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbEventPassed.getId()) {
                    eventAuditIsOkType = 1;
                    etEventAuditRemark.setHint("备注信息...");
                } else if (checkedId == rbEventClose.getId()) {
                    eventAuditIsOkType = 3;
                    etEventAuditRemark.setHint("请输入事件关闭原因");
                } else if (checkedId == rbEventChange.getId()) {
                    eventAuditIsOkType = 2;
                    etEventAuditRemark.setHint("请输入事件整改原因");
                } else if (checkedId == rbEventInvalid.getId()) {
                    eventAuditIsOkType = 4;
                    etEventAuditRemark.setHint("备注信息...");
                }
            }
        });

        // "Effective" shows the assignee row and "invalid" shows the reason row.
        // showAssignSubmitDialog validates only the field of the chosen branch.
        rgEventAssignJudge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbEventAssignEffective.getId()) {
                    eventAssignIsOkType = 1;
                    rlAssignInvalidReason.setVisibility(View.GONE);
                    rlAssignTo.setVisibility(View.VISIBLE);
                } else if (checkedId == rbEventAssignInvalid.getId()) {
                    eventAssignIsOkType = 0;
                    rlAssignTo.setVisibility(View.GONE);
                    rlAssignInvalidReason.setVisibility(View.VISIBLE);
                }
            }
        });

        rg_event_appeal_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_event_appeal_check_pass.getId()) {
                    appealCheckIsOk = 1;
                } else if (checkedId == rb_event_appeal_check_not_pass.getId()) {
                    appealCheckIsOk = 0;
                }
            }
        });
    }

    /**
     * 删除集合列表中的上传图片ID
     */
    private void deleteImageFromList(int position, List<String> list) {
        // Positions outside shownImagePathList do nothing. Example: shown paths [a, b, c], uploads
        // finished b then a, so relation paths [b, a] and ids [idB, idA]. Deleting position 0
        // removes "a", finds it at index 1, and removes idA and "a", leaving ids [idB].
        if (position >= 0 && position < shownImagePathList.size()) {
            // Removes the id uploaded for the removed thumbnail. A thumbnail without an uploaded
            // id removes nothing.
            int index = relationImagePathList.indexOf(shownImagePathList.remove(position));
            if (index >= 0) {
                list.remove(index);   //根据图片 删除对应资源id
                relationImagePathList.remove(index);
            }
        }
    }

    //初始化图片选择器
    void initImagePicker() {
        // Single selection with the camera button shown and cropping off. The remaining values set
        // the crop frame and output size of the picker.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Shows the screen only when HTTP is 200, a body exists, result is true and the code is "0". A
     * successful reply with null content leaves the views unfilled with no message; a server
     * refusal shows its message.
     */
    private void getEventDetailById() {
        showLoading("");
        NetWork.newInstance().GetEventInfo(companyId, token, eventId, new Callback<EventInfoDetailBean>() {
            @Override
            public void onResponse(Call<EventInfoDetailBean> call, Response<EventInfoDetailBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            EventInfoDetailBean.ContentBean contentBean = response.body().getContent();
                            setUIData(contentBean);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EventInfoDetailBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    //设置UI数据
    private void setUIData(EventInfoDetailBean.ContentBean contentBean) {
        // Banner colour and time text, worked through: state 5 and not overtime gives the amber
        // colour and hides the time. State 3 gives blue with a countdown. State 6 overtime gives
        // red with the overtime prefix, because the overtime check runs after the state colour.
        // All three time texts use the expected end time string.
        tvEventTopState.setText(StringUtil.unknownContent(contentBean.getEventStateStr()));
        int eventState = contentBean.getEventState();
        int isChaoshi = contentBean.getIsChaoshi();    //0：未超时 1 已超时

        if (eventState == 5) {
            llTopLayout.setBackgroundColor(getResources().getColor(R.color.text_bg_color_eda41c));
        } else if (eventState == 6 || eventState == 7) {
            llTopLayout.setBackgroundColor(getResources().getColor(R.color.text_bg_color_29a439));
        } else {
            llTopLayout.setBackgroundColor(getResources().getColor(R.color.text_bg_color_1f83ec));
        }

        if (isChaoshi == 1) {
            llTopLayout.setBackgroundColor(getResources().getColor(R.color.text_bg_color_f53838));
        }

        if (isChaoshi == 0) {
            // States outside 1 to 8 that are not overtime leave the time text as laid out.
            if (eventState == 1 || eventState == 5 || eventState == 8) {
                tvEventTopTime.setVisibility(View.GONE);
            } else if (eventState == 2 || eventState == 3 || eventState == 4) {
                tvEventTopTime.setText("倒计时：" + StringUtil.unknownContent(contentBean.getExpectEndTimeStr()));
            } else if (eventState == 6 || eventState == 7) {
                tvEventTopTime.setText("用时：" + StringUtil.unknownContent(contentBean.getExpectEndTimeStr()));
            }
        } else {
            tvEventTopTime.setText("超时：" + StringUtil.unknownContent(contentBean.getExpectEndTimeStr()));
        }

        // Source values 1 to 5 each get a background colour; any other value keeps the layout
        // default.
        tvEventReportFrom.setText(StringUtil.unknownContent(contentBean.getReportFromStr()));
        int reportFrom = contentBean.getReportFrom();
        switch (reportFrom) {
            case 1:
                tvEventReportFrom.setBackgroundColor(getResources().getColor(R.color.text_bg_color_1f83ec));
                break;
            case 2:
                tvEventReportFrom.setBackgroundColor(getResources().getColor(R.color.text_bg_color_29a439));
                break;
            case 3:
                tvEventReportFrom.setBackgroundColor(getResources().getColor(R.color.text_bg_color_eda41c));
                break;
            case 4:
                tvEventReportFrom.setBackgroundColor(getResources().getColor(R.color.text_bg_color_f53838));
                break;
            case 5:
                tvEventReportFrom.setBackgroundColor(getResources().getColor(R.color.text_bg_color_05a9af));
                break;
            default:
        }
        tvEventReportTime.setText(StringUtil.unknownContent(contentBean.getCreateTime()));
        tvEventReportUserName.setText(StringUtil.unknownContent(contentBean.getCreateUserName()));

        // The job text is hidden when the creator has no job, instead of showing a placeholder
        // like the other fields.
        if (TextUtils.isEmpty(contentBean.getCreateUserJob())) {
            tvEventReportPosition.setVisibility(View.GONE);
        } else {
            tvEventReportPosition.setVisibility(View.VISIBLE);
            tvEventReportPosition.setText(contentBean.getCreateUserJob());
        }

        tvEventReportDepartment.setText(StringUtil.unknownContent(contentBean.getCreateUserParment()));
        tvEventReportDescribe.setText(StringUtil.noContent(contentBean.getProblem()));
        tvEventReportAddress.setText(StringUtil.unknownContent(contentBean.getGpsAddress()));

        // Values other than 0 and 1 hide the effect tag completely.
        if (contentBean.getIsYouxiao() == 0) { //是否有效 0：无效事件，1：有效事件
            tvEventReportEffect.setText("无效事件");
            tvEventReportEffect.setBackgroundColor(getResources().getColor(R.color.text_bg_color_eda41c));
        } else if (contentBean.getIsYouxiao() == 1) {
            tvEventReportEffect.setText("有效事件");
            tvEventReportEffect.setBackgroundColor(getResources().getColor(R.color.text_bg_color_29a439));
        } else {
            tvEventReportEffect.setVisibility(View.GONE);
        }
        // Both image lists get one entry per begin image, so a tap at position n opens the viewer
        // at the same picture. The adapter is created only when the list has images.
        List<EventInfoDetailBean.ContentBean.BeginImageListBean> beginImageList = contentBean.getBeginImageList();
        if (!ListUtil.isEmpty(beginImageList)) {
            for (int i = 0; i < beginImageList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();

                imageInfo.setBigImageUrl(beginImageList.get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(beginImageList.get(i).getResourceUrl());
                eventReportBigList.add(imageInfo);

                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(beginImageList.get(i).getResourceUrl());
                eventReportShowList.add(imageBean);
            }
            eventReportImageAdapter = new ImageForAssetDetailAdapter(this, eventReportShowList);
            rvEventReportImage.setAdapter(eventReportImageAdapter);
            eventReportImageAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    IntentUtil.startActivity(MyReportDetailActivity.this,
                            PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, position));
                }
            });
        }

        if (eventState == 1) { //草稿
            llLayoutTopEventAssign.setVisibility(View.GONE);
        }

        tvEventAssignTime.setText(StringUtil.unknownContent(contentBean.getDistributionTime()));
        tvEventAssignUserName.setText(StringUtil.unknownContent(contentBean.getDistributionUserName()));

        // Example: records [A checked, B not checked] become rows [A type 1, copy of A type 2, B
        // type 1], so each audit row sits right after the record it belongs to.
        if (!ListUtil.isEmpty(contentBean.getHandhistoryList())) {
            for (int i = 0; i < contentBean.getHandhistoryList().size(); i++) {
                EventInfoDetailBean.ContentBean.HandhistoryListBean handhistoryListBean = contentBean.getHandhistoryList().get(i);
                if (handhistoryListBean.isIsChecked()) {
                    handhistoryListBean.setItemType(1);
                    eventHandleAuditList.add(handhistoryListBean);
                    copyListBean(handhistoryListBean);
                } else {
                    handhistoryListBean.setItemType(1);
                    eventHandleAuditList.add(handhistoryListBean);
                }
            }
            EventHandleAuditAdapter eventHandleAuditAdapter = new EventHandleAuditAdapter(eventHandleAuditList, this);
            rvEventHandleAudit.setAdapter(eventHandleAuditAdapter);
        }


        // A latitude or longitude of 0 counts as absent, so such a point gets no marker. The
        // camera moves only when at least one point was added, fitting the bounds with 40 pixels
        // of padding; with one point the bounds reduce to that point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasBoundsPoint = false;
        if (contentBean.getLat() != 0 && contentBean.getLng() != 0) {
            LatLng latLng1 = new LatLng(contentBean.getLat(), contentBean.getLng());
            builder.include(latLng1);
            hasBoundsPoint = true;

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng1);
            markerOption.visible(true);
            // The marker icon is drawn from an inflated view with the address text; type 0 uses
            // the report icon and type 1 the handle icon.
            markerOption.icon(BitmapDescriptorFactory.fromView(getMapItemView(contentBean.getGpsAddress(), 0)));
            aMap.addMarker(markerOption);
        }

        if (contentBean.getHandleLat() != 0 && contentBean.getHandleLng() != 0) {
            LatLng latLng2 = new LatLng(contentBean.getHandleLat(), contentBean.getHandleLng());
            builder.include(latLng2);
            hasBoundsPoint = true;

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng2);
            markerOption.visible(true);
            markerOption.icon(BitmapDescriptorFactory.fromView(getMapItemView(contentBean.getHandleAddress(), 1)));
            aMap.addMarker(markerOption);
        }

        if (hasBoundsPoint) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 40));
        }

        if (!TextUtils.isEmpty(contentBean.getProblemTypeId1()) && !TextUtils.isEmpty(contentBean.getProblemTypeId2())) { // 只有问题类型1，2都不为空(都完全从上而下选择)才可以显示不可选择状态
            // The text shows the getProblemTypeId1 value, while the id kept for the audit is the
            // second-level id. The row is disabled so this pair cannot be changed.
            tvEventProblemType.setText(contentBean.getProblemTypeId1());
            rlEventQuestionType.setEnabled(false);
            ivEventProblemTypeRight.setVisibility(View.INVISIBLE);
            eventProblemTypeId = contentBean.getProblemTypeId2();
        } else {
            // With either id missing the row stays tappable, and eventProblemTypeId stays unset
            // until the dialog reaches a last level.
            tvEventProblemType.setText("请选择");
            ivEventProblemTypeRight.setVisibility(View.VISIBLE);
            rlEventQuestionType.setEnabled(true);
        }

        isNeedType = contentBean.getIsNeedType(); //0不需要选择事件问题类型  1需要

        // Prefills the cleaner only when both the id and the name are present, so
        // showHandleSubmitDialog can pass without a new search.
        if (!TextUtils.isEmpty(contentBean.getDutyId()) && !TextUtils.isEmpty(contentBean.getDutyName())) {
            eventHandleCleanerId = contentBean.getDutyId();
            tvEventHandleCleanerName.setText(contentBean.getDutyName());
        }

        //处理人 如果不是处理者那么隐藏处理事件
        if (!TextUtils.equals(userId, contentBean.getHandlerId())) {
            // Applies to every fromType. For fromType 1 it stays hidden, while the fromType 2
            // branch below can show the handle panel again for states 2 and 3.
            llLayoutBottomEventHandle.setVisibility(View.GONE);
        }

        // Panels follow the state: 1 shows assign, 2 or 3 shows handle, 4 shows audit. After that,
        // a non-empty role string without the fixed role id hides all three again, while an empty
        // role string leaves them as set.
        if (fromType == 2) {//我的待分配
            if (eventState == 1) {//草稿
                llLayoutBottomEventAssign.setVisibility(View.VISIBLE);
            } else if (eventState == 2 || eventState == 3) { //2处理中  3已处理
                llLayoutBottomEventHandle.setVisibility(View.VISIBLE);
            } else if (eventState == 4) { // 4审核中
                llLayoutBottomEventAudit.setVisibility(View.VISIBLE);
            }
            Log.e(TAG, "roleId: " + roleId);
            //没有该角色时隐藏处理、分配、审核操作
            if (!TextUtils.isEmpty(roleId)) {
                if (!roleId.contains("025299BE-7D5A-46AF-9FEA-96753604850B")) {
                    llLayoutBottomEventHandle.setVisibility(View.GONE);
                    llLayoutBottomEventAssign.setVisibility(View.GONE);
                    llLayoutBottomEventAudit.setVisibility(View.GONE);
                }
            }
            // Any appeal value above 0 shows the appeal details. Only a submitted appeal (value 1)
            // plus the role id opens the review panel.
            if (contentBean.getIsAppeal() > 0) {
                llLayoutBottomEventAppeal.setVisibility(View.VISIBLE);
                setEventAppealDetail(contentBean);
                //申诉已提交且有该角色时才能审核申诉
                if (contentBean.getIsAppeal() == 1 && !TextUtils.isEmpty(roleId)
                        && roleId.contains("025299BE-7D5A-46AF-9FEA-96753604850B")) {
                    ll_layout_bottom_event_appeal_check.setVisibility(View.VISIBLE);
                }
            }
        } else if (fromType == 1) { //我的待处理
            // The handle panel stays only for states 2 and 3, and only if the handler check above
            // did not already hide it.
            if (eventState != 2 && eventState != 3) { // 2处理中  3已处理
                llLayoutBottomEventHandle.setVisibility(View.GONE);
            }
        } else if (fromType == 3) { //我的待审核
            // The audit panel stays for every state except 2, 6, 7 and 8.
            if (eventState == 2 || eventState == 6 ||//2处理中 6已结束
                    eventState == 7 || eventState == 8) {//7关闭事件  8已取消
                llLayoutBottomEventAudit.setVisibility(View.GONE);
            }
        } else if (fromType == 4) { //我的待指派
            // The assign panel stays only for state 1.
            if (eventState != 1) {
                llLayoutBottomEventAssign.setVisibility(View.GONE);
            }
        } else if (fromType == 0) {
            // The report owner sees the appeal details whenever an appeal exists; no action panel
            // is shown for fromType 0.
            if (contentBean.getIsAppeal() > 0) {
                llLayoutBottomEventAppeal.setVisibility(View.VISIBLE);
                setEventAppealDetail(contentBean);
            } else {
                llLayoutBottomEventAppeal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 事件申诉详情
     * @param contentBean
     */
    private void setEventAppealDetail(EventInfoDetailBean.ContentBean contentBean) {
        // Value 1 shows only the appeal text, user and time, and hides the result block. Values 2
        // and 3 also fill the review result, the reviewer and the final audit with its outcome
        // label and punishment list. Other values change nothing.
        if (contentBean.getIsAppeal() == 1) { //1：申诉已提交  2：申诉审核通过  3申诉审核不通过
            ll_appeal_check_result.setVisibility(View.GONE);
            tv_event_appeal_describe.setText(StringUtil.noContent(contentBean.getAppealRemark()));
            tv_appeal_username.setText(StringUtil.unknownContent(contentBean.getAppealUserName()));
            tv_appeal_time.setText(StringUtil.unknownContent(contentBean.getAppealTime()));
        } else if (contentBean.getIsAppeal() == 2 || contentBean.getIsAppeal() == 3) {
            ll_appeal_check_result.setVisibility(View.VISIBLE);
            tv_event_appeal_describe.setText(StringUtil.noContent(contentBean.getAppealRemark()));
            tv_appeal_username.setText(StringUtil.unknownContent(contentBean.getAppealUserName()));
            tv_appeal_time.setText(StringUtil.unknownContent(contentBean.getAppealTime()));

            if (contentBean.getIsAppeal() == 2) {
                rb_appeal_check_result_normal.setChecked(true);
            } else {
                rb_appeal_check_result_error.setChecked(true);
            }
            tv_appeal_check_username.setText(StringUtil.unknownContent(contentBean.getAppealCheckUserName()));
            tv_appeal_check_time.setText(StringUtil.unknownContent(contentBean.getAppealCheckTime()));
            tv_appeal_check_remark.setText(StringUtil.noContent(contentBean.getAppealCheckRemark()));


            tv_event_final_audit_time.setText(StringUtil.unknownContent(contentBean.getCheckTime()));
            tv_event_final_audit_username.setText(StringUtil.unknownContent(contentBean.getCheckerName()));
            tv_event_final_audit_position.setText(StringUtil.unknownContent(contentBean.getCheckUserJob()));
            tv_event_final_audit_department.setText(StringUtil.unknownContent(contentBean.getCheckUserParment()));
            // Final audit outcome: 1 passed (green), 2 redo (yellow), 3 closed (red), 4 invalid
            // (yellow). Other values keep the layout's label.
            if (contentBean.getIsPass() == 1) {
                tv_event_final_audit_state.setText("审核通过");
                tv_event_final_audit_state.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
            } else if (contentBean.getIsPass() == 2) {
                tv_event_final_audit_state.setText("重新处理");
                tv_event_final_audit_state.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
            } else if (contentBean.getIsPass() == 3) {
                tv_event_final_audit_state.setText("关闭事件");
                tv_event_final_audit_state.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
            } else if (contentBean.getIsPass() == 4) {
                tv_event_final_audit_state.setText("无效事件");
                tv_event_final_audit_state.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
            }
            // An empty or missing reward list hides the punishment block instead of showing an
            // empty list.
            if (ListUtil.isEmpty(contentBean.getRewardList())) {
                ll_final_punish.setVisibility(View.GONE);
            } else {
                ll_final_punish.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_final_audit_punish.setLayoutManager(linearLayoutManager);

                EventAuditPunishAdapter eventAuditPunishAdapter = new EventAuditPunishAdapter(contentBean.getRewardList());
                rv_final_audit_punish.setAdapter(eventAuditPunishAdapter);
            }
            tv_event_final_audit_remark.setText(StringUtil.noContent(contentBean.getCheckRemark()));
        }
    }

    /**
     * The copy carries only the audit fields of the record and is marked item type 2, so the
     * adapter gets a separate audit row after the record. It is appended right after the original
     * because setUIData calls this immediately after adding that record.
     */
    private void copyListBean(EventInfoDetailBean.ContentBean.HandhistoryListBean handhistoryListBean) {
        EventInfoDetailBean.ContentBean.HandhistoryListBean handhistoryListBean1 = new EventInfoDetailBean.ContentBean.HandhistoryListBean();
        handhistoryListBean1.setItemType(2);
        handhistoryListBean1.setHandleCount(handhistoryListBean.getHandleCount());
        handhistoryListBean1.setIsPass(handhistoryListBean.getIsPass());
        handhistoryListBean1.setCheckTime(handhistoryListBean.getCheckTime());
        handhistoryListBean1.setCheckerName(handhistoryListBean.getCheckerName());
        handhistoryListBean1.setCheckUserJob(handhistoryListBean.getCheckUserJob());
        handhistoryListBean1.setCheckUserParment(handhistoryListBean.getCheckUserParment());
        handhistoryListBean1.setRewardList(handhistoryListBean.getRewardList());
        handhistoryListBean1.setCheckRemark(handhistoryListBean.getCheckRemark());
        eventHandleAuditList.add(handhistoryListBean1);
    }

    /**
     * Inflated with no parent because the view is only turned into a marker bitmap. Types other
     * than 0 and 1 keep the icon set in map_location_item.
     */
    private View getMapItemView(String address, int type) {
        View view = getLayoutInflater().inflate(R.layout.map_location_item, null);
        TextView tvLocationName = (TextView) view.findViewById(R.id.tv_location_name);
        ImageView ivLocationIcon = (ImageView) view.findViewById(R.id.iv_location_icon);
        tvLocationName.setText(address);
        if (type == 0) {
            ivLocationIcon.setImageResource(R.mipmap.location_over_time);
        } else if (type == 1) {
            ivLocationIcon.setImageResource(R.mipmap.location_to_process);
        }
        return view;
    }

    /**
     * Both invalid reason rows open the same dialog, since one reason id serves both panels.
     * Opening the problem type dialog first clears the breadcrumb so each selection starts from
     * the root.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_handle_invalid_reason, R.id.btn_event_handle_submit, R.id.btn_event_audit_submit,
            R.id.rl_event_problem_type, R.id.rl_assign_to, R.id.rl_assign_invalid_reason, R.id.rl_event_handle_cleaner,
            R.id.btn_event_assign_submit, R.id.btn_event_appeal_check_submit})
    public void OnClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Closes through ActivityManager rather than calling finish directly.
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_event_handle_submit:
                showHandleSubmitDialog();
                break;
            case R.id.rl_event_handle_cleaner:
                // The cleaner search also gets the current user id as "manager_id". The result
                // returns with EVENT_HANDLE_SELECT_CLEANER.
                intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_company_id", companyId);
                intent.putExtra("manager_id", userId);
                intent.putExtra("search_type", "3");
                startActivityForResult(intent, EVENT_HANDLE_SELECT_CLEANER);
                break;
            case R.id.btn_event_audit_submit:
                showAuditSubmitDialog();
                break;
            case R.id.rl_assign_to:
                // The assignee search sends only the company and type "2". The result returns with
                // SELECT_MANAGER_RESULT.
                intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_company_id", companyId);
                intent.putExtra("search_type", "2");
                startActivityForResult(intent, SELECT_MANAGER_RESULT);
                break;
            case R.id.rl_event_problem_type:
                eventProblemTypeNameList.clear();
                selectEventProblemType();
                break;
            case R.id.btn_event_assign_submit:
                showAssignSubmitDialog();
                break;
            case R.id.rl_handle_invalid_reason:
            case R.id.rl_assign_invalid_reason:
                selectEventInvalidType();
                break;
            case R.id.btn_event_appeal_check_submit:
                showAppealCheckSubmitDialog();
                break;
        }
    }

    /**
     * Has no input check, so an empty remark is sent as an empty string.
     */
    private void showAppealCheckSubmitDialog() {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("是否提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                eventAppealCheckSubmit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 事件申述审核提交
     */
    private void eventAppealCheckSubmit() {
        // Sends the remark text and appealCheckIsOk. On success it posts a list refresh and
        // finishes after 1000 ms; on a refusal it shows the server message and stays.
        showLoading("");
        NetWork.newInstance().CheckEventAppeal(token, companyId, eventId, et_event_appeal_check_remark.getText().toString(),
                appealCheckIsOk, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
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

    private void showAssignSubmitDialog() {
        // Validation by branch: "invalid" needs a reason id and "effective" needs an assignee id;
        // other values skip both checks.
        if (eventAssignIsOkType == 0) { //无效
            if (TextUtils.isEmpty(eventInvalidTypeId)) {
                ToastUtil.showShortToast("请选择无效原因");
                return;
            }
        } else if (eventAssignIsOkType == 1) { // 有效
            if (TextUtils.isEmpty(eventAssignUserId)) {
                ToastUtil.showShortToast("请选择分配人");
                return;
            }
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("是否提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                eventAssignSubmit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Sends both eventAssignUserId and eventInvalidTypeId along with the choice. Success shows a
     * toast, posts a refresh and finishes after 1000 ms.
     */
    private void eventAssignSubmit() {
        showLoading("");
        eventHandleImageStr = ListUtil.splitImageList(relaionIdEventHandleList);
        NetWork.newInstance().DistributionEventInfo(token, companyId, eventId, eventAssignUserId, eventAssignIsOkType,
                eventInvalidTypeId, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("分配成功！");
                                EventBusUtils.postListRefreshEvent();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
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
     * Only a problem type is checked, and only when isNeedType is 1. The audit result and the
     * remark may be left as they are.
     */
    private void showAuditSubmitDialog() {
        if (isNeedType == 1) {// 需要选事件类型
            if (TextUtils.isEmpty(eventProblemTypeId)) {
                ToastUtil.showShortToast("请选择事件问题类型");
                return;
            }
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("是否提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                eventAuditSubmit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Sends the problem type, the remark and the audit result code. On success a refresh is always
     * posted. With no content it toasts and finishes after 1000 ms; with content it opens
     * PunishListActivity with the event id, the auto flag and the list, then finishes at once.
     */
    private void eventAuditSubmit() {
        showLoading("");
        NetWork.newInstance().SaveCheckEventInfo(token, companyId, eventId, eventProblemTypeId, etEventAuditRemark.getText().toString(),
                eventAuditIsOkType, new Callback<EventAuditResultBean>() {
                    @Override
                    public void onResponse(Call<EventAuditResultBean> call, Response<EventAuditResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                EventBusUtils.postListRefreshEvent();
                                EventAuditResultBean.Content content = response.body().getContent();//如果 内容为空提示成功  刷新数据
                                if (content == null) {
                                    ToastUtil.showShortToast("提交成功！");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            });
                                        }
                                    }, 1000);
                                } else {
                                    IntentUtil.startActivity(MyReportDetailActivity.this,
                                            PunishListActivity.getIntent(eventId, content.getIsAuto(), content.getList()));
                                    finish();
                                }
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<EventAuditResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * Replaces any earlier dialog with a new bottom sheet, then loads the root level by passing an
     * empty id and name.
     */
    private void selectEventProblemType() {
        if (selectEventProblemTypeDialog != null) {
            selectEventProblemTypeDialog.dismiss();
        }
        selectEventProblemTypeDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_department, null);
        selectEventProblemTypeDialog.setContentView(view);
        Window window = selectEventProblemTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectEventProblemTypeDialog.show();
        RecyclerView rvDialog = selectEventProblemTypeDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvDialog.setLayoutManager(layoutManager1);
        getEventProblemTypeData("", "", rvDialog, selectEventProblemTypeDialog);
    }

    /**
     * One call per level. Example: root "" lists X; tapping X loads x and the breadcrumb becomes
     * [X]. Tapping its child Y makes it [X, Y]. If y has no children, the dialog hides and
     * eventProblemTypeId becomes y with Y's name shown. Tapping breadcrumb X trims it to [X] and
     * reloads x.
     */
    private void getEventProblemTypeData(String problemTypeId, String currentProblemTypeName, RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetEventTypeList(token, companyId, problemTypeId, new Callback<EventTypeListBean>() {
            @Override
            public void onResponse(Call<EventTypeListBean> call, Response<EventTypeListBean> response) {
                hideLoading();
                TextView tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
                LinearLayout llDialogTitle = dialog.findViewById(R.id.ll_dialog_title);
                RecyclerView rvDialogTitle = dialog.findViewById(R.id.rv_dialog_title);
                if (response.code() == 200 && response.body() != null) {
                    if (!"".equals(problemTypeId)) { // 如果id为空则为根目录
                        BottomDialogTitleBean bottomDialogTitleBean = new BottomDialogTitleBean();
                        bottomDialogTitleBean.setId(problemTypeId);
                        bottomDialogTitleBean.setName(currentProblemTypeName);
                        boolean isAdd = false;
                        // Looks for the id in the breadcrumb; a level that is already present is
                        // not added again, so reloading a breadcrumb entry keeps one copy.
                        for (int i = 0; i < eventProblemTypeNameList.size(); i++) {
                            if (eventProblemTypeNameList.get(i).getId().equals(problemTypeId)) {
                                isAdd = true; //点击底部导航已经存在的选项 不重复添加  根据id判断，id是唯一的
                                break;
                            }
                        }
                        if (!isAdd) {
                            eventProblemTypeNameList.add(bottomDialogTitleBean);
                        }
                        llDialogTitle.setVisibility(View.VISIBLE);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyReportDetailActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvDialogTitle.setLayoutManager(linearLayoutManager);
                        BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(MyReportDetailActivity.this, eventProblemTypeNameList);
                        // Highlights the last breadcrumb entry, which is the level just loaded.
                        bottomTitleSelectAdapter.setThisPosition(eventProblemTypeNameList.size() - 1);
                        rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                        bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A tap on the highlighted entry does nothing, because that level
                                // is already shown.
                                if (position == bottomTitleSelectAdapter.getthisPosition()) {
                                    // 已选中，不刷新
                                } else {

                                    /* 删除大于点击位的数据*/
                                    for (int i = position + 1; i < eventProblemTypeNameList.size(); i++) {
                                        // Stepping i back after each removal keeps the index at
                                        // position + 1, so every later entry goes. Example: size 4
                                        // and position 1 removes index 2 twice, leaving 2 entries.
                                        eventProblemTypeNameList.remove(i);
                                        i = i - 1;
                                    }

                                    bottomTitleSelectAdapter.setThisPosition(position);
                                    bottomTitleSelectAdapter.notifyDataSetChanged();

                                    getEventProblemTypeData(eventProblemTypeNameList.get(position).getId(),
                                            eventProblemTypeNameList.get(position).getName(), rvSelectCompany, dialog);
                                }
                            }
                        });
                    }

                    // An empty list or a false result ends the selection with the current level.
                    // At the root this stores an empty id and name.
                    if (ListUtil.isEmpty(response.body().getContent()) || !response.body().isResult()) { //没有下级子节点选择完毕
                        dialog.hide();
                        eventProblemTypeId = problemTypeId;
                        tvEventProblemType.setText(currentProblemTypeName);

                    } else {
                        //初始化问题类型列表
                        List<EventTypeListBean.ContentBean> contentBeanList = response.body().getContent();
                        EventProblemTypeAdapter eventTypeAdapter = new EventProblemTypeAdapter(MyReportDetailActivity.this, contentBeanList);
                        rvSelectCompany.setAdapter(eventTypeAdapter);
                        eventTypeAdapter.setOnItemClickListener(new EventProblemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Sets the root title back to the normal colour once a deeper
                                // level is picked.
                                tvDialogTitle.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                String id = contentBeanList.get(position).getId();
                                String problemName = contentBeanList.get(position).getProblemName();
                                Log.e(TAG, "current level id: " + id + " level name: " + problemName);
                                getEventProblemTypeData(id, problemName, rvSelectCompany, dialog);
                            }
                        });

                        //返回根目录重新选择问题类型
                        tvDialogTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Highlights the root title, clears the breadcrumb, hides the
                                // breadcrumb bar and reloads the root level.
                                tvDialogTitle.setTextColor(getResources().getColor(R.color.button_bg_color));
                                eventProblemTypeNameList.clear();
                                llDialogTitle.setVisibility(View.GONE);
                                getEventProblemTypeData("", "", rvSelectCompany, selectEventProblemTypeDialog);
                            }
                        });
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EventTypeListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Checks in order: "invalid" needs a reason; "effective" needs at least one uploaded photo id,
     * then a cleaner; every branch then needs a location fix. Example: effective with two uploads
     * and a cleaner but lat 0 still stops at the location message.
     */
    private void showHandleSubmitDialog() {
        if (eventHandleIsOkType == 0) { //无效
            if (TextUtils.isEmpty(eventInvalidTypeId)) {
                ToastUtil.showShortToast("请选择无效原因");
                return;
            }
        } else if (eventHandleIsOkType == 1) { // 有效
            //校验
            if (ListUtil.isEmpty(relaionIdEventHandleList)) {
                ToastUtil.showShortToast("请上传事件处理后图片");
                return;
            }
            if (TextUtils.isEmpty(eventHandleCleanerId)) {
                ToastUtil.showShortToast("请选择保洁员");
                return;
            }
        }
        if (lat == 0 || lng == 0) {
            ToastUtil.showShortToast("请打开定位权限，上传位置信息");
            return;
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("是否提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                eventHandleSubmit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * The photo ids are joined in upload completion order. The location, the explanation text, the
     * choice, the reason and the cleaner are sent together.
     */
    private void eventHandleSubmit() {
        showLoading("");
        eventHandleImageStr = ListUtil.splitImageList(relaionIdEventHandleList);
        NetWork.newInstance().SaveHandleEventInfo(token, companyId, eventId, lng, lat, etEventHandleExplain.getText().toString(),
                eventHandleImageStr, eventHandleIsOkType, eventInvalidTypeId, eventHandleCleanerId, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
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
     * Replaces any earlier reason dialog with a new bottom sheet titled for invalid reasons and
     * loads its list.
     */
    private void selectEventInvalidType() {
        if (selectInvalidReasonDialog != null) {
            selectInvalidReasonDialog.dismiss();
        }
        selectInvalidReasonDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_company, null);
        selectInvalidReasonDialog.setContentView(view);
        TextView dialogTitle = selectInvalidReasonDialog.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText("请选择无效原因");
        Window window = selectInvalidReasonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectInvalidReasonDialog.show();
        RecyclerView rvDialog = selectInvalidReasonDialog.findViewById(R.id.rv_select_company);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvDialog.setLayoutManager(layoutManager1);
        getInvalidEventReasonData(rvDialog, selectInvalidReasonDialog);
    }

    /**
     * Only the result flag is checked here, not the code. A successful reply with an empty list
     * leaves the dialog open with no rows.
     */
    private void getInvalidEventReasonData(RecyclerView rvSelectCompany, Dialog selectInvalidReasonDialog) {
        showLoading("");
        NetWork.newInstance().GetEventInvalidTypeList(token, companyId, new Callback<EventInvalidTypeListBean>() {
            @Override
            public void onResponse(Call<EventInvalidTypeListBean> call, Response<EventInvalidTypeListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            //初始化选择无效原因弹框
                            List<EventInvalidTypeListBean.ContentBean> contentBeanList = response.body().getContent();
                            SelectEventInvalidTypeAdapter eventInvalidTypeAdapter = new SelectEventInvalidTypeAdapter(MyReportDetailActivity.this, contentBeanList);
                            rvSelectCompany.setAdapter(eventInvalidTypeAdapter);
                            eventInvalidTypeAdapter.setOnItemClickListener(new SelectEventInvalidTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The picked name is written to the reason text of the assign and handle sections.
                                    eventInvalidTypeId = contentBeanList.get(position).getId();
                                    // Hides the dialog rather than dismissing it; the next open or
                                    // onDestroy dismisses the object.
                                    selectInvalidReasonDialog.hide();
                                    tvAssignInvalidReason.setText(contentBeanList.get(position).getInvalidName());
                                    tvHandleInvalidReason.setText(contentBeanList.get(position).getInvalidName());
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
            public void onFailure(Call<EventInvalidTypeListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 动态权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 200 with a non-empty result. When the permission is granted,
        // the inherited location client gets its option set and is stopped and then started again,
        // so location starts afresh.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
                    // 设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                    // 启动定位
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AMap MapView needs the activity's resume, pause, save and destroy calls forwarded to
        // it.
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
        // Dismisses every dialog this screen may still hold, so none of their windows outlives the
        // activity.
        super.onDestroy();
        if (null != gridMapView) {
            gridMapView.onDestroy();
        }


        if (selectInvalidReasonDialog != null) {
            selectInvalidReasonDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (selectEventProblemTypeDialog != null) {
            selectEventProblemTypeDialog.dismiss();
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        // The loading shown here is hidden by onLocationChanged on any location callback, whether
        // or not it succeeded.
        showLoading("");
        return true;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a success code updates the coordinates, and each later fix overwrites them, so
        // submits and uploads use the latest position.
        hideLoading();
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = aMapLocation.getLongitude();//获取经度
                lat = aMapLocation.getLatitude();//获取纬度
                Log.e(TAG, "经度： " + lng + " 纬度： " + lat);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Photo results are told apart by the picker's result code, person picks by RESULT_OK; the
        // request code then picks the target. Example: picking p1 and p2 adds two thumbnails and
        // shownImagePathList entries at once, while uploads may finish p2 first.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // The scratch list is cleared so that only this batch is added to the strip.
                    imageTempList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        final String path = images.get(i).path;
                        imageModel.setImg(path);
                        imageTempList.add(imageModel);
                        // Compression runs per image. Its callback uploads the compressed file and
                        // keeps the original path, so the relation id can later be matched to its
                        // thumbnail.
                        Flora.with().load(path).
                                compress(new com.syranor.flora.callback.Callback<String>() {
                                    @Override
                                    public void callback(String s) {//回调方法，s为压缩后的图片地址
                                        uploadImage(path, s, requestCode);
                                    }
                                });
                    }
                    // Thumbnails are added at once, before any upload finishes.
                    // deleteImageFromList finds a thumbnail's id by its image path.
                    if (requestCode == EVENT_HANDLE_REQUEST_CODE_PHOTO) {
                        iuvEventHandle.addImage(imageTempList);
                        for (ImageModel imageModel : imageTempList) {
                            shownImagePathList.add(imageModel.getImg());
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) { // 选择保洁员 、、指派
            if (requestCode == EVENT_HANDLE_SELECT_CLEANER) { //选择保洁员
                // The person search returns "use_person_id" and "use_person_name"; the id goes to
                // the matching field and the name to its text view.
                eventHandleCleanerId = data.getStringExtra("use_person_id");
                String  usePersonName = data.getStringExtra("use_person_name");
                Log.e(TAG, "onActivityResult: " + "eventHandleCleanerId: " + eventHandleCleanerId + " usePersonName: " + usePersonName);
                tvEventHandleCleanerName.setText(usePersonName);
            } else if (requestCode == SELECT_MANAGER_RESULT) { //指派
                eventAssignUserId = data.getStringExtra("use_person_id");
                tvAssignToUsername.setText(data.getStringExtra("use_person_name"));
            }
        }
        // The super call comes after this activity has handled the result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs once per compressed image. The relation id and the original path are recorded together
     * only on success and only for the handle photo request code. Both local files are deleted on
     * every outcome, after any recording.
     */
    private void uploadImage(String realImagePath, String imagePath, final int requestCode) {
        UploadProvertyImageParams params = new UploadProvertyImageParams();
        params.setAppPicType("6"); // 6事件照片
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(imagePath);
        params.setToken(token);
        params.setCompanyId(companyId);
        // The coordinates are sent as text; without a fix they are "0.0".
        params.setLat(lat + ""); //传入当前位置经纬度
        params.setLng(lng + "");
        // Each image shows its own loading message, and each response hides it.
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "uploadimage success relationid: " + response.body().getContent().getRelationId());
                            if (requestCode == EVENT_HANDLE_REQUEST_CODE_PHOTO) {
                                relaionIdEventHandleList.add(response.body().getContent().getRelationId());
                                // The original picker path is stored, not the compressed one,
                                // because shownImagePathList holds picker paths and
                                // deleteImageFromList matches on those.
                                relationImagePathList.add(realImagePath);
                            }
                            FileUtils.deleteLocalImage(MyReportDetailActivity.this, realImagePath); //删除本地原图片
                            FileUtils.deleteLocalImage(MyReportDetailActivity.this, imagePath); //删除压缩图片
                        } else {
                            FileUtils.deleteLocalImage(MyReportDetailActivity.this, realImagePath); //删除本地原图片
                            FileUtils.deleteLocalImage(MyReportDetailActivity.this, imagePath); //删除压缩图片
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    } else {
                        FileUtils.deleteLocalImage(MyReportDetailActivity.this, realImagePath); //删除本地原图片
                        FileUtils.deleteLocalImage(MyReportDetailActivity.this, imagePath); //删除压缩图片
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    FileUtils.deleteLocalImage(MyReportDetailActivity.this, realImagePath); //删除本地原图片
                    FileUtils.deleteLocalImage(MyReportDetailActivity.this, imagePath); //删除压缩图片
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                FileUtils.deleteLocalImage(MyReportDetailActivity.this, realImagePath); //删除本地原图片
                FileUtils.deleteLocalImage(MyReportDetailActivity.this, imagePath); //删除压缩图片
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
