/*
 * Reuses AZSideBarView's drawing and touch handling but sends each new letter to its own
 * OnTouchingLetterChangedListener instead of the parent's listener.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A-Z (+ "#") index bar of the person search; reports the touched letter through
 * OnTouchingLetterChangedListener.
 */
public class DLSideBar extends AZSideBarView {
    private OnTouchingLetterChangedListener listener;

    public DLSideBar(Context context) {
        super(context);
    }

    public DLSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the parent's hook without calling super, so a listener set through
     * setOnLetterChangeListener is never called on this bar.
     */
    @Override
    protected void letterChanged(String letter) {
        if (listener != null) {
            listener.onTouchingLetterChanged(letter);
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
