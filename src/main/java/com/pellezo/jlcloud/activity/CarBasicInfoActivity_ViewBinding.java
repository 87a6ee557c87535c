/*
 * Binds the views of the car basic info layout to the matching fields of a CarBasicInfoActivity,
 * and routes clicks on four of those views to the activity's single onClick method. The
 * constructor looks up every view by its resource id from one root view, casts it to the field's
 * type and stores it on the activity. Views that get a click listener are also kept in this
 * object's own fields, so that unbind can detach those listeners. unbind must be called at most
 * once; it nulls every bound field and every listener, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity being bound until unbind, plus each view that got a listener, because those
 * views are not stored on the activity alone.
 */
public class CarBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the only signal that the bindings are already cleared.
   */
  private CarBasicInfoActivity target;

  /**
   * Kept so unbind can remove the listener attached in the constructor; the same applies to the
   * three view fields below.
   */
  private View unfoldLlView;

  private View insuranceUnfoldLlView;

  private View noDataLayoutView;

  private View toolbarBackView;

  /**
   * For an activity, the window's decor view is used as the root, so every id is searched in the
   * whole window hierarchy.
   */
  public CarBasicInfoActivity_ViewBinding(CarBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, so a
   * layout that lacks any of these views fails here, not later on first use. The quoted
   * description only feeds that error message.
   */
  public CarBasicInfoActivity_ViewBinding(final CarBasicInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the listener goes onto the
    // exact instance that was stored.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.unfoldTv = Utils.findRequiredViewAsType(source, R.id.unfold_tv, "field 'unfoldTv'", TextView.class);
    // The find and the cast are split because the raw view is needed for the listener while the
    // field needs the LinearLayout type; castView throws if the view is some other class.
    view = Utils.findRequiredView(source, R.id.unfold_ll, "field 'unfoldLl' and method 'onClick'");
    target.unfoldLl = Utils.castView(view, R.id.unfold_ll, "field 'unfoldLl'", LinearLayout.class);
    unfoldLlView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the source apart,
        // for example by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.carRenameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carRenameTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.useIv = Utils.findRequiredViewAsType(source, R.id.use_iv, "field 'useIv'", ImageView.class);
    target.carUseTv = Utils.findRequiredViewAsType(source, R.id.car_use_tv, "field 'carUseTv'", TextView.class);
    target.carEngineNoTv = Utils.findRequiredViewAsType(source, R.id.car_engine_no_tv, "field 'carEngineNoTv'", TextView.class);
    target.carFrameNoTv = Utils.findRequiredViewAsType(source, R.id.car_frame_no_tv, "field 'carFrameNoTv'", TextView.class);
    target.carBackTimeTv = Utils.findRequiredViewAsType(source, R.id.car_back_time_tv, "field 'carBackTimeTv'", TextView.class);
    target.carUseTimeTv = Utils.findRequiredViewAsType(source, R.id.car_use_time_tv, "field 'carUseTimeTv'", TextView.class);
    target.carSourceTv = Utils.findRequiredViewAsType(source, R.id.car_source_tv, "field 'carSourceTv'", TextView.class);
    target.carBelongTv = Utils.findRequiredViewAsType(source, R.id.car_belong_tv, "field 'carBelongTv'", TextView.class);
    target.profileCompleteTv = Utils.findRequiredViewAsType(source, R.id.profile_complete_tv, "field 'profileCompleteTv'", TextView.class);
    target.carValueTv = Utils.findRequiredViewAsType(source, R.id.car_value_tv, "field 'carValueTv'", TextView.class);
    target.carInvoiceTv = Utils.findRequiredViewAsType(source, R.id.car_invoice_tv, "field 'carInvoiceTv'", TextView.class);
    target.carPlateTv = Utils.findRequiredViewAsType(source, R.id.car_plate_tv, "field 'carPlateTv'", TextView.class);
    target.tankCapacityTv = Utils.findRequiredViewAsType(source, R.id.tank_capacity_tv, "field 'tankCapacityTv'", TextView.class);
    target.unitOilVolumeTv = Utils.findRequiredViewAsType(source, R.id.unit_oil_volume_tv, "field 'unitOilVolumeTv'", TextView.class);
    target.carDetailLl = Utils.findRequiredViewAsType(source, R.id.car_detail_ll, "field 'carDetailLl'", LinearLayout.class);
    target.carBasicProflieLl = Utils.findRequiredViewAsType(source, R.id.car_basic_proflie_ll, "field 'carBasicProflieLl'", LinearLayout.class);
    target.belongCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.belong_company_name_tv, "field 'belongCompanyNameTv'", TextView.class);
    target.useCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.use_company_name_tv, "field 'useCompanyNameTv'", TextView.class);
    target.gpsNoTv = Utils.findRequiredViewAsType(source, R.id.gps_no_tv, "field 'gpsNoTv'", TextView.class);
    target.simNoTv = Utils.findRequiredViewAsType(source, R.id.sim_no_tv, "field 'simNoTv'", TextView.class);
    target.fuelCardNoTv = Utils.findRequiredViewAsType(source, R.id.fuel_card_no_tv, "field 'fuelCardNoTv'", TextView.class);
    target.insuranceUnfoldTv = Utils.findRequiredViewAsType(source, R.id.insurance_unfold_tv, "field 'insuranceUnfoldTv'", TextView.class);
    // Same pattern as unfold_ll: the field gets the cast LinearLayout and the raw view gets a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.insurance_unfold_ll, "field 'insuranceUnfoldLl' and method 'onClick'");
    target.insuranceUnfoldLl = Utils.castView(view, R.id.insurance_unfold_ll, "field 'insuranceUnfoldLl'", LinearLayout.class);
    insuranceUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carInsuranceMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_money_tv, "field 'carInsuranceMoneyTv'", TextView.class);
    target.businessInsuranceMoneyTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_money_tv, "field 'businessInsuranceMoneyTv'", TextView.class);
    target.carInsuranceNoTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_no_tv, "field 'carInsuranceNoTv'", TextView.class);
    target.businessInsuranceNoTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_no_tv, "field 'businessInsuranceNoTv'", TextView.class);
    target.carInsuranceTimeTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_time_tv, "field 'carInsuranceTimeTv'", TextView.class);
    target.businessInsuranceTimeTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_time_tv, "field 'businessInsuranceTimeTv'", TextView.class);
    target.carInsuranceCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_company_tv, "field 'carInsuranceCompanyTv'", TextView.class);
    target.businessInsuranceCompanyTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_company_tv, "field 'businessInsuranceCompanyTv'", TextView.class);
    target.carInsuranceDetailLl = Utils.findRequiredViewAsType(source, R.id.car_insurance_detail_ll, "field 'carInsuranceDetailLl'", LinearLayout.class);
    target.insuranceUnfoldIv = Utils.findRequiredViewAsType(source, R.id.insurance_unfold_iv, "field 'insuranceUnfoldIv'", ImageView.class);
    target.unFoldIv = Utils.findRequiredViewAsType(source, R.id.unfold_iv, "field 'unFoldIv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The empty-state layout is clickable too, and its clicks go to the same onClick as the
    // toolbar and the fold toggles.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets only a listener and no activity field, so this lookup only checks that
    // the view exists.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created; after it the activity's view fields are null,
   * and any code still reading them would hit a NullPointerException.
   */
  @Override
  public void unbind() {
    CarBasicInfoActivity target = this.target;
    // Guards against a second call: the first call nulls target, so calling again finds null here
    // and throws instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the object counts as unbound at once, and any
    // further call stops at the check above.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree, so the views can be collected
    // even if the activity object lives on.
    target.toolbarTitle = null;
    target.unfoldTv = null;
    target.unfoldLl = null;
    target.carTypeIv = null;
    target.carRenameTv = null;
    target.carTypeNameTv = null;
    target.carInfoLl = null;
    target.carNoTv = null;
    target.useIv = null;
    target.carUseTv = null;
    target.carEngineNoTv = null;
    target.carFrameNoTv = null;
    target.carBackTimeTv = null;
    target.carUseTimeTv = null;
    target.carSourceTv = null;
    target.carBelongTv = null;
    target.profileCompleteTv = null;
    target.carValueTv = null;
    target.carInvoiceTv = null;
    target.carPlateTv = null;
    target.tankCapacityTv = null;
    target.unitOilVolumeTv = null;
    target.carDetailLl = null;
    target.carBasicProflieLl = null;
    target.belongCompanyNameTv = null;
    target.useCompanyNameTv = null;
    target.gpsNoTv = null;
    target.simNoTv = null;
    target.fuelCardNoTv = null;
    target.insuranceUnfoldTv = null;
    target.insuranceUnfoldLl = null;
    target.carInsuranceMoneyTv = null;
    target.businessInsuranceMoneyTv = null;
    target.carInsuranceNoTv = null;
    target.businessInsuranceNoTv = null;
    target.carInsuranceTimeTv = null;
    target.businessInsuranceTimeTv = null;
    target.carInsuranceCompanyTv = null;
    target.businessInsuranceCompanyTv = null;
    target.carInsuranceDetailLl = null;
    target.insuranceUnfoldIv = null;
    target.unFoldIv = null;
    target.content = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Each listener captures target and this binding, so a view that outlived unbind would keep
    // the activity alive; setting the listener to null breaks that chain before the stored view is
    // dropped.
    unfoldLlView.setOnClickListener(null);
    unfoldLlView = null;
    insuranceUnfoldLlView.setOnClickListener(null);
    insuranceUnfoldLlView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    // The back button is cleared last, in the same order the listeners were attached; the order
    // makes no difference, since each view is handled on its own.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
