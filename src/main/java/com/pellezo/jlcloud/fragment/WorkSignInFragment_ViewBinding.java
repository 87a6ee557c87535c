/*
 * Links WorkSignInFragment's month label, three count labels and list to views looked up by id in
 * the given root. Taps on the month row reach the fragment's onClick through a debouncing
 * listener. unbind nulls the fields and detaches that listener; it may run only once, and a repeat
 * throws IllegalStateException.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WorkSignInFragment_ViewBinding implements Unbinder {
  private WorkSignInFragment target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View view7f0903fc;

  public WorkSignInFragment_ViewBinding(final WorkSignInFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", TextView.class);
    target.tvNotVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_not_visit_count, "field 'tvNotVisitCount'", TextView.class);
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onClick'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkSignInFragment target = this.target;
    // Clearing target on the first unbind makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvTotalCount = null;
    target.tvVisitCount = null;
    target.tvNotVisitCount = null;
    target.rvPendingEvent = null;

    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
