/*
 * Connects a WeeklyMeetingStartRecordActivity to its layout views in the Butter Knife binder
 * style. The constructor finds each required view under a root view and stores it in the
 * activity's field. It also attaches a click listener to six views, and each listener forwards to
 * the activity's OnClick. The clickable views are kept in private fields so that unbind can later
 * detach their listeners and clear every reference. Bind once after the layout is inflated, and
 * call unbind at most once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeeklyMeetingStartRecordActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while bound; unbind sets it to null and uses that null to detect a second call.
   */
  private WeeklyMeetingStartRecordActivity target;

  /**
   * Each of the six view2131… fields holds one clickable view found in the constructor, so unbind
   * can remove that view's listener without looking it up again.
   */
  private View view2131298354;

  private View view2131298351;

  private View view2131297317;

  private View view2131297241;

  private View view2131297231;

  private View view2131297325;

  public WeeklyMeetingStartRecordActivity_ViewBinding(WeeklyMeetingStartRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyMeetingStartRecordActivity_ViewBinding(final WeeklyMeetingStartRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is looked up once as a plain View
    // and then cast. That way the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131298354 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not reach OnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvPendingEvent = Utils.findRequiredViewAsType(source, R.id.rv_pending_event, "field 'rvPendingEvent'", RecyclerView.class);
    target.pendingEventRefresh = Utils.findRequiredViewAsType(source, R.id.pending_event_refresh, "field 'pendingEventRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // toolbar_back and the four ll_ rows below are bound only for clicks and are not assigned to
    // any activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "method 'OnClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyMeetingStartRecordActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind fail fast, even if a reset
    // below throws.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvPendingEvent = null;
    target.pendingEventRefresh = null;
    target.loadingLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDepartment = null;
    target.tvUser = null;

    // The anonymous listeners capture target, so they must be removed from the views to stop those
    // views from holding the activity.
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
  }
}
