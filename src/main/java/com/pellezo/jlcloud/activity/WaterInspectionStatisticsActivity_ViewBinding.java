/*
 * Connects a water inspection statistics screen's views to fields of its activity, and sends
 * clicks on the search-clear icon, the right-hand search text and the toolbar back button to the
 * activity's single OnClick method. The constructor looks up each view by id and casts it to the
 * field's type. It keeps the three clickable views in fields so that unbind can detach their
 * listeners later. unbind may run only once, and afterwards every bound view field on the activity
 * is null.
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

public class WaterInspectionStatisticsActivity_ViewBinding implements Unbinder {
  private WaterInspectionStatisticsActivity target;

  private View view2131299354;

  private View view2131298390;

  private View view2131298434;

  public WaterInspectionStatisticsActivity_ViewBinding(WaterInspectionStatisticsActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WaterInspectionStatisticsActivity_ViewBinding(final WaterInspectionStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    // This view is both a field and a click target, so it is fetched once without a type, then
    // cast for the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view2131299354 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished, so a quick double tap reaches OnClick once; OnClick tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "method 'OnClick'");
    view2131298390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterInspectionStatisticsActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of nulling fields on an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;

    // Removing the listeners breaks the link from each kept view back to the activity through the
    // anonymous listener classes.
    view2131299354.setOnClickListener(null);
    view2131299354 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
  }
}
