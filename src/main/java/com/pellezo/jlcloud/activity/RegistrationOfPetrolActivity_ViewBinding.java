/*
 * Connects a RegistrationOfPetrolActivity to its inflated layout. The constructor looks up each
 * required view by id under a root view and stores the typed result in the activity's fields. It
 * also attaches debounced click listeners, and every one of them forwards to the activity's single
 * OnClick(View) handler. Each view that carries a listener is also kept in this object's own
 * fields, so unbind() can detach the listener later. unbind() clears the activity's view fields
 * and those listeners; it works once per instance, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.NOMoveGridview;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegistrationOfPetrolActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private RegistrationOfPetrolActivity target;

  /**
   * References to the seven clickable views, kept so unbind() can remove their listeners; four of
   * them (back, fuel date row, fuel type row, submit) have no matching field on the activity and
   * are reachable only from here.
   */
  private View toolbarRightView;
  private View fuelTypeView;
  private View changeCarView;
  private View toolbarBackView;
  private View fuelDateRlView;
  private View fuelTypeLlView;
  private View fuelSubmitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public RegistrationOfPetrolActivity_ViewBinding(RegistrationOfPetrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, and every lookup below searches only beneath source.
   */
  public RegistrationOfPetrolActivity_ViewBinding(final RegistrationOfPetrolActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing from
    // the layout; the lookup itself is by id alone.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    // castView checks the class separately, so a view found by id but of the wrong type fails with
    // a message naming the field instead of a bare ClassCastException.
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same OnClick, which has to tell the views apart
        // by p0's id.
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", ImageView.class);
    target.driverIv = Utils.findRequiredViewAsType(source, R.id.driver_iv, "field 'driverIv'", CircleImageView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    // carTypeNameTv_ is bound from its own id, car_type_name_tv_, separate from the one used for
    // carTypeNameTv.
    target.carTypeNameTv_ = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv_, "field 'carTypeNameTv_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuel_type_tv, "field 'fuelTypeTv' and method 'OnClick'");
    target.fuelTypeTv = Utils.castView(view, R.id.fuel_type_tv, "field 'fuelTypeTv'", TextView.class);
    fuelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.roadMileEt = Utils.findRequiredViewAsType(source, R.id.road_mile_et, "field 'roadMileEt'", EditText.class);
    target.fuelPriceEt = Utils.findRequiredViewAsType(source, R.id.fuel_price_et, "field 'fuelPriceEt'", EditText.class);
    target.fuelMoneyEt = Utils.findRequiredViewAsType(source, R.id.fuel_money_et, "field 'fuelMoneyEt'", EditText.class);
    target.currentMileEt = Utils.findRequiredViewAsType(source, R.id.current_mile_et, "field 'currentMileEt'", EditText.class);
    target.lastMileTv = Utils.findRequiredViewAsType(source, R.id.last_mile_tv, "field 'lastMileTv'", TextView.class);
    target.fuelDateTv = Utils.findRequiredViewAsType(source, R.id.fuel_date_tv, "field 'fuelDateTv'", TextView.class);
    target.fuelCardTv = Utils.findRequiredViewAsType(source, R.id.fuel_card_tv, "field 'fuelCardTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_car_tv, "field 'changeCarTv' and method 'OnClick'");
    target.changeCarTv = Utils.castView(view, R.id.change_car_tv, "field 'changeCarTv'", TextView.class);
    changeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.icWhiteSmallArrow = Utils.findRequiredViewAsType(source, R.id.ic_white_small_arrow, "field 'icWhiteSmallArrow'", ImageView.class);
    target.fuelCardRl = Utils.findRequiredViewAsType(source, R.id.fuel_card_rl, "field 'fuelCardRl'", RelativeLayout.class);
    // Looked up without a cast, so any View subclass at this id is accepted.
    target.drawOutHeadView = Utils.findRequiredView(source, R.id.draw_out_head_view, "field 'drawOutHeadView'");
    target.carPlateNumberTv = Utils.findRequiredViewAsType(source, R.id.car_plate_number_tv, "field 'carPlateNumberTv'", TextView.class);
    target.personCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.person_company_name_tv, "field 'personCompanyNameTv'", TextView.class);
    target.peopleDriverDateTv = Utils.findRequiredViewAsType(source, R.id.people_driver_date_tv, "field 'peopleDriverDateTv'", TextView.class);
    // The photo grid must be a NOMoveGridview, or the binding fails as soon as it runs.
    target.takePhotorView = Utils.findRequiredViewAsType(source, R.id.take_photor_view, "field 'takePhotorView'", NOMoveGridview.class);
    // From here on, views are bound for clicks only; the local variable view is reused, so each
    // view is copied to its own field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_date_rl, "method 'OnClick'");
    fuelDateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_type_ll, "method 'OnClick'");
    fuelTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_submit_tv, "method 'OnClick'");
    fuelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the activity's fields can still be cleared after
    // this.target is set to null.
    RegistrationOfPetrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below makes any later unbind() hit the exception above.
    this.target = null;

    // Drops the activity's references to the bound views, so none of them stay reachable through
    // the activity's fields.
    target.toolbarRight = null;
    target.toolbarTitle = null;
    target.carTypeIv = null;
    target.driverIv = null;
    target.carNumberTv = null;
    target.carTypeNameTv = null;
    target.carTypeNameTv_ = null;
    target.fuelTypeTv = null;
    target.roadMileEt = null;
    target.fuelPriceEt = null;
    target.fuelMoneyEt = null;
    target.currentMileEt = null;
    target.lastMileTv = null;
    target.fuelDateTv = null;
    target.fuelCardTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.changeCarTv = null;
    target.icWhiteSmallArrow = null;
    target.fuelCardRl = null;
    target.drawOutHeadView = null;
    target.carPlateNumberTv = null;
    target.personCompanyNameTv = null;
    target.peopleDriverDateTv = null;
    target.takePhotorView = null;

    // Removing each listener also drops its captured reference to the activity, and only then is
    // the stored view reference cleared.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    fuelTypeView.setOnClickListener(null);
    fuelTypeView = null;
    changeCarView.setOnClickListener(null);
    changeCarView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    fuelDateRlView.setOnClickListener(null);
    fuelDateRlView = null;
    fuelTypeLlView.setOnClickListener(null);
    fuelTypeLlView = null;
    fuelSubmitView.setOnClickListener(null);
    fuelSubmitView = null;
  }
}
