/*
 * Connects the asset inventory commit screen's layout to its activity: the constructor looks up
 * each required view by id, checks its type and stores it in the activity's fields. Six of those
 * views also get a debouncing click listener that forwards to the activity's OnClick, and their
 * views are kept here so unbind can detach them. unbind clears every field it set and every
 * listener, and a second call throws, so a binding serves exactly one bind–unbind cycle.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

/**
 * ButterKnife binding of AssetInventoryCommitActivity: its bound views and clicks.
 */
public class AssetInventoryCommitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AssetInventoryCommitActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View toolbarBackView;
  private View rlUseCompanyView;
  private View rlUseDepartmentView;
  private View rlUsePersonView;
  private View rlSaveAreaView;
  private View btnCommitInventoryView;

  public AssetInventoryCommitActivity_ViewBinding(AssetInventoryCommitActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set; a missing
    // id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AssetInventoryCommitActivity_ViewBinding(final AssetInventoryCommitActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves all six clickable views.
        target.OnClick(p0);
      }
    });
    // Views without a click binding are only looked up and cast; no reference to them is kept
    // here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarDivider = Utils.findRequiredViewAsType(source, R.id.toolbar_divider, "field 'toolbarDivider'", View.class);
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    target.tvAssetUsername = Utils.findRequiredViewAsType(source, R.id.tv_asset_username, "field 'tvAssetUsername'", TextView.class);
    target.tvAssetUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_user_number, "field 'tvAssetUserNumber'", TextView.class);
    target.tvAssetNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_number, "field 'tvAssetNumber'", TextView.class);
    target.tvAssetSaveArea = Utils.findRequiredViewAsType(source, R.id.tv_asset_save_area, "field 'tvAssetSaveArea'", TextView.class);
    target.tvInventoryDatetime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_datetime, "field 'tvInventoryDatetime'", TextView.class);
    target.tvInventoryUsername = Utils.findRequiredViewAsType(source, R.id.tv_inventory_username, "field 'tvInventoryUsername'", TextView.class);
    target.tvAsssetExistState = Utils.findRequiredViewAsType(source, R.id.tv_assset_exist_state, "field 'tvAsssetExistState'", TextView.class);
    target.rvAssetDetailView = Utils.findRequiredViewAsType(source, R.id.rv_asset_detail_view, "field 'rvAssetDetailView'", RecyclerView.class);
    target.tvAssetUseCompany = Utils.findRequiredViewAsType(source, R.id.tv_asset_use_company, "field 'tvAssetUseCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_use_company, "field 'rlUseCompany' and method 'OnClick'");
    target.rlUseCompany = Utils.castView(view, R.id.rl_use_company, "field 'rlUseCompany'", RelativeLayout.class);
    rlUseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAssetUseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_asset_use_department, "field 'tvAssetUseDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_use_department, "field 'rlUseDepartment' and method 'OnClick'");
    target.rlUseDepartment = Utils.castView(view, R.id.rl_use_department, "field 'rlUseDepartment'", RelativeLayout.class);
    rlUseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAssetUsePerson = Utils.findRequiredViewAsType(source, R.id.tv_asset_use_person, "field 'tvAssetUsePerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_use_person, "field 'rlUsePerson' and method 'OnClick'");
    target.rlUsePerson = Utils.castView(view, R.id.rl_use_person, "field 'rlUsePerson'", RelativeLayout.class);
    rlUsePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAssetSaveAreaSelect = Utils.findRequiredViewAsType(source, R.id.tv_asset_save_area_select, "field 'tvAssetSaveAreaSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save_area, "field 'rlSaveArea' and method 'OnClick'");
    target.rlSaveArea = Utils.castView(view, R.id.rl_save_area, "field 'rlSaveArea'", RelativeLayout.class);
    rlSaveAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field is bound as an EditText, so the layout view with this id must be an EditText or
    // the cast check throws.
    target.tvAssetCurrentArea = Utils.findRequiredViewAsType(source, R.id.tv_asset_current_area, "field 'tvAssetCurrentArea'", EditText.class);
    target.tvAssetMoveType = Utils.findRequiredViewAsType(source, R.id.tv_asset_move_type, "field 'tvAssetMoveType'", TextView.class);
    // The view must be this custom upload view type for the cast check to pass.
    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_inventory, "field 'btnCommitInventory' and method 'OnClick'");
    target.btnCommitInventory = Utils.castView(view, R.id.btn_commit_inventory, "field 'btnCommitInventory'", Button.class);
    btnCommitInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssetInventoryCommitActivity target = this.target;
    // The target is cleared first, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarDivider = null;
    target.toolbarHolder = null;
    target.tvAssetName = null;
    target.tvAssetTypeName = null;
    target.tvAssetUsername = null;
    target.tvAssetUserNumber = null;
    target.tvAssetNumber = null;
    target.tvAssetSaveArea = null;
    target.tvInventoryDatetime = null;
    target.tvInventoryUsername = null;
    target.tvAsssetExistState = null;
    target.rvAssetDetailView = null;
    target.tvAssetUseCompany = null;
    target.rlUseCompany = null;
    target.tvAssetUseDepartment = null;
    target.rlUseDepartment = null;
    target.tvAssetUsePerson = null;
    target.rlUsePerson = null;
    target.tvAssetSaveAreaSelect = null;
    target.rlSaveArea = null;
    target.tvAssetCurrentArea = null;
    target.tvAssetMoveType = null;
    target.addImageIv = null;
    target.btnCommitInventory = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlUseCompanyView.setOnClickListener(null);
    rlUseCompanyView = null;
    rlUseDepartmentView.setOnClickListener(null);
    rlUseDepartmentView = null;
    rlUsePersonView.setOnClickListener(null);
    rlUsePersonView = null;
    rlSaveAreaView.setOnClickListener(null);
    rlSaveAreaView = null;
    btnCommitInventoryView.setOnClickListener(null);
    btnCommitInventoryView = null;
  }
}
