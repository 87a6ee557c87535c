/*
 * Binds SettingActivity's annotated view fields to views found by id, and routes back-button
 * clicks to its OnClick. unbind reverses all of that. toolbar_back is both stored in a field and
 * given a listener, so it is looked up once and then cast. unbind nulls every field and detaches
 * the listener. Calling it a second time throws, because target is cleared first.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Holds the back button so unbind can detach its listener after the activity's toolbarBack
     * field is nulled.
     */
    private View view7f09082f;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks up views from the decor view, which spans the whole window, so every id in
        // activity_setting is reachable once the content is set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Uses findRequiredView then castView rather than findRequiredViewAsType because the same
        // view also receives the listener; the description string names both uses in any lookup
        // error.
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f09082f = view;
        // The debouncing listener drops rapid repeat taps, so one double tap does not call OnClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Each lookup throws if the id is missing or the view is a different class, so a layout
        // change that removes or retypes a view fails here at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.accountSetTv = Utils.findRequiredViewAsType(source, R.id.account_set_tv, "field 'accountSetTv'", TextView.class);
        target.meEventLl = Utils.findRequiredViewAsType(source, R.id.me_event_ll, "field 'meEventLl'", LinearLayout.class);
        target.nameSetTv = Utils.findRequiredViewAsType(source, R.id.name_set_tv, "field 'nameSetTv'", TextView.class);
        target.carSetLl = Utils.findRequiredViewAsType(source, R.id.car_set_ll, "field 'carSetLl'", LinearLayout.class);
        target.positionSetTv = Utils.findRequiredViewAsType(source, R.id.position_set_tv, "field 'positionSetTv'", TextView.class);
        target.positionSetLl = Utils.findRequiredViewAsType(source, R.id.position_set_ll, "field 'positionSetLl'", LinearLayout.class);
        target.departmentSetTv = Utils.findRequiredViewAsType(source, R.id.department_set_tv, "field 'departmentSetTv'", TextView.class);
        target.departmentSetLl = Utils.findRequiredViewAsType(source, R.id.department_set_ll, "field 'departmentSetLl'", LinearLayout.class);
        target.jobSetTv = Utils.findRequiredViewAsType(source, R.id.job_set_tv, "field 'jobSetTv'", TextView.class);
        target.jobSetLl = Utils.findRequiredViewAsType(source, R.id.job_set_ll, "field 'jobSetLl'", LinearLayout.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.companyNameLl = Utils.findRequiredViewAsType(source, R.id.company_name_ll, "field 'companyNameLl'", LinearLayout.class);
        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
        target.phoneNumberLl = Utils.findRequiredViewAsType(source, R.id.phone_number_ll, "field 'phoneNumberLl'", LinearLayout.class);
        target.llParttimeJob = Utils.findRequiredViewAsType(source, R.id.ll_parttime_job, "field 'llParttimeJob'", LinearLayout.class);
        target.rvParttimeJob = Utils.findRequiredViewAsType(source, R.id.rv_parttime_job, "field 'rvParttimeJob'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable while this.target is cleared.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, code that reads these fields sees null.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.accountSetTv = null;
        target.meEventLl = null;
        target.nameSetTv = null;
        target.carSetLl = null;
        target.positionSetTv = null;
        target.positionSetLl = null;
        target.departmentSetTv = null;
        target.departmentSetLl = null;
        target.jobSetTv = null;
        target.jobSetLl = null;
        target.companyNameTv = null;
        target.companyNameLl = null;
        target.phoneNumberTv = null;
        target.phoneNumberLl = null;
        target.llParttimeJob = null;
        target.rvParttimeJob = null;

        // Uses the separate reference because toolbarBack has already been nulled above.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
    }
}
