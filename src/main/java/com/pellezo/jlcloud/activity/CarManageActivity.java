/*
 * Shows a paged, filterable list of cars of one kind, chosen by the "Type" intent extra: 1 gives
 * one toolbar title and any other value gives the other. The activity is the view side of
 * CarManageConstract. It asks CarManagePresenter for list pages and filter options, and the
 * presenter answers through onListSuccess, onCarTypeSuc, onGetCarState, onGetCarListOrder and
 * onSelectTag. Every list request carries the shared pageIndex and the three filter ids. A refresh
 * or a new filter choice resets pageIndex to 1, and each non-empty page moves it forward by one.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.CarManageConstract;
import com.pellezo.jlcloud.entitys.CarManageEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;
import com.pellezo.jlcloud.presenters.CarManagePresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.LinkedList;
import java.util.List;

/**
 * 公务车作业车管理的activity
 */
public class CarManageActivity extends AppCompatActivity implements CarManageConstract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.select_car_type_ll)
    LinearLayout selectCarTypeLl;
    @BindView(R.id.select_car_status_ll)
    LinearLayout selectCarStatusLl;
    @BindView(R.id.select_car_insurance_ll)
    LinearLayout selectCarInsuranceLl;
    @BindView(R.id.select_car_type_tv)
    TextView selectCarTypeTv;
    @BindView(R.id.select_car_type_img)
    ImageView selectCarTypeImg;
    @BindView(R.id.select_car_status_tv)
    TextView selectCarStatusTv;
    @BindView(R.id.select_car_status_img)
    ImageView selectCarStatusImg;
    @BindView(R.id.select_car_insurance_tv)
    TextView selectCarInsuranceTv;
    @BindView(R.id.select_car_insurance_img)
    ImageView selectCarInsuranceImg;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Created in onCreate and never set back to null here, yet every handler below checks it
     * before use.
     */
    private CarManagePresenter presenter;
    /**
     * Built by showLoading only when null and set back to null by hideLoading, so each loading
     * cycle gets a new dialog with that call's message.
     */
    private MyLoadingDialog mLoadingDialog;//加载动画类
    private String TAG = this.getClass().getSimpleName();//TAG
    /**
     * Page number sent by the next list request, counted from 1. onListSuccess raises it after
     * each non-empty page: refresh sends 1, a page of 10 rows arrives, and onLoadMore then sends
     * 2.
     */
    private int pageIndex = 1;//当前页数
    private int pageSize = 10;//当前页行数
    /**
     * Backing list handed to the adapter in onCreate; it is changed in place and followed by
     * notifyDataSetChanged, so replacing the reference would detach it from the list view.
     */
    private List<CarManageEntity> datas = new LinkedList<>();
    private CommonAdapter<CarManageEntity> adapter;
    /**
     * These three ids start empty and are set only by onSelectTag from the entity the user picks;
     * all three go into every list request.
     */
    private String carTypeId = "";//车辆类型
    private String carStateId = "";//车辆状态
    private String carOrderId = "";//车辆排序
    /**
     * Read from the intent in onCreate, -1 when absent; it is sent with list and car type requests
     * and forwarded to the profile screen.
     */
    private int type = -1;
    protected ImmersionBar immersionBar;//状态栏管理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_car_manage);
        // Must come after setContentView so the bound fields resolve, and before any of them are
        // touched below.
        ButterKnife.bind(this);

        presenter = new CarManagePresenter(this);
        type = getIntent().getIntExtra("Type", -1);
        if (type == 1) {//作业车
            toolbarTitle.setText("作业车");
        } else {
            toolbarTitle.setText("公务车");
        }
        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        swiperefresh.setOnRefreshLoadMoreListener(this);
        // convert fills one row from item. A reused row keeps whatever an earlier call left in any
        // view this call does not set again.
        adapter = new CommonAdapter<CarManageEntity>(this, datas, R.layout.car_manage_item) {
            @Override
            public void convert(ViewHolder holder, final CarManageEntity item, int position) {
                holder.setText(R.id.car_plate_number_tv, item.getCarNo());
                holder.setText(R.id.car_rename_tv, item.getCarAlias());
                holder.setText(R.id.car_type_tv, item.getCarType());
                // An empty driver name gives an empty line; otherwise name, a space and phone are
                // joined, e.g. "A" and "123" give "A 123".
                holder.setText(R.id.car_driver_tv, TextUtils.isEmpty(item.getDriverUserName()) ? "" : item.getDriverUserName() + " " + item.getDriverUserPhone1());
                holder.setText(R.id.car_driver_sec_tv, TextUtils.isEmpty(item.getDriverUserName2()) ? "" : item.getDriverUserName2() + " " + item.getDriverUserPhone2());
                holder.setText(R.id.car_insurance_time_tv, "车险到期：" + item.getInsuranceDays());
                holder.setText(R.id.car_repair_time_tv, "保养到期：" + item.getRepairDays());
                holder.setText(R.id.car_state_tv, item.getState());
                // The second driver row shows only when a second driver name is present.
                holder.setVisible(R.id.car_driver_sec_ll, TextUtils.isEmpty(item.getDriverUserName2()) ? false : true);
                // Rewrites the insurance text with the days in red when the day count is below 90,
                // e.g. 30 turns red while 120 keeps the plain text set just above; that line
                // always runs first, so a reused row loses any earlier red.
                if (item.getInsuranceDayNumber() < 90) {
                    ((TextView) holder.getView(R.id.car_insurance_time_tv)).setText(Html.fromHtml("车险到期： <font color='#F53838'>" + item.getInsuranceDays() + "</font>"));
                }
                // The three branches cover every integer: above 1 shows the badge with the count
                // (3 gives "GPS异常3天"), 0 and 1 pass false to setInVisible, and a negative value
                // shows the no-GPS label with its own background.
                if (item.getGpsDay() > 1) {
                    //GPS异常>1天
                    holder.setInVisible(R.id.gps_state_tv, true);
                    holder.setText(R.id.gps_state_tv, "GPS异常" + item.getGpsDay() + "天");
                    holder.setBackgroundRes(R.id.gps_state_tv, R.drawable.gps_wrong_corner);
                } else if (item.getGpsDay() == 1 || item.getGpsDay() == 0) {
                    //GPS正常
                    holder.setInVisible(R.id.gps_state_tv, false);
                } else if (item.getGpsDay() < 0) {
                    //无GPS
                    holder.setInVisible(R.id.gps_state_tv, true);
                    holder.setText(R.id.gps_state_tv, "无GPS");
                    holder.setBackgroundRes(R.id.gps_state_tv, R.drawable.gps_none_corner);
                }
                // getState() must not be null here, since a switch on a null String throws
                // NullPointerException. The two repair states get a badge with different
                // drawables, and every other state passes false.
                switch (item.getState()) {
                    case "短期维修":
                        holder.setInVisible(R.id.car_state_tv, true);
                        holder.setBackgroundRes(R.id.car_state_tv, R.drawable.repair_short_corner);
                        break;
                    case "长期维修":
                        holder.setInVisible(R.id.car_state_tv, true);
                        holder.setBackgroundRes(R.id.car_state_tv, R.drawable.gps_wrong_corner);
                        break;
                    default:
                        holder.setInVisible(R.id.car_state_tv, false);
                        break;
                }
                // With an empty code this whole block is skipped, so text colours and icons stay
                // as the layout or an earlier row left them. Each recognised code loads the
                // picture from getCarPng and applies one colour to the alias and type text plus a
                // matching icon set.
                if (!TextUtils.isEmpty(item.getCarType2Code())) {
                    switch (item.getCarType2Code()) {
                        case "5912":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_red);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_red);
                            break;

                        case "5917":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_green);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_green);
                            break;
                        case "5918":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_blue);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_maintain_blue);
                            break;
                        case "5944":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_cyan);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_cyan);
                            break;
                        case "6060":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_pure);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_pure);
                            break;
                        case "5913":
                            ImageUtils.loadImage(item.getCarPng(), (ImageView) holder.getView(R.id.car_type_cv));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_yellow);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_yellow);
                            break;
                        // Unrecognised codes use the bundled unknown-type picture rather than
                        // getCarPng, with their own colour and icon set.
                        default:
                            ((ImageView) holder.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                            ((ImageView) holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                            ((ImageView) holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                            ((ImageView) holder.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_unown);
                            ((ImageView) holder.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_unknown);
                            break;
                    }
                }
                // item is final, so each listener keeps its own row's entity; the profile screen
                // gets the same Type and that car's id.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CarManageActivity.this, CarProfileActivity.class);
                        intent.putExtra("Type", type);
                        intent.putExtra("CarId", item.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        listview.setAdapter(adapter);
        // The first load uses page 1 and empty filters, before any user action.
        presenter.requestGetCarListByCarType(this, type, carTypeId, carStateId, carOrderId, "", pageIndex, pageSize);
    }

    /**
     * Each filter header fetches its options only when its tag holds no cached list. The matching
     * callback stores the list and opens the popup; otherwise the popup opens at once. The codes
     * 1, 2 and 3 passed to showPopWindow are the tagType values onSelectTag later receives.
     */
    @OnClick({R.id.toolbar_back, R.id.select_car_type_ll, R.id.select_car_status_ll, R.id.select_car_insurance_ll, R.id.no_data_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.select_car_type_ll://车辆类型
                if (presenter != null) {
                    // The tag is written only by onCarTypeSuc, so it is null until the first fetch
                    // returns.
                    List list = (List) selectCarTypeLl.getTag();
                    if (list == null || list.size() == 0) {
                        presenter.requestGetCarTypeInfoById(this, type, selectCarTypeLl);
                    } else {
                        presenter.showPopWindow(this, 1, selectCarTypeTv, selectCarTypeImg, selectCarTypeLl);
                    }
                }
                break;
            case R.id.select_car_status_ll://车辆状态
                if (presenter != null) {
                    List list = (List) selectCarStatusLl.getTag();
                    if (list == null || list.size() == 0) {
                        presenter.requestGetCarState(this, selectCarStatusLl);
                    } else {
                        presenter.showPopWindow(this, 2, selectCarStatusTv, selectCarStatusImg, selectCarStatusLl);
                    }
                }
                break;
            case R.id.select_car_insurance_ll://车辆排序
                if (presenter != null) {
                    List list = (List) selectCarInsuranceLl.getTag();
                    if (list == null || list.size() == 0) {
                        presenter.requestGetCarListOrder(this, selectCarInsuranceLl);
                    } else {
                        presenter.showPopWindow(this, 3, selectCarInsuranceTv, selectCarInsuranceImg, selectCarInsuranceLl);
                    }
                }
                break;
            // Tapping the empty-state placeholder reloads from page 1.
            case R.id.no_data_layout:
                onRefresh(swiperefresh);
                break;
        }
    }

    /**
     * An existing dialog is reused, so msg only takes effect when a new dialog is built; any
     * exception is printed and otherwise ignored.
     */
    @Override
    public void showLoading(String msg) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * The finally block clears the reference even if dismiss throws, so the next showLoading
     * builds a new dialog. Both refresh and load-more indicators are stopped because this one
     * method ends both kinds of request.
     */
    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    /**
     * With a non-empty result, page 1 replaces datas and later pages append to it. With an empty
     * result, page 1 shows the placeholder and hides the list, while a later page turns load-more
     * off until onRefresh turns it back on. A page shorter than pageSize does not stop paging;
     * only an empty page does.
     */
    @Override
    public void onListSuccess(List<CarManageEntity> result) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if (result != null && result.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (result.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // Clearing here, before the addAll below, makes a page 1 result replace the
                    // old rows instead of adding to them.
                    datas.clear();
                } else {
                    if (result.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(result);
            } else {
                // pageIndex still being 1 means this came from a refresh or the first load, so the
                // list really is empty rather than exhausted.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // After any failure the next request starts again from page 1, which clears datas when
            // it succeeds.
            pageIndex = 1;
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    /**
     * The options are cached on the header's tag so later taps open the popup without a fetch; the
     * popup opens straight away for this first result.
     */
    @Override
    public void onCarTypeSuc(List<CarStateEntity> result) {
        if (presenter != null) {
            selectCarTypeLl.setTag(result);
            presenter.showPopWindow(this, 1, selectCarTypeTv, selectCarTypeImg, selectCarTypeLl);
        }
    }

    /**
     * Same caching for car states, shown as popup type 2.
     */
    @Override
    public void onGetCarState(List<CarStateEntity> result) {
        if (presenter != null) {
            selectCarStatusLl.setTag(result);
            presenter.showPopWindow(this, 2, selectCarStatusTv, selectCarStatusImg, selectCarStatusLl);
        }
    }

    /**
     * Same caching for sort choices, shown as popup type 3.
     */
    @Override
    public void onGetCarListOrder(List<CarStateEntity> result) {
        if (presenter != null) {
            selectCarInsuranceLl.setTag(result);
            presenter.showPopWindow(this, 3, selectCarInsuranceTv, selectCarInsuranceImg, selectCarInsuranceLl);
        }
    }

    @Override
    public void onSelectTag(int tagType, CarStateEntity selectEntity) {
        if (tagType == 1) {//车辆类型
            carTypeId = selectEntity.getId();
        } else if (tagType == 2) {//车辆状态
            carStateId = selectEntity.getId();
        } else if (tagType == 3) {//车辆排序
            carOrderId = selectEntity.getId();
        }
        // A new filter needs a fresh first page, so this goes through onRefresh, which resets
        // pageIndex.
        onRefresh(swiperefresh);
    }

    /**
     * Releases the status bar helper and tells the presenter the view is gone; presenter keeps its
     * reference afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    /**
     * pageIndex already points one past the last page loaded, because onListSuccess raised it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.requestGetCarListByCarType(this, type, carTypeId, carStateId, carOrderId, "", pageIndex, pageSize);
        }
    }

    /**
     * Resetting pageIndex makes onListSuccess replace the list. Load-more is turned back on
     * because an earlier empty page may have switched it off. onClick and onSelectTag also call
     * this directly, passing swiperefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            pageIndex = 1;
            swiperefresh.setEnableLoadMore(true);
            presenter.requestGetCarListByCarType(this, type, carTypeId, carStateId, carOrderId, "", pageIndex, pageSize);
        }
    }
}
