package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

/**
 * Binds the title and pager fields and the back-button click.
 */
public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View toolbarBackClick;

  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivViewPager = Utils.findRequiredViewAsType(source, R.id.iv_view_pager, "field 'ivViewPager'", ViewPager.class);
    // toolbar_back has no field. The view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // Clearing twice throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivViewPager = null;

    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
