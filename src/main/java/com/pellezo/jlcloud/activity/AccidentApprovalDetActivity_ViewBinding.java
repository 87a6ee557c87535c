/*
 * Binds the title text and the AccidentReportDetView of AccidentApprovalDetActivity and sends back
 * and commit clicks to its onClick through ButterKnife's debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, and each lookup throws when its id is
 * missing. unbind clears both fields and both listeners, and it throws on a second call.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AccidentReportDetView;

public class AccidentApprovalDetActivity_ViewBinding implements Unbinder {
  private AccidentApprovalDetActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View view2131296383;

  private View view2131296664;

  public AccidentApprovalDetActivity_ViewBinding(AccidentApprovalDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccidentApprovalDetActivity_ViewBinding(final AccidentApprovalDetActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.accidentReportView = Utils.findRequiredViewAsType(source, R.id.accident_report_view, "field 'accidentReportView'", AccidentReportDetView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Commit has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.commit_value, "method 'onClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentApprovalDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the guard.
    this.target = null;

    target.titleBarValue = null;
    target.accidentReportView = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
