/*
 * Lists the accident reports for a chosen month and status, page by page, with pull-to-refresh and
 * load-more. The month is kept as the time view's tag in yyyy-MM form, and the status id is kept
 * as the status view's tag, which is null when no status is chosen. Every request reads both tags
 * plus pageIndex and goes through the presenter, which answers through onSuccess,
 * onDictDataSuccess, onTimeSuccess and the loading and toast methods. Status choices are fetched
 * once, cached on statusRel's tag and offered in an action sheet. Tapping a row opens
 * AccidentReportDetActivity with that row's event id.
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
import com.pellezo.jlcloud.constracts.AccidentReportRecordConstract;
import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.presenters.AccidentReportRecordPresenter;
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

/**
 * 事故上报记录
 */
public class AccidentReportRecordActivity extends AppCompatActivity implements AccidentReportRecordConstract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    // 时间
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.status_value)
    TextView statusValue;
    // 列表
    @BindView(R.id.listview)
    JazzyListView listview;
    // 列表数据
    private CommonAdapter<AccidentReportRecordBean> adapter;
    // 上啦加载下拉刷新控件
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    // 请求数据时候的页码
    private int pageIndex = 1;
    // 无数据加载布局
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    @BindView(R.id.status_arrow)
    ImageView statusArrow;
    /**
     * Besides being a layout, its tag caches the status dictionary list once it has loaded, so
     * later taps on the status view can skip the request.
     */
    @BindView(R.id.status_rel)
    RelativeLayout statusRel;
    // 列表数据
    private List<AccidentReportRecordBean> datas = new LinkedList<>();
    // 状态栏
    protected ImmersionBar immersionBar;
    private String TAG = getClass().getSimpleName();
    /**
     * Created lazily by showLoading and nulled by hideLoading, so each loading phase builds a new
     * dialog with its own message.
     */
    private MyLoadingDialog mLoadingDialog;
    private AccidentReportRecordPresenter presenter;
    // 选择窗口
    private ActionSheetDialog sheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        // 状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_accident_report_record);
        ButterKnife.bind(this);
        // Presenter
        presenter = new AccidentReportRecordPresenter(this);
        // 时间：显示 yyyy年MM月，Tag 为 yyyy-MM
        timeValue.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", new Date()));
        // Requests send the tag, not the displayed text; both come from the same current date, so
        // the screen opens on the present month.
        timeValue.setTag(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date()));
        // A null tag means no status filter; the (Integer) casts in each request pass it on as
        // null.
        statusValue.setTag(null);
        // 标题栏数据
        titleBarValue.setText(R.string.report_record_str);
        // 下拉刷新
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        // 初始化数据
        adapter = new CommonAdapter<AccidentReportRecordBean>(this, datas, R.layout.item_accident_report_record) {
            @Override
            public void convert(ViewHolder holder, AccidentReportRecordBean item, int position) {
                // 向给的控件填充数据
                holder.setText(R.id.name_value, "" + item.getSiteUploadUserName());
                holder.setText(R.id.time_value, "" + item.getSiteUploadTime());
                holder.setText(R.id.remark_value, "" + item.getEventContent());
                holder.setText(R.id.location_value, "" + item.getEventAddress());
                // 保险
                ImageView bxImageView = holder.getView(R.id.bx);
                // 报警
                ImageView bjImageView = holder.getView(R.id.bj);
                int policeState = item.getPoliceState();
                // A state of 0 picks the gray icon, and any other value picks the red one;
                // policeState below follows the same rule.
                if (item.getInsuranceState() == 0) {// 没有保险
                    bxImageView.setImageResource(R.drawable.bx_gray);
                } else {
                    bxImageView.setImageResource(R.drawable.bx_red);
                }
                if (policeState == 0) {// 未报警
                    bjImageView.setImageResource(R.drawable.bj_gray);
                } else {
                    bjImageView.setImageResource(R.drawable.bj_red);
                }
                holder.setText(R.id.handle_value, "" + item.getEventStateName());
                // 设置点击事件
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 获取跳转详情界面
                        Intent intent = new Intent(AccidentReportRecordActivity.this, AccidentReportDetActivity.class);
                        intent.putExtra("EventId", item.getEventId());
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // First load asks for page 1 with the current month tag and a null status; toString is
        // safe because the time tag was just set.
        presenter.requestRecordList(this, timeValue.getTag().toString(), (Integer) statusValue.getTag(), pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁Dialog
        cancleStatusDialog();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    @OnClick({R.id.back_image_value, R.id.time_value, R.id.status_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                this.finish();
                break;
            case R.id.time_value:
                if (presenter != null) {
                    // Turns the time arrow and lets the presenter pick a month into timeValue;
                    // later requests read the new month from its tag.
                    presenter.rotateArrow(timeArrow, false);
                    presenter.selectTime(this, timeValue);
                }
                break;
            case R.id.status_value:
                // 已有状态数据则直接显示，否则请求数据
                List<EventDicDataListBean> list = (List<EventDicDataListBean>) statusRel.getTag();
                if (list != null && list.size() > 0) {
                    // Dialog
                    showNameDialog(list);
                } else {
                    if (presenter != null) {
                        presenter.requestEventDicDataList(this, 1);
                    }
                }
                break;
            case R.id.no_data_layout:
                // Tapping the empty-state layout retries from page 1, as a pull-to-refresh would.
                onRefresh(swiperefresh);
                break;
            default:
                break;
        }
    }

    /**
     * 加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here: pageIndex already points at the next page, because onSuccess increments
        // it after each non-empty page. For example, a refresh loads page 1 and sets it to 2, this
        // call asks for page 2, and success makes it 3.
        presenter.requestRecordList(this, (String) timeValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at 1 makes onSuccess replace the rows instead of appending to them.
        pageIndex = 1;
        if (presenter != null) {
            presenter.requestRecordList(this, (String) timeValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
        }
    }

    @Override
    public void onSuccess(List<AccidentReportRecordBean> orderListBeans) {
        try {
            // Both indicators are stopped first, whatever the result, so neither spinner keeps
            // running.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if (orderListBeans != null && orderListBeans.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);

                // Page 1 replaces the list: old rows are cleared before the new ones are added
                // below, and load-more is turned back on because an empty later page may have
                // turned it off.
                if (pageIndex == 1) {
                    if (orderListBeans.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        pageIndex++;
                        swiperefresh.setEnableLoadMore(true);
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    if (orderListBeans.size() <= 0) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {// 非第一页
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                // Runs after the clear on page 1, so the first page is not lost; on later pages it
                // appends.
                datas.addAll(orderListBeans);
            } else {
                // For an empty or null answer on page 1, the list is cleared and the empty-state
                // layout takes the place of the refresh layout. On later pages only load-more is
                // disabled, and the rows already shown stay.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                }
            }
            // 更新数据
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A failure while applying the result sends the next request back to page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 取消Dialog
     */
    private void cancleStatusDialog() {
        // Dismisses the sheet if it is showing and drops it, so showNameDialog always builds a
        // fresh one and onDestroy leaves none open.
        try {
            if (sheetDialog != null && sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
            sheetDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String msg) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                // Dialog窗口以外不予以关闭
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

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

        // Also stops the refresh and load-more spinners, so a request whose end is signalled only
        // here does not leave them running.
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onDictDataSuccess(List<EventDicDataListBean> list) {
        try {
            // The list is cached even when it is null; a null or empty cache makes the next status
            // tap request it again.
            statusRel.setTag(list);
            if (list != null) {
                showNameDialog(list);
            } else {
                ToastUtil.showLongToast("无数据");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeSuccess() {
        try {
            // Restarting paging at 1 makes the new month's results replace the list instead of
            // being appended.
            pageIndex = 1;
            if (presenter != null) {
                presenter.requestRecordList(this, (String) timeValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示状态选择Dialog
     *
     * @param list
     */
    private void showNameDialog(List<EventDicDataListBean> list) {
        try {
            // Closes any earlier sheet so that only one is open at a time.
            cancleStatusDialog();
            sheetDialog = new ActionSheetDialog(this).builder().setTitle("状态选择")
                    .addStatusListDatas(list)
                    .setCanceledOnTouchOutside(true).setCancelable(true)
                    .setCancleText("#" + "FD4A2E")
                    .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                        @Override
                        public void onClick(int content, Object data, View view) {
                            // The tapped item's name becomes the label and its id, boxed as an
                            // Integer, becomes the status tag; a reload from page 1 then shows
                            // only that status.
                            EventDicDataListBean bean = (EventDicDataListBean) data;
                            statusValue.setText(bean.getName());
                            statusValue.setTag(Integer.valueOf(bean.getId()));
                            pageIndex = 1;
                            if (presenter != null) {
                                presenter.requestRecordList(AccidentReportRecordActivity.this, (String) timeValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
                            }
                        }
                    }).setOnDismissListener(new ActionSheetDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The arrow is turned back whenever the sheet is dismissed, pairing
                            // with the turn made when it opens.
                            if (presenter != null) {
                                presenter.rotateArrow(statusArrow, true);
                            }
                        }
                    });
            sheetDialog.show();
            if (presenter != null) {
                // false on opening and true on dismissal make each open paired with one reverse
                // turn.
                presenter.rotateArrow(statusArrow, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
