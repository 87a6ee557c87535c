/*
 * Collects the fields of a new sales project, validates them and sends them to the server in one
 * save request. On start it reads the session token, company id and logged-in user from SpUtils,
 * makes that user both responsible people and presets the department with the first top-level
 * department fetched from the server. Taps on the form rows open pickers: server-fetched type and
 * state lists in CommonSelectDialog, date pickers, a drill-down department dialog, and
 * UsePersonSearchActivity for people, whose answer comes back through onActivityResult. A state
 * can only be listed after a type is chosen, because states are queried per type, and the chosen
 * state decides which of two field groups is shown and required. After the create button passes
 * every check and the user confirms, distributeCommit posts the project, fires a list refresh
 * event and closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectDepartmentAdapter;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//创建项目
public class CreateProjectActivity extends BaseActivity {
    /**
     * Confirmation dialog from showCommitDialog, kept in a field so its own button callbacks can
     * dismiss it and onDestroy can close it if it is still open.
     */
    private DialogUtil dialogInstance;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_project_code)
    EditText etProjectCode;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.et_deal_percent)
    EditText etDealPercent;
    @BindView(R.id.et_deal_money)
    EditText etDealMoney;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.et_progress_remark)
    EditText etProgressRemark;
    @BindView(R.id.et_project_remark)
    EditText etProjectRemark;
    @BindView(R.id.tv_project_user)
    TextView tvProjectUser;
    @BindView(R.id.tv_progress_user)
    TextView tvProgressUser;
    @BindView(R.id.rl_progress_time)
    RelativeLayout rlProgressTime;
    /**
     * Session token read once in create and passed to every request this screen makes, together
     * with companyId.
     */
    private String token;
    private String companyId;
    /**
     * Starts as "" rather than null so the TextUtils checks and the type-change comparison in
     * initProjectType behave the same before any type is picked.
     */
    private String projectTypeId = "";
    /**
     * Preset by getCurrentDepartment and replaced by the department picker; also passed to
     * UsePersonSearchActivity to scope the people search.
     */
    private String departmentId;
    /**
     * Both user ids start as the logged-in user's id, so the two "responsible person" checks in
     * showCommitDialog pass unless the user picks someone else.
     */
    private String dutyUserId;
    private String progressUserId;
    /**
     * Id of the chosen state; null until a state is picked and set back to null whenever a
     * different project type is chosen.
     */
    private String projectState;
    /**
     * Dates stored as yyyy-MM-dd strings for the save request; each stays null until its picker is
     * used.
     */
    private String openTime;
    private String progressTime;
    /**
     * Last picked Date for each picker, used to reopen that picker on the earlier choice.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Only one department dialog exists at a time; opening the picker again dismisses the previous
     * one first.
     */
    private Dialog selectDepartmentDialog;
    /**
     * Breadcrumb of the department levels the user has drilled into, in order from top to deepest;
     * the last entry is what the confirm button picks. The same list instance is handed to
     * BottomTitleSelectAdapter, so trimming it here changes what the adapter shows.
     */
    private List<BottomDialogTitleBean> departmentNameList = new ArrayList<>();
    /**
     * Request codes that tell onActivityResult whether the returned person fills the project owner
     * or the progress owner.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0x00c1;
    private static final int SELECT_TASK_PROGRESS_USE_PERSON = 0x00c2;
    /**
     * Reused by both the type and state pickers; each open replaces it, so onDestroy only
     * dismisses the most recent one.
     */
    private CommonSelectDialog commonSelectDialog;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_project;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Fills the session fields, shows the logged-in user's real name in both person rows, then
     * loads the default department.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("创建项目");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        dutyUserId = spUtils.getString("U_ID");
        progressUserId = spUtils.getString("U_ID");
        tvProjectUser.setText(spUtils.getString("LOGIN_REAL_NAME"));
        tvProgressUser.setText(spUtils.getString("LOGIN_REAL_NAME"));
        getCurrentDepartment();
    }

    /**
     * Uses the same department request as the picker's root level (empty parent id) and takes the
     * first entry as the default. If the call succeeds but returns no departments or a failed
     * result, departmentId stays null and no message is shown; showCommitDialog then asks for a
     * department.
     */
    private void getCurrentDepartment() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectDepartmentListByParentId(token, companyId, "", new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                // Only an HTTP 200 with a body counts as a reply; anything else shows a network
                // error toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<DepartmentByCompanyIdBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            departmentId = content.get(0).getId();
                            tvDepartment.setText(content.get(0).getDepartmentName());
                        }
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");

                }
            }

            @Override
            public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");

            }
        });
    }

    /**
     * Each clickable row maps to one picker or action; the create button only validates here, and
     * the request is sent after confirmation.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_open_time, R.id.rl_progress_time, R.id.rl_project_user, R.id.rl_project_type, R.id.btn_create, R.id.rl_select_department, R.id.rl_project_state, R.id.rl_progress_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_department:
                // Clearing the breadcrumb first makes every opening of the picker start from the
                // top level with no path.
                departmentNameList.clear();
                selectDepartment();
                break;
            case R.id.rl_project_type:
                selectProjectType();
                break;
            case R.id.rl_open_time:
                selectOpenTime();
                break;
            case R.id.rl_progress_time:
                selectProgressTime();
                break;
            case R.id.rl_project_state:
                // The state list is queried with projectTypeId, so without a type there is nothing
                // to fetch.
                if (TextUtils.isEmpty(projectTypeId)) {
                    ToastUtil.showShortToast("请先选择项目类型");
                    return;
                }
                selectProjectState();
                break;
            case R.id.rl_project_user:
                // Both person rows open the same search screen with the current department and
                // search type "6"; only the request code differs, and onActivityResult uses it to
                // choose the field to fill.
                Intent dutyUseIntent = new Intent(this, UsePersonSearchActivity.class);
                dutyUseIntent.putExtra("department_id", departmentId);
                dutyUseIntent.putExtra("search_type", "6");
                startActivityForResult(dutyUseIntent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.rl_progress_user:
                Intent progressUseIntent = new Intent(this, UsePersonSearchActivity.class);
                progressUseIntent.putExtra("department_id", departmentId);
                progressUseIntent.putExtra("search_type", "6");
                startActivityForResult(progressUseIntent, SELECT_TASK_PROGRESS_USE_PERSON);
                break;
            case R.id.btn_create:
                showCommitDialog();
                break;
            case R.id.toolbar_back:
                // Back closes through ActivityManager, while a successful save closes with
                // finish().
                ActivityManager.getInstance().finish(this);
                break;
        }
    }

    /**
     * Fetches the states for the current type; a non-empty list opens the picker, a successful but
     * empty list opens nothing, and a failed result shows the server message.
     */
    private void selectProjectState() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectProgressList(token, companyId, projectTypeId, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> projectStateList = response.body().getContent();
                        if (!ListUtil.isEmpty(projectStateList)) {
                            initProjectState(projectStateList);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TaskTypeListByTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    /**
     * Copies each state's id and name into CommonSelectDialogBean items; dataList is captured by
     * the click listener, so the clicked position indexes the same list shown in the dialog.
     */
    private void initProjectState(List<TaskTypeListByTypeBean.ContentBean> projectStateList) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < projectStateList.size(); i++) {
            CommonSelectDialogBean bean = new CommonSelectDialogBean();
            bean.setId(projectStateList.get(i).getId());
            bean.setName(projectStateList.get(i).getName());
            dataList.add(bean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
                projectState = dataList.get(position).getId();
                tvProjectState.setText(dataList.get(position).getName());
                tvProjectState.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // States "1", "2" and "3" show the llOpen group and hide the progress-time row;
                // any other state does the reverse. showCommitDialog uses the same three ids to
                // decide which fields are required, so the shown group matches the checks.
                if ("1".equals(projectState) || "2".equals(projectState) || "3".equals(projectState)) {
                    llOpen.setVisibility(View.VISIBLE);
                    rlProgressTime.setVisibility(View.GONE);
                } else {
                    llOpen.setVisibility(View.GONE);
                    rlProgressTime.setVisibility(View.VISIBLE);
                }
                // The dialog closes only after a pick; values typed into the now-hidden group stay
                // in their fields and are still sent by distributeCommit.
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();

    }

    /**
     * Same reply handling as selectProjectState: list shown if non-empty, server message on
     * failure, network toast on a bad HTTP reply.
     */
    private void selectProjectType() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectTypeList(companyId, token, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> projectTypeList = response.body().getContent();
                        if (!ListUtil.isEmpty(projectTypeList)) {
                            initProjectType(projectTypeList);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TaskTypeListByTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    /**
     * Builds the type picker from the fetched list; a pick stores the id, shows the name in dark
     * text and closes the dialog.
     */
    private void initProjectType(List<TaskTypeListByTypeBean.ContentBean> projectTypeList) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < projectTypeList.size(); i++) {
            CommonSelectDialogBean bean = new CommonSelectDialogBean();
            bean.setId(projectTypeList.get(i).getId());
            bean.setName(projectTypeList.get(i).getName());
            dataList.add(bean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
                // Changing the type here clears any state already picked for the previous type,
                // since the state list is fetched per type.
                if (!TextUtils.equals(projectTypeId, dataList.get(position).getId())) {
                    projectState = null;
                    tvProjectState.setText("请选择");
                }
                // Stored after the comparison above, since that comparison needs the previous type
                // id.
                projectTypeId = dataList.get(position).getId();
                tvProjectType.setText(dataList.get(position).getName());
                tvProjectType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast naming the missing
     * field; only when all pass is the confirmation dialog shown. For example, with state "4" and
     * no progress date picked, the user sees the progress-time prompt even if the remarks are
     * empty.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(etProjectName.getText().toString())) {
            ToastUtil.showShortToast("请输入项目名称");
            return;
        }
        if (TextUtils.isEmpty(projectTypeId)) {
            ToastUtil.showShortToast("请选择项目类型");
            return;
        }
        if (TextUtils.isEmpty(departmentId)) {
            ToastUtil.showShortToast("请选择所属部门");
            return;
        }
        if (TextUtils.isEmpty(dutyUserId)) {
            ToastUtil.showShortToast("请选择负责人");
            return;
        }
        if (TextUtils.isEmpty(projectState)) {
            ToastUtil.showShortToast("请选择项目状态");
            return;
        }
        // projectState cannot be null here because the empty check above has already returned in
        // that case.
        if (projectState.equals("1") || projectState.equals("2") || projectState.equals("3")) {
            if (TextUtils.isEmpty(openTime)) {
                ToastUtil.showShortToast("请选择开标时间");
                return;
            }
            if (TextUtils.isEmpty(etDealPercent.getText().toString())) {
                ToastUtil.showShortToast("请输入成交概率");
                return;
            }
            // The percent is parsed as a float and only values above 100 are rejected: "100"
            // passes, "150" gets the limit message, and text that cannot be parsed such as "abc"
            // gets the same prompt as an empty field.
            try {
                if (Float.parseFloat(etDealPercent.getText().toString()) > 100) {
                    ToastUtil.showShortToast("成交概率不能大于100");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请输入成交概率");
                return;
            }
            if (TextUtils.isEmpty(etDealMoney.getText().toString())) {
                ToastUtil.showShortToast("请输入成交金额");
                return;
            }
        } else {
            if (TextUtils.isEmpty(progressTime)) {
                ToastUtil.showShortToast("请选择进展时间");
                return;
            }
        }
        // The progress owner is checked in both branches; since it defaults to the logged-in user
        // it only fails if that stored id is empty.
        if (TextUtils.isEmpty(progressUserId)) {
            ToastUtil.showShortToast("请选择进展负责人");
            return;
        }
        // The project remark is required, while the progress remark is sent as typed, even when
        // empty.
        if (TextUtils.isEmpty(etProjectRemark.getText().toString())) {
            ToastUtil.showShortToast("请输入项目摘要");
            return;
        }
        // Cancel only closes the dialog and leaves the form as it is; OK closes it and then sends
        // the request.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认创建？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                distributeCommit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Sends every field in one request, including empty strings from untouched text boxes and
     * openTime or progressTime as left by the pickers, whichever group the state shows.
     */
    private void distributeCommit() {
        showLoading("");
        NetWork.newInstance().SaveSalerProjectAdd(token, companyId, etProjectName.getText().toString(), etProjectCode.getText().toString(), projectTypeId, openTime, progressTime, departmentId,
                dutyUserId, etProjectRemark.getText().toString(), projectState, etProgressRemark.getText().toString(), progressUserId, etDealPercent.getText().toString(), etDealMoney.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs code "0" and a true result flag; any other reply shows
                            // the server's message and keeps the screen open so the user can
                            // retry.
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("创建成功！");
                                // The refresh event is posted before finish() so that list screens
                                // listening for it reload and show the new project.
                                EventBusUtils.postListRefreshEvent();
                                finish();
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
     * The label still reading "请选择" means no date has been picked yet, so the picker opens on its
     * default date and the first pick also turns the label dark. Otherwise the picker is seeded
     * from startDate so it opens on the earlier choice. Both branches show only year, month and
     * day.
     */
    private void selectOpenTime() {
        TimePickerView timePickerView;
        if (tvOpenTime.getText().toString().equals("请选择")) {
            timePickerView = new TimePickerBuilder(CreateProjectActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    openTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvOpenTime.setText(openTime);
                    tvOpenTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            // Safe to read startDate here only because the label changes from "请选择" in the same
            // callback that sets startDate.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            timePickerView = new TimePickerBuilder(CreateProjectActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    openTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvOpenTime.setText(openTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }
        timePickerView.show();

    }

    /**
     * Same pattern as selectOpenTime, using tvProgressTime's label to detect a first pick and
     * endDate to reopen on the last choice.
     */
    private void selectProgressTime() {
        TimePickerView timePickerView;
        if (tvProgressTime.getText().toString().equals("请选择")) {
            timePickerView = new TimePickerBuilder(CreateProjectActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    progressTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvProgressTime.setText(progressTime);
                    tvProgressTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));

                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            // endDate is set together with the label text in the callbacks below, so it is
            // non-null whenever this branch runs.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            timePickerView = new TimePickerBuilder(CreateProjectActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    progressTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvProgressTime.setText(progressTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }
        timePickerView.show();
    }

    /**
     * Builds a fresh bottom dialog, shows it, wires the confirm button and the child list, then
     * loads the top level. The department rows and breadcrumb are filled later by
     * getDepartmentByParentId.
     */
    private void selectDepartment() {
        if (selectDepartmentDialog != null) {
            selectDepartmentDialog.dismiss();
        }
        selectDepartmentDialog = new Dialog(this, R.style.BottomDialogTheme);
        // 获取布局
        View contentView = View.inflate(this, R.layout.dialog_select_department, null);
        // 设置内容
        selectDepartmentDialog.setContentView(contentView);
        Window dialogWindow = selectDepartmentDialog.getWindow();
        // 设置位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // 宽度铺满，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        selectDepartmentDialog.show();
        Button btnDialogConfirm = selectDepartmentDialog.findViewById(R.id.btn_dialog_confirm);
        btnDialogConfirm.setVisibility(View.VISIBLE);
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty breadcrumb (still at the top level) the confirm button does
                // nothing; otherwise the deepest level drilled into becomes the department.
                if (!ListUtil.isEmpty(departmentNameList)) {
                    departmentId = departmentNameList.get(departmentNameList.size() - 1).getId();
                    tvDepartment.setText(departmentNameList.get(departmentNameList.size() - 1).getName());
                    tvDepartment.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                    // The dialog is hidden rather than dismissed. It is finally dismissed when the
                    // picker reopens or in onDestroy.
                    selectDepartmentDialog.hide();

                }
            }
        });
        RecyclerView rvSelectChildren = selectDepartmentDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager childLinearLayoutManager = new LinearLayoutManager(this);
        childLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectChildren.setLayoutManager(childLinearLayoutManager);
        // Empty parent id and name mean the top level, which shows the plain title instead of a
        // breadcrumb.
        getDepartmentByParentId("", "", rvSelectChildren, selectDepartmentDialog);
    }

    /**
     * Loads the children of parentId into the dialog and recurses when a child or breadcrumb entry
     * is tapped. Trace: the top level lists A (id 10); tapping A calls this with 10, which adds A
     * to the breadcrumb and lists A's children; tapping child B (id 11) adds B, and if B's list
     * comes back empty, departmentId becomes 11, the label shows B and the dialog hides. Views are
     * looked up from the dialog on every reply because the same dialog serves all levels.
     */
    private void getDepartmentByParentId(String parentId, String parentName, RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetSalerProjectDepartmentListByParentId(token, companyId, parentId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                TextView tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
                LinearLayout llDialogTitle = dialog.findViewById(R.id.ll_dialog_title);
                RecyclerView rvDialogTitle = dialog.findViewById(R.id.rv_dialog_title);
                if (response.code() == 200 && response.body() != null) {
                    // Any non-empty parent id means a level below the top, so the parent joins the
                    // breadcrumb and the breadcrumb row replaces the plain title.
                    if (!"".equals(parentId)) {
                        BottomDialogTitleBean bottomDialogTitleBean = new BottomDialogTitleBean();
                        bottomDialogTitleBean.setId(parentId);
                        bottomDialogTitleBean.setName(parentName);
                        // The duplicate check matters when a breadcrumb entry is tapped: that
                        // department is already in the list and reloading it must not add it
                        // again.
                        boolean flag = false;
                        for (int i = 0; i < departmentNameList.size(); i++) {
                            if (departmentNameList.get(i).getId().equals(parentId)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            departmentNameList.add(bottomDialogTitleBean);
                        }
                        llDialogTitle.setVisibility(View.VISIBLE);
                        tvDialogTitle.setVisibility(View.GONE);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreateProjectActivity.this);
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvDialogTitle.setLayoutManager(linearLayoutManager);
                        // A new title adapter is built on every reply, with the last entry marked
                        // as the current one.
                        BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(CreateProjectActivity.this, departmentNameList);
                        bottomTitleSelectAdapter.setThisPosition(departmentNameList.size() - 1);
                        rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                        bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping the entry already marked as current does nothing.
                                if (position != bottomTitleSelectAdapter.getthisPosition()) {
                                    // Removing at i and then stepping i back keeps the index at
                                    // position + 1 while the list shrinks, so every entry after
                                    // the tapped one is dropped. With four entries and position 1,
                                    // index 2 is removed twice, leaving two.
                                    for (int i = position + 1; i < departmentNameList.size(); i++) {
                                        departmentNameList.remove(i--);
                                    }
                                    bottomTitleSelectAdapter.setThisPosition(position);
                                    bottomTitleSelectAdapter.notifyDataSetChanged();
                                    // The tapped entry stays the last item, so the reload below
                                    // finds it through the duplicate check and does not add it
                                    // again.
                                    getDepartmentByParentId(departmentNameList.get(position).getId(), departmentNameList.get(position).getName(), rvSelectCompany, dialog);
                                }
                            }
                        });
                    } else {
                        llDialogTitle.setVisibility(View.GONE);
                        tvDialogTitle.setVisibility(View.VISIBLE);
                    }
                    // A level with children (and a true result) replaces the child list, and each
                    // tapped child descends one level.
                    if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                        List<DepartmentByCompanyIdBean.ContentBean> contentBeanList = response.body().getContent();
                        BottomSelectDepartmentAdapter bottomSelectDepartmentAdapter = new BottomSelectDepartmentAdapter(CreateProjectActivity.this, contentBeanList);
                        rvSelectCompany.setAdapter(bottomSelectDepartmentAdapter);
                        bottomSelectDepartmentAdapter.setOnItemClickListener(new BottomSelectDepartmentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                String childParentId = contentBeanList.get(position).getId();
                                String childParentName = contentBeanList.get(position).getDepartmentName();
                                getDepartmentByParentId(childParentId, childParentName, rvSelectCompany, dialog);
                            }
                        });
                    } else {
                        // A reply with no children, or with a false result, makes the parent
                        // itself the chosen department.
                        departmentId = parentId;
                        tvDepartment.setText(parentName);
                        tvDepartment.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                        dialog.hide();
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Only RESULT_OK replies are used; a cancelled search leaves the current person, which may
     * still be the logged-in user, unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_TASK_DUTY_USE_PERSON) {
                String realName = data.getStringExtra("use_person_name");
                dutyUserId = data.getStringExtra("use_person_id");
                tvProjectUser.setText(realName);
                tvProjectUser.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            } else if (requestCode == SELECT_TASK_PROGRESS_USE_PERSON) {
                String realName = data.getStringExtra("use_person_name");
                progressUserId = data.getStringExtra("use_person_id");
                tvProgressUser.setText(realName);
                tvProgressUser.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            }

        }
    }

    /**
     * Closes any dialog this screen still holds, including a department dialog that was only
     * hidden after a choice, so none outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (selectDepartmentDialog != null) {
            selectDepartmentDialog.dismiss();
        }
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
