/*
 * Connects RepairRegisterCheckActivity's title, tab strip and pager fields to views found by id
 * under a root view. It also attaches a debouncing click listener to the back button that forwards
 * to the activity's OnClick. unbind reverses this once: it clears the activity's view fields,
 * removes the listener and drops its own references.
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

public class RepairRegisterCheckActivity_ViewBinding implements Unbinder {
  private RepairRegisterCheckActivity target;

  /**
   * Held only so unbind can detach the click listener later.
   */
  private View toolbarBackView;

  public RepairRegisterCheckActivity_ViewBinding(RepairRegisterCheckActivity target) {
    // With no root given, lookups run against the activity window's decor view. The content layout
    // must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRegisterCheckActivity_ViewBinding(final RepairRegisterCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Debouncing ignores a second click arriving before the first has been handled, so two quick
    // taps on back call OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRegisterCheckActivity target = this.target;
    // Calling unbind a second time fails fast here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
