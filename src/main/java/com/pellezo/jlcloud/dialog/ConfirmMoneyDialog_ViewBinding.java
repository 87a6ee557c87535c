/*
 * Binds the dialog's two button TextViews from the inflated view and nulls them on unbind.
 */
package com.pellezo.jlcloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class ConfirmMoneyDialog_ViewBinding implements Unbinder {
  private ConfirmMoneyDialog target;

  public ConfirmMoneyDialog_ViewBinding(ConfirmMoneyDialog target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent or not a TextView.
    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmMoneyDialog target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
  }
}
