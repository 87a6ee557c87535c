/*
 * Shows the daily-report records returned by GetWaitMyPiShiDayWork in a paged list, with
 * pull-to-refresh, load-more and filters for day and user. create reads the company id and token,
 * then requests page 1. Refresh, the error and empty clicks, and every filter change reset mPage
 * to 1 and clear dailyPaperCommentList. Load-more increments mPage. Each response appends to that
 * shared list and hands it to the adapter, while requestSeq discards callbacks from superseded
 * page-1 runs. The user filter comes from a bottom dialog: departments load first, then the users
 * of the selected department load into a grid, and confirm copies the tapped user into the search
 * fields.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperCommentListAdapter;
import com.pellezo.jlcloud.adapter.SelectDepartmentSalerAdapter;
import com.pellezo.jlcloud.adapter.SelectUserSalerAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list and the paging and filter fields are shared by create, the refresh listeners, the
 * filter actions and the network callbacks. All of them run on the main thread.
 */
public class DailyPaperCommentRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_user)
    TextView tvUser;
    private Dialog selectDepartmentUserDialog;
    private RecyclerView rvDepartment;
    private RecyclerView rvUser;
    private DailyPaperCommentListAdapter dailyPaperCommentListAdapter;
    /**
     * Read once in create from SpUtils and sent unchanged with every request in this screen.
     */
    private String companyId, token;
    private String TAG = this.getClass().getName();
    /**
     * One-based page counter. Load-more advances it before the request, and an empty or failed
     * later page moves it back so the next pull asks for the same page again.
     */
    private int mPage = 1;
    private List<DailyPaperBean.ContentBean> dailyPaperCommentList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Goes up only when a page-1 request starts, and later pages reuse the current value. A
     * callback whose captured value no longer matches is ignored, so a slow reply from before a
     * reset cannot add rows to the reset list.
     */
    private int requestSeq;
    /**
     * Sent unchanged with every list request. They stay empty until a day is picked or a user is
     * confirmed.
     */
    private String searchDay = "",searchUserId = "",searchUserName = "";
    /**
     * The user tapped in the dialog's grid, held apart from searchUserId until confirm is pressed.
     */
    private String pickedUserId = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("日报审批记录");
        toolbarDivider.setVisibility(View.GONE);
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        dailyPaperCommentListAdapter = new DailyPaperCommentListAdapter(dailyPaperCommentList, this);
        rvAssetInventoryRecord.setAdapter(dailyPaperCommentListAdapter);
        // Shows the loading state before the first request so that the list area is covered until
        // page 1 answers.
        if(loadingLayout != null){
            loadingLayout.showLoading();
        }
        getDailyPaperListData(mPage,pageSize);
        initRefresh();
        // Both the error and the empty states restart cleanly: page 1, cleared rows, and a fresh
        // sequence number through getDailyPaperListData.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    dailyPaperCommentList.clear();
                    getDailyPaperListData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    dailyPaperCommentList.clear();
                    getDailyPaperListData(mPage,pageSize);
                }
            }
        });
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying right away removes the old rows before page 1 is
                // requested again.
                if (!ListUtil.isEmpty(dailyPaperCommentList)) {
                    dailyPaperCommentList.clear();
                    dailyPaperCommentListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getDailyPaperListData(mPage,pageSize);
                // The header animation ends after a fixed 2000 ms delay, whether or not the
                // response has arrived by then.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The callbacks move it back if that page
                // comes back empty or fails.
                mPage++;
                getDailyPaperListData(mPage,pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. Inside the callbacks, mPage is the page
     * that was requested, and DailyPaperCommentRecordActivity.this.mPage is the current counter.
     */
    private void getDailyPaperListData(int mPage, int pageSize) {
        // Example: requestSeq starts at 0 and create's page-1 request takes 1. A load-more for
        // page 2 also carries 1. A refresh then sends page 1 with 2, so when page 2's late reply
        // arrives, its 1 fails the check below and is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetWaitMyPiShiDayWork(token,companyId,mPage,pageSize,2,searchUserId,searchDay,new Callback<DailyPaperCommentListBean>() {
            @Override
            public void onResponse(Call<DailyPaperCommentListBean> call, Response<DailyPaperCommentListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // Success needs both the result flag and code "0". Anything else shows the
                        // server message, and on page 1 the empty state.
                        if (response.body().isResult() && android.text.TextUtils.equals("0", response.body().getCode())) {
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                if(loadingLayout != null){
                                    loadingLayout.showContent();
                                }
                                dailyPaperCommentList.addAll(response.body().getContent());
                            } else {
                                // An empty page beyond the first moves the counter back, for
                                // example from 3 to 2, so the next load-more asks for page 3
                                // again. An empty first page shows the empty view instead.
                                if (DailyPaperCommentRecordActivity.this.mPage - 1 != 0) {
                                    DailyPaperCommentRecordActivity.this.mPage--;
                                } else {
                                    if(loadingLayout != null){
                                        loadingLayout.showEmpty();
                                    }
                                }
                            }
                            if (dailyPaperCommentListAdapter != null) {
                                // The same list instance the adapter was built with is passed
                                // again, now holding every page loaded so far.
                                dailyPaperCommentListAdapter.setNewData(dailyPaperCommentList);
                            }
                        } else {
                            // Only a failed first page replaces the list with the empty view. Rows
                            // from earlier pages stay on screen when a later page fails.
                            if(mPage == 1 && loadingLayout != null){
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast(response.body().getMsg());
                            // The counter is moved back only if no other action has changed it
                            // since this request. For example, requested page 3 with the counter
                            // still at 3 becomes 2.
                            if (mPage > 1 && DailyPaperCommentRecordActivity.this.mPage == mPage) {
                                DailyPaperCommentRecordActivity.this.mPage--;
                            }
                        }
                    } else {
                        // A 200 reply with no body is handled like a failed page.
                        if(mPage == 1 && loadingLayout != null){
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast("网络错误");
                        if (mPage > 1 && DailyPaperCommentRecordActivity.this.mPage == mPage) {
                            DailyPaperCommentRecordActivity.this.mPage--;
                        }
                    }
                } else {
                    // Any HTTP status other than 200 takes the same path as a missing body.
                    if(mPage == 1 && loadingLayout != null){
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1 && DailyPaperCommentRecordActivity.this.mPage == mPage) {
                        DailyPaperCommentRecordActivity.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<DailyPaperCommentListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (mPage > 1) {
                    if (DailyPaperCommentRecordActivity.this.mPage == mPage) {
                        DailyPaperCommentRecordActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daily_paper_comment_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Used when a filter changes. Unlike pull-to-refresh, it shows the loading view and lets the
     * response repaint the adapter rather than notifying it first.
     */
    private void refreshData(){
        if(loadingLayout != null){
            loadingLayout.showLoading();
        }
        if (!ListUtil.isEmpty(dailyPaperCommentList)) {
            dailyPaperCommentList.clear();
        }
        mPage = 1;
        getDailyPaperListData(mPage,pageSize);
    }

    @OnClick({R.id.toolbar_back,R.id.ll_day,R.id.ll_user})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_day:
                // Picking a date stores it as the day filter and reloads from page 1 at once.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        searchDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                        tvDay.setText(searchDay);
                        refreshData();
                    }
                });
                // The flags turn on the year, month and day columns and turn off hour, minute and
                // second, so only a calendar date can be picked.
                timePickerBuilder.setType(new boolean[]{true,true,true,false,false,false}).build().show();
                break;
            case R.id.ll_user:
                selectDepartmentUser();
                break;
        }
    }

    /**
     * A new dialog and new inner views are built on every tap, replacing the references from the
     * previous opening.
     */
    private void selectDepartmentUser() {
        //创建dialog
        selectDepartmentUserDialog = new Dialog(this, R.style.BottomDialogTheme);
        //加载布局
        View inflate = View.inflate(this, R.layout.layout_select_department_user, null);
        //添加布局
        selectDepartmentUserDialog.setContentView(inflate);
        Window window = selectDepartmentUserDialog.getWindow();
        //从底部弹出
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置弹窗内背景
        window.setBackgroundDrawableResource(R.color.background_color);
        //设置宽高
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        int height = d.heightPixels;
        int width = d.widthPixels;
        // The dialog takes the full screen width and three quarters of the height; on a
        // 1920-pixel-tall screen, for example, it is 1440 pixels tall.
        layoutParams.height = height * 3 / 4;
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        selectDepartmentUserDialog.setCancelable(true);

        rvDepartment = inflate.findViewById(R.id.rv_department);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDepartment.setLayoutManager(linearLayoutManager);
        rvUser = inflate.findViewById(R.id.rv_user);
        // The department list loads asynchronously, so rvDepartment gets its adapter only after
        // the dialog is already showing.
        getDepartmentData();

        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A filter is applied only once a user has been picked. searchUserName and
                // pickedUserId persist between dialog openings, so a later confirm reapplies the
                // last pick.
                if(!TextUtils.isEmpty(searchUserName)){
                    searchUserId = pickedUserId;
                    tvUser.setText(searchUserName);
                    refreshData();
                }
                // dismiss releases the dialog; a new one is built on the next tap.
                selectDepartmentUserDialog.dismiss();
            }
        });
        selectDepartmentUserDialog.show();
    }

    private void getDepartmentData(){
        // showLoading and hideLoading bracket the request, and hideLoading is called on both the
        // response and the failure path.
        showLoading("");
        NetWork.newInstance().salerGetDepartmentListByParentId(token,companyId,new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                if(response.code() == 200 && response.body() != null){
                    List<DepartmentByCompanyIdBean.ContentBean> departmentList = response.body().getContent();
                    if(!ListUtil.isEmpty(departmentList)){
                        // The first department is marked selected and its users are requested at
                        // once, so the grid is filled when the dialog opens.
                        departmentList.get(0).setSelect(true);
                        getUserDataByDepartmentId(departmentList.get(0).getId());
                        SelectDepartmentSalerAdapter selectDepartmentSalerAdapter = new SelectDepartmentSalerAdapter(departmentList,DailyPaperCommentRecordActivity.this);
                        rvDepartment.setAdapter(selectDepartmentSalerAdapter);
                        selectDepartmentSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Single selection: the tapped department is marked, all the
                                // others are cleared, and then that department's users replace the
                                // grid.
                                departmentList.get(position).setSelect(true);
                                for(int i = 0; i < departmentList.size();i++){
                                    if(position != i){
                                        departmentList.get(i).setSelect(false);
                                    }
                                }
                                selectDepartmentSalerAdapter.notifyDataSetChanged();
                                getUserDataByDepartmentId(departmentList.get(position).getId());
                            }
                        });
                    }
                }else {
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
     * Every call replaces rvUser's layout manager and adapter, so switching departments discards
     * the previous grid and its selection.
     */
    private void getUserDataByDepartmentId(String departmentId){
        showLoading("");
        NetWork.newInstance().salerGetUsersByDepartMentId(token,companyId,departmentId,new Callback<UserByDepartmentIdBean>() {
            @Override
            public void onResponse(Call<UserByDepartmentIdBean> call, Response<UserByDepartmentIdBean> response) {
                hideLoading();
                if(response.code() == 200 && response.body() != null){
                    if(response.body().isResult()){
                        // An empty user list clears the grid and adapter from the previous
                        // department.
                        if(!ListUtil.isEmpty(response.body().getContent())){
                            List<UserByDepartmentIdBean.ContentBean> userList = response.body().getContent();
                            // Users are laid out three to a row.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(DailyPaperCommentRecordActivity.this,3);
                            rvUser.setLayoutManager(gridLayoutManager);
                            SelectUserSalerAdapter selectUserSalerAdapter = new SelectUserSalerAdapter(userList,DailyPaperCommentRecordActivity.this);
                            rvUser.setAdapter(selectUserSalerAdapter);
                            selectUserSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Single selection in the grid. The tapped user's id and name
                                    // are only recorded here; the list is filtered when confirm is
                                    // pressed.
                                    userList.get(position).setSelect(true);
                                    for(int i = 0; i < userList.size(); i++){
                                        if(position != i){
                                            userList.get(i).setSelect(false);
                                        }
                                    }
                                    selectUserSalerAdapter.notifyDataSetChanged();
                                    pickedUserId = userList.get(position).getUserId();
                                    searchUserName = userList.get(position).getUserName();
                                }
                            });
                        } else {
                            // Removing the adapter clears the previous department's users when
                            // this one has none.
                            rvUser.setAdapter(null);
                        }
                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByDepartmentIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be open when the activity finishes; dismissing it here keeps its
        // window from outliving the activity.
        if (selectDepartmentUserDialog != null) {
            selectDepartmentUserDialog.dismiss();
        }
    }
}
