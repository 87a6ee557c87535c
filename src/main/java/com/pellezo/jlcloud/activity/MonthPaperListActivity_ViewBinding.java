/*
 * Attaches MonthPaperListActivity's toolbar title, refresh layout, list, filter labels and loading
 * layout to their views. It sends clicks on the back arrow and the month, department and user rows
 * to the activity's OnClick method, and unbind reverses both. The activity-only constructor
 * searches the window's decor view, and each required lookup throws, naming the field or method,
 * when its view is missing or of another type.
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

/**
 * ButterKnife binding of MonthPaperListActivity: its bound views and clicks.
 */
public class MonthPaperListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to reach the activity's fields.
   */
  private MonthPaperListActivity target;

  /**
   * Only click-bound views are kept here, because the field-bound ones are reached through target
   * when unbinding.
   */
  private View toolbarBackView;
  private View llMonthView;
  private View llDepartmentView;
  private View llUserView;

  public MonthPaperListActivity_ViewBinding(MonthPaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthPaperListActivity_ViewBinding(final MonthPaperListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // All four listeners call the same OnClick with the clicked view, so the view id is what tells
    // the month, department and user rows and the back arrow apart.
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'OnClick'");
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "method 'OnClick'");
    llDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPaperListActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.workMagRefresh = null;
    target.rvAssetInventoryRecord = null;
    target.tvMonthTime = null;
    target.tvDepartment = null;
    target.tvUser = null;
    target.loadingLayout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // the old activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llDepartmentView.setOnClickListener(null);
    llDepartmentView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
