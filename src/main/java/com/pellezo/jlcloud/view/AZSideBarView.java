/*
 * Draws 27 labels in equal-height cells down the view, each centred horizontally, and maps a
 * touch's y to a cell. Down and move events select that cell and, only when it differs from the
 * last one, call letterChanged and redraw; up or cancel clears the selection and redraws.
 * letterChanged is the one place a letter leaves the view, so a subclass can send it elsewhere.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (+ "#") index bar. Touching or dragging over it reports the letter under the
 * finger each time it changes; the touched letter is highlighted.
 */
public class AZSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter; -1 while no finger is on the bar.
     */
    private int selected = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#037BFF") : Color.DKGRAY);
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph sits centred in its cell.
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y into 27 cells and clamps, so a drag above or below the bar keeps the first or
        // last letter; with height 540, y 100 gives 100 / 540 * 27 = 5, the letter F.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selected) {
                    selected = index;
                    letterChanged(LETTERS[index]);
                    invalidate();
                }
                // Consuming the down event is what makes the later move and up events come here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    protected void letterChanged(String letter) {
        if (onLetterChangeListener != null) {
            onLetterChangeListener.onLetterChange(letter);
        }
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
