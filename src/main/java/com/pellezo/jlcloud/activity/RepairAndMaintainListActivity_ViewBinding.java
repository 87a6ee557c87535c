/*
 * Connects RepairAndMaintainListActivity to its layout. The constructor stores the title, list,
 * refresh and loading views taken from the source view in the activity's fields, and routes
 * debounced back-view clicks to target.OnClick. The one-argument form uses the window's decor view
 * as source. unbind nulls the four fields and removes the back listener, and it throws if run a
 * second time.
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
 * ButterKnife binding of RepairAndMaintainListActivity: its bound views and clicks.
 */
public class RepairAndMaintainListActivity_ViewBinding implements Unbinder {
  private RepairAndMaintainListActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View toolbarBackView;

  public RepairAndMaintainListActivity_ViewBinding(RepairAndMaintainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairAndMaintainListActivity_ViewBinding(final RepairAndMaintainListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    // ButterKnife's Utils throws if a required id is not in the source, naming the field or method
    // in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairAndMaintainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
