/*
 * Lists one car's repair or maintenance records, chosen by the TYPE extra and fetched page by page
 * for the CAR_ID extra from one of two endpoints. create picks the title, list and adapter for
 * that type, and wires refresh, load-more and retry to reload and getData. Each reply's records
 * are copied into a page list and appended to the typed list. showPage then sets the loading state
 * and adjusts mPage. requestSeq makes a newer page-1 request discard replies to older ones.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MaintainRecordAdapter;
import com.pellezo.jlcloud.adapter.RepairRecordListAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.MaintainEntity;
import com.pellezo.jlcloud.entitys.ReairItemBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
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
 * A car's repair ("1") or maintenance ("2") records, from CarProfileActivity and
 * UploadSuccessActivity. A row opens the repair order detail.
 */
public class RepairAndMaintainListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * A type of "1" means repair; any other value, null included, falls to maintenance, both in
     * create and in getData.
     */
    private String type, carId;
    private int mPage = 1;
    private int pageSize = 10;
    private int requestSeq;
    private List<ReairItemBean.ContentBean.RecodeListBean> repairList = new ArrayList<>();
    /**
     * Only the list matching type is filled; reload clears both.
     */
    private List<MaintainEntity.ContentBean.RecodeListBean> maintainList = new ArrayList<>();
    private BaseQuickAdapter adapter;

    /**
     * Builds the intent whose TYPE and CAR_ID extras create reads back through the inherited
     * no-argument getIntent.
     */
    public static Intent getIntent(String type, String carId) {
        Intent intent = IntentUtil.getIntent(RepairAndMaintainListActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_comment;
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
        type = getIntent().getStringExtra("TYPE");
        carId = getIntent().getStringExtra("CAR_ID");
        boolean repair = TextUtils.equals("1", type);
        toolbarTitle.setText(repair ? "维修记录" : "保养记录");
        adapter = repair ? new RepairRecordListAdapter(repairList) : new MaintainRecordAdapter(maintainList);
        rvAssetInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        rvAssetInventoryRecord.setAdapter(adapter);
        // Both row layouts make repain_ll the clickable part.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The position indexes the list of the type chosen in create, which is the same list
            // the adapter shows.
            Intent intent = new Intent(this, RepairRecordDetActivity.class);
            intent.putExtra("ID", repair ? repairList.get(position).getId() : maintainList.get(position).getId());
            startActivity(intent);
        });
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // Refresh and load-more animations close after a fixed 2000 ms, not when the reply
            // arrives.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // mPage rises before getData so the next page is asked for; showPage or onFailure
            // lowers it again on an empty or failed page.
            mPage++;
            getData();
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    private void reload() {
        repairList.clear();
        maintainList.clear();
        // Both lists are emptied before page 1 is asked for, because replies only append.
        adapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        getData();
    }

    private void getData() {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        if (TextUtils.equals("1", type)) {
            // The repair endpoint also receives type, which is "1" on this branch.
            NetWork.newInstance().getCarRepairList(carId, type, mPage, pageSize, new Callback<ReairItemBean>() {
                @Override
                public void onResponse(Call<ReairItemBean> call, Response<ReairItemBean> response) {
                    if (seq != requestSeq) return;
                    List<ReairItemBean.ContentBean.RecodeListBean> page = new ArrayList<>();
                    // isOk gets a null result and message when there is no body, so it reports a
                    // network error. The body is read further only after isOk returns true, which
                    // needs a body. A rejected reply leaves page empty and is handled as an empty
                    // page.
                    if (isOk(response.code(), response.body() == null ? null : response.body().isResult(), response.body() == null ? null : response.body().getMsg())
                            && response.body().getContent() != null) {
                        // Repair content is a list of groups, each with its own record list; these
                        // are flattened into page, and null lists are skipped. Example: groups of
                        // 3 and 0 records give a page of 3.
                        for (ReairItemBean.ContentBean contentBean : response.body().getContent()) {
                            if (contentBean.getRecodeList() != null) page.addAll(contentBean.getRecodeList());
                        }
                    }
                    repairList.addAll(page);
                    showPage(page.isEmpty(), response.code() == 200);
                }

                @Override
                public void onFailure(Call<ReairItemBean> call, Throwable t) {
                    if (seq != requestSeq) return;
                    if (mPage > 1) {
                        mPage--;
                    } else {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            });
        } else {
            NetWork.newInstance().requestGetMaintainListByCarId(carId, mPage, pageSize, new Callback<MaintainEntity>() {
                @Override
                public void onResponse(Call<MaintainEntity> call, Response<MaintainEntity> response) {
                    if (seq != requestSeq) return;
                    List<MaintainEntity.ContentBean.RecodeListBean> page = new ArrayList<>();
                    if (isOk(response.code(), response.body() == null ? null : response.body().isResult(), response.body() == null ? null : response.body().getMsg())
                            && response.body().getContent() != null && response.body().getContent().getRecodeList() != null) {
                        // Maintenance content is one object holding a single record list.
                        page.addAll(response.body().getContent().getRecodeList());
                    }
                    maintainList.addAll(page);
                    showPage(page.isEmpty(), response.code() == 200);
                }

                @Override
                public void onFailure(Call<MaintainEntity> call, Throwable t) {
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
    }

    /**
     * Returns true only for HTTP 200 with result true. A missing body, passed as a null result,
     * toasts a network error; a false result toasts the server's message.
     */
    private boolean isOk(int code, Boolean result, String msg) {
        if (code != 200 || result == null) {
            ToastUtil.showShortToast("网络错误");
            return false;
        }
        if (!result) {
            ToastUtil.showShortToast(msg);
        }
        return result;
    }

    /**
     * An empty page past the first steps mPage back and keeps the rows shown.
     */
    private void showPage(boolean emptyPage, boolean answered) {
        // A non-empty page shows the list, and an empty first page shows the empty state, whose
        // click reloads.
        if (!emptyPage) {
            loadingLayout.showContent();
        } else if (mPage > 1) {
            mPage--;
        } else {
            loadingLayout.showEmpty();
        }
        // The adapter is notified in every branch so rows appended before the call are drawn.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
