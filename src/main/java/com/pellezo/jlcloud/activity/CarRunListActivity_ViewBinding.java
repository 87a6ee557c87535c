/*
 * Binds the views of a car run list layout to fields of a CarRunListActivity, and sends clicks on
 * five of those views to the activity's single onClick method, following ButterKnife's Unbinder
 * contract. The constructor finds each view by resource id and checks its type before storing it
 * on the target. For each clickable view it also keeps a private reference and attaches a
 * debouncing click listener. unbind may be called once after construction; it nulls every field it
 * set and detaches the listeners, and a second call throws.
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

public class CarRunListActivity_ViewBinding implements Unbinder {
  /**
   * The target is kept so that unbind can clear its fields. It becomes null after unbind, which is
   * how a repeated unbind is detected.
   */
  private CarRunListActivity target;

  /**
   * These private references to the clickable views let unbind remove their listeners after the
   * target's fields are cleared. The back button has no field on the target, so this reference is
   * the only one kept for it.
   */
  private View noDataLayoutView;
  private View selectCarTypeLlView;
  private View selectCarStatusLlView;
  private View selectCarInsuranceLlView;
  private View toolbarBackView;

  /**
   * The window's decor view is used as the search root, so the activity's content view must
   * already be set; otherwise the required lookups below throw.
   */
  public CarRunListActivity_ViewBinding(CarRunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarRunListActivity_ViewBinding(final CarRunListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.selectCarTypeTv = Utils.findRequiredViewAsType(source, R.id.select_car_type_tv, "field 'selectCarTypeTv'", TextView.class);
    target.selectCarTypeImg = Utils.findRequiredViewAsType(source, R.id.select_car_type_img, "field 'selectCarTypeImg'", ImageView.class);
    target.selectCarStatusTv = Utils.findRequiredViewAsType(source, R.id.select_car_status_tv, "field 'selectCarStatusTv'", TextView.class);
    target.selectCarStatusImg = Utils.findRequiredViewAsType(source, R.id.select_car_status_img, "field 'selectCarStatusImg'", ImageView.class);
    target.selectCarInsuranceTv = Utils.findRequiredViewAsType(source, R.id.select_car_insurance_tv, "field 'selectCarInsuranceTv'", TextView.class);
    target.selectCarInsuranceImg = Utils.findRequiredViewAsType(source, R.id.select_car_insurance_img, "field 'selectCarInsuranceImg'", ImageView.class);
    target.sumMileageTv = Utils.findRequiredViewAsType(source, R.id.sum_mileage_tv, "field 'sumMileageTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Each clickable view is found once as a plain View and then cast for its field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession. It passes the clicked
    // view on, so onClick can tell by its id which of the five views fired.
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
    // The back button only needs a click handler and is not stored on the target, which is why its
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second call reaches
    // the throw instead of clearing the fields again.
    CarRunListActivity target = this.target;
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
    target.sumMileageTv = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.selectCarTypeLl = null;
    target.selectCarStatusLl = null;
    target.selectCarInsuranceLl = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the activity.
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
