/*
 * Binds ClockInRecordActivity's annotated view fields and click handler. The constructor looks up
 * each view by id under the given root, which defaults to the window's decor view, and stores it
 * in the activity's field. It gives toolbar_back, before_month_iv and after_month_iv debouncing
 * listeners that forward to OnClick, and keeps those three views so unbind can detach them. unbind
 * clears everything once and throws if it is called again.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClockInRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind is detected.
   */
  private ClockInRecordActivity target;

  /**
   * view7f09082f, view7f090096 and view7f090058 hold the toolbar_back, before_month_iv and
   * after_month_iv views, so their listeners can be removed in unbind.
   */
  private View view7f09082f;

  private View view7f090096;

  private View view7f090058;

  public ClockInRecordActivity_ViewBinding(ClockInRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockInRecordActivity_ViewBinding(final ClockInRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an exception if the id is missing from the layout or the view
    // has another type. The quoted text names the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.civPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.signRv = Utils.findRequiredViewAsType(source, R.id.sign_rv, "field 'signRv'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // finished, so a fast double tap on an arrow steps the month once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_month_iv, "method 'OnClick'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_month_iv, "method 'OnClick'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInRecordActivity target = this.target;
    // Fails on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.toolbarTitle = null;
    target.civPersonIcon = null;
    target.tvUsername = null;
    target.tvYearMonth = null;
    target.tvCompanyName = null;
    target.calendarView = null;
    target.signRv = null;
    target.calendarLayout = null;

    // Removing the listeners breaks the link from each view back to target.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
