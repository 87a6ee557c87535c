/*
 * Shows a list fetched through GetMonthReportList_Checker for the company and token stored in
 * SpUtils. Tapping a row opens MonthPaperCommentActivity with that row's id, and the toolbar's
 * right label opens MonthPaperCommentRecordActivity. The list reloads on pull-down, on a tap of
 * the error or empty view, and when a RefreshEventBean arrives through onEvent. assetRecordList is
 * the one list shared by the adapter and every load path. Each successful response clears and
 * refills it, while the LoadingLayout moves between loading, content, empty and error states.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MonthPaperCheckListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthPaperCommentListActivity extends BaseActivity {

    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private MonthPaperCheckListAdapter weeklyMeetingCheckAdapter;
    /**
     * This is the same list instance handed to the adapter in create and later to setNewData, so
     * clearing or filling it changes what the adapter shows once it is notified.
     */
    private List<WeeklyMeetingCheckListBean.ContentBean> assetRecordList = new ArrayList<>();
    /**
     * Both credentials are read once in create and reused for every request; a refresh does not
     * re-read them.
     */
    private String companyId;
    private String token;

    @Override
    protected int getContentView() {
        return R.layout.activity_weekly_meeting_comment_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Opts in to event delivery; onEvent below relies on it to reload when a RefreshEventBean
        // is posted.
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("月报审批列表");
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        SpUtils spUtils = new SpUtils(this);
        // The credentials must be set before the first getAssetRecordData call a few lines down,
        // since every request sends these fields.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        weeklyMeetingCheckAdapter = new MonthPaperCheckListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(weeklyMeetingCheckAdapter);
        // The loading view is shown before the first request so the screen is not blank while
        // waiting.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData();
        initRefresh();
        // The error and empty views retry in the same way: they show loading again and repeat the
        // same request.
        loadingLayout.setOnErrorClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        getAssetRecordData();
                    }
                })
                .setOnEmptyClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        getAssetRecordData();
                    }
                });
        initEvent();
    }

    private void initEvent() {
        weeklyMeetingCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MonthPaperCommentListActivity.this, MonthPaperCommentActivity.class);
                // The position indexes assetRecordList directly, which matches the rows because
                // the adapter displays this same list.
                intent.putExtra("id", assetRecordList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied here as well as when the response arrives. The adapter is
                // notified so stale rows vanish while the request runs.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (weeklyMeetingCheckAdapter != null) {
                        weeklyMeetingCheckAdapter.notifyDataSetChanged();
                    }
                }
                getAssetRecordData();
                // The pull animation ends after a fixed 2000 ms delay, whether or not the response
                // has arrived by then.
                workMagRefresh.finishRefresh(2000);
            }
        });
    }


    /**
     * Replaces the contents of assetRecordList with the server list and sets the loading view state. A non-empty list
     * shows content. An empty list shows the empty view with no toast. A failed result, non-200
     * code or null body shows the empty view plus a toast. A transport failure shows the error
     * view.
     */
    private void getAssetRecordData() {
        NetWork.newInstance().GetMonthReportList_Checker(token, companyId, new Callback<WeeklyMeetingCheckListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingCheckListBean> call, Response<WeeklyMeetingCheckListBean> response) {
                // This is the HTTP-level check: a 500 response, or a 200 with a null body, both
                // fall through to the generic-error branch below.
                if (response.code() == 200 && response.body() != null) {
                    // Business success needs both the result flag and the code string "0". For
                    // example, result true with code "1" goes to the branch that toasts the
                    // server's msg.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // The list is cleared only on business success, so new rows replace old
                        // ones instead of being appended after them.
                        assetRecordList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (weeklyMeetingCheckAdapter != null) {
                            // The adapter receives the same list reference, so later clears in
                            // onRefresh and refreshData act on the rows it displays.
                            weeklyMeetingCheckAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingCheckListBean> call, Throwable t) {
                if (loadingLayout != null) {
                    // This path means no HTTP response arrived at all; the error view shown here
                    // retries when tapped.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The click bindings for both toolbar views route here, and the view id chooses the action.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, MonthPaperCommentRecordActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        if (obj instanceof RefreshEventBean) {
            refreshData();
        }
    }

    /**
     * Unlike onRefresh, this clears the list without notifying the adapter and shows the loading
     * view; the adapter is updated only when a successful response calls setNewData.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
