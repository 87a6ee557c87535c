/*
 * Connects the sewage-station edit activity to its layout. The constructor finds each required
 * view under a root view and writes it into the activity's fields. It handles five levels, each
 * with a label, a plain view and a clickable row, followed by equipment-detail fields. Eleven
 * views get a debounced click listener that forwards to the activity's single OnClick: the five
 * level rows, which also fill fields, and six views bound for clicks only. Every clicked view is
 * held in a private field so that unbind, which can run just once, can detach its listener after
 * clearing the activity's fields.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditSewageStationInfoActivity_ViewBinding implements Unbinder {
  private EditSewageStationInfoActivity target;

  private View view7f0902a6;

  private View view7f090765;

  private View view7f090818;

  private View view7f0902bf;

  private View view7f0902b0;

  private View view7f090685;

  private View view7f0900cd;

  private View view7f09082f;

  private View view7f0906b3;

  private View view7f09041d;

  private View view7f09068a;

  public EditSewageStationInfoActivity_ViewBinding(EditSewageStationInfoActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity's
    // content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditSewageStationInfoActivity_ViewBinding(final EditSewageStationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.firstLevelTv = Utils.findRequiredViewAsType(source, R.id.first_level_tv, "field 'firstLevelTv'", TextView.class);
    // findRequiredView returns an untyped View, so no cast is checked for the level's plain view;
    // it only has to exist.
    target.firstLevelView = Utils.findRequiredView(source, R.id.first_level_view, "field 'firstLevelView'");
    // Each level row is looked up once and serves both as a typed LinearLayout field and as the
    // click source, so its id must belong to a LinearLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.first_level_ll, "field 'firstLevelLl' and method 'OnClick'");
    target.firstLevelLl = Utils.castView(view, R.id.first_level_ll, "field 'firstLevelLl'", LinearLayout.class);
    // Kept so unbind can remove this row's listener; each of the eleven clickable views has its
    // own such field.
    view7f0902a6 = view;
    // The listener passes the clicked view as p0, which is how the shared OnClick can tell the
    // level rows and the other buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Levels two to five repeat the first level's three-step pattern with their own ids and holder
    // fields.
    target.secondLevelTv = Utils.findRequiredViewAsType(source, R.id.second_level_tv, "field 'secondLevelTv'", TextView.class);
    target.secondLevelView = Utils.findRequiredView(source, R.id.second_level_view, "field 'secondLevelView'");
    view = Utils.findRequiredView(source, R.id.second_level_ll, "field 'secondLevelLl' and method 'OnClick'");
    target.secondLevelLl = Utils.castView(view, R.id.second_level_ll, "field 'secondLevelLl'", LinearLayout.class);
    view7f090765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.thirdLevelTv = Utils.findRequiredViewAsType(source, R.id.third_level_tv, "field 'thirdLevelTv'", TextView.class);
    target.thirdLevelView = Utils.findRequiredView(source, R.id.third_level_view, "field 'thirdLevelView'");
    view = Utils.findRequiredView(source, R.id.third_level_ll, "field 'thirdLevelLl' and method 'OnClick'");
    target.thirdLevelLl = Utils.castView(view, R.id.third_level_ll, "field 'thirdLevelLl'", LinearLayout.class);
    view7f090818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fourLevelTv = Utils.findRequiredViewAsType(source, R.id.four_level_tv, "field 'fourLevelTv'", TextView.class);
    target.fourLevelView = Utils.findRequiredView(source, R.id.four_level_view, "field 'fourLevelView'");
    view = Utils.findRequiredView(source, R.id.four_level_ll, "field 'fourLevelLl' and method 'OnClick'");
    target.fourLevelLl = Utils.castView(view, R.id.four_level_ll, "field 'fourLevelLl'", LinearLayout.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fiveLevelTv = Utils.findRequiredViewAsType(source, R.id.five_level_tv, "field 'fiveLevelTv'", TextView.class);
    target.fiveLevelView = Utils.findRequiredView(source, R.id.five_level_view, "field 'fiveLevelView'");
    view = Utils.findRequiredView(source, R.id.five_level_ll, "field 'fiveLevelLl' and method 'OnClick'");
    target.fiveLevelLl = Utils.castView(view, R.id.five_level_ll, "field 'fiveLevelLl'", LinearLayout.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The tag area must be a TagFlowLayout from the flowlayout library for the typed lookup to
    // succeed.
    target.ivFlowlayout = Utils.findRequiredViewAsType(source, R.id.iv_flowlayout, "field 'ivFlowlayout'", TagFlowLayout.class);
    target.llEquipmentInfo = Utils.findRequiredViewAsType(source, R.id.ll_equipment_info, "field 'llEquipmentInfo'", LinearLayout.class);
    target.tvSelectInUseTime = Utils.findRequiredViewAsType(source, R.id.tv_select_in_use_time, "field 'tvSelectInUseTime'", TextView.class);
    target.tvSelectEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_select_equipment_type, "field 'tvSelectEquipmentType'", TextView.class);
    target.tvEquipmentDefaultNumber = Utils.findRequiredViewAsType(source, R.id.tv_equipment_default_number, "field 'tvEquipmentDefaultNumber'", TextView.class);
    // Two EditText inputs sit among the TextView displays; a type mismatch for any of these ids
    // throws with the quoted field name in the message.
    target.etInputEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.et_input_equipment_number, "field 'etInputEquipmentNumber'", EditText.class);
    target.tvSelectElecElecEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_elec_equipment_number, "field 'tvSelectElecElecEquipmentNumber'", TextView.class);
    target.etEquipmentMark = Utils.findRequiredViewAsType(source, R.id.et_equipment_mark, "field 'etEquipmentMark'", EditText.class);
    // From here on the views are bound for clicks only: the activity gets no field for them, so
    // the holder field is their only reference in this class.
    view = Utils.findRequiredView(source, R.id.ll_root_view, "method 'OnClick'");
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The confirm button, toolbar back and the three selection rows below follow the same
    // click-only pattern. Their binding order differs from the field declaration order, which has
    // no effect.
    view = Utils.findRequiredView(source, R.id.btn_confirm_sewage_station_info, "method 'OnClick'");
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_use_time, "method 'OnClick'");
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_equipment_type, "method 'OnClick'");
    view7f09068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_elec_equipment_number, "method 'OnClick'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSewageStationInfoActivity target = this.target;
    // target is nulled before the views are cleared, so a repeated unbind throws instead of
    // running on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-four view fields the constructor assigned on the activity, including the
    // five plain level views and the five level rows that also carry listeners.
    target.toolbarTitle = null;
    target.firstLevelTv = null;
    target.firstLevelView = null;
    target.firstLevelLl = null;
    target.secondLevelTv = null;
    target.secondLevelView = null;
    target.secondLevelLl = null;
    target.thirdLevelTv = null;
    target.thirdLevelView = null;
    target.thirdLevelLl = null;
    target.fourLevelTv = null;
    target.fourLevelView = null;
    target.fourLevelLl = null;
    target.fiveLevelTv = null;
    target.fiveLevelView = null;
    target.fiveLevelLl = null;
    target.ivFlowlayout = null;
    target.llEquipmentInfo = null;
    target.tvSelectInUseTime = null;
    target.tvSelectEquipmentType = null;
    target.tvEquipmentDefaultNumber = null;
    target.etInputEquipmentNumber = null;
    target.tvSelectElecElecEquipmentNumber = null;
    target.etEquipmentMark = null;

    // Each of the eleven clickable views loses its listener and its holder field is nulled, so the
    // activity receives no more OnClick calls through this binding.
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f090818.setOnClickListener(null);
    view7f090818 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f09068a.setOnClickListener(null);
    view7f09068a = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
  }
}
