/*
 * Connects ProjectCommentActivity's title, right-hand toolbar text, list, refresh layout and
 * loading layout fields to views under a root. Taps on the right-hand text and on the back icon go
 * to the activity's OnClick. Every id must be present or binding fails. unbind nulls those fields,
 * removes both listeners and may be called only once.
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

public class ProjectCommentActivity_ViewBinding implements Unbinder {
    private ProjectCommentActivity target;

    private View toolbarRightView;
    private View toolbarBackView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public ProjectCommentActivity_ViewBinding(ProjectCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectCommentActivity_ViewBinding(ProjectCommentActivity target, View source) {
        this.target = target;

        //绑定标题
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The right-hand text is both a field and a click source, so it is found once and then
        // cast to TextView.
        View toolbarRight = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(toolbarRight, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightView = toolbarRight;
        // The debouncing listener drops taps that follow before the main thread re-enables clicks,
        // so a double tap opens the record screen once.
        toolbarRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        //绑定列表
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        //绑定返回按钮
        View toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        toolbarBackView = toolbarBack;
        toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectCommentActivity target = this.target;
        // A second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.rvAssetInventoryRecord = null;
        target.workMagRefresh = null;
        target.loadingLayout = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
