/*
 * Shows the attendance make-up punch records for the previous day, and lets the user start a
 * make-up application from a row. On create it reads the company id and token from SpUtils,
 * computes yesterday's date once, and requests the records through NetWork. The reply refills
 * assetRecordList, the one list the adapter draws from, and switches the LoadingLayout between its
 * loading, content, empty and error states. The same request is sent again on pull-to-refresh, on
 * a tap on the error or empty view, and when a RefreshEventBean reaches onEvent. Tapping a row's
 * make-up button opens MakeUpCardApplyActivity with that row's expected punch time.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MakeUpCardListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BukaListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 类描述：考勤补卡记录
 */
public class MakeUpCardListActivity extends BaseActivity {
    /**
     * Used only for the log line that prints the computed date.
     */
    private String TAG = "MakeUpCardListActivity ";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_before_day)
    TextView tvBeforeDay;
    private MakeUpCardListAdapter assetInventoryRecordAdapter;
    /**
     * Handed to the adapter when it is built and cleared and refilled in place on each reload, so
     * the activity and the adapter share this one list.
     */
    private List<BukaListBean.ContentBean> assetRecordList = new ArrayList<>();
    private String companyId;
    private String token;
    /**
     * Yesterday as yyyy-MM-dd. It is set once in create and reused by every later reload, so each
     * reload asks for that same day.
     */
    private String beforeDay;
    @Override
    protected int getContentView() {
        return R.layout.activity_make_up_card_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("考勤补卡");
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        assetInventoryRecordAdapter = new MakeUpCardListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);
        // Loading is shown before the request starts, and the callback later replaces it with
        // content, empty or error.
        if (loadingLayout != null){
            loadingLayout.showLoading();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        beforeDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", calendar.getTime());
        Log.e(TAG,"前一天："+beforeDay);
        // The request uses the yyyy-MM-dd form above, while the label shows the same day in the
        // shorter MM月dd日 form.
        tvBeforeDay.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日", calendar.getTime()));
        getAssetRecordData();
        initRefresh();
        // Both the error view and the empty view retry in the same way: show loading again and
        // request the same day. The setter returns the layout, so the two calls can be chained.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null){
                loadingLayout.showLoading();
                getAssetRecordData();
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null){
                loadingLayout.showLoading();
                getAssetRecordData();
            }
        });
        assetInventoryRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the make-up button inside a row reacts. Its position indexes
                // assetRecordList directly, which matches the rows because the adapter was built
                // on that list.
                switch (view.getId()){
                    case R.id.tv_make_up_card:
                        Intent intent = new Intent(MakeUpCardListActivity.this,MakeUpCardApplyActivity.class);
                        // The row's expected punch time is passed under the extra key "time".
                        intent.putExtra("time",assetRecordList.get(position).getShouldDakaTime());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        WaterDropHeader header = new WaterDropHeader(this);
        workMagRefresh.setRefreshHeader(header);
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied first so old rows are not shown while the pull-to-refresh
                // reloads.
                if (!ListUtil.isEmpty(assetRecordList)){
                    assetRecordList.clear();
                    if (assetInventoryRecordAdapter != null){
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                    }
                }
                getAssetRecordData();
                // The delay is in milliseconds and is independent of the request, so the header
                // closes after two seconds whether or not the reply has arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
    }

    /**
     * 获取考勤补卡时间
     * */
    private void getAssetRecordData() {
        // There are four outcomes. HTTP 200 with a body, result true and code "0" replaces the
        // rows and shows content, or the empty view if there are none. A body with another code
        // shows the empty view and the server's message. Any other status or a null body shows the
        // empty view and a generic network toast. A transport failure shows the error view, whose
        // tap retries.
        NetWork.newInstance().GetBukaListByDate(token,companyId,beforeDay,new Callback<BukaListBean>() {
            @Override
            public void onResponse(Call<BukaListBean> call, Response<BukaListBean> response) {
                // Only status 200 counts as success; another 2xx such as 201 falls to the
                // network-error branch.
                if (response.code() == 200 && response.body() != null){
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        // The list is cleared even when the reply has no rows, so an empty reply
                        // also removes rows shown earlier.
                        assetRecordList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())){
                            if (loadingLayout != null){
                                loadingLayout.showContent();
                            }
                            // The list was emptied above, so this reply's rows replace any earlier
                            // ones.
                            assetRecordList.addAll(response.body().getContent());
                        }else {
                            if (loadingLayout != null){
                                loadingLayout.showEmpty();
                            }
                        }
                        if (assetInventoryRecordAdapter != null){
                            // The adapter is given the same list object again, so the change is
                            // drawn on screen.
                            assetInventoryRecordAdapter.setNewData(assetRecordList);
                        }
                    }else {
                        if (loadingLayout != null){
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    if (loadingLayout != null){
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }
            @Override
            public void onFailure(Call<BukaListBean> call, Throwable t) {
                if (loadingLayout != null){
                    // The error view is chosen here, not the empty view; it is told apart from a
                    // reply that arrived but carried nothing.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Only RefreshEventBean triggers a reload here; every other event is just passed to super.
        if (object instanceof RefreshEventBean){
            // The clear and redraw are skipped when the list is already empty.
            if (!ListUtil.isEmpty(assetRecordList)){
                assetRecordList.clear();
                if (assetInventoryRecordAdapter != null){
                    assetInventoryRecordAdapter.notifyDataSetChanged();
                }
            }
            // The reload runs only while loadingLayout is still bound; once unbind has set it to
            // null, the event leaves the list cleared and sends no request.
            if (loadingLayout != null){
                loadingLayout.showLoading();
                getAssetRecordData();
            }
        }
    }
}
