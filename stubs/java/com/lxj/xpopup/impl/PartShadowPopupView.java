/* Stand-in for XPopup's PartShadowPopupView: a popup that opens under its anchor view over a dimmed backdrop. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#4D000000"));
    }
}
