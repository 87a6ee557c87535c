/*
 * Connects a TaskManagementActivity to its layout. The constructor looks up each required view
 * under a root view and stores the typed ones in the activity's fields. It attaches debouncing
 * click listeners to five views, and all of them forward to the activity's single OnClick method.
 * Those five views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind must be called after construction, and at most once; it clears both the
 * activity's fields and these references.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskManagementActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind runs, and is null afterwards; unbind uses that null as
	 * its guard against running twice.
	 */
	private TaskManagementActivity target;

	private View view7f090544;
	private View view7f0902de;
	private View view7f090335;
	private View view7f09030b;
	private View view7f09032c;

	public TaskManagementActivity_ViewBinding(TaskManagementActivity target) {
		// Uses the window's decor view as the search root, so every view in the window can be
		// found; the activity's content must already be set, or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	public TaskManagementActivity_ViewBinding(final TaskManagementActivity target, View source) {
		this.target = target;

		View view;
		// toolbar_back is both a field and a click target, so it is found once, cast to ImageView
		// for the field, and that same view then receives the listener.
		view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
		target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
		view7f090544 = view;
		// ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
		// doClick, which hands the clicked view to the activity so its switch on the view id can
		// choose the action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
		target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
		// The ll_ rows have no matching field in the activity, so the only reference to each of
		// them is kept here, for unbind.
		view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnClick'");
		view7f0902de = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'OnClick'");
		view7f090335 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_state, "method 'OnClick'");
		view7f09032c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
		view7f09030b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		TaskManagementActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarBack = null;
		target.toolbarTitle = null;
		target.rvAssetInventoryRecord = null;
		target.workMagRefresh = null;
		target.loadingLayout = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.tvState = null;
		target.tvUser = null;

		// Removing each listener drops the anonymous listener and the activity it captured;
		// nulling the field then releases the view itself.
		view7f090544.setOnClickListener(null);
		view7f090544 = null;
		view7f0902de.setOnClickListener(null);
		view7f0902de = null;
		view7f090335.setOnClickListener(null);
		view7f090335 = null;
		view7f09032c.setOnClickListener(null);
		view7f09032c = null;
		view7f09030b.setOnClickListener(null);
		view7f09030b = null;
	}
}
