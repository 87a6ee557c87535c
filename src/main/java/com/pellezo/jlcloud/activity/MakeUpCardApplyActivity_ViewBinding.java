/*
 * Connects MakeUpCardApplyActivity to its layout by looking up views by id, assigning the title,
 * right-toolbar, time and reason views to the activity's fields, and routing clicks on the right
 * toolbar, back and commit views to the activity's OnClick. The clickable views are kept in fields
 * so that unbind can detach their listeners and clear every reference.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class MakeUpCardApplyActivity_ViewBinding implements Unbinder {
  private MakeUpCardApplyActivity target;

  private View toolbarRightView;

  private View toolbarBackView;

  private View commitButtonView;

  public MakeUpCardApplyActivity_ViewBinding(MakeUpCardApplyActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCardApplyActivity_ViewBinding(final MakeUpCardApplyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is found once, cast to TextView for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Each click is passed to OnClick with the clicked view, and OnClick picks its branch by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvMakeUpTime = Utils.findRequiredViewAsType(source, R.id.tv_make_up_time, "field 'tvMakeUpTime'", TextView.class);
    target.etMakeUpCardReason = Utils.findRequiredViewAsType(source, R.id.et_make_up_card_reason, "field 'etMakeUpCardReason'", EditText.class);
    // The back and commit views are click-only and are not assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_up_card_commit, "method 'OnClick'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpCardApplyActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views, then detaches each
    // listener.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvMakeUpTime = null;
    target.etMakeUpCardReason = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
