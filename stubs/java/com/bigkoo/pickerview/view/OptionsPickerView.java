/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here: up to three linked wheels
   (second and third follow the first); returnData() hands the selected positions to the listener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        fill(wheel1, null);
        fill(wheel2, null);
        fill(wheel3, null);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, level2());
                fill(wheel3, level3());
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, level3());
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** options2Items.get(i) belongs to options1Items.get(i); options3Items.get(i).get(j) to options2Items.get(i).get(j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1);
        if (items1 != null && mPickerOptions.option1 > 0 && mPickerOptions.option1 < items1.size()) {
            wheel1.setValue(mPickerOptions.option1);
        }
        fill(wheel2, level2());
        fill(wheel3, level3());
    }

    /** Hands the positions the wheels show to the OnOptionsSelectListener; does nothing while there are no items. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || items1 == null || items1.isEmpty()) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
    }

    private List<T> level2() {
        int i = wheel1.getValue();
        return items2 == null || i >= items2.size() ? null : items2.get(i);
    }

    private List<T> level3() {
        int i = wheel1.getValue();
        int j = wheel2.getValue();
        if (items3 == null || i >= items3.size() || items3.get(i) == null || j >= items3.get(i).size()) {
            return null;
        }
        return items3.get(i).get(j);
    }

    /** Shows the items on the wheel, starting at the first; a wheel without items is hidden and reads 0. */
    private void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null); // must go before the range shrinks
        wheel.setMinValue(0);
        wheel.setValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        wheel.setVisibility(View.VISIBLE);
    }
}
