/*
 * Connects a PendingOperationActivity to its layout. It stores the list, refresh layout, loading
 * layout, search field and delete icon on the activity. Three views get debounced click listeners
 * that pass the view to target.OnClick: the delete icon, the search button and the back button.
 * Everything is looked up at construction. unbind clears the fields and listeners and may run only
 * once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PendingOperationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PendingOperationActivity target;

  /**
   * Kept only so unbind can remove the listener; the same delete icon is also stored as
   * ivSearchDelete on the activity.
   */
  private View view7f09037b;

  private View view7f090a85;

  private View view7f09082f;

  public PendingOperationActivity_ViewBinding(PendingOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingOperationActivity_ViewBinding(final PendingOperationActivity target, View source) {
    this.target = target;

    View view;
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    // iv_search_delete is both a field and a click target, so one lookup serves both, and castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "method 'OnClick'");
    view7f090a85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    PendingOperationActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;

    // Removing the listeners releases the references they hold to the activity.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090a85.setOnClickListener(null);
    view7f090a85 = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
