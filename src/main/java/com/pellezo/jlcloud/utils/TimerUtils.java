package com.pellezo.jlcloud.utils;

public class TimerUtils {

    /** Server time "2020-05-06T10:20:30" to "2020-05-06 10:20:30" for display; null gives "". */
    public static String dealDateToStr(String time) {
        if (time == null) {
            return "";
        }
        return time.replace('T', ' ');
    }
}
