/*
 * Shows a paged list of appeal records the user has checked, filtered by start date, end date,
 * review state and a chosen user. Each filter change, pull-to-refresh or retry tap resets to page
 * 1 and goes through getMyReportScreenData, which appends server results to myReportScreenList and
 * switches the LoadingLayout between loading, content, empty and error views. mPage, requestSeq
 * and the filter fields are shared state read by every request, so a filter must be stored before
 * refreshData runs. The date pickers keep startTime and endTime as "yyyy/MM/dd" strings so that
 * comparing the strings orders the dates.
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
import com.pellezo.jlcloud.adapter.AppealRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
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

public class AppealCommentRecordActivity extends BaseActivity {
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
    /**
     * The same list instance is handed to the adapter and grows page by page; refresh paths clear
     * it before page 1.
     */
    private List<MyAppealListBean.ContentBean> myReportScreenList = new ArrayList<>();//包含筛选条件的列表
    private AppealRecordAdapter myReportAdapter;
    /**
     * Read from SpUtils in create and sent with every list request.
     */
    private String token;
    private String companyId;
    /**
     * One-based page counter; load-more raises it before requesting, and the callbacks lower it
     * again when that page brings nothing.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Request generation; each page-1 request bumps it, so replies from requests started before
     * the latest page 1 are ignored.
     */
    private int requestSeq;
    /**
     * Null until a date is picked, and the pickers and refreshData treat null as no bound.
     */
    private Date startDate, endDate;//开始时间，结束时间
    private String startTime, endTime;//用以页面显示开始时间、结束时间
    /**
     * Review-state filter from the state dialog, where the empty id is the "all" option; null
     * until a choice is made.
     */
    private String state;
    /**
     * Request code matched in onActivityResult to recognise the user-picker result.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 181;
    /**
     * User filter from the picker activity, null until a user is chosen.
     */
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_appeal_comment_record;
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
        // Values read here are needed by the first request below, so this must come before
        // getMyReportScreenData.
        toolbarTitle.setText("申诉审批记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        myReportAdapter = new AppealRecordAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(myReportAdapter);

        // Empties any leftover entries so the first load starts at page 1 with nothing shown.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        initRefresh();

        // The error and empty views both retry the same way: clear the list, redraw, and reload
        // page 1.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    private void initRefresh() {
        // Pull down reloads page 1 from scratch; pull up asks for the next page.
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // Hides the refresh indicator after a fixed 2000 ms delay rather than when the
                // reply arrives.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if that page fails or comes back empty the callbacks
                // lower it again, so the next pull asks for the same page.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportScreenData(final int page, final int pageSize) {
        // Example: with requestSeq at 3, a refresh makes seq 4; a following load-more for page 2
        // also gets 4; a late reply tagged 3 is then dropped by the checks below.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMyCheckedAppealListByUser(token, companyId, page, pageSize, startTime,
                endTime, userId, state, new Callback<MyAppealListBean>() {
                    @Override
                    public void onResponse(Call<MyAppealListBean> call, Response<MyAppealListBean> response) {
                        if (seq != requestSeq) return;
                        // Success needs HTTP 200 with a body, and then both isResult() and code
                        // "0". A failed business result shows the server's message, and on the
                        // first page the empty view.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<MyAppealListBean.ContentBean> content = response.body().getContent();
                                // Non-empty results are appended, so page 2 adds below page 1.
                                if (!ListUtil.isEmpty(content)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    myReportScreenList.addAll(content);
                                } else {
                                    // An empty page after page 1 means no more data, so the
                                    // counter steps back; an empty first page shows the empty
                                    // view.
                                    if (mPage - 1 != 0) {
                                        mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (myReportAdapter != null) {
                                    // Passes the accumulated list to the adapter so it redraws
                                    // with all pages loaded so far.
                                    myReportAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                // A business failure on page 1 leaves nothing to show, so the
                                // empty view (tap to retry) replaces the loading view.
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // The counter steps back only if no newer load-more has moved it
                                // past this page.
                                if (page > 1 && mPage == page) {
                                    mPage--;
                                }
                            }
                        } else {
                            // Non-200 or bodiless replies follow the same rollback as a business
                            // failure but show a generic network-error toast.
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
                    public void onFailure(Call<MyAppealListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // A failed first page shows the error view, and tapping it retries page 1.
                        // A failed later page is asked for again on the next pull.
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
     * Single entry point for every filter change: checks the date range, clears the list, shows
     * loading and requests page 1 with the current filter fields.
     */
    private void refreshData() {
        // The null checks on startDate and endDate keep the string compare off unset times;
        // because "yyyy/MM/dd" has fixed-width, zero-padded fields, string order equals date
        // order.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getMyReportScreenData(mPage, pageSize);
    }


    /**
     * Every clickable filter row goes through this one handler; each choice stores its filter and
     * then calls refreshData.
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
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // The picker activity returns use_person_id and use_person_name, read in
                // onActivityResult.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }

    /**
     * 筛选类型选择窗口
     */
    private CommonSelectDialog commonSelectDialog;

    /**
     * The list is rebuilt on each open with three options whose ids become the state filter: empty
     * for all, "2" for approved, "3" for not approved.
     */
    private void showSelectStateDialog() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
        commonSelectDialogBean.setId("");
        commonSelectDialogBean.setName("状态(全部)");
        CommonSelectDialogBean commonSelectDialogBean2 = new CommonSelectDialogBean();
        commonSelectDialogBean2.setId("2");
        commonSelectDialogBean2.setName("已通过审核");
        CommonSelectDialogBean commonSelectDialogBean3 = new CommonSelectDialogBean();
        commonSelectDialogBean3.setId("3");
        commonSelectDialogBean3.setName("未通过审核");
        dataList.add(commonSelectDialogBean);
        dataList.add(commonSelectDialogBean2);
        dataList.add(commonSelectDialogBean3);

        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the same dataList the dialog was built from, so the id and
                // label always match the tapped row.
                state = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    private void selectStartTime() {
        //时间选择器
        TimePickerView pvTime;
        // The label still showing its placeholder text means no start date has been picked, so the
        // picker opens at today; otherwise it opens at startDate, which has been set whenever the
        // label changed.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Rejects a start later than the chosen end, comparing the formatted strings
                    // as in refreshData, and keeps the old start.
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar instance = Calendar.getInstance();
            // startDate is non-null here because the label only leaves its placeholder after
            // startDate is assigned.
            instance.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(instance)
                    .build();
        }
        pvTime.show();
    }

    /**
     * Mirror of selectStartTime for the end bound, with the comparison reversed so an end before
     * the start is rejected.
     */
    private void selectEndTime() {
        //时间选择器
        TimePickerView pvTime;
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Guarded by startDate so startTime is non-null when compared.
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar instance = Calendar.getInstance();
            instance.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(instance)
                    .build();
        }
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the user filter unchanged and does not reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // Stored before refreshData so the reload filters by the new user.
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
        // Closes the state dialog if it is still open so it does not outlive the activity.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
