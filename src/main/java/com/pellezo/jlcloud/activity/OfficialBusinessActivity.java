/*
 * Lets the user fill in a trip record and submit it to the server: start and end time, trip type,
 * start and end place, and a reason. create reads a launch mode from the intent. In mode 2 it
 * prefills every field and a record id. It then loads the trip types into a horizontal list whose
 * single selection is kept in tripType. The time pickers write both a Date and a minute-precision
 * string into shared fields. save checks those fields and the place inputs, then asks for
 * confirmation. saveCommit posts everything and, on success, broadcasts a refresh and closes the
 * screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pellezo.jlcloud.adapter.JourneyStateAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.JourneyStateBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficialBusinessActivity extends BaseActivity {

    private String TAG = this.getClass().getName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_start_place)
    EditText etStartPlace;
    @BindView(R.id.et_end_place)
    EditText etEndPlace;
    @BindView(R.id.rv_journey_state)
    RecyclerView rvJourneyState;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * These strings are the times sent to the server and the values save tests for emptiness. A
     * picker stores them as "yyyy-MM-dd HH:mm". In mode 2 they hold the intent extras as given,
     * before any pick.
     */
    private String startTime;
    private String endTime;
    /**
     * These Dates mirror startTime and endTime. save uses them for the order check, and the
     * pickers use them to open on the current value. They stay null until a pick or a successful
     * parse in mode 2.
     */
    private Date startDate;
    private Date endDate;
    private DialogUtil dialogInstance;
    private String token;
    private String companyId;
    /**
     * Stays null in mode 1 and is passed to the save request as null. In mode 2 it holds the "id"
     * extra.
     */
    private String recordId;
    /**
     * Defaults to 1 when the extra is missing. Only 1 and 2 are handled in create; any other value
     * takes neither branch and leaves the toolbar button as the layout defines it.
     */
    private int fromType;
    /**
     * Key of the selected trip type. It starts at 1, is overwritten by the extra in mode 2 and by
     * list clicks, and is sent on save even if no listed key matches it.
     */
    private int tripType = 1;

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
        return R.layout.activity_official_business;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("出差登记");
        toolbarRight.setText("出差记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        Intent intent = getIntent();
        fromType = intent.getIntExtra("fromType", 1);
        // Mode 1 shows the records shortcut. Mode 2 hides it and fills the form from the intent
        // extras.
        if (fromType == 1) {
            toolbarRight.setVisibility(View.VISIBLE);

        } else if (fromType == 2) {
            toolbarRight.setVisibility(View.GONE);
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            try {

                // The extras are parsed with seconds but shown without them. If parsing fails the
                // Dates stay null and the labels are left as they were. The raw strings are still
                // set, so save's emptiness checks pass.
                startDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss",startTime);
                endDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss",endTime);
                tvStartTime.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", startDate));
                tvEndTime.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", endDate));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            etStartPlace.setText(intent.getStringExtra("startPlace"));
            etEndPlace.setText(intent.getStringExtra("endPlace"));
            etReason.setText(intent.getStringExtra("workContent"));
            tripType = intent.getIntExtra("tripType", 1);
            recordId = intent.getStringExtra("id");
        }
        // token and companyId must be read before getJourneyStateData runs, because that request
        // sends them.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The trip types are laid out in one horizontal row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvJourneyState.setLayoutManager(linearLayoutManager);

        //请求出差类型数据类型
        getJourneyStateData();


    }

    /**
     * 出差类型数据
     ****/
    private void getJourneyStateData() {
        // The loading indicator is hidden in both onResponse and onFailure, so each path clears
        // it.
        showLoading("");
        NetWork.newInstance().GetTripTypeStr(token, companyId, new Callback<JourneyStateBean>() {
            @Override
            public void onResponse(Call<JourneyStateBean> call, Response<JourneyStateBean> response) {
                hideLoading();
                // Three outcomes: a usable body, where a false result flag shows the server
                // message; a non-200 code or empty body, shown as a network error; and onFailure
                // for transport errors.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // An empty type list sets no adapter and shows no message, so the row
                        // stays blank.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            final List<JourneyStateBean.ContentBean> contentBeanList = response.body().getContent();
                            // Preselects the item whose key equals tripType. For keys 1, 2, 3 and
                            // tripType 1, only the first is marked. If nothing matches, none is
                            // marked.
                            for (int i = 0; i < contentBeanList.size(); i++) {

                                if (contentBeanList.get(i).getKey() == tripType) {
                                    contentBeanList.get(i).setSelect(true);
                                } else {
                                    contentBeanList.get(i).setSelect(false);
                                }
                            }

                            final JourneyStateAdapter journeyStateAdapter = new JourneyStateAdapter(contentBeanList, OfficialBusinessActivity.this);
                            rvJourneyState.setAdapter(journeyStateAdapter);
                            journeyStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A click stores the tapped key and re-marks the list so
                                    // exactly one item is selected. notifyDataSetChanged then
                                    // redraws every item, including the one deselected.
                                    tripType = contentBeanList.get(position).getKey();

                                    for (int i = 0; i < contentBeanList.size(); i++) {
                                        if (i == position) {
                                            contentBeanList.get(i).setSelect(true);
                                        } else {
                                            contentBeanList.get(i).setSelect(false);
                                        }
                                    }
                                    journeyStateAdapter.notifyDataSetChanged();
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
            public void onFailure(Call<JourneyStateBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.toolbar_right, R.id.toolbar_back,R.id.btn_save})
    public void OnClick(View view) {
        // Single handler for the five views bound to it; each id maps to one action.
        switch (view.getId()) {
            case R.id.rl_start_time:
                selectStartTime();
                break;
            case R.id.rl_end_time:
                selectEndTime();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, BusinessRecordActivity.class);
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    //保存记录
    private void save() {

        //判断用户是否填写完整
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请选择开始时间");

            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请选择结束时间");
            return;
        }
        // The order check runs only when both Dates exist. Equal times pass, and a strictly later
        // start is rejected.
        if (startDate != null && endDate != null) {
            if (startDate.getTime() > endDate.getTime()) {
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }

        }
        if (TextUtils.isEmpty(etStartPlace.getText().toString())) {
            ToastUtil.showShortToast("请输入出发地");
            return;
        }
        if (TextUtils.isEmpty(etEndPlace.getText().toString())) {
            ToastUtil.showShortToast("请输入目的地");
            return;
        }
        //弹出对话框
        showCommitDialog();

    }

    /**
     * 弹出对话框
     **/
    private void showCommitDialog() {
        // Kept in a field so onDestroy can dismiss it if the screen closes while it is open.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认保存？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();

            }

            @Override
            public void onBtnOkClick(View view) {


                // The dialog is dismissed before the request starts, so the loading indicator is
                // not shown behind it.
                dialogInstance.dismissDialog();
                saveCommit();


            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 上传保存
     **/
    private void saveCommit() {
        showLoading("");
        // Sends the input texts as they are at confirmation time, along with the shared time
        // strings and tripType. recordId is null in mode 1.
        NetWork.newInstance().SaveBusinessTripReport(token, companyId, startTime, endTime, tripType, etStartPlace.getText().toString(), etEndPlace.getText().toString(), etReason.getText().toString(), recordId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both a code of "0" and a true result flag. Any other body
                    // shows the server's message and keeps the screen open.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("保存成功！");
                        // The refresh event is posted before closing. Mode 1 also opens the record
                        // list, while mode 2 just returns to where it came from.
                        EventBusUtils.postBusinessRecordRefresh();
                        if (fromType == 1) {
                            IntentUtil.startActivityWithoutParam(OfficialBusinessActivity.this, BusinessRecordActivity.class);
                        }
                        ActivityManager.getInstance().finish(OfficialBusinessActivity.this);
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
     * 选择开始时间
     */

    private void selectStartTime() {
        TimePickerBuilder builder;
        // While the label still shows the placeholder, the picker opens at its default date.
        // Otherwise it is seeded from startDate, which assumes startDate was set whenever the
        // label text changed.
        if (tvStartTime.getText().toString().equals("请选择")) {
            builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvStartTime.setText(startTime);
                }
            });

        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvStartTime.setText(startTime);
                }
            }).setDate(calendar);
        }

        // The flags enable year, month, day, hour and minute and hide seconds, matching the
        // minute-precision format stored on selection.
        TimePickerView timePickerView = builder.setType(new boolean[]{true, true, true, true, true, false}).build();
        timePickerView.show();

    }

    /**
     * 选择结束时间
     */

    private void selectEndTime() {

        TimePickerBuilder builder;
        // Same placeholder rule as the start picker, seeding from endDate.
        if (tvEndTime.getText().toString().equals("请选择")) {
            builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvEndTime.setText(endTime);
                }
            });

        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", date);
                    tvEndTime.setText(endTime);
                }
            }).setDate(calendar);
        }
        TimePickerView timePickerView = builder.setType(new boolean[]{true, true, true, true, true, false}).build();
        timePickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first save confirmation, so the check covers screens closed without ever
        // opening the dialog.
        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }

}
