// Stand-in for loper7 DateTimePicker CardDatePickerDialog (not served): a date-time dialog (year to minute; the
// app only passes an empty display-type list, meaning all fields) built on the TimePickerView stand-in. Confirm
// hands the picked time in epoch milliseconds to setOnChoose's function; closing without a pick calls setOnCancel's.
// Looks-only settings (title, button texts, theme colour, picker layout, background, labels) are accepted and not applied.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog {

    private final TimePickerView picker;
    private boolean chosen;

    private CardDatePickerDialog(final Builder builder) {
        picker = new TimePickerBuilder(builder.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                chosen = true;
                if (builder.onChoose != null) builder.onChoose.invoke(date.getTime());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        picker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (!chosen && builder.onCancel != null) builder.onCancel.invoke();
            }
        });
    }

    public void show() {
        chosen = false;
        picker.show();
    }

    public static class Builder {
        private final Context context;
        private Function1<? super Long, Unit> onChoose;
        private Function0<Unit> onCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDisplayType(List<Integer> displayType) {
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            onCancel = listener;
            return this;
        }

        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setPickerLayout(int layoutId) {
            return this;
        }

        public Builder setBackGroundModel(int drawableRes) {
            return this;
        }

        public Builder showDateLabel(boolean show) {
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
