/*
 * Shows a paged, pull-to-refresh list of asset binding records for one asset type, fetched per
 * user and company. viewCreated reads the asset type from the arguments and the token and company
 * id from SpUtils. It then wires the RecyclerView to an adapter that shares assetBindRecordList,
 * loads page 1, and installs the refresh, load-more and click handlers. Every load goes through
 * getAssetRecordData, which appends each reply's records to the shared list and switches the
 * LoadingLayout between its loading, content, empty and error views. Refresh and retry reset mPage
 * to 1 and clear the list, load-more advances it, and failed or empty replies step it back.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.BindCardRecordDetailActivity;
import com.pellezo.jlcloud.adapter.BaoJieCheBindRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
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

public class BaoJieCheBindCardRecordFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the asset type id that viewCreated reads back.
     */
    private static final String ASSET_TYPEID_KEY = "assetTypeId";
    @BindView(R.id.rv_bind_card_record)
    RecyclerView rvBindCardRecord;
    @BindView(R.id.bind_card_refresh)
    SmartRefreshLayout bindCardRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String TAG = "BaoJieCheBindCardRecordFragment ";
    private SpUtils spUtils;
    private String companyId;
    private String token;
    /**
     * Page to request next. It starts at 1 and is decremented again when a later page fails or
     * comes back empty, so the next load-more asks for the same page number again.
     */
    private int mPage = 1;
    /**
     * Generation counter bumped by each page-1 request. Each reply carries the value it saw and is
     * ignored once the counter has moved on.
     */
    private int requestSeq;
    private BaoJieCheBindRecordAdapter assetBindRecordAdapter;
    /**
     * Single list owned by this fragment and shared by the adapter and the item decoration.
     * Records are appended to it page by page, and it is cleared before any reload from page 1.
     */
    private List<AssetBindRecordBean.ContentBean> assetBindRecordList = new ArrayList<>();
    /**
     * Search key sent with every request; it stays empty in this class.
     */
    private String key = "";
    private String assetTypeId = "";
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_baojieche_bind_card_record;
    }

    /**
     * Puts the asset type id in the arguments so that viewCreated can read it back, including
     * after the system recreates the fragment.
     */
    public static BaoJieCheBindCardRecordFragment newInstance(String assetTypeId) {
        BaoJieCheBindCardRecordFragment fragment = new BaoJieCheBindCardRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ASSET_TYPEID_KEY,assetTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle bundle) {
        // getArguments() is null for an instance not made by newInstance, so this line expects the
        // factory to have been used.
        assetTypeId = getArguments().getString(ASSET_TYPEID_KEY);
        Log.e(TAG, "assetTypeId: " + assetTypeId );
        spUtils = new SpUtils(getActivity());
        // The token and company id are read once here and reused by every later request from this
        // fragment.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The decoration gets the same list instance the adapter uses, and spaces items by the
        // dp_16 dimension.
        rvBindCardRecord.addItemDecoration(new BaoJieCheBindRecordAdapter.SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_16), assetBindRecordList));
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvBindCardRecord.setLayoutManager(linearLayoutManager);
        assetBindRecordAdapter = new BaoJieCheBindRecordAdapter(assetBindRecordList);
        rvBindCardRecord.setAdapter(assetBindRecordAdapter);
        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }
        // First load of page 1. It must follow the adapter setup, because its reply appends to
        // assetBindRecordList and pushes that list to the adapter.
        getAssetRecordData(key, mPage,pageSize);
        initRefresh();
        // Both retry handlers restart from page 1 with an emptied list, so a retried load never
        // appends onto stale records.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != loadingLayout) {
                    loadingLayout.showLoading();
                    mPage=1;
                    assetBindRecordList.clear();
                    assetBindRecordAdapter.notifyDataSetChanged();
                    getAssetRecordData(key,mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != loadingLayout) {
                    loadingLayout.showLoading();
                    mPage=1;
                    assetBindRecordList.clear();
                    assetBindRecordAdapter.notifyDataSetChanged();
                    getAssetRecordData(key,mPage,pageSize);
                }
            }
        });
    }

    private void initRefresh() {
        bindCardRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        bindCardRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        bindCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing before the page-1 request keeps the refreshed reply from being appended
                // after the old records.
                if (!ListUtil.isEmpty(assetBindRecordList)) {
                    assetBindRecordList.clear();
                    if (null != assetBindRecordAdapter) {
                        assetBindRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);
                // Ends the header animation after 2000 ms whether or not the reply has arrived;
                // the list itself is updated only by the callback.
                bindCardRefresh.finishRefresh(2000);
            }
        });
        bindCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the page before the request. If this page fails or is empty,
                // getAssetRecordData steps mPage back; for example, mPage 3 with no records
                // returns to 2.
                mPage++;
                getAssetRecordData(key, mPage,pageSize);
                bindCardRefresh.finishLoadMore(2000);
            }
        });
        if (null != assetBindRecordAdapter) {
            // The change-user click and a plain item click both open BindCardRecordDetailActivity
            // with the record id as the "Id" extra. They look the record up by adapter position in
            // the shared list.
            assetBindRecordAdapter.setOnChangeUserClickListener(new BaoJieCheBindRecordAdapter.OnChangeUserClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String bindCardRecordId = assetBindRecordList.get(position).getId();
                    Intent intent = new Intent(getActivity(), BindCardRecordDetailActivity.class);
                    intent.putExtra("Id", bindCardRecordId);
                    startActivity(intent);
                }
            });

        }
        if (assetBindRecordAdapter != null){
            assetBindRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), BindCardRecordDetailActivity.class);
                    intent.putExtra("Id",  assetBindRecordList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Requests one page and merges the reply into assetBindRecordList in the callback. Page-1
     * calls take a fresh requestSeq value, while later pages reuse the current one, so a load-more
     * started before a refresh is discarded. With requestSeq at 3, a page-2 call captures 3; a
     * refresh then makes it 4, and the late page-2 reply sees 3 != 4 and returns.
     */
    private void getAssetRecordData(String searchKey, int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetAssetQrcodePageListByUser(token, companyId, searchKey, page, size,assetTypeId, new Callback<AssetBindRecordBean>() {
            @Override
            public void onResponse(Call<AssetBindRecordBean> call, Response<AssetBindRecordBean> response) {
                if (seq != requestSeq) return;
                // A non-200 status or a null body shows a generic network message, and on page 1
                // the empty view. Only transport failures reach showError.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both isResult() true and the code string "0"; anything else
                    // goes to the server-refusal branch below.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (null != loadingLayout) {
                                loadingLayout.showContent();
                            }
                            // Records are appended, not replaced, so page n lands after pages 1 to
                            // n-1 already in the list.
                            assetBindRecordList.addAll(response.body().getContent());
                        } else {
                            // Empty-page handling uses mPage. Past page 1 it steps back one page
                            // so the next load-more asks for the same page again; on page 1 it
                            // shows the empty view.
                            if ((mPage - 1) != 0) {
                                mPage--;
                            } else {
                                if (null != loadingLayout) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (assetBindRecordAdapter != null) {
                            Log.e(TAG, "assetBindRecordList size: " + assetBindRecordList.size() );
                            // Hands the adapter the same list it was built with, so after each
                            // successful reply it shows every page received so far.
                            assetBindRecordAdapter.setNewData(assetBindRecordList);
                        }
                    } else {
                        // A false result or any code other than "0" counts as a server refusal. It
                        // shows the server's message, and on page 1 the empty view.
                        if (page == 1 && null != loadingLayout) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Undoes the load-more increment so the failed page is requested again
                        // next time; mPage never drops below 1 here.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (page == 1 && null != loadingLayout) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetBindRecordBean> call, Throwable t) {
                // Stale failures are dropped the same way. A current failure shows the error view
                // on any page, and that view's click listener reloads from page 1.
                if (seq != requestSeq) return;
                if (null != loadingLayout) {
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
    public void create(Bundle bundle) {

    }
}
