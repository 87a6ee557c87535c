// Stand-in for MagicIndicator CommonNavigator (not served): a row of the adapter's title views (sharing the width
// evenly in adjust mode) with the adapter's indicator drawn over them; onPageSelected marks one title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {

    /**
     * This is a plain row with no scroll container, unlike the library, where a row wider than the
     * bar scrolls sideways.
     */
    private final LinearLayout mTitles;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;

    public CommonNavigator(Context context) {
        super(context);
        mTitles = new LinearLayout(context);
        addView(mTitles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mTitles.removeAllViews();
        if (mIndicator != null) removeView((View) mIndicator);
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            mTitles.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator != null) addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    /**
     * Titles and the indicator jump straight to the new page; scroll progress never reaches them
     * here, unlike the library.
     */
    public void onPageSelected(int position) {
        int count = mTitles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (mIndicator != null && position < count) mIndicator.onPageSelected(mTitles.getChildAt(position));
    }
}
