/*
 * Lists, page by page, the deep-bury bucket stations related to the signed-in user and shows the
 * bucket-state counts sent in the same response. create ties the adapter to bucketList,
 * pull-to-refresh and the loading layout's error and empty taps to reload, and load-more to
 * getBucketData with the next page. reload clears the list, returns to page 1 and fetches.
 * getBucketData tags each page-1 request with a sequence number so that replies from an older
 * refresh are dropped. A later page that fails or comes back empty steps mPage back, so the next
 * load-more asks for that page again.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyBucketAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity;
import com.pellezo.jlcloud.utils.GsonUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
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
 * 我的深埋桶: the deep-bury bucket stations related to me, with the bucket counts. A row opens
 * BucketMapActivity centred on that station; the toolbar's map opens it without a station.
 */
public class MyBucketActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_bucket_count)
    TextView tvBucketCount;
    @BindView(R.id.rv_bucket)
    RecyclerView rvBucket;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private MyBucketAdapter bucketAdapter;
    private List<GetRelationMeSMTDeepBucketListEntity.ContentBean.ReturnListBean> bucketList = new ArrayList<>();
    /**
     * Read from SpUtils in create and sent with every page request.
     */
    private String token, userId;
    /**
     * One-based page number: reload sets it to 1, load-more raises it before fetching, and a
     * failed or empty later page lowers it again.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised for each page-1 request; a callback whose captured number no longer matches is
     * ignored.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_bucket;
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
        toolbarTitle.setText("我的深埋桶");
        toolbarRight.setText("地图");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        userId = spUtils.getString("U_ID");
        rvBucket.setLayoutManager(new LinearLayoutManager(this));
        bucketAdapter = new MyBucketAdapter(bucketList);
        rvBucket.setAdapter(bucketAdapter);
        bucketAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtil.startActivity(view, BucketMapActivity.getIntent(GsonUtil.objectToString(bucketList.get(position)), true)));
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // finishRefresh(2000) ends the animation after two seconds whether or not the reply
            // has arrived.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getBucketData();
            workMagRefresh.finishLoadMore(2000);
        });
        // Tapping either the error or the empty view starts over from page 1.
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    private void reload() {
        // The list is emptied and the adapter notified before the fetch, so old rows never sit
        // beside the new page 1.
        bucketList.clear();
        bucketAdapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        getBucketData();
    }

    /**
     * Appends one page; an empty page past the first steps mPage back.
     */
    private void getBucketData() {
        // Page 1 starts a new generation and later pages reuse the current one; e.g. after two
        // quick refreshes requestSeq is 2, so a reply tagged 1, and any load-more page from that
        // older generation, is discarded.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetRelationMeSMTDeepBucketList(token, userId, mPage, pageSize, new Callback<GetRelationMeSMTDeepBucketListEntity>() {
            @Override
            public void onResponse(Call<GetRelationMeSMTDeepBucketListEntity> call, Response<GetRelationMeSMTDeepBucketListEntity> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    GetRelationMeSMTDeepBucketListEntity body = response.body();
                    if (body.isResult() && TextUtils.equals("0", body.getCode()) && body.getContent() != null) {
                        GetRelationMeSMTDeepBucketListEntity.ContentBean.ExtDataBean ext = body.getContent().getExtData();
                        if (ext != null) {
                            // The counts line is written from each accepted page, so the latest
                            // reply sets it.
                            tvBucketCount.setText("正常：" + ext.getZhenChangCount() + "  预警：" + ext.getYujinCount()
                                    + "  满桶：" + ext.getManTongCount() + "  无效：" + ext.getWuXiaoCount());
                        }
                        // Rows are appended, e.g. pages 1 and 2 of 10 rows each leave 20 in the
                        // list.
                        if (!ListUtil.isEmpty(body.getContent().getReturnList())) {
                            loadingLayout.showContent();
                            bucketList.addAll(body.getContent().getReturnList());
                        } else if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        // The same list is handed over each time, so the adapter shows everything
                        // loaded so far.
                        bucketAdapter.setNewData(bucketList);
                    } else {
                        // A rejected request on page 1 shows the empty view; only a transport
                        // failure on page 1, in onFailure, shows the error view.
                        if (mPage > 1) {
                            mPage--;
                        } else {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(body.getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        mPage--;
                    } else {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetRelationMeSMTDeepBucketListEntity> call, Throwable t) {
                if (seq != requestSeq) return;
                if (mPage > 1) {
                    mPage--;
                } else {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        // Back closes the screen; the toolbar map opens BucketMapActivity without any station.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivity(view, BucketMapActivity.getIntent("", false));
                break;
        }
    }
}
