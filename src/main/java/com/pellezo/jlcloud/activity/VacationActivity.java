/*
 * Collects a leave request and sends it to the server through NetWork, with the token and company
 * id that create() reads from SpUtils. The type is picked in a bottom dialog and the times in a
 * time picker. Each pick stores its value and calls getDuration(), which asks the server for the
 * duration only once all three are set and the start is before the end. It writes the answer into
 * the editable duration field. commit() checks the same fields again, plus the parsed duration and
 * the reason, then saves the request, posts a list-refresh event and closes. The type dialog is
 * kept in a field so onDestroy() can dismiss it.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SelectVacationTypeAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DayOffAppletTimeBean;
import com.pellezo.jlcloud.data.bean.DayOffTypeListBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请假申请: pick a leave type, a start and an end time; the server works out the duration (still
 * editable), and the request is saved with the reason. The toolbar opens my leave records.
 */
public class VacationActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_vacation_type)
    TextView tvVacationType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_vacation_reason)
    EditText etVacationReason;
    @BindView(R.id.et_duration)
    EditText etDuration;

    /**
     * Read once in create() and passed with every request.
     */
    private String token, companyId;
    /**
     * typeId comes from the chosen type. beginTime and endTime are the minute-precision strings
     * sent to the server; they are set together with beginDate and endDate, which serve only for
     * the order check.
     */
    private String typeId, beginTime, endTime;
    private Date beginDate, endDate;
    /**
     * Holds the most recent type dialog; each tap on the type row builds a new one.
     */
    private Dialog typeDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_vacation;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("请假申请");
        toolbarRight.setText("请假记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.rl_vacation_type, R.id.rl_start_time, R.id.rl_end_time, R.id.btn_vacation_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Opens the record list with no extras.
                IntentUtil.startActivityWithoutParam(view, VacationRecordActivity.class);
                break;
            case R.id.rl_vacation_type:
                selectType();
                break;
            case R.id.rl_start_time:
                selectTime(true);
                break;
            case R.id.rl_end_time:
                selectTime(false);
                break;
            case R.id.btn_vacation_commit:
                commit();
                break;
        }
    }

    /**
     * The type list is fetched from the server on every tap rather than cached, so the dialog
     * shows the list as it is now.
     */
    private void selectType() {
        showLoading("");
        NetWork.newInstance().GetDayOffTypeList(token, companyId, new Callback<DayOffTypeListBean>() {
            @Override
            public void onResponse(Call<DayOffTypeListBean> call, Response<DayOffTypeListBean> response) {
                hideLoading();
                // A non-200 response or an empty body shows "网络错误". A false result shows the
                // server's msg, and a true result with no types shows "暂无请假类型". Only a non-empty
                // list opens the dialog.
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                } else if (!response.body().isResult() || ListUtil.isEmpty(response.body().getContent())) {
                    ToastUtil.showShortToast(response.body().isResult() ? "暂无请假类型" : response.body().getMsg());
                } else {
                    showTypeDialog(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<DayOffTypeListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void showTypeDialog(List<DayOffTypeListBean.ContentBean> types) {
        typeDialog = new Dialog(this, R.style.BottomDialogTheme);
        typeDialog.setContentView(View.inflate(this, R.layout.dialog_select_vacation_type, null));
        // The width is set after setContentView, from the window's current attributes, so the
        // bottom dialog spans the full screen width.
        typeDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = typeDialog.getWindow().getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        typeDialog.getWindow().setAttributes(params);
        typeDialog.show();
        RecyclerView rvType = typeDialog.findViewById(R.id.rv_select_vacation);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        SelectVacationTypeAdapter typeAdapter = new SelectVacationTypeAdapter(types);
        rvType.setAdapter(typeAdapter);
        // Choosing a type also recomputes the duration, since the server's answer depends on the
        // type as well as the times.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeId = types.get(position).getId();
            tvVacationType.setText(types.get(position).getTypeName());
            typeDialog.dismiss();
            getDuration();
        });
    }

    private void selectTime(boolean start) {
        // The callback receives the picked date; the flags show year, month, day, hour and minute
        // and hide seconds.
        new TimePickerBuilder(this, (date, v) -> {
            // The stored string uses the pattern yyyy-MM-dd HH:mm, the same form that is sent in
            // the duration and save requests.
            String time = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
            if (start) {
                beginDate = date;
                beginTime = time;
                tvStartTime.setText(time);
            } else {
                endDate = date;
                endTime = time;
                tvEndTime.setText(time);
            }
            // Runs after either time changes, so the request goes out once everything is set,
            // whichever time was picked last.
            getDuration();
        }).setType(new boolean[]{true, true, true, true, true, false}).build().show();
    }

    /**
     * Asks the server for the leave duration once type, start and end are all chosen.
     */
    private void getDuration() {
        // Returns quietly until the type and both times are chosen. Since the strings are set only
        // together with the dates, beginDate and endDate are non-null past this check.
        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        // Equal times are rejected too: a start of 09:00 and an end of 09:00 on the same day give
        // a toast and no request.
        if (beginDate.getTime() >= endDate.getTime()) {
            ToastUtil.showShortToast("开始时间必须早于结束时间");
            return;
        }
        // No loading indicator is shown here, and a non-200 or empty-body response is ignored,
        // leaving the field as it was. On success the server's content replaces whatever the user
        // typed in the duration field.
        NetWork.newInstance().GetDayOffAppletTime(token, companyId, typeId, beginTime, endTime, new Callback<DayOffAppletTimeBean>() {
            @Override
            public void onResponse(Call<DayOffAppletTimeBean> call, Response<DayOffAppletTimeBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        etDuration.setText(response.body().getContent());
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<DayOffAppletTimeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Validates in order (type, both times, order, duration, reason) and stops at the first
     * failure with its own toast.
     */
    private void commit() {
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showShortToast("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请选择请假时间");
            return;
        }
        // Repeated here because the times may have changed since the last duration request.
        if (beginDate.getTime() >= endDate.getTime()) {
            ToastUtil.showShortToast("开始时间必须早于结束时间");
            return;
        }
        double duration;
        try {
            // The field is user-editable, so the server's value may have been overwritten. Empty
            // or non-numeric text such as "两天" throws and shows "请输入请假时长", while "1.5" parses to
            // 1.5.
            duration = Double.parseDouble(etDuration.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("请输入请假时长");
            return;
        }
        // Only emptiness is checked, so a reason made of spaces passes.
        if (TextUtils.isEmpty(etVacationReason.getText().toString())) {
            ToastUtil.showShortToast("请输入请假事由");
            return;
        }
        showLoading("");
        NetWork.newInstance().SaveDayOffAdd(token, companyId, typeId, beginTime, endTime, duration, etVacationReason.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both a true result and code "0"; anything else shows the
                    // server's msg.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功！");
                        // Lets screens that listen for the refresh event reload their lists before
                        // this one closes.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be open, or may never have been created if no type list was loaded.
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
    }
}
