/*
 * Connects a task-detail activity's fields to the views in its layout, and sends clicks from two
 * of those views to the activity's OnClick method. The constructor looks up each view by id under
 * a root view, assigns it to the matching field on the target and attaches debounced click
 * listeners. unbind later undoes all of that. The two clicked views are kept in fields so unbind
 * can detach their listeners. Construction must happen after the activity's content view exists,
 * and unbind may be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyTaskDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the commit button.
   */
  private View view7f0900cb;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View view7f09082f;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if the id is missing under source or the view has the wrong
   * type, and the quoted field name appears in its message.
   */
  public MyTaskDetailActivity_ViewBinding(final MyTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTaskIndex = Utils.findRequiredViewAsType(source, R.id.tv_task_index, "field 'tvTaskIndex'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'tvTaskState'", TextView.class);
    target.tvTaskTypeName5 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name5, "field 'tvTaskTypeName5'", TextView.class);
    target.tvTaskTypeName4 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name4, "field 'tvTaskTypeName4'", TextView.class);
    target.tvTaskTypeName1 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name1, "field 'tvTaskTypeName1'", TextView.class);
    target.tvTaskTypeName32 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name3_2, "field 'tvTaskTypeName32'", TextView.class);
    target.tvTaskTypeName2 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name2, "field 'tvTaskTypeName2'", TextView.class);
    target.tvTaskTarget = Utils.findRequiredViewAsType(source, R.id.tv_task_target, "field 'tvTaskTarget'", TextView.class);
    target.tvTaskTypeName31 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name3_1, "field 'tvTaskTypeName31'", TextView.class);
    target.tvPbcValue = Utils.findRequiredViewAsType(source, R.id.tv_pbc_value, "field 'tvPbcValue'", TextView.class);
    target.tvCompletePbcValue = Utils.findRequiredViewAsType(source, R.id.tv_complete_pbc_value, "field 'tvCompletePbcValue'", TextView.class);
    target.tvTaskTypeName6 = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name6, "field 'tvTaskTypeName6'", TextView.class);
    target.llMonthTask = Utils.findRequiredViewAsType(source, R.id.ll_month_task, "field 'llMonthTask'", LinearLayout.class);
    target.tvTaskFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_task_first_content, "field 'tvTaskFirstContent'", TextView.class);
    target.tvTaskDutyUser = Utils.findRequiredViewAsType(source, R.id.tv_task_duty_user, "field 'tvTaskDutyUser'", TextView.class);
    target.tvTaskDutyTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_task_duty_time_range, "field 'tvTaskDutyTimeRange'", TextView.class);
    target.rvTaskProgress = Utils.findRequiredViewAsType(source, R.id.rv_task_progress, "field 'rvTaskProgress'", RecyclerView.class);
    // The commit button is found once and used for both the field and the click listener. The
    // message names both, so a missing view points to each use.
    view = Utils.findRequiredView(source, R.id.btn_complete_commit, "field 'btnCompleteCommit' and method 'OnClick'");
    target.btnCompleteCommit = Utils.castView(view, R.id.btn_complete_commit, "field 'btnCompleteCommit'", Button.class);
    view7f0900cb = view;
    // The debouncing listener drops extra clicks fired in quick succession before it forwards to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.llTaskCheck = Utils.findRequiredViewAsType(source, R.id.ll_task_check, "field 'llTaskCheck'", LinearLayout.class);
    target.rvTaskCheck = Utils.findRequiredViewAsType(source, R.id.rv_task_check, "field 'rvTaskCheck'", RecyclerView.class);
    target.llDuty2 = Utils.findRequiredViewAsType(source, R.id.ll_duty2, "field 'llDuty2'", LinearLayout.class);
    target.tvTaskDutyUser2 = Utils.findRequiredViewAsType(source, R.id.tv_task_duty_user2, "field 'tvTaskDutyUser2'", TextView.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.tvCompleteState = Utils.findRequiredViewAsType(source, R.id.tv_complete_state, "field 'tvCompleteState'", TextView.class);
    target.llCompleteValue = Utils.findRequiredViewAsType(source, R.id.ll_complete_value, "field 'llCompleteValue'", LinearLayout.class);
    target.tvCompleteValue = Utils.findRequiredViewAsType(source, R.id.tv_complete_value, "field 'tvCompleteValue'", TextView.class);
    target.tvCompleteRemark = Utils.findRequiredViewAsType(source, R.id.tv_complete_remark, "field 'tvCompleteRemark'", TextView.class);
    // The back view has no field on the target. It is looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the views are, so a
    // repeated call throws instead of nulling the fields twice.
    MyTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views of its layout.
    target.toolbarTitle = null;
    target.tvTaskIndex = null;
    target.tvTaskName = null;
    target.tvTaskState = null;
    target.tvTaskTypeName5 = null;
    target.tvTaskTypeName4 = null;
    target.tvTaskTypeName1 = null;
    target.tvTaskTypeName32 = null;
    target.tvTaskTypeName2 = null;
    target.tvTaskTarget = null;
    target.tvTaskTypeName31 = null;
    target.tvPbcValue = null;
    target.tvCompletePbcValue = null;
    target.tvTaskTypeName6 = null;
    target.llMonthTask = null;
    target.tvTaskFirstContent = null;
    target.tvTaskDutyUser = null;
    target.tvTaskDutyTimeRange = null;
    target.rvTaskProgress = null;
    target.btnCompleteCommit = null;
    target.llTaskCheck = null;
    target.rvTaskCheck = null;
    target.llDuty2 = null;
    target.tvTaskDutyUser2 = null;
    target.llComplete = null;
    target.tvCompleteState = null;
    target.llCompleteValue = null;
    target.tvCompleteValue = null;
    target.tvCompleteRemark = null;

    // Removing the listeners drops each view's reference back to target through the anonymous
    // listener classes.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
