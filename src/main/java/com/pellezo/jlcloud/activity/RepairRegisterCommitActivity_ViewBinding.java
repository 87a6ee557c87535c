/*
 * Connects RepairRegisterCommitActivity to its registration form, which includes repair time, a
 * direct-repair or replacement choice, a parts name and actual time with a unit. The form also has
 * an image upload view, a description, a project list and a project total. The constructor fills
 * sixteen view fields by id and gives five views debouncing click listeners that all forward to
 * the single onViewClicked method. unbind must be called at most once. It nulls every field it set
 * and removes all five listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class RepairRegisterCommitActivity_ViewBinding implements Unbinder {
  private RepairRegisterCommitActivity target;

  /**
   * These five views are stored only because each received a click listener. unbind needs them to
   * detach those listeners.
   */
  private View toolbarBackView;

  private View rlRepairTimeView;

  private View llActualTimeUnitView;

  private View btnRegisterView;

  private View tvAddProjectView;

  public RepairRegisterCommitActivity_ViewBinding(RepairRegisterCommitActivity target) {
    // Looks up views under the window's decor view, so the content layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRegisterCommitActivity_ViewBinding(final RepairRegisterCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each field lookup throws IllegalStateException if its id is missing or the view is not the
    // stated type. Binding stops at the first such failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    target.rbDirectRepair = Utils.findRequiredViewAsType(source, R.id.rb_direct_repair, "field 'rbDirectRepair'", RadioButton.class);
    target.rbRepairChange = Utils.findRequiredViewAsType(source, R.id.rb_repair_change, "field 'rbRepairChange'", RadioButton.class);
    // The RadioGroup is bound along with both of its RadioButtons, giving the activity access to
    // the group and to each button on its own.
    target.rgActualType = Utils.findRequiredViewAsType(source, R.id.rg_actual_type, "field 'rgActualType'", RadioGroup.class);
    target.etPartsName = Utils.findRequiredViewAsType(source, R.id.et_parts_name, "field 'etPartsName'", EditText.class);
    target.etActualTime = Utils.findRequiredViewAsType(source, R.id.et_actual_time, "field 'etActualTime'", EditText.class);
    target.tvActualTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_actual_time_unit, "field 'tvActualTimeUnit'", TextView.class);
    target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    // Typed as the app's ImageUploadView, so a layout that uses another class for add_image_iv
    // fails at this cast.
    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
    target.tvDescribeName = Utils.findRequiredViewAsType(source, R.id.tv_describe_name, "field 'tvDescribeName'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.tvProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money, "field 'tvProjectTotalMoney'", TextView.class);
    // All five click targets call the same onViewClicked and pass the clicked view, so that one
    // method must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, which keeps
    // a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row is clickable as a whole, not just its text.
    view = Utils.findRequiredView(source, R.id.rl_repair_time, "method 'onViewClicked'");
    rlRepairTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_actual_time_unit, "method 'onViewClicked'");
    llActualTimeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register button shares the same handler and debouncing, so a quick double tap reaches
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a project goes through the same handler as the other four targets.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'onViewClicked'");
    tvAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRegisterCommitActivity target = this.target;
    // Throws if called twice, because target is nulled right below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references after unbinding.
    target.toolbarTitle = null;
    target.tvTimeName = null;
    target.tvRepairTime = null;
    target.rbDirectRepair = null;
    target.rbRepairChange = null;
    target.rgActualType = null;
    target.etPartsName = null;
    target.etActualTime = null;
    target.tvActualTimeUnit = null;
    target.tvImageName = null;
    target.addImageIv = null;
    target.tvDescribeName = null;
    target.etDescribe = null;
    target.tvProjectTitle = null;
    target.rvProject = null;
    target.tvProjectTotalMoney = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call back
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlRepairTimeView.setOnClickListener(null);
    rlRepairTimeView = null;
    llActualTimeUnitView.setOnClickListener(null);
    llActualTimeUnitView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
  }
}
