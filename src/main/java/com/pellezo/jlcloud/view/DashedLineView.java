/*
 * Draws one dashed line through the middle of the view, either across its width or down its
 * height. The constructor reads the dash length, gap, stroke width, colour and orientation into a
 * single stroke Paint. onDraw strokes that Paint along the centre line.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pellezo.jlcloud.R;

public class DashedLineView extends View {
    private Paint mPaint;

    /**
     * Holds 0, the default int value. onDraw draws horizontally only when orientation equals this
     * field; any other value draws vertically.
     */
    public static int ORIENTATION_HORIZONTAL; // 0是水平、1是竖直
    public static int ORIENTATION_VERTICAL = 1;
    private int orientation;
    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int lineLength;
        int blankLength;
        int lineWidth;
        int bgColor;
        // Values are read by raw index 0 to 4, so the indexes must follow the attribute order of
        // R.styleable.DividerView. Unset values fall back to a 5 px dash, a 5 px gap, a 3 px
        // stroke, black and horizontal.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            lineLength = a.getDimensionPixelSize(0, 5);
            blankLength = a.getDimensionPixelSize(1, 5);
            lineWidth = a.getDimensionPixelSize(2, 3);
            bgColor = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4,ORIENTATION_HORIZONTAL
            );
        } finally {
            a.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        // The intervals alternate on and off lengths with phase 0, so the pattern starts with a
        // full dash at the line's origin.
        mPaint.setPathEffect(new DashPathEffect(new float[]{lineLength, blankLength}, 0));
    }


    /**
     * Changes only the dash colour; sizes and orientation keep the values read at construction.
     */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation ==ORIENTATION_HORIZONTAL){
            // The line sits at half the height, so in a view 10 px high it is drawn at y = 5 from
            // x = 0 to the full width.
            float mHeight = getHeight() * 0.5f;
            canvas.drawLine(0, mHeight, getWidth(), mHeight, mPaint);
        }else {
            float mWidth=getWidth()*0.5f;
            canvas.drawLine(mWidth,0,mWidth,getHeight(),mPaint);

        }

    }
}
