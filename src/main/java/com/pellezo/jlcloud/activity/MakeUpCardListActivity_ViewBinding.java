/*
 * Binds MakeUpCardListActivity's six view fields to views found by id through ButterKnife's Utils,
 * and sets them back to null on unbind. No click listeners are attached here.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeUpCardListActivity_ViewBinding implements Unbinder {
  private MakeUpCardListActivity target;

  public MakeUpCardListActivity_ViewBinding(MakeUpCardListActivity target) {
    // With no root given, the window's decor view is used, so the search covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCardListActivity_ViewBinding(MakeUpCardListActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has a different type; the quoted field name is
    // only used in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvBeforeDay = Utils.findRequiredViewAsType(source, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeUpCardListActivity target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, which is the state the activity's loadingLayout null
    // checks guard against.
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.rvAssetInventoryRecord = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
    target.tvBeforeDay = null;
  }
}
