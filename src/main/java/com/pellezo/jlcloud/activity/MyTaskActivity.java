/*
 * Lists the current user's key tasks page by page and refreshes on demand. create reads the token
 * and company id from SpUtils, wires the list, pull-to-refresh and load-more, then calls reload.
 * reload clears the shared taskList, resets mPage to 1 and calls getTaskData, while load-more
 * bumps mPage before calling the same method. Responses append to taskList, and when a later page
 * is empty or fails they undo the mPage bump. A RefreshEventBean from the event bus triggers
 * reload.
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

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.TaskDistributeRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的任务: the key tasks handed to me (the manager's counterpart of KeyTaskCommentActivity). A row
 * opens MyTaskDetailActivity, where the task is read and completed; a task not yet passed on to a
 * second handler can also be re-distributed (TaskSecondDistributeActivity). The toolbar opens
 * my task records.
 */
public class MyTaskActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private TaskDistributeRecordAdapter taskAdapter;
    /**
     * List shared with the adapter: reload clears it and successful responses append to it, so it
     * holds the pages loaded so far in arrival order.
     */
    private List<TaskDistributeRecordBean.ContentBean> taskList = new ArrayList<>();
    private String token, companyId;
    /**
     * The page last requested, starting at 1; load-more increments it first, and a failed or empty
     * later page decrements it back.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Generation counter: each page-1 request gets a new value and later pages reuse it, so
     * replies sent before the latest reload are dropped.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_key_task_comment;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Detail and second distribution post RefreshEventBean when they change a task.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("我的任务");
        toolbarRight.setText("任务记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        rvAssetInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskDistributeRecordAdapter(taskList, this);
        rvAssetInventoryRecord.setAdapter(taskAdapter);
        // position indexes taskList, the list the adapter displays.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskClick(taskList.get(position)));
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // finishRefresh(2000) closes the header after a fixed delay, however long the reply
            // takes.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and the callback undoes that if the page
            // comes back empty or fails, so the next load-more retries it. For example, with 10
            // rows loaded mPage goes from 1 to 2, and an empty page 2 sets it back to 1.
            mPage++;
            getTaskData();
            workMagRefresh.finishLoadMore(2000);
        });
        // Tapping the error or empty view also restarts from page 1.
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    /**
     * A task still waiting (state 0 or 1) without a second handler may be passed on; otherwise the
     * detail opens straight away.
     */
    private void onTaskClick(TaskDistributeRecordBean.ContentBean item) {
        // For example, workState 1 with an empty handlerName3 offers both choices; workState 2, or
        // any state with handlerName3 set, opens the detail directly.
        if ((item.getWorkState() == 0 || item.getWorkState() == 1) && TextUtils.isEmpty(item.getHandlerName3())) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem("查看任务", ActionSheetDialog.SheetItemColor.Blue, (v, which) -> openDetail(item))
                    .addSheetItem("二次下发", ActionSheetDialog.SheetItemColor.Blue, (v, which) -> openSecondDistribute(item))
                    .show();
        } else {
            openDetail(item);
        }
    }

    private void openDetail(TaskDistributeRecordBean.ContentBean item) {
        Intent intent = new Intent(this, MyTaskDetailActivity.class);
        intent.putExtra("id", item.getId());
        // An empty readTime makes the detail record the first reading.
        intent.putExtra("readTime", item.getReadTime());
        intent.putExtra("from_type", 1);
        startActivity(intent);
    }

    private void openSecondDistribute(TaskDistributeRecordBean.ContentBean item) {
        Intent intent = new Intent(this, TaskSecondDistributeActivity.class);
        // The second-distribution screen receives the task's id, title, five type names, value,
        // unit, content and the first handler with that handler's time range, each as a separate
        // extra.
        intent.putExtra("id", item.getId());
        intent.putExtra("workTitle", item.getWorkTitle());
        intent.putExtra("workTypeName1", item.getWorkTypeName1());
        intent.putExtra("workTypeName2", item.getWorkTypeName2());
        intent.putExtra("workTypeName3", item.getWorkTypeName3());
        intent.putExtra("workTypeName4", item.getWorkTypeName4());
        intent.putExtra("workTypeName5", item.getWorkTypeName5());
        intent.putExtra("workValue", item.getWorkValue());
        intent.putExtra("workValueUnit", item.getWorkValueUnit());
        intent.putExtra("workContent", item.getWorkContent());
        intent.putExtra("handlerName1", item.getHandlerName1());
        intent.putExtra("startTime1", item.getStartTime1());
        intent.putExtra("endTime1", item.getEndTime1());
        startActivity(intent);
    }

    private void reload() {
        // The list is cleared and the adapter notified at once, so old rows disappear while the
        // loading view shows.
        taskList.clear();
        taskAdapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        getTaskData();
    }

    private void getTaskData() {
        // Only a first-page request starts a new generation. For example, with requestSeq at 3,
        // reload sends seq 4, and a load-more still in flight with seq 3 is ignored when it
        // returns.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMyKeyWorkPageListByUser_Manager(token, companyId, mPage, pageSize, new Callback<TaskDistributeRecordBean>() {
            @Override
            public void onResponse(Call<TaskDistributeRecordBean> call, Response<TaskDistributeRecordBean> response) {
                // Stale replies are dropped before they touch mPage or the list.
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            loadingLayout.showContent();
                            taskList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        // setNewData is called with the same list on every successful reply,
                        // including empty pages.
                        taskAdapter.setNewData(taskList);
                    } else {
                        // A server-side refusal is handled like an empty page, with the server's
                        // message added as a toast.
                        if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        mPage--;
                    } else {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TaskDistributeRecordBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (mPage > 1) {
                    mPage--;
                } else {
                    // Only a transport failure on the first page switches to the error view, whose
                    // tap reloads; a failure on a later page keeps the rows already shown.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The record screen opens with no extras.
                IntentUtil.startActivityWithoutParam(view, MyTaskRecordActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any RefreshEventBean, whichever screen posts it, restarts the list at page 1.
        if (event instanceof RefreshEventBean) {
            reload();
        }
    }
}
