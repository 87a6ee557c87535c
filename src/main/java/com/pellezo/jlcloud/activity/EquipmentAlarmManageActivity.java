/*
 * Shows a paged list of alarm records for the company and token stored in SpUtils, requesting
 * pages of ten through NetWork.GetAlarmRecordList and appending each page's rows to
 * alarmRecordList, the list the adapter displays. create sets up the list, requests page 1 and
 * installs pull-to-refresh and load-more. Refresh, the error view and an
 * EquipmentAlarmHandleRefreshEventBean event each clear the rows, bump requestGeneration and
 * restart at page 1, so responses to older requests are ignored. Load-more advances mPage before
 * requesting and the callback steps it back when that page is empty or fails. Tapping a row opens
 * EquipmentAlarmDetailActivity with that row's Id.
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
import com.pellezo.jlcloud.adapter.EquipmentAlarmManageAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AlarmRecordListBean;
import com.pellezo.jlcloud.event.EquipmentAlarmHandleRefreshEventBean;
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

public class EquipmentAlarmManageActivity extends BaseActivity {

    /**
     * Read from SpUtils under "COMPANY_ID" in create and sent with every list request, together
     * with token.
     */
    private String companyId;
    private String TAG="EquipmentAlarmManageActivity ";
    private String token;
    private EquipmentAlarmManageAdapter equipmentAlarmManageAdapter;
    /**
     * One-based number of the last requested page; the response handlers roll it back so it only
     * stays advanced when rows for that page arrived.
     */
    private int mPage=1;
    /**
     * The same list instance is handed to the adapter, so rows appended here are what the
     * RecyclerView shows, and item clicks index into it by position.
     */
    private List<AlarmRecordListBean.ContentBean> alarmRecordList=new ArrayList<>();
    private int pageSize=10;
    /**
     * Each request captures this counter, and its callbacks return early if it has changed since.
     * For example, a load-more for page 3 captured 4; a refresh then bumps it to 5, so the page-3
     * response is dropped instead of being appended to the new page-1 rows.
     */
    private int requestGeneration;

    @BindView(R.id.rv_bind_card_record)
    RecyclerView rvBindCardRecord;
    @BindView(R.id.bind_card_refresh)
    SmartRefreshLayout bindCardRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_alarm_manage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("设备报警管理");
        toolbarRight.setText("处理记录");
        // token and companyId must be set before the first request below, since
        // getAlarmManageRecordData reads them from the fields.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token= spUtils.getString("TOKEN");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBindCardRecord.setLayoutManager(layoutManager);
        equipmentAlarmManageAdapter=new EquipmentAlarmManageAdapter(alarmRecordList);
        rvBindCardRecord.setAdapter(equipmentAlarmManageAdapter);
        if(loadingLayout!=null){
            loadingLayout.showLoading();
        }
        getAlarmManageRecordData(mPage,pageSize);
        initRefresh();
        // Tapping the error or empty view restarts at page 1; the error view clears the list
        // first, the empty view does not.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout!=null){
                    loadingLayout.showLoading();
                    alarmRecordList.clear();
                    // Bumping the generation makes any response still in flight from before the
                    // error get discarded rather than appended to the cleared list.
                    requestGeneration++;
                    mPage=1;
                    getAlarmManageRecordData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout!=null){
                    loadingLayout.showLoading();
                    mPage=1;
                    getAlarmManageRecordData(mPage,pageSize);
                }
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        bindCardRefresh.setRefreshHeader(new WaterDropHeader(this));
        bindCardRefresh.setRefreshFooter(new ClassicsFooter(this));
        bindCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is cleared at once so stale rows are not shown while page 1 reloads.
                if(!ListUtil.isEmpty(alarmRecordList)){
                    alarmRecordList.clear();
                    equipmentAlarmManageAdapter.notifyDataSetChanged();
                }
                requestGeneration++;
                mPage=1;
                getAlarmManageRecordData(mPage,pageSize);
                // The header is closed after a fixed 2000 ms delay, independent of when the
                // response actually arrives; finishLoadMore below does the same.
                bindCardRefresh.finishRefresh(2000);
            }
        });
        bindCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page comes back empty or fails,
                // the callback decrements mPage so the next load-more asks for the same page
                // again.
                mPage++;
                getAlarmManageRecordData(mPage,pageSize);
                bindCardRefresh.finishLoadMore(2000);
            }
        });
        if(equipmentAlarmManageAdapter!=null){
            equipmentAlarmManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(EquipmentAlarmManageActivity.this,EquipmentAlarmDetailActivity.class);
                    // Uses the adapter position directly as an index into alarmRecordList, so
                    // positions must match that list's order.
                    intent.putExtra("Id",alarmRecordList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Requests one page and updates the list and loading view from the reply. The callbacks read
     * and adjust the mPage field, not the page argument, and do nothing once requestGeneration has
     * moved on.
     */
    private void getAlarmManageRecordData(int page,int size) {
        final int generation=requestGeneration;
        NetWork.newInstance().GetAlarmRecordList(token, companyId, "",page,size,new Callback<AlarmRecordListBean>() {
            @Override
            public void onResponse(Call<AlarmRecordListBean> call, Response<AlarmRecordListBean> response) {
                if (generation != requestGeneration) {
                    return;
                }
                // Only HTTP 200 with a body is parsed. Anything else shows a generic message, and
                // the empty view when no rows are loaded.
                if (response.code() == 200 && response.body() != null) {
                    // A 200 reply only counts as success when isResult() is true and the code is
                    // the string "0".
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if(loadingLayout!=null){
                                loadingLayout.showContent();
                            }
                            alarmRecordList.addAll(response.body().getContent());
                        } else {
                            // an empty later page steps the page counter back
                            if (mPage-1 == 0) {
                                if(loadingLayout!=null){
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                mPage--;
                            }
                        }
                        if(equipmentAlarmManageAdapter!=null){
                            // Passing the same list instance makes the adapter redraw with every
                            // row loaded so far, not just this page.
                            equipmentAlarmManageAdapter.setNewData(alarmRecordList);
                        }
                    } else {
                        // The server rejected the request. The server's own message is shown,
                        // and the empty view when no rows are loaded.
                        if(loadingLayout!=null && ListUtil.isEmpty(alarmRecordList)){
                            loadingLayout.showEmpty();
                        }
                        // The mPage > 1 guard keeps the page number from dropping below 1 when the
                        // first page is rejected.
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if(loadingLayout!=null && ListUtil.isEmpty(alarmRecordList)){
                        loadingLayout.showEmpty();
                    }
                    if (mPage > 1) {
                        mPage--;
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AlarmRecordListBean> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                // A transport failure shows the error view even when rows were already loaded;
                // tapping that view clears the list and restarts at page 1.
                if (mPage > 1) {
                    mPage--;
                }
                if(loadingLayout!=null){
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any other event type is left to super.onEvent; this one reloads from page 1 the same way
        // pull-to-refresh does, without the refresh animation.
        if (event instanceof EquipmentAlarmHandleRefreshEventBean) {
            if(!ListUtil.isEmpty(alarmRecordList)){
                alarmRecordList.clear();
                equipmentAlarmManageAdapter.notifyDataSetChanged();
            }
            requestGeneration++;
            mPage=1;
            getAlarmManageRecordData(mPage,pageSize);
        }
    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_right})
    public void OnClick(View view) {
        // Back closes the screen through ActivityManager; the right toolbar button opens
        // EquipmentAlarmHandleRecordActivity.
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, EquipmentAlarmHandleRecordActivity.class);
                break;
            default:
                break;
        }
    }
}
