/*
 * Connects EquipmentAlarmDetailActivity's annotated view fields and its click handler to the views
 * of its layout, and later undoes that connection. The constructor looks up each TextView by id
 * under the source view, failing if a view is missing or has another type. It also attaches
 * debounced click listeners to the back and handle views, and both call the activity's OnClick.
 * unbind clears the fields and listeners and can run only once per binding.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class EquipmentAlarmDetailActivity_ViewBinding implements Unbinder {
  private EquipmentAlarmDetailActivity target;

  /**
   * Both click views are held here, because the activity has no fields for them and unbind has to
   * remove their listeners.
   */
  private View viewToolbarBack;

  private View viewBtnToHandle;

  public EquipmentAlarmDetailActivity_ViewBinding(EquipmentAlarmDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentAlarmDetailActivity_ViewBinding(final EquipmentAlarmDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerTel = Utils.findRequiredViewAsType(source, R.id.tv_manager_tel, "field 'tvManagerTel'", TextView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvHandleUsername = Utils.findRequiredViewAsType(source, R.id.tv_handle_username, "field 'tvHandleUsername'", TextView.class);
    target.tvHandleTel = Utils.findRequiredViewAsType(source, R.id.tv_handle_tel, "field 'tvHandleTel'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The description string appears only in the exception raised when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    // The debouncing listener drops repeated taps that arrive while an earlier click is still
    // being handled, so one tap does not open the handling screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_handle, "method 'OnClick'");
    viewBtnToHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentAlarmDetailActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, so any use of these fields after unbind fails
    // straight away.
    target.toolbarTitle = null;
    target.tvStationName = null;
    target.tvCreateTime = null;
    target.tvManagerName = null;
    target.tvManagerTel = null;
    target.tvAlarmState = null;
    target.tvAlarmType = null;
    target.tvHandleUsername = null;
    target.tvHandleTel = null;
    target.tvReason = null;
    target.tvRemark = null;

    // Removing the listeners releases the anonymous listener objects, which capture target.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewBtnToHandle.setOnClickListener(null);
    viewBtnToHandle = null;
  }
}
