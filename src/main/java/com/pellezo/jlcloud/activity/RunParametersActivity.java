/*
 * Shows a searchable, pull-to-refresh list of run parameters for the company stored in shared
 * preferences. create reads the company id and token, attaches the adapter to the shared
 * assetRecordList, shows the loading state and starts the first fetch. getAssetRecordData appends
 * results to that list and switches LoadingLayout between content, empty and error. The first
 * load, pull-to-refresh and retry from the empty or error view all use that same fetch, and a
 * sequence counter lets only the newest request's callback touch the list. The title bar swaps
 * between a normal mode and a search mode, and typed text filters the adapter.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.RunParametersAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.RunParametersListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @ClassName RunParametersActivity
 * @Description 运行参数页面
 */
public class RunParametersActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar_search)
    RelativeLayout rlTitleBarSearch;
    @BindView(R.id.rl_title_bar_normal)
    RelativeLayout rlTitleBarNormal;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @BindView(R.id.rv_asset_inventory_record)//运行参数列表
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Shared with the adapter by reference and changed in place: cleared on refresh, appended on
     * success, with the adapter notified afterwards. Assigning a new list object here would detach
     * it from the adapter.
     */
    private List<RunParametersListBean.ContentBean> assetRecordList = new ArrayList<>();//运行参数数据源
    private RunParametersAdapter runParametersAdapter;//运行参数适配器
    private String companyId;//企业id
    private String token;//token
    /**
     * Counts the fetches started so far; each callback compares its captured number with this to
     * discard responses from superseded requests.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_run_parameters;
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
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("运行参数");
        SpUtils spUtils = new SpUtils(this);
        // Both values are read once here and reused for every later fetch, so a change in stored
        // credentials is only seen when the screen is created again.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        runParametersAdapter = new RunParametersAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(runParametersAdapter);
        // The loading view is shown before the request; the callback later replaces it with the
        // content, empty or error view.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData();
        initRefresh();
        // The error view (request failed outright) and the empty view (no rows, server refusal or
        // bad HTTP status) both retry the same way: show loading and fetch again.
        loadingLayout.setOnErrorClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        getAssetRecordData();
                    }
                }
        ).setOnEmptyClickListener(v -> {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                        getAssetRecordData();
                    }
                }
        );
        //搜索框文本变化
        etSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
                //过滤
                if (runParametersAdapter != null) {
                    // Filtering runs on every keystroke with the full current text, and the
                    // adapter's filter decides which rows match; clearing the box passes an empty
                    // string.
                    runParametersAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before refetching, because a
                // successful response appends rather than replaces; without this a refresh would
                // show every row twice.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (runParametersAdapter != null) {
                        runParametersAdapter.notifyDataSetChanged();
                    }
                }
                getAssetRecordData();
                // The header closes after a fixed 2000 ms delay, independent of when the response
                // arrives.
                workMagRefresh.finishRefresh(2000);
            }
        });
    }

    /**
     * 获取运行参数数据
     */
    private void getAssetRecordData() {
        // Example: a refresh starts request 1, then a second refresh starts request 2 before 1
        // returns. When 1's callback runs, seq is 1 but requestSeq is 2, so it returns without
        // touching the list or the loading view.
        final int seq = ++requestSeq;
        NetWork.newInstance().getRunDetailInfo(token, companyId, new Callback<RunParametersListBean>() {
            @Override
            public void onResponse(Call<RunParametersListBean> call, Response<RunParametersListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Success needs HTTP 200, a non-null body, isResult true and code "0"; every other
                // outcome with a response ends in the empty view.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {//获取数据成功
                        // An empty content list is treated as no data and shows the empty view,
                        // not the error view.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        // The adapter is notified in both success branches, because a refresh may
                        // have cleared the list and the list still needs redrawing when the result
                        // is empty.
                        if (runParametersAdapter != null) {
                            runParametersAdapter.notifyDataSetChanged();
                        }
                    } else {//获取数据失败
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // A server-side refusal shows the server's own message; a bad HTTP status
                        // or missing body below shows a fixed text instead.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {//网络错误
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<RunParametersListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // Only a failed call with no response reaches the error view; HTTP errors are
                // shown as the empty view.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetWork.newInstance().deleteCall("GetRunDetailInfo");
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.iv_search_delete, R.id.iv_title_right, R.id.toolbar_back,R.id.tv_title_cancel})
    public void OnClick(View view) {
        // One handler serves all four bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_search_delete://删除文字
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_title_right://搜索
                // Entering search hides the normal bar and gives the edit box focus before asking
                // for the keyboard, since the input method shows only for the focused view.
                rlTitleBarNormal.setVisibility(View.GONE);
                rlTitleBarSearch.setVisibility(View.VISIBLE);
                etSearchTitle.setFocusable(true);
                etSearchTitle.setFocusableInTouchMode(true);
                etSearchTitle.requestFocus();
                showSoftInput();
                break;
            case R.id.toolbar_back://回退
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_title_cancel://取消
                // Cancel restores the normal bar and hides the keyboard before clearing the text.
                // Clearing fires the text watcher, which filters with an empty string and hides
                // the clear icon.
                rlTitleBarNormal.setVisibility(View.VISIBLE);
                rlTitleBarSearch.setVisibility(View.GONE);
                hideSoftInput();
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit box's window token, so it has effect only while that view is attached to a
        // window.
        imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without forcing it; the request has effect only when the
        // edit box holds focus.
        imm.showSoftInput(etSearchTitle, 0);
    }
}
