/*
 * Shows a paged, searchable list of pending operation records from devOpsUntreatedRecord, using a
 * token and company id read once at creation. Search, pull-to-refresh, retry and a
 * RefreshEventBean event each clear assetRecordList, set mPage to 1 and call getAssetRecordData.
 * Load-more instead advances mPage. The callbacks append each page to the shared list and hand it
 * back to the adapter, and they roll mPage back when a later page fails or is empty. requestSeq
 * makes sure that only replies to the newest page-1 round update the screen. Tapping a record
 * opens OperationRegisterActivity with fromType 1 and that record.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.OperationRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ActivityManager;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待操作页面
 */
public class PendingOperationActivity extends BaseActivity {

    /**
     *  资产库存 盘点记录
     */
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    //页面总类标
    private String TAG = "PendingOperationActivity ";
    private OperationRecordAdapter operationRecordAdapter;
    /**
     * The adapter is built over this same list instance, so clearing it and calling
     * notifyDataSetChanged keeps the list view in step.
     */
    private List<OperationRecordListBean.ContentBean> assetRecordList = new ArrayList<>();
    /**
     * Page index starts at 1. It is incremented before a load-more request and decremented when
     * that page fails or comes back empty, so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Holds the last submitted search text, not the live field text; editing the field changes it
     * only when startSearch reads the field.
     */
    private String key = "";
    private String companyId;
    private String token;
    private int pageSize = 10;
    /**
     * Only page-1 requests advance this counter. A load-more request reuses the current value, so
     * any later page-1 request makes its reply stale.
     */
    private int requestSeq;

    @Override
    protected void create(Bundle savedInstanceState) {
        /*
         * 获取当前租户id 信息
         * */
        SpUtils spUtils = new SpUtils(this);
        // Read once, so stored values that change later are not seen until the activity is created
        // again.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        /* 设置RecyclerView相关控件*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        operationRecordAdapter = new OperationRecordAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(operationRecordAdapter);

        if (loadingLayout != null) {
            //开始加载的动画
            loadingLayout.showLoading();
        }
        //获取列表数据
        getAssetRecordData(key, mPage, pageSize);
        //刷新修整
        initRefresh();
        // Retrying from the error or empty state restarts at page 1 with assetRecordList
        // cleared first.
        loadingLayout.setOnErrorClickListener(v -> {
            //重新加载数据
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                operationRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
            }
        }).setOnEmptyClickListener(v -> {
            // Same reset as the error retry: the list is cleared, mPage returns to 1 and page 1 is
            // requested with the current key.
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                operationRecordAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
            }

        });

        operationRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //新增编辑
                Intent intent = new Intent(PendingOperationActivity.this, OperationRegisterActivity.class);
                intent.putExtra("fromType", 1);
                // position indexes assetRecordList, which is the list the adapter shows. The cast
                // fails at run time if ContentBean is not Serializable.
                intent.putExtra("contentBean", (Serializable) assetRecordList.get(position));
                startActivity(intent);
            }
        });

        etSearchTitle.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search. Other actions return false so the
            // field's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                startSearch();
                return true;
            }
            return false;
        });

        etSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the field has text; typing alone never
                // changes key or reloads.
                if (TextUtils.isEmpty(s)) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void startSearch() {

        // When the search comes from the keyboard action, the keyboard has already been hidden
        // once; calling this again does no harm.
        hideSoftInput();

        if (loadingLayout != null) {
            //开始加载的动画
            loadingLayout.showLoading();
        }
        key = etSearchTitle.getText().toString();

        // The adapter is notified only if the list had items to remove.
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            operationRecordAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        //执行搜索
        getAssetRecordData(key, mPage, pageSize);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(PendingOperationActivity.this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(PendingOperationActivity.this));

        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    operationRecordAdapter.notifyDataSetChanged();
                }
                //刷新加载第一页
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
                // The refresh indicator stops after 2000 ms whether or not the reply has arrived;
                // it is not tied to the response.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //继续加载下一页数据
                mPage = mPage + 1;
                getAssetRecordData(key, mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * 根据关键字查询待处理列表
     */
    private void getAssetRecordData(String key, int pageIndex, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = pageIndex == 1 ? ++requestSeq : requestSeq;
        // Example: a search raises requestSeq to 5 and a load-more also captures 5. A
        // pull-to-refresh then raises it to 6, so both earlier replies, seeing 5, are discarded.
        NetWork.newInstance().devOpsUntreatedRecord(token, companyId, pageIndex, pageSize, key, new Callback<OperationRecordListBean>() {
            @Override
            public void onResponse(Call<OperationRecordListBean> call, Response<OperationRecordListBean> response) {
                if (seq != requestSeq) return;
                // Success needs HTTP 200, a body, result true and code "0". Any other response
                // shows a toast, and on page 1 the empty state.
                if (response.code() == 200 && response.body() != null) {
                    // A 200 body still counts as a failure unless isResult() is true and the code
                    // equals "0".
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            // This test uses mPage, not pageIndex. An empty later page only steps
                            // mPage back, while an empty page 1 shows the empty state.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (operationRecordAdapter != null) {
                            // The adapter receives the whole accumulated list, and this runs even
                            // when the page added nothing.
                            operationRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        // Only a page-1 failure replaces the list with the empty state; a failed
                        // later page keeps the rows already shown.
                        if (pageIndex == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Rolls back the increment from load-more so the failed page can be
                        // requested again.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (pageIndex == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        mPage--;
                    }
                }

            }

            @Override
            public void onFailure(Call<OperationRecordListBean> call, Throwable t) {
                // Unlike the response path, a failure shows the error state for any page,
                // including a load-more request.
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pending_operation;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({R.id.iv_search_delete, R.id.tv_right_search, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Clears the key and the field but does not reload, so the last results stay on
                // screen until the next search.
                key = "";
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_right_search:
                startSearch();
                break;
            case R.id.toolbar_back:
                hideSoftInput();
                ActivityManager.getInstance().finish(this);
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the search field's window token.
        imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // startSearch reads the field again, so any unsubmitted text there becomes the new key for
        // this reload.
        if (event instanceof RefreshEventBean) {
            //刷新
            startSearch();
        }
    }
}
