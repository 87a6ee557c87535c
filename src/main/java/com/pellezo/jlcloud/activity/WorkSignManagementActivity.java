/*
 * Shows a list of work check-in records for the logged-in user's company, filtered by a start day,
 * an end day, a check-in type and a person. Every filter change goes through refreshData, which
 * checks the day range, empties the shared list, shows the loading view and calls
 * getMyReportScreenData. That method fetches the records and switches loadingLayout to content,
 * empty or error. The empty and error views and pull-to-refresh re-run the same fetch. A sequence
 * counter drops replies from requests that a newer one has replaced. The date pickers, the type
 * dialog and the person-search screen are the filter sources, and each stores its value in fields
 * read by the next request.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WorkSignManagementAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.WorkSignManagementBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkSignManagementActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read once in create from SpUtils and sent unchanged with every list request.
     */
    private String token;
    private String companyId;//公司id
    /**
     * The same list instance is handed to the adapter and later passed back through setNewData, so
     * clearing or appending here changes what the adapter shows.
     */
    private List<WorkSignManagementBean.ContentBean> myReportScreenList = new ArrayList<>();
    private WorkSignManagementAdapter myReportAdapter;
    /**
     * Incremented once per request; a callback whose captured number no longer equals this value
     * belongs to a replaced request and is ignored.
     */
    private int requestSeq;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_user)
    TextView tvUser;
    //开始时间,结束时间，人员
    private String startTime, endTime, userId;
    private static final int SELECT_TASK_DUTY_USE_PERSON = 181;//选择人员
    /**
     * Holds only the most recently opened type dialog, so onDestroy can dismiss it if it is still
     * showing.
     */
    private CommonSelectDialog commonSelectDialog;
    private String state = "-1";//-1为全部，0为非拜访打卡，1为拜访打卡
    /**
     * Kept in step with startTime and endTime. The date pickers reopen on these, and refreshData
     * compares the day strings.
     */
    private Date startDate, endDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_sign_management;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("工作打卡管理");
        // Token and company id must be loaded before the first fetch below, because the request
        // reads these fields directly.
        SpUtils spUtils = new SpUtils(this);
        //获取登录的用户token和公司id
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(WorkSignManagementActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new WorkSignManagementAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(myReportAdapter);
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        // Loading is shown before the fetch, so the reply can switch the view to content, empty or
        // error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData();
        initRefresh();
        // Both retry paths re-fetch without clearing the list. The list is already empty in these
        // states, because every path that shows them runs after a clear or adds nothing.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getMyReportScreenData();
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getMyReportScreenData();
                }
            }
        });
    }

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        // Pull-to-refresh repeats the current filters; it does not reset the date, type or person
        // selections.
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                getMyReportScreenData();
                // Closes the refresh header after a 2000 ms delay whether or not the request has
                // answered yet; the reply updates the list on its own.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
    }

    /**
     * 获取工作打卡管理数据
     */
    private void getMyReportScreenData() {
        // Appends results to myReportScreenList, so callers clear the list before calling. Only
        // the latest request's reply is used.
        final int seq = ++requestSeq;
        // Null filters are passed as they stand: start and end time and userId stay null until the
        // user picks them, and state starts at "-1".
        NetWork.newInstance().GetDakaList1(token, companyId, startTime, endTime, userId, state, new Callback<WorkSignManagementBean>() {
            @Override
            public void onResponse(@NonNull Call<WorkSignManagementBean> call, @NonNull Response<WorkSignManagementBean> response) {
                // Example: two quick filter changes make requests 1 and 2; if request 1 replies
                // after requestSeq became 2, its reply is dropped and cannot append stale rows.
                if (seq != requestSeq) {
                    return;
                }
                // Success needs HTTP 200, a body, result true and code "0". A failure with a body
                // shows the server message, and a failure without a body shows a generic toast;
                // both show the empty view.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<WorkSignManagementBean.ContentBean> contentBeanList = response.body().getContent();
                        if (!ListUtil.isEmpty(contentBeanList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Appends rather than replaces, which is why every caller clears the
                            // list before requesting.
                            myReportScreenList.addAll(contentBeanList);
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (myReportAdapter != null) {
                            // Runs for both the non-empty and the empty result, so the adapter is
                            // re-synced even when nothing was added.
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WorkSignManagementBean> call, @NonNull Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                if (loadingLayout != null) {
                    // Only transport failures reach the error view; its click handler in create
                    // retries the fetch.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void refreshData() {
        // Dates are fixed-width zero-padded "yyyy/MM/dd" strings, so string order equals day
        // order, e.g. month "09" sorts before "10". startDate and endDate are set together with
        // startTime and endTime, so their non-null checks guarantee both strings exist.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }
        // Clears and notifies before loading, so old rows vanish right away instead of staying
        // visible until the reply.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData();
    }

    /**
     * One handler serves all five clickable views; the click listeners call it with the tapped
     * view, and the id picks the action.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_state, R.id.ll_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_start_time:
                selectStartTime();
                break;
            case R.id.ll_end_time:
                selectEndTime();
                break;
            case R.id.ll_state:
                showSelectStateDialog();
                break;
            case R.id.ll_user:
                // The search screen answers through onActivityResult with request code 181.
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }

    private void showSelectStateDialog() {
        // Option ids match the values documented on the state field: "-1", "0" and "1". The chosen
        // id is sent as the state filter.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
        commonSelectDialogBean.setId("-1");
        commonSelectDialogBean.setName("状态(全部)");
        CommonSelectDialogBean commonSelectDialogBean1 = new CommonSelectDialogBean();
        commonSelectDialogBean1.setId("0");
        commonSelectDialogBean1.setName("非拜访打卡");
        CommonSelectDialogBean commonSelectDialogBean2 = new CommonSelectDialogBean();
        commonSelectDialogBean2.setId("1");
        commonSelectDialogBean2.setName("拜访打卡");
        dataList.add(commonSelectDialogBean);
        dataList.add(commonSelectDialogBean1);
        dataList.add(commonSelectDialogBean2);
        // A new dialog is built on every open and replaces the stored reference.
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates the filter and its label before refreshData, so the new request already
                // carries the chosen type.
                state = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }


    private void selectStartTime() {
        TimePickerView pvTime;
        // While the label still shows its placeholder, no start day has been chosen and the picker
        // opens at its default. Otherwise it reopens at startDate, which is set together with the
        // label text.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            // setType shows only year, month and day, and hides hours, minutes and seconds, so the
            // picked Date is only used through its day string.
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start day later than the chosen end day is rejected before any field
                    // changes, so the previous start stays in effect.
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            // Seeds the picker with the previously chosen start day so it reopens where the user
            // left it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar)
                    .build();
        }
        // Each tap builds and shows a new picker; selection is handled only in the listener above.
        pvTime.show();

    }

    private void selectEndTime() {
        TimePickerView pvTime;
        // Mirrors selectStartTime for the end day, with the placeholder check on the end label.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Compares the existing start string with the new end day; the end is rejected
                    // if it would fall before the start.
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Relies on endDate having been set when the label left its placeholder text.
            calendar.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar)
                    .build();
        }
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches leave userId and the person label unchanged and trigger no reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // The id becomes the person filter on the next request, and the name is only
                    // displayed.
                    userId = data.getStringExtra("use_person_id");
                    String userName = data.getStringExtra("use_person_name");
                    tvUser.setText(userName);
                    refreshData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last type dialog so it is not left attached to the finished activity.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
