/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
   receives the date the time picker's wheels show. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
