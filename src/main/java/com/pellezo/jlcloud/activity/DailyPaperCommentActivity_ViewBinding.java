/*
 * Connects a DailyPaperCommentActivity to its layout. The constructor finds each required view
 * under the given root and casts it into the activity's fields. It also gives the right and back
 * toolbar views debounced click listeners that both call the activity's OnClick. Those two views
 * are kept in fields so that unbind can detach their listeners. unbind nulls the activity's view
 * fields, and calling it a second time throws.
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

public class DailyPaperCommentActivity_ViewBinding implements Unbinder {
  private DailyPaperCommentActivity target;

  private View view7f090832;

  private View view7f09082f;

  /**
   * The one-argument form searches from the window's decor view, so the activity's content view
   * must already be set or the required lookups fail.
   */
  public DailyPaperCommentActivity_ViewBinding(DailyPaperCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyPaperCommentActivity_ViewBinding(final DailyPaperCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The right toolbar view is fetched untyped first so the same View can fill the TextView field
    // and also be kept as a click source for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f090832 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards the tapped
    // view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The back view has no field on the activity; it is held here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyPaperCommentActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast rather than touch
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captured as target.
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
