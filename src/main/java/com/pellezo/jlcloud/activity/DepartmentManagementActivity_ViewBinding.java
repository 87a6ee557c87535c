/*
 * Connects DepartmentManagementActivity's annotated view fields and its OnClick handler to views
 * in the activity's layout. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id and casts it into the matching field.
 * It also gives toolbar_back, ll_year and ll_month debouncing click listeners, all of which call
 * OnClick. unbind undoes this: it nulls the fields and detaches the listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepartmentManagementActivity_ViewBinding implements Unbinder {
  private DepartmentManagementActivity target;

  /**
   * These three view fields are kept only so unbind can remove the click listeners it attached.
   */
  private View view2131298351;

  private View view2131297332;

  private View view2131297276;

  public DepartmentManagementActivity_ViewBinding(DepartmentManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentManagementActivity_ViewBinding(final DepartmentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field when the id is missing or the
    // view has another type. This makes a layout mismatch show up as soon as the binding is built.
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    // A debouncing listener drops a click that arrives straight after another one, so a quick
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'OnClick'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'OnClick'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentManagementActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssetInventoryRecord = null;
    target.loadingLayout = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.pendingEventRefresh = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
  }
}
