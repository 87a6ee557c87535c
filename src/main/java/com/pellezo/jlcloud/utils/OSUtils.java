/*
 * Switches the status bar icons between dark and light. Two vendor-specific paths do this through
 * reflection, and any failure is swallowed so other devices pass through unharmed. Whichever path
 * is taken, the standard light-status-bar flag is also applied afterwards. dark=true means dark
 * icons, for light backgrounds.
 */
package com.pellezo.jlcloud.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark status bar icons: MIUI and Flyme through their own window flags, then the standard
 * light-status-bar flag that newer versions of both honour too.
 */
public class OSUtils {

    public static void setMiuiUI(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        try {
            // Reads the vendor flag constant from a class that exists only on that system;
            // elsewhere this throws and the catch skips the step.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so the flag is set when dark and cleared otherwise,
            // leaving other extra flags alone.
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
        } catch (Exception ignored) {
            // not MIUI
        }
        setLightStatusBar(activity, dark);
    }

    public static void setFlymeUI(boolean dark, Activity activity) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // OR sets the dark-icon bit and AND NOT clears it, keeping the other bits of the
            // field.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // Changed attributes take effect only once they are set back on the window.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
            // not Flyme
        }
        setLightStatusBar(activity, dark);
    }

    public static void setCommonUI(Activity activity) {
        // Always asks for dark icons.
        setLightStatusBar(activity, true);
    }

    private static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, and other visibility flags are kept; the platform
        // honours this bit from API level 23.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
