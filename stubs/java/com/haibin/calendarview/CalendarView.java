// Stand-in for huanghaibin CalendarView (not served): shows one month through a MonthView (the class named by the
// layout attribute month_view, e.g. app:month_view="com.pellezo.jlcloud.view.SimpleMonthView1", else a plain
// MonthView), marks the days given to setSchemeDate, and reports day selection (tap or scrollToCalendar), taps
// outside setRange, month changes and a change of the selected day's week (Sunday first) to the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    /**
     * This stub shows one MonthView and has no week view or year view, so there is no month/week
     * switching as in the library.
     */
    private final MonthView mMonthView;
    private int mYear, mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private int mMin = 19000101, mMax = 21001231;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnWeekChangeListener mWeekListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mSelected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        mMonthView = createMonthView(context, attrs);
        mMonthView.mParent = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (MonthView) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(i), e);
                }
            }
        }
        return new MonthView(context);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekListener = listener;
    }

    /** Marks the days in the map, keyed by their Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = new HashMap<>(schemes);
        mMonthView.invalidate();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    /** Shows the month of that day (month 1-12) and selects the day; days outside the range are ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (inRange(calendar)) select(calendar, false);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar from(java.util.Calendar c) {
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private boolean inRange(Calendar calendar) {
        return calendar.key() >= mMin && calendar.key() <= mMax;
    }

    boolean hasScheme(Calendar calendar) {
        return mSchemes.containsKey(calendar.toString());
    }

    boolean isSelected(Calendar calendar) {
        return calendar.key() == mSelected.key();
    }

    /** The 42 days of the shown month's grid, starting on the Sunday on or before the 1st, with their marks. */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) days.add(withFlags(from(c)));
        return days;
    }

    private Calendar withFlags(Calendar calendar) {
        calendar.currentMonth = calendar.getYear() == mYear && calendar.getMonth() == mMonth;
        calendar.currentDay = calendar.key() == from(java.util.Calendar.getInstance()).key();
        Calendar scheme = mSchemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /**
     * Weeks here always start on Sunday, for the grid and for onWeekChange, whereas the library
     * can be set to start them on Monday or Saturday.
     */
    private List<Calendar> week(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) days.add(withFlags(from(c)));
        return days;
    }

    void onDayClick(Calendar calendar) {
        if (!inRange(calendar)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(calendar, true);
    }

    /** A swipe shows the previous / next month without changing the selected day. */
    void shiftMonth(int delta) {
        // A swipe redraws the previous or next month at once, without the paging animation of the
        // library's month pager.
        int index = mYear * 12 + mMonth - 1 + delta;
        int year = index / 12, month = index % 12 + 1;
        if (year * 10000 + month * 100 + 31 < mMin || year * 10000 + month * 100 + 1 > mMax) return;
        mYear = year;
        mMonth = month;
        mMonthView.invalidate();
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
    }

    private void select(Calendar calendar, boolean isClick) {
        Calendar previous = mSelected;
        boolean monthChanged = calendar.getYear() != mYear || calendar.getMonth() != mMonth;
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mSelected = withFlags(calendar);
        mMonthView.invalidate();
        if (monthChanged && mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        List<Calendar> week = week(mSelected);
        if (mWeekListener != null && week.get(0).key() != week(previous).get(0).key()) mWeekListener.onWeekChange(week);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, isClick);
    }
}
