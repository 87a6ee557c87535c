/*
 * Fills EquipmentAlarmHandleActivity's view fields from the given root view and wires five
 * clickable views to the activity's single OnClick, each passing the clicked view. Every lookup
 * throws if its id is missing from the layout or has the wrong type, so the layout must hold all
 * of these ids. The view fields kept here exist so that unbind can remove the listeners. unbind
 * clears the fields and listeners and refuses to run a second time.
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

/**
 * ButterKnife binding of EquipmentAlarmHandleActivity: its bound views and clicks.
 */
public class EquipmentAlarmHandleActivity_ViewBinding implements Unbinder {
  private EquipmentAlarmHandleActivity target;

  /**
   * These five hold exactly the views that got listeners, so unbind can remove them. This includes
   * three views the activity keeps no field for.
   */
  private View rlStartTimeView;
  private View rlEndTimeView;
  private View toolbarBackView;
  private View tvAddProjectView;
  private View btnAlarmHandleCommitView;

  public EquipmentAlarmHandleActivity_ViewBinding(EquipmentAlarmHandleActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentAlarmHandleActivity_ViewBinding(final EquipmentAlarmHandleActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerTel = Utils.findRequiredViewAsType(source, R.id.tv_manager_tel, "field 'tvManagerTel'", TextView.class);
    View view;
    // The start-time row is both a field and a click target. It is found once, cast to
    // RelativeLayout, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'OnClick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a fast double tap
    // does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The end-time row is handled the same way as the start-time row: one lookup, a cast, and a
    // kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'OnClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    // The back, add-project and commit views are not fields of the activity. They are looked up
    // only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'OnClick'");
    tvAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alarm_handle_commit, "method 'OnClick'");
    btnAlarmHandleCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentAlarmHandleActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvStationName = null;
    target.tvManagerName = null;
    target.tvManagerTel = null;
    target.rlStartTime = null;
    target.tvStartTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.etReason = null;
    target.etRemark = null;
    target.rvProject = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects once binding is cleared.
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
    btnAlarmHandleCommitView.setOnClickListener(null);
    btnAlarmHandleCommitView = null;
  }
}
