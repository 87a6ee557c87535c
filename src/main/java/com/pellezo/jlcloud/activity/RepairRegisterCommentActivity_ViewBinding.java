/*
 * Connects RepairRegisterCommentActivity's title, tab strip and pager fields to views found by id
 * under a root view. It also routes back-button clicks through a debouncing listener to the
 * activity's OnClick. unbind undoes both a single time, leaving those fields and the listener
 * null.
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

public class RepairRegisterCommentActivity_ViewBinding implements Unbinder {
  private RepairRegisterCommentActivity target;

  /**
   * Kept solely so unbind can remove the listener it set.
   */
  private View toolbarBackView;

  public RepairRegisterCommentActivity_ViewBinding(RepairRegisterCommentActivity target) {
    // Uses the window's decor view as the lookup root when no other root is passed. The activity's
    // layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRegisterCommentActivity_ViewBinding(final RepairRegisterCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field name if the view
    // is missing or cannot be cast.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Repeated taps arriving before the first has been handled are dropped, so finish is requested
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRegisterCommentActivity target = this.target;
    // A repeated unbind is rejected here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
