/*
 * Lists one month's records page by page, with pull-to-refresh, load-more and a month picker. Year
 * and Month choose the month, pageIndex is the next page to ask for, and pageCount is the page
 * size. Every request passes these four to WorkOutRecordPresenter.requestGetUserLeavePageList.
 * Results come back through onSuccess, which either replaces or extends datas and then refreshes
 * the adapter. Refresh, retry from the no-data layout and a confirmed month change all reset
 * pageIndex to 1, while load-more reuses whatever value onSuccess left. Tapping a row opens
 * WorkOutDetActivity in view-only mode for that record's ID.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellezo.jlcloud.constracts.WorkOutRecordConstract;
import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;
import com.pellezo.jlcloud.presenters.WorkOutRecordPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

public class WorkOutRecordActivity extends AppCompatActivity implements WorkOutRecordConstract.View, OnRefreshLoadMoreListener {


    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    WorkOutRecordPresenter presenter;

    /**
     * Next page to request, starting at 1. onSuccess advances it only after a full page, so after
     * a short page it still points at the page just loaded.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request; each result is compared against it to decide whether more
     * pages may exist.
     */
    private int pageCount = 20;
    private MyLoadingDialog mLoadingDialog;
    private CommonAdapter<WorkOutRecordEntity> adapter;
    /**
     * Rows shown by the adapter. onSuccess changes this list in place and then calls
     * notifyDataSetChanged, so the field must keep the same list object for the activity's whole
     * life.
     */
    private List<WorkOutRecordEntity> datas = new LinkedList<>();
    /**
     * Held as strings; after a confirmed pick they are replaced by the two parts of the time
     * view's tag.
     */
    private String Year = "";
    private String Month = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_work_out_record);
        ButterKnife.bind(this);

        presenter = new WorkOutRecordPresenter(this);
        titleBarValue.setText("离职记录");


        Year = SimpleDateFormatUtils.getYear();
        Month = SimpleDateFormatUtils.getMonth();

        // The label joins Year and Month with the year and month characters.
        timeValue.setText(Year + "年" + Month + "月");


        swiperefresh.setOnRefreshLoadMoreListener(this);

        listview.setTransitionEffect(new SlideInEffect());

        adapter = new CommonAdapter<WorkOutRecordEntity>(this, datas, R.layout.item_work_out_record) {

            @Override
            public void convert(ViewHolder holder, WorkOutRecordEntity item, int position) {

                // Each value is concatenated with an empty string so that setText always receives
                // a String, whatever type the getter returns.
                holder.setText(R.id.name_value, item.getCreateUserName() + "");
                holder.setText(R.id.time_value, SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getCreateTime()) + "");

                holder.setText(R.id.person_value, item.getLeaveUserName() + "");
                holder.setText(R.id.in_person_value, SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getEntryDate()) + "");
                holder.setText(R.id.apply_date_value, SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getLeaveAppletDate()) + "");
                holder.setText(R.id.plan_date_value, SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getLeavePlanDate()) + "");

                holder.setText(R.id.out_case_value, item.getLeaveTypeName() + "");

                holder.setText(R.id.remark_value, item.getLeaveRemark() + "");
                TextView tv = holder.getView(R.id.handle_value);
                // Status 2 shows the pending label and style, 3 shows the passed ones, and every
                // other value, including 0 and 1, falls through to the not-passed label.
                int status = item.getRecordState();
                if (status == 2) {
                    tv.setText("待审批");
                    tv.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_approvaling);
                } else if (status == 3) {
                    tv.setText("审批通过");
                    tv.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_pass);
                } else {
                    tv.setText("审批不通过");
                    tv.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_no_pass);
                }

                // The listener is set again on every convert call, so a reused row view always
                // opens the item it is currently showing.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WorkOutRecordActivity.this, WorkOutDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        // Index 1 makes the detail screen hide its approval button and keep its
                        // detail title.
                        intent.putExtra("Index", 1);
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // Initial load of page 1 for the starting month.
        presenter.requestGetUserLeavePageList(this, Year, Month, pageIndex, pageCount);
    }

    @Override
    public void showLoading(String loadship) {
        try {
            // The message is used only when the dialog is created; hideLoading nulls the field, so
            // the next show builds a new dialog.
            if (null == mLoadingDialog) {
                mLoadingDialog = new MyLoadingDialog(this,loadship);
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
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }

    }

    @Override
    public void onTimeSuccess(boolean confirmed) {

        // onClick rotated the arrow with false when the picker opened; here it is rotated back
        // with true, whether or not the pick was confirmed.
        presenter.rotateArrow(timeArrow, true);
        if (confirmed) {
            try {
                // The tag is read as year and month joined by a dash, so a tag shaped yyyy-MM
                // gives Year yyyy and Month MM.
                String time = (String) timeValue.getTag();
                if (!TextUtils.isEmpty(time)) {
                    String mdatas[] = time.split("-");
                    Year = mdatas[0];
                    Month = mdatas[1];
                    // A new month starts again at page 1, so onSuccess clears the old rows before
                    // adding the new ones.
                    pageIndex = 1;
                    if (null != presenter) {
                        presenter.requestGetUserLeavePageList(this, Year, Month, pageIndex, pageCount);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onSuccess(List<WorkOutRecordEntity> list) {
        try {

            // Both indicators are stopped first, whichever of refresh or load-more started this
            // request.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();

            if (null != list && list.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);

                // With pageCount 20, a first page of 20 rows enables load-more and moves pageIndex
                // to 2. A first page of 12 rows disables load-more and leaves it at 1.
                if (pageIndex == 1) {
                    if (list.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                    swiperefresh.finishRefresh(); //下拉刷新完毕
                    // The first page replaces the old rows, while a later page, in the else
                    // branch, is only appended.
                    datas.clear();

                } else {

                    // For example, with pageIndex 3, a page of 20 rows moves it to 4 for the next
                    // load-more. A page of 7 rows leaves it at 3 and turns load-more off, because
                    // a short page marks the end.
                    if (list.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex += 1;
                    }
                }


                datas.addAll(list);
            } else {

                if (pageIndex == 1) {
                    //首次请求，没有获取到数据，则显示没有数据状态
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    // An empty later page means the previous page was exactly full and no more
                    // rows exist, so load-more is turned off and the rows already shown stay.
                    swiperefresh.setEnableLoadMore(false);
                }
            }

            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any failure while applying the result sends the next request back to page 1.
            pageIndex = 1;
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }

        if (null != presenter) {
            presenter.onDestory();
        }

    }


    @OnClick({R.id.back_image_value, R.id.time_rel, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.time_rel:
                if (null != presenter) {
                    // Opening the picker rotates the arrow with false; onTimeSuccess rotates it
                    // back when the picker reports.
                    presenter.rotateArrow(timeArrow, false);
                    presenter.selectTime(this, timeValue);
                }
                break;
            case R.id.no_data_layout:
                // Retry from the empty state reloads page 1 of the current month.
                pageIndex = 1;
                if (null != presenter) {
                    presenter.requestGetUserLeavePageList(this, Year, Month, pageIndex, pageCount);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (null != presenter) {
            // Uses pageIndex as onSuccess left it; for example, after full pages 1 and 2 it is 3.
            presenter.requestGetUserLeavePageList(this, Year, Month, pageIndex, pageCount);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Pull-to-refresh restarts at page 1, so onSuccess clears datas. If that first page is
        // full, load-more is also switched back on.
        pageIndex = 1;
        if (null != presenter) {
            presenter.requestGetUserLeavePageList(this, Year, Month, pageIndex, pageCount);
        }
    }
}
