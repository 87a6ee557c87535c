/*
 * Connects TaskDistributeActivity to its layout. The constructor fills nineteen of the activity's
 * view fields by id. It also attaches a debouncing click listener to eleven views, and every one
 * of them forwards to the activity's OnClick method. Two views, toolbarRight and rlProjectBelong,
 * are both stored in a field and given a listener; the other nine click targets are only kept in
 * this class's own view fields. unbind nulls the nineteen fields, removes the eleven listeners,
 * and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class TaskDistributeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TaskDistributeActivity target;

  /**
   * Each of these eleven fields keeps one click target so unbind can remove its listener; the
   * names are kept as they stand.
   */
  private View view7f09082f;

  private View view7f090832;

  private View view7f0906a4;

  private View view7f0906b4;

  private View view7f090687;

  private View view7f0906ba;

  private View view7f0906bc;

  private View view7f090684;

  private View view7f0906bb;

  private View view7f0900f2;

  private View view7f0906b0;

  public TaskDistributeActivity_ViewBinding(TaskDistributeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDistributeActivity_ViewBinding(final TaskDistributeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView finds it first, then
    // castView checks its class before the field is assigned, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f090832 = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession; every listener
    // here hands the view to OnClick, which tells the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view has another class, so any
    // layout mismatch fails while binding.
    target.rvTaskLevel = Utils.findRequiredViewAsType(source, R.id.rv_task_level, "field 'rvTaskLevel'", RecyclerView.class);
    target.rvTaskType5 = Utils.findRequiredViewAsType(source, R.id.rv_task_type5, "field 'rvTaskType5'", RecyclerView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_belong, "field 'rlProjectBelong' and method 'OnClick'");
    target.rlProjectBelong = Utils.castView(view, R.id.rl_project_belong, "field 'rlProjectBelong'", RelativeLayout.class);
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are bound into fields only and get no listener from this class.
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.rlTaskName = Utils.findRequiredViewAsType(source, R.id.rl_task_name, "field 'rlTaskName'", RelativeLayout.class);
    target.tvTaskTypeName3 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name3, "field 'tvTaskTypeName3'", TextView.class);
    target.tvTaskTypeName1 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name1, "field 'tvTaskTypeName1'", TextView.class);
    target.tvTaskTypeName2 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name2, "field 'tvTaskTypeName2'", TextView.class);
    target.rlTargetSetting = Utils.findRequiredViewAsType(source, R.id.rl_target_setting, "field 'rlTargetSetting'", RelativeLayout.class);
    target.etTargetCount = Utils.findRequiredViewAsType(source, R.id.et_target_count, "field 'etTargetCount'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.tvDutyUser = Utils.findRequiredViewAsType(source, R.id.tv_duty_user, "field 'tvDutyUser'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etTaskDescribe = Utils.findRequiredViewAsType(source, R.id.et_task_describe, "field 'etTaskDescribe'", EditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // From here on, the click targets have no activity field; they are kept only in this class so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'OnClick'");
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'OnClick'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_type3, "method 'OnClick'");
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_type1, "method 'OnClick'");
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_type2, "method 'OnClick'");
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_duty_person, "method 'OnClick'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The button is bound like the rows above, with a listener only, and its click also goes to
    // OnClick.
    view = Utils.findRequiredView(source, R.id.btn_task_distribute, "method 'OnClick'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_department, "method 'OnClick'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDistributeActivity target = this.target;
    // A null target means bindings were already cleared, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind call throws even if this one stops
    // part way.
    this.target = null;

    // Nulls every field the constructor filled, including the two that also carry listeners.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvTaskLevel = null;
    target.rvTaskType5 = null;
    target.tvProjectName = null;
    target.rlProjectBelong = null;
    target.etTaskName = null;
    target.rlTaskName = null;
    target.tvTaskTypeName3 = null;
    target.tvTaskTypeName1 = null;
    target.tvTaskTypeName2 = null;
    target.rlTargetSetting = null;
    target.etTargetCount = null;
    target.etUnit = null;
    target.tvDutyUser = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etTaskDescribe = null;
    target.tvDepartment = null;

    // Removes each of the eleven listeners and drops the stored view; the order differs from the
    // constructor but covers the same views.
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
