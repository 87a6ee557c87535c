/*
 * Pages through car-use records for the selected month by way of DrawOutRecordPresenter, which
 * reports back to this activity as its view. getData records the requested page and asks the
 * presenter. getDrawOutList then commits that page, replacing the list for page 1 and appending
 * otherwise, and refreshes the adapter. Pull-to-refresh and a new month restart at page 1, while
 * load-more asks for the page after the last one committed.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DrawOutRecordAdapter;
import com.pellezo.jlcloud.constracts.DrawOutRecordConstract;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;
import com.pellezo.jlcloud.presenters.DrawOutRecordPresenter;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Car use (出车) records of one month, newest month first; the month is picked from the toolbar.
 * getIntent(carId) limits them to one car, the menu shows every car of the user. Tapping a record
 * opens its detail.
 */
public class DrawOutRecordActivity extends BaseActivity implements DrawOutRecordConstract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;

    private DrawOutRecordPresenter presenter;
    private DrawOutRecordAdapter drawOutRecordAdapter;
    private List<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean> list = new ArrayList<>();
    private String token;
    private String carId;
    private Date month = new Date();
    /**
     * page is the last page committed to the list and requestPage the one most recently asked for;
     * getDrawOutList copies one into the other.
     */
    private int page = 1;
    private int requestPage = 1;

    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(DrawOutRecordActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("用车记录");
        token = new SpUtils(this).getString("TOKEN");
        // Null when the activity was started without getIntent, and passed on to the presenter as
        // null.
        carId = getIntent().getStringExtra("CAR_ID");
        presenter = new DrawOutRecordPresenter(this);
        drawOutRecordAdapter = new DrawOutRecordAdapter(list);
        oilListRv.setLayoutManager(new LinearLayoutManager(this));
        oilListRv.setAdapter(drawOutRecordAdapter);
        // The empty view shows while list holds no records.
        drawOutRecordAdapter.setEmptyView(R.layout.empty_data_view, oilListRv);
        drawOutRecordAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtil.startActivity(this, DrawOutRecordDetailsActivity.getIntent(list.get(position).getId())));
        oilRefresh.setRefreshHeader(new WaterDropHeader(this));
        oilRefresh.setRefreshFooter(new ClassicsFooter(this));
        oilRefresh.setOnRefreshListener(refreshLayout -> {
            getData(1);
            // finishRefresh(2000) ends the pull animation after two seconds whatever the response;
            // finishLoadMore below does the same.
            oilRefresh.finishRefresh(2000);
        });
        oilRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Builds on the last committed page, so a load that returned nothing is retried for
            // the same page next time.
            getData(page + 1);
            oilRefresh.finishLoadMore(2000);
        });
        getData(1);
    }

    /**
     * The presenter passes its values on in AssetService's order: token, carId, year, month,
     * page, pageSize.
     */
    private void getData(int page) {
        requestPage = page;
        toolbarRight.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", month));
        // The month goes unpadded through pattern "M", e.g. "3", with 10 records per page.
        presenter.getDrawOutList(token, carId, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", month),
                SimpleDateFormatUtils.getFormatStrByPatternAndDate("M", month), page, 10);
    }

    @Override
    public void getDrawOutList(GetCarInOutRecordListBean bean) {
        // Worked case: with page 2 committed, load-more asks for 3. If that reply has no records,
        // page becomes 3 and then drops back to 2, so the list is unchanged and the next load-more
        // asks for 3 again. An empty reply for page 1 still clears the list.
        page = requestPage;
        if (page == 1) {
            list.clear();
        }
        if (bean.getContent() != null && !ListUtil.isEmpty(bean.getContent().getCarInOutRecordList())) {
            list.addAll(bean.getContent().getCarInOutRecordList());
        } else if (page > 1) {
            page--;
        }
        // Notifies for the whole list, since the reply may have replaced it or appended to it.
        drawOutRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showShortToast(content);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // A newly picked month restarts at page 1, whose reply clears the old month's
                // records.
                new TimePickerBuilder(this, (date, v) -> {
                    month = date;
                    getData(1);
                }).setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestory();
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
