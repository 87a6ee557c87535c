/*
 * Shows the user's finished inspection plans as a paged list of ten rows per request, with
 * pull-to-refresh, load-more and a plan screen on tap. viewCreated binds the adapter to
 * myReportScreenList and asks for page 1. Refresh, the loading view's retry taps and a
 * RefreshEventBean each clear that list, set mPage back to 1 and call getMyReportScreenData;
 * load-more raises mPage before its call. Replies append rows, roll mPage back when a later page
 * is empty or fails, and are discarded if a newer page-1 request has begun, as tracked by
 * requestSeq.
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
import com.pellezo.jlcloud.activity.InspectionPlanActivity;
import com.pellezo.jlcloud.adapter.MyInspectionAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MyInspectionListBean;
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

public class MyInspectionFinishFragment extends BaseFragment {
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;

    private MyInspectionAdapter repairCommonAdapter;
    /**
     * The adapter draws these rows and the tap handler indexes into them. Resets clear this one
     * instance instead of replacing it.
     */
    private List<MyInspectionListBean.ContentBean> myReportScreenList = new ArrayList<>();
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Field holding the last page requested, starting at 1. Replies step it back after an empty or
     * failed later page, so the next pull-up repeats that page.
     */
    private int mPage=1;
    /**
     * Page-1 requests bump this counter and later pages reuse it, so any refresh turns all earlier
     * pending replies stale.
     */
    private int requestSeq;
    private int pageSize=10;
    private String companyId;
    private String token;

    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        // The stored company id and token are captured here and sent with every request.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        repairCommonAdapter=new MyInspectionAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);
        // Because the list field survives view recreation, rows from a previous view are dropped
        // before loading.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);

        // initRefresh needs the adapter already built, or the item-click listener is skipped.
        initRefresh();
        // Both the error view and the empty view retry the same way: show loading, reset to page
        // 1, empty the list and request again.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null){
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    repairCommonAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object event) {
        // A RefreshEventBean, delivered on the main thread, clears the rows and reloads page 1.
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

    @Override
    protected boolean isNeedEventBus() {
        return true;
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
                // A literal page 1 opens a new request generation, so pending load-more replies
                // are ignored.
                getMyReportScreenData(1, pageSize);
                // The header is closed by a 2000 ms timer, not by the reply.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a pull-up sets mPage to 2 and requests page 2. An empty
                // or failed reply puts mPage back to 1.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent= new Intent(getActivity(), InspectionPlanActivity.class);
                    // Opens the plan screen with the tapped row's id under the key "Id".
                    intent.putExtra("Id", myReportScreenList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    //状态，1，巡检中，2已完成
    //displayType 2表示巡检中，3表示已完成
    private void getMyReportScreenData(int mPage, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // Status 2 is requested here; the in-progress tab sends 1.
        NetWork.newInstance().getInspectPlaneList(token, companyId, 2, mPage, pageSize, new Callback<MyInspectionListBean>() {
            @Override
            public void onResponse(Call<MyInspectionListBean> call, Response<MyInspectionListBean> response) {
                if (seq != requestSeq) return;
                if (response.code()==200 && response.body()!=null){
                    // Success needs both the result flag and code "0". Anything else shows the
                    // server's message, and on page 1 the empty view.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        List<MyInspectionListBean.ContentBean> myInspectionListBeanList=response.body().getContent();
                        if (!ListUtil.isEmpty(myInspectionListBeanList)){
                            //有数据
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Each row from this tab is tagged with display type 3 before being
                            // appended.
                            for(int i=0;i<myInspectionListBeanList.size();i++){
                                myInspectionListBeanList.get(i).setDisplayType(3);
                            }
                            myReportScreenList.addAll(myInspectionListBeanList);
                        }else {
                            // This tests the field, not the parameter mPage. If the field is past
                            // 1, an empty page steps it back (3 becomes 2); on page 1 the empty
                            // view appears.
                            if (MyInspectionFinishFragment.this.mPage -1 != 0) {
                                MyInspectionFinishFragment.this.mPage--;
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Passes the field list to the adapter again, which redraws every row.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }

                    } else {
                        // Only a rejected page-1 reply swaps in the empty view; for later pages,
                        // rows already loaded stay visible.
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (MyInspectionFinishFragment.this.mPage > 1) {
                            MyInspectionFinishFragment.this.mPage--;
                        }
                    }
                }else {
                    // A non-200 status or a null body is treated like a rejection, but with a
                    // fixed network-error toast.
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (MyInspectionFinishFragment.this.mPage > 1) {
                        MyInspectionFinishFragment.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<MyInspectionListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A transport failure shows the error view on any page; tapping it starts again
                // from page 1.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (MyInspectionFinishFragment.this.mPage > 1) {
                    MyInspectionFinishFragment.this.mPage--;
                }
            }
        });
    }

}
