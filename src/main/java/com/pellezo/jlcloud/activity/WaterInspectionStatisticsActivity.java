/*
 * Shows a paged, searchable list of water check statistics. Pages of pageSize rows are fetched
 * with the company id and token from SpUtils and appended to assetRecordList, the same list the
 * adapter displays. Search, pull-to-refresh and the error or empty retry each clear that list and
 * restart at page 1, while load-more advances the page. requestSeq lets only responses that belong
 * to the latest page-1 request touch the list, and LoadingLayout switches between loading,
 * content, empty and error. Tapping a row opens WaterStatisticsDetailActivity with that row's
 * name.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WaterStatisticsAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WaterStatisticsListBean;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterInspectionStatisticsActivity extends BaseActivity {
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    /**
     * Shared with the adapter from creation on. Responses append to it, and each reset clears it
     * in place and notifies the adapter, so the adapter never holds rows from an older query.
     */
    private List<WaterStatisticsListBean.ContentBean> assetRecordList = new ArrayList<>();

    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Next page to request, starting at 1. Load-more raises it before sending, and a failed or
     * empty later page lowers it so the same page is asked for again.
     */
    private int mPage = 1;
    private String token;
    private String companyId;
    private WaterStatisticsAdapter waterStatisticsAdapter;
    /**
     * The current search text, reused by refresh and load-more, so later pages keep the filter of
     * the last search.
     */
    private String key = "";
    private int pageSize = 10;
    /**
     * Raised only when a page-1 request is sent; later-page requests reuse the value. A response
     * whose captured value differs comes from a superseded query and is dropped.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_pending_operation;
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
        SpUtils mSpUtils = new SpUtils(this);
        companyId = mSpUtils.getString("COMPANY_ID");
        token = mSpUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);
        waterStatisticsAdapter = new WaterStatisticsAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(waterStatisticsAdapter);

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first load uses the empty key and page 1.
        getAssetRecordData(key, mPage, pageSize);
        initRefresh();
        // Both retry paths reset the same way as a search: show loading, empty the list, and
        // request page 1 with the current key.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                waterStatisticsAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                assetRecordList.clear();
                waterStatisticsAdapter.notifyDataSetChanged();
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
            }
        });
        waterStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WaterInspectionStatisticsActivity.this, WaterStatisticsDetailActivity.class);
                // The row's name is the only value passed to the detail screen, under
                // "equipmentName".
                intent.putExtra("equipmentName", assetRecordList.get(position).getName());
                startActivity(intent);
            }
        });
        etSearchTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    startSearch();
                    // Returning true consumes the search action, so the keyboard does not also
                    // treat it as its default action.
                    return true;
                }
                return false;
            }
        });
        etSearchTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete icon follows the text, visible only when the box is non-empty.
                if (TextUtils.isEmpty(charSequence)) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void startSearch() {
        hideSoftInput();
        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }
        // Reads the text once here, so edits made after a search do not affect refresh or
        // load-more until the next search.
        key = etSearchTitle.getText().toString();
        if (!ListUtil.isEmpty(assetRecordList)) {
            assetRecordList.clear();
            if (waterStatisticsAdapter != null) {
                waterStatisticsAdapter.notifyDataSetChanged();
            }
        }
        mPage = 1;
        getAssetRecordData(key, mPage, pageSize);
    }

    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (waterStatisticsAdapter != null) {
                        waterStatisticsAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
                // The refresh indicator closes after a fixed 2000 ms delay, whether or not the
                // response has arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the field already names the page in
                // flight; the response handlers compare against it.
                mPage++;
                getAssetRecordData(key, mPage, pageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getAssetRecordData(String key, final int mPage, int mPageSize) {
        // Example: page 1 is sent with seq 1, then a search sends page 1 with seq 2. If the first
        // reply arrives late, 1 != 2 and it is ignored. A load-more sent afterwards captures 2 and
        // is kept.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getWaterCheckStatisticsList(token, companyId, mPage, mPageSize, key, new Callback<WaterStatisticsListBean>() {
            @Override
            public void onResponse(Call<WaterStatisticsListBean> call, Response<WaterStatisticsListBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Rows are appended in arrival order, with no check for duplicates
                            // between pages.
                            assetRecordList.addAll(response.body().getContent());
                        } else {
                            // An empty later page steps back; an empty first page shows the empty view
                            if (WaterInspectionStatisticsActivity.this.mPage - 1 != 0) {
                                WaterInspectionStatisticsActivity.this.mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }

                        }
                        if (waterStatisticsAdapter != null) {
                            // Rebinds the adapter to the same list so it redraws with the appended
                            // rows.
                            waterStatisticsAdapter.setNewData(assetRecordList);
                        }

                    } else {
                        // A failed later page steps the field back only if no other load-more has
                        // moved it since. For example, if page 3 fails while the field is still 3,
                        // it becomes 2. A failed page 1 shows the empty view.
                        if (mPage > 1) {
                            if (WaterInspectionStatisticsActivity.this.mPage == mPage) {
                                WaterInspectionStatisticsActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // The body is non-null here, because the outer check required it.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        if (WaterInspectionStatisticsActivity.this.mPage == mPage) {
                            WaterInspectionStatisticsActivity.this.mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WaterStatisticsListBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // For transport failures, a failed page 1 shows the error view, whose click
                // listener retries from page 1. A failed later page only steps the page back.
                if (mPage > 1) {
                    if (WaterInspectionStatisticsActivity.this.mPage == mPage) {
                        WaterInspectionStatisticsActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.iv_search_delete, R.id.tv_right_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                hideSoftInput();
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.iv_search_delete:
                // Clearing the key does not reload. The list stays until the next search or
                // refresh, which then uses the empty key.
                key = "";
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_right_search:
                startSearch();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search box's window token, so it works whichever view currently has focus in
        // that window.
        imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
    }
}
