package com.pellezo.jlcloud.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops typed or pasted text that contains emoji (characters outside the basic plane, or in the
 * symbol and dingbat blocks).
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                return "";
            }
        }
        return null;
    }
}
