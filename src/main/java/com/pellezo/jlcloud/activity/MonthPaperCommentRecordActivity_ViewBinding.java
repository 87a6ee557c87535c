/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id under the given root and writes it into the activity. It then gives the back,
 * month and person rows a click listener that forwards to OnClick. unbind undoes both steps and
 * may run only once.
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

public class MonthPaperCommentRecordActivity_ViewBinding implements Unbinder {
  private MonthPaperCommentRecordActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View view7f080140;

  private View view7f0800cf;

  private View view7f0800fd;

  public MonthPaperCommentRecordActivity_ViewBinding(MonthPaperCommentRecordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MonthPaperCommentRecordActivity_ViewBinding(final MonthPaperCommentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw with the field's name, so a layout
    // change shows up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f080140 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'OnClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPaperCommentRecordActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvMonthTime = null;
    target.tvUser = null;

    // Removing the listeners drops their references back to the activity.
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
