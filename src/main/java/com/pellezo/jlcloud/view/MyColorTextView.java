/*
 * TextView that colours every occurrence of one substring. It scans left to right, records each
 * match's start, then adds one ForegroundColorSpan per match.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MyColorTextView extends AppCompatTextView {
    public MyColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 多个特定字符串变色
     * @param totalText 原总字符串
     * @param specifiedText 需要变色的字符串
     * @param color 希望变为的颜色
     */
    public void setSpecifiedTextsColor(String totalText, String specifiedText, int color) {
        //存放起始位置
        List<Integer> startSizes = new ArrayList<>();
        int start = 0;
        // specifiedText must be non-null. An empty one finds no matches, but the uncoloured text
        // is still set.
        int size = specifiedText.length();
        String text = totalText;
        // A null or empty totalText returns without changing the displayed text.
        if (totalText != null && totalText.length() > 0) {
            do {
                // 指定字符串在该字符串中的位置
                start = size > 0 ? text.indexOf(specifiedText) : -1;
                if (start != -1) {
                    //记录位置
                    start = start + (totalText.length() - text.length());
                    startSizes.add(start);

                    //获得剩下字符串
                    text = totalText.substring(start + size);
                }

            } while (start != -1);

            SpannableStringBuilder builder = new SpannableStringBuilder(totalText);
            // 设置指定字体颜色
            for (Integer startSize : startSizes) {
                // A new span object is made for each range, because a span object already attached
                // to the builder would be moved, not copied.
                builder.setSpan(new ForegroundColorSpan(color), startSize, startSize + size,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            this.setText(builder);


        }

    }
}
