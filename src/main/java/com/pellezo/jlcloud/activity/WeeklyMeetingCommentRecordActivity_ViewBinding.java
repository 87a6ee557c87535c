/*
 * Looks up the activity's annotated views by id inside a root view, stores them in its fields, and
 * routes clicks on the back button, week row and user row to its OnClick method. The one-argument
 * constructor uses the activity's window decor view as that root. unbind reverses all of this and
 * may run only once.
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

public class WeeklyMeetingCommentRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private WeeklyMeetingCommentRecordActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View toolbarBackView;
    private View llWeekView;
    private View llUserView;

    public WeeklyMeetingCommentRecordActivity_ViewBinding(WeeklyMeetingCommentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeeklyMeetingCommentRecordActivity_ViewBinding(final WeeklyMeetingCommentRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        toolbarBackView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // posted task, so a double tap reaches OnClick once.
        toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        llWeekView = Utils.findRequiredView(source, R.id.ll_week, "method 'OnClick'");
        llWeekView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        llUserView = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
        llUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WeeklyMeetingCommentRecordActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rvAssetInventoryRecord = null;
        target.workMagRefresh = null;
        target.loadingLayout = null;
        target.tvWeekTime = null;
        target.tvUser = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        llWeekView.setOnClickListener(null);
        llWeekView = null;
        llUserView.setOnClickListener(null);
        llUserView = null;
    }
}
