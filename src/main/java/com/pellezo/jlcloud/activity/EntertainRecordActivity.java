/*
 * Lists the user's own entertainment forms, ten per page, and handles the action buttons on each
 * row. refreshData() clears the list, starts a new request generation and loads page 1. Pull-up
 * loads the next page, and getRecordData appends each page into recordList, which the adapter
 * shares. Row buttons cancel a plan through a confirm dialog, open EntertainActualActivity or open
 * EntertainCommentActivity. After a cancel, and on any RefreshEventBean, the list reloads from
 * page 1.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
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
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.DialogUtil;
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
 * My entertainment expenses (招待): plan and actual forms with their approvals. "新增" plans one
 * (EntertainPlanActivity); on a row, "撤销" cancels the plan, "填报" records the actual expense
 * (EntertainActualActivity) and "审批" opens the approval list. The list reloads on RefreshEventBean.
 */
public class EntertainRecordActivity extends BaseActivity {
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
     * Shared with the adapter; rows are cleared and appended in place.
     */
    private List<EntertainRecordListBean.ContentBean> recordList = new ArrayList<>();
    private EntertainRecordAdapter entertainRecordAdapter;
    /**
     * The last page requested. getRecordData steps it back when a later page is empty or fails.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Bumped only in refreshData. Every page request, first or later, captures the current value.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * Kept in a field so the dialog's button callbacks can dismiss it.
     */
    private DialogUtil dialogInstance;

    @Override
    protected int getContentView() {
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("招待记录");
        toolbarRight.setText("新增");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        entertainRecordAdapter = new EntertainRecordAdapter(recordList, this);
        rvAssetInventoryRecord.setAdapter(entertainRecordAdapter);
        entertainRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every action uses the plan form's id, including 填报.
            String id = recordList.get(position).getSaler_plan_forms().getId();
            String action = ((TextView) view).getText().toString();
            if ("撤销".equals(action)) {
                showCancelDialog(id);
            } else if ("填报".equals(action)) {
                // EntertainActualActivity receives the plan id under the lowercase "id" key.
                Intent intent = new Intent(this, EntertainActualActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            } else if ("审批".equals(action)) {
                // 审批 opens the whole waiting-approval list, not an approval of this one row.
                IntentUtil.startActivityWithoutParam(this, EntertainCommentActivity.class);
            }
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // The animation ends after 2000 ms whatever the reply is doing.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the call, and undone by getRecordData on an empty or failed page.
            mPage++;
            getRecordData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        refreshData();
    }

    private void refreshData() {
        recordList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        // A new generation, so replies to any earlier page-1 or load-more request are ignored.
        // Example: two quick refreshes make requestSeq 6 and then 7; the first reply captured 6,
        // so it is dropped.
        requestSeq++;
        getRecordData(1);
    }

    /**
     * No date range and CheckState -1: every state.
     */
    private void getRecordData(int page) {
        // Load-more requests share the generation of the latest refresh instead of starting their
        // own.
        final int seq = requestSeq;
        NetWork.newInstance().GetMyEntertainListByUserNew(token, companyId, "", "", -1, page, pageSize, new Callback<EntertainRecordListBean>() {
            @Override
            public void onResponse(Call<EntertainRecordListBean> call, Response<EntertainRecordListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A non-empty page is appended and the content view is shown. An empty
                        // later page rolls mPage back. An empty first page shows the empty view.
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
                            // Called on every successful reply, so the adapter redraws even when
                            // nothing was appended.
                            entertainRecordAdapter.setNewData(recordList);
                        }
                    } else {
                        // Here the rollback tests the requested page, so a first-page error shows
                        // the empty view and never touches mPage.
                        if (page > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (page > 1) {
                        mPage--;
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EntertainRecordListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A later page rolls mPage back. A first-page failure shows the error view, and a
                // tap on it calls refreshData.
                if (page > 1) {
                    mPage--;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void showCancelDialog(String id) {
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确定撤销该招待申请？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                // The dialog is dismissed before the request starts; the request then shows its
                // own loading.
                dialogInstance.dismissDialog();
                cancelEntertain(id);
            }
        });
        dialogInstance.showDialog();
    }

    private void cancelEntertain(String id) {
        showLoading("");
        NetWork.newInstance().CancelEntertainById(token, companyId, id, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("撤销成功");
                        // On success the list reloads from page 1, so the cancelled form shows its
                        // new state.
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
        });
    }

    @Override
    public void onEvent(Object event) {
        // super runs first; then a RefreshEventBean, whatever its content, reloads page 1.
        super.onEvent(event);
        if (event instanceof RefreshEventBean) {
            refreshData();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Opens the plan form; the list is reloaded here only through refreshData, for
                // example when a RefreshEventBean arrives.
                IntentUtil.startActivityWithoutParam(view, EntertainPlanActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true. This is the only activity in these files that does so, and the only one
        // that overrides onEvent.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
