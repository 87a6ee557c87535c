/*
 * Finds the views of the weekly paper comment screen by id, assigns them to the activity's fields,
 * and sends clicks on the back button, the week row and the user row to the activity's OnClick.
 * The constructor throws if any id is missing or has the wrong type. The three clickable views are
 * held here so unbind can remove their listeners, and unbind may run only once.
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

public class WeeklyPaperCommentActivity_ViewBinding implements Unbinder {
  private WeeklyPaperCommentActivity target;

  private View toolbarBackView;

  private View weekView;

  private View userView;

  public WeeklyPaperCommentActivity_ViewBinding(WeeklyPaperCommentActivity target) {
    // The decor view is the search root, covering the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyPaperCommentActivity_ViewBinding(final WeeklyPaperCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarDivider stays a plain View, so no type cast is checked for it.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Every listener forwards the clicked view, so OnClick has to branch on its id to separate
    // back, week and user clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'OnClick'");
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyPaperCommentActivity target = this.target;
    // Rejects a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarDivider = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvWeek = null;
    target.tvUser = null;

    // Listener removal comes after the field resets and releases the anonymous listeners that hold
    // target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
