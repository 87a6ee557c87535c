/*
 * Loads one station's water-check statistics from the server as soon as the screen opens, and
 * fills ten text views from the answer. create() sends the token and company id from SpUtils along
 * with the "equipmentName" intent extra. Only a 200 answer with a true result, code "0" and a
 * content object reaches setInfo(). setInfo() puts a label before each count and builds one line
 * per measure through item(). Every value passes through StringUtil.emptyContent first.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WaterStatisticsDetailBean;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 水质统计详情: one station's water checks (the "equipmentName" extra from
 * WaterInspectionStatisticsActivity): counts, and for COD, NH3-N and TP the inlet and outlet values,
 * removal rate and rating.
 */
public class WaterStatisticsDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_equipment_time)
    TextView tvEquipmentTime;
    @BindView(R.id.tv_today_count)
    TextView tvTodayCount;
    @BindView(R.id.tv_week_count)
    TextView tvWeekCount;
    @BindView(R.id.tv_standard_count)
    TextView tvStandardCount;
    @BindView(R.id.tv_not_standard_count)
    TextView tvNotStandardCount;
    @BindView(R.id.tv_cod)
    TextView tvCod;
    @BindView(R.id.tv_nh3n)
    TextView tvNh3n;
    @BindView(R.id.tv_tp)
    TextView tvTp;

    @Override
    protected int getContentView() {
        return R.layout.activity_water_statistics_detail;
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
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("水质统计详情");
        SpUtils spUtils = new SpUtils(this);
        // Both callbacks hide the loading indicator, so it doesn't stay up after a failure.
        showLoading("");
        NetWork.newInstance().GetWaterCheckStatisticsInfo(spUtils.getString("TOKEN"), spUtils.getString("COMPANY_ID"),
                getIntent().getStringExtra("equipmentName"), new Callback<WaterStatisticsDetailBean>() {
                    @Override
                    public void onResponse(Call<WaterStatisticsDetailBean> call, Response<WaterStatisticsDetailBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // A false result, a code other than "0" or a null content all show the
                            // server's msg, so the views stay unfilled and only the toast appears.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode()) && response.body().getContent() != null) {
                                setInfo(response.body().getContent());
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<WaterStatisticsDetailBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    private void setInfo(WaterStatisticsDetailBean.ContentBean c) {
        tvEquipmentName.setText(StringUtil.emptyContent(c.getName()));
        tvEquipmentTime.setText(StringUtil.emptyContent(c.getCreateTime()));
        // Labels are joined to the value with no space, e.g. "今日" directly followed by the day
        // count.
        tvTodayCount.setText("今日" + StringUtil.emptyContent(c.getDayCount()));
        tvWeekCount.setText("本周" + StringUtil.emptyContent(c.getWeekCount()));
        tvStandardCount.setText("达标" + StringUtil.emptyContent(c.getStandardCount()));
        tvNotStandardCount.setText("不达标" + StringUtil.emptyContent(c.getNoStandardCount()));
        // The three measures share one format; each passes the inlet value, outlet value, removal
        // rate and rating, in that order.
        tvCod.setText(item("COD", c.getCOD(), c.getCODWaterOut(), c.getCODmrr(), c.getCODPYName()));
        tvNh3n.setText(item("NH3-N", c.getNH3N(), c.getNH3NWaterOut(), c.getNH3Nmrr(), c.getNH3NPYName()));
        tvTp.setText(item("TP", c.getTP(), c.getTPWaterOut(), c.getTPmrr(), c.getTPPYName()));
    }

    /**
     * Joins the parts with two spaces in the layout "name  进水：in  出水：out  去除率：rate  rating"; the
     * rating has no label of its own.
     */
    private String item(String name, String in, String out, String rate, String rating) {
        return name + "  进水：" + StringUtil.emptyContent(in) + "  出水：" + StringUtil.emptyContent(out)
                + "  去除率：" + StringUtil.emptyContent(rate) + "  " + StringUtil.emptyContent(rating);
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        finish();
    }
}
