package app.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup used for the filter lists that drop down under a header row. Callers set the
 * background, outside-touch and focus flags themselves and show it with showAsDropDown.
 */
public class DropDownPopupWindow extends PopupWindow {

    /**
     * width and height are layout sizes in px or MATCH_PARENT (-1) / WRAP_CONTENT (-2).
     */
    public DropDownPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
