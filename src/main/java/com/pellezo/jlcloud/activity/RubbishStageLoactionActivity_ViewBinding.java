/*
 * Wires RubbishStageLoactionActivity's layout to its fields and click handling. The constructor
 * finds each required view by id under a source root and stores it on the activity. Clicks from
 * six views are routed to the activity's single OnClick method. Views that carry a click listener
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * after the activity's fields have been cleared. Call unbind at most once; after it the activity's
 * bound view fields are null and a second call throws.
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

public class RubbishStageLoactionActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private RubbishStageLoactionActivity target;

  /**
   * References to the clickable views, kept apart from the activity's fields so their listeners
   * can still be removed. The submit button, back button, stage-name row and locate icon appear
   * only here, since the activity has no fields for them.
   */
  private View menuRelView;
  private View menuInfoRelView;
  private View submitLoactionBtnView;
  private View toolbarBackView;
  private View selectStatgeNameRlView;
  private View stageLocationIvView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window; the activity's content view must already be set when this runs.
   */
  public RubbishStageLoactionActivity_ViewBinding(RubbishStageLoactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RubbishStageLoactionActivity_ViewBinding(final RubbishStageLoactionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in the message if the id is absent from the layout or
    // the view is not of the requested class. A layout change that removes or retypes one of these
    // views therefore fails at bind time rather than later.
    target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
    target.stageLatTv = Utils.findRequiredViewAsType(source, R.id.stage_lat_tv, "field 'stageLatTv'", TextView.class);
    target.stageLongTv = Utils.findRequiredViewAsType(source, R.id.stage_long_tv, "field 'stageLongTv'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.stageNameTv = Utils.findRequiredViewAsType(source, R.id.stage_name_tv, "field 'stageNameTv'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
    // findRequiredView followed by castView is used where the same view needs both a field and a
    // listener; the description names both uses so a failure points at either.
    view = Utils.findRequiredView(source, R.id.menu_rel, "field 'menuRel' and method 'OnClick'");
    target.menuRel = Utils.castView(view, R.id.menu_rel, "field 'menuRel'", LinearLayout.class);
    menuRelView = view;
    // All six listeners forward to the same OnClick, which must tell the views apart by id. The
    // debouncing listener drops further clicks on any debounced view until the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    view = Utils.findRequiredView(source, R.id.menu_info_rel, "field 'menuInfoRel' and method 'OnClick'");
    target.menuInfoRel = Utils.castView(view, R.id.menu_info_rel, "field 'menuInfoRel'", LinearLayout.class);
    menuInfoRelView = view;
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
    // The submit button is bound for its click only; no activity field points at it.
    view = Utils.findRequiredView(source, R.id.submit_loaction_btn, "method 'OnClick'");
    submitLoactionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_statge_name_rl, "method 'OnClick'");
    selectStatgeNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stage_location_iv, "method 'OnClick'");
    stageLocationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RubbishStageLoactionActivity target = this.target;
    // Clearing target before anything else makes a repeat call fail here instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // itself stays reachable.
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

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer holds a path back to it.
    menuRelView.setOnClickListener(null);
    menuRelView = null;
    menuInfoRelView.setOnClickListener(null);
    menuInfoRelView = null;
    submitLoactionBtnView.setOnClickListener(null);
    submitLoactionBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    selectStatgeNameRlView.setOnClickListener(null);
    selectStatgeNameRlView = null;
    stageLocationIvView.setOnClickListener(null);
    stageLocationIvView = null;
  }
}
