/*
 * Binds QuestionUploadActivity's three views from a root view and routes clicks on the back and
 * submit buttons to its OnClick method. unbind clears everything the constructor set.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class QuestionUploadActivity_ViewBinding implements Unbinder {
  private QuestionUploadActivity target;

  /**
   * Both click views are kept only so unbind can remove their listeners.
   */
  private View view2131298351;

  private View view2131298265;

  public QuestionUploadActivity_ViewBinding(QuestionUploadActivity target) {
    // Uses the activity's decor view as the root, so all the views must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionUploadActivity_ViewBinding(final QuestionUploadActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.questionTypeEt = Utils.findRequiredViewAsType(source, R.id.question_type_et, "field 'questionTypeEt'", EditText.class);
    target.questionImageIv = Utils.findRequiredViewAsType(source, R.id.question_image_iv, "field 'questionImageIv'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    // Both buttons share one handler, which switches on the view id; the debouncing listener drops
    // extra clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_question_btn, "method 'OnClick'");
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionUploadActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.questionTypeEt = null;
    target.questionImageIv = null;

    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
  }
}
