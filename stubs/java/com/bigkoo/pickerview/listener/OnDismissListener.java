/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
   told when a picker is dismissed; the argument is the picker itself. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
