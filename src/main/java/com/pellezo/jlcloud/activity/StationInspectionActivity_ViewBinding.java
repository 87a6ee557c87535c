/*
 * Connects StationInspectionActivity to its inspection form. The constructor finds each form view
 * under the source view and assigns it to the activity's matching field. For each inspected item
 * this means a RadioGroup, its option RadioButtons and, for some items, an ImageUploadView; text
 * fields and two section layouts follow. Two buttons, back and commit, share one debouncing path
 * into the activity's OnClick. unbind clears every field set here, in the same order, and then
 * detaches both listeners, so it must run at most once.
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
import com.pellezo.jlcloud.view.ImageUploadView;

/**
 * ButterKnife binding of StationInspectionActivity: its bound views and clicks.
 */
public class StationInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it also serves as the flag that rejects a second unbind.
   */
  private StationInspectionActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View toolbarBackView;
  /**
   * Kept for the same reason as the back button: its listener is removed in unbind.
   */
  private View btnCommitView;

  public StationInspectionActivity_ViewBinding(StationInspectionActivity target) {
    // Searches from the decor view, so the activity's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StationInspectionActivity_ViewBinding(final StationInspectionActivity target, View source) {
    // The target is stored first so that unbind can later tell whether binding happened and has
    // not yet been undone.
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong type aborts the binding,
    // so the layout must define all of them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Header fields for the station's name and run state.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationRunState = Utils.findRequiredViewAsType(source, R.id.tv_station_run_state, "field 'tvStationRunState'", TextView.class);
    // Grid pool item: a normal and an error button, plus an image upload view for photos of that
    // item.
    target.rbGridPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_grid_pool_normal, "field 'rbGridPoolNormal'", RadioButton.class);
    target.rbGridPoolError = Utils.findRequiredViewAsType(source, R.id.rb_grid_pool_error, "field 'rbGridPoolError'", RadioButton.class);
    target.iuvGridPool = Utils.findRequiredViewAsType(source, R.id.iuv_grid_pool, "field 'iuvGridPool'", ImageUploadView.class);
    // Adjust pool item, built the same way: two status buttons and an upload view.
    target.rbAdjustPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_adjust_pool_normal, "field 'rbAdjustPoolNormal'", RadioButton.class);
    target.rbAdjustPoolError = Utils.findRequiredViewAsType(source, R.id.rb_adjust_pool_error, "field 'rbAdjustPoolError'", RadioButton.class);
    target.iuvAdjustPool = Utils.findRequiredViewAsType(source, R.id.iuv_adjust_pool, "field 'iuvAdjustPool'", ImageUploadView.class);
    // Outlet well item: two status buttons and an upload view.
    target.rbOutletWellNormal = Utils.findRequiredViewAsType(source, R.id.rb_outlet_well_normal, "field 'rbOutletWellNormal'", RadioButton.class);
    target.rbOutletWellError = Utils.findRequiredViewAsType(source, R.id.rb_outlet_well_error, "field 'rbOutletWellError'", RadioButton.class);
    target.iuvOutletWell = Utils.findRequiredViewAsType(source, R.id.iuv_outlet_well, "field 'iuvOutletWell'", ImageUploadView.class);
    // Station and environment item, again with normal and error buttons and an upload view.
    target.rbStationAndEnviromentNormal = Utils.findRequiredViewAsType(source, R.id.rb_station_and_enviroment_normal, "field 'rbStationAndEnviromentNormal'", RadioButton.class);
    target.rbStationAndEnviromentError = Utils.findRequiredViewAsType(source, R.id.rb_station_and_enviroment_error, "field 'rbStationAndEnviromentError'", RadioButton.class);
    target.iuvStationAndEnviroment = Utils.findRequiredViewAsType(source, R.id.iuv_station_and_enviroment, "field 'iuvStationAndEnviroment'", ImageUploadView.class);
    // The station electrical system item has only status buttons; no upload view is bound for it.
    target.rbStationElecSystemNormal = Utils.findRequiredViewAsType(source, R.id.rb_station_elec_system_normal, "field 'rbStationElecSystemNormal'", RadioButton.class);
    target.rbStationElecSystemError = Utils.findRequiredViewAsType(source, R.id.rb_station_elec_system_error, "field 'rbStationElecSystemError'", RadioButton.class);
    // Water pump, ball valve and air pump follow, each with only normal and error buttons and no
    // upload view.
    target.rbWaterPumpNormal = Utils.findRequiredViewAsType(source, R.id.rb_water_pump_normal, "field 'rbWaterPumpNormal'", RadioButton.class);
    target.rbWaterPumpError = Utils.findRequiredViewAsType(source, R.id.rb_water_pump_error, "field 'rbWaterPumpError'", RadioButton.class);
    target.rbBallValveNormal = Utils.findRequiredViewAsType(source, R.id.rb_ball_valve_normal, "field 'rbBallValveNormal'", RadioButton.class);
    target.rbBallValveError = Utils.findRequiredViewAsType(source, R.id.rb_ball_valve_error, "field 'rbBallValveError'", RadioButton.class);
    target.rbAirPumpNormal = Utils.findRequiredViewAsType(source, R.id.rb_air_pump_normal, "field 'rbAirPumpNormal'", RadioButton.class);
    target.rbAirPumpError = Utils.findRequiredViewAsType(source, R.id.rb_air_pump_error, "field 'rbAirPumpError'", RadioButton.class);
    // The add-medicine item has three options, normal, pause and add, instead of two, plus its own
    // upload view.
    target.rbAddMedicineSystemNormal = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_normal, "field 'rbAddMedicineSystemNormal'", RadioButton.class);
    target.rbAddMedicineSystemPause = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_pause, "field 'rbAddMedicineSystemPause'", RadioButton.class);
    target.rbAddMedicineSystemAdd = Utils.findRequiredViewAsType(source, R.id.rb_add_medicine_system_add, "field 'rbAddMedicineSystemAdd'", RadioButton.class);
    target.iuvAddMedicineSystem = Utils.findRequiredViewAsType(source, R.id.iuv_add_medicine_system, "field 'iuvAddMedicineSystem'", ImageUploadView.class);
    // Anaerobic pool item: two status buttons and an upload view.
    target.rbAnaerobicPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_anaerobic_pool_normal, "field 'rbAnaerobicPoolNormal'", RadioButton.class);
    target.rbAnaerobicPoolError = Utils.findRequiredViewAsType(source, R.id.rb_anaerobic_pool_error, "field 'rbAnaerobicPoolError'", RadioButton.class);
    target.iuvAnaerobicPool = Utils.findRequiredViewAsType(source, R.id.iuv_anaerobic_pool, "field 'iuvAnaerobicPool'", ImageUploadView.class);
    // Aerobic pool item, built the same way.
    target.rbAerobicPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_aerobic_pool_normal, "field 'rbAerobicPoolNormal'", RadioButton.class);
    target.rbAerobicPoolError = Utils.findRequiredViewAsType(source, R.id.rb_aerobic_pool_error, "field 'rbAerobicPoolError'", RadioButton.class);
    target.iuvAerobicPool = Utils.findRequiredViewAsType(source, R.id.iuv_aerobic_pool, "field 'iuvAerobicPool'", ImageUploadView.class);
    // Secondary sedimentation pool item: two status buttons and an upload view.
    target.rbSecondarySedimentationPoolNormal = Utils.findRequiredViewAsType(source, R.id.rb_secondary_sedimentation_pool_normal, "field 'rbSecondarySedimentationPoolNormal'", RadioButton.class);
    target.rbSecondarySedimentationPoolError = Utils.findRequiredViewAsType(source, R.id.rb_secondary_sedimentation_pool_error, "field 'rbSecondarySedimentationPoolError'", RadioButton.class);
    target.iuvSecondarySedimentationPool = Utils.findRequiredViewAsType(source, R.id.iuv_secondary_sedimentation_pool, "field 'iuvSecondarySedimentationPool'", ImageUploadView.class);
    // Free-text and display fields: the address, the electricity reading and the remark.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etElectricCount = Utils.findRequiredViewAsType(source, R.id.et_electric_count, "field 'etElectricCount'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The RadioGroups are bound separately from their buttons, so the activity can read a group's
    // checked id or the state of a single button.
    target.rgGridPool = Utils.findRequiredViewAsType(source, R.id.rg_grid_pool, "field 'rgGridPool'", RadioGroup.class);
    target.rgAdjustPool = Utils.findRequiredViewAsType(source, R.id.rg_adjust_pool, "field 'rgAdjustPool'", RadioGroup.class);
    target.rgOutletWell = Utils.findRequiredViewAsType(source, R.id.rg_outlet_well, "field 'rgOutletWell'", RadioGroup.class);
    target.rgStationAndEnviroment = Utils.findRequiredViewAsType(source, R.id.rg_station_and_enviroment, "field 'rgStationAndEnviroment'", RadioGroup.class);
    // Items without an upload view still get a group, so every inspected item has its own
    // RadioGroup.
    target.rgStationElecSystem = Utils.findRequiredViewAsType(source, R.id.rg_station_elec_system, "field 'rgStationElecSystem'", RadioGroup.class);
    target.rgWaterPump = Utils.findRequiredViewAsType(source, R.id.rg_water_pump, "field 'rgWaterPump'", RadioGroup.class);
    target.rgBallValve = Utils.findRequiredViewAsType(source, R.id.rg_ball_valve, "field 'rgBallValve'", RadioGroup.class);
    target.rgAirPump = Utils.findRequiredViewAsType(source, R.id.rg_air_pump, "field 'rgAirPump'", RadioGroup.class);
    // This group holds the three add-medicine options bound above.
    target.rgAddMedicineSystem = Utils.findRequiredViewAsType(source, R.id.rg_add_medicine_system, "field 'rgAddMedicineSystem'", RadioGroup.class);
    target.rgAnaerobicPool = Utils.findRequiredViewAsType(source, R.id.rg_anaerobic_pool, "field 'rgAnaerobicPool'", RadioGroup.class);
    target.rgAerobicPool = Utils.findRequiredViewAsType(source, R.id.rg_aerobic_pool, "field 'rgAerobicPool'", RadioGroup.class);
    target.rgSecondarySedimentationPool = Utils.findRequiredViewAsType(source, R.id.rg_secondary_sedimentation_pool, "field 'rgSecondarySedimentationPool'", RadioGroup.class);
    // The jinghuacao dianlu item: normal and error buttons and a group, with no upload view.
    target.rbJinghuacaoDianluNormal = Utils.findRequiredViewAsType(source, R.id.rb_jinghuacao_dianlu_normal, "field 'rbJinghuacaoDianluNormal'", RadioButton.class);
    target.rbJinghuacaoDianluError = Utils.findRequiredViewAsType(source, R.id.rb_jinghuacao_dianlu_error, "field 'rbJinghuacaoDianluError'", RadioButton.class);
    target.rgJinghuacaoDianlu = Utils.findRequiredViewAsType(source, R.id.rg_jinghuacao_dianlu, "field 'rgJinghuacaoDianlu'", RadioGroup.class);
    // The dianqi yuanjian item binds its buttons, its upload view and then its group.
    target.rbDianqiYuanjianNormal = Utils.findRequiredViewAsType(source, R.id.rb_dianqi_yuanjian_normal, "field 'rbDianqiYuanjianNormal'", RadioButton.class);
    target.rbDianqiYuanjianError = Utils.findRequiredViewAsType(source, R.id.rb_dianqi_yuanjian_error, "field 'rbDianqiYuanjianError'", RadioButton.class);
    target.iuvDianqiYuanjian = Utils.findRequiredViewAsType(source, R.id.iuv_dianqi_yuanjian, "field 'iuvDianqiYuanjian'", ImageUploadView.class);
    target.rgDianqiYuanjian = Utils.findRequiredViewAsType(source, R.id.rg_dianqi_yuanjian, "field 'rgDianqiYuanjian'", RadioGroup.class);
    // Same shape for yanyang danyuan: two buttons, an upload view and the group.
    target.rbYanyangDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_yanyang_danyuan_normal, "field 'rbYanyangDanyuanNormal'", RadioButton.class);
    target.rbYanyangDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_yanyang_danyuan_error, "field 'rbYanyangDanyuanError'", RadioButton.class);
    target.iuvYanyangDanyuan = Utils.findRequiredViewAsType(source, R.id.iuv_yanyang_danyuan, "field 'iuvYanyangDanyuan'", ImageUploadView.class);
    target.rgYanyangDanyuan = Utils.findRequiredViewAsType(source, R.id.rg_yanyang_danyuan, "field 'rgYanyangDanyuan'", RadioGroup.class);
    // Same shape for haoyang danyuan.
    target.rbHaoyangDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_haoyang_danyuan_normal, "field 'rbHaoyangDanyuanNormal'", RadioButton.class);
    target.rbHaoyangDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_haoyang_danyuan_error, "field 'rbHaoyangDanyuanError'", RadioButton.class);
    target.iuvHaoyangDanyuan = Utils.findRequiredViewAsType(source, R.id.iuv_haoyang_danyuan, "field 'iuvHaoyangDanyuan'", ImageUploadView.class);
    target.rgHaoyangDanyuan = Utils.findRequiredViewAsType(source, R.id.rg_haoyang_danyuan, "field 'rgHaoyangDanyuan'", RadioGroup.class);
    // Here the group is bound before its buttons; each lookup is independent, so the order has no
    // effect.
    target.rgChendianDanyuan = Utils.findRequiredViewAsType(source, R.id.rg_chendian_danyuan, "field 'rgChendianDanyuan'", RadioGroup.class);
    target.rbChendianDanyuanNormal = Utils.findRequiredViewAsType(source, R.id.rb_chendian_danyuan_normal, "field 'rbChendianDanyuanNormal'", RadioButton.class);
    target.rbChendianDanyuanError = Utils.findRequiredViewAsType(source, R.id.rb_chendian_danyuan_error, "field 'rbChendianDanyuanError'", RadioButton.class);
    target.iuvChendianDanyuan = Utils.findRequiredViewAsType(source, R.id.iuv_chendian_danyuan, "field 'iuvChendianDanyuan'", ImageUploadView.class);
    // Two section layouts, llJinghuacao and llYitiji, that the activity can show or hide as whole
    // blocks.
    target.llJinghuacao = Utils.findRequiredViewAsType(source, R.id.ll_jinghuacao, "field 'llJinghuacao'", LinearLayout.class);
    target.llYitiji = Utils.findRequiredViewAsType(source, R.id.ll_yitiji, "field 'llYitiji'", LinearLayout.class);
    // One local view reference is reused for both click targets; each one is first saved to its
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Back clicks go through the debouncing listener into the activity's single OnClick, with the
    // clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The commit button calls the same OnClick, so the activity must tell the two apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnClick'");
    btnCommitView = view;
    // Debouncing also keeps a quick double tap on commit from reaching OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationInspectionActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above rejects any later call even if the
    // work below throws.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order, so the activity holds
    // no view after unbinding.
    target.toolbarTitle = null;
    target.tvStationName = null;
    target.tvStationRunState = null;
    target.rbGridPoolNormal = null;
    target.rbGridPoolError = null;
    target.iuvGridPool = null;
    target.rbAdjustPoolNormal = null;
    target.rbAdjustPoolError = null;
    target.iuvAdjustPool = null;
    target.rbOutletWellNormal = null;
    target.rbOutletWellError = null;
    target.iuvOutletWell = null;
    target.rbStationAndEnviromentNormal = null;
    target.rbStationAndEnviromentError = null;
    target.iuvStationAndEnviroment = null;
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
    target.iuvAddMedicineSystem = null;
    target.rbAnaerobicPoolNormal = null;
    target.rbAnaerobicPoolError = null;
    target.iuvAnaerobicPool = null;
    target.rbAerobicPoolNormal = null;
    target.rbAerobicPoolError = null;
    target.iuvAerobicPool = null;
    target.rbSecondarySedimentationPoolNormal = null;
    target.rbSecondarySedimentationPoolError = null;
    target.iuvSecondarySedimentationPool = null;
    target.tvAddress = null;
    target.etElectricCount = null;
    target.etRemark = null;
    // The RadioGroups are released separately from their buttons, matching how they were bound.
    target.rgGridPool = null;
    target.rgAdjustPool = null;
    target.rgOutletWell = null;
    target.rgStationAndEnviroment = null;
    target.rgStationElecSystem = null;
    target.rgWaterPump = null;
    target.rgBallValve = null;
    target.rgAirPump = null;
    target.rgAddMedicineSystem = null;
    target.rgAnaerobicPool = null;
    target.rgAerobicPool = null;
    target.rgSecondarySedimentationPool = null;
    target.rbJinghuacaoDianluNormal = null;
    target.rbJinghuacaoDianluError = null;
    target.rgJinghuacaoDianlu = null;
    target.rbDianqiYuanjianNormal = null;
    target.rbDianqiYuanjianError = null;
    target.iuvDianqiYuanjian = null;
    target.rgDianqiYuanjian = null;
    target.rbYanyangDanyuanNormal = null;
    target.rbYanyangDanyuanError = null;
    target.iuvYanyangDanyuan = null;
    target.rgYanyangDanyuan = null;
    target.rbHaoyangDanyuanNormal = null;
    target.rbHaoyangDanyuanError = null;
    target.iuvHaoyangDanyuan = null;
    target.rgHaoyangDanyuan = null;
    target.rgChendianDanyuan = null;
    target.rbChendianDanyuanNormal = null;
    target.rbChendianDanyuanError = null;
    target.iuvChendianDanyuan = null;
    // The two section layouts are the last fields released.
    target.llJinghuacao = null;
    target.llYitiji = null;

    // Both listeners are detached before their references are dropped, so neither button can call
    // back into the unbound activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
