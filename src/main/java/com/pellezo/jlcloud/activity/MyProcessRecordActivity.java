/*
 * Shows the user's handling records for one chosen day: monthly counts, a day summary and a paged
 * list of events. selectDate is the single source of the date; formatDate turns it into the header
 * texts and endDay, which getMyReportRecordData sends with the stored token and company id. create
 * fetches page 1 first. Later, the date arrows, the picker, a RefreshEventBean, pull-to-refresh
 * and the loading layout's retry clicks all reset mPage to 1, clear myEventList and fetch page 1,
 * while load-more raises mPage and appends. myEventList is the same list the adapter shows, so a
 * row click indexes it directly to open MyReportDetailActivity.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyReportAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的处理记录
 */
public class MyProcessRecordActivity extends BaseActivity {



  @BindView(R.id.toolbar_back)
  ImageView toolbarBack;
  @BindView(R.id.toolbar_divider)
  View toolbarDivider;
  @BindView(R.id.toolbar_holder)
  RelativeLayout toolbarHolder;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_day_before)
  TextView tvDayBefore;
  @BindView(R.id.tv_select_day)
  TextView tvSelectDay;
  @BindView(R.id.tv_day_after)
  TextView tvDayAfter;
  @BindView(R.id.rv_my_report)
  RecyclerView rvMyReport;
  @BindView(R.id.my_report_refresh)
  SmartRefreshLayout myReportRefresh;
  @BindView(R.id.loading_layout)
  LoadingLayout loadingLayout;
  @BindView(R.id.tv_month)
  TextView tvMonth;
  @BindView(R.id.tv_month_total_event_count)
  TextView tvMonthTotalEventCount;
  @BindView(R.id.tv_month_over_time_count)
  TextView tvMonthOverTimeCount;
  @BindView(R.id.tv_month_rectify_count)
  TextView tvMonthRectifyCount;
  @BindView(R.id.tv_month_rectify_again_count)
  TextView tvMonthRectifyAgainCount;
  @BindView(R.id.tv_title_date)
  TextView tvTitleDate;
  @BindView(R.id.tv_day_total_count)
  TextView tvDayTotalCount;
  @BindView(R.id.tv_day_overtime_count)
  TextView tvDayOvertimeCount;
  @BindView(R.id.tv_day_change_count)
  TextView tvDayChangeCount;
  @BindView(R.id.tv_day_rechange_count)
  TextView tvDayRechangeCount;
  @BindView(R.id.ll_day_title)
  LinearLayout llDayTitle;

  /**
   * Reused only for day arithmetic; it is set to selectDate before each add, so its own time never
   * carries over between clicks.
   */
  private Calendar calendar;
  /**
   * The day being viewed; starts as now and changes only through the arrow buttons or the picker,
   * each followed by formatDate.
   */
  private Date selectDate;

  /**
   * companyId and token are read once in create from SpUtils and sent unchanged with every list
   * request.
   */
  private String companyId;
  private String token;
  private String TAG = "MyProcessRecordActivity ";
  private String selectDay = "";//选择一天的的日期
  private String selectMonth = "";//选择月份的日期

  private MyReportAdapter myReportAdapter;
  private List<EventInfoListBean.ContentBean.EventInfoBean> myEventList = new ArrayList<>();


  /**
   * The selected day as a yyyy-MM-dd string, the only date the list request carries; empty until
   * formatDate first runs.
   */
  private String endDay = "";
  /**
   * 1-based page of the latest request; load-more raises it first, and a reply for that page that
   * is empty or fails lowers it again, so the same page is asked for on the next pull.
   */
  private int mPage = 1;
  private int pageSize = 10;
  /**
   * Bumped whenever a fetch restarts from page 1; replies carrying an older value are ignored.
   */
  private int requestSeq = 0;

  @Override
  protected int getContentView() {
    return R.layout.activity_my_report;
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

    toolbarBack.setImageResource(R.mipmap.ic_white_return);
    toolbarDivider.setVisibility(View.GONE);
    toolbarHolder.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
    toolbarTitle.setText("我的处理记录");
    toolbarTitle.setTextColor(getResources().getColor(R.color.white));
    calendar = Calendar.getInstance();
    selectDate = new Date();
    SpUtils spUtils = new SpUtils(this);
    companyId = spUtils.getString("COMPANY_ID");
    token = spUtils.getString("TOKEN");

    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    rvMyReport.setLayoutManager(manager);
    myReportAdapter = new MyReportAdapter(myEventList, this);
    rvMyReport.setAdapter(myReportAdapter);

    // Must run before the first fetch, or the request would carry the empty endDay.
    formatDate();


    if (loadingLayout != null) {
      loadingLayout.showLoading();
    }

    getMyReportRecordData(mPage, pageSize);

    initRefresh();

    // Retry from the error or the empty view restarts at page 1 with an emptied list, so old rows
    // never mix with the new reply.
    loadingLayout.setOnErrorClickListener(v -> {
      if (loadingLayout != null) {
        loadingLayout.showLoading();
        mPage = 1;
        myEventList.clear();
        myReportAdapter.notifyDataSetChanged();
        getMyReportRecordData(mPage, pageSize);
      }
    }).setOnEmptyClickListener(v -> {
      if (loadingLayout != null) {
        mPage = 1;
        loadingLayout.showLoading();
        myEventList.clear();
        myReportAdapter.notifyDataSetChanged();
        getMyReportRecordData(mPage, pageSize);
      }
    });

    myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes myEventList directly, which holds because the adapter was built on that
        // same list.
        String EventID = myEventList.get(position).getId();


        Intent intent = new Intent(MyProcessRecordActivity.this, MyReportDetailActivity.class);
        intent.putExtra("Id", EventID);
        intent.putExtra("from_type", 1);

        startActivity(intent);

      }
    });


  }


  private void initRefresh() {
    myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
    myReportRefresh.setRefreshFooter(new ClassicsFooter(this));
    myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Clears before fetching so the page-1 reply replaces rather than appends; mPage is reset
        // even when the list is already empty.
        if (!ListUtil.isEmpty(myEventList)) {
          myEventList.clear();
          myReportAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getMyReportRecordData(mPage, pageSize);
        // Closes the header after a fixed 2000 ms whether or not the reply has arrived; the list
        // itself changes only when the reply comes.
        myReportRefresh.finishRefresh(2000);

      }
    });

    myReportRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before fetching; if that page comes back empty or fails, the reply handler
        // steps it back. Example: mPage 3 becomes 4, an empty reply returns it to 3, so the next
        // pull asks for page 4 again.
        mPage++;
        getMyReportRecordData(mPage, pageSize);
        myReportRefresh.finishLoadMore(2000);

      }
    });

  }


  /**
   * 获取我的处理记录的列表
   *
   * @param currentPage
   * @param pageSize
   */
  private void getMyReportRecordData(int currentPage, int pageSize) {
    // Only page-1 requests start a new sequence, so a restart makes every earlier reply stale,
    // including a pending load-more. Example: requestSeq is 3, page 2 goes out with seq 3, the day
    // then changes and bumps it to 4, and the page-2 reply is dropped.
    if (currentPage == 1) {
      requestSeq++;
    }
    final int seq = requestSeq;
    NetWork.newInstance().GetMyHandelHistoryList(token, companyId, endDay, currentPage, pageSize, new Callback<EventInfoListBean>() {
      @Override
      public void onResponse(Call<EventInfoListBean> call, Response<EventInfoListBean> response) {
        if (seq != requestSeq) {
          return;
        }
        // Success needs HTTP 200, a body, result true and code "0". Any other reply shows the
        // empty state (a failed later page keeps its rows) and zeroes the monthly counts; a
        // transport failure shows the error state instead.
        if (response.code() == 200 && response.body() != null) {
          if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

            if (response.body().getContent() != null) {
              // Monthly counts are shown whenever content exists, even when the day's list is
              // empty.
              setMonthData(response.body().getContent());
              if (!ListUtil.isEmpty(response.body().getContent().getList())) {
                if(loadingLayout!=null){
                  loadingLayout.showContent();
                }
                llDayTitle.setVisibility(View.VISIBLE);
                setDayData(response.body().getContent());
                // Rows are appended; earlier pages stay because only a restart clears the list.
                myEventList.addAll(response.body().getContent().getList());
              } else {
                // An empty list while mPage is above 1 only steps mPage back and keeps the
                // existing rows; with mPage at 1 it shows the empty state and hides the day
                // summary.
                if (mPage - 1 != 0) {
                  mPage = mPage - 1;
                } else {
                  if (loadingLayout != null) {
                    loadingLayout.showEmpty();
                  }
                  llDayTitle.setVisibility(View.GONE);

                }
              }
            }

          if(myReportAdapter!=null){
            // Runs on every successful result, even with no content, handing the adapter the same
            // list object it was built on.
            myReportAdapter.setNewData(myEventList);
          }


          } else {

            if (currentPage == 1 && loadingLayout != null) {
              loadingLayout.showEmpty();
            }
            llDayTitle.setVisibility(View.GONE);
            tvMonthTotalEventCount.setText("0");
            tvMonthOverTimeCount.setText("0");
            tvMonthRectifyCount.setText("0");
            tvMonthRectifyAgainCount.setText("0");
            ToastUtil.showShortToast(response.body().getMsg());
            // Steps back only while mPage still equals this request's page, so one failure never
            // undoes a newer advance. Example: page 2 fails while mPage is 2, so mPage becomes 1.
            if (currentPage > 1 && mPage == currentPage) {
              mPage--;
            }


          }

        } else {
          if (currentPage == 1 && loadingLayout != null) {
            loadingLayout.showEmpty();
          }
          llDayTitle.setVisibility(View.GONE);
          tvMonthTotalEventCount.setText("0");
          tvMonthOverTimeCount.setText("0");
          tvMonthRectifyCount.setText("0");
          tvMonthRectifyAgainCount.setText("0");
          ToastUtil.showShortToast("网络错误");
          if (currentPage > 1 && mPage == currentPage) {
            mPage--;
          }

        }


      }

      @Override
      public void onFailure(Call<EventInfoListBean> call, Throwable t) {
        if (seq != requestSeq) {
          return;
        }
        // A failed later page keeps the rows and totals shown and is asked for again on the next
        // pull.
        if (currentPage > 1) {
          if (mPage == currentPage) {
            mPage--;
          }
          ToastUtil.showShortToast("网络错误");
          return;
        }
        // Only a page-1 failure reaches here; the error view replaces the list and the monthly
        // counts are zeroed.
        if (loadingLayout != null) {
          loadingLayout.showError();
        }
        llDayTitle.setVisibility(View.GONE);
        tvMonthTotalEventCount.setText("0");
        tvMonthOverTimeCount.setText("0");
        tvMonthRectifyCount.setText("0");
        tvMonthRectifyAgainCount.setText("0");
        ToastUtil.showShortToast("网络错误");



      }
    });

  }


  private void setMonthData(EventInfoListBean.ContentBean content) {
    // Each count is written as a plain number; content must be non-null, which the caller checks
    // before calling.
    tvMonthTotalEventCount.setText(String.valueOf(content.getMonCount()));
    tvMonthOverTimeCount.setText(String.valueOf(content.getMonOverTimeCount()));
    tvMonthRectifyCount.setText(String.valueOf(content.getMonChangeCount()));
    tvMonthRectifyAgainCount.setText(String.valueOf(content.getMonReChangeCount()));
  }

  private void setDayData(EventInfoListBean.ContentBean content) {
    // Reformats dayTime from yyyy-MM-dd HH:mm:ss to the month-day-weekday pattern; if parsing
    // fails the previous title stays and only a log line is written, while the four day counts
    // below are still set.
    String dayTime = content.getDayTime();

    try {
      Date time = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", dayTime);
      String date = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", time);
      tvTitleDate.setText(date);
    } catch (ParseException e) {
      Log.e(TAG, "格式化日期错误");
    }
    tvDayTotalCount.setText("总: " + content.getDayCount() + "件");
    tvDayOvertimeCount.setText("超时: " + content.getDayOverTimeCount() + "件");
    tvDayChangeCount.setText("整改: " + content.getDayChangeCount() + "件");
    tvDayRechangeCount.setText("二次整改: " + content.getDayReChangeCount() + "件");

  }


  @OnClick({R.id.tv_day_after, R.id.ll_select_day, R.id.toolbar_back, R.id.tv_day_before})
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.toolbar_back:
        ActivityManager.getInstance().finish(MyProcessRecordActivity.this);
        break;
      case R.id.ll_select_day:
        selectDay();
        break;
      // Each arrow shifts selectDate by one calendar day, with Calendar rolling over month and
      // year ends; formatDate must come before refreshData so the fetch uses the new endDay.
      case R.id.tv_day_before:
        calendar.setTime(selectDate);
        calendar.add(Calendar.DATE, -1);
        selectDate = calendar.getTime();
        formatDate();
        refreshData();
        break;
      case R.id.tv_day_after:
        calendar.setTime(selectDate);
        calendar.add(Calendar.DATE, 1);
        selectDate = calendar.getTime();
        formatDate();
        refreshData();
        break;
      default:
        break;
    }
  }

  /**
   * Shared restart for date changes and RefreshEventBean: loading view, page 1, emptied list, then
   * the fetch, which bumps requestSeq and so drops replies for the previous day.
   */
  private void refreshData() {
    if (loadingLayout != null) {
      loadingLayout.showLoading();
    }
    mPage=1;
    if(!ListUtil.isEmpty(myEventList)){
      myEventList.clear();
      if(myReportAdapter!=null){
        myReportAdapter.notifyDataSetChanged();
      }

    }
    getMyReportRecordData(mPage, pageSize);
  }

  @Override
  public void onEvent(Object event) {
    super.onEvent(event);
    // Any other event type gets only the base handling above.
    if (event instanceof RefreshEventBean) {
      refreshData();

    }
  }

  private void selectDay() {
    // The flag array enables only the year, month and day columns; the chosen Date replaces
    // selectDate, then the same formatDate-then-refreshData order as the arrows applies.
    TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        selectDate = date;
        formatDate();
        refreshData();
      }
    }).setType(new boolean[]{true, true, true, false, false, false})
        .build();
    pickerView.show();
  }

  /**
   * Derives all date text from selectDate: the day label, the month header and endDay for the
   * request; call it after every change to selectDate, or the list will be fetched for the old
   * day.
   */
  private void formatDate() {
    selectDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", selectDate);
    selectMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", selectDate);

    tvSelectDay.setText(selectDay);
    tvMonth.setText(selectMonth);
    endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", selectDate);
  }
}
