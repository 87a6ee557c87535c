/*
 * A plain mutable holder for one week, with a getter and setter for each field. It carries the
 * year, week number, week start and end days, a selection flag, and start and end full dates.
 * There are no result, code or message fields, so it is built and filled locally rather than read
 * as a response.
 */
package com.pellezo.jlcloud.data.bean;

public class WeeklyDateBean {

    /**
     * year is a string while weekNum is an int, so building a year-week key needs a conversion.
     */
    private String year;
    private int weekNum;
    private String weekStartDay;
    private String weekEndDay;
    private boolean select;
    /**
     * Kept beside weekStartDay and weekEndDay as separate strings. Setting one pair does not
     * update the other.
     */
    private String startYearMonthDay;
    private String endYearMonthDay;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public String getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(String weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public String getWeekEndDay() {
        return weekEndDay;
    }

    public void setWeekEndDay(String weekEndDay) {
        this.weekEndDay = weekEndDay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStartYearMonthDay() {
        return startYearMonthDay;
    }

    public void setStartYearMonthDay(String startYearMonthDay) {
        this.startYearMonthDay = startYearMonthDay;
    }

    public String getEndYearMonthDay() {
        return endYearMonthDay;
    }

    public void setEndYearMonthDay(String endYearMonthDay) {
        this.endYearMonthDay = endYearMonthDay;
    }
}
