/*
 * Binds AttendanceSignInFragment's annotated view fields and its OnClick handler to the views with
 * matching ids in the inflated layout, and unbind clears them again.
 */
package com.pellezo.jlcloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class AttendanceSignInFragment_ViewBinding implements Unbinder {
    private AttendanceSignInFragment target;

    /**
     * Keeps the ll_month view so unbind can remove the click listener set on it.
     */
    private View view7f0903fc;

    public AttendanceSignInFragment_ViewBinding(final AttendanceSignInFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name goes into the message.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvDayOffCount = Utils.findRequiredViewAsType(source, R.id.tv_day_off_count, "field 'tvDayOffCount'", TextView.class);
        target.tvBuKaCount = Utils.findRequiredViewAsType(source, R.id.tv_bu_ka_count, "field 'tvBuKaCount'", TextView.class);
        target.tvQueKaCount = Utils.findRequiredViewAsType(source, R.id.tv_que_ka_count, "field 'tvQueKaCount'", TextView.class);
        target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_month, "method 'OnClick'");
        view7f0903fc = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceSignInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvTotalCount = null;
        target.tvDayOffCount = null;
        target.tvBuKaCount = null;
        target.tvQueKaCount = null;
        target.rvPendingEvent = null;

        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
    }
}
