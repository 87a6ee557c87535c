/*
 * Binds CarTypeDialog's RecyclerView from the given view and clears it on unbind(); a second
 * unbind() call throws.
 */
package com.pellezo.jlcloud.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class CarTypeDialog_ViewBinding implements Unbinder {
  private CarTypeDialog target;

  public CarTypeDialog_ViewBinding(CarTypeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if car_type_rv is missing or not a RecyclerView.
    target.carTypeRv = Utils.findRequiredViewAsType(source, R.id.car_type_rv, "field 'carTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carTypeRv = null;
  }
}
