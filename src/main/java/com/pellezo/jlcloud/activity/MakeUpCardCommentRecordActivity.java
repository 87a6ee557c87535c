/*
 * Shows a paged list of review records from NetWork.UserHasAuditBuKaList, filtered by a start day,
 * an end day, a state and a user. create sets up the RecyclerView and asks for page 1.
 * Pull-to-refresh, load-more, the loading layout's retry actions and every filter change all go
 * through getMyReportScreenData, which appends each page to the list the adapter shares. The
 * shared mPage counter is raised before a load-more request and lowered again when that page comes
 * back empty or fails. requestGeneration drops replies to page-1 queries that a newer page-1 query
 * has replaced.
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
import com.pellezo.jlcloud.adapter.MakeUpCardCommentRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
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

public class MakeUpCardCommentRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;

    /**
     * Session values read once in create from SpUtils and sent with every list request.
     */
    private String token;
    private String companyId;
    /**
     * The adapter is given this same list instance, so clearing it and calling
     * notifyDataSetChanged empties the screen at once; pages are appended to it in order.
     */
    private List<MakeUpCardCommentRecordBean.ContentBean> myReportScreenList = new ArrayList<>();
    private MakeUpCardCommentRecordAdapter myReportAdapter;
    /**
     * 1-based index of the last page requested; load-more raises it before asking, and the
     * callbacks lower it when that page yields nothing.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised only when page 1 is requested, and each callback compares it with the value captured
     * at request time. Example: it is 2, the user picks a new state, refreshData asks for page 1
     * and it becomes 3, so a late reply captured at 2 is dropped instead of mixing old rows into
     * the new list. Load-more requests keep the current value, so they are dropped only once a new
     * page-1 query starts.
     */
    private int requestGeneration;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    /**
     * Chosen Date objects; a non-null value means that end of the range is set, and it seeds the
     * picker when it reopens.
     */
    private Date startDate;
    private Date endDate;
    /**
     * The same days formatted yyyy/MM/dd; these strings go to the server and are what the order
     * checks compare.
     */
    private String startTime;
    private String endTime;
    /**
     * Filters that stay null until the user picks one; state takes the id of the option picked in
     * the state dialog.
     */
    private String userId;
    private String state;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("补卡审批记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        myReportAdapter = new MakeUpCardCommentRecordAdapter(myReportScreenList,this);
        rvPendingEvent.setAdapter(myReportAdapter);
        //分页相关
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        // Starts at page 1 with the loading view shown, before the refresh listeners are attached.
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // Both retry actions reset the same way: clear the rows, show loading, then request page
        // 1, which also starts a new request generation.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    loadingLayout.showLoading();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    loadingLayout.showLoading();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down clears the rows and reloads page 1; finishRefresh(2000) closes the header
        // after a 2000 ms delay whether or not the reply has arrived.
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
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting; the callbacks undo this if the page is empty or
                // fails. Example: after page 3 has loaded, this asks for page 4, and if page 4 is
                // empty the counter returns to 3, so the next pull asks for page 4 again.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 数据获取
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // Only page-1 requests start a new generation, because they replace the list rather than
        // extend it.
        if (mPage == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        // The parameters mPage and pageSize shadow the fields, so inside the callbacks mPage is
        // the page this call asked for, while the field is written as
        // MakeUpCardCommentRecordActivity.this.mPage.
        NetWork.newInstance().UserHasAuditBuKaList(token, companyId, mPage, pageSize, startTime, endTime, userId, state, new Callback<MakeUpCardCommentRecordBean>() {
            @Override
            public void onResponse(Call<MakeUpCardCommentRecordBean> call, Response<MakeUpCardCommentRecordBean> response) {
                if (generation != requestGeneration) {
                    return;
                }
                // Needs HTTP 200 and a parsed body; anything else falls to the network-error
                // branch below.
                if (response.code() == 200 && response.body() != null) {
                    // A reply counts as successful only when the result flag is true and the code
                    // is "0". Any other reply shows the server's message, and on page 1 the empty
                    // state.
                    if (response.body().isResult()&&TextUtils.equals("0",response.body().getCode())) {
                        List<MakeUpCardCommentRecordBean.ContentBean> content = response.body().getContent();
                        // A non-empty page is appended, so page N lands after pages 1 to N-1.
                        if(!ListUtil.isEmpty(content)){
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        }else{
                            // Empty page: this reads the field, not the requested page. Past page
                            // 1 it steps the counter back by one; on page 1 it shows the empty
                            // view instead.
                            if(MakeUpCardCommentRecordActivity.this.mPage -1 != 0){
                                MakeUpCardCommentRecordActivity.this.mPage--;
                            }else{
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (myReportAdapter != null) {
                            // setNewData receives the list the adapter already holds, so it
                            // redraws with the appended rows.
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Sets the field to one less than the page this call requested; for
                        // example, a refused reply for page 4 leaves the field at 3. Page 1 needs
                        // no rollback.
                        if (mPage > 1) {
                            MakeUpCardCommentRecordActivity.this.mPage = mPage - 1;
                        }
                    }
                } else {
                    // HTTP failure or a missing body is handled like a refused reply, but with a
                    // fixed network-error toast.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        MakeUpCardCommentRecordActivity.this.mPage = mPage - 1;
                    }
                }
            }

            @Override
            public void onFailure(Call<MakeUpCardCommentRecordBean> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                // A transport failure shows the error view on any page; its retry action restarts
                // from page 1.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (mPage > 1) {
                    MakeUpCardCommentRecordActivity.this.mPage = mPage - 1;
                }
            }
        });
    }

    /**
     * Runs after every filter change: it rejects a reversed range and otherwise clears the rows
     * and restarts at page 1.
     */
    private void refreshData() {
        // The order is checked only when both ends are set, so a range with one open end is
        // allowed. The comparison uses the yyyy/MM/dd day strings.
        if(startDate != null && endDate != null){//判断开始结束日期
            // Year, month and day are zero-padded and fixed width, so string order matches day
            // order; for example, month "09" sorts before "10".
            if(startTime.compareTo(endTime) > 0){
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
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
        // mPage was reset just above, so the next load-more asks for page 2.
        getMyReportScreenData(1, pageSize);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_make_up_card_comment_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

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
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            default:
                break;
        }
    }

    /**
     * Kept as a field so onDestroy can dismiss the dialog last shown.
     */
    private CommonSelectDialog commonSelectDialog;
    /**
     * 选择状态
     */
    private void showSelectStateDialog() {
        // A fresh option list is built on each open, and the clicked position indexes this same
        // list passed to the dialog.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean bean0 = new CommonSelectDialogBean();
        bean0.setId("");
        bean0.setName("状态(全部)");
        CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
        bean1.setId("1");
        bean1.setName("审核通过");
        CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
        bean2.setId("2");
        bean2.setName("审核未通过");
        dataList.add(bean0);
        dataList.add(bean1);
        dataList.add(bean2);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked option's id becomes the state filter and its name becomes the label
                // before the list reloads.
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
        // If the label still shows its placeholder, no start day has been picked, so the picker
        // opens at its default date; otherwise it opens at startDate. setType shows only year,
        // month and day.
        TimePickerView pvCustomTime = null;
        //时间选择器
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Rejects a start later than a set end using the same yyyy/MM/dd string
                    // comparison; on rejection nothing changes and no request is sent.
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
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})

                    .build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            // startDate is non-null here, because the label only leaves its placeholder after a
            // pick has set startDate.
            selectedDate.setTime(startDate);
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvCustomTime.show();
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        // Mirrors the start picker: it opens at endDate once one is picked and checks the chosen
        // end against startTime.
        TimePickerView pvCustomTime = null;
        //时间选择器
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Rejects an end earlier than a set start; a rejected pick leaves endDate,
                    // endTime and the label unchanged.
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
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})

                    .build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            // endDate is non-null here, because the label only leaves its placeholder after a pick
            // has set endDate.
            selectedDate.setTime(endDate);
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvCustomTime.show();
    }

    /**
     * Request code that ties the user-search launch to its result.
     */
    private final static int SELECT_TASK_DUTY_USE_PERSON = 0X0BB;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carries a picked user; a cancel leaves the filter and label
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // The use_person_id extra becomes the user filter and use_person_name the
                    // label, then refreshData reloads from page 1.
                    userId = data.getStringExtra("use_person_id");
                    String userName = data.getStringExtra("use_person_name");
                    tvUser.setText(userName);
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the state dialog so it does not stay shown over the finishing activity.
        if(commonSelectDialog != null){
            commonSelectDialog.dismissDialog();
        }
    }

}
