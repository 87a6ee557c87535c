/*
 * Shows one user's attendance for a month: four summary counts and a list of daily punch records.
 * viewCreated reads the search day and user id from the arguments and the token and company id
 * from SpUtils, then takes searchYear and searchMonth from the day. Each time the fragment becomes
 * visible, or the user picks a month in the year-month picker, refreshData clears the list and
 * sends two requests through NetWork. Each reply is dropped if the year or month has changed since
 * it was sent. When the fragment becomes invisible, deleteCall is called with the names of both
 * requests.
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
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.AttendanceDaKaAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AttendanceDaKaBean;
import com.pellezo.jlcloud.data.bean.SignUserByMonthBean;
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

public class AttendanceSignInFragment extends BaseFragment {


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_day_off_count)
    TextView tvDayOffCount;
    @BindView(R.id.tv_bu_ka_count)
    TextView tvBuKaCount;
    @BindView(R.id.tv_que_ka_count)
    TextView tvQueKaCount;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    private String TAG = "WorkSignInFragment ";

    private static final String SEARCH_DAY = "searchDay";
    private static final String USER_ID = "userId";
    private String searchDay;
    private String userId;//被请求的用户Id
    /**
     * searchYear and searchMonth hold "yyyy" and "MM" strings. Every request uses them, and every
     * reply is checked against them.
     */
    private String searchYear;
    private String searchMonth;
    private String token;
    private String companyId;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    private AttendanceDaKaAdapter myReportAdapter;
    private List<AttendanceDaKaBean.ContentBean> myReportScreenList = new ArrayList<>();


    /**
     * searchDay must be in yyyy-MM-dd form, since viewCreated parses it with that pattern.
     */
    public static AttendanceSignInFragment newInstance(String searchDay, String userId) {
        AttendanceSignInFragment attendanceSignInFragment = new AttendanceSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_DAY, searchDay);
        bundle.putString(USER_ID, userId);
        attendanceSignInFragment.setArguments(bundle);
        return attendanceSignInFragment;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Assumes the arguments were set by newInstance; there is no null check on the bundle.
        Bundle arguments = getArguments();
        searchDay = arguments.getString(SEARCH_DAY);
        userId = arguments.getString(USER_ID);
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        try {
            // If parsing fails the exception is only printed, so searchYear and searchMonth stay
            // null and tvMonth keeps its layout text.
            formatDate(SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd",searchDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new AttendanceDaKaAdapter(myReportScreenList, getActivity());
        rvPendingEvent.setAdapter(myReportAdapter);
    }

    /**
     * A date in March gives searchMonth "03", zero-padded, and a label in the yyyy-MM form. The
     * day of the date is discarded.
     */
    private void formatDate(Date date){
        searchYear = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
        searchMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
        String yearAndMonth = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
           tvMonth.setText(yearAndMonth);
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_attendance_sign_in;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        refreshData();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        NetWork.newInstance().deleteCall("GetSignUserByMonth");
        NetWork.newInstance().deleteCall("GetUserMonthMissDakaInfo");
    }

    private void refreshData() {
        if (!ListUtil.isEmpty(myReportScreenList)) {
            // The list is emptied before the reload, and again when a successful reply arrives.
            myReportScreenList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        // The list request goes out before the summary request. The replies can come back in
        // either order, and each one updates only its own views.
        getMyReportScreenData();

        getSignUserByMonth();
    }

    //考勤统计
    private void getSignUserByMonth() {
        showLoading("");
        // Captured when the request is sent, so onResponse can tell that another month was picked
        // meanwhile. A stale reply still hides the loading indicator but changes nothing else.
        final String requestYear = searchYear;
        final String requestMonth = searchMonth;
        NetWork.newInstance()
                .GetSignUserByMonth(token,
                        companyId, searchYear, searchMonth, userId, new Callback<SignUserByMonthBean>() {
                            @Override
                            public void onResponse(Call<SignUserByMonthBean> call, Response<SignUserByMonthBean> response) {
                                hideLoading();
                                if (!TextUtils.equals(requestYear, searchYear) || !TextUtils.equals(requestMonth, searchMonth)) {
                                    return;
                                }
                                // Success needs HTTP 200, a body, code "0" and result true. Any
                                // other code shows the server's msg; anything else shows a generic
                                // network-error toast.
                                if (response.code() == 200 && response.body() != null) {
                                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                        SignUserByMonthBean.ContentBean contentBean = response.body().getContent();
                                        if (contentBean != null) {
                                            // The total is shown with a day suffix, and the other
                                            // three counts as a label followed by a times suffix.
                                            tvTotalCount.setText(contentBean.getCount() + "天");
                                            tvDayOffCount.setText("请假" + contentBean.getDayOffCount() + "次");
                                            tvBuKaCount.setText("补卡" + contentBean.getBuka_count() + "次");
                                            tvQueKaCount.setText("缺卡" + contentBean.getMiss_daka_count() + "次");
                                        }
                                    } else {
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


    //按月获取打卡记录
    private void getMyReportScreenData() {
        showLoading("");
        final String requestYear = searchYear;
        final String requestMonth = searchMonth;
        NetWork.newInstance().GetUserMonthMissDakaInfo(token,
                companyId, searchYear, searchMonth, userId, new Callback<AttendanceDaKaBean>() {
                    @Override
                    public void onResponse(Call<AttendanceDaKaBean> call, Response<AttendanceDaKaBean> response) {
                        hideLoading();
                        // A reply for a month no longer picked is dropped.
                        if (!TextUtils.equals(requestYear, searchYear) || !TextUtils.equals(requestMonth, searchMonth)) {
                            return;
                        }
                        if (response.code() == 200 && response.body() != null) {
                            // Uses the same success test as the summary request, with the two
                            // checks in the other order.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<AttendanceDaKaBean.ContentBean> contentBeans = response.body().getContent();
                                myReportScreenList.clear();
                                if (!ListUtil.isEmpty(contentBeans)) {
                                    //如果没有考勤数据，就去掉这一条
                                    for (int i = 0; i < contentBeans.size(); i++) {

                                        if (ListUtil.isEmpty(contentBeans.get(i).getData())) {
                                            // Stepping i back after a removal keeps the next
                                            // element from being skipped. For [A with no data, B],
                                            // removing index 0 moves B to 0, and i-- makes the
                                            // next pass check it.
                                            contentBeans.remove(i);
                                            i--;
                                        }
                                    }
                                    myReportScreenList.addAll(contentBeans);
                                }
                                // setNewData is given the same list instance the adapter was built
                                // with.
                                if (myReportAdapter != null)
                                    myReportAdapter.setNewData(myReportScreenList);

                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendanceDaKaBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Wired to ll_month by the view binding class, which passes the clicked view; only that id is
     * handled.
     */
    @OnClick({R.id.ll_month})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_month:
                selectMonth();
                break;
        }
    }

    /**
     * Only year and month are shown in the picker. A choice replaces searchYear and searchMonth
     * and reloads both requests; searchDay is left as it was.
     */
    private void selectMonth() {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                formatDate(date);
                refreshData();
            }
        });
        boolean[] type = new boolean[]{true, true, false, false, false, false}; //只显示年月
        pickerBuilder.setType(type).build().show();
    }
}
