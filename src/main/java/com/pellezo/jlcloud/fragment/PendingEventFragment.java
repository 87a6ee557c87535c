/*
 * Shows a paged, pull-to-refresh list of event records fetched with the stored company id and
 * token, and opens a detail screen when a row is tapped. viewCreated reads the credentials, wires
 * the RecyclerView to an adapter over myReportScreenList, starts the page-1 request and installs
 * the refresh, load-more, retry and item-click listeners. Every path leads into
 * getMyReportScreenData, whose callback appends rows to the shared list, moves LoadingLayout
 * between loading, content, empty and error, and steps mPage back when a page brings nothing. A
 * RefreshEventBean on the bus restarts from page 1, and requestSeq makes replies to superseded
 * requests be ignored.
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

public class PendingEventFragment extends BaseFragment {
    private String TAG = "PendingEventFragment ";

    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * companyId and token are read once in viewCreated and sent with every list request; they are
     * null until then.
     */
    private String companyId;
    private String token;
    /**
     * Built in viewCreated over myReportScreenList itself, so clearing or filling that list
     * changes what the adapter shows once it is notified.
     */
    private MyReportAdapter myReportAdapter;
    // 事件分页list
    private List<EventInfoListBean.ContentBean.EventInfoBean> myReportScreenList = new ArrayList<>();
    // 默认请求第一页
    private int mPage = 1;
    /**
     * Counts page-1 requests; each one increments it, and a callback holding an older value
     * returns without touching views, the list or mPage.
     */
    private int requestSeq;
    // 默认每页10条
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pending_event;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // 初始化token
        SpUtils spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        //布局填充
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new MyReportAdapter(myReportScreenList, getActivity());
        rvPendingEvent.setAdapter(myReportAdapter);
        // The list field lives as long as the fragment, not its view, so rows left from an earlier
        // view are dropped before the first fetch.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // initRefresh runs after the adapter exists because it attaches the item-click listener to
        // it.
        getMyReportScreenData(mPage, pageSize);
        // 下拉刷新上拉加载
        initRefresh();
        // The error and empty views retry the same way: back to page 1, empty the list, notify the
        // adapter, fetch again.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // 默认请求第一页
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // 默认请求第一页
                    mPage = 1;
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });

    }

    /**
     * Delivered on the main thread, so the list and views can be touched directly; other event
     * types are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean) {
        if (bean instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
                if (myReportAdapter != null) {
                    myReportAdapter.notifyDataSetChanged();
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
        //设置 Header 为 水滴 样式
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        //设置 Footer 为 经典 样式
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                // 默认请求第一页
                mPage = 1;
                // Passes the literal 1, which equals mPage here; as a page-1 request it raises
                // requestSeq, so a load-more reply still in flight is dropped.
                getMyReportScreenData(1, pageSize);
                // Closes the header after 2000 ms whether or not the reply has arrived.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        //上拉加载
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is advanced before the request and stepped back if the page is empty or
                // fails: mPage 2 becomes 3, an empty reply sets it back to 2, and the next pull
                // asks for 3 again.
                mPage += 1;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (myReportAdapter != null) {
            myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 进入详情
                    Intent intent = new Intent(getActivity(), MyReportDetailActivity.class);
                    // position indexes myReportScreenList, the list the adapter displays, so the
                    // tapped row and the record match.
                    intent.putExtra("Id", myReportScreenList.get(position).getId());
                    intent.putExtra("from_type", 1);
                    startActivity(intent);
                }
            });
        }
    }

    private void getMyReportScreenData(int anInt, int pageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = anInt == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance()
                .GetEventHandleList(token, companyId, 0, anInt, pageSize, new Callback<EventHandleListBean>() {

                    @Override
                    public void onResponse(Call<EventHandleListBean> call, Response<EventHandleListBean> response) {
                        // Checked first, so a stale reply changes nothing. For example, a refresh
                        // raises requestSeq from 3 to 4 and the earlier reply carrying 3 returns
                        // here; a load-more reuses 4 and is kept unless another page-1 request
                        // starts first.
                        if (seq != requestSeq) return;
                        // A non-200 code or a null body shows the empty view on page 1, not the
                        // error view, plus a generic toast.
                        if (response.code() == 200 && response.body() != null) {
                            // Success needs both isResult() true and the code "0"; anything else
                            // takes the message branch below.
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                EventHandleListBean.ContentBean content = response.body().getContent();
                                if (content != null) {
                                    // 事件处理待处理数量和当天新增
                                    EventBusUtils.postPendingEventCount(content.getHandlCountstr(), content.getDayCountstr());
                                    if (!ListUtil.isEmpty(content.getList())) {
                                        if (loadingLayout != null) {
                                            loadingLayout.showContent();
                                        }
                                        // Rows are appended; a page-1 fetch relies on its caller
                                        // having cleared the list.
                                        myReportScreenList.addAll(content.getList());
                                    } else {
                                        // This branch reads mPage, not anInt: past page 1 it
                                        // undoes the load-more increment, on page 1 it shows the
                                        // empty view. With null content neither runs.
                                        if (mPage - 1 != 0) {
                                            mPage = mPage - 1;
                                        } else {
                                            if (loadingLayout != null) {
                                                loadingLayout.showEmpty();
                                            }
                                        }
                                    }
                                }
                                if (myReportAdapter != null) {
                                    // Runs even when content is null or empty, refreshing the
                                    // adapter from the shared list.
                                    myReportAdapter.setNewData(myReportScreenList);
                                }
                            } else {
                                // Only a page-1 request switches to the empty view; a failed later
                                // page keeps its rows on screen and only shows the server's
                                // message.
                                if (anInt == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());
                                // Undoes the load-more increment; mPage never goes below 1.
                                if (mPage > 1) {
                                    mPage--;
                                }
                            }
                        } else {
                            if (anInt == 1 && loadingLayout != null) {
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
                        // Unlike the response branches, a transport failure shows the error view
                        // on any page, and tapping it retries from page 1.
                        if (seq != requestSeq) return;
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
