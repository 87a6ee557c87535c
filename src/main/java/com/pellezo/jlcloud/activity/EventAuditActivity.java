/*
 * Shows a paged list of events for one review state, taken from the launching intent, and fetches
 * each page from the server with the stored token and company id. Every load goes through
 * getMyReportRecordData: the first load, pull-to-refresh, load-more, the loading layout's retry
 * taps and onEvent. Responses append to myEventList, which the adapter shows and the item click
 * reads by position. A sequence counter drops responses that a newer page-1 request has overtaken,
 * and a failed or empty later page steps mPage back.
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
import com.pellezo.jlcloud.utils.IntentUtil;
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
 * 事件审核页面
 */
public class EventAuditActivity extends BaseActivity {

    private String TAG = "EventAuditActivity ";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_event_audit)
    RecyclerView rvEventAudit;
    @BindView(R.id.event_audit_refresh)
    SmartRefreshLayout eventAuditRefresh;
    /**
     * One-based number of the page last requested. Load-more raises it before fetching, and the
     * callback lowers it again if that page fails or comes back empty.
     */
    private int mPage = 1;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String companyId;
    private MyReportAdapter myReportAdapter;
    private String token;
    /**
     * Backing list shared with the adapter and indexed by the item click. Refresh and onEvent
     * clear it so that page 1 is not appended to old rows.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myEventList=new ArrayList<>();
    /**
     * Overwritten in create from the intent. "1" and "4" pick the toolbar title and the detail
     * screen's from_type.
     */
    private String eventState="";
    private int pageSize = 10;
    /**
     * Raised on every page-1 request. Callbacks compare their captured value against it to discard
     * stale responses.
     */
    private int requestSeq;

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * This static overload takes a String, so the no-argument getIntent() call in create still
     * reaches Activity's own method and reads back "event_state".
     */
    public static Intent getIntent(String eventState){
        Intent intent=IntentUtil.getIntent(EventAuditActivity.class);
        intent.putExtra("event_state",eventState);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_event_audit;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        eventState = getIntent().getStringExtra("event_state");
        if (TextUtils.equals("1",eventState)){
            toolbarTitle.setText("待分配");
        }else if (TextUtils.equals("4",eventState)){
            toolbarTitle.setText("待审核");
        }
        // Read once here and sent unchanged with every request.
        SpUtils spUtils=new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token=spUtils.getString("TOKEN");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEventAudit.setLayoutManager(layoutManager);
        myReportAdapter=new MyReportAdapter(myEventList,this);
        rvEventAudit.setAdapter(myReportAdapter);
        if (loadingLayout!=null){
            loadingLayout.showLoading();
        }
        getMyReportRecordData(mPage,pageSize);
        initRefresh();
        // The retry taps on the error and empty views restart from page 1.
        loadingLayout.setOnErrorClickListener(view -> {
            if (loadingLayout!=null){
                loadingLayout.showLoading();
                mPage=1;
                getMyReportRecordData(mPage,pageSize);
            }
        }).setOnEmptyClickListener(view -> {
            if (loadingLayout!=null){
                mPage=1;
                loadingLayout.showLoading();
                getMyReportRecordData(mPage,pageSize);
            }
        });

        //列表点击
        myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes myEventList directly, because that same list is the
                // adapter's data.
                String id = myEventList.get(position).getId();
                Intent intent=new Intent(EventAuditActivity.this, MyReportDetailActivity.class);
                intent.putExtra("Id",id);
                // State "1" sends from_type 4 and state "4" sends 3. Any other state sends no
                // from_type.
                if (TextUtils.equals("1",eventState)){
                    intent.putExtra("from_type",4);
                }else if (TextUtils.equals("4",eventState)){
                    intent.putExtra("from_type",3);
                }
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        eventAuditRefresh.setRefreshHeader(new WaterDropHeader(this));
        eventAuditRefresh.setRefreshFooter(new ClassicsFooter(this));
        eventAuditRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before asking for page 1 keeps the new rows from being appended after
                // stale ones.
                if (!ListUtil.isEmpty(myEventList)) {
                    myEventList.clear();
                    if (myReportAdapter!=null) {
                        myReportAdapter.notifyDataSetChanged();
                    }
                }
                mPage=1;
                getMyReportRecordData(mPage,pageSize);
                // Ends the refresh animation after 2000 ms, whether or not the response has
                // arrived.
                eventAuditRefresh.finishRefresh(2000);
            }
        });
        eventAuditRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If the page fails or is empty, the callback undoes
                // the increment so the same page is asked for again.
                mPage++;
                getMyReportRecordData(mPage,pageSize);
                eventAuditRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportRecordData(int mPage,int pageSize) {
        // A page-1 request claims a new sequence number. For example, if onEvent's request holds 2
        // and a refresh then takes 3, the reply for 2 is ignored. Later pages reuse the current
        // number, so they are dropped only if a page-1 request starts after them. The parameter
        // mPage shadows the field, which is why the callbacks write EventAuditActivity.this.mPage.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().GetEventCheckList(token, companyId, eventState, mPage, pageSize, new Callback<MyReportScreenBean>() {
            @Override
            public void onResponse(Call<MyReportScreenBean> call, Response<MyReportScreenBean> response) {
                if (seq != requestSeq) return;
                // A non-200 status or missing body shows the empty view when no rows are loaded,
                // not the error view. Only a transport failure in onFailure shows the error view.
                // A failed later page steps mPage back, so the next load-more asks for it again.
                if (response.code()==200&&response.body()!=null){
                    // Success needs both isResult() and code "0". Any other body shows its msg as
                    // a toast.
                    if (response.body().isResult()&& TextUtils.equals("0",response.body().getCode())){
                        List<EventInfoListBean.ContentBean.EventInfoBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)){
                            if (loadingLayout!=null){
                                loadingLayout.showContent();
                            }
                            myEventList.addAll(content);
                        }else {
                            // An empty later page, for example with field mPage at 3, steps it
                            // back to 2. An empty page 1 shows the empty view instead.
                            if (EventAuditActivity.this.mPage - 1 != 0) {
                                EventAuditActivity.this.mPage--;
                            }else {
                                if (loadingLayout!=null){
                                    loadingLayout.showEmpty();
                                }
                                if (loadingLayout!=null){
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        // This also runs after an empty page, handing the adapter the same shared
                        // list.
                        if (myReportAdapter!=null)
                            myReportAdapter.setNewData(myEventList);
                    }else {
                        if (loadingLayout!=null && ListUtil.isEmpty(myEventList)){
                            loadingLayout.showEmpty();
                        }
                        // The guard keeps the page number from dropping below 1.
                        if (EventAuditActivity.this.mPage > 1) {
                            EventAuditActivity.this.mPage--;
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    if (loadingLayout!=null && ListUtil.isEmpty(myEventList)){
                        loadingLayout.showEmpty();
                    }
                    if (EventAuditActivity.this.mPage > 1) {
                        EventAuditActivity.this.mPage--;
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MyReportScreenBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // The error view replaces the list only when no rows are loaded. With rows already
                // showing, only the toast appears.
                if (loadingLayout!=null && ListUtil.isEmpty(myEventList)){
                    loadingLayout.showError();
                }
                if (EventAuditActivity.this.mPage > 1) {
                    EventAuditActivity.this.mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (loadingLayout!=null) {
            loadingLayout.showLoading();
        }
        // Any event reaching this override, whatever its content, resets the list and reloads page
        // 1.
        mPage = 1;
        if (!ListUtil.isEmpty(myEventList)){
            myEventList.clear();
            if (myReportAdapter!=null) {
                myReportAdapter.notifyDataSetChanged();
            }
        }
        getMyReportRecordData(mPage,pageSize);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Closes the screen through ActivityManager rather than calling finish() directly.
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }
}
