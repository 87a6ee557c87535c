/*
 * Lists the company's make-up clock-in requests that wait for approval. The whole list is reloaded
 * on create, on pull-down, on tapping the empty or error view, and after each approval. Tapping a
 * row opens an approval dialog whose confirm button sends the row's id, the chosen state and the
 * remark, and a successful answer reloads the list. The token and company id are read from shared
 * preferences once and passed with every call.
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
import com.pellezo.jlcloud.adapter.MakeUpCardCommentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentBean;
import com.pellezo.jlcloud.dialog.AlertApprovalDialog;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Make-up clock-in (补卡) requests waiting for my approval. Tapping one approves or rejects it
 * (AuditUserCheckDakaInfo, as the daily-report approval does); "审批记录" opens the history.
 */
public class MakeUpCardCommentActivity extends BaseActivity {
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
     * Backing list of the adapter, replaced as a whole on each successful load.
     */
    private List<MakeUpCardCommentBean.ContentBean> commentList = new ArrayList<>();
    private MakeUpCardCommentAdapter makeUpCardCommentAdapter;
    private String token;
    private String companyId;

    @Override
    protected int getContentView() {
        // Uses the activity_vacation_comment layout, which must contain every id this screen
        // binds.
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("补卡审批");
        toolbarRight.setText("审批记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        makeUpCardCommentAdapter = new MakeUpCardCommentAdapter(commentList);
        rvAssetInventoryRecord.setAdapter(makeUpCardCommentAdapter);
        // The row is looked up by position only when 审批 is tapped, and the dialog passes back the
        // chosen check state and remark. 取消 has an empty handler.
        makeUpCardCommentAdapter.setOnItemClickListener((adapter, view, position) ->
                new AlertApprovalDialog(this).builder()
                        .setPoBtn("审批", (checkState, remark) -> commitCheck(commentList.get(position).getId(), checkState, remark))
                        .setPosBtnColor("#F53838")
                        .setNeBtn("取消", v -> {
                        })
                        .show());
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        // Pull-up is switched off, so only pull-down reloads. finishRefresh(2000) closes the
        // header after two seconds regardless of the request.
        workMagRefresh.setEnableLoadMore(false);
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            workMagRefresh.finishRefresh(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        refreshData();
    }

    /**
     * The waiting list is not paged: every request returns all of it.
     */
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().UserWaitBuKaList(token, companyId, new Callback<MakeUpCardCommentBean>() {
            @Override
            public void onResponse(Call<MakeUpCardCommentBean> call, Response<MakeUpCardCommentBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // The old rows are cleared only once a good answer arrives, so a refused
                        // or failed reload leaves them in the list behind the empty or error view.
                        commentList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            commentList.addAll(response.body().getContent());
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        if (makeUpCardCommentAdapter != null) {
                            makeUpCardCommentAdapter.setNewData(commentList);
                        }
                    } else {
                        // A refusal from the server and a non-200 reply both show the empty view
                        // with a toast; only a transport failure in onFailure shows the error
                        // view.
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

            @Override
            public void onFailure(Call<MakeUpCardCommentBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * state 1 passes and 2 rejects, as in the make-up check of the daily-report approval.
     */
    private void commitCheck(String relationId, int state, String remark) {
        // A blocking loader covers the screen while the decision is sent; both callbacks hide it
        // first.
        showLoading("");
        NetWork.newInstance().AuditUserCheckDakaInfo(token, companyId, relationId, state, remark, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功！");
                        // Reloading after success makes the list show what the server still holds
                        // as pending.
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

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Opens the approval history screen without extras.
                IntentUtil.startActivityWithoutParam(view, MakeUpCardCommentRecordActivity.class);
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
