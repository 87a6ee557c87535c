/*
 * Links the check-in management screen's fields and tap targets to views found by id under a root
 * view. The constructor fills eight view fields and gives five views listeners that forward taps
 * to the activity's single OnClick. It keeps those five views so unbind can detach their
 * listeners. unbind clears every field and listener, and it may run only once per binding.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkSignManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private WorkSignManagementActivity target;

    /**
     * Kept only so unbind can remove their click listeners later.
     */
    private View toolbarBackView;
    private View startTimeView;
    private View endTimeView;
    private View stateView;
    private View userView;

    @UiThread
    public WorkSignManagementActivity_ViewBinding(WorkSignManagementActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkSignManagementActivity_ViewBinding(final WorkSignManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        // Click-only views are found without a type cast, because the handler receives them as
        // plain View.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        toolbarBackView = view;
        // ButterKnife's debouncing listener drops a repeat click that comes before the previous
        // one has been handled, then forwards to OnClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
        stateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkSignManagementActivity target = this.target;
        // A second unbind throws instead of failing silently on the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its view references after unbinding.
        target.toolbarTitle = null;
        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;
        target.tvUser = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the forwarding listeners.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        stateView.setOnClickListener(null);
        stateView = null;
        userView.setOnClickListener(null);
        userView = null;
    }
}
