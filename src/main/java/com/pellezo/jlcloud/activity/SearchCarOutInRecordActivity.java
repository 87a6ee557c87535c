/*
 * Shows a searchable, paged list of vehicle in/out records. The presenter fetches each page and
 * calls back into showLoading, hideLoading, onSuccess or onFailure. pageIndex and key hold the
 * paging state. A search click, pull-to-refresh or a text edit resets pageIndex to 1, and
 * onSuccess moves it forward only after a full page arrives, so the next load-more asks for the
 * following page. datas is the list the adapter reads, so it is changed in place and then followed
 * by notifyDataSetChanged.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.pellezo.jlcloud.constracts.SearchCarOutInRecordConstract;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;
import com.pellezo.jlcloud.presenters.SearchCarOutInRecordPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

public class SearchCarOutInRecordActivity extends AppCompatActivity implements SearchCarOutInRecordConstract.View, OnRefreshLoadMoreListener, TextWatcher {
    @BindView(R.id.iv_search_left)
    ImageView ivSearchLeft;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_right_search)
    TextView tvRightSearch;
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
    protected ImmersionBar immersionBar;
    /**
     * The adapter is given this list by reference, so it is cleared and refilled rather than
     * replaced; a new list object would not be seen by the adapter.
     */
    private List<CarInOutTypeRecordEntity> datas=new LinkedList<>();
    private CommonAdapter<CarInOutTypeRecordEntity> adapter;
    /**
     * 1-based number of the page the next request asks for; it starts at 1 and grows only when a
     * full page arrives.
     */
    private int pageIndex=1;
    private String TAG = getClass().getSimpleName();
    private SearchCarOutInRecordPresenter presenter;
    private MyLoadingDialog mLoadingDialog;
    /**
     * Page size sent with every request, and also the test onSuccess uses: a reply shorter than
     * this means there are no more pages, so load-more is turned off.
     */
    private int pageCount=10;
    /**
     * Search text sent with each request; it is empty at start, so the first load has no filter.
     */
    private String key="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(true)   //黑色字体
                .flymeOSStatusBarFontColor(R.color.black) //修改flyme OS状态栏字体颜色
                .init();
        setContentView(R.layout.activity_search_car_out_in_record);
        // Binding must follow setContentView, because it looks up the annotated views in the
        // inflated layout; every line after this one uses those fields.
        ButterKnife.bind(this);
        presenter=new SearchCarOutInRecordPresenter(this);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        etSearchTitle.addTextChangedListener(this);
        // Each row is filled from one entity; row views are reused through ViewHolder, so every
        // field is set again on each call.
        adapter=new CommonAdapter<CarInOutTypeRecordEntity>(this,datas,R.layout.item_car_out_in_record_item) {
            @Override
            public void convert(ViewHolder holder, CarInOutTypeRecordEntity entity, int position) {
                GlideUtils.loadImage_(entity.getImageUrl(), (ImageView) holder.getView(R.id.image_value));
                holder.setText(R.id.car_no_value,entity.getCarNo());
                holder.setText(R.id.name_value,entity.getDriverName());
                holder.setText(R.id.phone_value,entity.getDriverPhone());
                holder.setText(R.id.time_value,entity.getRecordTime());
                holder.setText(R.id.remote_value,entity.getInOutTypeName());
                holder.setText(R.id.operator_status_value,entity.getResultStateName());
                holder.setText(R.id.sdk_value,entity.getOpenTypeName());
                holder.setText(R.id.address_value,entity.getEquipmentName());
            }
        };
        listview.setAdapter(adapter);
        // First load on opening: page 1 with an empty key.
        presenter.requestCarInOutRecordPageList(this,pageIndex,pageCount,key);
    }

    @Override
    public void showLoading(String message) {
        try {
            // A dialog is built only when none exists, so the message is used only by the first
            // showLoading after a hideLoading.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(SearchCarOutInRecordActivity.this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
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
            // Cleared even if dismiss throws, so the next showLoading builds a fresh dialog with
            // its own message.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(List<CarInOutTypeRecordEntity> datas) {
        try {
            if (datas != null && datas.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // Page 1 replaces the list. With pageCount 10, a first page of 10 rows turns
                // load-more on and sets pageIndex to 2; a first page of 7 rows turns it off and
                // leaves pageIndex at 1.
                if (pageIndex == 1) {
                    if (datas.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // The list is cleared here but filled by addAll below, so the new rows replace
                    // the old ones instead of following them.
                    this.datas.clear();
                } else {
                    // Later pages are appended. For example, on page 3 a reply of 10 rows moves
                    // pageIndex to 4, while a reply of 4 rows leaves it at 3 and stops any further
                    // load-more.
                    if (datas.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                this.datas.addAll(datas);
            } else {
                // An empty first page shows the no-data layout in place of the list; an empty
                // later page only stops load-more and keeps the rows already shown.
                if (pageIndex == 1) {
                    this.datas.clear();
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
            // After any exception, the next request starts again from page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on every path, so the refresh header and the load-more footer stop spinning
            // whichever branch ran.
            if (swiperefresh != null) {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onFailure() {
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
        // Only a failed first page empties the list. A failed later page keeps its rows and
        // pageIndex, so the next load-more asks for the same page again.
        if (pageIndex == 1) {
            datas.clear();
            adapter.notifyDataSetChanged();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-data layout works as a retry: tapping it searches again with the current text, just
     * like the search button.
     */
    @OnClick({R.id.no_data_layout, R.id.toolbar_back, R.id.tv_right_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_layout:
            case R.id.tv_right_search:
                // Reads the text as it is at click time, then restarts at page 1.
                key=etSearchTitle.getText().toString();
                pageIndex=1;
                if (presenter!=null){
                    presenter.requestCarInOutRecordPageList(this,pageIndex,pageCount,key);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter!=null){
            presenter.requestCarInOutRecordPageList(this,pageIndex,pageCount,key);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex=1;
        if (presenter!=null){
            presenter.requestCarInOutRecordPageList(this,pageIndex,pageCount,key);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    /**
     * Stores the text and restarts paging from page 1. No request is sent until search, refresh
     * or load-more.
     */
    @Override
    public void afterTextChanged(Editable s) {
        key=s.toString();
        pageIndex=1;
    }
}
