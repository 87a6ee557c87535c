/*
 * Shows a paged list of the user's submitted make-up records fetched with UserHasSubmitBuKaList,
 * pageSize rows at a time. Rows build up in myReportScreenList, which is the list given to the
 * adapter. Pull-to-refresh clears it and reloads page 1, and load-more raises mPage and fetches
 * the next page. LoadingLayout switches between loading, content, empty and error views, and a tap
 * on the error or empty view reloads page 1. requestSeq ties each response to the refresh it
 * belongs to, so replies that arrive after a newer page-1 request are dropped.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MakeUpCardApplyRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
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

public class MakeUpCardApplyRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;
    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MakeUpCardApplyRecordAdapter myReportAdapter;
    /**
     * The same list object is passed to the adapter and to setNewData, so clearing or appending
     * here changes what the adapter shows.
     */
    private List<MakeUpCardCommentRecordBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * The page last asked for, starting at 1; it is stepped back when a later page comes back
     * empty or fails, so the next load-more asks for that page again.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised for every page-1 request and reused by later pages; a response is handled only if its
     * captured value still matches.
     */
    private int requestSeq;
    private String token, companyId;

    @Override
    protected int getContentView() {
        return R.layout.activity_make_up_card_apply_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("补卡申请记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(layoutManager);
        myReportAdapter = new MakeUpCardApplyRecordAdapter(myReportScreenList, this);
        rvPendingEvent.setAdapter(myReportAdapter);
        // The list was just created as an empty ArrayList, so on first create this clear does not
        // run.
        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first load starts before the refresh listeners are attached.
        getMyReportScreenData(mPage, pageSize);
        initRefresh();
        //加载loading布局点击事件
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载视图并开始加载数据
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // Retry resets to page 1 without clearing the list; the error and empty views
                    // are shown only in cases handled below.
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载视图并开始加载数据
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        // Only toolbar_back has an action here.
        if (view.getId() == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * 初始化下拉刷新列表回调
     */

    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        //实现下拉刷新监听
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the page-1 reply replace the rows instead of adding to
                // them, and notifyDataSetChanged removes the old rows at once.
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getMyReportScreenData(1, pageSize);
                // Closes the refresh header after 2000 ms whether or not the reply has arrived.
                pendingEventRefresh.finishRefresh(2000);
            }
        });
        //实现上拉加载更多监听
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //当继续上拉分页的时候，默认的page++
                mPage++;
                // mPage is raised before the call; the reply handlers lower it again if that page
                // comes back empty or fails.
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getMyReportScreenData(int pageIndex, int pageSize) {
        // Example: if requestSeq is 2, a refresh sends page 1 with seq 3 and a later page-2
        // load-more also carries 3, while an older page-2 reply still carrying 2 is ignored.
        final int seq = pageIndex == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().UserHasSubmitBuKaList(token, companyId, pageIndex, pageSize, new Callback<MakeUpCardCommentRecordBean>() {
            @Override
            public void onResponse(Call<MakeUpCardCommentRecordBean> call, Response<MakeUpCardCommentRecordBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        List<MakeUpCardCommentRecordBean.ContentBean> bean = response.body().getContent();
                        if (!ListUtil.isEmpty(bean)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Appends, so page 1 after a refresh fills the list emptied in
                            // onRefresh.
                            myReportScreenList.addAll(bean);
                        } else {
                            // Tests mPage rather than pageIndex: an empty reply while mPage is 1
                            // shows the empty view, and otherwise mPage steps back, e.g. an empty
                            // page 3 sets it to 2 so the next pull asks for page 3 again.
                            if (mPage - 1 == 0) {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                mPage--;
                            }
                        }

                        if (myReportAdapter != null) {
                            // After each accepted reply, the shared list is handed back to the
                            // adapter so the rows are redrawn.
                            myReportAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        // A server-side rejection shows the empty view (when no rows are loaded)
                        // plus the server message. Transport failures go to onFailure and show the
                        // error view instead.
                        if (loadingLayout != null && ListUtil.isEmpty(myReportScreenList)) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                        // mPage steps back only if it still equals the failed page, so a load-more
                        // that has already moved on is not undone; e.g. page 3 failing while mPage
                        // is 3 sets it to 2.
                        if (pageIndex > 1 && mPage == pageIndex) {
                            mPage--;
                        }
                    }
                } else {
                    // A non-200 status or an empty body is treated like a server rejection: empty
                    // view only when no rows are loaded, plus a toast.
                    if (loadingLayout != null && ListUtil.isEmpty(myReportScreenList)) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (pageIndex > 1 && mPage == pageIndex) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<MakeUpCardCommentRecordBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (pageIndex > 1) {
                    if (mPage == pageIndex) {
                        mPage--;
                    }
                } else if (loadingLayout != null && ListUtil.isEmpty(myReportScreenList)) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
