/*
 * Connects MyReportActivity's view fields and its OnClick handler to the inflated layout. The
 * constructor looks up each view by id and casts it to the field's type. For the five clickable
 * views, it keeps a reference and attaches a listener that forwards the click to target.OnClick.
 * unbind undoes all of this: it nulls the activity's fields and detaches the listeners, so
 * callbacks can detect that the views are gone.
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

public class MyReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail instead of running twice.
   */
  private MyReportActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. ll_select_day has no
   * field in the activity, so this is its only reference.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View tvDayBeforeView;

  private View tvDayAfterView;

  private View llSelectDayView;

  /**
   * Uses the window's decor view as the root. The activity's content must already be set, or the
   * required lookups will not find the ids.
   */
  public MyReportActivity_ViewBinding(MyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method. It appears in the exception the lookup
    // throws when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a fast double tap does
    // not start the same screen or shift the day twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // toolbarDivider is declared as a plain View, so no typed cast is needed.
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
    // The findRequiredViewAsType calls combine the lookup and the cast. They fail at bind time if
    // the id is absent or the view has another type.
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
    // This id only gets a click listener, with no field to fill, matching the OnClick annotation
    // in the activity.
    view = Utils.findRequiredView(source, R.id.ll_select_day, "method 'OnClick'");
    llSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then every bound field. The activity's callbacks test
   * llDayTitle for null, so after this they return early instead of touching detached views.
   */
  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous class's hold on the activity, so the views no
    // longer keep it reachable.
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
