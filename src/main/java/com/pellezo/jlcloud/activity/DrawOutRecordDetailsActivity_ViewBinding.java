/*
 * Connects a record-details activity to its layout: the constructor looks up the title text, the
 * recycler list and the loading layout under a root view and stores them in the activity's fields,
 * then attaches a debounced click listener to the toolbar back view that forwards to the
 * activity's OnClick. unbind reverses both steps, so it must follow construction and may run only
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
import com.pellezo.jlcloud.view.LoadingLayout;

public class DrawOutRecordDetailsActivity_ViewBinding implements Unbinder {
  private DrawOutRecordDetailsActivity target;

  private View view7f09082f;

  public DrawOutRecordDetailsActivity_ViewBinding(DrawOutRecordDetailsActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DrawOutRecordDetailsActivity_ViewBinding(final DrawOutRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawOutRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.detailsRv = null;
    target.loadingLayout = null;

    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
  }
}
