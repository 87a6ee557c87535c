/*
 * Shows a paged list of entertainment approval records fetched from the server, filtered by start
 * date, end date, approval state and user. create sets up the list and asks for page 1.
 * Pull-to-refresh and every filter change reset to page 1, while load-more asks for the next page
 * and appends its rows. getMyReportScreenData owns the paging state: mPage, the shared
 * myReportScreenList behind the adapter, and requestSeq, which lets only the newest reset and the
 * pages after it change the screen. Filter values live in fields that each request reads at the
 * moment it is sent.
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
import com.pellezo.jlcloud.adapter.EntertainRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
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

public class EntertainCommentRecordActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult for the user picker; onActivityResult only
     * applies a result that carries this same code.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 186;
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
    TextView    tvState;
    private String token;
    private String companyId;
    /**
     * Backing list shared with the adapter; it is cleared on each reset to page 1 and grows with
     * each page that returns rows.
     */
    private List<EntertainRecordListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private EntertainRecordAdapter myReportAdapter;
    /**
     * Number of the last page asked for, starting at 1; load-more raises it before sending, and
     * the failure paths lower it again so the same page is asked for next time.
     */
    private int mPage = 1;
    /**
     * Rows asked for per page, sent with every request.
     */
    private int pageSize = 10;
    /**
     * Generation counter for resets: each page-1 request raises it, and a reply is ignored unless
     * its captured value still matches, so replies from an older filter or refresh cannot mix into
     * the current list.
     */
    private int requestSeq;
    /**
     * Start and end bounds as "yyyy/MM/dd" text, sent to the server as is and compared as strings;
     * each stays null until its date is picked.
     */
    private String startTime;
    private String endTime;
    private String userId;
    /**
     * Approval state filter sent to the server: empty for all, "1" or "2" from the state dialog,
     * and null until one is chosen.
     */
    private String state;
    /**
     * Picked dates; a non-null value marks that the matching text bound is set, and the value
     * seeds the picker when it is opened again.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Kept so onDestroy can close a dialog that is still showing.
     */
    private CommonSelectDialog commonSelectDialog;
    @BindView(R.id.tv_user)
    TextView tvUser;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * 是否需要使用EventBus
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Reuses the activity_appeal_comment_record layout, so every id bound in the binding class
        // must exist in it.
        return R.layout.activity_appeal_comment_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("招待审批记录");

        // Token and company id are read once from SpUtils under the keys "TOKEN" and "COMPANY_ID"
        // and sent with every request.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager workBenchManger = new LinearLayoutManager(this);
        workBenchManger.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(workBenchManger);

        // The adapter holds the same list object that this activity fills, so later changes show
        // after notifyDataSetChanged or setNewData.
        myReportAdapter = new EntertainRecordAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(myReportAdapter);
        if (ListUtil.isEmpty(myReportScreenList) == false) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // First load asks for page 1 with no filter chosen, so startTime, endTime, userId and
        // state are all sent as null.
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // The error and empty views retry the same way: clear the rows, reset to page 1 and reload
        // with the current filters.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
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
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }


    private void initRefresh() {

        // Pulling down reloads from page 1; pulling up fetches the next page and appends it.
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

                // The refresh indicator closes after a fixed 2000 ms delay, not when the reply
                // arrives; load-more below works the same way.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request goes out; the failure branches in
                // getMyReportScreenData lower it again while mPage still equals the failed page.
                mPage++;
                getMyReportScreenData(mPage, pageSize);

                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportScreenData(int page, int size) {
        // Only page 1 starts a new generation, and later pages share the current one. Example:
        // with requestSeq at 4 and page 2 in flight, a refresh sends page 1 with seq 5; the late
        // page-2 reply still carries 4, fails the check and is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMyCheckedEntertainListByUser(token, companyId,
                page, size, startTime, endTime, userId, state, new Callback<EntertainRecordListBean>() {
                    @Override
                    public void onResponse(Call<EntertainRecordListBean> call, Response<EntertainRecordListBean> response) {
                        if (seq != requestSeq) return;
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<EntertainRecordListBean.ContentBean> contentBeanList = response.body().getContent();
                                if (!ListUtil.isEmpty(contentBeanList)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    for (int i = 0; i < contentBeanList.size(); i++) {
                                        // Each row is tagged with type 3 before it reaches the
                                        // adapter.
                                        contentBeanList.get(i).setType(3);
                                    }
                                    myReportScreenList.addAll(contentBeanList);
                                } else {
                                    // An empty later page steps back; an empty first page shows the empty view
                                    if (mPage - 1 != 0) {
                                        mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (myReportAdapter != null) {
                                    // The shared list goes back to the adapter after every
                                    // accepted reply, whether or not it had rows, so the adapter
                                    // redraws from it.
                                    myReportAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                // The server rejected the request: the rows already loaded stay in
                                // the list and the server's message is shown; page 1 shows the
                                // empty view.
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // The page is stepped back only if no newer load-more has already
                                // moved mPage past the page that failed.
                                if (page > 1 && mPage == page) {
                                    mPage--;
                                }
                            }
                        } else {
                            // A non-200 status or a missing body is handled like a server
                            // rejection, but with a fixed network-error message.
                            if (page == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                            if (page > 1 && mPage == page) {
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EntertainRecordListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // A failed later page keeps the rows shown and is asked for again on the
                        // next pull. A failed first page shows the error view, whose click retries
                        // page 1.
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
     * Every filter change funnels through here. The caller has already stored the new value and
     * its label; the date pickers refuse a reversed range before storing it.
     */
    private void refreshData() {
        // The text bounds are zero-padded "yyyy/MM/dd", so string order matches date order (month
        // "09" sorts before "10"); the Date checks make sure both strings are set before they are
        // compared.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }
        // Reset: clear the rows, show loading and ask for page 1, which also starts a new
        // requestSeq generation.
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

    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_state,
        R.id.ll_user})
    public void OnClick(View view) {
        // Every bound click target arrives here; back closes the screen, and the user row opens a
        // search screen whose reply arrives in onActivityResult.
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
            {
                Intent intent = new Intent(this,UsePersonSearchActivity.class);
                // Opens the person search with search_type "5"; its result comes back under
                // SELECT_TASK_DUTY_USE_PERSON.
                intent.putExtra("search_type","5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
            }
            break;
        }
    }

    private void showSelectStateDialog() {
        // Three options in the order all, approved, not approved; the chosen id becomes the state
        // filter and its name becomes the label. A new dialog is built on every open.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean beanAll = new CommonSelectDialogBean();
        beanAll.setId("");
        beanAll.setName("状态(全部)");
        CommonSelectDialogBean beanApproved = new CommonSelectDialogBean();
        beanApproved.setId("1");
        beanApproved.setName("已通过审核");
        CommonSelectDialogBean beanUnapprove = new CommonSelectDialogBean();
        beanUnapprove.setId("2");
        beanUnapprove.setName("未通过审核");
        dataList.add(beanAll);
        dataList.add(beanApproved);
        dataList.add(beanUnapprove);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this,dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                state = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 选择开始日期
     */
    private void selectStartTime() {
        TimePickerView pvTime;
        // While the label still shows its placeholder, no start date has been picked and the
        // picker opens at its default; otherwise it opens on startDate. Only the year, month and
        // day columns are shown.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start later than the chosen end is refused before any field changes, so
                    // the old value and label stay in place.
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            // startDate is non-null here because the label only leaves its placeholder through a
            // listener that sets startDate first.
            selectedDate.setTime(startDate);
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).build();
        }
        pvTime.show();
    }


    private void selectEndTime() {
        TimePickerView pvTime;
        // Mirrors selectStartTime for the end bound: a placeholder label means no end date yet;
        // otherwise the picker opens on endDate.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // An end earlier than the chosen start is refused, so endDate and its label
                    // stay unchanged.
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(endDate);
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).build();
        }
        pvTime.show();
    }

    /**
     * 接收回调传回来的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the matching request code changes the user filter; a
        // cancelled search leaves it as it was.
        if(resultCode==RESULT_OK) {
            if (SELECT_TASK_DUTY_USE_PERSON == requestCode) {
                // The returned id becomes the userId sent with each request, and the returned name
                // replaces the label.
                userId = data.getStringExtra("use_person_id");
                String userName = data.getStringExtra("use_person_name");
                tvUser.setText(userName);
                refreshData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a state dialog left open so that it does not outlive the activity.
        if (commonSelectDialog != null){
            commonSelectDialog.dismissDialog();
        }
    }
}
