/*
 * Connects OfficialBusinessActivity's annotated fields and its OnClick handler to views in a
 * layout, and later undoes that connection. The constructor looks up each view and assigns it to
 * the activity. It gives five clickable views a listener that forwards clicks to OnClick and keeps
 * references to those views. unbind clears the activity fields and removes those listeners.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class OfficialBusinessActivity_ViewBinding implements Unbinder {
  private OfficialBusinessActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener.
   */
  private View view7f090832;

  private View view7f09082f;

  private View view7f0906b4;

  private View view7f090687;

  private View view7f0900ea;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public OfficialBusinessActivity_ViewBinding(OfficialBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialBusinessActivity_ViewBinding(final OfficialBusinessActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or of the wrong type; the quoted text names the
    // member in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is looked up once, cast for the
    // field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f090832 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's OnClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etStartPlace = Utils.findRequiredViewAsType(source, R.id.et_start_place, "field 'etStartPlace'", EditText.class);
    target.etEndPlace = Utils.findRequiredViewAsType(source, R.id.et_end_place, "field 'etEndPlace'", EditText.class);
    target.rvJourneyState = Utils.findRequiredViewAsType(source, R.id.rv_journey_state, "field 'rvJourneyState'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'OnClick'");
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'OnClick'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnClick'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialBusinessActivity target = this.target;
    // A second unbind throws; target is cleared first so the check detects repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etStartPlace = null;
    target.etEndPlace = null;
    target.rvJourneyState = null;
    target.etReason = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
