/*
 * Looks up the toolbar title, record list, refresh layout and loading layout in a view tree,
 * stores them in the activity's fields, and routes toolbar back clicks to the activity's OnClick.
 * unbind clears those fields and removes the click listener again.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventAppealActivity_ViewBinding implements Unbinder {
  private EventAppealActivity target;

  private View toolbarBackView;

  /**
   * The one-argument form binds against the activity window's decor view.
   */
  public EventAppealActivity_ViewBinding(EventAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventAppealActivity_ViewBinding(final EventAppealActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvEventAudit = Utils.findRequiredViewAsType(source, R.id.rv_event_audit, "field 'rvEventAudit'", RecyclerView.class);
    target.eventAuditRefresh = Utils.findRequiredViewAsType(source, R.id.event_audit_refresh, "field 'eventAuditRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // findRequiredView fails if toolbar_back is missing; the view is kept in toolbarBackView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EventAppealActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvEventAudit = null;
    target.eventAuditRefresh = null;
    target.loadingLayout = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
