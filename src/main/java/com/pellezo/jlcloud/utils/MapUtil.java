/*
 * Location helpers. The first checks through a package lookup whether the navigation app is
 * installed. The second opens a route in that app through its URI scheme. The third computes the
 * great-circle distance between two points.
 */
package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pellezo.jlcloud.App;

public class MapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static boolean isGdMapInstalled() {
        return IntentUtil.isInstallApk(App.getInstance(), GAODE_PACKAGE);
    }

    /** Opens a driving route in the Gaode (AMap) app from the start point to the destination. */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        // Place names are URI-encoded because they may contain spaces or non-ASCII text;
        // coordinates are appended as plain Java double strings.
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + sLat + "&slon=" + sLng + "&sname=" + Uri.encode(sName)
                + "&dlat=" + dLat + "&dlon=" + dLng + "&dname=" + Uri.encode(dName) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the intent to that package means startActivity throws
        // ActivityNotFoundException when the app is absent, so isGdMapInstalled should be checked
        // first.
        intent.setPackage(GAODE_PACKAGE);
        context.startActivity(intent);
    }

    /** Great-circle distance in metres between two points given as longitude, latitude. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double r1 = Math.toRadians(lat1);
        double r2 = Math.toRadians(lat2);
        double a = r1 - r2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine formula: s is the central angle in radians between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(b / 2), 2)));
        // Scales by the WGS84 equatorial radius in metres. For two points one degree of latitude
        // apart on the same meridian, s ≈ 0.0174533 and the result is about 111,319 m.
        return s * 6378137.0;
    }
}
