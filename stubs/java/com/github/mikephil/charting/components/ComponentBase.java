/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here: what every chart part has (shown or
   not, text colour and size). */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f; // dp

    /** Shows or hides this part (setEnabled). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text colour (setTextColor). */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** Text size in dp (setTextSize). */
    public void setTextSize(float size) {
        textSize = size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
