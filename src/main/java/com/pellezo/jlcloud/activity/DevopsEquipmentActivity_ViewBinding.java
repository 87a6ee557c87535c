/*
 * Connects DevopsEquipmentActivity's annotated fields and its onBindClick handler to views in the
 * activity's layout. The one-argument constructor searches the window's decor view, and the
 * two-argument one finds each required view by id. no_data_layout is both a field and a click
 * target, so it is found once, cast into mDataLayoutNo and given a listener. back_image_value and
 * no_data_image get listeners only. unbind nulls the fields and detaches the listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class DevopsEquipmentActivity_ViewBinding implements Unbinder {
  private DevopsEquipmentActivity target;

  /**
   * These three view fields are kept only so unbind can detach the click listeners set here.
   */
  private View view2131297492;

  private View view2131296383;

  private View view2131297491;

  public DevopsEquipmentActivity_ViewBinding(DevopsEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevopsEquipmentActivity_ViewBinding(final DevopsEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.mBarValueTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mBarValueTitle'", TextView.class);
    target.mValueRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_value, "field 'mValueRecycle'", RecyclerView.class);
    target.mDataTextNo = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mDataTextNo'", TextView.class);
    // The view is found once and reused, so the field and the click handler refer to the same
    // no-data layout.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'mDataLayoutNo' and method 'onBindClick'");
    target.mDataLayoutNo = Utils.castView(view, R.id.no_data_layout, "field 'mDataLayoutNo'", RelativeLayout.class);
    view2131297492 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap cannot
    // start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onBindClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_image, "method 'onBindClick'");
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevopsEquipmentActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarValueTitle = null;
    target.mValueRecycle = null;
    target.mDataTextNo = null;
    target.mDataLayoutNo = null;

    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
  }
}
