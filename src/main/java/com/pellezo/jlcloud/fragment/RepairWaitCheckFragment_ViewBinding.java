/*
 * Connects RepairWaitCheckFragment's three view fields to views looked up by id in the inflated
 * layout, and sets them back to null on unbind. The fragment may use the fields only after the
 * constructor runs, and unbind may be called once.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairWaitCheckFragment_ViewBinding implements Unbinder {
  private RepairWaitCheckFragment target;

  public RepairWaitCheckFragment_ViewBinding(RepairWaitCheckFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from the layout or the view has a different
    // class.
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RepairWaitCheckFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
