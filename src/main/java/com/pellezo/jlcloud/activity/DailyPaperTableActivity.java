/*
 * Loads one month of per-person daily-report statistics into a list, with the month chosen in a
 * picker. create sets up the adapter over tableList and starts the first load. getTableData
 * relabels the month, shows the loading state and fills tableList from the reply. Tapping inside a
 * row opens that person's detail for a date derived from the selected month. month is the state
 * shared by the picker, the load and the row tap.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperTableAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.DailyPaperTableDataBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Daily-report statistics of one month, one row per person: reports written, average rating and
 * the count of each rating. "详情" opens that person's detail at the chosen month.
 */
public class DailyPaperTableActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.rv_daily_paper_table)
    RecyclerView rvDailyPaperTable;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private List<DailyPaperTableDataBean.ContentBean> tableList = new ArrayList<>();
    private DailyPaperTableAdapter dailyPaperTableAdapter;
    private String token;
    private String companyId;
    /**
     * Starts at the current month; the picker replaces it, and every load and detail tap reads it.
     */
    private Date month = new Date();

    @Override
    protected int getContentView() {
        return R.layout.activity_daily_paper_table;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("日报统计");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        rvDailyPaperTable.setLayoutManager(new LinearLayoutManager(this));
        dailyPaperTableAdapter = new DailyPaperTableAdapter(tableList, this);
        rvDailyPaperTable.setAdapter(dailyPaperTableAdapter);
        // Registered as a child-click listener, so it fires for clickable views inside a row
        // rather than for the row itself.
        dailyPaperTableAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DailyPaperTableDataBean.ContentBean item = tableList.get(position);
            Intent intent = new Intent(this, PersonManagementDetailActivity.class);
            String thisMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date());
            String selectMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", month);
            // searchDay is today's full date when the selected month is the current one, else the
            // first of the selected month. For example, viewing March while today is in May sends
            // that March plus "-01". Months are compared as yyyy-MM text, so the same month of
            // another year counts as a past month.
            intent.putExtra("searchDay", TextUtils.equals(thisMonth, selectMonth)
                    ? SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()) : selectMonth + "-01");
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("userName", item.getUserName());
            startActivity(intent);
        });
        // Both the error and the empty state reload on tap, using the same month.
        loadingLayout.setOnErrorClickListener(v -> getTableData()).setOnEmptyClickListener(v -> getTableData());
        getTableData();
    }

    private void getTableData() {
        // The label changes before the request, so it shows the new month even if the load fails.
        tvSelectMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", month));
        loadingLayout.showLoading();
        // Year and month go as separate strings, with the month zero-padded by the MM pattern,
        // e.g. "03".
        NetWork.newInstance().GetMonthStatisticsByUserWorkDayReport(token, companyId,
                SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", month),
                SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", month), "", new Callback<DailyPaperTableDataBean>() {
                    @Override
                    public void onResponse(Call<DailyPaperTableDataBean> call, Response<DailyPaperTableDataBean> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                // Cleared only on a successful reply, so a failed reload leaves
                                // the old rows in the list behind the empty state.
                                tableList.clear();
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    tableList.addAll(response.body().getContent());
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                                dailyPaperTableAdapter.setNewData(tableList);
                            } else {
                                loadingLayout.showEmpty();
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            loadingLayout.showEmpty();
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<DailyPaperTableDataBean> call, Throwable t) {
                        // Only a transport failure shows the error state; server-side failures
                        // show the empty state, and both retry on tap.
                        loadingLayout.showError();
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_select_month})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_select_month:
                new TimePickerBuilder(this, (date, v) -> {
                    month = date;
                    getTableData();
                }).setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            default:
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
