/*
 * Looks up the views of a CarProfileActivity layout, stores them in the activity's fields and
 * sends their clicks to the activity. The constructor fills the fields one by one from the given
 * root view. It also gives eighteen views a debouncing click listener, and every one of these
 * listeners calls the same target.OnClick(View). It keeps each of those eighteen views in a field
 * of its own so that unbind() can later detach the listeners and null every field it set. The
 * intended order is one construction followed by exactly one unbind(); a second unbind() throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the binding state for one activity instance, from construction until unbind() clears it.
 */
public class CarProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null at the start of unbind(), and that
     * null is the only marker unbind() checks to detect a repeated call.
     */
    private CarProfileActivity target;

    /**
     * These eighteen fields keep every view that received a click listener, and unbind() reaches
     * those views only through them. Some of the same views are also stored in activity fields,
     * such as refuseRecordLl. Others, such as the manage_phone_iv and toolbar_back views, have no
     * activity field and are held only here.
     */
    private View view7f090615;
    private View view7f09062e;
    private View view7f09073f;
    private View view7f0900b0;
    private View view7f0902d1;
    private View view7f090456;
    private View view7f0902d0;
    private View view7f090b77;
    private View view7f0904d4;
    private View view7f09045a;
    private View view7f09053d;
    private View view7f0902ca;
    private View view7f09082f;
    private View view7f090621;
    private View view7f090620;
    private View view7f09061f;
    private View view7f090210;
    private View view7f09020e;

    /**
     * Uses the window's decor view as the search root. The activity's content view must therefore
     * be set before this runs, or the required lookups below fail with an exception.
     */
    public CarProfileActivity_ViewBinding(CarProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if any id is missing from the layout under source,
     * construction stops at that line with an IllegalStateException, and the fields that follow
     * are left unset.
     */
    public CarProfileActivity_ViewBinding(final CarProfileActivity target, View source) {
        this.target = target;

        // A scratch variable, reused for each view that needs both an activity field and a click
        // listener, or a click listener alone.
        View view;
        // findRequiredViewAsType both finds and casts the view. The quoted text only goes into the
        // error message. For example, a layout without car_type_iv makes construction fail with a
        // message that names field 'carTypeIv'.
        target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.carRoadTv = Utils.findRequiredViewAsType(source, R.id.car_road_tv, "field 'carRoadTv'", TextView.class);
        target.carFuelTv = Utils.findRequiredViewAsType(source, R.id.car_fuel_tv, "field 'carFuelTv'", TextView.class);
        target.carRenameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carRenameTv'", TextView.class);
        target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
        target.changeCarTv = Utils.findRequiredViewAsType(source, R.id.change_car_tv, "field 'changeCarTv'", TextView.class);
        target.insuranceEndTimeTv = Utils.findRequiredViewAsType(source, R.id.insurance_end_time_tv, "field 'insuranceEndTimeTv'", TextView.class);
        target.insuranceEndTimeRl = Utils.findRequiredViewAsType(source, R.id.insurance_end_time_rl, "field 'insuranceEndTimeRl'", RelativeLayout.class);
        target.maintainEndTimeTv = Utils.findRequiredViewAsType(source, R.id.maintain_end_time_tv, "field 'maintainEndTimeTv'", TextView.class);
        target.maintainEndTimeRl = Utils.findRequiredViewAsType(source, R.id.maintain_end_time_rl, "field 'maintainEndTimeRl'", RelativeLayout.class);
        target.violationEndTimeTv = Utils.findRequiredViewAsType(source, R.id.violation_end_time_tv, "field 'violationEndTimeTv'", TextView.class);
        target.violationEndTimeRl = Utils.findRequiredViewAsType(source, R.id.violation_end_time_rl, "field 'violationEndTimeRl'", RelativeLayout.class);
        target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
        target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
        target.driverNameFirTv = Utils.findRequiredViewAsType(source, R.id.driver_name_fir_tv, "field 'driverNameFirTv'", TextView.class);
        target.driverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_fir_tv, "field 'driverPhoneFirTv'", TextView.class);
        target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.gps_time_tv, "field 'gpsTimeTv'", TextView.class);
        target.pathRepalyIv = Utils.findRequiredViewAsType(source, R.id.path_repaly_iv, "field 'pathRepalyIv'", ImageView.class);
        target.locationInfoTv = Utils.findRequiredViewAsType(source, R.id.location_info_tv, "field 'locationInfoTv'", TextView.class);
        target.refuseCountTv = Utils.findRequiredViewAsType(source, R.id.refuse_count_tv, "field 'refuseCountTv'", TextView.class);
        // Clickable views with a field use two steps, findRequiredView then castView. The untyped
        // view is needed for the listener field, and castView still checks that it is a
        // LinearLayout. The description names both the field and the method, so a missing id
        // reports both.
        view = Utils.findRequiredView(source, R.id.refuse_record_ll, "field 'refuseRecordLl' and method 'OnClick'");
        target.refuseRecordLl = Utils.castView(view, R.id.refuse_record_ll, "field 'refuseRecordLl'", LinearLayout.class);
        // Keeps the view so unbind() can remove the listener set on the next line.
        view7f090615 = view;
        // In ButterKnife, DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still waiting for its reset on the main thread. That gate is shared
        // by all such listeners, so two near-simultaneous taps on different views here produce a
        // single OnClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All listeners in this class call this same method with the clicked view. Any
                // choice of action by which view was tapped therefore has to happen inside
                // OnClick, based on the view it receives.
                target.OnClick(v);
            }
        });
        // The count text views have no listener. Only the record layouts next to them are
        // clickable.
        target.repairCountTv = Utils.findRequiredViewAsType(source, R.id.repair_count_tv, "field 'repairCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.repair_record_ll, "field 'repairRecordLl' and method 'OnClick'");
        target.repairRecordLl = Utils.castView(view, R.id.repair_record_ll, "field 'repairRecordLl'", LinearLayout.class);
        view7f09062e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.safeCountTv = Utils.findRequiredViewAsType(source, R.id.safe_count_tv, "field 'safeCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.safe_record_ll, "field 'safeRecordLl' and method 'OnClick'");
        target.safeRecordLl = Utils.castView(view, R.id.safe_record_ll, "field 'safeRecordLl'", LinearLayout.class);
        view7f09073f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.breakRuleCountTv = Utils.findRequiredViewAsType(source, R.id.break_rule_count_tv, "field 'breakRuleCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.break_rule_ll, "field 'breakRuleLl' and method 'OnClick'");
        target.breakRuleLl = Utils.castView(view, R.id.break_rule_ll, "field 'breakRuleLl'", LinearLayout.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // fuelSchedulingLl, maintainRecordLl and fuelRecordLl follow the same pattern: required
        // view, cast to LinearLayout, kept for unbind, routed to OnClick.
        view = Utils.findRequiredView(source, R.id.fuel_scheduling_ll, "field 'fuelSchedulingLl' and method 'OnClick'");
        target.fuelSchedulingLl = Utils.castView(view, R.id.fuel_scheduling_ll, "field 'fuelSchedulingLl'", LinearLayout.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.maintain_record_ll, "field 'maintainRecordLl' and method 'OnClick'");
        target.maintainRecordLl = Utils.castView(view, R.id.maintain_record_ll, "field 'maintainRecordLl'", LinearLayout.class);
        view7f090456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuel_record_ll, "field 'fuelRecordLl' and method 'OnClick'");
        target.fuelRecordLl = Utils.castView(view, R.id.fuel_record_ll, "field 'fuelRecordLl'", LinearLayout.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // This block only looks up display views, with no listeners. Each still throws if its id
        // is absent or its view type differs.
        target.maintainPeopleTv = Utils.findRequiredViewAsType(source, R.id.maintain_people_tv, "field 'maintainPeopleTv'", TextView.class);
        target.maintainMoneyTv = Utils.findRequiredViewAsType(source, R.id.maintain_money_tv, "field 'maintainMoneyTv'", TextView.class);
        target.maintainTimeTv = Utils.findRequiredViewAsType(source, R.id.maintain_time_tv, "field 'maintainTimeTv'", TextView.class);
        target.maintainFactoryTv = Utils.findRequiredViewAsType(source, R.id.maintain_factory_tv, "field 'maintainFactoryTv'", TextView.class);
        target.repairPeopleTv = Utils.findRequiredViewAsType(source, R.id.repair_people_tv, "field 'repairPeopleTv'", TextView.class);
        target.repairMoneyTv = Utils.findRequiredViewAsType(source, R.id.repair_money_tv, "field 'repairMoneyTv'", TextView.class);
        target.repairTimeTv = Utils.findRequiredViewAsType(source, R.id.repair_time_tv, "field 'repairTimeTv'", TextView.class);
        target.repairFactoryTv = Utils.findRequiredViewAsType(source, R.id.repair_factory_tv, "field 'repairFactoryTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.manageNameTv = Utils.findRequiredViewAsType(source, R.id.manage_name_tv, "field 'manageNameTv'", TextView.class);
        target.managePhoneTv = Utils.findRequiredViewAsType(source, R.id.manage_phone_tv, "field 'managePhoneTv'", TextView.class);
        // The id repain_ll and the field repairLl are spelled differently. The binding depends
        // only on the id, so the id must keep matching the layout even if the field is renamed.
        target.repairLl = Utils.findRequiredViewAsType(source, R.id.repain_ll, "field 'repairLl'", LinearLayout.class);
        target.maintainLl = Utils.findRequiredViewAsType(source, R.id.maintain_ll, "field 'maintainLl'", LinearLayout.class);
        target.carManageRl = Utils.findRequiredViewAsType(source, R.id.car_manage_rl, "field 'carManageRl'", RelativeLayout.class);
        // The ids drive_fir_rl and drive_rl are bound to the driver-prefixed fields driverFirRl
        // and driverRl. As above, only the id has to match the layout.
        target.driverFirRl = Utils.findRequiredViewAsType(source, R.id.drive_fir_rl, "field 'driverFirRl'", RelativeLayout.class);
        target.driverRl = Utils.findRequiredViewAsType(source, R.id.drive_rl, "field 'driverRl'", RelativeLayout.class);
        // The id spelling video_repaly_ll differs from the field videoReplayLl. The description
        // text uses the field name, so error messages show videoReplayLl.
        view = Utils.findRequiredView(source, R.id.video_repaly_ll, "field 'videoReplayLl' and method 'OnClick'");
        target.videoReplayLl = Utils.castView(view, R.id.video_repaly_ll, "field 'videoReplayLl'", LinearLayout.class);
        view7f090b77 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // content, noDataImage and noDataText are plain lookups. Among the no-data views, only
        // noDataLayout below also gets a click listener.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        // noDataLayout is the one RelativeLayout that is both stored in the activity and
        // clickable, so castView checks it against RelativeLayout rather than LinearLayout.
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'OnClick'");
        target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        view7f0904d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // From here on, views are bound only for their clicks. The description mentions just the
        // method, no activity field is set, and the listener field is the sole reference this
        // class keeps.
        view = Utils.findRequiredView(source, R.id.manage_phone_iv, "method 'OnClick'");
        view7f09045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.path_repaly_ll, "method 'OnClick'");
        view7f09053d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuel_card_rl, "method 'OnClick'");
        view7f0902ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The toolbar back view also goes through OnClick, so leaving the screen from the toolbar
        // depends on how OnClick handles this view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The three remove_*_noti views are separate click targets that share the one OnClick
        // entry point.
        view = Utils.findRequiredView(source, R.id.remove_violation_noti, "method 'OnClick'");
        view7f090621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_maintain_noti, "method 'OnClick'");
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_insurance_noti, "method 'OnClick'");
        view7f09061f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // driver_phone_iv and driver_phone1_iv are distinct ids, each with its own listener and
        // listener field.
        view = Utils.findRequiredView(source, R.id.driver_phone_iv, "method 'OnClick'");
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_phone1_iv, "method 'OnClick'");
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Undoes the constructor and must be called at most once. After it returns, the activity's
     * bound fields are null, so activity code that runs later must not read them.
     */
    @Override
    public void unbind() {
        CarProfileActivity target = this.target;
        // A second call finds target already null and throws here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so even if a later line throws, the next call still counts as a
        // repeat. The rest of the method works through the local copy.
        this.target = null;

        // Nulls every activity field the constructor set, so the activity no longer holds
        // references to these views.
        target.carTypeIv = null;
        target.toolbarTitle = null;
        target.carRoadTv = null;
        target.carFuelTv = null;
        target.carRenameTv = null;
        target.carTypeNameTv = null;
        target.changeCarTv = null;
        target.insuranceEndTimeTv = null;
        target.insuranceEndTimeRl = null;
        target.maintainEndTimeTv = null;
        target.maintainEndTimeRl = null;
        target.violationEndTimeTv = null;
        target.violationEndTimeRl = null;
        target.driverNameTv = null;
        target.driverPhoneTv = null;
        target.driverNameFirTv = null;
        target.driverPhoneFirTv = null;
        target.gpsTimeTv = null;
        target.pathRepalyIv = null;
        target.locationInfoTv = null;
        target.refuseCountTv = null;
        target.refuseRecordLl = null;
        target.repairCountTv = null;
        target.repairRecordLl = null;
        target.safeCountTv = null;
        target.safeRecordLl = null;
        target.breakRuleCountTv = null;
        target.breakRuleLl = null;
        target.fuelSchedulingLl = null;
        target.maintainRecordLl = null;
        target.fuelRecordLl = null;
        target.maintainPeopleTv = null;
        target.maintainMoneyTv = null;
        target.maintainTimeTv = null;
        target.maintainFactoryTv = null;
        target.repairPeopleTv = null;
        target.repairMoneyTv = null;
        target.repairTimeTv = null;
        target.repairFactoryTv = null;
        target.dateTv = null;
        target.manageNameTv = null;
        target.managePhoneTv = null;
        target.repairLl = null;
        target.maintainLl = null;
        target.carManageRl = null;
        target.driverFirRl = null;
        target.driverRl = null;
        target.videoReplayLl = null;
        target.content = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.noDataLayout = null;

        // Each anonymous listener captures the final target parameter, so a view that keeps its
        // listener keeps a reference to the activity. Setting the listener to null breaks that
        // link before the field is dropped.
        view7f090615.setOnClickListener(null);
        // The field is nulled only after its listener is removed, because it is this class's only
        // handle to that view.
        view7f090615 = null;
        view7f09062e.setOnClickListener(null);
        view7f09062e = null;
        view7f09073f.setOnClickListener(null);
        view7f09073f = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f090456.setOnClickListener(null);
        view7f090456 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f090b77.setOnClickListener(null);
        view7f090b77 = null;
        view7f0904d4.setOnClickListener(null);
        view7f0904d4 = null;
        // This view and the ones below have no activity field, so clearing their listeners here is
        // the only cleanup they get.
        view7f09045a.setOnClickListener(null);
        view7f09045a = null;
        view7f09053d.setOnClickListener(null);
        view7f09053d = null;
        view7f0902ca.setOnClickListener(null);
        view7f0902ca = null;
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f090621.setOnClickListener(null);
        view7f090621 = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09061f.setOnClickListener(null);
        view7f09061f = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        // The last listener view, driver_phone1_iv. Once it is cleared, neither this binding nor
        // its listeners hold any view or the activity.
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
    }
}
