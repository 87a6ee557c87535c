/*
 * Binds the approval record detail screen's title text, right-hand title text and accident report
 * view from a root view. It also makes a click on the back image call the activity's no-argument
 * onClick, and unbind undoes both. The one-argument constructor searches under the window's decor
 * view, so it finds nothing until the content view has been set.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AccidentReportDetView;

public class AccidentApprovalRecordDetActivity_ViewBinding implements Unbinder {
  private AccidentApprovalRecordDetActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back image, which has no field
   * on the activity.
   */
  private View view2131296345;

  public AccidentApprovalRecordDetActivity_ViewBinding(AccidentApprovalRecordDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccidentApprovalRecordDetActivity_ViewBinding(final AccidentApprovalRecordDetActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rightTitleValue = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    target.accidentReportView = Utils.findRequiredViewAsType(source, R.id.accident_report_view, "field 'accidentReportView'", AccidentReportDetView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccidentApprovalRecordDetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.accidentReportView = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
