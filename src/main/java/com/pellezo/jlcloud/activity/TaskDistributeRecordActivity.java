/*
 * Shows a paged, pull-to-refresh list of task distribution records for the stored company and
 * token, filtered by start day, end day, state and user. Every filter change, retry and pull-down
 * runs the same reset: clear assetRecordList, set mPage to 1 and call getAssetRecordData.
 * Load-more raises mPage first. getAssetRecordData appends each non-empty page to the shared list,
 * steps mPage back when a later page fails or comes back empty, and switches loadingLayout between
 * loading, content, empty and error. A page-1 request bumps requestSeq, so answers to older
 * requests are ignored.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.pellezo.jlcloud.adapter.TaskDistributeRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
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

public class TaskDistributeRecordActivity extends BaseActivity {

    private String TAG = "TaskDistributeRecordActivity ";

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
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_user)
    TextView tvUser;

    /**
     * Kept so onDestroy can dismiss the state dialog if it is still open.
     */
    private CommonSelectDialog commonSelectDialog;

    private String companyId;
    private String token;
    /**
     * Page last requested, starting at 1. Load-more raises it before the request, and the
     * callbacks lower it again when that page fails or is empty, so the next load-more asks for
     * the same page.
     */
    private int mPage = 1;
    private TaskDistributeRecordAdapter assetInventoryRecordAdapter;
    /**
     * Single list shared with the adapter. Pages are appended here, and every reset clears it in
     * place rather than replacing it, so the adapter and item clicks keep indexing the same
     * object.
     */
    private List<TaskDistributeRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Picked days, null until chosen. They preset the pickers when reopened and mark which bounds
     * are set, while startTime and endTime hold the same days as yyyy/MM/dd text sent with each
     * request.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Empty until a day is picked, and passed to the request as is.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * State id from the state dialog; empty for the all-states entry and at start.
     */
    private String workState = "";
    /**
     * Person id returned by the person search screen; empty until one is picked.
     */
    private String userId = "";
    /**
     * Generation counter for page-1 requests. A callback whose captured value no longer matches it
     * is discarded.
     */
    private int requestSeq;

    /**
     * Request code that ties the person search result in onActivityResult back to the user filter.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 181;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("任务下发记录");
        SpUtils spUtils = new SpUtils(this);
        // Company id and token are read once from shared preferences and reused for every page
        // request.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        assetInventoryRecordAdapter = new TaskDistributeRecordAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);

        // The first page loads as soon as the screen is created, and the loading view stays up
        // until a callback switches it.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);

        initRefresh();

        // Retrying from the error or empty view clears assetRecordList and reloads page 1, as
        // refreshData does.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                assetInventoryRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                assetInventoryRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });

        assetInventoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TaskDistributeRecordActivity.this, MyTaskDetailActivity.class);
                // position indexes assetRecordList directly, which lines up because the adapter is
                // built on, and reset to, this same list. The readTime and from_type extras are
                // fixed values.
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
        // Pull-down clears the list and reloads page 1 without switching loadingLayout to its
        // loading view.
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (assetInventoryRecordAdapter != null) {
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // finishRefresh(2000) ends the header animation after a fixed delay, not when the
                // response arrives; finishLoadMore(2000) below does the same for the footer.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the request; the callbacks undo this if the page
                // fails or comes back empty.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }


    /**
     * The parameters shadow the fields. Here mPage is the page this request asked for, while
     * TaskDistributeRecordActivity.this.mPage is the live counter, which may have moved on by the
     * time a callback runs.
     */
    private void getAssetRecordData(int mPage, int pageSize) {
        // Page 1 starts a new generation, so answers still pending from earlier requests are
        // dropped. Later pages reuse the current value and are dropped as well once a new page-1
        // request starts. Example: a page-3 load-more is in flight with seq 4, the user changes
        // the state filter, requestSeq becomes 5, and the page-3 answer is ignored instead of
        // being appended to the fresh list.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetKeyWorkPageListByUser_Creater(token, companyId, mPage, pageSize, startTime
                , endTime, workState, userId, new Callback<TaskDistributeRecordBean>() {
                    @Override
                    public void onResponse(Call<TaskDistributeRecordBean> call, Response<TaskDistributeRecordBean> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs HTTP 200, a body, isResult true and code "0". Anything
                            // else goes to the rollback branches below.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        response.body().getContent().get(i).setShowSecond(false);
                                    }
                                    assetRecordList.addAll(response.body().getContent());
                                } else {
                                    // An empty page after the first one only rolls the page counter back
                                    if (TaskDistributeRecordActivity.this.mPage - 1 != 0) {
                                        TaskDistributeRecordActivity.this.mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (assetInventoryRecordAdapter != null) {
                                    // setNewData receives the same list the adapter already holds,
                                    // so the view is redrawn with every page appended so far. This
                                    // also runs after an empty page.
                                    assetInventoryRecordAdapter.setNewData(assetRecordList);
                                }
                            } else {
                                // A failed later page steps the counter back only if it still
                                // equals the page asked for, so a counter already reset to 1 by a
                                // refresh is not pushed to 0. Example: counter at 3, page 3 fails,
                                // counter returns to 2, and the next load-more asks for page 3
                                // again.
                                if (mPage > 1) {
                                    if (TaskDistributeRecordActivity.this.mPage == mPage) {
                                        TaskDistributeRecordActivity.this.mPage--;
                                    }
                                } else if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                            }

                        } else {
                            // Same rollback for a non-200 status or a missing body, with a generic
                            // network-error toast.
                            if (mPage > 1) {
                                if (TaskDistributeRecordActivity.this.mPage == mPage) {
                                    TaskDistributeRecordActivity.this.mPage--;
                                }
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskDistributeRecordBean> call, Throwable t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // On a transport failure, later pages roll back as above, while page 1
                        // shows the error view, whose retry reloads from page 1.
                        if (mPage > 1) {
                            if (TaskDistributeRecordActivity.this.mPage == mPage) {
                                TaskDistributeRecordActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });

    }

    /**
     * Shared reset for every filter change. It refuses a start day after the end day; otherwise it
     * clears the list, shows loading and requests page 1.
     */
    private void refreshData() {
        // Both days are fixed-width, zero-padded yyyy/MM/dd strings, so string order is day order.
        // The null checks skip the test until both days are picked, since the strings start empty.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }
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
        getAssetRecordData(mPage, pageSize);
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
                // search_type "5" is passed to the person search screen. The chosen person comes
                // back through onActivityResult with SELECT_TASK_DUTY_USE_PERSON.
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            default:
                break;
        }
    }

    private void showSelectStateDialog() {
        // Each entry pairs a state id with its label. The first entry has an empty id, which puts
        // workState back to its initial empty value.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean bean0 = new CommonSelectDialogBean();
        bean0.setId("");
        bean0.setName("状态(全部)");
        dataList.add(bean0);

        CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
        bean1.setId("0");
        bean1.setName("待下发");
        dataList.add(bean1);

        CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
        bean2.setId("1");
        bean2.setName("已下发");
        dataList.add(bean2);

        CommonSelectDialogBean bean3 = new CommonSelectDialogBean();
        bean3.setId("2");
        bean3.setName("待审核");
        dataList.add(bean3);

        CommonSelectDialogBean bean4 = new CommonSelectDialogBean();
        bean4.setId("3");
        bean4.setName("审核完成");
        dataList.add(bean4);

        commonSelectDialog = CommonSelectDialog.getDialogInstance(TaskDistributeRecordActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's id becomes the filter and its name the label; then the list
                // reloads from page 1 before the dialog closes.
                workState = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();

                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }


    private void selectStartTime() {
        TimePickerView timePickerView;
        // While the label still shows its placeholder, no start day has been picked, so the picker
        // opens on its default date. Afterwards startDate is set and presets the picker. Both
        // pickers show only year, month and day columns.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start day that sorts after the chosen end day is refused with a toast,
                    // leaving the current start day, label and list unchanged.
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
            // startDate is non-null here because the label leaves its placeholder only after a
            // pick has stored it.
            calendar.setTime(startDate);
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();

        }
        timePickerView.show();
    }


    private void selectEndTime() {
        TimePickerView timePickerView;
        // Mirrors selectStartTime for the end day, with the check reversed: the pick is refused
        // when the chosen start day sorts after it.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
            }).setType(new boolean[]{true, true, true, false, false, false}).build();

        } else {
            Calendar calendar = Calendar.getInstance();
            // endDate is non-null here for the same reason as startDate in selectStartTime.
            calendar.setTime(endDate);
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();

        }
        timePickerView.show();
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
    protected int getContentView() {
        return R.layout.activity_task_distribute_record;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the person search request changes the filter; other results leave
        // it as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_TASK_DUTY_USE_PERSON) {
                // The returned id and name set the user filter and its label; then the list
                // reloads from page 1.
                userId = data.getStringExtra("use_person_id");
                String usePersonName = data.getStringExtra("use_person_name");
                tvUser.setText(usePersonName);
                refreshData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not stay open after the activity is destroyed.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }

}
