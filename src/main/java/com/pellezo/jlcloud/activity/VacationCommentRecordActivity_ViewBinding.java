/*
 * Binds the views and click handlers that VacationCommentRecordActivity declares with its BindView
 * and OnClick annotations. The constructor finds each view by id in the source view and stores it
 * in the activity's field. It also attaches click listeners that forward to the activity's OnClick
 * method, and unbind later undoes all of this. The clickable views are kept in fields so unbind
 * can detach their listeners.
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

public class VacationCommentRecordActivity_ViewBinding implements Unbinder {
    private VacationCommentRecordActivity target;

    private View viewToolbarBack;
    private View viewStartTime;
    private View viewEndTime;
    private View viewState;
    private View viewUser;

    public VacationCommentRecordActivity_ViewBinding(VacationCommentRecordActivity target) {
        // Uses the window's decor view as the source, so it must run after the activity's content
        // view is set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public VacationCommentRecordActivity_ViewBinding(final VacationCommentRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);

        // All five click targets forward to the single OnClick method, which switches on the view
        // id; the debouncing listener drops repeat clicks that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        viewToolbarBack = view;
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
        VacationCommentRecordActivity target = this.target;
        // A second unbind is rejected, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds the views after unbinding.
        target.toolbarTitle = null;
        target.rvPendingEvent = null;
        target.pendingEventRefresh = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvState = null;
        target.tvUser = null;

        // The listeners are removed because each one holds the activity through the target
        // captured in the constructor.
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
