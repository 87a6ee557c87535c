/*
 * Links BindCardRecordActivity to its layout by finding each widget under a root view and storing
 * it in the activity's fields. The back icon and the right-hand title icon get click listeners
 * that both call the activity's OnClick. unbind() nulls those fields, detaches both listeners and
 * may be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;

public class BindCardRecordActivity_ViewBinding implements Unbinder {
  private BindCardRecordActivity target;

  private View toolbarBackView;

  private View ivTitleRightView;

  public BindCardRecordActivity_ViewBinding(BindCardRecordActivity target) {
    // The decor view is only a valid root after setContentView; otherwise the required lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardRecordActivity_ViewBinding(final BindCardRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    // Both listeners forward to the same OnClick, which tells the search icon and the back button
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BindCardRecordActivity target = this.target;
    // A repeated unbind() finds target already cleared and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivTitleRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    // The listeners hold the captured activity, so removing them stops the views from keeping it
    // reachable after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
