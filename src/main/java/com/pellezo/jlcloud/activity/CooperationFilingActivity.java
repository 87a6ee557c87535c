/*
 * Form for submitting a cooperation filing. The user picks a project from a bottom dialog filled
 * by GetSalerProjectList and a day from a year-month-day picker, and may type content. Then a
 * confirm dialog sends SaveSalerCooperationReport. The pickers fill projectId and filingTime, and
 * showCommitDialog will not continue until both are set. A successful submit opens
 * FilingRecordActivity and finishes this screen, and onDestroy dismisses any dialog still held.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.pellezo.jlcloud.adapter.SelectSalerProjectAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 合作备案界面
 */

public class CooperationFilingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.et_filing_content)
    EditText etFilingContent;

    @BindView(R.id.tv_filing_time)
    TextView tvFilingTime;

    /**
     * Replaced each time the confirm dialog is built, and dismissed in onDestroy if one was ever
     * built.
     */
    private DialogUtil dialogInstance;

    private String token;

    private String companyId;

    //当前选中的项目id
    private String projectId = "";

    //选择时间控件需要的时间格式
    private Date filingDate;

    //当前选中的时间
    private String filingTime;

    //选择项目的对话框
    private Dialog selectProjectDialog;

    /**
     * The token and company id are read once here and reused by the project-list and submit
     * requests.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("合作备案");
        toolbarRight.setText("备案记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        SpUtils spUtils = new SpUtils(this);
        this.token = spUtils.getString("TOKEN");
        this.companyId = spUtils.getString("COMPANY_ID");
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_cooperation_filing;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Routes the back, project, date, record-list and submit taps.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_project_name, R.id.rl_filing_time, R.id.toolbar_right, R.id.btn_filing_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

            case R.id.rl_project_name:
                //项目名称列表
                selectProject();
                break;

            case R.id.rl_filing_time:
                //备案时间
                selectStartTime();
                break;

            case R.id.toolbar_right:
                //备案记录界面
                IntentUtil.startActivityWithoutParam(v,FilingRecordActivity.class);
                break;

            case R.id.btn_filing_commit:
                //提交
                showCommitDialog();
                break;
        }
    }

    /**
     * 选择项目的dialog
     */
    private void selectProject() {
        // Each tap dismisses the previous Dialog and builds a new one. The field holds only the
        // latest one, which is the one onDestroy dismisses.
        if (selectProjectDialog != null) {
            selectProjectDialog.dismiss();
        }
        // Builds the dialog with the bottom-sheet style. The window settings below make it open
        // from the bottom at full screen width.
        selectProjectDialog = new Dialog(this, R.style.BottomDialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_select_vacation_type, null);
        //将布局设置给Dialog
        selectProjectDialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = selectProjectDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //加载动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //获取WindowManager
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        //创建一个显示metrics对象
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获取屏幕信息
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //获取屏幕宽度
        int screenWidth = displayMetrics.widthPixels;

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //宽度全屏
        params.width = screenWidth;
        // The width change takes effect only when the edited attributes are set back on the
        // window.
        dialogWindow.setAttributes(params);
        //使用不带参数的show方法
        selectProjectDialog.show();

        // The list is found inside the dialog's own content view, not the activity's layout.
        RecyclerView rvSelectCompany = (RecyclerView) selectProjectDialog.findViewById(R.id.rv_select_vacation);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);

        // The adapter is attached only when the response arrives, so the dialog opens with an
        // empty list.
        getSelectProjectData(rvSelectCompany, selectProjectDialog);
    }


    /**
     * 获取选择项目数据
     */
    private void getSelectProjectData(RecyclerView rvSelectCompany, Dialog dialog) {
        // Both callbacks call hideLoading, so the indicator closes on every outcome.
        showLoading("");
        NetWork.newInstance().GetSalerProjectList(this.token, this.companyId, new Callback<SalerProjectListBean>() {
            @Override
            public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // An empty project list attaches no adapter and shows no message, so the
                        // dialog stays empty.
                        if (!ListUtil.isEmpty(response.body().getContent())) {

                            // The click listener captures this list, and the clicked position
                            // indexes into it.
                            List<SalerProjectListBean.ContentBean> contentBeanList = response.body().getContent();

                            SelectSalerProjectAdapter selectItemForWorkAdapter = new SelectSalerProjectAdapter(contentBeanList);
                            rvSelectCompany.setAdapter(selectItemForWorkAdapter);

                            selectItemForWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // hide() keeps the dialog object alive. It is dismissed when
                                    // the picker reopens or in onDestroy.
                                    dialog.hide();

                                    // The label joins name and code with a space; name "A" and
                                    // code "B1" show as "A B1".
                                    tvProjectName.setText(contentBeanList.get(position).getProjectName() + " " + contentBeanList.get(position).getProjectCode());
                                    tvProjectName.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                    // projectId is the value that showCommitDialog checks and
                                    // commit sends.
                                    projectId = contentBeanList.get(position).getId();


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
            public void onFailure(Call<SalerProjectListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 选择时间的方法
     */
    private void selectStartTime() {
        TimePickerView pvTime;
        // The text leaves the placeholder only through onTimeSelect. So when the else branch runs,
        // filingDate has already been set and can seed the picker.
        if (tvFilingTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    filingDate = date;
                    // Zero-padded "yyyy-MM-dd" is the form sent as filingTime.
                    filingTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvFilingTime.setText(filingTime);
                    tvFilingTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .build();
        } else {
            // Opens the picker on the date chosen before, not on today.
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(filingDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // This branch keeps the text colour, which the first selection already
                    // changed.
                    filingDate = date;
                    filingTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvFilingTime.setText(filingTime);

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setDate(selectedDate)
                    .build();
        }



        pvTime.show();
    }


    /**
     * 是否提交的对话框
     */
    private void showCommitDialog() {
        // Project is checked before date. The content field is not checked, so it may be sent
        // empty.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtil.showShortToast("请选择项目名称");
            return;
        }

        if (TextUtils.isEmpty(filingTime)) {
            ToastUtil.showShortToast("请选择备案时间");
            return;
        }

        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                // Closes the confirm dialog before sending, so only the loading indicator stays on
                // screen.
                dialogInstance.dismissDialog();
                commit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 备案记录提交
     */
    private void commit() {

        showLoading("");
        // The content is read at send time, so edits made while the confirm dialog was open are
        // included.
        NetWork.newInstance().SaveSalerCooperationReport(this.token, this.companyId, projectId, filingTime,
                etFilingContent.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs both code "0" and a true result. Anything else shows
                            // the server's message and leaves the form filled in.
                            if (TextUtils.equals("0",response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // Opens the record list first, then finishes this screen, so back
                                // does not return to the submitted form.
                                IntentUtil.startActivityWithoutParam(CooperationFilingActivity.this,FilingRecordActivity.class);
                                ActivityManager.getInstance().finish(CooperationFilingActivity.this);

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still held so it does not outlive the activity's window.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (selectProjectDialog != null) {
            selectProjectDialog.dismiss();
        }
    }

}
