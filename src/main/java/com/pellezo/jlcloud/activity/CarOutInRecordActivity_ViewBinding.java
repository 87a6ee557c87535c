/*
 * Binds a CarOutInRecordActivity to its layout. The constructor looks up each required view under
 * a source view, assigns the typed ones to the activity's fields, and attaches debouncing click
 * listeners that all forward to the activity's single onClick method. The six clicked views are
 * also kept in fields of this object so that unbind can later detach their listeners. unbind
 * clears the activity's view fields and those listeners, and it may run only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class CarOutInRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CarOutInRecordActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; three of them have no
   * matching field on the activity.
   */
  private View view2131230770;

  private View view2131230923;

  private View view2131230924;

  private View view2131230893;

  private View view2131230742;

  private View view2131230945;

  public CarOutInRecordActivity_ViewBinding(CarOutInRecordActivity target) {
    // Searches from the window's decor view, so this must be called after the activity has set its
    // content; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CarOutInRecordActivity_ViewBinding(final CarOutInRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.name_arrow, "field 'nameArrow'", ImageView.class);
    target.typeValue = Utils.findRequiredViewAsType(source, R.id.type_value, "field 'typeValue'", TextView.class);
    target.typeArrow = Utils.findRequiredViewAsType(source, R.id.type_arrow, "field 'typeArrow'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // For a view that is both a field and a click target, one untyped lookup serves both: it is
    // cast for the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131230770 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession. All six listeners
    // call the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_rel, "field 'remoteRel' and method 'onClick'");
    target.remoteRel = Utils.castView(view, R.id.remote_rel, "field 'remoteRel'", RelativeLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_rel, "field 'typeRel' and method 'onClick'");
    target.typeRel = Utils.castView(view, R.id.type_rel, "field 'typeRel'", RelativeLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back image, time row and right title are click targets only, so they are stored for unbind
    // but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131230742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_rel, "method 'onClick'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title_value, "method 'onClick'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field before anything else makes a second call hit the
    // exception instead of clearing twice.
    CarOutInRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.timeValue = null;
    target.timeArrow = null;
    target.nameValue = null;
    target.nameArrow = null;
    target.typeValue = null;
    target.typeArrow = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.remoteRel = null;
    target.typeRel = null;

    // Each anonymous listener captures the activity, so it is detached here; otherwise any of
    // these views that outlived the activity would keep it reachable.
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230742.setOnClickListener(null);
    view2131230742 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
