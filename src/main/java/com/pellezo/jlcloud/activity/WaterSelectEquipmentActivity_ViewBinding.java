/*
 * Connects the station picker's title, search box and list to fields of
 * WaterSelectEquipmentActivity, and sends toolbar back clicks to its OnClick. unbind may run only
 * once; it nulls those fields and removes the listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WaterSelectEquipmentActivity_ViewBinding implements Unbinder {
  private WaterSelectEquipmentActivity target;

  private View view2131298434;

  public WaterSelectEquipmentActivity_ViewBinding(WaterSelectEquipmentActivity target) {
    // Searches from the window's decor view, so the ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WaterSelectEquipmentActivity_ViewBinding(final WaterSelectEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvElecEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.rv_elec_equipment_number, "field 'rvElecEquipmentNumber'", RecyclerView.class);
    // The back button has no field on the activity; its view is kept only so unbind can remove the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterSelectEquipmentActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etSearch = null;
    target.rvElecEquipmentNumber = null;

    // Removes the listener so the back view no longer refers to the activity.
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
  }
}
