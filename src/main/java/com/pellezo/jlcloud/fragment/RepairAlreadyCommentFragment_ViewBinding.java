/*
 * Binds the three views RepairAlreadyCommentFragment uses: the constructor finds each by id in
 * source and casts it to the field's type, and unbind sets those fields back to null so the
 * fragment no longer references its views.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairAlreadyCommentFragment_ViewBinding implements Unbinder {
  private RepairAlreadyCommentFragment target;

  @UiThread
  public RepairAlreadyCommentFragment_ViewBinding(RepairAlreadyCommentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RepairAlreadyCommentFragment target = this.target;
    // unbind may run only once; after it clears target, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
  }
}
