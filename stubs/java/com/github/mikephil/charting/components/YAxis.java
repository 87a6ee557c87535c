/* Stand-in for MPAndroidChart: a y axis (left or right); data sets name the one they are measured on. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
