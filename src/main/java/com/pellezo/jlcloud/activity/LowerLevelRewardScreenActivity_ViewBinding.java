package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's annotated views and sends every bound click to its single OnClick method,
 * which branches on the view id.
 */
public class LowerLevelRewardScreenActivity_ViewBinding implements Unbinder {
  private LowerLevelRewardScreenActivity target;

  private View viewToolbarRight;

  private View viewStartTime;

  private View viewEndTime;

  private View viewToolbarBack;

  private View viewSelectManager;

  private View viewReset;

  private View viewConfirm;

  public LowerLevelRewardScreenActivity_ViewBinding(LowerLevelRewardScreenActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LowerLevelRewardScreenActivity_ViewBinding(final LowerLevelRewardScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or the view has the
    // wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    viewToolbarRight = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two pickers
    // or send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvMyReport = Utils.findRequiredViewAsType(source, R.id.rv_my_report, "field 'rvMyReport'", RecyclerView.class);
    target.myReportRefresh = Utils.findRequiredViewAsType(source, R.id.my_report_refresh, "field 'myReportRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvManagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_manager_title, "field 'tvManagerTitle'", TextView.class);
    target.llRewardScreen = Utils.findRequiredViewAsType(source, R.id.ll_reward_screen, "field 'llRewardScreen'", LinearLayout.class);
    target.tvStartDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_day_title, "field 'tvStartDayTitle'", TextView.class);
    target.tvSplitTitle = Utils.findRequiredViewAsType(source, R.id.tv_split_title, "field 'tvSplitTitle'", TextView.class);
    target.tvEndDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_day_title, "field 'tvEndDayTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llRewardList = Utils.findRequiredViewAsType(source, R.id.ll_reward_list, "field 'llRewardList'", LinearLayout.class);
    // toolbar_back has no field in the activity. It is bound only for its click.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_manager, "method 'OnClick'");
    viewSelectManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'OnClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LowerLevelRewardScreenActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbind.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMyReport = null;
    target.myReportRefresh = null;
    target.loadingLayout = null;
    target.tvManagerName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvManagerTitle = null;
    target.llRewardScreen = null;
    target.tvStartDayTitle = null;
    target.tvSplitTitle = null;
    target.tvEndDayTitle = null;
    target.tvMoney = null;
    target.llRewardList = null;

    // The listeners hold the activity, so they are removed before the view references are dropped.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSelectManager.setOnClickListener(null);
    viewSelectManager = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
