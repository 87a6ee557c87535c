/*
 * Collects an appeal form (type, time and free-text content) and submits it through NetWork, then
 * opens AppealRecordActivity once the server accepts it. create() reads the token, company id and
 * real name from SpUtils and may prefill the time from the "time" intent extra. Clicks are routed
 * through OnClick to a server-filled type sheet, a date-time picker or the submit flow. The
 * pickers fill appealTypeId, appealTime and appealDate, which showCommitDialog checks before
 * commit() sends them; onDestroy dismisses any dialog still held in a field.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.pellezo.jlcloud.adapter.SelectAppealTypeAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AppealTypeListBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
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

public class AppealFormActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_appeal_type)
    TextView tvAppealType;
    @BindView(R.id.tv_appeal_time)
    TextView tvAppealTime;
    @BindView(R.id.tv_appeal_user)
    TextView tvAppealUser;
    @BindView(R.id.et_appeal_content)
    EditText etAppealContent;

    /**
     * Read once in create and passed unchanged to both network calls, together with companyId.
     */
    private String token;
    private String companyId;
    /**
     * Stays null until a row in the type sheet is tapped, and showCommitDialog refuses to submit
     * while it is empty.
     */
    private String appealTypeId;
    /**
     * The exact string sent to the server: either the raw intent extra or the picker's "yyyy-MM-dd
     * HH:mm" text.
     */
    private String appealTime;
    /**
     * Only the picker sets this, so a time prefilled from the intent leaves it null and the next
     * picker opens without a default.
     */
    private Date appealDate;
    private DialogUtil dialogInstance;
    /**
     * Kept so a new tap on the type row can dismiss the previous sheet before building another,
     * and so onDestroy can dismiss it.
     */
    private Dialog selectVacationTypeDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_appeal_form;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("申诉单");
        toolbarRight.setText("申诉记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils mSpUtils = new SpUtils(AppealFormActivity.this);
        token = mSpUtils.getString("TOKEN");
        companyId = mSpUtils.getString("COMPANY_ID");
        tvAppealUser.setText(mSpUtils.getString("LOGIN_REAL_NAME"));
        // The extra is used only when non-empty; otherwise appealTime stays null and the label is
        // left as it is, so submission stays blocked until a time is picked.
        String tmpTime = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(tmpTime)) {
            appealTime = tmpTime;
            tvAppealTime.setText(tmpTime);
            tvAppealTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.rl_appeal_type, R.id.rl_appeal_time, R.id.btn_appeal_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(AppealFormActivity.this);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, AppealRecordActivity.class);
                break;
            case R.id.rl_appeal_type:
                selectAppealType();
                break;
            case R.id.rl_appeal_time:
                selectAppealTime();
                break;
            case R.id.btn_appeal_commit:
                showCommitDialog();
                break;
        }
    }

    /**
     * Checks run in the order type, time, content, and the first empty one shows a toast and
     * returns, so the confirmation never opens with partial data. Content is only tested for
     * emptiness, so text made only of spaces passes.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(appealTypeId)) {
            ToastUtil.showShortToast("请选择申诉类型");
            return;
        }
        if (TextUtils.isEmpty(appealTime)) {
            ToastUtil.showShortToast("请选择申诉时间");
            return;
        }
        if (TextUtils.isEmpty(etAppealContent.getText().toString())) {
            ToastUtil.showShortToast("请输入申诉内容");
            return;
        }
        // Stored in a field so both the button listener and onDestroy can dismiss the same dialog.
        dialogInstance = DialogUtil.getDialogInstance(AppealFormActivity.this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                // The confirmation is closed before the request starts, so only the loading
                // indicator is visible while waiting.
                dialogInstance.dismissDialog();
                commit();
            }
        });
        dialogInstance.showDialog();
    }

    private void commit() {
        // Both callback paths call hideLoading first, so the indicator is cleared on every
        // outcome.
        showLoading("");
        NetWork.newInstance().SaveSalerAppeal(token, companyId, appealTypeId, appealTime,
                etAppealContent.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success needs HTTP 200, a body, a code of "0" and isResult() true. An
                        // app-level refusal shows the server's msg, while another status or an
                        // empty body shows the generic network error.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("申诉提交成功！");
                                // The record screen is opened and this form finished, so pressing
                                // back there does not return to an already submitted form.
                                IntentUtil.startActivityWithoutParam(AppealFormActivity.this,AppealRecordActivity.class);
                                ActivityManager.getInstance().finish(AppealFormActivity.this);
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
     * Both branches enable year, month, day, hour and minute and hide seconds, matching the
     * "yyyy-MM-dd HH:mm" pattern; hour 9 and minute 5 format as "09:05". The second branch also
     * seeds the wheels with appealDate through setDate.
     */
    private void selectAppealTime() {
        TimePickerView pvTime;
        // No default is used while the label still reads "请选择" or no Date has been picked yet. A
        // time that came only from the intent takes this branch.
        if (tvAppealTime.getText().toString().equals("请选择") || appealDate == null) {
            //没有默认值
            pvTime = new TimePickerBuilder(AppealFormActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    appealDate = date;
                    appealTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvAppealTime.setText(appealTime);
                    tvAppealTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .build();
        } else {
            //有默认值
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(appealDate);
            pvTime = new TimePickerBuilder(AppealFormActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    appealDate = date;
                    appealTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvAppealTime.setText(appealTime);
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(mCalendar)
                    .build();
        }
        pvTime.show();
    }

    /**
     * Builds a fresh bottom sheet on every tap, full width and anchored to the bottom. It is shown
     * before its list loads, and getAllAppealType fills the RecyclerView asynchronously.
     */
    private void selectAppealType() {
        if (selectVacationTypeDialog != null) {
            selectVacationTypeDialog.dismiss();
        }
        selectVacationTypeDialog = new Dialog(AppealFormActivity.this, R.style.BottomDialogTheme);
        View inflate = View.inflate(AppealFormActivity.this, R.layout.dialog_select_vacation_type, null);
        selectVacationTypeDialog.setContentView(inflate);
        Window window = selectVacationTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectVacationTypeDialog.show();

        // Looked up on the dialog after setContentView, and given a vertical LinearLayoutManager
        // before any adapter exists.
        RecyclerView rvSelectCompany = selectVacationTypeDialog.findViewById(R.id.rv_select_vacation);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppealFormActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);
        getAllAppealType(rvSelectCompany, selectVacationTypeDialog);
    }

    /**
     * Types are fetched again each time the sheet opens. If the result is true but the content is
     * empty, no adapter is set and the sheet stays blank with no toast; a false result shows the
     * server's msg.
     */
    private void getAllAppealType(RecyclerView rvSelectCompany, Dialog selectCompanyDialog) {
        showLoading("");
        NetWork.newInstance().GetAllAppealType(token, companyId, new Callback<AppealTypeListBean>() {
            @Override
            public void onResponse(Call<AppealTypeListBean> call, Response<AppealTypeListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<AppealTypeListBean.ContentBean> contentBeanList = response.body().getContent();

                            SelectAppealTypeAdapter selectCompanyAdapter = new SelectAppealTypeAdapter(contentBeanList);
                            rvSelectCompany.setAdapter(selectCompanyAdapter);
                            selectCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the same list handed to the adapter, so the
                                    // stored id and the shown name come from one entry. The sheet
                                    // is hidden, and the Dialog object stays in
                                    // selectVacationTypeDialog until the next open or onDestroy
                                    // dismisses it.
                                    appealTypeId = contentBeanList.get(position).getId();
                                    selectCompanyDialog.hide();
                                    tvAppealType.setText(contentBeanList.get(position).getName());
                                    tvAppealType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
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
            public void onFailure(Call<AppealTypeListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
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
     * Dismisses the dialogs held in fields so none is left attached to a window that is being
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (selectVacationTypeDialog != null) {
            selectVacationTypeDialog.dismiss();
        }
    }
}
