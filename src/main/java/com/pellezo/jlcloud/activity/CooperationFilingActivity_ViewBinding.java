/*
 * Connects a CooperationFilingActivity's layout to its view fields and sends clicks on five views
 * to the activity's single OnClick method, then undoes both in unbind. The constructor looks up
 * each view by id under one source view; a missing view or a view of the wrong type throws there.
 * Each clickable view is also kept in a private field of this class, so unbind can detach its
 * listener even when the activity has no field for it. unbind may run only once, and a second call
 * throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class CooperationFilingActivity_ViewBinding implements Unbinder {
  private CooperationFilingActivity target;

  /**
   * Holds the same view as target.toolbarRight, but typed as View so unbind can clear its listener
   * after the activity's field is nulled.
   */
  private View toolbarRightView;

  private View toolbarBackView;

  private View filingTimeLayoutView;

  private View filingCommitView;

  private View projectNameLayoutView;

  public CooperationFilingActivity_ViewBinding(CooperationFilingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationFilingActivity_ViewBinding(final CooperationFilingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // toolbar_right is both a field and a click target, so it is found once as a plain View, cast
    // to TextView for the field, and the uncast view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // All five listeners call the same target.OnClick, which must tell the clicks apart from the
    // view it receives; the debouncing wrapper can drop a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvFilingTime = Utils.findRequiredViewAsType(source, R.id.tv_filing_time, "field 'tvFilingTime'", TextView.class);
    target.etFilingContent = Utils.findRequiredViewAsType(source, R.id.et_filing_content, "field 'etFilingContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filing_time, "method 'OnClick'");
    filingTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filing_commit, "method 'OnClick'");
    filingCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_name, "method 'OnClick'");
    projectNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationFilingActivity target = this.target;
    // The target is copied and the field nulled before anything else, so a second unbind fails
    // here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvProjectName = null;
    target.tvFilingTime = null;
    target.etFilingContent = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    filingTimeLayoutView.setOnClickListener(null);
    filingTimeLayoutView = null;
    filingCommitView.setOnClickListener(null);
    filingCommitView = null;
    projectNameLayoutView.setOnClickListener(null);
    projectNameLayoutView = null;
  }
}
