/*
 * Shows a paged list of distributed tasks for the stored company and token, filtered by an
 * optional start day, end day, task state and user, with pull-to-refresh and load-more. A filter
 * change, refresh, retry or empty-view tap clears the shared row list, resets mPage to 1 and calls
 * getAssetRecordData, while load-more only advances mPage and appends. Each page-1 request opens a
 * new generation in requestSeq, and any response from an older generation is dropped, so late
 * pages from a superseded query never mix into the new list. The adapter works directly on
 * assetRecordList, and tapping a row opens MyTaskDetailActivity with that row's id.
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

public class TaskManagementActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;

    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.tv_user)
    TextView tvUser;

    private String TAG = "MyTaskRecordActivity ";

    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;

    /**
     * Read once in create and sent with every list request; they are not reread while the activity
     * lives.
     */
    private String companyId;
    private String token;

    //分页
    private int mPage = 1;
    private TaskDistributeRecordAdapter assetInventoryRecordAdapter;
    /**
     * The one list that both the adapter and the fetch code use: fetched rows are appended here,
     * and a refresh or filter change clears it in place, so adapter positions index straight into
     * it.
     */
    private List<TaskDistributeRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private CommonSelectDialog commonSelectDialog;
    private int pageSize = 10;
    /**
     * Empty until a day is picked and sent as is; once set they hold yyyy/MM/dd text, which
     * refreshData and the pickers compare as strings.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间

    /**
     * Null until a person comes back from UsePersonSearchActivity, and passed to the request
     * unchanged.
     */
    private String userId;//使用人id
    /**
     * The first option of the state dialog also sets an empty id, so choosing it returns the
     * filter to this default.
     */
    private String workState = "";//状态id
    /**
     * Generation counter: each page-1 request increments it and each load-more request reuses its
     * current value; a callback whose captured value no longer matches is ignored.
     */
    private int requestSeq;
    /**
     * Null until picked. refreshData compares the day strings only when both are set, and the pickers read
     * them only after their label has changed.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Request code for the person search; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 201;


    @Override
    protected int getContentView() {
        return R.layout.activity_task_management;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle bundle) {
        toolbarTitle.setText("任务管理");

        //获取登录用户信息
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);

        // The adapter is built over assetRecordList itself, which is why later code clears and
        // fills that list instead of replacing it.
        assetInventoryRecordAdapter = new TaskDistributeRecordAdapter(assetRecordList,this);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);


        // The first page is requested before the refresh listeners are installed; its result goes
        // through the same callback as any later refresh.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);

        initRefresh();

        // Both a retry tap and a tap on the empty view clear the list and restart loading from
        // page 1.
        loadingLayout.setOnErrorClickListener(view -> {
            //点击重试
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

        assetInventoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes assetRecordList directly, which holds because the adapter is
                // bound to that same list.
                Intent intent = new Intent(TaskManagementActivity.this, MyTaskDetailActivity.class);
                intent.putExtra("id", assetRecordList.get(position).getId());
                intent.putExtra("readTime", "123");
                intent.putExtra("from_type", 3);
                startActivity(intent);

            }
        });
    }


    /**
     * 初始化刷新
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                if (!ListUtil.isEmpty(assetRecordList)) {
                    // Rows are cleared before the request so the page-1 result replaces the list
                    // instead of appending to it.
                    assetRecordList.clear();

                    if (assetInventoryRecordAdapter != null) {
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // finishRefresh(2000) ends the header animation after 2000 ms whatever the request
                // outcome; the list only changes when the callback arrives.
                workMagRefresh.finishRefresh(2000);
            }
        });

        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                //上拉加载
                mPage++;
                // mPage was advanced just before, so this asks for the next page; if that page
                // fails or comes back empty the callback steps mPage back, so the next pull asks
                // for the same page again.
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 获取列表数据
     *
     * @param page
     * @param pageSize
     */
    private void getAssetRecordData(int page, int pageSize) {
        // Example: with requestSeq at 3, a load-more for page 2 captures 3; if a filter change
        // then sends page 1, requestSeq becomes 4, and the page-2 response is dropped at the check
        // below instead of appending old rows to the new list.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetKeyWorkPageListByUser_All(token, companyId, page, pageSize, startTime, endTime, workState, userId, new Callback<TaskDistributeRecordBean>() {
            @Override
            public void onResponse(Call<TaskDistributeRecordBean> call, Response<TaskDistributeRecordBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Three outcomes follow: a body marked successful (result true and code "0"), a
                // body the server marks as failed, and a non-200 status or missing body; only the
                // first adds rows.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Null or empty content is handled as no further rows.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }

                            for(int i=0;i<response.body().getContent().size();i++)
                            {
                                // Each fetched row has its showSecond flag cleared before it is
                                // appended.
                                response.body().getContent().get(i).setShowSecond(false);
                            }


                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            // This branch reads mPage, not page. Example: a load-more that moved
                            // mPage to 3 and got no rows sets it back to 2; when mPage is 1 the
                            // first page itself was empty, so the empty view is shown.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }

                        if (assetInventoryRecordAdapter != null) {
                            // Runs on both the rows and no-rows paths; it hands the adapter the
                            // same list instance and redraws it.
                            assetInventoryRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        // A failed later page keeps the rows already shown and rolls mPage back
                        // only if no newer load-more has moved it past this page; a failed first
                        // page shows the empty view.
                        if (page > 1) {
                            if (mPage == page) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // The toast shows the message the server put in the body.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    // A non-200 status or missing body follows the same page rules as a
                    // server-side failure but shows a fixed network-error toast.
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
            public void onFailure(Call<TaskDistributeRecordBean> call, Throwable t) {
                // Same generation check as in onResponse, so a superseded request can neither show
                // the error view nor roll back mPage.
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) {
                    if (mPage == page) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    // Only a transport failure on page 1 shows the error view, whose retry
                    // listener in create restarts from page 1.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Shared entry point for every filter change: checks the day range, clears the rows, shows
     * loading and restarts from page 1.
     */
    private void refreshData() {
        // A reversed range is rejected before any request. The pickers already refuse such a date,
        // so the stored dates and labels stay as they were.
        if (startDate != null && endDate != null && startTime.compareTo(endTime) > 0) {
            ToastUtil.showShortToast("开始时间不能大于结束时间");
            return;
        }

        // Cleared in place, not replaced, because the adapter holds this same list instance.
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
                //状态筛选
                showSelectStateDialog();
                break;

            case R.id.ll_user:
                //使用人
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");//我的任务查询传5
                // The chosen person comes back in onActivityResult under this request code.
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a fixed five-entry state list each time it opens; the first entry's empty id puts
     * workState back to its unfiltered default.
     */
    private void showSelectStateDialog() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
        commonSelectDialogBean.setId("");
        commonSelectDialogBean.setName("状态(全部)");

        CommonSelectDialogBean commonSelectDialogBean1 = new CommonSelectDialogBean();
        commonSelectDialogBean1.setId("1");
        commonSelectDialogBean1.setName("已下发");

        CommonSelectDialogBean commonSelectDialogBean2 = new CommonSelectDialogBean();
        commonSelectDialogBean2.setId("2");
        commonSelectDialogBean2.setName("待审核");

        CommonSelectDialogBean commonSelectDialogBean3 = new CommonSelectDialogBean();
        commonSelectDialogBean3.setId("3");
        commonSelectDialogBean3.setName("审核通过");

        CommonSelectDialogBean commonSelectDialogBean4 = new CommonSelectDialogBean();
        commonSelectDialogBean4.setId("4");
        commonSelectDialogBean4.setName("审核不通过");

        dataList.add(commonSelectDialogBean);
        dataList.add(commonSelectDialogBean1);
        dataList.add(commonSelectDialogBean2);
        dataList.add(commonSelectDialogBean3);
        dataList.add(commonSelectDialogBean4);


        // Kept in a field so onDestroy can dismiss a dialog that is still showing.
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // dataList is the local list captured by this listener, so position maps to the
                // entry just built above.
                workState = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());

                refreshData();

                // The dialog is dismissed after refreshData has already reset the list and sent
                // the new request.
                commonSelectDialog.dismissDialog();
            }
        });

        commonSelectDialog.showDialog();
    }

    /**
     * 选择开始时间
     *
     */
    private void selectStartTime() {
        //条件选择器
        TimePickerView pvCustomTime = null;

        // The placeholder label decides which picker is built; the two listeners are identical and
        // only the day the picker opens on differs.
        if (tvStartTime.getText().toString().equals("开始时间")) {

            // setType shows only the year, month and day wheels, matching the yyyy/MM/dd text that
            // is stored.
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A start day that sorts after endTime is refused with a toast, leaving
                    // startDate, startTime and the label as they were, and no request is sent.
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
            //默认选中当前时间
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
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
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }

        pvCustomTime.show();

    }


    /**
     * 选择结束时间
     *
     */
    private void selectEndTime() {
        //条件选择器
        TimePickerView pvCustomTime = null;

        if (tvEndTime.getText().toString().equals("结束时间")) {

            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Mirror of the start check: with a start day set, an end day that sorts
                    // before startTime is refused and nothing changes.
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
            //默认选中当前时间
        } else {
            Calendar calendar = Calendar.getInstance();
            // endDate is set whenever the label no longer shows its placeholder, because the label
            // only changes on an accepted pick.
            calendar.setTime(endDate);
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

            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();

        }

        pvCustomTime.show();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or a result for another request code, leaves the filters and the
        // list unchanged.
        if (RESULT_OK != resultCode || requestCode != SELECT_TASK_DUTY_USE_PERSON) return;

        // userId takes whatever id the search screen returned, and refreshData then restarts from
        // page 1 with it.
        userId = data.getStringExtra("use_person_id");
        String usePerson_name = data.getStringExtra("use_person_name");
        tvUser.setText(usePerson_name);
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if the state filter has been opened at least once.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
