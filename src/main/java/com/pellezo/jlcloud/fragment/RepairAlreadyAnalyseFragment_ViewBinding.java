/*
 * Attaches RepairAlreadyAnalyseFragment's list, refresh layout and loading layout fields to views
 * looked up by id in the given root, and nulls them in unbind. The lookups need the inflated
 * layout; a second unbind throws.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairAlreadyAnalyseFragment_ViewBinding implements Unbinder {
  private RepairAlreadyAnalyseFragment target;

  public RepairAlreadyAnalyseFragment_ViewBinding(RepairAlreadyAnalyseFragment target,
      View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup fail, naming the quoted field.
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RepairAlreadyAnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above stops any repeated unbind.
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
