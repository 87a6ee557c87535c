/*
 * Month view for the haibin CalendarView. It draws a filled circle behind the selected day, a
 * small dot under days that have a scheme, and the day number in a paint chosen by selection,
 * scheme, today and month. onPreviewHook sizes the circle from the cell before drawing, and
 * MonthView calls the draw methods for each cell with that cell's top-left x and y.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.UIUtil;

/**
 * 简洁版月视图
 */
public class SimpleMonthView1 extends MonthView {

    private Paint selectPaint = new Paint();;
    private int signRadius;
    private int mRadius;

    public  SimpleMonthView1(Context context) {
        super(context);
        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //4.0以上硬件加速下无效的属性
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    protected void onPreviewHook() {
        signRadius = Math.min(mItemWidth, mItemHeight) / 10;
        // Integer division runs before the multiply: for a smallest cell side of 100 px, 100 / 7 =
        // 14 and 14 * 2 = 28, so the radius is 28 px, not 28.57.
        mRadius = Math.min(mItemWidth, mItemHeight) / 7*2;
        // Both draw methods switch mSchemePaint to FILL before drawing the dot, so this stroke
        // style does not show on dots.
        mSchemePaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(UIUtil.getColor(R.color.app_main_color));
        selectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so adding half of mItemWidth and mItemHeight
        // centers the circle in the cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        if (hasScheme) {
            //绘制标记小圆点
            mSchemePaint.setStyle(Paint.Style.FILL);
            mSchemePaint.setColor(calendar.getSchemeColor());
            // The dot sits 80% down the cell plus 10 px, with a 10 px radius; for y = 200 and
            // mItemHeight = 100, its center is at 200 + 80 + 10 = 290.
            canvas.drawCircle(x + mItemWidth / 2,
                    (int) (y + mItemHeight * 0.8 + 10),
                    10, mSchemePaint);
        }
        // Returning false keeps MonthView from also calling onDrawScheme for the selected cell, so
        // the dot drawn above is the only one.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        //绘制标记小圆点
        mSchemePaint.setStyle(Paint.Style.FILL);

        // Same dot position as for a selected day, so the dot stays in place when the selection
        // changes.
        canvas.drawCircle(x + mItemWidth / 2,
                (int) (y + mItemHeight * 0.8 + 10),
                10, mSchemePaint);

    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // mTextBaseLine is the baseline offset within a cell supplied by MonthView; adding y
        // places the number in this cell's row.
        final float baseLine = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Selection wins over scheme; otherwise today's paint wins over the current-month paint,
        // and days from an adjacent month use mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
