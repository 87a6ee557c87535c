/*
 * Fills the activity's view fields from a root view, sends clicks on the flash and back buttons to
 * its OnClick, and undoes all of it in unbind. Each lookup throws if its id is absent or the view
 * has the wrong type, and the quoted text names the field or method in the message.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellezo.jlcloud.R;

public class SCodeOpenDoorActivity_ViewBinding implements Unbinder {
  private SCodeOpenDoorActivity target;

  private View flashBtnView;

  private View toolbarBackView;

  @UiThread
  public SCodeOpenDoorActivity_ViewBinding(SCodeOpenDoorActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCodeOpenDoorActivity_ViewBinding(final SCodeOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'OnClick'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", ImageView.class);
    flashBtnView = view;
    // The debouncing listener drops a tap that comes while an earlier one is still pending, so a
    // quick double tap toggles the flash once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    SCodeOpenDoorActivity target = this.target;
    // A second unbind call throws, since target is nulled here on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mZXingView = null;
    target.flashBtn = null;

    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
