/*
 * Shows a paged, filterable list of projects with pull-to-refresh and load-more, and lets the user
 * open a project, create one, or narrow the list by type, state and responsible person. Every list
 * load goes through getAssetRecordData, which sends the current filters (projectType,
 * progressState, managerId) with the page number and appends the reply's rows to assetRecordList,
 * the list the adapter shows. The shared mPage counter is moved forward by load-more and reset to
 * 1 by refresh, retry, filter changes and refresh events; failed or empty later pages step it
 * back. A request counter lets a newer page-1 load discard replies from older requests.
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

public class ProjectManagementActivity extends BaseActivity {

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
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * Backing list owned by this screen and handed to the adapter; replies append to it, so every
     * reload path must clear it first or rows would repeat.
     */
    private List<SalerProjectListBean.ContentBean> assetRecordList = new ArrayList<>();
    private ProjectManagementListAdapter projectManagementListAdapter;
    //加载更多
    private int mPage = 1;//页数从1开始
    //页面大小
    private int pageSize = 10;
    /**
     * Generation number of the latest page-1 load, compared in the callbacks of
     * getAssetRecordData.
     */
    private int requestSeq;
    private String token, companyId;
    private CommonSelectDialog commonSelectDialog;
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0xC3;
    /**
     * Filter values sent with every list request; they stay null until the user picks a value, and
     * progressState is reset to an empty string when the type changes.
     */
    private String   projectType;
    private String
    progressState;
    private String managerId;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_project_management;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Reads the company id and token saved in SpUtils, sets up the list and the refresh layout,
     * and starts the first page-1 load before wiring the retry handlers.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("项目管理");
        toolbarRight.setText("创建项目");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        //获取公司ID和token
        SpUtils sp = new SpUtils(this);
        companyId = sp.getString("COMPANY_ID");
        token = sp.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        projectManagementListAdapter = new ProjectManagementListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(projectManagementListAdapter);
        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }
        //根据条件获取数据
        getAssetRecordData(mPage, pageSize);

        initRefresh();
        //  重试
        loadingLayout.setOnErrorClickListener((v) -> {
            if (null != loadingLayout) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                projectManagementListAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener((v) -> {
            if (null != loadingLayout) {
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
        // Opens the detail screen with the id of the tapped row; position indexes assetRecordList,
        // the same list the adapter displays.
        projectManagementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ProjectManagementActivity.this, ProjectManagementDetailActivity.class);
                intent.putExtra("id",assetRecordList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Pull-to-refresh restarts at page 1 and load-more advances mPage before asking for it; both
     * indicators are closed on a fixed delay rather than when the reply arrives.
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (projectManagementListAdapter != null) {
                        projectManagementListAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);

                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * Loads one page with the current filters and appends it to assetRecordList, then passes the
     * whole accumulated list to the adapter through setNewData. Page 1 starts a new generation
     * while later pages reuse the current one, so a load-more sent before a refresh is also
     * dropped; two overlapping load-more calls are both kept.
     */
    private void getAssetRecordData(int Page, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = Page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetSalerProjectPageList(token, companyId, Page, pageSize, projectType, progressState, managerId, new Callback<SalerProjectListBean>() {
            @Override
            public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    //  请求成功
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<SalerProjectListBean.ContentBean> contentBeans = response.body().getContent();
                        if (!ListUtil.isEmpty(contentBeans)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(contentBeans);
                        } else {
                            //如果是第一页，没有数据，直接显示缺省的页面
                            if (mPage - 1 == 0) {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                //如果不是第一页，没有数据则不显示
                                mPage--;
                            }
                        }
                        // Called on every successful reply, even an empty one, so the adapter
                        // always reflects the current contents of the list.
                        if (projectManagementListAdapter != null) {
                            projectManagementListAdapter.setNewData(assetRecordList);
                        }


                    } else {
                        // If the result flag is false or the code is not "0", page 1 shows the
                        // empty view rather than the error view, and a later page keeps its rows.
                        // Only onFailure shows the error view.
                        if (Page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (Page == 1 && loadingLayout != null) {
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
                if (mPage > 1) {
                    mPage--;
                }
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * One handler for all toolbar and filter taps; the person filter returns through
     * onActivityResult, while type and state are chosen in dialogs built from server lists.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_user, R.id.ll_project_type, R.id.ll_state, R.id.toolbar_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(v, CreateProjectActivity.class);
                break;
            case R.id.ll_user:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("department_id", "");
                intent.putExtra("search_type", "6");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.ll_project_type:
                selectProjectType();
                break;
            case R.id.ll_state:
                selectProjectState();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the project types and opens the picker only when the list is non-empty; the loading
     * indicator is hidden in both callbacks so it never stays on.
     */
    private void selectProjectType() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectTypeList(companyId, token, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> contentBeans = response.body().getContent();
                        if (!ListUtil.isEmpty(contentBeans)) {
                            initProjectType(contentBeans);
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
     * Copies each type's id and name into dialog items; the tap handler reads the same dataList by
     * position.
     */
    private void initProjectType(List<TaskTypeListByTypeBean.ContentBean> list) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            commonSelectDialogBean.setId(list.get(i).getId());
            commonSelectDialogBean.setName(list.get(i).getName());
            dataList.add(commonSelectDialogBean);
        }
        //  包装数据，展示dialog
        commonSelectDialog = CommonSelectDialog.getDialogInstance(ProjectManagementActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //  拿到选中的数据
                projectType = dataList.get(position).getId();
                tvProjectType.setText(dataList.get(position).getName());
                tvProjectType.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // The state list is requested per project type, so picking a type clears the state
                // filter and its label to avoid sending a state that may not belong to the new
                // type.
                progressState = "";
                tvState.setText("状态(全部)");
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Requests the states for the currently chosen projectType, which is null until a type is
     * picked.
     */
    private void selectProjectState() {
        showLoading("");
        NetWork.newInstance().GetSalerProjectProgressList(token, companyId,projectType, new Callback<TaskTypeListByTypeBean>() {
            @Override
            public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<TaskTypeListByTypeBean.ContentBean> contentBeans = response.body().getContent();
                        if (!ListUtil.isEmpty(contentBeans)) {
                            initProjectState(contentBeans);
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
     * Builds the state picker the same way as the type picker; choosing an item sets progressState
     * and reloads from page 1 with the other filters unchanged.
     */
    private void initProjectState(List<TaskTypeListByTypeBean.ContentBean> list) {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            commonSelectDialogBean.setId(list.get(i).getId());
            commonSelectDialogBean.setName(list.get(i).getName());
            dataList.add(commonSelectDialogBean);
        }
        //  包装数据，展示dialog
        commonSelectDialog = CommonSelectDialog.getDialogInstance(ProjectManagementActivity.this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //  拿到选中的数据
                progressState = dataList.get(position).getId();
                tvState.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Any RefreshEventBean received here reloads the list from page 1 with the current filters.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof RefreshEventBean) {
            refreshData();
        }
    }

    /**
     * Clears the rows and shows the loading view before asking for page 1; the adapter is not
     * notified here and picks up the change when the reply calls setNewData.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is used; the person id becomes the managerId filter and its
        // name replaces the label before reloading.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    managerId = data.getStringExtra("use_person_id");
                    String use_person_name = data.getStringExtra("use_person_name");
                    tvUser.setText(use_person_name);
                    refreshData();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be open when the screen closes, so it is dismissed here.
        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }
    }
}
