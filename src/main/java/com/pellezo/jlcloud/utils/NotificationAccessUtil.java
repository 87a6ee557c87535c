/*
 * Reports whether this app may post notifications, and opens this app's notification settings
 * screen.
 */
package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationAccessUtil {

    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system notification settings of this app. */
    public static void openNotification(Context context) {
        // This settings action exists from API level 26.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // These two extra keys are read by some older settings screens in place of the standard
        // package extra.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        context.startActivity(intent);
    }
}
