package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.pellezo.jlcloud.App;

public class IntentUtil {

    /** An intent for an activity of this app, to be filled with extras by the caller. */
    public static Intent getIntent(Class<?> cls) {
        return new Intent(App.getInstance(), cls);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Starts from the context of the clicked view. */
    public static void startActivity(View view, Intent intent) {
        startActivity(view.getContext(), intent);
    }

    public static void startActivityWithoutParam(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityWithoutParam(View view, Class<?> cls) {
        startActivityWithoutParam(view.getContext(), cls);
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
