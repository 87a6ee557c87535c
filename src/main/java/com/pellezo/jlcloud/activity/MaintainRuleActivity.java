/*
 * Shows the maintenance rules fetched for one asset spec and lets the user pick several, then
 * returns the picks to the caller. create reads the spec from the intent and the token and company
 * id from SpUtils. It binds an adapter to assetRecordList and starts getMaintainRuleData, whose
 * callback refills that same list and switches the LoadingLayout among loading, content, empty and
 * error. Item taps toggle each bean's select flag, and pull-to-refresh, error taps and empty taps
 * all reload through the same request. The toolbar's right button puts the selected beans into the
 * "rule_list" result and refuses any mix that includes "打黄油".
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MaintainRuleAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择保养规则
 */
public class MaintainRuleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_maintain_rule)
    RecyclerView rvMaintainRule;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Shared by the adapter, the network callback and the confirm handler; the adapter is built on
     * this list, so clearing or filling it changes what the RecyclerView shows once the adapter is
     * notified.
     */
    private List<MaintainRuleListBean.ContentBean> assetRecordList = new ArrayList<>();
    private MaintainRuleAdapter maintainRuleAdapter;
    /**
     * Null when the starting intent has no asset_spec extra; it is passed unchanged to the rule
     * request.
     */
    private String assetSpec;
    private String token;
    private String companyId;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("保养规则");
        toolbarRight.setText("确定");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        assetSpec = getIntent().getStringExtra("asset_spec");
        // The token and company id are read once here, so every request from this screen reuses
        // them.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMaintainRule.setLayoutManager(linearLayoutManager);
        maintainRuleAdapter = new MaintainRuleAdapter(assetRecordList);
        rvMaintainRule.setAdapter(maintainRuleAdapter);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first request starts before the refresh listener is installed; the loading view
        // stays until the request's callback replaces it.
        getMaintainRuleData();
        initRefresh();
        // Both the error state and the empty state retry the same request after showing the
        // spinner again.
        loadingLayout.setOnErrorClickListener(v -> {
            //错误之后重新请求
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getMaintainRuleData();
            }
        }).setOnEmptyClickListener(v -> {
            //空之后重新请求
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getMaintainRuleData();
            }
        });
        maintainRuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips the bean's select flag, so a second tap on a row deselects it;
                // the whole list is redrawn afterwards.
                assetRecordList.get(position).setSelect(!assetRecordList.get(position).isSelect());
                maintainRuleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRefresh() {
        //设置 Header 为 WaterDrop 样式
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied first so old rules are not shown while the refresh
                // reloads.
                if (!ListUtil.isEmpty(assetRecordList)) {
                    assetRecordList.clear();
                    if (maintainRuleAdapter != null) {
                        maintainRuleAdapter.notifyDataSetChanged();
                    }
                }
                getMaintainRuleData();
                // finishRefresh(2000) ends the pull animation after a two-second delay, whether or
                // not the reply has arrived yet.
                workMagRefresh.finishRefresh(2000);
            }
        });
    }

    //获取保养规则列表数据
    private void getMaintainRuleData() {
        NetWork.newInstance().getMaintainRule(token, companyId, assetSpec, new Callback<MaintainRuleListBean>() {
            @Override
            public void onResponse(Call<MaintainRuleListBean> call, Response<MaintainRuleListBean> response) {
                // Only an HTTP 200 with a parsed body counts as a reply; other codes show the
                // empty view with a generic toast, and the error view is kept for onFailure.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // Cleared before adding, so a reply replaces the rows instead of appending
                        // to them; an empty content list leaves the screen empty.
                        assetRecordList.clear();
                        List<MaintainRuleListBean.ContentBean> content = response.body().getContent();
                        if (!ListUtil.isEmpty(content)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            for (int i = 0; i < content.size(); i++) {
                                // Each fetched rule is tagged type 1; the confirm handler retags
                                // picked rules as 2 before returning them.
                                content.get(i).setType(1);
                            }
                            // The list was emptied above, so this reply's rules replace any
                            // earlier ones.
                            assetRecordList.addAll(content);
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                        if (maintainRuleAdapter != null) {
                            // Passes the same list object the adapter was built on, so this acts
                            // as a full redraw.
                            maintainRuleAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // A false result flag shows the server's own message.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MaintainRuleListBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_maintain_rule;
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
    protected void onDestroy() {
        super.onDestroy();
        //取消请求
        NetWork.newInstance().deleteCall("GetMaintainRule");
    }

    /**
     * Handles both toolbar buttons; back finishes with no result set, so the caller sees
     * RESULT_CANCELED.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Selected beans are gathered in list order; with nothing selected the list stays
                // empty and is still returned.
                List<MaintainRuleListBean.ContentBean> selectList = new ArrayList<>();
                if (assetRecordList.size() > 0) {
                    for (int i = 0; i < assetRecordList.size(); i++) {
                        if (assetRecordList.get(i).isSelect()) {
                            selectList.add(assetRecordList.get(i));
                        }
                    }
                }
                if (!ListUtil.isEmpty(selectList)) {
                    boolean isExist = false;
                    for (int i = 0; i < selectList.size(); i++) {
                        // TextUtils.equals matches the rule name exactly, so a null name never
                        // matches.
                        if (TextUtils.equals("打黄油", selectList.get(i).getRuleName())) {
                            isExist = true;
                            break;
                        }
                    }
                    // Greasing alone passes, as does any set without it; greasing plus one other
                    // rule (size 2, isExist true) stops here with a toast and the screen stays
                    // open.
                    if (selectList.size()>1 && isExist) {
                        ToastUtil.showShortToast("打黄油不可与其他项目一起申请，请单项申请");
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        selectList.get(i).setType(2);
                    }
                }
                Log.e("MaintainRuleActivity", "selectList: " + selectList.size());
                Intent intent = new Intent();
                // The ArrayList is cast to Serializable for the extra; the caller reads it back
                // under rule_list.
                intent.putExtra("rule_list", (Serializable) selectList);
                // RESULT_OK is sent even when no rule was picked, so the caller must handle an
                // empty list.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
