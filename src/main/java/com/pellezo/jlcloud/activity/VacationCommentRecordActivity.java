/*
 * Shows a paged, pull-to-refresh list of leave approval records fetched from the server, filtered
 * by start date, end date, approval state and user. create connects the adapter to the shared
 * myReportScreenList and asks for page 1. The refresh and load-more listeners, the filter pickers
 * and onActivityResult all go back through refreshData or getMyReportScreenData, which append
 * server results to that same list. Paging state lives in mPage, and requestSeq makes answers to
 * older requests be ignored once a new first-page request starts. Filters are kept as strings and
 * sent unchanged with every request.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pellezo.jlcloud.adapter.VacationCommentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.VacationCommentBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请假审批记录
 */
public class VacationCommentRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_user)
    TextView tvUser;
    private VacationCommentAdapter vacationCommentAdapter;
    /**
     * Backing list shared with the adapter; each response appends to it, and every reset clears it
     * before page 1 is requested again.
     */
    private List<VacationCommentBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * 1-based page last requested; load-more increments it before the request, and an empty or
     * failed page rolls it back.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Generation counter that only page-1 requests bump; a callback whose captured value differs
     * belongs to a superseded query and is dropped.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * Filter values sent with each request, null until the user picks them. Dates use the
     * yyyy/MM/dd form, so comparing the strings orders them by date.
     */
    private String startTime;
    private String endTime;
    private String userId;
    private String state;

    /**
     * A non-null value also marks that the matching date filter has been chosen, which the range
     * checks rely on.
     */
    private Date startDate, endDate; //用于记录时间选择器默认选中时间
    /**
     * Request code that onActivityResult matches to pick up the chosen user.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0xB9; //选择任务责任人
    private CommonSelectDialog commonSelectDialog; //选择器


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
        return R.layout.activity_vacation_comment_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("请假审批记录");
        SpUtils spUtils = new SpUtils(this);
        // Read once here and reused for every page request.
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        vacationCommentAdapter = new VacationCommentAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(vacationCommentAdapter);

        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }

        mPage = 1;
        // The loading view is shown before the first request so the callback can replace it with
        // content, the empty placeholder or the error view.
        if (loadingLayout != null)
            loadingLayout.showLoading();
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // The error and empty placeholders retry the same way: clear the list, reset to page 1 and
        // reload.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    vacationCommentAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    vacationCommentAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    /**
     * Pull-down restarts from page 1 and pull-up asks for the next page; both end their animation
     * after a fixed 2000 ms delay rather than when the response arrives.
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (vacationCommentAdapter != null) {
                        vacationCommentAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; the callback decrements it again if that
                // page comes back empty or fails, so the next pull retries the same page.
                mPage += 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportScreenData(int page, int pageSize) {
        // Example: a filter change while page 3 is loading issues page 1 with seq 5 against the
        // old 4, so the page 3 answer is discarded when it arrives. Later pages share the current
        // seq, so they stay valid until the next page-1 request.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetDayOffCheckedPageListByUser_Checker(token, companyId
                , page, pageSize, startTime, endTime, userId, state
                , new Callback<VacationCommentBean>() {
            @Override
            public void onResponse(Call<VacationCommentBean> call, Response<VacationCommentBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Success needs HTTP 200, a body, result true and code "0"; anything else goes to
                // the error branches below.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<VacationCommentBean.ContentBean> content = response.body().getContent();

                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null)
                                loadingLayout.showContent();
                            myReportScreenList.addAll(content);
                        } else {
                            // An empty page after the first means the end was reached: mPage rolls
                            // back, for example from 3 to 2, and the loaded rows stay. Only an
                            // empty first page shows the empty placeholder.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null)
                                    loadingLayout.showEmpty();
                            }
                        }

                        if (vacationCommentAdapter != null) {
                            // The adapter gets the same list instance after each change, so it
                            // shows all pages accumulated so far.
                            vacationCommentAdapter.setNewData(myReportScreenList);
                        }

                    } else {
                        // A rejected later page rolls mPage back only if no newer load-more has
                        // moved it past this page; a rejected first page shows the empty
                        // placeholder.
                        if (page > 1) {
                            if (mPage == page) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 or bodiless response is handled like a rejected result, with a
                    // generic network error message.
                    if (page > 1) {
                        if (mPage == page) {
                            mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<VacationCommentBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // Transport failure: later pages get the same rollback, but page 1 shows the error
                // view, whose click listener retries.
                if (page > 1) {
                    if (mPage == page) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The range is checked only when both dates are set. Comparing the yyyy/MM/dd strings
        // works because their fixed, zero-padded width makes text order match date order. An
        // inverted range keeps the current list and sends no request.
        if (null != startDate && null != endDate) {
            if (startTime.compareTo(endTime) > 0) {
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
        }

        // Old rows are cleared before the new query so results for different filters never mix.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
            if (vacationCommentAdapter != null) {
                vacationCommentAdapter.notifyDataSetChanged();
            }
        }

        if (loadingLayout != null)
            loadingLayout.showLoading();
        mPage = 1;
        getMyReportScreenData(mPage, pageSize);
    }

    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_state, R.id.ll_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_start_time: //开始时间
                selectStartTime();
                break;
            case R.id.ll_end_time: //结束时间
                selectEndTime();
                break;
            case R.id.ll_state: //状态选择
                showSelectStateDialog();
                break;
            case R.id.ll_user: //经办人
                // The chosen user comes back through onActivityResult under this request code.
                Intent useIntent = new Intent(this, UsePersonSearchActivity.class);
                useIntent.putExtra("search_type", "5");
                startActivityForResult(useIntent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }

    private void showSelectStateDialog() {
        // Three fixed options; the picked one's id becomes the state filter and its name the
        // label.
        final List<CommonSelectDialogBean> dataList = new ArrayList<>();

        CommonSelectDialogBean bean0 = new CommonSelectDialogBean();
        bean0.setId("");
        bean0.setName("状态(全部)");

        CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
        bean1.setId("1");
        bean1.setName("审批通过");

        CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
        bean2.setId("2");
        bean2.setName("审批不通过");

        dataList.add(bean0);
        dataList.add(bean1);
        dataList.add(bean2);

        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The choice is applied at once through refreshData, then the dialog closes.
                state = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 选择开始时间
     */
    private void selectStartTime() {
        TimePickerView pvTime = null;

        // The placeholder label means no start date has been picked, so the picker opens at its
        // default. Otherwise it opens on startDate, which is set whenever the label has changed.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(VacationCommentRecordActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A date later than the chosen end date is rejected, leaving the previous
                    // start date in place.
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    // startDate and startTime change together so the range checks and the picker's
                    // next default agree.
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date); //时间转化成字符串
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            pvTime = new TimePickerBuilder(VacationCommentRecordActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date); //时间转化成字符串
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(startCalendar).build();
        }

        pvTime.show();
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        TimePickerView pvTime = null;
        // Same scheme as selectStartTime: the placeholder label means no end date yet; otherwise
        // the picker opens on endDate.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(VacationCommentRecordActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Rejects an end date earlier than the chosen start date, leaving the previous
                    // end date.
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date); //时间转化成字符串
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            pvTime = new TimePickerBuilder(VacationCommentRecordActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date); //时间转化成字符串
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(endCalendar).build();
        }
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the user picker is handled; its id becomes the user filter
        // and its name the label, then the list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == SELECT_TASK_DUTY_USE_PERSON) {
            userId = data.getStringExtra("use_person_id");
            String userName = data.getStringExtra("use_person_name");
            tvUser.setText(userName);
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state dialog may still be showing when the activity is destroyed, so it is dismissed
        // here.
        if (commonSelectDialog != null)
            commonSelectDialog.dismissDialog();
    }

}
