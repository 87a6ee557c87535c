/*
 * Wires the activity's view fields and click handlers to its inflated layout, and clears them
 * again on unbind. The constructor looks up seven views by id and stores them in the activity's
 * fields. It also attaches one debounced listener to each of four clickable views, and all four
 * forward to the activity's OnClick, which switches on the view id. Those four views are kept here
 * so that unbind can detach their listeners, and unbind may run only once.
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

public class FilingCommentRecordActivity_ViewBinding implements Unbinder {
  private FilingCommentRecordActivity target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View viewToolbarBack;

  private View viewEndTime;

  private View viewStartTime;

  private View viewUser;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   */
  public FilingCommentRecordActivity_ViewBinding(FilingCommentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilingCommentRecordActivity_ViewBinding(final FilingCommentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has another type,
    // rather than leaving a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a double tap does not open two pickers or two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilingCommentRecordActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvUser = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
  }
}
