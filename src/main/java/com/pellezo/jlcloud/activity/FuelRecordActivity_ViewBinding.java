/*
 * Connects FuelRecordActivity's three view fields and its back button's click handler to the views
 * of a layout, and undoes those links on unbind.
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

public class FuelRecordActivity_ViewBinding implements Unbinder {
  private FuelRecordActivity target;

  private View toolbarBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public FuelRecordActivity_ViewBinding(FuelRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuelRecordActivity_ViewBinding(final FuelRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
    // The back button view is kept only so that unbind can remove its listener.
    // DebouncingOnClickListener ignores a click that comes too soon after another.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FuelRecordActivity target = this.target;
    // A second unbind throws because target is already null. Clearing the fields and the listener
    // drops the references between the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.oilListRv = null;
    target.oilRefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
