/*
 * Shows one maintenance request in full and, depending on the from_type extra and the request's
 * applyState, lets the user approve, review, edit or register it. create reads the extras and
 * stored credentials, sets up the project list and starts getMaintainDetail. Its response goes to
 * setUIData, which fills every section, then calls initLayout to choose which controls are visible
 * and initRepairComment to prefill the maintenance-type choice. The radio groups, pickers and
 * returned activity results change fields such as checkPass, repairTypeId, repairCompanySelectId,
 * registerPersonId and addProjectList, and showCommitDialog reads them. After confirmation it
 * sends one of four save requests, and each request posts a list refresh and closes the screen on
 * success.
 */
package com.pellezo.jlcloud.activity;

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
import com.pellezo.jlcloud.adapter.MaintainDetailApplyCommentAdapter;
import com.pellezo.jlcloud.adapter.MaintainDetailCommentCheckAdapter;
import com.pellezo.jlcloud.adapter.MaintainRegisterCommentCheckAdapter;
import com.pellezo.jlcloud.adapter.RepairAddProjectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.data.bean.RepairCompanyBean;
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

/**
 * Uses showLoading, hideLoading and immersionBar inherited from BaseActivity. Every network call
 * in this class pairs showLoading with a hideLoading call in both its success and its failure
 * callback, so the loading indicator is cleared whatever the outcome.
 */
public class MaintainDetailActivity extends BaseActivity {

    /**
     * initLayout makes this an edit action only for fromType 1 in applyState 1 or 3, and for
     * fromType 12 in applyState 8 or 10. onViewClicked then routes its click by fromType to
     * repairEdit or registerEdit.
     */
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Filled from three places: initRepairComment shows the first plan's company user name,
     * initRepairCompanyData shows the chosen company's contact name, and onActivityResult shows a
     * searched person. Only onActivityResult assigns registerPersonId from the returned data.
     */
    @BindView(R.id.tv_register_person)
    TextView tvRegisterPerson;

