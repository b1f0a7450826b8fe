package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stand-in for the wheel picker library's date wheels: year, month and day, each with its label,
 * opening on today.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final TextView[] labels = new TextView[3];
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        year = addWheel(0, thisYear - 10, thisYear + 10, thisYear);
        month = addWheel(1, 1, 12, today.get(Calendar.MONTH) + 1);
        day = addWheel(2, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener linkage = (picker, oldValue, newValue) -> {
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year.getValue(), month.getValue() - 1, 1);
            // A larger day is cut to the month's last.
            day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (resetWhenLinkage) {
                day.setValue(1);
            }
        };
        year.setOnValueChangedListener(linkage);
        month.setOnValueChangedListener(linkage);
    }

    private NumberPicker addWheel(int index, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        addView(wheel);
        labels[index] = new TextView(getContext());
        addView(labels[index]);
        return wheel;
    }

    /** Mode 0, year, month and day, is the only one these wheels show. */
    public void setDateMode(int mode) {
    }

    /** Sets the labels of the year, month and day. */
    public void setDateLabel(String yearLabel, String monthLabel, String dayLabel) {
        labels[0].setText(yearLabel);
        labels[1].setText(monthLabel);
        labels[2].setText(dayLabel);
    }

    /** Whether the day goes back to the first when the year or month changes. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDay() {
        return day.getValue();
    }
}
