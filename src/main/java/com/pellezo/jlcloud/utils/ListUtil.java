package com.pellezo.jlcloud.utils;

import java.util.Collection;
import java.util.List;

public class ListUtil {

    /** True for null or no elements. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Joins the uploaded images' relation ids with commas for the server, e.g. [a, b] gives "a,b";
     * null or empty gives "".
     */
    public static String splitImageList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
