package com.pellezo.jlcloud.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (the base activities attach on create and detach on destroy) so a
 * screen can be closed by instance or by class.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        activities.add(activity);
    }

    public void detach(Activity activity) {
        activities.remove(activity);
    }

    public void finish(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    /** Finishes every open activity of that class. */
    public void finish(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }
}
