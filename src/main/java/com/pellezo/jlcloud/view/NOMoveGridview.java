/*
 * GridView for nesting in a ScrollView that always measures to the height of all its rows, and
 * keeps an expanded flag that callers can set and read.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 描述：自定义的GridView解决与scrollView嵌套的问题
 */
public class NOMoveGridview extends GridView {

	public NOMoveGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NOMoveGridview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 记录是否处在展开状态
	 */
	boolean expanded = true;

	public NOMoveGridview(Context context) {
		super(context);
	}

	/**
	 *  获得展开状态
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * 重写该方法，达到使GridView适应ScrollView动态高度的效果
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Same measuring as the other full-height grids: the largest MeasureSpec size with
		// AT_MOST, whatever the expanded flag holds.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	/**
	 * 设置子view是否显示全部高度
	 */
	public void setExpanded(boolean isExpanded) {
		this.expanded = isExpanded;
	}
}
