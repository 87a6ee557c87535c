// Stand-in for huanghaibin CalendarView's MonthView (not served): draws one month as a 7x6 grid (weeks from Sunday)
// through the hooks a subclass overrides (onPreviewHook, onLoopStart, onDrawSelected, onDrawScheme, onDrawText), with
// the paints and cell sizes those hooks use; a tap selects a day, a horizontal swipe changes the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Unlike the library, where MonthView is abstract and a subclass must implement onDrawSelected,
 * onDrawScheme and onDrawText, this stub can be used as it is and draws a filled circle for the
 * selection, a small dot for a mark and the day number.
 */
public class MonthView extends View {

    private static final int SCHEME_COLOR = 0xFF1F83EC;

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = textPaint(0xFFF53838);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mSchemePaint = fillPaint(SCHEME_COLOR);
    protected Paint mSelectedPaint = fillPaint(SCHEME_COLOR);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    CalendarView mParent;
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Returns whether the day's mark should still be drawn over the selection. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        List<Calendar> days = mParent.monthDays();
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = mParent.hasScheme(calendar);
            boolean isSelected = mParent.isSelected(calendar);
            if (hasScheme) mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR);
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /**
     * Only a tap and a horizontal swipe are handled here; a long press reports nothing, unlike the
     * library, which has a long-click listener for days.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
            if (Math.abs(dx) > mItemWidth && Math.abs(dx) > Math.abs(dy)) {
                mParent.shiftMonth(dx < 0 ? 1 : -1);
            } else if (Math.abs(dx) < mItemWidth / 2f && Math.abs(dy) < mItemHeight / 2f) {
                int column = Math.min(6, (int) (e.getX() / mItemWidth)), row = Math.min(5, (int) (e.getY() / mItemHeight));
                performClick();
                mParent.onDayClick(mParent.monthDays().get(row * 7 + column));
            }
        }
        return true;
    }
}
