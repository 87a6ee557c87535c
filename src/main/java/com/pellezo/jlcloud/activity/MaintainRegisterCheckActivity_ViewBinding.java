/*
 * Binds the toolbar title, tab strip and pager of MaintainRegisterCheckActivity to its fields.
 * Back button clicks are forwarded to the activity's OnClick. unbind clears the fields and the
 * listener, and throws if it has already run.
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

public class MaintainRegisterCheckActivity_ViewBinding implements Unbinder {

    private MaintainRegisterCheckActivity target;

    /**
     * Uses the decor view as root, which requires the content layout to be in place. Any missing
     * required id throws at this point.
     */
    public MaintainRegisterCheckActivity_ViewBinding(MaintainRegisterCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaintainRegisterCheckActivity_ViewBinding(MaintainRegisterCheckActivity target, View source) {
        this.target = target;

        // A failed lookup or cast raises an error naming the field from the description string.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        toolbarBackClick = view;
        // The debounced listener lets a rapid double tap reach OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The local copy plus the null check make a repeated unbind throw instead of dereferencing
        // cleared state.
        MaintainRegisterCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.profileTabs = null;
        target.profileViewpager = null;

        // Removing the listener drops the view's link to the activity captured inside it.
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
    }

    private View toolbarBackClick;
}
