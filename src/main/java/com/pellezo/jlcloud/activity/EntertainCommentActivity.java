/*
 * Lists the entertainment expense forms waiting for the signed-in user's approval, ten per page,
 * and submits an approval for one row. refreshData() clears the list and loads page 1, pull-up
 * loads the next page, and getRecordData appends each page into recordList. A tap on a row's 审批
 * button opens the approval dialog; commitCheck then sends the decision to the plan endpoint or
 * the actual endpoint, and success reloads from page 1. requestSeq stops replies from an outdated
 * refresh from being shown.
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

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.EntertainRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.dialog.AlertApprovalDialog;
import com.pellezo.jlcloud.utils.IntentUtil;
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
 * Entertainment expenses waiting for my approval. "审批" on a row approves the plan, or the actual
 * expense once the plan has passed (plan CheckState 2); "审批记录" opens my approval history.
 */
public class EntertainCommentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Shared with entertainRecordAdapter through setNewData; refreshData clears it in place.
     */
    private List<EntertainRecordListBean.ContentBean> recordList = new ArrayList<>();
    private EntertainRecordAdapter entertainRecordAdapter;
    /**
     * The last page requested. It is rolled back by one when a later page comes back empty or
     * fails, so the next pull-up asks for that page again.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * The refresh generation. Only page-1 requests bump it, and each reply compares the value it
     * captured with the current one.
     */
    private int requestSeq;
    private String token;
    private String companyId;

    @Override
    protected int getContentView() {
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("招待审批");
        toolbarRight.setText("审批记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        entertainRecordAdapter = new EntertainRecordAdapter(recordList, this);
        rvAssetInventoryRecord.setAdapter(entertainRecordAdapter);
        // The action is chosen by the clicked view's text, so the child view must be a TextView,
        // and only the 审批 label opens the dialog.
        entertainRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("审批".equals(((TextView) view).getText().toString())) {
                showCheckDialog(recordList.get(position));
            }
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // The refresh animation ends after 2000 ms whatever the request is doing; the list
            // itself updates when the reply arrives.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and getRecordData undoes this on an empty
            // or failed page.
            mPage++;
            getRecordData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        refreshData();
    }

    private void refreshData() {
        // Cleared before the request, so page 1 replaces the list instead of extending it.
        recordList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getRecordData(1);
    }

    /**
     * CheckState "": every state waiting for me.
     */
    private void getRecordData(int page) {
        // Page 1 starts a new generation and later pages join the current one. Example: a refresh
        // sets requestSeq to 4 and page 2 captures 4. A new refresh then makes it 5, so the page 2
        // reply, which carries 4, is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetWaitMyCheckEntertainListByUser(token, companyId, page, pageSize, "", new Callback<EntertainRecordListBean>() {
            @Override
            public void onResponse(Call<EntertainRecordListBean> call, Response<EntertainRecordListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A non-empty page is appended. An empty page 2 or later steps mPage back.
                        // An empty first page shows the empty view.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            recordList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        if (entertainRecordAdapter != null) {
                            // Runs on every successful reply, so the adapter redraws from
                            // recordList even when nothing was appended.
                            entertainRecordAdapter.setNewData(recordList);
                        }
                    } else {
                        // On a business error only a first-page request switches to the empty
                        // view; later pages keep their rows.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // The check is on mPage rather than page, so mPage never drops below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<EntertainRecordListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // When mPage is above 1 it is rolled back. Otherwise the error view is shown, and
                // a tap on it retries through refreshData.
                if (mPage > 1) {
                    mPage--;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The dialog gives 1 (通过) or 2 (不通过); the form's state becomes 2 (passed) or 3 (rejected),
     * the states EntertainRecordAdapter shows.
     */
    private void showCheckDialog(EntertainRecordListBean.ContentBean item) {
        // A plan CheckState of 2 means the plan has passed, so the decision goes to the actual
        // form; otherwise it goes to the plan. getSaler_actual_forms() is read only in the first
        // case.
        boolean isActual = item.getSaler_plan_forms().getCheckState() == 2;
        String id = isActual ? item.getSaler_actual_forms().getId() : item.getSaler_plan_forms().getId();
        new AlertApprovalDialog(this).builder()
                .setPoBtn("审批", (checkState, remark) -> commitCheck(isActual, id, checkState == 1 ? 2 : 3, remark))
                .setPosBtnColor("#F53838")
                .setNeBtn("取消", v -> {
                })
                .show();
    }

    private void commitCheck(boolean isActual, String id, int checkState, String remark) {
        // Loading is shown once here, and both callback paths hide it.
        showLoading("");
        Callback<CommitAssetResultBean> callback = new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功！");
                        // On success the list reloads from page 1, so it shows the states after
                        // this check.
                        refreshData();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        };
        // Both endpoints share the same callback; only the call differs by form kind.
        if (isActual) {
            NetWork.newInstance().SaveSalerActualEntertainRecord(token, companyId, id, checkState, remark, callback);
        } else {
            NetWork.newInstance().SaveSalerEntertainRecord(token, companyId, id, checkState, remark, callback);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Opens the approval history.
                IntentUtil.startActivityWithoutParam(view, EntertainCommentRecordActivity.class);
                break;
            default:
                break;
        }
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
