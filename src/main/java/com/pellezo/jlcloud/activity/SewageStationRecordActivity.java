/*
 * Shows a paged list of sewage station records for the company id and token saved in SpUtils, and
 * when a row is tapped posts that record's fields through EventBusUtils and closes the screen.
 * create wires the RecyclerView, adapter and spacing decoration to one shared list, shows the
 * loading state and requests page 1. Pull-to-refresh and taps on the error or empty view clear the
 * list and restart at page 1, while load-more raises mPage first. getSewageStationRecordData
 * appends each returned page to the shared list, picks the LoadingLayout state and steps mPage
 * back when a page comes back empty or fails.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SewageStationRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationRecordListBean;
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

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SewageStationRecordActivity extends BaseActivity {

    private String TAG = "SewageStationRecordActivity ";

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_sewage_station_record)
    RecyclerView rvSewageStationRecord;
    @BindView(R.id.sewage_station_record_refresh)
    SmartRefreshLayout sewageStationRecordRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private SpUtils spUtils;
    /**
     * companyId and token are read once here and sent with every page request.
     */
    private String companyId;
    private String token;

    /**
     * Page most recently requested, counting from 1. Load-more raises it before the request and
     * the callbacks lower it again when that page is empty or fails, so the next pull asks for the
     * same page.
     */
    private int mPage = 1;
    /**
     * One list instance is shared by the adapter, the item decoration and the click handler. It is
     * cleared in place rather than replaced, so all three keep seeing the same data.
     */
    private List<SewageStationRecordListBean.ContentBean> sewageStationRecordList = new ArrayList<>();
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;

    private SewageStationRecordAdapter sewageStationRecordAdapter;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sewage_station_record;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("污水站登记记录");

        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The decoration receives the same list object as the adapter, plus a spacing read from
        // the dp_16 dimension.
        rvSewageStationRecord.addItemDecoration(new SewageStationRecordAdapter.SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_16),sewageStationRecordList));
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSewageStationRecord.setLayoutManager(linearLayoutManager);
        sewageStationRecordAdapter = new SewageStationRecordAdapter(sewageStationRecordList);
        rvSewageStationRecord.setAdapter(sewageStationRecordAdapter);

        // The loading state is shown before the first request; the page 1 callback then replaces
        // it with content, empty or error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getSewageStationRecordData(mPage,pageSize);
        initRefresh();
        // Tapping the error or empty view restarts from page 1. The list is cleared and the
        // adapter notified first, because the request only appends and would otherwise add to the
        // old rows.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    sewageStationRecordList.clear();
                    sewageStationRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getSewageStationRecordData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    sewageStationRecordList.clear();
                    sewageStationRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getSewageStationRecordData(mPage,pageSize);
                }
            }
        });

        if (sewageStationRecordAdapter != null) {
            sewageStationRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Sends the tapped record to subscribers and closes the screen. The equipment
                    // number is sent without its prefix: with equipmentNo "AB0012" and elePrefix
                    // "AB", substring(2) gives "0012". A null village id or name becomes an empty
                    // string, and the other fields pass through unchanged.
                    EventBusUtils.postSelectSewageStationLocation(
                            sewageStationRecordList.get(position).getId(),
                            sewageStationRecordList.get(position).getElePrefix(),
                            sewageStationRecordList.get(position).getEquipmentNo().substring(sewageStationRecordList.get(position).getElePrefix().length()),
                            sewageStationRecordList.get(position).getEleLength(),
                            sewageStationRecordList.get(position).getEquipmentTypeId(),
                            sewageStationRecordList.get(position).getEquipmentTypeName(),
                            sewageStationRecordList.get(position).getElectronicEquipmentNo(),
                            sewageStationRecordList.get(position).getElectronicEquipmentName(),
                            sewageStationRecordList.get(position).getInUseTime(),
                            sewageStationRecordList.get(position).getProviceId(),
                            sewageStationRecordList.get(position).getProviceName(),
                            sewageStationRecordList.get(position).getCityId(),
                            sewageStationRecordList.get(position).getCityName(),
                            sewageStationRecordList.get(position).getCountyId(),
                            sewageStationRecordList.get(position).getCountyName(),
                            sewageStationRecordList.get(position).getTownId(),
                            sewageStationRecordList.get(position).getTownName(),
                            sewageStationRecordList.get(position).getVillageId() == null ? "" : sewageStationRecordList.get(position).getVillageId(),
                            sewageStationRecordList.get(position).getVillageName() == null ? "" : sewageStationRecordList.get(position).getVillageName(),
                            sewageStationRecordList.get(position).getRemark(),
                            sewageStationRecordList.get(position).getLat(),
                            sewageStationRecordList.get(position).getLng()
                    );
                    finish();
                }
            });
        }
    }

    /**
     * Pull-down restarts at page 1 and pull-up asks for the next page; both go through
     * getSewageStationRecordData.
     */
    private void initRefresh() {
        sewageStationRecordRefresh.setRefreshHeader(new WaterDropHeader(SewageStationRecordActivity.this));
        sewageStationRecordRefresh.setRefreshFooter(new ClassicsFooter(SewageStationRecordActivity.this));
        sewageStationRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(sewageStationRecordList)) {
                    sewageStationRecordList.clear();
                    if (sewageStationRecordAdapter != null) {
                        sewageStationRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getSewageStationRecordData(mPage,pageSize);
                // The header closes after a fixed 2000 ms delay, whether or not the request has
                // returned by then.
                sewageStationRecordRefresh.finishRefresh(2000);
            }
        });
        sewageStationRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is raised before the request. If that page is empty or fails, the callback
                // lowers it again.
                mPage++;
                getSewageStationRecordData(mPage,pageSize);
                sewageStationRecordRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Requests one page and appends its rows to the shared list. It never clears the list, so
     * callers that restart at page 1 clear it first.
     */
    private void getSewageStationRecordData(int page,int pageSize) {
        NetWork.newInstance().GetSewageEquipmentPageListByUser(token,companyId,page,pageSize, new Callback<SewageStationRecordListBean>() {
            @Override
            public void onResponse(Call<SewageStationRecordListBean> call, Response<SewageStationRecordListBean> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            sewageStationRecordList.addAll(response.body().getContent());
                        } else {
                            // An empty page after the first means the end was reached, so mPage is
                            // stepped back. For example, if page 3 is empty, mPage goes back to 2
                            // and the next pull asks for page 3 again. An empty first page shows
                            // the empty state instead.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (sewageStationRecordAdapter != null) {
                            // setNewData receives the same list that was just appended to, so the
                            // adapter shows every page loaded so far.
                            sewageStationRecordAdapter.setNewData(sewageStationRecordList);
                        }
                    } else {
                        // A server rejection or a non-200 reply on the first page switches to the
                        // empty state. A rejected later page is asked for again on the next pull.
                        // Only onFailure shows the error state.
                        if (page > 1) {
                            // The rollback happens only if mPage still equals the rejected page.
                            // If a refresh has meanwhile reset mPage to 1, that reset is kept.
                            if (mPage == page) {
                                mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (page > 1) {
                        if (mPage == page) {
                            mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SewageStationRecordListBean> call, Throwable t) {
                // A network failure on page 1 shows the error view, whose tap handler reloads page
                // 1. A failed later page only has mPage rolled back, under the same mPage == page
                // check.
                if (page > 1) {
                    if (mPage == page) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Only the toolbar back button is bound here, and it closes the screen without posting a
     * selection.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

}
