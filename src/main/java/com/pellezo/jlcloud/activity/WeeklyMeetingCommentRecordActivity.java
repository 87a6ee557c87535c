/*
 * Shows a paged list of weekly meeting approval records for the stored company, filtered by an
 * optional week start date and an optional user. Every request goes through getAssetRecordData,
 * whose success path only appends to assetRecordList, so any reload from page 1 first empties that
 * list and sets mPage back to 1, while load-more asks for the next page. A shared requestSeq
 * counter makes replies from an older page-1 cycle drop out. The week filter comes from a bottom
 * dialog filled by GetWeekList and the user filter from the result of UsePersonSearchActivity;
 * each changes startTime or userId and then calls refreshData.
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
import com.pellezo.jlcloud.adapter.SelectWeekAdapterTwo;
import com.pellezo.jlcloud.adapter.WeeklyMeetingCommentRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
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

public class WeeklyMeetingCommentRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_week_time)
    TextView tvWeekTime;
    @BindView(R.id.tv_user)
    TextView tvUser;

    /**
     * 1-based page counter; load-more raises it before the request and the empty or failure paths
     * lower it again so the next load-more asks for the same page.
     */
    private int mPage = 1;
    private List<WeeklyMeetingKeyTaskListBean.ContentBean> assetRecordList = new ArrayList<>();
    private WeeklyMeetingCommentRecordAdapter weeklyMeetingCommentRecordAdapter;
    private int pageSize = 10;
    /**
     * Bumped on each page-1 request and reused by later pages, so a reply whose captured seq no
     * longer matches belongs to a list that has since been reset and is ignored.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * Filter values sent with every list request; both start empty, startTime is set from the week
     * dialog and userId from the person search result.
     */
    private String startTime = "";
    private String userId = "";
    /**
     * Request code matched in onActivityResult for the person search screen.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 182;
    private Dialog selectWeekDialog;
    private List<WeekDataListBean.ContentBean> weeklyDateBeanList = new ArrayList<>();
    /**
     * Position of the chosen row in weeklyDateBeanList; 0 is the prepended 周(全部) row, so the
     * default sends an empty startTime.
     */
    private int weekIndex = 0;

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
        return R.layout.activity_weekly_meeting_comment_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("周例会审批记录");
        SpUtils spUtils = new SpUtils(this);
        // Session values are read once here and passed with every request below.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        // The adapter wraps the same assetRecordList instance that the callbacks append to, so
        // clearing or adding to it followed by a notify updates the screen.
        weeklyMeetingCommentRecordAdapter = new WeeklyMeetingCommentRecordAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(weeklyMeetingCommentRecordAdapter);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first page is requested before the refresh listeners are attached; this call takes
        // seq 1.
        getAssetRecordData(mPage, pageSize);
        initRefresh();
        // Both the error and empty retry clear assetRecordList and restart from page 1.
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                weeklyMeetingCommentRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                weeklyMeetingCommentRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }
        });
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (weeklyMeetingCommentRecordAdapter != null) {
                        weeklyMeetingCommentRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // The header closes after a fixed 2000 ms delay, independent of when the response
                // arrives.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the reply is empty or fails, the
                // callbacks step it back.
                mPage = mPage + 1;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getAssetRecordData(int pageNum, int pageSize) {
        // Example: the first load takes seq 1, and load-more for pages 2 and 3 also takes 1; a
        // pull-to-refresh then takes 2, so a page-3 reply still in flight sees 1 != 2 and returns
        // without touching the list.
        final int seq = pageNum == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetWeekKeyWorkWeekCheckedListByChecker(token, companyId, pageNum, pageSize, startTime, userId, new Callback<WeeklyMeetingKeyTaskListBean>() {
            @Override
            public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Success needs HTTP 200, a body, result true and code "0"; anything else goes to
                // the two error branches below.
                if (response.code() == 200 && response.body() != null) {
                    if ((response.body()).isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<WeeklyMeetingKeyTaskListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                // The content view is shown before filtering, so if every row is
                                // then removed the check after addAll switches to the empty view.
                                loadingLayout.showContent();
                            }
                            // Drops rows whose keyWorkList is empty; the i-- after remove keeps
                            // the index on the element that slid into the freed slot, e.g.
                            // removing index 1 of 3 rechecks the old index 2 at index 1.
                            for (int i = 0; i < content.size(); i++) {
                                if (ListUtil.isEmpty(content.get(i).getKeyWorkList())) {
                                    content.remove(i);
                                    i--;
                                }
                            }
                            assetRecordList.addAll(content);
                            // The empty view appears only when nothing at all is loaded; a later
                            // page whose rows were all filtered out leaves the earlier rows on
                            // screen.
                            if (ListUtil.isEmpty(assetRecordList) && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            // An empty reply when mPage is above 1 steps mPage back one, so the
                            // next load-more requests that page again; an empty first page shows
                            // the empty view instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (weeklyMeetingCommentRecordAdapter != null) {
                            // Hands the shared list back to the adapter so it redraws whether rows
                            // were added or not.
                            weeklyMeetingCommentRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        // A rejected later page rolls mPage back only if no other load-more has
                        // moved it since this request; a rejected first page shows the empty view,
                        // and the server message is toasted either way.
                        if (pageNum > 1) {
                            if (mPage == pageNum) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 status or missing body is handled like a rejected reply, but with
                    // a fixed toast text.
                    if (pageNum > 1) {
                        if (mPage == pageNum) {
                            mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A transport failure on page 1 shows the error view, whose retry listener
                // restarts from page 1; on later pages only the page counter is restored.
                if (pageNum > 1) {
                    if (mPage == pageNum) {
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
     * Restarts the list from page 1 after a filter change, showing the loading view while the
     * request runs.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (weeklyMeetingCommentRecordAdapter != null) {
                weeklyMeetingCommentRecordAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    @OnClick({R.id.toolbar_back, R.id.ll_week, R.id.ll_user})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_week:
                selectWeek();
                break;
            case R.id.ll_user:
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                // The search_type value and request code 182 go with this launch; the chosen
                // person is read back in onActivityResult.
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            default:
                break;
        }
    }

    private void selectWeek() {
        // A new dialog is built on every tap and kept in selectWeekDialog so onDestroy can dismiss
        // the latest one.
        selectWeekDialog = new Dialog(this, R.style.BottomDialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_select_week, null);
        selectWeekDialog.setContentView(inflate);
        Window dialogWindow = selectWeekDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView rvSelectWeek = selectWeekDialog.findViewById(R.id.rv_select_week);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectWeek.setLayoutManager(linearLayoutManager);
        // The week list loads asynchronously, so the dialog is shown first and its adapter is
        // attached only when GetWeekList answers.
        getWeekInfoData(rvSelectWeek, selectWeekDialog);
        selectWeekDialog.show();
    }

    private void getWeekInfoData(RecyclerView rvSelectWeek, Dialog selectWeekDialog) {
        // Cleared before each fetch so reopening the dialog does not repeat weeks.
        weeklyDateBeanList.clear();
        showLoading("");
        NetWork.newInstance().GetWeekList(token, companyId, new Callback<WeekDataListBean>() {
            @Override
            public void onResponse(Call<WeekDataListBean> call, Response<WeekDataListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if ((response.body()).isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<WeekDataListBean.ContentBean> content = response.body().getContent();
                        // If the week list comes back empty no adapter is set and the dialog stays
                        // blank.
                        if (!ListUtil.isEmpty(content)) {
                            // A blank bean labelled 周(全部) is prepended at index 0; the click
                            // handler recognises it by that label and sends an empty startTime.
                            WeekDataListBean.ContentBean contentBean = new WeekDataListBean.ContentBean();
                            contentBean.setWeekStartDate("周(全部)");
                            content.add(0, contentBean);
                            weeklyDateBeanList.addAll(content);
                            // Fresh beans from the reply start unselected, so only the row at
                            // weekIndex is marked; because weekIndex is a position, the mark lands
                            // on whichever week sits at that index in the new reply.
                            for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                                if (weekIndex == i) {
                                    weeklyDateBeanList.get(i).setSelect(true);
                                    break;
                                }
                            }
                            SelectWeekAdapterTwo selectWeekAdapterTwo = new SelectWeekAdapterTwo(weeklyDateBeanList, WeeklyMeetingCommentRecordActivity.this);
                            rvSelectWeek.setAdapter(selectWeekAdapterTwo);
                            // Example: weekIndex 4 scrolls to position 3, the row just above the
                            // selected one.
                            if (weekIndex > 0) {
                                rvSelectWeek.scrollToPosition(weekIndex - 1);
                            }
                            selectWeekAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Tapping the row that is already chosen only closes the
                                    // dialog; any other row updates the selection flags, the label
                                    // and startTime, then reloads.
                                    if (weekIndex != position) {
                                        weekIndex = position;
                                        for (int i = 0; i < weeklyDateBeanList.size(); i++) {
                                            if (i == position) {
                                                weeklyDateBeanList.get(i).setSelect(true);

                                            } else {
                                                weeklyDateBeanList.get(i).setSelect(false);
                                            }
                                        }
                                        if (TextUtils.equals("周(全部)", weeklyDateBeanList.get(position).getWeekStartDate())) {
                                            tvWeekTime.setText("周(全部)");
                                            startTime = "";
                                        } else {
                                            // Other rows show their week count in the label and
                                            // pass their weekStartDate as startTime.
                                            tvWeekTime.setText("第" + weeklyDateBeanList.get(position).getWeekCount() + "周");
                                            startTime = weeklyDateBeanList.get(position).getWeekStartDate();
                                        }
                                        refreshData();
                                    }
                                    selectWeekDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // A rejected reply or a non-200 status only shows a toast; the dialog
                        // stays open with no rows.
                        ToastUtil.showShortToast((response.body()).getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WeekDataListBean> call, Throwable t) {
                // hideLoading runs on every outcome so the indicator from showLoading never stays
                // up.
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last week dialog so its window does not outlive the activity.
        if (selectWeekDialog != null) {
            selectWeekDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled search leaves userId, the label and the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TASK_DUTY_USE_PERSON:
                    // The returned id becomes the userId filter; the name is only shown in tvUser.
                    userId = intent.getStringExtra("use_person_id");
                    String userPersonName = intent.getStringExtra("use_person_name");
                    tvUser.setText(userPersonName);
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }
}
