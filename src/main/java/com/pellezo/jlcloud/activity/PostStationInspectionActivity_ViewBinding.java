/*
 * Fills the target activity's view fields from a root view and wires four clickable views to the
 * activity's single OnClick handler: the back icon, the date selector and the previous-day and
 * next-day controls. Every lookup must succeed, so a layout missing any listed id fails during
 * binding rather than later. The click views are also kept in fields of this binder so that unbind
 * can detach their listeners after nulling the activity's fields. unbind may run only once per
 * binder.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @描述 岗位巡检ViewBinding
 */
public class PostStationInspectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as cleared.
     */
    private PostStationInspectionActivity target;
    /**
     * Kept only so unbind can remove the listener; the activity also holds this view as
     * toolbarBack until unbind.
     */
    private View toolbarBackView;
    private View llSelectDayView;
    private View tvDayBeforeView;
    private View tvDayAfterView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * before this runs.
     */
    public PostStationInspectionActivity_ViewBinding(PostStationInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostStationInspectionActivity_ViewBinding(final PostStationInspectionActivity target, View source) {
        // Each lookup below throws if its id is absent from source, and the error message names
        // the field or method. The AsType lookups also fail if the view has a different type.
        this.target = target;

        // 工具栏返回按钮
        View toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        // The back icon serves both as a field and as a click source, so it is looked up once and
        // then cast. The cast fails if the layout's view is not an ImageView.
        target.toolbarBack = Utils.castView(toolbarBack, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = toolbarBack;
        // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread runs its posted re-enable step. Rapid taps therefore reach OnClick
        // once.
        toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        // 工具栏标题
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // 工具栏右侧文字
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // 工具栏分割线
        target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
        // 工具栏容器
        target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'toolbarHolder'", RelativeLayout.class);
        // 日期选择
        target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
        // 列表
        target.rvMyReport = Utils.findRequiredViewAsType(source, R.id.rv_my_report, "field 'rvMyReport'", RecyclerView.class);
        // 下拉刷新
        target.myReportRefresh = Utils.findRequiredViewAsType(source, R.id.my_report_refresh, "field 'myReportRefresh'", SmartRefreshLayout.class);
        // 空白页与异常页
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);

        // 选择日期
        View llSelectDay = Utils.findRequiredView(source, R.id.ll_select_day, "method 'OnClick'");
        // The date controls have no field in the activity, because only their listener is bound.
        // Their view references are kept here so that unbind can reach them.
        llSelectDayView = llSelectDay;
        llSelectDay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        // 前一天
        View tvDayBefore = Utils.findRequiredView(source, R.id.tv_day_before, "method 'OnClick'");
        tvDayBeforeView = tvDayBefore;
        tvDayBefore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        // 下一天
        View tvDayAfter = Utils.findRequiredView(source, R.id.tv_day_after, "method 'OnClick'");
        tvDayAfterView = tvDayAfter;
        tvDayAfter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // nulled afterwards.
        PostStationInspectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind call fails the check above and throws.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarDivider = null;
        target.toolbarHolder = null;
        target.tvSelectDay = null;
        target.rvMyReport = null;
        target.myReportRefresh = null;
        target.loadingLayout = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listener classes.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        llSelectDayView.setOnClickListener(null);
        llSelectDayView = null;
        tvDayBeforeView.setOnClickListener(null);
        tvDayBeforeView = null;
        tvDayAfterView.setOnClickListener(null);
        tvDayAfterView = null;
    }
}
