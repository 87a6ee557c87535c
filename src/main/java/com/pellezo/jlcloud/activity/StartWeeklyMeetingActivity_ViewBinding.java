/*
 * Connects StartWeeklyMeetingActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also gives five clickable views a debouncing
 * listener that forwards the click to target.OnClick. unbind undoes this: it clears the fields and
 * detaches the listeners, and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class StartWeeklyMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then doubles as the marker that the bindings are already cleared.
   */
  private StartWeeklyMeetingActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131230812;

  private View view2131231160;

  private View view2131231187;

  private View view2131231189;

  private View view2131231499;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * any required view that is missing makes the lookup throw.
   */
  public StartWeeklyMeetingActivity_ViewBinding(StartWeeklyMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartWeeklyMeetingActivity_ViewBinding(final StartWeeklyMeetingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
    target.rvPartPerson = Utils.findRequiredViewAsType(source, R.id.rv_part_person, "field 'rvPartPerson'", RecyclerView.class);
    target.etMeetingDescribe = Utils.findRequiredViewAsType(source, R.id.et_meeting_describe, "field 'etMeetingDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_week, "method 'OnClick'");
    view2131231160 = view;
    // The debouncing listener drops a second click that arrives before the first one finishes, so
    // a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meeting_time, "method 'OnClick'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_type, "method 'OnClick'");
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_meeting, "method 'OnClick'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131231499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StartWeeklyMeetingActivity target = this.target;
    // Calling unbind a second time fails at once rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvWeek = null;
    target.tvDepartment = null;
    target.tvMeetingTime = null;
    target.tvMeetingType = null;
    target.rvPartPerson = null;
    target.etMeetingDescribe = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous classes.
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
  }
}
