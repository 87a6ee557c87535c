/*
 * Shows the user's own leave records as a paged list that can be filtered by start date, end date
 * and review state. Pull-to-refresh, every filter change and the retry and empty-view taps all
 * clear the list, go back to page 1 and call getAssetRecordData; load-more only raises mPage. A
 * sequence number shared by every request lets a new page-1 query cancel all replies that are
 * still outstanding, and the response handlers step mPage back when a page fails or comes back
 * empty. The date and state filters live in fields that each request reads when it is sent.
 */
package com.pellezo.jlcloud.activity;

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
import com.pellezo.jlcloud.adapter.VacationRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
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
 * @description：请假记录界面
 */
public class VacationRecordActivity extends BaseActivity{
    private  String TAG ="VacationRecordActivity ";


    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView((R.id.rv_asset_inventory_record))
    RecyclerView rvAssetInventoryRecord;//记录
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//结束时间
    @BindView(R.id.tv_state)
    TextView tvState;//状态

    private String companyId;
    private String token;
    /**
     * Number of the last page requested; the response handlers lower it again when that page
     * yields nothing.
     */
    private int mPage = 1;
    private VacationRecordAdapter vacationRecordAdapter;
    /**
     * Backing list shared with the adapter; it is cleared in place and refilled, so the adapter
     * and this field always hold the same list object.
     */
    private List<VacationRecordListBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize=10;
    /**
     * Raised only when page 1 is requested, so every load-more call carries the number of the
     * query it extends.
     */
    private int requestSeq;

    /**
     * startTime and endTime are null until a picker sets them, so the first request is sent
     * without date limits.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Empty string from the dialog means all states; null before the dialog is ever used.
     */
    private String state;//状态
    private CommonSelectDialog commonSelectDialog;//通用选择dialog
    /**
     * A Date is set together with its text field, so a non-null startDate or endDate means
     * startTime or endTime is also set.
     */
    private Date startDate;//日期
    private Date endDate;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("请假记录");

        // The company id and token are read once here and reused by every request while the
        // activity lives.
        SpUtils spUtils=new SpUtils(this);
        companyId=spUtils.getString("COMPANY_ID");
        token=spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        vacationRecordAdapter=new VacationRecordAdapter(assetRecordList,this);
        rvAssetInventoryRecord.setAdapter(vacationRecordAdapter);


        // The loading view is shown before the first request, so the user sees a spinner instead
        // of an empty list.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        //加载数据
        getAssetRecordData(mPage, pageSize);

        initRefresh();//上拉、下拉刷新

