/*
 * Binds views of a CarManageActivity layout into the activity's fields and routes clicks on five
 * of those views to the activity's single onClick method, in the style of ButterKnife's generated
 * binders. The constructor looks up each id under a root view, casts it to the declared widget
 * type and assigns it. It also keeps its own references to the five clickable views, so that
 * unbind can later clear their listeners and null every field it set. A binder can be unbound
 * once; a second unbind throws.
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

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class CarManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings are
   * already gone and is what makes a second unbind fail.
   */
  private CarManageActivity target;

  /**
   * Clickable views held here rather than read back from the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View noDataLayoutView;

  private View selectCarTypeLlView;

  private View selectCarStatusLlView;

  private View selectCarInsuranceLlView;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity has set
   * its content view; otherwise the required lookups below throw.
   */
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.selectCarTypeTv = Utils.findRequiredViewAsType(source, R.id.select_car_type_tv, "field 'selectCarTypeTv'", TextView.class);
    target.selectCarTypeImg = Utils.findRequiredViewAsType(source, R.id.select_car_type_img, "field 'selectCarTypeImg'", ImageView.class);
    target.selectCarStatusTv = Utils.findRequiredViewAsType(source, R.id.select_car_status_tv, "field 'selectCarStatusTv'", TextView.class);
    target.selectCarStatusImg = Utils.findRequiredViewAsType(source, R.id.select_car_status_img, "field 'selectCarStatusImg'", ImageView.class);
    target.selectCarInsuranceTv = Utils.findRequiredViewAsType(source, R.id.select_car_insurance_tv, "field 'selectCarInsuranceTv'", TextView.class);
    target.selectCarInsuranceImg = Utils.findRequiredViewAsType(source, R.id.select_car_insurance_img, "field 'selectCarInsuranceImg'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Fetched untyped first because the same view serves as a field and as a click target; the
    // cast to RelativeLayout follows separately.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener drops a rapid repeat click before doClick runs, and every bound view
    // forwards to the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_car_type_ll, "field 'selectCarTypeLl' and method 'onClick'");
    target.selectCarTypeLl = Utils.castView(view, R.id.select_car_type_ll, "field 'selectCarTypeLl'", LinearLayout.class);
    selectCarTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_car_status_ll, "field 'selectCarStatusLl' and method 'onClick'");
    target.selectCarStatusLl = Utils.castView(view, R.id.select_car_status_ll, "field 'selectCarStatusLl'", LinearLayout.class);
    selectCarStatusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_car_insurance_ll, "field 'selectCarInsuranceLl' and method 'onClick'");
    target.selectCarInsuranceLl = Utils.castView(view, R.id.select_car_insurance_ll, "field 'selectCarInsuranceLl'", LinearLayout.class);
    selectCarInsuranceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_back has a click handler but no activity field, so this binder's own reference is
    // the only one kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a repeated call hits the exception instead of
   * running the null-assignments twice.
   */
  @Override
  public void unbind() {
    CarManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.selectCarTypeTv = null;
    target.selectCarTypeImg = null;
    target.selectCarStatusTv = null;
    target.selectCarStatusImg = null;
    target.selectCarInsuranceTv = null;
    target.selectCarInsuranceImg = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.selectCarTypeLl = null;
    target.selectCarStatusLl = null;
    target.selectCarInsuranceLl = null;

    // Each anonymous listener captures the activity, so removing them drops the views' references
    // back to it.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    selectCarTypeLlView.setOnClickListener(null);
    selectCarTypeLlView = null;
    selectCarStatusLlView.setOnClickListener(null);
    selectCarStatusLlView = null;
    selectCarInsuranceLlView.setOnClickListener(null);
    selectCarInsuranceLlView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