    @BindView(R.id.rv_apply_comment)
    RecyclerView rvApplyComment;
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
    @BindView(R.id.ll_last_maintain_mileage_time)
    LinearLayout llLastMaintainMileageTime;
    @BindView(R.id.tv_last_maintain_mile_time)
    TextView tvLastMaintainMileTime;
    @BindView(R.id.tv_maintain_rule)
    TextView tvMaintainRule;
    /**
     * Checked in showCommitDialog only for a fromType 3 approval marked as pass. commentCommit
     * sends its text.
     */
    @BindView(R.id.et_expect_time)
    EditText etExpectTime;
    @BindView(R.id.tv_expect_time_unit)
    TextView tvExpectTimeUnit;
    @BindView(R.id.et_expect_min_money)
    EditText etExpectMinMoney;
    /**
     * setUIData and onActivityResult overwrite this with the project total whenever addProjectList
     * has items. commentCommit sends whatever it then holds as the maximum expected money.
     */
    @BindView(R.id.et_expect_max_money)
    EditText etExpectMaxMoney;
    /**
     * All four commit methods send this text as the comment. initLayout sets its hint to match the
     * action the button performs.
     */
    @BindView(R.id.et_comment_advise)
    EditText etCommentAdvise;
    @BindView(R.id.tv_apply_advise_type)
    TextView tvApplyAdviseType;
    @BindView(R.id.tv_apply_expect_time)
    TextView tvApplyExpectTime;
    @BindView(R.id.tv_apply_expect_money)
    TextView tvApplyExpectMoney;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.rb_not_pass)
    RadioButton rbNotPass;
    /**
     * Its listener in initEvent turns the chosen button into the checkPass code that the commit
     * requests send.
     */
    @BindView(R.id.rg_pass)
    RadioGroup rgPass;
    @BindView(R.id.rv_comment_check)
    RecyclerView rvCommentCheck;
    @BindView(R.id.rv_register_and_comment_and_check)
    RecyclerView rvRegisterAndCommentAndCheck;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_apply_state)
    TextView tvApplyState;
    /**
     * initLayout shows this block only in the same from-type and state combinations where it shows
     * btnCommit.
     */
    @BindView(R.id.ll_comment_check_dialog)
    LinearLayout llCommentCheckDialog;
    @BindView(R.id.ll_repair_project)
    LinearLayout llRepairProject;
    @BindView(R.id.ll_repair_detail_apply)
    LinearLayout llRepairDetailApply;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_project_total_money)
    TextView tvProjectTotalMoney;
    /**
     * Holds the approval inputs read by commentCommit. It is visible for fromType 3 while pass is
     * chosen and hidden for every other case that initLayout or initEvent handles.
     */
    @BindView(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @BindView(R.id.rl_advise_select)
    RelativeLayout rlAdviseSelect;
    @BindView(R.id.tv_apply_advise_select)
    TextView tvApplyAdviseSelect;
    @BindView(R.id.tv_repair_company)
    TextView tvRepairCompany;
    @BindView(R.id.tv_comment_advise_select)
    TextView tvCommentAdviseSelect;
    @BindView(R.id.rv_image_panel)
    RecyclerView rvImagePanel;
    @BindView(R.id.tv_other_advise)
    TextView tvOtherAdvise;
    @BindView(R.id.ll_repair_company)
    LinearLayout llRepairCompany;
    @BindView(R.id.rl_repair_company)
    RelativeLayout rlRepairCompany;
    @BindView(R.id.tv_repair_company_select)
    TextView tvRepairCompanySelect;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.rg_repair_advise_type)
    RadioGroup rgRepairAdviseType;
    @BindView(R.id.rb_direct_repair)
    RadioButton rbDirectRepair;
    @BindView(R.id.rb_repair_change)
    RadioButton rbRepairChange;
    @BindView(R.id.tv_repair_type_title)
    TextView tvRepairTypeTitle;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    /**
     * Kept as a field so that onDestroy can dismiss the confirmation dialog if it is still open.
     */
    private DialogUtil dialogInstance;

    /**
     * Read from the "from_type" extra and defaults to 0 when the extra is absent. The code acts on
     * 1, 3, 5, 7, 8, 12 and 13. For any other value, initLayout applies only its applyState 3
     * rule, and confirming in showCommitDialog sends nothing.
     */
    private int fromType;
    /**
     * Read once in create from SpUtils under the keys "TOKEN" and "COMPANY_ID", and passed with
     * every request this screen makes.
     */
    private String token, companyId;
    /**
     * The "id" extra. It is used to fetch the detail, is sent by commentCommit and
     * registerCommentCommit, and is handed to both edit screens.
     */
    private String detailId;
    /**
     * 1通过
     * 0不通过
     * 2驳回
     */
    private int checkPass = 1;
    /**
     * The same list object is given to repairAddProjectAdapter, so every change here is made in
     * place and followed by notifyDataSetChanged. It holds the loaded parts plus any added or
     * edited here, commentCommit sends it as JSON and repairEdit passes it on.
     */
    private List<RepairAddProjectBean> addProjectList = new ArrayList<>();
    private RepairAddProjectAdapter repairAddProjectAdapter;
    private LinearLayoutManager addProjectLayoutManager;

    /**
     * These two request codes only need to differ. onActivityResult uses them to tell a returned
     * person search from a returned project edit.
     */
    private static final int SELECT_INVENTORY_USE_PERSON = 0x66;
    private static final int REQUEST_CODE_ADD_PROJECT = 0x9b;

    /**
     * Required by showCommitDialog when the maintenance type is anything other than "1".
     * initRepairComment clears it for types other than "2" and "3".
     */
    private String registerPersonId;
    /**
     * Required by showCommitDialog when repairTypeId is "1". It is prefilled from the first plan
     * in initRepairComment and replaced by initRepairCompanyData.
     */
    private String repairCompanySelectId;
    /**
     * Null until setUIData stores the loaded content. repairEdit and registerEdit read it, and
     * their toolbar action only appears after initLayout has run on that content.
     */
    private AssetRepairInfoBean.ContentBean assetRepairInfoBean;
    /**
     * One of the picker ids "1", "2" or "3" from repairAdviseSelect, or the server's first plan
     * type from initRepairComment. "1" decides whether the company or the register person is
     * required.
     */
    private String repairTypeId;
    /**
     * Read from the "sys_work_record_id" extra only inside initLayout, for fromType 5 and 8.
     * checkCommit and registerCheckCommit send it in place of detailId.
     */
    private String sysWorkRecordId;
    /**
     * Set to "1" or "2" by the rgRepairAdviseType listener. initRepairComment then replaces it
     * with the server's first repair type.
     */
    private String repairAdviseTypeId = "1";
    /**
     * One of "1", "2" or "3" from selectExpectTimeUnit and starts as "1". commentCommit sends it
     * next to the expected time.
     */
    private String expectTimeUnitId = "1";
    /**
     * The last entry of the loaded register list, with the request's register parts attached.
     * registerEdit reads its fields.
     */
    private AssetRepairInfoBean.RegistListBean registerInfoBean;
    /**
     * Shared by the three pickers. Each picker replaces it, so onDestroy can dismiss only the most
     * recent one.
     */
    private CommonSelectDialog commonSelectDialog;


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_maintain_detail;

    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before anything else because initEvent's listeners and the detail response both
        // branch on it.
        fromType = getIntent().getIntExtra("from_type", 0);
        detailId = getIntent().getStringExtra("id");

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        toolbarTitle.setText("保养详情");
        tvRepairTypeTitle.setText("保养方式");
        tvProjectTitle.setText("保养项目");

        /**
         * 获取保养详情
         */
        getMaintainDetail();

        // Registers the radio-group listeners before any response arrives. A setChecked call in
        // initRepairComment therefore already goes through them.
        initEvent();
        /**
         * 设置添加项目
         */
        addProjectLayoutManager = new LinearLayoutManager(this);
        // The detail response handler calls repairAddProjectAdapter.notifyDataSetChanged, so this
        // adapter must be in place before a response is handled. It is bound to addProjectList
        // itself, so later in-place changes show after a notify.
        addProjectLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProject.setLayoutManager(addProjectLayoutManager);
        repairAddProjectAdapter = new RepairAddProjectAdapter(addProjectList);
        rvProject.setAdapter(repairAddProjectAdapter);

        // Only the tv_edit child is handled. An item with editType 0 opens the project editor with
        // add_type 1 and its position, expecting a result. An item with editType 1 opens it with
        // add_type 2 and expects none. Other editType values do nothing.
        repairAddProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Intent intent = new Intent(MaintainDetailActivity.this, RepairAddProjectActivity.class);
                        intent.putExtra("repairAddProjectBean", (Serializable) addProjectList.get(position));
                        if (addProjectList.get(position).getEditType() == 0) {
                            intent.putExtra("add_type", 1);
                            // The position comes back in the result, where onActivityResult uses
                            // it to replace or remove this same entry.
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

    /**
     * Prefills the approval inputs from the request's first plan so that an approver can accept it
     * unchanged. setUIData calls it last, after initLayout.
     */
    private void initRepairComment(AssetRepairInfoBean.ContentBean assetRepairInfoBean) {
        try {
            String firstPlaneRepairTypeName = StringUtil.emptyContent(assetRepairInfoBean.getFirstPlaneRepairTypeName());

            String firstPlaneRepairType = assetRepairInfoBean.getFirstPlaneRepairType();

            tvCommentAdviseSelect.setText(firstPlaneRepairTypeName);
            tvCommentAdviseSelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            // Taken from the server, so an approval sent without opening the picker still passes
            // the empty-type check in showCommitDialog whenever the server returned a type.
            repairTypeId = firstPlaneRepairType;
            // Only type "1" shows the company row and copies the first plan's company id and name.
            // For other types the row is hidden and repairCompanySelectId keeps its previous
            // value.
            if (TextUtils.equals("1", firstPlaneRepairType)) {
                rlRepairCompany.setVisibility(View.VISIBLE);
                repairCompanySelectId = assetRepairInfoBean.getFirstRepairCompanyId();
                tvRepairCompanySelect.setText(assetRepairInfoBean.getFirstRepairCompanyName());
                tvRepairCompanySelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            } else {
                rlRepairCompany.setVisibility(View.GONE);
            }
            // Any other name, including null, checks direct repair. Because the group listener is
            // already registered, this setChecked writes "1" or "2" into repairAdviseTypeId when
            // the checked button changes.
            if ("更换配件".equals(assetRepairInfoBean.getFirstRepairTypeName())) {
                rbRepairChange.setChecked(true);
            } else {
                rbDirectRepair.setChecked(true);
            }

            // Runs after the setChecked call, so the server's first repair type replaces whatever
            // the radio listener has just written.
            repairAdviseTypeId = assetRepairInfoBean.getFirstRepairType();
            // For any type other than "2" and "3", including "1" and null, the register person id
            // is cleared and the company user name is shown. For "1" showCommitDialog asks for a
            // company instead of a person, while for other such types the empty id forces a person
            // to be picked. For "2" and "3" the id and text stay unchanged.
            if (!"2".equals(firstPlaneRepairType) && !"3".equals(firstPlaneRepairType)) {
                registerPersonId = "";
                String firstRepairCompanyUserName = assetRepairInfoBean.getFirstRepairCompanyUserName();
                tvRegisterPerson.setText(firstRepairCompanyUserName);
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        rgPass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing pass always sets checkPass to 1. It shows the approval inputs for
                // fromType 3, hides them for fromType 13 and leaves them as they are for other
                // types.
                if (checkedId == rbPass.getId()) {
                    checkPass = 1;

                    if (fromType == 3) {
                        llCommentLayout.setVisibility(View.VISIBLE);
                    } else if (fromType == 13) {
                        llCommentLayout.setVisibility(View.GONE);
                    }

                } else if (checkedId == rbNotPass.getId()) {

                    // Not-pass hides the approval inputs for every from type, so their values are
                    // not shown while rejecting.
                    llCommentLayout.setVisibility(View.GONE);

                    // For example, under fromType 5, choosing not-pass gives 2 and choosing pass
                    // again gives 1. Under fromType 1 or 12, not-pass leaves checkPass at its
                    // previous value.
                    if (fromType == 3 || fromType == 13) {
                        checkPass = 0;
                    } else if (fromType == 5 || fromType == 8) {
                        checkPass = 2;
                    }

                }
            }
        });
        rgRepairAdviseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Direct repair maps to "1" and replace-parts maps to "2". These are the same
                // codes initRepairComment compares with the server's first repair type.
                if (checkedId == rbDirectRepair.getId()) {
                    repairAdviseTypeId = "1";
                } else if (checkedId == rbRepairChange.getId()) {
                    repairAdviseTypeId = "2";
                }
            }
        });
    }

    /**
     * 根据传入类型和审批状态设置UI
     */
    private void initLayout(int applyState) {
        // Each case matches one from_type. Views that a case does not touch keep their layout
        // defaults. For example, fromType 5 with applyState 4 shows the review block and the
        // button and hides the approval inputs, while fromType 5 in any other state leaves the
        // block as the layout has it.
        switch (fromType) {
            case 3:
                //其中2和5是提交审批用的
                if (applyState == 2 || applyState == 5) {
                    // fromType 3 in applyState 2 or 5 opens the approval block together with its
                    // inputs, which is the only case where commentCommit's fields can be edited.
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审批");
                    etCommentAdvise.setHint("请输入审批意见...");
                }

                break;
            case 5:
                // Read here rather than in create, so sysWorkRecordId is set only once the detail
                // has loaded. The review button this case reveals cannot be used before then.
                sysWorkRecordId = getIntent().getStringExtra("sys_work_record_id");

                if (applyState == 4) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审核");
                    etCommentAdvise.setHint("请输入审核意见...");
                }

                break;
            case 7:
                // fromType 7 hides both comment lists, the apply section and the project section,
                // and shows no action.
                rvApplyComment.setVisibility(View.GONE);
                rvCommentCheck.setVisibility(View.GONE);
                llRepairDetailApply.setVisibility(View.GONE);
                llRepairProject.setVisibility(View.GONE);
                break;
            case 8:
                sysWorkRecordId = getIntent().getStringExtra("sys_work_record_id");

                if (applyState == 9) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("审核");
                    etCommentAdvise.setHint("请输入审核意见...");
                }

                break;
            case 1:
                // Only states 1 and 3 offer repairEdit under fromType 1.
                if (applyState == 1 || applyState == 3) {
                    toolbarRight.setVisibility(View.VISIBLE);
                    toolbarRight.setText("编辑");
                    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
                }
                break;
            case 12:
                // Hides the same four sections as case 7, but still offers registerEdit in states
                // 8 and 10.
                rvApplyComment.setVisibility(View.GONE);
                rvCommentCheck.setVisibility(View.GONE);
                llRepairDetailApply.setVisibility(View.GONE);
                llRepairProject.setVisibility(View.GONE);
                if (applyState == 8) {
                    toolbarRight.setVisibility(View.VISIBLE);
                    toolbarRight.setText("编辑");
                    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
                } else if (applyState == 10) {
                    toolbarRight.setVisibility(View.VISIBLE);
                    toolbarRight.setText("编辑");
                    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
                }
                break;
            case 13:
                // fromType 13 in state 7 or 10 shows the decision block without the approval
                // inputs. registerCommentCommit then sends only checkPass and the comment.
                if (applyState == 7 || applyState == 10) {
                    llCommentCheckDialog.setVisibility(View.VISIBLE);
                    llCommentLayout.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    btnCommit.setText("登记审批");
                    etCommentAdvise.setHint("请输入登记审批意见...");
                }
                break;
        }

        //隐藏申请信息显示
        if (applyState == 3) {
            // Runs after the switch, so state 3 hides the apply section under every from type.
            // Under fromType 1 it does so while the edit action stays visible.
            llRepairDetailApply.setVisibility(View.GONE);
        }
    }

    /**
     * 获取保养详情
     */
    private void getMaintainDetail() {
        // Paired with hideLoading in both callbacks below.
        showLoading("");

        NetWork.newInstance().getAssetMaintainInfo(token, companyId, detailId, new Callback<AssetRepairInfoBean>() {
            @Override
            public void onResponse(Call<AssetRepairInfoBean> call, Response<AssetRepairInfoBean> response) {
                hideLoading();

                // A missing body or any HTTP code other than 200 shows the generic network
                // message, and the screen stays empty.
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }

                // All three conditions must hold: result true, code "0" and a non-null content.
                // Otherwise the server's message is shown and nothing is filled.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                        && response.body().getContent() != null) {

                    AssetRepairInfoBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        setUIData(content);
                    }

                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }


            }

            @Override
            public void onFailure(Call<AssetRepairInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 设置详情UI
     */
    private void setUIData(AssetRepairInfoBean.ContentBean assetRepairInfoBean) {

        // Stored so that repairEdit, registerEdit and the register-edit project list can read the
        // loaded content later.
        this.assetRepairInfoBean = assetRepairInfoBean;

        // The last-maintenance time row is always made visible, showing happenTime as returned.
        llLastMaintainMileageTime.setVisibility(View.VISIBLE);
        tvLastMaintainMileTime.setText(assetRepairInfoBean.getHappenTime());

        //审批状态
        tvApplyState.setText(StringUtil.emptyContent(assetRepairInfoBean.getApplyStateName()));
        int applyState = assetRepairInfoBean.getApplyState();
        // States 3, 5, 8 and 10 get the red-named background, 12 the green-named one, and every
        // other state gets the button colour.
        if (applyState == 3 || applyState == 5 || applyState == 8 || applyState == 10) {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.text_bg_color_f53838));
        } else if (applyState == 12) {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.text_bg_color_29a439));
        } else {
            tvApplyState.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
        }


        List<AssetRepairInfoBean.AppletNoPassListBean> appletNoPassList = assetRepairInfoBean.getAppletNoPassList();
        // A null or empty rejection list hides its panel. Otherwise the list gets a vertical
        // layout and its own adapter.
        if (ListUtil.isEmpty(appletNoPassList)) {
            rvApplyComment.setVisibility(View.GONE);
        } else {
            rvApplyComment.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvApplyComment.setLayoutManager(linearLayoutManager);
            MaintainDetailApplyCommentAdapter repairDetailApplyCommentAdapter = new MaintainDetailApplyCommentAdapter(appletNoPassList);
            rvApplyComment.setAdapter(repairDetailApplyCommentAdapter);


        }

        tvApplyUserName.setText(StringUtil.emptyContent(assetRepairInfoBean.getCreateUserName()));
        tvApplyTime.setText(StringUtil.emptyContent(assetRepairInfoBean.getCreateTime()));
        String assetTypeName = assetRepairInfoBean.getAssetTypeName();
        tvAssetType.setText(StringUtil.emptyContent(assetTypeName));
        tvAssetName.setText(StringUtil.emptyContent(assetRepairInfoBean.getAssetName()));

        // The mileage rows appear only when the asset type name contains the character 车, so an
        // empty or null name hides them. For example, a type name containing that character shows
        // both the current and the last mileage.
        if (!TextUtils.isEmpty(assetTypeName) && assetTypeName.contains("车")) {
            llCurrentMileage.setVisibility(View.VISIBLE);
            tvCurrentMileage.setText(StringUtil.emptyContent(assetRepairInfoBean.getMileage()));
            llLastMaintainMileage.setVisibility(View.VISIBLE);
            tvLastMaintainMile.setText(StringUtil.emptyContent(assetRepairInfoBean.getLastMileage()));
        } else {
            llCurrentMileage.setVisibility(View.GONE);
            llLastMaintainMileage.setVisibility(View.GONE);
        }

        tvMaintainRule.setText(StringUtil.emptyContent(assetRepairInfoBean.getMaintainRuleNames()));

        tvApplyAdviseSelect.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstPlaneRepairTypeName()));
        // As in initRepairComment, only plan type "1" shows a repair company in the read-only
        // apply section.
        if (TextUtils.equals("1", assetRepairInfoBean.getFirstPlaneRepairType())) {
            llRepairCompany.setVisibility(View.VISIBLE);
            tvRepairCompany.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairCompanyName()));
        } else {
            llRepairCompany.setVisibility(View.GONE);
        }

        tvApplyAdviseType.setText(StringUtil.emptyContent(assetRepairInfoBean.getFirstRepairTypeName()));
        // Only the second cost value is shown as the expected money here. repairEdit passes both
        // cost values on.
        tvApplyExpectMoney.setText(StringUtil.zeroContent(assetRepairInfoBean.getFirstCost2()));
        // The time and unit name are joined with no separator, so a time "3" and a unit name give
        // "3" followed directly by that name.
        tvApplyExpectTime.setText(StringUtil.zeroContent(assetRepairInfoBean.getFirstNeedTime()) + StringUtil.emptyContent(assetRepairInfoBean.getFirstNeedTimeUnitName()));

        tvOtherAdvise.setText(StringUtil.emptyContent(assetRepairInfoBean.getRemark()));

        // Each image URL fills two parallel lists: ImageBean entries for the thumbnail strip and
        // ImageInfo entries, with the same URL as large image and thumbnail, for the full-screen
        // viewer.
        if (ListUtil.isEmpty(assetRepairInfoBean.getImageList())) {
            rvImagePanel.setVisibility(View.GONE);
        } else {
            //横向展示图片
            LinearLayoutManager imageListLayoutManager = new LinearLayoutManager(this);
            imageListLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            List<ImageInfo> eventReportBigList = new ArrayList<>();
            ImageInfo info;
            List<ImageBean> list = new ArrayList<>();
            rvImagePanel.setLayoutManager(imageListLayoutManager);
            for (int i = 0; i < assetRepairInfoBean.getImageList().size(); i++) {
                info = new ImageInfo();
                info.setBigImageUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                info.setThumbnailUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                eventReportBigList.add(info);

                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(assetRepairInfoBean.getImageList().get(i).getResourceUrl());
                list.add(imageBean);
            }

            ImageForAssetDetailAdapter imageForAssetDetailAdapter = new ImageForAssetDetailAdapter(this, list);
            rvImagePanel.setAdapter(imageForAssetDetailAdapter);

            imageForAssetDetailAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The viewer receives the whole ImageInfo list and the tapped position, so it
                    // opens on the same image the strip shows at that index.
                    IntentUtil.startActivity(MaintainDetailActivity.this, PictureCheckActivity.getIntent((ArrayList) eventReportBigList, position));
                }
            });
        }

        // Appends to addProjectList rather than replacing it. create requests the detail once, so
        // the list is empty when this runs.
        addProjectList.addAll(assetRepairInfoBean.getAppletPartList());

        // Loaded items keep their server editType only for fromType 3 in state 2 or 5, which is
        // also the only case that shows the add button. In every other case each item is set to
        // editType 1, which the item click handler opens view-only.
        if (fromType == 3) {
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

        // Needed because the adapter already holds addProjectList and only re-reads it when
        // notified.
        repairAddProjectAdapter.notifyDataSetChanged();

        //计算合计金额
        if (!ListUtil.isEmpty(addProjectList)) {
            // The total is the sum of each item's cost parsed as a double. It is written both to
            // the total label and to the expected maximum money field, replacing what was there.
            // For example, costs "120.5" and "80" give 200.5, and "0.1" and "0.2" give 0.3. A whole
            // sum prints as "200.0".
            BigDecimal costSum = BigDecimal.ZERO;
            for (int i = 0; i < addProjectList.size(); i++) {
                costSum = costSum.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));
            }
            tvProjectTotalMoney.setText(costSum.toPlainString());
            etExpectMaxMoney.setText(costSum.toPlainString());
        }


        //审批
        List<AssetRepairInfoBean.ApproveListBean> approveList = assetRepairInfoBean.getApproveList();
        // A null or empty approval list hides its panel. Otherwise it gets a vertical layout and
        // its own adapter.
        if (ListUtil.isEmpty(approveList)) {
            rvCommentCheck.setVisibility(View.GONE);
        } else {
            rvCommentCheck.setVisibility(View.VISIBLE);

            LinearLayoutManager applyCommentLayoutManager = new LinearLayoutManager(this);
            applyCommentLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvCommentCheck.setLayoutManager(applyCommentLayoutManager);
            MaintainDetailCommentCheckAdapter maintainDetailCommentCheckAdapter = new MaintainDetailCommentCheckAdapter(approveList);
            rvCommentCheck.setAdapter(maintainDetailCommentCheckAdapter);


        }
        //登记列表
        List<AssetRepairInfoBean.RegistListBean> registList = assetRepairInfoBean.getRegistList();
        if (ListUtil.isEmpty(registList)) {
            rvRegisterAndCommentAndCheck.setVisibility(View.GONE);
        } else {
            // The request's register parts are attached to the last register entry only, and that
            // entry becomes registerInfoBean. registerEdit therefore depends on registList having
            // at least one entry.
            registList.get(registList.size() - 1).setRegistPartList(assetRepairInfoBean.getRegistPartList());
            registerInfoBean = registList.get(registList.size() - 1);

            rvRegisterAndCommentAndCheck.setVisibility(View.VISIBLE);

            LinearLayoutManager repairRegisterCommentCheckListLayoutManager = new LinearLayoutManager(this);
            repairRegisterCommentCheckListLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvRegisterAndCommentAndCheck.setLayoutManager(repairRegisterCommentCheckListLayoutManager);
            MaintainRegisterCommentCheckAdapter maintainRegisterCommentCheckAdapter = new MaintainRegisterCommentCheckAdapter(registList);
            rvRegisterAndCommentAndCheck.setAdapter(maintainRegisterCommentCheckAdapter);

        }

        //界面判断
        initLayout(applyState);

        /**
         * 初始化保养类型
         */

        initRepairComment(assetRepairInfoBean);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.btn_commit, R.id.ll_expect_time_unit,
            R.id.rl_advise_select, R.id.tv_add_project, R.id.rl_repair_company, R.id.rl_register_person})
    public void onViewClicked(View view) {
        // toolbar_back simply finishes. The other handled ids open an editor, a picker or the
        // commit flow.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                //编辑
                switch (fromType) {
                    case 1:
                        //跳转到编辑界面
                        repairEdit();
                        break;
                    case 12:
                        //跳转到登记编辑
                        registerEdit();
                        break;
                }
                break;
            case R.id.tv_add_project:
                Intent intent = new Intent(this, RepairAddProjectActivity.class);
                // add_type 0 means a new item. The result comes back with updateType 0 and is
                // appended in onActivityResult.
                intent.putExtra("add_type", 0);
                startActivityForResult(intent, REQUEST_CODE_ADD_PROJECT);
                break;
            case R.id.ll_expect_time_unit:
                selectExpectTimeUnit();
                break;
            case R.id.rl_advise_select:
                //维修意见选择
                repairAdviseSelect();
                break;
            case R.id.btn_commit:
                /**
                 * 点击提交按钮
                 */
                showCommitDialog();
                break;
            case R.id.rl_register_person:
                // For type "1" the register person is not picked here. Its text instead comes from
                // the chosen repair company, in initRepairCompanyData or initRepairComment.
                if (TextUtils.equals("1", repairTypeId)) {
                    return;
                }
                Intent intent1 = new Intent(this, UsePersonSearchActivity.class);
                intent1.putExtra("search_company_id", companyId);
                intent1.putExtra("search_type", "0");
                // Searches people within the stored company. onActivityResult reads
                // "use_person_id" and "use_person_name" from the result.
                startActivityForResult(intent1, SELECT_INVENTORY_USE_PERSON);
                break;
            case R.id.rl_repair_company:
                // The company list is fetched each time the row is tapped, and the picker only
                // opens once the request succeeds with a non-empty list.
                getRepairCompanyData();
                break;

        }
    }

    /**
     * 登记编辑
     */
    private void registerEdit() {
        // Passes "from_type" as the String "2", while repairEdit passes an int under "fromType".
        // Each target screen reads its own key and type.
        Intent intent = new Intent(this, RepairRegisterCommitActivity.class);
        intent.putExtra("from_type", "2");
        intent.putExtra("isEdit", true);
        intent.putExtra("id", detailId);
        intent.putExtra("repairTime", StringUtil.emptyContent(registerInfoBean.getRegistTime()));
        intent.putExtra("actualTypeId", StringUtil.emptyContent(registerInfoBean.getRegistRepairType()));
        intent.putExtra("actualTime", StringUtil.emptyContent(registerInfoBean.getRegistNeedTime()));
        intent.putExtra("actualTimeUnitId", StringUtil.emptyContent(registerInfoBean.getRegistNeedTimeUnit()));
        intent.putExtra("actualTimeUnitName", StringUtil.emptyContent(registerInfoBean.getRegistNeedTimeUnitName()));
        intent.putExtra("imageList", (Serializable) registerInfoBean.getImageList());
        intent.putExtra("registerRemark", StringUtil.emptyContent(registerInfoBean.getRegistRemark()));
        // The same register part list that setUIData attached to the last register entry.
        intent.putExtra("projectList", (Serializable) assetRepairInfoBean.getRegistPartList());

        startActivity(intent);
    }

    /**
     * 编辑
     */
    private void repairEdit() {
        // Copies the loaded request's fields, as the server sent them, into extras for the apply
        // screen. The one exception is the project list, which carries any items added or edited
        // here.
        Intent intent = new Intent(this, RepairMaintainApplyActivity.class);
        intent.putExtra("fromType", 2);
        intent.putExtra("applyId", detailId);

        intent.putExtra("assetTypeName", StringUtil.emptyContent(assetRepairInfoBean.getAssetTypeName()));
        intent.putExtra("assetTypeId", StringUtil.emptyContent(assetRepairInfoBean.getAssetTypeId()));
        intent.putExtra("assetName", StringUtil.emptyContent(assetRepairInfoBean.getAssetName()));
        intent.putExtra("assetId", StringUtil.emptyContent(assetRepairInfoBean.getAssetId()));
        intent.putExtra("assetSpec", StringUtil.emptyContent(assetRepairInfoBean.getAssetSpecs()));
        intent.putExtra("currentMileage", StringUtil.emptyContent(assetRepairInfoBean.getMileage()));
        intent.putExtra("lastMileage", StringUtil.zeroContent(assetRepairInfoBean.getLastMileage()));

        List<MaintainRuleListBean.ContentBean> maintainRuleList = assetRepairInfoBean.getMaintainRuleList();
        if (!ListUtil.isEmpty(maintainRuleList)) {
            // Sets type 2 on each rule object held by assetRepairInfoBean itself, so the loaded
            // content is changed before being passed on.
            for (int i = 0; i < maintainRuleList.size(); i++) {
                maintainRuleList.get(i).setType(2);
            }
        }

        intent.putExtra("ruleList", (Serializable) maintainRuleList);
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
        intent.putExtra("projectList", (Serializable) addProjectList);

        startActivity(intent);
    }

    /**
     * 点击提交
     */
    private void showCommitDialog() {

        /**
         * 通过
         */
        if (fromType == 3 && checkPass == 1) {
            // Only a fromType 3 approval marked as pass is validated, in this order: maintenance
            // type first, then the company for type "1" or the register person otherwise, then the
            // expected time. A rejection or any other from type goes straight to the dialog.
            if (TextUtils.isEmpty(repairTypeId)) {
                ToastUtil.showShortToast("请选择保养方式");
                return;
            }
            if (TextUtils.equals("1", repairTypeId)) {
                if (TextUtils.isEmpty(repairCompanySelectId)) {
                    ToastUtil.showShortToast("请选择保养厂商");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(registerPersonId)) {
                    ToastUtil.showShortToast("请选择登记人");
                    return;
                }
            }
            // An empty expected time skips this check. Only zero or a negative number is rejected here.
            if (!TextUtils.isEmpty(etExpectTime.getText().toString()) && Double.parseDouble(etExpectTime.getText().toString()) <= 0) {
                ToastUtil.showShortToast("预计时长必须大于0");
                return;
            }

        }


        // The confirmation dialog is recreated for each tap and stored in dialogInstance for
        // onDestroy.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");

        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                /**
                 * 提交审批
                 */
                if (fromType == 3) {
                    // Before an approval is sent, each project's image relation ids are joined
                    // with commas into imageStr. For example, ids 11, 12 and 13 give "11,12,13", a
                    // single id gives just that id, and an empty list gives "". Every item's
                    // previous imageStr is replaced.
                    if (!ListUtil.isEmpty(addProjectList)) {
                        for (int i = 0; i < addProjectList.size(); i++) {
                            String imageStr = "";
                            List<AssetRepairInfoBean.ImageListBean> imageList = addProjectList.get(i).getImageList();
                            if (!ListUtil.isEmpty(imageList)) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int j = 0; j < imageList.size(); j++) {
                                    if (j == imageList.size() - 1) {
                                        stringBuilder.append(imageList.get(j).getResourceRelationId());
                                    } else {
                                        stringBuilder.append(imageList.get(j).getResourceRelationId());
                                        stringBuilder.append(",");
                                    }
                                }
                                imageStr = stringBuilder.toString();
                            }
                            addProjectList.get(i).setImageStr(imageStr);
                        }
                    }

                    // Runs after imageStr is filled, because commentCommit serializes
                    // addProjectList with Gson at the moment it is called.
                    commentCommit();
                } else if (fromType == 5) {
                    checkCommit();
                } else if (fromType == 8) {
                    registerCheckCommit();
                } else if (fromType == 13) {
                    /**
                     * 登记审批
                     */
                    registerCommentCommit();
                }

                // The dialog closes once the request has been started, whatever its later outcome.
                // For a from type with no matching branch, confirming only closes the dialog.
                dialogInstance.dismissDialog();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 登记审批
     */
    private void registerCommentCommit() {
        showLoading("");

        // Uses detailId, the request id. In contrast, registerCheckCommit and checkCommit use
        // sysWorkRecordId.
        NetWork.newInstance().saveAssetMaintainRegistApprove(token, companyId, detailId, checkPass, etCommentAdvise.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                // A non-200 code or a missing body shows the generic error, and the screen stays
                // open so the user can retry.
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                // Success needs code "0" and result true. The refresh event lets other screens
                // reload, and the activity is finished through ActivityManager.
                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                    ToastUtil.showLongToast("提交成功！");
                    EventBusUtils.postListRefreshEvent();
                    ActivityManager.getInstance().finish(MaintainDetailActivity.this);
                } else {
                    // Any other reply shows the server's message and keeps the screen open.
                    ToastUtil.showShortToast(response.body().getMsg());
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
     * 登记审核
     */
    private void registerCheckCommit() {
        showLoading("");

        // Sends sysWorkRecordId, which initLayout read for fromType 8.
        NetWork.newInstance().saveAssetMaintainRegistCheck(token, companyId, sysWorkRecordId, checkPass, etCommentAdvise.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                    ToastUtil.showLongToast("提交成功！");
                    EventBusUtils.postListRefreshEvent();
                    ActivityManager.getInstance().finish(MaintainDetailActivity.this);
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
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
     * 保养审核
     */
    private void checkCommit() {
        showLoading("");
        // Sends sysWorkRecordId, which initLayout read for fromType 5. Success and failure are
        // handled exactly as in registerCommentCommit.
        NetWork.newInstance().saveAssetMaintainCheck(token, companyId, sysWorkRecordId, checkPass, etCommentAdvise.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();

                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                    ToastUtil.showLongToast("提交成功！");
                    EventBusUtils.postListRefreshEvent();
                    ActivityManager.getInstance().finish(MaintainDetailActivity.this);
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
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
     * 提交审批
     */
    private void commentCommit() {
        showLoading("");

        // Sends the approval decision along with the chosen type, company, repair type, expected
        // time and unit, both money values, comment, register person and the JSON of
        // addProjectList. The company id is sent even when the type is not "1".
        NetWork.newInstance().saveAssetMaintainApprove(token, companyId, detailId, checkPass, repairTypeId,
                repairCompanySelectId, repairAdviseTypeId, StringUtil.zeroContent(etExpectTime.getText().toString()),
                expectTimeUnitId, StringUtil.zeroContent(etExpectMinMoney.getText().toString()),
                StringUtil.zeroContent(etExpectMaxMoney.getText().toString()), etCommentAdvise.getText().toString(),
                registerPersonId, new Gson().toJson(addProjectList), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() != 200 || response.body() == null) {
                            ToastUtil.showShortToast("网络错误！");
                            return;
                        }

                        if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                            ToastUtil.showLongToast("提交成功！");
                            EventBusUtils.postListRefreshEvent();
                            ActivityManager.getInstance().finish(MaintainDetailActivity.this);
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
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
     * 保养时间单位选择
     */
    private void selectExpectTimeUnit() {
        // The ids "1", "2" and "3" are what commentCommit later sends as expectTimeUnitId. The
        // names are only shown in tvExpectTimeUnit.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
        bean1.setId("1");
        bean1.setName("小时");
        CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
        bean2.setId("2");
        bean2.setName("天");
        CommonSelectDialogBean bean3 = new CommonSelectDialogBean();
        bean3.setId("3");
        bean3.setName("月");
        dataList.add(bean1);
        dataList.add(bean2);
        dataList.add(bean3);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes dataList, which holds the three units in the order
                // they were added.
                expectTimeUnitId = dataList.get(position).getId();
                tvExpectTimeUnit.setText(dataList.get(position).getName());
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 获取保养厂商
     */
    private void getRepairCompanyData() {
        showLoading("");
        NetWork.newInstance().getCarRepairCompany(token, companyId, new Callback<RepairCompanyBean>() {
            @Override
            public void onResponse(Call<RepairCompanyBean> call, Response<RepairCompanyBean> response) {
                hideLoading();
                // Same checks as the detail request. A failure leaves the current company choice
                // unchanged.
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    List<RepairCompanyBean.ContentBean> content = response.body().getContent();
                    // An empty or null list opens no picker and shows no message.
                    if (!ListUtil.isEmpty(content)) {
                        initRepairCompanyData(content);
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<RepairCompanyBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    /**
     * Builds the picker list in the same order as content, so a tapped position indexes both
     * lists. That is how the contact name below is looked up.
     */
    private void initRepairCompanyData(List<RepairCompanyBean.ContentBean> content) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CommonSelectDialogBean bean = new CommonSelectDialogBean();
            bean.setId(content.get(i).getId());
            bean.setName(content.get(i).getOrgName());
            dataList.add(bean);
        }

        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a company sets its id and name and also shows its contact name as the
                // register person. registerPersonId is left unchanged.
                repairCompanySelectId = dataList.get(position).getId();
                tvRepairCompanySelect.setText(dataList.get(position).getName());
                tvRepairCompanySelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));

                tvRegisterPerson.setText(content.get(position).getContactUserName());
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 保养方式
     */
    private void repairAdviseSelect() {
        // The three ids "1", "2" and "3" match the plan types that initRepairComment reads from
        // the server, and "1" is the only one that needs a repair company.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
        bean1.setId("1");
        bean1.setName("外部维修");
        CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
        bean2.setId("2");
        bean2.setName("内部维修");
        CommonSelectDialogBean bean3 = new CommonSelectDialogBean();
        bean3.setId("3");
        bean3.setName("集团售后维修");
        dataList.add(bean1);
        dataList.add(bean2);
        dataList.add(bean3);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setDialogTitle("保养方式");
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Changing the type here does not touch registerPersonId or repairCompanySelectId.
                // A company chosen earlier stays stored after switching to another type.
                repairTypeId = dataList.get(position).getId();
                tvCommentAdviseSelect.setText(dataList.get(position).getName());
                tvCommentAdviseSelect.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // The company row is shown only for type "1", matching the company requirement in
                // showCommitDialog.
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
        // Cancelled results are ignored, so the list and the chosen person stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_INVENTORY_USE_PERSON) {
                // Replaces any earlier id, including the empty one set by initRepairComment, and
                // satisfies the register-person check for types other than "1".
                registerPersonId = data.getStringExtra("use_person_id");
                String use_person_name = data.getStringExtra("use_person_name");
                tvRegisterPerson.setText(use_person_name);
                tvRegisterPerson.setTextColor(getResources().getColor(R.color.text_color_black_222222));
            } else if (requestCode == REQUEST_CODE_ADD_PROJECT) {
                // A missing "updateType" reads as 0 and is handled as an addition.
                int updateType = data.getIntExtra("updateType", 0);
                switch (updateType) {
                    case 0:
                    case 1:
                        // A null bean leaves the list unchanged for both adding and replacing.
                        RepairAddProjectBean repairAddProjectBean = (RepairAddProjectBean) data.getSerializableExtra("repairAddProjectBean");
                        if (repairAddProjectBean != null) {
                            if (updateType == 0) {
                                addProjectList.add(repairAddProjectBean);
                            } else {
                                // Removing and then inserting at the same index keeps the order.
                                // For example, with three items and position 1, only the middle
                                // item is replaced.
                                int position = data.getIntExtra("position", 0);
                                addProjectList.remove(position);
                                addProjectList.add(position, repairAddProjectBean);
                            }
                        }
                        break;
                    case 2:
                        // updateType 2 removes the item at the returned position without needing a
                        // bean. A missing position reads as 0.
                        int position1 = data.getIntExtra("position", 0);
                        addProjectList.remove(position1);
                        break;
                }

                // Notified once for all three update types, after the list has been changed in
                // place.
                repairAddProjectAdapter.notifyDataSetChanged();

                //计算合计金额
                if (!ListUtil.isEmpty(addProjectList)) {
                    // Computed the same way as in setUIData. When the last item is removed the
                    // list is empty, and both fields keep the previous total.
                    BigDecimal costSum = BigDecimal.ZERO;
                    for (int i = 0; i < addProjectList.size(); i++) {
                        costSum = costSum.add(BigDecimal.valueOf(Double.parseDouble(addProjectList.get(i).getCost())));
                    }
                    tvProjectTotalMoney.setText(costSum.toPlainString());
                    etExpectMaxMoney.setText(costSum.toPlainString());
                }

            }
        }
        // Called after the local handling for every request code, including codes and result codes
        // this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed only if it was ever created. A picker or confirmation still
        // open closes together with the screen.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
