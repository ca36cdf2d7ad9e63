/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   the chart's legend; only the shown/hidden switch is kept, the stand-in chart draws no legend. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
