/*
 * Connects a DailyPaperCommentRecordActivity to its layout. The constructor finds each required
 * view under the given root and fills the activity's view fields. It attaches debounced click
 * listeners to the back, day and user views, and each listener forwards to the activity's single
 * OnClick, which switches on the view id. The three click views are kept so unbind can detach
 * their listeners. unbind nulls every bound field, and a second call throws.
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

public class DailyPaperCommentRecordActivity_ViewBinding implements Unbinder {
  private DailyPaperCommentRecordActivity target;

  private View view7f09082f;

  private View view7f0903cd;

  private View view7f09042d;

  /**
   * The search starts at the window's decor view, so the activity's content view must be set
   * before this constructor runs.
   */
  public DailyPaperCommentRecordActivity_ViewBinding(DailyPaperCommentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyPaperCommentRecordActivity_ViewBinding(final DailyPaperCommentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The divider is bound as a plain View because the activity only changes its visibility.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // The back, day and user views have no fields on the activity. Each is held here only so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // All three listeners pass the tapped view through unchanged, so the activity tells the
    // actions apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'OnClick'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    view7f09042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyPaperCommentRecordActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarDivider = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvDay = null;
    target.tvUser = null;

    // Clearing each listener drops its captured reference to the activity before the view
    // reference is released.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f09042d.setOnClickListener(null);
    view7f09042d = null;
  }
}
