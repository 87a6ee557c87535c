/*
 * Connects an AssetDetailFromScanCodeActivity to its views. The constructor finds each required
 * view by id under a root view, stores it in the matching activity field, and attaches a debounced
 * back-button listener that calls OnClick. unbind reverses all of this once, and a second call
 * throws. The ids and field names here must stay in step with the activity's @BindView and
 * @OnClick declarations.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class AssetDetailFromScanCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AssetDetailFromScanCodeActivity target;

  /**
   * Kept so unbind can still detach the click listener after clearing the activity's toolbarBack
   * field.
   */
  private View toolbarBackView;

  public AssetDetailFromScanCodeActivity_ViewBinding(AssetDetailFromScanCodeActivity target) {
    // The decor view is the lookup root, so this must run after the activity has set its content;
    // otherwise a required view is missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AssetDetailFromScanCodeActivity_ViewBinding(final AssetDetailFromScanCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is looked up once and serves both the toolbarBack field and the click
    // handler; the text names both in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // not.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Clicks that arrive before the listener's posted re-enable has run are ignored, so a quick
    // double tap normally calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each remaining lookup throws if its id is absent under source or the view is not a TextView.
    // Binding therefore fails at once instead of leaving a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    target.tvAsssetExistState = Utils.findRequiredViewAsType(source, R.id.tv_assset_exist_state, "field 'tvAsssetExistState'", TextView.class);
    target.tvAssetUsername = Utils.findRequiredViewAsType(source, R.id.tv_asset_username, "field 'tvAssetUsername'", TextView.class);
    target.tvAssetUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_user_number, "field 'tvAssetUserNumber'", TextView.class);
    target.tvAssetNumber = Utils.findRequiredViewAsType(source, R.id.tv_asset_number, "field 'tvAssetNumber'", TextView.class);
    target.tvSnNumber = Utils.findRequiredViewAsType(source, R.id.tv_sn_number, "field 'tvSnNumber'", TextView.class);
    target.tvUnitOfMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_unit_of_measurement, "field 'tvUnitOfMeasurement'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tvBuyMoney'", TextView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvServiceLife = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tvServiceLife'", TextView.class);
    target.tvDepreciation = Utils.findRequiredViewAsType(source, R.id.tv_depreciation, "field 'tvDepreciation'", TextView.class);
    target.tvOwnershipCompany = Utils.findRequiredViewAsType(source, R.id.tv_ownership_company, "field 'tvOwnershipCompany'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvUseCompany = Utils.findRequiredViewAsType(source, R.id.tv_use_company, "field 'tvUseCompany'", TextView.class);
    target.tvUseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_use_department, "field 'tvUseDepartment'", TextView.class);
    target.tvSaveArea = Utils.findRequiredViewAsType(source, R.id.tv_save_area, "field 'tvSaveArea'", TextView.class);
    target.tvInventoryTime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_time, "field 'tvInventoryTime'", TextView.class);
    target.tvInventoryPerson = Utils.findRequiredViewAsType(source, R.id.tv_inventory_person, "field 'tvInventoryPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetDetailFromScanCodeActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind always reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvAssetName = null;
    target.tvAssetTypeName = null;
    target.tvAsssetExistState = null;
    target.tvAssetUsername = null;
    target.tvAssetUserNumber = null;
    target.tvAssetNumber = null;
    target.tvSnNumber = null;
    target.tvUnitOfMeasurement = null;
    target.tvSource = null;
    target.tvBuyMoney = null;
    target.tvBuyDate = null;
    target.tvServiceLife = null;
    target.tvDepreciation = null;
    target.tvOwnershipCompany = null;
    target.tvManagerName = null;
    target.tvUseCompany = null;
    target.tvUseDepartment = null;
    target.tvSaveArea = null;
    target.tvInventoryTime = null;
    target.tvInventoryPerson = null;

    // The listener captures target, so removing it drops the view's path back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
