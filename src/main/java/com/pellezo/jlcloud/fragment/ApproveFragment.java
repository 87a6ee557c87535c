/*
 * Shows a paged list of approval records for one category index, loaded through ApprovalPresenter
 * into a JazzyListView inside a SmartRefreshLayout. The factory puts index and name in the
 * argument bundle, and the overridden setArguments copies them into fields as soon as the bundle
 * is set. Every fetch calls requestLeaveChecking with the current pageIndex: the first view
 * creation, pull-to-refresh, load-more, a tap on the no-data image, or a type-1 MessageEvent. The
 * presenter answers through onSuccess, which moves pageIndex forward and fills the shared datas
 * list that the adapter reads. Tapping a row opens WorkOutDetActivity for that record.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.WorkOutDetActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.ApprovalConstract;
import com.pellezo.jlcloud.entitys.ApproveEntity;
import com.pellezo.jlcloud.event.MessageEvent;
import com.pellezo.jlcloud.presenters.ApprovalPresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveFragment extends Fragment implements ApprovalConstract.View, OnRefreshLoadMoreListener, View.OnClickListener {

    private String TAG = getClass().getSimpleName();
    private SmartRefreshLayout swiperefresh;
    private JazzyListView jazzyListView;
    private RelativeLayout noDataLayout;
    private ImageView noDataImage;
    private TextView nodataTxt;
    private CommonAdapter<ApproveEntity> adapter;
    private MyLoadingDialog mLoadingDialog;
    private ApprovalPresenter presenter;
    private String name = "";
    /**
     * Stays -1 when no argument was given, and is passed unchanged to every request and to the
     * detail screen.
     */
    private int index = -1;
    /**
     * The page to ask for next. It starts at 1, every refresh path resets it to 1, and onSuccess
     * adds one only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The adapter's backing list. It is cleared and filled in place and never reassigned, so the
     * adapter keeps reading the same instance; onSuccess's parameter of the same name shadows it,
     * hence this.datas there.
     */
    private List<ApproveEntity> datas = new LinkedList<>();
    /**
     * Because setArguments is overridden, name and index are already in the fields when this
     * returns, before any lifecycle callback.
     */
    public static ApproveFragment newInstance(int index, String name) {
        ApproveFragment fragment = new ApproveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Besides storing the bundle, copies both values out; a missing key gives "" for name and -1
     * for index.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            name = bundle.getString("name", "");
            index = bundle.getInt("index", -1);
        }

    }

    /**
     * The isRegistered guard stops a repeated onCreateView from registering twice, and
     * onDestroyView unregisters to match. A new presenter is made on each call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new ApprovalPresenter(this);
        return inflater.inflate(R.layout.fragment_approve, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        nodataTxt = view.findViewById(R.id.no_data_text);
        noDataImage = view.findViewById(R.id.no_data_image);
        noDataImage.setOnClickListener(this);
        swiperefresh = view.findViewById(R.id.swiperefresh);
        jazzyListView = view.findViewById(R.id.listview);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        jazzyListView.setTransitionEffect(new SlideInEffect());
        adapter = new CommonAdapter<ApproveEntity>(getActivity(), datas, R.layout.item_work_out_record) {
            @Override
            public void convert(ViewHolder holder, final ApproveEntity item, int position) {
                // Concatenating with "" turns each value into text before setText, so a null value
                // is shown as text too.
                holder.setText(R.id.name_value, "" + item.getCreateUserName());
                holder.setText(R.id.time_value, "" + SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getCreateTime()));
                holder.setText(R.id.person_value, "" + item.getLeaveUserName());
                holder.setText(R.id.in_person_value, "" + SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getEntryDate()));
                holder.setText(R.id.apply_date_value, "" + SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getLeaveAppletDate()));
                holder.setText(R.id.plan_date_value, "" + SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getLeavePlanDate()));
                holder.setText(R.id.out_case_value, "" + item.getLeaveTypeName());
                holder.setText(R.id.remark_value, "" + item.getLeaveRemark());
                TextView handleView = (TextView) holder.getView(R.id.handle_value);
                // Only states 2 and 3 get their own label and background; every other value, 0 or
                // unknown codes included, gets the last style.
                if (item.getRecordState() == 2) {//待审批
                    handleView.setText("待审批");
                    handleView.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_approvaling);
                } else if (item.getRecordState() == 3) {//审批通过
                    handleView.setText("审批通过");
                    handleView.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_pass);
                } else {//审批不通过
                    handleView.setText("审批不通过");
                    handleView.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_no_pass);
                }
                // The listener is set again on each bind because rows are recycled; the final item
                // captured here makes the click open the record this row was last bound to.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WorkOutDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        intent.putExtra("Index", index);
                        startActivityForResult(intent, 1001);
                    }
                });
            }

        };
        jazzyListView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so onSuccess has a list
        // and adapter to update.
        if (presenter != null) {
            presenter.requestLeaveChecking(getActivity(), pageIndex, pageSize, index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Only type 1 restarts from page 1; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        if (msg != null && msg.getType() == 1) {
            pageIndex = 1;
            if (presenter != null) {
                presenter.requestLeaveChecking(getActivity(), pageIndex, pageSize, index);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and closes any loading dialog when the fragment itself is
        // destroyed, which comes later than onDestroyView.
        if (presenter != null) {
            presenter.onDestory();
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {
        try {
            // An existing dialog is reused, so msg only takes effect when a new dialog is built.
            // Exceptions from building or showing it are printed and swallowed.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(getActivity(), msg);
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
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Nulling the dialog in finally, even if dismiss throws, makes the next showLoading
            // build a new one.
            mLoadingDialog = null;
        }
    }

    /**
     * With pageSize 20, a first page of 20 turns load-more on and moves pageIndex to 2, while a
     * first page of 7 turns it off and leaves pageIndex at 1. Later pages are appended, and a
     * short or empty later page turns load-more off. An empty first page clears the list and swaps
     * the refresh layout for the no-data view. Any exception resets pageIndex to 1.
     */
    @Override
    public void onSuccess(List<ApproveEntity> datas) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if (datas != null && datas.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (datas.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // The old rows are cleared only once a non-empty first page is in hand, so
                    // they stay on screen while a refresh is running.
                    this.datas.clear();
                } else {
                    if (datas.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                this.datas.addAll(datas);
            } else {//无数据
                // On page 1 an empty or null result means there are no records at all. On later
                // pages it only means the end has been reached.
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
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Requests pageIndex, which onSuccess has already moved past the last full page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.requestLeaveChecking(getActivity(), pageIndex, pageSize, index);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (presenter != null) {
            presenter.requestLeaveChecking(getActivity(), pageIndex, pageSize, index);
        }
    }

    /**
     * Only the no-data image registers this listener; tapping it retries from page 1.
     */
    @Override
    public void onClick(View view) {
        pageIndex = 1;
        if (presenter != null) {
            presenter.requestLeaveChecking(getActivity(), pageIndex, pageSize, index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult");
        if (getActivity() == null) return;

    }

}
