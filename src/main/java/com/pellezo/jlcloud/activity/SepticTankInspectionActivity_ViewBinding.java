/*
 * Wires the septic tank inspection screen's views into fields of SepticTankInspectionActivity and
 * routes clicks on the toolbar back button and the commit button to its OnClick method. The
 * constructor looks up each view by id under a source view and casts it to the field's type.
 * unbind reverses this by nulling those fields and detaching both listeners. A binding is used
 * once: after unbind, target is null, so a second unbind throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class SepticTankInspectionActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; whether it is null is how unbind detects a repeated call.
     */
    private SepticTankInspectionActivity target;

    /**
     * Kept so unbind can remove the listener it attached; the back button is bound only for its
     * click, not to an activity field, so this is the only reference to it.
     */
    private View view7f09082f;
    private View view7f0900c8;

    /**
     * Uses the window's decor view as the root so every id in the activity's layout can be found;
     * the content view must already be set or the required lookups below fail.
     */
    public SepticTankInspectionActivity_ViewBinding(SepticTankInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SepticTankInspectionActivity_ViewBinding(final SepticTankInspectionActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class; the quoted string names the member in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

        target.rbEquipmentNormal = Utils.findRequiredViewAsType(source, R.id.rb_equipment_normal, "field 'rbEquipmentNormal'", RadioButton.class);
        target.rbEquipmentError = Utils.findRequiredViewAsType(source, R.id.rb_equipment_error, "field 'rbEquipmentError'", RadioButton.class);
        target.rgEquipment = Utils.findRequiredViewAsType(source, R.id.rg_equipment, "field 'rgEquipment'", RadioGroup.class);

        target.etSepticTankNormalCount = Utils.findRequiredViewAsType(source, R.id.et_septic_tank_normal_count, "field 'etSepticTankNormalCount'", EditText.class);

        target.rbSepticTankError = Utils.findRequiredViewAsType(source, R.id.rb_septic_tank_error, "field 'rbSepticTankError'", RadioButton.class);
        target.rbEcologyTankError = Utils.findRequiredViewAsType(source, R.id.rb_ecology_tank_error, "field 'rbEcologyTankError'", RadioButton.class);
        target.rgSelectErrorEquipment = Utils.findRequiredViewAsType(source, R.id.rg_select_error_equipment, "field 'rgSelectErrorEquipment'", RadioGroup.class);

        target.etEcologyTankNormalCount = Utils.findRequiredViewAsType(source, R.id.et_ecology_tank_normal_count, "field 'etEcologyTankNormalCount'", EditText.class);

        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llNormalCount = Utils.findRequiredViewAsType(source, R.id.ll_normal_count, "field 'llNormalCount'", LinearLayout.class);
        target.llSelectError = Utils.findRequiredViewAsType(source, R.id.ll_select_error, "field 'llSelectError'", LinearLayout.class);
        // Both clickable views call the same OnClick and pass the clicked view, so one handler can
        // serve the back and commit buttons.
        view7f09082f = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not reach
        // OnClick twice.
        view7f09082f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view7f0900c8 = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnClick'");
        view7f0900c8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field so the assignments below still reach
        // the activity.
        SepticTankInspectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so any later unbind hits the check above.
        this.target = null;

        target.toolbarTitle = null;

        target.rbEquipmentNormal = null;
        target.rbEquipmentError = null;
        target.rgEquipment = null;

        target.etSepticTankNormalCount = null;

        target.rbSepticTankError = null;
        target.rbEcologyTankError = null;
        target.rgSelectErrorEquipment = null;

        target.etEcologyTankNormalCount = null;

        target.etRemark = null;

        target.tvAddress = null;
        target.llNormalCount = null;
        target.llSelectError = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that point back to the activity.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
    }
}
