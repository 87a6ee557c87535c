/*
 * Binds EventProcessActivity's toolbar title and right text, the TabLayout and the ViewPager, and
 * sends clicks on toolbar_right and toolbar_back to the activity's OnClick. unbind nulls the four
 * fields and removes both listeners.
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

public class EventProcessActivity_ViewBinding implements Unbinder {
  private EventProcessActivity target;

  private View view_toolbar_back;
  private View view_toolbar_right;

  /**
   * Looks up views under the window's decor view, which holds the activity's layout only after it
   * has been set.
   */
  public EventProcessActivity_ViewBinding(EventProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventProcessActivity_ViewBinding(final EventProcessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description string names both uses of toolbar_right and appears in the exception message
    // if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view_toolbar_right = view;
    // Both clickable views get their own listener but call the same OnClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventProcessActivity target = this.target;
    // Guarding on target makes a repeated unbind throw instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
  }
}
