/*
 * Fills the activity's toolbar back, title and map fields from a view tree, and clears them again
 * on unbind.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class EquipmentMapActivity_ViewBinding implements Unbinder {
  private EquipmentMapActivity target;

  public EquipmentMapActivity_ViewBinding(EquipmentMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if an id is absent or of another type, so the layout must hold
   * toolbar_back, toolbar_title and map with these classes.
   */
  public EquipmentMapActivity_ViewBinding(EquipmentMapActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    EquipmentMapActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.gridMapView = null;
  }
}
