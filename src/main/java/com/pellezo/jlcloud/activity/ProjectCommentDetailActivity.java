/*
 * Shows one sales project's review details and lets the user submit a review result for it. create
 * reads the project id and entry type from the intent and the token and company id from SpUtils,
 * then getProjectDetail fetches the detail and hands it to setUIData, which fills the labels,
 * switches sections and builds two lists. The comment button opens a dialog whose radio choice
 * goes to scoreName and whose reason text stays in etCheckDescribe. Confirming checks both and
 * calls completeCommit, which posts them and, on success, posts a list refresh event and finishes.
 * Cancel and confirm only hide the dialog; it is dismissed when it is rebuilt or in onDestroy.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ProjectCommentDetailProgressAdapter;
import com.pellezo.jlcloud.adapter.ProjectEnclosureAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.ProjectCommentDetailInfoBean;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View fields are filled by ProjectCommentDetailActivity_ViewBinding, so they are usable only
 * after binding and are nulled again by unbind.
 */
public class ProjectCommentDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_code)
    TextView tvProjectCode;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.tv_project_create_time)
    TextView tvProjectCreateTime;
    @BindView(R.id.tv_project_progress)
    TextView tvProjectProgress;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_deal_percent)
    TextView tvDealPercent;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.rv_progress_record)
    RecyclerView rvProgressRecord;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.tv_after_open_time)
    TextView tvAfterOpenTime;
    @BindView(R.id.tv_after_deal_percent)
    TextView tvAfterDealPercent;
    @BindView(R.id.tv_after_deal_money)
    TextView tvAfterDealMoney;
    @BindView(R.id.ll_after_open)
    LinearLayout llAfterOpen;
    @BindView(R.id.tv_after_progress_time)
    TextView tvAfterProgressTime;
    @BindView(R.id.tv_after_progress_manager)
    TextView tvAfterProgressManager;
    @BindView(R.id.tv_after_progress_remark)
    TextView tvAfterProgressRemark;
    @BindView(R.id.ll_after_progress_time)
    LinearLayout llAfterProgressTime;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.tv_change_progress)
    TextView tvChangeProgress;
    /**
     * Always hidden in create and never shown again here.
     */
    @BindView(R.id.tv_project_state1)
    TextView tvProjectState1;
    @BindView(R.id.ll_enclosure)
    LinearLayout llEnclosure;
    @BindView(R.id.rv_enclosure)
    RecyclerView rvEnclosure;

    private String TAG = "ProjectCommentDetailActivity ";

    /**
     * Both are read from SpUtils in create and sent with the detail request and the review
     * submission.
     */
    private String token, companyId;

    /**
     * Taken from the intent extra "id"; it identifies the project in both requests.
     */
    private String projectId;

    /**
     * Holds at most one dialog; showCheckDialog dismisses the old one before building a new one.
     */
    private Dialog checkDialog;

    // 审核结果："1"、"2"、"3"，非 "1" 时必须填写原因
    private String scoreName;

    /**
     * Replaced on every showCheckDialog call; completeCommit reads its text, so it depends on the
     * dialog having been built first.
     */
    private EditText etCheckDescribe;

    /**
     * Intent extra "fromType", 0 when absent: 1 lets isShowCheck decide the comment button, 2
     * hides it, and any other value leaves the layout default.
     */
    private int fromType;


    /**
     * The token and company id are read before getProjectDetail because that request sends them.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("项目详情");
        Intent intent = getIntent();
        projectId = intent.getStringExtra("id");
        fromType = intent.getIntExtra("fromType", 0);
        Log.e(TAG, "from type: " + fromType);
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        tvProjectState1.setVisibility(View.GONE);
        getProjectDetail();

    }


    /**
     * Shows the loading view and hides it in both callbacks. Data is shown only for HTTP 200 with
     * a body whose code is "0" and whose result flag is true; a null content is ignored without a
     * message.
     */
    private void getProjectDetail() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectCheckInfo(token, companyId, projectId, new Callback<ProjectCommentDetailInfoBean>() {
            @Override
            public void onResponse(Call<ProjectCommentDetailInfoBean> call, Response<ProjectCommentDetailInfoBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        if (response.body().getContent() != null) {
                            setUIData(response.body().getContent());
                        }
                    } else {
                        // The body arrived but the server reported an error, so its own message is
                        // shown.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<ProjectCommentDetailInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * Returns early when the project model is null, which leaves every view, the comment button
     * included, as the layout defines it.
     */
    private void setUIData(ProjectCommentDetailInfoBean.ContentBean content) {
        final SalerProjectListBean.ContentBean projectData = content.getSalerProjectModel();
        if (projectData == null) {
            return;
        }
        String isShowCheck = projectData.getIsShowCheck();
        Log.e(TAG, "isShowCheck: " + isShowCheck);

        // With fromType 1, an isShowCheck other than "0" or "1" (null, for example) leaves the
        // button's visibility unchanged.
        if (fromType == 1) {
            if (TextUtils.equals("0", isShowCheck)) {
                btnComment.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", isShowCheck)) {
                btnComment.setVisibility(View.VISIBLE);
            }
        } else if (fromType == 2) {
            btnComment.setVisibility(View.GONE);
        }
        // These labels go through unknownContent, while the remark below uses noContent instead.
        tvProjectName.setText(StringUtil.unknownContent(projectData.getProjectName()));
        tvProjectCode.setText(StringUtil.unknownContent(projectData.getProjectCode()));
        tvProjectCreateTime.setText(StringUtil.unknownContent(projectData.getCreateTime()));
        tvDepartment.setText(StringUtil.unknownContent(projectData.getDepartmentName()));
        tvManagerName.setText(StringUtil.unknownContent(projectData.getManagerName()));
        tvProjectProgress.setText(StringUtil.unknownContent(projectData.getProgressStateStr()));
        tvProjectType.setText(StringUtil.unknownContent(projectData.getProjectTypeStr()));
        tvProjectState.setText(StringUtil.unknownContent(projectData.getProgressCheckStateStr()));

        tvOpenTime.setText(StringUtil.unknownContent(projectData.getOpenBidTime()));
        tvDealPercent.setText(StringUtil.unknownContent(projectData.getDealPercentage()));
        tvDealMoney.setText(StringUtil.unknownContent(projectData.getDealMoney()));

        tvChangeProgress.setText(StringUtil.unknownContent(projectData.getProgressProgressStateStr()));

        // A progress state of "1", "2" or "3" shows the open-bid block (bid time, percentage,
        // money) and hides the progress-time block. Any other value, null included, does the
        // reverse. For example, "2" shows llAfterOpen, and "4" shows llAfterProgressTime.
        String s = projectData.getProgressProgressState();
        if ("1".equals(s) || "2".equals(s) || "3".equals(s)) {
            llAfterOpen.setVisibility(View.VISIBLE);
            llAfterProgressTime.setVisibility(View.GONE);

            tvAfterOpenTime.setText(StringUtil.unknownContent(projectData.getProgressOpenBidTime()));
            tvAfterDealPercent.setText(StringUtil.unknownContent(projectData.getProgressDealPercentage()));
            tvAfterDealMoney.setText(StringUtil.unknownContent(projectData.getProgressDealMoney()));
        } else {
            llAfterOpen.setVisibility(View.GONE);
            llAfterProgressTime.setVisibility(View.VISIBLE);
            tvAfterProgressTime.setText(StringUtil.unknownContent(projectData.getProgressTime()));
        }

        tvAfterProgressManager.setText(StringUtil.unknownContent(projectData.getProgressManagerName()));
        tvAfterProgressRemark.setText(StringUtil.noContent(projectData.getProgressRemark()));

        // Declared final because the click listener below captures it to look up the tapped item
        // by adapter position.
        final List<ProjectManagementDetailInfoBean.ResourceBean> resourceList = projectData.getResourceList();
        if (ListUtil.isEmpty(resourceList)) {
            llEnclosure.setVisibility(View.GONE);
        } else {
            llEnclosure.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(RecyclerView.VERTICAL);
            rvEnclosure.setLayoutManager(layoutManager2);
            ProjectEnclosureAdapter projectEnclosureAdapter = new ProjectEnclosureAdapter(resourceList);
            rvEnclosure.setAdapter(projectEnclosureAdapter);
            projectEnclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_enclosure_name:
                            Intent intent = new Intent(ProjectCommentDetailActivity.this, FileViewActivity.class);
                            // Opens FileViewActivity with the Android file URL of the attachment
                            // whose name was tapped.
                            intent.putExtra("url", resourceList.get(position).getAndroidfileURL());
                            startActivity(intent);
                            break;
                    }
                }
            });
        }


        // Progress records come from the outer content, not the project model, and their section
        // is hidden when ListUtil reports the list empty.
        List<ProjectCommentDetailInfoBean.ResultKeyWorkWeekListBean> records = content.getResultKeyWorkWeekList();
        if (ListUtil.isEmpty(records)) {
            llRecord.setVisibility(View.GONE);
        } else {
            llRecord.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvProgressRecord.setLayoutManager(layoutManager);
            ProjectCommentDetailProgressAdapter adapter = new ProjectCommentDetailProgressAdapter(records, this);
            rvProgressRecord.setAdapter(adapter);
        }

    }


    /**
     * Wired by the binding class through debouncing listeners, so rapid repeat taps are dropped
     * before they reach here.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_comment})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_comment:
                showCheckDialog();
                break;
        }
    }


    /**
     * Builds a fresh dialog each time. Resetting scoreName first means a choice from an earlier
     * dialog cannot be submitted without a new selection.
     */
    private void showCheckDialog() {
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
        scoreName = null;
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_project_check, null);
        checkDialog.setContentView(view);
        Window window = checkDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;//屏幕宽度
        WindowManager.LayoutParams params = window.getAttributes();
        // Integer arithmetic, so the multiply happens before the divide: a 1080 px wide screen
        // gives 3240 / 4 = 810 px.
        params.width = width * 3 / 4;//宽度已经设定
        window.setAttributes(params);
        checkDialog.setCancelable(true);
        checkDialog.show();

        etCheckDescribe = view.findViewById(R.id.et_check_describe);
        RadioGroup groupAnswers = view.findViewById(R.id.rg_weekly_meeting);
        final RadioButton rbA = view.findViewById(R.id.rb_a);
        final RadioButton rbB = view.findViewById(R.id.rb_b);
        final RadioButton rbC = view.findViewById(R.id.rb_c);
        // The codes do not follow button order: rbA gives "1", rbB gives "3" and rbC gives "2".
        // scoreName stays null until one is checked.
        groupAnswers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rbA.getId()) {
                    scoreName = "1";
                } else if (i == rbB.getId()) {
                    scoreName = "3";
                } else if (i == rbC.getId()) {
                    scoreName = "2";
                }
            }
        });

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden rather than dismissed; reopening the dialog or onDestroy dismisses it.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm requires a choice, and any choice other than "1" also requires non-empty
                // reason text. For example, rbB ("3") with an empty box shows the reason toast and
                // keeps the dialog open. A reason typed with "1" is still sent.
                if (TextUtils.isEmpty(scoreName)) {
                    ToastUtil.showShortToast("请选择是否通过");
                    return;
                }
                if (!TextUtils.equals("1", scoreName)) {
                    if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                        ToastUtil.showShortToast("请输入原因");
                        return;
                    }
                }
                // The dialog is hidden, not dismissed, so etCheckDescribe stays readable when
                // completeCommit builds the request.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
                completeCommit();
            }
        });
    }


    /**
     * Uses the EditText's window token, so the keyboard is closed for the dialog window that holds
     * that field.
     */
    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Sends scoreName and the current reason text. Success needs HTTP 200, a body with the result
     * flag true and code "0"; any other body shows the server message, and the activity stays
     * open.
     */
    private void completeCommit() {
        NetWork.newInstance().SalerProjectProgressCheck(token, companyId, projectId, scoreName, etCheckDescribe.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast(response.body().getMsg());
                            } else {
                                ToastUtil.showShortToast("提交成功！");
                                // Posts a refresh event so a list screen can reload, and then this
                                // screen closes.
                                EventBusUtils.postListRefreshEvent();
                                finish();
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
     * Dismisses a dialog that may only be hidden, so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        // This screen posts through EventBusUtils but registers for no events itself.
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Layout that supplies every id the binding class looks up.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_project_comment_detail;
    }
}
