/*
 * Binds a WebViewActivity to its layout. The constructor looks up the title text and the web view,
 * stores them in the activity's fields, and sets a tap listener on the back view that calls the
 * activity's OnClick. unbind undoes all of this and works only once.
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
 * ButterKnife binding of WebViewActivity: its bound views and clicks.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View toolbarBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks views up in the window's decor view, so the activity must set its content first;
    // otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat taps that arrive in quick succession,
    // so one tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
