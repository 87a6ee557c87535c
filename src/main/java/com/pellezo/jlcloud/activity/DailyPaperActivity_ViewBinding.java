/*
 * Connects a DailyPaperActivity to the views of its layout and sends taps on its clickable views
 * to the activity's single click handler. The constructor looks up each view by resource ID under
 * a root view, casts it to the expected widget type and stores it in a matching field on the
 * activity. Five of those views also get a debounced click listener that forwards to OnClick, and
 * this object keeps its own reference to each of them. unbind later uses those references to
 * detach the listeners, and it clears every activity field the constructor set. Binding must
 * happen after the layout is in place, and unbind may run only once per binding.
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

import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;

/**
 * Implements Unbinder, so whoever creates the binding keeps the returned object and calls unbind
 * when the views should be released.
 */
public class DailyPaperActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DailyPaperActivity target;

  /**
   * Kept so unbind can remove this view's listener. The activity's toolbarRight field points at
   * the same view, but unbind nulls that field before it detaches listeners, so this reference is
   * the one it uses.
   */
  private View viewToolbarRight;

  private View viewBtnReport;

  private View viewTvAppeal;

  /**
   * toolbar_back and tv_add_work_record have no field on the activity, so these references are the
   * only handle left for clearing their listeners.
   */
  private View viewToolbarBack;

  private View viewTvAddWorkRecord;

  /**
   * Binds against the window's decor view, so every ID is searched across the whole window. The
   * layout must already be set on the activity, or the required lookups below fail.
   */
  public DailyPaperActivity_ViewBinding(DailyPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. That capture is why unbind
   * detaches the listeners: otherwise the views would keep the activity reachable.
   */
  public DailyPaperActivity_ViewBinding(final DailyPaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException whose message includes the
    // description string when the ID is not in the layout or the view has another type. A layout
    // change that drops or retypes one of these IDs therefore fails here at bind time, not later
    // as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // For a view that has both a field and a handler, the view is found once untyped, then cast
    // for the field. The same reference is kept for cleanup and receives the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    // DebouncingOnClickListener uses one flag shared by all debounced listeners. After a click,
    // further clicks on this or any other debounced view are dropped until a runnable it posts to
    // the view has run, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // OnClick receives the tapped view as its only clue to which of the five clickable views
        // was pressed.
        target.OnClick(v);
      }
    });
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rvWriteVisit = Utils.findRequiredViewAsType(source, R.id.rv_write_visit, "field 'rvWriteVisit'", RecyclerView.class);
    target.llLayoutDailyPaperWrite = Utils.findRequiredViewAsType(source, R.id.ll_layout_daily_paper_write, "field 'llLayoutDailyPaperWrite'", LinearLayout.class);
    target.rvNotWriteVisitUp = Utils.findRequiredViewAsType(source, R.id.rv_not_write_visit_up, "field 'rvNotWriteVisitUp'", RecyclerView.class);
    target.tvNotWriteVisitUp = Utils.findRequiredViewAsType(source, R.id.tv_not_write_visit_up, "field 'tvNotWriteVisitUp'", TextView.class);
    target.rvNotWriteVisitDown = Utils.findRequiredViewAsType(source, R.id.rv_not_write_visit_down, "field 'rvNotWriteVisitDown'", RecyclerView.class);
    target.tvNotWriteVisitDown = Utils.findRequiredViewAsType(source, R.id.tv_not_write_visit_down, "field 'tvNotWriteVisitDown'", TextView.class);
    target.etDailyPaperInput = Utils.findRequiredViewAsType(source, R.id.et_daily_paper_input, "field 'etDailyPaperInput'", EditText.class);
    target.llLayoutDailyPaperNotWrite = Utils.findRequiredViewAsType(source, R.id.ll_layout_daily_paper_not_write, "field 'llLayoutDailyPaperNotWrite'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvVisitWriteNoContent = Utils.findRequiredViewAsType(source, R.id.tv_visit_write_no_content, "field 'tvVisitWriteNoContent'", TextView.class);
    target.et_hotel_money = Utils.findRequiredViewAsType(source, R.id.et_hotel_money, "field 'et_hotel_money'", EditText.class);
    target.et_travel_money = Utils.findRequiredViewAsType(source, R.id.et_travel_money, "field 'et_travel_money'", EditText.class);
    target.et_food_money = Utils.findRequiredViewAsType(source, R.id.et_food_money, "field 'et_food_money'", EditText.class);
    target.etOtherMoney = Utils.findRequiredViewAsType(source, R.id.et_other_money, "field 'etOtherMoney'", EditText.class);
    target.tv_today_plan = Utils.findRequiredViewAsType(source, R.id.tv_today_plan, "field 'tv_today_plan'", TextView.class);
    target.tv_today_plan_time = Utils.findRequiredViewAsType(source, R.id.tv_today_plan_time, "field 'tv_today_plan_time'", TextView.class);
    target.et_tomorrow_plan = Utils.findRequiredViewAsType(source, R.id.et_tomorrow_plan, "field 'et_tomorrow_plan'", EditText.class);
    target.tv_hotel_money = Utils.findRequiredViewAsType(source, R.id.tv_hotel_money, "field 'tv_hotel_money'", TextView.class);
    target.tv_travel_money = Utils.findRequiredViewAsType(source, R.id.tv_travel_money, "field 'tv_travel_money'", TextView.class);
    target.tv_food_money = Utils.findRequiredViewAsType(source, R.id.tv_food_money, "field 'tv_food_money'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_write_today_plan = Utils.findRequiredViewAsType(source, R.id.tv_write_today_plan, "field 'tv_write_today_plan'", TextView.class);
    target.tv_write_today_plan_time = Utils.findRequiredViewAsType(source, R.id.tv_write_today_plan_time, "field 'tv_write_today_plan_time'", TextView.class);
    target.tv_write_today_summary = Utils.findRequiredViewAsType(source, R.id.tv_write_today_summary, "field 'tv_write_today_summary'", TextView.class);
    target.tv_write_today_summary_time = Utils.findRequiredViewAsType(source, R.id.tv_write_today_summary_time, "field 'tv_write_today_summary_time'", TextView.class);
    target.tv_write_tomorrow_plan = Utils.findRequiredViewAsType(source, R.id.tv_write_tomorrow_plan, "field 'tv_write_tomorrow_plan'", TextView.class);
    target.tv_write_tomorrow_plan_time = Utils.findRequiredViewAsType(source, R.id.tv_write_tomorrow_plan_time, "field 'tv_write_tomorrow_plan_time'", TextView.class);
    target.tv_comment_user = Utils.findRequiredViewAsType(source, R.id.tv_comment_user, "field 'tv_comment_user'", TextView.class);
    target.tv_comment_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tv_comment_time'", TextView.class);
    target.tv_business_state = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tv_business_state'", TextView.class);
    target.tv_daily_paper_level = Utils.findRequiredViewAsType(source, R.id.tv_daily_paper_level, "field 'tv_daily_paper_level'", TextView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.tvNotCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_not_check_tip, "field 'tvNotCheckTip'", TextView.class);
    // The description names the field exactly as the activity declares it, capital B included. The
    // text appears in the exception message if the button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'BtnReport' and method 'OnClick'");
    target.BtnReport = Utils.castView(view, R.id.btn_report, "field 'BtnReport'", Button.class);
    viewBtnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvNotWriteSignIn = Utils.findRequiredViewAsType(source, R.id.rv_not_write_sign_in, "field 'rvNotWriteSignIn'", RecyclerView.class);
    target.rvWriteSignIn = Utils.findRequiredViewAsType(source, R.id.rv_write_sign_in, "field 'rvWriteSignIn'", RecyclerView.class);
    target.tvSignInWriteNoContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_write_no_content, "field 'tvSignInWriteNoContent'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    // tvAppeal is looked up and wired like the other clickable views, while llAppeal just above is
    // a separate container found by its own ID and has no listener.
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'OnClick'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    viewTvAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.llSecondCheck = Utils.findRequiredViewAsType(source, R.id.ll_second_check, "field 'llSecondCheck'", LinearLayout.class);
    target.rvSecondCheck = Utils.findRequiredViewAsType(source, R.id.rv_second_check, "field 'rvSecondCheck'", RecyclerView.class);
    target.tvSignInNotWriteNoContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_not_write_no_content, "field 'tvSignInNotWriteNoContent'", TextView.class);
    target.tvNotWritePersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_not_write_person_address, "field 'tvNotWritePersonAddress'", TextView.class);
    target.tvWritePersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_write_person_address, "field 'tvWritePersonAddress'", TextView.class);
    target.rlAddWorkRecord = Utils.findRequiredViewAsType(source, R.id.rl_add_work_record, "field 'rlAddWorkRecord'", RelativeLayout.class);
    // The description mentions only the method because nothing on the activity is assigned for
    // this view. viewToolbarBack holds the sole reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Uses the same handler-only pattern as toolbar_back. rlAddWorkRecord, bound a few lines
    // above, is a different view found by its own ID and gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_add_work_record, "method 'OnClick'");
    viewTvAddWorkRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: it clears the activity's view fields first, then detaches and drops
   * the five listener views.
   */
  @Override
  public void unbind() {
    // Copies target into a local before nulling the field. The clearing below can still reach the
    // activity, while the instance already counts as unbound.
    DailyPaperActivity target = this.target;
    // A second call finds target null and throws. If it ran instead, the view references below
    // would already be null and setOnClickListener would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object lives on. Any activity code that reads these fields after unbind sees null.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvYearMonth = null;
    target.calendarView = null;
    target.rvWriteVisit = null;
    target.llLayoutDailyPaperWrite = null;
    target.rvNotWriteVisitUp = null;
    target.tvNotWriteVisitUp = null;
    target.rvNotWriteVisitDown = null;
    target.tvNotWriteVisitDown = null;
    target.etDailyPaperInput = null;
    target.llLayoutDailyPaperNotWrite = null;
    target.llComment = null;
    target.tvVisitWriteNoContent = null;
    target.et_hotel_money = null;
    target.et_travel_money = null;
    target.et_food_money = null;
    target.etOtherMoney = null;
    target.tv_today_plan = null;
    target.tv_today_plan_time = null;
    target.et_tomorrow_plan = null;
    target.tv_hotel_money = null;
    target.tv_travel_money = null;
    target.tv_food_money = null;
    target.tv_total_money = null;
    target.tv_write_today_plan = null;
    target.tv_write_today_plan_time = null;
    target.tv_write_today_summary = null;
    target.tv_write_today_summary_time = null;
    target.tv_write_tomorrow_plan = null;
    target.tv_write_tomorrow_plan_time = null;
    target.tv_comment_user = null;
    target.tv_comment_time = null;
    target.tv_business_state = null;
    target.tv_daily_paper_level = null;
    target.tv_comment_content = null;
    target.tvNotCheckTip = null;
    target.BtnReport = null;
    target.llContent = null;
    target.rvNotWriteSignIn = null;
    target.rvWriteSignIn = null;
    target.tvSignInWriteNoContent = null;
    target.llAppeal = null;
    target.tvAppeal = null;
    target.tvAppealContent = null;
    target.llSecondCheck = null;
    target.rvSecondCheck = null;
    target.tvSignInNotWriteNoContent = null;
    target.tvNotWritePersonAddress = null;
    target.tvWritePersonAddress = null;
    target.rlAddWorkRecord = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. The reference is then dropped, so after the last pair this binding
    // holds neither views nor activity.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewBtnReport.setOnClickListener(null);
    viewBtnReport = null;
    viewTvAppeal.setOnClickListener(null);
    viewTvAppeal = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewTvAddWorkRecord.setOnClickListener(null);
    viewTvAddWorkRecord = null;
  }
}
