/*
 * Binds MyReportScreenActivity's nineteen view fields and sixteen clickable views, then undoes
 * both in unbind. A view that is both a field and a click source is found once with
 * findRequiredView, cast with castView and remembered. A click-only view is just remembered, and a
 * pure field uses findRequiredViewAsType. Each listener is a ButterKnife DebouncingOnClickListener
 * that forwards the clicked view to the single target.OnClick, so the activity tells the sources
 * apart by that view. Construction must happen after the layout is set, and unbind may run only
 * once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyReportScreenActivity: its bound views and clicks.
 */
public class MyReportScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the binding has already been
   * unbound.
   */
  private MyReportScreenActivity target;

  /**
   * One saved View per clickable id, kept only so unbind can remove its listener; ten of these
   * views are also stored in target fields, and six exist only here.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View toolbarRightView;
  private View btnAllView;
  private View btnPendingView;
  private View btnToCheckView;
  private View btnPassedView;
  private View btnUnderRectificationView;
  private View btnOverTimeView;
  private View btnToAssignView;
  private View tvSelectManagerView;
  private View tvSelectGridView;
  private View tvSelectReportPersonView;
  private View btnResetView;
  private View btnConfirmView;
  private View toolbarBackView;

  public MyReportScreenActivity_ViewBinding(MyReportScreenActivity target) {
    // The activity form searches the window's decor view, which covers every id in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyReportScreenActivity_ViewBinding(final MyReportScreenActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable lookup; the listeners capture target, not view,
    // so later reassignment does not change what they call.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    // castView throws if the found view is not a TextView, using the shorter field-only
    // description.
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // A debounced click forwards the view to OnClick; further clicks are ignored until
    // ButterKnife's reset runs on the main thread, so a double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // toolbarTitle is display-only, so it is found and type-checked in one step, with no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click source, handled the same way as the two time views
    // above.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three text fields are display-only, each looked up and type-checked in one call.
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvGrid = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tvGrid'", TextView.class);
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
    // The seven buttons from btn_all to btn_to_assign repeat the field-plus-click pattern, each
    // kept in its own View field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'OnClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending, "field 'btnPending' and method 'OnClick'");
    target.btnPending = Utils.castView(view, R.id.btn_pending, "field 'btnPending'", Button.class);
    btnPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_check, "field 'btnToCheck' and method 'OnClick'");
    target.btnToCheck = Utils.castView(view, R.id.btn_to_check, "field 'btnToCheck'", Button.class);
    btnToCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passed, "field 'btnPassed' and method 'OnClick'");
    target.btnPassed = Utils.castView(view, R.id.btn_passed, "field 'btnPassed'", Button.class);
    btnPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_under_rectification, "field 'btnUnderRectification' and method 'OnClick'");
    target.btnUnderRectification = Utils.castView(view, R.id.btn_under_rectification, "field 'btnUnderRectification'", Button.class);
    btnUnderRectificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_over_time, "field 'btnOverTime' and method 'OnClick'");
    target.btnOverTime = Utils.castView(view, R.id.btn_over_time, "field 'btnOverTime'", Button.class);
    btnOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_assign, "field 'btnToAssign' and method 'OnClick'");
    target.btnToAssign = Utils.castView(view, R.id.btn_to_assign, "field 'btnToAssign'", Button.class);
    btnToAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Five more display-only fields follow, bound without listeners.
    target.llReportPenson = Utils.findRequiredViewAsType(source, R.id.ll_report_penson, "field 'llReportPenson'", LinearLayout.class);
    // loadingLayout must be the project's LoadingLayout class; any other view type at that id
    // fails the type check.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.rvMyReport = Utils.findRequiredViewAsType(source, R.id.rv_my_report, "field 'rvMyReport'", RecyclerView.class);
    target.myReportRefresh = Utils.findRequiredViewAsType(source, R.id.my_report_refresh, "field 'myReportRefresh'", SmartRefreshLayout.class);
    // From here on the views have no target field: each description names only the method, and the
    // saved View is the sole reference.
    view = Utils.findRequiredView(source, R.id.tv_select_manager, "method 'OnClick'");
    tvSelectManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_grid, "method 'OnClick'");
    tvSelectGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_report_person, "method 'OnClick'");
    tvSelectReportPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'OnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_reset and btn_confirm, like the three select views before them, are click-only.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // toolbar_back is bound last, so a failure on any earlier id throws before this listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyReportScreenActivity target = this.target;
    // Reading the field into a local first lets target be nulled before cleanup, so a repeated or
    // re-entrant unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen target fields are nulled, so the activity holds no views after unbinding.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvManagerName = null;
    target.tvGrid = null;
    target.tvReportName = null;
    target.btnAll = null;
    target.btnPending = null;
    target.btnToCheck = null;
    target.btnPassed = null;
    target.btnUnderRectification = null;
    target.btnOverTime = null;
    target.btnToAssign = null;
    target.llReportPenson = null;
    target.loadingLayout = null;
    target.llFilter = null;
    target.rvMyReport = null;
    target.myReportRefresh = null;

    // Each listener is removed before its reference is dropped; because the anonymous listeners
    // capture target, this releases the activity from the views.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnPendingView.setOnClickListener(null);
    btnPendingView = null;
    btnToCheckView.setOnClickListener(null);
    btnToCheckView = null;
    btnPassedView.setOnClickListener(null);
    btnPassedView = null;
    btnUnderRectificationView.setOnClickListener(null);
    btnUnderRectificationView = null;
    btnOverTimeView.setOnClickListener(null);
    btnOverTimeView = null;
    btnToAssignView.setOnClickListener(null);
    btnToAssignView = null;
    tvSelectManagerView.setOnClickListener(null);
    tvSelectManagerView = null;
    tvSelectGridView.setOnClickListener(null);
    tvSelectGridView = null;
    tvSelectReportPersonView.setOnClickListener(null);
    tvSelectReportPersonView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
