/*
 * Connects OfficialSignInRecordActivity to its layout. The constructor finds five views by id into
 * the activity's fields, and Utils fails if one is missing or of another type. Taps on the toolbar
 * right and back views go to the activity's OnClick through debouncing listeners. unbind reverses
 * this by nulling the fields and removing both listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.pellezo.jlcloud.R;

public class OfficialSignInRecordActivity_ViewBinding implements Unbinder {
  private OfficialSignInRecordActivity target;

  /**
   * The two view fields keep the clicked views so unbind can clear their listeners.
   */
  private View view2131298354;

  private View view2131298351;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public OfficialSignInRecordActivity_ViewBinding(OfficialSignInRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialSignInRecordActivity_ViewBinding(final OfficialSignInRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.signRv = Utils.findRequiredViewAsType(source, R.id.sign_rv, "field 'signRv'", RecyclerView.class);
    // toolbar_right is both a bound field and a click target, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialSignInRecordActivity target = this.target;
    // A second unbind call throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvYearMonth = null;
    target.calendarView = null;
    target.signRv = null;
    target.toolbarRight = null;

    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
  }
}
