/*
 * Shows a paged list of repair records awaiting registration, fetched through
 * NetWork.getAssetRepairRegistList with the token and company id read from SpUtils. First view
 * creation, the loading layout's error and empty clicks, a RefreshEventBean from the event bus and
 * pull-to-refresh each reset mPage to 1 and clear myReportScreenList before calling
 * getMyReportScreenData; load-more advances mPage first. The callback appends each returned page
 * to that one shared list, hands it to the adapter and steps mPage back when a later page fails or
 * comes back empty. requestSeq lets replies to a superseded page-1 load be ignored. Tapping a row
 * opens a detail or a registration screen depending on the row's apply state.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCommitActivity;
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

public class RepairWaitRegisterFragment extends BaseFragment {

    private String TAG = "PendingEventFragment ";

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * companyId and token are read only in viewCreated, and every later request reuses those
     * values.
     */
    private String companyId;
    private String token;
    /**
     * The single list shared with the adapter: page-1 reloads clear it and each successful
     * non-empty page is appended to it.
     */
    private List<AssetMyRepairListBean.ContentBean> myReportScreenList = new ArrayList<>();
    private RepairCommonAdapter repairCommonAdapter;
    /**
     * Page number of the latest request; the callbacks step it back on failure or on an empty
     * later page, so it ends at the last page that actually loaded.
     */
    private int mPage = 1;
    /**
     * Incremented by each page-1 request only; later pages reuse the current value.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void viewCreated(View view, final Bundle savedInstanceState) {
        SpUtils sp = new SpUtils(getActivity());
        companyId = sp.getString("COMPANY_ID");
        token = sp.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        // The adapter gets the same list object the fragment mutates, so changing
        // myReportScreenList and then notifying is how the rows change.
        repairCommonAdapter = new RepairCommonAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);

        // The list is an instance field, so rows from an earlier view are dropped before page 1 is
        // requested again.
        if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
        mPage = 1;
        if (loadingLayout != null) loadingLayout.showLoading();
        getMyReportScreenData(mPage, pageSize);

        // Must run after the adapter is created, because the item-click listener is attached only
        // when repairCommonAdapter is non-null.
        initRefresh();

        // Both the error view and the empty view reload from page 1; notifying before the request
        // clears the old rows on screen at once.
        loadingLayout
                .setOnErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // loadingLayout becomes null after the view binding is cleared, so the
                        // click does nothing then.
                        if (loadingLayout != null) {
                            loadingLayout.showLoading();
                            mPage = 1;
                            myReportScreenList.clear();
                            repairCommonAdapter.notifyDataSetChanged();
                            getMyReportScreenData(mPage, pageSize);
                        }
                    }
                })
                .setOnEmptyClickListener(new View.OnClickListener() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object event) {
        // Events of any other type are ignored.
        if (event instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
            if (repairCommonAdapter != null) repairCommonAdapter.notifyDataSetChanged();
            mPage = 1;
            if (loadingLayout != null) loadingLayout.showLoading();
            getMyReportScreenData(mPage, pageSize);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    //初始化刷新控件
    private void initRefresh() {
        //下拉刷新
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        //底部刷新指示器
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                if (!ListUtil.isEmpty(myReportScreenList)) myReportScreenList.clear();
                if (repairCommonAdapter != null) repairCommonAdapter.notifyDataSetChanged();
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header animation ends after a fixed 2000 ms delay, not when the reply
                // arrives.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        //上拉加载
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Advanced before the request; the callbacks undo it. Example: at mPage 3, an
                // empty page-4 reply returns mPage to 3, so the next pull asks for page 4 again.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        //item的点击
        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes myReportScreenList directly, which works because the
                    // adapter shows that same list.
                    int applyState = myReportScreenList.get(position).getApplyState();
                    Intent intent;
                    //状态 8、10 跳转到详情
                    if (applyState == 8 || applyState == 10) {
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", myReportScreenList.get(position).getId());
                        // from_type is an int here but a String in the other branch, so each
                        // target activity has to read it with the matching getter.
                        intent.putExtra("from_type", 12);
                    } else {
                        //去登记
                        intent = new Intent(getActivity(), RepairRegisterCommitActivity.class);
                        //申报主键id
                        intent.putExtra("id", myReportScreenList.get(position).getId());
                        intent.putExtra("from_type", "1");
                    }
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 获取待登记列表
     *
     * @param page
     * @param size
     */
    private void getMyReportScreenData(int page, int size) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // Example: page 1 takes seq 1 and a load-more of page 2 shares seq 1; a pull-refresh then
        // sends page 1 with seq 2, so a late page-2 reply is ignored while the new page-1 reply is
        // kept.
        NetWork.newInstance().getAssetRepairRegistList(token, companyId, 0, page, size, new Callback<AssetMyRepairListBean>() {
            @Override
            public void onResponse(Call<AssetMyRepairListBean> call, Response<AssetMyRepairListBean> response) {
                if (seq != requestSeq) return;

                // Only HTTP 200 with a body reaches this path; other codes and a null body fall
                // through to the generic network-error branch.
                if (response.code() == 200 && response.body() != null) {
                    // The body must also carry result true and code "0"; anything else is treated
                    // as a refusal.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<AssetMyRepairListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) loadingLayout.showContent();
                            myReportScreenList.addAll(content);
                        } else {
                            // mPage - 1 == 0 means the first page, where an empty reply shows the
                            // empty view; on a later page it only undoes the load-more increment.
                            if (mPage - 1 == 0) {
                                if (loadingLayout != null) loadingLayout.showEmpty();
                            } else {
                                mPage--;
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // The whole accumulated list, not just this page, is handed over each
                            // time.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A server-side refusal on page 1 shows the empty view, whose click reloads
                        // from page 1; any refusal toasts the server's message.
                        if (page == 1 && loadingLayout != null) loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Stepped back only above 1, so the counter never goes below page 1.
                        if (mPage > 1) mPage--;
                    }
                } else {
                    // A non-200 code or missing body.
                    if (page == 1 && loadingLayout != null) loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) mPage--;
                }
            }

            @Override
            public void onFailure(Call<AssetMyRepairListBean> call, Throwable t) {
                // Failures of superseded requests are dropped the same way as responses.
                if (seq != requestSeq) return;
                // Unlike the empty view, which is shown only for page 1, the error view is shown
                // whatever page failed.
                if (loadingLayout != null) loadingLayout.showError();
                ToastUtil.showShortToast("网络错误");
                if (mPage > 1) mPage--;
            }
        });
    }
}
