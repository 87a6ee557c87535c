/*
 * Generated-style binder for CarRegisterActivity, in the form ButterKnife.bind expects. The
 * constructor looks up each bound id in the source view, casts it to the field's type and assigns
 * it to the activity. It also routes clicks on the three click ids to the activity's onClick
 * through debouncing listeners. unbind reverses both steps and can run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class CarRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; after unbind a null here marks the binding as cleared.
   */
  private CarRegisterActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View rightTitleView;

  private View commitView;

  private View backImageView;

  public CarRegisterActivity_ViewBinding(CarRegisterActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public CarRegisterActivity_ViewBinding(final CarRegisterActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id is missing or has
    // another view type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    View view;
    // This id is both a field and a click target, so it is found once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    rightTitleView = view;
    // The debouncing listener drops a click that arrives immediately after another, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceNameValue = Utils.findRequiredViewAsType(source, R.id.device_name_value, "field 'deviceNameValue'", TextView.class);
    target.inOutTypeValue = Utils.findRequiredViewAsType(source, R.id.in_out_type_value, "field 'inOutTypeValue'", TextView.class);
    target.carNoValue = Utils.findRequiredViewAsType(source, R.id.car_no_value, "field 'carNoValue'", EditText.class);
    target.carPersonNameValue = Utils.findRequiredViewAsType(source, R.id.car_person_name_value, "field 'carPersonNameValue'", EditText.class);
    target.carPersonPhoneValue = Utils.findRequiredViewAsType(source, R.id.car_person_phone_value, "field 'carPersonPhoneValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_value, "field 'commitValue' and method 'onClick'");
    target.commitValue = Utils.castView(view, R.id.commit_value, "field 'commitValue'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.limitValue = Utils.findRequiredViewAsType(source, R.id.limit_value, "field 'limitValue'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.loadTxt = Utils.findRequiredViewAsType(source, R.id.load_txt, "field 'loadTxt'", TextView.class);
    target.videoFra = Utils.findRequiredViewAsType(source, R.id.video_fra, "field 'videoFra'", FrameLayout.class);
    // The back image has no field, only a click handler, so it is kept only in backImageView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRegisterActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.deviceNameValue = null;
    target.inOutTypeValue = null;
    target.carNoValue = null;
    target.carPersonNameValue = null;
    target.carPersonPhoneValue = null;
    target.remarkValue = null;
    target.commitValue = null;
    target.limitValue = null;
    target.surfaceView = null;
    target.loadTxt = null;
    target.videoFra = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // classes.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
