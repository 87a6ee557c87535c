/*
 * Shows a paged list of appeals waiting for the user's approval and lets the user pass or reject
 * one through a dialog. create reads the token and company id from SpUtils, binds the adapter to
 * myReportScreenList and requests page 1. The pull-to-refresh, load-more and loading-layout click
 * handlers move mPage and call getMyReportScreenData, which appends each returned page to that
 * shared list. Tapping a row opens showCheckDialog, whose confirm button calls completeCommit, and
 * a successful commit reloads from page 1 through refreshData. requestSeq lets callbacks from a
 * replaced page-1 load drop their results.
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
import com.pellezo.jlcloud.adapter.AppealRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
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

public class AppealCommentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private AppealRecordAdapter myReportAdapter;
    /**
     * Rows shared with the adapter. Pages are appended to this list, and every reload from page 1
     * clears it first.
     */
    private List<MyAppealListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private String token;
    private String companyId;
    /**
     * Current page number, starting at 1. Load-more raises it before the request, and an empty or
     * failed later page lowers it again so the next pull asks for the same page.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised only when page 1 is requested. A callback that captured an older value returns at
     * once, so a late answer from a replaced load cannot add stale rows.
     */
    private int requestSeq;
    private Dialog checkDialog;
    private EditText etCheckDescribe;
    /**
     * -1 until a radio button is chosen, then 1 for pass and 0 for not pass. completeCommit sends
     * it as the decision.
     */
    private int taskPassState = -1;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("申诉审批");
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new AppealRecordAdapter(myReportScreenList, AppealCommentActivity.this);
        rvPendingEvent.setAdapter(myReportAdapter);

        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        // The error view and the empty view retry the same way: clear the rows, redraw the adapter
        // and load page 1 again.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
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

        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes myReportScreenList directly, because the adapter is built
                // on this list and setNewData hands the same list back.
                showCheckDialog(myReportScreenList.get(position).getId());
            }
        });

    }

    private void showCheckDialog(String mPendingEventId) {
        // Cleared on every dialog, so a choice made in an earlier dialog cannot carry over and
        // confirm needs a fresh choice.
        taskPassState = -1;
        // Cancel and confirm only hide the dialog, so the previous one may still exist and is
        // dismissed before a new one is built.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View checkView = View.inflate(this, R.layout.dialog_appeal_check, null);
        checkDialog.setContentView(checkView);
        Window dialogWindow = checkDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The multiplication comes before the integer division; for example, a 1080 px wide screen
        // gives 1080 * 3 / 4 = 810 px.
        lp.width = screenWidth * 3 / 4; //宽度
        dialogWindow.setAttributes(lp);
        checkDialog.setCancelable(true);            //可取消
        checkDialog.show();
        // The field is replaced with each new dialog, so completeCommit reads the text from the
        // dialog opened last.
        etCheckDescribe = checkView.findViewById(R.id.et_check_describe);
        RadioGroup rgPass = checkView.findViewById(R.id.rg_pass);
        RadioButton rbPass = checkView.findViewById(R.id.rb_pass);
        RadioButton rbNotPass = checkView.findViewById(R.id.rb_not_pass);
        rgPass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbPass.getId()) {
                    taskPassState = 1;
                } else if (checkedId == rbNotPass.getId()) {
                    taskPassState = 0;
                }
            }
        });
        TextView tvCancel = checkView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = checkView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is hidden rather than dismissed. Opening the next dialog or onDestroy
                // dismisses it.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A choice is required. A rejection (0) also needs a description, while a pass may
                // be sent with empty text.
                if (taskPassState == -1) {
                    ToastUtil.showShortToast("请选择是否通过");
                } else {
                    if (taskPassState == 0 && TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                        ToastUtil.showShortToast("请输入详细说明");
                    } else {
                        checkDialog.hide();
                        hideSoftInput(etCheckDescribe);
                        completeCommit(mPendingEventId);
                    }
                }
            }
        });

    }

    /**
     * 隐藏软键盘
     *
     * @param view 输入框
     */
    private void hideSoftInput(EditText view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, which is the dialog's window here, to close the
        // keyboard opened for it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void completeCommit(String mPendingEventId) {
        // Sends the appeal id, taskPassState and the description text. Success needs HTTP 200, a
        // non-null body, isResult() true and code "0"; any other body shows the server's message.
        NetWork.newInstance().SaveSalerAppealRecord(token, companyId,
                mPendingEventId, taskPassState, etCheckDescribe.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                // Reloads from page 1, so the list shows the server's pending
                                // appeals after the decision.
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

    /**
     * Clears the rows without notifying the adapter. The adapter is redrawn when the page-1
     * response calls setNewData.
     */
    private void refreshData() {
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getMyReportScreenData(mPage, pageSize);
    }

    private void initRefresh() {

        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));

        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1 with an empty list.
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // Ends the refresh animation after 2000 ms instead of waiting for the response.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The response handlers step it back if
                // that page is empty or fails.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

    }


    /**
     * The parameters shadow the fields. mPage here is the page that was asked for, while
     * AppealCommentActivity.this.mPage is the current field value, which may have changed by the
     * time the response arrives.
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // Suppose the first load takes seq 1 and the user pulls to refresh before it answers: that
        // makes seq and requestSeq 2, so the first answer sees 1 != 2 and is dropped. Load-more
        // reuses the current value, so a new page-1 load also voids later pages still in flight.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetWaitMyCheckAppealListByUser(token, companyId, mPage, pageSize, new Callback<MyAppealListBean>() {
            @Override
            public void onResponse(Call<MyAppealListBean> call, Response<MyAppealListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MyAppealListBean.ContentBean> contentList = response.body().getContent();
                        if (!ListUtil.isEmpty(contentList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(contentList);

                        } else {
                            // An empty answer with the field at 1 means there are no rows at all,
                            // so the empty view is shown. Otherwise the page does not exist: for
                            // example, with pages 1 and 2 loaded, a pull raises mPage to 3, the
                            // answer is empty, and mPage returns to 2.
                            if (AppealCommentActivity.this.mPage - 1 == 0) {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                AppealCommentActivity.this.mPage--;
                            }
                        }
                        if (myReportAdapter != null) {
                            // The same list is handed back, so every row is redrawn, including the
                            // earlier pages.
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A non-success result code on page 1 shows the empty view. Its click
                        // listener then retries from page 1.
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Steps back only if the field still holds the failed page, so a page that
                        // moved on since the request is not lowered by mistake.
                        if (mPage > 1 && AppealCommentActivity.this.mPage == mPage) {
                            AppealCommentActivity.this.mPage--;
                        }
                    }
                } else {
                    // A non-200 code or a missing body is handled like a failed result code.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1 && AppealCommentActivity.this.mPage == mPage) {
                        AppealCommentActivity.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<MyAppealListBean> call, Throwable t) {
                // Stale failures are ignored the same way as stale responses.
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (mPage > 1) {
                    if (AppealCommentActivity.this.mPage == mPage) {
                        AppealCommentActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        // Back closes the activity through ActivityManager, and the right toolbar text opens the
        // approval record list.
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, AppealCommentRecordActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog, which may only be hidden, so it does not outlive the activity.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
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
        return R.layout.activity_appeal_comment;
    }
}
