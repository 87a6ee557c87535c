package com.pellezo.jlcloud.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SimpleDateFormatUtils {

    public static String getFormatStrByPatternAndDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Null text gives null (callers test the result for null, e.g. a meeting without a sign-in deadline). */
    public static Date getDataByFormatString(String pattern, String str) throws ParseException {
        return str == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; null stays null, an unparsable value is returned as is. */
    public static String convertYMDHMS2YMDTime(String time) {
        if (time == null) {
            return null;
        }
        try {
            return getFormatStrByPatternAndDate("yyyy-MM-dd", getDataByFormatString("yyyy-MM-dd HH:mm:ss", time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Last day of the date's month, "yyyy-MM-dd". */
    public static String getEndMonthDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getFormatStrByPatternAndDate("yyyy-MM-dd", c.getTime());
    }

    /** Current year, "yyyy". */
    public static String getYear() {
        return getFormatStrByPatternAndDate("yyyy", new Date());
    }

    /** Current month, "MM". */
    public static String getMonth() {
        return getFormatStrByPatternAndDate("MM", new Date());
    }
}
