/*
 * Shows a paged list of filing approval records fetched through NetWork, ten rows per request,
 * narrowed by an optional start date, end date and person. Every filter change, pull-to-refresh
 * and retry from the loading layout resets to page 1 and refetches, while load-more asks for the
 * next page and appends it. The shared row list, the page counter mPage and the sequence number
 * requestSeq tie these paths together. A page-1 request raises requestSeq so that late replies to
 * older requests are dropped, and a failed or empty later page steps mPage back so that the same
 * page is asked for again.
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
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.FilingRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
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
 * Lists the user's filing approval records ten at a time, filtered by optional start and end
 * dates and person. It supports pull-to-refresh, load-more, and retry from the loading layout's error or
 * empty views.
 */
public class FilingCommentRecordActivity extends BaseActivity {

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
    @BindView(R.id.tv_user)
    TextView tvUser;

    /**
     * Read once in create from SpUtils and sent with every list request.
     */
    private String token;
    private String companyId;

    /**
     * Filter dates as yyyy/MM/dd strings, null until picked, and sent in each request as they are.
     * Because the format is zero-padded year, month and day, plain string comparison gives date
     * order, which the pickers and refreshData rely on.
     */
    private String startTime;
    private String endTime;

    /**
     * Person filter taken from the search activity's result, null until one is chosen.
     */
    private String userId;

    private FilingRecordAdapter filingRecordAdapter;
    /**
     * Rows across all loaded pages. The list is cleared before every page-1 request and appended
     * to on each non-empty successful reply.
     */
    private List<FilingRecordListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Last page asked for. Load-more raises it before the request, and a failed, rejected or empty
     * later page lowers it again so the next pull repeats that page.
     */
    private int mPage = 1;
    /**
     * Raised by each page-1 request. A callback whose captured number no longer matches belongs to
     * a superseded request and is ignored, so a slow reply under an old filter cannot mix into the
     * list built for a new one.
     */
    private int requestSeq;

