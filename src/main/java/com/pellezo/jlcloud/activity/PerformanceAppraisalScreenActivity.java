/*
 * Shows a filter panel (person, start day, end day) and a paged reward list with a running total,
 * and switches between the two. create reads the company id and token from SpUtils, sets the end
 * day to today and requests page 1 at once. Confirm, pull-to-refresh and the loading layout's
 * retry all clear rewardScreenList, reset mPage to 1 and call getManagerRewardScreenData.
 * Load-more advances mPage first. The callback appends rows to the shared list, sets the total and
 * the loading state, and steps mPage back when a later page comes back empty or fails. headView,
 * personSearchType and requestRewardList are package-private, so a subclass can override them.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * 管理者绩效奖励筛选与列表
 */
public class PerformanceAppraisalScreenActivity extends BaseActivity {

    /**
     * Request code for the person picker; onActivityResult reads the picked person only when this
     * code comes back with RESULT_OK.
     */
    private static final int SELECT_MANAGER_RESULT = 0x67;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_my_report)
    RecyclerView rvMyReport;
    @BindView(R.id.my_report_refresh)
    SmartRefreshLayout myReportRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_manager_title)
    TextView tvManagerTitle;
    @BindView(R.id.ll_reward_screen)
    LinearLayout llRewardScreen;
    @BindView(R.id.tv_start_day_title)
    TextView tvStartDayTitle;
    @BindView(R.id.tv_split_title)
    TextView tvSplitTitle;
    @BindView(R.id.tv_end_day_title)
    TextView tvEndDayTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_reward_list)
    LinearLayout llRewardList;

    /**
     * Read once in create and sent with every list request.
     */
    private String token;
    private ManagerRewardListAdapter managerRewardListAdapter;
    private String companyId;
    /**
     * An empty startDay means no lower bound, and the header then shows only the end day; reset
     * puts startDay and zhuguanId back to empty.
     */
    private String startDay = "";
    private String endDay = "";
    private String zhuguanId = "";
    /**
     * A null startDate makes confirm skip the order check; endDate is set in create and in reset,
     * so it is non-null whenever it is compared.
     */
    private Date startDate = null;
    private Date endDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_manager_reward_screen;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Must run before the first request below, which sends companyId and token.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        toolbarTitle.setText("绩效管理");
        toolbarRight.setText("筛选");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        toolbarRight.setVisibility(View.INVISIBLE);
        llRewardList.setVisibility(View.GONE);
        llRewardScreen.setVisibility(View.VISIBLE);
        // Today is the default end, so the first load and the confirm check both have an end day.
        endDate = new Date();
        endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        tvEndTime.setText(endDay);
        tvEndDayTitle.setText(endDay);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyReport.setLayoutManager(linearLayoutManager);
        // The adapter is given rewardScreenList, and the callback later passes that same list to
        // setNewData.
        managerRewardListAdapter = new ManagerRewardListAdapter(rewardScreenList);
        rvMyReport.setAdapter(managerRewardListAdapter);
        View view = View.inflate(this, R.layout.manager_reward_head_view, null);
        // The header is inflated with no parent and passed through the headView hook before it is
        // attached.
        managerRewardListAdapter.addHeaderView(headView(view));
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // First load with the default filter: no person, no start day, end today.
        getManagerRewardScreenData(mPage, pageSize);
        initRefresh();
        // Retry from the error or empty state drops the loaded rows and reloads page 1 with the
        // current filters.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    rewardScreenList.clear();
                    mPage = 1;
                    getManagerRewardScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    rewardScreenList.clear();
                    mPage = 1;
                    getManagerRewardScreenData(mPage, pageSize);
                }
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    private void initRefresh() {
        myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
        myReportRefresh.setRefreshFooter(new ClassicsFooter(this));
        myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before page 1 is requested, so the reply replaces the old rows
                // instead of being appended to them.
                if (!ListUtil.isEmpty(rewardScreenList)) {
                    rewardScreenList.clear();
                    managerRewardListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getManagerRewardScreenData(mPage, pageSize);
                // The refresh animation ends after the fixed delay, whether or not the reply has
                // come back.
                myReportRefresh.finishRefresh(2000);
            }
        });
        myReportRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that page is empty or fails, the
                // callback steps it back, so the next load-more asks for the same page again; for
                // example 3 becomes 4 and then goes back to 3.
                mPage++;
                getManagerRewardScreenData(mPage, pageSize);
                myReportRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * mPage counts from 1; rewardScreenList holds every page loaded since the last reset to page
     * 1.
     */
    private int mPage = 1;
    private int pageSize = 30;
    /**
     * Raised on each page-1 request; later-page requests reuse the current value.
     */
    private int requestSeq;
    private List<ManagerRewardListBean.ContentBean.ChildBean> rewardScreenList = new ArrayList<>();

    /** The list header; LowerLevelRewardScreenActivity, which lists the cleaners' rewards, relabels it. */
    View headView(View head) {
        return head;
    }

    /** The search_type of the person picker: managers. */
    String personSearchType() {
        return "2";
    }

    /** The rewards of the picked manager (personId; empty for all). */
    void requestRewardList(String token, String companyId, String startDay, String endDay, String personId, int page, int size,
                           Callback<ManagerRewardListBean> callback) {
        NetWork.newInstance().GetSearchZGRewardList(token, companyId, startDay, endDay, personId, page, size, callback);
    }

    /**
     * The mPage parameter hides the field. The callback steps back the field, and reads the
     * requested page only to keep a later page's rows on a failed result.
     */
    private void getManagerRewardScreenData(int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        requestRewardList(token, companyId, startDay, endDay, zhuguanId, mPage, pageSize, new Callback<ManagerRewardListBean>() {
            @Override
            public void onResponse(Call<ManagerRewardListBean> call, Response<ManagerRewardListBean> response) {
                if (seq != requestSeq) return;
                // Success needs HTTP 200, a body, isResult true and code "0"; every other outcome
                // falls to the branches below.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ManagerRewardListBean.ContentBean content = response.body().getContent();
                        // Uses the field, not the requested page: if the field is 1, the empty
                        // view and a zero total are shown; if it is 3, it drops to 2 and the
                        // loaded rows stay.
                        if (content == null || ListUtil.isEmpty(content.getList())) {
                            // 非首页无数据时回退页码
                            if (PerformanceAppraisalScreenActivity.this.mPage - 1 != 0) {
                                PerformanceAppraisalScreenActivity.this.mPage--;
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
                            // The total is replaced on every page, while the rows are appended.
                            tvMoney.setText(content.getAllAmount());
                            rewardScreenList.addAll(content.getList());
                        }
                        // Runs on both the empty and the filled path, so the adapter always shows
                        // the shared list as it now stands.
                        if (managerRewardListAdapter != null) {
                            managerRewardListAdapter.setNewData(rewardScreenList);
                        }
                    } else {
                        // A rejected page 1 shows empty and a zero total; a rejected later page
                        // keeps the loaded rows and total and only shows the server's message.
                        if (mPage == 1) {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            tvMoney.setText("0");
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (PerformanceAppraisalScreenActivity.this.mPage > 1) {
                            PerformanceAppraisalScreenActivity.this.mPage--;
                        }
                    }
                } else {
                    // Non-200 or no body: the empty view shows only for page 1, but the total is
                    // set to 0 on any page.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    tvMoney.setText("0");
                    ToastUtil.showShortToast("网络错误");
                    if (PerformanceAppraisalScreenActivity.this.mPage > 1) {
                        PerformanceAppraisalScreenActivity.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagerRewardListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // The error view shows for a failure on any page; its click handler reloads
                    // from page 1.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (PerformanceAppraisalScreenActivity.this.mPage > 1) {
                    PerformanceAppraisalScreenActivity.this.mPage--;
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.tv_select_manager, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(PerformanceAppraisalScreenActivity.this);
                break;
            // Reopens the filter panel and keeps the current filters and rows.
            case R.id.toolbar_right:
                llRewardScreen.setVisibility(View.VISIBLE);
                llRewardList.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_select_manager:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_company_id", companyId);
                // The picker is given the company and the hook's search type, and replies through
                // onActivityResult.
                intent.putExtra("search_type", personSearchType());
                startActivityForResult(intent, SELECT_MANAGER_RESULT);
                break;
            case R.id.tv_start_time:
                // The picker shows only year, month and day. The Date is kept for the order check
                // and the yyyy-MM-dd string is sent to the server; the header picks up the start
                // day only on confirm.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        PerformanceAppraisalScreenActivity.this.startDate = date;
                        startDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        tvStartTime.setText(startDay);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build().show();
                break;

            case R.id.tv_end_time:
                // Unlike the start day, the end day also updates the list header at once.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        PerformanceAppraisalScreenActivity.this.endDate = date;
                        endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                        tvEndTime.setText(endDay);
                        tvEndDayTitle.setText(endDay);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build().show();
                break;

            // Restores the defaults without sending a request; the list reloads only on confirm.
            case R.id.btn_reset:
                tvManagerName.setText("全部");
                zhuguanId = "";
                startDate = null;
                tvStartTime.setText("开始时间");
                startDay = "";
                endDate = new Date();
                endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
                tvEndTime.setText(endDay);
                break;
            case R.id.btn_confirm:
                // Comparing the strings first lets the same calendar day pass even when the two
                // Dates carry different times, such as endDate from new Date() in create.
                if (startDate != null) {
                    if (!TextUtils.equals(startDay, endDay)) {
                        if (startDate.getTime() > endDate.getTime()) {
                            ToastUtil.showShortToast("开始时间不能大于结束时间");
                            return;
                        }
                    }
                }
                llRewardScreen.setVisibility(View.GONE);
                llRewardList.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                // With no start day the header reads as "until end day"; otherwise it shows start,
                // a separator, then end.
                if (TextUtils.isEmpty(startDay)) {
                    tvStartDayTitle.setVisibility(View.GONE);
                    tvSplitTitle.setText("截止");
                    tvEndDayTitle.setText(endDay);
                } else {
                    tvStartDayTitle.setVisibility(View.VISIBLE);
                    tvSplitTitle.setText("至");
                    tvStartDayTitle.setText(startDay);
                    tvEndDayTitle.setText(endDay);
                }
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                // Rows are cleared and the page reset before the request, so the new filter's page
                // 1 replaces the old results.
                if (!ListUtil.isEmpty(rewardScreenList)) {
                    rewardScreenList.clear();
                }
                mPage = 1;
                getManagerRewardScreenData(mPage, pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_MANAGER_RESULT) {
                // The picked id becomes the filter for the next confirm or refresh; picking alone
                // does not reload.
                zhuguanId = data.getStringExtra("use_person_id");
                tvManagerName.setText(data.getStringExtra("use_person_name"));
            }
        }
    }
}
