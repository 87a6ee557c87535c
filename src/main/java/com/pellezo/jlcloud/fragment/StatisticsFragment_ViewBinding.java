/*
 * Connects a StatisticsFragment to the views inside its inflated layout. The constructor looks up
 * each view by id in source and stores it in the matching fragment field. It also sends clicks on
 * three views to the fragment's single onViewClicked handler. unbind reverses this: it clears
 * every field, removes the three click listeners and drops its own reference, so it can run only
 * once per binding.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.pellezo.jlcloud.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it back to null, and that null is how a second
   * unbind call is detected.
   */
  private StatisticsFragment target;

  /**
   * Keeps each clickable view so unbind can remove its listener directly, with no second search of
   * the layout.
   */
  private View view7f090434;

  private View view7f0908b3;

  private View view7f09086c;

  /**
   * Every id must be present in source with the expected type, or the lookup throws; the quoted
   * string names the field or method so the error points at the broken binding.
   */
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    // A single local serves all three click targets in turn, and each one is saved to its own
    // field straight after lookup.
    View view;
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    target.tvWorkDayCount = Utils.findRequiredViewAsType(source, R.id.tv_work_day_count, "field 'tvWorkDayCount'", TextView.class);
    target.tvTripDayCount = Utils.findRequiredViewAsType(source, R.id.tv_trip_day_count, "field 'tvTripDayCount'", TextView.class);
    target.tvYouCount = Utils.findRequiredViewAsType(source, R.id.tv_you_count, "field 'tvYouCount'", TextView.class);
    target.tvLiangCount = Utils.findRequiredViewAsType(source, R.id.tv_liang_count, "field 'tvLiangCount'", TextView.class);
    target.tvZhongCount = Utils.findRequiredViewAsType(source, R.id.tv_zhong_count, "field 'tvZhongCount'", TextView.class);
    target.tvChaCount = Utils.findRequiredViewAsType(source, R.id.tv_cha_count, "field 'tvChaCount'", TextView.class);
    target.tvWuCount = Utils.findRequiredViewAsType(source, R.id.tv_wu_count, "field 'tvWuCount'", TextView.class);
    target.tvKeyTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_key_task_count, "field 'tvKeyTaskCount'", TextView.class);
    target.tvKeyTaskNotFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_key_task_not_finish_count, "field 'tvKeyTaskNotFinishCount'", TextView.class);
    target.tvKeyTaskFinishPercent = Utils.findRequiredViewAsType(source, R.id.tv_key_task_finish_percent, "field 'tvKeyTaskFinishPercent'", TextView.class);
    target.tvNormalTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_normal_task_count, "field 'tvNormalTaskCount'", TextView.class);
    target.tvNormalTaskNotFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_normal_task_not_finish_count, "field 'tvNormalTaskNotFinishCount'", TextView.class);
    target.tvNormalTaskFinishPercent = Utils.findRequiredViewAsType(source, R.id.tv_normal_task_finish_percent, "field 'tvNormalTaskFinishPercent'", TextView.class);
    target.tvOtherTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_other_task_count, "field 'tvOtherTaskCount'", TextView.class);
    target.tvOtherTaskNotFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_other_task_not_finish_count, "field 'tvOtherTaskNotFinishCount'", TextView.class);
    target.tvOtherTaskFinishPercent = Utils.findRequiredViewAsType(source, R.id.tv_other_task_finish_percent, "field 'tvOtherTaskFinishPercent'", TextView.class);
    target.tvTargetTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_target_task_count, "field 'tvTargetTaskCount'", TextView.class);
    target.tvTargetTaskNotFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_target_task_not_finish_count, "field 'tvTargetTaskNotFinishCount'", TextView.class);
    target.tvTargetTaskFinishPercent = Utils.findRequiredViewAsType(source, R.id.tv_target_task_finish_percent, "field 'tvTargetTaskFinishPercent'", TextView.class);
    target.tvTripMoney = Utils.findRequiredViewAsType(source, R.id.tv_trip_money, "field 'tvTripMoney'", TextView.class);
    // This is the only field bound to a LinearLayout rather than a TextView or the chart, so the
    // class passed here must change if the layout element changes.
    target.llMonthData = Utils.findRequiredViewAsType(source, R.id.ll_month_data, "field 'llMonthData'", LinearLayout.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    // findRequiredView checks only that the view exists, because a click target needs no
    // particular type.
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onViewClicked'");
    view7f090434 = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous click's
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share this handler, so the fragment must branch on clickedView's id to
        // tell the year row and the previous and next year views apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_year, "method 'onViewClicked'");
    view7f0908b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_year, "method 'onViewClicked'");
    view7f09086c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached after this.target becomes null.
    StatisticsFragment target = this.target;
    // A second unbind finds the target already null and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every view field on the fragment is null, so any fragment code that runs later
    // must not touch these fields.
    target.tvYear = null;
    target.combinedChart = null;
    target.tvWorkDayCount = null;
    target.tvTripDayCount = null;
    target.tvYouCount = null;
    target.tvLiangCount = null;
    target.tvZhongCount = null;
    target.tvChaCount = null;
    target.tvWuCount = null;
    target.tvKeyTaskCount = null;
    target.tvKeyTaskNotFinishCount = null;
    target.tvKeyTaskFinishPercent = null;
    target.tvNormalTaskCount = null;
    target.tvNormalTaskNotFinishCount = null;
    target.tvNormalTaskFinishPercent = null;
    target.tvOtherTaskCount = null;
    target.tvOtherTaskNotFinishCount = null;
    target.tvOtherTaskFinishPercent = null;
    target.tvTargetTaskCount = null;
    target.tvTargetTaskNotFinishCount = null;
    target.tvTargetTaskFinishPercent = null;
    target.tvTripMoney = null;
    target.llMonthData = null;
    target.tvYearMonth = null;

    // Removing the listeners breaks the link from each view back to the fragment that the
    // anonymous listeners held.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0908b3.setOnClickListener(null);
    view7f0908b3 = null;
    view7f09086c.setOnClickListener(null);
    view7f09086c = null;
  }
}
