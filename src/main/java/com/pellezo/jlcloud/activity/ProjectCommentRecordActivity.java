/*
 * Shows a paged list of projects from the approval history endpoint, called with the token and
 * company id read from SpUtils. create builds the adapter over projectList, wires pull-to-refresh,
 * load-more and the loading layout's retry clicks, then calls reload. reload empties the list,
 * resets mPage to 1 and calls getRecordData, while load-more raises mPage first. Each reply
 * appends its rows, and an empty or failed later page steps mPage back. requestSeq lets a new
 * page-1 request discard replies to earlier ones.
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
import com.pellezo.jlcloud.adapter.ProjectManagementListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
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
 * 审批记录: the projects I have already approved (from ProjectCommentActivity's toolbar). A row
 * opens ProjectCommentDetailActivity read-only (fromType 2).
 */
public class ProjectCommentRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ProjectManagementListAdapter projectAdapter;
    /**
     * The adapter is built on this list, and the row click reads the id at the clicked position
     * from it, so both must stay in step.
     */
    private List<SalerProjectListBean.ContentBean> projectList = new ArrayList<>();
    private String token, companyId;
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * This is raised for each page-1 request only, and a load-more request reuses the current
     * value. Example: reload uses 1 and page 2 reuses 1; a pull-to-refresh then uses 2, so the
     * page-2 reply carrying 1 is ignored.
     */
    private int requestSeq;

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
        toolbarTitle.setText("审批记录");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        rvAssetInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        projectAdapter = new ProjectManagementListAdapter(projectList);
        rvAssetInventoryRecord.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ProjectCommentDetailActivity.class);
            intent.putExtra("id", projectList.get(position).getId());
            intent.putExtra("fromType", 2);
            startActivity(intent);
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // The refresh animation is closed on a fixed 2000 ms delay, not when the reply
            // arrives.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // mPage is raised before the request so getRecordData asks for the next page; the
            // reply paths lower it again when that page is empty or fails.
            mPage++;
            getRecordData();
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    private void reload() {
        // Old rows are dropped before asking for page 1, since replies only ever append.
        projectList.clear();
        projectAdapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        getRecordData();
    }

    private void getRecordData() {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetSalerProjectCheckHistoryPageList(token, companyId, mPage, pageSize, new Callback<SalerProjectListBean>() {
            @Override
            public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Rows go on the end of the list. An empty page after the first lowers
                        // mPage so the next load-more asks for the same page again, and an empty
                        // first page shows the empty state.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            loadingLayout.showContent();
                            projectList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        // The same list goes back to the adapter so it redraws with the appended
                        // rows.
                        projectAdapter.setNewData(projectList);
                    } else {
                        // The server answered, but result is false or code is not "0". The same
                        // paging rule applies, and the server's message is shown.
                        if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // This branch covers an HTTP status other than 200, or a reply with no body.
                    if (mPage > 1) {
                        mPage--;
                    } else {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SalerProjectListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A transport failure on page 1 shows the error state, whose click calls reload.
                if (mPage > 1) {
                    mPage--;
                } else {
                    loadingLayout.showError();
                }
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
}
