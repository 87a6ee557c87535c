/*
 * Connects PersonManagementActivity's views and clicks through ButterKnife. The constructor fills
 * four required view fields on the activity and gives the back, month and user rows debouncing
 * listeners, each forwarding to target.OnClick, which switches on the view id. unbind undoes this
 * once, clearing the fields and listeners and dropping the target.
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

public class PersonManagementActivity_ViewBinding implements Unbinder {
    private PersonManagementActivity target;

    private View toolbarBackView;
    private View llStartTimeView;
    private View llUserView;

    /**
     * Looks views up under the window's decor view, so the content view must be set before this
     * runs.
     */
    public PersonManagementActivity_ViewBinding(PersonManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields must be bound before create runs, since create uses them right away.
     */
    public PersonManagementActivity_ViewBinding(final PersonManagementActivity target, View source) {
        this.target = target;

        // A required lookup fails if the id is missing or of another type; the quoted text names
        // the field for the error message.
        target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        //返回
        toolbarBackView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        // A debouncing listener ignores clicks that come in quick succession, so one tap does not
        // open two pickers or sheets.
        toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        llStartTimeView = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
        llStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        llUserView = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
        llUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PersonManagementActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAssetInventoryRecord = null;
        target.loadingLayout = null;
        target.tvStartTime = null;
        target.tvUser = null;

        // Removing the listeners stops the views from keeping references back to the activity
        // after unbinding.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llUserView.setOnClickListener(null);
        llUserView = null;
    }
}
