/*
 * Lists inspection records for one chosen day, fetched page by page from
 * NetWork.GetUserInspectionList. The records appear in a RecyclerView under a header, inside a
 * pull-to-refresh layout with a LoadingLayout for the loading, empty and error states. The
 * previous-day and next-day buttons and the date picker change selectDate, then call formatDate()
 * and refreshData() in that order. mPage tracks paging, while requestSeq and the day-label check
 * drop replies to requests that have been replaced.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.PostStationInspectionAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.PostStationInspectionBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostStationInspectionActivity extends BaseActivity {

    @BindView(R.id.rv_my_report)
    RecyclerView rvMyReport;
    @BindView(R.id.my_report_refresh)
    SmartRefreshLayout myReportRefresh;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;

    private PostStationInspectionAdapter postStationInspectionAdapter;
    /**
     * The display string, e.g. "03月05日" plus the weekday name. The request sends selectDate as
     * yyyy-MM-dd, and this string only tells which day a reply was asked for.
     */
    private String selectDay = ""; //格式化后的所选日期  MM月dd日 E
    private String companyId;
    private String token;
    /**
     * A single list shared with the adapter: pages are appended to it, and a refresh or a day
     * change clears it in place instead of replacing it.
     */
    private List<PostStationInspectionBean.ContentBean> alarmHandleRecordList = new ArrayList<>();
    /**
     * The last page requested; it moves forward on load-more and back when a later page comes back
     * empty or is refused.
     */
    private int mPage = 1; //起始页,仅为第一页
    private int pageSize = 30;
    /**
     * Counts page-1 requests; only a reply that carries the latest count is applied.
     */
    private int requestSeq;
    private Calendar calendar;
    private Date selectDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_post_station_inspection;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected void create(Bundle bundle) {
        toolbarBack.setImageResource(R.mipmap.ic_white_return);
        toolbarDivider.setVisibility(View.GONE);
        toolbarHolder.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
        toolbarTitle.setText("驿站巡查");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));

        calendar = Calendar.getInstance();
        selectDate = new Date();

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL); //设置线性布局
        rvMyReport.setLayoutManager(linearLayoutManager);

        postStationInspectionAdapter = new PostStationInspectionAdapter(alarmHandleRecordList, this);
        rvMyReport.setAdapter(postStationInspectionAdapter);

        View headView = View.inflate(this, R.layout.post_station_inspection_head_view, null);
        postStationInspectionAdapter.addHeaderView(headView);

        // Fills the day label, which replies are matched against, before the first request.
        formatDate();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first load is page 1, so it takes a new request number.
        getManagerRewardData(this.selectDay, this.mPage, this.pageSize);

        initRefresh();

        // Both retry taps reuse the current mPage without clearing the list, so after a load-more
        // failure that same page is asked for again.
        loadingLayout
                .setOnErrorClickListener(
                        v -> {
                            if (loadingLayout != null) {
                                loadingLayout.showLoading();
                                getManagerRewardData(this.selectDay, this.mPage, this.pageSize);
                            }
                        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getManagerRewardData(this.selectDay, this.mPage, this.pageSize);
            }
        });
    }

    private void initRefresh() {
        myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
        myReportRefresh.setRefreshFooter(new ClassicsFooter(this));
        myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(alarmHandleRecordList)) {
                    alarmHandleRecordList.clear();
                    if (postStationInspectionAdapter != null) {
                        postStationInspectionAdapter.notifyDataSetChanged();
                    }
                }
                // Setting mPage to 1 gives the request a new sequence number, so replies to every
                // earlier request are dropped.
                mPage = 1;
                getManagerRewardData(selectDay, mPage, pageSize);
                // Ends the header animation after a fixed two-second delay, whether or not the
                // reply has arrived.
                myReportRefresh.finishRefresh(2000);
            }
        });
        myReportRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the reply arrives; the reply handler steps it back
                // if that page turns out empty or is refused.
                mPage++;
                // A later page reuses the current request number, so any refresh started before it
                // replies makes it stale.
                getManagerRewardData(selectDay, mPage, pageSize);

                myReportRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The server date is taken from selectDate at call time; day is the label that matched it
     * then, and it is checked against selectDay again when the reply arrives.
     */
    private void getManagerRewardData(String day, int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetUserInspectionList(token, companyId, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", selectDate), page, size, new Callback<PostStationInspectionBean>() {
            @Override
            public void onResponse(Call<PostStationInspectionBean> call, Response<PostStationInspectionBean> response) {
                if (seq != requestSeq) return;
                // Also drops a reply whose day no longer matches, such as one for the previous day
                // after the user has stepped forward.
                if (!TextUtils.equals(day, selectDay)) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and code "0"; if either fails, the reply
                    // goes to the message branch.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Appends, so page 1 depends on whoever started it having cleared the
                            // list.
                            alarmHandleRecordList.addAll(response.body().getContent());
                        } else {//没有数据设置回滚
                            // An empty later page undoes the load-more increment: with mPage 3,
                            // nothing returned sets it back to 2, so the next load-more asks for
                            // page 3 again. An empty first page shows the empty view instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }

                            }
                        }

                        // The same list is handed back, so the adapter redraws in both the append
                        // case and the empty case.
                        if (postStationInspectionAdapter != null) {
                            postStationInspectionAdapter.setNewData(alarmHandleRecordList);
                        }
                    } else {
                        // A server-side failure shows its message, and on page 1 the empty view;
                        // a refused later page steps mPage back.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        } else if (page > 1 && mPage == page) {
                            // The mPage == page check leaves the counter alone if another
                            // load-more has already moved it on.
                            mPage--;
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 reply shows the empty view only on page 1 and leaves mPage
                    // unchanged.
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<PostStationInspectionBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (!TextUtils.equals(day, selectDay)) {
                    return;
                }
                // A transport failure shows the error view on any page, and that view offers the
                // retry set up in create().
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_day_before, R.id.tv_day_after, R.id.ll_select_day})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_day_before:
                // Starting from selectDate keeps the step relative to the day on screen, including
                // a day picked with the date picker.
                calendar.setTime(selectDate);
                // DATE and DAY_OF_MONTH are the same Calendar field, so both buttons move exactly
                // one day and roll over month ends, e.g. 1 March becomes 28 or 29 February.
                calendar.add(calendar.DATE, -1); //把日期往前减少一天，若想把日期向后推一天则将负数改为正数
                selectDate = calendar.getTime();
                // formatDate must come first, because refreshData passes the new label as the day
                // that its reply must match.
                formatDate();
                refreshData();
                break;
            case R.id.tv_day_after:
                calendar.setTime(selectDate);
                // The same field as the previous case with +1; e.g. 31 December becomes 1 January
                // of the next year.
                calendar.add(Calendar.DAY_OF_MONTH, 1);// 把日期往后推一天
                selectDate = calendar.getTime();
                formatDate();
                refreshData();
                break;
            case R.id.ll_select_day:
                selectDay();
                break;
            default:
                break;
        }
    }

    /**
     * Starts a clean page-1 load for the current day: shows loading, empties the shared list in
     * place, redraws, then requests page 1 under a new sequence number.
     */
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        if (!ListUtil.isEmpty(alarmHandleRecordList)) {
            alarmHandleRecordList.clear();
            if (postStationInspectionAdapter != null) {
                postStationInspectionAdapter.notifyDataSetChanged();
            }
        }

        mPage = 1; //起始页,仅为第一页
        getManagerRewardData(this.selectDay, this.mPage, this.pageSize);
    }

    private void selectDay() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any time of day from the picker stays in selectDate, but only the date reaches
                // the label and the request.
                selectDate = date;
                formatDate();
                refreshData();
            }
        });
        // Shows only the year, month and day columns and hides the time columns.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    /**
     * Sets the stored label and the visible text together, so replies are checked against exactly
     * what the screen shows.
     */
    private void formatDate() {
        selectDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", selectDate);
        tvSelectDay.setText(selectDay);
    }
}
