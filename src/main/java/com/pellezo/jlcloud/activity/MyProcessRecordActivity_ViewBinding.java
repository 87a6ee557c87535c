/*
 * Connects MyProcessRecordActivity's view fields to the views inside a root view and forwards
 * clicks on four of them to the activity's OnClick, then reverses both in unbind. The activity's
 * bound fields stay null until the constructor has run, and unbind may run only once per binder.
 * The four View fields here exist so unbind can detach the listeners the constructor attached.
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

public class MyProcessRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private MyProcessRecordActivity target;

  /**
   * Each holds one clickable view so unbind can remove its listener; the ll_select_day view is
   * kept only here, since the activity has no field for it.
   */
  private View view2131297313;
  private View view2131298569;
  private View view2131298568;
  private View view2131298351;

  /**
   * Uses the window's decor view as root, so ids are looked up across the whole activity layout.
   */
  public MyProcessRecordActivity_ViewBinding(MyProcessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProcessRecordActivity_ViewBinding(final MyProcessRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception raised if the
    // layout lacks this id; castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131298351 = view;
    // Debounced so a rapid repeat tap is ignored; all four listeners call the same OnClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_day_before, "field 'tvDayBefore' and method 'OnClick'");
    target.tvDayBefore = Utils.castView(view, R.id.tv_day_before, "field 'tvDayBefore'", TextView.class);
    view2131298569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day_after, "field 'tvDayAfter' and method 'OnClick'");
    target.tvDayAfter = Utils.castView(view, R.id.tv_day_after, "field 'tvDayAfter'", TextView.class);
    view2131298568 = view;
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
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_select_day, "method 'OnClick'");
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProcessRecordActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any later dereference of them in
    // the activity throws NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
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

    // Listeners are removed through the stored views, since the activity's fields are already null
    // by now and ll_select_day never had one.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
    view2131298568.setOnClickListener(null);
    view2131298568 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
  }
}
