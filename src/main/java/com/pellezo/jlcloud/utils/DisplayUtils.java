package com.pellezo.jlcloud.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /** Full display width in pixels, system bars included. */
    public static int getScreenRealWidth(Activity activity) {
        return realMetrics(activity).widthPixels;
    }

    /** Full display height in pixels, system bars included. */
    public static int getScreenRealHeight(Activity activity) {
        return realMetrics(activity).heightPixels;
    }

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
