package com.pellezo.jlcloud.utils;

import android.os.SystemClock;
import android.view.View;

public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    /** True when the same view was clicked less than a second before. */
    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (view.getId() == lastViewId && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastViewId = view.getId();
        lastClickTime = now;
        return false;
    }
}
