/* Stand-in for JazzyListView's SlideInEffect: a row that comes into the list slides up from half its height. */
package com.twotoasters.jazzylistview.effects;

import android.view.View;

public class SlideInEffect {

    public void animate(View item) {
        item.setTranslationY(item.getHeight() > 0 ? item.getHeight() / 2f : 40f);
        item.animate().translationY(0f).setDuration(300).start();
    }
}
