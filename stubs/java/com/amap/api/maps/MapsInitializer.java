/* Stand-in for the AMap SDK (maps): keeps the user's answer to the map privacy terms. */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyAgreed;

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
