/*
 * Shows a paged list of user messages, twenty per page with message type 2, in a RecyclerView with
 * pull-to-refresh and load-more. Becoming visible, a pull-to-refresh, a tap on the error or empty
 * state and a NotificationRefreshEventBean all clear list, set mPage to 1 and request page 1.
 * Load-more raises mPage first, and empty or failed replies lower it. requestSeq tags page-1
 * requests so that replies to superseded ones are dropped. Tapping a row sends a mark-read request
 * for an unread row, lowers unReadCount, and opens MyReportDetailActivity with a from_type chosen
 * by the row's messageUrl.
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
import com.pellezo.jlcloud.activity.MyReportDetailActivity;
import com.pellezo.jlcloud.adapter.WorkMsgAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.event.NotificationRefreshEventBean;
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

public class NotifationFragment extends BaseFragment {

    /**
     * Log tag for the Log.e calls on messageUrl and unReadCount.
     */
    private String TAG = "NotifationFragment ";

    @BindView(R.id.work_mag_rv)
    RecyclerView workMagRv;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private WorkMsgAdapter workMsgAdapter;
    /**
     * The 1-based number of the last page requested.
     */
    private int mPage = 1;
    /**
     * Raised by each page-1 request, and callbacks drop their reply once it has moved on.
     * Load-more requests capture the current value without raising it.
     */
    private int requestSeq;
    private int mPageSize = 20;
    private List<WorkMsgBean.ContentBean.ListBean> list = new ArrayList<>();
    /**
     * Overwritten by noReadCount from each accepted list reply with content. Each tap on an unread
     * row lowers it by one, and taps never take it below 0.
     */
    private int unReadCount = 0;
    private int messageType = 2;//消息类型

    private String token;
    private String companyId;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_work_msg;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    /**
     * Each time the fragment becomes visible the list is reloaded from an empty list at page 1.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        list.clear();
        if (workMsgAdapter != null) {
            workMsgAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getSomeData(mPage, mPageSize);
    }

    @Override
    public void viewCreated(View view, Bundle bundle) {
        SpUtils spUtils = new SpUtils(getActivity());
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        workMsgAdapter = new WorkMsgAdapter(list);
        // Turns on the entrance animation of BaseQuickAdapter for list items.
        workMsgAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workMagRv.setLayoutManager(linearLayoutManager);
        workMagRv.setAdapter(workMsgAdapter);

        initRefresh();

        // Both states retry the same way: show loading, reset to page 1, then empty the list and
        // refresh the adapter before the request.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();

                    mPage = 1;
                    list.clear();
                    workMsgAdapter.notifyDataSetChanged();
                    getSomeData(mPage, mPageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();

                    mPage = 1;
                    list.clear();
                    workMsgAdapter.notifyDataSetChanged();
                    getSomeData(mPage, mPageSize);
                }
            }
        });


        workMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an unread row starts a mark-read request. unReadCount drops at once, before
                // the server replies, while the row's read flag changes only after a successful
                // reply.
                if (!list.get(position).isRead()) {
                    setWorkMsgRead(position, list.get(position).getId());
                    if (unReadCount > 0) {
                        unReadCount--;
                    }
                }


                Log.e(TAG, "MessageUrl: " + list.get(position).getMessageUrl());
                // The route comes from messageUrl. EventHandle and EventCheckOut open the detail
                // with from_type 1, EventCheck uses 3 and EventDistribute uses 4. Any other value
                // opens nothing, although the mark-read request above has still been sent.
                switch (list.get(position).getMessageUrl()) {
                    case "EventHandle":
                    case "EventCheckOut":
                        Intent intent = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent.putExtra("Id", list.get(position).getRelationId());
                        intent.putExtra("from_type", 1);
                        startActivity(intent);
                        break;
                    case "EventCheck":
                        Intent intent2 = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent2.putExtra("Id", list.get(position).getRelationId());
                        intent2.putExtra("from_type", 3);
                        startActivity(intent2);
                        break;
                    case "EventDistribute":
                        Intent intent4 = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent4.putExtra("Id", list.get(position).getRelationId());
                        intent4.putExtra("from_type", 4);
                        startActivity(intent4);
                        break;

                }
            }
        });
    }

    @Override
    public void create(Bundle bundle) {

    }


    /**
     * The row is looked up by id when the reply arrives. Only a result of true with
     * code "0" flags the row. Other replies leave it unread, and onFailure does nothing.
     */
    private void setWorkMsgRead(int position, String id) {
        NetWork.newInstance().SetUserReadMessage(token, companyId, id, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Every row whose id matches is flagged, so duplicate rows of one message
                        // are all marked read, including rows loaded after the tap.
                        for (WorkMsgBean.ContentBean.ListBean bean : list) {
                            if (TextUtils.equals(id, bean.getId())) {
                                bean.setRead(true);
                            }
                        }
                        workMsgAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status or a missing body toasts a network error. A body that is
                    // refused produces no message.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
            }
        });
    }


    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout loadLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    if (workMsgAdapter != null) {
                        workMsgAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getSomeData(1, mPageSize);
                // Ends the header animation after a fixed 2000 ms delay, whether or not the reply
                // has arrived.
                workMagRefresh.finishRefresh(2000);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout loadLayout) {
                // The page is raised before the request, so an empty or failed reply must lower it
                // again.
                mPage++;
                getSomeData(mPage, mPageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(int mPage, int mPageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        // mPage here is the parameter, and the callback reaches the field as
        // NotifationFragment.this.mPage.
        NetWork.newInstance().GetUserMessageList(token, companyId, messageType, mPage, mPageSize, new Callback<WorkMsgBean>() {
            @Override
            public void onResponse(Call<WorkMsgBean> call, Response<WorkMsgBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A null content skips both the unread count and the rows, but setNewData
                        // below still runs.
                        if (response.body().getContent() != null) {
                            // The count is replaced by the server's value from whichever page
                            // answered. It is not added up across pages.
                            unReadCount = response.body().getContent().getNoReadCount();

                            Log.e(TAG, "unReadCount: " + unReadCount);
                            if (!ListUtil.isEmpty(response.body().getContent().getList())) {
                                if (loadingLayout != null) {
                                    loadingLayout.showContent();
                                }
                                list.addAll(response.body().getContent().getList());
                            } else {
                                // For an empty page, a field above 1 steps back by one, so an
                                // empty page 4 gives 3. At 1 the empty state is shown instead.
                                if (NotifationFragment.this.mPage - 1 != 0) {
                                    NotifationFragment.this.mPage--;
                                } else {
                                    if (loadingLayout != null) {
                                        loadingLayout.showEmpty();
                                    }
                                }
                            }
                        }

                        if (workMsgAdapter != null) {
                            workMsgAdapter.setNewData(list);
                        }
                    } else {
                        // A refused body shows the empty state only for page 1 and toasts the
                        // server's message.
                        if (mPage == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // Lowers the field whenever it is above 1, without checking which page
                        // this reply was for. For example, mPage 3 becomes 2.
                        if (NotifationFragment.this.mPage > 1) {
                            NotifationFragment.this.mPage--;
                        }
                    }
                } else {
                    if (mPage == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (NotifationFragment.this.mPage > 1) {
                        NotifationFragment.this.mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<WorkMsgBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // The error state is shown for any page, while the empty state only ever
                    // replaces page 1.
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
                if (NotifationFragment.this.mPage > 1) {
                    NotifationFragment.this.mPage--;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only NotificationRefreshEventBean triggers a reload here. Unlike the visible and retry
     * paths, no loading state is shown first.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof NotificationRefreshEventBean) {
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                if (workMsgAdapter != null) {
                    workMsgAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            getSomeData(1, mPageSize);
        }
    }

}
