/*
 * Connects EntertainActualActivity to its layout. The constructor looks up each annotated view by
 * id, casts it and stores it in the activity's fields. It also attaches click listeners to the
 * back button, the commit button and the time row, and all three forward to the activity's
 * OnClick. unbind reverses this by clearing the fields and listeners, and it can run only once per
 * binding.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class EntertainActualActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private EntertainActualActivity target;

  /**
   * Keeps the view found for R.id.toolbar_back so unbind can remove its listener; the next two
   * fields do the same for the commit button and the time row.
   */
  private View view2131298351;

  private View view2131296466;

  private View view2131297928;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public EntertainActualActivity_ViewBinding(EntertainActualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntertainActualActivity_ViewBinding(final EntertainActualActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvEntertainTime = Utils.findRequiredViewAsType(source, R.id.tv_entertain_time, "field 'tvEntertainTime'", TextView.class);
    target.etEntertainPlace = Utils.findRequiredViewAsType(source, R.id.et_entertain_place, "field 'etEntertainPlace'", EditText.class);
    target.etPersonCount = Utils.findRequiredViewAsType(source, R.id.et_person_count, "field 'etPersonCount'", EditText.class);
    target.etFoodMoney = Utils.findRequiredViewAsType(source, R.id.et_food_money, "field 'etFoodMoney'", EditText.class);
    target.etCigaretteMoney = Utils.findRequiredViewAsType(source, R.id.et_cigarette_money, "field 'etCigaretteMoney'", EditText.class);
    target.etWineMoney = Utils.findRequiredViewAsType(source, R.id.et_wine_money, "field 'etWineMoney'", EditText.class);
    target.etTeaMoney = Utils.findRequiredViewAsType(source, R.id.et_tea_money, "field 'etTeaMoney'", EditText.class);
    target.etOtherMoney = Utils.findRequiredViewAsType(source, R.id.et_other_money, "field 'etOtherMoney'", EditText.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPlanPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_plan_person_count, "field 'tvPlanPersonCount'", TextView.class);
    target.tvPlanFoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_food_money, "field 'tvPlanFoodMoney'", TextView.class);
    target.tvPlanCigaretteMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_cigarette_money, "field 'tvPlanCigaretteMoney'", TextView.class);
    target.tvPlanWineMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_wine_money, "field 'tvPlanWineMoney'", TextView.class);
    target.tvPlanTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_tea_money, "field 'tvPlanTeaMoney'", TextView.class);
    target.tvPlanOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_other_money, "field 'tvPlanOtherMoney'", TextView.class);
    target.tvPlanTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_total_money, "field 'tvPlanTotalMoney'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvPlanPlace = Utils.findRequiredViewAsType(source, R.id.tv_plan_place, "field 'tvPlanPlace'", TextView.class);
    target.tvPlanRemark = Utils.findRequiredViewAsType(source, R.id.tv_plan_remark, "field 'tvPlanRemark'", TextView.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbNoon = Utils.findRequiredViewAsType(source, R.id.rb_noon, "field 'rbNoon'", RadioButton.class);
    target.rbEvening = Utils.findRequiredViewAsType(source, R.id.rb_evening, "field 'rbEvening'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so one
    // fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_entertain_commit, "method 'OnClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_entertain_time, "method 'OnClick'");
    view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EntertainActualActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvEntertainTime = null;
    target.etEntertainPlace = null;
    target.etPersonCount = null;
    target.etFoodMoney = null;
    target.etCigaretteMoney = null;
    target.etWineMoney = null;
    target.etTeaMoney = null;
    target.etOtherMoney = null;
    target.tvTotalMoney = null;
    target.etRemark = null;
    target.tvPlanPersonCount = null;
    target.tvPlanFoodMoney = null;
    target.tvPlanCigaretteMoney = null;
    target.tvPlanWineMoney = null;
    target.tvPlanTeaMoney = null;
    target.tvPlanOtherMoney = null;
    target.tvPlanTotalMoney = null;
    target.tvPlanTime = null;
    target.tvPlanPlace = null;
    target.tvPlanRemark = null;
    target.rgTime = null;
    target.rbNoon = null;
    target.rbEvening = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // at the activity.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
  }
}
