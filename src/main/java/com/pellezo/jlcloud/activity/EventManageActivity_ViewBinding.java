/*
 * Connects EventManageActivity to its layout: the constructor finds each required view under the
 * given root, casts it, stores it in the activity's field, and hooks five clickable views to the
 * activity's OnClick through debouncing listeners. Those clickable views are also kept here so
 * unbind can detach their listeners after nulling every bound field of the activity. unbind may be
 * called only once per instance.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EventManageActivity target;

  /**
   * Kept only so unbind can remove their click listeners; ll_select_day has no field in the
   * activity and is reachable only through llSelectDayView.
   */
  private View toolbarBackView;
  private View toolbarRightView;
  private View tvDayBeforeView;
  private View tvDayAfterView;
  private View llSelectDayView;

  /**
   * Binds against the activity's window decor view, so ids are looked up across the whole window
   * content.
   */
  public EventManageActivity_ViewBinding(EventManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventManageActivity_ViewBinding(final EventManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // removed or renamed view fails binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops clicks that repeat too quickly; every bound click goes to the
    // same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_day_before, "field 'tvDayBefore' and method 'OnClick'");
    target.tvDayBefore = Utils.castView(view, R.id.tv_day_before, "field 'tvDayBefore'", TextView.class);
    tvDayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day_after, "field 'tvDayAfter' and method 'OnClick'");
    target.tvDayAfter = Utils.castView(view, R.id.tv_day_after, "field 'tvDayAfter'", TextView.class);
    tvDayAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvMyReport = Utils.findRequiredViewAsType(source, R.id.rv_my_report, "field 'rvMyReport'", RecyclerView.class);
    target.myReportRefresh = Utils.findRequiredViewAsType(source, R.id.my_report_refresh, "field 'myReportRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMonthTotalEventCount = Utils.findRequiredViewAsType(source, R.id.tv_month_total_event_count, "field 'tvMonthTotalEventCount'", TextView.class);
    target.tvMonthOverTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_month_over_time_count, "field 'tvMonthOverTimeCount'", TextView.class);
    target.tvMonthRectifyCount = Utils.findRequiredViewAsType(source, R.id.tv_month_rectify_count, "field 'tvMonthRectifyCount'", TextView.class);
    target.tvMonthRectifyAgainCount = Utils.findRequiredViewAsType(source, R.id.tv_month_rectify_again_count, "field 'tvMonthRectifyAgainCount'", TextView.class);
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
    target.tvDayTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_day_total_count, "field 'tvDayTotalCount'", TextView.class);
    target.tvDayOvertimeCount = Utils.findRequiredViewAsType(source, R.id.tv_day_overtime_count, "field 'tvDayOvertimeCount'", TextView.class);
    target.tvDayChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_day_change_count, "field 'tvDayChangeCount'", TextView.class);
    target.tvDayRechangeCount = Utils.findRequiredViewAsType(source, R.id.tv_day_rechange_count, "field 'tvDayRechangeCount'", TextView.class);
    target.llDayTitle = Utils.findRequiredViewAsType(source, R.id.ll_day_title, "field 'llDayTitle'", LinearLayout.class);
    // Only the click is needed for this view, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.ll_select_day, "method 'OnClick'");
    llSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventManageActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after this point finds these fields null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarDivider = null;
    target.toolbarHolder = null;
    target.tvDayBefore = null;
    target.tvSelectDay = null;
    target.tvDayAfter = null;
    target.rvMyReport = null;
    target.myReportRefresh = null;
    target.loadingLayout = null;
    target.tvMonth = null;
    target.tvMonthTotalEventCount = null;
    target.tvMonthOverTimeCount = null;
    target.tvMonthRectifyCount = null;
    target.tvMonthRectifyAgainCount = null;
    target.tvTitleDate = null;
    target.tvDayTotalCount = null;
    target.tvDayOvertimeCount = null;
    target.tvDayChangeCount = null;
    target.tvDayRechangeCount = null;
    target.llDayTitle = null;

    // Removing the listeners drops the references these views hold, through the anonymous
    // listeners, to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvDayBeforeView.setOnClickListener(null);
    tvDayBeforeView = null;
    tvDayAfterView.setOnClickListener(null);
    tvDayAfterView = null;
    llSelectDayView.setOnClickListener(null);
    llSelectDayView = null;
  }
}
