/*
 * Lists the user's safety meeting plans page by page and opens a bottom sheet of photos for a
 * started meeting. reload resets the shared planList and page, then getPlanData fetches a page and
 * appends it to the list the adapter shows. Pull-to-refresh, the loading layout's retry and the
 * first load all go through reload; load-more bumps mPage first. A sequence number drops responses
 * that arrive for a superseded first-page load. A photo tap builds a new dialog from a second
 * request, kept in photoDialog so onDestroy can dismiss it.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MeetingPhotoAdapter;
import com.pellezo.jlcloud.adapter.SecurityMeetingPlanAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MeetingPlanImageDetailBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanListBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 安全会议: my safety meeting plans with their countdown. Tapping a started meeting shows the photos
 * uploaded for it (per upload, deletable one by one).
 */
public class SecurityMeetingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Wraps planList itself, so every change to planList must be followed by a notify or
     * setNewData to reach the screen.
     */
    private SecurityMeetingPlanAdapter planAdapter;
    private List<MeetingPlanListBean.ContentBean> planList = new ArrayList<>();
    private String token, companyId, userId;
    /**
     * The page to request next; it is rolled back when a later page returns nothing or fails, so
     * the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Raised by each first-page request; a response is applied only while its captured value still
     * equals this, so replies to earlier loads are ignored.
     */
    private int requestSeq;
    /**
     * Holds only the most recently built photo dialog.
     */
    private Dialog photoDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_project_comment;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("安全会议");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        rvAssetInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new SecurityMeetingPlanAdapter(planList, this);
        rvAssetInventoryRecord.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A meeting state of 0 is the only state treated as started; any other value shows the
            // "not started" toast.
            if (planList.get(position).getMeetingState() == 0) {
                showPhotoDialog(planList.get(position).getId());
            } else {
                ToastUtil.showShortToast("会议未开始");
            }
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // The refresh and load-more animations are closed after a fixed 2000 ms delay, whether
            // or not the request has returned by then.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getPlanData();
            workMagRefresh.finishLoadMore(2000);
        });
        // Both the error view and the empty view retry with a full reload, starting from page 1.
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    /**
     * Clears and notifies before loading so the old rows vanish at once; page 1 then makes
     * getPlanData start a new sequence.
     */
    private void reload() {
        planList.clear();
        planAdapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        getPlanData();
    }

    private void getPlanData() {
        // Example: page 2 is in flight with seq 3 when the user refreshes; reload asks for page 1
        // with seq 4, so the page 2 reply (3 ≠ 4) is dropped and cannot append to the fresh list.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMeetingPlanList(token, companyId, userId, mPage, new Callback<MeetingPlanListBean>() {
            @Override
            public void onResponse(Call<MeetingPlanListBean> call, Response<MeetingPlanListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and code "0"; a null code fails
                    // TextUtils.equals and falls to the message branch.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            loadingLayout.showContent();
                            planList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            // Example: mPage is 3 and page 3 comes back empty, so mPage returns to
                            // 2 and the next load-more requests 3 again.
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        // Hands the adapter the same planList again so it redraws with the
                        // appended page.
                        planAdapter.setNewData(planList);
                    } else {
                        if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        mPage--;
                    } else {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MeetingPlanListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                if (mPage > 1) {
                    mPage--;
                } else {
                    // A failed first-page request shows the error view, while a non-200 or empty
                    // response shows the empty view; both offer reload.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * A bottom sheet with the meeting's uploads, in the list dialog layout of the pickers.
     */
    private void showPhotoDialog(String meetingId) {
        // Every exit path of both callbacks calls hideLoading first, so this indicator never stays
        // up.
        showLoading("");
        NetWork.newInstance().GetMeetingPlanImgDetail(token, companyId, meetingId, new Callback<MeetingPlanImageDetailBean>() {
            @Override
            public void onResponse(Call<MeetingPlanImageDetailBean> call, Response<MeetingPlanImageDetailBean> response) {
                hideLoading();
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // An empty photo list with a true result shows "暂无会议照片"; a false result shows the
                // server's message instead.
                if (!response.body().isResult() || ListUtil.isEmpty(response.body().getContent())) {
                    ToastUtil.showShortToast(response.body().isResult() ? "暂无会议照片" : response.body().getMsg());
                    return;
                }
                // A new dialog is built on every tap; only this latest one is kept for onDestroy.
                photoDialog = new Dialog(SecurityMeetingActivity.this, R.style.BottomDialogTheme);
                photoDialog.setContentView(View.inflate(SecurityMeetingActivity.this, R.layout.dialog_select_vacation_type, null));
                photoDialog.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = photoDialog.getWindow().getAttributes();
                // Stretches the sheet to the full screen width, since the layout params are copied
                // out, changed and set back.
                params.width = getResources().getDisplayMetrics().widthPixels;
                photoDialog.getWindow().setAttributes(params);
                photoDialog.show();
                RecyclerView rvPhoto = photoDialog.findViewById(R.id.rv_select_vacation);
                rvPhoto.setLayoutManager(new LinearLayoutManager(SecurityMeetingActivity.this));
                rvPhoto.setAdapter(new MeetingPhotoAdapter(response.body().getContent(), SecurityMeetingActivity.this,
                        meetingId, DialogUtil.getDialogInstance(SecurityMeetingActivity.this)));
            }

            @Override
            public void onFailure(Call<MeetingPlanImageDetailBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last photo sheet so its window does not outlive the activity.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
    }
}
