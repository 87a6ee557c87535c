/*
 * Shows a task dashboard and refreshes it whenever the query changes. create reads the company id
 * and token from shared preferences, derives the query year from today, styles four pie charts and
 * fetches the key-work report. Changing the year (arrows or a year-only picker) or the month
 * updates the shared query fields and refetches at once. Picking a department only stores
 * departmentId, so it takes effect on the next fetch, such as the check button. The response fills
 * the overall counts, four completion pies with count and rate labels, and the key-work list.
 */
package com.pellezo.jlcloud.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.KeyTargetTaskAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.TaskKanBanInfoBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务看板
 */
public class TaskKanBanActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pieChart1)
    PieChart pieChart1;
    @BindView(R.id.tv_pie_percent1)
    TextView tvPiePercent1;
    @BindView(R.id.tv_finish_count1)
    TextView tvFinishCount1;
    @BindView(R.id.pieChart2)
    PieChart pieChart2;
    @BindView(R.id.tv_pie_percent2)
    TextView tvPiePercent2;
    @BindView(R.id.tv_finish_count2)
    TextView tvFinishCount2;
    @BindView(R.id.pieChart3)
    PieChart pieChart3;
    @BindView(R.id.tv_pie_percent3)
    TextView tvPiePercent3;
    @BindView(R.id.tv_finish_count3)
    TextView tvFinishCount3;
    @BindView(R.id.pieChart4)
    PieChart pieChart4;
    @BindView(R.id.tv_pie_percent4)
    TextView tvPiePercent4;
    @BindView(R.id.tv_finish_count4)
    TextView tvFinishCount4;
    @BindView(R.id.tv_task_total_count)
    TextView tvTaskTotalCount;
    @BindView(R.id.tv_task_finish_count)
    TextView tvTaskFinishCount;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_department1)
    TextView tvDepartment1;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_department2)
    TextView tvDepartment2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_key_target_task)
    RecyclerView rvKeyTargetTask;
    @BindView(R.id.ll_key_task_layout)
    LinearLayout llKeyTaskLayout;

    /**
     * Read once in create and sent with every request in this class.
     */
    private String companyId;
    private String token;
    /**
     * Holds whichever select dialog was built last, department or month; each picker replaces it,
     * and onDestroy dismisses it.
     */
    private CommonSelectDialog commonSelectDialog;
    /**
     * Scratch calendar for year arithmetic, reset from searchDate before each add.
     */
    private Calendar calendar;
    /**
     * Only its year is used: formatDate turns it into the year query field.
     */
    private Date searchDate;
    private String year;//要查询的年份
    /**
     * Empty means all months; selectMonth writes "" for its first option and "1" to "12" for the
     * others.
     */
    private String month="";//要查询的月份
    /**
     * Null until a department is picked; either picker level writes it, so the last pick wins.
     */
    private String departmentId;//要查询的部门id
    /**
     * Set only by a first-level pick; while empty, the second-level picker does not open.
     */
    private String departmentId1;//要查询的主部门id

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_task_kan_ban;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Values are read here rather than cached, so a later login change is seen the next time
        // the activity opens.
        toolbarTitle.setText("任务看板");
        SpUtils spUtils=new SpUtils(this);
        companyId=spUtils.getString("COMPANY_ID");
        token=spUtils.getString("TOKEN");
        calendar = Calendar.getInstance();
        searchDate=new Date();
        // Must run before the first fetch, because year is sent with the request.
        formatDate();

        initPieChart(pieChart1);
        initPieChart(pieChart2);
        initPieChart(pieChart3);
        initPieChart(pieChart4);

        // First fetch: no department yet, month "" for all months, year of the current date.
        getKeyWorkReportData();
    }

    /**
     * Applies one shared look to a chart before it has data: solid disc, fixed start angle, no
     * rotation, and no legend, description or labels; showSolidPieChart supplies the data later.
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setDrawHoleEnabled(false);//使用圆形图显示或中空的圆孔
        pieChart.setHoleRadius(0f);//半径大小
        pieChart.setTransparentCircleRadius(0f);// 半透明圈
        pieChart.setTransparentCircleColor(Color.WHITE); //半透明圆颜色
        pieChart.setDrawCenterText(false);//是否绘制中间的文字
        //设置图表从哪个角度开始绘制
        pieChart.setRotationAngle(180f);
        //设置饼状图不可转动
        pieChart.setRotationEnabled(false);
        //设置显示百分比
        pieChart.setUsePercentValues(true); // 设置是否显示数据实体(百分比，true:以下属性才有意义)
        //隐藏图表的描叙信息
        pieChart.getDescription().setEnabled(false);
        // Entry labels are hidden, so the "未完成" and "完成" labels set in setUIData are never drawn.
        pieChart.setDrawEntryLabels(false);
        //设置饼状图背景
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 显示饼状图
     */
    private void showSolidPieChart(List<PieEntry> pieEntries, List<Integer> colorItems,PieChart pieChart) {

        //设置每份所占数量

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        //设置每份的颜色
        pieDataSet.setColors(colorItems);
        // Slice values are hidden; the percentage appears in a separate TextView set by setUIData.
        pieDataSet.setDrawValues(false);
        PieData pieData = new PieData(pieDataSet);

        // Replaces the chart's previous data, so each fetch redraws from scratch.
        pieChart.setData(pieData);
        //刷新
        pieChart.invalidate();

    }

    @OnClick({R.id.rl_department1, R.id.toolbar_back,R.id.tv_after_year,R.id.tv_before_year,R.id.tv_check,R.id.ll_month,R.id.ll_year,R.id.rl_department2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_department1:
                // An empty parent id requests the first-level department list.
                selectDepartment("");
                break;
            case R.id.rl_department2:
                // Without a first-level pick the click does nothing; otherwise the children of
                // that department are listed.
                if(!TextUtils.isEmpty(departmentId1))
                selectDepartment(departmentId1);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_after_year:
                // Starts from searchDate so the step is applied to the year last chosen, including
                // one picked in the year picker; for example a date in 2023 becomes 2024, year
                // becomes "2024" and the data refetches.
                calendar.setTime(searchDate);
                calendar.add(Calendar.YEAR,+1);
                searchDate=calendar.getTime();
                formatDate();
                getKeyWorkReportData();
                break;
            case R.id.tv_before_year:
                calendar.setTime(searchDate);
                calendar.add(Calendar.YEAR,-1);
                searchDate=calendar.getTime();
                formatDate();
                getKeyWorkReportData();
                break;
            case R.id.tv_check:
                // Refetches with the current fields; this is how a department pick, which does not
                // refetch by itself, gets applied.
                getKeyWorkReportData();
                break;
            case R.id.ll_month:
                selectMonth();
                break;
            case R.id.ll_year:
                // Only the year column is enabled; the picked date replaces searchDate and then
                // flows through formatDate into a refetch.
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        searchDate=date;
                        formatDate();
                        getKeyWorkReportData();
                    }
                }).setType(new boolean[]{true, false, false, false, false, false})
                        .build();
                timePickerView.show();
                break;
        }
    }

    //按照条件获取关键工作汇报数据
    private void getKeyWorkReportData(){
        // Both callbacks call hideLoading, so the indicator is cleared on success, error and
        // failure.
        showLoading("");
        NetWork.newInstance().GetKeyWorkReportList(token, companyId, departmentId, year, month, new Callback<TaskKanBanInfoBean>() {
            @Override
            public void onResponse(Call<TaskKanBanInfoBean> call, Response<TaskKanBanInfoBean> response) {
                hideLoading();
                // Content is shown only for HTTP 200 with a body whose code is "0" and whose
                // result flag is true.
                if(response.code()==200&&response.body()!=null){
                    if(TextUtils.equals("0",response.body().getCode())&&response.body().isResult()){
                        // When content is null on an otherwise successful reply, llContent keeps
                        // its earlier visibility and data.
                        if(response.body().getContent()!=null){
                            llContent.setVisibility(View.VISIBLE);
                            setUIData(response.body().getContent());
                        }
                    }else{
                        // A server-side rejection hides the dashboard and toasts the server's own
                        // message.
                        llContent.setVisibility(View.GONE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    llContent.setVisibility(View.GONE);
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<TaskKanBanInfoBean> call, Throwable t) {
                hideLoading();
                // Transport failures hide the dashboard, just like a non-200 reply.
                llContent.setVisibility(View.GONE);
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fills the overall totals, then builds each of the four pies in the same way. The count label
     * shows complete/total, and the percentage label uses the rate sent by the server, not one
     * computed here. Slices are total minus complete, then complete.
     */
    private void setUIData(TaskKanBanInfoBean.ContentBean resultBean){
        tvTaskTotalCount.setText(StringUtil.zeroContent(resultBean.getTaskCountTotal())+"个");
        tvTaskFinishCount.setText("完成"+StringUtil.zeroContent(resultBean.getTaskCountComplete())+"个");

        // Colours follow entry order: the first colour paints the unfinished slice and the second
        // the finished one.
        List<Integer> colorItems = new ArrayList<>();
        colorItems.add(Color.parseColor("#48cfae"));
        colorItems.add(Color.parseColor("#FB8D52"));
        String taskCountTotal=StringUtil.zeroContent(resultBean.getZdTaskCountTotal());
        String taskCountComplete=StringUtil.zeroContent(resultBean.getZdTaskCountComplete());
        tvFinishCount1.setText(StringUtil.zeroContent(taskCountComplete)+"/"+StringUtil.zeroContent(taskCountTotal));
        List<PieEntry> entrys1 = new ArrayList<>();
        // With a zero total the chart gets one unfinished unit and zero finished, so it draws as a
        // full single-colour disc instead of an empty chart, and the label reads "0%".
        if (Float.parseFloat(taskCountTotal)==0) {
            tvPiePercent1.setText("0%");
            entrys1.add(new PieEntry(1, "未完成"));
            entrys1.add(new PieEntry(0, "完成"));
        } else {
            tvPiePercent1.setText(resultBean.getZdTaskCountCompleteRate() + "%");
            // Example: a total of 10 with 4 complete gives slices 6 and 4, drawn as 60% unfinished
            // and 40% finished.
            entrys1.add(new PieEntry(Float.parseFloat(taskCountTotal) - Float.parseFloat(taskCountComplete), "未完成"));
            entrys1.add(new PieEntry(Float.parseFloat(taskCountComplete), "完成"));
        }
        showSolidPieChart(entrys1, colorItems, pieChart1);
        // Second category, same zero-total and slice rules as the first.
        String taskCountTotal2=StringUtil.zeroContent(resultBean.getYbTaskCountTotal());
        String taskCountComplete2=StringUtil.zeroContent(resultBean.getYbTaskCountComplete());
        tvFinishCount2.setText(StringUtil.zeroContent(taskCountComplete2)+"/"+StringUtil.zeroContent(taskCountTotal2));
        List<PieEntry> entrys2 = new ArrayList<>();
        if (Float.parseFloat(taskCountTotal2)==0) {
            tvPiePercent2.setText("0%");
            entrys2.add(new PieEntry(1, "未完成"));
            entrys2.add(new PieEntry(0, "完成"));
        } else {
            tvPiePercent2.setText(resultBean.getYbTaskCountCompleteRate() + "%");
            entrys2.add(new PieEntry(Float.parseFloat(taskCountTotal2) - Float.parseFloat(taskCountComplete2), "未完成"));
            entrys2.add(new PieEntry(Float.parseFloat(taskCountComplete2), "完成"));
        }
        showSolidPieChart(entrys2, colorItems, pieChart2);
        //其他
        String taskCountTotal3=StringUtil.zeroContent(resultBean.getQtTaskCountTotal());
        String taskCountComplete3=StringUtil.zeroContent(resultBean.getQtTaskCountComplete());
        tvFinishCount3.setText(StringUtil.zeroContent(taskCountComplete3)+"/"+StringUtil.zeroContent(taskCountTotal3));
        List<PieEntry> entrys3 = new ArrayList<>();
        if (Float.parseFloat(taskCountTotal3)==0) {
            tvPiePercent3.setText("0%");
            entrys3.add(new PieEntry(1, "未完成"));
            entrys3.add(new PieEntry(0, "完成"));
        } else {
            tvPiePercent3.setText(resultBean.getQtTaskCountCompleteRate() + "%");
            entrys3.add(new PieEntry(Float.parseFloat(taskCountTotal3) - Float.parseFloat(taskCountComplete3), "未完成"));
            entrys3.add(new PieEntry(Float.parseFloat(taskCountComplete3), "完成"));
        }
        showSolidPieChart(entrys3, colorItems, pieChart3);
        // Fourth category, same zero-total and slice rules as the first.
        String taskCountTotal4=StringUtil.zeroContent(resultBean.getLsTaskCountTotal());
        String taskCountComplete4=StringUtil.zeroContent(resultBean.getLsTaskCountComplete());
        tvFinishCount4.setText(StringUtil.zeroContent(taskCountComplete4)+"/"+StringUtil.zeroContent(taskCountTotal4));
        List<PieEntry> entrys4 = new ArrayList<>();
        if (Float.parseFloat(taskCountTotal4)==0) {
            tvPiePercent4.setText("0%");
            entrys4.add(new PieEntry(1, "未完成"));
            entrys4.add(new PieEntry(0, "完成"));
        } else {
            tvPiePercent4.setText(resultBean.getLsTaskCountCompleteRate() + "%");
            entrys4.add(new PieEntry(Float.parseFloat(taskCountTotal4) - Float.parseFloat(taskCountComplete4), "未完成"));
            entrys4.add(new PieEntry(Float.parseFloat(taskCountComplete4), "完成"));
        }
        showSolidPieChart(entrys4, colorItems, pieChart4);

        //关键工作列表
        List<TaskKanBanInfoBean.KeyWorkListBean> keyWorkListBeans=resultBean.getKeyWorkList();
        // With no key works the whole section is hidden, rather than showing an empty list.
        if(ListUtil.isEmpty(keyWorkListBeans)){
            llKeyTaskLayout.setVisibility(View.GONE);
        }else{
            llKeyTaskLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each fetch, replacing those from the
            // previous result.
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvKeyTargetTask.setLayoutManager(layoutManager1);
            KeyTargetTaskAdapter keyTargetAdapter = new KeyTargetTaskAdapter(keyWorkListBeans);
            rvKeyTargetTask.setAdapter(keyTargetAdapter);
        }

    }


    //选择部门
    private void selectDepartment(String parentId) {
        // Reuses the loading indicator; hideLoading runs in both callbacks.
        showLoading("");
        NetWork.newInstance().GetKeyWorkDepartmentListByParentId(token, companyId, parentId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                if (response.code()==200&&response.body()!=null){
                    // The picker opens only for a non-empty list with result true; an empty list
                    // or a false result shows nothing and no toast.
                    if (!ListUtil.isEmpty(response.body().getContent())&&response.body().isResult()){
                        setDepartment1Data(parentId,response.body().getContent());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Copies id and name into dialog beans in the same order as the response, so a clicked
     * position maps back to the same department.
     */
    private void setDepartment1Data(String parentId,List<DepartmentByCompanyIdBean.ContentBean> list) {
        List<CommonSelectDialogBean> mDataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommonSelectDialogBean dataModel = new CommonSelectDialogBean();
            dataModel.setId(list.get(i).getId());
            dataModel.setName(list.get(i).getDepartmentName());
            mDataList.add(dataModel);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, mDataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty parentId marks this as the first-level picker.
                if(TextUtils.isEmpty(parentId)){
                    // Picking a different first-level department resets the second-level label to
                    // its placeholder, since the earlier child belonged to another parent; picking
                    // the same one keeps it.
                    if(!TextUtils.equals(departmentId1,mDataList.get(position).getId())){
                        tvDepartment2.setText("请选择");
                        tvDepartment2.setTextColor(getResources().getColor(R.color.text_color_grey));
                    }
                    departmentId1=mDataList.get(position).getId();
                    tvDepartment1.setText(mDataList.get(position).getName());
                    tvDepartment1.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }else{
                    tvDepartment2.setText(mDataList.get(position).getName());
                    tvDepartment2.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
                // Runs for both levels, so the query uses the last department picked; a new
                // first-level pick replaces an earlier child choice.
                departmentId=mDataList.get(position).getId();
                // No refetch here; the check button or a year or month change applies the new
                // department.
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    //选择月份
    private void selectMonth() {
        // Builds 13 options: index 0 is "all" with id "", and index i from 1 to 12 has id i and
        // label i月, so position 3 gives month "3".
        List<CommonSelectDialogBean> mDataList = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            CommonSelectDialogBean dataModel = new CommonSelectDialogBean();
            if(i==0){
                dataModel.setId("");
                dataModel.setName("(月)全部");
            }else{
                dataModel.setId(i+"");
                dataModel.setName(i+"月");
            }
            mDataList.add(dataModel);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, mDataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike a department pick, a month pick refetches right away with the new month.
                month=mDataList.get(position).getId();
                tvMonth.setText(mDataList.get(position).getName());
                tvMonth.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                getKeyWorkReportData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    private void formatDate(){
        // Example: any date in 2024 gives year "2024" and the label "2024年".
        year=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy",searchDate);
        tvYear.setText(year+"年");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be open when the activity is destroyed; dismissing it keeps it from
        // staying attached to a finished activity.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
