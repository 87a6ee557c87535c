/*
 * Shows a paged list of traffic-violation records for one vehicle, picked by the CAR_ID extra and
 * filtered by a year and month that start as the current ones. onCreate binds the views, builds an
 * adapter over the shared datas list and asks the presenter for page 1. The presenter answers
 * through the BreakRuleConstract.View callbacks: onSuccess fills datas and the paging state, and
 * onSuccessHead fills the monthly summary header. pageIndex, year and month are shared state.
 * Pull-to-refresh, the retry layout and the month picker reset pageIndex to 1, while load-more
 * reuses whatever page onSuccess last advanced it to.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.recy.CommonAdapter;
import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;
import com.pellezo.jlcloud.constracts.BreakRuleConstract;
import com.pellezo.jlcloud.entitys.BreakRuleEntitys;
import com.pellezo.jlcloud.presenters.BreakRulePresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BreakRuleActivity extends AppCompatActivity implements BreakRuleConstract.View, OnRefreshLoadMoreListener {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.break_rule_rv)
    RecyclerView breakRuleRv;
    @BindView(R.id.break_rule_refresh)
    SmartRefreshLayout breakRuleRefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.break_rule_month_tv)
    TextView breakRuleMonthTv;
    @BindView(R.id.month_break_rule_count_tv)
    TextView monthBreakRuleCountTv;
    @BindView(R.id.month_break_rule_money_tv)
    TextView monthBreakRuleMoneyTv;
    @BindView(R.id.month_break_rule_point_tv)
    TextView monthBreakRulePointTv;
    /**
     * Renders each record into item_break_rule_content_ over the same datas list that onSuccess
     * changes, so new rows appear only after notifyDataSetChanged.
     */
    private CommonAdapter<BreakRuleEntitys.RecodeListBean> adapter;
    private BreakRulePresenter presenter;
    //默认第一页
    private int pageIndex = 1;
    //默认每页10条数据
    private int pageSize = 10;
    /**
     * Backing list shared with the adapter. It is cleared when page 1 arrives or comes back empty,
     * and appended to on every non-empty page.
     */
    private List<BreakRuleEntitys.RecodeListBean> datas = new LinkedList<>();
    /**
     * Vehicle id sent with every request. onCreate sets it from the CAR_ID extra, so it is null if
     * the launching intent lacks that extra.
     */
    private String cardId = "";
    /**
     * Query year and month kept as strings. onCreate sets them from Calendar and the month picker
     * overwrites them.
     */
    private String year = "";
    private String month = "";
    /**
     * showLoading creates this lazily and hideLoading always nulls it, so each loading cycle
     * builds a new dialog.
     */
    private MyLoadingDialog mLoadingDialog;

    protected ImmersionBar immersionBar;


    /**
     * The CAR_ID key written here is the one onCreate reads back into cardId.
     */
    public static Intent getIntent(String CAR_ID) {
        Intent intent = IntentUtil.getIntent(BreakRuleActivity.class);
        intent.putExtra("CAR_ID", CAR_ID);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_break_rule);
        // Must follow setContentView so the @BindView fields are looked up in the inflated layout.
        ButterKnife.bind(this);
        // The default filter is the current month. getMonth already returns 1–12, so for May the
        // month string is "5".
        year = String.valueOf(getYear());
        month = String.valueOf(getMonth());
        titleBarValue.setText("违章记录");
        presenter = new BreakRulePresenter(this);
        cardId = getIntent().getStringExtra("CAR_ID");
        breakRuleRefresh.setOnRefreshLoadMoreListener(this);
        adapter = new CommonAdapter<BreakRuleEntitys.RecodeListBean>(this, R.layout.item_break_rule_content_, datas) {
            @Override
            public void convert(ViewHolder holder, BreakRuleEntitys.RecodeListBean bean, int position) {
                holder.setText(R.id.break_rule_reason_tv, bean.getCarNo());
                // A RecodeState of 0 shows as unprocessed and any other value shows as processed.
                // The top text view shows the car number.
                holder.setText(R.id.break_rule_state_tv, "状态:  " + (bean.getRecodeState() == 0 ? "未处理" : "已处理"));
                holder.setText(R.id.driver_name_value, "驾驶人员:  " + bean.getDriverName());
                holder.setText(R.id.break_rule_type_value, "违章类型:  " + bean.getBreakRuleTypeName());
                holder.setText(R.id.happy_time_value, "违章日期:  " + bean.getHappenTime());
                holder.setText(R.id.punish_score_value, "违章扣分:  " + bean.getPunishScore() + "分");
                holder.setText(R.id.punish_fee_value, "处罚金额:  " + bean.getPunishFee() + "元");
                holder.setText(R.id.remark_value, "处罚详情:  " + bean.getRemark());
                holder.setText(R.id.break_rule_remark_value, "违章详情:  " + bean.getBreakRuleRemark());
            }
        };
        breakRuleRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_horizontal_oil_divider));
        breakRuleRv.addItemDecoration(dividerItemDecoration);
        breakRuleRv.setAdapter(adapter);
        // Runs last because its replies land in onSuccess and onSuccessHead, which use cardId, the
        // adapter and the bound views set up above.
        presenter.requestGetCarBreakRuleListByCarId(this, cardId, year, month, pageIndex, pageSize);
    }

    @Override
    public void showLoading(String message) {
        try {
            // While a dialog exists, a later call reuses it and ignores the new message.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showLongToast(toast);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Dropped in finally even if dismiss throws, so the next showLoading builds a fresh
            // dialog with its own message.
            mLoadingDialog = null;
        }
        // hideLoading also stops the refresh and load-more spinners, so they end whenever the
        // presenter ends loading, whether or not onSuccess runs.
        if (null != breakRuleRefresh) {
            breakRuleRefresh.finishRefresh();
            breakRuleRefresh.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(List<BreakRuleEntitys.RecodeListBean> recodeList) {
        try {
            breakRuleRefresh.finishRefresh();
            breakRuleRefresh.finishLoadMore();

            if (recodeList != null && recodeList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                breakRuleRefresh.setVisibility(View.VISIBLE);
                // Page 1 replaces the list. With pageSize 10, a reply of 10 rows enables load-more
                // and moves pageIndex to 2, while a reply of 7 rows disables load-more and leaves
                // pageIndex at 1.
                if (pageIndex == 1) {
                    //第一页加载完后把下拉刷新的状态关闭掉
                    if (recodeList.size() < pageSize) {
                        breakRuleRefresh.setEnableLoadMore(false);
                    } else {
                        breakRuleRefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    breakRuleRefresh.finishRefresh();
                    // The old rows are cleared here and refilled by the addAll below, so a refresh
                    // swaps the list in one step.
                    datas.clear();

                } else {
                    //不是第一页加载更多的状态处理
                    if (recodeList.size() < pageSize) {
                        breakRuleRefresh.setEnableLoadMore(false);
                    } else {
                        breakRuleRefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                // For example, after a full first page, page 2 returning 4 rows appends them for
                // 14 in total and turns load-more off, with pageIndex staying at 2.
                datas.addAll(recodeList);

            } else {
                // An empty page 1 clears the list and shows the no-data layout, whose tap retries
                // through onRefresh. An empty later page only stops load-more.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    breakRuleRefresh.setVisibility(View.GONE);
                } else {
                    breakRuleRefresh.setEnableLoadMore(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure while applying the reply resets paging, so the next request starts from
            // page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();

        }
    }

    @Override
    public void onSuccessHead(BreakRuleEntitys breakRuleEntitys) {

        // Fills the header straight from the response, so a null argument throws here.
        breakRuleMonthTv.setText(breakRuleEntitys.getMonth());
        monthBreakRuleCountTv.setText("事故记录次数:" + breakRuleEntitys.getBreakRuleCount() + "次");
        monthBreakRuleMoneyTv.setText("罚款:" + breakRuleEntitys.getPunishFeeTotal() + "元");
        monthBreakRulePointTv.setText("扣分:" + breakRuleEntitys.getPunishScoreTotal() + "分");
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout, R.id.break_rule_month_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();

                break;

            case R.id.no_data_layout:
                //空数据页面的重试按钮
                onRefresh(breakRuleRefresh);
                break;
            case R.id.break_rule_month_tv:
                //选择事故处理时间
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // setType below shows only the year and month wheels. The yyyyMM text
                        // splits into a 4-digit year and a 2-digit month, so picking June gives
                        // month "06".
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMM");
                        String s = sdf1.format(date);
                        year = s.substring(0, 4);
                        month = s.substring(4, s.length());
                        // A new month starts again from page 1, and datas is replaced when that
                        // page arrives.
                        pageIndex = 1;

                        presenter.requestGetCarBreakRuleListByCarId(BreakRuleActivity.this, cardId, year, month, pageIndex, pageSize);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).build();

                timePickerView.show();
                break;
        }

    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        if (presenter != null) {
            // Requests the current pageIndex, which onSuccess has already moved past the last full
            // page.
            presenter.requestGetCarBreakRuleListByCarId(this, cardId, year, month, pageIndex, pageSize);
        }
    }

    /**
     * 顶部下拉刷新，页面重载
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重新加载第一页数据刷新页面
        if (presenter != null) {
            // Reset before the request so onSuccess treats the reply as page 1 and replaces the
            // list.
            pageIndex = 1;
            presenter.requestGetCarBreakRuleListByCarId(this, cardId, year, month, 1, pageSize);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here as well, because a request may still be loading when the
        // screen closes.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            // Tells the presenter that this view is going away.
            presenter.onDestory();
        }
        Log.e(TAG, "onDestroy");
    }


    /**
     * 获取当前年份
     */
    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * 获取当前月份
     */
    public int getMonth() {
        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives 1–12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
