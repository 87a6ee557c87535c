package com.pellezo.jlcloud.utils;

public class isNumeric {

    /** True for a plain decimal number such as "30", "7.80" or ".5". */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+(\\.\\d*)?|\\.\\d+");
    }
}
