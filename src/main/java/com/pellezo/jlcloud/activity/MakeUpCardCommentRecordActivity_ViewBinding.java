/*
 * Links the activity's view fields and click handler to a view hierarchy, and undoes that link.
 * The constructor looks up each required view by id and stores it in the activity's fields. It
 * then gives each of the five clickable views a DebouncingOnClickListener that forwards to
 * target.OnClick, which switches on the view id. The clickable views are kept in fields so unbind
 * can remove their listeners. unbind may run only once; it clears the target's fields and those
 * listeners.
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

public class MakeUpCardCommentRecordActivity_ViewBinding implements Unbinder {
  private MakeUpCardCommentRecordActivity target;

  private View view2131298351;

  private View view2131297317;

  private View view2131297241;

  private View view2131297318;

  private View view2131297325;

  public MakeUpCardCommentRecordActivity_ViewBinding(MakeUpCardCommentRecordActivity target) {
    // The one-argument form searches the window's decor view, so lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCardCommentRecordActivity_ViewBinding(final MakeUpCardCommentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the source
    // or has the wrong view type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    // Each click target gets its own debouncing listener, which drops extra clicks until it
    // re-enables itself, so a fast double tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpCardCommentRecordActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvState = null;
    target.tvUser = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
  }
}
