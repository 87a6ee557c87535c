/*
 * Binds the three @BindView fields of MaintainWaitCheckFragment to views of its inflated layout by
 * id, and clears them in unbind.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainWaitCheckFragment_ViewBinding implements Unbinder {
  private MaintainWaitCheckFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, if a view id is missing from the layout or
   * has another type.
   */
  public MaintainWaitCheckFragment_ViewBinding(MaintainWaitCheckFragment target, View source) {
    this.target = target;

    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MaintainWaitCheckFragment target = this.target;
    // Clearing target first makes a second unbind call fail here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on loadingLayout stop late replies from
    // updating a destroyed view.
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
