/*
 * Shows a paged list of the month's reward entries for subordinates, along with the month's total
 * amount, and lets the user pick another month. The list is fetched with the token and company id
 * read from SpUtils. create builds the list with a header row, selects the current month, shows
 * loading and requests page 1, then wires pull-to-refresh, load-more, and retry from the error and
 * empty states. Every restart path (refresh, month pick, retry) clears the shared list, resets
 * mPage to 1 and bumps requestSeq, so replies to earlier requests are ignored. Each callback
 * appends the rows it receives and hands the same list back to the adapter.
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

//下级考核
//LowerLevelRewardActivity 下级考核   ManagerRewardListAdapter  下级考核列表适配器   ManagerRewardListBean 下级考核列表实体类
public class LowerLevelRewardActivity extends BaseActivity {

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
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    /**
     * Read from SpUtils in create and sent with every list request.
     */
    private String companyId;
    private String token;
    private ManagerRewardListAdapter managerRewardListAdapter;
    /**
     * One-based page index. Load-more raises it before the request, and an empty or failed later
     * page steps it back.
     */
    private int mPage = 1;
    /**
     * This same list instance is given to the adapter and passed again to setNewData, so clearing
     * or appending here changes what the adapter shows.
     */
    private List<ManagerRewardListBean.ContentBean.ChildBean> alarmHandleRecordList = new ArrayList<>();
    /**
     * The selected month, in the "yyyy年MM月" format. It is shown in tvSelectMonth and sent as the
     * month parameter of every request, including refresh, load-more and retry.
     */
    private String month;
    private int pageSize = 30;
    /**
     * Counts first-page requests; a callback runs only if its captured value still equals this
     * one.
     */
    private int requestSeq;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_performance_appraisal;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("下级考核");
        tvToolbarRight.setVisibility(View.GONE);
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelfPunish.setLayoutManager(layoutManager);
        managerRewardListAdapter = new ManagerRewardListAdapter(alarmHandleRecordList);
        rvSelfPunish.setAdapter(managerRewardListAdapter);
        //适配器头部
        View headView = View.inflate(this, R.layout.manager_reward_head_view, null);
        TextView tvPunishCleaner = (TextView) headView.findViewById(R.id.tv_punish_cleaner);
        tvPunishCleaner.setText("被处罚保洁员");
        managerRewardListAdapter.addHeaderView(headView);

         // The same formatted string is both displayed and sent to the server, so the display
         // pattern is also the request format.
         month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", new Date());
        tvSelectMonth.setText(month);
        tvMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date()));
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getManagerRewardData( month, mPage, pageSize);
        initRefresh();
        // Both retry handlers restart from page 1 with an empty list, so an earlier failure cannot
        // leave partial pages behind.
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
        }).setOnEmptyClickListener(new View.OnClickListener() {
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

    /**
     * 刷新
     */
    private void initRefresh() {
        refreshSelf.setRefreshHeader(new WaterDropHeader(this));
        refreshSelf.setRefreshFooter(new ClassicsFooter(this));
        refreshSelf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once instead of
                // showing old rows until the reply arrives.
                if (!ListUtil.isEmpty(alarmHandleRecordList)) {
                    alarmHandleRecordList.clear();
                    managerRewardListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getManagerRewardData(month,mPage, pageSize);
                // The refresh animation is closed after a fixed 2000 ms delay, whether or not the
                // reply has arrived by then.
                refreshSelf.finishRefresh(2000);
            }
        });
        refreshSelf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; the callback undoes this if the page comes back
                // empty or fails.
                mPage++;
                getManagerRewardData(month,mPage, pageSize);
                refreshSelf.finishLoadMore(2000);
            }
        });
    }


    /**
     * 考核列表
     */
    private void getManagerRewardData(String month, int page, int pageSize) {
        // A page-1 request starts a new generation, while later pages reuse the current one. For
        // example, if page 2 is in flight (seq 3) and the user picks a new month (seq becomes 4),
        // the page 2 reply is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetBJYMonthRewardList(token, companyId, month, page, pageSize, new Callback<ManagerRewardListBean>() {
            @Override
            public void onResponse(Call<ManagerRewardListBean> call, Response<ManagerRewardListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        ManagerRewardListBean.ContentBean child = response.body().getContent();
                        // A non-empty page is appended and updates the total. allAmount is taken
                        // from each page, so the last page received sets the amount shown.
                        if (child != null && !ListUtil.isEmpty(child.getList())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            tvMoney.setText(child.getAllAmount());
                            alarmHandleRecordList.addAll(child.getList());
                        } else {

                            // This tests the field mPage, not the page argument. After load-more
                            // raised mPage from 2 to 3, an empty page 3 sets it back to 2. Only
                            // when mPage is 1 does the screen switch to the empty state with a
                            // total of "0".
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                tvMoney.setText("0");
                            }
                        }
                        if (managerRewardListAdapter != null) {
                            managerRewardListAdapter.setNewData(alarmHandleRecordList);
                        }
                    } else {
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        tvMoney.setText("0");
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (page > 1) {
                            mPage = page - 1;
                        }
                    }
                } else {
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    tvMoney.setText("0");
                    ToastUtil.showShortToast("网络错误");
                    if (page > 1) {
                        mPage = page - 1;
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagerRewardListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // Unlike the other failure branches, a transport failure shows the error state
                // even while loading later pages.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (page > 1) {
                    mPage = page - 1;
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_select_month,R.id.iv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_select_month:
                selectDay();
                break;
            case R.id.iv_search:
                IntentUtil.startActivityWithoutParam(view, LowerLevelRewardScreenActivity.class);
                break;
        }
    }

    /**
     * Opens a year-and-month picker. The choice updates both month labels, clears the list and
     * reloads from page 1, which also starts a new request generation.
     */
    private void selectDay() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", date);
                tvSelectMonth.setText(month);
                tvMonth.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date));
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                if (!ListUtil.isEmpty(alarmHandleRecordList)) {
                    alarmHandleRecordList.clear();
                }
                mPage = 1;
                getManagerRewardData( month, 1, pageSize);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .show();
    }
}
