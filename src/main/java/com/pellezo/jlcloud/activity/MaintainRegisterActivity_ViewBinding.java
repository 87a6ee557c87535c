/*
 * Binds the toolbar views, tab strip and pager of MaintainRegisterActivity to its fields. Clicks
 * on the back button are forwarded to the activity's OnClick. unbind nulls those fields and
 * detaches the listener, and calling it a second time throws IllegalStateException.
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

public class MaintainRegisterActivity_ViewBinding implements Unbinder {

    private MaintainRegisterActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be inflated. A
     * missing required id throws.
     */
    public MaintainRegisterActivity_ViewBinding(MaintainRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaintainRegisterActivity_ViewBinding(MaintainRegisterActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed. A missing id or wrong view class throws with the
        // quoted field name in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        toolbarBackClick = view;
        // The debounced listener suppresses repeat taps until the main thread has processed the
        // first. It then calls the activity's OnClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Reading the target before clearing it makes a second call reach the exception instead of
        // touching null fields.
        MaintainRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.profileTabs = null;
        target.profileViewpager = null;

        // Detaching the listener stops the view from keeping a reference to the activity through
        // the captured target.
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
    }

    private View toolbarBackClick;
}
