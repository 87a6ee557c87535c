/*
 * Shows one user's weekly-meeting key-task entries for a chosen month in a pull-to-refresh list,
 * inside a layout that switches between loading, content, empty and error states. The month first
 * comes from the searchDay argument, a yyyy-MM-dd string. A year-month picker can later replace it
 * with the first day of the picked month. Every reload goes through refreshData: becoming visible,
 * pulling down, tapping the error or empty view, or picking a month. refreshData shows the loading
 * state and starts one request, whose callback refills weeklyRecordList (the list given to the
 * adapter) and picks the layout state. Hiding the fragment asks NetWork to drop that request by
 * name.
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
import com.pellezo.jlcloud.adapter.WMFragmentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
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

public class WeeklyMeetingFragment extends BaseFragment {
    @BindView(R.id.work_mag_rv)
    RecyclerView workMagRv;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    /**
     * Argument keys that newInstance writes and viewCreated reads back; both sides must use the
     * same strings.
     */
    private static final String SEARCH_DAY = "searchDay";
    private static final String USER_ID = "userId";
    /**
     * Month being queried, as yyyy-MM-dd. It is set from the arguments, then rewritten to
     * year-month-01 by the picker, and sent as-is with the request.
     */
    private String searchDay;
    private String userId;

    /**
     * Rows shown by the adapter. Every response clears it, and only a successful reply with
     * non-empty content refills it.
     */
    private List<WeeklyMeetingKeyTaskListBean.ContentBean> weeklyRecordList = new ArrayList<>();
    private WMFragmentAdapter wmFragmentAdapter;

    private String companyId;
    private String token;
    /**
     * Text from the yyyy and MM patterns, used for the header label and to rebuild searchDay. Both
     * stay null if the argument date fails to parse.
     */
    private String year, month;

    /**
     * Puts both values into the argument bundle rather than fields, so they are still there when
     * Android re-creates the fragment.
     */
    public static WeeklyMeetingFragment newInstance(String searchDay, String userId) {
        WeeklyMeetingFragment fragment = new WeeklyMeetingFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_DAY, searchDay);
        args.putString(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weekly_meeting;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Requires arguments set through newInstance; the values are read here, not in
        // onGetArguments, which is left empty.
        Bundle bundle = getArguments();
        searchDay = bundle.getString(SEARCH_DAY);
        userId = bundle.getString(USER_ID);
        SpUtils spUtils = new SpUtils(getActivity());
        // Company id and token are read once from saved settings and passed with every request
        // this fragment makes.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        Date date = null;
        // If searchDay does not parse, the catch only prints the trace: the header stays blank and
        // year and month stay null until a month is picked. A value in May, for example, gives
        // month 05 and the label year年05月.
        try {
            date = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", searchDay);
            year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
            month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
            tvYearMonth.setText(year+"年"+month+"月");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        workMagRv.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that the response callback clears and refills.
        wmFragmentAdapter = new WMFragmentAdapter(weeklyRecordList);
        workMagRv.setAdapter(wmFragmentAdapter);

        // Both retry taps show the loading state and reload. The null check skips this once the
        // bound views have been cleared.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        });

        // No request is made here; the first load waits for onUserVisible.
        initRefresh();
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * A pull-down calls refreshData, which also switches the loading layout to its loading state.
     * The callback ends the pull animation through finishRefresh.
     */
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
     * Reloads each time BaseFragment reports the fragment as visible, so the current month is
     * fetched again on every return.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        refreshData();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The name matches the request method used in getWeekRecordData, which is how NetWork
        // identifies the call to drop.
        NetWork.newInstance().deleteCall("GetMonthKeyWorkWeekListByUserId");
    }

    private void getWeekRecordData() {
        NetWork.newInstance().GetMonthKeyWorkWeekListByUserId(token,companyId, searchDay, userId, new Callback<WeeklyMeetingKeyTaskListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
                // The list is cleared before the outcome is known, so a refusal or a bad status
                // also leaves it empty. Only the success branch hands it to the adapter.
                if (weeklyRecordList != null) {
                    weeklyRecordList.clear();
                }
                if (workMagRefresh != null) {
                    // The pull-down animation ends whatever the result, including when the load
                    // was not started by a pull.
                    workMagRefresh.finishRefresh(true);
                }
                // Success needs HTTP 200, a body, result true and code "0". Non-empty content
                // shows the rows; empty content shows the empty view.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            weeklyRecordList.addAll(response.body().getContent());
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (wmFragmentAdapter != null) {
                            wmFragmentAdapter.setNewData(weeklyRecordList);
                        }

                    } else {
                        // A server refusal shows the empty view and toasts the server's own
                        // message.
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 status or a missing body shows the empty view and a fixed
                    // network-error toast.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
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

    /**
     * The id check guards against the handler being bound to more views later; only the month row
     * opens the picker now.
     */
    @OnClick(R.id.ll_month)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_month) {
            selectMonth();
        }
    }

    /**
     * The setType flags enable only the year and month columns. The chosen date becomes
     * year-month-01: any day in March of year Y turns into Y-03-01 before reloading.
     */
    private void selectMonth() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
                month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
                tvYearMonth.setText(year+"年"+month+"月");
                searchDay = year+"-"+month+"-01";
                refreshData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    /**
     * Single entry point for every reload, so the loading state is always shown before the request
     * starts.
     */
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getWeekRecordData();
    }
}
