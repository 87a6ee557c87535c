/*
 * Assigns KeyTaskCommentActivity's bound view fields from the layout and sends clicks on the back
 * and right toolbar views to its OnClick method through DebouncingOnClickListener. The constructor
 * runs after the activity's layout exists, because Utils.findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has the wrong type. unbind clears
 * those fields and both click listeners and can succeed only once.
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

public class KeyTaskCommentActivity_ViewBinding implements Unbinder {
    private KeyTaskCommentActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f090832;
    private View view7f09082f;

    public KeyTaskCommentActivity_ViewBinding(KeyTaskCommentActivity target) {
        // Searches the activity's whole decor view, so any view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public KeyTaskCommentActivity_ViewBinding(final KeyTaskCommentActivity target, View source) {
        this.target = target;

        View view;
        // toolbar_right is both stored in a field and given a click listener, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f090832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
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
        KeyTaskCommentActivity target = this.target;
        // target is set to null before the fields are cleared, so a second call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarRight = null;
        target.toolbarTitle = null;
        target.rvAssetInventoryRecord = null;
        target.workMagRefresh = null;
        target.loadingLayout = null;

        view7f090832.setOnClickListener(null);
        view7f090832 = null;
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
    }
}
