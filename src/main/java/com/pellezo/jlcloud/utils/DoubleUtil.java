package com.pellezo.jlcloud.utils;

public class DoubleUtil {

    /** 0 for null or text that is not a number. */
    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
