/*
 * Connects a CreateProjectActivity's form to sixteen view fields on the activity and routes clicks
 * on nine views to its single OnClick method. The constructor first fills the display and input
 * fields, then registers debounced listeners, and each lookup throws if its id is missing or its
 * view has another type. Clickable views are stored in this class so that unbind, which can run
 * only once, can null the activity's fields and detach every listener.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class CreateProjectActivity_ViewBinding implements Unbinder {
  private CreateProjectActivity target;

  /**
   * Holds the rl_progress_time view, which is also assigned to target.rlProgressTime; both
   * references point to one view.
   */
  private View progressTimeLayoutView;

  private View toolbarBackView;

  private View openTimeLayoutView;

  private View projectUserLayoutView;

  private View projectTypeLayoutView;

  private View createButtonView;

  private View selectDepartmentLayoutView;

  private View projectStateLayoutView;

  private View progressUserLayoutView;

  public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
    // Uses the decor view as the search root, so setContentView must have been called before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // cannot be cast to the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvProjectUser = Utils.findRequiredViewAsType(source, R.id.tv_project_user, "field 'tvProjectUser'", TextView.class);
    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    // llOpen is the only field typed as LinearLayout; every other display field is a TextView or
    // EditText.
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.etDealPercent = Utils.findRequiredViewAsType(source, R.id.et_deal_percent, "field 'etDealPercent'", EditText.class);
    target.etDealMoney = Utils.findRequiredViewAsType(source, R.id.et_deal_money, "field 'etDealMoney'", EditText.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.tvProgressUser = Utils.findRequiredViewAsType(source, R.id.tv_progress_user, "field 'tvProgressUser'", TextView.class);
    target.etProgressRemark = Utils.findRequiredViewAsType(source, R.id.et_progress_remark, "field 'etProgressRemark'", EditText.class);
    target.etProjectRemark = Utils.findRequiredViewAsType(source, R.id.et_project_remark, "field 'etProjectRemark'", EditText.class);
    View view;
    // rl_progress_time is the only view here that is both a field and a click target: it is found
    // once, cast to RelativeLayout for the field, and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.rl_progress_time, "field 'rlProgressTime' and method 'OnClick'");
    target.rlProgressTime = Utils.castView(view, R.id.rl_progress_time, "field 'rlProgressTime'", RelativeLayout.class);
    progressTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // A lookup that throws here leaves the fields assigned above it still set, and no binding
    // object is returned to clean them up.
    target.etProjectCode = Utils.findRequiredViewAsType(source, R.id.et_project_code, "field 'etProjectCode'", EditText.class);
    // The remaining eight click targets have no activity field, so this class holds the only
    // reference used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_time, "method 'OnClick'");
    openTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_user, "method 'OnClick'");
    projectUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_type, "method 'OnClick'");
    projectTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The create button routes to the same OnClick as the selection rows, so OnClick must check
    // which view was clicked.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'OnClick'");
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_department, "method 'OnClick'");
    selectDepartmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_state, "method 'OnClick'");
    projectStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_user, "method 'OnClick'");
    progressUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind throws
    // instead of touching the views twice.
    CreateProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set stops the activity from holding views once they are
    // unbound.
    target.toolbarTitle = null;
    target.etProjectName = null;
    target.tvProjectType = null;
    target.tvDepartment = null;
    target.tvProjectUser = null;
    target.tvProjectState = null;
    target.llOpen = null;
    target.tvOpenTime = null;
    target.etDealPercent = null;
    target.etDealMoney = null;
    target.tvProgressTime = null;
    target.tvProgressUser = null;
    target.etProgressRemark = null;
    target.etProjectRemark = null;
    // Clearing rlProgressTime here does not detach its listener; that happens through
    // progressTimeLayoutView below.
    target.rlProgressTime = null;
    target.etProjectCode = null;

    // Each listener captures the activity, so it is removed before the stored view is dropped, for
    // all nine click targets.
    progressTimeLayoutView.setOnClickListener(null);
    progressTimeLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    openTimeLayoutView.setOnClickListener(null);
    openTimeLayoutView = null;
    projectUserLayoutView.setOnClickListener(null);
    projectUserLayoutView = null;
    projectTypeLayoutView.setOnClickListener(null);
    projectTypeLayoutView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
    selectDepartmentLayoutView.setOnClickListener(null);
    selectDepartmentLayoutView = null;
    projectStateLayoutView.setOnClickListener(null);
    projectStateLayoutView = null;
    progressUserLayoutView.setOnClickListener(null);
    progressUserLayoutView = null;
  }
}
