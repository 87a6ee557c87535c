package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, read and written under the keys of constant.CONSTANT.
 * Each put is applied at once; commit() writes synchronously, for callers that start the next
 * screen right after a batch of puts.
 */
public class SpUtils {
    private static final String NAME = "jlcloud_sp";
    private final SharedPreferences sp;
    private final SharedPreferences.Editor editor;

    public SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /** "" when the key is unset (a null put removes it). */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean commit() {
        return editor.commit();
    }
}
