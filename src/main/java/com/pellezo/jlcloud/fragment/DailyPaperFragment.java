/*
 * Shows one user's work reports for a chosen year and month in a pull-to-refresh list. viewCreated
 * reads the day, user id and name from the arguments and takes company id and token from SpUtils.
 * It derives year and month from the day, and the month picker can overwrite them later. Every
 * reload goes through refreshData, which shows the loading state and sends one request; it runs
 * when the page becomes visible, on pull-down, on a tap on the error or empty state, and after a
 * month is picked. The response callback refills dailyPaperList, which the adapter also holds, and
 * switches LoadingLayout between content, empty and error.
 */
package com.pellezo.jlcloud.fragment;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperFragmentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPaperFragment extends BaseFragment {


    /**
     * Bundle keys written by newInstance and read back in viewCreated; both sides must use the
     * same constant for each value.
     */
    private static final String SEARCH_DAY = "searchDay";
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";

    private String searchDay;
    private String userId;
    private String userName;
    private String companyId;
    private String token;
    /**
     * The same list instance is given to the adapter at creation and passed to setNewData after
     * each successful load; getDailyPaperData clears it on every response before checking the
     * response status.
     */
    private List<DailyPaperBean.ContentBean> dailyPaperList = new ArrayList<>();
    private DailyPaperFragmentAdapter dailyPaperFragmentAdapter;
    /**
     * Request parameters: a four-digit year and a two-digit, zero-padded month. They are first
     * derived from searchDay and replaced whenever a month is picked.
     */
    private String year;
    private String month;
    @BindView(R.id.work_mag_rv)
    RecyclerView workMagRv;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    private String TAG = "DailyPaperFragment ";

    /**
     * Stores the arguments in the fragment's Bundle, where viewCreated reads them back without a
     * null check, so the fragment expects to be created through this method.
     */
    public static DailyPaperFragment newInstance(String searchDay, String userId, String userName) {
        DailyPaperFragment fragment = new DailyPaperFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_DAY, searchDay);
        args.putString(USER_ID, userId);
        args.putString(USER_NAME, userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_daily_paper;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    /**
     * Each time the base class reports the page as visible, the list for the current year and
     * month is loaded again.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        refreshData();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The string is the name of the NetWork request method used in getDailyPaperData; it is
        // passed to deleteCall when the page stops being visible.
        NetWork.newInstance().deleteCall("GetUserWorkReportByDate1");
    }

    @Override
    public void viewCreated(View rootView, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        searchDay = arguments.getString(SEARCH_DAY);
        userId = arguments.getString(USER_ID);
        userName = arguments.getString(USER_NAME);
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // Parses searchDay with the pattern yyyy-MM-dd and reformats it into year, month and the
        // label. On ParseException all three are left as they were, which is null on first
        // creation.
        try {
            Date searchDayDate = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", searchDay);
            year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", searchDayDate);
            month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", searchDayDate);
            tvYearMonth.setText(year+"年"+month+"月");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workMagRv.setLayoutManager(linearLayoutManager);
        dailyPaperFragmentAdapter = new DailyPaperFragmentAdapter(dailyPaperList);
        workMagRv.setAdapter(dailyPaperFragmentAdapter);
        // Tapping either the error or the empty state shows loading again and repeats the same
        // request as a pull-down.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Requests reports for companyId, token, userId, year and month. The reply can arrive after
     * unbind has set the view fields to null, so every view use in the callback is null-checked
     * first.
     */
    private void getDailyPaperData() {
        NetWork.newInstance().GetUserWorkReportByDate1(companyId,token, userId, year, month, new Callback<DailyPaperCommentListBean>() {
            @Override
            public void onResponse(Call<DailyPaperCommentListBean> call, Response<DailyPaperCommentListBean> response) {
                dailyPaperList.clear();
                if (workMagRefresh != null) {
                    // finishRefresh is called in both onResponse and onFailure, so the
                    // pull-to-refresh header stops whether the request succeeded, returned an
                    // error code or failed.
                    workMagRefresh.finishRefresh(true);
                }
                // A success needs HTTP 200, a body, isResult() true and code "0". A body with
                // other values shows the empty state plus the server's message; a missing body or
                // another status shows the empty state plus a fixed toast.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<DailyPaperBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Entries whose content object has a blank user name get the name
                            // passed to newInstance, so those rows still show an author.
                            for (int i = 0; i < content.size(); i++) {
                                DailyPaperBean.DailyPaperContent contentObj = content.get(i).getContentObj();
                                if (contentObj != null && TextUtils.isEmpty(contentObj.getUserName())) {
                                    contentObj.setUserName(userName);
                                }
                            }
                            dailyPaperList.addAll(content);
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (dailyPaperFragmentAdapter != null) {
                            dailyPaperFragmentAdapter.setNewData(dailyPaperList);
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

            // A transport failure shows the error state instead of the empty state; the error
            // state's click listener from viewCreated retries the request.
            @Override
            public void onFailure(Call<DailyPaperCommentListBean> call, Throwable t) {
                if (workMagRefresh != null) {
                    workMagRefresh.finishRefresh(true);
                }
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.ll_month})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_month) {
            selectMonth();
        }
    }

    /**
     * setType enables only the year and month columns of the picker. Picking a date replaces year
     * and month, rewrites the label and reloads the list for that month.
     */
    private void selectMonth() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
                month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
                tvYearMonth.setText(year+"年"+month+"月");
                refreshData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    /**
     * Single entry point for reloads: the loading state is shown before the request, and the
     * callback later replaces it with content, empty or error.
     */
    private void refreshData() {

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getDailyPaperData();
    }
    @Override
    public void create(Bundle savedInstanceState) {

    }
}
