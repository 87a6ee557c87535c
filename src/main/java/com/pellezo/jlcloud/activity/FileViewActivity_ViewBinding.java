/*
 * Binds FileViewActivity's title and WebView fields and sends toolbar_back clicks to its OnClick;
 * unbind nulls the fields and removes the listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;

public class FileViewActivity_ViewBinding implements Unbinder {
  private FileViewActivity target;

  private View view_toolbar_back;

  /**
   * Takes the decor view as root, so the activity's layout has to be in place before this runs.
   */
  public FileViewActivity_ViewBinding(FileViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileViewActivity_ViewBinding(final FileViewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException if file_web_view is missing or is not a
    // WebView.
    target.fileWebView = Utils.findRequiredViewAsType(source, R.id.file_web_view, "field 'fileWebView'", WebView.class);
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
    FileViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.fileWebView = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
  }
}
