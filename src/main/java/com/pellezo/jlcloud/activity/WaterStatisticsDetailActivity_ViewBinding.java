/*
 * Binds WaterStatisticsDetailActivity's ten text views into its fields and sends the toolbar back
 * click to its OnClick(View). The back view has no field on the activity, so it is kept here only
 * for unbind(). unbind() nulls the fields, removes that listener and fails if called a second
 * time.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of WaterStatisticsDetailActivity: its bound views and clicks.
 */
public class WaterStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second call checks this.
   */
  private WaterStatisticsDetailActivity target;

  private View toolbarBackView;

  public WaterStatisticsDetailActivity_ViewBinding(WaterStatisticsDetailActivity target) {
    // Uses the decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WaterStatisticsDetailActivity_ViewBinding(final WaterStatisticsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a TextView, so a layout change that drops one of these ids fails at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvEquipmentTime = Utils.findRequiredViewAsType(source, R.id.tv_equipment_time, "field 'tvEquipmentTime'", TextView.class);
    target.tvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'tvTodayCount'", TextView.class);
    target.tvWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_week_count, "field 'tvWeekCount'", TextView.class);
    target.tvStandardCount = Utils.findRequiredViewAsType(source, R.id.tv_standard_count, "field 'tvStandardCount'", TextView.class);
    target.tvNotStandardCount = Utils.findRequiredViewAsType(source, R.id.tv_not_standard_count, "field 'tvNotStandardCount'", TextView.class);
    target.tvCod = Utils.findRequiredViewAsType(source, R.id.tv_cod, "field 'tvCod'", TextView.class);
    target.tvNh3n = Utils.findRequiredViewAsType(source, R.id.tv_nh3n, "field 'tvNh3n'", TextView.class);
    target.tvTp = Utils.findRequiredViewAsType(source, R.id.tv_tp, "field 'tvTp'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterStatisticsDetailActivity target = this.target;
    // The first call set target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvEquipmentName = null;
    target.tvEquipmentTime = null;
    target.tvTodayCount = null;
    target.tvWeekCount = null;
    target.tvStandardCount = null;
    target.tvNotStandardCount = null;
    target.tvCod = null;
    target.tvNh3n = null;
    target.tvTp = null;

    // Detaching the listener releases the anonymous class that refers to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
