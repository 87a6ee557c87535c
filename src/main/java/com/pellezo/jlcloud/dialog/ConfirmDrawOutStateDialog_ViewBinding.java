/*
 * Fills the dialog's three TextView fields from the inflated view when constructed, and clears
 * them again in unbind.
 */
package com.pellezo.jlcloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class ConfirmDrawOutStateDialog_ViewBinding implements Unbinder {
  private ConfirmDrawOutStateDialog target;

  public ConfirmDrawOutStateDialog_ViewBinding(ConfirmDrawOutStateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, so a layout mismatch fails at bind time.
    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
    target.drawOutStateTv = Utils.findRequiredViewAsType(source, R.id.draw_out_state_tv, "field 'drawOutStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmDrawOutStateDialog target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
    target.drawOutStateTv = null;
  }
}
