/*
 * Looks up the activity's views, stores them in its bound fields, and sends clicks on the no-data
 * area, the back button and the search field to the activity's OnClick. unbind reverses both
 * steps, and it can be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectRubbishStageActivity_ViewBinding implements Unbinder {
  private SelectRubbishStageActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View noDataLayoutView;

  private View toolbarBackView;

  private View searchValueView;

  public SelectRubbishStageActivity_ViewBinding(SelectRubbishStageActivity target) {
    // With only an activity, the lookup starts from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRubbishStageActivity_ViewBinding(final SelectRubbishStageActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rubbishLocationRv = Utils.findRequiredViewAsType(source, R.id.rubbish_location_rv, "field 'rubbishLocationRv'", RecyclerView.class);
    target.statgeRefresh = Utils.findRequiredViewAsType(source, R.id.statge_location_refresh, "field 'statgeRefresh'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    View view;
    // The no-data layout is found once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'OnClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // DebouncingOnClickListener drops a second click that comes too quickly, so a double tap does
    // not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_value, "method 'OnClick'");
    searchValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRubbishStageActivity target = this.target;
    // target is set to null below, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rubbishLocationRv = null;
    target.statgeRefresh = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Listeners are removed so these views no longer call the activity after unbinding.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchValueView.setOnClickListener(null);
    searchValueView = null;
  }
}
