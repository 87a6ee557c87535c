/*
 * Shows the leave requests waiting for the signed-in user's approval and lets that user approve or
 * reject each one. create reads the company id and token, attaches an adapter over the shared list
 * assetRecordList and loads page 1. Pull-to-refresh, the loading layout's retry taps and a
 * successful submit all clear that list and reload from page 1, while load-more advances mPage and
 * appends the next page. A tap on an item's check view opens a dialog that collects a decision and
 * a reason, and completeCommit sends them. requestSeq lets answers to a superseded page-1 load be
 * ignored.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.pellezo.jlcloud.adapter.VacationCommentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.VacationCommentBean;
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

public class VacationCommentActivity extends BaseActivity {
    private String TAG = "VacationCommentActivity ";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    /**
     * Last page asked for, starting at 1; callbacks step it back when a later page comes back
     * empty or fails, so the next load-more asks for that page again.
     */
    private int mPage = 1;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    //待审批的请假记录
    private List<VacationCommentBean.ContentBean> assetRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Raised by each page-1 request and captured by every request; a callback whose captured value
     * no longer matches returns at once, so answers to loads made before the latest reload are
     * dropped.
     */
    private int requestSeq;
    /**
     * Read once in create and passed with every list and submit request.
     */
    private String companyId;
    private String token;
    //审批 弹框
    private Dialog checkDialog;
    //是否同意 -1:未选择,1:同意,2:不同意
    private int taskPassState = -1;

    /**
     * Points at the reason field of the most recently built dialog; completeCommit reads the
     * reason from here, not from a parameter.
     */
    private EditText etCheckDescribe;

    private VacationCommentAdapter vacationCommentAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarRight.setText("审批记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        toolbarTitle.setText("请假审批");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        // The adapter is built over assetRecordList itself, so clearing that list and calling
        // notifyDataSetChanged empties the screen at once.
        vacationCommentAdapter = new VacationCommentAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(vacationCommentAdapter);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // Page 1 is requested here with mPage already 1, and its rows are appended to the
        // still-empty list.
        getAssetRecordData(mPage, pageSize);

        initRefresh();
        // Retry from the error state and a tap on the empty state do the same reset: clear the
        // list, show loading and reload page 1 with mPage back at 1.
        loadingLayout.setOnErrorClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        assetRecordList.clear();
                        vacationCommentAdapter.notifyDataSetChanged();
                        mPage = 1;
                        getAssetRecordData(1, pageSize);
                    }
                })
                .setOnEmptyClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        assetRecordList.clear();
                        vacationCommentAdapter.notifyDataSetChanged();
                        mPage = 1;
                        getAssetRecordData(1, pageSize);
                    }
                });
        vacationCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_vacation_check) {
                    // position indexes assetRecordList, the same list handed to the adapter, so it
                    // yields the tapped row's request id.
                    showCheckDialog(assetRecordList.get(position).getId());
                }
            }
        });


    }

    //审批对话框
    private void showCheckDialog(String id) {
        // A new dialog is built on every tap, with no choice made yet. checkDialog holds only the
        // latest one, which is the one onDestroy dismisses if it is still showing.
        taskPassState = -1;
        checkDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_vacation_check, null);
        checkDialog.setContentView(view);
        Window dialogWindow = checkDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //获得窗体对象
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽度
        Display display = windowManager.getDefaultDisplay();
        // The dialog is made 3/4 of the screen width in pixels with integer division; a
        // 1080-pixel-wide screen gives 810.
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //获取屏幕宽度
        int width = dm.widthPixels;
        //获取dialog的布局参数
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //为布局参数设置宽度
        params.width = width * 3 / 4;
        //将参数设置给dialog
        dialogWindow.setAttributes(params);
        // Back or an outside tap closes the dialog without submitting; the choice is reset only
        // when the next dialog is built.
        checkDialog.setCancelable(true);
        checkDialog.show();
        etCheckDescribe = view.findViewById(R.id.et_check_describe);
        RadioGroup rgPass = view.findViewById(R.id.rg_pass);
        RadioButton rbPass = view.findViewById(R.id.rb_pass);
        RadioButton rbNotPass = view.findViewById(R.id.rb_not_pass);

        // Until one of the two buttons is checked, taskPassState keeps the -1 set when this dialog
        // was built.
        rgPass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbPass.getId()) {
                    //同意
                    taskPassState = 1;
                } else if (checkedId == rbNotPass.getId()) {
                    //不同意
                    taskPassState = 2;
                }
            }
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(etCheckDescribe);
                checkDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An approval may go with an empty reason; a rejection needs non-empty text, and
                // TextUtils.isEmpty counts spaces as text.
                if (taskPassState == -1) {
                    ToastUtil.showShortToast("请选择是否同意");
                    return;
                } else if (taskPassState == 2) {
                    //不同意
                    if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                        ToastUtil.showShortToast("请输入原因");
                        return;
                    }
                }
                hideSoftInput(etCheckDescribe);
                checkDialog.dismiss();
                // The dialog closes before the request is sent, so after a failed submit the user
                // must tap the row again to retry.
                completeCommit(id);
            }
        });
    }

    /**
     * Sends the request id with the decision and reason as they stand in the fields now; the
     * callback treats an answer as success only if the HTTP code is 200, the body is present,
     * isResult is true and its code is "0".
     */
    private void completeCommit(String id){
        NetWork.newInstance().SaveDayOffCheck(token, companyId,
                id, taskPassState, etCheckDescribe.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0",
                                    response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                // After a successful submit the list is reloaded from page 1 so it
                                // shows the server's current pending requests.
                                refreshData();
                            } else {
                                // A well-formed but refused answer shows the server's message; any
                                // other HTTP code or a missing body shows a generic network error.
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
     * Clears the list only if it has items, shows the loading state and reloads page 1 with mPage
     * reset.
     */
    private void refreshData(){
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (vacationCommentAdapter != null) {
                vacationCommentAdapter.notifyDataSetChanged();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getAssetRecordData(1,pageSize);
    }


    private void hideSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard opened for the reason field by using that field's window token.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空数据
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (vacationCommentAdapter != null) {
                        vacationCommentAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(1, pageSize);
                // The refresh animation, like the load-more one below, ends after a fixed 2000 ms
                // delay whether or not the request has answered by then.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage moves forward before the request; the callback undoes this if the page is
                // empty or fails.
                mPage++;
                getAssetRecordData(mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    //分页获取待审批的请假列表
    private void getAssetRecordData(int mPage, int pageSize) {
        // Only page-1 loads start a new sequence; later pages reuse the current one. Example:
        // requestSeq is 1 and a refresh makes it 2, so a page-1 answer captured as 1 that arrives
        // later is ignored, while a load-more sent afterward carries 2 and is kept.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetDayOffCheckingPageListByUser_Checker(token,
                companyId, mPage, pageSize, new Callback<VacationCommentBean>() {
                    @Override
                    public void onResponse(Call<VacationCommentBean> call, Response<VacationCommentBean> response) {
                        if (seq != requestSeq) {
                            return;
                        }

                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0",
                                    response.body().getCode())) {
                                // Each non-empty page is appended to the shared list, and the
                                // loading layout switches to the content view.
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    assetRecordList.addAll(response.body().getContent());
                                } else {
                                    // This checks the field, not the parameter: an empty page
                                    // while the field is above 1 steps it back (3 becomes 2) so
                                    // the next load-more retries page 3, and an empty answer with
                                    // the field at 1 shows the empty state.
                                    if (VacationCommentActivity.this.mPage - 1 != 0) {
                                        VacationCommentActivity.this.mPage--;
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }
                                }
                                if (vacationCommentAdapter != null) {
                                    // setNewData receives the same list object the adapter already
                                    // holds, so the whole list is refreshed after each page.
                                    vacationCommentAdapter.setNewData(assetRecordList);
                                }
                            } else {
                                // A failure reported by the server shows the empty state on page 1.
                                // Only a transport failure in onFailure shows the error state.
                                if (mPage > 1) {
                                    // Steps back only if mPage still equals the failed page.
                                    // Example: load-more sends page 3 and then page 4; if page 3
                                    // fails while mPage is 4, mPage is left alone.
                                    if (VacationCommentActivity.this.mPage == mPage) {
                                        VacationCommentActivity.this.mPage--;
                                    }
                                } else if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            // Any HTTP code other than 200 or a missing body gets the same
                            // rollback, with the empty state shown when page 1 was asked for.
                            if (mPage > 1) {
                                if (VacationCommentActivity.this.mPage == mPage) {
                                    VacationCommentActivity.this.mPage--;
                                }
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<VacationCommentBean> call, Throwable t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A transport failure on page 1 shows the error state, whose tap handler
                        // set in create retries page 1; on later pages only mPage is rolled back.
                        if (mPage > 1) {
                            if (VacationCommentActivity.this.mPage == mPage) {
                                VacationCommentActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }


    /**
     * Back closes this screen; the right toolbar item opens VacationCommentRecordActivity with no
     * parameters.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, VacationCommentRecordActivity.class);

                break;
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the latest dialog, if one was ever built, so it does not stay attached to the
        // closing activity's window.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
    }
}
