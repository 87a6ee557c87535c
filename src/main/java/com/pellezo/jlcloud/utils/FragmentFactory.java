/*
 * Creates platform Fragment instances by reflection through their no-argument constructor and
 * optionally attaches an argument Bundle; any failure while loading or instantiating returns null
 * instead of throwing.
 */
package com.pellezo.jlcloud.utils;

import android.app.Fragment;
import android.os.Bundle;

public class FragmentFactory {

    /**
     * 创建Fragment
     *
     * @param cls
     * @param <T>
     * @return
     */
    public static <T extends Fragment> T createFragment(Class<T> cls, Bundle bundle) {
        Fragment fragment = null;
        try {
            Class fClass = Class.forName(cls.getName());
            fragment = (Fragment) fClass.newInstance();
            // setArguments is skipped for a null bundle, so the single-argument overload yields a
            // fragment with no arguments set.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
        }
        return (T) fragment;
    }

    /**
     * 创建Fragment
     *
     * @param cls
     * @param <T>
     * @return
     */
    public static <T extends Fragment> T createFragment(Class<T> cls) {
        return createFragment(cls, null);
    }
}
