/*
 * Shows a paged list of monthly reports, filtered by month, department and user, and opens a
 * report's detail screen when a row is tapped. getAssetRecordData fetches pages into
 * assetRecordList, which the adapter displays. Pull-to-refresh and every filter change reset to
 * page 1, and pulling up asks for the next page. Each page-1 request starts a new generation in
 * requestSeq, and answers from older generations are dropped. Month and department are picked in
 * bottom dialogs filled from the server; the user is picked on a separate search screen whose
 * result comes back through onActivityResult.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectDepartmentAdapter;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.adapter.MonthPaperListAdapter;
import com.pellezo.jlcloud.adapter.SelectMonthAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Filter state lives in startTime, userId and departmentId and is sent with every page request, so
 * changing one and calling refreshData applies it from page 1.
 */
public class MonthPaperListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Page number of the last page asked for, starting at 1. It is stepped back when a later page
     * comes back empty or fails, so the next pull repeats that page.
     */
    private int mPage = 1;
    /**
     * Rows of all pages loaded so far, in order. The adapter is built on this same list, so
     * clearing or appending to it changes what is shown once the adapter is notified.
     */
    private List<MonthPaperListBean.ContentBean> assetRecordList = new ArrayList<>();
    private MonthPaperListAdapter monthPaperListAdapter;
    private int pageSize = 10;
    /**
     * Generation counter for list loads: each page-1 request bumps it, later pages reuse the
     * current value, and a callback whose captured value no longer matches is ignored. For
     * example, if page 2 is in flight as generation 4 and the user picks a new month, the reload
     * becomes generation 5 and page 2's answer is dropped instead of being appended to the new
     * list.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * An empty string means no month filter; otherwise it holds the first day of the chosen month
     * in yyyy-MM-dd form.
     */
    private String startTime = "";//搜索日期
    /**
     * An empty string means no user filter; it is set from the user search screen's result.
     */
    private String userId = "";//使用人id
    /**
     * Request code that onActivityResult matches to recognise the user search screen's answer.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 184;//搜索使用人
    private Dialog selectDepartmentDialog;//部门选择器
    private Dialog selectWeekDialog;
    /**
     * Position of the chosen entry in the month dialog's list, where 0 is the prepended all-months
     * entry. It is kept across dialog openings to mark and scroll to the current choice.
     */
    private int monthIndex = 0;
    /**
     * Null until a department is chosen, and sent as is with each page request.
     */
    private String departmentId;//部门id
    /**
     * Breadcrumb of the departments opened in the department dialog, from the top level down; it
     * is cleared each time the dialog is opened.
     */
    private List<BottomDialogTitleBean> departmentNameList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_month_paper_list;
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("月报");

        // The token and company id are read once here and used by every request this screen makes.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);

        // The adapter wraps assetRecordList itself, so later changes to that list show after a
        // notify.
        monthPaperListAdapter = new MonthPaperListAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(monthPaperListAdapter);

        // The loading view covers the list until the first page answers; the response handler then
        // switches it to the content, empty or error view.
        if (loadingLayout != null){
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);
        initRefresh();

        // Both the error view and the empty view retry by reloading from page 1 with the current
        // filters.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                refreshData();
            }
        });

        // Opens the report detail for the tapped row, passing its id, its manager id as userId,
        // and whether it can be reported.
        monthPaperListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MonthPaperListActivity.this,
                    MonthPaperActivity.class);
            intent.putExtra("id",assetRecordList.get(position).getId());
            intent.putExtra("userId",assetRecordList.get(position).getManagerId());
            intent.putExtra("isCanReport",assetRecordList.get(position).isCanReport());
            // The start time is parsed and reformatted with the yyyy-MM-dd pattern. If parsing
            // throws, that extra is left out and the detail screen still opens.
            try {
                intent.putExtra("monthStartTime", SimpleDateFormatUtils.getFormatStrByPatternAndDate(
                        "yyyy-MM-dd",SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd",
                                assetRecordList.get(position).getStartTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        });

    }

    /**
     * Wires pull-down and pull-up on the refresh layout to page requests. Both end the layout's
     * animation after a 2000 ms delay, independent of when or whether the request answers.
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before page 1 is asked for again, so the fresh page is not
                // appended after the old rows.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (monthPaperListAdapter != null) monthPaperListAdapter.notifyDataSetChanged();
                }
                //下拉刷新
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishRefresh(2000);
            }
        });

        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                mPage++;
                // Asks for the next page; if that page comes back empty or fails, the callback
                // steps mPage back again.
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Fetches one page with the current filters and merges it into assetRecordList. Inside the
     * callbacks the parameter mPage shadows the field: bare mPage is the page this call asked for,
     * and MonthPaperListActivity.this.mPage is the screen's current page.
     */
    private void getAssetRecordData(int mPage, int pageSize) {
        // Page 1 opens a new generation; later pages join the current one, so they are kept unless
        // a reload starts in the meantime.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMonthReportPageList_User(token, companyId, mPage, pageSize, startTime,
                userId,departmentId, new Callback<MonthPaperListBean>() {
                    @Override
                    public void onResponse(Call<MonthPaperListBean> call, Response<MonthPaperListBean> response) {
                        // A reload started since this call makes this answer stale, so it is
                        // dropped before it touches the list, the views or the page number.
                        if (seq != requestSeq) return;
                        // Success needs HTTP 200, a body, result true and code "0"; anything else
                        // is handled by the failure branches below.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<MonthPaperListBean.ContentBean> content = response.body().getContent();
                                // Rows are appended, not replaced. Every page-1 call in this class
                                // first empties the list.
                                if (!ListUtil.isEmpty(content)) {
                                    if (loadingLayout != null) loadingLayout.showContent();
                                    assetRecordList.addAll(content);
                                } else {
                                    // An empty page after the first means the end was reached, so
                                    // the field is stepped back, e.g. from 3 to 2, and the next
                                    // pull asks for page 3 again. An empty first page shows the
                                    // empty view instead.
                                    if (MonthPaperListActivity.this.mPage - 1 != 0){
                                        MonthPaperListActivity.this.mPage--;
                                    }else {
                                        if (loadingLayout != null) loadingLayout.showEmpty();
                                    }
                                }
                                // The adapter is handed the whole list again after every
                                // successful answer, including an empty one.
                                if (monthPaperListAdapter != null)
                                    monthPaperListAdapter.setNewData(assetRecordList);
                            } else {
                                // The server answered but reported failure. The server's message
                                // is shown, and on page 1 the empty state.
                                if (mPage == 1 && loadingLayout != null) loadingLayout.showEmpty();
                                ToastUtil.showShortToast(response.body().getMsg());
                                // The field is stepped back only if it still equals the page asked
                                // for, so a newer load-more that has already moved it is not
                                // undone.
                                if (mPage > 1 && MonthPaperListActivity.this.mPage == mPage) {
                                    MonthPaperListActivity.this.mPage--;
                                }
                            }
                        } else {
                            // Covers non-200 codes and missing bodies, and mirrors the
                            // server-failure branch above.
                            if (mPage == 1 && loadingLayout != null) loadingLayout.showEmpty();
                            ToastUtil.showShortToast("网络错误");
                            if (mPage > 1 && MonthPaperListActivity.this.mPage == mPage) {
                                MonthPaperListActivity.this.mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MonthPaperListBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // A failed later page keeps the rows shown and is asked for again on the
                        // next pull. A failed first page shows the error view, whose click retries
                        // page 1.
                        if (mPage > 1) {
                            if (MonthPaperListActivity.this.mPage == mPage) {
                                MonthPaperListActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }



    /**
     * Resets to page 1 with the current filters and shows the loading view. Every filter change
     * and both retry views go through here.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (monthPaperListAdapter != null) monthPaperListAdapter.notifyDataSetChanged();
        }
        if (loadingLayout != null)loadingLayout.showLoading();
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }


    /**
     * Handles the toolbar back button and the three filter rows.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_month, R.id.ll_department, R.id.ll_user})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_month:
                selectMonth();
                break;
            case R.id.ll_department:
                // The breadcrumb is emptied so the dialog starts again at the top level.
                departmentNameList.clear();
                selectDepartment();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // The search type value is passed to the search screen as is; the chosen person
                // comes back in onActivityResult.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }


    /**
     * Builds a bottom dialog holding a department list and loads the top level into it. The dialog
     * is shown before the data arrives.
     */
    private void selectDepartment() {
        selectDepartmentDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_department, null);
        selectDepartmentDialog.setContentView(view);
        Window window = selectDepartmentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDepartmentDialog.show();
        RecyclerView rvSelectCompany = selectDepartmentDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(linearLayoutManager);
        // An empty parent id and name ask for the top level of the company's departments.
        getDepartmentByParentId("", "", rvSelectCompany, selectDepartmentDialog);
    }

    /**
     * Loads the children of parentId into rvSelectCompany and drives the drill-down through the
     * tree. Tapping a child calls this method again with that child. When a level has no children,
     * or the server reports no result, parentId itself becomes the department filter: its name is
     * shown, the list reloads and the dialog closes. If the top level itself comes back empty, the
     * filter becomes the empty id with an empty label.
     */
    private void getDepartmentByParentId(final String parentId, final String parentName, final RecyclerView rvSelectCompany, final Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetKeyWorkDepartmentListByParentId(token, companyId, parentId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
                LinearLayout llTitle = dialog.findViewById(R.id.ll_dialog_title);
                RecyclerView rvTitle = dialog.findViewById(R.id.rv_dialog_title);
                if (response.code() == 200 && response.body() != null) {
                    // Below the top level, the opened department is added to the breadcrumb. It is
                    // skipped if an entry with the same id is already there, which happens when a
                    // breadcrumb entry is tapped and its level is reloaded.
                    if (!"".equals(parentId)) {
                        BottomDialogTitleBean bottomDialogTitleBean = new BottomDialogTitleBean();
                        bottomDialogTitleBean.setId(parentId);
                        bottomDialogTitleBean.setName(parentName);
                        boolean isAdd = false;
                        for (int i = 0; i < departmentNameList.size(); i++) {
                            if (departmentNameList.get(i).getId().equals(parentId)) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) departmentNameList.add(bottomDialogTitleBean);

                        llTitle.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(MonthPaperListActivity.this);
                        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvTitle.setLayoutManager(linearLayoutManager1);
                        final BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(MonthPaperListActivity.this, departmentNameList);
                        // The last breadcrumb entry is marked as the current one.
                        bottomTitleSelectAdapter.setThisPosition(departmentNameList.size() - 1);
                        rvTitle.setAdapter(bottomTitleSelectAdapter);
                        bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping a breadcrumb entry other than the current one trims
                                // every entry after it and reloads that level. The loop keeps
                                // removing at position + 1 until the list ends at position: from
                                // A, B, C, tapping A (position 0) removes B, then C, leaving A.
                                if (position != bottomTitleSelectAdapter.getthisPosition()) {
                                    for (int i = position + 1; i < departmentNameList.size(); i++) {
                                        departmentNameList.remove(i);
                                        i--;
                                    }
                                    bottomTitleSelectAdapter.setThisPosition(position);
                                    bottomTitleSelectAdapter.notifyDataSetChanged();
                                    getDepartmentByParentId(departmentNameList.get(position).getId(), departmentNameList.get(position).getName(), rvSelectCompany, dialog);
                                }
                            }
                        });
                    } else {
                        // At the top level the plain title is shown instead of the breadcrumb.
                        llTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                    // Only a non-empty list with result true is shown as the next level to choose
                    // from.
                    if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                        final List<DepartmentByCompanyIdBean.ContentBean> contentBeanList = response.body().getContent();
                        BottomSelectDepartmentAdapter bottomSelectDepartmentAdapter = new BottomSelectDepartmentAdapter(MonthPaperListActivity.this, contentBeanList);
                        rvSelectCompany.setAdapter(bottomSelectDepartmentAdapter);
                        bottomSelectDepartmentAdapter.setOnItemClickListener(new BottomSelectDepartmentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                String nextParentId = contentBeanList.get(position).getId();
                                String nextParentName = contentBeanList.get(position).getDepartmentName();
                                getDepartmentByParentId(nextParentId, nextParentName, rvSelectCompany, dialog);
                            }
                        });

                    } else {
                        // No children means a leaf was reached, so the department just opened
                        // becomes the selection.
                        departmentId = parentId;
                        tvDepartment.setText(parentName);
                        refreshData();
                        dialog.dismiss();
                    }
                } else {
                    // On an HTTP failure the dialog stays open at its current level.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Builds the bottom month dialog and requests the month list. The dialog opens at once and
     * fills in when the list arrives.
     */
    private void selectMonth() {
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(view);
        Window window = selectWeekDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(linearLayoutManager);
        getMonthInfoData(rvSelectWeek, selectWeekDialog);
        selectWeekDialog.show();
    }

    /**
     * Fills the month dialog from the server's month list, with an all-months entry at position 0.
     * Choosing a different entry updates monthIndex, the label and startTime, then reloads the
     * list; choosing the current entry only closes the dialog.
     */
    private void getMonthInfoData(RecyclerView rvSelectWeek, Dialog selectWeekDialog) {
        showLoading("");
        NetWork.newInstance().GetMonthList(token, companyId, new Callback<MonthDataListBean>() {
            @Override
            public void onResponse(Call<MonthDataListBean> call, Response<MonthDataListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MonthDataListBean.ContentBean> content = response.body().getContent();
                        // When the server returns no months, the dialog stays without a list or
                        // click handler.
                        if (!ListUtil.isEmpty(content)) {
                            MonthDataListBean.ContentBean bean = new MonthDataListBean.ContentBean();
                            bean.setYearMonth("月(全部)");
                            // The prepended entry means no month filter, and its label is what the
                            // click handler checks to clear startTime.
                            content.add(0, bean);
                            // Marks the entry at the remembered monthIndex as selected.
                            for (int i = 0; i < content.size(); i++) {
                                if (monthIndex == i) {
                                    content.get(i).setSelect(true);
                                }
                            }

                            SelectMonthAdapter selectMonthAdapter = new SelectMonthAdapter(content, MonthPaperListActivity.this);
                            rvSelectWeek.setAdapter(selectMonthAdapter);
                            // Scrolls the row just above the chosen one into view. With the
                            // all-months entry chosen, no scroll is done.
                            if (monthIndex > 0) {
                                rvSelectWeek.scrollToPosition(monthIndex - 1);
                            }

                            selectMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (monthIndex != position) {
                                        monthIndex = position;
                                        // Selection flags are reset on the shared list so that
                                        // only the tapped entry is marked.
                                        for (int i = 0; i < content.size(); i++) {
                                            if (i == position) {
                                                content.get(i).setSelect(true);
                                            } else {
                                                content.get(i).setSelect(false);
                                            }
                                        }
                                        String yearMonth = content.get(position).getYearMonth();
                                        tvMonthTime.setText(yearMonth);
                                        if (TextUtils.equals("月(全部)", yearMonth)) {
                                            startTime = "";
                                        } else {
                                            try {
                                                // Month labels are read with the yyyy年MM月 pattern,
                                                // written as yyyy-MM and given day 01, so the filter
                                                // becomes the first day of that month in yyyy-MM-dd
                                                // form.
                                                String startDate = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM",
                                                        SimpleDateFormatUtils.getDataByFormatString("yyyy年MM月", yearMonth));
                                                startTime = startDate + "-01";
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        refreshData();
                                    }
                                    // The dialog closes on every tap, including a tap on the entry
                                    // already chosen.
                                    selectWeekDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MonthDataListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the month and department dialogs if still showing when the screen is destroyed.
        if (selectWeekDialog != null) selectWeekDialog.dismiss();
        if (selectDepartmentDialog != null) selectDepartmentDialog.dismiss();
    }

    /**
     * Applies the user chosen on the search screen: the id becomes the user filter, the name
     * becomes the label, and the list reloads from page 1. Other request codes and cancelled
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_TASK_DUTY_USE_PERSON) {
            userId = data.getStringExtra("use_person_id");
            String user_person_name = data.getStringExtra("use_person_name");
            tvUser.setText(user_person_name);
            refreshData();
        }
    }
}
