/*
 * Binds the views and click handlers of EntertainCommentRecordActivity from its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields and routes
 * every clickable row to the activity's OnClick through a debouncing listener. It keeps each
 * clickable view so that unbind can later detach the listeners and clear the activity's fields.
 * unbind may run only once.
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

public class EntertainCommentRecordActivity_ViewBinding implements Unbinder {
    private EntertainCommentRecordActivity target;

    private View viewToolbarBack;
    private View viewStartTime;
    private View viewEndTime;
    private View viewState;
    private View viewUser;

    /**
     * Binds against the activity's window decor view, so the content view must already be set
     * before this runs.
     */
    public EntertainCommentRecordActivity_ViewBinding(EntertainCommentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EntertainCommentRecordActivity_ViewBinding(final EntertainCommentRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the field, if the id is missing or the view has
        // another type, so every bound id must exist in the layout with the type given.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        viewToolbarBack = view;
        // The debouncing listener passes a quick double tap to OnClick only once, so a fast double
        // tap on a row does not run its action twice.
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
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
        viewState = view;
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
        // Reads and clears target first, so a second call finds null and throws instead of
        // touching views that are already cleared.
        EntertainCommentRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;
        target.tvUser = null;

        // Listeners are removed from the stored views so those views no longer reach the activity
        // after unbinding.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewState.setOnClickListener(null);
        viewState = null;
        viewUser.setOnClickListener(null);
        viewUser = null;
    }
}
