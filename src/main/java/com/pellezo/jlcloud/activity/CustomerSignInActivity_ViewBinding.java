/*
 * Binds a CustomerSignInActivity's views and clicks. Six view fields are filled from the layout.
 * The toolbar's right text, the back button and the sign-in button all forward taps to the single
 * OnClick method, which tells them apart by view id. The three clicked views are kept so that
 * unbind can remove their listeners and drop both the activity's fields and its own references.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

public class CustomerSignInActivity_ViewBinding implements Unbinder {
  private CustomerSignInActivity target;

  private View view_toolbar_back;
  private View view_toolbar_right;
  private View view_btn_sign_in;

  public CustomerSignInActivity_ViewBinding(CustomerSignInActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSignInActivity_ViewBinding(final CustomerSignInActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so one lookup is cast to TextView and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view_toolbar_right = view;
    // The debouncing listener ignores further clicks that arrive before the main thread re-enables
    // it after the first, which damps near-simultaneous taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'tvSignAddress'", TextView.class);
    target.etWorkContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'etWorkContent'", EditText.class);
    target.rbVisit = Utils.findRequiredViewAsType(source, R.id.rb_visit, "field 'rbVisit'", RadioButton.class);
    target.ivSignImage = Utils.findRequiredViewAsType(source, R.id.iv_sign_image, "field 'ivSignImage'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'OnClick'");
    view_btn_sign_in = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSignInActivity target = this.target;
    // Throws if unbind already ran; target is cleared next, so this check holds for every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvSignAddress = null;
    target.etWorkContent = null;
    target.rbVisit = null;
    target.ivSignImage = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
    view_btn_sign_in.setOnClickListener(null);
    view_btn_sign_in = null;
  }
}
