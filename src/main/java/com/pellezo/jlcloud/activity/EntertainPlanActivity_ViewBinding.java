/*
 * Connects EntertainPlanActivity to its layout and later disconnects it. The constructor looks up
 * each annotated view in the source view, which defaults to the window's decor view, and casts it
 * into the activity's fields. It also attaches a debouncing click listener to each of the three
 * clickable views, and each listener forwards to the activity's OnClick. unbind() reverses this by
 * nulling the fields and removing the listeners, and it must be called at most once.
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

public class EntertainPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private EntertainPlanActivity target;

  /**
   * These hold the three clicked views so that unbind() can detach their listeners.
   */
  private View view2131296466;

  private View view2131298351;

  private View view2131297928;

  public EntertainPlanActivity_ViewBinding(EntertainPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntertainPlanActivity_ViewBinding(final EntertainPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or has a different widget
    // class, so a mismatched layout fails at bind time and not later.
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
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbNoon = Utils.findRequiredViewAsType(source, R.id.rb_noon, "field 'rbNoon'", RadioButton.class);
    target.rbEvening = Utils.findRequiredViewAsType(source, R.id.rb_evening, "field 'rbEvening'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap on submit does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_entertain_commit, "method 'OnClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_entertain_time, "method 'OnClick'");
    view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EntertainPlanActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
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
    target.rgTime = null;
    target.rbNoon = null;
    target.rbEvening = null;

    // The listeners are cleared as well as the fields, because each listener captures the activity
    // and would keep it reachable from the view.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
  }
}
