/*
 * Connects an OperationRegisterActivity to its layout. The constructor looks up five views under
 * the given root and stores them in the activity's fields. It also attaches click listeners to
 * five more views, and each listener passes the tapped view to target.onViewClicked. All of this
 * happens at construction, so the views must already be inflated. unbind undoes the work and may
 * be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class OperationRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value means the bindings have already been cleared.
   */
  private OperationRegisterActivity target;

  /**
   * These click-only views are kept here and not on the activity, so unbind can still reach them
   * to remove their listeners.
   */
  private View view7f09082f;

  private View view7f090689;

  private View view7f090681;

  private View view7f0906ad;

  private View view7f0900ea;

  public OperationRegisterActivity_ViewBinding(OperationRegisterActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OperationRegisterActivity_ViewBinding(final OperationRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_equipment_number, "field 'tvEquipmentNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.etOperationContent = Utils.findRequiredViewAsType(source, R.id.et_operation_content, "field 'etOperationContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view7f09082f = view;
    // A DebouncingOnClickListener ignores further clicks from all such listeners until the main
    // thread has handled the current one. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_equipment_number, "method 'onViewClicked'");
    view7f090689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result, "method 'onViewClicked'");
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five views share one handler, so onViewClicked must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationRegisterActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvEquipmentNumber = null;
    target.tvDate = null;
    target.tvResult = null;
    target.etOperationContent = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
