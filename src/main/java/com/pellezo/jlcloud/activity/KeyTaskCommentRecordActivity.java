/*
 * Shows a paged, pull-to-refresh list of key-task approval records for the stored company and
 * token, filtered by an optional start date, end date and person. create sets up the list, the
 * loading states and the first request. The refresh header, the load-more footer, the date
 * pickers, the person search result and the retry views all lead back to getAssetRecordData, which
 * appends each page to assetRecordList and hands that list to the adapter. mPage tracks the last
 * page asked for, and requestSeq lets only replies from the newest page-1 query change the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.pellezo.jlcloud.adapter.TaskDistributeRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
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
 *重点任务审批记录 界面
 */
public class KeyTaskCommentRecordActivity extends BaseActivity {

    private String TAG = KeyTaskCommentRecordActivity.class.getSimpleName() + " ";

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_user)
    TextView tvUser;

    /**
     * The adapter is built on assetRecordList itself, so clearing that list and calling
     * notifyDataSetChanged empties the screen before a reload.
     */
    private TaskDistributeRecordAdapter assetInventoryRecordAdapter;
    private String companyId;
    private String token;
    /**
     * Page number of the last request sent; it starts at 1, load-more raises it, and it is stepped
     * back when that page fails or comes back empty.
     */
    private int mPage = 1;
    private List<TaskDistributeRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Raised only when page 1 is requested; a callback carrying an older value is dropped, so a
     * slow reply to a replaced query cannot touch the list.
     */
    private int requestSeq;
    /**
     * Filter values sent with every request, where an empty string means the filter is unset; the
     * two times hold dates as yyyy/MM/dd text.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    private String userId = "";//人员id
    /**
     * Set only by the pickers; non-null means the matching time string holds a chosen date, which
     * gates the order checks and seeds the picker's starting date.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Request code for the person search screen, matched in onActivityResult.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0xb9;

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
        return R.layout.activity_key_task_comment_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("重点任务审批记录");
        // Company id and token are read once here and reused by every request this screen sends.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        assetInventoryRecordAdapter = new TaskDistributeRecordAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);
        // The loading view goes up before the first page-1 request so the screen is never blank
        // while it runs.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);
        initRefresh();
        // The error and empty views both restart from page 1: they show loading, clear the list,
        // reset mPage and request again, the same steps refreshData takes without its date check.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                if (assetInventoryRecordAdapter != null) {
                    assetInventoryRecordAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getAssetRecordData(1, pageSize);
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                if (assetInventoryRecordAdapter != null) {
                    assetInventoryRecordAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getAssetRecordData(1, pageSize);
            }
        });

        // position indexes assetRecordList, the same list the adapter displays, so the tapped
        // row's id is the one sent to the detail screen.
        assetInventoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(KeyTaskCommentRecordActivity.this, MyTaskDetailActivity.class);
                intent.putExtra("id", assetRecordList.get(position).getId());
                intent.putExtra("readTime", "123");
                intent.putExtra("from_type", 2);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down drops the loaded rows and asks for page 1 again; the header is closed
                // after 2000 ms whatever the reply.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (assetInventoryRecordAdapter != null) {
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(1, pageSize);
                workMagRefresh.finishRefresh(2000);

            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the request so the callback can check mPage == page; for
                // example, at mPage 2 a pull asks for page 3, and if that fails mPage goes back to
                // 2 so the next pull asks for page 3 again.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);

            }
        });
    }

    /**
     * Requests one page with the current filters and appends its rows; it never clears the list
     * itself, so callers reset assetRecordList and mPage before asking for page 1.
     */
    private void getAssetRecordData(int page, int pageSize) {//获取 重点任务审批记录 数据
        // Page 1 starts a new generation and later pages keep the current one; for example, a
        // load-more sent with seq 3 is ignored if a refresh has since raised requestSeq to 4.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetKeyWorkPageListByUser_Checker(token, companyId, page, pageSize, startTime, endTime, userId, new Callback<TaskDistributeRecordBean>() {
            @Override
            public void onResponse(@NonNull Call<TaskDistributeRecordBean> call, @NonNull Response<TaskDistributeRecordBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and the code "0". Otherwise the server
                    // message is shown, and on page 1 the empty state replaces the list.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                    ) {
                        // A non-empty page switches to the content view, and each of its rows gets
                        // setShowSecond(false) and setShowCheckTitle(true) before being appended,
                        // so every row in the list carries the same flags.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                response.body().getContent().get(i).setShowSecond(false);
                                response.body().getContent().get(i).setShowCheckTitle(true);
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            // An empty page beyond the first steps mPage back, so the next pull
                            // asks for the same page again; on page 1 the empty view is shown
                            // instead, for example mPage 3 with no rows becomes 2.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }

                        }
                        // setNewData gets the same list instance the adapter already holds, which
                        // refreshes the view after an append or an empty result.
                        if (assetInventoryRecordAdapter != null) {
                            assetInventoryRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // A later page is rolled back only while mPage still equals it, so a newer
                        // load-more is not undone.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 code or a missing body is handled like a refused result, but with
                    // a fixed network error message.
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
            public void onFailure(@NonNull Call<TaskDistributeRecordBean> call, @NonNull Throwable t) {
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (page > 1) {
                    // Same guard as for a refused reply: roll back only if no newer page has been
                    // requested since.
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
     * Clicks come here through the view binding; the person row opens a search with search_type 5
     * and waits for its result under SELECT_TASK_DUTY_USE_PERSON.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_user, R.id.ll_end_time})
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
            case R.id.ll_user:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }

    /**
     * Opens a year-month-day picker for the start date. While the label still reads 开始时间 the
     * picker opens at its default date; after a pick it opens at startDate, which is set by then
     * because the label changes only after startDate is assigned.
     */
    private void selectStartTime() {//选择开始时间
        TimePickerView pvTime;
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Dates are compared as yyyy/MM/dd strings, whose fixed-width fields make text
                    // order match date order; a start later than the chosen end is refused and
                    // nothing changes.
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
            selectedDate.setTime(startDate);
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).build();
        }
        pvTime.show();
    }

    /**
     * Restarts the list at page 1 with the current filters; if the order check fails, the list is
     * left as it is and only a toast appears.
     */
    private void refreshData() {
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
        } else {
            if (!ListUtil.isEmpty(assetRecordList)) {
                assetRecordList.clear();
                if (assetInventoryRecordAdapter != null) {
                    assetInventoryRecordAdapter.notifyDataSetChanged();
                }
            }
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            mPage = 1;
            //重新搜索
            getAssetRecordData(1, pageSize);
        }
    }

    /**
     * Works like selectStartTime for the end date: while the label reads 结束时间 the picker opens at
     * its default date, otherwise it opens at endDate.
     */
    private void selectEndTime() {//选择结束时间
        TimePickerView pvTime;
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // An end earlier than the chosen start is refused, using the same string
                    // comparison as the start picker.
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).build();
        }
        pvTime.show();
    }

    /**
     * Applies the person chosen on the search screen: the id becomes the userId filter, the name
     * fills tvUser, and the list reloads from page 1. Only a RESULT_OK reply to
     * SELECT_TASK_DUTY_USE_PERSON is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_TASK_DUTY_USE_PERSON) {
            userId = data.getStringExtra("use_person_id");
            String userName = data.getStringExtra("use_person_name");
            tvUser.setText(userName);
            refreshData();
        }
    }
}
