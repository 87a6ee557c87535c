/*
 * Despite its name, this extends GridView. It measures to the full height of its items for use
 * inside a ScrollView, and it does not consume move events, so drags are left to the surrounding
 * view.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 描述：ListView嵌套在ScrollView中，scrollView滑动也不用在控制listView滑动的问题
 */
public class NOMoveListview extends GridView {

	public NOMoveListview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NOMoveListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NOMoveListview(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// Only ACTION_MOVE is refused; down, up and cancel still reach GridView, so taps on items
		// keep working.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 重写该方法，达到使ListView适应ScrollView的效果
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}


	/**
	 * 监听滑动  注意Api 不低于23
	 *
	 * @param l 滑动监听
	 */
	@Override
	public void setOnScrollChangeListener(OnScrollChangeListener l) {
		// Pure pass-through to View's scroll-change listener, which the platform provides only
		// from API 23.
		super.setOnScrollChangeListener(l);
	}


}
