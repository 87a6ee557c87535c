/*
 * Shows the list of daily reports waiting for the current user's review, pages through it with
 * pull-to-refresh and load-more, and lets the user rate each report in a dialog.
 * getDailyPaperListData fills dailyPaperCommentList page by page, and requestSeq lets a newer
 * page-1 load make older responses stale. Tapping an item's comment button opens
 * showCommentDialog, which collects a level, a travel status and text into the fields scoreName
 * and visit. completeCommit then posts them to one of two endpoints, chosen by the report's appeal
 * state, and reloads page 1 on success. The same reload runs when a RefreshEventBean arrives on
 * the event bus.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DailyPaperCommentListAdapter;
import com.pellezo.jlcloud.adapter.DialogCommentLevelAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentLevelBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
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
 * 日报审批/点评
 */

public class DailyPaperCommentActivity extends BaseActivity {
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private Dialog checkDialog;
    private EditText etCheckDescribe;
    private String TAG = getClass().getName();
    /**
     * One-based page index of the last page asked for; the response handlers step it back when a
     * later page fails or comes back empty.
     */
    private int mPage = 1;//请求页数
    private DailyPaperCommentListAdapter dailyPaperCommentListAdapter;
    /**
     * Backing list shared with the list adapter; pages are appended to it, and it is cleared only
     * before a page-1 reload.
     */
    private List<DailyPaperBean.ContentBean> dailyPaperCommentList = new ArrayList<>();
    private String companyId;
    /**
     * Read once from shared preferences in create and sent with every request.
     */
    private String token;
    private String userId;
    private int pageSize = 10;//请求条目数
    /**
     * Incremented on each page-1 request; a response whose captured value no longer matches it is
     * ignored.
     */
    private int requestSeq;
    /**
     * The dialog's tip label, rebound each time a dialog is built; the rating callback writes into
     * it.
     */
    private TextView tvTip;
    private DialogCommentLevelAdapter dialogCommentLevelAdapter;//评级列表适配器

    /*点评字段*/
    private int scoreName = -1;//当前选择的等级
    /**
     * -1 means not chosen; otherwise 2 for all day, 1 for half day and 0 for none, set by the
     * dialog's radio group.
     */
    private int visit = -1;//出差情况
    /**
     * Reused by every dialog; it is refilled either from the server or with the fixed five levels,
     * depending on the report's appeal state.
     */
    private List<DailyPaperCommentLevelBean.ReturnListBean> commentLevelList = new ArrayList<>();

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daily_paper_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("日报审批");
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        // These preference keys supply the credentials and ids used by all three network calls
        // below.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        userId = spUtils.getString("U_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        dailyPaperCommentListAdapter = new DailyPaperCommentListAdapter(dailyPaperCommentList, this);
        rvAssetInventoryRecord.setAdapter(dailyPaperCommentListAdapter);

        // The loading view stays up until the first page-1 response switches it to content, empty
        // or error.
        if (loadingLayout != null)
            loadingLayout.showLoading();
        getDailyPaperListData(mPage, pageSize);
        initRefresh();


