/*
 * Connects SelectMoreCarActivity to its layout. The constructor finds each required view under the
 * source view and stores it in the activity's fields. It then puts a debouncing listener on the
 * back button that forwards the click to the activity's OnClick. unbind undoes this once: it
 * clears the fields, detaches the listener and drops both references.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of SelectMoreCarActivity: its bound views and clicks.
 */
public class SelectMoreCarActivity_ViewBinding implements Unbinder {
  private SelectMoreCarActivity target;

  /**
   * The back button is kept here so that unbind can detach its listener later.
   */
  private View toolbarBackView;

  public SelectMoreCarActivity_ViewBinding(SelectMoreCarActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMoreCarActivity_ViewBinding(final SelectMoreCarActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    View view;
    // Fails if toolbar_back is absent from the layout; a required lookup never yields null.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap closes the
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMoreCarActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etSearch = null;
    target.workMagRefresh = null;
    target.rvCar = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
