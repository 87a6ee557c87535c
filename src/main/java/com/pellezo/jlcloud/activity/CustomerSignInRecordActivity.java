/*
 * Shows one day's customer visit sign-in records for the current user and company, and lets the
 * user step a day back or forward or pick a date. The selected date lives in selectDate.
 * formatDate derives both the on-screen label and the yyyy-MM-dd query string searchDay from it,
 * and every fetch reads searchDay. Each date change clears the shared record list before fetching,
 * because the response handler appends into that list and then hands it to the adapter. A
 * LoadingLayout shows loading, content, empty or error states, and tapping its error or empty view
 * retries the same day.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.CustomerSignInRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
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

public class CustomerSignInRecordActivity extends BaseActivity{
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.toolbar_holder)
    RelativeLayout toolbarHolder;
    @BindView(R.id.tv_select_day)
    TextView tvSelectDay;
    @BindView(R.id.rv_customer_record)
    RecyclerView rvCustomerRecord;
    @BindView(R.id.customer_record_refresh)
    SmartRefreshLayout customerRecordRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String TAG = getClass().getName();

    /**
     * Single list shared with the adapter and filled by appending response content, so it must be
     * emptied before another day is loaded or records of two days would mix.
     */
    private List<CustomerSignInRecordBean.ContentBean> customerSignInRecordList = new ArrayList<>();
    private CustomerSignInRecordAdapter customerSignInRecordAdapter;

    /**
     * token and companyId are read once in create and sent with every request.
     */
    private String token;
    private String companyId;
    private Calendar calendar;
    private Date selectDate;

    /**
     * selectDay is only the display label; searchDay is the request value and is also what late
     * responses are checked against.
     */
    private String selectDay = "";
    private String searchDay;

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_signin_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        toolbarTitle.setText("工作打卡记录");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarBack.setImageResource(R.mipmap.ic_white_return);
        toolbarDivider.setVisibility(View.GONE);
        toolbarHolder.setBackgroundColor(getResources().getColor(R.color.button_bg_color));

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");


        // formatDate must run before the first fetch, because searchDay is null until it does.
        calendar = Calendar.getInstance();
        selectDate = new Date();
        
        formatDate();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCustomerRecord.setLayoutManager(linearLayoutManager);

        customerSignInRecordAdapter = new CustomerSignInRecordAdapter(customerSignInRecordList,this);
        rvCustomerRecord.setAdapter(customerSignInRecordAdapter);


        if (loadingLayout!=null){
            loadingLayout.showLoading();
        }

        getCustomerSignInRecordData(searchDay);

        initRefresh();

        // Both retry paths reload the currently selected day, not today.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout!= null){
                    loadingLayout.showLoading();

                    getCustomerSignInRecordData(searchDay);
                }

            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout!= null){
                    loadingLayout.showLoading();

                    getCustomerSignInRecordData(searchDay);
                }

            }
        });
    }

    private void formatDate(){
        // The "E" pattern letter adds the weekday name in the device locale after the month and
        // day.
        selectDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 E", selectDate);
        tvSelectDay.setText(selectDay);

        // This yyyy-MM-dd string is the only date form sent to the server.
        searchDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", selectDate);
    }

    private void initRefresh() {
        //设置 Header 为 水滴样式 的类
        customerRecordRefresh.setRefreshHeader(new WaterDropHeader(this));
        //设置下拉监听
        customerRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //如果之前有数据，则先清掉以前的数据
                if (!ListUtil.isEmpty(customerSignInRecordList)){
                    customerSignInRecordList.clear();
                    customerSignInRecordAdapter.notifyDataSetChanged();
                }

                getCustomerSignInRecordData(searchDay);

                // Ends the header animation after a fixed 2000 ms, regardless of when the request
                // completes.
                customerRecordRefresh.finishRefresh(2000);
            }
        });

    }

    /**
     * The parameter shadows the selectDay field and holds the day this request was made for, which
     * the callback compares with the latest selection.
     */
    private void getCustomerSignInRecordData(String selectDay) {
        NetWork.newInstance().GetUserSignToVisitCustomerByDay(token, companyId, selectDay, new Callback<CustomerSignInRecordBean>() {
            @Override
            public void onResponse(Call<CustomerSignInRecordBean> call, Response<CustomerSignInRecordBean> response) {
                // Drops responses for a day the user has already left. For example, after two
                // quick taps on next day, the reply for the first day arrives while searchDay
                // already names the second, so it is ignored.
                if (!TextUtils.equals(selectDay, searchDay)) {
                    return;
                }
                // Three outcomes: HTTP 200 with a body and a success flag with code "0" shows the
                // data or the empty state; a body that reports failure shows empty plus the server
                // message; any other HTTP response shows empty plus a generic network error.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())){
                        if (response.body().getContent() != null &&!ListUtil.isEmpty(response.body().getContent())){
                            if (loadingLayout!= null){
                                loadingLayout.showContent();
                            }
                            // Appends rather than replaces, which is why callers clear the list
                            // first.
                            customerSignInRecordList.addAll(response.body().getContent());
                        }else {
                            if (loadingLayout!= null){
                                loadingLayout.showEmpty();
                            }
                        }

                        // Runs for empty results too, so the adapter is refreshed after a cleared
                        // list.
                        if (customerSignInRecordAdapter!= null)
                            customerSignInRecordAdapter.setNewData(customerSignInRecordList);
                    }else {
                        if (loadingLayout!= null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    if (loadingLayout!= null){
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CustomerSignInRecordBean> call, Throwable t) {
                if (loadingLayout!= null){
                    // Only transport failures reach the error state; its tap listener set in
                    // create retries.
                    loadingLayout.showError();
                }

                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @OnClick({R.id.toolbar_back, R.id.ll_select_day, R.id.tv_day_before, R.id.tv_day_after})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_select_day:
                selectDay();
                break;
            case R.id.tv_day_before:
                // Resets the calendar from selectDate first, since the calendar still holds the
                // time from the last step or pick.
                calendar.setTime(selectDate);
                // Calendar.add rolls over month and year, so stepping back from the first day of a
                // month gives the last day of the previous month.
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
        }
    }

    private void selectDay() {
        // The setType array shows year, month and day wheels and hides hours, minutes and seconds.
        // The chosen date then goes through the same format-and-reload path as the day buttons.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = date;
                formatDate();
                refreshData();


            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();

        timePickerView.show();
    }

    /**
     * Shows the loading state and clears the list without notifying the adapter; the adapter is
     * refreshed when a successful response calls setNewData.
     */
    private void refreshData() {
        if (loadingLayout!= null) {
            loadingLayout.showLoading();
        }

        //如果之前有数据，则先清掉以前的数据
        if (!ListUtil.isEmpty(customerSignInRecordList)){
            customerSignInRecordList.clear();
        }

        getCustomerSignInRecordData(searchDay);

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
