/*
 * Connects DailyPaperFragment's annotated view fields and its month click handler to views found
 * under a given root view. The constructor fills the fragment's fields by ID and routes clicks on
 * the ll_month view through a debouncing listener to onClick. unbind nulls those fields and
 * removes the listener; calling it a second time throws IllegalStateException.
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

public class DailyPaperFragment_ViewBinding implements Unbinder {
  private DailyPaperFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewLlMonth;

  public DailyPaperFragment_ViewBinding(final DailyPaperFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted string names the
    // field or method in the resulting error.
    target.workMagRv = Utils.findRequiredViewAsType(source, R.id.work_mag_rv, "field 'workMagRv'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onClick'");
    viewLlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMagRv = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvYearMonth = null;

    viewLlMonth.setOnClickListener(null);
    viewLlMonth = null;
  }
}
