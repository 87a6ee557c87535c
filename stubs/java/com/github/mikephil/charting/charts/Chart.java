/*
 * Stand-in for MPAndroidChart: a chart view keeps the data and settings the app gives it and draws the data plainly
 * (lines, bars or pie slices in the data sets' colours; no axes, labels, legend or animation), or the no-data text
 * while it has no data. highlightValue selects a value as a tap on it would.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText;
    private OnChartValueSelectedListener selectionListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Space kept free around the plot, in pixels. */
    protected final float margin;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        margin = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data, so the no-data text shows again. */
    public void clear() {
        setData(null);
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Selects the entry at x in the data set at dataSetIndex and tells the listener (nothing found = selection cleared). */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSets().size()) {
            e = data.getDataSets().get(dataSetIndex).getEntryForXValue(x);
        }
        if (selectionListener == null) {
            return;
        }
        if (e == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(e, new Highlight(x, dataSetIndex));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            drawData(canvas);
        } else if (noDataText != null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }

    /** Plots the data (set) within the view, less the margin. */
    protected abstract void drawData(Canvas canvas);
}
