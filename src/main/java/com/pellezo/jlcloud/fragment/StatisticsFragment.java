/*
 * Shows one person's yearly statistics in a combined chart and, below it, the detail panel for one
 * month. viewCreated reads the day and user from the arguments, calls formatDate to start
 * getYearData for that year, then sets up the chart. A successful reply fills statisticsList and
 * passes through setUIData into line and bar data sets that share one x index per month. Tapping a
 * chart point, stepping the year or picking a year changes the shared fields month, currentMonth,
 * year and searchDate. The tap fills the panel from statisticsList, while a year change sends a
 * new request.
 */
package com.pellezo.jlcloud.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.PersonStatisticsInfoBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 年度统计Fragment
 */
public class StatisticsFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in viewCreated, so the two must stay in
     * step.
     */
    private static final String USER_ID = "userId";
    private static final String SEARCH_DAY = "searchDay";
    private String TAG = "StatisticsFragment ";

    /**
     * Expected in "yyyy-MM-dd" form; viewCreated parses it with that pattern.
     */
    private String searchDay;
    private String userId;
    /**
     * Read from SpUtils in viewCreated and sent unchanged with every year request.
     */
    private String companyId;
    private String token;
    /**
     * Month text for the "年…月" header: the zero-padded "MM" of searchDay at first (for example
     * "03"), then the unpadded value from a chart tap (for example "3").
     */
    private String month;
    /**
     * Four-digit year of searchDate, set by formatDate and used both as the request parameter and
     * in both header texts.
     */
    private String year;

    /**
     * Only the year of this date matters. Previous/next and the picker replace it, and formatDate
     * then derives year from it.
     */
    private Date searchDate;
    //日历
    private Calendar calendar;

    /**
     * Month 1–12 whose figures setUIData writes into the detail panel after each reply.
     */
    private int currentMonth;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    private CombinedData combinedData;
    @BindView(R.id.ll_month_data)
    LinearLayout llMonthData;

    /**
     * Holds the last successful reply in server order, so index i is read as month i + 1 by the
     * chart tap listener.
     */
    private List<PersonStatisticsInfoBean.ContentBean> statisticsList = new ArrayList<>();
    /**
     * Twelve x-axis labels, filled by setAxisXBottom and indexed by the chart's x value.
     */
    private List<String> monthList = new ArrayList<>();
    @BindView(R.id.tv_trip_day_count)
    TextView tvTripDayCount;
    @BindView(R.id.tv_you_count)
    TextView tvYouCount;
    @BindView(R.id.tv_liang_count)
    TextView tvLiangCount;
    @BindView(R.id.tv_zhong_count)
    TextView tvZhongCount;
    @BindView(R.id.tv_cha_count)
    TextView tvChaCount;
    @BindView(R.id.tv_wu_count)
    TextView tvWuCount;
    @BindView(R.id.tv_key_task_count)
    TextView tvKeyTaskCount;
    @BindView(R.id.tv_key_task_not_finish_count)
    TextView tvKeyTaskNotFinishCount;
    @BindView(R.id.tv_key_task_finish_percent)
    TextView tvKeyTaskFinishPercent;
    @BindView(R.id.tv_normal_task_count)
    TextView tvNormalTaskCount;
    @BindView(R.id.tv_normal_task_not_finish_count)
    TextView tvNormalTaskNotFinishCount;
    @BindView(R.id.tv_normal_task_finish_percent)
    TextView tvNormalTaskFinishPercent;
    @BindView(R.id.tv_other_task_count)
    TextView tvOtherTaskCount;
    @BindView(R.id.tv_other_task_not_finish_count)
    TextView tvOtherTaskNotFinishCount;
    @BindView(R.id.tv_other_task_finish_percent)
    TextView tvOtherTaskFinishPercent;
    @BindView(R.id.tv_target_task_count)
    TextView tvTargetTaskCount;
    @BindView(R.id.tv_target_task_not_finish_count)
    TextView tvTargetTaskNotFinishCount;
    @BindView(R.id.tv_target_task_finish_percent)
    TextView tvTargetTaskFinishPercent;
    @BindView(R.id.tv_trip_money)
    TextView tvTripMoney;
    @BindView(R.id.tv_work_day_count)
    TextView tvWorkDayCount;
    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;

    //    创建一个统计页面
    public static StatisticsFragment newInstance(String searchDay, String userId) {
        // Factory that stores both values in the arguments bundle, which viewCreated reads back
        // once the view exists.
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_DAY, searchDay);
        bundle.putString(USER_ID, userId);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void onGetArguments(Bundle argument) {

    }

    @Override
    public void viewCreated(View rootView, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        searchDay = arguments.getString(SEARCH_DAY);
        userId = arguments.getString(USER_ID);
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // Kept as a field and reused by onViewClicked for year arithmetic on searchDate.
        calendar = Calendar.getInstance();
        try {
            // A searchDay that does not match the pattern throws ParseException, which skips the
            // month setup and formatDate together.
            searchDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", searchDay);
            month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", searchDate);
            currentMonth = Integer.parseInt(month);
            Log.e(TAG, "currentMonth: " + currentMonth);
            // Runs before initChart, so the year request is already sent when the chart gets its
            // settings, and setUIData can only draw after a reply.
            formatDate();
        } catch (ParseException e) {
            // After a parse failure searchDate and year stay unset and no request is sent, but the
            // chart is still configured below.
            e.printStackTrace();
        }
        //初始化图表
        initChart();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The key is the name of the request method used in getYearData.
        NetWork.newInstance().deleteCall("GetUserYearReport");
    }


    /**
     * @desc 获取一年的统计数据
     */
    private void getYearData() {
        // Both callbacks call hideLoading, so the indicator is cleared on success, error and
        // failure alike.
        showLoading("");
        NetWork.newInstance().GetUserYearReport(token, companyId, userId, year, new Callback<PersonStatisticsInfoBean>() {
            @Override
            public void onResponse(Call<PersonStatisticsInfoBean> call, Response<PersonStatisticsInfoBean> response) {
                // Clearing happens before any status check, so a failed or empty reply leaves
                // statisticsList empty. A failed reply keeps the chart's old data.
                if (statisticsList != null)
                    statisticsList.clear();
                hideLoading();
                // Two levels must pass: HTTP 200 with a body, then a body code of "0" with the
                // result flag set. Other cases show a toast and leave the chart as it was.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        List<PersonStatisticsInfoBean.ContentBean> contentList = response.body().getContent();
                        // An empty list clears the chart and hides the month panel.
                        if (!ListUtil.isEmpty(contentList)) {
                            statisticsList.addAll(contentList);
                            llMonthData.setVisibility(View.VISIBLE);
                            //设置ui数据
                            setUIData(contentList);
                        } else {
                            combinedChart.clear();
                            llMonthData.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply rejected at the body level shows the server's own message.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<PersonStatisticsInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * @param contentList 一年的数据
     * @desc 设置UI数据
     */
    private void setUIData(List<PersonStatisticsInfoBean.ContentBean> contentList) {
        //线型图数据
        List<Float> realWorkDay = new ArrayList<>();
        List<Float> tripDay = new ArrayList<>();
        List<Float> tripCost = new ArrayList<>();
        //柱状图数据
        List<Float> keyTask = new ArrayList<>();
        List<Float> yiBanTask = new ArrayList<>();
        List<Float> qtTask = new ArrayList<>();

        List<Float> totalTask = new ArrayList<>();

        // One pass builds six parallel per-month lists and picks the panel month, so every list
        // has the same length as contentList.
        for (int i = 0; i < contentList.size(); i++) {
            realWorkDay.add(Float.valueOf(contentList.get(i).getMonthEffectDayCount()));
            tripDay.add(Float.valueOf(contentList.get(i).getEffectTripDay()));
            tripCost.add(Float.valueOf(contentList.get(i).getAllCost()));
            keyTask.add((float) contentList.get(i).getZdTaskCountTotal());
            yiBanTask.add((float) contentList.get(i).getYbTaskCountTotal());
            qtTask.add((float) contentList.get(i).getQtTaskCountTotal());
            // Sum of the three task kinds, which is the full height of that month's stacked bar.
            // Five key, three normal and two other tasks give 10.
            totalTask.add((float) (contentList.get(i).getZdTaskCountTotal()
                    + contentList.get(i).getYbTaskCountTotal() + contentList.get(i).getQtTaskCountTotal()));
            // List index i is month i + 1, so index 0 is January. currentMonth starts from
            // searchDay's "MM" (for example "03" gives 3, so index 2) and then follows the month
            // last tapped on the chart.
            if ((i + 1) == currentMonth) {
                //设置当前月份的数据
                setMonthData(contentList.get(i));
            }
        }

        // The two largest values set the top of each y axis below. With no positive value a
        // maximum stays 0, and the floors then apply.
        float maxTaskValue = 0f;
        float maxTripCost = 0f;
        for (int i = 0; i < totalTask.size(); i++) {
            if (totalTask.get(i) > maxTaskValue) {
                maxTaskValue = totalTask.get(i);
            }
        }
        Log.e(TAG, "maxTask: " + maxTaskValue);
        for (int i = 0; i < tripCost.size(); i++) {
            if (tripCost.get(i) > maxTripCost) {
                maxTripCost = tripCost.get(i);
            }
        }
        Log.e(TAG, "maxMoney: " + maxTripCost);
        // The left axis carries both the task bars and the day lines, so its top never drops below
        // 31. A tallest bar of 45 gives a top of 45, one of 12 gives 31.
        if (maxTaskValue > 31) {
            combinedChart.getAxisLeft().setAxisMaximum(maxTaskValue);
        } else {
            combinedChart.getAxisLeft().setAxisMaximum(31);
        }
        // The right axis carries only trip cost, with a floor of 3000. A highest cost of 1200
        // gives 3000, and 4500 gives 4500.
        if (maxTripCost > 3000) {
            combinedChart.getAxisRight().setAxisMaximum(maxTripCost);
        }else {
            combinedChart.getAxisRight().setAxisMaximum(3000);
        }

        // A new CombinedData with both kinds of data replaces the old one on each successful
        // reply.
        combinedData = new CombinedData();
        combinedData.setData(getLineData(realWorkDay, tripDay, tripCost));
        combinedData.setData(getBarData(keyTask, yiBanTask, qtTask));
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }

    //    设置当前月份的统计数据
    private void setMonthData(PersonStatisticsInfoBean.ContentBean contentBean) {

//        分析数据
        tvWorkDayCount.setText(contentBean.getMonthEffectDayCount() + "天");
        tvTripDayCount.setText(contentBean.getEffectTripDay() + "天");
        // The rating views take Count4 down to Count0 in that order.
        tvYouCount.setText(contentBean.getCount4() + "");
        tvLiangCount.setText(contentBean.getCount3() + "");
        tvZhongCount.setText(contentBean.getCount2() + "");
        tvChaCount.setText(contentBean.getCount1() + "");
        tvWuCount.setText(contentBean.getCount0() + "");
        //重点任务
        tvKeyTaskCount.setText(contentBean.getZdTaskCountTotal() + "个");
        // The not-finished figure is total minus complete, computed here: a total of 5 with 3
        // complete shows "2个".
        tvKeyTaskNotFinishCount.setText((contentBean.getZdTaskCountTotal() - contentBean.getZdTaskCountComplete()) + "个");
        // The rate is shown as the server sends it with "%" appended, and it is not derived from
        // the two counts.
        tvKeyTaskFinishPercent.setText(contentBean.getZdTaskCountCompleteRate() + "%");
//        一般任务
        tvNormalTaskCount.setText(contentBean.getYbTaskCountTotal() + "个");
        tvNormalTaskNotFinishCount.setText((contentBean.getYbTaskCountTotal() - contentBean.getYbTaskCountComplete()) + "个");
        tvNormalTaskFinishPercent.setText(contentBean.getYbTaskCountCompleteRate() + "%");
//        其他任务
        tvOtherTaskCount.setText(contentBean.getQtTaskCountTotal() + "个");
        tvOtherTaskNotFinishCount.setText((contentBean.getQtTaskCountTotal() - contentBean.getQtTaskCountComplete()) + "个");
        tvOtherTaskFinishPercent.setText(contentBean.getQtTaskCountCompleteRate() + "%");
//        指标完成情况
        tvTargetTaskCount.setText(contentBean.getZbTaskCountTotal() + "个");
        tvTargetTaskNotFinishCount.setText((contentBean.getZbTaskCountTotal() - contentBean.getZbTaskCountComplete()) + "个");
        tvTargetTaskFinishPercent.setText(contentBean.getZbTaskCountCompleteRate() + "%");
//        费用
        tvTripMoney.setText(contentBean.getAllCost() + "元");
    }


    /**
     * @desc 初始化图表
     */
    private void initChart() {
//        不显示图表的描述
        combinedChart.getDescription().setEnabled(false);
        //设置图表背景颜色
        combinedChart.setBackgroundColor(Color.WHITE);
        // Everything in initChart is display setup only; data arrives later through setUIData.
        combinedChart.setDrawGridBackground(false);
//        设置统计图表的柱状图不显示图表的阴影
        combinedChart.setDrawBarShadow(false);
        //点击时不高亮整根堆叠柱
        combinedChart.setHighlightFullBarEnabled(false);
        //不绘制边框
        combinedChart.setDrawBorders(false);
        combinedChart.setPinchZoom(false);
        //允许拖动，不允许缩放
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleEnabled(false);
        //隐藏图例
        combinedChart.getLegend().setEnabled(false);
        //设置右边Y轴不显示表格
        combinedChart.getAxisRight().setDrawGridLines(false);
        // With four labels forced from a minimum of 0, a right axis topped at 3000 is labelled 0,
        // 1000, 2000 and 3000.
        combinedChart.getAxisRight().setAxisMinimum(0);
        combinedChart.getAxisRight().setLabelCount(4, true);
        combinedChart.getAxisLeft().setLabelCount(4, true);
        combinedChart.getAxisLeft().setAxisMinimum(0);
        //设置右边Y轴和左边Y轴的值都是整数
        combinedChart.getAxisLeft().setGranularity(1f);
        combinedChart.getAxisRight().setGranularity(1f);
        //设置图表底部x轴的显示
        XAxis xAxis = combinedChart.getXAxis();
        //设置x轴的位置显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //绘制标签坐标轴
        xAxis.setDrawLabels(true);
        //设置x轴上每个点之间的最小间隔
        xAxis.setGranularity(1f);
//        不绘制竖直的网格线
        xAxis.setDrawGridLines(false);

        //设置X轴值得字体的大小
        xAxis.setTextSize(10);
        //设置X轴标签数量
        xAxis.setLabelCount(12);
//      设置X轴的值
        setAxisXBottom();
        // 设置当前可见区域(类似于Android中的GridView和ListView中的setNumColumn方法)
        combinedChart.setVisibleXRangeMaximum(12);
        // Pinning both limits to 12 keeps exactly twelve x units in view, which matches the -0.5
        // to 11.5 range set in getBarData, so the whole year shows at once.
        combinedChart.setVisibleXRangeMinimum(12);
        //设置选中监听，显示所选月份的数据
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars and lines share x = month index, so a tap on either kind yields the same
                // month. x = 2 gives month "3" and currentMonth 3.
                month = (int) e.getX() + 1 + "";
                currentMonth = (int) e.getX() + 1;
                Log.e(TAG, "selected month: " + month);
                tvYearMonth.setText(year + "年" + month + "月");
                // The size check stops a tap from reading past a reply shorter than twelve months,
                // and also covers a tap made while statisticsList is empty.
                if (statisticsList.size() > (int) e.getX()) {
                    setMonthData(statisticsList.get((int) e.getX()));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    //设置X轴的值
    private void setAxisXBottom() {
        // Appended in order so that label index 0 is "1月" and index 11 is "12月".
        monthList.add("1月");
        monthList.add("2月");
        monthList.add("3月");
        monthList.add("4月");
        monthList.add("5月");
        monthList.add("6月");
        monthList.add("7月");
        monthList.add("8月");
        monthList.add("9月");
        monthList.add("10月");
        monthList.add("11月");
        monthList.add("12月");
        combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                try {
                    // The int cast truncates toward zero, so -0.5 maps to index 0. The modulo
                    // wraps larger values, so 13 gives "2月".
                    return monthList.get((int) value % monthList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    @OnClick({R.id.tv_after_year, R.id.tv_before_year, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_after_year:
                // Calendar.add keeps month and day but clamps them when needed. For example
                // 2024-02-29 becomes 2023-02-28 going back one year.
                calendar.setTime(searchDate);
                calendar.add(Calendar.YEAR, 1);
                searchDate = calendar.getTime();
                formatDate();
                break;
            case R.id.tv_before_year:
                calendar.setTime(searchDate);
                calendar.add(Calendar.YEAR, -1);
                searchDate = calendar.getTime();
                formatDate();
                break;

            case R.id.ll_year:
                // Only the first column, the year, is shown in the picker. The date it returns
                // replaces searchDate whole, and only its year is then used.
                TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        searchDate = date;
                        formatDate();
                    }
                }).setType(new boolean[]{true, false, false, false, false, false})
                        .build();
                timePickerView.show();
                break;


        }
    }

    //格式化时间
    private void formatDate() {
        // Every path that changes searchDate ends here, so the headers and the data always follow
        // the new year.
        year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", searchDate);
        tvYear.setText(year + "年");
        tvYearMonth.setText(year + "年" + month + "月");
        // Each call sends a new request, and month and currentMonth are kept, so the same month
        // panel is shown for the new year.
        getYearData();
    }

    /**
     * 生成折线图的数据
     */
    public LineData getLineData(List<Float> rList, List<Float> tList, List<Float> moneyList) {

        LineData lineData = new LineData();
        /**
         * 有效工作日
         */
        List<Entry> workDayEntries = new ArrayList<Entry>();
        // The x value is the list index, so entry i sits over the label at index i and lines up
        // with bar i.
        for (int i = 0; i < rList.size(); i++) {
            workDayEntries.add(new Entry(i, rList.get(i)));
        }
        //第一条线的颜色
        int workColor = ContextCompat.getColor(getActivity(), R.color.color_ff9900);
        //显示的折线图的数据
        LineDataSet workDataSet = new LineDataSet(workDayEntries, "有效工作日");
        //代表左边y轴的刻度
        workDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //                设置折线的颜色
        workDataSet.setColor(workColor);
        // The effective workday line and the trip day line share the left axis with the task bars,
        // which is why that axis has its 31 floor.
        workDataSet.setDrawCircles(false);
        workDataSet.setLineWidth(1f);
        /**
         * 出差天数
         */
        List<Entry> tripDayEntries = new ArrayList<Entry>();
        for (int i = 0; i < tList.size(); i++) {
            tripDayEntries.add(new Entry(i, tList.get(i)));
        }
        //第二条线的颜色
        int tripColor = ContextCompat.getColor(getActivity(), R.color.color_d963d9);
        //显示的折线图的数据
        LineDataSet tripDataSet = new LineDataSet(tripDayEntries, "出差天数");
        //代表左边y轴的刻度
        tripDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //                设置折线的颜色
        tripDataSet.setColor(tripColor);
        tripDataSet.setDrawCircles(false);
        tripDataSet.setLineWidth(1f);


        /**
         * 出差费用
         */
        List<Entry> moneyListDayEntries = new ArrayList<Entry>();
        for (int i = 0; i < moneyList.size(); i++) {
            moneyListDayEntries.add(new Entry(i, moneyList.get(i)));
        }
        //第三条线的颜色
        int moneyColor = ContextCompat.getColor(getActivity(), R.color.button_bg_color);
        //显示的折线图的数据
        LineDataSet moneyDataSet = new LineDataSet(moneyListDayEntries, "出差费用");
        //代表右边y轴的刻度
        moneyDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //                设置折线的颜色
        moneyDataSet.setColor(moneyColor);
        // The cost line is the only data set on the right axis, so the right axis scale comes only
        // from tripCost in setUIData.
        moneyDataSet.setDrawCircles(false);
        moneyDataSet.setLineWidth(1f);

        lineData.addDataSet(workDataSet);
        lineData.addDataSet(tripDataSet);
        lineData.addDataSet(moneyDataSet);
        // Point values are not drawn on the lines; figures for a month appear in the panel after a
        // tap.
        lineData.setDrawValues(false);
        return lineData;
    }


    /**
     * 生成柱形图的数据
     */
    public BarData getBarData(List<Float> keyList, List<Float> yiBanList, List<Float> qiTaList) {

        // Colors are given in the same order as the values in each stacked entry below: key,
        // normal, then other tasks.
        int keyColor = ContextCompat.getColor(getActivity(), R.color.button_bg_color);
        int ybColor = ContextCompat.getColor(getActivity(), R.color.color_ff9900);
        int qtColor = ContextCompat.getColor(getActivity(), R.color.text_bg_color_29a439);

        BarData barData = new BarData();
        List<BarEntry> entries = new ArrayList<BarEntry>();
        // Indexing the three lists by keyList's length relies on them being the same length, which
        // the single loop in setUIData ensures.
        for (int i = 0; i < keyList.size(); i++) {
            //创建柱形图的实体类对象，这里的y用数组表示，keyList、yiBanList、qiTaList存放着数值
            // 数组的添加顺序和对应的数值规定了柱状图中的分割顺序
            entries.add(new BarEntry(i, new float[]{keyList.get(i), yiBanList.get(i), qiTaList.get(i)}));
        }
        //显示的柱形图的数据
        BarDataSet barDataSet = new BarDataSet(entries, "任务");
        //代表左边y轴的刻度
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //分割每个Bar中多个数据区域的颜色

        barDataSet.setColors(keyColor, ybColor, qtColor);
        // setDrawValues(false) on barData below hides the values, so this text size has no visible
        // effect.
        barDataSet.setValueTextSize(10f);

        barData.addDataSet(barDataSet);
//  数据柱形图的宽度
        barData.setBarWidth(0.4f);
        // The bar values are hidden like the line values.
        barData.setDrawValues(false);
        //x轴两端各留半格，使两端的柱子完整显示
        combinedChart.getXAxis().setAxisMinimum(-0.5f);
        // Half a unit of padding at each end keeps the 0.4-wide bars whole. Twelve entries give an
        // x range of -0.5 to 11.5.
        combinedChart.getXAxis().setAxisMaximum(entries.size() - 0.5f);
        return barData;
    }
}
