/*
 * Shows a paged, pull-to-refresh list of inspection asset entries for the id passed in the intent,
 * fetched with the stored token and company id. Page 1 loads on creation, on pull-down, on a
 * RefreshEventBean event and on tapping the error or empty view, and each of these clears
 * myReportScreenList first; load-more bumps mPage and appends. getMyReportScreenData is the one
 * fetch path for all of these. Its callbacks append results, switch the LoadingLayout between
 * content, empty and error, and step mPage back when a later page fails or comes back empty.
 * Tapping a row opens MyInspectionDetailActivity for that entry.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.InspectionRegisterAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.InspectAssetListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionPlanActivity extends BaseActivity {
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String companyId;
    private String token;
    private String id;

    private InspectionRegisterAdapter repairCommonAdapter;
    /**
     * The adapter is built on this same list and displays it. Item clicks index into it by
     * position, so it must stay in step with what the adapter shows.
     */
    private List<InspectAssetListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * 1-based number of the last page requested. Load-more increments it before the request, and
     * the callbacks decrement it again if that page fails or is empty.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Generation counter for page-1 loads. Each page-1 request increments it and later pages reuse
     * the current value. Callbacks whose captured value no longer matches it are ignored.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_inspection_plan;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // Id of the parent record whose inspection assets are listed; it is passed unchanged to
        // every request.
        id = this.getIntent().getStringExtra("Id");

        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(this);
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(myLinearLayoutManager);

        repairCommonAdapter = new InspectionRegisterAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // Starts the first load with the loading view showing. The list is cleared and mPage reset
        // in the same way as on every other page-1 path.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        initRefresh();

        // The error view (shown by onFailure on page 1) and the empty view both retry from page 1.
        // They clear the list and notify the adapter first, so old rows disappear before the
        // reload arrives.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // A posted RefreshEventBean reloads from page 1 behind the loading view; other event types
        // are ignored.
        if (event instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (repairCommonAdapter != null) {
                    repairCommonAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            getMyReportScreenData(mPage, pageSize);
        }
    }

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));//水滴下拉样式
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));

        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // Ends the refresh animation after a 2000 ms delay, whether or not the request has
                // completed by then.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Because mPage advances before the request, a failed or empty page must roll it
                // back, which the callbacks in getMyReportScreenData do.
                mPage = mPage + 1;
                getMyReportScreenData(mPage, pageSize);

                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(InspectionPlanActivity.this, MyInspectionDetailActivity.class);
                    // position indexes myReportScreenList, the list the adapter displays; the
                    // entry's id goes to the detail screen under the key "stationId".
                    intent.putExtra("stationId", myReportScreenList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(final int page, int pageSize) {
        // Example: with requestSeq at 2, a load-more for page 3 captures 2. A pull-down then
        // raises requestSeq to 3, so the page-3 response is dropped instead of being appended to
        // the freshly cleared list.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getInspectAssetList(token, companyId, id, page, pageSize, new Callback<InspectAssetListBean>() {
            @Override
            public void onResponse(Call<InspectAssetListBean> call, Response<InspectAssetListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    // Success needs HTTP 200, a body, result true and code "0"; anything else goes
                    // to the branches below.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<InspectAssetListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(content);
                        } else {
                            // Empty page: when mPage is above 1 it steps back. For example,
                            // load-more asked for page 4 and got nothing, so mPage returns to 3
                            // and the next load-more asks for page 4 again. On page 1 the empty
                            // view shows instead.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                //没有数据
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }

                        if (repairCommonAdapter != null) {
                            // Pushes the accumulated list to the adapter in both the appended case
                            // and the empty case.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A server-side failure shows the server's message, and on the first page
                        // the empty view. onFailure shows the error view for the first page, whose
                        // click retries. A refused later page steps mPage back.
                        if (page > 1) {
                            mPage = page - 1;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // Non-200 status or missing body gets the same rollback or empty view as a
                    // refused response, with a generic network-error toast.
                    if (page > 1) {
                        mPage = page - 1;
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<InspectAssetListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // Transport failure: a later page rolls mPage back, while page 1 shows the error
                // view, whose click listener set in create retries.
                if (page > 1) {
                    mPage = page - 1;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({
            R.id.toolbar_back
    })
    public void onViewClicked(View view) {
        // Only the toolbar back button is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
