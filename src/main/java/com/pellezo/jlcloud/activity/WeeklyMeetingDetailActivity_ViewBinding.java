/*
 * Binds the views of a weekly meeting detail screen onto fields of WeeklyMeetingDetailActivity and
 * wires click handling, through Butter Knife's Unbinder contract. The constructor looks each view
 * up once by resource id under a root view, assigns it to the activity, and attaches debouncing
 * click listeners to the sign-in, write and toolbar-back views, all forwarding to the activity's
 * OnClick. unbind must then be called exactly once to null those fields and detach the listeners.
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

public class WeeklyMeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to reject a second call.
   */
  private WeeklyMeetingDetailActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the activity's own
   * fields have been nulled.
   */
  private View btnSignInView;

  private View btnWriteView;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity window can be
   * found.
   */
  public WeeklyMeetingDetailActivity_ViewBinding(WeeklyMeetingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyMeetingDetailActivity_ViewBinding(final WeeklyMeetingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is absent or the view is not of the given
    // class; the description string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
    target.tvMeetingSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_sign_in_time, "field 'tvMeetingSignInTime'", TextView.class);
    target.tvMeetingRemark = Utils.findRequiredViewAsType(source, R.id.tv_meeting_remark, "field 'tvMeetingRemark'", TextView.class);
    target.tvMeetingCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_time, "field 'tvMeetingCreateTime'", TextView.class);
    target.rvPartPerson = Utils.findRequiredViewAsType(source, R.id.rv_part_person, "field 'rvPartPerson'", RecyclerView.class);
    target.llJoinPerson = Utils.findRequiredViewAsType(source, R.id.ll_join_person, "field 'llJoinPerson'", LinearLayout.class);
    target.rvSignInRecord = Utils.findRequiredViewAsType(source, R.id.rv_sign_in_record, "field 'rvSignInRecord'", RecyclerView.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    // One lookup serves both the field assignment and the listener, so both refer to the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'OnClick'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    // Each listener passes the clicked view to the same OnClick method; DebouncingOnClickListener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write, "field 'btnWrite' and method 'OnClick'");
    target.btnWrite = Utils.castView(view, R.id.btn_write, "field 'btnWrite'", Button.class);
    btnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The back view has no activity field, only a handler, so this binding's own reference is the
    // only handle kept for later cleanup.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyMeetingDetailActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvArea = null;
    target.tvName = null;
    target.tvWeek = null;
    target.tvMeetingTime = null;
    target.tvMeetingType = null;
    target.tvMeetingSignInTime = null;
    target.tvMeetingRemark = null;
    target.tvMeetingCreateTime = null;
    target.rvPartPerson = null;
    target.llJoinPerson = null;
    target.rvSignInRecord = null;
    target.llSignIn = null;
    target.btnSignIn = null;
    target.btnWrite = null;

    // Detaches listeners through the saved references, since target.btnSignIn and target.btnWrite
    // are already null and the back view never had a field.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnWriteView.setOnClickListener(null);
    btnWriteView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
