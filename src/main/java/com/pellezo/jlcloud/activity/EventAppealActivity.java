/*
 * Shows a paged, pull-to-refresh list of event appeal records from the server and opens a detail
 * screen for a tapped row. mPage, myEventList and requestSeq are shared by every loader: a
 * pull-down, a retry or empty-view tap, or any event bus message resets to page 1 and clears the
 * list, while load-more advances the page. getMyReportRecordData appends each page's results to
 * the list the adapter holds, and steps mPage back when a later page fails or comes back empty, so
 * the next load-more asks for that page again.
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
import com.pellezo.jlcloud.adapter.MyReportAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.data.bean.MyReportScreenBean;
import com.pellezo.jlcloud.utils.ActivityManager;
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

/**
 * 事件申诉
 */
public class EventAppealActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_event_audit)
    RecyclerView rvEventAudit;
    @BindView(R.id.event_audit_refresh)
    SmartRefreshLayout eventAuditRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String TAG = "EventAppealActivity ";
    /**
     * 1-based number of the last page requested; the step-backs in the callback never take it
     * below 1.
     */
    private int mPage = 1;
    private String companyId;
    private String token;
    /**
     * Single list owned here and handed to the adapter; clearing it and calling
     * notifyDataSetChanged keeps the view in step before a reload.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myEventList = new ArrayList<>();
    private MyReportAdapter myReportAdapter;
    private int pageSize = 10;
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_event_audit;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        toolbarTitle.setText("事件申诉");
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvEventAudit.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that the callbacks append to and item clicks
        // index into.
        myReportAdapter = new MyReportAdapter(myEventList, this);
        rvEventAudit.setAdapter(myReportAdapter);


        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }

        // The first page is requested before the refresh listeners exist, with the loading view
        // already showing.
        getMyReportRecordData(mPage, pageSize);

        initRefresh();

        //重试
        loadingLayout.setOnErrorClickListener(view -> {
            // Retry and empty taps both restart at page 1 from an empty list; clearing first keeps
            // page 1 results from being appended after stale rows.
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                mPage = 1;
                myEventList.clear();
                myReportAdapter.notifyDataSetChanged();
                getMyReportRecordData(mPage, pageSize);
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                mPage = 1;
                myEventList.clear();
                myReportAdapter.notifyDataSetChanged();
                loadingLayout.showLoading();
                getMyReportRecordData(mPage, pageSize);
            }
        });


        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes myEventList directly, which matches the adapter's rows because
                // both hold the same list.
                String id = myEventList.get(position).getId();

                Intent intent = new Intent(EventAppealActivity.this, MyReportDetailActivity.class);
                intent.putExtra("Id", id);
                // The detail screen receives the record id under "Id" and the value 5 under
                // "from_type".
                intent.putExtra("from_type", 5);

                startActivity(intent);
            }
        });


    }

    private void initRefresh() {
        // 设置 Header
        eventAuditRefresh.setRefreshHeader(new WaterDropHeader(this));
        // 设置 Footer
        eventAuditRefresh.setRefreshFooter(new ClassicsFooter(this));
        //监听事件
        eventAuditRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before mPage is reset, so page 1 results replace the old
                // rows instead of following them.
                if (!ListUtil.isEmpty(myEventList)) {
                    myEventList.clear();
                    if (myReportAdapter != null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }

                mPage = 1;
                getMyReportRecordData(mPage, pageSize);

                // The header closes after a fixed 2000 ms delay, not when the response arrives;
                // load-more below does the same.
                eventAuditRefresh.finishRefresh(2000);
            }
        });
        eventAuditRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the callback undoes this if that page
                // fails or is empty.
                mPage++;
                getMyReportRecordData(mPage, pageSize);
                eventAuditRefresh.finishLoadMore(2000);
            }
        });
    }


    private void getMyReportRecordData(int page, int pageSize) {
        // Only page-1 requests start a new generation; later pages reuse the current one. Example:
        // page 1 goes out as generation 1, a pull-down sends page 1 as generation 2, the late
        // generation-1 response is then dropped by the checks below, and a following load-more of
        // page 2 also carries 2.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetEventAppealCheckList(token, companyId, page, pageSize, new Callback<MyReportScreenBean>() {
            @Override
            public void onResponse(Call<MyReportScreenBean> call, Response<MyReportScreenBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {

                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<EventInfoListBean.ContentBean.EventInfoBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {

                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Results are appended, so page N lands after pages 1 to N-1 as long
                            // as the list was cleared at the last reset.
                            myEventList.addAll(content);

                        } else {
                            // Uses the field mPage, not the page argument: an empty later page
                            // steps mPage back, while an empty first page shows the empty view.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }

                        if (myReportAdapter != null) {
                            // Passes the same list the adapter already holds, refreshing it after
                            // an append or an empty page.
                            myReportAdapter.setNewData(myEventList);
                        }
                    } else {
                        // A non-success code shows the server's message, and on page 1 the empty
                        // view.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                } else {
                    // On an HTTP error or missing body, only a first-page request swaps in the
                    // empty view; a failed later page keeps the rows already shown.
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
            public void onFailure(Call<MyReportScreenBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (loadingLayout != null) {
                    // A transport failure shows the error view on any page, and its retry tap
                    // reloads from page 1.
                    loadingLayout.showError();
                }
                if (mPage > 1) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @Override
    public void onEvent(Object message) {
        super.onEvent(message);

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;


        if (!ListUtil.isEmpty(myEventList)) {
            myEventList.clear();

            if (myReportAdapter != null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }

        getMyReportRecordData(mPage, pageSize);

    }


    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
