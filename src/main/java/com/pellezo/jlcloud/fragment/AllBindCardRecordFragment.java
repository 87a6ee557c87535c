/*
 * Shows a paged, pull-to-refresh list of asset bind-card records for one asset type, and opens a
 * detail screen for a tapped record. When the view is created, it reads the type from the
 * arguments and the token and company id from SpUtils. It then wires an adapter to a list the
 * fragment owns and requests page 1. Pull-to-refresh, the loading layout's error and empty clicks
 * all clear the list and reload from page 1. Load-more advances mPage before requesting, and every
 * failed or empty reply on a later page rolls mPage back so the same page is retried.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class AllBindCardRecordFragment extends BaseFragment {
    private String TAG = "AllBindCardRecordFragment ";
    @BindView(R.id.rv_bind_card_record)
    RecyclerView rvBindCardRecord;
    @BindView(R.id.bind_card_refresh)
    SmartRefreshLayout bindCardRefresh;
    private SpUtils spUtils;
    private String token;
    private String companyId;
    /**
     * Highest page requested so far, starting at 1. It is incremented before a load-more request
     * and decremented when that page fails or returns nothing.
     */
    private int mPage = 1;
    /**
     * Generation counter, bumped only by page-1 requests; callbacks compare their captured value
     * against it.
     */
    private int requestSeq;
    private BaoJieCheBindRecordAdapter assetBindRecordAdapter;
    /**
     * Owned by the fragment and handed to both the adapter and the item decoration. Clearing it
     * here must be followed by notifyDataSetChanged.
     */
    private List<AssetBindRecordBean.ContentBean> assetBindRecordList = new ArrayList<>();
    /**
     * Search text sent with every request; nothing in this class changes it from empty.
     */
    private String key = "";
    private String assetTypeId = "";
    /**
     * Rows asked for per page, passed unchanged to every request.
     */
    private int                              pageSize         = 10;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_baojieche_bind_card_record;
    }

    @Override
    public void viewCreated(View rootView, Bundle bundle) {
        Bundle b = getArguments();
        // Sent with every request to filter records by asset type.
        assetTypeId = b.getString("assetTypeId");
        Log.e(TAG, "assetTypeId: "+assetTypeId );
        spUtils = new SpUtils(getActivity());
        // Read once per view creation; every request uses these cached values.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The decoration gets the same list so it can see the current rows when spacing items.
        rvBindCardRecord.addItemDecoration(new BaoJieCheBindRecordAdapter.SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dp_16), assetBindRecordList));
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBindCardRecord.setLayoutManager(manager);
        assetBindRecordAdapter = new BaoJieCheBindRecordAdapter(assetBindRecordList);
        rvBindCardRecord.setAdapter(assetBindRecordAdapter);
        if (loadingLayout!=null){
            loadingLayout.showLoading();
        }
        // Must run after the adapter is attached, because replies append to the shared list and
        // push it to the adapter.
        getAssetRecordData(key, mPage, pageSize);
        initRefresh();
        // Both retry paths reset to page 1 and empty the list first, so the reload does not append
        // onto stale rows.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    assetBindRecordList.clear();
                    assetBindRecordAdapter.notifyDataSetChanged();
                    getAssetRecordData(key, mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    assetBindRecordList.clear();
                    assetBindRecordAdapter.notifyDataSetChanged();
                    getAssetRecordData(key, mPage, pageSize);
                }
            }
        });

    }


    /**
     * Called after viewCreated has built the adapter, so the two non-null checks below pass and
     * both click listeners attach.
     */
    private void initRefresh() {
        bindCardRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        bindCardRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        bindCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(assetBindRecordList)) {
                    assetBindRecordList.clear();
                    if (assetBindRecordAdapter != null) {
                        assetBindRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getAssetRecordData(key, 1, pageSize);
                // Ends the refresh animation after a fixed 2000 ms delay, whether or not the reply
                // has arrived.
                bindCardRefresh.finishRefresh(2000);
            }
        });

        bindCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. If the page turns out empty or fails, the
                // callbacks undo this.
                mPage++;
                getAssetRecordData(key, mPage, pageSize);
                bindCardRefresh.finishLoadMore(2000);
            }
        });


        if (assetBindRecordAdapter != null) {
            // Both this callback and the whole-item listener below open the same detail screen
            // with the record's Id.
            assetBindRecordAdapter.setOnChangeUserClickListener(new BaoJieCheBindRecordAdapter.OnChangeUserClickListener() {


                @Override
                public void onItemClick(View view, int position) {
                    // The position can be stale after a refresh has cleared the list, so
                    // out-of-range taps are ignored.
                    if (assetBindRecordList.size() > position) {
                        String id = assetBindRecordList.get(position).getId();
                        Intent intent = new Intent(getActivity(), BindCardRecordDetailActivity.class);
                        intent.putExtra("Id", id);
                        startActivity(intent);
                    }
                }
            });
        }


        if (assetBindRecordAdapter != null) {
            assetBindRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (assetBindRecordList.size() > position) {
                        Intent intent = new Intent(getActivity(), BindCardRecordDetailActivity.class);
                        intent.putExtra("Id", assetBindRecordList.get(position).getId());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void getAssetRecordData(String key, int pageNo, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = pageNo == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetAssetQrcodePageListByUser(token, companyId, key, pageNo, pageSize, assetTypeId, new Callback<AssetBindRecordBean>() {
            @Override
            public void onResponse(Call<AssetBindRecordBean> call, Response<AssetBindRecordBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both the result flag and the code string "0". Anything else,
                    // with a 200 status, counts as a server rejection.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())) {

                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetBindRecordList.addAll(response.body().getContent());
                        } else {
                            // This uses mPage, not pageNo. For example, a load-more from page 2
                            // sets mPage to 3. If it comes back empty, mPage drops back to 2, so
                            // the next load-more asks for page 3 again. An empty page 1 shows the
                            // empty view instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (assetBindRecordAdapter != null) {
                            Log.e(TAG, "assetBindRecordList size: " + assetBindRecordList.size());
                            // Called on every success, even when nothing was appended, so the
                            // adapter always reflects the shared list.
                            assetBindRecordAdapter.setNewData(assetBindRecordList);
                        }
                    } else {
                        // Only a page-1 rejection replaces the list with the empty view; a later
                        // page keeps the rows already shown.
                        if (pageNo == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                } else {
                    if (pageNo == 1 && loadingLayout != null) {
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
                if (seq != requestSeq) return;
                // Transport failures show the error view, whose click retries from page 1. Server
                // rejections and non-200 replies on page 1 show the empty view instead.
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
    protected boolean isNeedEventBus() {
        return false;
    }


}
