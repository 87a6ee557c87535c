/*
 * Wires PersonManagerActivity's views to its fields and click handling. The constructor finds each
 * view by id under a root view, stores the typed views in the activity's fields and attaches
 * debounced click listeners that all forward to the activity's single onClick. Views that only
 * carry a click handler are kept in the view2131... fields so unbind can later detach their
 * listeners. unbind is meant to run once after binding: it clears the activity's view fields and
 * every listener, and a second call throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.AZSideBarView;

public class PersonManagerActivity_ViewBinding implements Unbinder {
  private PersonManagerActivity target;

  private View view2131298544;

  private View view2131297492;

  private View view2131296383;

  private View view2131297899;

  private View view2131298545;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this runs or the required lookups fail.
   */
  public PersonManagerActivity_ViewBinding(PersonManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonManagerActivity_ViewBinding(final PersonManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field or method when the id is
    // missing or the view has another type, so a field is never left null without notice.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // tvCompanyNameValue is both a field and a click source, so the view is found once, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_company_name_value, "field 'tvCompanyNameValue' and method 'onClick'");
    target.tvCompanyNameValue = Utils.castView(view, R.id.tv_company_name_value, "field 'tvCompanyNameValue'", TextView.class);
    view2131298544 = view;
    // The debouncing listener ignores clicks that come too soon after the previous one, so a
    // double tap reaches onClick once; the activity tells the five click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editorValue = Utils.findRequiredViewAsType(source, R.id.editor_value, "field 'editorValue'", EditText.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.barList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'barList'", AZSideBarView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_image_value, right_title_value and tv_company_rel have no field on the activity; only
    // the click hook and the reference kept for unbind are set.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title_value, "method 'onClick'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_rel, "method 'onClick'");
    view2131298545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonManagerActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.tvCompanyName = null;
    target.tvCompanyNameValue = null;
    target.editorValue = null;
    target.recyclerList = null;
    target.barList = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // The listeners are detached because each anonymous listener holds the activity, and the view
    // references are dropped with them.
    view2131298544.setOnClickListener(null);
    view2131298544 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
  }
}
