/*
 * Binds WorkOutDetActivity's annotated fields to views in its layout and routes clicks on the
 * no-data layout, the commit button and the back image to the activity's onClick. The one-argument
 * constructor searches the window's decor view. unbind undoes every field assignment and listener
 * and may run only once.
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

public class WorkOutDetActivity_ViewBinding implements Unbinder {
    private WorkOutDetActivity target;

    /**
     * Kept only so unbind can detach the listeners: view7f0904d4 holds the no-data layout,
     * view7f090198 the commit button and view7f09007f the back image.
     */
    private View view7f0904d4;
    private View view7f090198;
    private View view7f09007f;

    public WorkOutDetActivity_ViewBinding(WorkOutDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkOutDetActivity_ViewBinding(final WorkOutDetActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing or the view has the wrong type, so
        // a mismatched layout fails at bind time rather than later through a null field.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.personManagerView = Utils.findRequiredViewAsType(source, R.id.person_manager_view, "field 'personManagerView'", PersonManageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
        target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        view7f0904d4 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // The back image has no field, so only its listener is set.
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
        WorkOutDetActivity target = this.target;
        // A second unbind throws instead of running again on fields that are already cleared.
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
