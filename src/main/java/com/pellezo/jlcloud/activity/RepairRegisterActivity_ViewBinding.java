/*
 * Connects RepairRegisterActivity's toolbar title, tab layout and view pager fields and its
 * toolbar back-click handler, in the style Butter Knife uses. It keeps the back view so that
 * unbind can remove its listener and clear the fields.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;

public class RepairRegisterActivity_ViewBinding implements Unbinder {
  private RepairRegisterActivity target;

  /**
   * Holds the toolbar back view so unbind can detach its listener.
   */
  private View view7f09082f;

  public RepairRegisterActivity_ViewBinding(RepairRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairRegisterActivity_ViewBinding(final RepairRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    // The back view is bound for its click only. A debouncing listener forwards the click to the
    // activity's OnClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Can run only once, because a second call throws. It nulls the three fields, detaches the back
   * listener and drops the stored view.
   */
  @Override
  public void unbind() {
    RepairRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
