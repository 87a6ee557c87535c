/*
 * Shows a paged, pull-to-refresh list of monthly report approval records from the NetWork service,
 * filtered by an optional month and an optional person. Every reload asks getAssetRecordData for
 * page 1 after the caller has emptied assetRecordList. Each successful reply appends to that same
 * list and hands it to the adapter. Load-more raises mPage before asking, and the reply handlers
 * lower it again on empty or failed pages. The month filter comes from a bottom dialog filled by a
 * second request, the person filter from a result returned by UsePersonSearchActivity, and both
 * end in refreshData.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MonthPaperCommentRecordAdapter;
import com.pellezo.jlcloud.adapter.SelectMonthAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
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

public class MonthPaperCommentRecordActivity extends BaseActivity {
    private String token;
    /**
     * Next page to ask for, counting from 1; load-more raises it before the request, and the reply
     * handlers lower it again when that page brings nothing.
     */
    private int mPage = 1;
    private String companyId;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MonthPaperCommentRecordAdapter monthPaperCommentRecordAdapter;
    /**
     * Backing list shared with the adapter; replies append to it, and every reload empties it
     * before asking for page 1.
     */
    private List<MonthPaperDataBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Generation counter: each page 1 request takes a new value and later pages reuse the current
     * one, so replies from a superseded reload can be told apart and dropped.
     */
    private int requestSeq;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * Month filter sent with every request, either in the form yyyy-MM-01 or empty when the
     * leading entry of the month dialog is chosen.
     */
    private String startTime = "";
    private Dialog selectWeekDialog;
    /**
     * Person filter sent with every request; empty until a person comes back from the search
     * screen.
     */
    private String userId = "";
    private static final int SELECT_TASK_DUTY_USE_PERSON = 0xb8;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("月报审批记录");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        // The adapter is built on assetRecordList itself, so clearing or appending to that list
        // and then notifying is what changes the rows.
        monthPaperCommentRecordAdapter = new MonthPaperCommentRecordAdapter(assetRecordList, MonthPaperCommentRecordActivity.this);
        rvAssetInventoryRecord.setAdapter(monthPaperCommentRecordAdapter);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // First load: the loading view stays up until the reply switches it to content, empty or
        // error.
        getAssetRecordData(mPage, pageSize);
        initRefresh();
        // The error view and the empty view both restart from page 1 the same way: empty the rows,
        // show loading and ask again. The new request takes a fresh requestSeq, so an older reply
        // still in flight is ignored.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                assetRecordList.clear();
                monthPaperCommentRecordAdapter.notifyDataSetChanged();
                loadingLayout.showLoading();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                assetRecordList.clear();
                monthPaperCommentRecordAdapter.notifyDataSetChanged();
                loadingLayout.showLoading();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        // A pull down empties the rows and reloads page 1 with the current filters.
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (monthPaperCommentRecordAdapter != null) {
                        monthPaperCommentRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // The header closes after a fixed 2000 ms delay, whether or not the reply has
                // arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request. If page 3 is asked for and comes back
                // empty or fails, the handlers below set mPage back to 2, so the next pull asks
                // for page 3 again.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                // Same fixed delay as the header, independent of the reply.
                workMagRefresh.finishLoadMore(2000);
            }
        });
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
    protected int getContentView() {
        return R.layout.activity_month_paper_comment_record;
    }

    /**
     * Fetches one page with the current startTime and userId filters and appends its rows to
     * assetRecordList; callers reset mPage and clear the list before asking for page 1.
     */
    private void getAssetRecordData(int page, int size) {
        // Example: a reload while requestSeq is 4 sends with seq 5, and load-more pages after it
        // also carry 5. A late reply from the seq 4 reload then fails the check below and is
        // dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMonthReportPageList_Checker(token, companyId, page, size,
                startTime, userId,
                new Callback<MonthPaperCommentListBean>() {
                    @Override
                    public void onResponse(Call<MonthPaperCommentListBean> call, Response<MonthPaperCommentListBean> response) {
                        if (seq != requestSeq) return;
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<MonthPaperDataBean.ContentBean> paperRecordBeanList = response.body().getContent();
                                // A non-empty page replaces the loading, empty or error view with
                                // the list and appends its rows.
                                if (!ListUtil.isEmpty(paperRecordBeanList)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    assetRecordList.addAll(paperRecordBeanList);
                                } else {
                                    // An empty later page rolls the page counter back
                                    if (mPage - 1 != 0) {
                                        // Judged by mPage, not by page. With mPage at 2, an empty
                                        // reply takes it back to 1. With mPage at 1, nothing has
                                        // been loaded, so the empty view is shown instead.
                                        --mPage;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (monthPaperCommentRecordAdapter != null) {
                                    // Passes assetRecordList again after the append so the rows
                                    // are redrawn.
                                    monthPaperCommentRecordAdapter.setNewData(assetRecordList);
                                }
                            } else {
                                // A false result or a non-zero code shows the server message, and
                                // on page 1 the empty view. Rows already collected stay in the
                                // list.
                                if (page == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Rolls back only if no later load-more has moved mPage past this
                                // page since the request went out.
                                if (page > 1 && mPage == page) {
                                    mPage--;
                                }
                            }
                        } else {
                            if (page == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                            if (page > 1 && mPage == page) {
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MonthPaperCommentListBean> call, Throwable t) {
                        // Same generation check as onResponse, so a failure from a superseded
                        // reload leaves the current state alone.
                        if (seq != requestSeq) return;
                        // A failed later page keeps the rows shown and is asked for again on the
                        // next pull. A failed first page shows the error view, whose click retries
                        // page 1.
                        if (page > 1) {
                            if (mPage == page) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Reload used after a filter changes. It empties the rows if any, shows the loading view and
     * asks for page 1, which also starts a new requestSeq generation.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (monthPaperCommentRecordAdapter != null) {
                monthPaperCommentRecordAdapter.notifyDataSetChanged();
            }
        }

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    @OnClick({R.id.toolbar_back, R.id.ll_month, R.id.ll_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_month:
                selectMonth();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(MonthPaperCommentRecordActivity.this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
        }
    }

    /**
     * Position of the chosen entry in the month dialog's list, where 0 is the leading entry that
     * clears the month filter; kept across openings so the choice is marked again.
     */
    private int monthIndex = 0;

    /**
     * Builds a new bottom dialog on each call and keeps only the latest in selectWeekDialog. The
     * list inside is filled only when the month request replies, so the dialog can show empty
     * until then.
     */
    private void selectMonth() {
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(view);
        Window window = selectWeekDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);/*width,height*/
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectWeek.setLayoutManager(layoutManager);
        getMonthInfoData(rvSelectWeek,selectWeekDialog);
        selectWeekDialog.show();
    }

    /**
     * Loads the months the filter can use and fills the dialog list. The loading indicator is
     * hidden on every path, and on an empty, failed or rejected reply no adapter is set.
     */
    private void getMonthInfoData(RecyclerView rvSelectWeek,Dialog selectWeekDialog) {
        showLoading("");
        NetWork.newInstance().GetMonthList(token, companyId, new Callback<MonthDataListBean>() {
            @Override
            public void onResponse(Call<MonthDataListBean> call, Response<MonthDataListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MonthDataListBean.ContentBean> contentBeanList = response.body().getContent();
                        if (!ListUtil.isEmpty(contentBeanList)) {
                            MonthDataListBean.ContentBean monthDataBean = new MonthDataListBean.ContentBean();
                            monthDataBean.setYearMonth("月(全部)");
                            // Index 0 is a label-only entry that stands for no month filter, so
                            // server months start at index 1 and monthIndex counts in this shifted
                            // list.
                            contentBeanList.add(0, monthDataBean);
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                if (monthIndex == i) {
                                    contentBeanList.get(i).setSelect(true);
                                }
                            }
                            SelectMonthAdapter selectMonthAdapter = new SelectMonthAdapter(contentBeanList, MonthPaperCommentRecordActivity.this);
                            rvSelectWeek.setAdapter(selectMonthAdapter);
                            // Scrolls so the entry just before the chosen one comes into view;
                            // nothing scrolls when the leading entry is chosen.
                            if (monthIndex > 0) {
                                rvSelectWeek.scrollToPosition(monthIndex - 1);
                            }
                            selectMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                                    // Picking the entry already chosen skips the reload and only
                                    // closes the dialog.
                                    if (monthIndex != position1) {
                                        monthIndex = position1;
                                        for (int i = 0; i < contentBeanList.size(); i++) {
                                            if (i == position1) {
                                                contentBeanList.get(i).setSelect(true);
                                            } else {
                                                contentBeanList.get(i).setSelect(false);
                                            }
                                        }
                                        String monthTime = contentBeanList.get(position1).getYearMonth();
                                        tvMonthTime.setText(monthTime);
                                        if (TextUtils.equals("月(全部)",monthTime)){
                                            startTime = "";
                                        }else {
                                            try {
                                                // The label is parsed with the yyyy年MM月 pattern and
                                                // reformatted, so a label for month 3 gives yyyy-03
                                                // and startTime becomes yyyy-03-01. On a
                                                // ParseException the label is still shown, but
                                                // startTime keeps its previous value.
                                                String curentDateStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", SimpleDateFormatUtils.getDataByFormatString("yyyy年MM月", monthTime));
                                                startTime = curentDateStr + "-01";
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Any new choice, including the leading entry, reloads
                                        // from page 1 with the new startTime.
                                        refreshData();
                                    }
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
        // Dismissing the latest dialog keeps its window from outliving the activity.
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the person search with this request code changes the
        // person filter; a cancelled search leaves userId and the label unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_TASK_DUTY_USE_PERSON) {
                userId = data.getStringExtra("use_person_id");
                String userName = data.getStringExtra("use_person_name");
                tvUser.setText(userName);
                // Reloads page 1 with the new userId.
                refreshData();
            }
        }
    }
}
