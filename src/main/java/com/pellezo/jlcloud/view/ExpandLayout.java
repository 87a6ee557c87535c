package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A section that is shown or hidden as a whole (the children of an expandable sheet row).
 */
public class ExpandLayout extends FrameLayout {
    private boolean expanded = true;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }

    private void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void toggleExpand() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
