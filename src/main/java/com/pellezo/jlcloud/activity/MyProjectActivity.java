/*
 * Shows the signed-in user's own sales projects as a paged list that can be filtered by project
 * type and progress state. create reads the company id and token, builds the adapter on the shared
 * assetRecordList, and loads page 1 through getAssetRecordData, which appends each page to that
 * list and hands it back to the adapter. Pull-to-refresh, the loading layout's retry taps, filter
 * picks and a RefreshEventBean all reset mPage to 1 and reload, while load-more advances mPage.
 * The counter requestSeq makes replies from before a page-1 reload get ignored.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ProjectManagementListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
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

/**
 * 项目管理
 */
public class MyProjectActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String token;
    private String companyId;
    /**
     * Rows of every loaded page in order; the adapter is built on this same list, so pages are
     * appended here and it is cleared before each page-1 reload.
     */
    private List<SalerProjectListBean.ContentBean> assetRecordList = new ArrayList<>();
    private ProjectManagementListAdapter projectManagementListAdapter;
    /**
     * Page last asked for, starting at 1; load-more raises it before sending, and the callbacks
     * step it back when that page comes back empty or fails.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised on each page-1 request; every request captures the value when sent and its callbacks
     * return early if it has changed. E.g. page 2 goes out with 3, then a refresh raises it to 4:
     * the late page-2 reply sees 3 != 4 and is dropped.
     */
    private int requestSeq;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    private CommonSelectDialog commonSelectDialog;
    /**
     * Sent as a filter with every page request; null until a type is picked.
     */
    private String projectType; //项目类型
    /**
     * Sent as a filter with every page request; reset to an empty string whenever a new project
     * type is picked.
     */
    private String progressState; //项目状态

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_management;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("我的项目");
        toolbarRight.setText("创建项目");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        // The user filter row is hidden on this screen.
        llUser.setVisibility(View.GONE);

        // Read once here and sent with every list, type and state request.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        projectManagementListAdapter = new ProjectManagementListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(projectManagementListAdapter);

        if (loadingLayout != null) {
            // Shown before the first page-1 request; the reply replaces it with content, the empty
            // view or the error view.
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);
        initRefresh();

        //错误页面重新加载点击事件
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });

        initEvent();
    }

    private void initEvent() {
        // position indexes assetRecordList, the list the adapter shows, and the row's id goes to
        // the detail screen as the "id" extra.
        projectManagementListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ProjectManagementDetailActivity.class);
            intent.putExtra("id", assetRecordList.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        //刷新控件监听
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            if (!ListUtil.isEmpty(assetRecordList)) {
                assetRecordList.clear();
                if (projectManagementListAdapter != null) {
                    projectManagementListAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            getAssetRecordData(mPage, pageSize);
            workMagRefresh.finishRefresh(2000);
        });

        // Advances mPage before sending; if that page is empty or fails the callbacks roll it
        // back, so the next pull asks for the same page again.
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage = mPage + 1;
            getAssetRecordData(mPage, pageSize);
            workMagRefresh.finishLoadMore(2000);
        });
    }

    /**
     * 获取项目列表分页
     */
    private void getAssetRecordData(int current, int pageSize) {
        // Only a page-1 request starts a new sequence; later pages reuse the current number and
        // stay valid until the next reset. With requestSeq at 2, page 1 takes 3, and pages 2 and 3
        // after it also carry 3.
        final int seq = current == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMySelfSalerProjectPageList(token, companyId, current, pageSize, projectType, progressState, new Callback<SalerProjectListBean>() {
            @Override
            public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                // Drops the reply of a request overtaken by a newer page-1 load.
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<SalerProjectListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(content);
                        } else {
                            // An empty page beyond the first undoes the load-more step (mPage 3
                            // back to 2); an empty first page, where 1 - 1 is 0, shows the empty
                            // view instead.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (projectManagementListAdapter != null) {
                            // Resets the adapter to the same list object, which now holds every
                            // page loaded so far.
                            projectManagementListAdapter.setNewData(assetRecordList);
                        }

                    } else {
                        // The server answered but reported failure, so show the server's message,
                        // and on page 1 the empty view.
                        if (current == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Rolls back only while mPage still points at this page, so a counter
                        // moved by a later request is left alone. E.g. page 3 refused while mPage
                        // is 3 drops it to 2.
                        if (current > 1 && mPage == current) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 code or a missing body is handled like a refusal, but with a
                    // generic network-error toast.
                    if (current == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (current > 1 && mPage == current) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<SalerProjectListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (current > 1) {
                    if (mPage == current) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.ll_project_type, R.id.ll_state, R.id.ll_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, CreateProjectActivity.class);
                break;

            case R.id.ll_project_type: //项目类型
                selectProjectType();
                break;

            case R.id.ll_state: //状态
                selectProjectState();
                break;
        }
    }

    /**
     * 选择项目类型
     */
    private void selectProjectType() {
        // Both callbacks hide this indicator; the type list is fetched again on each tap, and the
        // dialog opens only if the list is non-empty.
        showLoading("");
        NetWork.newInstance().GetSalerProjectTypeList(companyId, token, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            initProjectType(content);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TaskTypeListByTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 初始化项目类型
     */
    private void initProjectType(List<TaskTypeListByTypeBean.ContentBean> list) {
        // Copies each entry's id and name into a dialog row, so a clicked position indexes both
        // lists alike.
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            CommonSelectDialogBean bean = new CommonSelectDialogBean();
            bean.setId(list.get(index).getId());
            bean.setName(list.get(index).getName());
            dataList.add(bean);
        }
        // Replaces the dialog held in commonSelectDialog, the one onDestroy dismisses.
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                projectType = dataList.get(position).getId();
                tvProjectType.setText(dataList.get(position).getName());
                tvProjectType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // Picking a type resets the state filter to all, since the state options are
                // fetched for the current type; then page 1 reloads.
                progressState = "";
                tvState.setText("状态(全部)");
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * 选择项目状态
     */
    private void selectProjectState() {
        showLoading("");
        // Passes the current projectType so the state options belong to the chosen type; it is
        // null before any type is picked.
        NetWork.newInstance().GetSalerProjectProgressList(token, companyId, projectType, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            initProjectState(content);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TaskTypeListByTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void initProjectState(List<TaskTypeListByTypeBean.ContentBean> list) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            CommonSelectDialogBean bean = new CommonSelectDialogBean();
            bean.setId(list.get(index).getId());
            bean.setName(list.get(index).getName());
            dataList.add(bean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the state filter changes here; the type filter stays, and refreshData
                // reloads page 1 with both.
                progressState = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof RefreshEventBean) {
            refreshData();
        }
    }

    private void refreshData() {
        // Clears the rows and shows the loading view, then loads page 1; the adapter sees the
        // cleared list when the reply calls setNewData.
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    @Override
    protected void onDestroy() {
        // Closes a type or state dialog that may still be open, so it goes away with the activity.
        super.onDestroy();
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
