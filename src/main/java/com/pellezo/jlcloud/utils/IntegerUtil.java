package com.pellezo.jlcloud.utils;

public class IntegerUtil {

    /** 0 for null or text that is not an int. */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
