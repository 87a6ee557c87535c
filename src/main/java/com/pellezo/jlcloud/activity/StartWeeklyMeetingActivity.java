/*
 * Lets a user fill in and submit a weekly meeting. On creation it reads the token and company id
 * from SpUtils and loads the page info, which fills the week label, the department and a
 * five-column grid of attendees. Tapping a row opens one of three pickers: a bottom-sheet week
 * list, a date-time picker, or a meeting-type list fetched from the server. Each picker stores its
 * choice in startWeek/endWeek, meetingTime or meetingTypeId and updates its label. The start
 * button checks those fields and the description, asks for confirmation, then sends them with
 * SaveMeetingAdd. Every request shows a loading indicator, hides it in both callbacks, and treats
 * anything other than HTTP 200 with a body whose code is "0" and whose result is true as a failure
 * shown in a toast.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.PartMeetingPersonAdapter;
import com.pellezo.jlcloud.adapter.SelectWeekAdapterTwo;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.PartMeetingPersonBean;
import com.pellezo.jlcloud.data.bean.StartWeeklyMeetingInfoBean;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingPartTypeBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 发起周例会
 */

public class StartWeeklyMeetingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;
    @BindView(R.id.rv_part_person)
    RecyclerView rvPartPerson;
    @BindView(R.id.et_meeting_describe)
    EditText etMeetingDescribe;
    /**
     * Read once in create and passed to every request this screen makes.
     */
    private String token;
    private String companyId;
    /**
     * A new dialog is built on each tap of the week row; this field holds the latest one so
     * onDestroy can dismiss it.
     */
    private Dialog selectWeekDialog;
    /**
     * Filled by getWeekInfoData and read by that method's click handler, which changes the
     * selection flags on these same objects; it is cleared before each fetch so reopening the
     * dialog does not duplicate weeks.
     */
    private List<WeekDataListBean.ContentBean> weeklyDateBeanList = new ArrayList<>();
    private DialogUtil dialogInstance;
    /**
     * Kept alongside meetingTime so that reopening the picker starts from the last chosen moment.
     */
    private Date meetingDate;
    /**
     * Raw yyyy-MM-dd strings, as received from the server, that are submitted; only the label
     * shows the MM/dd form.
     */
    private String startWeek, endWeek;
    /**
     * Both stay null until the user picks a value, which makes showCommitDialog stop with a toast.
     */
    private String meetingTime, meetingTypeId;
    private CommonSelectDialog commonSelectDialog;
    /**
     * Position in the week list that is marked as selected; it starts at 0, so the first week in
     * the list is highlighted on the first open.
     */
    private int weekIndex = 0;

    /**
     * No event handlers are declared here; the only event this screen sends is posted in
     * entertainCommit.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_start_weekly_meeting;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("发起周例会");
        SpUtils spUtils = new SpUtils(StartWeeklyMeetingActivity.this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        getMeetingInfo();
    }


    private void getMeetingInfo() {
        showLoading("");
        // The response is checked in two steps: the transport first (HTTP 200 and a non-null
        // body), then the business code "0" plus the result flag, with the server's own message
        // shown when the second check fails.
        NetWork.newInstance().GetMeetingPageInfo(token, companyId, new Callback<StartWeeklyMeetingInfoBean>() {
            @Override
            public void onResponse(Call<StartWeeklyMeetingInfoBean> call,
                                   Response<StartWeeklyMeetingInfoBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (!TextUtils.equals("0", response.body().getCode()) || !response.body().isResult()) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                setUIData(response.body().getContent());
            }

            @Override
            public void onFailure(Call<StartWeeklyMeetingInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 设置UI数据
     *
     * @param content
     */
    private void setUIData(StartWeeklyMeetingInfoBean.ContentBean content) {
        // Week and department are set before the attendee check, so they still appear when the
        // user list is empty.
        formatWeekTime(content.getWeekStartDate(), content.getWeekEndDate(), content.getWeekCount());
        tvDepartment.setText(StringUtil.unknownContent(content.getDepartmentName()));
        // With no users the grid gets no adapter or layout manager at all, so it stays blank.
        if (ListUtil.isEmpty(content.getUserList())) {
            return;
        }
        List<PartMeetingPersonBean> partMeetingPersonList = new ArrayList<>();
        for (int i = 0; i < content.getUserList().size(); i++) {
            PartMeetingPersonBean partMeetingPersonBean = new PartMeetingPersonBean();
            partMeetingPersonBean.setName(content.getUserList().get(i).getRealName());
            // Every attendee gets colour 1; no other value is used on this screen.
            partMeetingPersonBean.setColor(1);
            partMeetingPersonList.add(partMeetingPersonBean);
        }
        // Five attendees per row, e.g. 12 users fill rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(StartWeeklyMeetingActivity.this, 5);
        rvPartPerson.setLayoutManager(gridLayoutManager);
        PartMeetingPersonAdapter partMeetingPersonAdapter = new PartMeetingPersonAdapter(partMeetingPersonList, StartWeeklyMeetingActivity.this);
        rvPartPerson.setAdapter(partMeetingPersonAdapter);

    }


    private void formatWeekTime(String weekStartDate, String weekEndDate, int weekCount) {
        try {
            // The raw strings are stored before parsing, so a ParseException leaves them set for
            // submission while the label keeps its previous text.
            startWeek = weekStartDate;
            endWeek = weekEndDate;
            String weekStartStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", weekStartDate));
            String weekEndStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", weekEndDate));
            // For weekCount 5 this gives 第5周 followed by the start and end days, each as MM/dd,
            // joined by a hyphen.
            tvWeek.setText("第" + weekCount + "周" + " " + weekStartStr + "-" + weekEndStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all five views; the binding class forwards each of their clicks here.
     */
    @OnClick({R.id.toolbar_back, R.id.rl_week, R.id.rl_meeting_time, R.id.rl_start_type, R.id.btn_start_meeting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_week:
                selectWeek();
                break;
            case R.id.rl_meeting_time:
                selectStartTime();
                break;
            case R.id.rl_start_type:
                selectMeetingType();
                break;
            case R.id.btn_start_meeting:
                showCommitDialog();
                break;
        }
    }

    private void showCommitDialog() {
        // Checks in the order the fields appear: week, time, then type, then description. The week
        // is normally supplied by the page info.
        if (TextUtils.isEmpty(startWeek) || TextUtils.isEmpty(endWeek)) {
            ToastUtil.showShortToast("请选择所属周");
            return;
        }
        if (TextUtils.isEmpty(meetingTime)) {
            ToastUtil.showShortToast("请选择开会时间");
            return;
        }
        if (TextUtils.isEmpty(meetingTypeId)) {
            ToastUtil.showShortToast("请选择开会方式");
            return;
        }
        // Only an empty string is rejected; a description made of spaces passes.
        if (TextUtils.isEmpty(etMeetingDescribe.getText().toString())) {
            ToastUtil.showShortToast("请输入会议说明");
            return;
        }
        // The dialog is kept in a field so onDestroy can dismiss it if the activity closes while
        // it is showing.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                // The dialog is closed before the request starts, so the loading indicator is not
                // covered by it.
                dialogInstance.dismissDialog();
                entertainCommit();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 提交发起周例会
     */
    private void entertainCommit() {
        showLoading("");
        // The description is read again at send time, so edits made while the confirmation dialog
        // was open are included.
        NetWork.newInstance().SaveMeetingAdd(token, companyId, startWeek, endWeek, meetingTime, meetingTypeId, etMeetingDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误！");
                    return;
                }
                if (!TextUtils.equals("0", response.body().getCode())
                        || !response.body().isResult()) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                ToastUtil.showShortToast("提交成功！");
                // Other screens are told to reload their lists before this one closes, so the new
                // meeting shows up there.
                EventBusUtils.postListRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void selectMeetingType() {
        // Meeting types are fetched on every tap rather than cached; an empty list ends the flow
        // silently, without a dialog or a toast.
        showLoading("");
        NetWork.newInstance().GetMeetingPartType(token, companyId, new Callback<WeeklyMeetingPartTypeBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingPartTypeBean> call,
                                   Response<WeeklyMeetingPartTypeBean> response) {
                hideLoading();
                if (response.code() != 200
                        || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                List<WeeklyMeetingPartTypeBean.ContentBean> content = response.body().getContent();
                if (ListUtil.isEmpty(content)) {
                    return;
                }
                initMeetingType(content);
            }

            @Override
            public void onFailure(Call<WeeklyMeetingPartTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Maps each server type to an id/name pair for the shared selection dialog; dataList is
     * captured by the click listener, so a position maps straight back to its id.
     */
    private void initMeetingType(List<WeeklyMeetingPartTypeBean.ContentBean> content) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            commonSelectDialogBean.setId(content.get(i).getId());
            commonSelectDialogBean.setName(content.get(i).getName());
            dataList.add(commonSelectDialogBean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                meetingTypeId = dataList.get(position).getId();
                tvMeetingType.setText(dataList.get(position).getName());
                // Switching to the dark colour marks the label as filled in, in place of the
                // placeholder styling.
                tvMeetingType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }


    /**
     * 选择所属周
     */
    private void selectWeek() {
        // The dialog is shown at once with an empty list; getWeekInfoData attaches the adapter
        // when its response arrives.
        selectWeekDialog = new Dialog(StartWeeklyMeetingActivity.this, R.style.BottomDialogTheme);
        View inflate = View.inflate(StartWeeklyMeetingActivity.this,
                R.layout.dialog_select_week, null);
        // 将布局设置给Dialog
        selectWeekDialog.setContentView(inflate);
        // 获取Dialog所在的窗体
        Window dialogWindow = selectWeekDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // The lookup works only because setContentView above has already put the inflated layout
        // into the dialog.
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StartWeeklyMeetingActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(linearLayoutManager);
        getWeekInfoData(rvSelectWeek, selectWeekDialog);
        selectWeekDialog.show();
    }

    private void getWeekInfoData(RecyclerView recyclerView, Dialog selectWeekDialog) {
        // Cleared before the request, so a failed or empty response leaves the dialog with no
        // rows.
        weeklyDateBeanList.clear();
        showLoading("");
        NetWork.newInstance().GetMeetingWeekList(token, companyId, new Callback<WeekDataListBean>() {
            @Override
            public void onResponse(Call<WeekDataListBean> call, Response<WeekDataListBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                List<WeekDataListBean.ContentBean> weekDataContent = response.body().getContent();
                if (ListUtil.isEmpty(weekDataContent)) {
                    return;
                }
                weeklyDateBeanList.addAll(weekDataContent);
                // Only the entry at weekIndex is set to selected and the others are not reset
                // here; if weekIndex is beyond the list size, nothing is marked.
                for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                    if (weekIndex == i) {
                        weeklyDateBeanList.get(i).setSelect(true);
                        break;
                    }
                }
                SelectWeekAdapterTwo selectWeekAdapterTwo = new SelectWeekAdapterTwo(weeklyDateBeanList, StartWeeklyMeetingActivity.this);
                recyclerView.setAdapter(selectWeekAdapterTwo);
                // Scrolls one row above the selection, e.g. weekIndex 3 scrolls to position 2; at
                // index 0 no scroll is needed.
                if (weekIndex > 0) {
                    recyclerView.scrollToPosition(weekIndex - 1);
                }
                selectWeekAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the week that is already selected only closes the dialog,
                        // leaving the flags and fields as they are.
                        if (weekIndex != position) {
                            weekIndex = position;
                            // Clears every other flag so only one week stays highlighted the next
                            // time the adapter reads the list.
                            for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                                if (i == position) {
                                    weeklyDateBeanList.get(i).setSelect(true);
                                    continue;
                                }
                                weeklyDateBeanList.get(i).setSelect(false);
                            }
                            // formatWeekTime also replaces startWeek and endWeek, so the chosen
                            // week is what gets submitted.
                            formatWeekTime(weeklyDateBeanList.get(position).getWeekStartDate(),
                                    weeklyDateBeanList.get(position).getWeekEndDate(),
                                    weeklyDateBeanList.get(position).getWeekCount());
                        }
                        selectWeekDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(Call<WeekDataListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void selectStartTime() {
        TimePickerView pvTime = null;
        // The label still showing its placeholder is what tells this method that no time has been
        // picked yet.
        if (tvMeetingTime.getText().toString().equals("请选择")) {
            pvTime = new TimePickerBuilder(StartWeeklyMeetingActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    meetingDate = date;
                    meetingTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvMeetingTime.setText(meetingTime);
                    tvMeetingTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
        } else {
            // Seeds the picker with the previously chosen meetingDate so it opens on that value
            // instead of now.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(meetingDate);
            pvTime = new TimePickerBuilder(StartWeeklyMeetingActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    meetingDate = date;
                    meetingTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvMeetingTime.setText(meetingTime);
                }
            }).setType(new boolean[]{true, true, true, true, true, false}).setDate(calendar).build();
        }
        pvTime.show();
    }

    /**
     * Dismisses any dialog still showing, because a dialog left open on a destroyed activity leaks
     * that activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
