/*
 * Connects ShowImageDialogAct to its layout. The view pager and the title view go into the
 * activity's fields, and the back button gets a debouncing listener that calls OnClick. unbind
 * releases them once and detaches the listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of ShowImageDialogAct: its bound views and clicks.
 */
public class ShowImageDialogAct_ViewBinding implements Unbinder {
  private ShowImageDialogAct target;

  private View toolbarBackView;

  public ShowImageDialogAct_ViewBinding(ShowImageDialogAct target) {
    // Uses the decor view as the root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageDialogAct_ViewBinding(final ShowImageDialogAct target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type fails at once instead of yielding null.
    target.ivViewPager = Utils.findRequiredViewAsType(source, R.id.iv_view_pager, "field 'ivViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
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
    ShowImageDialogAct target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivViewPager = null;
    target.toolbarTitle = null;

    // The listener is detached before the reference is dropped, so the button no longer calls back
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
