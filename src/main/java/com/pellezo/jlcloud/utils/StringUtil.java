package com.pellezo.jlcloud.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholders for empty display values: each helper returns the value itself when it is not
 * empty, otherwise its own placeholder.
 */
public class StringUtil {

    public static String emptyContent(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public static String unknownContent(String s) {
        return TextUtils.isEmpty(s) ? "未知" : s;
    }

    public static String noContent(String s) {
        return TextUtils.isEmpty(s) ? "无" : s;
    }

    public static String zeroContent(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    /**
     * Parses "a=1&b=2" (an optional leading "?" or url part before it is skipped) into a map;
     * null for an empty string.
     */
    public static Map<String, String> getRequestParamMap(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        int q = param.indexOf('?');
        if (q >= 0) {
            param = param.substring(q + 1);
        }
        Map<String, String> map = new HashMap<>();
        for (String pair : param.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
