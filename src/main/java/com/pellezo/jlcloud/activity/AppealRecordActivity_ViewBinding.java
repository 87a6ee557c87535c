/*
 * Binds AppealRecordActivity's title, tab layout and pager from the source view, and sends
 * debounced back-button clicks to target.OnClick. The back view is kept in a field so unbind() can
 * drop its listener. unbind() also nulls the activity's three view fields and throws if called
 * twice.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;

public class AppealRecordActivity_ViewBinding implements Unbinder {
    private AppealRecordActivity target;

    private View view7f090046;

    public AppealRecordActivity_ViewBinding(AppealRecordActivity target) {
        // Searches from the window's decor view, so the toolbar, tabs and pager ids must all exist
        // in the activity's layout or binding throws.
        this(target, target.getWindow().getDecorView());
    }

    public AppealRecordActivity_ViewBinding(final AppealRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppealRecordActivity target = this.target;
        // target is cleared before the fields are nulled, so any repeated call fails here instead
        // of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.profileTabs = null;
        target.profileViewpager = null;

        view7f090046.setOnClickListener(null);
        view7f090046 = null;
    }
}
