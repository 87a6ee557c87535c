/*
 * Shows per-department counts for a chosen year and month, fetched through NetWork's
 * GetDeptCountData call with the company id and token read from shared preferences. refreshData
 * clears the shared list and calls getAssetRecordData, which requests the top-level rows with an
 * empty department id and appends them to assetRecordList behind the parent adapter. The year
 * picker, month dialog, pull-to-refresh and LoadingLayout retry clicks all lead back to this path.
 * Expanding a row sends the same request with that row's department id and attaches a child
 * adapter to the row's nested list. Both requests read the year and month fields, so these must be
 * set before a reload starts.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DepartmentManagementAdapter;
import com.pellezo.jlcloud.adapter.DepartmentManagementChildAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.DepartmentManagementDataBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentManagementActivity extends BaseActivity {

    private String TAG = this.getClass().getName();

    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    /**
     * Read once in create from SpUtils under "COMPANY_ID" and "TOKEN", then passed unchanged to
     * every GetDeptCountData call.
     */
    private String companyId;
    private String token;

    /**
     * The parent adapter is built over this same list object; refreshData empties it,
     * getAssetRecordData appends to it, and each element also stores its own expanded flag.
     */
    private List<DepartmentManagementDataBean.ContentBean> assetRecordList = new ArrayList<>();
    private DepartmentManagementAdapter departmentManagementAdapter;
    /**
     * Sequence number of the latest top-level request, which lets callbacks tell whether their
     * response is still current.
     */
    private int assetRecordRequestId = 0;
    /**
     * year holds a four-digit string, and month is either "" for all months or "1" to "12", as
     * chosen in selectMonth.
     */
    private String year = "";
    private String month = "";
    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private CommonSelectDialog commonSelectDialog;

    @Override
    protected void create(Bundle savedInstanceState) {
        SpUtils sp = new SpUtils(this);
        companyId = sp.getString("COMPANY_ID");
        token = sp.getString("TOKEN");

        // The screen starts on the current year with month left as "", which matches the
        // all-months label set just below.
        year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date());
        tvYear.setText(year + "年");
        tvMonth.setText("月份(全部)");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        if (rvAssetInventoryRecord == null) {
            return;
        }
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        departmentManagementAdapter = new DepartmentManagementAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(departmentManagementAdapter);

        // 加载数据
        refreshData();

        // Clicks on both the error state and the empty state show the loading view and request
        // again with the current year and month.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                // 点击异常，再次获取网络
                getAssetRecordData();
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                // 点击异常，再次获取网络
                getAssetRecordData();
            }
        });

        // 下拉刷新功能
        initRefresh();

        // Only taps on ll_expand act. Collapsing clears the flag and redraws. Expanding sets the
        // flag and loads children into the row's nested list, and setChildData redraws once they
        // arrive.
        departmentManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_expand) {
                    if (assetRecordList.get(position).isExpand()) {
                        assetRecordList.get(position).setExpand(false);
                        departmentManagementAdapter.notifyDataSetChanged();
                    } else {
                        assetRecordList.get(position).setExpand(true);
                        // getViewByPosition finds the nested rv_department only when that row is
                        // bound on screen. When it returns null, no child request is made,
                        // although the flag is already true.
                        RecyclerView rvDepartment = (RecyclerView) departmentManagementAdapter.getViewByPosition(rvAssetInventoryRecord, position, R.id.rv_department);
                        if (rvDepartment != null) {
                            getDepartmentData(rvDepartment, assetRecordList.get(position).getDepartmentId());
                        }
                    }
                }
            }
        });

    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        //刷新监听
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reuses refreshData. The header animation is stopped by
                // finishRefresh in getAssetRecordData's callbacks.
                refreshData();
            }
        });
    }

    /**
     * 部门盘点数量
     */
    private void getDepartmentData(RecyclerView rvDepartment, String departmentId) {
        showLoading("");
        NetWork.newInstance().GetDeptCountData(token, companyId, year, month, departmentId, new Callback<DepartmentManagementDataBean>() {
            @Override
            public void onResponse(Call<DepartmentManagementDataBean> call, Response<DepartmentManagementDataBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // 请求成功
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            setChildData(response.body().getContent(), rvDepartment);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentManagementDataBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Gives the nested list a new vertical layout manager and a new child adapter each time a row
     * loads. It then notifies the parent adapter so the expanded row is redrawn with its children.
     */
    private void setChildData(List<DepartmentManagementDataBean.ContentBean> content, RecyclerView rvDepartment) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDepartment.setLayoutManager(layoutManager);

        DepartmentManagementChildAdapter departmentManagementChildAdapter = new DepartmentManagementChildAdapter(content);
        rvDepartment.setAdapter(departmentManagementChildAdapter);
        departmentManagementAdapter.notifyDataSetChanged();
    }

    // 请求数据
    private void refreshData() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            if (!ListUtil.isEmpty(assetRecordList)) {
                assetRecordList.clear();
            }
            getAssetRecordData();
        }
    }

    private void getAssetRecordData() {
        // Capturing the incremented id lets callbacks drop stale replies. For example, if the user
        // picks a new year while request 1 is in flight, request 2 raises assetRecordRequestId to
        // 2. Request 1's callback then sees 1 != 2 and returns without touching the list or the
        // header.
        final int requestId = ++assetRecordRequestId;
        NetWork.newInstance().GetDeptCountData(token, companyId, year, month, "", new Callback<DepartmentManagementDataBean>() {
            @Override
            public void onResponse(Call<DepartmentManagementDataBean> call, Response<DepartmentManagementDataBean> response) {

                if (requestId != assetRecordRequestId) {
                    return;
                }
                // Runs on every current response, so the pull-to-refresh header stops whether or
                // not the data loaded.
                pendingEventRefresh.finishRefresh();
                // A 200 response with a body, isResult true, code "0" and non-empty content shows
                // the content. Empty content shows the empty state. A server rejection shows the
                // empty state with the server's message. A non-200 status or null body shows the
                // empty state with a network-error toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // 请求成功
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) loadingLayout.showContent();
                            assetRecordList.addAll(response.body().getContent());
                            if (departmentManagementAdapter != null) {
                                // setNewData is handed the same list object that was just appended
                                // to, so the adapter keeps sharing assetRecordList.
                                departmentManagementAdapter.setNewData(assetRecordList);
                            }
                        } else {
                            if (loadingLayout != null) loadingLayout.showEmpty();
                        }
                    } else {
                        if (loadingLayout != null) loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentManagementDataBean> call, Throwable t) {
                // Failures pass the same staleness check, so an outdated failure cannot overwrite
                // the state of a newer request.
                if (requestId != assetRecordRequestId) {
                    return;
                }
                pendingEventRefresh.finishRefresh();
                // A transport failure shows the error state, whose click listener retries the
                // request.
                if (loadingLayout != null) loadingLayout.showError();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The binding class routes clicks from the three views listed here to this method, and the
     * view id picks the action.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_year, R.id.ll_month})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.ll_year:
                // 选择年份
                selectYear();
                break;
            case R.id.ll_month:
                // 选择月份
                selectMonth();
                break;
        }
    }

    /**
     * Builds 13 entries each time the dialog opens. Index 0 has id "" and means all months, and
     * indexes 1 to 12 have ids "1" to "12". Picking position 3 sets month to "3", shows "3月",
     * reloads, then dismisses the dialog.
     */
    private void selectMonth() {
        List<CommonSelectDialogBean> dataList = new ArrayList<>();

        for (int i = 0; i < 13; i++) {
            CommonSelectDialogBean commonSelectDialogBean = new CommonSelectDialogBean();
            if (i == 0) {
                commonSelectDialogBean.setId("");
                commonSelectDialogBean.setName("(月份)全部");
            } else {
                commonSelectDialogBean.setId(i + "");
                commonSelectDialogBean.setName(i + "月");
            }
            dataList.add(commonSelectDialogBean);
        }
        commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
        commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                month = dataList.get(position).getId();
                tvMonth.setText(dataList.get(position).getName());
                refreshData();
                commonSelectDialog.dismissDialog();
            }
        });
        commonSelectDialog.showDialog();
    }

    /**
     * Only the first of the six type flags is true, so the picker shows a year column alone. The
     * chosen date is formatted back to "yyyy" and the list reloads for that year.
     */
    private void selectYear() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
                tvYear.setText(year + "年");
                refreshData();
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).build().show();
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
    protected int getContentView() {
        return R.layout.activity_department_management;
    }

    /**
     * Dismisses any open month dialog and asks NetWork to cancel calls kept under the
     * "GetDeptCountData" key, so callbacks do not reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (commonSelectDialog != null) {
            commonSelectDialog.dismissDialog();
        }

        // Activity销毁时，取消网络请求
        NetWork.newInstance().deleteCall("GetDeptCountData");
    }
}
