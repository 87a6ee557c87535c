/*
 * Connects WorkOutRegistrationActivity's annotated fields and its onClick handler to views in the
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each view and
 * assigns the activity's fields. For the seven clickable ids it installs a listener that forwards
 * to target.onClick. Those views are held in fields so unbind can remove the listeners, after
 * which every bound activity field is nulled. unbind may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WorkOutRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private WorkOutRegistrationActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View rightTitleValueView;
  private View nameRelView;
  private View applyOutTimeValueView;
  private View planOutTimeValueView;
  private View workOutCaseValueView;
  private View backImageValueView;
  private View commitValueView;

  public WorkOutRegistrationActivity_ViewBinding(WorkOutRegistrationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkOutRegistrationActivity_ViewBinding(final WorkOutRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
    // absent from the layout, naming the field in the message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'rightTitleValue' and method 'onClick'");
    target.rightTitleValue = Utils.castView(view, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    rightTitleValueView = view;
    // DebouncingOnClickListener suppresses a second click that arrives before clicks are
    // re-enabled on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_rel, "field 'nameRel' and method 'onClick'");
    target.nameRel = Utils.castView(view, R.id.name_rel, "field 'nameRel'", RelativeLayout.class);
    nameRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_out_time_value, "field 'applyOutTimeValue' and method 'onClick'");
    target.applyOutTimeValue = Utils.castView(view, R.id.apply_out_time_value, "field 'applyOutTimeValue'", TextView.class);
    applyOutTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_out_time_value, "field 'planOutTimeValue' and method 'onClick'");
    target.planOutTimeValue = Utils.castView(view, R.id.plan_out_time_value, "field 'planOutTimeValue'", TextView.class);
    planOutTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_out_case_value, "field 'workOutCaseValue' and method 'onClick'");
    target.workOutCaseValue = Utils.castView(view, R.id.work_out_case_value, "field 'workOutCaseValue'", TextView.class);
    workOutCaseValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.limitValue = Utils.findRequiredViewAsType(source, R.id.limit_value, "field 'limitValue'", TextView.class);
    target.workOutRel = Utils.findRequiredViewAsType(source, R.id.work_out_rel, "field 'workOutRel'", RelativeLayout.class);
    // The back and commit buttons are bound for clicks only, since the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_value, "method 'onClick'");
    commitValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOutRegistrationActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.nameValue = null;
    target.nameRel = null;
    target.timeValue = null;
    target.applyOutTimeValue = null;
    target.planOutTimeValue = null;
    target.workOutCaseValue = null;
    target.remarkValue = null;
    target.limitValue = null;
    target.workOutRel = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    rightTitleValueView.setOnClickListener(null);
    rightTitleValueView = null;
    nameRelView.setOnClickListener(null);
    nameRelView = null;
    applyOutTimeValueView.setOnClickListener(null);
    applyOutTimeValueView = null;
    planOutTimeValueView.setOnClickListener(null);
    planOutTimeValueView = null;
    workOutCaseValueView.setOnClickListener(null);
    workOutCaseValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitValueView.setOnClickListener(null);
    commitValueView = null;
  }
}
