/*
 * Connects the activity's annotated fields to views in its layout and routes three clickable views
 * to its OnClick handler, then undoes both on unbind. The one-argument constructor searches the
 * window's decor view, and unbind may be called only once.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationRecordActivity_ViewBinding implements Unbinder {
	private OperationRecordActivity target;
	
	public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public OperationRecordActivity_ViewBinding(OperationRecordActivity target, View source) {
		this.target = target;
		View view;
		
		// Each lookup throws if the id is missing or the view has the wrong type, naming the field
		// in the message.
		target.rvAssetInventoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_asset_inventory_record, "field 'rvAssetInventoryRecord'", RecyclerView.class);
		target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
		target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
		// The delete icon is both a bound field and a click source, so it is found once and then
		// cast.
		view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'OnClick'");
		target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
		view2 = view;
		// Debouncing listeners drop rapid repeat taps before forwarding the view to the target's
		// OnClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_right_search, "method 'OnClick'");
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
		view4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}
	
	@Override
	public void unbind() {
		OperationRecordActivity target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rvAssetInventoryRecord = null;
		target.workMagRefresh = null;
		target.loadingLayout = null;
		target.etSearchTitle = null;
		target.ivSearchDelete = null;
		
		// Listeners are removed through the kept view references so the views stop holding the
		// target.
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
	}
	
	/**
	 * Kept only so unbind can detach the click listeners.
	 */
	private View view2;
	
	private View view3;
	
	private View view4;
}
