/*
 * Shows a paged list of weekly reports filtered by a chosen user and a chosen year and week, and
 * lets the viewer post a comment on any report. create reads the company id, token and user id
 * from preferences, binds the adapter to weeklyPaperCommentList and loads page 1. Pull-to-refresh,
 * load-more, taps on the error and empty views, the week picker, the user picker's confirm and a
 * successful comment all end in getWeeklyPaperListData, which appends pages to that shared list.
 * The fields mPage, searchUserId, year and week are the query state those paths share. requestSeq
 * tags each page-1 request so that callbacks from before the latest reset are dropped. The user
 * picker chains two requests: the departments first, then the users of the selected department.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SelectDepartmentSalerAdapter;
import com.pellezo.jlcloud.adapter.SelectUserSalerAdapter;
import com.pellezo.jlcloud.adapter.SelectWeekAdapter;
import com.pellezo.jlcloud.adapter.WeeklyPaperCommentListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
import com.pellezo.jlcloud.data.bean.WeeklyDateBean;
import com.pellezo.jlcloud.data.bean.WeeklyPaperBean;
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

/**
 * 周报批示
 */
public class WeeklyPaperCommentActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_weekly_paper_comment;
    }

    private String TAG = getClass().getName();
    /**
     * These three values are read from SpUtils once in create and passed to every request below;
     * they are not read again while the screen is open.
     */
    private String companyId;
    private String token;
    private String userId;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;//加载布局

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    private WeeklyPaperCommentListAdapter weeklyPaperCommentListAdapter;
    /**
     * Number of the last page asked for, starting at 1. Load-more raises it before the request.
     * The callbacks lower it again when a later page comes back empty or fails, so the next pull
     * asks for that same page again.
     */
    private int mPage = 1;
    /**
     * The adapter holds this same list, from construction and again through setNewData. Pages are
     * appended to it, and every reset clears it before asking for page 1.
     */
    private List<WeeklyPaperBean.ContentBean> weeklyPaperCommentList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Raised for each page-1 request; later pages reuse the current value. Each callback compares
     * the value it captured with this field, so a response started before a newer reset cannot
     * append to the cleared list.
     */
    private int requestSeq;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * Looked up again each time the user picker opens, so the department and user callbacks fill
     * the views of the latest dialog.
     */
    private RecyclerView rvDepartment, rvUser;
    private Dialog selectDepartmentUserDialog;//选择人层级弹框
    private Dialog commentDialog;
    /**
     * Empty until a user is confirmed in the department dialog; sent as is in every list query.
     */
    private String searchUserId = "";
    /**
     * Name of the user last tapped in the picker. Confirm applies the pick only while this is
     * non-empty, so before any tap, confirm just closes the dialog.
     */
    private String searchUserName = "";
    /**
     * Id of the user last tapped; it reaches searchUserId only when the picker is confirmed.
     */
    private String pickedUserId = "";
    @BindView(R.id.tv_week)
    TextView tvWeek;
    private Dialog selectWeekDialog;//选择周弹框
    /**
     * Rebuilt by countWeeks each time the week dialog opens; the week adapter is given this same
     * list.
     */
    private List<WeeklyDateBean> weeklyDateBeanList = new ArrayList<>();
    /**
     * Position in weeklyDateBeanList, where 0 is the current week because countWeeks builds the
     * list from today backwards. It marks the selected row when the dialog reopens.
     */
    private int selectWeekIndex = 0;
    /**
     * Both stay empty until a week is picked and are sent as they are, so the first load sends
     * empty strings for year and week.
     */
    private String year = "";//年
    private String week = "";//周

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("周报批示");
        toolbarDivider.setVisibility(View.GONE);
        // The ids and token must be read before the first list request below, since that request
        // sends them.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        userId = spUtils.getString("U_ID");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        // The adapter gets the list instance itself, so clearing or appending to
        // weeklyPaperCommentList changes what it shows once notified.
        weeklyPaperCommentListAdapter = new WeeklyPaperCommentListAdapter(weeklyPaperCommentList, this);
        rvAssetInventoryRecord.setAdapter(weeklyPaperCommentListAdapter);

        // The loading view stays up until the first page-1 callback switches it to content, empty
        // or error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getWeeklyPaperListData(mPage, pageSize);
        initRefresh();
        // The error and empty views do the same full reset: clear the list, tell the adapter, go
        // back to page 1 and ask again. A new page-1 request also discards any response still on
        // its way.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    weeklyPaperCommentList.clear();
                    weeklyPaperCommentListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getWeeklyPaperListData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    weeklyPaperCommentList.clear();
                    weeklyPaperCommentListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getWeeklyPaperListData(mPage, pageSize);
                }
            }
        });

        // position indexes weeklyPaperCommentList directly, since the adapter shows that same
        // list.
        if (weeklyPaperCommentListAdapter != null) {
            weeklyPaperCommentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_weekly_paper_comment) {
                        //周报批示
                        showCommentDialog(weeklyPaperCommentList.get(position));
                    }
                }
            });
        }
    }

    /**
     * 显示批示框
     *
     * @param data
     */
    private void showCommentDialog(WeeklyPaperBean.ContentBean data) {
        // A new dialog is built on every tap. The field keeps only the latest one, which onDestroy
        // dismisses.
        commentDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_comment, null);
        commentDialog.setContentView(view);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowMng = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowMng.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The dialog is three quarters of the screen width; for a 1080-pixel screen that is 1080 *
        // 3 / 4 = 810 pixels.
        layoutParams.width = screenWidth * 3 / 4;
        dialogWindow.setAttributes(layoutParams);
        commentDialog.setCancelable(true);
        commentDialog.show();
        EditText et_comment = view.findViewById(R.id.et_comment);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(et_comment);
                commentDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks only for length 0, so text made of spaces passes this
                // check and is sent.
                if (TextUtils.isEmpty(et_comment.getText().toString())) {
                    ToastUtil.showShortToast("请输入批示内容");
                    return;
                }
                // The keyboard is closed and the dialog dismissed before the request starts. The
                // loading indicator then covers the screen until a callback runs.
                hideSoftInput(et_comment);
                commentDialog.dismiss();
                commentCommit(et_comment, data);
            }
        });
    }

    /**
     * 提交评论
     */
    private void commentCommit(EditText et_comment, WeeklyPaperBean.ContentBean data) {
        // Both callbacks call hideLoading, so the indicator closes on success, on a server error
        // and on a transport failure alike.
        showLoading("");
        // Sends the report owner's id, then the logged-in user's id read from preferences, then
        // the report id and the typed text. The text is read here, after the dialog was
        // dismissed; the EditText keeps its contents.
        NetWork.newInstance().SaveUserWeekWorkCommentReport(token, companyId, data.getUserId(), userId, data.getId(), et_comment.getText().toString(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                hideLoading();
                // Success needs HTTP 200, a body, code "0" and result true together. Any other
                // body shows the server's message instead.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        ToastUtil.showShortToast("批示成功！");
                        //刷新页面
                        refreshData();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }

            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void hideSoftInput(EditText et_comment) {
        // The keyboard is closed through the EditText's window token with no flags, whichever view
        // has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
    }

    /**
     * 刷新，加载更多
     */
    private void initRefresh() {
        // A water-drop header for pull-to-refresh and a classic footer for load-more are both
        // attached to workMagRefresh.
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        workMagRefresh.setRefreshHeader(waterDropHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        workMagRefresh.setRefreshFooter(classicsFooter);

        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request keeps page 1 from being added after the old rows.
                if (!ListUtil.isEmpty(weeklyPaperCommentList)) {
                    weeklyPaperCommentList.clear();
                    if (weeklyPaperCommentListAdapter != null) {
                        weeklyPaperCommentListAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getWeeklyPaperListData(mPage, pageSize);
                // finishRefresh(2000) closes the header after 2000 ms, whether or not the request
                // has returned by then.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If that page returns empty or fails, the
                // callback lowers it again, but only while the field still equals the page asked
                // for.
                mPage = mPage + 1;
                getWeeklyPaperListData(mPage, pageSize);
                // As with refresh, the footer closes after 2000 ms and does not wait for the
                // response.
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 根据用户，年，周获取周报信息
     *
     * @param mPage
     * @param pageSize
     */
    private void getWeeklyPaperListData(int mPage, int pageSize) {
        // Only page 1 raises the counter. Example: requestSeq is 3 and a page-2 request captures
        // 3; a refresh then makes it 4. The page-2 response sees 3 != 4 and returns without
        // touching the list.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // Arguments go in this order: company id, token, page, page size, an empty string, the
        // filter user id, year and week.
        NetWork.newInstance().GetWeekReportByUser(companyId, token, mPage, pageSize, "", searchUserId, year, week, new Callback<WeeklyPaperBean>() {
            @Override
            public void onResponse(Call<WeeklyPaperBean> call, Response<WeeklyPaperBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A non-empty page switches the loading view to content and appends its
                        // rows after those already loaded.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            weeklyPaperCommentList.addAll(response.body().getContent());
                        } else {
                            // This uses the field, not the parameter. If the field is 1, an empty
                            // result shows the empty view. If load-more had raised it to 3, it
                            // drops back to 2, so the next pull asks for page 3 again.
                            if (WeeklyPaperCommentActivity.this.mPage - 1 != 0) {
                                WeeklyPaperCommentActivity.this.mPage = WeeklyPaperCommentActivity.this.mPage - 1;
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (weeklyPaperCommentListAdapter != null) {
                            // setNewData gets the same list the adapter already holds, so all rows
                            // are bound again with the appended page.
                            weeklyPaperCommentListAdapter.setNewData(weeklyPaperCommentList);
                        }
                    } else {
                        // A server-side error on a later page lowers the field only if it still
                        // equals the page asked for, so a newer load-more is not undone. On page 1
                        // it shows the empty view. Either way, the server's message is shown.
                        if (mPage > 1) {
                            if (WeeklyPaperCommentActivity.this.mPage == mPage) {
                                WeeklyPaperCommentActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // An HTTP error or an empty body is handled like the server-side error above,
                    // but with a fixed network-error toast.
                    if (mPage > 1) {
                        if (WeeklyPaperCommentActivity.this.mPage == mPage) {
                            WeeklyPaperCommentActivity.this.mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeeklyPaperBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A transport failure on page 1 shows the error view. Tapping it resets to page 1
                // and requests again. A failed later page is asked for again on the next pull.
                if (mPage > 1) {
                    if (WeeklyPaperCommentActivity.this.mPage == mPage) {
                        WeeklyPaperCommentActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 刷新页面数据
     */
    private void refreshData() {
        // Same reset as pull-to-refresh but with the loading view, used after a comment and after
        // picking a week or a user.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        if (!ListUtil.isEmpty(weeklyPaperCommentList)) {
            weeklyPaperCommentList.clear();
            if (weeklyPaperCommentListAdapter != null) {
                weeklyPaperCommentListAdapter.notifyDataSetChanged();
            }
        }
        // The field and the page passed below are both set to 1, so the requestSeq check treats
        // this as a new reset.
        mPage = 1;
        getWeeklyPaperListData(1, pageSize);
    }

    @OnClick({R.id.toolbar_back, R.id.ll_week, R.id.ll_user})
    public void OnClick(View v) {
        // Back closes the screen. The week and user rows each open their bottom dialog.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_week://选择周
                selectWeek();
                break;
            case R.id.ll_user://选择人员
                selectDepartmentUser();
                break;
            default:
        }
    }

    /**
     * 选择周
     */
    private void selectWeek() {
        // A new week dialog is built each time. countWeeks refills the shared list before the
        // adapter is created on it.
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(view);
        Window dialogWindow = selectWeekDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The view is looked up through the dialog, which works because the content view has
        // already been set.
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectWeek.setLayoutManager(linearLayoutManager);
        countWeeks();
        SelectWeekAdapter selectWeekAdapter = new SelectWeekAdapter(weeklyDateBeanList, this);
        rvSelectWeek.setAdapter(selectWeekAdapter);
        selectWeekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The year and week strings are stored before refreshData, so the reload already
                // sends the new week.
                selectWeekIndex = position;
                year = weeklyDateBeanList.get(position).getYear();
                week = weeklyDateBeanList.get(position).getWeekNum() + "";
                //该刷新列表数据
                refreshData();
                // The label is built from the same year and week strings that the list query
                // sends.
                tvWeek.setText(year + "年" + " 第" + week + "周");
                selectWeekDialog.dismiss();
            }
        });
        selectWeekDialog.show();
    }

    /**
     * Fills 52 entries, newest first. Entry i covers the Monday-to-Sunday week that starts 7 * (i
     * - 1) days before the Monday of the current week. Each entry holds the year, the week number,
     * MM/dd start and end labels and full yyyy-MM-dd dates.
     */
    private void countWeeks() {
        weeklyDateBeanList.clear();
        for (int i = 1; i <= 52; i++) {
            // A fresh Calendar set to now on each pass means every offset is counted from today
            // rather than added to the last one.
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(new Date());

            int day_in_week = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and MONDAY is 2, so this is the
            // offset to a Monday. Example: on a Wednesday (4) it gives 2 - 4 = -2. For i = 3 it
            // then subtracts 14 more, giving -16. A Sunday ends its week, so its +1 becomes -6.
            int day = Calendar.MONDAY - day_in_week;
            if (day > 0) {
                day -= 7;
            }
            day -= 7 * (i - 1);
            calendar.add(Calendar.DATE, day);
            Date date = calendar.getTime();
            // WEEK_OF_YEAR is read from the Monday, with Monday as the first day of the week. The
            // year string below is also taken from that Monday's date, except for week 1, which
            // takes the Sunday's year.
            int weekNumOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            String year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);

            // Six days after the Monday is that week's Sunday, the end date of the entry.
            calendar.add(Calendar.DATE, 6);
            Date endDate = calendar.getTime();
            if (weekNumOfYear == 1) {
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", endDate);
            }

            // The short MM/dd labels are for display; the yyyy-MM-dd forms below hold the same two
            // days in full.
            String weekStartDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", date);
            String weekEndDay = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", endDate);

            WeeklyDateBean weeklyDateBean = new WeeklyDateBean();
            weeklyDateBean.setYear(year);
            weeklyDateBean.setWeekNum(weekNumOfYear);
            weeklyDateBean.setWeekStartDay(weekStartDay);
            weeklyDateBean.setWeekEndDay(weekEndDay);
            weeklyDateBean.setStartYearMonthDay(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date));
            weeklyDateBean.setEndYearMonthDay(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", endDate));
            weeklyDateBeanList.add(weeklyDateBean);
        }
        // Only the row at selectWeekIndex is marked selected. The index is counted from the
        // current week, so the same index means the same week only while today stays in that week.
        if (!ListUtil.isEmpty(weeklyDateBeanList)) {
            for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                if (i == selectWeekIndex) {
                    weeklyDateBeanList.get(i).setSelect(true);
                } else {
                    weeklyDateBeanList.get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * 选择部门人员
     */
    private void selectDepartmentUser() {
        // Like the week dialog, a new user picker is built each time. It is shown right away while
        // the department request runs.
        selectDepartmentUserDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.layout_select_department_user, null);
        selectDepartmentUserDialog.setContentView(view);
        Window dialogWindow = selectDepartmentUserDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(R.color.background_color);
        WindowManager windowMng = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowMng.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The picker is the full screen width and three quarters of its height; for example a
        // 1920-pixel-high screen gives 1920 * 3 / 4 = 1440.
        layoutParams.height = screenHeight * 3 / 4;
        layoutParams.width = screenWidth;
        dialogWindow.setAttributes(layoutParams);
        selectDepartmentUserDialog.setCancelable(true);

        rvDepartment = view.findViewById(R.id.rv_department);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDepartment.setLayoutManager(linearLayoutManager);
        rvUser = view.findViewById(R.id.rv_user);
        // The department request is sent before the dialog is shown. Its callback fills
        // rvDepartment and then asks for the first department's users.
        getDepartmentData();
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reloads only if a user name has been set. searchUserName and pickedUserId
                // persist between openings, so confirming later without a new pick reapplies the
                // last tapped user.
                if (!TextUtils.isEmpty(searchUserName)) {
                    // The id used in queries and the name shown in tvUser come from the same tap.
                    searchUserId = pickedUserId;
                    tvUser.setText(searchUserName);
                    refreshData();
                }
                // The dialog closes whether or not a pick was applied.
                selectDepartmentUserDialog.dismiss();
            }
        });
        selectDepartmentUserDialog.show();
    }

    /**
     * 查询公司所有部门
     */
    private void getDepartmentData() {
        // On a 200 response with departments, the first one is selected and its users are
        // requested before its adapter is set. An empty list leaves the picker blank with no
        // message.
        showLoading("");
        NetWork.newInstance().salerGetDepartmentListByParentId(token, companyId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    List<DepartmentByCompanyIdBean.ContentBean> departmentList = response.body().getContent();
                    if (!ListUtil.isEmpty(departmentList)) {
                        //默认都选在第一个
                        departmentList.get(0).setSelect(true);
                        //查询用户
                        getUserDataByDepartmentId(departmentList.get(0).getId());
                        SelectDepartmentSalerAdapter selectDepartmentSalerAdapter = new SelectDepartmentSalerAdapter(departmentList, WeeklyPaperCommentActivity.this);
                        rvDepartment.setAdapter(selectDepartmentSalerAdapter);
                        selectDepartmentSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Single selection: the tapped department is set, every other one
                                // is cleared, and then that department's users are requested.
                                departmentList.get(position).setSelect(true);
                                for (int i = 0; i < departmentList.size(); i++) {
                                    if (position != i) {
                                        departmentList.get(i).setSelect(false);
                                    }
                                }
                                selectDepartmentSalerAdapter.notifyDataSetChanged();
                                getUserDataByDepartmentId(departmentList.get(position).getId());
                            }
                        });
                    }
                } else {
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
     * 查询部门下人员
     *
     * @param id
     */
    private void getUserDataByDepartmentId(String id) {
        showLoading("");
        // Each department tap sends a new request, and each successful response replaces rvUser's
        // adapter and layout manager.
        NetWork.newInstance().salerGetUsersByDepartMentId(token, companyId, id, new Callback<UserByDepartmentIdBean>() {
            @Override
            public void onResponse(Call<UserByDepartmentIdBean> call, Response<UserByDepartmentIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // When the department returns no users, rvUser is cleared of the previous
                        // department's users.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByDepartmentIdBean.ContentBean> userList = response.body().getContent();
                            // Users are shown in a grid of three columns.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(WeeklyPaperCommentActivity.this, 3);
                            rvUser.setLayoutManager(gridLayoutManager);
                            SelectUserSalerAdapter selectUserSalerAdapter = new SelectUserSalerAdapter(userList, WeeklyPaperCommentActivity.this);
                            rvUser.setAdapter(selectUserSalerAdapter);
                            selectUserSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Same single-selection pattern as the departments. The picked
                                    // id and name are kept in fields so they survive a change of
                                    // department before confirm.
                                    userList.get(position).setSelect(true);
                                    for (int i = 0; i < userList.size(); i++) {
                                        if (position != i) {
                                            userList.get(i).setSelect(false);
                                        }
                                    }
                                    selectUserSalerAdapter.notifyDataSetChanged();
                                    // The tapped user's id is held until confirm, which applies it
                                    // and reloads the list.
                                    pickedUserId = userList.get(position).getUserId();
                                    searchUserName = userList.get(position).getUserName();
                                }
                            });
                        } else {
                            rvUser.setAdapter(null);
                        }
                    } else {
                        // A body with result false shows the server's message and leaves rvUser
                        // showing what it had before.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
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
        // Dismissing any dialog still showing keeps its window from outliving the activity.
        if (selectDepartmentUserDialog != null) {
            selectDepartmentUserDialog.dismiss();
        }
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
    }
}
