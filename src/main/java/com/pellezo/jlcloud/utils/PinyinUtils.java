package com.pellezo.jlcloud.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

public class PinyinUtils {
    private static Transliterator transliterator;

    /**
     * Lower-case pinyin without tones or spaces, e.g. "张三" gives "zhangsan"; other characters are
     * kept (ASCII-folded).
     */
    public static synchronized String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
