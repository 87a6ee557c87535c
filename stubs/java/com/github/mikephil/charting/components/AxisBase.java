/* Stand-in for MPAndroidChart: settings of one axis (range, labels, grid, label formatter). */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /**
     * Only axisMinimum and axisMaximum are read when drawing; the other settings here are stored
     * and never applied.
     */
    protected float granularity = 1f;
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected int labelCount;
    protected boolean forceLabels;
    protected boolean drawGridLines;
    protected boolean drawLabels;
    protected ValueFormatter valueFormatter = new ValueFormatter();

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
