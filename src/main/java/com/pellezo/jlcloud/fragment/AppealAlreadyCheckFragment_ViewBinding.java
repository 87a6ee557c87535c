/*
 * Binds the three view fields of AppealAlreadyCheckFragment from an inflated view and clears them
 * again. The constructor finds each id as a required view of the given type, and unbind nulls the
 * fields and the target reference.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppealAlreadyCheckFragment_ViewBinding implements Unbinder {
  private AppealAlreadyCheckFragment target;

  public AppealAlreadyCheckFragment_ViewBinding(AppealAlreadyCheckFragment target, View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AppealAlreadyCheckFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding object unbinds at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
