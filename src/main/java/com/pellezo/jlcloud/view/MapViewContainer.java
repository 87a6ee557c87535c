/*
 * Stops ancestor views from intercepting touches while a gesture is in progress, and lets them
 * intercept again on ACTION_UP.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 此布局是地图拖动，ScrollView上下滑动冲突解决方法
 */

public class MapViewContainer extends RelativeLayout {

    public MapViewContainer(Context context) {
        super(context);
    }

    public MapViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewContainer(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every action other than UP, including DOWN, MOVE and CANCEL, asks the parent chain not
        // to intercept. Returning false still passes the events on to the children.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches that no child handled, so they do not bubble up to the parent.
        return true;
    }
}
