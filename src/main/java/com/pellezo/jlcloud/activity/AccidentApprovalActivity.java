/*
 * Shows a paged list of accident approval items that AccidentApprovalPresenter fetches, and the
 * presenter reports back through the AccidentApprovalConstract.View methods onSuccess,
 * showLoading, showToast and hideLoading. The shared state is pageIndex: onCreate,
 * pull-to-refresh, a tap on the empty-state layout and a RESULT_OK return from the detail screen
 * all request page 1, while load-more requests the current pageIndex, which onSuccess advances
 * after each non-empty page. Each reply is appended to datas, the list behind the adapter, and a
 * page-1 reply replaces its contents. Tapping a row opens AccidentApprovalDetActivity for a
 * result, and the right title opens the approval record screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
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
import com.pellezo.jlcloud.constracts.AccidentApprovalConstract;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;
import com.pellezo.jlcloud.presenters.AccidentApprovalPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

/**
 * function: 事故审批列表
 */

public class AccidentApprovalActivity extends AppCompatActivity implements AccidentApprovalConstract.View , OnRefreshLoadMoreListener {
    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh; //下拉刷新
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    private MyLoadingDialog mLoadingDialog;
    private String TAG = getClass().getSimpleName();
    /**
     * The next page to request. It starts at 1 and only onSuccess increments it, after a non-empty
     * reply, so once pages 1 and 2 have arrived a load-more asks for page 3.
     */
    private int pageIndex = 1;  //当前页数
    private AccidentApprovalPresenter presenter;
    //刷新列表
    private CommonAdapter<AccidentApprovalEntity> adapter;
    /**
     * The same list object is handed to the adapter, so rows change by mutating it in place and
     * calling notifyDataSetChanged, never by replacing it.
     */
    private List<AccidentApprovalEntity> datas = new LinkedList<>();
    /**
     * Passed to startActivityForResult for the detail screen and matched in onActivityResult to
     * pick out that screen's return.
     */
    private int REQUEST_CODE = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        //设置沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // The content view must be set before ButterKnife.bind, because the binding looks up every
        // view from the window's decor view and throws when an id is missing.
        setContentView(R.layout.activity_accident_approval);
        ButterKnife.bind(this);
        presenter = new AccidentApprovalPresenter(AccidentApprovalActivity.this);
        rightTitleValue.setText("审批记录");
        rightTitleValue.setVisibility(View.VISIBLE);
        rightTitleValue.setTextColor(getResources().getColor(R.color.color_event_line));
        titleBarValue.setText(R.string.report_record_str);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        // Prefixing each value with "" makes every value a String for setText, including a null
        // value, which shows as the text null.
        adapter = new CommonAdapter<AccidentApprovalEntity>(this, datas, R.layout.item_accident_report_record) {
            @Override
            public void convert(final ViewHolder holder, final AccidentApprovalEntity item, final int position) {
                holder.setText(R.id.name_value, "" + item.getSiteUploadUserName());
                holder.setText(R.id.time_value, "" + item.getSiteUploadTime());
                holder.setText(R.id.remark_value, "" + item.getEventContent());
                holder.setText(R.id.location_value, "" + item.getEventAddress());
                ImageView bxView = holder.getView(R.id.bx);
                ImageView bjView = holder.getView(R.id.bj);
                int policeState = item.getPoliceState();
                // For both the insurance and the police icons, a state of 0 picks the gray
                // drawable and any other value picks the red one.
                if (item.getInsuranceState() == 0) {
                    bxView.setImageResource(R.drawable.bx_gray);
                } else {
                    bxView.setImageResource(R.drawable.bx_red);
                }
                if (policeState == 0) {
                    bjView.setImageResource(R.drawable.bj_gray);
                } else {
                    bjView.setImageResource(R.drawable.bj_red);
                }
                holder.setText(R.id.handle_value, "" + item.getAuditTypeName());
                // The listener is set again on every bind because row views are reused, so each
                // click opens the item at this position. The detail screen needs both extras and
                // closes at once if EventId is empty or AuditType is negative.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AccidentApprovalActivity.this, AccidentApprovalDetActivity.class);
                        intent.putExtra("EventId", item.getEventId());
                        intent.putExtra("AuditType", item.getAuditType());
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
            }
        };

        listview.setAdapter(adapter);
        // pageIndex is still 1 here, so the first load fills the list from page 1.
        presenter.requestApprovalList(AccidentApprovalActivity.this, pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
        if (presenter != null)
            presenter.onDestory();
        Log.e(TAG, "onDestroy");
    }

    @OnClick({R.id.back_image_value, R.id.right_title_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value: //返回按钮
                finish();
                break;
            case R.id.no_data_layout: //无数据
                // The empty-state tap goes through onRefresh, so it resets to page 1 and turns
                // load-more back on like a pull gesture does.
                onRefresh(swiperefresh);
                break;
            case R.id.right_title_value: //审批记录
                Intent intent = new Intent(AccidentApprovalActivity.this, AccidentApprovalRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 上拉加载
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageIndex is sent unchanged, because onSuccess has already moved it past the last
        // non-empty page it received.
        if (presenter != null)
            presenter.requestApprovalList(AccidentApprovalActivity.this, pageIndex);
    }

    /**
     * 下来刷新
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (presenter != null) {
            // The reset comes before the request so that onSuccess treats the reply as page 1 and
            // clears datas. Load-more is turned back on here because an empty later page turns it
            // off.
            pageIndex = 1;
            swiperefresh.setEnableLoadMore(true);
            presenter.requestApprovalList(AccidentApprovalActivity.this, pageIndex);
        }
    }

    /**
     * 获取事故审批列表成功
     *
     * @param result
     */
    @Override
    public void onSuccess(List<AccidentApprovalEntity> result) {
        try {
            // Both indicators stop first, whichever branch follows.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if (result != null && result.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // On page 1 the old rows are cleared before addAll. For example, a refresh that
                // returns 10 items after 30 were loaded leaves 10 rows and sets pageIndex to 2.
                if (pageIndex == 1) {
                    if (result != null && result.size() > 0) {
                        pageIndex++;
                    } else {
                        swiperefresh.setEnableLoadMore(false);
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    if (result != null && result.size() > 0) {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    } else {
                        swiperefresh.setEnableLoadMore(false);
                    }
                }
                datas.addAll(result);
            } else {
                // Empty reply on page 1: the list is cleared and the no-data layout takes the
                // place of the refresh layout. On later pages, load-more is turned off, and
                // a refresh sets it back to true.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                }
            }
            // A single notify at the end covers both appended rows and a cleared list.
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // After any exception the next request, load-more included, asks for page 1 again, and
            // its reply is treated as a fresh first page.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 提示消息
     *
     * @param msg
     */
    @Override
    public void showLoading(String msg) {
        try {
            // The message is used only when the dialog is built. Because hideLoading sets the
            // field to null, every show after a hide builds a new dialog that carries the new
            // message.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, msg);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示消息
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * 隐藏加载框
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
            // The finally block clears the field even when dismiss throws, so the next showLoading
            // always builds a new dialog.
            mLoadingDialog = null;
        }
        // The refresh and load-more indicators are stopped here as well as in onSuccess.
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AccidentApprovalDetActivity sets RESULT_OK only after a successful commit. The list then
        // reloads from page 1, and onSuccess replaces datas with the reply.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (presenter != null) {
                pageIndex = 1;
                presenter.requestApprovalList(AccidentApprovalActivity.this, pageIndex);
            }
        }
    }
}
