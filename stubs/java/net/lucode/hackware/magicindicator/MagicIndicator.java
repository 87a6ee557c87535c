// Stand-in for MagicIndicator (not served): the tab bar holding a CommonNavigator; onPageSelected passes the page on.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Only page selection is passed on; the library's scroll callbacks are missing, so nothing
 * animates between pages.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        mNavigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) mNavigator.onPageSelected(position);
    }
}
