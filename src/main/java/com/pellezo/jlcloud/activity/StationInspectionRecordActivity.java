/*
 * Shows one month of station inspection records as a paged, pull-to-refresh list, and opens a
 * record's detail screen on tap. create reads the company id and token from preferences and
 * formats the current month twice: a yyyy-MM string sent to the server and a yyyy年MM月 label shown
 * on top. It then wires the list and requests page 1. Refresh, retry and picking a month all clear
 * the shared record list, set mPage to 1 and call getStationInspectionRecordData, while load more
 * raises mPage first. Replies append to that list and rebind it, and step mPage back when a later
 * page fails or comes back empty.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.StationInspectionRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.StationInspectionRecordListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 站点巡检记录
 */
public class StationInspectionRecordActivity extends BaseActivity {

    /**
     * Log tag; the trailing space is part of the tag text.
     */
    private String TAG = "InspectionRecordActivity ";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rv_station_inspection_record)
    RecyclerView rvStationInspectionRecord;

    @BindView(R.id.station_inspection_record_refresh)
    SmartRefreshLayout stationInspectionRecordRefresh;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.tv_top_date)
    TextView tvTopDate;

    @BindView(R.id.tv_station_count)
    TextView tvStationCount;

    private StationInspectionRecordAdapter stationInspectionRecordAdapter;

    private String companyId;
    private String token;
    /**
     * Page number of the most recent request, starting at 1. It goes back to 1 on each restart and
     * is stepped back when a later page fails or is empty, so the next pull asks for that page
     * again.
     */
    private int mPage = 1;
    /**
     * One list object handed to both the adapter and the item decoration; replies append to it and
     * restarts clear it.
     */
    private List<StationInspectionRecordListBean.RecordBean> stationInspectionRecordList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Month sent to the server, in yyyy-MM form; refresh, retry and load more reuse the month last
     * picked.
     */
    private String currentTime = "";
    /**
     * Same month as currentTime, formatted yyyy年MM月 for the top label.
     */
    private String recordTime = "";
    /**
     * Generation counter. Each page-1 request raises it, while later pages reuse its current
     * value. Example: page 2 goes out with 4, a refresh raises it to 5, and the late page-2 reply
     * is ignored.
     */
    private int requestSeq;

    @Override
    protected int getContentView() {
        return R.layout.activity_station_inspection_record;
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

        toolbarTitle.setText("巡检记录");

        // Company id and token are read once here and sent with every request.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        currentTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date());
        recordTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", new Date());
        tvTopDate.setText(recordTime);

        Log.e(TAG, "currentTime: " + currentTime);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The decoration gets a 16dp spacing resource in pixels and the same list object the
        // adapter is built with.
        rvStationInspectionRecord.addItemDecoration(new StationInspectionRecordAdapter.SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_16), stationInspectionRecordList));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStationInspectionRecord.setLayoutManager(layoutManager);

        stationInspectionRecordAdapter = new StationInspectionRecordAdapter(stationInspectionRecordList);
        rvStationInspectionRecord.setAdapter(stationInspectionRecordAdapter);

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }

        // The loading view stays until the callback replaces it with content, the empty view or
        // the error view.
        getStationInspectionRecordData(currentTime, mPage, pageSize);
        initRefresh();

        // Retrying from the error or empty view clears the list and restarts at page 1.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    stationInspectionRecordList.clear();
                    stationInspectionRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getStationInspectionRecordData(currentTime, mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    stationInspectionRecordList.clear();
                    stationInspectionRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getStationInspectionRecordData(currentTime, mPage, pageSize);
                }
            }
        });

        if (stationInspectionRecordAdapter != null) {
            stationInspectionRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row from the activity's own list by position, relying on it being
                    // the list the adapter was built with and rebound to.
                    String id = stationInspectionRecordList.get(position).getId();
                    String inspectionTypeId = stationInspectionRecordList.get(position).getInspectionTypeId();

                    // The detail screen receives the record id and its inspection type id as the
                    // extras Id and InspectionTypeId.
                    Intent intent = new Intent(StationInspectionRecordActivity.this, InspectionRecordDetailActivity.class);
                    intent.putExtra("Id", id);
                    intent.putExtra("InspectionTypeId", inspectionTypeId);

                    startActivity(intent);

                }
            });
        }

    }

    /**
     * Attaches the water-drop header, the classic footer and both pull handlers. Each handler
     * closes its indicator after a fixed 2000 ms delay, not when the reply arrives.
     */
    private void initRefresh() {

        stationInspectionRecordRefresh.setRefreshHeader(new WaterDropHeader(this));
        stationInspectionRecordRefresh.setRefreshFooter(new ClassicsFooter(this));

        stationInspectionRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The list is cleared only when it has rows, but mPage returns to 1 either way.
                if (!ListUtil.isEmpty(stationInspectionRecordList)) {
                    stationInspectionRecordList.clear();
                    if (stationInspectionRecordAdapter != null) {
                        stationInspectionRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getStationInspectionRecordData(currentTime, mPage, pageSize);

                stationInspectionRecordRefresh.finishRefresh(2000);
            }
        });

        stationInspectionRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if that page fails or is empty the
                // callback lowers it again, so the next pull asks for the same page.
                mPage++;
                getStationInspectionRecordData(currentTime, mPage, pageSize);

                stationInspectionRecordRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * The mPage parameter shadows the field. The callback uses
     * StationInspectionRecordActivity.this.mPage for the field, and mPage for the page this
     * request asked for. Non-empty pages are appended to the list, after which the adapter is
     * rebound with it.
     */
    private void getStationInspectionRecordData(String time, int mPage, int pageSize) {

        // The count resets to 0 before every page 1 request. It is only overwritten when a non-empty
        // page arrives, so an empty month keeps showing 0. A reply to a request replaced by a later
        // page-1 request is dropped.
        if (mPage == 1) {
            tvStationCount.setText("巡检站点：0个");
        }
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().GetInspectionRecordList(token, companyId, time, mPage, pageSize, new Callback<StationInspectionRecordListBean>() {
            @Override
            public void onResponse(Call<StationInspectionRecordListBean> call, Response<StationInspectionRecordListBean> response) {
                if (seq != requestSeq) return;
                // Success needs HTTP 200, a body, result true and code "0"; anything else takes
                // one of the error branches below.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (response.body().getContent() != null && !ListUtil.isEmpty(response.body().getContent().getRecordList())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // The label shows the server's total count, not the number of rows
                            // loaded so far.
                            tvStationCount.setText("巡检站点：" + response.body().getContent().getTotalCount() + "个");
                            stationInspectionRecordList.addAll(response.body().getContent().getRecordList());
                        } else {
                            // Tests the field, not the parameter. If load more took it to 3 and
                            // page 3 is empty, it goes back to 2. If it is 1, the month has no
                            // records and the empty view shows.
                            if (StationInspectionRecordActivity.this.mPage - 1 != 0) {
                                StationInspectionRecordActivity.this.mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }

                        if (stationInspectionRecordAdapter != null) {
                            // Rebinding also runs after an empty reply, so the adapter reflects
                            // the list as it now stands.
                            stationInspectionRecordAdapter.setNewData(stationInspectionRecordList);
                        }

                    } else {
                        // A rejected later page is asked for again on the next pull and keeps
                        // the rows already shown.
                        if (mPage > 1) {
                            // The page is stepped back only if no newer load more has moved the
                            // field since this request was sent.
                            if (StationInspectionRecordActivity.this.mPage == mPage) {
                                StationInspectionRecordActivity.this.mPage--;
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 status or missing body recovers like a rejected reply, but with a
                    // fixed network-error toast.
                    if (mPage > 1) {
                        if (StationInspectionRecordActivity.this.mPage == mPage) {
                            StationInspectionRecordActivity.this.mPage--;
                        }
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<StationInspectionRecordListBean> call, Throwable t) {
                // On a transport failure, a first page shows the error view, whose click restarts
                // page 1. A later page only steps mPage back.
                if (seq != requestSeq) return;
                if (mPage > 1) {
                    if (StationInspectionRecordActivity.this.mPage == mPage) {
                        StationInspectionRecordActivity.this.mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });


    }

    @OnClick({
            R.id.toolbar_back,
            R.id.ll_top_date
    })
    public void OnClick(View v) {
        // Dispatches the two views bound to OnClick: back closes the screen, and the date row
        // opens the month picker.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_top_date:
                selectRecordTime();
                break;
            default:
                break;
        }
    }

    // 弹出时间选择器
    private void selectRecordTime() {

        // The picker shows only the first two of its six columns, year and month. A pick replaces
        // both month strings, updates the label and restarts the list at page 1 for that month.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                currentTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
                recordTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", date);
                tvTopDate.setText(recordTime);

                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }

                if (!ListUtil.isEmpty(stationInspectionRecordList)) {
                    stationInspectionRecordList.clear();
                    if (stationInspectionRecordAdapter != null) {
                        stationInspectionRecordAdapter.notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getStationInspectionRecordData(currentTime, mPage, pageSize);

            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build().show();
    }

}
