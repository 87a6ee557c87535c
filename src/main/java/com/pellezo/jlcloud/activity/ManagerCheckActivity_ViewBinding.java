/*
 * Binds ManagerCheckActivity's view fields by id through ButterKnife's Utils and routes six
 * clickable views to the activity's single OnClick(View). Each click listener is a
 * DebouncingOnClickListener, which suppresses rapid repeat taps. Two of the clickable views are
 * also fields (the time-slot and end-time pickers); the other four are found only to take a
 * listener. Every clickable view is kept in a field of this class so that unbind can detach its
 * listener, after first setting the activity's fields to null.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class ManagerCheckActivity_ViewBinding implements Unbinder {
  private ManagerCheckActivity target;

  /**
   * These references exist so unbind can remove the listeners. Four of them (back, submit, refresh
   * address, grid) have no matching field in the activity and would be unreachable otherwise.
   */
  private View tvChooseTimeSlotView;

  private View tvChooseEndTimeView;

  private View toolbarBackView;

  private View submitEventView;

  private View llRefreshAddressView;

  private View rlGridView;

  public ManagerCheckActivity_ViewBinding(ManagerCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCheckActivity_ViewBinding(final ManagerCheckActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvReportEventCount = Utils.findRequiredViewAsType(source, R.id.tv_report_event_count, "field 'tvReportEventCount'", TextView.class);
    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
    target.etQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.et_question_describe, "field 'etQuestionDescribe'", EditText.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // The layout id is map, but the field is named gridMapView; the error text names the field.
    target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
    target.tvGpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gps_address, "field 'tvGpsAddress'", TextView.class);
    target.llGridAndManager = Utils.findRequiredViewAsType(source, R.id.ll_grid_and_manager, "field 'llGridAndManager'", LinearLayout.class);
    target.tvGridName = Utils.findRequiredViewAsType(source, R.id.tv_grid_name, "field 'tvGridName'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.llTimeRange = Utils.findRequiredViewAsType(source, R.id.ll_time_range, "field 'llTimeRange'", LinearLayout.class);
    // The view is looked up as a plain View, so it can be kept for the listener, and then cast for
    // the field. The error text names both the field and the method, since both depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_choose_time_slot, "field 'tvChooseTimeSlot' and method 'OnClick'");
    target.tvChooseTimeSlot = Utils.castView(view, R.id.tv_choose_time_slot, "field 'tvChooseTimeSlot'", TextView.class);
    tvChooseTimeSlotView = view;
    // All six listeners call the same OnClick, which receives the clicked view, so that one method
    // has to tell the six apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_end_time, "field 'tvChooseEndTime' and method 'OnClick'");
    target.tvChooseEndTime = Utils.castView(view, R.id.tv_choose_end_time, "field 'tvChooseEndTime'", TextView.class);
    tvChooseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The end-handle-time view is bound as a field only and gets no listener.
    target.tvEndHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_end_handle_time, "field 'tvEndHandleTime'", TextView.class);
    // The back button is wired only for clicks and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_event, "method 'OnClick'");
    submitEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_address, "method 'OnClick'");
    llRefreshAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grid, "method 'OnClick'");
    rlGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerCheckActivity target = this.target;
    // Target is cleared before the fields are, so a second call throws here instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvReportEventCount = null;
    target.addImageIv = null;
    target.etQuestionDescribe = null;
    target.tvTotalCount = null;
    target.gridMapView = null;
    target.tvGpsAddress = null;
    target.llGridAndManager = null;
    target.tvGridName = null;
    target.tvManagerName = null;
    target.tvManagerPhone = null;
    target.llTimeRange = null;
    target.tvChooseTimeSlot = null;
    target.tvChooseEndTime = null;
    target.tvEndHandleTime = null;

    // The listeners are removed as well as the references, because the views could otherwise still
    // call OnClick on the activity after unbind.
    tvChooseTimeSlotView.setOnClickListener(null);
    tvChooseTimeSlotView = null;
    tvChooseEndTimeView.setOnClickListener(null);
    tvChooseEndTimeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitEventView.setOnClickListener(null);
    submitEventView = null;
    llRefreshAddressView.setOnClickListener(null);
    llRefreshAddressView = null;
    rlGridView.setOnClickListener(null);
    rlGridView = null;
  }
}
