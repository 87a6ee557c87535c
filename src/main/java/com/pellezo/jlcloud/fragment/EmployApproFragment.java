/*
 * Shows a paged list of employee entry records for one approval category, identified by index,
 * with pull-to-refresh and load-more. Requests go through
 * EmployApproPresenter.GetUserEntryPageList with pageIndex, pageSize and index. The presenter
 * answers through the View callbacks showLoading, hideLoading, showToast and onSuccess. onSuccess
 * uses pageIndex to decide whether results replace or extend datas, moves pageIndex on only after
 * a full page, and toggles load-more and the no-data layout. Refresh, a tap on the no-data image
 * and a type-2 MessageEvent reset pageIndex to 1, and tapping a row opens EmployApprDetActivity.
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
import com.pellezo.jlcloud.activity.EmployApprDetActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.EmployApproConstract;
import com.pellezo.jlcloud.entitys.EmployApproEntity;
import com.pellezo.jlcloud.event.MessageEvent;
import com.pellezo.jlcloud.presenters.EmployApproPresenter;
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

public class EmployApproFragment extends Fragment implements EmployApproConstract.View, OnRefreshLoadMoreListener, View.OnClickListener {
    private String TAG = getClass().getSimpleName();

    private EmployApproPresenter presenter;
    private SmartRefreshLayout swiperefresh;
    private JazzyListView jazzyListView;
    private RelativeLayout noDataLayout;
    private TextView nodataTxt;
    private ImageView noDataImage;

    private CommonAdapter<EmployApproEntity> adapter;
    private MyLoadingDialog mLoadingDialog;

    private String name = "";
    /**
     * Approval category sent with every request and passed to the detail screen; it stays -1 when
     * no arguments set it.
     */
    private int index = -1;
    /**
     * Page number the next request asks for. onSuccess increments it only after receiving a full
     * page, so it then already points at the following page; a short page leaves it unchanged.
     */
    private int pageIndex = 1; //默认起始页
    private int pageSize = 20;
    /**
     * Backing list shared with the adapter. onSuccess clears it for first-page results, appends
     * later pages to it, then notifies the adapter.
     */
    private List<EmployApproEntity> datas = new LinkedList<>();

    public static EmployApproFragment newInstance(int index, String name) {
        EmployApproFragment fragment = new EmployApproFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads name and index at the moment the arguments are attached, so both are set before
     * onCreateView runs; missing keys fall back to "" and -1.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            name = args.getString("name", "");
            index = args.getInt("index", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check covers a
        // view that is created again; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is built each time the view is created, and onDestroy calls its
        // onDestory.
        presenter = new EmployApproPresenter(this);
        return inflater.inflate(R.layout.fragment_approve, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        nodataTxt = (TextView) view.findViewById(R.id.no_data_text);
        noDataImage = (ImageView) view.findViewById(R.id.no_data_image);
        noDataImage.setOnClickListener(this);

        swiperefresh = (SmartRefreshLayout) view.findViewById(R.id.swiperefresh);
        jazzyListView = (JazzyListView) view.findViewById(R.id.listview);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        jazzyListView.setTransitionEffect(new SlideInEffect());
        // Binds one record into item_work_entry_record; the adapter reads from datas, which
        // onSuccess fills.
        adapter = new CommonAdapter<EmployApproEntity>(getActivity(), datas, R.layout.item_work_entry_record) {

            @Override
            public void convert(ViewHolder viewHolder, EmployApproEntity item, int position) {

                // Concatenating with "" turns each getter result into a String before it reaches
                // setText, whatever its type.
                viewHolder.setText(R.id.person_value, "" + item.getCreateUserName());
                viewHolder.setText(R.id.time_value, "" + SimpleDateFormatUtils.convertYMDHMS2YMDTime(item.getCreateTime()));
                viewHolder.setText(R.id.name_value, "" + item.getRealName());
                viewHolder.setText(R.id.sex_value, "" + item.getSexName());
                viewHolder.setText(R.id.age_value, item.getAge() + "岁");
                viewHolder.setText(R.id.address_value, "" + item.getDepartmentName());
                viewHolder.setText(R.id.position_value, "" + item.getJobName());
                viewHolder.setText(R.id.gangwei_value, "" + item.getPositionName());
                viewHolder.setText(R.id.quanzhi_value, "" + item.getUserTypeName());
                viewHolder.setText(R.id.county_value, "" + item.getWorkRegionName());
                viewHolder.setText(R.id.location_value, "" + item.getAddress());

                TextView txt = (TextView) viewHolder.getView(R.id.handle_value);
                // State 2 shows the pending label and background and state 3 the approved one;
                // every other value, including unknown ones, shows the not-approved label.
                int state = item.getRecordState();
                if (state == 2) {
                    txt.setText("待审批");
                    txt.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_approvaling);
                } else if (state == 3) {
                    txt.setText("审批通过");
                    txt.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_pass);
                } else {
                    txt.setText("审批不通过");
                    txt.setBackgroundResource(R.drawable.shape_work_out_record_detail_status_no_pass);
                }

                // The listener is set again on every bind and captures the current item, so a
                // recycled row opens the record it now shows. The detail screen starts with
                // request code 1002 and receives the record id and this fragment's index.
                viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), EmployApprDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        intent.putExtra("Index", index);
                        startActivityForResult(intent, 1002);
                    }
                });
            }
        };
        jazzyListView.setAdapter(adapter);

        // The first page is requested as soon as the views and adapter exist.
        if (null != presenter) {
            presenter.GetUserEntryPageList(getActivity(), pageIndex, pageSize, index);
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
     * Runs on the main thread. Only type 2 is handled: it reloads from the first page, and every
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 2:
                    pageIndex = 1;
                    if (null != presenter) {
                        presenter.GetUserEntryPageList(getActivity(), pageIndex, pageSize, index);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.onDestory();
        }
        // Dismisses any loading dialog still showing when the fragment is destroyed.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        try {
            // The dialog is built once with the message of the first call; later calls reuse it,
            // still showing that first message, until hideLoading clears the field.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(getActivity(), message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showLongToast(content);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally makes the next showLoading build a fresh dialog, even
            // when dismiss threw.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(List<EmployApproEntity> list) {
        // Example with pageSize 20: a refresh returning 20 items enables load-more, moves
        // pageIndex to 2 and replaces datas. A load-more then asks for page 2; if it returns 7
        // items they are appended, load-more is disabled and pageIndex stays 2.
        try {
            // Both finish calls run before any branch, so whichever spinner is active stops
            // whatever the result.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if (null != list && list.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    // 直接刷新第一页
                    if (list.size() < pageSize) {
                        // 第一页数据少于一页，禁用加载更多
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    // 加载更多
                    if (list.size() < pageSize) {
                        // 最后一页的一些数据，禁用加载更多
                        swiperefresh.setEnableLoadMore(false);
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(list);
            } else {
                // An empty first page clears the list and swaps in the no-data layout. An empty
                // later page only turns off load-more and keeps the rows already shown.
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
        } catch (Exception e) {
            // Any exception while updating resets pageIndex to 1, so the next load-more asks for
            // the first page again.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Requests the page pageIndex already points at; the increment happens in onSuccess, not here.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (null != presenter) {
            presenter.GetUserEntryPageList(getActivity(), pageIndex, pageSize, index);
        }
    }

    /**
     * Resets paging; datas itself is cleared only when the first page arrives in onSuccess, so old
     * rows stay visible until then.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (null != presenter) {
            presenter.GetUserEntryPageList(getActivity(), pageIndex, pageSize, index);
        }
    }

    /**
     * Only noDataImage registers this listener, so a tap on the empty-state image reloads from the
     * first page.
     */
    @Override
    public void onClick(View v) {
        pageIndex = 1;
        if (null != presenter) {
            presenter.GetUserEntryPageList(getActivity(), pageIndex, pageSize, index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }
}
