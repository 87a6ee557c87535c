/*
 * Shows a paged, pull-to-refresh list of vehicle run records for the period picked by the "Type"
 * intent extra, with filters for car type, state and order. The activity is the view for
 * CarRunListPresenter. onCreate binds the views, builds the row adapter and asks for page 1. The
 * presenter answers through onCarListSuccess, which fills the datas list shared with the adapter
 * and advances pageIndex. Filter popups open through showPopWindow and report back through
 * onSelectTag, which stores the chosen id and reloads from page 1. Fetched state and order option
 * lists are kept as tags on their header layouts, so later clicks can open the popup without a new
 * request.
 */
package com.pellezo.jlcloud.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.pellezo.jlcloud.constracts.CarRunListConstract;
import com.pellezo.jlcloud.entitys.CarRunListEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;
import com.pellezo.jlcloud.presenters.CarRunListPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.LinkedList;
import java.util.List;

public class CarRunListActivity extends AppCompatActivity implements CarRunListConstract.View, OnRefreshLoadMoreListener{
    /**
     * Used only by the error log in onCarListSuccess.
     */
    private String TAG=getClass().getSimpleName();
    /**
     * Created lazily in showLoading and set back to null in hideLoading, so each show after a hide
     * builds a new dialog with the new message.
     */
    private MyLoadingDialog mLoadingDialog;
    private CarRunListPresenter presenter;
    /**
     * Period code read from the intent, or -1 when the extra is missing. It is passed unchanged to
     * every list request and to the profile screen.
     */
    private int type = -1;
    /**
     * The same list instance is handed to the adapter, so rows change only by mutating it and then
     * calling notifyDataSetChanged. The parameters named datas in onGetCarState and
     * onGetDayCarListOrder shadow this field and never touch the rows.
     */
    private List<CarRunListEntity.RecodeListBean> datas = new LinkedList<>();
    private CommonAdapter<CarRunListEntity.RecodeListBean> adapter;
    /**
     * The three filter ids start empty, are set only in onSelectTag, and go into every list
     * request.
     */
    private String carTypeId="";
    private String carStateId="";
    private String carOrderId="";
    /**
     * Next page to request. onRefresh resets it to 1, each non-empty response adds 1, and the
     * catch in onCarListSuccess resets it to 1. For example, after a first page of 10 rows it is
     * 2, so onLoadMore asks for page 2.
     */
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Text form of the typeId from the last car type selection. onSelectTag clears it on state or
     * order selections.
     */
    private String carTypeStr="";
    protected ImmersionBar immersionBar;
    @BindView(R.id.select_car_type_ll)
    LinearLayout selectCarTypeLl;
    @BindView(R.id.select_car_type_img)
    ImageView selectCarTypeImg;
    @BindView(R.id.select_car_type_tv)
    TextView selectCarTypeTv;
    @BindView(R.id.select_car_status_ll)
    LinearLayout selectCarStatusLl;
    @BindView(R.id.select_car_status_img)
    ImageView selectCarStatusImg;
    @BindView(R.id.select_car_status_tv)
    TextView selectCarStatusTv;
    @BindView(R.id.select_car_insurance_ll)
    LinearLayout selectCarInsuranceLl;
    @BindView(R.id.select_car_insurance_img)
    ImageView selectCarInsuranceImg;
    @BindView(R.id.select_car_insurance_tv)
    TextView selectCarInsuranceTv;
    @BindView(R.id.sum_mileage_tv)
    TextView sumMileageTv;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_car_run_list);
        // Must follow setContentView so the @BindView fields find their views. Every bound field
        // used later depends on this order.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so its results come back through the View
        // callbacks below.
        presenter=new CarRunListPresenter(this);
        // Only 1, 2 and 3 set a title. Any other value, including the default -1, leaves the title
        // the layout provides.
        type=getIntent().getIntExtra("Type",-1);
        if (type==1){
            toolbarTitle.setText("今日运行");
        } else if (type==2){
            toolbarTitle.setText("本周运行");
        } else if (type==3){
            toolbarTitle.setText("本月运行");
        }
        // One listener handles both pull-to-refresh and load-more on the same layout.
        swiperefresh.setOnRefreshLoadMoreListener(this);
        // convert runs for each row bound to a possibly recycled view. Every styling branch below
        // therefore sets the image, both text colours and all four icons, so a reused row never
        // keeps another car's styling.
        adapter=new CommonAdapter<CarRunListEntity.RecodeListBean>(this, datas, R.layout.car_run_item) {
            @Override
            public void convert(ViewHolder holder, final CarRunListEntity.RecodeListBean item, int position) {
                // The listener is replaced on every bind and captures this row's item. A tap opens
                // the profile for the item now shown, with the screen's type.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.startActivity(CarRunListActivity.this, CarRunProfileActivity.getIntent(item.getId(),type));
                    }
                });
                holder.setText(R.id.car_plate_number_tv,item.getCarNo());
                holder.setText(R.id.car_rename_tv,item.getCarAlias());
                holder.setText(R.id.car_type_tv, item.getCarType());
                // With a driver name the line is the name, a space and the phone. Without a name
                // it is blank, whatever the phone holds.
                holder.setText(R.id.car_driver_tv,TextUtils.isEmpty(item.getDriverUserName())?"":item.getDriverUserName()+" "+item.getDriverUserPhone1());
                holder.setText(R.id.car_driver_sec_tv,TextUtils.isEmpty(item.getDriverUserName2())?"":item.getDriverUserName2()+" "+item.getDriverUserPhone2());
                // Values are formatted to two decimals with the default locale, so a mileage of
                // 12.5 shows as "12.50KM".
                holder.setText(R.id.car_work_mileage_tv,String.format("%.2f",item.getMileage())+"KM");
                holder.setText(R.id.car_work_time_tv,String.format("%.2f",item.getDayWorkTime())+"h");
                holder.setText(R.id.car_oil_use_tv,String.format("%.2f",item.getFuelLoss())+"L/KM");
                holder.setText(R.id.car_scheduling_count_tv,item.getScheduleCount()+"次");
                // The second driver row is hidden when its name is empty. Its text, set blank
                // above, is then never seen.
                holder.getView(R.id.car_driver_sec_ll).setVisibility(TextUtils.isEmpty(item.getDriverUserName2())?View.GONE:View.VISIBLE);
                // Known codes load the car image from the row's own URL and use one colour for the
                // alias, the type and all icons. Any other non-empty code uses the bundled unknown
                // icons and a fixed colour. An empty code uses the same unknown icons and colour.
                if (!TextUtils.isEmpty(item.getCarType2Code())){
                    // colour scheme and icons by car category code
                    switch (item.getCarType2Code()){
                        // Each known code repeats the same six steps and differs only in the
                        // colour and the icon set.
                        case "5912":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_red);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_red);
                            break;
                        case "5913":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_yellow);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_yellow);
                            break;
                        case "5917":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_green);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_green);
                            break;
                        case "5918":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_blue);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_blue);
                            break;
                        case "5944":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_cyan);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_cyan);
                            break;
                        case "6060":
                            ImageUtils.loadImage(item.getCarPng(),((ImageView)holder.getView(R.id.car_type_cv)));
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_pure);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_pure);
                            break;
                        default:
                            ((ImageView)holder.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                            holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                            holder.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                            ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                            ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                            ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_unknown);
                            ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_unknown);
                            break;
                    }
                } else {
                    ((ImageView)holder.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    holder.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                    holder.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                    ((ImageView)holder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)holder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)holder.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_unknown);
                    ((ImageView)holder.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_unknown);
                }
            }
        };
        // The adapter is attached before the first request, so the first response's
        // notifyDataSetChanged shows its rows.
        listview.setAdapter(adapter);
        // Initial load of page 1 with every filter empty. All three list requests in this class
        // pass an empty string as the sixth argument.
        presenter.requestGetDayCarListByCarType(this, type, carTypeId, carStateId, carOrderId,"", pageIndex, pageSize,carTypeStr);

    }

    @Override
    public void showLoading(String msg) {
        // If a dialog already exists it is reused, so msg only takes effect when the dialog is
        // created. Any exception is printed, not rethrown.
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

    @Override
    public void hideLoading() {
        try {
            // Dismisses only a visible dialog. The finally block drops the reference even when
            // dismiss throws, so the next showLoading builds a fresh one.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onCarListSuccess(CarRunListEntity data) {
        try {

            // The totals line is rebuilt from the response's own totals each time, for later pages
            // as well as page 1.
            sumMileageTv.setText("总里程："+ String.format("%.2f",data.getDayMileage())+"KM"+"  总油耗："+String.format("%.2f",data.getDayOil())+"L"+"  总工作："+String.format("%.2f",data.getDayWorkTime())+"H"+"  总排班："+data.getScheduleCount()+"次");
            List<CarRunListEntity.RecodeListBean> recodeList = data.getRecodeList();
            // Both indicators are stopped first, so whichever of refresh or load-more started this
            // request ends on every path below.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            // Non-empty page: page 1 clears the rows before the append, later pages add to them,
            // and pageIndex moves on. Trace: refresh returns 10 rows, leaving 10 rows and page 2.
            // Load-more returns 4, giving 14 rows and page 3. The next empty result disables
            // load-more and shows a toast.
            if (recodeList != null && recodeList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (recodeList.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                        showToast("数据加载完了");
                    }else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // Clearing before the addAll below makes page 1 replace the old rows instead
                    // of adding to them.
                    datas.clear();
                } else {
                    if (recodeList.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                        showToast("数据加载完了");
                    }else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(recodeList);
            } else {
                if (pageIndex == 1) {
                    datas.clear();
                    // The no-data layout is clickable, and onClick turns a tap into a fresh page 1
                    // request.
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    showToast("数据加载完了");
                }
            }
            // Runs on both branches, so clearing on an empty page 1 also empties the visible list.
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            // Any exception while handling the response resets paging, so the next load-more asks
            // for page 1. The +"" makes a null message log as "null".
            pageIndex=1;
            Log.e(TAG,e.getMessage()+"");
            e.printStackTrace();
        }

    }

    /**
     * popType matches the number passed to showPopWindow: 1 is car type, 2 is state and 3 is
     * order. Every call reloads from page 1, even when popType is outside 1–3 and no filter
     * changes.
     */
    @Override
    public void onSelectTag(int popType, CarStateEntity item, int typeId) {
        if (popType == 1){
            carTypeId=item.getId();
            // Only a car type selection sets carTypeStr. A later state or order selection clears
            // it but keeps carTypeId.
            carTypeStr=String.valueOf(typeId);
        } else if (popType == 2){
            carStateId=item.getId();
            carTypeStr="";
        } else if (popType == 3){
            carOrderId=item.getId();
            carTypeStr="";
        }
        // Goes through onRefresh, which resets pageIndex and re-enables load-more before asking
        // again.
        onRefresh(swiperefresh);
    }

    @Override
    public void onGetCarState(List<CarStateEntity> datas) {
        // Caching the list on the status header's tag lets onClick open popup 2 directly on later
        // taps.
        if (presenter != null){
            selectCarStatusLl.setTag(datas);
            presenter.showPopWindow(this,2,selectCarStatusTv,selectCarStatusImg,selectCarStatusLl);
        }
    }

    @Override
    public void onGetDayCarListOrder(List<CarStateEntity> datas) {
        // Same caching as onGetCarState, on the order header, with popup 3.
        if (presenter != null){
            selectCarInsuranceLl.setTag(datas);
            presenter.showPopWindow(this,3,selectCarInsuranceTv,selectCarInsuranceImg,selectCarInsuranceLl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar helper and the presenter when the screen is destroyed.
        if (immersionBar != null)
            immersionBar.destroy();
        if (presenter != null)
            presenter.onDestory();
    }

    /**
     * A single handler serves the back button, the no-data retry and the three filter headers.
     */
    @OnClick({R.id.select_car_insurance_ll, R.id.select_car_status_ll, R.id.select_car_type_ll,R.id.toolbar_back,R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.no_data_layout:
                onRefresh(swiperefresh);
                break;
            case R.id.select_car_insurance_ll://选择排班方式
                if (presenter != null) {
                    // The tag is null until onGetDayCarListOrder stores a list. When it is null or
                    // empty the list is fetched instead, and the popup opens when that response
                    // arrives.
                    List<CarStateEntity> stringList = (List<CarStateEntity>) selectCarInsuranceLl.getTag();
                    if (stringList != null && stringList.size() != 0) {
                        presenter.showPopWindow(this, 3, selectCarInsuranceTv, selectCarInsuranceImg, selectCarInsuranceLl);
                    } else {
                        presenter.requestGetDayCarListOrder(this, selectCarInsuranceLl);
                    }
                }
                break;
            case R.id.select_car_status_ll://选择车状态类型
                if (presenter != null) {
                    // Same pattern as the order header: use the tag cached by onGetCarState, or
                    // fetch it first.
                    List<CarStateEntity> stringList = (List<CarStateEntity>) selectCarStatusLl.getTag();
                    if (stringList != null && stringList.size() != 0) {
                        presenter.showPopWindow(this, 2, selectCarStatusTv, selectCarStatusImg, selectCarStatusLl);
                    } else {
                        presenter.requestGetCarState(this, selectCarStatusLl);
                    }
                }
                break;
            case R.id.select_car_type_ll://选择车类型
                if (presenter != null) {
                    // The car type popup is opened directly, with no cached list or fetch in this
                    // class.
                    presenter.showPopWindow(this, 1, selectCarTypeTv, selectCarTypeImg, selectCarTypeLl);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the pageIndex that the last non-empty response already advanced, with the same
        // filters as the last refresh.
        if (presenter != null) {
            presenter.requestGetDayCarListByCarType(CarRunListActivity.this, type, carTypeId, carStateId, carOrderId,"", pageIndex, pageSize,carTypeStr);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            // Paging restarts at 1, and load-more is re-enabled because an empty page or an empty
            // later page may have turned it off.
            pageIndex=1;
            swiperefresh.setEnableLoadMore(true);
            presenter.requestGetDayCarListByCarType(CarRunListActivity.this, type, carTypeId, carStateId, carOrderId,"", pageIndex, pageSize,carTypeStr);
        }
    }
}
