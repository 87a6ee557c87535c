/*
 * Binds EmployApprDetActivity's title, person detail view, no-data text, no-data layout and
 * approve button onto its fields. Clicks on the no-data layout, the approve button and the back
 * image all go to its onClick(View). The one-argument constructor binds against the window's decor
 * view. unbind() nulls the fields, detaches all three listeners and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.PersonManageView;

public class EmployApprDetActivity_ViewBinding implements Unbinder {
    private EmployApprDetActivity target;

    /**
     * Holds the no_data_layout view, kept so unbind() can detach its listener.
     */
    private View view7f0904d4;
    /**
     * Holds the commit_value button, kept for the same reason.
     */
    private View view7f090198;
    /**
     * Holds back_image_value, which is bound only for clicks and has no field on the activity.
     */
    private View view7f09007f;

    public EmployApprDetActivity_ViewBinding(EmployApprDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployApprDetActivity_ViewBinding(final EmployApprDetActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.personManagerView = Utils.findRequiredViewAsType(source, R.id.person_manager_view, "field 'personManagerView'", PersonManageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        // no_data_layout is both a field and a click target, so it is found once and then cast to
        // RelativeLayout. A view of another type makes castView throw, using the description
        // string.
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
        target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        view7f0904d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_value, "field 'commitValue' and method 'onClick'");
        target.commitValue = Utils.castView(view, R.id.commit_value, "field 'commitValue'", Button.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        view7f09007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmployApprDetActivity target = this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarValue = null;
        target.personManagerView = null;
        target.noDataText = null;
        target.noDataLayout = null;
        target.commitValue = null;

        view7f0904d4.setOnClickListener(null);
        view7f0904d4 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
    }
}
