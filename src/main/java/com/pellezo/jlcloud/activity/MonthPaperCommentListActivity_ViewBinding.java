/*
 * Connects the activity's bound fields and its OnClick handler to views found in a source view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as that
 * source. toolbar_right and toolbar_back both forward clicks to target.OnClick through a
 * DebouncingOnClickListener. Those two views are kept in view7f090832 and view7f09082f so that
 * unbind can detach their listeners. A second unbind throws IllegalStateException, because target
 * is already null by then.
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

public class MonthPaperCommentListActivity_ViewBinding implements Unbinder {
    private MonthPaperCommentListActivity target;

    private View view7f090832;
    private View view7f09082f;

    public MonthPaperCommentListActivity_ViewBinding(MonthPaperCommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonthPaperCommentListActivity_ViewBinding(final MonthPaperCommentListActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // toolbar_right is looked up once as a plain View because it serves as both a field and a
        // click source; castView then checks it is a TextView before assigning the field.
        View view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f090832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        // toolbar_back is bound only for clicks; no field holds it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MonthPaperCommentListActivity target = this.target;
        // Guards against a second unbind, since target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.rvAssetInventoryRecord = null;
        target.workMagRefresh = null;
        target.loadingLayout = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the click callbacks.
        view7f090832.setOnClickListener(null);
        view7f090832 = null;
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
    }
}
