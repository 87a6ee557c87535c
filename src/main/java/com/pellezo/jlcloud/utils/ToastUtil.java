package com.pellezo.jlcloud.utils;

import android.widget.Toast;

import com.pellezo.jlcloud.App;

/**
 * Toasts on the application context, so callers need no Context of their own.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_LONG).show();
    }
}
