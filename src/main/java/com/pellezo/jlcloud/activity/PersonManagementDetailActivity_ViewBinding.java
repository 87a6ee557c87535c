/*
 * Connects PersonManagementDetailActivity's annotated fields to views found under a root view and
 * routes clicks on the back button and the phone icon to the activity's onClick(). unbind() undoes
 * both steps, so the activity no longer holds the views and the views no longer call the activity.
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

public class PersonManagementDetailActivity_ViewBinding implements Unbinder {
  private PersonManagementDetailActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener; view7f09036a does the same for
   * the phone icon.
   */
  private View view7f09082f;

  private View view7f09036a;

  public PersonManagementDetailActivity_ViewBinding(PersonManagementDetailActivity target) {
    // Uses the window's decor view as root, so the views are found only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonManagementDetailActivity_ViewBinding(final PersonManagementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view7f09082f = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonManagementDetailActivity target = this.target;
    // A second unbind() finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvUserName = null;
    target.tvPositionName = null;
    target.tvDepartment = null;
    target.tvTelephone = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    // Listeners are removed before the references are dropped; after this the views no longer call
    // back into the activity.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
  }
}
