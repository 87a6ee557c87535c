/*
 * Lists equipment alarm handling records ten per page in a pull-to-refresh list; tapping a record
 * fetches its detail and shows it in a bottom dialog. create reads the token and company id from
 * SpUtils, wires up the list, the refresh and load-more gestures and the loading layout's retry
 * clicks, then calls refreshData. refreshData resets to page 1 and bumps requestSeq. getRecordData
 * appends each page to the shared list and, when a later page is empty or fails, steps mPage back
 * so the next load-more asks for the same page again. getDetail and showDetailDialog form a
 * separate path with its own loading indicator.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.AlarmHandleDetailProjectAdapter;
import com.pellezo.jlcloud.adapter.EquipmentAlarmHandleRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordBean;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordDetailBean;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Equipment alarm handling (维护) records, page by page. Tapping one shows what was done: the
 * handler, the repair times, reason, remark and the repaired items and parts.
 */
public class EquipmentAlarmHandleRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * The one list the adapter displays. Pages are appended to it, and refreshData empties it.
     */
    private List<AlarmHandleRecordBean.ContentBean.ChildBean> assetRecordList = new ArrayList<>();
    private EquipmentAlarmHandleRecordAdapter recordAdapter;
    /**
     * The last page requested. It is raised before a load-more request and lowered again when that
     * page brings no rows.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Bumped only by refreshData. Each request captures the value it was sent under, and a reply
     * whose captured value no longer matches is dropped. Example: a page-3 request goes out under
     * seq 2, the user pulls to refresh (seq becomes 3), and the late page-3 reply is ignored
     * instead of being appended to the fresh list.
     */
    private int requestSeq;
    private String token;
    private String companyId;

    @Override
    protected int getContentView() {
        // This layout must hold every id the view binding requires (toolbar title, list, refresh
        // layout, loading layout, back button), or binding throws.
        return R.layout.activity_vacation_comment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维护记录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        recordAdapter = new EquipmentAlarmHandleRecordAdapter(assetRecordList);
        rvAssetInventoryRecord.setAdapter(recordAdapter);
        // The clicked position indexes assetRecordList directly; this works because the adapter
        // was built on that same list object.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> getDetail(assetRecordList.get(position).getId()));
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // The refresh animation closes after 2000 ms whatever state the request is in. The
            // rows update separately when the reply arrives.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if that page turns out empty or fails, the
            // callback lowers it again.
            mPage++;
            getRecordData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        refreshData();
    }

    private void refreshData() {
        // The list is emptied first so that page 1 replaces the old rows rather than extending
        // them.
        assetRecordList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        // Raising requestSeq invalidates any request still in flight, including a load-more sent
        // before this refresh.
        requestSeq++;
        getRecordData(1);
    }

    private void getRecordData(int page) {
        final int seq = requestSeq;
        NetWork.newInstance().GetRepairRecordList(token, companyId, "", "", page, pageSize, new Callback<AlarmHandleRecordBean>() {
            @Override
            public void onResponse(Call<AlarmHandleRecordBean> call, Response<AlarmHandleRecordBean> response) {
                if (seq != requestSeq) {
                    return;
                }
                // All three outcomes share one rule when no rows are added. On a later page mPage
                // steps back; on page 1 the loading layout shows empty, or shows the error view in
                // onFailure.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        AlarmHandleRecordBean.ContentBean content = response.body().getContent();
                        // Rows count only when both content and its child list are present. For
                        // example, a page-2 reply with an empty child list turns mPage from 2 back
                        // to 1 and leaves the shown rows as they were.
                        if (content != null && !ListUtil.isEmpty(content.getChildList())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            assetRecordList.addAll(content.getChildList());
                        } else if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        if (recordAdapter != null) {
                            // The adapter is handed assetRecordList itself, holding every row
                            // appended since the last refresh.
                            recordAdapter.setNewData(assetRecordList);
                        }
                    } else {
                        if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // When result is false or code is not "0", the toast shows the server's
                        // msg field.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        mPage--;
                    } else if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AlarmHandleRecordBean> call, Throwable t) {
                // A failure differs from a bad reply only on page 1, where it shows the error
                // view; clicking that view runs refreshData.
                if (seq != requestSeq) {
                    return;
                }
                if (mPage > 1) {
                    mPage--;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getDetail(String id) {
        // Both callbacks call hideLoading, so the indicator is cleared on success, on an error
        // reply and on failure alike.
        showLoading("");
        NetWork.newInstance().GetAlarmInfo(companyId, token, id, new Callback<AlarmHandleRecordDetailBean>() {
            @Override
            public void onResponse(Call<AlarmHandleRecordDetailBean> call, Response<AlarmHandleRecordDetailBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Unlike the list reply, the detail reply is not checked for code "0". A true
                    // result with non-null content is enough to open the dialog.
                    if (response.body().isResult() && response.body().getContent() != null) {
                        showDetailDialog(response.body().getContent());
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AlarmHandleRecordDetailBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void showDetailDialog(AlarmHandleRecordDetailBean.ContentBean detail) {
        // A new dialog is built on every tap. It sits at the bottom of the screen at full width,
        // and its height wraps its content.
        Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_alarm_handle_record_detail, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) view.findViewById(R.id.tv_station_name)).setText(StringUtil.unknownContent(detail.getEquipmentNo()));
        ((TextView) view.findViewById(R.id.tv_manager_name)).setText("负责人：" + StringUtil.unknownContent(detail.getManagerName()) + "  " + StringUtil.noContent(detail.getManagerTel()));
        ((TextView) view.findViewById(R.id.tv_handle_username)).setText("维护人：" + StringUtil.unknownContent(detail.getHandlerName()));
        ((TextView) view.findViewById(R.id.tv_start_time)).setText("开始时间：" + StringUtil.noContent(detail.getRepairBeginTime()));
        ((TextView) view.findViewById(R.id.tv_end_time)).setText("结束时间：" + StringUtil.noContent(detail.getRepairEndTime()));
        ((TextView) view.findViewById(R.id.tv_reason)).setText("故障原因：" + StringUtil.noContent(detail.getRepairReason()));
        ((TextView) view.findViewById(R.id.tv_remark)).setText("备注：" + StringUtil.noContent(detail.getRemark()));
        // The repaired-items list in the dialog gets its own vertical layout manager and an
        // adapter fed with the detail's list.
        RecyclerView rvProject = view.findViewById(R.id.rv_project);
        rvProject.setLayoutManager(new LinearLayoutManager(this));
        rvProject.setAdapter(new AlarmHandleDetailProjectAdapter(detail.getDetailList()));
        dialog.show();
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        finish();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
