// Stand-in for huanghaibin CalendarView's Calendar (not served): one day (month 1-12) with its mark (scheme text,
// colour, scheme list). toString() is the key CalendarView.setSchemeDate looks days up by.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {

    private int year, month, day;
    boolean currentMonth, currentDay;
    private String scheme;
    private int schemeColor;
    /**
     * Schemes added here are kept but never read, since this stub has no getSchemes() and its
     * views draw only scheme and schemeColor; in the library, the list is readable.
     */
    private final List<Scheme> schemes = new ArrayList<>();

    public static final class Scheme implements Serializable {
        int schemeColor;
        String scheme;

        public Scheme() {
        }

        Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        schemes.add(new Scheme(schemeColor, scheme));
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
