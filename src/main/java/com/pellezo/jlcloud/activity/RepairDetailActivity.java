/*
 * Shows one repair request loaded by id and lets the user act on it, with the from_type extra
 * choosing which panel and submit apply. create reads the extras and the stored token and company
 * id, then starts getRepairDetail; its callback runs setUIData, which fills the views and project
 * list, then initLayout to pick visible panels and initRepairComment to prefill the approval form.
 * Pickers, the person search and the project editor write shared fields such as checkPass,
 * repairTypeId, registerPersonId, analyseReasonId and addProjectList. The commit button checks
 * those fields, asks for confirmation and calls one of five submit methods; success posts a list
 * refresh and closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.adapter.RepairAddProjectAdapter;
import com.pellezo.jlcloud.adapter.RepairDetailApplyCommentAdapter;
import com.pellezo.jlcloud.adapter.RepairDetailCommentCheckAdapter;
import com.pellezo.jlcloud.adapter.RepairRegisterCommentCheckAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.data.bean.RepairCompanyBean;
import com.pellezo.jlcloud.data.bean.RepairReasonListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_apply_comment)
    RecyclerView rvApplyComment;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_apply_state)
    TextView tvApplyState;
    @BindView(R.id.tv_apply_user_name)
    TextView tvApplyUserName;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_asset_type)
    TextView tvAssetType;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.ll_current_mileage)
    LinearLayout llCurrentMileage;
    @BindView(R.id.tv_current_mileage)
    TextView tvCurrentMileage;
    @BindView(R.id.ll_last_maintain_mileage)
    LinearLayout llLastMaintainMileage;
    @BindView(R.id.tv_last_maintain_mile)
    TextView tvLastMaintainMile;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_happen_address)
    TextView tvHappenAddress;
    @BindView(R.id.tv_tire_mending)
    TextView tvTireMending;
    @BindView(R.id.tv_fault_describe)
    TextView tvFaultDescribe;
    @BindView(R.id.rv_image_panel)
    RecyclerView rvImagePanel;
    @BindView(R.id.tv_apply_advise_type)
    TextView tvApplyAdviseType;
    @BindView(R.id.tv_apply_expect_money)
    TextView tvApplyExpectMoney;
    @BindView(R.id.tv_apply_expect_time)
    TextView tvApplyExpectTime;
    @BindView(R.id.tv_other_advise)
    TextView tvOtherAdvise;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.rv_comment_check)
    RecyclerView rvCommentCheck;
    @BindView(R.id.rv_register_and_comment_and_check)
    RecyclerView rvRegisterAndCommentAndCheck;
    @BindView(R.id.ll_comment_check_dialog)
    LinearLayout llCommentCheckDialog;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rg_pass)
    RadioGroup rgPass;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.rb_not_pass)
    RadioButton rbNotPass;
    @BindView(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @BindView(R.id.et_comment_advise)
    EditText etCommentAdvise;
    @BindView(R.id.ll_repair_detail_apply)
    LinearLayout llRepairDetailApply;
    @BindView(R.id.ll_repair_detail_analyse)
    LinearLayout llRepairDetailAnalyse;
    @BindView(R.id.tv_analyse_user_name)
    TextView tvAnalyseUserName;
    @BindView(R.id.tv_analyse_time)
    TextView tvAnalyseTime;
    @BindView(R.id.tv_analyse_state)
    TextView tvAnalyseState;
    @BindView(R.id.tv_analyse_reason)
    TextView tvAnalyseReason;
    @BindView(R.id.tv_analyse_advise)
    TextView tvAnalyseAdvise;
    @BindView(R.id.ll_analyse_bottom_layout)
    LinearLayout llAnalyseBottomLayout;
    @BindView(R.id.tv_analyse_reason_select)
    TextView tvAnalyseReasonSelect;
    @BindView(R.id.et_analyse_advise)
    EditText etAnalyseAdvise;
    @BindView(R.id.ll_repair_project)
    LinearLayout llRepairProject;
    @BindView(R.id.rg_repair_advise_type)
    RadioGroup rgRepairAdviseType;
    @BindView(R.id.rb_direct_repair)
    RadioButton rbDirectRepair;
    @BindView(R.id.rb_repair_change)
    RadioButton rbRepairChange;
    @BindView(R.id.tv_repair_company)
    TextView tvRepairCompany;
    @BindView(R.id.ll_repair_company)
    LinearLayout llRepairCompany;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.et_expect_min_money)
    EditText etExpectMinMoney;
    @BindView(R.id.et_expect_max_money)
    EditText etExpectMaxMoney;
    @BindView(R.id.et_expect_time)
    EditText etExpectTime;
    @BindView(R.id.tv_expect_time_unit)
    TextView tvExpectTimeUnit;
    @BindView(R.id.tv_project_total_money)
    TextView tvProjectTotalMoney;
    @BindView(R.id.tv_repair_company_select)
    TextView tvRepairCompanySelect;
    @BindView(R.id.tv_register_person)
    TextView tvRegisterPerson;
    @BindView(R.id.rl_repair_company)
    RelativeLayout rlRepairCompany;
    @BindView(R.id.tv_apply_advise_select)
    TextView tvApplyAdviseSelect;
    @BindView(R.id.tv_comment_advise_select)
    TextView tvCommentAdviseSelect;
    @BindView(R.id.rl_advise_select)
    RelativeLayout rlAdviseSelect;
    /**
     * Confirmation dialog built by showCommitDialog; kept in a field so its own button listener
     * and onDestroy can dismiss it.
     */
    private DialogUtil dialogInstance;

    /**
     * Decision sent by the approve and review submits. It starts at 1 (pass), so a submit made
     * without touching the radio group is sent as a pass; the rgPass listener sets 0 or 2 for
     * not-pass depending on fromType.
     */
    private int checkPass = 1;
    /**
     * Advice type sent by commentCommit. The radio listener maps direct repair to "1" and
     * replacement to "2", and initRepairComment then overwrites it with the server's first repair
     * type.
     */
    private String repairAdviseTypeId = "1";
    private String expectTimeUnitId = "1"; // 小时
    /**
     * token and companyId are read from SpUtils in create and passed to every NetWork call on this
     * screen.
     */
    private String token;
    private String companyId;
    /**
     * Record id from the id extra; used to load the detail and by the approve, analyse and
     * registration-approval submits.
     */
    private String detailId;
    /**
     * Shared by the time-unit, company, method and analyse-reason pickers; each replaces it, and
     * onDestroy dismisses whichever one was shown last.
     */
    private CommonSelectDialog commonSelectDialog;
    /**
     * Id of the chosen repair company; prefilled from the first plan and required by
     * showCommitDialog when repairTypeId is "1".
     */
    private String repairCompanySelectId;
    /**
     * Repair project rows shown in rvProject. The adapter holds this same list, so each change
     * here is followed by notifyDataSetChanged; commentCommit sends it as JSON.
     */
    private List<RepairAddProjectBean> addProjectList = new ArrayList<>();
    private RepairAddProjectAdapter repairAddProjectAdapter;
    private LinearLayoutManager addProjectLayoutManager;
    /**
     * Request code for RepairAddProjectActivity, used both for adding a row and for editing an
     * editable one.
     */
    private static final int REQUEST_CODE_ADD_PROJECT = 155;
    /**
     * Person id returned by UsePersonSearchActivity; required at submit when the repair type is
     * not "1", and emptied by initRepairComment for types other than "2" and "3".
     */
    private String registerPersonId;
    private static final int SELECT_INVENTORY_USE_PERSON = 102;
    /**
     * Loaded detail, stored by setUIData; the edit actions read it, and initLayout shows the edit
     * button only after a load has succeeded.
     */
    private AssetRepairInfoBean.ContentBean assetRepairInfoBean;
    /**
     * Value of the from_type extra, default 0. It selects the branch in initLayout, the not-pass
     * value in rgPass, the checks in showCommitDialog and which submit runs.
     */
    private int fromType;
    /**
     * Chosen repair method id: "1", "2" or "3" from repairAdviseSelect, or the first plan's type
     * from initRepairComment. "1" requires a company and makes the register person row ignore
     * taps.
     */
    private String repairTypeId;
    /**
     * Last entry of the registration list with the record's registPartList attached; registerEdit
     * reads it.
     */
    private AssetRepairInfoBean.RegistListBean registerInfoBean;
    /**
     * Read from the sys_work_record_id extra only for fromType 5 and 8, whose submits send it
     * instead of detailId.
     */
    private String sysWorkRecordId;
    /**
     * Set by the analyse reason picker; showCommitDialog requires it for fromType 10 and
     * analyseCommit sends it.
     */
    private String analyseReasonId;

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
        // Sets a white status bar with dark font before the layout id is handed back.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // A missing from_type gives 0, which no branch of initLayout, showCommitDialog or the
        // confirm handler matches, so nothing can be submitted for it.
        fromType = getIntent().getIntExtra("from_type", 0);
        detailId = getIntent().getStringExtra("id");
        SpUtils spUtils = new SpUtils(RepairDetailActivity.this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        toolbarTitle.setText("维修详情");
        // 获取详情
        getRepairDetail();
        // 事件添加
        initEvent();
        // setUIData calls notifyDataSetChanged on repairAddProjectAdapter, so the response to the
        // request started above must arrive after these lines have created the adapter.
        addProjectLayoutManager = new LinearLayoutManager(RepairDetailActivity.this);
        addProjectLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProject.setLayoutManager(addProjectLayoutManager);
        // Adapter and activity share addProjectList; rows are changed in place and the adapter is
        // told afterwards.
        repairAddProjectAdapter = new RepairAddProjectAdapter(addProjectList);
        rvProject.setAdapter(repairAddProjectAdapter);
        // 维修项目编辑
        repairAddProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Intent intent = new Intent(RepairDetailActivity.this, RepairAddProjectActivity.class);
                        // The row is passed as Serializable; for editable rows the edited copy
                        // comes back in the result and replaces this entry.
                        intent.putExtra("repairAddProjectBean", (Serializable) addProjectList.get(position));
                        // editType 0 rows open for editing with their position, so
                        // onActivityResult can replace or delete them; editType 1 rows open
                        // read-only with add_type 2 and no result is awaited. Any other editType
                        // does nothing.
                        if (addProjectList.get(position).getEditType() == 0) {
                            intent.putExtra("add_type", 1);
                            intent.putExtra("position", position);
                            startActivityForResult(intent, REQUEST_CODE_ADD_PROJECT);
                        } else if (addProjectList.get(position).getEditType() == 1) {
                            intent.putExtra("add_type", 2);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void initEvent() {
        // Maps the pass/not-pass radio to checkPass and the comment box. For fromType 3 pass shows
        // the box, for 13 it stays hidden. Not-pass is 0 for 3 and 13 but 2 for 5 and 8, e.g.
        // rejecting a fromType 8 review sends 2; other fromTypes keep the previous value.
        rgPass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbPass.getId()) {
                    checkPass = 1;
                    if (fromType == 3) {
                        llCommentLayout.setVisibility(View.VISIBLE);
                    } else if (fromType == 13) {
                        llCommentLayout.setVisibility(View.GONE);
                    }
                } else if (checkedId == rbNotPass.getId()) {
                    llCommentLayout.setVisibility(View.GONE);
                    if (fromType == 3 || fromType == 13) {
                        checkPass = 0;
                    } else if (fromType == 5 || fromType == 8) {
                        checkPass = 2;
                    }
                }
            }
        });
        // 建议处理方式：直接维修与维修更换
        rgRepairAdviseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than these two radios leaves repairAdviseTypeId unchanged.
                if (checkedId == rbDirectRepair.getId()) {
                    repairAdviseTypeId = "1";
                } else if (checkedId == rbRepairChange.getId()) {
                    repairAdviseTypeId = "2";
                }
            }
        });
    }

    /**
     * 根据不同状态显示不同的布局
     *
     * @param applyState
     */
    private void initLayout(int applyState, AssetRepairInfoBean.ContentBean assetRepairInfoBean) {
        // Each branch only shows or hides panels for its own fromType; views it does not touch
        // keep their layout defaults. The action panel appears only for states the branch accepts,
        // e.g. fromType 5 needs state 4 with isCanApplyCheck 1 and fromType 8 needs state 9 with
        // isCanRegistCheck 1.
        switch (fromType) {
            case 1:
                // fromType 1 offers editing only in states 1 and 3; the tap leads to repairEdit.
                if (applyState == 1 || applyState == 3) {
                    toolbarRight.setVisibility(View.VISIBLE);
                    toolbarRight.setText("编辑");
                    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
                }
                break;
            case 3: // 待我审批
                llAnalyseBottomLayout.setVisibility(View.GONE);
                // States 2 and 5 open the approval panel with the comment box; setUIData keeps
                // project rows editable in exactly these states.
                if (applyState == 2 || applyState == 5) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审批");
                    etCommentAdvise.setHint("请输入审批意见...");
                }
                break;
            case 5: // 待我审核
                // Needed by checkCommit; taken from the intent rather than from the loaded record.
                sysWorkRecordId = getIntent().getStringExtra("sys_work_record_id");
                llAnalyseBottomLayout.setVisibility(View.GONE);
                if (applyState == 4 && assetRepairInfoBean.getIsCanApplyCheck() == 1) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审核");
                    etCommentAdvise.setHint("请输入审核意见...");
                }
                break;
            case 7:
                // Hides the applicant sections, project list and approval history; case 12 hides
                // the same four views.
                rvApplyComment.setVisibility(View.GONE);
                rvCommentCheck.setVisibility(View.GONE);
                llRepairDetailApply.setVisibility(View.GONE);
                llRepairProject.setVisibility(View.GONE);
                break;
            case 8: // 登记审核
                sysWorkRecordId = getIntent().getStringExtra("sys_work_record_id");
                llAnalyseBottomLayout.setVisibility(View.GONE);
                if (applyState == 9 && assetRepairInfoBean.getIsCanRegistCheck() == 1) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审核");
                    etCommentAdvise.setHint("请输入审核意见...");
                }
                break;
            case 10: // 待我分析
                llCommentCheckDialog.setVisibility(View.GONE);
                // The analyse panel and button appear only in state 11; the reason picker and
                // advice box live inside llAnalyseBottomLayout.
                if (applyState == 11) {
                    btnCommit.setVisibility(View.VISIBLE);
                    llAnalyseBottomLayout.setVisibility(View.VISIBLE);
                    btnCommit.setText("分析");
                }
                break;
            case 11:
                llRepairDetailAnalyse.setVisibility(View.VISIBLE);
                break;
            case 12:
                rvApplyComment.setVisibility(View.GONE);
                rvCommentCheck.setVisibility(View.GONE);
                llRepairDetailApply.setVisibility(View.GONE);
                llRepairProject.setVisibility(View.GONE);
                // Edit leads to registerEdit, which reads registerInfoBean from the last
                // registration entry.
                if (applyState == 8 || applyState == 10) {
                    toolbarRight.setVisibility(View.VISIBLE);
                    toolbarRight.setText("编辑");
                    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
                }
                break;
            case 13: // 登记审批
                // Unlike cases 5 and 8 no capability flag is checked, and sysWorkRecordId is not
                // read because registerCommentCommit sends detailId.
                if (applyState == 7 || applyState == 10) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("登记审批");
                    etCommentAdvise.setHint("请输入登记审批意见...");
                }
                break;
        }
        // Applied after the switch, so state 3 hides the applicant panel for every fromType,
        // including branches that showed other panels.
        if (applyState == 3) {
            llRepairDetailApply.setVisibility(View.GONE);
        }
    }

    // 获取维修详情
    private void getRepairDetail() {
        // Success needs HTTP 200, a body, isResult true, code "0" and non-null content. A server
        // refusal toasts its message, a transport or HTTP failure toasts a fixed network error,
        // and the screen stays open with its views unfilled.
        showLoading("");
        NetWork.newInstance().getAssetRepairInfo(token, companyId, detailId, new Callback<AssetRepairInfoBean>() {
            @Override
            public void onResponse(Call<AssetRepairInfoBean> call, Response<AssetRepairInfoBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    AssetRepairInfoBean body = response.body();
                    if (body.isResult() && TextUtils.equals("0", body.getCode()) && body.getContent() != null) {
                        AssetRepairInfoBean.ContentBean content = body.getContent();
                        if (null != content) {
                            setUIData(content);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetRepairInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    // 设置界面数据
    private void setUIData(AssetRepairInfoBean.ContentBean assetRepairInfoBean) {
        // Stored first so the edit actions and later steps can read the same record.
        this.assetRepairInfoBean = assetRepairInfoBean;
        // 申请单状态
        tvApplyState.setText(StringUtil.emptyContent(assetRepairInfoBean.getApplyStateName()));
        int applyState = assetRepairInfoBean.getApplyState();
        // Status badge colour: states 3, 5, 8 and 10 use the f53838 colour resource, state 12 the
        // 29a439 one, and every other state the button colour.
        if (applyState == 3 || applyState == 5 || applyState == 8 || applyState == 10) {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.text_bg_color_f53838));
        } else if (applyState == 12) {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.text_bg_color_29a439));
        } else {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
        }
        // 申请单审批意见
        List<AssetRepairInfoBean.AppletNoPassListBean> appletNoPassList = assetRepairInfoBean.getAppletNoPassList();
        // Hidden when ListUtil reports the list empty; otherwise a new vertical adapter is
        // attached for these applicant comments.
        if (ListUtil.isEmpty(appletNoPassList)) {
            rvApplyComment.setVisibility(View.GONE);
        } else {
            rvApplyComment.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvApplyComment.setLayoutManager(linearLayoutManager);
            RepairDetailApplyCommentAdapter repairDetailApplyCommentAdapter = new RepairDetailApplyCommentAdapter(appletNoPassList);
            rvApplyComment.setAdapter(repairDetailApplyCommentAdapter);
        }
        // 申请人
        tvApplyUserName.setText(StringUtil.emptyContent(assetRepairInfoBean.getCreateUserName()));
        // 申请时间
        tvApplyTime.setText(StringUtil.emptyContent(assetRepairInfoBean.getCreateTime()));
        // 资产类型
        String assetTypeName = assetRepairInfoBean.getAssetTypeName();
        tvAssetType.setText(StringUtil.emptyContent(assetTypeName));
        // 资产名称
        tvAssetName.setText(StringUtil.emptyContent(assetRepairInfoBean.getAssetName()));
        // 根据车辆显示是否显示里程
        if (!TextUtils.isEmpty(assetTypeName) && assetTypeName.contains("车")) {
            llCurrentMileage.setVisibility(View.VISIBLE);
            tvCurrentMileage.setText(StringUtil.emptyContent(assetRepairInfoBean.getMileage()));
            llLastMaintainMileage.setVisibility(View.VISIBLE);
            tvLastMaintainMile.setText(StringUtil.emptyContent(assetRepairInfoBean.getLastMileage()));
        } else {
            llCurrentMileage.setVisibility(View.GONE);
            llLastMaintainMileage.setVisibility(View.GONE);
        }
        // 故障发生时间
        tvHappenTime.setText(StringUtil.emptyContent(assetRepairInfoBean.getHappenTime()));
        // 故障发生地点
        tvHappenAddress.setText(StringUtil.emptyContent(assetRepairInfoBean.getHappenAddress()));
        // 是否补胎
        tvTireMending.setText(StringUtil.emptyContent(assetRepairInfoBean.getIsTireMendingName()));
        // 故障描述
        tvFaultDescribe.setText(StringUtil.emptyContent(assetRepairInfoBean.getFaultRemark()));
        // 维修方式
        tvApplyAdviseSelect.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstPlaneRepairTypeName()));
        // 维修厂商
        if (TextUtils.equals("1", assetRepairInfoBean.getFirstPlaneRepairType())) {
            llRepairCompany.setVisibility(View.VISIBLE);
            tvRepairCompany.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairCompanyName()));
        } else {
            llRepairCompany.setVisibility(View.GONE);
        }
        // 建议处理方式
        tvApplyAdviseType.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairTypeName()));
        // 预期费用
        tvApplyExpectMoney.setText(StringUtil.zeroContent(assetRepairInfoBean.getFirstCost2()));
        // 预期时长
        tvApplyExpectTime.setText(StringUtil.zeroContent(assetRepairInfoBean.getFirstNeedTime()) + StringUtil.emptyContent(assetRepairInfoBean.getFirstNeedTimeUnitName()));
        // 其他建议
        tvOtherAdvise.setText(StringUtil.emptyContent(assetRepairInfoBean.getRemark()));
        // 图片显示
        if (!ListUtil.isEmpty(assetRepairInfoBean.getImageList())) { // 有图片
            // Two lists are built from the same URLs in the same order: ImageInfo entries, using
            // one URL as both big image and thumbnail, feed the full-screen viewer, and ImageBean
            // entries feed the horizontal strip. Equal order lets a tapped strip position index
            // straight into the viewer list.
            LinearLayoutManager ll = new LinearLayoutManager(RepairDetailActivity.this);
            ll.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<ImageInfo> mEventReportBigList = new ArrayList<>();
            List<ImageBean> list = new ArrayList<>();
            rvImagePanel.setLayoutManager(ll);
            for (int i = 0; i < assetRepairInfoBean.getImageList().size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                mEventReportBigList.add(imageInfo);
                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                list.add(imageBean);
            }
            ImageForAssetDetailAdapter adapter = new ImageForAssetDetailAdapter(RepairDetailActivity.this, list);

            rvImagePanel.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The cast holds because mEventReportBigList is created as an ArrayList above.
                    IntentUtil.startActivity(RepairDetailActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) mEventReportBigList, position));
                }
            });

        } else { // 无图片
            // Only this branch changes the panel's visibility; the image branch relies on its
            // default.
            rvImagePanel.setVisibility(View.GONE);
        }
        // 维修项目集合
        addProjectList.addAll(assetRepairInfoBean.getAppletPartList());
        // addProjectList is appended to, not replaced; getRepairDetail runs only from create, so
        // it starts empty. Rows keep their loaded editType only for fromType 3 in state 2 or 5; in
        // every other case each row is forced to editType 1, which opens the project screen
        // read-only.
        if (fromType == 3) { // 待我审批，添加维修项目按钮显示
            if (applyState == 2 || applyState == 5) {
                tvAddProject.setVisibility(View.VISIBLE);
            } else {
                tvAddProject.setVisibility(View.GONE);
                if (!ListUtil.isEmpty(addProjectList)) {
                    for (int i = 0; i < addProjectList.size(); i++) {
                        addProjectList.get(i).setEditType(1);
                    }
                }
            }
        } else {
            tvAddProject.setVisibility(View.GONE);
            if (!ListUtil.isEmpty(addProjectList)) {
                for (int i = 0; i < addProjectList.size(); i++) {
                    addProjectList.get(i).setEditType(1);
                }
            }
        }
        // Comes after the editType changes so the rows are drawn with their final state.
        repairAddProjectAdapter.notifyDataSetChanged();
        // 设置维修项目总金额
        if (!ListUtil.isEmpty(addProjectList)) {
            // Sums the project costs exactly, so each cost must parse as a number. Costs
            // "120.5" and "80" show "200.5", and "0.1" and "0.2" show "0.3"; whole sums keep a
            // trailing ".0", so "100" and "50" show "150.0". The same text prefills the maximum
            // expected money.
            BigDecimal totalCost = BigDecimal.ZERO;
            // Double.parseDouble throws on a null or non-numeric cost and nothing here catches it,
            // so the rest of setUIData, including initLayout and initRepairComment, would not run.
            for (int i = 0; i < addProjectList.size(); i++) {
                totalCost = totalCost.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));
            }
            tvProjectTotalMoney.setText(totalCost.toPlainString());
            etExpectMaxMoney.setText(totalCost.toPlainString());
        }
        // 审批意见
        List<AssetRepairInfoBean.ApproveListBean> approveList = assetRepairInfoBean.getApproveList();
        if (ListUtil.isEmpty(approveList)) {
            rvCommentCheck.setVisibility(View.GONE);
        } else {
            // Approval history gets a new vertical adapter each load; an empty list hides it.
            rvCommentCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCommentCheck.setLayoutManager(linearLayoutManager);
            RepairDetailCommentCheckAdapter repairDetailCommentCheckAdapter = new RepairDetailCommentCheckAdapter(approveList);
            rvCommentCheck.setAdapter(repairDetailCommentCheckAdapter);
        }
        // 登记、审核
        List<AssetRepairInfoBean.RegistListBean> registList = assetRepairInfoBean.getRegistList();
        if (ListUtil.isEmpty(registList)) {
            rvRegisterAndCommentAndCheck.setVisibility(View.GONE);
        } else {
            // The record-level registPartList is attached to the last registration entry only, so
            // the adapter shows parts under the latest registration; that same entry becomes
            // registerInfoBean for registerEdit.
            registList.get(registList.size() - 1).setRegistPartList(assetRepairInfoBean.getRegistPartList());
            registerInfoBean = registList.get(registList.size() - 1);
            rvRegisterAndCommentAndCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRegisterAndCommentAndCheck.setLayoutManager(linearLayoutManager);
            RepairRegisterCommentCheckAdapter repairRegisterCommentCheckAdapter = new RepairRegisterCommentCheckAdapter(registList);
            rvRegisterAndCommentAndCheck.setAdapter(repairRegisterCommentCheckAdapter);
        }
        // 分析结果
        tvAnalyseUserName.setText(StringUtil.emptyContent(assetRepairInfoBean.getAnalyUserName()));
        tvAnalyseTime.setText(StringUtil.emptyContent(assetRepairInfoBean.getAnalyTime()));
        tvAnalyseState.setText(StringUtil.emptyContent(assetRepairInfoBean.getAnalyStateStr()));
        tvAnalyseReason.setText(StringUtil.emptyContent(assetRepairInfoBean.getAnalyReasonStr()));
        tvAnalyseAdvise.setText(StringUtil.emptyContent(assetRepairInfoBean.getAnalyRemark()));
        // 显示布局
        initLayout(applyState, assetRepairInfoBean);
        // 设置维修建议
        initRepairComment(assetRepairInfoBean);
    }

    //根据建议方式自动设置布局
    private void initRepairComment(AssetRepairInfoBean.ContentBean contentBean) {
        // Prefills the approval form from the applicant's first plan: method, company, advice type
        // and register person. Any exception is printed and swallowed, so a failure part way
        // leaves the later fields as they were while the screen stays usable.
        try {
            String firstPlaneRepairTypeName = StringUtil.emptyContent(contentBean.getFirstPlaneRepairTypeName());
            String type = "1";
            if ("外部维修".equals(firstPlaneRepairTypeName)) {
                type = "1";
            } else if ("内部维修".equals(firstPlaneRepairTypeName)) {
                type = "2";
            } else if ("集团售后维修".equals(firstPlaneRepairTypeName)) {
                type = "3";
            }

            String firstPlaneRepairType = contentBean.getFirstPlaneRepairType();
            // The shown name comes from the plan's name field while repairTypeId takes its id
            // field, so the two follow the server's own pairing.
            tvCommentAdviseSelect.setText(firstPlaneRepairTypeName);
            tvCommentAdviseSelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            repairTypeId = firstPlaneRepairType;
            if (TextUtils.equals("1", repairTypeId)) {
                rlRepairCompany.setVisibility(View.VISIBLE);
                repairCompanySelectId = contentBean.getFirstRepairCompanyId();
                tvRepairCompanySelect.setText(contentBean.getFirstRepairCompanyName());
                tvRepairCompanySelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            } else {
                rlRepairCompany.setVisibility(View.GONE);
            }
            // Only the name 更换配件 checks the replacement radio; any other or null name checks
            // direct repair.
            if ("更换配件".equals(contentBean.getFirstRepairTypeName())) {
                rbRepairChange.setChecked(true);
            } else {
                rbDirectRepair.setChecked(true);
            }
            // Must come after the setChecked calls, which run the radio listener from initEvent;
            // otherwise its "1" or "2" would stay in place of the plan's own id.
            repairAdviseTypeId = contentBean.getFirstRepairType();
            // For every type except "2" and "3", including "1" and null, registerPersonId is
            // emptied and the company contact's name is shown; showCommitDialog asks for no person
            // when the type is "1".
            if (! ("2".equals(firstPlaneRepairType) || "3".equals(firstPlaneRepairType))){
                registerPersonId = "";
                String firstRepairCompanyUserName = contentBean.getFirstRepairCompanyUserName();
                tvRegisterPerson.setText(firstRepairCompanyUserName);
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife calls this for each listed id; a new case only runs once its id is added to this
     * list as well.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_add_project, R.id.ll_expect_time_unit, R.id.btn_commit,
            R.id.rl_repair_company, R.id.rl_register_person, R.id.rl_analyse_reason, R.id.toolbar_right,
            R.id.rl_advise_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Edit goes to the apply form for fromType 1 and to the registration form for
                // fromType 12; initLayout only shows the button in those two cases.
                if (fromType == 1) {
                    // 编辑
                    repairEdit();
                } else if (fromType == 12) {
                    // 编辑
                    registerEdit();
                }
                break;
            case R.id.tv_add_project:
                // add_type 0 opens an empty project form; onActivityResult appends a result that
                // comes back with updateType 0.
                Intent intent = new Intent(RepairDetailActivity.this, RepairAddProjectActivity.class);
                intent.putExtra("add_type", 0);
                startActivityForResult(intent, REQUEST_CODE_ADD_PROJECT);
                break;
            case R.id.ll_expect_time_unit:
                selectExpectTimeUnit();
                break;
            case R.id.btn_commit:
                showCommitDialog();
                break;
            case R.id.rl_advise_select:
                repairAdviseSelect();
                break;
            case R.id.rl_repair_company:
                getRepairCompanyData();
                break;
            case R.id.rl_register_person:
                // With repair type "1" the register person follows the chosen company's contact,
                // so the search is not opened.
                if (TextUtils.equals("1", repairTypeId)) {
                    return;
                }
                // Searches people of the current company; the picked id and name return under
                // use_person_id and use_person_name.
                Intent intent4 = new Intent(RepairDetailActivity.this, UsePersonSearchActivity.class);
                intent4.putExtra("search_company_id", companyId);
                intent4.putExtra("search_type", "0");
                startActivityForResult(intent4, SELECT_INVENTORY_USE_PERSON);
                break;
            case R.id.rl_analyse_reason:
                getAnalyseReasonData();
                break;
        }
    }

    // 重新登记提交
    private void registerEdit() {
        // Opens the registration form in edit mode, prefilled from registerInfoBean and the
        // record's registPartList. It is started without awaiting a result, so this screen does
        // not reload when the user comes back.
        Intent intent = new Intent(RepairDetailActivity.this, RepairRegisterCommitActivity.class);
        intent.putExtra("from_type", "1");
        intent.putExtra("isEdit", true);
        intent.putExtra("id", detailId);
        intent.putExtra("repairTime", StringUtil.emptyContent(registerInfoBean.getRegistTime()));
        intent.putExtra("actualTypeId", StringUtil.emptyContent(registerInfoBean.getRegistRepairType()));
        intent.putExtra("actualTime", StringUtil.emptyContent(registerInfoBean.getRegistNeedTime()));
        intent.putExtra("actualTimeUnitId", StringUtil.emptyContent(registerInfoBean.getRegistNeedTimeUnit()));
        intent.putExtra("actualTimeUnitName", StringUtil.emptyContent(registerInfoBean.getRegistNeedTimeUnitName()));
        intent.putExtra("imageList", (Serializable) registerInfoBean.getImageList());
        intent.putExtra("registerRemark", StringUtil.emptyContent(registerInfoBean.getRegistRemark()));
        intent.putExtra("projectList", (Serializable) assetRepairInfoBean.getRegistPartList());
        startActivity(intent);
    }

    // 重新申请提交
    private void repairEdit() {
        // Reopens the apply form with fromType 1 and every applicant field, using applyId to tie
        // it to this record, and passes the current addProjectList as projectList. Started without
        // awaiting a result.
        Intent intent = new Intent(RepairDetailActivity.this, RepairMaintainApplyActivity.class);
        intent.putExtra("fromType", 1);
        intent.putExtra("applyId", detailId);
        intent.putExtra("assetTypeName", StringUtil.emptyContent(assetRepairInfoBean.getAssetTypeName()));
        intent.putExtra("assetTypeId", StringUtil.emptyContent(assetRepairInfoBean.getAssetTypeId()));
        intent.putExtra("assetName", StringUtil.emptyContent(assetRepairInfoBean.getAssetName()));
        intent.putExtra("assetId", StringUtil.emptyContent(assetRepairInfoBean.getAssetId()));
        intent.putExtra("assetSpec", StringUtil.emptyContent(assetRepairInfoBean.getAssetSpecs()));
        intent.putExtra("currentMileage", StringUtil.emptyContent(assetRepairInfoBean.getMileage()));
        intent.putExtra("lastMileage", StringUtil.zeroContent(assetRepairInfoBean.getLastMileage()));
        intent.putExtra("happenTime", StringUtil.emptyContent(assetRepairInfoBean.getHappenTime()));
        intent.putExtra("happenAddress", StringUtil.emptyContent(assetRepairInfoBean.getHappenAddress()));
        // lat and lng are passed as the bean returns them, without the empty-text wrapping the
        // string fields get.
        intent.putExtra("lat", assetRepairInfoBean.getLat());
        intent.putExtra("lng", assetRepairInfoBean.getLng());

        intent.putExtra("faultImageList", (Serializable) assetRepairInfoBean.getImageList());
        intent.putExtra("faultDescribe", StringUtil.emptyContent(assetRepairInfoBean.getFaultRemark()));

        intent.putExtra("adviseSelectName", StringUtil.emptyContent(assetRepairInfoBean.getFirstPlaneRepairTypeName()));
        intent.putExtra("adviseSelectId", StringUtil.emptyContent(assetRepairInfoBean.getFirstPlaneRepairType()));
        intent.putExtra("repairCompanyId", StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairCompanyId()));
        intent.putExtra("repairCompanyName", StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairCompanyName()));
        intent.putExtra("adviseTypeId", StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairType()));
        intent.putExtra("expectMinMoney", StringUtil.emptyContent(assetRepairInfoBean.getFirstCost1()));
        intent.putExtra("expectMaxMoney", StringUtil.emptyContent(assetRepairInfoBean.getFirstCost2()));
        intent.putExtra("expectTime", StringUtil.emptyContent(assetRepairInfoBean.getFirstNeedTime()));
        intent.putExtra("expectTimeUnitId", StringUtil.emptyContent(assetRepairInfoBean.getFirstNeedTimeUnit()));
        intent.putExtra("expectTimeUnitName", StringUtil.emptyContent(assetRepairInfoBean.getFirstNeedTimeUnitName()));
        intent.putExtra("otherAdvise", StringUtil.emptyContent(assetRepairInfoBean.getRemark()));
        intent.putExtra("isTireMending", assetRepairInfoBean.isTireMending());
        intent.putExtra("projectList", (Serializable) addProjectList);

        startActivity(intent);
    }

    // 获取分析原因
    private void getAnalyseReasonData() {
        // Loads reasons on every tap; an empty list shows no dialog and no message, and failures
        // toast as in getRepairDetail.
        showLoading("");
        NetWork.newInstance().getRepairReason(token, companyId, new Callback<RepairReasonListBean>() {
            @Override
            public void onResponse(Call<RepairReasonListBean> call, Response<RepairReasonListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<RepairReasonListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            initRepairReasonData(content);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<RepairReasonListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void initRepairReasonData(List<RepairReasonListBean.ContentBean> content) {
        // dataList follows content order, so a dialog position indexes the same reason; the picked
        // id lands in analyseReasonId.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            commonSelectDialogBean.setId(content.get(i).getId());
            commonSelectDialogBean.setName(content.get(i).getReasonName());
            dataList.add(commonSelectDialogBean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(RepairDetailActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                analyseReasonId = dataList.get(position).getId();
                tvAnalyseReasonSelect.setText(dataList.get(position).getName());
                tvAnalyseReasonSelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    // 审批、分析提交弹窗
    private void showCommitDialog() {
        // Validation runs only for fromType 3 with pass and for fromType 10; a not-pass approval
        // and fromTypes 5, 8 and 13 go straight to the confirm dialog. Each failed check toasts
        // and returns before the dialog is built.
        if (fromType == 3) {
            if (checkPass == 1) {
                if (TextUtils.isEmpty(repairTypeId)) {
                    ToastUtil.showShortToast("请选择维修方式");
                    return;
                }
                // Method "1" needs a company; "2", "3" or any other id needs a register person.
                // E.g. "1" with a company passes even when registerPersonId is empty.
                if (TextUtils.equals("1", repairTypeId)) {
                    if (TextUtils.isEmpty(repairCompanySelectId)) {
                        ToastUtil.showShortToast("请选择维修厂商");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(registerPersonId)) {
                        ToastUtil.showShortToast("请选择登记人");
                        return;
                    }
                }
                // Zero, a negative value or text that is not a number is rejected. An empty field
                // skips this check.
                if (!TextUtils.isEmpty(etExpectTime.getText().toString())) {
                    double expectTime;
                    try {
                        // A decimal such as "1.5" passes; the parsed number is not kept, since
                        // commentCommit sends the field's text.
                        expectTime = Double.parseDouble(etExpectTime.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showShortToast("预计时长必须大于0");
                        return;
                    }
                    if (expectTime <= 0) {
                        ToastUtil.showShortToast("预计时长必须大于0");
                        return;
                    }
                }
            }
        } else if (fromType == 10) {
            if (TextUtils.isEmpty(analyseReasonId)) {
                ToastUtil.showShortToast("请选择分析原因");
                return;
            }
        }
        // A fresh dialog is built on each tap and kept in dialogInstance so the listener and
        // onDestroy can dismiss it.
        dialogInstance = DialogUtil.getDialogInstance(RepairDetailActivity.this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                // Each project's images are flattened into imageStr as comma-joined resource
                // relation ids, e.g. ids 11, 12, 13 give "11,12,13" and a single id gives "11"; a
                // row with no images gets "". commentCommit then serializes the rows, imageStr
                // included.
                if (fromType == 3) { // 我的待审批
                    if (!ListUtil.isEmpty(addProjectList)) {
                        for (int i = 0; i < addProjectList.size(); i++) {
                            String imageStr = "";
                            List<AssetRepairInfoBean.ImageListBean> imageList = addProjectList.get(i).getImageList();
                            if (!ListUtil.isEmpty(imageList)) {
                                StringBuilder builder = new StringBuilder();
                                for (int j = 0; j < imageList.size(); j++) {
                                    if (j == imageList.size() - 1) {
                                        builder.append(imageList.get(j).getResourceRelationId());
                                    } else {
                                        builder.append(imageList.get(j).getResourceRelationId());
                                        builder.append(",");
                                    }
                                }
                                imageStr = builder.toString();
                            }
                            addProjectList.get(i).setImageStr(imageStr);
                        }
                    }
                    commentCommit();
                } else if (fromType == 5) {
                    checkCommit();
                } else if (fromType == 8) {
                    registerCheckCommit();
                } else if (fromType == 10) {
                    analyseCommit();
                } else if (fromType == 13) {
                    registerCommentCommit();
                }
                // The dialog closes as soon as the request starts; the callback later reports the
                // outcome and closes the screen on success.
                dialogInstance.dismissDialog();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Submits the fromType 13 registration approval with detailId and checkPass (1 pass, 0
     * not-pass). As in every submit, success needs HTTP 200, a body, code "0" and isResult; it
     * then posts the list refresh event and finishes through ActivityManager, while failures leave
     * the screen open for a retry.
     */
    private void registerCommentCommit() {
        showLoading("");
        NetWork.newInstance().saveAssetRepairRegistApprove(token, companyId, detailId, checkPass, etCommentAdvise.getText().toString()
                , new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.this);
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

    // 提交分析
    private void analyseCommit() {
        // Sends the fromType 10 analysis: detailId, the picked reason id and the advice text,
        // which may be empty.
        showLoading("");
        NetWork.newInstance().saveAssetRepairAnaly(token, companyId, detailId, analyseReasonId, etAnalyseAdvise.getText().toString()
                , new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.this);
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

    // 登记审核提交
    private void registerCheckCommit() {
        // fromType 8 review, keyed by sysWorkRecordId from the intent and sent with checkPass 1 or
        // 2.
        showLoading("");
        NetWork.newInstance().saveAssetRepairRegistCheck(token, companyId, sysWorkRecordId, checkPass, etCommentAdvise.getText().toString()
                , new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.this);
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

    // 审核提交
    private void checkCommit() {
        // fromType 5 review; same inputs as registerCheckCommit but a different endpoint.
        showLoading("");
        NetWork.newInstance().saveAssetRepairCheck(token, companyId, sysWorkRecordId, checkPass, etCommentAdvise.getText().toString()
                , new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.this);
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

    // 审批提交
    private void commentCommit() {
        // Sends the fromType 3 approval. Empty time and money fields pass through zeroContent,
        // expectTimeUnitId stays "1" unless selectExpectTimeUnit changed it, and the max money
        // field holds the project total unless the user edited it. addProjectList goes as JSON
        // after showCommitDialog filled each imageStr.
        showLoading("");
        NetWork.newInstance().saveAssetRepairApprove(token, companyId, detailId, checkPass, repairTypeId,
                repairCompanySelectId, repairAdviseTypeId, StringUtil.zeroContent(etExpectTime.getText().toString()), expectTimeUnitId,
                StringUtil.zeroContent(etExpectMinMoney.getText().toString()), StringUtil.zeroContent(etExpectMaxMoney.getText().toString())
                , etCommentAdvise.getText().toString(), registerPersonId, new Gson().toJson(addProjectList), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showLongToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                ActivityManager.getInstance().finish(RepairDetailActivity.this);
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

    private void selectExpectTimeUnit() {
        // Three fixed units with ids "1" to "3"; picking one sets expectTimeUnitId and the label.
        // The default "1" matches the hour unit noted on the field.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean data1 = new CommonSelectDialogBean();
        data1.setId("1");
        data1.setName("小时");

        CommonSelectDialogBean data2 = new CommonSelectDialogBean();
        data2.setId("2");
        data2.setName("天");

        CommonSelectDialogBean data3 = new CommonSelectDialogBean();
        data3.setId("3");
        data3.setName("月");

        dataList.add(data1);
        dataList.add(data2);
        dataList.add(data3);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(RepairDetailActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                expectTimeUnitId = dataList.get(position).getId();
                tvExpectTimeUnit.setText(dataList.get(position).getName());
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    // 获取维修厂商
    private void getRepairCompanyData() {
        // Fetches companies on each tap; an empty list shows nothing and failures toast a network
        // error.
        showLoading("");
        NetWork.newInstance().getCarRepairCompany(token, companyId, new Callback<RepairCompanyBean>() {
            @Override
            public void onResponse(Call<RepairCompanyBean> call, Response<RepairCompanyBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<RepairCompanyBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            initRepairCompanyData(content);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<RepairCompanyBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void initRepairCompanyData(List<RepairCompanyBean.ContentBean> content) {
        // dataList follows content order, so one position reads both the chosen id and that
        // company's contact name.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            commonSelectDialogBean.setId(content.get(i).getId());
            commonSelectDialogBean.setName(content.get(i).getOrgName());
            dataList.add(commonSelectDialogBean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(RepairDetailActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                repairCompanySelectId = dataList.get(position).getId();
                tvRepairCompanySelect.setText(dataList.get(position).getName());
                tvRepairCompanySelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // Only the contact's name is shown; registerPersonId is left unchanged, and for
                // type "1" showCommitDialog checks only the company.
                tvRegisterPerson.setText(content.get(position).getContactUserName());
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    // 选择维修建议
    private void repairAdviseSelect() {
        // Fixed list of three methods whose names match those initRepairComment compares. Only "1"
        // shows the company picker; switching away hides it but keeps repairCompanySelectId and
        // the shown person text, and the submit then requires a registerPersonId.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean data1 = new CommonSelectDialogBean();
        data1.setId("1");
        data1.setName("外部维修");
        CommonSelectDialogBean data2 = new CommonSelectDialogBean();
        data2.setId("2");
        data2.setName("内部维修");
        CommonSelectDialogBean data3 = new CommonSelectDialogBean();
        data3.setId("3");
        data3.setName("集团售后维修");
        dataList.add(data1);
        dataList.add(data2);
        dataList.add(data3);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(RepairDetailActivity.this, dataList);
        commonSelectDialog.setDialogTitle("维修方式");
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                repairTypeId = dataList.get(position).getId();
                tvCommentAdviseSelect.setText(dataList.get(position).getName());
                tvCommentAdviseSelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                if (TextUtils.equals("1", repairTypeId)) {
                    rlRepairCompany.setVisibility(View.VISIBLE);
                } else {
                    rlRepairCompany.setVisibility(View.GONE);
                }
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing. data is read without a null check, so a screen
        // returning RESULT_OK here must supply an intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_INVENTORY_USE_PERSON) { // 登记人
                registerPersonId = data.getStringExtra("use_person_id");
                String usePersonName = data.getStringExtra("use_person_name");
                tvRegisterPerson.setText(usePersonName);
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            } else if (requestCode == REQUEST_CODE_ADD_PROJECT) { // 添加、编辑维修项目
                // updateType 0 appends, 1 replaces the row at position, 2 deletes it; a missing
                // position reads 0, the first row. A null project bean skips the add or replace,
                // yet the total is still recomputed.
                int updateType = data.getIntExtra("updateType", 0);
                if (updateType == 0 || updateType == 1) {
                    RepairAddProjectBean repairAddProjectBean = (RepairAddProjectBean) data.getSerializableExtra("repairAddProjectBean");
                    if (repairAddProjectBean != null) {
                        if (updateType == 0) {
                            addProjectList.add(repairAddProjectBean);
                        } else {
                            int position = data.getIntExtra("position", 0);
                            // Remove then insert at the same index keeps row order, e.g. editing
                            // row 2 of 4 leaves it as row 2.
                            addProjectList.remove(position);
                            addProjectList.add(position, repairAddProjectBean);
                        }
                    }
                } else if (updateType == 2) { // 维修项目删除
                    int position = data.getIntExtra("position", 0);
                    addProjectList.remove(position);
                }
                repairAddProjectAdapter.notifyDataSetChanged();

                // 更新维修项目总金额
                if (!ListUtil.isEmpty(addProjectList) || updateType == 2) {
                    // When the last row has just been deleted the sum is zero, so the total and
                    // the maximum money are reset to it.
                    BigDecimal totalCost = BigDecimal.valueOf(0.0);
                    // Starting from BigDecimal.valueOf(0.0) gives scale 1, so an emptied list
                    // shows "0.0" and a single "80" row shows "80.0".
                    for (int i = 0; i < addProjectList.size(); i++) {
                        totalCost = totalCost.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));
                    }
                    tvProjectTotalMoney.setText(totalCost.toPlainString());
                    // 费用数据更新
                    etExpectMaxMoney.setText(totalCost.toPlainString());
                }
            }
        }
        // Called for every request code so the base class still sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still open when the screen is destroyed are dismissed so they do not outlive its
        // window.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
