/*
 * Connects RunParametersActivity's fields to views in its layout. Clicks on the delete icon, back
 * button, search icon and cancel text go to the activity's OnClick. The constructor looks up every
 * view by id under a source root and assigns it to the activity. The four clickable views are also
 * held here so unbind can remove their listeners after the activity's fields are set to null.
 * unbind may run once; a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RunParametersActivity_ViewBinding implements Unbinder {
  private RunParametersActivity target;

  /**
   * Only the delete icon also has an activity field; the other three are bound for clicks alone,
   * so these references are the only way unbind can reach them.
   */
  private View ivSearchDeleteView;
  private View toolbarBackView;
  private View ivTitleRightView;
  private View tvTitleCancelView;

  /**
   * The search root is the window's decor view, so the activity's layout must already be set when
   * this runs.
   */
  public RunParametersActivity_ViewBinding(RunParametersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RunParametersActivity_ViewBinding(final RunParametersActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, throws at bind time with the field name in the
    // message. Layout ids and field types here must therefore match the activity's fields.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlTitleBarSearch = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_search, "field 'rlTitleBarSearch'", RelativeLayout.class);
    target.rlTitleBarNormal = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_normal, "field 'rlTitleBarNormal'", RelativeLayout.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // Debounced listeners share one guard: after a click on any bound view, further clicks are
    // ignored until the main thread has moved on, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'OnClick'");
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_cancel, "method 'OnClick'");
    tvTitleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RunParametersActivity target = this.target;
    // Checking for the cleared target is what makes a second unbind fail instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rlTitleBarSearch = null;
    target.rlTitleBarNormal = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    // Detaching each listener drops the activity reference that the view held through it.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    tvTitleCancelView.setOnClickListener(null);
    tvTitleCancelView = null;
  }
}
