/*
 * Connects an AssetDetailFromInventoryRecordActivity to its views. The constructor finds each
 * required view by id under a root view, stores it in the activity's fields, and wires the back
 * button to the activity's OnClick. unbind undoes this once, and a second call throws. The back
 * button gets no activity field and is kept here only to detach its listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class AssetDetailFromInventoryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AssetDetailFromInventoryRecordActivity target;

  private View toolbarBackView;

  public AssetDetailFromInventoryRecordActivity_ViewBinding(
      AssetDetailFromInventoryRecordActivity target) {
    // The window's decor view is the lookup root, so the activity's content must already be set;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AssetDetailFromInventoryRecordActivity_ViewBinding(
      final AssetDetailFromInventoryRecordActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    target.tvAsssetExistState = Utils.findRequiredViewAsType(source, R.id.tv_assset_exist_state, "field 'tvAsssetExistState'", TextView.class);
    target.tvAssetUsername = Utils.findRequiredViewAsType(source, R.id.tv_asset_username, "field 'tvAssetUsername'", TextView.class);
    target.tvAssetUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_user_number, "field 'tvAssetUserNumber'", TextView.class);
    target.tvAssetNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_number, "field 'tvAssetNumber'", TextView.class);
    target.tvAssetUseCompany = Utils.findRequiredViewAsType(source, R.id.tv_asset_use_company, "field 'tvAssetUseCompany'", TextView.class);
    target.tvAssetUseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_asset_use_department, "field 'tvAssetUseDepartment'", TextView.class);
    target.tvAssetMoveType = Utils.findRequiredViewAsType(source, R.id.tv_asset_move_type, "field 'tvAssetMoveType'", TextView.class);
    target.tvAssetSaveArea = Utils.findRequiredViewAsType(source, R.id.tv_asset_save_area, "field 'tvAssetSaveArea'", TextView.class);
    target.tvInventoryDatetime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_datetime, "field 'tvInventoryDatetime'", TextView.class);
    target.tvInventoryUsername = Utils.findRequiredViewAsType(source, R.id.tv_inventory_username, "field 'tvInventoryUsername'", TextView.class);
    target.rvImagePanel = Utils.findRequiredViewAsType(source, R.id.rv_image_panel, "field 'rvImagePanel'", RecyclerView.class);
    // The view is found only to attach the listener, so no activity field receives it.
    View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable has
    // run, then forwards the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssetDetailFromInventoryRecordActivity target = this.target;
    // Because target is cleared right after this check, any later unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAssetName = null;
    target.tvAssetTypeName = null;
    target.tvAsssetExistState = null;
    target.tvAssetUsername = null;
    target.tvAssetUserNumber = null;
    target.tvAssetNumber = null;
    target.tvAssetUseCompany = null;
    target.tvAssetUseDepartment = null;
    target.tvAssetMoveType = null;
    target.tvAssetSaveArea = null;
    target.tvInventoryDatetime = null;
    target.tvInventoryUsername = null;
    target.rvImagePanel = null;

    // The listener captures target, so detaching it removes the view's path back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