        // The error and empty views share one retry path: clear the list, refresh the adapter,
        // return to page 1 and fetch again.
        loadingLayout.setOnErrorClickListener( v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                vacationRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage,pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                vacationRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });

    }

    /**
     * 下拉刷新以及加载更多设置
     */
    private void initRefresh() {
        //下拉刷新
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        //加载更多
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the new page-1 request; otherwise the fresh results
                // would be appended after the old rows.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (vacationRecordAdapter != null) {
                        vacationRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;

                //数据加载
                getAssetRecordData(mPage,pageSize);
                // Closes the refresh header after a fixed 2000 ms delay, whether or not the
                // response has arrived by then.
                workMagRefresh.finishRefresh(2000);
            }
        });
        //上拉加载
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is raised before the request; if the page fails or comes back empty, the
                // response handler lowers it, so the next pull asks for the same page again.
                mPage++;
                getAssetRecordData(mPage,pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /***
     * 联网请求
     */
    private void getAssetRecordData(int pageNumber, int pageSize) {
        // Page 1 starts a new query by raising requestSeq, and later pages reuse it. For example,
        // if a refresh takes seq 1 and a filter change then takes seq 2, any reply for seq 1 is
        // dropped at the check below.
        final int seq = pageNumber == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().GetDayOffPageListByUser_Creater(token,companyId,pageNumber,pageSize,startTime,endTime,state,new Callback<VacationRecordListBean>() {
            @Override
            public void onResponse(Call<VacationRecordListBean> call, Response<VacationRecordListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Rows are accepted only when the HTTP status is 200, the body is present, the
                // result flag is true and the code is "0"; every other case goes to an error
                // branch.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        //获取数据成功
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            // An empty reply on a later page undoes the load-more increment, so
                            // mPage 3 goes back to 2. An empty reply on page 1 shows the empty
                            // view.
                            if (mPage-1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (vacationRecordAdapter != null) {
                            // The adapter is handed the same list that addAll just filled, so it
                            // redraws every row loaded so far.
                            vacationRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        // For a later page, mPage is lowered only while it still equals the failed
                        // page. If another load-more has already moved it on, it is left alone. A
                        // failed page 1 shows the empty view.
                        if (pageNumber > 1) {
                            if (mPage == pageNumber) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 status or a missing body gets the same page rollback. Page 1 shows
                    // the empty view here; onFailure below shows the error view instead.
                    if (pageNumber > 1) {
                        if (mPage == pageNumber) {
                            mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }
            @Override
            public void onFailure(Call<VacationRecordListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // Only the error view set by a page-1 failure has the retry listener registered in
                // create.
                if (pageNumber > 1) {
                    if (mPage == pageNumber) {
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
        return R.layout.activity_vacation_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return  false;
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({ R.id.toolbar_back,R.id.ll_start_time,R.id.ll_end_time,R.id.ll_state})
    public void OnClick(View view){
        // The four ids here match the ones ButterKnife binds to this method.
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_start_time://开始时间
                selectStartTime();//选择开始时间
                break;
            case R.id.ll_end_time://结束时间
                selectEndTime();//选择结束时间
                break;
            case R.id.ll_state://状态
                showSelectStateDialog();//显示选择状态的dialog
                break;
        }
    }

    /**
     * 显示选择状态的通用dialog
     */
    private void showSelectStateDialog() {
        // Each entry's id is the value sent as state. The empty id means all states, and "2", "3"
        // and "4" match the pending, approved and rejected labels.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
        commonSelectDialogBean.setId("");
        commonSelectDialogBean.setName("状态(全部)");
        CommonSelectDialogBean commonSelectDialogBean1 = new CommonSelectDialogBean();
        commonSelectDialogBean1.setId("2");
        commonSelectDialogBean1.setName("待审核");
        CommonSelectDialogBean commonSelectDialogBean2 = new CommonSelectDialogBean();
        commonSelectDialogBean2.setId("3");
        commonSelectDialogBean2.setName("审核通过");
        CommonSelectDialogBean commonSelectDialogBean3 = new CommonSelectDialogBean();
        commonSelectDialogBean3.setId("4");
        commonSelectDialogBean3.setName("审核不通过");
        dataList.add(commonSelectDialogBean);
        dataList.add(commonSelectDialogBean1);
        dataList.add(commonSelectDialogBean2);
        dataList.add(commonSelectDialogBean3);
        // A new dialog is built on every tap and kept in the field, so onDestroy can dismiss the
        // one currently open.
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen id and label are stored before refreshData runs, so the new request
                // uses the new state.
                state=dataList.get(position).getId();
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
        TimePickerView pvTime;
        // While the label still shows its placeholder, no start date exists, so the picker opens
        // at its default date. Otherwise it opens at the stored startDate.
        if(tvStartTime.getText().toString().equals("开始时间")){
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date2, View v) {//选中事件回调
                    // Dates are compared as "yyyy/MM/dd" strings. The fields are zero-padded,
                    // fixed width and year first, so string order is the same as day order; month
                    // "09" sorts before "10" because '0' is less than '1'.
                    if(endDate!=null&&SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2).compareTo(endTime)>0){
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate=date2;
                    startTime=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();//年月日
        }else {
            // startDate cannot be null here, because it is set whenever the label leaves its
            // placeholder.
            Calendar calendar= Calendar.getInstance();
            calendar.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date2, View v) {//选中事件回调
                    if(endDate!=null&&SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2).compareTo(endTime)>0){
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate=date2;
                    startTime=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2);
                    tvStartTime.setText(startTime);

                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();//年月日
        }

        pvTime.show(); //弹出时间选择器
    }
    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        TimePickerView pvTime;
        if(tvEndTime.getText().toString().equals("结束时间")){
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date2, View v) {//选中事件回调
                    // This mirrors the start picker: the date is rejected when the stored start
                    // date is later. An equal day passes, because compareTo returns 0.
                    if(startDate!=null&&startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2))>0){
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate=date2;
                    endTime=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();//年月日
        }else {
            // endDate was set together with the label, so the picker opens at the last chosen end
            // date.
            Calendar calendar= Calendar.getInstance();
            calendar.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date2, View v) {//选中事件回调
                    if(startDate!=null&&startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2))>0){
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate=date2;
                    endTime=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd",date2);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();//年月日
        }

        pvTime.show(); //弹出时间选择器
    }
    /**
     * 刷新数据
     */
    private void refreshData(){
        // The range is checked only when both ends are set, and equal days pass. The pickers refuse
        // such a date before storing or showing it.
        if(startDate!=null&&endDate!=null) {
            if(startTime.compareTo(endTime)>0){
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
        }
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (vacationRecordAdapter != null) {
                vacationRecordAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // A filter change always reloads from page 1; the page-1 request also raises requestSeq,
        // so replies from earlier filters are dropped.
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here, so a dialog that is still open does not outlive the
        // activity.
        if(commonSelectDialog!=null){
            commonSelectDialog.dismissDialog();
        }
    }
}
