// Stand-in for ImmersionBar 2.x (not served): collects the status / navigation bar settings and applies them to the
// activity's Window on init() (bar colours from colour resources, dark status-bar icons, layout under the navigation
// bar for fullScreen). The Flyme-only font colour has no effect here; destroy() has nothing to release.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ImmersionBar {

    private final Activity mActivity;
    private boolean mDarkFont, mFullScreen;
    private int mStatusBarColorRes, mNavigationBarColorRes;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /** alpha only darkens the bar on systems without dark icons. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        return statusBarDarkFont(isDarkFont);
    }

    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        mNavigationBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        mFullScreen = isFullScreen;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (mStatusBarColorRes != 0) window.setStatusBarColor(ContextCompat.getColor(mActivity, mStatusBarColorRes));
        if (mNavigationBarColorRes != 0) window.setNavigationBarColor(ContextCompat.getColor(mActivity, mNavigationBarColorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (mFullScreen) flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flags);
    }

    public void destroy() {
    }
}
