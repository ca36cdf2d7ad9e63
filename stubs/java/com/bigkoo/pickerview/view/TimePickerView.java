/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here: year..second wheels (those
   setType shows) kept within setRangDate; returnData() hands the date they show to the OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Its wheels are Android NumberPicker widgets, while Android-PickerView draws its own wheel views,
 * so the look and the scrolling differ from the library's.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] values = new int[FIELDS.length];
    private final int[] start = new int[FIELDS.length];
    private final int[] end = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar from = options.startDate;
        Calendar to = options.endDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, 0, 1, 0, 0, 0);
        }
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, 11, 31, 23, 59, 59);
        }
        if (from.after(to)) {
            Calendar swap = from;
            from = to;
            to = swap;
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(from)) {
            date = from;
        } else if (date.after(to)) {
            date = to;
        }
        for (int k = 0; k < FIELDS.length; k++) {
            start[k] = from.get(FIELDS[k]);
            end[k] = to.get(FIELDS[k]);
            values[k] = date.get(FIELDS[k]);
            final int field = k;
            final String label = options.labels != null && k < options.labels.length && options.labels[k] != null
                    ? options.labels[k] : "";
            NumberPicker wheel = addWheel();
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    if (field == 0) {
                        return value + label;
                    }
                    return String.format(Locale.US, "%02d", field == 1 ? value + 1 : value) + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[field] = newVal;
                    refresh();
                }
            });
            boolean shown = options.type == null || (k < options.type.length && options.type[k]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[k] = wheel;
        }
        refresh();
    }

    /** Hands the date the wheels show (hidden wheels keep the start date's values) to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        // The clicked view is always null here, while Android-PickerView passes the view that was
        // handed to show().
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }

    /** Recomputes each wheel's range from the fields above it and keeps every value inside it. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < FIELDS.length; k++) {
            int min;
            int max;
            switch (k) {
                case 0: min = start[0]; max = end[0]; break;
                case 1: min = 0; max = 11; break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1], 1);
                    min = 1;
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            if (atStart) {
                min = Math.max(min, start[k]);
            }
            if (atEnd) {
                max = Math.min(max, end[k]);
            }
            values[k] = Math.max(min, Math.min(max, values[k]));
            atStart = atStart && values[k] == start[k];
            atEnd = atEnd && values[k] == end[k];

            NumberPicker wheel = wheels[k];
            if (min > wheel.getMaxValue()) {
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
            } else {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
            }
            wheel.setValue(values[k]);
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }
}
