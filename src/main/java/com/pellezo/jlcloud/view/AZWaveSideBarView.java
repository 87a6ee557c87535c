package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index bar of the staff picker (SysUserByKeyActivity); same behaviour and listener
 * (AZWaveSideBarView.OnLetterChangeListener) as AZSideBarView, drawn without the wave effect.
 */
public class AZWaveSideBarView extends AZSideBarView {

    public AZWaveSideBarView(Context context) {
        super(context);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
