/*
 * Stand-in for XPopup's BasePopupView: the popup's content view, shown in an Android PopupWindow.
 * The first show inflates getImplLayoutId() into it and calls onCreate(); then onShow()/onDismiss()
 * and the builder's callback follow each show and dismiss.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public SimpleCallback callback;
    public boolean destroyOnDismiss;
    public boolean dismissOnBackPressed = true;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (window != null && window.isShowing()) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        // The popup is shown and dismissed without animation, so onShow and the callback run as
        // soon as it appears; XPopup animates its popups and calls onShow once the show animation
        // ends.
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, dismissOnBackPressed);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window = null;
                BasePopupView.this.onDismiss();
                if (callback != null) {
                    callback.onDismiss(BasePopupView.this);
                }
                if (destroyOnDismiss) {
                    removeAllViews();
                    created = false;
                }
            }
        });
        if (atView != null) {
            window.showAsDropDown(atView);
        } else {
            window.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
