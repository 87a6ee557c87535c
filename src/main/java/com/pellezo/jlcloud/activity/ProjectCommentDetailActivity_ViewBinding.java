/*
 * Connects the activity's annotated view fields and click handler to its layout. The constructor
 * looks up each id in the given root view, assigns the result to the matching field on the target,
 * and attaches debouncing click listeners to btn_comment and toolbar_back that both call
 * target.OnClick. unbind reverses this by nulling the fields, removing those two listeners and
 * clearing target. Calling unbind a second time throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;

public class ProjectCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to detect a repeat call.
   */
  private ProjectCommentDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewBtnComment;

  /**
   * toolbar_back has no field on the activity, so this reference is the only handle unbind has on
   * it.
   */
  private View viewToolbarBack;

  @UiThread
  public ProjectCommentDetailActivity_ViewBinding(ProjectCommentDetailActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCommentDetailActivity_ViewBinding(final ProjectCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_project_code, "field 'tvProjectCode'", TextView.class);
    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    target.tvProjectCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_project_create_time, "field 'tvProjectCreateTime'", TextView.class);
    target.tvProjectProgress = Utils.findRequiredViewAsType(source, R.id.tv_project_progress, "field 'tvProjectProgress'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvDealPercent = Utils.findRequiredViewAsType(source, R.id.tv_deal_percent, "field 'tvDealPercent'", TextView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.rvProgressRecord = Utils.findRequiredViewAsType(source, R.id.rv_progress_record, "field 'rvProgressRecord'", RecyclerView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvAfterOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_after_open_time, "field 'tvAfterOpenTime'", TextView.class);
    target.tvAfterDealPercent = Utils.findRequiredViewAsType(source, R.id.tv_after_deal_percent, "field 'tvAfterDealPercent'", TextView.class);
    target.tvAfterDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_after_deal_money, "field 'tvAfterDealMoney'", TextView.class);
    target.llAfterOpen = Utils.findRequiredViewAsType(source, R.id.ll_after_open, "field 'llAfterOpen'", LinearLayout.class);
    target.tvAfterProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_time, "field 'tvAfterProgressTime'", TextView.class);
    target.tvAfterProgressManager = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_manager, "field 'tvAfterProgressManager'", TextView.class);
    target.tvAfterProgressRemark = Utils.findRequiredViewAsType(source, R.id.tv_after_progress_remark, "field 'tvAfterProgressRemark'", TextView.class);
    target.llAfterProgressTime = Utils.findRequiredViewAsType(source, R.id.ll_after_progress_time, "field 'llAfterProgressTime'", LinearLayout.class);
    // btn_comment is both a field and a click source, so it is found once, cast for the field, and
    // then kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'OnClick'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
    viewBtnComment = view;
    // DebouncingOnClickListener ignores clicks that come right after a handled one, so a double
    // tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChangeProgress = Utils.findRequiredViewAsType(source, R.id.tv_change_progress, "field 'tvChangeProgress'", TextView.class);
    target.tvProjectState1 = Utils.findRequiredViewAsType(source, R.id.tv_project_state1, "field 'tvProjectState1'", TextView.class);
    target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
    target.rvEnclosure = Utils.findRequiredViewAsType(source, R.id.rv_enclosure, "field 'rvEnclosure'", RecyclerView.class);
    // Looked up only to attach the click handler, because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCommentDetailActivity target = this.target;
    // Guards against a repeat unbind, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvProjectName = null;
    target.tvProjectCode = null;
    target.tvProjectState = null;
    target.tvProjectCreateTime = null;
    target.tvProjectProgress = null;
    target.tvManagerName = null;
    target.tvDepartment = null;
    target.tvProjectType = null;
    target.tvOpenTime = null;
    target.tvDealPercent = null;
    target.tvDealMoney = null;
    target.rvProgressRecord = null;
    target.llRecord = null;
    target.tvAfterOpenTime = null;
    target.tvAfterDealPercent = null;
    target.tvAfterDealMoney = null;
    target.llAfterOpen = null;
    target.tvAfterProgressTime = null;
    target.tvAfterProgressManager = null;
    target.tvAfterProgressRemark = null;
    target.llAfterProgressTime = null;
    target.btnComment = null;
    target.tvChangeProgress = null;
    target.tvProjectState1 = null;
    target.llEnclosure = null;
    target.rvEnclosure = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
