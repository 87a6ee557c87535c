/* Stand-in for MPAndroidChart: entries drawn as one line, with its line, circle, highlight and fill style. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        HORIZONTAL_BEZIER
    }

    /**
     * Apart from lineWidth, these settings are stored only: circles, the highlight line, fill and
     * the bezier mode are never drawn.
     */
    private int circleColor;
    private float lineWidth = 1f;
    private float circleRadius;
    private boolean drawCircles;
    private float[] highlightDash;
    private float highlightLineWidth;
    private boolean highlightEnabled;
    private int highlightColor;
    private boolean drawFilled;
    private int fillColor;
    private Mode mode;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
