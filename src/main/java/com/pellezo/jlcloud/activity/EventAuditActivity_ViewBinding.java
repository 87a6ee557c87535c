/*
 * Binds the activity's four view fields by looking each id up in a source view, the window's decor
 * view by default, and routes clicks on toolbar_back to the activity's OnClick. The findRequired
 * lookups throw if a view is absent or of the wrong type. unbind reverses both steps and may be
 * called only once.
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

public class EventAuditActivity_ViewBinding implements Unbinder {
    private EventAuditActivity target;

    private View toolbarBackView;

    public EventAuditActivity_ViewBinding(EventAuditActivity target) {
        // The decor view covers the whole window, so every id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public EventAuditActivity_ViewBinding(final EventAuditActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvEventAudit = Utils.findRequiredViewAsType(source, R.id.rv_event_audit, "field 'rvEventAudit'", RecyclerView.class);
        target.eventAuditRefresh = Utils.findRequiredViewAsType(source, R.id.event_audit_refresh, "field 'eventAuditRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        toolbarBackView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        EventAuditActivity target = this.target;
        // Because target is nulled just after this check, a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rvEventAudit = null;
        target.eventAuditRefresh = null;
        target.loadingLayout = null;

        // Removing the listener drops the back button's reference to this object and the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
