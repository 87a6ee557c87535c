/*
 * Shows a paged list of filing records loaded with the stored TOKEN and COMPANY_ID, ten rows per
 * page. Pull to refresh clears the list and reloads page 1; pulling up asks for the next page and
 * appends it. mPage, requestSeq and assetRecordList are shared by the refresh, load-more and reply
 * paths: a refresh bumps requestSeq so replies to older requests are dropped, and a load-more that
 * brings nothing steps mPage back. The error and empty views retry with a refresh.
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
import com.pellezo.jlcloud.adapter.FilingRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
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
 * My cooperation filings (合作备案) with their approvals, page by page. On a row where I am the next
 * approver, "审批" opens the approval list (FilingCommentActivity).
 */
public class FilingRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private List<FilingRecordListBean.ContentBean> assetRecordList = new ArrayList<>();
    private FilingRecordAdapter filingRecordAdapter;
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised only by refreshData; each request captures it, and a reply whose captured value no
     * longer matches is ignored.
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
        toolbarTitle.setText("备案记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        filingRecordAdapter = new FilingRecordAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(filingRecordAdapter);
        // Any child click opens FilingCommentActivity with no extras; the clicked row and position
        // are not passed.
        filingRecordAdapter.setOnItemChildClickListener((adapter, view, position) ->
                IntentUtil.startActivityWithoutParam(this, FilingCommentActivity.class));
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // finishRefresh(2000) ends the header animation two seconds later whatever the reply,
            // so the spinner is not tied to the request.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pages 1 and 2 loaded, mPage becomes 3; if page 3 comes back empty or
            // fails it returns to 2, so the next pull asks for 3 again.
            mPage++;
            getRecordData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        refreshData();
    }

    private void refreshData() {
        // The list is emptied and mPage reset before the request so page 1 replaces the rows
        // rather than extending them.
        assetRecordList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        requestSeq++;
        getRecordData(1);
    }

    private void getRecordData(int page) {
        final int seq = requestSeq;
        NetWork.newInstance().GetSalerCooperationList(token, companyId, page, pageSize, "", "", new Callback<FilingRecordListBean>() {
            @Override
            public void onResponse(Call<FilingRecordListBean> call, Response<FilingRecordListBean> response) {
                // A reply from before the latest refresh would add stale rows to the cleared list,
                // so it is dropped.
                if (seq != requestSeq) {
                    return;
                }
                // Success needs HTTP 200, a body, result true and code "0"; anything else is
                // handled as an error below.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            // loadingLayout is null once the bindings are cleared, so a reply
                            // after the screen closes skips the view updates.
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        if (filingRecordAdapter != null) {
                            // Hands the adapter the same list it already got, which refreshes the
                            // rows after the append.
                            filingRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        // Uses the requested page, not mPage, to decide whether the empty view is
                        // shown.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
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
            public void onFailure(Call<FilingRecordListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed later page only toasts and steps back; a failed first page shows the
                // error view, whose click refreshes.
                if (mPage > 1) {
                    mPage--;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        finish();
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
