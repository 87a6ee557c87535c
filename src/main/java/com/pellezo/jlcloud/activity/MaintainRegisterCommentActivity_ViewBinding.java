package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;

public class MaintainRegisterCommentActivity_ViewBinding implements Unbinder {
  private MaintainRegisterCommentActivity target;

  private View view7f09082f;

  public MaintainRegisterCommentActivity_ViewBinding(MaintainRegisterCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainRegisterCommentActivity_ViewBinding(final MaintainRegisterCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    // The back button is kept in view7f09082f so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back finishes the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainRegisterCommentActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
