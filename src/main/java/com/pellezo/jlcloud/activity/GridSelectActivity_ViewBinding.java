/*
 * Looks up six level rows, zero to five, each a clickable LinearLayout with a TextView and a plain
 * View, plus a TagFlowLayout, the toolbar title and the toolbar's right text, and stores them on
 * GridSelectActivity. Eight views take clicks: the six level rows, toolbar_right and toolbar_back,
 * and each calls the same target.OnClick, which has to tell them apart by view id. The clickable
 * views are kept in this object's fields so unbind can remove their listeners after nulling the
 * activity's 21 fields.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife binding of GridSelectActivity: its bound views and clicks.
 */
public class GridSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private GridSelectActivity target;

  /**
   * Held only to detach listeners in unbind; each holds the same view as the matching activity
   * field, except toolbarBackView, which has no activity field.
   */
  private View zeroLevelLlView;
  private View firstLevelLlView;
  private View secondLevelLlView;
  private View thirdLevelLlView;
  private View fourLevelLlView;
  private View toolbarRightView;
  private View fiveLevelLlView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root, which holds the activity's layout only once
   * setContentView has run.
   */
  public GridSelectActivity_ViewBinding(GridSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GridSelectActivity_ViewBinding(final GridSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each level row is found once and then cast, so one lookup serves both the field and the
    // click listener; castView throws IllegalStateException if the layout gives a type other than
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.zero_level_ll, "field 'zeroLevelLl' and method 'OnClick'");
    target.zeroLevelLl = Utils.castView(view, R.id.zero_level_ll, "field 'zeroLevelLl'", LinearLayout.class);
    zeroLevelLlView = view;
    // DebouncingOnClickListener lets a click through only when no other debounced click came just
    // before it, so two quick taps on different rows do not both reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.zeroLevelTv = Utils.findRequiredViewAsType(source, R.id.zero_level_tv, "field 'zeroLevelTv'", TextView.class);
    // Bound as View, so any view type in the layout fits.
    target.zeroLevelView = Utils.findRequiredViewAsType(source, R.id.zero_level_view, "field 'zeroLevelView'", View.class);
    view = Utils.findRequiredView(source, R.id.first_level_ll, "field 'firstLevelLl' and method 'OnClick'");
    target.firstLevelLl = Utils.castView(view, R.id.first_level_ll, "field 'firstLevelLl'", LinearLayout.class);
    firstLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.firstLevelTv = Utils.findRequiredViewAsType(source, R.id.first_level_tv, "field 'firstLevelTv'", TextView.class);
    target.firstLevelView = Utils.findRequiredViewAsType(source, R.id.first_level_view, "field 'firstLevelView'", View.class);
    view = Utils.findRequiredView(source, R.id.second_level_ll, "field 'secondLevelLl' and method 'OnClick'");
    target.secondLevelLl = Utils.castView(view, R.id.second_level_ll, "field 'secondLevelLl'", LinearLayout.class);
    secondLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.secondLevelTv = Utils.findRequiredViewAsType(source, R.id.second_level_tv, "field 'secondLevelTv'", TextView.class);
    target.secondLevelView = Utils.findRequiredViewAsType(source, R.id.second_level_view, "field 'secondLevelView'", View.class);
    view = Utils.findRequiredView(source, R.id.third_level_ll, "field 'thirdLevelLl' and method 'OnClick'");
    target.thirdLevelLl = Utils.castView(view, R.id.third_level_ll, "field 'thirdLevelLl'", LinearLayout.class);
    thirdLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.thirdLevelTv = Utils.findRequiredViewAsType(source, R.id.third_level_tv, "field 'thirdLevelTv'", TextView.class);
    target.thirdLevelView = Utils.findRequiredViewAsType(source, R.id.third_level_view, "field 'thirdLevelView'", View.class);
    view = Utils.findRequiredView(source, R.id.four_level_ll, "field 'fourLevelLl' and method 'OnClick'");
    target.fourLevelLl = Utils.castView(view, R.id.four_level_ll, "field 'fourLevelLl'", LinearLayout.class);
    fourLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fourLevelTv = Utils.findRequiredViewAsType(source, R.id.four_level_tv, "field 'fourLevelTv'", TextView.class);
    target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.four_level_view, "field 'fourLevelView'", View.class);
    // The flow layout, title and right text are bound between the fourth and fifth levels; the
    // order matters only for which missing id is reported first.
    target.ivFlowlayout = Utils.findRequiredViewAsType(source, R.id.iv_flowlayout, "field 'ivFlowlayout'", TagFlowLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click source, like the level rows.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_level_ll, "field 'fiveLevelLl' and method 'OnClick'");
    target.fiveLevelLl = Utils.castView(view, R.id.five_level_ll, "field 'fiveLevelLl'", LinearLayout.class);
    fiveLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fiveLevelTv = Utils.findRequiredViewAsType(source, R.id.five_level_tv, "field 'fiveLevelTv'", TextView.class);
    target.fiveLevelView = Utils.findRequiredViewAsType(source, R.id.five_level_view, "field 'fiveLevelView'", View.class);
    // toolbar_back is bound last and, having no field, is found without a cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then takes each listener off and drops the view, so the
   * activity's views no longer call back into it.
   */
  @Override
  public void unbind() {
    GridSelectActivity target = this.target;
    // target is read into a local and nulled before anything else, so any later unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zeroLevelLl = null;
    target.zeroLevelTv = null;
    target.zeroLevelView = null;
    target.firstLevelLl = null;
    target.firstLevelTv = null;
    target.firstLevelView = null;
    target.secondLevelLl = null;
    target.secondLevelTv = null;
    target.secondLevelView = null;
    target.thirdLevelLl = null;
    target.thirdLevelTv = null;
    target.thirdLevelView = null;
    target.fourLevelLl = null;
    target.fourLevelTv = null;
    target.fourLevelView = null;
    target.ivFlowlayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.fiveLevelLl = null;
    target.fiveLevelTv = null;
    target.fiveLevelView = null;

    // Without these calls the views would still hold listeners that reference the activity.
    zeroLevelLlView.setOnClickListener(null);
    zeroLevelLlView = null;
    firstLevelLlView.setOnClickListener(null);
    firstLevelLlView = null;
    secondLevelLlView.setOnClickListener(null);
    secondLevelLlView = null;
    thirdLevelLlView.setOnClickListener(null);
    thirdLevelLlView = null;
    fourLevelLlView.setOnClickListener(null);
    fourLevelLlView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    fiveLevelLlView.setOnClickListener(null);
    fiveLevelLlView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
