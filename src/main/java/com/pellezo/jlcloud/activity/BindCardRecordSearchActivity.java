/*
 * Searches bind records page by page. The screen opens with an empty list and loads nothing until
 * a search, which stores the trimmed key and reloads page 1. Pull-to-refresh reloads page 1 with
 * that stored key, and load-more requests the next page and appends it. The record list is shared
 * by the adapter and the item decoration, and refreshData clears it in place. A request counter
 * lets only the newest page-1 load, and the load-more calls made after it, update the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BaoJieCheBindRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the asset bind (绑卡) records of every asset type by a keyword (asset name, code, SN);
 * tapping a record opens its detail.
 */
public class BindCardRecordSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.rv_bind_card_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.bind_card_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * This single list instance is held by both the adapter and the spacing decoration. It is
     * cleared and appended to but never replaced.
     */
    private List<AssetBindRecordBean.ContentBean> assetRecordList = new ArrayList<>();
    private BaoJieCheBindRecordAdapter bindRecordAdapter;
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Incremented by each page-1 request; a callback whose captured value differs from it is
     * dropped.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * Holds the key of the last search, not the live box text, so refresh and load-more repeat
     * that search even if the box has been edited since.
     */
    private String key = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_card_record_search;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("绑卡记录搜索");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        rvAssetInventoryRecord.addItemDecoration(new BaoJieCheBindRecordAdapter.SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dp_16), assetRecordList));
        bindRecordAdapter = new BaoJieCheBindRecordAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(bindRecordAdapter);
        bindRecordAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(position));
        // The change-user action also just opens the record's detail.
        bindRecordAdapter.setOnChangeUserClickListener((view, position) -> openDetail(position));
        etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // finishRefresh(2000) closes the header after two seconds whatever the request does;
            // the data arrives separately through the callback.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. The callback steps it back if that page
            // comes back empty or fails, so the next pull asks for the same page again.
            mPage++;
            getRecordData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        // create makes no request, so the list stays empty until the first search or refresh.
        loadingLayout.showContent();
    }

    private void search() {
        key = etSearchKey.getText().toString().trim();
        hideKeyboard(etSearchKey);
        refreshData();
    }

    private void openDetail(int position) {
        Intent intent = new Intent(this, BindCardRecordDetailActivity.class);
        // The position indexes the shared list that the adapter displays.
        intent.putExtra("Id", assetRecordList.get(position).getId());
        startActivity(intent);
    }

    private void refreshData() {
        // Cleared before the reply so the list is empty while the loading view shows; the callback
        // refills it.
        assetRecordList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getRecordData(1);
    }

    private void getRecordData(int page) {
        // Example: searching A sends page 1 with seq 1, and load-more then sends page 2 with seq
        // 1. Searching B before page 2 returns sends page 1 with seq 2, so page 2 of A is ignored
        // when it arrives.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetAssetQrcodePageListByUser(token, companyId, key, page, pageSize, "", new Callback<AssetBindRecordBean>() {
            @Override
            public void onResponse(Call<AssetBindRecordBean> call, Response<AssetBindRecordBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both result true and code "0"; anything else toasts the server
                    // message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        if (bindRecordAdapter != null) {
                            // Passes the same list instance the adapter already holds, which makes
                            // the adapter redraw its rows.
                            bindRecordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // Stepped back only when this is still the latest page requested, so an
                        // old failing page does not undo a newer advance.
                        if (page > 1 && page == mPage) mPage--;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    if (page > 1 && page == mPage) mPage--;
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetBindRecordBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // A failure on any page replaces the list with the error view, and tapping
                    // that view reloads page 1.
                    loadingLayout.showError();
                }
                if (page > 1 && page == mPage) mPage--;
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_search})
    public void OnClick(View view) {
        // Any other bound click is the toolbar back button.
        if (view.getId() == R.id.tv_search) {
            search();
        } else {
            finish();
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
}
