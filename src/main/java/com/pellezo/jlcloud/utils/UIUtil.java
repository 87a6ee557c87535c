/*
 * Resource and display helpers that read from the application instance, so callers pass no
 * Context; setTranslateStatusBar alone works on the given Activity's window.
 */
package com.pellezo.jlcloud.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pellezo.jlcloud.App;

public class UIUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getInstance(), colorRes);
    }

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Truncates rather than rounds: at density 1.5, 10.5 dp gives 15.75 and so 15 px.
     */
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                App.getInstance().getResources().getDisplayMetrics());
    }

    /** Transparent status bar with the content laid out under it. */
    public static void setTranslateStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would override the colour set below, and the bar-background flag is
        // what lets the window paint that colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
