/*
 * Connects MessageFragment to its layout. The title, tab strip and pager are looked up by id, and
 * the toolbar's right view forwards clicks to MessageFragment.OnClick. unbind undoes both and
 * throws if it runs twice.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View toolbarRightView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.messageTabs = Utils.findRequiredViewAsType(source, R.id.message_tabs, "field 'messageTabs'", TabLayout.class);
    target.messageViewpager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
    toolbarRightView = view;
    // The debouncing listener drops a rapid second tap, so one tap sends one mark-all-read
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.messageTabs = null;
    target.messageViewpager = null;

    // Removing the listener stops a late click from calling into a fragment whose views were just
    // cleared.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
