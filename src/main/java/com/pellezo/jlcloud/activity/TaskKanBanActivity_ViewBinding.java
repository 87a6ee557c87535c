/*
 * Binds a TaskKanBanActivity to its layout: the constructor looks up each required view under a
 * root view and stores it in the activity's field, then attaches a debouncing click listener to
 * eight views that all forward the tapped view to target.onViewClicked. The eight clickable views
 * are also kept in this object's own fields, because unbind must reach them again to detach their
 * listeners. Construction must run once the activity's layout is in place. unbind may run only
 * once, and afterwards the activity's bound fields are null.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pellezo.jlcloud.R;

public class TaskKanBanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private TaskKanBanActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view; the other seven View
   * fields below serve the same role for their own clickable views.
   */
  private View view7f09082f;

  private View view7f090682;

  private View view7f090683;

  private View view7f0908c7;

  private View view7f090434;

  private View view7f0908b3;

  private View view7f09086c;

  private View view7f0903fc;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or every required lookup below fails.
   */
  public TaskKanBanActivity_ViewBinding(TaskKanBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskKanBanActivity_ViewBinding(final TaskKanBanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is not found under source or
    // the view has another type, using the quoted field name in the message; binding stops at the
    // first such failure, leaving later fields unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvDepartment1 = Utils.findRequiredViewAsType(source, R.id.tv_department1, "field 'tvDepartment1'", TextView.class);
    target.tvDepartment2 = Utils.findRequiredViewAsType(source, R.id.tv_department2, "field 'tvDepartment2'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTaskTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_task_total_count, "field 'tvTaskTotalCount'", TextView.class);
    target.tvTaskFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_task_finish_count, "field 'tvTaskFinishCount'", TextView.class);
    target.rvKeyTargetTask = Utils.findRequiredViewAsType(source, R.id.rv_key_target_task, "field 'rvKeyTargetTask'", RecyclerView.class);
    target.llKeyTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_key_task_layout, "field 'llKeyTaskLayout'", LinearLayout.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", PieChart.class);
    target.tvFinishCount1 = Utils.findRequiredViewAsType(source, R.id.tv_finish_count1, "field 'tvFinishCount1'", TextView.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", PieChart.class);
    target.tvFinishCount2 = Utils.findRequiredViewAsType(source, R.id.tv_finish_count2, "field 'tvFinishCount2'", TextView.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pieChart3, "field 'pieChart3'", PieChart.class);
    target.tvFinishCount3 = Utils.findRequiredViewAsType(source, R.id.tv_finish_count3, "field 'tvFinishCount3'", TextView.class);
    target.pieChart4 = Utils.findRequiredViewAsType(source, R.id.pieChart4, "field 'pieChart4'", PieChart.class);
    target.tvFinishCount4 = Utils.findRequiredViewAsType(source, R.id.tv_finish_count4, "field 'tvFinishCount4'", TextView.class);
    target.tvPiePercent1 = Utils.findRequiredViewAsType(source, R.id.tv_pie_percent1, "field 'tvPiePercent1'", TextView.class);
    target.tvPiePercent2 = Utils.findRequiredViewAsType(source, R.id.tv_pie_percent2, "field 'tvPiePercent2'", TextView.class);
    target.tvPiePercent3 = Utils.findRequiredViewAsType(source, R.id.tv_pie_percent3, "field 'tvPiePercent3'", TextView.class);
    target.tvPiePercent4 = Utils.findRequiredViewAsType(source, R.id.tv_pie_percent4, "field 'tvPiePercent4'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // From here the local view is reused for each clickable view: it is looked up, kept in its own
    // field for unbind, then given a listener; these views are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view7f09082f = view;
    // The debouncing listener drops further clicks until the main thread has run a posted reset,
    // so a rapid double tap reaches onViewClicked once; doClick passes the tapped view on so the
    // single handler can tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_department1, "method 'onViewClicked'");
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_department2, "method 'onViewClicked'");
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
    view7f0908c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onViewClicked'");
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_year, "method 'onViewClicked'");
    view7f0908b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_year, "method 'onViewClicked'");
    view7f09086c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskKanBanActivity target = this.target;
    // A second unbind is rejected here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means a repeated call is rejected even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; activity code that runs
    // after unbind must not use them.
    target.toolbarTitle = null;
    target.tvDepartment1 = null;
    target.tvDepartment2 = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvTaskTotalCount = null;
    target.tvTaskFinishCount = null;
    target.rvKeyTargetTask = null;
    target.llKeyTaskLayout = null;
    target.pieChart1 = null;
    target.tvFinishCount1 = null;
    target.pieChart2 = null;
    target.tvFinishCount2 = null;
    target.pieChart3 = null;
    target.tvFinishCount3 = null;
    target.pieChart4 = null;
    target.tvFinishCount4 = null;
    target.tvPiePercent1 = null;
    target.tvPiePercent2 = null;
    target.tvPiePercent3 = null;
    target.tvPiePercent4 = null;
    target.llContent = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable; nulling the field then releases the view itself.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f0908c7.setOnClickListener(null);
    view7f0908c7 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0908b3.setOnClickListener(null);
    view7f0908b3 = null;
    view7f09086c.setOnClickListener(null);
    view7f09086c = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
