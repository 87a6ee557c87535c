/*
 * Links the activity's annotated fields and its click handler to views found under a root view,
 * and undoes those links in unbind. The one-argument constructor uses the window's decor view as
 * the root. Each required lookup fails with a message naming the field or method if the id is
 * missing or the view has the wrong type. All seven clickable views get a debouncing listener that
 * forwards to OnClick. Each of those views is kept in a field so that unbind can detach its
 * listener later.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pellezo.jlcloud.R;

public class FuelSchedulingActivity_ViewBinding implements Unbinder {
  /**
   * While this is non-null the bindings are live. unbind sets it to null.
   */
  private FuelSchedulingActivity target;

  /**
   * Each of these fields holds one clicked view, so that unbind can remove its listener.
   */
  private View view2131297539;

  private View view2131297543;

  private View view2131297416;

  private View view2131297418;

  private View view2131298351;

  private View view2131297417;

  private View view2131297540;

  public FuelSchedulingActivity_ViewBinding(FuelSchedulingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuelSchedulingActivity_ViewBinding(final FuelSchedulingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.oilCostChart = Utils.findRequiredViewAsType(source, R.id.oil_cost_chart, "field 'oilCostChart'", LineChart.class);
    target.mileageLineChart = Utils.findRequiredViewAsType(source, R.id.mileage_line_chart, "field 'mileageLineChart'", LineChart.class);
    // One lookup serves both the field and the click target: the view is cast for the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.oil_begin_tv, "field 'oilBeginTv' and method 'OnClick'");
    target.oilBeginTv = Utils.castView(view, R.id.oil_begin_tv, "field 'oilBeginTv'", TextView.class);
    view2131297539 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_end_tv, "field 'oilEndTv' and method 'OnClick'");
    target.oilEndTv = Utils.castView(view, R.id.oil_end_tv, "field 'oilEndTv'", TextView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.milage_begin_tv, "field 'milageBeginTv' and method 'OnClick'");
    target.milageBeginTv = Utils.castView(view, R.id.milage_begin_tv, "field 'milageBeginTv'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.milage_end_tv, "field 'milageEndTv' and method 'OnClick'");
    target.milageEndTv = Utils.castView(view, R.id.milage_end_tv, "field 'milageEndTv'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // toolbar_back, milage_btn and oil_btn have no field in the activity, so only a listener is
    // attached to each.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.milage_btn, "method 'OnClick'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_btn, "method 'OnClick'");
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelSchedulingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to its views after
    // unbinding.
    target.toolbarTitle = null;
    target.oilCostChart = null;
    target.mileageLineChart = null;
    target.oilBeginTv = null;
    target.oilEndTv = null;
    target.milageBeginTv = null;
    target.milageEndTv = null;

    // Removing the listeners stops these views from calling back into the activity.
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
  }
}
