/*
 * Links WeeklyMeetingFragment's four view fields to views looked up by id in the given root, and
 * sends taps on the month row to the fragment's onClick through a debouncing listener. unbind
 * reverses both steps: it nulls the fields and detaches the listener. It may run only once.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeeklyMeetingFragment_ViewBinding implements Unbinder {
  private WeeklyMeetingFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View view7f0903fc;

  public WeeklyMeetingFragment_ViewBinding(final WeeklyMeetingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.workMagRv = Utils.findRequiredViewAsType(source, R.id.work_mag_rv, "field 'workMagRv'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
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
    WeeklyMeetingFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMagRv = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvYearMonth = null;

    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
