/*
 * Connects WaterInputRecordActivity to its layout: each bound field gets its view, looked up by id
 * under a source view, and four views get click listeners that forward to the activity's OnClick.
 * The constructor does all the lookups and wiring, and unbind undoes them. It nulls the fields,
 * detaches the listeners and drops its own references, so the activity and views are no longer
 * held through this object.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaterInputRecordActivity_ViewBinding implements Unbinder {
  private WaterInputRecordActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131297147;

  private View view2131298351;

  private View view2131298910;

  private View view2131298949;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public WaterInputRecordActivity_ViewBinding(WaterInputRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterInputRecordActivity_ViewBinding(final WaterInputRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing from the
    // layout or has the wrong view type.
    target.rvBindCardRecord = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_record, "field 'rvBindCardRecord'", RecyclerView.class);
    target.bindCardRefresh = Utils.findRequiredViewAsType(source, R.id.bind_card_refresh, "field 'bindCardRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    // This view is both stored in a field and wired to OnClick, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view2131297147 = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // start OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_month, "field 'tvRecordMonth' and method 'OnClick'");
    target.tvRecordMonth = Utils.castView(view, R.id.tv_record_month, "field 'tvRecordMonth'", TextView.class);
    view2131298910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    // The search and back views are only click targets and are not kept on the activity.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "method 'OnClick'");
    view2131298949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterInputRecordActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindCardRecord = null;
    target.bindCardRefresh = null;
    target.loadingLayout = null;
    target.etSearchTitle = null;
    target.ivSearchDelete = null;
    target.tvRecordMonth = null;
    target.tvMonthCount = null;

    // Detaching the listeners stops clicks after unbind from calling OnClick on an activity whose
    // fields are null.
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131298910.setOnClickListener(null);
    view2131298910 = null;
    view2131298949.setOnClickListener(null);
    view2131298949 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
  }
}
