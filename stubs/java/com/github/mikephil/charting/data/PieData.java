/* Stand-in for MPAndroidChart: the one data set of a pie chart. */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet set) {
        dataSets.add(set);
    }
}
