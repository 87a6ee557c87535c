/*
 * Collects and submits a repair or maintenance registration for one application. The screen holds
 * a time, an actual handling type, a duration with a unit, photos, a remark and a list of project
 * entries with a running cost total. The from_type extra relabels the screen and picks which save
 * endpoint runs, and an isEdit extra prefills every field from intent extras. Photos are
 * compressed and uploaded one at a time; for each photo shown, relationIdList holds its path until
 * the upload answers, and then the returned relation id or nothing. Projects change through
 * RepairAddProjectActivity results, while submitting validates the form, joins image ids,
 * serialises the projects with Gson and, after confirmation, posts everything and closes this
 * screen and the matching detail screen on success.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syranor.flora.Flora;
import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.RepairAddProjectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairRegisterCommitActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_time_name)
    TextView tvTimeName;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.rb_direct_repair)
    RadioButton rbDirectRepair;
    @BindView(R.id.rb_repair_change)
    RadioButton rbRepairChange;
    @BindView(R.id.rg_actual_type)
    RadioGroup rgActualType;
    @BindView(R.id.et_actual_time)
    EditText etActualTime;
    @BindView(R.id.tv_actual_time_unit)
    TextView tvActualTimeUnit;
    @BindView(R.id.et_parts_name)
    EditText etPartsName;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.add_image_iv)
    ImageUploadView addImageIv;
    @BindView(R.id.tv_describe_name)
    TextView tvDescribeName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_project_total_money)
    TextView tvProjectTotalMoney;

    private static final int REQUEST_CODE_PHOTO = 150;//图片
    private static final int REQUEST_CODE_ADD_PROJECT = 155;//添加项目


    private String token;
    private String companyId;
    private String applyId;
    private String repairTime;
    private String TAG = getClass().getName();
    /**
     * Entries line up with the shown photos. This list, not imageList, is what showCommitDialog
     * joins into eventReportImageStr, so a photo counts toward submission only through its entry
     * here.
     */
    private List<String> relationIdList = new ArrayList<>();
    /**
     * Scratch list handed to addImageIv.addImage. It is filled from the intent in edit mode and
     * refilled on each new pick, so it holds only the images of the latest addImage call.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    private ImagePicker imagePicker;
    /**
     * Built from relationIdList in showCommitDialog and read by both submit methods, so it
     * reflects the photos as they were when the confirm dialog opened.
     */
    private String eventReportImageStr;
    private DialogUtil dialogInstance;
    /**
     * Overwritten in create by the from_type extra. If that extra is absent the value becomes
     * null, so neither label branch runs, and every later "1" check treats the screen as
     * maintenance.
     */
    private String fromType = "1";//1、维修，2 保养
    /**
     * Sent as the actual handling type: "1" for the direct radio button and "2" for the change
     * one. The radio group listener keeps it in step, and initUI sets it from the intent in edit
     * mode.
     */
    private String actualRepairTypeId = "1";
    /**
     * Holds the id of the unit shown in tvActualTimeUnit. selectExpectTimeUnit changes it together
     * with the label, and initUI sets it from the actualTimeUnitId extra.
     */
    private String actualTimeUnitId = "1";//1、小时，2 天，3 月
    private CommonSelectDialog commonSelectDialog;
    private LinearLayoutManager addProjectLayoutManager;
    private RepairAddProjectAdapter repairAddProjectAdapter;
    /**
     * Backing list shared with repairAddProjectAdapter. Every change to it is followed by
     * notifyDataSetChanged, so the rows on screen match the list before the total is recomputed
     * from it.
     */
    private List<RepairAddProjectBean> addProjectList = new ArrayList<>();
    private String projectJson;//项目信息 json

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register_commit;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The token and company id read here go into every upload and submit call. The time
        // defaults to now at minute precision and is replaced by initUI in edit mode.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        repairTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", new Date());
        tvRepairTime.setText(repairTime);
        Intent intent = getIntent();
        fromType = intent.getStringExtra("from_type");
        applyId = intent.getStringExtra("id");
        initImagePicker();
        initEvent();

        // The adapter must exist before initUI runs, because initUI fills addProjectList and then
        // calls notifyDataSetChanged on this adapter.
        addProjectLayoutManager = new LinearLayoutManager(this);
        addProjectLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProject.setLayoutManager(addProjectLayoutManager);
        repairAddProjectAdapter = new RepairAddProjectAdapter(addProjectList);
        rvProject.setAdapter(repairAddProjectAdapter);
        repairAddProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit control opens the editor. It passes add_type 1 with the row
                // position and bean, and the editor's answer comes back through onActivityResult
                // with an updateType that says whether to replace or delete that row.
                if (view.getId() == R.id.tv_edit) {//修改数据
                    Intent intent1 = new Intent(RepairRegisterCommitActivity.this, RepairAddProjectActivity.class);
                    intent1.putExtra("add_type", 1);
                    intent1.putExtra("position", position);
                    intent1.putExtra("repairAddProjectBean", (Serializable) addProjectList.get(position));
                    startActivityForResult(intent1, REQUEST_CODE_ADD_PROJECT);
                }
            }
        });
        // Read here but used only after the labels are set and the adapter exists. Prefilling
        // happens only when the caller passes true.
        boolean isEdit = intent.getBooleanExtra("isEdit", false);//编辑已有登记
        // Only "1" and "2" relabel the screen; any other value keeps the layout's own texts.
        if (TextUtils.equals("1", fromType)) {//维修
            toolbarTitle.setText("维修登记");
            tvTimeName.setText("维修时间");
            rbDirectRepair.setText("直接维修");
            tvImageName.setText("维修图片");
            tvDescribeName.setText("维修说明");
            etDescribe.setHint("维修说明...(50字以内)");
            tvProjectTitle.setText("维修项目");
        } else if (TextUtils.equals("2", fromType)) {//保养
            toolbarTitle.setText("保养登记");
            tvTimeName.setText("保养时间");
            rbDirectRepair.setText("直接保养");
            tvImageName.setText("保养图片");
            tvDescribeName.setText("保养说明");
            etDescribe.setHint("保养说明...(50字以内)");
            tvProjectTitle.setText("保养项目");
        }
        if (isEdit) {
            initUI();
        }
    }

    /**
     * 初始化View 数据
     */
    private void initUI() {
        // Reads an existing registration from the same extras that opened the screen. Any
        // actualTypeId other than "1", including null, checks the change button instead of the
        // direct one.
        Intent intent = getIntent();
        repairTime = intent.getStringExtra("repairTime");
        tvRepairTime.setText(repairTime);
        actualRepairTypeId = intent.getStringExtra("actualTypeId");//实际类型
        if (TextUtils.equals("1", actualRepairTypeId)) {
            rbDirectRepair.setChecked(true);
        } else {
            rbRepairChange.setChecked(true);
        }
        etActualTime.setText(intent.getStringExtra("actualTime"));//实际时间
        actualTimeUnitId = intent.getStringExtra("actualTimeUnitId");
        tvActualTimeUnit.setText(intent.getStringExtra("actualTimeUnitName"));
        // Existing photos are already uploaded, so each one puts its stored relation id at the
        // same index as its ImageModel, with no pending path stage.
        List<AssetRepairInfoBean.ImageListBean> imageList1 = (List<AssetRepairInfoBean.ImageListBean>) intent.getSerializableExtra("imageList");//维修图片
        if (!ListUtil.isEmpty(imageList1)) {
            for (int i = 0; i < imageList1.size(); i++) {
                ImageModel imageModel = new ImageModel();
                imageModel.setImg(imageList1.get(i).getResourceUrl());
                imageList.add(imageModel);
                relationIdList.add(imageList1.get(i).getResourceRelationId());

            }
            addImageIv.addImage(imageList);
        }
        etDescribe.setText(intent.getStringExtra("registerRemark"));//登记说明
        List<RepairAddProjectBean> projectList = (List<RepairAddProjectBean>) intent.getSerializableExtra("projectList");//维修项目
        if (!ListUtil.isEmpty(projectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                projectList.get(i).setEditType(0);
            }
            addProjectList.addAll(projectList);
        }
        repairAddProjectAdapter.notifyDataSetChanged();
        if (!ListUtil.isEmpty(addProjectList)) {
            // Costs are summed as BigDecimal from their string values. For example, "12.5" and
            // "7.5" give 20.0, shown as "20.0". The label is left as it was when there are no
            // projects.
            BigDecimal a = BigDecimal.ZERO;
            for (int i = 0; i < addProjectList.size(); i++) {
                a = a.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));// 价格
            }
            tvProjectTotalMoney.setText(a.toPlainString());
        }

    }

    /**
     * 初始化图片
     */
    void initImagePicker() {
        // Called from create before initEvent, so these settings are in place before the add-image
        // handler can open ImageGridActivity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);                      //设置图片选择模式 true：多选，false：单选
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);                        //选中数量限制
        imagePicker.setSaveRectangle(true);                      //保存裁剪的图片
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initEvent() {

        // Keeps actualRepairTypeId in step with the checked button; a checked id matching neither
        // button leaves it unchanged.
        rgActualType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == rbDirectRepair.getId()) {
                    actualRepairTypeId = "1";
                } else if (checkedId == rbRepairChange.getId()) {
                    actualRepairTypeId = "2";
                }
            }
        });

        addImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {//跳转到图片选择器

                // The picked images come back to onActivityResult with
                // ImagePicker.RESULT_CODE_ITEMS and REQUEST_CODE_PHOTO.
                Intent intent = new Intent(RepairRegisterCommitActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", false);  //是否带拍照
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int position) {//删除图片
                // The image is removed from the view first and then from relationIdList at the
                // same index, so later positions in both lists stay aligned.
                addImageIv.delImage(position);
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imageModelList, int clickPosition) {//图标大图查看

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(4)
                .setmPicSize(ImageUploadView.dp2px(this, 80));

    }

    // Replaces the slot keyed by path with its relation id, or drops the slot and its image when
    // relationId is null.
    private void settlePendingImage(String path, String relationId) {
        // The entry is found by the original path, not by position, because answers to earlier
        // uploads may already have removed entries and shifted indices. For example, picking p1
        // and p2 gives [p1, p2]. If p1's upload answers 77, the list becomes [77, p2]. If p2 then
        // fails, index 1 is removed from both the list and the view, leaving [77]. indexOf takes
        // the first match, and a path already settled or deleted is gone, so a late answer for it
        // does nothing.
        int index = relationIdList.indexOf(path);
        if (index < 0) {
            return;
        }
        if (relationId != null) {
            relationIdList.set(index, relationId);
        } else {
            relationIdList.remove(index);
            addImageIv.delImage(index);
        }
    }

    /**
     * Removes the relationId at the same position as the deleted image. Every shown image holds a
     * slot in relationIdList at its own position, keyed by its path until its upload settles.
     */
    private void deleteJsonObject(int deletePos) {
        // 上传失败的图片没有对应的 relationId
        if (!ListUtil.isEmpty(relationIdList) && deletePos >= 0 && deletePos < relationIdList.size()) {
            // Deleting a photo whose upload is still pending removes its path entry too, so that
            // upload's later answer finds nothing to settle and leaves the view alone.
            relationIdList.remove(deletePos);
        }
    }

    /**
     * Adding a project opens the same editor as the row edit control, but with add_type 0 and no
     * bean. Its result returns with updateType 0 and is appended to the list.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_actual_time_unit, R.id.rl_repair_time, R.id.btn_register, R.id.tv_add_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_register://提交
                showCommitDialog();
                break;
            case R.id.ll_actual_time_unit://选择   登记时间单位
                selectExpectTimeUnit();
                break;
            case R.id.rl_repair_time:
                selectRepairTime();
                break;
            case R.id.tv_add_project://添加项目
                Intent intent = new Intent(RepairRegisterCommitActivity.this, RepairAddProjectActivity.class);
                intent.putExtra("add_type", 0);
                startActivityForResult(intent, REQUEST_CODE_ADD_PROJECT);
                break;
        }
    }

    /**
     * 确认提交对话框
     */
    private void showCommitDialog() {
        //校验数据
        if (TextUtils.isEmpty(repairTime)) {
            // The checks run in this order: time, duration, projects, then photos. The first
            // failure shows its toast and stops. The wording follows fromType, and any value other
            // than "1" gets the maintenance texts.
            if (TextUtils.equals("1", fromType)) {
                ToastUtil.showShortToast("请选择维修时间");
            } else {
                ToastUtil.showShortToast("请选择保养时间");
            }
            return;
        }
        if (TextUtils.isEmpty(etActualTime.getText().toString())) {
            ToastUtil.showShortToast("请输入实际时长");
            return;
        }
        if (ListUtil.isEmpty(addProjectList)) {//项目信息为空
            if (TextUtils.equals("1", fromType)) {
                ToastUtil.showShortToast("请添加维修项目");
            } else {
                ToastUtil.showShortToast("请添加保养项目");
            }
            return;
        }
        if (!ListUtil.isEmpty(addProjectList)) {//拼接各项目图片
            for (int i = 0; i < addProjectList.size(); i++) {
                List<AssetRepairInfoBean.ImageListBean> imageList = addProjectList.get(i).getImageList();
                // Each project's image relation ids are joined with commas into its imageStr
                // before serialisation. For example, ids r1, r2 and r3 give "r1,r2,r3", and a
                // project with no images gets an empty string.
                String itemImage = "";
                if (!ListUtil.isEmpty(imageList)) {
                    StringBuilder itemImageRelationId = new StringBuilder();
                    for (int j = 0; j < imageList.size(); j++) {
                        //拼接图片
                        if (j == imageList.size() - 1) {//最后一个不加 ,
                            itemImageRelationId.append(imageList.get(j).getResourceRelationId());
                        } else {
                            itemImageRelationId.append(imageList.get(j).getResourceRelationId()).append(",");
                        }

                    }
                    itemImage = itemImageRelationId.toString();
                }
                addProjectList.get(i).setImageStr(itemImage);
            }
        }
        Gson gson = new Gson();
        // Serialised after the imageStr step, so the JSON carries the joined ids. The JSON is
        // built even when the photo check below then stops submission.
        projectJson = gson.toJson(addProjectList);
        //登记图片
        eventReportImageStr = ListUtil.splitImageList(relationIdList);
        if (TextUtils.isEmpty(eventReportImageStr)) {
            if (TextUtils.equals("1", fromType)) {
                ToastUtil.showShortToast("请上传维修图片");
            } else {
                ToastUtil.showShortToast("请上传保养图片");
            }

            return;
        }
        // Submission starts only from the OK button. Cancel just closes the dialog and leaves the
        // form and the prepared strings as they were.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                // Same rule as the labels: "1" posts a repair registration, and any other value
                // posts a maintenance one.
                if (TextUtils.equals("1", fromType)) {//维修
                    repairRegisterCommit();
                } else {//保养
                    maintainRegisterCommit();
                }
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 保养登记提交
     */
    private void maintainRegisterCommit() {
        // Sends the form fields together with eventReportImageStr and projectJson, so it depends
        // on showCommitDialog having prepared them. The total comes from the label text rather
        // than being recomputed here.
        showLoading("");
        NetWork.newInstance().saveAssetMaintainRegist(
                token, companyId, applyId, actualRepairTypeId
                , "", etActualTime.getText().toString(),
                actualTimeUnitId, StringUtil.zeroContent(tvProjectTotalMoney.getText().toString()), repairTime,
                etDescribe.getText().toString(), eventReportImageStr, projectJson, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success needs HTTP 200, a body, code "0" and a true result. A body that
                        // fails the last two checks shows the server message, and anything else
                        // shows a network error.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                // On success, a list refresh event is posted, and both the
                                // maintenance detail screen and this one are closed through
                                // ActivityManager.
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(MaintainDetailActivity.class);
                                ActivityManager.getInstance().finish(RepairRegisterCommitActivity.this);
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
     * 维修登记提交
     */
    private void repairRegisterCommit() {
        // Mirrors maintainRegisterCommit but uses the repair endpoint, and on success it closes
        // RepairDetailActivity instead of MaintainDetailActivity.
        showLoading("");
        NetWork.newInstance().saveAssetRepairRegist(
                token, companyId, applyId, actualRepairTypeId
                , "", etActualTime.getText().toString(),
                actualTimeUnitId, StringUtil.zeroContent(tvProjectTotalMoney.getText().toString()), repairTime,
                etDescribe.getText().toString(), eventReportImageStr, projectJson, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.class);
                                ActivityManager.getInstance().finish(RepairRegisterCommitActivity.this);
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
     * 实际时长单位
     */
    private void selectExpectTimeUnit() {
        // The three unit options are rebuilt each time the chooser opens, and their ids match the
        // values actualTimeUnitId can hold. For example, tapping position 1 stores "2" and shows
        // 天.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean expectTimeHour = new CommonSelectDialogBean();
        expectTimeHour.setId("1");
        expectTimeHour.setName("小时");
        CommonSelectDialogBean expectTimeDay = new CommonSelectDialogBean();
        expectTimeDay.setId("2");
        expectTimeDay.setName("天");
        CommonSelectDialogBean expectTimeMonth = new CommonSelectDialogBean();
        expectTimeMonth.setId("3");
        expectTimeMonth.setName("月");
        dataList.add(expectTimeHour);
        dataList.add(expectTimeDay);
        dataList.add(expectTimeMonth);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen id and name are stored together, so the sent unit id always matches
                // the visible label after a pick.
                actualTimeUnitId = dataList.get(position).getId();
                tvActualTimeUnit.setText(dataList.get(position).getName());
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 选择维修时间
     */
    private void selectRepairTime() {
        // The picked date replaces repairTime in the same minute-precision format as the default
        // set in create, so the time check in showCommitDialog sees a non-empty value.
        TimePickerBuilder pvTime = new TimePickerBuilder(RepairRegisterCommitActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //维修时间
                repairTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                tvRepairTime.setText(repairTime);
            }
        });
        pvTime.setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    if (images.size() > 0) {
                        // A non-empty pick replaces the contents of imageList with the new paths
                        // before they are passed to addImageIv. Each also takes a slot in
                        // relationIdList, keyed by its path until its upload settles.
                        imageList.clear();
                        for (int i = 0; i < images.size(); i++) {
                            ImageModel imageModel = new ImageModel();

                            final String path = images.get(i).path;//原图
                            imageModel.setImg(path);
                            imageList.add(imageModel);
                            relationIdList.add(path);

                            // Compression runs asynchronously. Each callback uploads the
                            // compressed file but keys the result by the original path, since that
                            // is what went into relationIdList. Answers may arrive in any order,
                            // and settlePendingImage finds each entry by its path.
                            Flora.with().load(path)
                                    .compress(new com.syranor.flora.callback.Callback<String>() {
                                        @Override
                                        public void callback(String s) {//压缩图
                                            uploadImage(path, s);
                                        }
                                    });
                        }
                        addImageIv.addImage(imageList);
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_PROJECT) {//项目
            // updateType 0 appends the returned bean. Type 1 removes the bean at position and
            // re-inserts the new one there, so its row keeps its place. Type 2 deletes the row at
            // position. Position defaults to 0 when absent, and a null bean for type 0 or 1 leaves
            // the list unchanged.
            int updateType = data.getIntExtra("updateType", 0);
            if (updateType == 0 || updateType == 1) {//增加,编辑
                RepairAddProjectBean repairAddProjectBean = (RepairAddProjectBean) data.getSerializableExtra("repairAddProjectBean");
                if (repairAddProjectBean != null) {
                    if (updateType == 0) {//增加
                        addProjectList.add(repairAddProjectBean);
                    } else {
                        int position = data.getIntExtra("position", 0);
                        addProjectList.remove(position);
                        addProjectList.add(position, repairAddProjectBean);
                    }
                }
            } else if (updateType == 2) { //删除
                int position = data.getIntExtra("position", 0);
                addProjectList.remove(position);
            }
            // The list is refreshed for every project result, including an updateType outside 0 to
            // 2.
            repairAddProjectAdapter.notifyDataSetChanged();
            if (!ListUtil.isEmpty(addProjectList) || updateType == 2) {//项目总金额
                // Same total as in initUI(), recomputed after each add, edit or delete. When the
                // last project has just been deleted the sum is zero, so the total is reset to it.
                BigDecimal a = BigDecimal.ZERO;
                for (int i = 0; i < addProjectList.size(); i++) {
                    a = a.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));// 价格
                }
                tvProjectTotalMoney.setText(a.toPlainString());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 上传图片
     */
    private void uploadImage(String originImagePath, String compressImagePath) {

        // Uploads the compressed file with the stored token and company id. Every outcome, success
        // or failure, hides the loading view and ends in settlePendingImage, so each picked path
        // leaves its pending state once its answer arrives.
        UploadProvertyImageParams uploadImageParams = new UploadProvertyImageParams();
        uploadImageParams.setAppPicType("10");
        uploadImageParams.setAppID();
        uploadImageParams.setAppKey();
        uploadImageParams.setCheckImage(compressImagePath);
        uploadImageParams.setToken(token);
        uploadImageParams.setCompanyId(companyId);
        showLoading("正在上传...");
        NetWork.newInstance().uploadCarImage(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {//上传成功
                        if (response.body().getContent() != null) {
                            ToastUtil.showShortToast("上传成功");
                            Log.e(TAG, "upload image success relationId: " + response.body().getContent().getRelationId());
                            // The returned id replaces the image's slot, so ids stay in the
                            // order images were picked.
                            settlePendingImage(originImagePath, response.body().getContent().getRelationId());
                        } else {
                            // A success without content carries no relation id, so the photo is
                            // dropped from the view and the list, as if the upload had failed.
                            settlePendingImage(originImagePath, null);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        settlePendingImage(originImagePath, null);
                    }

                } else {
                    ToastUtil.showShortToast("网络错误！");
                    settlePendingImage(originImagePath, null);
                }

            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
                settlePendingImage(originImagePath, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still open as the screen goes away. Each dialog field stays null until
        // that dialog is first opened, hence the checks.
        super.onDestroy();
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
