/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   the chart's description text; the stand-in has no text to show, only the shown/hidden switch. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
