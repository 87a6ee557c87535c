/*
 * Connects AppealCommentRecordActivity's annotated fields to the views in its layout and routes
 * five clickable views to its OnClick method. The constructor looks up each id under a root view
 * and assigns the fields; unbind nulls those fields and detaches the listeners. unbind may run
 * only once per binding.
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

/**
 * Holds the target and each clickable view so unbind can detach exactly the listeners this binding
 * attached.
 */
public class AppealCommentRecordActivity_ViewBinding implements Unbinder {
    private AppealCommentRecordActivity target;

    private View view7f09082f;
    private View view7f090425;
    private View view7f0903d9;
    private View view7f090426;
    private View view7f09042d;

    public AppealCommentRecordActivity_ViewBinding(AppealCommentRecordActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AppealCommentRecordActivity_ViewBinding(final AppealCommentRecordActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is missing from the layout or the view is
        // not the expected type; the quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        // The same local is reused for each clickable view; the copy in its own field is what
        // unbind later detaches.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f09082f = view;
        // ButterKnife's debouncing listener drops repeated rapid clicks before forwarding the view
        // to OnClick, which picks the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
        view7f090425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
        view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
        view7f090426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
        view7f09042d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppealCommentRecordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; code that still uses a
        // field after this gets null.
        target.toolbarTitle = null;
        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;
        target.tvUser = null;

        // Removing each listener breaks the link from the view back to this binding and the
        // activity.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f090425.setOnClickListener(null);
        view7f090425 = null;
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f090426.setOnClickListener(null);
        view7f090426 = null;
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
    }
}
