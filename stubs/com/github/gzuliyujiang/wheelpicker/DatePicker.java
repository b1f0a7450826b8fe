package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Stand-in for the wheel picker library's date dialog, which no registry here serves: the date
 * wheels, and a 确定 button that hands on the year, month (1-12) and day.
 */
public class DatePicker extends AlertDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public interface OnDatePickedListener {
        void onDatePicked(int year, int month, int day);
    }

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setView(wheelLayout);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth(), wheelLayout.getDay());
            }
        });
    }

    /** Sets the width of the dialog's body in dp. */
    public void setBodyWidth(int widthDp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        getWindow().setLayout(Math.round(widthDp * density), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The wheels. */
    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Sets what is called on 确定. */
    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }
}
