/* Stand-in for JazzyListView: a ListView that plays its transition effect on each row it adds. */
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.twotoasters.jazzylistview.effects.SlideInEffect;

public class JazzyListView extends ListView {
    private SlideInEffect effect;

    public JazzyListView(Context context) {
        super(context);
    }

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This accepts only SlideInEffect. The library also takes any JazzyEffect or an effect
     * constant.
     */
    public void setTransitionEffect(SlideInEffect effect) {
        this.effect = effect;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (effect != null) {
            effect.animate(child);
        }
    }
}
