/*
 * Binds MyRepairActivity's title, right-hand toolbar text, tab bar and pager from a root view, and
 * sends back-button taps to its OnClick. The one-argument constructor uses the window decor view
 * as the root. A missing id fails with the quoted field or method name in the error.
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

public class MyRepairActivity_ViewBinding implements Unbinder {
  private MyRepairActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View toolbarBackView;

  public MyRepairActivity_ViewBinding(MyRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRepairActivity_ViewBinding(final MyRepairActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is bound as a field but, unlike the back view, gets no click listener.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRepairActivity target = this.target;
    // unbind works once; target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
