/*
 * Shows a paged list of repair records in a RecyclerView with pull-to-refresh and load-more,
 * fetched through NetWork with the token and company id read from SpUtils when the view is
 * created. myReportScreenList backs the adapter, mPage tracks the last requested page and
 * requestSeq tags each request. The first load, a tap on the error or empty state, a
 * RefreshEventBean and a pull-to-refresh all clear the list, set mPage to 1 and request page 1,
 * while load-more raises mPage first. Replies append rows and hand the list to the adapter, and an
 * empty or failed page above 1 lowers mPage again so the next load-more asks for it once more.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.adapter.RepairCommonAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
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

public class MyRepairWaitCheckFragment extends BaseFragment {

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Rows shown by the adapter. Each page-1 reload empties it and each successful page appends to
     * it, and a tapped position is used as an index into it.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private RepairCommonAdapter repairCommonAdapter;
    /**
     * The 1-based number of the last page requested. Load-more raises it before the call, and
     * empty or failed replies may lower it.
     */
    private int mPage = 1;
    /**
     * Raised by every page-1 request, and a callback whose captured value no longer matches
     * discards its reply. Load-more requests reuse the current value without raising it, so their
     * replies are dropped once a later page-1 request starts.
     */
    private int requestSeq;
    private int pageSize = 10;
    private String companyId;
    private String token;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle bundle) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // Clears any rows still held by the field before the first page is requested.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        initRefresh();
        // Both states retry the same way: show loading, reset to page 1, then empty the list and
        // refresh the adapter before the request, so the old rows disappear while it is pending.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);

                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();

                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    @Override
    public void create(Bundle bundle) {

    }

    /**
     * Runs on the main thread for any posted object. Only a RefreshEventBean triggers a page-1
     * reload, and the loading state is shown first.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof RefreshEventBean) {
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
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (repairCommonAdapter != null) {
                        repairCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(1, pageSize);
                // finishRefresh(2000) ends the header animation after a fixed 2000 ms delay, not
                // when the reply arrives.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failed or empty reply must lower it
                // again. For example, from page 2 this asks for page 3, and an empty reply sets
                // mPage back to 2.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        if (repairCommonAdapter != null) {
            // viewCreated creates the adapter before it calls initRefresh, so on that path this
            // listener is set. The row id is sent with from_type 1.
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                    intent.putExtra("id", myReportScreenList.get(position).getId());
                    intent.putExtra("from_type", 1);
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(int mPage, int mPageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // The third argument is fixed at 0. mPage here is the parameter, and the callback reaches
        // the field as MyRepairWaitCheckFragment.this.mPage.
        NetWork.newInstance().getAssetRepairAppletList(token, companyId, 0, mPage, mPageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                // A non-200 status or a missing body shows the empty state on page 1. A transport
                // failure in onFailure shows the error state instead. Tapping either one retries
                // page 1.
                if (response.code() == 200 && response.body() != null) {
                    // Success needs both isResult() true and code "0". Any other body is handled
                    // as a refusal, and its message is toasted.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> contentList = response.body().getContent();
                        if (!ListUtil.isEmpty(contentList)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(contentList);
                        } else {
                            // An empty page checks the field, not the requested page. Above 1 it
                            // steps back by one, so an empty page 3 gives mPage 2. At 1 it shows
                            // the empty state.
                            if (MyRepairWaitCheckFragment.this.mPage - 1 != 0) {
                                MyRepairWaitCheckFragment.this.mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Runs on every accepted reply, including an empty page, so the
                            // adapter always receives the current list.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        stepBackPage(mPage);
                    }
                } else {
                    stepBackPage(mPage);
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // The error state is shown for any page, while onResponse shows the empty
                    // state only for page 1.
                    loadingLayout.showError();
                }
                stepBackPage(mPage);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Lowers mPage by one only when the failed request was for a page above 1 and mPage still
     * equals it. For example, page 3 failing while mPage is 3 gives 2. Nothing changes if a second
     * load-more has already moved mPage to 4, or if the request was for page 1.
     */
    private void stepBackPage(int page) {
        if (page > 1 && mPage == page) {
            mPage = page - 1;
        }
    }

}
