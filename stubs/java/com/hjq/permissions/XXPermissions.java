// Stand-in for XXPermissions (not served): asks Android for runtime permissions through the activity's
// ActivityResultRegistry (RequestMultiplePermissions) and reports the granted ones to onGranted and the denied ones to
// onDenied; isGranted checks one permission; startPermissionActivity opens the app's system settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static int sRequestKey;
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * Every permission is sent to the runtime permission dialog; the library instead sends special
     * permissions, such as drawing over other apps or managing all files, to their own settings
     * pages.
     */
    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permissions list is ignored and the app's details page is always opened, whereas the
     * library picks a settings page suited to the given permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    public void request(final OnPermissionCallback callback) {
        Context context = mContext;
        while (!(context instanceof ComponentActivity)) context = ((ContextWrapper) context).getBaseContext();
        final ComponentActivity activity = (ComponentActivity) context;
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + sRequestKey++,
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
                        boolean never = false;
                        for (String permission : mPermissions) {
                            if (isGranted(activity, permission)) {
                                granted.add(permission);
                            } else {
                                denied.add(permission);
                                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                            }
                        }
                        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                        if (!denied.isEmpty()) callback.onDenied(denied, never);
                    }
                });
        launcher[0].launch(mPermissions.toArray(new String[0]));
    }
}
