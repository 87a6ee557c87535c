/*
 * Binds EquipmentControlActivity's view fields by resource id: the toolbar, two switch images, the
 * selection and fault text views, llJhc, nsvYtj and two RecyclerViews. Clicks on six views, the
 * two switches, both toolbar buttons, rl_equipment_type and rl_elec_equipment_number, all go to
 * the activity's single OnClick, which must tell them apart by view id. Every listener is a
 * debouncing one, so rapid repeat taps on any of these views are ignored. unbind reverses
 * everything and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class EquipmentControlActivity_ViewBinding implements Unbinder {
  private EquipmentControlActivity target;

  /**
   * The six views below are kept only so unbind can clear their click listeners; three of them
   * have no field on the activity.
   */
  private View switchGlobeValveView;

  private View switchAirPumpView;

  private View toolbarRightView;

  private View toolbarBackView;

  private View rlEquipmentTypeView;

  private View rlElecEquipmentNumberView;

  public EquipmentControlActivity_ViewBinding(EquipmentControlActivity target) {
    // The decor view is the search root here, so this constructor only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentControlActivity_ViewBinding(final EquipmentControlActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView,
    // then cast for the field, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.switch_globe_valve, "field 'switchGlobeValve' and method 'OnClick'");
    target.switchGlobeValve = Utils.castView(view, R.id.switch_globe_valve, "field 'switchGlobeValve'", ImageView.class);
    switchGlobeValveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_air_pump, "field 'switchAirPump' and method 'OnClick'");
    target.switchAirPump = Utils.castView(view, R.id.switch_air_pump, "field 'switchAirPump'", ImageView.class);
    switchAirPumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step; a missing id or a wrong view
    // type makes binding fail.
    target.tvSelectEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_select_equipment_type, "field 'tvSelectEquipmentType'", TextView.class);
    target.tvSelectElecEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_elec_equipment_number, "field 'tvSelectElecEquipmentNumber'", TextView.class);
    target.tvGlobeValveFault = Utils.findRequiredViewAsType(source, R.id.tv_globe_valve_fault, "field 'tvGlobeValveFault'", TextView.class);
    target.tvAirPumpFault = Utils.findRequiredViewAsType(source, R.id.tv_air_pump_fault, "field 'tvAirPumpFault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llJhc = Utils.findRequiredViewAsType(source, R.id.ll_jhc, "field 'llJhc'", LinearLayout.class);
    target.nsvYtj = Utils.findRequiredViewAsType(source, R.id.nsv_ytj, "field 'nsvYtj'", NestedScrollView.class);
    target.rvSwitch = Utils.findRequiredViewAsType(source, R.id.rv_switch, "field 'rvSwitch'", RecyclerView.class);
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rvValue'", RecyclerView.class);
    // toolbar_back, rl_equipment_type and rl_elec_equipment_number carry only a click handler, so
    // just the listener is set and the view is stored locally.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_equipment_type, "method 'OnClick'");
    rlEquipmentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_elec_equipment_number, "method 'OnClick'");
    rlElecEquipmentNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentControlActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.switchGlobeValve = null;
    target.switchAirPump = null;
    target.tvSelectEquipmentType = null;
    target.tvSelectElecEquipmentNumber = null;
    target.tvGlobeValveFault = null;
    target.tvAirPumpFault = null;
    target.toolbarRight = null;
    target.llJhc = null;
    target.nsvYtj = null;
    target.rvSwitch = null;
    target.rvValue = null;

    // Detaching each listener drops the reference from the views back to target, after the
    // activity fields above have been nulled.
    switchGlobeValveView.setOnClickListener(null);
    switchGlobeValveView = null;
    switchAirPumpView.setOnClickListener(null);
    switchAirPumpView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlEquipmentTypeView.setOnClickListener(null);
    rlEquipmentTypeView = null;
    rlElecEquipmentNumberView.setOnClickListener(null);
    rlElecEquipmentNumberView = null;
  }
}
