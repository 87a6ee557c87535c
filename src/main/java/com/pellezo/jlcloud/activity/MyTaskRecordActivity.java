/*
 * Shows the user's task records in a paged list, filtered by start date, end date and state, and
 * opens a detail screen when a record is tapped. create reads the company id and token, wires the
 * adapter to assetRecordList and requests page 1. Pull-to-refresh, taps on the error and empty
 * views, and every filter change clear the list and request page 1 again, while load-more advances
 * mPage and requests the next page. getAssetRecordData appends each page to the shared list and
 * rolls mPage back when a later page fails or comes back empty. requestSeq makes callbacks of
 * superseded requests return without touching any state.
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

public class MyTaskRecordActivity extends BaseActivity {
    private String TAG = "MyTaskRecordActivity " ;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;

    /**
     * Filter values sent with every request. They start empty, and choosing the dialog's
     * all-states entry sets workState back to empty.
     */
    private String startTime = "";
    private String endTime = "";
    private String workState = "";

    /**
     * Null until a date is picked. Once set, the matching startTime or endTime string holds that
     * date as yyyy/MM/dd, and the pickers and refreshData treat a non-null date as a sign that the
     * bound exists.
     */
    private Date startDate;
    private Date endDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_state)
    TextView tvState;

    private String companyId;
    private String token;

    private TaskDistributeRecordAdapter assetInventoryRecordAdapter;
    /**
     * 1-based number of the last page requested. Load-more advances it, and failed or empty later
     * pages roll it back.
     */
    private int mPage = 1;
    /**
     * The adapter is built on this list, and setNewData hands it back the same list, so the list
     * is cleared and appended in place rather than replaced.
     */
    private List<TaskDistributeRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Bumped once per page-1 request; see getAssetRecordData.
     */
    private int requestSeq;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private CommonSelectDialog commonSelectDialog;
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("我的任务记录");

        // The token and company id are read once here and sent with every request this screen
        // makes.
        SpUtils sp = new SpUtils(this);
        companyId =  sp.getString("COMPANY_ID");
        token = sp.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        assetInventoryRecordAdapter = new TaskDistributeRecordAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);

        // The loading view covers the list until the first response arrives.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);

        initRefresh();

        // Error and empty taps both restart from an empty list at page 1.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                assetInventoryRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                assetInventoryRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });

        // Passes the tapped record's id along with a fixed readTime string and from_type 2. The
        // position indexes assetRecordList directly, the same list the adapter shows.
        assetInventoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyTaskRecordActivity.this, MyTaskDetailActivity.class);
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
            public void onRefresh(RefreshLayout refreshLayout) {

                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (assetInventoryRecordAdapter != null) {
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // Closes the header after 2000 ms whether or not the response has arrived. The
                // list updates on its own when the response comes in.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The callback rolls it back if that page
                // comes back empty or the request fails.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * Requests one page with the current filters and merges it into assetRecordList. Callers clear
     * the list before a page-1 request; later pages come from load-more.
     */
    private void getAssetRecordData(int currentPage, int pageSize) {
        // Only page-1 requests take a new sequence number, and later pages reuse the current one.
        // For example, with requestSeq at 3 a refresh sends page 1 as seq 4, and a load-more of
        // page 2 also carries 4. A filter change then sends page 1 as seq 5, and both older
        // callbacks return early.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetKeyWorkPageListByUser_Manager(token,companyId, currentPage, pageSize, startTime, endTime, workState, new Callback<TaskDistributeRecordBean>() {
            @Override
            public void onResponse(Call<TaskDistributeRecordBean> call, Response<TaskDistributeRecordBean> response) {
                // A stale callback is dropped so it can neither append to a list that was cleared
                // nor move mPage.
                if (seq != requestSeq) return;
                // A non-200 status or a missing body shows the empty state on page 1, not the error
                // state.
                if (response.code() != 200 || response.body() == null) {
                    // Undoes the load-more bump: if page 3 fails, mPage goes back to 2, and the
                    // next load-more asks for page 3 again.
                    if (currentPage > 1) mPage = currentPage - 1;
                    if (currentPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // The call succeeded but the server rejected it: result is false or code is not
                // "0". The server's message is shown, and on page 1 the empty state.
                if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    if (currentPage > 1) mPage = currentPage - 1;
                    if (currentPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast(response.body().getMsg());

                    return;
                }
                // A non-empty page switches to the content view and is appended after the earlier
                // pages.
                if (!ListUtil.isEmpty(response.body().getContent())){
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }
                    // Each incoming item starts with its showSecond flag set to false.
                    for (int i=0; i<response.body().getContent().size(); i++){
                        response.body().getContent().get(i).setShowSecond(false);
                    }
                    assetRecordList.addAll(response.body().getContent());
                } else {
                    // An empty later page only rolls the page counter back
                    if (mPage - 1 != 0) {
                        mPage--;
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }

                    }
                }
                // Runs after an empty page too, so the adapter is refreshed on every accepted
                // response.
                if (assetInventoryRecordAdapter != null) {
                    assetInventoryRecordAdapter.setNewData(assetRecordList);
                }
            }

            @Override
            public void onFailure(Call<TaskDistributeRecordBean> call, Throwable t) {
                // Unlike the status and server-code branches, a transport failure shows the error
                // view on any page, not only on page 1.
                if (seq != requestSeq) return;
                if (currentPage > 1) mPage = currentPage - 1;
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");

            }
        });

    }

    /**
     * Dispatches taps from the back view and the three filter rows by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_state})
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

        }
    }


    /**
     * Builds the state choices each time the dialog opens: the all-states entry with an empty id,
     * then ids 1 to 4. Picking one stores its id in workState, shows its name in tvState, reloads
     * from page 1 and closes the dialog. The dialog is kept in a field so onDestroy can dismiss
     * it.
     */
    private void showSelectStateDialog() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean bean = new CommonSelectDialogBean();
        bean.setId("");
        bean.setName("状态(全部)");

        CommonSelectDialogBean bean11 = new CommonSelectDialogBean();
        bean11.setId("1");
        bean11.setName("已下发");

        CommonSelectDialogBean bean22 = new CommonSelectDialogBean();
        bean22.setId("2");
        bean22.setName("待审核");

        CommonSelectDialogBean bean33 = new CommonSelectDialogBean();
        bean33.setId("3");
        bean33.setName("审核完成");

        CommonSelectDialogBean bean44 = new CommonSelectDialogBean();
        bean44.setId("4");
        bean44.setName("审核不通过");

        dataList.add(bean);
        dataList.add(bean11);
        dataList.add(bean22);
        dataList.add(bean33);
        dataList.add(bean44);
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                workState = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    private void selectStartTime() {
        TimePickerView pvTime = null;
        // While the label still shows its placeholder, no start date has been picked, so the
        // picker opens at its default date. Otherwise it opens at startDate, which is assigned
        // whenever this method changes the label.
        if(tvStartTime.getText().toString().equals("开始时间")) {
            // The setType array keeps only the year, month and day wheels.
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // yyyy/MM/dd strings are fixed-width and zero-padded, so comparing them as
                    // text orders them as dates, and an equal start and end passes. The check runs
                    // only once endDate is set.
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
        }else {
            // Opening at the stored date lets the user adjust the current bound instead of
            // starting from the picker's default.
            Calendar selectedDate = Calendar.getInstance();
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
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();

    }

    private void selectEndTime() {
        TimePickerView pvTime = null;
        // Mirrors selectStartTime with the two bounds swapped. The placeholder label means no end
        // date yet, and a picked date earlier than startTime is refused.
        if(tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Same text comparison with the new end date on the right. A start that sorts
                    // after it is refused, and nothing is stored.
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
        }else {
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
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        pvTime.show();

    }

    /**
     * Reloads page 1 with the current filters after a filter change. The list is cleared and the
     * loading view shown before the request, so old rows never mix with results for the new
     * filters.
     */
    private void refreshData() {
        if (startDate != null && endDate != null) {
            if ( startTime.compareTo(endTime) > 0) {
               // The pickers refuse such a date before storing it. Only the reload is skipped.
               ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
        }
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (assetInventoryRecordAdapter != null) {
                assetInventoryRecordAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null){
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    /**
     * Dismissing the dialog keeps it from outliving the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commonSelectDialog != null){
            commonSelectDialog.dismissDialog();
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_task_record;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
