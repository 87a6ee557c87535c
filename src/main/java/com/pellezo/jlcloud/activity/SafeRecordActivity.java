/*
 * Shows a paged list of safety records for the car id passed in as "CAR_ID", one year and month at
 * a time, with a header giving that month's count and cost. create() starts at the current month
 * and page 1; pull-to-refresh resets to page 1, pulling up asks for the next page, and the month
 * picker switches year and month and restarts at page 1. Every load goes through getData, whose
 * callback drops replies for a month no longer shown, clears the list on page 1 and appends
 * records on later pages; the list instance is shared with the adapter.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SafeRecordMultiAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.SafeRecordBean;
import com.pellezo.jlcloud.entitys.SafeRecordEntity;
import com.pellezo.jlcloud.utils.IntegerUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafeRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.safe_record_rv)
    RecyclerView breakRuleRv;
    @BindView(R.id.safe_record_refresh)
    SmartRefreshLayout breakRuleRefresh;

    /**
     * Kept as strings: create() fills them from getYear() and getMonth(), the picker from a
     * formatted date, and getData compares them against each reply.
     */
    private String year = "";
    private String month = "";

    //页数
    private int page = 1;
    private String cardId;
    private String dates;

    /**
     * Rows the adapter displays; entries are only added in getData's callback, and the list is
     * cleared on page 1, on refresh or on a month change.
     */
    private List<SafeRecordEntity> list  = new ArrayList<>();
    private List<SafeRecordBean.ContentBean.RecodeListBean> itemList  = new ArrayList<>();
    private SafeRecordMultiAdapter safeRecordMultiAdapter;
    @BindView(R.id.safe_record_month_tv)
    TextView safeRecordMonthTv;
    @BindView(R.id.safe_record_count_tv)
    TextView safeRecordCountTv;
    @BindView(R.id.safe_record_money_tv)
    TextView safeRecordMoneyTv;

    private SpUtils spUtils;

    /**
     * Static builder for the start intent; create() reads the same "CAR_ID" key back through
     * Activity's own no-argument getIntent().
     */
    public static Intent getIntent(String current) {
        Intent intent = IntentUtil.getIntent(SafeRecordActivity.class);
        intent.putExtra("CAR_ID", current);
        return intent;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        return R.layout.activity_safe_record;
    }

    //获取年
    public int getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    //获取月份
    public int getMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return c.get(Calendar.MONTH) + 1;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("安全记录");
        year = String.valueOf(getYear());
        month = String.valueOf(getMonth());
        cardId = getIntent().getStringExtra("CAR_ID");
        safeRecordMultiAdapter = new SafeRecordMultiAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        breakRuleRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_horizontal_oil_divider));
        breakRuleRv.addItemDecoration(itemDecoration);
        breakRuleRv.setAdapter(safeRecordMultiAdapter);
        // First load: current year and month, page 1, ten rows per page.
        getData(cardId, year, month, page, 10);

        // Shown by the adapter whenever list is empty.
        safeRecordMultiAdapter.setEmptyView(R.layout.empty_data_view, breakRuleRv);
        safeRecordMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        breakRuleRefresh.setRefreshHeader(new WaterDropHeader(this));
        breakRuleRefresh.setRefreshFooter(new ClassicsFooter(this));
        breakRuleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears at once so stale rows vanish while the first page loads.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    safeRecordMultiAdapter.notifyDataSetChanged();
                }
                page = 1;
                getData(cardId, year, month, page, 10);
                // The header closes after 2000 ms whether or not the reply has arrived.
                breakRuleRefresh.finishRefresh(2000);
            }
        });

        breakRuleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request, and a rejected or failed reply moves it
                // back so the same page is asked for next time. E.g. page 2 is shown, the pull
                // asks for 3, it fails, page returns to 2, and the next pull asks for 3 again.
                page++;
                getData(cardId, year, month, page, 10);
                breakRuleRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Requests one page for the given car, year and month; the callback's parameters hold the
     * values of this request, while SafeRecordActivity.this.year, month and page hold what the
     * screen shows now, which may have changed by the time the reply comes.
     */
    private void getData(String cardId, String year, String month, int page, int pageSize) {
        NetWork.newInstance().getCarSafeRecordList(cardId
                , IntegerUtil.parseInt(year), IntegerUtil.parseInt(month), page, pageSize, new Callback<SafeRecordBean>() {
                    @Override
                    public void onResponse(Call<SafeRecordBean> call, Response<SafeRecordBean> response) {
                        // A reply for a month no longer picked is dropped.
                        if (!year.equals(SafeRecordActivity.this.year) || !month.equals(SafeRecordActivity.this.month)) {
                            return;
                        }
                        // A rejected later page is asked for again on the next pull.
                        if ((response.body() == null || response.code() != 200) && page > 1
                                && SafeRecordActivity.this.page == page) {
                            // The decrement only applies if no newer pull or refresh has moved
                            // page since this request; e.g. a refresh that set page back to 1
                            // keeps it at 1.
                            SafeRecordActivity.this.page--;
                        }
                        // Page 1 replaces the list even when the reply is empty or rejected, so a
                        // failed first page leaves an empty list.
                        if (page == 1) {
                            list.clear();
                            safeRecordMultiAdapter.notifyDataSetChanged();
                        }
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // Each content entry is one month summary; its month,
                                        // count and price are copied into a MonthEntity only to
                                        // fill the header.
                                        SafeRecordEntity.MonthEntity monthEntity = new SafeRecordEntity.MonthEntity();
                                        monthEntity.setMonth(response.body().getContent().get(i).getMonth());
                                        monthEntity.setTotalCount(response.body().getContent().get(i).getTotalCount());
                                        monthEntity.setTotalPrice(response.body().getContent().get(i).getTotalPrice());

                                        // Only the first month entry fills the header; the price
                                        // is shown with two decimals, e.g. 12.5 becomes "12.50".
                                        if (i == 0) {
                                            //日期
                                            safeRecordMonthTv.setText(monthEntity.getMonth());
                                            safeRecordCountTv.setText("事故记录次数:" + monthEntity.getTotalCount() + "次");
                                            safeRecordMoneyTv.setText("产生费用:" + String.format("%.2f", Double.valueOf(monthEntity.getTotalPrice())) + "元");
                                        }

                                        if (!ListUtil.isEmpty(response.body().getContent().get(i).getRecodeList())) {
                                            for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                                                // Every record becomes a SafeRecordEntity
                                                // constructed with 2, holding the six fields copied
                                                // below; rows from all months are appended in reply
                                                // order.
                                                SafeRecordEntity safeRecordEntity = new SafeRecordEntity(2);
                                                SafeRecordEntity.ItemEntity itemEntity = new SafeRecordEntity.ItemEntity();
                                                itemEntity.setId(response.body().getContent().get(i).getRecodeList().get(j).getId());
                                                itemEntity.setAccidentTypeName(response.body().getContent().get(i).getRecodeList().get(j).getAccidentTypeName());
                                                itemEntity.setHappenTime(response.body().getContent().get(i).getRecodeList().get(j).getHappenTime());
                                                itemEntity.setIsHandle(response.body().getContent().get(i).getRecodeList().get(j).getIsHandle());
                                                itemEntity.setLevelName(response.body().getContent().get(i).getRecodeList().get(j).getLevelName());
                                                itemEntity.setTotalFee(response.body().getContent().get(i).getRecodeList().get(j).getTotalFee());
                                                safeRecordEntity.setItemEntity(itemEntity);
                                                list.add(safeRecordEntity);
                                            }
                                        }
                                    }
                                    if (safeRecordMultiAdapter != null) {
                                        // Hands over the same list the adapter was built with,
                                        // after the rows are appended, so the display refreshes;
                                        // an empty content list skips this call.
                                        safeRecordMultiAdapter.setNewData(list);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SafeRecordBean> call, Throwable t) {
                        // A failed later page is asked for again on the next pull.
                        if (page > 1 && SafeRecordActivity.this.page == page
                                && year.equals(SafeRecordActivity.this.year) && month.equals(SafeRecordActivity.this.month)) {
                            SafeRecordActivity.this.page--;
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @OnClick({R.id.toolbar_back, R.id.month_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.month_ll:
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // yyyyMM gives six characters: the first four are the year and the rest
                        // the two-digit month, e.g. "03", with the leading zero that getMonth()
                        // values lack.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
                        dates = sdf.format(date);
                        year = dates.substring(0, 4);
                        month = dates.substring(4, dates.length());
                        // A new month starts over at page 1 with an emptied list, and replies
                        // still in flight for the old month are dropped by the check in
                        // onResponse.
                        page = 1;
                        if (!ListUtil.isEmpty(list)) {
                            list.clear();
                            safeRecordMultiAdapter.notifyDataSetChanged();
                        }
                        getData(cardId, year, month, page, 10);
                    }
                });
                //年月日时分秒 的显示与否
                pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                        .build().show();
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
