/* STAND-IN for Android-PickerView's wheelview (com.contrarywind:wheelview), which is not served here:
   the text an item shows in a picker wheel. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
