/*
 * Lists one car's schedules for the current day, ten per page, and on a tap fetches that
 * schedule's report and shows it in a dialog. create reads the car id, fixes the date, builds two
 * presenters and an adapter over the shared scheList, and then calls reload for page 1. Results
 * come back through onSuccess(List) for the list and onSuccess(ScheTimeDetEntity) for a report.
 * The page counter mPage is raised before each load-more and lowered again when that page comes
 * back empty.
 */
package com.pellezo.jlcloud.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.ScheTimesConstract;
import com.pellezo.jlcloud.constracts.ScheTimesDetConstract;
import com.pellezo.jlcloud.entitys.ScheTimeDetEntity;
import com.pellezo.jlcloud.entitys.ScheTimesEntity;
import com.pellezo.jlcloud.presenters.ScheTimesDetPresenter;
import com.pellezo.jlcloud.presenters.ScheTimesPresenter;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 排班次数: today's schedules (trips), from CarRunProfileActivity (extras carNo, carType, carId).
 * A row shows that schedule's trip report.
 */
public class ScheTimesActivity extends BaseActivity implements ScheTimesConstract.View, ScheTimesDetConstract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ScheTimesPresenter presenter;
    private ScheTimesDetPresenter detPresenter;
    /**
     * The adapter is built over this same list, so adding to it or clearing it changes what the
     * screen shows once the adapter is notified.
     */
    private List<ScheTimesEntity> scheList = new ArrayList<>();
    private BaseQuickAdapter<ScheTimesEntity, BaseViewHolder> scheAdapter;
    /**
     * The date is fixed once in create as today's yyyy-MM-dd, and every refresh and load-more
     * reuses it.
     */
    private String carId, date;
    /**
     * The page number is 1-based and is sent with each request, along with pageSize.
     */
    private int mPage = 1;
    private int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_project_comment;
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
        carId = getIntent().getStringExtra("carId");
        toolbarTitle.setText(StringUtil.emptyContent(getIntent().getStringExtra("carNo")) + " 排班");
        date = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
        presenter = new ScheTimesPresenter(this);
        detPresenter = new ScheTimesDetPresenter(this);
        scheAdapter = new BaseQuickAdapter<ScheTimesEntity, BaseViewHolder>(R.layout.sche_times_item, scheList) {
            @Override
            protected void convert(BaseViewHolder helper, ScheTimesEntity item) {
                helper.setText(R.id.tv_schedule_name, StringUtil.unknownContent(item.getScheduleName()))
                        .setText(R.id.tv_schedule_type, StringUtil.emptyContent(item.getScheduleTypeName()))
                        .setText(R.id.tv_report_date, StringUtil.emptyContent(item.getReportDateStr()))
                        .setText(R.id.tv_user_name, StringUtil.emptyContent(item.getUserName()) + " " + StringUtil.emptyContent(item.getPhoneNumber()));
            }
        };
        rvAssetInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        rvAssetInventoryRecord.setAdapter(scheAdapter);
        // The tap position indexes scheList directly, which lines up with the rows because that
        // list is the adapter's data.
        scheAdapter.setOnItemClickListener((adapter, view, position) ->
                detPresenter.requestGetReportByScheduleId(this, scheList.get(position).getScheduleId()));
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // The header closes after a fixed two-second delay, independent of when the response
            // arrives.
            workMagRefresh.finishRefresh(2000);
        });
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request goes out. For example, if page 3 comes back
            // empty, onSuccess puts mPage back to 2, so the next pull asks for page 3 again.
            mPage++;
            presenter.requestScheTimes(this, date, carId, mPage, pageSize);
            workMagRefresh.finishLoadMore(2000);
        });
        // Tapping the error state or the empty state restarts from page 1.
        loadingLayout.setOnErrorClickListener(v -> reload()).setOnEmptyClickListener(v -> reload());
        reload();
    }

    /**
     * Clears the rows and notifies the adapter before resetting the page and showing the loading
     * view, so old rows never sit under a new page 1.
     */
    private void reload() {
        scheList.clear();
        scheAdapter.notifyDataSetChanged();
        mPage = 1;
        loadingLayout.showLoading();
        presenter.requestScheTimes(this, date, carId, mPage, pageSize);
    }

    @Override
    public void onSuccess(List<ScheTimesEntity> list) {
        // A non-empty result is appended. An empty result past page 1 only undoes the page
        // increment and keeps the current rows. An empty result on page 1 shows the empty state.
        if (!ListUtil.isEmpty(list)) {
            loadingLayout.showContent();
            scheList.addAll(list);
        } else if (mPage > 1) {
            mPage--;
        } else {
            loadingLayout.showEmpty();
        }
        // setNewData is given the list the adapter already holds, which redraws every row.
        scheAdapter.setNewData(scheList);
    }

    @Override
    public void onSuccess(ScheTimeDetEntity det) {
        // A null report produces a toast and no dialog.
        if (det == null) {
            ToastUtil.showShortToast("暂无排班详情");
            return;
        }
        new AlertDialog.Builder(this).setTitle(StringUtil.unknownContent(det.getScheduleName()))
                .setMessage("车牌号：" + StringUtil.unknownContent(det.getCarNo())
                        + "\n司机：" + StringUtil.unknownContent(det.getUserName()) + " " + StringUtil.emptyContent(det.getPhoneNumber())
                        + "\n线路：" + StringUtil.unknownContent(det.getLineItemName())
                        + "\n计划开始：" + StringUtil.unknownContent(det.getStartTime())
                        + "\n实际开始：" + StringUtil.unknownContent(det.getActionStartTime())
                        + "\n实际结束：" + StringUtil.unknownContent(det.getActionEndTime())
                        + "\n里程：" + det.getMileage() + "km")
                .setPositiveButton("确定", null).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Only toolbar_back is bound to this handler, so it closes the screen without checking the
        // id.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released, after the activity's own teardown.
        presenter.onDestory();
        detPresenter.onDestory();
    }
}
