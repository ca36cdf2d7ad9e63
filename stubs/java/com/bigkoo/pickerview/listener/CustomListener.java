/* STAND-IN for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
   called once with the inflated custom layout so the caller can wire its own confirm/cancel buttons. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
