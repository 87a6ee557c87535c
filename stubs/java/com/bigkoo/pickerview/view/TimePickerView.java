// Stand-in for Android-PickerView 4.x TimePickerView (not served): a dialog with one Android NumberPicker per field
// the type flags ask for; on confirm the picked date (fields not shown keep the start date's values, kept inside
// the range) goes to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date, startDate, endDate;
    private OnDismissListener onDismissListener;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void show() {
        final Calendar initial = Calendar.getInstance();
        if (date != null) initial.setTimeInMillis(date.getTimeInMillis());
        // Only the year wheel follows the range, and the day wheel always offers 1 to 31, unlike
        // the library, whose wheels narrow to the range and to the month's length.
        int[][] ranges = {{startDate != null ? startDate.get(Calendar.YEAR) : 1900, endDate != null ? endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            row.addView(pickers[i]);
        }
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = (Calendar) initial.clone();
                        picked.set(Calendar.DAY_OF_MONTH, 1);
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (pickers[i] != null && i != 2) picked.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                        }
                        int day = pickers[2] != null ? pickers[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
                        // An impossible day is clamped to the month's last day, so 31 in February
                        // gives 28 or 29, and a date outside the range becomes that end of the
                        // range on confirm.
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        if (startDate != null && picked.before(startDate)) picked = (Calendar) startDate.clone();
                        if (endDate != null && picked.after(endDate)) picked = (Calendar) endDate.clone();
                        if (listener != null) listener.onTimeSelect(picked.getTime(), row);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (onDismissListener != null) onDismissListener.onDismiss(TimePickerView.this);
                    }
                })
                .show();
    }
}
