/*
 * Looks up each view the weekly paper screen needs by id, stores it in the activity's fields, and
 * routes clicks on six views to the activity's OnClick method through debouncing listeners. The
 * constructor does every lookup at once, and a missing id or wrong view type makes the lookup
 * throw, so the layout must contain every id used here. The six clickable views are also kept in
 * this object so that unbind can detach their listeners. unbind may run only once, and afterwards
 * the activity's view fields are null.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WeeklyPaperActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how a second unbind call
   * is detected.
   */
  private WeeklyPaperActivity target;

  /**
   * Each View field below keeps a clicked view reachable so unbind can remove its listener; three
   * of them are the same objects as activity fields.
   */
  private View weeklyPaperEditView;

  private View weekBeforeView;

  private View weekAfterView;

  private View toolbarBackView;

  private View selectWeekView;

  private View reportButtonView;

  public WeeklyPaperActivity_ViewBinding(WeeklyPaperActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyPaperActivity_ViewBinding(final WeeklyPaperActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the exception raised when the id is absent or the
    // view is not of the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.etWeekWorkPlan = Utils.findRequiredViewAsType(source, R.id.et_week_work_plan, "field 'etWeekWorkPlan'", EditText.class);
    target.etWeekWorkSummary = Utils.findRequiredViewAsType(source, R.id.et_week_work_summary, "field 'etWeekWorkSummary'", EditText.class);
    target.llWeeklyPaperNotWrite = Utils.findRequiredViewAsType(source, R.id.ll_weekly_paper_not_write, "field 'llWeeklyPaperNotWrite'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // Clickable views that also fill a field are found as plain Views first and then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_weekly_paper_edit, "field 'tvWeeklyPaperEdit' and method 'OnClick'");
    target.tvWeeklyPaperEdit = Utils.castView(view, R.id.tv_weekly_paper_edit, "field 'tvWeeklyPaperEdit'", TextView.class);
    weeklyPaperEditView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself after an
    // earlier one, so rapid taps reach OnClick once; the view passed on lets OnClick tell the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvWeekWorkPlan = Utils.findRequiredViewAsType(source, R.id.tv_week_work_plan, "field 'tvWeekWorkPlan'", TextView.class);
    target.tvWeekWorkSummary = Utils.findRequiredViewAsType(source, R.id.tv_week_work_summary, "field 'tvWeekWorkSummary'", TextView.class);
    target.tvSummaryCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_summary_commit_time, "field 'tvSummaryCommitTime'", TextView.class);
    target.llWeeklyPaperWrite = Utils.findRequiredViewAsType(source, R.id.ll_weekly_paper_write, "field 'llWeeklyPaperWrite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_week_before, "field 'tvWeekBefore' and method 'OnClick'");
    target.tvWeekBefore = Utils.castView(view, R.id.tv_week_before, "field 'tvWeekBefore'", TextView.class);
    weekBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_after, "field 'tvWeekAfter' and method 'OnClick'");
    target.tvWeekAfter = Utils.castView(view, R.id.tv_week_after, "field 'tvWeekAfter'", TextView.class);
    weekAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // This view and the next two only get a listener and have no activity field, so only this
    // binding keeps them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_week, "method 'OnClick'");
    selectWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'OnClick'");
    reportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyPaperActivity target = this.target;
    // A second call fails here instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields lets the activity drop its references to views of a destroyed layout; any
    // later use of these fields throws NullPointerException.
    target.toolbarTitle = null;
    target.tvWeek = null;
    target.tvDay = null;
    target.etWeekWorkPlan = null;
    target.etWeekWorkSummary = null;
    target.llWeeklyPaperNotWrite = null;
    target.rvComment = null;
    target.tvWeeklyPaperEdit = null;
    target.tvWeekWorkPlan = null;
    target.tvWeekWorkSummary = null;
    target.tvSummaryCommitTime = null;
    target.llWeeklyPaperWrite = null;
    target.tvWeekBefore = null;
    target.tvWeekAfter = null;
    target.llComment = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
    weeklyPaperEditView.setOnClickListener(null);
    weeklyPaperEditView = null;
    weekBeforeView.setOnClickListener(null);
    weekBeforeView = null;
    weekAfterView.setOnClickListener(null);
    weekAfterView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    selectWeekView.setOnClickListener(null);
    selectWeekView = null;
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
  }
}
