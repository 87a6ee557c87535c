/*
 * Wires a CarRunProfileActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor finds each view by resource id and stores it in a field of the activity. It also
 * puts a debounced click listener on eleven views, and every one of them forwards to the
 * activity's single OnClick(View), which has to tell them apart by view id. The views that get
 * listeners are kept in fields here as well, so unbind can detach the listeners after it has
 * nulled the activity's own view fields. Build it once after the content view is set, and call
 * unbind once when the views go away.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarRunProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and finding null here is how a second unbind call
   * is detected.
   */
  private CarRunProfileActivity target;

  /**
   * Each ...ListenerView field keeps a view that received a click listener, so unbind can remove
   * the listener without reading the activity's fields, which it clears first.
   */
  private View driverPhoneIvListenerView;

  private View driverPhone1IvListenerView;

  private View managePhoneIvListenerView;

  private View carMileageLlListenerView;

  private View useFuelLlListenerView;

  private View workTimeLlListenerView;

  private View schedulingCountLlListenerView;

  private View carChargeingCountLlListenerView;

  private View runCarBasicInfoLlListenerView;

  private View pathRepalyLlListenerView;

  private View toolbarBackListenerView;

  /**
   * The window's decor view is the search root, so every id is looked up across the whole window;
   * the activity's content view must already be set or the required lookups fail.
   */
  public CarRunProfileActivity_ViewBinding(CarRunProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired... call throws if the id is missing from source, with the quoted description
   * naming the field or method, so a layout that drops or renames an id fails here instead of
   * leaving a null field; the AsType and castView variants also fail when the view's class does
   * not match.
   */
  public CarRunProfileActivity_ViewBinding(final CarRunProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.runCarTypeCv = Utils.findRequiredViewAsType(source, R.id.run_car_type_cv, "field 'runCarTypeCv'", CircleImageView.class);
    target.runCarTypeTv = Utils.findRequiredViewAsType(source, R.id.run_car_type_tv, "field 'runCarTypeTv'", TextView.class);
    target.runCarStateTv = Utils.findRequiredViewAsType(source, R.id.run_car_state_tv, "field 'runCarStateTv'", TextView.class);
    target.fuelCardRl = Utils.findRequiredViewAsType(source, R.id.fuel_card_rl, "field 'fuelCardRl'", RelativeLayout.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and the
    // uncast View is the one that gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.driver_phone_iv, "field 'driverPhoneIv' and method 'OnClick'");
    target.driverPhoneIv = Utils.castView(view, R.id.driver_phone_iv, "field 'driverPhoneIv'", ImageView.class);
    driverPhoneIvListenerView = view;
    // The anonymous listener captures the final target parameter, so the view keeps a reference to
    // the activity until unbind swaps the listener for null; DebouncingOnClickListener filters
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.driverNameFirTv = Utils.findRequiredViewAsType(source, R.id.driver_name_fir_tv, "field 'driverNameFirTv'", TextView.class);
    target.driverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_fir_tv, "field 'driverPhoneFirTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_phone1_iv, "field 'driverPhone1Iv' and method 'OnClick'");
    target.driverPhone1Iv = Utils.castView(view, R.id.driver_phone1_iv, "field 'driverPhone1Iv'", ImageView.class);
    driverPhone1IvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.driveRl = Utils.findRequiredViewAsType(source, R.id.drive_rl, "field 'driveRl'", RelativeLayout.class);
    target.manageNameTv = Utils.findRequiredViewAsType(source, R.id.manage_name_tv, "field 'manageNameTv'", TextView.class);
    target.managePhoneTv = Utils.findRequiredViewAsType(source, R.id.manage_phone_tv, "field 'managePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_phone_iv, "field 'managePhoneIv' and method 'OnClick'");
    target.managePhoneIv = Utils.castView(view, R.id.manage_phone_iv, "field 'managePhoneIv'", ImageView.class);
    managePhoneIvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.gps_time_tv, "field 'gpsTimeTv'", TextView.class);
    // The path replay icon and text are plain fields; the clickable container for them is
    // path_repaly_ll, bound further down as a click target only.
    target.pathRepalyIv = Utils.findRequiredViewAsType(source, R.id.path_repaly_iv, "field 'pathRepalyIv'", ImageView.class);
    target.pathRepalyTv = Utils.findRequiredViewAsType(source, R.id.path_repaly_tv, "field 'pathRepalyTv'", TextView.class);
    target.locationInfoTv = Utils.findRequiredViewAsType(source, R.id.location_info_tv, "field 'locationInfoTv'", TextView.class);
    target.carMileageTv = Utils.findRequiredViewAsType(source, R.id.car_mileage_tv, "field 'carMileageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_mileage_ll, "field 'carMileageLl' and method 'OnClick'");
    target.carMileageLl = Utils.castView(view, R.id.car_mileage_ll, "field 'carMileageLl'", LinearLayout.class);
    carMileageLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.useFuelTv = Utils.findRequiredViewAsType(source, R.id.use_fuel_tv, "field 'useFuelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_fuel_ll, "field 'useFuelLl' and method 'OnClick'");
    target.useFuelLl = Utils.castView(view, R.id.use_fuel_ll, "field 'useFuelLl'", LinearLayout.class);
    useFuelLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'workTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_time_ll, "field 'workTimeLl' and method 'OnClick'");
    target.workTimeLl = Utils.castView(view, R.id.work_time_ll, "field 'workTimeLl'", LinearLayout.class);
    workTimeLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.schedulingCountTv = Utils.findRequiredViewAsType(source, R.id.scheduling_count_tv, "field 'schedulingCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scheduling_count_ll, "field 'schedulingCountLl' and method 'OnClick'");
    target.schedulingCountLl = Utils.castView(view, R.id.scheduling_count_ll, "field 'schedulingCountLl'", LinearLayout.class);
    schedulingCountLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.carChargeingCountTv = Utils.findRequiredViewAsType(source, R.id.car_chargeing_count_tv, "field 'carChargeingCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_chargeing_count_ll, "field 'carChargeingCountLl' and method 'OnClick'");
    target.carChargeingCountLl = Utils.castView(view, R.id.car_chargeing_count_ll, "field 'carChargeingCountLl'", LinearLayout.class);
    carChargeingCountLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.startWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.start_work_time_tv, "field 'startWorkTimeTv'", TextView.class);
    target.startWorkTimeRl = Utils.findRequiredViewAsType(source, R.id.start_work_time_rl, "field 'startWorkTimeRl'", RelativeLayout.class);
    target.endWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.end_work_time_tv, "field 'endWorkTimeTv'", TextView.class);
    target.endWorkTimeRl = Utils.findRequiredViewAsType(source, R.id.end_work_time_rl, "field 'endWorkTimeRl'", RelativeLayout.class);
    target.averageFuelConsumptionTv = Utils.findRequiredViewAsType(source, R.id.average_fuel_consumption_tv, "field 'averageFuelConsumptionTv'", TextView.class);
    target.carReNameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carReNameTv'", TextView.class);
    // driverLine is bound as a plain View, so no class check is made for it.
    target.driverLine = Utils.findRequiredView(source, R.id.driver_line, "field 'driverLine'");
    // This container is both a field and a click target, like the phone icons and the statistic
    // rows above it.
    view = Utils.findRequiredView(source, R.id.run_car_basic_info_ll, "field 'runCarBasicInfoLl' and method 'OnClick'");
    target.runCarBasicInfoLl = Utils.castView(view, R.id.run_car_basic_info_ll, "field 'runCarBasicInfoLl'", LinearLayout.class);
    runCarBasicInfoLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // path_repaly_ll and toolbar_back below are click targets only: the activity has no field for
    // them, so the stored listener view is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.path_repaly_ll, "method 'OnClick'");
    pathRepalyLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity while any later call sees null and throws.
    CarRunProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the old view hierarchy; activity
    // code that reads these fields after unbind gets null.
    target.toolbarTitle = null;
    target.loadingLayout = null;
    target.runCarTypeCv = null;
    target.runCarTypeTv = null;
    target.runCarStateTv = null;
    target.fuelCardRl = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverPhoneIv = null;
    target.driverNameFirTv = null;
    target.driverPhoneFirTv = null;
    target.driverPhone1Iv = null;
    target.driveRl = null;
    target.manageNameTv = null;
    target.managePhoneTv = null;
    target.managePhoneIv = null;
    target.gpsTimeTv = null;
    target.pathRepalyIv = null;
    target.pathRepalyTv = null;
    target.locationInfoTv = null;
    target.carMileageTv = null;
    target.carMileageLl = null;
    target.useFuelTv = null;
    target.useFuelLl = null;
    target.workTimeTv = null;
    target.workTimeLl = null;
    target.schedulingCountTv = null;
    target.schedulingCountLl = null;
    target.carChargeingCountTv = null;
    target.carChargeingCountLl = null;
    target.startWorkTimeTv = null;
    target.startWorkTimeRl = null;
    target.endWorkTimeTv = null;
    target.endWorkTimeRl = null;
    target.averageFuelConsumptionTv = null;
    target.carReNameTv = null;
    target.driverLine = null;
    target.runCarBasicInfoLl = null;

    // Detaching each listener drops the view's hold on the activity through the captured target.
    // This has to go through the stored views, since the activity fields were just cleared and two
    // of these views never had a field.
    driverPhoneIvListenerView.setOnClickListener(null);
    driverPhoneIvListenerView = null;
    driverPhone1IvListenerView.setOnClickListener(null);
    driverPhone1IvListenerView = null;
    managePhoneIvListenerView.setOnClickListener(null);
    managePhoneIvListenerView = null;
    carMileageLlListenerView.setOnClickListener(null);
    carMileageLlListenerView = null;
    useFuelLlListenerView.setOnClickListener(null);
    useFuelLlListenerView = null;
    workTimeLlListenerView.setOnClickListener(null);
    workTimeLlListenerView = null;
    schedulingCountLlListenerView.setOnClickListener(null);
    schedulingCountLlListenerView = null;
    carChargeingCountLlListenerView.setOnClickListener(null);
    carChargeingCountLlListenerView = null;
    runCarBasicInfoLlListenerView.setOnClickListener(null);
    runCarBasicInfoLlListenerView = null;
    pathRepalyLlListenerView.setOnClickListener(null);
    pathRepalyLlListenerView = null;
    toolbarBackListenerView.setOnClickListener(null);
    toolbarBackListenerView = null;
  }
}
