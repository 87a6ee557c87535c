package com.pellezo.jlcloud.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets the field hold only a decimal number with at most two digits after the point, e.g.
 * "7.80"; an edit that would break that is dropped.
 */
public class MoneyValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("\\d*(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
