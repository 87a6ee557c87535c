/*
 * Binds WorkOutRecordActivity's annotated fields to its layout views and sends clicks on the
 * no-data layout, the back image and the month row to the activity's onClick. The one-argument
 * constructor looks views up under the window's decor view. unbind clears every field and listener
 * it set and may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class WorkOutRecordActivity_ViewBinding implements Unbinder {
    private WorkOutRecordActivity target;

    /**
     * Held only so unbind can remove the listeners: view7f0904d4 is the no-data layout,
     * view7f09007f the back image and view7f090822 the month row.
     */
    private View view7f0904d4;
    private View view7f09007f;
    private View view7f090822;

    public WorkOutRecordActivity_ViewBinding(WorkOutRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkOutRecordActivity_ViewBinding(final WorkOutRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, so
        // layout mismatches show up at bind time instead of as null fields later.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
        target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
        target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        view7f0904d4 = view;
        // Debounced, so a second tap arriving before the first is handled is ignored and a double
        // tap on the empty state sends only one retry request.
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
        // time_rel has no field; it only needs a listener, which leads to the month picker through
        // onClick.
        view = Utils.findRequiredView(source, R.id.time_rel, "method 'onClick'");
        view7f090822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkOutRecordActivity target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarValue = null;
        target.timeValue = null;
        target.timeArrow = null;
        target.listview = null;
        target.swiperefresh = null;
        target.noDataText = null;
        target.noDataLayout = null;

        // Removing the listeners drops the target they captured, so these views no longer reach
        // the activity through them.
        view7f0904d4.setOnClickListener(null);
        view7f0904d4 = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f090822.setOnClickListener(null);
        view7f090822 = null;
    }
}
