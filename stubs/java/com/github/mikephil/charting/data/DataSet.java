/* Stand-in for MPAndroidChart: a labelled list of entries with its colours and value-label settings. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    protected final List<T> entries;
    protected final String label;
    protected final List<Integer> colors = new ArrayList<>();
    protected boolean drawValues = true;
    protected float valueTextSize = 10f;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour of the index-th entry (of a pie) or stack part (of a bar); the colours repeat when fewer. */
    public int getColor(int index) {
        // The colour list starts empty, so this throws until a colour is set, whereas
        // MPAndroidChart's data sets start with one default colour.
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public Entry getEntryForXValue(float x) {
        // Only an exact x match counts; MPAndroidChart returns the closest entry instead.
        for (T e : entries) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }
}
