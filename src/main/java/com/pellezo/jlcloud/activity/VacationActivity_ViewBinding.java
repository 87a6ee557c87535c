/*
 * Connects VacationActivity to its layout. The constructor looks up each required view under a
 * root view and stores seven of them in the activity's fields. It also sends clicks on six views
 * to the activity's OnClick: the toolbar's right and back views, the start-time, end-time and type
 * rows, and the commit button. unbind reverses this by nulling those fields and removing the click
 * listeners, and it may run only once per binding.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class VacationActivity_ViewBinding implements Unbinder {
  private VacationActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can remove that
   * listener later; for toolbar_right this duplicates the activity's own field.
   */
  private View toolbarRightView;

  private View toolbarBackView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View btnVacationCommitView;

  private View rlVacationTypeView;

  public VacationActivity_ViewBinding(VacationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // any id not found makes the lookup throw, with the quoted field or method name in the
    // message.
    this(target, target.getWindow().getDecorView());
  }

  public VacationActivity_ViewBinding(final VacationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is found once as a plain View, kept
    // for unbind, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so two fast taps on bound views reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvVacationType = Utils.findRequiredViewAsType(source, R.id.tv_vacation_type, "field 'tvVacationType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etVacationReason = Utils.findRequiredViewAsType(source, R.id.et_vacation_reason, "field 'etVacationReason'", EditText.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.et_duration, "field 'etDuration'", EditText.class);
    // toolbar_back is only a click target, so it is kept here for unbind but never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'OnClick'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'OnClick'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vacation_commit, "method 'OnClick'");
    btnVacationCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vacation_type, "method 'OnClick'");
    rlVacationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VacationActivity target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvVacationType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etVacationReason = null;
    target.etDuration = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnVacationCommitView.setOnClickListener(null);
    btnVacationCommitView = null;
    rlVacationTypeView.setOnClickListener(null);
    rlVacationTypeView = null;
  }
}
