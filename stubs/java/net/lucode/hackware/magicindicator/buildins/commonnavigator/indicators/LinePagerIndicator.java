// Stand-in for MagicIndicator LinePagerIndicator (not served): a line along the bottom under the selected title,
// as wide as its text in MODE_WRAP_CONTENT, else as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private View mTitle;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Takes one colour, unlike the library's setColors, which takes several and blends them
     * between pages while scrolling.
     */
    public void setColors(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void onPageSelected(View titleView) {
        mTitle = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) return;
        float left = mTitle.getLeft(), right = mTitle.getRight();
        if (mMode == MODE_WRAP_CONTENT && mTitle instanceof TextView) {
            TextView title = (TextView) mTitle;
            float width = title.getPaint().measureText(title.getText().toString());
            left = (left + right - width) / 2;
            right = left + width;
        }
        // The height is fixed at 3 dp; the library also lets callers set the line's height, width,
        // offsets and corner radius.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), mPaint);
    }
}
