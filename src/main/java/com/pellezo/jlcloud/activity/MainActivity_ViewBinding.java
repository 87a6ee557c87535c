/*
 * Finds five required views in MainActivity's layout and stores them in the activity's fields;
 * unbind later sets those fields back to null. The one-argument constructor searches the window's
 * decor view, so it must run after the activity has set its content view.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.MainTabRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Passes the whole window hierarchy to the two-argument constructor as the root for every
   * lookup.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error message.
    target.mainRadioMsg = Utils.findRequiredViewAsType(source, R.id.main_msg, "field 'mainRadioMsg'", MainTabRadioButton.class);
    target.mainManage = Utils.findRequiredViewAsType(source, R.id.main_manage, "field 'mainManage'", RadioButton.class);
    target.mainMe = Utils.findRequiredViewAsType(source, R.id.main_me, "field 'mainMe'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRadioMsg = null;
    target.mainManage = null;
    target.mainMe = null;
    target.mRadioGroup = null;
    target.mainContent = null;
  }
}
