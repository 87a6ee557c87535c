/*
 * Binds ScodeRemtOpenActivity's views and clicks. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. It also sends clicks on the no-data
 * layout and the back image to the activity's single onClick. unbind must run once afterwards: it
 * nulls the activity's fields and detaches both listeners, reaching the views through the
 * references this binding keeps.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.RemoteOpeningView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of ScodeRemtOpenActivity: its bound views and clicks.
 */
public class ScodeRemtOpenActivity_ViewBinding implements Unbinder {
  private ScodeRemtOpenActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity also holds this view as
   * noDataLayout.
   */
  private View noDataLayoutView;
  /**
   * The back image has no field on the activity, so this is its only reference for unbind.
   */
  private View backImageValueView;

  public ScodeRemtOpenActivity_ViewBinding(ScodeRemtOpenActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ScodeRemtOpenActivity_ViewBinding(final ScodeRemtOpenActivity target, View source) {
    this.target = target;

    target.remoteOpenView = Utils.findRequiredViewAsType(source, R.id.remote_open_view, "field 'remoteOpenView'", RemoteOpeningView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    View view;
    // Looked up once as a plain View, so the same instance fills noDataLayout (after a checked
    // cast) and also gets the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // Both listeners call the same onClick, which must tell the clicks apart by the view passed
    // in; the debouncing listener drops a second click posted before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScodeRemtOpenActivity target = this.target;
    // A second unbind throws here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remoteOpenView = null;
    target.titleBarValue = null;
    target.swiperefresh = null;
    target.noDataLayout = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which
    // reference the activity.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
