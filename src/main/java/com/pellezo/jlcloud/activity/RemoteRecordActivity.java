/*
 * Shows a paged list of gate-opening records for a chosen month and lets the user refresh it, load
 * more pages, change the month or open a search screen. It acts as the view side of a presenter
 * contract and as the list's refresh and load-more listener. onCreate builds the list, stores the
 * query date in the time label's tag and asks the presenter for page 1. onSuccess and onFailure
 * then decide what the list, the empty-state layout and the load-more switch show. The shared
 * pageIndex is reset to 1 by a refresh, a new month or a retry tap, and it advances only after a
 * full page arrives. The shared datas list backs the adapter and is cleared whenever page 1 is
 * reloaded.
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
import com.pellezo.jlcloud.constracts.RemoteRecordConstract;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
import com.pellezo.jlcloud.presenters.RemoteRecordPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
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

public class RemoteRecordActivity extends AppCompatActivity implements RemoteRecordConstract.View, OnRefreshLoadMoreListener {
    protected ImmersionBar immersionBar;//沉浸式状态栏
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    ImageView rightTitleValue;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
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

    /**
     * Every row the adapter draws comes from datas, so onSuccess changes this same list in place
     * and then notifies the adapter.
     */
    private CommonAdapter<GateOperateEntity> adapter;
    private List<GateOperateEntity> datas = new LinkedList<>();
    private RemoteRecordPresenter presenter;

    /**
     * The 1-based number of the next page to ask for. After a full first page of 10 it becomes 2,
     * so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Page size; a reply with fewer rows than this is treated as the last page.
     */
    private int pageCount = 10;
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);

        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();

        setContentView(R.layout.activity_remote_record);
        ButterKnife.bind(this);

        titleBarValue.setText("开闸记录");

        presenter = new RemoteRecordPresenter(this);

        // The text shows only year and month, while the tag holds a full yyyy-MM-dd date; every
        // request reads the tag, not the text.
        timeValue.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月",new Date()));
        timeValue.setTag(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",new Date()));

        swiperefresh.setOnRefreshLoadMoreListener(this);

        //设置列表滑入动画效果
        listview.setTransitionEffect(new SlideInEffect());

        adapter = new CommonAdapter<GateOperateEntity>(this,datas,R.layout.item_remote_record){
            @Override
            public void convert(ViewHolder holder, GateOperateEntity entity, int position) {
                holder.setText(R.id.car_no_value, entity.getCarNo());
                holder.setText(R.id.name_value, entity.getDriverName());
                holder.setText(R.id.phone_value, entity.getDriverPhone());
                holder.setText(R.id.time_value, entity.getCreateTime());
                holder.setText(R.id.status_value, entity.getOperateStateName());
                holder.setText(R.id.operator_value, entity.getCreateUserName());
                // The address cell joins the equipment name with the in/out type in parentheses.
                holder.setText(R.id.address_value, entity.getEquipmentName()+"("+entity.getInOutTypeName()+")");
                holder.setText(R.id.remark_value, entity.getRemark());
            }
        };
        listview.setAdapter(adapter);

        presenter.requestGetBaseGateOperatePageList(this,pageIndex,pageCount,(String)timeValue.getTag(),"");
    }

    /**
     * One dialog is reused while it exists; because hideLoading sets it back to null, the next
     * showLoading builds a fresh one.
     */
    private MyLoadingDialog mLoadingDialog = null;
    @Override
    public void showLoading(String title) {
        try{
            // The title is applied only when the dialog is created, so a call made while a dialog
            // already exists keeps the old title.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, title);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showLongToast(toast);
    }

    @Override
    public void hideLoading() {
        try{
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even if dismiss throws, so a broken dialog is never reused.
            mLoadingDialog=null;
        }
    }

    @Override
    public void onTimeSuccess() {
        // Called once a new time has been chosen: the arrow turns back and the list reloads from
        // page 1.
        try {
            pageIndex = 1;
            if (presenter != null) {
                // 箭头方向旋转
                presenter.rotateArrow(timeArrow,true);
                presenter.requestGetBaseGateOperatePageList(this,pageIndex,pageCount,(String)timeValue.getTag(),"");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(List<GateOperateEntity> tempList) {
        try {
            if (tempList != null && tempList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // Page 1 replaces the list: datas is cleared before the new rows are appended.
                if (pageIndex == 1) {
                    // A page shorter than pageCount is the last one and switches load-more off; a
                    // full page advances pageIndex.
                    if (tempList.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    // Later pages append. If pageCount is 10 and page 2 returns 4 rows, load-more
                    // turns off and pageIndex stays at 2.
                    if (tempList.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex += 1;
                    }
                }
                datas.addAll(tempList);
            } else {
                // An empty first page shows the clickable empty-state layout instead of the list.
                // An empty later page only turns load-more off.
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

        }catch (Exception e){
            // Any error while applying the rows resets paging so the next request starts over from
            // page 1.
            pageIndex = 1;
            Log.e(TAG, ""+e.getMessage());
            e.printStackTrace();
        }finally {
            // Both spinners are stopped on every path, including the empty and error branches that
            // do not stop them themselves.
            if (swiperefresh != null) {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onFailure() {
        // A failed load-more keeps the rows already shown and leaves pageIndex unchanged, so the
        // next load-more asks for the same page again; only a failed first page empties the list
        // and shows the empty state.
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
        if (pageIndex == 1) {
            datas.clear();
            adapter.notifyDataSetChanged();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 销毁调用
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

    @OnClick({R.id.back_image_value, R.id.time_rel, R.id.no_data_layout,R.id.right_title_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                this.finish();
                break;
            // Turns the arrow one way and opens the time picker on timeValue; onTimeSuccess turns
            // it back.
            case R.id.time_rel:
                if (presenter != null) {
                    // 箭头方向旋转
                    presenter.rotateArrow(timeArrow,false);
                    presenter.selectTime(this,timeValue);
                }
                break;
            // Tapping the empty-state layout retries from page 1 with the current date tag.
            case R.id.no_data_layout:
                if (presenter != null) {
                    pageIndex = 1;
                    presenter.requestGetBaseGateOperatePageList(this, pageIndex, pageCount, (String) timeValue.getTag(), "");
                }
                break;
            case R.id.right_title_value:
                startActivity(new Intent(this,SearchRemoteRecordActivity.class));
                break;
            default:break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex already points at the next page, because onSuccess advanced it after the last
        // full page.
        if (presenter != null) {
            presenter.requestGetBaseGateOperatePageList(this, pageIndex, pageCount, (String) timeValue.getTag(), "");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            // Resetting to 1 makes onSuccess clear the old rows before adding the new ones.
            pageIndex = 1;
            presenter.requestGetBaseGateOperatePageList(this, pageIndex, pageCount, (String) timeValue.getTag(), "");
        }
    }
}
