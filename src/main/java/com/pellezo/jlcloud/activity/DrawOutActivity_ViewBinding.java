/*
 * Wires DrawOutActivity's annotated view fields by looking up each id in a source view, and sends
 * clicks on four views to the activity's OnClick. The clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears every field and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawOutActivity_ViewBinding implements Unbinder {
  private DrawOutActivity target;

  /**
   * These four references exist only so unbind can remove the listeners, and two of them have no
   * matching field in the activity.
   */
  private View drawOutLlView;
  private View refreshLocationLlView;
  private View fuelTvView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the source, so it must run after the activity has set its
   * content view.
   */
  public DrawOutActivity_ViewBinding(DrawOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawOutActivity_ViewBinding(final DrawOutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.driverIv = Utils.findRequiredViewAsType(source, R.id.driver_iv, "field 'driverIv'", CircleImageView.class);
    target.carPlateNumberTv = Utils.findRequiredViewAsType(source, R.id.car_plate_number_tv, "field 'carPlateNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.personCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.person_company_name_tv, "field 'personCompanyNameTv'", TextView.class);
    target.peopleDriverDateTv = Utils.findRequiredViewAsType(source, R.id.people_driver_date_tv, "field 'peopleDriverDateTv'", TextView.class);
    target.drawOutTv = Utils.findRequiredViewAsType(source, R.id.draw_out_tv, "field 'drawOutTv'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.draw_out_ll, "field 'drawOutLl' and method 'OnClick'");
    target.drawOutLl = Utils.castView(view, R.id.draw_out_ll, "field 'drawOutLl'", LinearLayout.class);
    drawOutLlView = view;
    // A DebouncingOnClickListener ignores a second tap that comes before it re-enables, so fast
    // double taps do not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.carLocationTv = Utils.findRequiredViewAsType(source, R.id.car_location_tv, "field 'carLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_location_ll, "field 'refreshLocationLl' and method 'OnClick'");
    target.refreshLocationLl = Utils.castView(view, R.id.refresh_location_ll, "field 'refreshLocationLl'", LinearLayout.class);
    refreshLocationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.drawOutTimeCv = Utils.findRequiredViewAsType(source, R.id.draw_out_time_tv, "field 'drawOutTimeCv'", Chronometer.class);
    // fuel_tv and toolbar_back are found only for their click handlers, so nothing is assigned on
    // the activity.
    view = Utils.findRequiredView(source, R.id.fuel_tv, "method 'OnClick'");
    fuelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawOutActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.driverIv = null;
    target.carPlateNumberTv = null;
    target.carTypeNameTv = null;
    target.personCompanyNameTv = null;
    target.peopleDriverDateTv = null;
    target.drawOutTv = null;
    target.drawOutLl = null;
    target.carLocationTv = null;
    target.refreshLocationLl = null;
    target.drawOutTimeCv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    drawOutLlView.setOnClickListener(null);
    drawOutLlView = null;
    refreshLocationLlView.setOnClickListener(null);
    refreshLocationLlView = null;
    fuelTvView.setOnClickListener(null);
    fuelTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
