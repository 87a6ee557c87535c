/*
 * Shows a paged, pull-to-refresh list of records loaded with the token and company id read through
 * SpUtils, and lets the user pass or reject one record from a centred dialog. create wires up the
 * list, the refresh layout and the loading layout. getAssetRecordData then fills the shared
 * assetRecordList that the adapter renders. A row tap opens showCheckDialog, whose confirm button
 * sends the decision through completeCommit and, on success, reloads from page 1 through
 * refreshData. The mPage field and the requestSeq counter are shared by every load path: stale
 * responses are dropped, and a page advance that fails is undone.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.FilingRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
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

public class FilingCommentActivity extends BaseActivity {

    private String TAG = "FilingCommentActivity ";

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

    /**
     * Number of the last page requested, starting at 1. Load-more increments it before asking, and
     * the response handlers step it back when that page fails or comes back empty.
     */
    private int mPage = 1;

    /**
     * The single list the adapter is built over and later handed again. Every load appends to it
     * and every reload clears it, so adapter positions index straight into it.
     */
    private List<FilingRecordListBean.ContentBean> assetRecordList = new ArrayList<FilingRecordListBean.ContentBean>();

    private FilingRecordAdapter filingRecordAdapter;
    private int pageSize = 10;
    /**
     * Generation counter for list loads. Each page-1 request bumps it, later pages reuse the
     * current value, and a response whose captured value no longer matches is ignored.
     */
    private int requestSeq;

    private String companyId;
    private String token;
    private Dialog checkDialog;
    private EditText etCheckDescribe;
    /**
     * Decision picked in the dialog: 1 for pass, 0 for not pass, -1 while nothing is chosen.
     * completeCommit sends whatever value it holds.
     */
    private int taskPassState = -1;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        toolbarTitle.setText("备案审批");
        // Token and company id are read once here and passed with every list and commit request.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        // Built over assetRecordList before the first request goes out, so the response handler
        // always has an adapter to hand the filled list to.
        filingRecordAdapter = new FilingRecordAdapter(assetRecordList,this);
        rvAssetInventoryRecord.setAdapter(filingRecordAdapter);

        if (loadingLayout != null)
            loadingLayout.showLoading();

        // A page-1 request, so it opens the first generation of requestSeq.
        getAssetRecordData(mPage, pageSize);

        initRefresh();

        // Both retry actions empty the list and restart from page 1, because the error and empty
        // views are shown only after a failed or empty load.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    assetRecordList.clear();
                    mPage = 1;
                    getAssetRecordData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    assetRecordList.clear();
                    mPage = 1;
                    getAssetRecordData(mPage,pageSize);
                }
            }
        });

        filingRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_filing_comment:
                        // position can be used on assetRecordList directly because the adapter is
                        // built over, and refreshed with, that same list.
                        showCheckDialog(assetRecordList.get(position).getId());
                        break;
                }
            }
        });
    }

    private void showCheckDialog(String id) {
        // Each tap builds a new dialog. The previous one is dismissed first, and the field keeps
        // only the latest one, which onDestroy dismisses.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
        // Reset so that a choice made in an earlier dialog cannot be submitted without a new
        // selection.
        taskPassState = -1;
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_filing_check, null);
        checkDialog.setContentView(view);
        Window window = checkDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //添加动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //获取可显示的Dialog的宽度
        WindowManager wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        //获取Dialog布局,设置宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes three quarters of the screen width with integer math: a 1080 px wide
        // screen gives 1080 * 3 / 4 = 810 px.
        lp.width = screenWidth * 3 / 4;
        window.setAttributes(lp);
        checkDialog.setCancelable(true);
        checkDialog.show();

        // Kept in a field because completeCommit reads the reason text from it after the dialog
        // has been hidden.
        etCheckDescribe = view.findViewById(R.id.et_check_describe);
        RadioGroup radioGroup = view.findViewById(R.id.rg_pass);
        RadioButton rbPass = view.findViewById(R.id.rb_pass);
        RadioButton rbNotPass = view.findViewById(R.id.rb_not_pass);
        // An id matching neither button leaves taskPassState untouched, so it stays -1 until pass
        // or not pass is picked.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rbPass.getId()) {
                    taskPassState = 1;
                } else if (i == rbNotPass.getId()) {
                    taskPassState = 0;
                }
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the dialog. The object is dismissed when the next dialog is
                // built or in onDestroy.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskPassState == -1) {
                    ToastUtil.showShortToast("请选择是否通过");
                    return;
                }
                // a rejection needs a reason
                if (taskPassState == 0) {
                    if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                        ToastUtil.showShortToast("请输入不通过原因");
                        return;
                    }
                }
                // Hiding keeps the views alive, so etCheckDescribe can still be read when
                // completeCommit sends the reason.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
                completeCommit(id);
            }
        });
    }

    private void completeCommit(String id) {

        // Sends the current taskPassState and reason text for record id. Only HTTP 200 with a
        // body, isResult true and code "0" counts as success and reloads the list. Every other
        // outcome shows the server message or a network error and leaves the list as it is.
        NetWork.newInstance()
                .SaveSalerCooperationRecord(token, companyId, id, taskPassState, etCheckDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().isResult()) {
                                    if (TextUtils.equals("0", response.body().getCode())) {
                                        ToastUtil.showShortToast("提交成功！");
                                        refreshData();
                                    } else {
                                        ToastUtil.showShortToast(response.body().getMsg());
                                    }
                                } else {
                                    ToastUtil.showShortToast(response.body().getMsg());
                                }
                            } else {
                                ToastUtil.showShortToast("网络错误！");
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

    private void refreshData() {
        // Unlike pull-to-refresh, the adapter is not notified here. The loading view covers the
        // list until the page-1 response calls setNewData.
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (loadingLayout != null)
            loadingLayout.showLoading();
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(FilingCommentActivity.this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared and notified at once, so the old rows disappear while page 1 is being
                // requested.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (filingRecordAdapter != null)
                        filingRecordAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // The header closes after a fixed 2000 ms delay, whether or not the response has
                // arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request. If that page fails or is empty, the handlers undo
                // this increment, so the next load-more asks for the same page again.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                // Same fixed 2000 ms close as the refresh header, independent of the response.
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getAssetRecordData(int mPage, int pageSize) {
        // Example: page 1 is sent with seq 3, and a load-more for page 2 also carries 3. A
        // pull-to-refresh then sends page 1 with seq 4, so the late page-2 reply (3 != 4) is
        // dropped instead of being appended to the fresh list.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // Inside the callbacks, mPage is this method's parameter, the page actually requested.
        // FilingCommentActivity.this.mPage is the field, which later loads may have changed.
        NetWork.newInstance().GetWaitMyCheckCooperationListByUser(token, companyId, mPage, pageSize, new Callback<FilingRecordListBean>() {
            @Override
            public void onResponse(Call<FilingRecordListBean> call, Response<FilingRecordListBean> response) {
                if (seq != requestSeq) return;
                // Rows are accepted only after HTTP 200, a non-null body, isResult true and code
                // "0". Each other branch rolls the field back past page 1 and shows the empty view
                // when page 1 was requested.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().isResult()) {
                            if (TextUtils.equals("0", response.body().getCode())) {
                                List<FilingRecordListBean.ContentBean> contentBeans = response.body().getContent();
                                if (!ListUtil.isEmpty(contentBeans)) {
                                    if (loadingLayout != null)
                                        loadingLayout.showContent();
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        // Each incoming item is tagged with type 2 before it is
                                        // appended.
                                        contentBeans.get(i).setType(2);
                                    }
                                    assetRecordList.addAll(response.body().getContent());
                                } else {
                                    // An empty page past page 1 steps the field back (page 3 empty
                                    // gives mPage 2) and keeps the rows already shown. Only an
                                    // empty page 1 shows the empty view.
                                    if (FilingCommentActivity.this.mPage - 1 != 0) {
                                        FilingCommentActivity.this.mPage--;
                                    } else if (loadingLayout != null) {
                                        loadingLayout.showEmpty();
                                    }
                                }
                                // The same list goes back to the adapter in both the filled and
                                // the empty case.
                                if (filingRecordAdapter != null)
                                    filingRecordAdapter.setNewData(assetRecordList);
                            } else {
                                if (mPage == 1 && loadingLayout != null)
                                    loadingLayout.showEmpty();
                                ToastUtil.showShortToast(response.body().getMsg());
                                if (FilingCommentActivity.this.mPage > 1) {
                                    FilingCommentActivity.this.mPage--;
                                }
                            }
                        } else {
                            if (mPage == 1 && loadingLayout != null)
                                loadingLayout.showEmpty();
                            ToastUtil.showShortToast(response.body().getMsg());
                            if (FilingCommentActivity.this.mPage > 1) {
                                FilingCommentActivity.this.mPage--;
                            }
                        }
                    } else {
                        if (mPage == 1 && loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast("网络错误");
                        if (FilingCommentActivity.this.mPage > 1) {
                            FilingCommentActivity.this.mPage--;
                        }
                    }
                } else {
                    if (FilingCommentActivity.this.mPage > 1) {
                        FilingCommentActivity.this.mPage--;
                    }
                    if (mPage == 1 && loadingLayout != null)
                        loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<FilingRecordListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (FilingCommentActivity.this.mPage > 1) {
                    FilingCommentActivity.this.mPage--;
                }
                // Only a transport failure shows the error view. All other failures on page 1 show
                // the empty view, and both views retry from page 1.
                if (loadingLayout != null)
                    loadingLayout.showError();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(v, FilingCommentRecordActivity.class);
                break;
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
    }

}
