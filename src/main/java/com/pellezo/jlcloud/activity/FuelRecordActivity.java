/*
 * Shows a paged list of fuel records for one car and one month, with a summary row for that month
 * on top. The car id arrives in the Intent extra that getIntent builds, and the company id and
 * token come from SpUtils. Every fetch goes through getData, which turns the server reply into
 * summary rows (type 1) and record rows (type 2) in the list the adapter shows. Pull-to-refresh
 * and picking a month restart at page 1, while load-more advances page. page and requestSeq are
 * shared by these triggers and the callbacks, so replies from a replaced page-1 load are dropped
 * and a failed later page gives its number back.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.pellezo.jlcloud.adapter.OilMultiAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.CarOilListBean_;
import com.pellezo.jlcloud.entitys.OilListEntity;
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
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 加油记录列表
 */
public class FuelRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;

    private String cardId;
    private OilMultiAdapter oilMultiAdapter;
    /**
     * Number of the last page asked for. It starts at 1 and goes back to 1 on refresh or a month
     * change. Load-more raises it, and only getData's failure paths lower it.
     */
    private int page = 1;
    /**
     * Counts page-1 loads. Each page-1 getData call increments it and later pages reuse the
     * current value, so a callback can tell that a newer page-1 load has replaced its own.
     */
    private int requestSeq;
    /**
     * Year and month of the shown list, kept as strings. They are set from the current date in
     * create, then from the picker, and getData parses them back to ints.
     */
    private String years = "";
    private String months = "";
    private String dates;
    /**
     * Rows the adapter shows, handed to it in create. Every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<OilListEntity> list = new ArrayList<>();
    private String token = "";
    private String UserId = "";
    private String companyId = "";

    /**
     * Sets a white status bar with dark text as a side effect before returning the layout id.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_fuel_record;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("加油记录");
        // companyId and token are sent with every getData request and are read only once here, so
        // a change in storage is not seen until the activity is created again.
        SpUtils sp = new SpUtils(this);
        token = sp.getString("TOKEN");
        UserId = sp.getString("U_ID");
        companyId = sp.getString("COMPANY_ID");
        cardId = getIntent().getStringExtra("CAR_ID");

        // The adapter gets the still-empty list before the first load, and the first reply fills
        // it asynchronously.
        oilMultiAdapter = new OilMultiAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        oilListRv.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_horizontal_oil_divider));
        oilListRv.addItemDecoration(dividerItemDecoration);
        oilListRv.setAdapter(oilMultiAdapter);

        // The first load is page 1 of the current month. getMonth gives 1 to 12, so months has no
        // leading zero on this path.
        years = String.valueOf(getYear());
        months = String.valueOf(getMonth());
        getData(cardId, years, months, page, 10);

        oilMultiAdapter.setEmptyView(R.layout.empty_data_view, oilListRv);
        // A child click on any row opens a picker. The flag array turns on only year and month out
        // of year, month, day, hour, minute and second.
        oilMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //时间选择器
                new TimePickerBuilder(FuelRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // yyyyMM gives four year digits and then a two-digit month, so
                        // substring(4) keeps a leading zero below ten (the fourth month gives
                        // "04"), unlike the value from getMonth.
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
                        dates = format.format(date);
                        years = dates.substring(0, 4);
                        months = dates.substring(4, dates.length());

                        // The old rows are dropped and the adapter is notified at once. page goes
                        // back to 1 for the new month.
                        if (!ListUtil.isEmpty(list)) {
                            list.clear();
                            oilMultiAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        getData(cardId, years, months, page, 10);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .build()
                        .show();
            }
        });

        initRefresh();
    }

    private void initRefresh() {
        oilRefresh.setRefreshHeader(new WaterDropHeader(this));
        oilRefresh.setRefreshFooter(new ClassicsFooter(this));
        oilRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    oilMultiAdapter.notifyDataSetChanged();
                }
                page = 1;
                getData(cardId, years, months, page, 10);
                // The refresh animation closes after a fixed 2000 ms delay, not when the reply
                // arrives, so it can end before or after the list changes.
                oilRefresh.finishRefresh(2000);
            }
        });
        oilRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request and is not rolled back if that page comes
                // back empty. It is rolled back if the request fails.
                page++;
                getData(cardId, years, months, page, 10);
                oilRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Fetches showcount records of one page for the car and month and merges them into list. Page
     * 1 replaces the list with a summary row plus its records, and later pages only append
     * records. Both callbacks check for staleness first.
     */
    private void getData(String carId, String year, String month, int currentPage, int showcount) {
        // Example: after two page-1 loads requestSeq is 2, and a following load-more also carries
        // 2. If the month changes before that reply arrives, the new page-1 load raises requestSeq
        // to 3, and the page-2 reply, still carrying 2, is ignored.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getCarOilList(companyId, token, carId, IntegerUtil.parseInt(year), IntegerUtil.parseInt(month),
                currentPage, showcount,
                new Callback<CarOilListBean_>() {
                    @Override
                    public void onResponse(Call<CarOilListBean_> call, Response<CarOilListBean_> response) {
                        // Drops a reply whose load was replaced by a newer page-1 load, so rows
                        // from an old month or refresh are not mixed into the current list.
                        if (seq != requestSeq) return;
                        List<OilListEntity> datas = new LinkedList<>();
                        // A null body or a non-200 code yields no rows. A 200 with null content
                        // also yields no rows but does not roll page back.
                        if (response.body() != null && response.code() == 200) {
                            CarOilListBean_.ContentBean content = response.body().getContent();
                            if (content != null) {
                                // Type 1 is the monthly summary row and type 2 is a single record.
                                // Only page 1 adds the summary row ahead of its records.
                                OilListEntity oilListEntity = new OilListEntity(1);
                                OilListEntity.MonthEntity monthEntity = new OilListEntity.MonthEntity();
                                monthEntity.setAmountPerKm(content.getAmountPerKm());
                                monthEntity.setTotalAmount(content.getTotalAmount());
                                monthEntity.setTotalCostMoney(content.getTotalCostMoney());
                                oilListEntity.setMonthEntity(monthEntity);

                                if (currentPage == 1) {
                                    datas.add(oilListEntity);
                                }
                                if (!ListUtil.isEmpty(content.getRecodeList())) {
                                    List<CarOilListBean_.ContentBean.RecodeListBean> beans = content.getRecodeList();
                                    if (!ListUtil.isEmpty(beans)) {
                                        for (int i = 0; i < beans.size(); i++) {
                                            CarOilListBean_.ContentBean.RecodeListBean showCostMoney = beans.get(i);
                                            OilListEntity oilListEntitys = new OilListEntity(2);
                                            OilListEntity.ItemEntity itemEntity = new OilListEntity.ItemEntity();
                                            itemEntity.setPayTime(showCostMoney.getPayTime());
                                            itemEntity.setMileage(showCostMoney.getMileage());
                                            itemEntity.setOilTypeName(showCostMoney.getOilTypeName());
                                            itemEntity.setAmount(showCostMoney.getAmount());
                                            itemEntity.setCostMoney(showCostMoney.getCostMoney());
                                            itemEntity.setUnitPrice(showCostMoney.getUnitPrice());
                                            oilListEntitys.setItemEntity(itemEntity);
                                            datas.add(oilListEntitys);
                                        }

                                    }

                                }
                            }
                        } else if (currentPage > 1 && currentPage == page) {
                            page--;
                        }

                        // Page 1 empties the list even when no rows came back, so an empty month
                        // shows nothing from before. A later page that returns nothing leaves the
                        // list as it is.
                        if (datas.size() <= 0) {
                            if (currentPage == 1) {
                                list.clear();
                            }
                        } else {
                            if (currentPage == 1) {
                                list.clear();
                            }
                            list.addAll(datas);
                        }
                        if (oilMultiAdapter != null) {
                            oilMultiAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<CarOilListBean_> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // Uses the same rollback rule as a non-200 reply. The list is not touched,
                        // and only a toast is shown.
                        if (currentPage > 1 && currentPage == page) {
                            page--;
                        }
                        ToastUtil.showShortToast("网络错误");
                    }

                });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish(); //返回
                break;

        }
    }

    /**
     * Builds the launch Intent with the car id under CAR_ID, the key create reads.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(FuelRecordActivity.class);
        intent.putExtra("CAR_ID", id);
        return intent;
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
        // Calendar.MONTH counts from 0, so 1 is added: January gives 0 + 1 = 1.
        return (Calendar.getInstance().get(Calendar.MONTH)) + 1;
    }
}
