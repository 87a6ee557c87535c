/*
 * Binds MonthPaperActivity's views by id into its fields. Clicks on the commit button, the appeal
 * link, the back arrow and the title's right area all go to the activity's single OnClick, which
 * receives the clicked view. unbind clears every field and listener and may run only once. Each
 * lookup is required, so a layout that lacks one of these ids fails at bind time with a message
 * naming the field or method.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of MonthPaperActivity: its bound views and clicks.
 */
public class MonthPaperActivity_ViewBinding implements Unbinder {
  private MonthPaperActivity target;

  /**
   * The clickable views, kept only so that unbind can detach their listeners.
   */
  private View btnCommitView;
  private View tvAppealView;
  private View toolbarBackView;
  private View llTitleRightView;

  public MonthPaperActivity_ViewBinding(MonthPaperActivity target) {
    // With no view given, lookups search the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MonthPaperActivity_ViewBinding(final MonthPaperActivity target, View source) {
    this.target = target;

    // The header views and the weekly record list are plain fields with no click handling.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvLoginUser'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    // The two editable boxes for this month's summary and next month's plan.
    target.etThisMonthSummary = Utils.findRequiredViewAsType(source, R.id.et_this_month_summary, "field 'etThisMonthSummary'", EditText.class);
    target.etNextMonthPlan = Utils.findRequiredViewAsType(source, R.id.et_next_month_plan, "field 'etNextMonthPlan'", EditText.class);
    View view;
    // btn_commit is both a field and a click source: findRequiredView fetches it once, castView
    // types it as a Button, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has finished
    // its pass, so a quick double tap on commit reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The month title and the second-check list.
    target.tvTitleMonth = Utils.findRequiredViewAsType(source, R.id.tv_title_month, "field 'tvTitleMonth'", TextView.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    // tv_appeal is bound the same way as commit: stored as a TextView field and routed to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'OnClick'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    tvAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The content area and the weekly-check block with its time, score, user and content views.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llWeekCheck = Utils.findRequiredViewAsType(source, R.id.ll_week_check, "field 'llWeekCheck'", LinearLayout.class);
    target.tvThisMonthPlan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_plan, "field 'tvThisMonthPlan'", TextView.class);
    target.tvThisMonthPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_this_month_plan_time, "field 'tvThisMonthPlanTime'", TextView.class);
    target.tvNextMonthPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_next_month_plan_time, "field 'tvNextMonthPlanTime'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.tvWeekCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_week_check_time, "field 'tvWeekCheckTime'", TextView.class);
    target.tvWeekCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_week_check_score, "field 'tvWeekCheckScore'", TextView.class);
    target.tvWeekCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_week_check_user, "field 'tvWeekCheckUser'", TextView.class);
    target.tvWeekCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_week_check_content, "field 'tvWeekCheckContent'", TextView.class);
    // rlEmptyLoading is bound to R.id.empty_loading_rl. The match is by id, so the field name and
    // the id name are independent.
    target.rlEmptyLoading = Utils.findRequiredViewAsType(source, R.id.empty_loading_rl, "field 'rlEmptyLoading'", RelativeLayout.class);
    // The monthly count views for entertainment, days off, travel, attendance and sign
    // applications.
    target.tvEntertainCount = Utils.findRequiredViewAsType(source, R.id.tv_entertain_count, "field 'tvEntertainCount'", TextView.class);
    target.tvDayOffCount = Utils.findRequiredViewAsType(source, R.id.tv_day_off_count, "field 'tvDayOffCount'", TextView.class);
    target.tvTravelCount = Utils.findRequiredViewAsType(source, R.id.tv_travel_count, "field 'tvTravelCount'", TextView.class);
    target.tvAttendanceMonth = Utils.findRequiredViewAsType(source, R.id.tv_attendance_month, "field 'tvAttendanceMonth'", TextView.class);
    target.tvApplySignCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_sign_count, "field 'tvApplySignCount'", TextView.class);
    // toolbar_back and ll_title_right are bound for clicks only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'OnClick'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPaperActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so the activity must not touch these views after
    // unbind.
    target.tvArea = null;
    target.tvLoginUser = null;
    target.tvWeek = null;
    target.rvWeekRecord = null;
    target.etThisMonthSummary = null;
    target.etNextMonthPlan = null;
    target.btnCommit = null;
    target.tvTitleMonth = null;
    target.rvSecondCheck = null;
    target.tvAppealContent = null;
    target.llAppeal = null;
    target.tvAppeal = null;
    target.llContent = null;
    target.llWeekCheck = null;
    target.tvThisMonthPlan = null;
    target.tvThisMonthPlanTime = null;
    target.tvNextMonthPlanTime = null;
    target.llSecondCheck = null;
    target.tvWeekCheckTime = null;
    target.tvWeekCheckScore = null;
    target.tvWeekCheckUser = null;
    target.tvWeekCheckContent = null;
    target.rlEmptyLoading = null;
    target.tvEntertainCount = null;
    target.tvDayOffCount = null;
    target.tvTravelCount = null;
    target.tvAttendanceMonth = null;
    target.tvApplySignCount = null;

    // Each of the four listeners is removed before its view reference is dropped.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvAppealView.setOnClickListener(null);
    tvAppealView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
  }
}
