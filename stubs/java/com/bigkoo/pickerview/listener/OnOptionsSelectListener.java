/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
   receives the selected position of each wheel (0 for a wheel that has no items). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
