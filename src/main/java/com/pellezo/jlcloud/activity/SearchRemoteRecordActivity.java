/*
 * Shows a searchable, paged list of gate operation records. The presenter fetches each page and
 * calls back into showLoading, hideLoading, onSuccess or onFailure. Every text edit sends a new
 * page-1 request at once, so several page-1 requests can be waiting at the same time.
 * pendingFirstPages counts them, and onSuccess uses it to treat a reply as page 1 even if
 * pageIndex has moved since. pageIndex, key and datas are shared by the request methods and the
 * callbacks, and datas is the adapter's own list, changed in place.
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
import com.pellezo.jlcloud.constracts.SearchRemoteRecordConstract;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
import com.pellezo.jlcloud.presenters.SearchRemoteRecordPresenter;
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

public class SearchRemoteRecordActivity extends AppCompatActivity implements SearchRemoteRecordConstract.View, OnRefreshLoadMoreListener, TextWatcher {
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
    private List<GateOperateEntity> datas=new LinkedList<>();
    private int pageIndex=1;
    /**
     * Number of page-1 requests sent and not yet answered. Each sender adds one, and each
     * onSuccess or onFailure takes one off while it is above zero, whichever request the reply
     * belongs to.
     */
    private int pendingFirstPages=0;
    /**
     * Page size sent with each request; a reply shorter than this ends paging.
     */
    private int pageCount=10;
    private CommonAdapter<GateOperateEntity> adapter;
    private String TAG=getClass().getSimpleName();
    private SearchRemoteRecordPresenter presenter;
    private MyLoadingDialog mLoadingDialog;
    /**
     * afterTextChanged keeps this equal to the text field, so clicks and refresh can use it
     * directly.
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
        setContentView(R.layout.activity_search_remote_record);
        ButterKnife.bind(this);
        presenter=new SearchRemoteRecordPresenter(this);
        etSearchTitle.addTextChangedListener(this);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        adapter=new CommonAdapter<GateOperateEntity>(this,datas,R.layout.item_remote_record) {
            @Override
            public void convert(ViewHolder holder, GateOperateEntity entity, int position) {
                holder.setText(R.id.car_no_value,entity.getCarNo());
                holder.setText(R.id.name_value,entity.getDriverName());
                holder.setText(R.id.phone_value,entity.getDriverPhone());
                holder.setText(R.id.time_value,entity.getCreateTime());
                holder.setText(R.id.status_value,entity.getOperateStateName());
                holder.setText(R.id.operator_value,entity.getCreateUserName());
                // Equipment name and in/out type name share one field, written as name(type).
                holder.setText(R.id.address_value,entity.getEquipmentName()+ "("+entity.getInOutTypeName()+")");
                holder.setText(R.id.remark_value,entity.getRemark());
            }
        };
        listview.setAdapter(adapter);
        // Counted before the request is sent, so the matching onSuccess treats its reply as page
        // 1.
        pendingFirstPages++;
        // The fourth argument is an empty string in every request this activity sends; only the
        // page and key change.
        presenter.requestGetBaseGateOperatePageList(this,pageIndex,pageCount,"",key);
    }

    @Override
    public void showLoading(String message) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(SearchRemoteRecordActivity.this, message);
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
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter!=null){
            presenter.onDestory();
        }
    }


    @OnClick({R.id.no_data_layout, R.id.toolbar_back, R.id.tv_right_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_search:
            case R.id.no_data_layout:
                // Asks for page 1 directly and does not read the text field again, since key
                // already holds its latest value.
                pageIndex=1;
                if (presenter!=null){
                    pendingFirstPages++;
                    presenter.requestGetBaseGateOperatePageList(this,1,pageCount,"",key);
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
            presenter.requestGetBaseGateOperatePageList(this,pageIndex,pageCount,"",key);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex=1;
        if (presenter!=null){
            pendingFirstPages++;
            presenter.requestGetBaseGateOperatePageList(this,1,pageCount,"",key);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change resets paging and sends a request, so fast typing can bring several
        // replies, and each one replaces the list.
        pageIndex=1;
        key=s.toString();
        if (presenter!=null){
            pendingFirstPages++;
            presenter.requestGetBaseGateOperatePageList(this,pageIndex,pageCount,"",key);
        }
    }

    @Override
    public void onSuccess(List<GateOperateEntity> datas) {
        // While page-1 requests are waiting, a reply is treated as page 1 even if pageIndex has
        // moved. For example, typing two letters sends two requests and the count becomes 2. The
        // first reply, with 10 rows, sets pageIndex to 2. The second reply still resets it to 1,
        // clears the list and brings the count down to 0.
        if (pendingFirstPages > 0) {
            pendingFirstPages--;
            pageIndex = 1;
        }
        try {
            if (datas != null && datas.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // A first page replaces the list; a full one moves pageIndex to 2 and keeps
                // load-more on.
                if (pageIndex == 1) {
                    if (datas.size() < pageCount) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    this.datas.clear();
                } else {
                    // A short later page stops load-more and leaves pageIndex where it was.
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
                // An empty first page hides the list behind the no-data layout; an empty later
                // page only stops load-more.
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
            // Any exception while applying the reply restarts paging from page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (swiperefresh != null) {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onFailure() {
        // A failed reply also takes one off the waiting page-1 count, so later load-more replies
        // are not taken for page 1.
        if (pendingFirstPages > 0) {
            pendingFirstPages--;
        }
        if (swiperefresh!=null){
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
        // Only a failure at page 1 clears the list and shows the no-data layout; tapping that
        // layout searches again.
        if (pageIndex==1){
            datas.clear();
            adapter.notifyDataSetChanged();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
