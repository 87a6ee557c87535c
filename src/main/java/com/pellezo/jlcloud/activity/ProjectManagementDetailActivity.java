/*
 * Shows one sales project's details, loaded by the id passed in the Intent, and lets the user
 * change its progress state through an in-page panel. create reads the token and company id, then
 * getProjectDetail fetches the record and setUIData fills the views and keeps the project type id.
 * The change button first asks the server through isCanChangeState, and only then shows the panel.
 * Inside the panel, selectProjectState loads the states for that project type, and the date
 * pickers and person search fill fields that commitChange checks and posts. State codes "1" to "3"
 * pick the open-time, percentage and money inputs; every other code picks the progress-time input.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pellezo.jlcloud.adapter.ProjectDetailProgressAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.IsCanChangeProjectStateResultBean;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectManagementDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_code)
    TextView tvProjectCode;
    @BindView(R.id.tv_project_create_time)
    TextView tvProjectCreateTime;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_project_progress)
    TextView tvProjectProgress;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_deal_percent)
    TextView tvDealPercent;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    /**
     * Change-panel group holding the open-time, deal-percentage and deal-money inputs;
     * initProjectState shows it only for next-state codes "1" to "3".
     */
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    /**
     * Read-only group showing the latest progress's open time, percentage and money; setUIData
     * shows it, or llAfterProgressTime, depending on the progress state code.
     */
    @BindView(R.id.ll_after_open)
    LinearLayout llAfterOpen;
    @BindView(R.id.ll_after_progress_time)
    LinearLayout llAfterProgressTime;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.btn_progress_change)
    Button btnProgressChange;
    @BindView(R.id.rv_progress_record)
    RecyclerView rvProgressRecord;
    /**
     * Overlay panel for changing the state; isCanChangeState shows it and the cancel click or a
     * successful commit hides it.
     */
    @BindView(R.id.rl_change_dialog)
    RelativeLayout rlChangeDialog;
    @BindView(R.id.tv_change_progress)
    TextView tvChangeProgress;
    @BindView(R.id.tv_next_state)
    TextView tvNextState;
    @BindView(R.id.tv_next_open_time)
    TextView tvNextOpenTime;
    @BindView(R.id.et_deal_percent)
    EditText etDealPercent;
    @BindView(R.id.et_deal_money)
    EditText etDealMoney;
    /**
     * Change-panel row for the progress time; visible exactly when llOpen is hidden.
     */
    @BindView(R.id.rl_progress_time)
    RelativeLayout rlProgressTime;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.tv_after_progress_manager)
    TextView tvAfterProgressManager;
    @BindView(R.id.tv_progress_user)
    TextView tvProgressUser;
    @BindView(R.id.et_progress_remark)
    EditText etProgressRemark;
    @BindView(R.id.tv_after_open_time)
    TextView tvAfterOpenTime;
    @BindView(R.id.tv_after_deal_percent)
    TextView tvAfterDealPercent;
    @BindView(R.id.tv_after_deal_money)
    TextView tvAfterDealMoney;
    @BindView(R.id.tv_after_progress_time)
    TextView tvAfterProgressTime;
    @BindView(R.id.tv_after_progress_remark)
    TextView tvAfterProgressRemark;
    @BindView(R.id.tv_project_state1)
    TextView tvProjectState1;

    /**
     * Login token and company id, read once in create and passed to every network call here.
     */
    private String token;
    private String companyId;
    private String projectId;
    /**
     * Set from the loaded record; no other method here reads it.
     */
    private String currentStateId;
    /**
     * Id of the state picked in the select dialog; commitChange refuses to submit while it is
     * empty.
     */
    private String nextStateId;
    /**
     * Set by setUIData and used by selectProjectState to fetch the states for this project type;
     * it stays null until the detail load succeeds.
     */
    private String projectTypeId;
    /**
     * Picked dates kept as "yyyy-MM-dd" strings for the commit request, plus the responsible
     * person's id from the search screen.
     */
    private String openTime;
    private String progressTime;
    private String progressUserId;
    /**
     * Created anew on each state selection and kept so onDestroy can dismiss it.
     */
    private CommonSelectDialog commonSelectDialog;

    /**
     * Last picked Date for each picker, used to preset the picker when it is reopened.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Request code that onActivityResult matches to recognise the person-search result.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 194;

    @Override
    protected int getContentView() {
        return R.layout.activity_project_management_detail;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning false means this screen registers no EventBus subscriber; it only posts an
        // event after a successful change.
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("项目详情");
        // The project id must arrive as the "id" extra; it is sent with the detail, check and
        // commit requests.
        projectId = getIntent().getStringExtra("id");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // The second state label is always hidden on this screen.
        tvProjectState1.setVisibility(View.GONE);
        getProjectDetail();
    }

    /**
     * Shows the loading indicator, then fills the screen only when the HTTP code is 200, the body
     * is present, its code is "0" and its result flag is true. A business failure shows the
     * server's message as a toast, and any other failure shows a network error toast.
     */
    private void getProjectDetail() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectDetailModelById(token, companyId, projectId, new Callback<ProjectManagementDetailInfoBean>() {
            @Override
            public void onResponse(Call<ProjectManagementDetailInfoBean> call, Response<ProjectManagementDetailInfoBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        // A successful reply with no content hides the loader and leaves the
                        // screen unchanged, with no message.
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
            public void onFailure(Call<ProjectManagementDetailInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Every text goes through StringUtil.unknownContent before display, so empty values get that
     * helper's replacement text instead of a blank.
     */
    private void setUIData(ProjectManagementDetailInfoBean.ContentBean content) {
        SalerProjectListBean.ContentBean salerProjectModel = content.getSalerProjectModel();
        tvProjectName.setText(StringUtil.unknownContent(salerProjectModel.getProjectName()));
        tvProjectCode.setText(StringUtil.unknownContent(salerProjectModel.getProjectCode()));
        tvProjectCreateTime.setText(StringUtil.unknownContent(salerProjectModel.getCreateTime()));
        tvDepartment.setText(StringUtil.unknownContent(salerProjectModel.getDepartmentName()));
        tvManagerName.setText(StringUtil.unknownContent(salerProjectModel.getManagerName()));
        tvProjectProgress.setText(StringUtil.unknownContent(salerProjectModel.getProgressStateStr()));
        tvProjectType.setText(StringUtil.unknownContent(salerProjectModel.getProjectTypeStr()));
        tvProjectState.setText(StringUtil.unknownContent(salerProjectModel.getProgressCheckStateStr()));
        tvOpenTime.setText(StringUtil.unknownContent(salerProjectModel.getOpenBidTime()));
        tvDealPercent.setText(StringUtil.unknownContent(salerProjectModel.getDealPercentage()));
        tvDealMoney.setText(StringUtil.unknownContent(salerProjectModel.getDealMoney()));
        // The two ids are kept for later steps; projectTypeId decides which states
        // selectProjectState offers.
        currentStateId = salerProjectModel.getProgressState();
        projectTypeId = salerProjectModel.getProjectType();

        tvChangeProgress.setText(StringUtil.unknownContent(salerProjectModel.getProgressProgressStateStr()));
        String progressProgressState = salerProjectModel.getProgressProgressState();
        // Progress state codes "1", "2" and "3" show the open-time, percentage and money values.
        // Any other code, including null, shows the progress time instead; "1".equals(null) is
        // false, so a missing code takes the else branch.
        if ("1".equals(progressProgressState) || "2".equals(progressProgressState) || "3".equals(progressProgressState)) {
            llAfterOpen.setVisibility(View.VISIBLE);
            llAfterProgressTime.setVisibility(View.GONE);
            tvAfterOpenTime.setText(StringUtil.unknownContent(salerProjectModel.getProgressOpenBidTime()));
            tvAfterDealPercent.setText(StringUtil.unknownContent(salerProjectModel.getProgressDealPercentage()));
            tvAfterDealMoney.setText(StringUtil.unknownContent(salerProjectModel.getProgressDealMoney()));
        } else {
            llAfterOpen.setVisibility(View.GONE);
            llAfterProgressTime.setVisibility(View.VISIBLE);
            tvAfterProgressTime.setText(StringUtil.unknownContent(salerProjectModel.getProgressTime()));
        }
        // Manager and remark are shown in both branches.
        tvAfterProgressManager.setText(StringUtil.unknownContent(salerProjectModel.getProgressManagerName()));
        tvAfterProgressRemark.setText(StringUtil.unknownContent(salerProjectModel.getProgressRemark()));

        List<ProjectManagementDetailInfoBean.ResultKeyWorkWeekListBean> resultKeyWorkWeekList = content.getResultKeyWorkWeekList();
        // With no weekly records the whole record section is hidden. Otherwise a vertical list is
        // built with a new adapter on each load, which replaces the previous one after a reload.
        if (ListUtil.isEmpty(resultKeyWorkWeekList)) {
            llRecord.setVisibility(View.GONE);
        } else {
            llRecord.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvProgressRecord.setLayoutManager(manager);
            ProjectDetailProgressAdapter adapter = new ProjectDetailProgressAdapter(resultKeyWorkWeekList, this);
            rvProgressRecord.setAdapter(adapter);
        }
    }


    /**
     * Every listed view sends its click here. rl_change_dialog has no case in the switch, so a tap
     * on the overlay itself takes no action.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_cancel, R.id.tv_confirm, R.id.btn_progress_change,
            R.id.rl_next_state, R.id.rl_open_time, R.id.rl_progress_time, R.id.rl_progress_user,
            R.id.rl_change_dialog})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_progress_change:
                // The change panel is never opened directly; the server must first answer that a
                // change is allowed.
                isCanChangeState();
                break;
            case R.id.tv_cancel:
                // Cancel only hides the panel. The picked state, dates, person and typed text are
                // kept for the next time it opens.
                rlChangeDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                commitChange();
                break;
            case R.id.rl_next_state:
                selectProjectState();
                break;
            case R.id.rl_open_time:
                selectOpenTime();
                break;
            case R.id.rl_progress_time:
                selectProgressTime();
                break;
            case R.id.rl_progress_user:
                // Opens the person search for a result; onActivityResult reads the picked id and
                // name when it returns with RESULT_OK.
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("department_id", "");
                intent.putExtra("search_type", "6");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }


    /**
     * 选择进展状态
     */
    private void selectProjectState() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectProgressList(token, companyId, projectTypeId, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call,
                                   Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            initProjectState(content);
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
     * Copies each state's id and name into dialog items in the same order, so a clicked position
     * indexes both lists alike.
     */
    private void initProjectState(final List<TaskTypeListByTypeBean.ContentBean> content) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CommonSelectDialogBean dialogBean = new CommonSelectDialogBean();
            dialogBean.setId(content.get(i).getId());
            dialogBean.setName(content.get(i).getName());
            dataList.add(dialogBean);
        }
        // A new dialog is built on every call, and the field then holds the newest one.
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing nextStateId here is what commitChange later validates against and
                // submits.
                nextStateId = dataList.get(position).getId();
                tvNextState.setText(dataList.get(position).getName());
                tvNextState.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // Same "1" to "3" rule as setUIData. It picks which inputs the panel shows, and
                // commitChange checks the same set.
                if ("1".equals(nextStateId) || "2".equals(nextStateId) || "3".equals(nextStateId)) {
                    llOpen.setVisibility(View.VISIBLE);
                    rlProgressTime.setVisibility(View.GONE);
                } else {
                    llOpen.setVisibility(View.GONE);
                    rlProgressTime.setVisibility(View.VISIBLE);
                }
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 提交变更
     */
    private void commitChange() {
        // Checks run in order and stop at the first failure with a toast. The state comes first,
        // then the fields of the chosen branch, then the responsible person.
        if (TextUtils.isEmpty(nextStateId)) {
            ToastUtil.showShortToast("请选择项目变更状态");
            return;
        }
        if ("1".equals(nextStateId) || "2".equals(nextStateId) || "3".equals(nextStateId)) {
            if (TextUtils.isEmpty(openTime)) {
                ToastUtil.showShortToast("请选择开标时间");
                return;
            }
            // An empty field and unparsable text such as "abc" get the same message. The parsed
            // value is only compared with 100: "100" passes and "100.5" is rejected.
            if (TextUtils.isEmpty(etDealPercent.getText().toString())) {
                ToastUtil.showShortToast("请输入成交概率");
                return;
            }
            float dealPercent;
            try {
                dealPercent = Float.parseFloat(etDealPercent.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请输入成交概率");
                return;
            }
            if (dealPercent>100){
                ToastUtil.showShortToast("成交概率不能大于100");
                return;
            }
            // The money is only checked for being non-empty and is sent as typed.
            if (TextUtils.isEmpty(etDealMoney.getText().toString())) {
                ToastUtil.showShortToast("请输入成交金额");
                return;
            }

        } else {
            // For states outside "1" to "3" only a progress time is required; the percentage and
            // money fields are not checked.
            if (TextUtils.isEmpty(progressTime)) {
                ToastUtil.showShortToast("请选择进展时间");
                return;
            }
        }
        // A responsible person is required in both branches.
        if (TextUtils.isEmpty(progressUserId)) {
            ToastUtil.showShortToast("请选择进展负责人");
            return;
        }
        showLoading("");
        // Both openTime and progressTime are sent whichever branch applies. Each holds what its
        // picker last set, or null if that picker was never used, and the remark, percentage and
        // money are sent as raw text.
        NetWork.newInstance().ChangeSalerProjectProgressState(token, companyId, projectId, nextStateId, openTime, progressTime,
                etProgressRemark.getText().toString(), progressUserId, etDealPercent.getText().toString(), etDealMoney.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("变更成功！");
                                rlChangeDialog.setVisibility(View.GONE);
                                // After a successful change the panel closes, the details are
                                // reloaded to show the new state, and a list-refresh event is
                                // posted through EventBusUtils.
                                getProjectDetail();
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

    /**
     * 选择开标时间
     */
    private void selectOpenTime() {
        TimePickerView pvTime;
        // While the label still shows its placeholder text, the picker opens with no preset date.
        // After a pick it opens at startDate.
        if (tvNextOpenTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    // Only year, month and day columns are shown, so the Date is formatted with
                    // the "yyyy-MM-dd" pattern for both the label and the request.
                    openTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvNextOpenTime.setText(openTime);
                    // The text color changes only on the first pick, since after that the label no
                    // longer shows the placeholder and stays in the darker color.
                    tvNextOpenTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    openTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvNextOpenTime.setText(openTime);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();
    }

    /**
     * 选择进展时间
     */
    private void selectProgressTime() {
        TimePickerView pvTime;
        // Same scheme as selectOpenTime, but for the progress time and endDate.
        if (tvProgressTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    progressTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvProgressTime.setText(progressTime);
                    tvProgressTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    progressTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvProgressTime.setText(progressTime);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();
    }

    /**
     * 是否可以变更
     */
    private void isCanChangeState() {
        showLoading("");
        // A change is allowed only when isCan is "1", which opens the panel. For "0" the server's
        // message is shown, or a fixed fallback when it is empty. Other values or null content do
        // nothing beyond hiding the loader.
        NetWork.newInstance().IsCanChangeProgressStateById(token, companyId, projectId, new Callback<IsCanChangeProjectStateResultBean>() {
            @Override
            public void onResponse(Call<IsCanChangeProjectStateResultBean> call, Response<IsCanChangeProjectStateResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        IsCanChangeProjectStateResultBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            if (TextUtils.equals("0", content.getIsCan())) {
                                if (TextUtils.isEmpty(content.getMessageContent())) {
                                    ToastUtil.showShortToast("项目变更出错了，请联系管理员");
                                } else {
                                    ToastUtil.showShortToast(content.getMessageContent());
                                }
                            } else if (TextUtils.equals("1", content.getIsCan())) {
                                rlChangeDialog.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<IsCanChangeProjectStateResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        // Returning false tells BaseActivity not to use a translucent status bar for this screen.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return updates anything, so backing out of the search keeps any person
        // picked earlier.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // The id is kept for commitChange and the name is only displayed.
                    progressUserId = data.getStringExtra("use_person_id");
                    String use_person_name = data.getStringExtra("use_person_name");
                    tvProgressUser.setText(use_person_name);
                    tvProgressUser.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last dialog created by initProjectState is dismissed, and nothing is done if no
        // state list was ever shown.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
