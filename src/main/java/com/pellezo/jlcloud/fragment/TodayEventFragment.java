/*
 * Shows the current user's pending events as a paged, pull-to-refresh list, using a token and
 * company id read from shared preferences. The initial load, pull-to-refresh, retry from the error
 * or empty view and a RefreshEventBean from EventBus all follow the same pattern: clear the shared
 * list, set mPage to 1 and call getMyReportScreenData. Load-more instead raises mPage, and the
 * callback lowers it again when a page comes back empty or fails. Each page-1 request starts a new
 * sequence number, so replies to requests it replaced are discarded. Each accepted reply with
 * content also posts the pending and day counts over EventBus.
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
import com.pellezo.jlcloud.activity.MyReportDetailActivity;
import com.pellezo.jlcloud.adapter.MyReportAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventHandleListBean;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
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

//代办事件
public class TodayEventFragment extends BaseFragment {

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String TAG = "TodayEventFragment ";
    private String token,companyId;
    private MyReportAdapter myReportAdapter;

    /**
     * The adapter is given this same list object, so clearing or appending here changes what it
     * shows; this is why every clear is followed by notifyDataSetChanged.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myReportScreenList = new ArrayList<>();

    //分页逻辑
    private int mPage =1;//设置初始加载的页数
    /**
     * Raised only by page-1 requests; load-more requests reuse the current value. Example: a
     * page-3 load-more is sent with seq 2, then a refresh raises the value to 3, so the late
     * page-3 reply sees 2 != 3 and is dropped rather than appended to the fresh list.
     */
    private int requestSeq;
    private int pageSize = 10;

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void onGetArguments(Bundle arguments) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {

        // The token and company id are read once here and sent unchanged with every request this
        // fragment makes.
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        //token
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        myReportAdapter = new MyReportAdapter(myReportScreenList, getActivity());
        rvPendingEvent.setAdapter(myReportAdapter);

        // The list is a field that can outlive the view, so items left from an earlier view are
        // removed before the first page is loaded.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage,pageSize);

        initRefresh();

        // The retry and empty handlers perform the same full reload; notifying the adapter before
        // the request clears the old rows while the loading view is shown.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Other event types posted on the bus are ignored; this one triggers a full reload from
        // page 1 on the main thread.
        if (event instanceof RefreshEventBean) {

            if (!ListUtil.isEmpty(myReportScreenList)){

                myReportScreenList.clear();
                if (myReportAdapter != null) {
                    myReportAdapter.notifyDataSetChanged();
                }
            }

            mPage = 1;
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }

            getMyReportScreenData(mPage,pageSize);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    private void initRefresh(){

        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (!ListUtil.isEmpty(myReportScreenList)){

                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }

                mPage = 1;
                // The literal 1 here matches the mPage reset just above, so the new request takes
                // a fresh sequence number.
                getMyReportScreenData(1,pageSize);
                // The header closes after a fixed 2000 ms delay, whether or not the reply has come
                // back by then.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                //页数累加 继续加载
                mPage++;
                getMyReportScreenData(mPage,pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (myReportAdapter != null) {
            myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Intent intent = new Intent(getActivity(), MyReportDetailActivity.class);
                    // position indexes the same list the adapter shows, so the clicked row and the
                    // id passed to the detail screen stay in step.
                    intent.putExtra("Id",myReportScreenList.get(position).getId());
                    intent.putExtra("from_type",1);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 代办事件
     */
    private void getMyReportScreenData(int page,int pageSize){
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = page == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().GetEventHandleList(token,companyId,1,page,pageSize,new Callback<EventHandleListBean>() {
            @Override
            public void onResponse(Call<EventHandleListBean> call, Response<EventHandleListBean> response) {
                // Stale replies return before they touch the list, the views or mPage.
                if (seq != requestSeq) return;

                if (response.code() == 200){

                    if (response.body()!=null){

                        if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){

                            EventHandleListBean.ContentBean content = response.body().getContent();

                            if (content != null){
                                // Counts are posted for every accepted reply with content,
                                // including one whose list is empty.
                                EventBusUtils.postPendingEventCount(content.getHandlCountstr(),content.getDayCountstr());

                                if (!ListUtil.isEmpty(content.getList())){
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    // Items are appended, so a page-1 load relies on the caller
                                    // having cleared the list first.
                                    myReportScreenList.addAll(content.getList());
                                }else {
                                    //假如获取到的是空集合,那么页数容错处理
                                    if (mPage -1 ==0){
                                        if (loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                    }else {
                                        mPage--;
                                    }
                                }
                            }

                            if (myReportAdapter != null) {
                                // This runs even when content is null, so the adapter is always
                                // refreshed from the shared list after an accepted reply.
                                myReportAdapter.setNewData(myReportScreenList);
                            }
                        }else {
                            // A rejected request, meaning result is false or the code is not "0",
                            // shows the server's message, and on page 1 the empty view.
                            if (page == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }

                            ToastUtil.showShortToast(response.body().getMsg());
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                    }else {
                        // A 200 status with no body is handled like a network error: the empty
                        // view on page 1, a toast, and a rolled-back page.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast("网络错误");
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                }else {
                    // Any HTTP status other than 200 follows the same path as a missing body.
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<EventHandleListBean> call, Throwable t) {
                if (seq != requestSeq) return;

                // Unlike the other failure paths, a transport failure shows the error view
                // whatever the page; that view's click handler then reloads from page 1.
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
}
