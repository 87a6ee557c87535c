/*
 * Looks up the views of WeeklyMeetingCommentActivity under a root view, stores them into the
 * activity's fields and wires two clickable views to the activity's OnClick, then undoes all of it
 * in unbind. The constructor must run before the activity touches those fields, and unbind may run
 * only once afterward, since a second call throws. The comment text view and the toolbar back
 * button share one handler, which tells them apart by view id.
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

public class WeeklyMeetingCommentActivity_ViewBinding implements Unbinder {
  private WeeklyMeetingCommentActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after
   * nulling tvWeeklyMeetingComment.
   */
  private View tvWeeklyMeetingCommentView;

  /**
   * The back button has no field on the activity, so this reference is the only way unbind reaches
   * it to detach its listener.
   */
  private View toolbarBackView;

  public WeeklyMeetingCommentActivity_ViewBinding(WeeklyMeetingCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyMeetingCommentActivity_ViewBinding(final WeeklyMeetingCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvLoginUser'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    target.llWeekCheck = Utils.findRequiredViewAsType(source, R.id.ll_week_check, "field 'llWeekCheck'", LinearLayout.class);
    target.tvWeekCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_week_check_user, "field 'tvWeekCheckUser'", TextView.class);
    target.tvWeekCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_week_check_time, "field 'tvWeekCheckTime'", TextView.class);
    target.tvWeekCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_week_check_score, "field 'tvWeekCheckScore'", TextView.class);
    target.tvWeekCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_week_check_content, "field 'tvWeekCheckContent'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    // Fetched as a plain View first because this view needs both the typed field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_weekly_meeting_comment, "field 'tvWeeklyMeetingComment' and method 'OnClick'");
    target.tvWeeklyMeetingComment = Utils.castView(view, R.id.tv_weekly_meeting_comment, "field 'tvWeeklyMeetingComment'", TextView.class);
    tvWeeklyMeetingCommentView = view;
    // The debouncing listener ignores a further tap that lands right after one is handled, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    WeeklyMeetingCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.tvArea = null;
    target.tvLoginUser = null;
    target.tvWeek = null;
    target.rvWeekRecord = null;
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

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    tvWeeklyMeetingCommentView.setOnClickListener(null);
    tvWeeklyMeetingCommentView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
