/*
 * Binds InspectionRegisterActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's package-visible fields and routes clicks on tv_list, tv_map and
 * toolbar_back to onViewClicked. unbind reverses this, nulling the fields and click listeners, and
 * may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionRegisterActivity_ViewBinding implements Unbinder {
  private InspectionRegisterActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View tvListView;
  private View tvMapView;

  private View toolbarBackView;

  public InspectionRegisterActivity_ViewBinding(InspectionRegisterActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionRegisterActivity_ViewBinding(final InspectionRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onViewClicked'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    tvListView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
    // toolbar_back has no field; it is bound only to the click method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionRegisterActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
    target.tvMap = null;
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
    target.gridMapView = null;

    // Clearing listeners drops their references back to the activity.
    tvListView.setOnClickListener(null);
    tvListView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
