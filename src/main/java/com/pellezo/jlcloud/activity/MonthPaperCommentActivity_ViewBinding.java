/*
 * Connects MonthPaperCommentActivity's view fields to the views of its layout and routes its two
 * clickable views to its OnClick method, and unbind undoes all of it. The one-argument constructor
 * looks the views up in the activity window's decor view; the two-argument one searches source.
 * Each findRequired lookup throws, naming the field or method, when the id is missing or the view
 * has another type, so the layout and the activity's fields must stay in step.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of MonthPaperCommentActivity: its bound views and clicks.
 */
public class MonthPaperCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null afterwards marks the binding as already
   * cleared.
   */
  private MonthPaperCommentActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View tvWeeklyMeetingCommentView;
  private View toolbarBackView;

  public MonthPaperCommentActivity_ViewBinding(MonthPaperCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthPaperCommentActivity_ViewBinding(final MonthPaperCommentActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvLoginUser'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    target.tvThisMonthPlan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_plan, "field 'tvThisMonthPlan'", TextView.class);
    target.tvThisMonthSummary = Utils.findRequiredViewAsType(source, R.id.tv_this_month_summary, "field 'tvThisMonthSummary'", TextView.class);
    target.tvNextMonthPlan = Utils.findRequiredViewAsType(source, R.id.tv_next_month_plan, "field 'tvNextMonthPlan'", TextView.class);
    target.llWeekCheck = Utils.findRequiredViewAsType(source, R.id.ll_week_check, "field 'llWeekCheck'", LinearLayout.class);
    target.tvWeekCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_week_check_user, "field 'tvWeekCheckUser'", TextView.class);
    target.tvWeekCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_week_check_time, "field 'tvWeekCheckTime'", TextView.class);
    target.tvWeekCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_week_check_score, "field 'tvWeekCheckScore'", TextView.class);
    target.tvWeekCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_week_check_content, "field 'tvWeekCheckContent'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    View view;
    // This view is both a bound field and a click target, so it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_weekly_meeting_comment, "field 'tvWeeklyMeetingComment' and method 'OnClick'");
    target.tvWeeklyMeetingComment = Utils.castView(view, R.id.tv_weekly_meeting_comment, "field 'tvWeeklyMeetingComment'", TextView.class);
    tvWeeklyMeetingCommentView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run again, so a double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow has only a click binding and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPaperCommentActivity target = this.target;
    // A second unbind throws instead of clearing silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvArea = null;
    target.tvLoginUser = null;
    target.tvWeek = null;
    target.rvWeekRecord = null;
    target.tvThisMonthPlan = null;
    target.tvThisMonthSummary = null;
    target.tvNextMonthPlan = null;
    target.llWeekCheck = null;
    target.tvWeekCheckUser = null;
    target.tvWeekCheckTime = null;
    target.tvWeekCheckScore = null;
    target.tvWeekCheckContent = null;
    target.llAppeal = null;
    target.tvAppealContent = null;
    target.llSecondCheck = null;
    target.rvSecondCheck = null;
    target.tvWeeklyMeetingComment = null;

    // Removing the listeners stops the views from calling into an activity whose fields are
    // already null.
    tvWeeklyMeetingCommentView.setOnClickListener(null);
    tvWeeklyMeetingCommentView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
