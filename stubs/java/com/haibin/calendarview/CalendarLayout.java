// Stand-in for huanghaibin CalendarView's CalendarLayout (not served): the vertical container holding the
// calendar and the content below it (no month/week folding).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
