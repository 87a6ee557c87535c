/*
 * Binds the detail activity's views to its fields by id and routes taps on the back image to its
 * onClick through a debouncing listener. The single-argument constructor searches the window's
 * decor view, so it must run after the content view is set. unbind nulls the fields and detaches
 * the listener, and a second call throws IllegalStateException.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AccidentReportDetView;

public class AccidentReportDetActivity_ViewBinding implements Unbinder {
  private AccidentReportDetActivity target;

  private View backImageValueView;

  public AccidentReportDetActivity_ViewBinding(AccidentReportDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccidentReportDetActivity_ViewBinding(final AccidentReportDetActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rightTitleValue = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    target.accidentReportView = Utils.findRequiredViewAsType(source, R.id.accident_report_view, "field 'accidentReportView'", AccidentReportDetView.class);
    // Kept in a field only so unbind can remove its click listener; the activity has no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccidentReportDetActivity target = this.target;
    // Clearing target next makes any repeated unbind fail here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.accidentReportView = null;

    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
