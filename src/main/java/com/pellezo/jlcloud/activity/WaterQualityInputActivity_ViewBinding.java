/*
 * Connects WaterQualityInputActivity's toolbar, station label, reading and remark fields and
 * username label to its fields. Clicks on the toolbar's right text, the back button, the commit
 * button and the station row all go to the activity's OnClick, which branches on the view id. The
 * four clickable views are kept in fields so unbind can detach their listeners. unbind may run
 * only once, and it nulls every bound field on the activity.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WaterQualityInputActivity_ViewBinding implements Unbinder {
  private WaterQualityInputActivity target;

  private View view2131299508;

  private View view2131298434;

  private View view2131298354;

  private View view2131298351;

  public WaterQualityInputActivity_ViewBinding(WaterQualityInputActivity target) {
    // Searches from the window's decor view, so every bound id must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WaterQualityInputActivity_ViewBinding(final WaterQualityInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is both a field and a click target, so it is fetched once, cast for the field,
    // and the same reference gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131299508 = view;
    // Debounced, so a repeat tap that arrives before the previous click has finished does not
    // reach OnClick a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are looked up only, with no listener; a required lookup fails at bind time if
    // the id is missing, rather than leaving the field null.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.etInputCod = Utils.findRequiredViewAsType(source, R.id.et_input_cod, "field 'etInputCod'", EditText.class);
    target.etOutCod = Utils.findRequiredViewAsType(source, R.id.et_out_cod, "field 'etOutCod'", EditText.class);
    target.etInputNh3n = Utils.findRequiredViewAsType(source, R.id.et_input_nh3n, "field 'etInputNh3n'", EditText.class);
    target.etOutNh3n = Utils.findRequiredViewAsType(source, R.id.et_out_nh3n, "field 'etOutNh3n'", EditText.class);
    target.etInputTotalN = Utils.findRequiredViewAsType(source, R.id.et_input_total_n, "field 'etInputTotalN'", EditText.class);
    target.etOutTotalN = Utils.findRequiredViewAsType(source, R.id.et_out_total_n, "field 'etOutTotalN'", EditText.class);
    target.etInputTotalP = Utils.findRequiredViewAsType(source, R.id.et_input_total_p, "field 'etInputTotalP'", EditText.class);
    target.etOutTotalP = Utils.findRequiredViewAsType(source, R.id.et_out_total_p, "field 'etOutTotalP'", EditText.class);
    target.etInputFloat = Utils.findRequiredViewAsType(source, R.id.et_input_float, "field 'etInputFloat'", EditText.class);
    target.etOutFloat = Utils.findRequiredViewAsType(source, R.id.et_out_float, "field 'etOutFloat'", EditText.class);
    target.tvInputUsername = Utils.findRequiredViewAsType(source, R.id.tv_input_username, "field 'tvInputUsername'", TextView.class);
    target.etTestCompany = Utils.findRequiredViewAsType(source, R.id.et_test_company, "field 'etTestCompany'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Back, commit and the station row have no fields on the activity; their views are kept here
    // only so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_water_input_commit, "method 'OnClick'");
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A tap on the station row leads the activity to start the station picker for a result.
    view = Utils.findRequiredView(source, R.id.rl_select_station, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterQualityInputActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any activity code that runs after unbind
    // must not use them.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvStationName = null;
    target.etInputCod = null;
    target.etOutCod = null;
    target.etInputNh3n = null;
    target.etOutNh3n = null;
    target.etInputTotalN = null;
    target.etOutTotalN = null;
    target.etInputTotalP = null;
    target.etOutTotalP = null;
    target.etInputFloat = null;
    target.etOutFloat = null;
    target.tvInputUsername = null;
    target.etTestCompany = null;
    target.etRemark = null;

    // Clearing each listener drops the views' references back to the activity through the
    // anonymous listener classes.
    view2131299508.setOnClickListener(null);
    view2131299508 = null;
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
  }
}
