/*
 * Connects MonthPaperFragment to its inflated layout. The constructor finds each annotated view by
 * id and stores it in the matching fragment field, and it routes clicks on ll_month to the
 * fragment's onClick through a debouncing listener. unbind clears those fields and the listener,
 * and can run only once.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class MonthPaperFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private MonthPaperFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llMonthView;

  public MonthPaperFragment_ViewBinding(final MonthPaperFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginUser = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tvLoginUser'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    target.tvThisMonthPlan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_plan, "field 'tvThisMonthPlan'", TextView.class);
    target.tvThisMonthPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_this_month_plan_time, "field 'tvThisMonthPlanTime'", TextView.class);
    target.tvThisMonthSummary = Utils.findRequiredViewAsType(source, R.id.tv_this_month_summary, "field 'tvThisMonthSummary'", TextView.class);
    target.tvNextMonthPlan = Utils.findRequiredViewAsType(source, R.id.tv_next_month_plan, "field 'tvNextMonthPlan'", TextView.class);
    target.tvNextMonthPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_next_month_plan_time, "field 'tvNextMonthPlanTime'", TextView.class);
    target.llWeekCheck = Utils.findRequiredViewAsType(source, R.id.ll_week_check, "field 'llWeekCheck'", LinearLayout.class);
    target.tvWeekCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_week_check_user, "field 'tvWeekCheckUser'", TextView.class);
    target.tvWeekCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_week_check_time, "field 'tvWeekCheckTime'", TextView.class);
    target.tvWeekCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_week_check_score, "field 'tvWeekCheckScore'", TextView.class);
    target.tvWeekCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_week_check_content, "field 'tvWeekCheckContent'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_month, "method 'onClick'");
    llMonthView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a fast
    // double tap opens one month picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPaperFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvLoginUser = null;
    target.tvWeek = null;
    target.rvWeekRecord = null;
    target.tvThisMonthPlan = null;
    target.tvThisMonthPlanTime = null;
    target.tvThisMonthSummary = null;
    target.tvNextMonthPlan = null;
    target.tvNextMonthPlanTime = null;
    target.llWeekCheck = null;
    target.tvWeekCheckUser = null;
    target.tvWeekCheckTime = null;
    target.tvWeekCheckScore = null;
    target.tvWeekCheckContent = null;
    target.llAppeal = null;
    target.tvAppealContent = null;
    target.llSecondCheck = null;
    target.rvSecondCheck = null;
    target.llContent = null;
    target.tvYearMonth = null;

    // Removes the listener, which holds the target, so the view no longer refers to the fragment
    // after unbind.
    llMonthView.setOnClickListener(null);
    llMonthView = null;
  }
}
