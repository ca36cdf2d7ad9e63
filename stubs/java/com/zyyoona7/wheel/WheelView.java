/* STAND-IN for zyyoona7 WheelPicker (com.github.zyyoona7:WheelPicker), which is not served here:
   a plain NumberPicker that shows a list of items and reports the selected one; no 3D wheel effects. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        setDisplayedValues(null); // must go before the range shrinks
        setMinValue(0);
        setValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            String[] texts = new String[this.data.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(this.data.get(i));
            }
            setDisplayedValues(texts);
        }
    }

    public void setSelectedItemPosition(int position) {
        setValue(position); // NumberPicker keeps it within the data
    }

    /** The selected item, or null while there is no data. */
    public Object getSelectedItemData() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
