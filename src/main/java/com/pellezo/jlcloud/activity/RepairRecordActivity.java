/*
 * Shows the current user's vehicle repair orders for one month as a paged, pull-to-refresh list,
 * and opens a detail screen when a row is tapped. The month label text ("yyyy-MM") is the query
 * key: it is set to the current month on creation, replaced by the time picker, and then sent with
 * every page request. Requests go through RepairRecordPresenter, and results come back through the
 * contract callback onSuccess. There, pageIndex, the shared datas list and the load-more switch
 * are updated together. Refresh, month change and tapping the empty-state layout all restart at
 * page 1, while load-more asks for whatever page pageIndex holds at that time.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.RepairRecordConstract;
import com.pellezo.jlcloud.entitys.RepairRecorBean;
import com.pellezo.jlcloud.presenters.RepairRecordPresenter;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 安卓端维修记录
 */

public class RepairRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener, RepairRecordConstract.View {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.years_month_value)
    TextView yearsMonthValue;
    @BindView(R.id.years_month_arrow)
    ImageView yearsMonthArrow;
    @BindView(R.id.rel_time_arrow)
    LinearLayout relTimeArrow;

    /**
     * Created in create() before any request. The refresh and load-more callbacks check it for
     * null, but create itself calls it directly.
     */
    private RepairRecordPresenter presenter;
    /**
     * The page number the next request will send. It starts at 1, moves forward only when a full
     * page arrives, and goes back to 1 on refresh, month change, empty-state tap or an exception
     * in onSuccess.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request. onSuccess tests the literal 20 rather than this field, so changing
     * it alone breaks end-of-data detection.
     */
    private int pageSize = 20;
    /**
     * Backing list owned by the adapter. onSuccess clears it for page 1 and appends every later
     * page, so it holds all pages loaded for the current month.
     */
    private List<RepairRecorBean.ContentBean> datas = new LinkedList<>();
    private CommonAdapter<RepairRecorBean.ContentBean> adapter;
    private String TAG = getClass().getSimpleName();

    /**
     * Runs the status-bar setup (dark icons on a white bar) while supplying the layout id.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.act_repair_record;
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
     * The order matters: initDates must fill the month label before the first request at the end
     * of this method reads it, and the listener and adapter are set up before any response can
     * arrive.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        presenter = new RepairRecordPresenter(this);
        topTitle.setText(getString(R.string.android_car_repair_order));
        swiperefresh.setOnRefreshLoadMoreListener(this);
        initDates();
        listview.setTransitionEffect(new SlideInEffect());
        // Binds one repair order per row from item_android_car_repair_order. A null company name
        // is shown as "()" rather than "(null)".
        adapter = new CommonAdapter<RepairRecorBean.ContentBean>(this,
                datas, R.layout.item_android_car_repair_order) {
            @Override
            public void convert(ViewHolder holder, final RepairRecorBean.ContentBean item, int position) {
                TextView carTitle = (TextView) holder.getView(R.id.car_title_value);
                carTitle.setText(item.getCarTypeName());
                holder.setText(R.id.plat_no_value, "" + item.getCarNo());
                String companyName = item.getCompanyName();
                if (TextUtils.isEmpty(companyName)) {
                    companyName = "";
                }
                holder.setText(R.id.company_name_value, "(" + companyName + ")");
                holder.setText(R.id.project_value, "" + item.getCarRepairDetailString());
                holder.setText(R.id.date_value, item.getCreateTime());
                holder.setText(R.id.blance_value,item.getCost() + "元");

                TextView stateView = (TextView) holder.getView(R.id.apply_state_value);
                stateView.setText("" + item.getApplyStateStr());
                // the tag background colour follows the apply state
                switch (item.getApplyState()) {
                    // Only states 1 to 8 set a tag background. Any other state leaves the
                    // background as it was before.
                    case 1:
                    case 4:
                        stateView.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                        break;
                    case 2:
                    case 5:
                    case 7:
                        stateView.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                        break;
                    case 3:
                    case 6:
                    case 8:
                        stateView.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                        break;
                }
                ImageView carImage = (ImageView) holder.getView(R.id.car_image_value);
                // The car image is always loaded from the item's image URL. The type-code switch
                // below can then replace it.
                ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_image_value));
                // An empty or null type code skips the colour switch, so the title keeps its
                // current text colour.
                if (!TextUtils.isEmpty(item.getCarType2Code())) {
                    // the title colour follows the car type code
                    switch (item.getCarType2Code()) {
                        case "5918":
                            carTitle.setTextColor(Color.parseColor("#1f83ec"));
                            break;
                        case "5917":
                            carTitle.setTextColor(Color.parseColor("#29a349"));
                            break;
                        case "5913":
                            carTitle.setTextColor(Color.parseColor("#eda41c"));
                            break;
                        case "5912":
                            carTitle.setTextColor(Color.parseColor("#d81fcd"));
                            break;
                        case "5944":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_image_value));
                            carTitle.setTextColor(Color.parseColor("#05a9af"));
                            break;
                        case "6060":
                            carTitle.setTextColor(Color.parseColor("#823edd"));
                            break;
                        // Any unlisted non-empty code replaces the image that was just loaded with
                        // the unknown-type icon, and uses its own title colour.
                        default:
                            carImage.setImageResource(R.mipmap.ic_car_type_unknown);
                            carTitle.setTextColor(Color.parseColor("#df5525"));
                            break;
                    }
                }
                // Passes the order id under the key "ID", which is the extra
                // RepairRecordDetActivity reads as a string.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RepairRecordActivity.this, RepairRecordDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        listview.setAdapter(adapter);
        // First request: page 1, 20 rows, month taken from the label, for example "2024-05" for
        // that month.
        presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
    }

    @Override
    public void showToast(String str) {

    }

    /**
     * Decides paging from the size of the returned page. Example: the first page returns 20 rows,
     * so pageIndex becomes 2 and a later load-more asks for page 2. The first page returns 7 rows,
     * so pageIndex stays at 1, load-more is turned off and an "all loaded" toast appears. For a
     * null or empty result on page 1, the list is cleared and the empty-state layout replaces the
     * list. On a later page, load-more is turned off instead.
     */
    @Override
    public void onSuccess(List<RepairRecorBean.ContentBean> listdatas) {
        try {
            if (listdatas != null && listdatas.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (listdatas.size() < 20) {
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(RepairRecordActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // Clearing here, after the size check, means a refresh replaces the old rows
                    // rather than adding to them.
                    datas.clear();
                } else {
                    if (listdatas.size() < 20) {
                        swiperefresh.finishLoadMore();
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(RepairRecordActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(listdatas);
            } else {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    Toast.makeText(RepairRecordActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                }
            }
            // The adapter is redrawn after every path, including the empty page-1 path that clears
            // datas.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while handling the response resets paging, so the next load-more or
            // refresh starts again at page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Receives the picked date, writes it to the label in the same "yyyy-MM" form that initDates
     * uses, and reloads from page 1 for that month.
     */
    @Override
    public void onTimeSelect(Date date, View clickView) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String time = simpleDateFormat.format(date);
        yearsMonthValue.setText(time);
        onRefresh(swiperefresh);
    }

    /**
     * Requests whatever page pageIndex holds. onSuccess has already advanced it after the last
     * full page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on here because an earlier short or empty page may have turned
        // it off.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        if (presenter != null) {
            presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    @OnClick({R.id.top_back_image, R.id.no_data_layout, R.id.rel_time_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            // Tapping the empty-state layout repeats the same steps as onRefresh. It acts as a
            // retry.
            case R.id.no_data_layout:
                swiperefresh.setEnableLoadMore(true);
                Log.e(TAG, "刷新");
                pageIndex = 1;
                if (presenter != null) {
                    presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
                }
                break;
            case R.id.rel_time_arrow:
                if (presenter != null) {
                    // Opens the month picker through the presenter and passes the arrow image
                    // along with it.
                    presenter.showTimePickerView(this, yearsMonthArrow);
                }
                break;
        }
    }

    /**
     * Sets the label to the current month, for example "2024-05". The first request in create
     * depends on this value.
     */
    private void initDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String time = simpleDateFormat.format(new Date());
        yearsMonthValue.setText(time + "");
    }
}
