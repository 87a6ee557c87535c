/*
 * Binds the detail activity's 26 @BindView fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any given root. unbind may run only once. After it, every
 * bound field on the activity is null, so code that runs later must not touch those views.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class WaterInputRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private WaterInputRecordDetailActivity target;

  public WaterInputRecordDetailActivity_ViewBinding(WaterInputRecordDetailActivity target) {
    // Using the decor view as the root makes every id in the window's content reachable, including
    // the toolbar views.
    this(target, target.getWindow().getDecorView());
  }

  public WaterInputRecordDetailActivity_ViewBinding(WaterInputRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup goes through Butter Knife's findRequiredViewAsType, which throws when the id is
    // missing under source or the view is not of the requested class. The quoted string names the
    // field in that error. Plain fields such as id, companyId and token carry no @BindView, so
    // they get no line here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvInputCod = Utils.findRequiredViewAsType(source, R.id.tv_input_cod, "field 'tvInputCod'", TextView.class);
    target.tvInputNh3n = Utils.findRequiredViewAsType(source, R.id.tv_input_nh3n, "field 'tvInputNh3n'", TextView.class);
    target.tvInputTn = Utils.findRequiredViewAsType(source, R.id.tv_input_tn, "field 'tvInputTn'", TextView.class);
    target.tvInputTp = Utils.findRequiredViewAsType(source, R.id.tv_input_tp, "field 'tvInputTp'", TextView.class);
    target.tvInputSs = Utils.findRequiredViewAsType(source, R.id.tv_input_ss, "field 'tvInputSs'", TextView.class);
    target.tvOutCod = Utils.findRequiredViewAsType(source, R.id.tv_out_cod, "field 'tvOutCod'", TextView.class);
    target.tvOutNh3n = Utils.findRequiredViewAsType(source, R.id.tv_out_nh3n, "field 'tvOutNh3n'", TextView.class);
    target.tvOutTn = Utils.findRequiredViewAsType(source, R.id.tv_out_tn, "field 'tvOutTn'", TextView.class);
    target.tvOutTp = Utils.findRequiredViewAsType(source, R.id.tv_out_tp, "field 'tvOutTp'", TextView.class);
    target.tvOutSs = Utils.findRequiredViewAsType(source, R.id.tv_out_ss, "field 'tvOutSs'", TextView.class);
    target.tvResultCod = Utils.findRequiredViewAsType(source, R.id.tv_result_cod, "field 'tvResultCod'", TextView.class);
    target.tvResultNh3n = Utils.findRequiredViewAsType(source, R.id.tv_result_nh3n, "field 'tvResultNh3n'", TextView.class);
    target.tvResultTn = Utils.findRequiredViewAsType(source, R.id.tv_result_tn, "field 'tvResultTn'", TextView.class);
    target.tvResultTp = Utils.findRequiredViewAsType(source, R.id.tv_result_tp, "field 'tvResultTp'", TextView.class);
    target.tvResultSs = Utils.findRequiredViewAsType(source, R.id.tv_result_ss, "field 'tvResultSs'", TextView.class);
    target.tvCheckCompany = Utils.findRequiredViewAsType(source, R.id.tv_check_company, "field 'tvCheckCompany'", TextView.class);
    target.tvInputUsername = Utils.findRequiredViewAsType(source, R.id.tv_input_username, "field 'tvInputUsername'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvMrrCod = Utils.findRequiredViewAsType(source, R.id.tv_mrr_cod, "field 'tvMrrCod'", TextView.class);
    target.tvMrrNh3n = Utils.findRequiredViewAsType(source, R.id.tv_mrr_nh3n, "field 'tvMrrNh3n'", TextView.class);
    target.tvMrrTn = Utils.findRequiredViewAsType(source, R.id.tv_mrr_tn, "field 'tvMrrTn'", TextView.class);
    target.tvMrrTp = Utils.findRequiredViewAsType(source, R.id.tv_mrr_tp, "field 'tvMrrTp'", TextView.class);
    target.tvMrrSs = Utils.findRequiredViewAsType(source, R.id.tv_mrr_ss, "field 'tvMrrSs'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the field can be cleared first while the views are still reachable
    // through the local.
    WaterInputRecordDetailActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on each view field on the activity is null, so listeners or callbacks that fire
    // later and use these fields would get null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvStationName = null;
    target.tvInputCod = null;
    target.tvInputNh3n = null;
    target.tvInputTn = null;
    target.tvInputTp = null;
    target.tvInputSs = null;
    target.tvOutCod = null;
    target.tvOutNh3n = null;
    target.tvOutTn = null;
    target.tvOutTp = null;
    target.tvOutSs = null;
    target.tvResultCod = null;
    target.tvResultNh3n = null;
    target.tvResultTn = null;
    target.tvResultTp = null;
    target.tvResultSs = null;
    target.tvCheckCompany = null;
    target.tvInputUsername = null;
    target.tvRemark = null;
    target.tvMrrCod = null;
    target.tvMrrNh3n = null;
    target.tvMrrTn = null;
    target.tvMrrTp = null;
    target.tvMrrSs = null;
  }
}
