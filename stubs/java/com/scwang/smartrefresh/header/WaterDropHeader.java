// Stand-in for SmartRefreshLayout 1.x WaterDropHeader (not served): a plain spinner shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class WaterDropHeader extends ProgressBar {
    public WaterDropHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
