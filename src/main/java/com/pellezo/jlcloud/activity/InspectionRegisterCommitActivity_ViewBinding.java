/*
 * Links the activity's annotated fields to views found by id under a root view, and attaches
 * debounced click listeners that send three views to onViewClicked. unbind reverses this, clearing
 * the fields and listeners; it may be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class InspectionRegisterCommitActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as cleared.
   */
  private InspectionRegisterCommitActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it.
   */
  private View view2131298351;

  private View view2131297944;

  private View view2131296487;

  public InspectionRegisterCommitActivity_ViewBinding(InspectionRegisterCommitActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionRegisterCommitActivity_ViewBinding(final InspectionRegisterCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or has a different view type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvInspectionTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_time, "field 'tvInspectionTime'", TextView.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbNotNormal = Utils.findRequiredViewAsType(source, R.id.rb_not_normal, "field 'rbNotNormal'", RadioButton.class);
    target.rgAssetState = Utils.findRequiredViewAsType(source, R.id.rg_asset_state, "field 'rgAssetState'", RadioGroup.class);
    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
    target.etInspectionAdvise = Utils.findRequiredViewAsType(source, R.id.et_inspection_advise, "field 'etInspectionAdvise'", EditText.class);
    target.rlAdvise = Utils.findRequiredViewAsType(source, R.id.rl_advise, "field 'rlAdvise'", RelativeLayout.class);
    target.rgAdvise = Utils.findRequiredViewAsType(source, R.id.rg_advise, "field 'rgAdvise'", RadioGroup.class);
    target.rbAdviseRepair = Utils.findRequiredViewAsType(source, R.id.rb_advise_repair, "field 'rbAdviseRepair'", RadioButton.class);
    target.rbAdviseMaintain = Utils.findRequiredViewAsType(source, R.id.rb_advise_maintain, "field 'rbAdviseMaintain'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131298351 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inspection_time, "method 'onViewClicked'");
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionRegisterCommitActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.toolbarTitle = null;
    target.tvInspectionTime = null;
    target.rbNormal = null;
    target.rbNotNormal = null;
    target.rgAssetState = null;
    target.addImageIv = null;
    target.etInspectionAdvise = null;
    target.rlAdvise = null;
    target.rgAdvise = null;
    target.rbAdviseRepair = null;
    target.rbAdviseMaintain = null;

    // Removing the listeners stops each view from holding the activity through its anonymous
    // listener.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
