/*
 * Binds the dialog's three TextViews by id when constructed and releases them in unbind.
 */
package com.pellezo.jlcloud.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.callPhoneBtnRight = null;
    target.callCancelBtnLeft = null;
    target.tvUpdateContent = null;
  }
}
