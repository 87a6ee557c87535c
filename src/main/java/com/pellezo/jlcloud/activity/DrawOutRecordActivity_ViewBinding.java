/*
 * Binds DrawOutRecordActivity's toolbar title, toolbar right button, record list and refresh
 * layout onto the activity's fields. Clicks on the back and right toolbar buttons go to its
 * OnClick(View). The one-argument constructor binds against the window's decor view, so the
 * activity's content view must already be set. unbind() reverses all of this and may run only
 * once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawOutRecordActivity_ViewBinding implements Unbinder {
  private DrawOutRecordActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; toolbar_back has no field on the
   * activity.
   */
  private View view_toolbar_back;
  private View view_toolbar_right;

  public DrawOutRecordActivity_ViewBinding(DrawOutRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawOutRecordActivity_ViewBinding(final DrawOutRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view_toolbar_right = view;
    // Both toolbar buttons call the same target.OnClick, which tells them apart by view id. The
    // debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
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
    DrawOutRecordActivity target = this.target;
    // A second unbind() throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.oilListRv = null;
    target.oilRefresh = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
  }
}
