/*
 * Loads a paged list of maintenance-register records from the server into a RecyclerView and opens
 * a detail or commit screen when a row is tapped. viewCreated reads the token and company id from
 * shared preferences, binds the adapter to myReportScreenList and requests page 1.
 * Pull-to-refresh, taps on the error or empty view and a posted RefreshEventBean all clear the
 * list and restart at page 1, while load-more asks for mPage + 1. getMyReportScreenData appends
 * each non-empty page to the shared list and steps mPage back when a later page is empty or fails.
 * It uses requestSeq to ignore replies that a newer page-1 request has superseded.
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
import com.pellezo.jlcloud.activity.MaintainDetailActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCommitActivity;
import com.pellezo.jlcloud.adapter.MaintainCommonAdapter;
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

public class MaintainWaitRegisterFragment extends BaseFragment {
    private String TAG = "PendingEventFragment ";
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String companyId;
    private String token;
    /**
     * This list is shared with the adapter, so clearing it or appending to it here changes what
     * the adapter shows once the adapter is notified.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private MaintainCommonAdapter maintainCommonAdapter;
    /**
     * Last page requested, counted from 1. Load-more raises it before the request and the failure
     * paths lower it again, so after an empty or failed load-more it points back at the last page
     * that loaded.
     */
    private int mPage = 1;
    /**
     * Generation counter for page-1 requests. Load-more requests reuse the current value, so they
     * are dropped too once a new page-1 request starts.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        // The adapter is handed the same list object that the refresh, retry and event paths later
        // clear and append to.
        maintainCommonAdapter = new MaintainCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(maintainCommonAdapter);
        // The field outlives the view, so rows left from an earlier view of this fragment are
        // cleared before page 1 is requested again.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        // Runs after the adapter above exists, because the item-click listener set inside
        // initRefresh is only attached when the adapter is non-null.
        initRefresh();
        // The error view and the empty view retry in the same way: show loading, reset to page 1,
        // empty the list, notify the adapter and refetch.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    maintainCommonAdapter.notifyDataSetChanged();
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
                    maintainCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        // Only a RefreshEventBean is acted on, and any other posted object is ignored. The reset
        // matches pull-to-refresh but also shows the loading view.
        if (obj instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (maintainCommonAdapter != null) {
                    maintainCommonAdapter.notifyDataSetChanged();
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
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (maintainCommonAdapter != null) {
                        maintainCommonAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header is closed after a fixed 2000 ms, whether or not the reply has
                // arrived.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mPage is raised before the request, and the callback lowers it again on an empty
                // or failed page. Example: at page 2, load-more asks for page 3; an empty reply
                // sets mPage back to 2, so the next load-more asks for page 3 again.
                mPage = mPage + 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
        if (maintainCommonAdapter != null) {
            maintainCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is used directly as an index into myReportScreenList, the list the
                    // adapter was built on.
                    int applyState = myReportScreenList.get(position).getApplyState();

                    Intent it;
                    // States 8 and 10 open MaintainDetailActivity with an int from_type of 12.
                    // Every other state opens RepairRegisterCommitActivity with a String from_type
                    // of "2", so each receiving screen must read the extra with the matching type.
                    if (applyState == 8 || applyState == 10) {
                        it = new Intent(getActivity(), MaintainDetailActivity.class);
                        it.putExtra("id", myReportScreenList.get(position).getId());
                        it.putExtra("from_type", 12);
                    } else {
                        it = new Intent(getActivity(), RepairRegisterCommitActivity.class);
                        it.putExtra("id", myReportScreenList.get(position).getId());
                        it.putExtra("from_type", "2");
                    }
                    startActivity(it);
                }
            });
        }
    }

    /**
     * The mPage parameter shadows the field. The callback reads the parameter as the page this
     * request asked for and writes MaintainWaitRegisterFragment.this.mPage to change the field.
     */
    private void getMyReportScreenData(int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getAssetMaintainRegistList(token, companyId, 0, mPage, pageSize, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;
                // Only an HTTP 200 with a body is parsed; the outer else handles every other case.
                if (response.code() == 200 && response.body() != null) {
                    // Business success also needs result true and code "0". Anything else falls to
                    // the branch that toasts the server's message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> list = response.body().getContent();
                        if (!ListUtil.isEmpty(list)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Rows are appended, so a page-1 load relies on its caller having
                            // cleared the list first.
                            myReportScreenList.addAll(list);
                        } else {
                            // This checks the field, not the parameter. A field value of 1 means
                            // the first page itself was empty, so the empty view shows; above 1 it
                            // is a load-more past the end, so the page count is rolled back.
                            if (MaintainWaitRegisterFragment.this.mPage - 1 != 0) {
                                MaintainWaitRegisterFragment.this.mPage = MaintainWaitRegisterFragment.this.mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        // The accumulated list is passed back to the adapter on both the non-empty
                        // and the empty path.
                        if (maintainCommonAdapter != null)
                            maintainCommonAdapter.setNewData(myReportScreenList);
                    } else {
                        // A rejection from the server shows the server's message, and on page 1 the
                        // empty view.
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // The rollback never takes the page below 1.
                        if (MaintainWaitRegisterFragment.this.mPage > 1) {
                            MaintainWaitRegisterFragment.this.mPage--;
                        }
                    }
                } else {
                    // A non-200 code or a missing body is handled like a server rejection, but
                    // with a fixed network-error toast instead of the server's message.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (MaintainWaitRegisterFragment.this.mPage > 1) {
                        MaintainWaitRegisterFragment.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A transport failure shows the error view, whose click retries. HTTP errors above
                // show the empty view on page 1 instead.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (MaintainWaitRegisterFragment.this.mPage > 1) {
                    MaintainWaitRegisterFragment.this.mPage--;
                }
            }
        });
    }

}
