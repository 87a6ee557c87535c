/*
 * Shows two line charts for one car, fuel use and mileage, and fills each one from its own
 * Retrofit request over a date range. In create, the car id and number are read from the Intent,
 * and both charts are requested for a range that runs from five days before today up to today. The
 * fuel range is sent as year-month and the mileage range as full dates. Each callback clears and
 * refills the shared lists for its own chart. The chart method then places list index i at x = i
 * and calls initLine, which styles the chart and takes x labels from the matching date list. Later
 * requests come from OnClick, after the user picks both ends of a range and the start is checked
 * to come before the end.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.MileageAnalyseBean;
import com.pellezo.jlcloud.entitys.OilAnalyseBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start it with the Intent from getIntent, so that create finds the CAR_ID and CAR_NO extras.
 */
public class FuelSchedulingActivity extends BaseActivity{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oil_cost_chart)
    LineChart oilCostChart;
    @BindView(R.id.mileage_line_chart)
    LineChart mileageLineChart;
    @BindView(R.id.oil_begin_tv)
    TextView oilBeginTv;
    @BindView(R.id.oil_end_tv)
    TextView oilEndTv;
    @BindView(R.id.milage_begin_tv)
    TextView milageBeginTv;
    @BindView(R.id.milage_end_tv)
    TextView milageEndTv;

    private String carId;
    private String carNo;
    /**
     * sdf gives full dates for mileage requests and sdf1 gives year-month for fuel requests. Both
     * pad with zeros, so their strings sort in date order.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
    /**
     * These hold one x-axis label per point. The label at index i names the entry placed at x = i
     * in the matching chart.
     */
    private List<String> oilXList = new ArrayList<>();
    private List<String> milageXList = new ArrayList<>();

    /**
     * These three fuel series run parallel to oilXList. Each response item adds one value to every
     * one of the four lists.
     */
    private List<Double > carOilCostList = new ArrayList<>();
    private List<Double > companyCaroilCostList = new ArrayList<>();
    private List<Double > groupCaroilCostList = new ArrayList<>();

    private List<Double> milageList = new ArrayList<>();

    /**
     * These range ends are set only by the picker callbacks in OnClick. OnClick compares them as
     * strings.
     */
    private String oilBeginDate, oilEndDate,milageBeginDate,milageEndDate;


    /**
     * The extra keys set here must match the keys that create reads back.
     */
    public static Intent getIntent(String id, String carno) {
        Intent i = IntentUtil.getIntent(FuelSchedulingActivity.class);
        i.putExtra("CAR_ID", id);
        i.putExtra("CAR_NO", carno);
        return i;
    }
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        return R.layout.activity_fuel_scheduling;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        toolbarTitle.setText(carNo);
        // With sdf1 the range can collapse into one month. If today is the 3rd of a month, the
        // range runs from the previous month to this month. If today is the 20th, both ends are
        // this month.
        getOilCostData(carId, sdf1.format(getBeforeOrAfterDate(new Date(), -5)), sdf1.format(new Date()));
        // The mileage range keeps the day, so it covers six calendar days when both ends are
        // counted.
        getMileageData(carId, sdf.format(getBeforeOrAfterDate(new Date(), -5)), sdf.format(new Date()));
    }

    /**
     * Rebuilds the fuel chart from the three lists. Point i of every series sits at x = i, so all
     * three series share the oilXList labels by index.
     */
    private void initOilCostChart() {
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();

        for (int i = 0; i < carOilCostList .size(); i++) {
            values1.add(new Entry(i, carOilCostList .get(i).floatValue()));
        }
        for (int i = 0; i < companyCaroilCostList .size(); i++) {
            values2.add(new Entry(i, companyCaroilCostList .get(i).floatValue()));
        }
        for (int i = 0; i < groupCaroilCostList .size(); i++) {
            values3.add(new Entry(i, groupCaroilCostList .get(i).floatValue()));
        }

        LineDataSet carDataSet = new LineDataSet(values1, "本车油耗");
        // initLine runs once per series. The chart-level axis and formatter settings are applied
        // again with the same values each time, while the line color changes per series.
        initLine(oilCostChart, carDataSet, Color.RED, oilXList, "油耗分析");
        LineDataSet companyDataSet = new LineDataSet(values2, "公司同类车油耗");
        initLine(oilCostChart, companyDataSet, Color.GREEN, oilXList, "油耗分析");
        LineDataSet groupDataSet = new LineDataSet(values3, "集团同类车油耗");
        initLine(oilCostChart, groupDataSet, Color.YELLOW, oilXList, "油耗分析");

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(carDataSet);
        dataSets.add(companyDataSet);
        dataSets.add(groupDataSet);

        LineData data = new LineData(dataSets);
        // setData replaces any earlier data, and invalidate triggers the redraw.
        oilCostChart.setData(data);
        oilCostChart.invalidate();
    }

    /**
     * Uses the same index-to-x scheme as the fuel chart, with one series labelled from
     * milageXList.
     */
    private void initMileageChart() {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < milageList.size(); i++) {
            values.add(new Entry(i, milageList.get(i).floatValue()));
        }

        LineDataSet mileageDataSet = new LineDataSet(values, "本车里程");
        initLine(mileageLineChart, mileageDataSet, Color.GREEN, milageXList, "里程分析");

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mileageDataSet);

        LineData data = new LineData(dataSets);
        mileageLineChart.setData(data);
        mileageLineChart.invalidate();
    }

    /**
     * Asks for fuel figures between two year-month strings. The chart changes only in this
     * callback.
     */
    private void getOilCostData(String carid,String startMonth,String endMonth) {
        NetWork.newInstance().getCarOilAalyse(carid, startMonth, endMonth,
                new Callback<OilAnalyseBean>() {
                    @Override
                    public void onResponse(Call<OilAnalyseBean> call, Response<OilAnalyseBean> response) {
                        // Only an HTTP 200 with a body goes further. Any other response, and any
                        // transport failure in onFailure, shows a generic network-error toast.
                        if (response.body() != null && response.code() == 200) {
                            // The server signals success with result true and code "0". Otherwise
                            // its own message is shown and the chart keeps its previous data.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                // Clearing before refilling drops the previous range and keeps the
                                // four lists the same length.
                                oilXList.clear();
                                carOilCostList .clear();
                                companyCaroilCostList .clear();
                                groupCaroilCostList .clear();
                                //有数据就解析
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        oilXList.add(response.body().getContent().get(i).getReportDateStr());
                                        carOilCostList .add(Double.valueOf(response.body().getContent().get(i).getOil()));
                                        companyCaroilCostList .add(Double.valueOf(response.body().getContent().get(i).getCompanyOil()));
                                        groupCaroilCostList .add(Double.valueOf(response.body().getContent().get(i).getGroupOil()));
                                    }
                                    initOilCostChart();
                                } else {
                                    //没有数据 提示无数据
                                    oilCostChart.setNoDataText("暂无数据");
                                    // clear removes the old data set, so the chart shows the
                                    // no-data text set just above.
                                    oilCostChart.clear();
                                }

                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }
                    @Override
                    public void onFailure(Call<OilAnalyseBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }
    /**
     * Follows the same flow as getOilCostData, but with day-precision dates and a single mileage
     * list.
     */
    private void getMileageData(String carid,String startDate,String endDate) {
        NetWork.newInstance().getCarMileageAalyse(carid, startDate, endDate,
                new Callback<MileageAnalyseBean>() {
                    @Override
                    public void onResponse(Call<MileageAnalyseBean> call, Response<MileageAnalyseBean> response) {
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                // Both lists are cleared together so that labels and values stay
                                // aligned by index.
                                milageList.clear();
                                milageXList.clear();
                                //有数据就解析
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        milageXList.add(response.body().getContent().get(i).getReportDateStr());
                                        milageList.add(Double.valueOf(response.body().getContent().get(i).getMileage()));
                                    }
                                    // This runs only when there is at least one item, so the chart
                                    // never gets an empty data set from here.
                                    initMileageChart();
                                } else {
                                    //没有数据 提示无数据
                                    mileageLineChart.setNoDataText("暂无数据");
                                    mileageLineChart.clear();
                                }

                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }
                    @Override
                    public void onFailure(Call<MileageAnalyseBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Shifts a date by interval days, where negative values move into the past. Calendar carries
     * the change across month and year boundaries, so five days before the 3rd lands near the end
     * of the previous month.
     */
    public static Date getBeforeOrAfterDate(Date date, final int interval) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, interval);
        return cd.getTime();
    }

    /**
     * Styles one data set and also sets the shared chart look. Because the x labels come from
     * xList by index, xList must be filled in the same order as the entries.
     */
    private void initLine(LineChart chart, LineDataSet dataSet, int color, final List<String> xList, String rightName) {

        chart.getDescription().setEnabled(false);
        //设置不可划分的区域
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);//是否绘制边框

        //设置线的颜色，填充色
        dataSet.setColor(color);
        //设置圆的颜色
        dataSet.setCircleColor(Color.GREEN);
        //设置线的宽度
        dataSet.setLineWidth(1f);
        //设置圆的大小
        dataSet.setCircleRadius(3f);
        //启用虚线模式：参数1：线段的长度； 参数2：线段之间的距离； 参数3：虚线段的起点
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        //设置高亮线的宽度
        dataSet.setHighlightLineWidth(2);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(Color.RED);
        //设置坐标点说明文字大小
        dataSet.setValueTextSize(9);
        //是否填充颜色
        dataSet.setDrawFilled(false);
        //填充颜色
        dataSet.setFillColor(Color.BLACK);
        //设置曲线弧度
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴坐标字体大小
        xAxis.setTextSize(5f);
        //x轴每间隔1取一个点
        xAxis.setGranularity(1f);
        //设置x轴的值格式化
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are list indices. Casting truncates, so 2.0 maps to label 2, and any
                // value outside the list, such as -1, gets an empty label.
                int intValue = (int) value;
                if (intValue >= 0 && intValue < xList.size()) {
                    return xList.get(intValue);
                }
                return "";
            }
        });

        //右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        // After this only the left Y axis is drawn.
        axisRight.setEnabled(false);

    }

    /**
     * One handler serves all seven bound views and dispatches by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.milage_begin_tv, R.id.milage_end_tv, R.id.milage_btn, R.id.oil_btn, R.id.oil_end_tv, R.id.oil_begin_tv})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.oil_btn:
                // The shown text is checked first, then the stored strings are compared. Because
                // yyyy-MM pads with zeros, string order matches date order: month 09 sorts before
                // 10.
                if(!TextUtils.isEmpty(oilBeginTv.getText().toString())&&
                        !TextUtils.isEmpty(oilEndTv.getText().toString())) {
                    // Only a strictly earlier start passes, so a fuel query always spans at least
                    // two months.
                    if (oilBeginDate.compareTo(oilEndDate) < 0) {
                        getOilCostData(carId, oilBeginDate, oilEndDate);
                    } else if (oilBeginDate.compareTo(oilEndDate) == 0) {
                        //相当于 同一天：起始时间等于结束时间
                        ToastUtil.showShortToast("起始时间不能等于结束时间！");
                    } else if (oilBeginDate.compareTo(oilEndDate) > 0) {
                        //相当于 起始时间大于结束时间！
                        ToastUtil.showShortToast("起始时间不能大于结束时间！");
                    }
                }else {
                    ToastUtil.showShortToast("请填写起止时间！");
                }
                break;
            case R.id.oil_begin_tv:
                TimePickerBuilder btimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This format matches the picker below, which shows only year and month
                        // wheels.
                        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM");
                        oilBeginDate = pattern.format(date);
                        oilBeginTv.setText(oilBeginDate);
                    }
                });
                // The flags turn wheels on in the order year, month, day, hour, minute, second.
                btimePickerView.setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            case R.id.oil_end_tv:
                TimePickerBuilder etimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM");
                        oilEndDate = pattern.format(date);
                        oilEndTv.setText(oilEndDate);
                    }
                });
                etimePickerView.setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            case R.id.milage_btn:
                if(!TextUtils.isEmpty(milageBeginTv.getText().toString())&&
                        !TextUtils.isEmpty(milageEndTv.getText().toString())) {
                    // Only a strictly earlier start passes, so a mileage query always spans at
                    // least two days.
                    if (milageBeginDate.compareTo(milageEndDate) < 0) {
                        getMileageData(carId, milageBeginDate, milageEndDate);
                    } else if (milageBeginDate.compareTo(milageEndDate) == 0) {
                        //相当于 同一天：起始时间等于结束时间
                        ToastUtil.showShortToast("起始时间不能等于结束时间！");
                    } else if (milageBeginDate.compareTo(milageEndDate) > 0) {
                        //相当于 起始时间大于结束时间！
                        ToastUtil.showShortToast("起始时间不能大于结束时间！");
                    }
                }else {
                    ToastUtil.showShortToast("请填写起止时间！");
                }
                break;
            case R.id.milage_begin_tv:
                TimePickerBuilder bmTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Keeps the day so that it matches the yyyy-MM-dd strings used for mileage
                        // requests.
                        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
                        milageBeginDate = pattern.format(date);
                        milageBeginTv.setText(milageBeginDate);
                    }
                });
                // Shows year, month and day wheels, matching the result format with the day
                // included.
                bmTimePickerView.setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.milage_end_tv:
                TimePickerBuilder emTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
                        milageEndDate = pattern.format(date);
                        milageEndTv.setText(milageEndDate);
                    }
                });
                // Uses the same year, month and day wheels as the mileage start picker.
                emTimePickerView.setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            default:
                break;
        }
    }
}
