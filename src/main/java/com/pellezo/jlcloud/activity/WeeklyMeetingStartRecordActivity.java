/*
 * Shows a paged list of weekly meeting records, filtered by a date range, a chosen user and a
 * chosen department, and lets the user open a record or start a new meeting. create wires up the
 * list, pull-to-refresh and load-more. Every filter change goes through refreshData, which checks
 * the range, clears the list and asks getMyReportScreenData for page 1. That method appends each
 * returned page to the shared list and uses requestSeq to ignore responses from requests that a
 * newer page-1 load has replaced. The department filter is a drill-down dialog that fetches
 * children level by level until it reaches a department with none, then applies that department.
 */
package com.pellezo.jlcloud.activity;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectDepartmentAdapter;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.adapter.WeeklyMeetingStartRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingStartRecordBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyMeetingStartRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    private WeeklyMeetingStartRecordAdapter myReportAdapter;
    /**
     * Backing list shared with the adapter by reference. Each page is appended to it and it is
     * cleared before every page-1 reload, so its order is page order and a position in the adapter
     * indexes it directly.
     */
    private List<WeeklyMeetingStartRecordBean.ContentBean> myReportScreenList = new ArrayList<>();
    private String token;
    /**
     * Page that the latest request targets, starting at 1. Load-more increments it before
     * requesting, and empty or failed responses roll it back so the same page is asked for again
     * next time.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Generation counter for list loads. Each page-1 request increments it and load-more requests
     * reuse the current value, so a response whose captured value no longer matches comes from a
     * load that was replaced, and it is ignored.
     */
    private int requestSeq;
    private String companyId;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * Filter values sent with every list request. They stay null until the user picks a person or
     * department.
     */
    private String userId;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    private String departmentId;
    private Dialog selectDepartmentDialog;
    private List<BottomDialogTitleBean> departmentNameList = new ArrayList<>();
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * startTime and endTime hold yyyy/MM/dd strings that are sent to the server and compared as
     * strings. startDate and endDate hold the same picks as Date objects, used to preset the
     * pickers and to tell whether a bound has been set.
     */
    private String startTime;
    private Date startDate;
    private Date endDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private String endTime;
    /**
     * Request code for the person picker; onActivityResult matches on it.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 186;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("周例会发起记录");
        toolbarRight.setText("发起例会");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        // Token and company id are read once here and sent with every request this screen makes.
        SpUtils spUtils = new SpUtils(WeeklyMeetingStartRecordActivity.this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeeklyMeetingStartRecordActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // The adapter gets the same list instance, so clearing or appending to myReportScreenList
        // shows up after a notify or setNewData call.
        myReportAdapter = new WeeklyMeetingStartRecordAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(myReportAdapter);
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        // The loading view stays until a callback switches it to content, empty or error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }

        getMyReportScreenData(mPage, pageSize);

        initRefresh();
        /**
         * 错误点击事件
         */
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error and empty views retry the same way: show loading, empty the list and
                // reload from page 1 with the current filters.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
        initEvent();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_weekly_meeting_start_record;
    }

    /**
     * Opens the detail screen for a tapped row.
     */
    private void initEvent() {
        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WeeklyMeetingStartRecordActivity.this,WeeklyMeetingDetailActivity.class);
                // Position indexes myReportScreenList because the adapter shares that list. The
                // detail screen receives the record id and whether the current user started the
                // meeting.
                intent.putExtra("id",myReportScreenList.get(position).getId());
                intent.putExtra("isStartUser",myReportScreenList.get(position).isStartUser());
                startActivity(intent);
            }
        });
    }

    /**
     * Pull-down reloads from page 1 and pull-up appends the next page. Both go through
     * getMyReportScreenData.
     */
    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(WeeklyMeetingStartRecordActivity.this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(WeeklyMeetingStartRecordActivity.this));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The refresh spinner closes after a fixed 2 seconds, regardless of when the
                // request finishes. The callbacks never end it.
                pendingEventRefresh.finishRefresh(2 * 1000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request so that it names the page in flight. For
                // example, at page 2 a pull-up sets it to 3; if page 3 comes back empty it returns
                // to 2, and the next pull-up asks for 3 again.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                // Like refresh, load-more closes after a fixed 2 seconds rather than on response.
                pendingEventRefresh.finishLoadMore(2 * 1000);
            }
        });
    }

    /**
     * The parameters shadow the fields. Inside the callbacks, mPage is the page this call
     * requested, while WeeklyMeetingStartRecordActivity.this.mPage is the live field that later
     * taps may already have changed.
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // Only page-1 loads start a new generation, so a filter change or refresh invalidates
        // every earlier request, including pending load-more pages.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMyMeetingPageList(token, companyId, mPage, pageSize, startTime, endTime, userId, departmentId, new Callback<WeeklyMeetingStartRecordBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingStartRecordBean> call, Response<WeeklyMeetingStartRecordBean> response) {
                // Example: a load-more for page 3 is in flight with seq 4 when the user picks a
                // department. refreshData then requests page 1 with seq 5, and the late page-3
                // response sees 4 != 5 and returns, so rows from the old filter never mix into the
                // new list.
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    // Success needs HTTP 200, a non-null body, the result flag set, and code "0".
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<WeeklyMeetingStartRecordBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // On an empty page this checks the live field, not the requested page.
                            // At field value 1 the list is truly empty and the empty view is
                            // shown; above 1 it steps back one page so load-more can retry.
                            if (WeeklyMeetingStartRecordActivity.this.mPage - 1 != 0) {
                                WeeklyMeetingStartRecordActivity.this.mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (myReportAdapter != null) {
                            // Passes the same list back to the adapter to redraw it, including
                            // after an empty page.
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // The server rejected a later page. The field is rolled back only if it
                        // still equals the requested page, so a newer load-more that already moved
                        // it is not undone. A rejected page 1 shows the empty view. The server's
                        // message is shown as a toast.
                        if (mPage > 1) {
                            if (WeeklyMeetingStartRecordActivity.this.mPage == mPage) {
                                WeeklyMeetingStartRecordActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // Non-200 status or missing body. This uses the same rollback rule as a
                    // rejected page, with a generic network toast.
                    if (mPage > 1) {
                        if (WeeklyMeetingStartRecordActivity.this.mPage == mPage) {
                            WeeklyMeetingStartRecordActivity.this.mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingStartRecordBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // Transport failure. Later pages roll back as above, while page 1 shows the error
                // view, whose click handler retries.
                if (mPage > 1) {
                    if (WeeklyMeetingStartRecordActivity.this.mPage == mPage) {
                        WeeklyMeetingStartRecordActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The range is checked only when both dates are set. String comparison matches date order
        // because yyyy/MM/dd is fixed-width and zero-padded; for example, month 09 sorts before
        // 10. On rejection the method returns without touching the list.
        if (startDate != null && endDate != null) {
            if (startTime.compareTo(endTime) > 0) {
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
        }
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // Every filter change restarts from page 1 and starts a new request generation.
        mPage = 1;
        getMyReportScreenData(mPage, pageSize);
    }

    /**
     * Dispatches toolbar and filter-row taps; each filter row opens its own picker.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.ll_user, R.id.ll_department,R.id.ll_start_time, R.id.ll_end_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, StartWeeklyMeetingActivity.class);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(WeeklyMeetingStartRecordActivity.this, UsePersonSearchActivity.class);
                // search_type "5" is passed to the search screen as-is. The choice comes back in
                // onActivityResult under SELECT_TASK_DUTY_USE_PERSON.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.ll_department:
                // Clears the breadcrumb so each dialog opening starts from the top level.
                departmentNameList.clear();
                selectDepartment();
                break;
            case R.id.ll_start_time:
                selectStartTime();
                break;
            case R.id.ll_end_time:
                selectEndTime();
                break;
        }
    }

    /**
     * 选择部门
     */
    private void selectDepartment() {
        // A new dialog is built on every opening. The field keeps the latest one so onDestroy can
        // dismiss it.
        selectDepartmentDialog = new Dialog(this, R.style.BottomDialogTheme);
        //填充对话框的布局
        View view = View.inflate(this, R.layout.dialog_select_department, null);
        //将布局设置给Dialog
        selectDepartmentDialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = selectDepartmentDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置Dialog动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽度为充满全屏，高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDepartmentDialog.show();
        RecyclerView rvSelectChildren = selectDepartmentDialog.findViewById(R.id.rv_select_children);
       /*
          设置layoutManager
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectChildren.setLayoutManager(layoutManager);
        // An empty parent id asks for the top-level departments. This level is never added to the
        // breadcrumb.
        getDepartmentByParentId("", "", rvSelectChildren, selectDepartmentDialog);
    }

    /**
     * Fetches the children of parentId and shows them in the dialog, along with a breadcrumb of
     * the levels opened so far. Tapping a child or an earlier crumb calls this method again. When
     * a level has no children, parentId becomes the department filter.
     */
    private void getDepartmentByParentId(final String parentId, String parentName, RecyclerView rvSelectCompany, Dialog dialog) {
        // The loading indicator is cleared in both callbacks, success and failure alike.
        showLoading("");
        NetWork.newInstance().GetKeyWorkDepartmentListByParentId(token, companyId, parentId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                TextView tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
                LinearLayout llDialogTitle = dialog.findViewById(R.id.ll_dialog_title);
                RecyclerView rvDialogTitle = dialog.findViewById(R.id.rv_dialog_title);
                if (response.code() == 200 && response.body() != null) {
                    // Below the top level, the parent is appended to the breadcrumb unless its id
                    // is already there, so refetching a crumb does not duplicate it. The plain
                    // title is swapped for the horizontal breadcrumb strip.
                    if (!"".equals(parentId)) {
                        BottomDialogTitleBean bottomDialogTitleBean = new BottomDialogTitleBean();
                        bottomDialogTitleBean.setId(parentId);
                        bottomDialogTitleBean.setName(parentName);
                        boolean isExist = false;
                        for (int i = 0; i < departmentNameList.size(); i++) {
                            if (departmentNameList.get(i).getId().equals(parentId)) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            departmentNameList.add(bottomDialogTitleBean);
                        }
                        llDialogTitle.setVisibility(View.VISIBLE);
                        tvDialogTitle.setVisibility(View.GONE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(WeeklyMeetingStartRecordActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvDialogTitle.setLayoutManager(layoutManager);
                        // The breadcrumb adapter is rebuilt on each response and highlights the
                        // last crumb, which is the level now shown.
                        final BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(WeeklyMeetingStartRecordActivity.this, departmentNameList);
                        bottomTitleSelectAdapter.setThisPosition(departmentNameList.size() - 1);
                        rvDialogTitle.setAdapter(bottomTitleSelectAdapter);
                        bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position1) {
                                // Tapping the current crumb does nothing. Otherwise the list is
                                // trimmed after position1: i-- and i++ cancel, so index
                                // position1+1 is removed until it no longer exists. Example:
                                // crumbs A, B, C with A tapped gives [A]; A is then refetched and,
                                // already present, is not added again.
                                if (position1 != bottomTitleSelectAdapter.getthisPosition()) {
                                    for (int i = position1 + 1; i < departmentNameList.size(); ) {
                                        departmentNameList.remove(i);
                                        i--;
                                        i++;
                                    }
                                    bottomTitleSelectAdapter.setThisPosition(position1);
                                    bottomTitleSelectAdapter.notifyDataSetChanged();
                                    getDepartmentByParentId(departmentNameList.get(position1).getId(), departmentNameList.get(position1).getName(), rvSelectCompany, dialog);
                                }
                            }
                        });
                    } else {
                        llDialogTitle.setVisibility(View.GONE);
                        tvDialogTitle.setVisibility(View.VISIBLE);
                    }
                    // Children exist and the result flag is set, so they are listed. Tapping one
                    // drills one level deeper with that child as parent.
                    if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                        final List<DepartmentByCompanyIdBean.ContentBean> contentBeanList;
                        contentBeanList = response.body().getContent();
                        BottomSelectDepartmentAdapter bottomSelectCompanyAdapter = new BottomSelectDepartmentAdapter(WeeklyMeetingStartRecordActivity.this, contentBeanList);
                        rvSelectCompany.setAdapter(bottomSelectCompanyAdapter);
                        bottomSelectCompanyAdapter.setOnItemClickListener(new BottomSelectDepartmentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position1) {
                                String id = contentBeanList.get(position1).getId();
                                String departmentName = contentBeanList.get(position1).getDepartmentName();
                                getDepartmentByParentId(id, departmentName, rvSelectCompany, dialog);
                            }
                        });
                    } else {
                        // No children, or the result flag is unset, so the current parent is the
                        // chosen department. At the top level this sets departmentId to "". The
                        // filter is applied, the list is reloaded and the dialog is closed.
                        departmentId = parentId;
                        tvDepartment.setText(parentName);
                        refreshData();
                        dialog.dismiss();
                    }
                } else {
                    // On a bad status the dialog stays open at its current level and only a toast
                    // is shown.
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
     * 选择开始时间
     */
    private void selectStartTime() {
        TimePickerView pvTime;
        // The placeholder label means no start date has been picked, so the picker opens at its
        // default. Otherwise it is preset to the previous pick. The type flags limit the picker to
        // year, month and day.
        if (tvStartTime.getText().toString().equals("开始时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The pick is checked against endTime before anything is stored, so an invalid
                    // choice leaves the earlier start date and the list unchanged.
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();

        } else {
            Calendar calendar = Calendar.getInstance();
            // startDate is set here because the label only changes from the placeholder after a
            // pick assigns it.
            calendar.setTime(startDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if (endDate != null && SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date).compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvStartTime.setText(startTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar).build();

        }
        pvTime.show();
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        TimePickerView pvTime;
        // Same structure as selectStartTime, for the end of the range.
        if (tvEndTime.getText().toString().equals("结束时间")) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Rejects an end date earlier than the chosen start. The comparison uses the
                    // same yyyy/MM/dd string order as refreshData.
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();

        } else {
            Calendar calendar = Calendar.getInstance();
            // endDate is set here, since the label leaves the placeholder only after an accepted
            // pick.
            calendar.setTime(endDate);
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if (startDate != null && startTime.compareTo(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date)) > 0) {
                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", date);
                    tvEndTime.setText(endTime);
                    refreshData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(calendar).build();

        }
        pvTime.show();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the filter. A cancelled search leaves the current user
        // filter as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:// 选择责任人
                    // The returned id becomes the user filter for every later list request. The
                    // name is only displayed.
                    userId = data.getStringExtra("use_person_id");
                    String name = data.getStringExtra("use_person_name");
                    tvUser.setText(name);
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

        // Any RefreshEventBean reloads page 1 with the current filters, which picks up changes
        // made on other screens.
        if (event instanceof RefreshEventBean) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last department dialog so it does not outlive the activity's window.
        if (selectDepartmentDialog != null) {
            selectDepartmentDialog.dismiss();
        }
    }
}
