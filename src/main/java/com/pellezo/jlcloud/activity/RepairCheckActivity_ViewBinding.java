/*
 * Wires RepairCheckActivity's tab strip, pager and toolbar title fields to views found under a
 * root view, and sends taps on the toolbar back view to the activity's OnClick. The constructor
 * fills the fields and attaches the listener. unbind, which may run only once, clears them again
 * so the activity stops holding the views.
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

/**
 * ButterKnife binding of RepairCheckActivity: its bound views and clicks.
 */
public class RepairCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here is how a second unbind is
   * detected.
   */
  private RepairCheckActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View toolbarBackView;

  public RepairCheckActivity_ViewBinding(RepairCheckActivity target) {
    // Searches the window's decor view, so every bound id must already be present in the
    // activity's inflated layout when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairCheckActivity_ViewBinding(final RepairCheckActivity target, View source) {
    this.target = target;

    // Each required lookup fails at binding time if the id is missing or the view has the wrong
    // class, instead of leaving a null field to fail later.
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops a repeat tap that comes right after one it has just passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileTabs = null;
    target.profileViewpager = null;
    target.toolbarTitle = null;

    // The listener is removed through the private reference, and the reference is then dropped as
    // well.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
