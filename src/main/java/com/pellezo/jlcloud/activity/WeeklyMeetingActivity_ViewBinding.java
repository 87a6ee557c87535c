/*
 * Binds the views of a WeeklyMeetingActivity to its fields by resource id, routes clicks on six
 * views to the activity's single OnClick method, and undoes both in unbind. The constructor finds
 * each required view in the given root and casts it where the field has a declared type. It keeps
 * a private reference to each clickable view so unbind can later remove that view's listener.
 * unbind may run once only: it clears the target first and throws on a second call, and afterwards
 * every bound field of the activity is null.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WeeklyMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been cleared.
   */
  private WeeklyMeetingActivity target;

  /**
   * Clickable views are kept here because unbind needs them to detach listeners; the toolbar back
   * view and the title-right view have no matching field on the activity.
   */
  private View btnLastPageView;
  private View btnNextPageView;
  private View btnSaveCommitView;
  private View tvAppealView;
  private View toolbarBackView;
  private View llTitleRightView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content must already be set when this runs.
   */
  public WeeklyMeetingActivity_ViewBinding(WeeklyMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of the wrong type, makes the Utils lookup throw, and the quoted
   * description names the field or method that needed it.
   */
  public WeeklyMeetingActivity_ViewBinding(final WeeklyMeetingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the field, saved for unbind,
    // and then given a listener, in that order.
    View view;
    target.rvWeeklyMeeting = Utils.findRequiredViewAsType(source, R.id.rv_weekly_meeting, "field 'rvWeeklyMeeting'", RecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvLoginUser'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rlThisWeek = Utils.findRequiredViewAsType(source, R.id.rl_this_week, "field 'rlThisWeek'", RelativeLayout.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    target.tvWeekCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_week_check_user, "field 'tvWeekCheckUser'", TextView.class);
    target.tvWeekCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_week_check_time, "field 'tvWeekCheckTime'", TextView.class);
    target.tvWeekCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_week_check_score, "field 'tvWeekCheckScore'", TextView.class);
    target.tvWeekCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_week_check_content, "field 'tvWeekCheckContent'", TextView.class);
    target.llWeekCheck = Utils.findRequiredViewAsType(source, R.id.ll_week_check, "field 'llWeekCheck'", LinearLayout.class);
    target.nsWeekRecord = Utils.findRequiredViewAsType(source, R.id.ns_week_record, "field 'nsWeekRecord'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_page, "field 'btnLastPage' and method 'OnClick'");
    target.btnLastPage = Utils.castView(view, R.id.btn_last_page, "field 'btnLastPage'", Button.class);
    btnLastPageView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its posted reset runs,
    // so rapid taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage' and method 'OnClick'");
    target.btnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'btnNextPage'", Button.class);
    btnNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_commit, "field 'btnSaveCommit' and method 'OnClick'");
    target.btnSaveCommit = Utils.castView(view, R.id.btn_save_commit, "field 'btnSaveCommit'", Button.class);
    btnSaveCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'OnClick'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    tvAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'OnClick'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the clearing starts, so any
    // later call fails the null check instead of clearing again.
    WeeklyMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeeklyMeeting = null;
    target.tvArea = null;
    target.tvLoginUser = null;
    target.tvWeek = null;
    target.rlThisWeek = null;
    target.rvWeekRecord = null;
    target.tvWeekCheckUser = null;
    target.tvWeekCheckTime = null;
    target.tvWeekCheckScore = null;
    target.tvWeekCheckContent = null;
    target.llWeekCheck = null;
    target.nsWeekRecord = null;
    target.btnLastPage = null;
    target.btnNextPage = null;
    target.btnSaveCommit = null;
    target.rlTop = null;
    target.llAppeal = null;
    target.tvAppeal = null;
    target.tvAppealContent = null;
    target.llSecondCheck = null;
    target.rvSecondCheck = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity, so the views no longer keep it alive.
    btnLastPageView.setOnClickListener(null);
    btnLastPageView = null;
    btnNextPageView.setOnClickListener(null);
    btnNextPageView = null;
    btnSaveCommitView.setOnClickListener(null);
    btnSaveCommitView = null;
    tvAppealView.setOnClickListener(null);
    tvAppealView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
  }
}
