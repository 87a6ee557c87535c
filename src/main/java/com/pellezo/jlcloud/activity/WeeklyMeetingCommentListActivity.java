/*
 * Shows the weekly meeting entries awaiting the current user's approval, fetched with the stored
 * token and company id into a RecyclerView with pull-to-refresh and a loading, empty and error
 * overlay. Every fetch goes through getAssetRecordData, which appends results to assetRecordList,
 * the same list the adapter was built on; the reload paths (pull-down and refreshData) clear that
 * list first so rows are not doubled. A request counter lets only the newest request's reply
 * update the screen. Tapping a row opens the detail screen with that row's id, and a
 * RefreshEventBean from the event bus triggers a reload.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WeeklyMeetingCheckAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 周例会审批列表
 */

public class WeeklyMeetingCommentListActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  @BindView(R.id.rv_asset_inventory_record)
  RecyclerView rvAssetInventoryRecord;
  @BindView(R.id.work_mag_refresh)
  SmartRefreshLayout workMagRefresh;
  @BindView(R.id.loading_layout)
  LoadingLayout loadingLayout;

  private WeeklyMeetingCheckAdapter weeklyMeetingCheckAdapter;
  /**
   * Shared by the adapter and the item-click handler, so a click position indexes straight into
   * it.
   */
  private List<WeeklyMeetingCheckListBean.ContentBean> assetRecordList = new ArrayList<>();
  private String token;
  private String companyId;
  /**
   * Incremented per request; each callback compares its own number with this to tell whether a
   * newer request has started.
   */
  private int requestSeq;

  @Override
  protected void create(Bundle savedInstanceState) {

    toolbarTitle.setText("周例会审批列表");
    toolbarRight.setText("审批记录");

    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

    // Both values are read once here and reused by every later request, so a change to the stored
    // values only applies when the screen is created again.
    SpUtils spUtils = new SpUtils(this);

    companyId = spUtils.getString("COMPANY_ID");
    token = spUtils.getString("TOKEN");

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvAssetInventoryRecord.setLayoutManager(linearLayoutManager);

    weeklyMeetingCheckAdapter = new WeeklyMeetingCheckAdapter(assetRecordList);

    rvAssetInventoryRecord.setAdapter(weeklyMeetingCheckAdapter);

    if (loadingLayout != null){
      loadingLayout.showLoading();
    }

    getAssetRecordData();
    initRefresh();

    // Tapping the error or empty view retries the fetch behind the loading overlay.
    loadingLayout.setOnErrorClickListener(view -> {
      if (loadingLayout != null){
        loadingLayout.showLoading();
        getAssetRecordData();
      }
    }).setOnEmptyClickListener(view -> {
      if (loadingLayout != null){
        loadingLayout.showLoading();
        getAssetRecordData();
      }
    });

    initEvent();
  }
  private void initEvent() {
    weeklyMeetingCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(WeeklyMeetingCommentListActivity.this, WeeklyMeetingCommentActivity.class);
        // The id is taken from assetRecordList at the tapped position, which lines up with the
        // adapter's rows because both start from the same list.
        intent.putExtra("id",assetRecordList.get(position).getId());
        startActivity(intent);
      }
    });
  }

  /**
   *初始化下拉刷新
   */
  private void initRefresh() {
    workMagRefresh.setRefreshHeader(new WaterDropHeader(this));

    workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

        // Clearing before the fetch matters because getAssetRecordData appends; without it a
        // refresh would show each row twice.
        if (!ListUtil.isEmpty(assetRecordList)){
          assetRecordList.clear();
          if (weeklyMeetingCheckAdapter != null){
            weeklyMeetingCheckAdapter.notifyDataSetChanged();
          }
        }
        getAssetRecordData();
        // Closes the pull header after a fixed 2000 ms delay, independent of when the reply
        // arrives.
        workMagRefresh.finishRefresh(2000);
      }
    });
  }
  private void getAssetRecordData() {
    // Example: a pull-down starts request 1, then an event starts request 2; when reply 1 arrives
    // its seq is 1 but requestSeq is 2, so it is dropped.
    final int seq = ++requestSeq;
    NetWork.newInstance()
        .GetDepartmentWeekCheckListByChecker(token,companyId, new Callback<WeeklyMeetingCheckListBean>() {
          @Override
          public void onResponse(Call<WeeklyMeetingCheckListBean> call, Response<WeeklyMeetingCheckListBean> response) {
            if (seq != requestSeq){
              return;
            }
            if (response.code() == 200 && response.body() != null){
              // Success needs both the result flag and code "0"; anything else shows the empty
              // view with the server's message.
              if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                if (!ListUtil.isEmpty(response.body().getContent())){
                  if (loadingLayout != null){
                    loadingLayout.showContent();
                  }
                  assetRecordList.addAll(response.body().getContent());
                }else {
                  if (loadingLayout != null){
                    loadingLayout.showEmpty();
                  }
                }

                if (weeklyMeetingCheckAdapter != null){
                  // Runs for both empty and non-empty results, so the adapter is refreshed after
                  // every successful reply.
                  weeklyMeetingCheckAdapter.setNewData(assetRecordList);
                }
              }else {
                if (loadingLayout != null){
                  loadingLayout.showEmpty();
                }
                ToastUtil.showShortToast(response.body().getMsg());
              }
            }else {
              // A non-200 status or missing body falls back to the empty view, unlike a transport
              // failure, which shows the error view below.
              if (loadingLayout != null){
                loadingLayout.showEmpty();
              }
              ToastUtil.showShortToast("网络错误");
            }
          }

          @Override
          public void onFailure(Call<WeeklyMeetingCheckListBean> call, Throwable t) {
            if (seq != requestSeq){
              return;
            }
            if (loadingLayout != null){
              loadingLayout.showError();
            }
            ToastUtil.showShortToast("网络错误");
          }
        });
  }

  @OnClick({R.id.toolbar_back,R.id.toolbar_right})
  public void OnClick(View view){
    // Both ids are routed here by the view binding; back closes this screen and the right toolbar
    // text opens the approval record screen.
    switch (view.getId()){
        case R.id.toolbar_back:
        finish();
        break;
      case R.id.toolbar_right:
        IntentUtil.startActivityWithoutParam(view, WeeklyMeetingCommentRecordActivity.class);
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean isNeedEventBus() {
    return true;
  }

  @Override
  public void onEvent(Object event) {
    super.onEvent(event);

    // Any other event type only reaches the base class handler.
    if (event instanceof RefreshEventBean){
      refreshData();
    }
  }

  /**
   * Same reset as the pull-down path, but shows the loading overlay instead of the pull header.
   */
  private void refreshData() {
    if (!ListUtil.isEmpty(assetRecordList)){
      assetRecordList.clear();
      if (weeklyMeetingCheckAdapter != null){
        weeklyMeetingCheckAdapter.notifyDataSetChanged();
      }
    }
    if (loadingLayout != null){
      loadingLayout.showLoading();
    }
    getAssetRecordData();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_weekly_meeting_comment_list;
  }

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
