/*
 * Shows one car's records for a chosen month as a flat list of header rows and record rows. create
 * starts at the current year and month and wires three triggers: a year-month picker on child
 * clicks in the list, refresh to page 1, and load-more to the next page. It then loads page 1.
 * getData turns each content entry of the reply into rows. Year, month and page are fields shared
 * by the picker, the refresh handlers and the callback, and a request counter drops replies that a
 * newer page-1 load has overtaken.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BreakRegulationsMultiAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.BreakRegulationsBean;
import com.pellezo.jlcloud.entitys.BreakRegulationsEntity;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A car's over-speed (违章) records for one month, the twin of FuelRecordActivity: a month header
 * row (tap it to pick another month) followed by the records. getIntent(carId).
 */
public class BreakRegulationActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;

    private String carId;
    private int year;
    private int month;
    private int page = 1;
    private int requestSeq;
    private List<BreakRegulationsEntity> list = new ArrayList<>();
    private BreakRegulationsMultiAdapter breakRegulationsMultiAdapter;

    /**
     * Builds the starting Intent; create reads the car id back under the same CAR_ID key.
     */
    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(BreakRegulationActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Reuses the fuel record layout, which is why the bound views carry the oil ids.
        return R.layout.activity_fuel_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("违章记录");
        carId = getIntent().getStringExtra("CAR_ID");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get a month from 1 to 12 for the
        // request.
        month = calendar.get(Calendar.MONTH) + 1;
        breakRegulationsMultiAdapter = new BreakRegulationsMultiAdapter(list);
        oilListRv.setLayoutManager(new LinearLayoutManager(this));
        oilListRv.setAdapter(breakRegulationsMultiAdapter);
        breakRegulationsMultiAdapter.setEmptyView(R.layout.empty_data_view, oilListRv);
        // A child click on any row opens the picker; the position is not used.
        breakRegulationsMultiAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new TimePickerBuilder(this, (date, v) -> {
                    Calendar selected = Calendar.getInstance();
                    selected.setTime(date);
                    year = selected.get(Calendar.YEAR);
                    month = selected.get(Calendar.MONTH) + 1;
                    // A new month always restarts at page 1, which also increments the request
                    // counter and so drops any replies for the old month.
                    page = 1;
                    getData();
                }).setType(new boolean[]{true, true, false, false, false, false}).build().show());
        oilRefresh.setRefreshHeader(new WaterDropHeader(this));
        oilRefresh.setRefreshFooter(new ClassicsFooter(this));
        oilRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
            oilRefresh.finishRefresh(2000);
        });
        oilRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; getData steps it back when that page is empty or fails.
            page++;
            getData();
            oilRefresh.finishLoadMore(2000);
        });
        getData();
    }

    /**
     * Page 1 replaces the list; later pages append their records.
     */
    private void getData() {
        // Captured so the callback works on the page it requested even if page changes before the
        // reply.
        int currentPage = page;
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getCarBreakRegulationsList(carId, year, month, currentPage, 10, new Callback<BreakRegulationsBean>() {
            @Override
            public void onResponse(Call<BreakRegulationsBean> call, Response<BreakRegulationsBean> response) {
                if (seq != requestSeq) return;
                // The list is cleared when the reply arrives, not when the request is sent. Old
                // rows stay visible until page 1 returns, and a page-1 failure keeps them.
                if (currentPage == 1) {
                    list.clear();
                }
                if (response.code() == 200 && response.body() != null && !ListUtil.isEmpty(response.body().getContent())) {
                    for (BreakRegulationsBean.ContentBean content : response.body().getContent()) {
                        if (currentPage == 1) {
                            // Header rows come only with page 1; later pages append record rows
                            // after the existing ones. Example: a page-1 reply with one entry of
                            // total count 3 and three records yields four rows, one header
                            // followed by three items.
                            BreakRegulationsEntity monthRow = new BreakRegulationsEntity(BreakRegulationsEntity.TYPE_TOTAL_MONTH);
                            monthRow.setMonthEntity(new BreakRegulationsEntity.MonthEntity(content.getMonth(), content.getTotalCount()));
                            list.add(monthRow);
                        }
                        // An entry without a record list still added its header above and adds
                        // nothing more.
                        if (content.getRecodeList() == null) {
                            continue;
                        }
                        for (BreakRegulationsBean.ContentBean.RecodeListBean recode : content.getRecodeList()) {
                            BreakRegulationsEntity.ItemEntity item = new BreakRegulationsEntity.ItemEntity();
                            item.setId(recode.getId());
                            item.setCarNo(recode.getCarNo());
                            item.setAddress(recode.getAddress());
                            item.setBeginTime(recode.getBeginTime());
                            item.setEndTime(recode.getEndTime());
                            item.setOverTime(recode.getOverTime());
                            item.setOverSpeedAlarm(recode.getOverSpeedAlarm());
                            item.setMinSpeed(recode.getMinSpeed());
                            item.setMaxSpeed(recode.getMaxSpeed());
                            item.setAverageSpeed(recode.getAverageSpeed());
                            BreakRegulationsEntity row = new BreakRegulationsEntity(BreakRegulationsEntity.TYPE_ITEM_MONTH);
                            row.setItemEntity(item);
                            list.add(row);
                        }
                    }
                } else if (currentPage > 1) {
                    // An empty or failed later page steps page back, so the next load-more
                    // requests it again.
                    page--;
                }
                // Runs for every accepted reply, including a page 1 that cleared the list and
                // added nothing, so the adapter can show its empty view.
                breakRegulationsMultiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BreakRegulationsBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (currentPage > 1) {
                    page--;
                }
                // A failure leaves the list unchanged and only toasts.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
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
