/*
 * Connects an InspectionRecordDetailActivity to the widgets in its layout. The constructor finds
 * each widget by resource id under a root view and writes it into the matching activity field. It
 * then attaches a click handler to the toolbar back button that forwards to the activity's
 * OnClick. unbind reverses this: it nulls every field the constructor set, detaches that listener
 * and drops the binding's own references. The activity may read the bound fields only between
 * construction and unbind.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

/**
 * Implements Unbinder so its owner can hold it through that interface and call unbind when the
 * views go away. One instance serves one activity and one view tree, set up through either
 * constructor.
 */
public class InspectionRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until the first
     * unbind, and its null state is what makes a second unbind fail.
     */
    private InspectionRecordDetailActivity target;

    /**
     * Holds the back-button view only so unbind can remove the click listener set on it. The other
     * looked-up views are not kept here because the activity's own fields already hold them.
     */
    private View view7f09082f;

    /**
     * Activity shortcut that uses the window's decor view as the search root, so every id looked
     * up below must be inside the activity's window content. It has to run after the layout has
     * been set on the activity, otherwise the required lookups find nothing and fail.
     */
    public InspectionRecordDetailActivity_ViewBinding(InspectionRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does the actual binding against an explicit root view. target is declared final so the
     * anonymous click listener below can capture it.
     */
    public InspectionRecordDetailActivity_ViewBinding(final InspectionRecordDetailActivity target, View source) {
        // Stored before any lookup so unbind later knows which activity to clear. If any lookup
        // throws, the constructor fails and no binding object reaches the caller.
        this.target = target;

        // Temporary for the one view that needs a listener; the field-bound views go straight into
        // the activity instead.
        View view;
        // Each lookup finds the id under source and casts it to the given class. When the view is
        // missing or of another type, ButterKnife throws an IllegalStateException whose message
        // includes the quoted field description. A layout change that drops or retypes a widget
        // therefore fails here at bind time rather than later as a null or wrongly typed field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.tvStationStateName = Utils.findRequiredViewAsType(source, R.id.tv_station_state_name, "field 'tvStationStateName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // RecyclerView fields are only located here. No adapter or layout manager is set by this
        // binding, so the activity must attach them itself before any list shows content.
        target.rvGridPool = Utils.findRequiredViewAsType(source, R.id.rv_grid_pool, "field 'rvGridPool'", RecyclerView.class);
        target.rvAdjustPool = Utils.findRequiredViewAsType(source, R.id.rv_adjust_pool, "field 'rvAdjustPool'", RecyclerView.class);
        target.rvOutletWell = Utils.findRequiredViewAsType(source, R.id.rv_outlet_well, "field 'rvOutletWell'", RecyclerView.class);
        target.rvStationAndEnviroment = Utils.findRequiredViewAsType(source, R.id.rv_station_and_enviroment, "field 'rvStationAndEnviroment'", RecyclerView.class);
        // Most inspection items are bound as a pair of radio buttons whose ids end in normal and
        // error. This class only binds them; nothing here groups them, checks one or reads their
        // state.
        target.rbGridPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_grid_pool_normal, "field 'rbGridPoolNormal'", RadioButton.class);
        target.rbGridPoolError = Utils.findRequiredViewAsType(source, R.id.rb_grid_pool_error, "field 'rbGridPoolError'", RadioButton.class);
        target.rbAdjustPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_adjust_pool_normal, "field 'rbAdjustPoolNormal'", RadioButton.class);
        target.rbAdjustPoolError = Utils.findRequiredViewAsType(source, R.id.rb_adjust_pool_error, "field 'rbAdjustPoolError'", RadioButton.class);
        target.rbOutletWellNormal = Utils.findRequiredViewAsType(source, R.id.rb_outlet_well_normal, "field 'rbOutletWellNormal'", RadioButton.class);
        target.rbOutletWellError = Utils.findRequiredViewAsType(source, R.id.rb_outlet_well_error, "field 'rbOutletWellError'", RadioButton.class);
        target.rbStationAndEnviromentNormal = Utils.findRequiredViewAsType(source, R.id.rb_station_and_enviroment_normal, "field 'rbStationAndEnviromentNormal'", RadioButton.class);
        target.rbStationAndEnviromentError = Utils.findRequiredViewAsType(source, R.id.rb_station_and_enviroment_error, "field 'rbStationAndEnviromentError'", RadioButton.class);
        target.rbStationElecSystemNormal = Utils.findRequiredViewAsType(source, R.id.rb_station_elec_system_normal, "field 'rbStationElecSystemNormal'", RadioButton.class);
        target.rbStationElecSystemError = Utils.findRequiredViewAsType(source, R.id.rb_station_elec_system_error, "field 'rbStationElecSystemError'", RadioButton.class);
        target.rbWaterPumpNormal = Utils.findRequiredViewAsType(source, R.id.rb_water_pump_normal, "field 'rbWaterPumpNormal'", RadioButton.class);
        target.rbWaterPumpError = Utils.findRequiredViewAsType(source, R.id.rb_water_pump_error, "field 'rbWaterPumpError'", RadioButton.class);
        target.rbBallValveNormal = Utils.findRequiredViewAsType(source, R.id.rb_ball_valve_normal, "field 'rbBallValveNormal'", RadioButton.class);
        target.rbBallValveError = Utils.findRequiredViewAsType(source, R.id.rb_ball_valve_error, "field 'rbBallValveError'", RadioButton.class);
        target.rbAirPumpNormal = Utils.findRequiredViewAsType(source, R.id.rb_air_pump_normal, "field 'rbAirPumpNormal'", RadioButton.class);
        target.rbAirPumpError = Utils.findRequiredViewAsType(source, R.id.rb_air_pump_error, "field 'rbAirPumpError'", RadioButton.class);
        target.rbAddMedicineSystemNormal = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_normal, "field 'rbAddMedicineSystemNormal'", RadioButton.class);
        // The add-medicine item is bound with three buttons (normal, pause, add) rather than a
        // normal/error pair. Code that walks these items cannot assume exactly two buttons per
        // item.
        target.rbAddMedicineSystemPause = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_pause, "field 'rbAddMedicineSystemPause'", RadioButton.class);
        target.rbAddMedicineSystemAdd = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_add, "field 'rbAddMedicineSystemAdd'", RadioButton.class);
        target.rbAnaerobicPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_anaerobic_pool_normal, "field 'rbAnaerobicPoolNormal'", RadioButton.class);
        target.rbAnaerobicPoolError = Utils.findRequiredViewAsType(source, R.id.rb_anaerobic_pool_error, "field 'rbAnaerobicPoolError'", RadioButton.class);
        target.rbAerobicPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_aerobic_pool_normal, "field 'rbAerobicPoolNormal'", RadioButton.class);
        target.rbAerobicPoolError = Utils.findRequiredViewAsType(source, R.id.rb_aerobic_pool_error, "field 'rbAerobicPoolError'", RadioButton.class);
        target.rbSecondarySedimentationPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_secondary_sedimentation_pool_normal, "field 'rbSecondarySedimentationPoolNormal'", RadioButton.class);
        target.rbSecondarySedimentationPoolError = Utils.findRequiredViewAsType(source, R.id.rb_secondary_sedimentation_pool_error, "field 'rbSecondarySedimentationPoolError'", RadioButton.class);
        target.rvAddMedicineSystem = Utils.findRequiredViewAsType(source, R.id.rv_add_medicine_system, "field 'rvAddMedicineSystem'", RecyclerView.class);
        target.rvAnaerobicPool = Utils.findRequiredViewAsType(source, R.id.rv_anaerobic_pool, "field 'rvAnaerobicPool'", RecyclerView.class);
        target.rvAerobicPool = Utils.findRequiredViewAsType(source, R.id.rv_aerobic_pool, "field 'rvAerobicPool'", RecyclerView.class);
        target.rvSecondarySedimentationPool = Utils.findRequiredViewAsType(source, R.id.rv_secondary_sedimentation_pool, "field 'rvSecondarySedimentationPool'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Container layouts such as this one and the ones bound below are typed as plain
        // LinearLayout or RelativeLayout, so the activity can show or hide whole groups of widgets
        // through one view. The binding itself changes no visibility.
        target.llYitijiDetail = Utils.findRequiredViewAsType(source, R.id.ll_yitiji_detail, "field 'llYitijiDetail'", LinearLayout.class);
        target.llJinghuacaoDetail = Utils.findRequiredViewAsType(source, R.id.ll_jinghuacao_detail, "field 'llJinghuacaoDetail'", LinearLayout.class);
        target.rbJinghuacaoDianluNormal = Utils.findRequiredViewAsType(source, R.id.rb_jinghuacao_dianlu_normal, "field 'rbJinghuacaoDianluNormal'", RadioButton.class);
        target.rbJinghuacaoDianluError = Utils.findRequiredViewAsType(source, R.id.rb_jinghuacao_dianlu_error, "field 'rbJinghuacaoDianluError'", RadioButton.class);
        target.rbDianqiYuanjianNormal = Utils.findRequiredViewAsType(source, R.id.rb_dianqi_yuanjian_normal, "field 'rbDianqiYuanjianNormal'", RadioButton.class);
        target.rbDianqiYuanjianError = Utils.findRequiredViewAsType(source, R.id.rb_dianqi_yuanjian_error, "field 'rbDianqiYuanjianError'", RadioButton.class);
        target.rbYanyangDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_yanyang_danyuan_normal, "field 'rbYanyangDanyuanNormal'", RadioButton.class);
        target.rbYanyangDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_yanyang_danyuan_error, "field 'rbYanyangDanyuanError'", RadioButton.class);
        target.rbHaoyangDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_haoyang_danyuan_normal, "field 'rbHaoyangDanyuanNormal'", RadioButton.class);
        target.rbHaoyangDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_haoyang_danyuan_error, "field 'rbHaoyangDanyuanError'", RadioButton.class);
        target.rbChendianDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_chendian_danyuan_normal, "field 'rbChendianDanyuanNormal'", RadioButton.class);
        target.rbChendianDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_chendian_danyuan_error, "field 'rbChendianDanyuanError'", RadioButton.class);
        target.rvDianqiYuanjian = Utils.findRequiredViewAsType(source, R.id.rv_dianqi_yuanjian, "field 'rvDianqiYuanjian'", RecyclerView.class);
        target.rvYanyangDanyuan = Utils.findRequiredViewAsType(source, R.id.rv_yanyang_danyuan, "field 'rvYanyangDanyuan'", RecyclerView.class);
        target.rvHaoyangDanyuan = Utils.findRequiredViewAsType(source, R.id.rv_haoyang_danyuan, "field 'rvHaoyangDanyuan'", RecyclerView.class);
        target.rvChendianDanyuan = Utils.findRequiredViewAsType(source, R.id.rv_chendian_danyuan, "field 'rvChendianDanyuan'", RecyclerView.class);
        target.tvElectricCount = Utils.findRequiredViewAsType(source, R.id.tv_electric_count, "field 'tvElectricCount'", TextView.class);
        target.rlStation = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
        target.rbEquipmentNormal = Utils.findRequiredViewAsType(source, R.id.rb_equipment_normal, "field 'rbEquipmentNormal'", RadioButton.class);
        target.rbEquipmentError = Utils.findRequiredViewAsType(source, R.id.rb_equipment_error, "field 'rbEquipmentError'", RadioButton.class);
        target.tvEcologyTankNormalCount = Utils.findRequiredViewAsType(source, R.id.tv_ecology_tank_normal_count, "field 'tvEcologyTankNormalCount'", TextView.class);
        target.tvSepticTankNormalCount = Utils.findRequiredViewAsType(source, R.id.tv_septic_tank_normal_count, "field 'tvSepticTankNormalCount'", TextView.class);
        target.llNormalCount = Utils.findRequiredViewAsType(source, R.id.ll_normal_count, "field 'llNormalCount'", LinearLayout.class);
        target.rbEcologyTankError = Utils.findRequiredViewAsType(source, R.id.rb_ecology_tank_error, "field 'rbEcologyTankError'", RadioButton.class);
        target.rbSepticTankError = Utils.findRequiredViewAsType(source, R.id.rb_septic_tank_error, "field 'rbSepticTankError'", RadioButton.class);
        target.llSelectError = Utils.findRequiredViewAsType(source, R.id.ll_select_error, "field 'llSelectError'", LinearLayout.class);
        target.llEcologyTankDetail = Utils.findRequiredViewAsType(source, R.id.ll_ecology_tank_detail, "field 'llEcologyTankDetail'", LinearLayout.class);
        target.llElectricCount = Utils.findRequiredViewAsType(source, R.id.ll_electric_count, "field 'llElectricCount'", LinearLayout.class);
        // The back button is looked up without a cast because only setOnClickListener, from View,
        // is needed. Its description names the method it drives rather than a field, and it is the
        // only view here given a handler.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        // Saved before the listener is set so unbind can reach the same view instance.
        view7f09082f = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so rapid repeated taps on back are not all forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view through, so a shared OnClick in the activity can branch
                // on its id. target here is the captured constructor parameter, not the field that
                // unbind clears.
                target.OnClick(clicked);
            }
        });
    }

    /**
     * Pairs with the constructor and may succeed only once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared before the views are released, and the
        // resets below work through this local.
        InspectionRecordDetailActivity target = this.target;
        // A second call finds the field already null and throws, so owners must call unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here the binding itself no longer references the activity, even while the fields
        // below are still being reset.
        this.target = null;

        // Each field set in the constructor is reset here in the same order. A new binding added
        // above needs a matching line here, or the activity keeps pointing at a view from a
        // discarded layout.
        target.toolbarTitle = null;
        target.tvStationName = null;
        target.tvStationStateName = null;
        target.tvAddress = null;
        target.rvGridPool = null;
        target.rvAdjustPool = null;
        target.rvOutletWell = null;
        target.rvStationAndEnviroment = null;
        target.rbGridPoolNormal = null;
        target.rbGridPoolError = null;
        target.rbAdjustPoolNormal = null;
        target.rbAdjustPoolError = null;
        target.rbOutletWellNormal = null;
        target.rbOutletWellError = null;
        target.rbStationAndEnviromentNormal = null;
        target.rbStationAndEnviromentError = null;
        target.rbStationElecSystemNormal = null;
        target.rbStationElecSystemError = null;
        target.rbWaterPumpNormal = null;
        target.rbWaterPumpError = null;
        target.rbBallValveNormal = null;
        target.rbBallValveError = null;
        target.rbAirPumpNormal = null;
        target.rbAirPumpError = null;
        target.rbAddMedicineSystemNormal = null;
        target.rbAddMedicineSystemPause = null;
        target.rbAddMedicineSystemAdd = null;
        target.rbAnaerobicPoolNormal = null;
        target.rbAnaerobicPoolError = null;
        target.rbAerobicPoolNormal = null;
        target.rbAerobicPoolError = null;
        target.rbSecondarySedimentationPoolNormal = null;
        target.rbSecondarySedimentationPoolError = null;
        target.rvAddMedicineSystem = null;
        target.rvAnaerobicPool = null;
        target.rvAerobicPool = null;
        target.rvSecondarySedimentationPool = null;
        target.tvRemark = null;
        target.llYitijiDetail = null;
        target.llJinghuacaoDetail = null;
        target.rbJinghuacaoDianluNormal = null;
        target.rbJinghuacaoDianluError = null;
        target.rbDianqiYuanjianNormal = null;
        target.rbDianqiYuanjianError = null;
        target.rbYanyangDanyuanNormal = null;
        target.rbYanyangDanyuanError = null;
        target.rbHaoyangDanyuanNormal = null;
        target.rbHaoyangDanyuanError = null;
        target.rbChendianDanyuanNormal = null;
        target.rbChendianDanyuanError = null;
        target.rvDianqiYuanjian = null;
        target.rvYanyangDanyuan = null;
        target.rvHaoyangDanyuan = null;
        target.rvChendianDanyuan = null;
        target.tvElectricCount = null;
        target.rlStation = null;
        target.rbEquipmentNormal = null;
        target.rbEquipmentError = null;
        target.tvEcologyTankNormalCount = null;
        target.tvSepticTankNormalCount = null;
        target.llNormalCount = null;
        target.rbEcologyTankError = null;
        target.rbSepticTankError = null;
        target.llSelectError = null;
        target.llEcologyTankDetail = null;
        target.llElectricCount = null;

        // Removing the listener ensures the anonymous class, which captured the activity, can no
        // longer be reached or triggered through this view.
        view7f09082f.setOnClickListener(null);
        // Dropped so that, once unbind returns, the binding holds no view either.
        view7f09082f = null;
    }
}
