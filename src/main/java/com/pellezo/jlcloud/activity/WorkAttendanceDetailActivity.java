/*
 * Shows one day's attendance result, taking the day from the "day" intent extra and the token and
 * company id from SpUtils. create sets up a horizontal sign-in list whose adapter shares the
 * todayClockinList instance, then requests that day's record. The callback writes the result text,
 * refills the shared list, and shows or hides the leave section depending on whether leave entries
 * came back. Back button clicks reach OnClick through the view binding.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.AttendanceSignInDetailAdapter;
import com.pellezo.jlcloud.adapter.AttendanceVacationDetailAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkAttendanceDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rv_sign_in)
    RecyclerView rvSignIn;
    @BindView(R.id.ll_vacation)
    LinearLayout llVacation;
    @BindView(R.id.rv_vacation)
    RecyclerView rvVacation;

    private AttendanceSignInDetailAdapter attendanceSignInDetailAdapter;
    /**
     * Shared with attendanceSignInDetailAdapter; it is cleared before each request and refilled in
     * the response, so the adapter shows only the latest entries.
     */
    private List<TodayDakaInfoBean.ContentBean.TimeObjBean> todayClockinList = new ArrayList<>();

    private String searchDay;
    private String token;
    private String companyId;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("考勤详情");
        searchDay = getIntent().getStringExtra("day");
        // If the extra is missing, searchDay is null and the label reads "null 考勤结果".
        tvDay.setText(searchDay + " 考勤结果");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the sign-in entries sit side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Without the list view, create returns before the adapter is built and no request is
        // sent.
        if (rvSignIn == null) {
            return;
        }
        rvSignIn.setLayoutManager(linearLayoutManager);
        attendanceSignInDetailAdapter = new AttendanceSignInDetailAdapter(todayClockinList, this);
        rvSignIn.setAdapter(attendanceSignInDetailAdapter);
        getTodayClockInRecord();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    private void getTodayClockInRecord() {
        todayClockinList.clear();
        // Every response and failure path below calls hideLoading first, so the indicator does not
        // stay up after the call ends.
        showLoading("");
        NetWork.newInstance().GetTodayDakaCountInfo(token, companyId, searchDay, new Callback<TodayDakaInfoBean>() {
            @Override
            public void onResponse(Call<TodayDakaInfoBean> call, Response<TodayDakaInfoBean> response) {
                hideLoading();
                // Only HTTP 200 with a body counts; any other status gives a generic network error
                // toast, and a 200 whose result is false shows the server's msg.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        TodayDakaInfoBean.ContentBean contentBean = response.body().getContent();
                        // A null content leaves the screen unchanged and shows no toast.
                        if (contentBean != null) {
                            TodayDakaInfoBean.ContentBean.DakaResultBean resultBean = contentBean.getDakaResult();
                            tvState.setText(StringUtil.unknownContent(resultBean.getKaoqing_result_string()));
                            // The list was already emptied, so when timeObj is empty the sign-in
                            // row ends up empty.
                            if (!ListUtil.isEmpty(contentBean.getTimeObj())) {
                                todayClockinList.addAll(contentBean.getTimeObj());
                            }
                            // Null only when create returned early; the list is then filled but
                            // not displayed.
                            if (attendanceSignInDetailAdapter != null) {
                                attendanceSignInDetailAdapter.setNewData(todayClockinList);
                            }
                            setVacation(contentBean.getQingjiaList());
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TodayDakaInfoBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Runs on each successful response: an empty list hides the whole leave section, otherwise a
     * fresh vertical layout manager and adapter replace any earlier ones.
     */
    private void setVacation(List<TodayDakaInfoBean.ContentBean.QingJiaBean> data) {
        if (ListUtil.isEmpty(data)) {
            llVacation.setVisibility(View.GONE);
        } else {
            llVacation.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvVacation.setLayoutManager(linearLayoutManager);
            AttendanceVacationDetailAdapter vacationDetailAdapter = new AttendanceVacationDetailAdapter(data, this);
            rvVacation.setAdapter(vacationDetailAdapter);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_attendance_detail;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only toolbar_back is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
