/* Stand-in for MPAndroidChart: what a chart needs of any data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    void setDrawValues(boolean enabled);

    Entry getEntryForXValue(float x);
}