    /**
     * Kept beside the strings. A non-null value means that bound is set, and it presets the picker
     * when the picker is reopened.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Request code that ties the person search launched in OnClick to its result in
     * onActivityResult.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0xb9;


    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("备案审批记录");
        token = new SpUtils(this).getString("TOKEN");
        companyId = new SpUtils(this).getString("COMPANY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // The adapter is handed the activity's list, and it gets the list again through setNewData
        // after each successful reply.
        filingRecordAdapter = new FilingRecordAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(filingRecordAdapter);

        // Starts from page 1 with an empty list and the loading view, then fetches. The refresh
        // listeners are attached only after this first request is sent.
        if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // The error view and the empty view retry the same way: loading view, empty list, then
        // page 1.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    if (filingRecordAdapter != null) filingRecordAdapter.notifyDataSetChanged();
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
                    if (filingRecordAdapter != null) filingRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }


    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
                if (filingRecordAdapter != null) filingRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header animation ends after a fixed two-second delay, not when the reply
                // arrives. The loading layout and the list show the real outcome.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before asking, and the callback lowers it again if that page
                // fails or comes back empty.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }


    private void getMyReportScreenData(int page, int pageSize) {
        // Only page 1 starts a new sequence. A load-more shares the current number, so it is still
        // dropped if a refresh or filter change starts while it is in flight. Example: requestSeq
        // is 3 and a load-more for page 2 captures 3; the user then picks a new date, page 1
        // captures 4, and the page-2 reply is ignored.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMyCheckCooperationListByUser(token, companyId, page, pageSize, startTime, endTime, userId, new Callback<FilingRecordListBean>() {
            @Override
            public void onResponse(Call<FilingRecordListBean> call, Response<FilingRecordListBean> response) {
                if (seq != requestSeq) return;
                // A non-200 status or a missing body is shown as the empty view on page 1, not the
                // error view. The error view is only for transport failures in onFailure.
                if (response.code() != 200 || response.body() == null) {
                    if (page == 1 && loadingLayout != null) loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                    // The increment is undone only if no later load-more has moved mPage past this
                    // page.
                    if (page > 1 && mPage == page) mPage--;
                    return;
                }
                // Success needs both the result flag and the code "0". Anything else falls to the
                // branch that shows the server's message.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    List<FilingRecordListBean.ContentBean> tempList = response.body().getContent();
                    if (!ListUtil.isEmpty(tempList)) {
                        for (int i = 0; i < tempList.size(); i++) {
                            // Each fetched row is marked with type 1 before it is appended.
                            tempList.get(i).setType(1);
                        }
                        if (loadingLayout != null)
                            loadingLayout.showContent();
                        myReportScreenList.addAll(tempList);
                    } else {
                        // An empty reply on the first page shows the empty view. On a later page
                        // it means no more data, so mPage drops back and the next load-more asks
                        // for that page again. Example: pages 1 and 2 held rows and page 3 comes
                        // back empty, so mPage returns to 2.
                        if (mPage - 1 == 0) {
                            if (loadingLayout != null)
                                loadingLayout.showEmpty();
                        } else {
                            mPage--;
                        }
                    }
                    if (filingRecordAdapter != null) {
                        // Passes the whole accumulated list, not just the new rows.
                        filingRecordAdapter.setNewData(myReportScreenList);
                    }
                } else {
                    if (page == 1 && loadingLayout != null) loadingLayout.showEmpty();
                    ToastUtil.showShortToast(response.body().getMsg());
                    if (page > 1 && mPage == page) mPage--;
                }
            }

            @Override
            public void onFailure(Call<FilingRecordListBean> call, Throwable t) {
                // A stale failure is ignored just like a stale reply, so it cannot show the error
                // view over a newer list.
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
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

    @Override
    protected int getContentView() {
        return R.layout.activity_filing_comment_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ll_user, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                selectStartTime();
                break;
            case R.id.ll_end_time:
                selectEndTime();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // The search activity returns the chosen person's id and name through
                // onActivityResult under the request code above.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void selectStartTime() {
        TimePickerView pvTime;
        // While the label still shows its placeholder, no start date has been chosen, so the
        // picker opens without a preset. Otherwise startDate is non-null, because it is assigned
        // together with the label text.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start after the current end is refused before anything is stored, so the
                    // filter and label stay unchanged. A same-day range passes, because only a
                    // greater string fails.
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
            Calendar calendar = Calendar.getInstance();
            // startDate is non-null here by the rule noted at the placeholder check.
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
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar)
                    .build();
        }
        pvTime.show();
    }

    private void selectEndTime() {
        TimePickerView pvTime;
        // Mirrors the start picker: the placeholder label means no end date has been chosen yet.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen end is compared against the stored start string, and a day before
                    // it is refused with nothing changed.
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
            Calendar calendar = Calendar.getInstance();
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
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar)
                    .build();
        }
        pvTime.show();
    }

    /**
     * Shared by both pickers and the person result, so every filter change restarts the list from
     * page 1.
     */
    private void refreshData() {
        // The order is only checked once both dates are set, and equal dates are accepted. The
        // date pickers refuse a reversed range before storing it, so a rejected range reloads
        // nothing.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
        } else {
            // The adapter is notified only when rows were removed, so the old filter's rows leave
            // the screen before the reload.
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (filingRecordAdapter != null) filingRecordAdapter.notifyDataSetChanged();
            }
            if (loadingLayout != null) loadingLayout.showLoading();
            mPage = 1;
            getMyReportScreenData(mPage, pageSize);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns another result code and leaves the person filter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // The id is used for filtering and the name is only shown; picking a person
                    // reloads from page 1 through refreshData.
                    userId = data.getStringExtra("use_person_id");
                    String userName = data.getStringExtra("use_person_name");
                    tvUser.setText(userName);
                    refreshData();
                    break;
            }
        }
    }
}
