/*
 * Connects a RepairMaintainApplyActivity to its inflated layout. The constructor looks up each
 * widget by resource id, casts it to the declared type and stores it in the matching activity
 * field. It also attaches a debouncing click listener to thirteen views, and every one of them
 * forwards to the activity's single onViewClicked method. Each of those thirteen views is also
 * kept in a private field here, so that unbind can later detach its listener. unbind can be called
 * only once; it clears every activity field set here and every listener, and it throws on any
 * later call.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.ImageUploadView;

/**
 * Implements Unbinder so the activity can hold this object and release all of its view references
 * through one unbind call when it is destroyed.
 */
public class RepairMaintainApplyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. unbind nulls this field, and the null value is
     * how a repeated unbind call is detected.
     */
    private RepairMaintainApplyActivity target;

    /**
     * Each field of this type keeps one view that has a click listener. unbind can then clear the
     * listeners without searching the hierarchy again. Some of these views, such as the toolbar
     * back button, have no activity field at all and are reachable only through these fields.
     */
    private View view7f0906ab;
    private View view7f09069b;
    private View view7f090679;
    private View view7f090678;
    private View view7f09082f;
    private View view7f090693;
    private View view7f0906aa;
    private View view7f0909ce;
    private View view7f09069a;
    private View view7f0903de;
    private View view7f0900e8;
    private View view7f090863;
    private View view7f090694;

    /**
     * Searches from the window's decor view, so the lookups cover the whole window. The activity's
     * content view must already be set before this runs, or the first required lookup fails.
     */
    public RepairMaintainApplyActivity_ViewBinding(RepairMaintainApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is a required one, so a missing id or a wrong view type throws at once
     * instead of leaving an activity field null. The quoted text is only used to name the field or
     * method in that error.
     */
    public RepairMaintainApplyActivity_ViewBinding(final RepairMaintainApplyActivity target, View source) {
        this.target = target;

        View view;
        // Binding order matches the field order of the activity, except that the views with
        // listeners are bound in between, at the point where their fields are declared.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rbRepair = Utils.findRequiredViewAsType(source, R.id.rb_repair, "field 'rbRepair'", RadioButton.class);
        target.rbMaintain = Utils.findRequiredViewAsType(source, R.id.rb_maintain, "field 'rbMaintain'", RadioButton.class);
        target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
        target.tvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'tvAssetType'", TextView.class);
        target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
        target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
        // The layout id is map, but the value is stored in gridMapView. The cast succeeds only if
        // that layout element really is a MapView.
        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
        target.tvGpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gps_address, "field 'tvGpsAddress'", TextView.class);
        target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageUploadView.class);
        target.etFaultDescribe = Utils.findRequiredViewAsType(source, R.id.et_fault_describe, "field 'etFaultDescribe'", EditText.class);
        target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
        target.rbDirectRepair = Utils.findRequiredViewAsType(source, R.id.rb_direct_repair, "field 'rbDirectRepair'", RadioButton.class);
        target.rbRepairChange = Utils.findRequiredViewAsType(source, R.id.rb_repair_change, "field 'rbRepairChange'", RadioButton.class);
        target.rgRepairAdviseType = Utils.findRequiredViewAsType(source, R.id.rg_repair_advise_type, "field 'rgRepairAdviseType'", RadioGroup.class);
        target.llRepairLayout = Utils.findRequiredViewAsType(source, R.id.ll_repair_layout, "field 'llRepairLayout'", LinearLayout.class);
        target.tvLastMaintainMile = Utils.findRequiredViewAsType(source, R.id.tv_last_maintain_mile, "field 'tvLastMaintainMile'", TextView.class);
        target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
        target.rbDirectMaintain = Utils.findRequiredViewAsType(source, R.id.rb_direct_maintain, "field 'rbDirectMaintain'", RadioButton.class);
        target.rbMaintainChange = Utils.findRequiredViewAsType(source, R.id.rb_maintain_change, "field 'rbMaintainChange'", RadioButton.class);
        target.rgMaintainAdviseType = Utils.findRequiredViewAsType(source, R.id.rg_maintain_advise_type, "field 'rgMaintainAdviseType'", RadioGroup.class);
        target.llMaintainLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_layout, "field 'llMaintainLayout'", LinearLayout.class);
        target.etExpectMinMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_min_money, "field 'etExpectMinMoney'", EditText.class);
        target.etExpectMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_expect_max_money, "field 'etExpectMaxMoney'", EditText.class);
        target.etExpectTime = Utils.findRequiredViewAsType(source, R.id.et_expect_time, "field 'etExpectTime'", EditText.class);
        target.tvExpectTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_expect_time_unit, "field 'tvExpectTimeUnit'", TextView.class);
        target.etOtherAdvise = Utils.findRequiredViewAsType(source, R.id.et_other_advise, "field 'etOtherAdvise'", EditText.class);
        target.rvMaintainRule = Utils.findRequiredViewAsType(source, R.id.rv_maintain_rule, "field 'rvMaintainRule'", RecyclerView.class);
        // The view is first looked up without a cast, so that the same instance can be cast into
        // the activity field and also receive the listener. The error text names both the field
        // and the handler because this view serves both.
        view = Utils.findRequiredView(source, R.id.rl_repair_company, "field 'rlRepairCompany' and method 'onViewClicked'");
        target.rlRepairCompany = Utils.castView(view, R.id.rl_repair_company, "field 'rlRepairCompany'", RelativeLayout.class);
        // This reference is kept only so that unbind can remove the listener attached on the next
        // line.
        view7f0906ab = view;
        // The debouncing listener ignores a further click on any debounced view until the main
        // thread re-enables clicks. A quick double tap, even across two different views bound
        // here, reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, so onViewClicked has to tell the
                // thirteen sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvRepairCompany = Utils.findRequiredViewAsType(source, R.id.tv_repair_company, "field 'tvRepairCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintain_company, "field 'rlMaintainCompany' and method 'onViewClicked'");
        target.rlMaintainCompany = Utils.castView(view, R.id.rl_maintain_company, "field 'rlMaintainCompany'", RelativeLayout.class);
        view7f09069b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMaintainCompany = Utils.findRequiredViewAsType(source, R.id.tv_maintain_company, "field 'tvMaintainCompany'", TextView.class);
        target.rlMileage = Utils.findRequiredViewAsType(source, R.id.rl_mileage, "field 'rlMileage'", RelativeLayout.class);
        target.etMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'etMileage'", EditText.class);
        target.rlLastMaintainMile = Utils.findRequiredViewAsType(source, R.id.rl_last_maintain_mile, "field 'rlLastMaintainMile'", RelativeLayout.class);
        // The asset-type and asset-name rows are clickable and have activity fields. Their text
        // views, bound earlier, have neither a listener nor a separate click path.
        view = Utils.findRequiredView(source, R.id.rl_asset_type, "field 'rlAssetType' and method 'onViewClicked'");
        target.rlAssetType = Utils.castView(view, R.id.rl_asset_type, "field 'rlAssetType'", RelativeLayout.class);
        view7f090679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_asset_name, "field 'rlAssetName' and method 'onViewClicked'");
        target.rlAssetName = Utils.castView(view, R.id.rl_asset_name, "field 'rlAssetName'", RelativeLayout.class);
        view7f090678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tire-mending group and its two buttons are bound only as fields. Any reaction to a
        // checked change has to be registered by the activity itself.
        target.rgTireMending = Utils.findRequiredViewAsType(source, R.id.rg_tire_mending, "field 'rgTireMending'", RadioGroup.class);
        target.rbTireMendingFalse = Utils.findRequiredViewAsType(source, R.id.rb_tire_mending_false, "field 'rbTireMendingFalse'", RadioButton.class);
        target.rbTireMendingTrue = Utils.findRequiredViewAsType(source, R.id.rb_tire_mending_true, "field 'rbTireMendingTrue'", RadioButton.class);
        target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
        target.tvProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money, "field 'tvProjectTotalMoney'", TextView.class);
        target.timeRel = Utils.findRequiredViewAsType(source, R.id.time_rel, "field 'timeRel'", LinearLayout.class);
        target.tvHappenTimeWx = Utils.findRequiredViewAsType(source, R.id.tv_happen_time_wx, "field 'tvHappenTimeWx'", TextView.class);
        // From here on, the views are wired only for clicks and are not stored on the activity.
        // The private field is the only reference kept to each of them.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both happen-time rows, this one and rl_happen_time_wx further below, report to the same
        // handler. They differ only by their view id.
        view = Utils.findRequiredView(source, R.id.rl_happen_time, "method 'onViewClicked'");
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_repair_advise_select, "method 'onViewClicked'");
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maintain_rule_add, "method 'onViewClicked'");
        view7f0909ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_maintain_advise_select, "method 'onViewClicked'");
        view7f09069a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clickable container is ll_expect_time_unit, while the text the activity updates is
        // the separately bound tvExpectTimeUnit.
        view = Utils.findRequiredView(source, R.id.ll_expect_time_unit, "method 'onViewClicked'");
        view7f0903de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The report button goes through the same debounced path, so a rapid double tap produces a
        // single onViewClicked call for it.
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'onViewClicked'");
        view7f090863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last listener. Its field, view7f090694, is also the last one cleared in
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_happen_time_wx, "method 'onViewClicked'");
        view7f090694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the constructor in two stages: first the activity fields, then the stored listener
     * views.
     */
    @Override
    public void unbind() {
        // Copies the field into a local variable, so the activity can still be reached after
        // this.target is cleared.
        RepairMaintainApplyActivity target = this.target;
        // A second call finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later call fail at the check above.
        this.target = null;

        // Nulls every activity field the constructor assigned, so the views can be released.
        // Activity code that uses these fields after unbind will get a NullPointerException.
        target.toolbarTitle = null;
        target.rbRepair = null;
        target.rbMaintain = null;
        target.rgState = null;
        target.tvAssetType = null;
        target.tvAssetName = null;
        target.tvHappenTime = null;
        // Nulling gridMapView only drops the reference. It does not call any lifecycle method of
        // the map view.
        target.gridMapView = null;
        target.tvGpsAddress = null;
        target.addImageIv = null;
        target.etFaultDescribe = null;
        target.tvRepairType = null;
        target.rbDirectRepair = null;
        target.rbRepairChange = null;
        target.rgRepairAdviseType = null;
        target.llRepairLayout = null;
        target.tvLastMaintainMile = null;
        target.tvMaintainType = null;
        target.rbDirectMaintain = null;
        target.rbMaintainChange = null;
        target.rgMaintainAdviseType = null;
        target.llMaintainLayout = null;
        target.etExpectMinMoney = null;
        target.etExpectMaxMoney = null;
        target.etExpectTime = null;
        target.tvExpectTimeUnit = null;
        target.etOtherAdvise = null;
        target.rvMaintainRule = null;
        target.rlRepairCompany = null;
        target.tvRepairCompany = null;
        target.rlMaintainCompany = null;
        target.tvMaintainCompany = null;
        target.rlMileage = null;
        target.etMileage = null;
        target.rlLastMaintainMile = null;
        target.rlAssetType = null;
        target.rlAssetName = null;
        target.rgTireMending = null;
        target.rbTireMendingFalse = null;
        target.rbTireMendingTrue = null;
        target.tvProjectTitle = null;
        target.rvProject = null;
        target.tvProjectTotalMoney = null;
        target.timeRel = null;
        target.tvHappenTimeWx = null;

        // Each anonymous listener captures target. Removing it stops the view from keeping the
        // activity reachable, and the field is then nulled as well.
        view7f0906ab.setOnClickListener(null);
        view7f0906ab = null;
        view7f09069b.setOnClickListener(null);
        view7f09069b = null;
        view7f090679.setOnClickListener(null);
        view7f090679 = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
        // The toolbar back view and the other views that were wired only for clicks are cleared
        // here. The activity never held a reference to them.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f0909ce.setOnClickListener(null);
        view7f0909ce = null;
        view7f09069a.setOnClickListener(null);
        view7f09069a = null;
        view7f0903de.setOnClickListener(null);
        view7f0903de = null;
        // After the report button's listener is cleared, a click no longer reaches onViewClicked,
        // even if the view is still on screen.
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f090863.setOnClickListener(null);
        view7f090863 = null;
        // A call reaching this point must have passed the check above after a successful
        // constructor run. That guarantees each stored view is non-null when its listener is
        // removed.
        view7f090694.setOnClickListener(null);
        view7f090694 = null;
    }
}
