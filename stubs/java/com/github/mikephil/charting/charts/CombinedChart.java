/* Stand-in for MPAndroidChart: bars and lines in one chart; see Chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    /**
     * Both are only stored; no bar shadow or highlight is drawn.
     */
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }
}
