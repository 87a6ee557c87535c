/*
 * Radio button that can paint a red oval badge with a number, above and to the right of its
 * centre. showRedPoint stores the count and sets a flag, hideRedPoint clears the flag, and both
 * request a redraw. onDraw paints the badge over the normal button, using the sizes saved in
 * onMeasure.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MainTabRadioButton extends AppCompatRadioButton {
    private int mWidth;
    private int mHeight;
    private boolean mShow;
    private int count;

    public MainTabRadioButton(Context context) {
        super(context);
    }

    public MainTabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes come from the incoming specs, not from the measured result, so they are the
        // sizes the parent offered; an UNSPECIFIED spec gives 0.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    //隐藏小红点
    public void hideRedPoint() {
        mShow = false;
        // setWillNotDraw(false) makes sure onDraw runs. postInvalidate may be called from any
        // thread.
        setWillNotDraw(false);
        postInvalidate();
    }

    //显示小红点
    public void showRedPoint(int count) {
        mShow = true;
        this.count = count;
        setWillNotDraw(false);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShow) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setTextSize(30);
            // The box is a fixed 80 by 50 px offset from the centre. For example, a 200 by 160
            // view gets an oval from (110, 10) to (190, 60).
            RectF rectF = new RectF(mWidth / 2 + 10, mHeight / 2 - 70, mWidth / 2 + 90, mHeight / 2 - 20);
            canvas.drawOval(rectF, paint);
            paint.setColor(Color.WHITE);
            // The text starts further left as the digits grow, at offsets 40, 30 and 25 for one,
            // two, and three or more digits, around the oval's centre at mWidth / 2 + 50. Text
            // size 30 is in raw pixels.
            if (count < 10) {
                canvas.drawText(count + "", mWidth / 2 + 40, mHeight / 2 - 35, paint);

            } else if (count < 100) {
                canvas.drawText(count + "", mWidth / 2 + 30, mHeight / 2 - 35, paint);

            } else {
                canvas.drawText(count + "", mWidth / 2 + 25, mHeight / 2 - 35, paint);

            }

        }
    }
}
