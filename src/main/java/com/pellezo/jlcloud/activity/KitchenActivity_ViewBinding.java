/*
 * Connects a KitchenActivity to its layout: the constructor looks up fifteen views by resource id,
 * stores them in the activity's fields, and attaches a click listener to six views that forwards
 * each click to the activity's OnClick method. Each of the six clickable views is also kept in a
 * field of this object so that unbind can detach its listener later. The lifecycle is one
 * construction after the layout is in place, then at most one unbind. unbind clears the activity's
 * fields and listeners, and a second unbind throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.R;

public class KitchenActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private KitchenActivity target;

    /**
     * Each of these view fields holds one clicked view found in the constructor. It is kept only
     * so unbind can remove that view's listener.
     */
    private View view2131296560;

    private View view2131296561;

    private View view2131296563;

    private View view2131296557;

    private View view2131296558;

    private View view2131296559;

    public KitchenActivity_ViewBinding(KitchenActivity target) {
        // Searches the activity's whole window decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public KitchenActivity_ViewBinding(final KitchenActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is not found under source or the view is not
        // of the given class. The quoted text names the field in that error message.
        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
        target.stageLatTv = Utils.findRequiredViewAsType(source, R.id.stage_lat_tv, "field 'stageLatTv'", TextView.class);
        target.stageLongTv = Utils.findRequiredViewAsType(source, R.id.stage_long_tv, "field 'stageLongTv'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.stageNameTv = Utils.findRequiredViewAsType(source, R.id.stage_name_tv, "field 'stageNameTv'", TextView.class);
        target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
        // menuRel is both a field and a click source. The view is found once, cast into the field,
        // and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.menu_rel, "field 'menuRel' and method 'OnClick'");
        target.menuRel = Utils.castView(view, R.id.menu_rel, "field 'menuRel'", LinearLayout.class);
        view2131296560 = view;
        // Clicks reach target.OnClick through a debouncing listener, which drops a repeat click
        // that arrives while the previous one is still being handled. All six listeners call the
        // same OnClick and pass it the clicked view, so OnClick can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
        // The divider is used only as a plain View, so no cast is needed.
        target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
        view = Utils.findRequiredView(source, R.id.menu_info_rel, "field 'menuInfoRel' and method 'OnClick'");
        target.menuInfoRel = Utils.castView(view, R.id.menu_info_rel, "field 'menuInfoRel'", LinearLayout.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rubbishLocationRel = Utils.findRequiredViewAsType(source, R.id.rubbish_location_rel, "field 'rubbishLocationRel'", RelativeLayout.class);
        target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
        target.selectType = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'selectType'", TextView.class);
        target.noValue = Utils.findRequiredViewAsType(source, R.id.no_value, "field 'noValue'", TextView.class);
        target.eValoe = Utils.findRequiredViewAsType(source, R.id.e_valoe, "field 'eValoe'", TextView.class);
        // This view and the three after it only have click handlers and no activity field. The
        // found view is therefore kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.submit_loaction_btn, "method 'OnClick'");
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view2131296558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_statge_name_rl, "method 'OnClick'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stage_location_iv, "method 'OnClick'");
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KitchenActivity target = this.target;
        // Reading and nulling target before the fields are cleared makes a second unbind fail at
        // once instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the views.
        target.gridMapView = null;
        target.stageLatTv = null;
        target.stageLongTv = null;
        target.toolbarRight = null;
        target.stageNameTv = null;
        target.toolbarRightImage = null;
        target.menuRel = null;
        target.toolbarHolder = null;
        target.toolbarDivider = null;
        target.menuInfoRel = null;
        target.rubbishLocationRel = null;
        target.addressValue = null;
        target.selectType = null;
        target.noValue = null;
        target.eValoe = null;

        // Every stored view has its listener removed and is then released. This depends on the
        // constructor having assigned all six.
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
    }
}
