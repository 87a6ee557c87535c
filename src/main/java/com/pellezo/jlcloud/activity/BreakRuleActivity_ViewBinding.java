/*
 * Connects BreakRuleActivity's annotated view fields and click handler to the views of its layout,
 * and undoes that connection in unbind. The constructor looks up each view by id under a source
 * view, casts it to the field's type, and gives the no-data layout, the month label and the back
 * image debouncing click listeners that forward to the activity's onClick. Those three clicked
 * views are kept in fields so unbind can detach their listeners. unbind then clears every bound
 * field and works only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakRuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private BreakRuleActivity target;

  private View viewNoDataLayout;

  private View viewBreakRuleMonthTv;

  private View viewBackImageValue;

  public BreakRuleActivity_ViewBinding(BreakRuleActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be found inside it.
    this(target, target.getWindow().getDecorView());
  }

  public BreakRuleActivity_ViewBinding(final BreakRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.breakRuleRv = Utils.findRequiredViewAsType(source, R.id.break_rule_rv, "field 'breakRuleRv'", RecyclerView.class);
    target.breakRuleRefresh = Utils.findRequiredViewAsType(source, R.id.break_rule_refresh, "field 'breakRuleRefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up as a plain View first because the same view serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    viewNoDataLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.break_rule_month_tv, "field 'breakRuleMonthTv' and method 'onClick'");
    target.breakRuleMonthTv = Utils.castView(view, R.id.break_rule_month_tv, "field 'breakRuleMonthTv'", TextView.class);
    viewBreakRuleMonthTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.monthBreakRuleCountTv = Utils.findRequiredViewAsType(source, R.id.month_break_rule_count_tv, "field 'monthBreakRuleCountTv'", TextView.class);
    target.monthBreakRuleMoneyTv = Utils.findRequiredViewAsType(source, R.id.month_break_rule_money_tv, "field 'monthBreakRuleMoneyTv'", TextView.class);
    target.monthBreakRulePointTv = Utils.findRequiredViewAsType(source, R.id.month_break_rule_point_tv, "field 'monthBreakRulePointTv'", TextView.class);
    // The back image has no field, only a click binding, so it is kept only in viewBackImageValue.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    viewBackImageValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BreakRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.breakRuleRv = null;
    target.breakRuleRefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.breakRuleMonthTv = null;
    target.monthBreakRuleCountTv = null;
    target.monthBreakRuleMoneyTv = null;
    target.monthBreakRulePointTv = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer hold the activity.
    viewNoDataLayout.setOnClickListener(null);
    viewNoDataLayout = null;
    viewBreakRuleMonthTv.setOnClickListener(null);
    viewBreakRuleMonthTv = null;
    viewBackImageValue.setOnClickListener(null);
    viewBackImageValue = null;
  }
}
