/*
 * Stand-in for MPAndroidChart: a chart with an x axis and left/right y axes, and its touch and frame settings. It draws
 * the data plainly: stacked bars (one colour per stack part), then lines through the entries, each scaled to the axes.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * These settings are only stored and never read here, so dragging, scaling, pinch zoom, the
     * grid background, borders and the visible x range limits have no effect; MPAndroidChart
     * applies each of them.
     */
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private boolean pinchZoom;
    private float visibleXRangeMaximum;
    private float visibleXRangeMinimum;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /** Bars first, then the lines over them; a line of one entry is a small circle. */
    @Override
    protected void drawData(Canvas canvas) {
        // Unlike MPAndroidChart, this draws no axis lines, grid lines, axis labels or value
        // labels; only the bars and lines are drawn.
        float[] x = range(xAxis, null);
        float[] left = range(axisLeft, YAxis.AxisDependency.LEFT);
        float[] right = range(axisRight, YAxis.AxisDependency.RIGHT);
        BarData bars = data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        LineData lines = data instanceof CombinedData ? ((CombinedData) data).getLineData() : (LineData) data;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : bars == null ? Collections.<BarDataSet>emptyList() : bars.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            float half = bars.getBarWidth() / 2;
            for (BarEntry e : set.getEntries()) {
                float bottom = 0;
                for (int i = 0; i < e.getYVals().length; i++) {
                    float top = bottom + e.getYVals()[i];
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(toX(e.getX() - half, x), toY(top, y), toX(e.getX() + half, x), toY(bottom, y), paint);
                    bottom = top;
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet s : lines == null ? Collections.<ILineDataSet>emptyList() : lines.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            List<Entry> entries = set.getEntries();
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            // Segments are always straight, and no circles, fill or highlight line are drawn, even
            // when the line data set asks for a bezier mode, circles or fill, all of which
            // MPAndroidChart draws.
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1);
                Entry b = entries.get(i);
                canvas.drawLine(toX(a.getX(), x), toY(a.getY(), y), toX(b.getX(), x), toY(b.getY(), y), paint);
            }
            if (entries.size() == 1) {
                canvas.drawCircle(toX(entries.get(0).getX(), x), toY(entries.get(0).getY(), y), 2 * paint.getStrokeWidth(), paint);
            }
        }
    }

    /**
     * The axis's minimum and maximum where the app set them, else the lowest and highest x (dependency null) or y of
     * the data sets measured on that y axis.
     */
    private float[] range(AxisBase axis, YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet s : data.getDataSets()) {
            DataSet<?> set = (DataSet<?>) s;
            if (dependency != null && set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float v = dependency == null ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        return new float[]{axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min,
                axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max};
    }

    /** Where x lies across the view (its middle when the range is a single value). */
    private float toX(float x, float[] range) {
        return margin + fraction(x, range) * (getWidth() - 2 * margin);
    }

    /** Where y lies up the view (its middle when the range is a single value). */
    private float toY(float y, float[] range) {
        return getHeight() - margin - fraction(y, range) * (getHeight() - 2 * margin);
    }

    private static float fraction(float v, float[] range) {
        return range[1] > range[0] ? (v - range[0]) / (range[1] - range[0]) : 0.5f;
    }
}
