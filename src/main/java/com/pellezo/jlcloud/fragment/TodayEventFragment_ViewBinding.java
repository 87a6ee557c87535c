/*
 * Connects a TodayEventFragment to its three views: the list, its refresh container and the
 * loading layout. The constructor looks up each view by id in source, and unbind clears all three
 * fields and its own reference. No click listeners are set here, because the fragment wires its
 * own.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayEventFragment_ViewBinding implements Unbinder {
  private TodayEventFragment target;

  public TodayEventFragment_ViewBinding(TodayEventFragment target, View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TodayEventFragment target = this.target;
    // The target is null after the first unbind, so a repeated call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
