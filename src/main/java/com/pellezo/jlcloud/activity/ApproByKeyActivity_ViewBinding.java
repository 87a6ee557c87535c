/*
 * Connects ApproByKeyActivity's annotated fields to views found under a root view and routes
 * clicks on three views to its onClick. The constructor does the lookups and sets the listeners;
 * unbind undoes both and may run only once.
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
import com.pellezo.jlcloud.view.AZSideBarView;

public class ApproByKeyActivity_ViewBinding implements Unbinder {
  private ApproByKeyActivity target;

  /**
   * Each held view is kept only so that unbind can remove its click listener.
   */
  private View view2131296383;

  private View view2131297899;

  private View view2131298545;

  public ApproByKeyActivity_ViewBinding(ApproByKeyActivity target) {
    // Takes the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ApproByKeyActivity_ViewBinding(final ApproByKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.editorValue = Utils.findRequiredViewAsType(source, R.id.editor_value, "field 'editorValue'", EditText.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.barList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'barList'", AZSideBarView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a double tap does not finish the activity or toggle search twice.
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
    ApproByKeyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.tvCompanyName = null;
    target.editorValue = null;
    target.recyclerList = null;
    target.barList = null;

    // Removing the listeners stops these views from keeping the activity reachable through their
    // callbacks.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
  }
}
