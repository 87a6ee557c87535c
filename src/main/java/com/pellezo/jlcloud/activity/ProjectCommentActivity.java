/*
 * Shows a paged list of projects awaiting approval, fetched ten rows at a time with the stored
 * token and company id into a list the adapter shares. The first load, pull-to-refresh, the
 * loading layout's retry taps and a RefreshEventBean all restart from page 1, while load-more
 * advances mPage and appends rows. A reply is ignored if a newer page-1 request has been made
 * since. mPage is stepped back when a later page fails or comes back empty. Tapping a row opens
 * that project's detail screen, and the toolbar's right-hand text opens the approval record
 * screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ProjectManagementListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectCommentActivity extends BaseActivity {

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

    private ProjectManagementListAdapter projectManagementListAdapter;
    /**
     * The adapter receives this same list object at construction and again in setNewData, so
     * clearing or appending here changes what the adapter shows once it is notified.
     */
    private List<SalerProjectListBean.ContentBean> assetRecordList = new ArrayList<>();
    private String companyId;
    private String token;
    /**
     * One-based number of the last requested page. Load-more increments it before requesting, and
     * the failure paths decrement it again.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Bumped on each page-1 request. Later pages reuse the current value, so they count as part of
     * the same list load.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_project_comment;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true; onEvent below reloads the list when a RefreshEventBean arrives.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("项目审批");
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        // Both values are read once here and reused for every page request.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        // The adapter must be attached before the first request is sent, because the reply calls
        // setNewData on it.
        projectManagementListAdapter = new ProjectManagementListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(projectManagementListAdapter);

        // The loading state stays until the first reply switches the layout to content, empty or
        // error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }

        getAssetRecordData(mPage, pageSize);

        initRefresh();

        // Both retry paths clear the list and restart at page 1.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                projectManagementListAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                projectManagementListAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });

        initEvent();
    }

    private void initEvent() {
        projectManagementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes assetRecordList directly, which matches the adapter's rows
                // because both use the same list. fromType 1 is passed along with the row's id.
                Intent intent = new Intent(ProjectCommentActivity.this, ProjectCommentDetailActivity.class);
                intent.putExtra("id", assetRecordList.get(position).getId());
                intent.putExtra("fromType", 1);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        WaterDropHeader header = new WaterDropHeader(this);
        workMagRefresh.setRefreshHeader(header);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        workMagRefresh.setRefreshFooter(classicsFooter);

        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the old rows before the request, so the page-1 reply replaces them
                // instead of appending to them.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (projectManagementListAdapter != null) {
                        projectManagementListAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                // 刷新数据
                getAssetRecordData(mPage, pageSize);
                // Ends the refresh animation after 2000 ms whatever the request's outcome; the
                // rows themselves change only when the reply arrives.
                workMagRefresh.finishRefresh(2000);
            }
        });

        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, and the callback steps it back if the page is empty
                // or fails, so the next load-more asks for the same page. Example: mPage is 2,
                // load-more makes it 3, page 3 is empty, and mPage returns to 2.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getAssetRecordData(int page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetSalerProjectCheckPageList(
                token,
                companyId,
                page,
                pageSize,
                new Callback<SalerProjectListBean>() {
                    @Override
                    public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                        if (seq != requestSeq) return;
                        // Success needs HTTP 200, a non-null body, result true and code "0". Any
                        // other outcome shows the empty view, but a later page's failure keeps the
                        // loaded rows.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<SalerProjectListBean.ContentBean> list = response.body().getContent();
                                if (!ListUtil.isEmpty(list)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    assetRecordList.addAll(list);
                                } else {
                                    // Tests the field mPage, not page. When mPage is above 1, an
                                    // empty reply only steps the counter back and the rows already
                                    // shown stay. When mPage is 1, there is nothing to show and
                                    // the empty view appears.
                                    if (mPage - 1 != 0) {
                                        mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (projectManagementListAdapter != null) {
                                    // Passes the same list instance back, which makes the adapter
                                    // redraw every row, including the appended ones.
                                    projectManagementListAdapter.setNewData(assetRecordList);
                                }
                            } else {
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                // Shows the server's own message text for a rejected request.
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
                    public void onFailure(Call<SalerProjectListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // Unlike the non-200 branch, a transport failure always switches to the
                        // error view, even on a later page with rows already loaded. Its retry tap
                        // then restarts from page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                }
        );
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        // toolbar_back and toolbar_right are the ids wired to this method; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, ProjectCommentRecordActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof RefreshEventBean) {
            refreshData();
        }
    }

    /**
     * Reloads from page 1 behind the loading view; the adapter redraws when the page-1 reply calls
     * setNewData.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }
}
