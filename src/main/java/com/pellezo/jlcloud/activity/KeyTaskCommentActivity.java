/*
 * Shows key tasks waiting for this user's approval in a paged, pull-to-refresh list and lets the
 * user pass or reject each one with a written comment. create reads the token and company id and
 * binds the adapter to assetRecordList before loading page 1. Refresh, the error and empty retry
 * clicks, and a successful submit each clear that list, set mPage to 1 and call getAssetRecordData
 * again; load-more increments mPage first. getAssetRecordData appends each page to the shared list
 * and uses requestSeq to drop replies from an outdated page-1 load. A row's check button opens
 * showCheckDialog, whose confirm button calls completeCommit with taskPassState and the comment
 * text.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.pellezo.jlcloud.adapter.TaskDistributeRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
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

public class KeyTaskCommentActivity extends BaseActivity {
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private String TAG = "KeyTaskCommentActivity ";
    private String token;
    private String companyId;

    /**
     * Holds assetRecordList by reference, so row positions in the click listeners index that same
     * list.
     */
    private TaskDistributeRecordAdapter assetInventoryRecordAdapter;
    /**
     * Page most recently asked for. getAssetRecordData moves it back one when a later page comes
     * back empty or fails, so the next load-more asks for the same page number again.
     */
    private int mPage = 1;
    /**
     * Rows from every page loaded so far, in page order. It is cleared before each page-1 load so
     * that addAll does not duplicate rows.
     */
    private List<TaskDistributeRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize=10;
    /**
     * Raised by each page-1 request and otherwise reused. Callbacks compare the value they
     * captured with the current one and ignore the reply if a newer page-1 load has started since.
     */
    private int requestSeq;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Only one check dialog is referenced at a time. showCheckDialog replaces it and onDestroy
     * dismisses it.
     */
    private Dialog checkDialog;
    /**
     * Reassigned for each new dialog. completeCommit reads its text after the dialog has been
     * hidden.
     */
    private EditText etCheckDescribe;
    /**
     * -1 means nothing is chosen, 1 means pass and 2 means not pass. The value is sent unchanged
     * to SaveKeyWorkCheck.
     */
    private int taskPassState=-1;

    @Override
    protected int getContentView() {
        return R.layout.activity_key_task_comment;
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
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("重点任务审批");
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        // Both values are read once here and passed to both network calls in this class.
        SpUtils spUtil = new SpUtils(this);
        companyId = spUtil.getString("COMPANY_ID");
        token = spUtil.getString("TOKEN");

        //设置线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        assetInventoryRecordAdapter = new TaskDistributeRecordAdapter(assetRecordList, KeyTaskCommentActivity.this);
        rvAssetInventoryRecord.setAdapter(assetInventoryRecordAdapter);

        // The loading view is shown before the first request, so the reply can switch it to
        // content, empty or error.
        if (loadingLayout!=null){
            loadingLayout.showLoading();
        }
        getAssetRecordData(mPage, pageSize);
        initRefresh();
        // Both retry clicks do the same reset: clear the rows, set the page back to 1 and reload.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout!=null){
                loadingLayout.showLoading();
                assetRecordList.clear();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }

        }).setOnEmptyClickListener(view -> {
            if (loadingLayout!=null){
                loadingLayout.showLoading();
                assetRecordList.clear();
                mPage = 1;
                getAssetRecordData(mPage, pageSize);
            }

        });

        initEvent();
    }

    private void initEvent() {
        assetInventoryRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_task_check:
                        // The id of the tapped row is handed to the dialog and later submitted
                        // with the decision.
                        showCheckDialog(assetRecordList.get(position).getId());
                        break;
                    default:

                        break;
                }
            }
        });

        assetInventoryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开任务详情
                Intent intent = new Intent(KeyTaskCommentActivity.this, MyTaskDetailActivity.class);
                // Opens the detail screen for this row's id, with from_type 2 and a fixed readTime
                // string as extras.
                intent.putExtra("id", assetRecordList.get(position).getId());
                intent.putExtra("readTime", "123");
                intent.putExtra("from_type", 2);
                startActivity(intent);
            }
        });
    }

    //确定审批
    private void showCheckDialog(String id) {
        //新弹窗中未选择是否通过
        taskPassState = -1;
        // The earlier dialog is dismissed before its reference is overwritten; otherwise it could
        // stay on screen with nothing able to close it.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_task_check, null);
        checkDialog.setContentView(contentView);

        //获取当前Activity所在的窗体
        Window dialogWindow = checkDialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口宽度为屏幕宽度的3/4
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Uses three quarters of the screen width in pixels, for example 1080 × 3 / 4 = 810.
        int width = dm.widthPixels*3/4;
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        checkDialog.setCancelable(true);
        checkDialog.show();

        etCheckDescribe=contentView.findViewById(R.id.et_check_describe);
        RadioGroup rgCheck=contentView.findViewById(R.id.rg_pass);
        RadioButton raPass=contentView.findViewById(R.id.rb_pass);
        RadioButton rbNotPass=contentView.findViewById(R.id.rb_not_pass);
        // Only the two known radio ids change the state. Any other id leaves taskPassState as it
        // was.
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==raPass.getId()){
                    taskPassState=1;
                }else if(i==rbNotPass.getId()){
                    taskPassState=2;
                }
            }
        });

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hide keeps the dialog instance, which is replaced on the next showCheckDialog or
                // dismissed in onDestroy.
                checkDialog.hide();
                hideSoftInput(etCheckDescribe);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a pass choice first, then a non-empty comment. Submission
                // happens only when both are present.
                if(taskPassState==-1){
                    ToastUtil.showShortToast("请选择是否通过");
                }else if(TextUtils.isEmpty(etCheckDescribe.getText().toString())){
                    ToastUtil.showShortToast("请输入评价内容");
                }else{
                    checkDialog.hide();
                    hideSoftInput(etCheckDescribe);
                    completeCommit(id);
                }
            }
        });
    }

    private void completeCommit(String id) {
        NetWork.newInstance().
                SaveKeyWorkCheck(token, companyId, id, taskPassState, etCheckDescribe.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        // Success requires HTTP 200, a non-null body, result true and code "0". A
                        // body that fails the last two checks shows its own message; anything else
                        // shows a generic network error.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                // Reloads from page 1 so the list matches the server after the
                                // decision.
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

    private void refreshData() {
        // Clears the rows, shows loading and restarts at page 1, the same reset the refresh and
        // retry paths use.
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
        }
        if (loadingLayout!=null){
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(mPage, pageSize);
    }

    /**
     * 隐藏软件盘
     *
     * @param editText 输入框
     */
    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));//水滴刷新头
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is notified at once so the old rows disappear while the new first
                // page loads.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (assetInventoryRecordAdapter != null)
                        assetInventoryRecordAdapter.notifyDataSetChanged();
                }

                mPage = 1;
                getAssetRecordData(mPage, pageSize);
                // Closes the refresh header after 2000 ms whether or not the reply has arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
        //加载更多
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. getAssetRecordData lowers it again if
                // that page turns out empty or fails.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    //获取审批列表
    private void getAssetRecordData(int mPage,int pageSize) {
        // The parameter mPage shadows the field. In the callbacks, mPage is the page requested and
        // KeyTaskCommentActivity.this.mPage is the current field. Only page-1 loads start a new
        // sequence, so a page-2 reply still in flight when a refresh begins is ignored.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().
                GetMyKeyWorkPageListByUser_Checker(token, companyId, mPage,pageSize, new Callback<TaskDistributeRecordBean>() {
                    @Override
                    public void onResponse(Call<TaskDistributeRecordBean> call, Response<TaskDistributeRecordBean> response) {
                        if (seq != requestSeq) return;
                        // A non-200 reply or a missing body shows the empty view on page 1. A
                        // thrown failure in onFailure shows the error view. Both retry listeners
                        // restart at page 1.
                        if (response.code() == 200 && null != response.body()) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    if (loadingLayout!=null){
                                        loadingLayout.showContent();
                                    }
                                    // Every row of the page gets the same two display flags before
                                    // it is added to the list.
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        response.body().getContent().get(i).setShowSecond(false);
                                        response.body().getContent().get(i).setShowCheckTitle(true);
                                    }
                                    assetRecordList.addAll(response.body().getContent());
                                } else {
                                    // An empty later page rolls the field back, so the next
                                    // load-more asks for it again. For example, with mPage at 3
                                    // and no rows, mPage becomes 2. An empty page 1 shows the
                                    // empty view instead.
                                    if (KeyTaskCommentActivity.this.mPage - 1 != 0) {
                                        KeyTaskCommentActivity.this.mPage--;
                                    } else {
                                        //第一页没有数据加载内容为空
                                        if (loadingLayout!=null){
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                // The adapter receives the same list object after every successful
                                // reply, including empty ones.
                                if (null != assetInventoryRecordAdapter)
                                    assetInventoryRecordAdapter.setNewData(assetRecordList);
                            } else {
                                //接口请求成功，失败
                                if (mPage == 1 && loadingLayout!=null){
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Rolls back only while the field still equals the failed page.
                                // For example, if page 3 fails after a later load-more has already
                                // moved the field on, the field is left alone.
                                if (mPage > 1 && KeyTaskCommentActivity.this.mPage == mPage) {
                                    KeyTaskCommentActivity.this.mPage--;
                                }
                            }
                        } else {
                            //接口请求失败
                            if (mPage == 1 && loadingLayout!=null){
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                            if (mPage > 1 && KeyTaskCommentActivity.this.mPage == mPage) {
                                KeyTaskCommentActivity.this.mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskDistributeRecordBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        // A failed later page keeps the rows shown and is asked for again on the
                        // next pull. A failed first page shows the error view, whose click retries
                        // page 1.
                        if (mPage > 1) {
                            if (KeyTaskCommentActivity.this.mPage == mPage) {
                                KeyTaskCommentActivity.this.mPage--;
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
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, KeyTaskCommentRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from staying attached to the destroyed activity,
        // including a dialog that was only hidden.
        if(checkDialog!=null){
            checkDialog.dismiss();
        }
    }
}
