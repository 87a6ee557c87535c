/*
 * Connects the views of RepairRecordActivity's layout to its fields and its onViewClicked handler,
 * in the style Butter Knife uses. The constructor looks up each view, fills the fields and
 * installs debouncing click listeners on the empty-state layout, the time row and the back image.
 * It keeps those three views so that unbind can later clear the fields and detach the listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  private RepairRecordActivity target;

  /**
   * Three clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f0904d4;

  private View view7f090837;

  private View view7f090618;

  /**
   * Looks up views from the activity's window decor view. The activity's content must already be
   * set when this runs.
   */
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception if the id is missing from the layout or the view
   * has the wrong type. A layout change that drops one of these ids therefore shows up when the
   * activity binds.
   */
  public RepairRecordActivity_ViewBinding(final RepairRecordActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f0904d4 = view;
    // The debouncing listener ignores a click that comes right after one it has just handled.
    // Repeated taps on the empty-state layout therefore do not send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearsMonthValue = Utils.findRequiredViewAsType(source, R.id.years_month_value, "field 'yearsMonthValue'", TextView.class);
    target.yearsMonthArrow = Utils.findRequiredViewAsType(source, R.id.years_month_arrow, "field 'yearsMonthArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_time_arrow, "field 'relTimeArrow' and method 'onViewClicked'");
    target.relTimeArrow = Utils.castView(view, R.id.rel_time_arrow, "field 'relTimeArrow'", LinearLayout.class);
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field. It is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view7f090837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once, because a second call finds the target already null and throws. Clearing
   * the fields and listeners releases the activity's views.
   */
  @Override
  public void unbind() {
    RepairRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.yearsMonthValue = null;
    target.yearsMonthArrow = null;
    target.relTimeArrow = null;

    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090837.setOnClickListener(null);
    view7f090837 = null;
  }
}