        // The error and empty views both retry from page 1; mPage is reset first because the
        // response handlers compare against it.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getDailyPaperListData(mPage, pageSize);
                }
            }
        })
                .setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingLayout != null) {
                            loadingLayout.showLoading();
                            mPage = 1;
                            getDailyPaperListData(mPage, pageSize);
                        }
                    }
                });

        if (dailyPaperCommentListAdapter != null) {
            // The position comes straight from the adapter and indexes the same list instance that
            // was passed to it.
            dailyPaperCommentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_daily_paper_comment:
                            showCommentDialog(dailyPaperCommentList.get(position));
                            break;
                        default:
                    }
                }
            });

        }
    }

    /**
     * 显示点评弹窗
     */
    private void showCommentDialog(DailyPaperBean.ContentBean dayWorkData) {
        // Only one dialog exists at a time; an earlier one, even if only hidden, is dismissed
        // before a new one is built.
        if (checkDialog != null)
            checkDialog.dismiss();
        // Reset so that the confirm check forces a fresh level and travel choice for each report
        // instead of reusing the last dialog's values.
        scoreName = -1;
        visit = -1;
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_daily_paper_check, null);
        checkDialog.setContentView(view);

        /*将属性设置给窗体*/
        Window dialogWindow = checkDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics(); // 创建对象
        m.getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        int width = d.widthPixels;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();// 获取对话框当前的参数值
        // Integer arithmetic: on a 1080-pixel-wide screen this gives 1080 * 3 / 4 = 810 pixels,
        // with the remainder dropped.
        p.width = width * 3 / 4; // 宽度设置为屏幕的3/4
        dialogWindow.setAttributes(p);

        checkDialog.setCancelable(true);
        checkDialog.show();

        /*******点评参数******/
        etCheckDescribe = (EditText) view.findViewById(R.id.et_check_describe);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        RecyclerView rvCommentLevel = (RecyclerView) view.findViewById(R.id.rv_comment_level);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new adapter is created per dialog, and the field is updated so that the rating
        // callback feeds the adapter that is on screen.
        dialogCommentLevelAdapter = new DialogCommentLevelAdapter(commentLevelList, this);
        rvCommentLevel.setLayoutManager(layoutManager);
        rvCommentLevel.setAdapter(dialogCommentLevelAdapter);
        dialogCommentLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: only the tapped row stays selected. Tapping the second row of the
                // fixed list, for example, marks it and sets scoreName to its key, 3.
                for (int i = 0; i < commentLevelList.size(); i++) {
                    if (i == position) {
                        commentLevelList.get(i).setSelect(true);
                    } else {
                        commentLevelList.get(i).setSelect(false);
                    }
                }
                scoreName = commentLevelList.get(position).getKey();
                dialogCommentLevelAdapter.notifyDataSetChanged();

            }
        });
        /*获取评级列表*/
        if (dayWorkData.getPishiObj().getAppealState() == 0) {
            getDailyPaperRate(dayWorkData.getContentObj().getId());
        } else if (dayWorkData.getPishiObj().getAppealState() == 1) {
            // Cleared first so the fixed levels replace whatever an earlier dialog left; the new
            // beans start with no row selected.
            commentLevelList.clear();
            DailyPaperCommentLevelBean.ReturnListBean returnListBean1 = new DailyPaperCommentLevelBean.ReturnListBean();
            returnListBean1.setKey(4);
            returnListBean1.setValue("优");

            DailyPaperCommentLevelBean.ReturnListBean returnListBean2 = new DailyPaperCommentLevelBean.ReturnListBean();
            returnListBean2.setKey(3);
            returnListBean2.setValue("良");

            DailyPaperCommentLevelBean.ReturnListBean returnListBean3 = new DailyPaperCommentLevelBean.ReturnListBean();
            returnListBean3.setKey(2);
            returnListBean3.setValue("中");

            DailyPaperCommentLevelBean.ReturnListBean returnListBean4 = new DailyPaperCommentLevelBean.ReturnListBean();
            returnListBean4.setKey(1);
            returnListBean4.setValue("差");

            DailyPaperCommentLevelBean.ReturnListBean returnListBean5 = new DailyPaperCommentLevelBean.ReturnListBean();
            returnListBean5.setKey(0);
            returnListBean5.setValue("无");

            commentLevelList.add(returnListBean1);
            commentLevelList.add(returnListBean2);
            commentLevelList.add(returnListBean3);
            commentLevelList.add(returnListBean4);
            commentLevelList.add(returnListBean5);
            if (dialogCommentLevelAdapter != null) {
                dialogCommentLevelAdapter.setNewData(commentLevelList);
            }
        }


        /*****出差情况******/
        final RadioGroup group = (RadioGroup) view.findViewById(R.id.rg_visit);
        final RadioButton rbAllDay = (RadioButton) view.findViewById(R.id.rb_all_day);
        final RadioButton rbHalfDay = (RadioButton) view.findViewById(R.id.rb_half_day);
        final RadioButton rbNoDay = (RadioButton) view.findViewById(R.id.rb_no_day);
        // An unmatched id leaves visit unchanged, so it stays -1 until one of the three buttons is
        // checked.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbAllDay.getId()) {
                    visit = 2;
                } else if (checkedId == rbHalfDay.getId()) {
                    visit = 1;
                } else if (checkedId == rbNoDay.getId()) {
                    visit = 0;
                }
            }
        });

        /*******确定和取消************/
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog; the object is dismissed later, by the next
                // showCommentDialog call or by onDestroy.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, travel status, then level, then text, and only the
                // first missing item is reported.
                if (visit == -1) {
                    ToastUtil.showShortToast("请选择出差情况");
                } else if (scoreName == -1) {
                    ToastUtil.showShortToast("请选择评价等级");
                } else if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                    ToastUtil.showShortToast("请输入评价内容");
                } else {
                    checkDialog.hide();
                    hideSoftInput(etCheckDescribe);
                    // The report is passed along so completeCommit can pick the endpoint from its
                    // appeal state and read its ids.
                    completeCommit(dayWorkData);
                }
            }
        });
    }

    /**
     * 获取评级列表
     */
    private void getDailyPaperRate(String workId) {
        // Cleared before the request, so the levels in the list are only those from this response;
        // if content is null the adapter gets an empty list.
        commentLevelList.clear();
        // Every response path calls hideLoading, the failure path included.
        showLoading("");
        NetWork.newInstance().JudgeUserWorkRating(token, companyId, workId, new Callback<DailyPaperCommentLevelBean>() {
            @Override
            public void onResponse(Call<DailyPaperCommentLevelBean> call, Response<DailyPaperCommentLevelBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both a code of "0" and a true result flag; otherwise the
                    // server's message is shown.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        DailyPaperCommentLevelBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            // The tip label is hidden when the server sends no info text, so a tip
                            // from an earlier dialog does not stay on screen.
                            if (TextUtils.isEmpty(content.getInfo())) {
                                tvTip.setVisibility(View.GONE);
                            } else {
                                tvTip.setVisibility(View.VISIBLE);
                                tvTip.setText("提示：" + content.getInfo());
                            }

                            List<DailyPaperCommentLevelBean.ReturnListBean> returnList = content.getReturnList();
                            if (!ListUtil.isEmpty(returnList)) {
                                commentLevelList.addAll(returnList);
                            }
                        }
                        if (dialogCommentLevelAdapter != null) {
                            dialogCommentLevelAdapter.setNewData(commentLevelList);
                        }


                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else
                    ToastUtil.showShortToast("网络错误！");
            }

            @Override
            public void onFailure(Call<DailyPaperCommentLevelBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    private void completeCommit(DailyPaperBean.ContentBean dayWorkData) {
        showLoading("");
        // Both branches send the same arguments: the reviewed author's id passed through
        // StringUtil.unknownContent, the current user's id, the report id, the comment text,
        // scoreName and visit. Only the endpoint differs.
        if (dayWorkData.getPishiObj().getAppealState() == 0) {
            NetWork.newInstance()
                    .SaveUserWorkCommentReport(token, companyId, StringUtil.unknownContent(dayWorkData.getContentObj().getUserId()), userId, dayWorkData.getContentObj().getId(), etCheckDescribe.getText().toString(), scoreName, visit, new Callback<CommitAssetResultBean>() {
                        @Override
                        public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                            hideLoading();
                            if (response.code() == 200 && response.body() != null) {
                                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                    ToastUtil.showShortToast("批示成功！");
                                    // A successful review reloads from page 1 so the handled
                                    // report leaves the waiting list.
                                    refreshData();
                                } else {
                                    ToastUtil.showShortToast(response.body().getMsg());
                                }
                            } else
                                ToastUtil.showShortToast("网络错误！");
                        }

                        @Override
                        public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                            hideLoading();
                            ToastUtil.showShortToast("网络错误！");
                        }
                    });
        } else if (dayWorkData.getPishiObj().getAppealState() == 1) {
            NetWork.newInstance()
                    .SaveSalerDayCheck(token, companyId, StringUtil.unknownContent(dayWorkData.getContentObj().getUserId()), userId, dayWorkData.getContentObj().getId(), etCheckDescribe.getText().toString(), scoreName, visit, new Callback<CommitAssetResultBean>() {
                        @Override
                        public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                            hideLoading();
                            if (response.code() == 200 && response.body() != null) {
                                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                    ToastUtil.showShortToast("批示成功！");
                                    refreshData();
                                } else {
                                    ToastUtil.showShortToast(response.body().getMsg());
                                }
                            } else
                                ToastUtil.showShortToast("网络错误！");
                        }

                        @Override
                        public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                            hideLoading();
                            ToastUtil.showShortToast("网络错误！");
                        }
                    });
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(EditText text) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token, so the keyboard is closed for the dialog's window and
        // not the activity's.
        imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared right away so old rows are not shown under the new page 1,
                // which the response will append to the list.
                if (!ListUtil.isEmpty(dailyPaperCommentList)) {
                    dailyPaperCommentList.clear();
                    dailyPaperCommentListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getDailyPaperListData(mPage, pageSize);
                // The header is closed after a fixed 2000 ms delay whether or not the response has
                // arrived; the list itself updates in the callback.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the response handlers step it back if
                // that page turns out to be empty or fails.
                mPage++;
                getDailyPaperListData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 获取待批示的日报列表
     *
     * @param page
     * @param pageSize
     */
    private void getDailyPaperListData(int page, int pageSize) {
        // Only page 1 starts a new sequence. If requestSeq is 3 and a refresh asks for page 1, it
        // becomes 4, and a load-more still carrying 3 is dropped on arrival. Later pages reuse the
        // current value, so they stay valid until the next page-1 load.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // The constant 1 and the two empty strings are fixed filter arguments of this request.
        NetWork.newInstance().GetWaitMyPiShiDayWork(token, companyId, page, pageSize, 1, "", "", new Callback<DailyPaperCommentListBean>() {
            @Override
            public void onResponse(Call<DailyPaperCommentListBean> call, Response<DailyPaperCommentListBean> response) {
                // Stale responses are dropped before they can append rows or move mPage.
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Appends to what is already in the list, which is why the reload
                            // paths clear it before asking for page 1.
                            dailyPaperCommentList.addAll(response.body().getContent());
                        } else {
                            // An empty later page means there is no more data. With mPage 3 it
                            // drops back to 2, so the next load-more asks for page 3 again. An
                            // empty first page shows the empty view instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null)
                                    loadingLayout.showEmpty();
                            }
                        }
                        if (dailyPaperCommentListAdapter != null) {
                            // Rebinds the adapter to the same list instance after every successful
                            // response, empty pages included.
                            dailyPaperCommentListAdapter.setNewData(dailyPaperCommentList);
                        }

                    } else {
                        // A rejected first page shows the empty view as well as the server's
                        // message. Tapping it retries page 1. A rejected later page steps mPage back.
                        if (mPage > 1)
                            mPage--;
                        else if (loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // An HTTP error or missing body takes the same path as a rejected response: a
                    // later page is stepped back and a first page shows the empty view.
                    if (mPage > 1)
                        mPage--;
                    else if (loadingLayout != null)
                        loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DailyPaperCommentListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A transport failure on the first page shows the error view. Its click handler
                // reloads from page 1. A failure on a later page steps mPage back.
                if (mPage > 1)
                    mPage--;
                else if (loadingLayout != null)
                    loadingLayout.showError();
                ToastUtil.showShortToast("网络错误");
            }
        });


    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any RefreshEventBean posted while this activity is registered reloads the list from page
        // 1.
        if (event instanceof RefreshEventBean) {
            refreshData();
        }
    }

    /**
     * Shows the loading view, drops the current rows and asks for page 1, which also starts a new
     * request sequence and makes in-flight pages stale.
     */
    private void refreshData() {
        if (loadingLayout != null)
            loadingLayout.showLoading();
        if (!ListUtil.isEmpty(dailyPaperCommentList)) {
            dailyPaperCommentList.clear();
        }
        mPage = 1;
        getDailyPaperListData(mPage, pageSize);
    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_right})
    public void OnClick(View view) {
        // The back item closes this screen; the right toolbar item opens the review history
        // screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                //审批记录
                IntentUtil.startActivityWithoutParam(view, DailyPaperCommentRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog may still be showing or only hidden, so it is dismissed here to keep its
        // window from staying attached after the activity is gone.
        if (checkDialog != null)
            checkDialog.dismiss();
    }
}
