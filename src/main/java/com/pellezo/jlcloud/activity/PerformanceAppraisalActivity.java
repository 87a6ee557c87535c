/*
 * Shows a company's reward amounts for one month as a paged list, with a month picker and
 * pull-to-refresh. create reads the stored token and company id, sets up the list with a header
 * view and loads page 1 of the current month. Refresh, load-more, the picker and taps on the
 * loading view's error and empty states all go through getManagerRewardData. Its callback appends
 * rows to the list shared with the adapter, updates the amount text, and switches the loading view
 * between content, empty and error. The page field moves ahead on load-more and is stepped back
 * when a later page brings nothing or fails.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ManagerRewardListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerformanceAppraisalActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_self_punish)
    RecyclerView rvSelfPunish;
    @BindView(R.id.refresh_self)
    SmartRefreshLayout refreshSelf;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ManagerRewardListAdapter managerRewardListAdapter;
    private String token, companyId, month;
    /**
     * Next page to request, starting at 1. Load-more raises it before the request, and the
     * callback lowers it again when that page is empty or fails, so the next load-more asks for
     * the same page.
     */
    private int mPage = 1;
    /**
     * Rows shown so far across all loaded pages. The same list object is given to the adapter in
     * create and again on every successful reply, and it is emptied before each page-1 request
     * except the first.
     */
    private List<ManagerRewardListBean.ContentBean.ChildBean> alarmHandleRecordList = new ArrayList<>();
    private int pageSize = 30;
    /**
     * Generation counter for page-1 requests; the callbacks compare it with their captured seq to
     * drop replies made stale by a newer page-1 request.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_performance_appraisal;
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
        toolbarTitle.setText("绩效管理");
        // Token and company id are read once here and sent with every later request, including
        // refreshes.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelfPunish.setLayoutManager(layoutManager);
        managerRewardListAdapter = new ManagerRewardListAdapter(alarmHandleRecordList);
        rvSelfPunish.setAdapter(managerRewardListAdapter);
        View headerView = View.inflate(this, R.layout.manager_reward_head_view, null);
        managerRewardListAdapter.addHeaderView(headerView);
        // month holds the full "yyyy年MM月" string that is sent to the server, while tvMonth shows
        // only the two-digit month, for example "07" for month seven.
        month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", new Date());
        tvSelectMonth.setText(month);
        tvMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The loading view stays up until the callback chooses content, empty or error for this
        // first page.
        getManagerRewardData(month, mPage, pageSize);
        initRefresh();

        // Both taps restart from page 1 of the selected month. The list is cleared here, but the
        // adapter only learns of it when the reply calls setNewData.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    alarmHandleRecordList.clear();
                    mPage = 1;
                    getManagerRewardData(month, mPage, pageSize);
                }
            }
        })
                .setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingLayout != null) {
                            loadingLayout.showLoading();
                            alarmHandleRecordList.clear();
                            mPage = 1;
                            getManagerRewardData(month, mPage, pageSize);
                        }
                    }
                });
    }

    private void initRefresh() {
        refreshSelf.setRefreshHeader(new WaterDropHeader(this));
        refreshSelf.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        refreshSelf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying at once empties the list on screen while the new page 1
                // loads.
                if (!ListUtil.isEmpty(alarmHandleRecordList)) {
                    alarmHandleRecordList.clear();
                    managerRewardListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getManagerRewardData(month, mPage, pageSize);
                // finishRefresh(2000) ends the refresh animation after two seconds whether or not
                // the reply has come back.
                refreshSelf.finishRefresh(2000);
            }
        });
        //加载更多
        refreshSelf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the callback can roll it back. With
                // page 3 loaded, load-more asks for 4; an empty reply returns the field to 3.
                mPage++;
                getManagerRewardData(month, mPage, pageSize);
                refreshSelf.finishLoadMore(2000);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name, so the callback reaches the page field
     * through PerformanceAppraisalActivity.this.mPage. It reads that field when the reply arrives,
     * not the page that was requested; a bare mPage there is the requested page.
     */
    private void getManagerRewardData(String month, int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // Month and page are passed as arguments, so the request uses the values of this call even
        // if the fields change before the reply.
        NetWork.newInstance().GetZGMonthRewardList(token, companyId, month, mPage, pageSize, new Callback<ManagerRewardListBean>() {
            @Override
            public void onResponse(Call<ManagerRewardListBean> call, Response<ManagerRewardListBean> response) {
                // Trace: the first load takes seq 1, load-more sends page 2 still tagged 1, then a
                // pull to refresh takes 2. When the page-2 reply tagged 1 arrives, it is ignored.
                if (seq != requestSeq) return;
                // A non-200 status or a missing body is shown as empty on page 1 with a "网络错误"
                // toast. Only a transport failure reaches onFailure and shows the error view.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both result true and code "0". Otherwise the server's message
                    // is toasted, and for page 1 the empty view covers the list.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ManagerRewardListBean.ContentBean content = response.body().getContent();
                        // If page 1 is empty, the empty view shows and the amount becomes "0". On
                        // a later page, an empty result means the end was passed, so only the page
                        // field steps back; a field value of 2 returns to 1.
                        if (content == null || ListUtil.isEmpty(content.getList())) {
                            if (PerformanceAppraisalActivity.this.mPage - 1 != 0) {
                                PerformanceAppraisalActivity.this.mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                tvMoney.setText("0");
                            }
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // The amount is taken from each non-empty reply, so a later page
                            // overwrites what page 1 set.
                            tvMoney.setText(content.getAllAmount());
                            // Rows are appended, never replaced, so the list must be cleared
                            // before any page-1 request or the old rows would stay.
                            alarmHandleRecordList.addAll(content.getList());
                        }
                        if (managerRewardListAdapter != null) {
                            // The whole accumulated list is passed in, not just this page's rows.
                            managerRewardListAdapter.setNewData(alarmHandleRecordList);
                        }
                    } else {
                        // The bare mPage here is the requested page, so the empty view and zero
                        // amount apply only when page 1 itself was refused. A refused later page
                        // keeps the rows already shown.
                        if (mPage == 1) {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            tvMoney.setText("0");
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (PerformanceAppraisalActivity.this.mPage > 1) {
                            PerformanceAppraisalActivity.this.mPage--;
                        }
                    }
                } else {
                    // The empty view is limited to a page-1 request, but the amount is reset to
                    // "0" for any page.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    tvMoney.setText("0");
                    ToastUtil.showShortToast("网络错误");
                    if (PerformanceAppraisalActivity.this.mPage > 1) {
                        PerformanceAppraisalActivity.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagerRewardListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A transport failure switches the loading view to error even when a later page
                // failed.
                if (PerformanceAppraisalActivity.this.mPage > 1) {
                    PerformanceAppraisalActivity.this.mPage--;
                }
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.tv_toolbar_right, R.id.toolbar_back, R.id.iv_search, R.id.tv_select_month})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_toolbar_right:
                IntentUtil.startActivityWithoutParam(view, LowerLevelRewardActivity.class);
                break;
            case R.id.iv_search:
                IntentUtil.startActivityWithoutParam(view, PerformanceAppraisalScreenActivity.class);
                break;
            case R.id.tv_select_month:
                selectDay();
                break;
        }
    }

    //选择日期
    private void selectDay() {
        // Picker flags are in year, month, day, hour, minute, second order, so only the year and
        // month columns are shown.
        boolean[] booleans = new boolean[]{true, true, false, false, false, false};
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The field is set before the request because getManagerRewardData is called with
                // the field values. The picked day and time are not used.
                PerformanceAppraisalActivity.this.month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", date);
                tvSelectMonth.setText(PerformanceAppraisalActivity.this.month);
                tvMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date));
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                // The list is cleared without notifying the adapter; the old rows remain in the
                // adapter until the reply calls setNewData.
                if (!ListUtil.isEmpty(alarmHandleRecordList)) {
                    alarmHandleRecordList.clear();
                }
                mPage = 1;
                getManagerRewardData(month, mPage, pageSize);
            }
        })
                .setType(booleans)
                .build()
                .show();
    }
}
