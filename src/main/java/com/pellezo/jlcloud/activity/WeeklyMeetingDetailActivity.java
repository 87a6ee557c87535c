/*
 * Shows one weekly meeting's details and lets the user sign in to it with a location and a photo.
 * On create, it reads the meeting id and the starter flag from the intent and the token and
 * company id from SpUtils. It then loads details through the starter or participant endpoint; both
 * feed setUIData, which fills the views, stores the sign-in window and enables the sign-in button
 * only inside that window. Sign-in is a chain of callbacks: the button checks the window and
 * requests a location, onLocationChanged stores the coordinates and opens the image picker, and
 * onActivityResult compresses and uploads the picked image. A successful upload then sends the
 * sign-in with the returned relation id and reloads the details. lng, lat, gpsAddress, the window
 * dates and isSignIn are shared state across these steps.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.PartMeetingPersonAdapter;
import com.pellezo.jlcloud.adapter.WeeklyMeetingDetailSignInAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.PartMeetingPersonBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingDetailInfoBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyMeetingDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_meeting_sign_in_time)
    TextView tvMeetingSignInTime;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;
    @BindView(R.id.tv_meeting_remark)
    TextView tvMeetingRemark;
    @BindView(R.id.tv_meeting_create_time)
    TextView tvMeetingCreateTime;
    @BindView(R.id.btn_write)
    Button btnWrite;
    @BindView(R.id.rv_part_person)
    RecyclerView rvPartPerson;
    @BindView(R.id.rv_sign_in_record)
    RecyclerView rvSignInRecord;
    @BindView(R.id.ll_join_person)
    LinearLayout llJoinPerson;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;

    /**
     * Chooses which detail endpoint is called, both on create and after a sign-in. It also decides
     * whether the participant list and the write button are shown.
     */
    private boolean isStartUser;    //是否发起人
    private String meetingId;
    private String token;
    private String companyId;
    private String gpsAddress;
    /**
     * Set from the server's loginUserSign flag in setUIData, and to true after a successful
     * sign-in. While true, the window checks leave the sign-in button disabled.
     */
    private boolean isSignIn;
    /**
     * Both window bounds stay null until setUIData parses them. While either is null,
     * refreshLocation and isCanSignIn change nothing.
     */
    private Date startSignInDate;
    private Date endSignInDate;
    /**
     * The coordinates stay 0.0 until a successful location fix, and are sent with both the photo
     * upload and the sign-in.
     */
    private double lng;
    private double lat;

    private ImagePicker imagePicker;
    /**
     * Request code for the picker started in onLocationChanged; onActivityResult only acts on
     * results carrying it.
     */
    private static final int REQUEST_CODE_PHOTO = 129;

    private String TAG = "WeeklyMeetingDetailActivity ";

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
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("周例会详情");
        Intent intent = getIntent();
        // Neither extra is checked. A missing id is passed on to the endpoints as null, and a
        // missing flag means participant.
        meetingId=intent.getStringExtra("id");
        isStartUser=intent.getBooleanExtra("isStartUser",false);
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        initImagePicker();
        if (isStartUser){   //发起人
            llJoinPerson.setVisibility(View.VISIBLE);
            btnWrite.setVisibility(View.VISIBLE);
            // Starters see the participant list and the write button and load through the creator
            // endpoint. Everyone else has both hidden and loads through the participant endpoint.
            getMeetingInfoAsStarter();
        } else {    //参会人
            llJoinPerson.setVisibility(View.GONE);
            btnWrite.setVisibility(View.GONE);
            getMeetingInfoAsParticipant();
        }
    }

    //发起人获取详情
    private void getMeetingInfoAsStarter(){
        // The loading indicator is cleared in every callback branch, success or failure.
        showLoading("");
        NetWork.newInstance().GetMeetingModel_Creater(token, companyId, meetingId, new Callback<WeeklyMeetingDetailInfoBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingDetailInfoBean> call, Response<WeeklyMeetingDetailInfoBean> response) {
                hideLoading();
                // Success needs HTTP 200, a body, code "0" and result true. A successful reply
                // with null content is ignored without any message.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        if (response.body().getContent() != null) {
                            setUIData(response.body().getContent());
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingDetailInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    //参会人获取详情
    private void getMeetingInfoAsParticipant(){
        showLoading("");
        // Same handling as the starter request; only the endpoint differs.
        NetWork.newInstance().GetMeetingModel_Parter(token, companyId, meetingId, new Callback<WeeklyMeetingDetailInfoBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingDetailInfoBean> call, Response<WeeklyMeetingDetailInfoBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        if (response.body().getContent() != null) {
                            setUIData(response.body().getContent());
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingDetailInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    private void setUIData(WeeklyMeetingDetailInfoBean.ContentBean content){
        // The meeting model is used without a null check, so a content without one fails here.
        WeeklyMeetingDetailInfoBean.MeetingModelBean meetingModel = content.getMeetingModel();
        isSignIn=meetingModel.isLoginUserSign();
        tvArea.setText(StringUtil.unknownContent(meetingModel.getDepartmentName()));
        tvName.setText(StringUtil.unknownContent(meetingModel.getStarterName()));
        // Any parse failure inside this block skips the rest of it, including the button state.
        // The fields set after the catch are still filled.
        try {
            String s = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", meetingModel.getStartTime()));
            String e = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", meetingModel.getEndTime()));
            // The week start and end arrive as "yyyy-MM-dd" and are shown as "MM/dd", prefixed
            // with the week number.
            tvWeek.setText("第"+meetingModel.getWeekCount()+"周 "+s+"-"+e);
            // The window bounds are assigned inside the format calls, so a failed parse leaves the
            // bound from any earlier load in place. For example, a sign time of 08:30:00 and an
            // end of 09:00:00 show "08:30-09:00".
            String s1 = SimpleDateFormatUtils.getFormatStrByPatternAndDate("HH:mm", startSignInDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", meetingModel.getSignTime()));
            String s2 = SimpleDateFormatUtils.getFormatStrByPatternAndDate("HH:mm", endSignInDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", meetingModel.getEndSignTime()));
            tvMeetingSignInTime.setText(s1+"-"+s2);
            if (isSignIn){
                btnSignIn.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                btnSignIn.setEnabled(false);
            }else{
                // The window is inclusive at both ends. If either bound is null, the button keeps
                // whatever state it already had.
                if (startSignInDate!=null&&endSignInDate!=null){
                    if (new Date().getTime()>=startSignInDate.getTime()&&new Date().getTime()<=endSignInDate.getTime()){
                        btnSignIn.setEnabled(true);
                        btnSignIn.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                    }else{
                        btnSignIn.setEnabled(false);
                        btnSignIn.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMeetingTime.setText(StringUtil.unknownContent(meetingModel.getMeetingTime()));
        tvMeetingType.setText(StringUtil.unknownContent(meetingModel.getPartTypeName()));
        tvMeetingRemark.setText(StringUtil.unknownContent(meetingModel.getContent()));
        tvMeetingCreateTime.setText(StringUtil.unknownContent(meetingModel.getCreateTime()));
        // Each participant becomes a name-and-color item in a five-column grid. Every load builds
        // a new adapter, so a reload replaces the grid.
        if (!ListUtil.isEmpty(content.getUserList())){
            List<PartMeetingPersonBean> strings = new ArrayList<>();
            for (int i = 0; i < content.getUserList().size(); i++) {
                PartMeetingPersonBean p = new PartMeetingPersonBean();
                p.setName(content.getUserList().get(i).getUserName());
                p.setColor(content.getUserList().get(i).getColor());
                strings.add(p);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            rvPartPerson.setLayoutManager(layoutManager);
            PartMeetingPersonAdapter partMeetingPersonAdapter = new PartMeetingPersonAdapter(strings,this);
            rvPartPerson.setAdapter(partMeetingPersonAdapter);
        }
        final List<WeeklyMeetingDetailInfoBean.SignLogBean> signLogList = content.getSignLogList();
        // When the sign log is empty, the list is left untouched, so an adapter from an earlier
        // load stays in place.
        if (!ListUtil.isEmpty(signLogList)){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSignInRecord.setLayoutManager(layoutManager);
            final WeeklyMeetingDetailSignInAdapter signInAdapter = new WeeklyMeetingDetailSignInAdapter(signLogList, this);
            rvSignInRecord.setAdapter(signInAdapter);
            signInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Tapping a record's image opens the viewer on that single image at index
                        // 0, using the same URL for the big image and the thumbnail.
                        case R.id.iv_item:
                            List<ImageInfo> urlList=new ArrayList<>();
                            ImageInfo imageInfo=new ImageInfo();
                            imageInfo.setBigImageUrl(signLogList.get(position).getImageUrl());
                            imageInfo.setThumbnailUrl(signLogList.get(position).getImageUrl());
                            urlList.add(imageInfo);
                            IntentUtil.startActivity(WeeklyMeetingDetailActivity.this,PictureCheckActivity.getIntent((ArrayList<ImageInfo>) urlList,0));
                        break;
                    }
                }
            });
        }
    }

    //计算签到按钮状态
    private void isCanSignIn(){
        if (!isSignIn){
            if (startSignInDate != null && endSignInDate != null) {
                if (new Date().getTime() >= startSignInDate.getTime() && new Date().getTime() <= endSignInDate.getTime()) {
                    btnSignIn.setEnabled(true);
                    btnSignIn.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                } else {
                    btnSignIn.setEnabled(false);
                    btnSignIn.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                }
            }
        }
    }

    void initImagePicker() {
        // ImagePicker.getInstance returns one shared instance, so these settings are what the
        // ImageGridActivity started in onLocationChanged uses. Single mode means one image per
        // pick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @OnClick({R.id.toolbar_back, R.id.btn_sign_in, R.id.btn_write})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_sign_in:
                refreshLocation();
                break;
            case R.id.btn_write:
                // Reachable only by starters, since the button is hidden for participants. It
                // hands the meeting id to WeeklyMeetingActivity under the key "meetingId".
                Intent intent = new Intent(this,WeeklyMeetingActivity.class);
                intent.putExtra("meetingId",meetingId);
                startActivity(intent);
                break;
        }
    }

    private void refreshLocation(){
        // The window is checked again at tap time because the button state was computed when
        // details loaded, and the window may have closed since. With either bound null the tap
        // does nothing.
        if (startSignInDate != null && endSignInDate != null) {
            if (new Date().getTime() >= startSignInDate.getTime() && new Date().getTime() <= endSignInDate.getTime()) {
                showLoading("");
                // The loading indicator stays up until onLocationChanged gets a location result.
                initLocationOption();
            } else {
                btnSignIn.setEnabled(false);
                btnSignIn.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                ToastUtil.showShortToast("不在签到时间范围内，暂时无法签到");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mLocationClient != null) {
                        mLocationClient.setLocationOption(mLocationOption);
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                } else {
                    hideLoading();
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG,"onActivityResult "+resultCode);
        // Only picker item results for REQUEST_CODE_PHOTO are handled. Each picked image is
        // compressed, then uploaded in its own request.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null&&images.size()>0){
                    for (int i = 0; i < images.size(); i++) {
                        // The original path is kept final so the upload callback can delete both
                        // the original and the compressed file.
                        final String path = images.get(i).path;
                        Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                            @Override
                            public void callback(String compressPath) {
                                uploadImage(path,compressPath);
                            }
                        });
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    //上传图片
    private void uploadImage(final String srcPath, final String path) {
        UploadProvertyImageParams uploadRequestParams = new UploadProvertyImageParams();
        uploadRequestParams.setAppPicType("8");
        uploadRequestParams.setAppID();
        uploadRequestParams.setAppKey();
        uploadRequestParams.setCheckImage(path);
        uploadRequestParams.setToken(token);
        uploadRequestParams.setCompanyId(companyId);
        // The coordinates go as strings, for example "0.0" when no fix was stored.
        uploadRequestParams.setLat(lat + "");
        uploadRequestParams.setLng(lng + "");
        showLoading("正在上传照片...");
        NetWork.newInstance().uploadCarImage(uploadRequestParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传照片成功！");
                            // The relation id from the upload ties the photo to the sign-in
                            // request made next.
                            String relationId = response.body().getContent().getRelationId();
                            //直接签到
                            toSignIn(relationId);
                            //删除图片
                            deleteLocalImage(srcPath, path);
                        } else {
                            //删除图片
                            deleteLocalImage(srcPath, path);
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    } else {
                        //删除图片
                        deleteLocalImage(srcPath, path);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    //删除图片
                    deleteLocalImage(srcPath, path);
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                //删除图片
                deleteLocalImage(srcPath, path);
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Sends the meeting id, the stored coordinates and address, and the photo's relation id.
     */
    private void toSignIn(String relationId){
        showLoading("");
        NetWork.newInstance().SaveMeetingSignAdd(token, companyId,meetingId,lng,lat,gpsAddress,relationId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("签到成功！");
                        // The flag and the grey, disabled button are set before the reload so a
                        // second tap cannot sign in again while the details refresh.
                        isSignIn=true;
                        btnSignIn.setBackgroundColor(getResources().getColor(R.color.text_color_grey));
                        btnSignIn.setEnabled(false);
                        if (isStartUser){
                            getMeetingInfoAsStarter();
                        }else{
                            getMeetingInfoAsParticipant();
                        }
                        // After a sign-in, the details reload through the same role's endpoint,
                        // and a list refresh event is posted so other screens can update.
                        EventBusUtils.postListRefreshEvent();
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

    //删除本地图片
    private void deleteLocalImage(String srcPath, String path) {
        // Removes the picked original first, then the compressed copy.
        FileUtils.deleteLocalImage(this, srcPath);
        FileUtils.deleteLocalImage(this, path);
    }

    /**
     * Only a fix with error code 0 moves on. It stores the location used by the upload and the
     * sign-in, then opens the photo picker. A null location or any other error code only clears
     * the loading indicator.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        hideLoading();
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The fix is stored before the picker opens, because the later upload and sign-in
                // read these fields.
                lng = aMapLocation.getLongitude();
                lat = aMapLocation.getLatitude();
                gpsAddress = aMapLocation.getAddress();
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                intent.putExtra("TYPE", 1);
                // The chosen image comes back through onActivityResult with REQUEST_CODE_PHOTO.
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        }
    }

    @Override
    protected int getContentView() {
        // Layout inflated for this screen; the bound views above come from it.
        return R.layout.activity_weekly_meeting_detail;
    }
}
