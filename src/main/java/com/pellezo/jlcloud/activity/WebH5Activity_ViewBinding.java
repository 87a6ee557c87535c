/*
 * Binds WebH5Activity's title and web view into its fields and sends the toolbar back click to its
 * OnClick(View). unbind() nulls both fields, removes the listener and fails on a second call.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

/**
 * ButterKnife binding of WebH5Activity: its bound views and clicks.
 */
public class WebH5Activity_ViewBinding implements Unbinder {
  private WebH5Activity target;

  private View toolbarBackView;

  public WebH5Activity_ViewBinding(WebH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebH5Activity_ViewBinding(final WebH5Activity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Throws IllegalStateException naming the field if web_view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The listener is debounced, so a quick double tap on back reaches OnClick once and steps back
    // one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.webView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
