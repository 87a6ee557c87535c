/*
 * Butter Knife binding for RepairAddProjectActivity. The constructor finds every bound view by id
 * under the given root and assigns it to the activity's fields. It also routes clicks on the
 * delete, save and toolbar back views to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners; it works once, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class RepairAddProjectActivity_ViewBinding implements Unbinder {
  private RepairAddProjectActivity target;

  private View tvDeleteView;
  private View tvSaveView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public RepairAddProjectActivity_ViewBinding(RepairAddProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairAddProjectActivity_ViewBinding(final RepairAddProjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so layout and field types must match.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'etUnitName'", EditText.class);
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'etBrandName'", EditText.class);
    target.etSpecName = Utils.findRequiredViewAsType(source, R.id.et_spec_name, "field 'etSpecName'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvProjectCost = Utils.findRequiredViewAsType(source, R.id.tv_project_cost, "field 'tvProjectCost'", TextView.class);
    target.etProjectRemark = Utils.findRequiredViewAsType(source, R.id.et_project_remark, "field 'etProjectRemark'", EditText.class);
    target.addImageIv1 = Utils.findRequiredViewAsType(source, R.id.add_image_iv1, "field 'addImageIv1'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Debouncing listeners drop repeat clicks that arrive in quick succession, so a double tap on
    // save does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a click listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairAddProjectActivity target = this.target;
    // target is nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etProjectName = null;
    target.etUnitName = null;
    target.etBrandName = null;
    target.etSpecName = null;
    target.etUnitPrice = null;
    target.etQuantity = null;
    target.tvProjectCost = null;
    target.etProjectRemark = null;
    target.addImageIv1 = null;
    target.tvDelete = null;
    target.tvSave = null;

    // Clearing the listeners drops the views' references to the activity after unbinding.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
