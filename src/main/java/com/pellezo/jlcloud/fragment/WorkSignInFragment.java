/*
 * Shows one user's records for a month from GetDakaList1, alongside three monthly counts from
 * GetSignUserByMonth. The month comes from the searchDay argument or from a year-month picker.
 * formatDate turns it into the state both requests read: searchYear and searchMonth for the
 * counts, and a startDay to endDay range for the list, with endDay capped at today. refreshData
 * clears the shown list and starts both requests. Each request shows and hides the loading
 * indicator on its own. Hiding the fragment asks NetWork to drop both calls by name.
 */
package com.pellezo.jlcloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pellezo.jlcloud.adapter.WorkSignManagementAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SignUserByMonthBean;
import com.pellezo.jlcloud.data.bean.WorkSignManagementBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkSignInFragment extends BaseFragment {
    private static final String SEARCH_DAY = "searchDay";
    private static final String USER_ID = "userId";
    private String searchDay;
    private String userId;
    /**
     * Year and month strings for the counts request, written only by formatDate.
     */
    private String searchYear, searchMonth;
    /**
     * Inclusive date range in yyyy-MM-dd for the list request. Both stay null if the argument date
     * fails to parse.
     */
    private String startDay, endDay;

    private String TAG = "WorkSignInFragment ";

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_visit_count)
    TextView tvVisitCount;
    @BindView(R.id.tv_not_visit_count)
    TextView tvNotVisitCount;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;

    private WorkSignManagementAdapter myReportAdapter;
    /**
     * Rows shown by the adapter; only successful list replies and refreshData modify it.
     */
    private List<WorkSignManagementBean.ContentBean> myReportScreenList = new ArrayList<>();

    private String companyId;
    private String token;

    public static WorkSignInFragment newInstance(String searchDay, String userId) {
        WorkSignInFragment fragment = new WorkSignInFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_DAY, searchDay);
        args.putString(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_work_sign_in;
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
        Bundle bundle = getArguments();
        // Requires arguments set through newInstance; onGetArguments is left empty.
        searchDay = bundle.getString(SEARCH_DAY);
        userId = bundle.getString(USER_ID);
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // A parse failure only prints the trace, so formatDate never runs and the month label and
        // all query fields stay null.
        Date date = null;
        try {
            date = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", searchDay);
            formatDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);

        // No request is made here; loading starts from onUserVisible.
        myReportAdapter = new WorkSignManagementAdapter(myReportScreenList, getActivity());
        rvPendingEvent.setAdapter(myReportAdapter);
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * Derives every query field from one date. startDay is the first of the month and endDay the
     * month's last day from getEndMonthDate. A past month therefore covers its whole range, while
     * the current month stops at today.
     */
    private void formatDate(Date date) {
        searchYear = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
        searchMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
        String month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
        tvMonth.setText(month);
        startDay = month + "-01";
        endDay = SimpleDateFormatUtils.getEndMonthDate(date);
        Log.e(TAG, "endDay: " + endDay);
        try {
            // The parsed endDay is midnight of that day, so it is later than now for the current
            // month, unless today is the last day, which leaves endDay unchanged anyway.
            if (SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", endDay).getTime() > new Date().getTime()) {
                endDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
                Log.e(TAG, "endDay: " + endDay);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads both the counts and the list each time BaseFragment reports the fragment as visible.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        refreshData();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Both names match the request methods used below, which is how NetWork identifies the
        // calls to drop.
        NetWork.newInstance().deleteCall("GetSignUserByMonth");
        NetWork.newInstance().deleteCall("GetDakaList1");
    }

    private void refreshData() {
        // Cleared before the request starts, and again when a successful list reply arrives.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        // The two requests are independent. Their replies can arrive in either order, and each
        // updates only its own views.
        getMyReportScreenData();
        getSignUserByMonth();
    }

    private void getSignUserByMonth() {
        // Both requests call showLoading, and each reply calls hideLoading on success and on
        // failure.
        showLoading("");
        NetWork.newInstance().GetSignUserByMonth(token,companyId,  searchYear, searchMonth, userId, new Callback<SignUserByMonthBean>() {
            @Override
            public void onResponse(Call<SignUserByMonthBean> call, Response<SignUserByMonthBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        SignUserByMonthBean.ContentBean signUserByMonth = response.body().getContent();
                        // A null content leaves the three count labels showing their previous
                        // values. A total of 12 is shown as 12次.
                        if (signUserByMonth != null) {
                            tvTotalCount.setText(signUserByMonth.getVisit_all_count()+"次");
                            tvVisitCount.setText("拜访打卡" + signUserByMonth.getVisit_count() + "次");
                            tvNotVisitCount.setText("非拜访打卡" + signUserByMonth.getNot_visit_count() + "次");
                        }
                    } else {
                        // A server refusal toasts the server's message and leaves the labels
                        // unchanged.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<SignUserByMonthBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getMyReportScreenData() {
        showLoading("");
        // startDay and endDay from formatDate bound the range, and userId limits it to one user.
        NetWork.newInstance().GetDakaList1(token,companyId, startDay, endDay, userId, "", new Callback<WorkSignManagementBean>() {
            @Override
            public void onResponse(Call<WorkSignManagementBean> call, Response<WorkSignManagementBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<WorkSignManagementBean.ContentBean> list = response.body().getContent();
                        myReportScreenList.clear();
                        // Null or empty content still reaches the adapter, so the list shows no
                        // rows instead of the old ones.
                        if (!ListUtil.isEmpty(list)) {
                            myReportScreenList.addAll(list);
                        }
                        if (myReportAdapter != null) {
                            myReportAdapter.setNewData(myReportScreenList);
                        }

                    } else {
                        // On a refusal or a bad status the list keeps whatever refreshData left,
                        // which is empty.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkSignManagementBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick(R.id.ll_month)
    public void onClick(View view) {
        // The id check guards against the handler being bound to more views later; only the month
        // row opens the picker now.
        if (view.getId() == R.id.ll_month) {
            selectMonth();
        }
    }

    private void selectMonth() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Cuts the picked date down to year and month, then parses the first of that month
                // so formatDate works from day one. If that parse fails, the picker's date is used
                // as it is.
                String month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
                try {
                    date = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", month + "-01");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                formatDate(date);
                // Reloads after formatDate, so both requests read the new month.
                refreshData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }
}
