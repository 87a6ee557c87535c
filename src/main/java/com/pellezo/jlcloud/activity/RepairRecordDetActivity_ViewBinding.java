/*
 * Connects RepairRecordDetActivity's title text and AndroidCarRepairView fields and its back-image
 * click handler, in the style Butter Knife uses. It keeps the back view so that unbind can detach
 * its listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AndroidCarRepairView;

public class RepairRecordDetActivity_ViewBinding implements Unbinder {
  private RepairRecordDetActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f090837;

  public RepairRecordDetActivity_ViewBinding(RepairRecordDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The back image has no field. Its debounced click calls the activity's no-argument
   * onViewClicked.
   */
  public RepairRecordDetActivity_ViewBinding(final RepairRecordDetActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.androidCarRepairView = Utils.findRequiredViewAsType(source, R.id.android_car_repair_view, "field 'androidCarRepairView'", AndroidCarRepairView.class);
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view7f090837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws because the target has already been cleared. Otherwise it nulls both
   * fields and detaches the back listener.
   */
  @Override
  public void unbind() {
    RepairRecordDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.androidCarRepairView = null;

    view7f090837.setOnClickListener(null);
    view7f090837 = null;
  }
}
