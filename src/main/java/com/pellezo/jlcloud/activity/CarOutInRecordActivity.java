/*
 * Shows a paged, pull-to-refresh list of vehicle entry and exit records, filtered by a date, a
 * vehicle type and a gate type, and loads each page through CarOutInRecordPresenter. The filter
 * state lives in view tags: timeValue's tag holds the date string sent as the start time,
 * nameValue's and typeValue's tags hold the selected Integer ids, and remoteRel and typeRel cache
 * the option lists once fetched. Every record request passes pageIndex, pageCount and those three
 * tags. The presenter reports back through the View callbacks, and onSuccess decides whether to
 * replace or append rows and whether more pages exist. pageIndex returns to 1 on refresh and on
 * any filter change.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.pellezo.jlcloud.constracts.CarOutInRecordConstract;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;
import com.pellezo.jlcloud.presenters.CarOutInRecordPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CarOutInRecordActivity extends AppCompatActivity implements CarOutInRecordConstract.View, OnRefreshLoadMoreListener {
    protected ImmersionBar immersionBar;
    private MyLoadingDialog mLoadingDialog;
    /**
     * Backing list shared with the adapter; onSuccess clears or appends to it and then notifies
     * the adapter.
     */
    private List<CarInOutTypeRecordEntity> datas = new LinkedList<>();
    private CommonAdapter<CarInOutTypeRecordEntity> adapter;
    /**
     * One-based number of the next page to request; onSuccess advances it only after a full page
     * arrives, so onLoadMore asks for the following one.
     */
    private int pageIndex = 1;
    private String TAG = getClass().getSimpleName();

    /**
     * Tags that were never set cast to null, so filters the user has not picked are sent as null
     * ids.
     */
    @OnClick({R.id.back_image_value, R.id.time_rel, R.id.type_rel, R.id.remote_rel, R.id.right_title_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_layout:
                // Tapping the empty-state area retries from the first page with the current
                // filters.
                pageIndex = 1;
                if (null != presenter) {
                    presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, (String) timeValue.getTag(), (Integer) nameValue.getTag(), (Integer) typeValue.getTag());
                }
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.time_rel:
                if (null != presenter) {
                    presenter.rotateArrow(timeArrow, false);
                    presenter.selectTime(CarOutInRecordActivity.this, timeValue);
                }
                break;
            case R.id.type_rel:
                // Gate-type options are cached on typeRel by onTypeOISuccess; without a cached
                // non-empty list they are fetched, and that callback opens the sheet.
                List<CarInOutTypeEntity> carOITypes= (List<CarInOutTypeEntity>) typeRel.getTag();
                if (null != carOITypes && carOITypes.size() > 0) {
                    presenter.rotateArrow(typeArrow,false);
                    showCarType(carOITypes, 2);
                } else {
                    if (null != presenter) {
                        presenter.requestCarOIType(CarOutInRecordActivity.this);
                    }
                }
                break;
            case R.id.remote_rel:
                // Same cache-or-fetch flow for vehicle types, cached on remoteRel by onTypeSuccess
                // and shown with sheet type 1.
                List<CarInOutTypeEntity> carTypes = (List<CarInOutTypeEntity>) remoteRel.getTag();
                if (null != carTypes && carTypes.size() > 0) {
                    presenter.rotateArrow(nameArrow,false);
                    showCarType(carTypes, 1);
                } else {
                    if (null != presenter) {
                        presenter.requestCarInOutType(CarOutInRecordActivity.this);
                    }
                }
                break;
            case R.id.right_title_value:
                startActivity(new Intent(CarOutInRecordActivity.this, SearchCarOutInRecordActivity.class));
                break;

        }
    }

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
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
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    @BindView(R.id.type_value)
    TextView typeValue;
    @BindView(R.id.type_arrow)
    ImageView typeArrow;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.name_arrow)
    ImageView nameArrow;
    @BindView(R.id.type_rel)
    RelativeLayout typeRel;
    @BindView(R.id.remote_rel)
    RelativeLayout remoteRel;

    /**
     * Created in onCreate; the null checks before use cover calls that arrive before that.
     */
    private CarOutInRecordPresenter presenter;
    /**
     * Page size; a page shorter than this marks the end of the data.
     */
    private int pageCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_car_out_in_record);
        // Must follow setContentView, because binding looks the ids up in the content view; every
        // @BindView field is null until then.
        ButterKnife.bind(this);
        titleBarValue.setText("进出口车辆记录");
        presenter = new CarOutInRecordPresenter(this);
        // The label shows year and month, while the tag keeps the full year-month-day string that
        // the requests send as startTime.
        timeValue.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", new Date()));
        timeValue.setTag(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()));
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        // Fills each row from one record, loading its image and setting the text fields by id.
        adapter = new CommonAdapter<CarInOutTypeRecordEntity>(CarOutInRecordActivity.this, datas, R.layout.item_car_out_in_record_item) {
            @Override
            public void convert(ViewHolder viewHolder, CarInOutTypeRecordEntity item, int position) {
                GlideUtils.loadImage_(item.getImageUrl(),(ImageView)viewHolder.getView(R.id.image_value));
                viewHolder.setText(R.id.car_no_value, item.getCarNo());
                viewHolder.setText(R.id.name_value, item.getDriverName());
                viewHolder.setText(R.id.phone_value, item.getDriverPhone());
                viewHolder.setText(R.id.time_value, item.getRecordTime());
                viewHolder.setText(R.id.remote_value, item.getInOutTypeName());
                viewHolder.setText(R.id.operator_status_value, item.getResultStateName());
                viewHolder.setText(R.id.sdk_value, item.getOpenTypeName());
                viewHolder.setText(R.id.address_value, item.getEquipmentName());
            }
        };
        listview.setAdapter(adapter);
        // No tag has been set on nameValue or typeValue yet in this flow, so the first load goes
        // out with both type ids null.
        String startTime = (String) timeValue.getTag();
        Integer carType = (Integer) nameValue.getTag();
        Integer carOIType = (Integer) typeValue.getTag();
        presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, startTime, carType, carOIType);
    }

    @Override
    public void showLoading(String value) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this,value);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String value) {
        ToastUtil.showLongToast(value);
    }

    @Override
    public void hideLoading() {
        try {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog=null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    @Override
    public void onTimeSuccess() {//选择时间成功的回调
        pageIndex = 1;
        if (null != presenter) {
            presenter.rotateArrow(timeArrow, true);
            presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, (String) timeValue.getTag(), (Integer) nameValue.getTag(), (Integer) typeValue.getTag());
        }
    }

    @Override
    public void onTypeSuccess(List<CarInOutTypeEntity> data) {
        //车辆类型的回调
        if (null != data && data.size() > 0) {
            presenter.rotateArrow(nameArrow,false);
            remoteRel.setTag(data);
            showCarType(data, 1);
        }
    }

    @Override
    public void onTypeOISuccess(List<CarInOutTypeEntity> data) {
        //卡口类型的回调
        if (null != data && data.size() > 0) {
            presenter.rotateArrow(typeArrow,false);
            typeRel.setTag(data);
            showCarType(data, 2);
        }
    }

    @Override
    public void onSuccess(List<CarInOutTypeRecordEntity> data) {
        //加载进出口车辆数据回调
        try {
            if (null != data && data.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (data.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    if (data.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(data);
            } else {
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                }
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // After a failure the next request starts over from the first page.
            pageIndex = 1;
            Log.e(TAG, ex.getMessage() + "");
            ex.printStackTrace();
        } finally {
            // Runs on every path, so both the refresh and load-more indicators stop whichever one
            // triggered the request.
            if (null != swiperefresh) {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }
        }
    }

    /**
     * type 1 edits the vehicle-type filter held in nameValue; any other value edits the gate-type
     * filter in typeValue. Closing the sheet turns the matching arrow back.
     */
    private void showCarType(List<CarInOutTypeEntity> data,int type) {
        try {
            new ActionSheetDialog(CarOutInRecordActivity.this).builder()
                    .setTitle("进出道闸")
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .addCarInOutTypeEntity(data)
                    .setCancleText("#FD4A2E")
                    .setOnDismissListener(new ActionSheetDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if(null!=presenter){
                                if(type==1){
                                    presenter.rotateArrow(nameArrow,true);
                                }else{
                                    presenter.rotateArrow(typeArrow,true);
                                }
                            }
                        }
                    })
                    .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                        @Override
                        public void onClick(int which, Object t, View v) {
                            CarInOutTypeEntity carInOutTypeEntity= (CarInOutTypeEntity) t;
                            if(type==1){
                                //车辆类型的回调
                                nameValue.setText(carInOutTypeEntity.getName());
                                // The id is stored as an Integer because every request casts this
                                // tag to Integer.
                                nameValue.setTag(Integer.valueOf(carInOutTypeEntity.getId()));
                            }else{
                                //卡口类型的回调
                                typeValue.setText(carInOutTypeEntity.getName());
                                typeValue.setTag(Integer.valueOf(carInOutTypeEntity.getId()));
                            }
                            // A new selection invalidates the loaded pages, so loading restarts at
                            // page 1 with both type filters and the date.
                            pageIndex = 1;
                            presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, (String) timeValue.getTag(), (Integer) nameValue.getTag(), (Integer) typeValue.getTag());
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (null != presenter) {
            presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, (String) timeValue.getTag(), (Integer) nameValue.getTag(), (Integer) typeValue.getTag());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads from the first page, and onSuccess then replaces the list
        // instead of appending.
        pageIndex = 1;
        if (null != presenter) {
            presenter.requestCarInOutRecordPageList(CarOutInRecordActivity.this, pageIndex, pageCount, (String) timeValue.getTag(), (Integer) nameValue.getTag(), (Integer) typeValue.getTag());
        }
    }
}
