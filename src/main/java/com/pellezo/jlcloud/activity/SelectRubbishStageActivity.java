/*
 * Shows a paged, searchable list of sanitation stations and hands the tapped one back to the
 * previous screen. create wires the list, the pull-to-refresh layout and a search box, then loads
 * the first page; onRefresh, onLoadMore, the search box and the no-data area all go through
 * GetSanitationList with the shared fields page, keyWord, EquipmentTypeId, companyId and token.
 * Responses fill contentBeanList, advance or stop paging, and switch between the list and the
 * no-data layout. A counter drops replies from requests that a newer request has replaced.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.RubbishStageLocationAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.searchbox.SearchFragment;
import com.pellezo.jlcloud.searchbox.custom.IOnSearchClickListener;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectRubbishStageActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rubbish_location_rv)
    RecyclerView rubbishLocationRv;
    @BindView(R.id.statge_location_refresh)
    SmartRefreshLayout statgeRefresh;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Next page to request, counted from 1; it is reset to 1 by onRefresh and moves up only after
     * a full page arrives, so a short page leaves it unchanged.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Raised by each request; a callback acts only if its captured number still equals this value,
     * so older replies are thrown away.
     */
    private int requestSeq = 0;
    private RubbishStageLocationAdapter rubbishStageLocationAdapter;
    /**
     * The list handed to the adapter; responses fill it in place and then notifyDataSetChanged is
     * called, so the rows follow the same list the item click reads.
     */
    private List<GetSanitationListEntity.ContentBean> contentBeanList = new ArrayList<>();
    private SpUtils spUtils;
    private String token;
    private String companyId;
    /**
     * Filter text from the search box, reused by every later page load and refresh until a new
     * search replaces it.
     */
    private String keyWord = "";
    /**
     * Read from the intent extra "id" in create and sent unchanged with every request.
     */
    private String EquipmentTypeId;
    private SearchFragment searchFragment;

    @Override
    protected int getContentView() {
        // Sets up a white status bar with dark text before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_select_rubbish_stage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("垃圾驿站选择");
        statgeRefresh.setOnRefreshLoadMoreListener(this);
        // The stored company id and token are read once here, so every request in this screen uses
        // the same pair.
        EquipmentTypeId = getIntent().getStringExtra("id");
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        rubbishStageLocationAdapter = new RubbishStageLocationAdapter(contentBeanList);
        rubbishStageLocationAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rubbishLocationRv.setLayoutManager(linearLayoutManager);
        rubbishLocationRv.setAdapter(rubbishStageLocationAdapter);

        searchFragment = SearchFragment.newInstance();
        // A search stores the new keyword and restarts from page 1, which clears the old rows when
        // the reply comes in.
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyWord) {
                SelectRubbishStageActivity.this.keyWord = keyWord;
                onRefresh(statgeRefresh);
            }
        });
        rubbishStageLocationAdapter.setEmptyView(R.layout.empty_data_view, rubbishLocationRv);
        // Tapping a row posts that row's item through EventBusUtils and closes the screen; the
        // position indexes contentBeanList.
        rubbishStageLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                finish();
                EventBusUtils.postSelectRubbishStageLocation(contentBeanList.get(position));
            }
        });
        // First load: page is 1 here, so the reply replaces the list.
        GetSanitationList(EquipmentTypeId, companyId, token, page, pageSize, keyWord);
    }

    private void GetSanitationList(String equipmentTypeId, String companyId, String token, int page, int pageSize, String keyWord) {
        // Example: a load-more call gets seq 3; a search before it returns makes requestSeq 4, so
        // the reply for 3 returns early without clearing or appending rows or stopping the refresh
        // spinner.
        final int seq = ++requestSeq;
        NetWork.newInstance().GetSanitationList(equipmentTypeId, companyId, token, page, pageSize, keyWord, new Callback<GetSanitationListEntity>() {
            @Override
            public void onResponse(Call<GetSanitationListEntity> call, Response<GetSanitationListEntity> response) {
                if (seq != SelectRubbishStageActivity.this.requestSeq) {
                    return;
                }
                // Success needs HTTP 200 with a body, then isResult true and code "0"; any other
                // body shows the server's message and leaves the list as it was.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        statgeRefresh.finishRefresh(true);
                        statgeRefresh.finishLoadMore(true);
                        // Checks the field, not the page argument; it is 1 only after onRefresh or
                        // on the first load, so a refresh replaces the rows and a load-more
                        // appends.
                        if (SelectRubbishStageActivity.this.page == 1) {
                            contentBeanList.clear();
                        }
                        List<GetSanitationListEntity.ContentBean> content = response.body().getContent();
                        if (content != null && content.size() > 0) {
                            // With pageSize 10, a reply of 10 items moves page from 1 to 2 for the
                            // next load-more; a reply of 7 keeps page at 1 and turns load-more
                            // off.
                            if (content.size() >= pageSize) {
                                SelectRubbishStageActivity.this.page++;
                            } else {
                                statgeRefresh.setEnableLoadMore(false);
                            }
                            contentBeanList.addAll(content);
                        } else {
                            statgeRefresh.setEnableLoadMore(false);
                        }
                        // If no rows remain, the refresh layout is hidden and the no-data layout
                        // shown; tapping that layout calls onRefresh.
                        if (contentBeanList.size() == 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            statgeRefresh.setVisibility(View.GONE);
                            ToastUtil.showLongToast("无数据");
                        }else {
                            noDataLayout.setVisibility(View.GONE);
                            statgeRefresh.setVisibility(View.VISIBLE);
                        }
                        if (rubbishStageLocationAdapter != null) {
                            rubbishStageLocationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The server rejected the request: both spinners end as failed, the list
                        // and page stay unchanged.
                        statgeRefresh.finishRefresh(false);
                        statgeRefresh.finishLoadMore(false);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    statgeRefresh.finishRefresh(false);
                    statgeRefresh.finishLoadMore(false);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetSanitationListEntity> call, Throwable t) {
                // A failure from a replaced request is ignored like a stale reply.
                if (seq != SelectRubbishStageActivity.this.requestSeq) {
                    return;
                }
                statgeRefresh.finishRefresh(false);
                statgeRefresh.finishLoadMore(false);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Back closes the screen, the search field opens the search box, and the no-data area retries
     * from page 1.
     */
    @OnClick({R.id.toolbar_back, R.id.no_data_layout, R.id.search_value})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.search_value:
                if (searchFragment != null) {
                    searchFragment.showFragment(getSupportFragmentManager(), "SearchFragment");
                }
                break;
            case R.id.no_data_layout:
                onRefresh(statgeRefresh);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page stored by the last full reply, with the current keyword.
        GetSanitationList(EquipmentTypeId, companyId, token, page, pageSize, keyWord);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and turns load-more back on, since a short page earlier may have switched
        // it off.
        page = 1;
        statgeRefresh.setEnableLoadMore(true);
        GetSanitationList(EquipmentTypeId, companyId, token, page, pageSize, keyWord);
    }
}
