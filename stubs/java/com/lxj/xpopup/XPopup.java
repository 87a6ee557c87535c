/* Stand-in for XPopup: its Builder collects the popup settings and hands them to the custom popup view
 * (the popup always opens below atView, which is the only position the app asks for). */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private boolean dismissOnBackPressed = true;
        private boolean lightStatusBar;
        private View atView;
        private SimpleCallback callback;
        private PopupPosition position;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder isLightStatusBar(boolean lightStatusBar) {
            this.lightStatusBar = lightStatusBar;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        /**
         * isLightStatusBar and popupPosition are stored but not passed to the popup, so neither
         * has any effect here, unlike XPopup, which applies both.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.destroyOnDismiss = destroyOnDismiss;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.atView = atView;
            popupView.callback = callback;
            return popupView;
        }
    }
}
