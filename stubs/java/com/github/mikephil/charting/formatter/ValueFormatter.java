/* Stand-in for MPAndroidChart: turns an axis or data value into its label (the number itself unless overridden). */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
