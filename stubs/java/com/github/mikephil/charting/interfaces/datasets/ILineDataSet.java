/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   the type a LineData holds its sets as; LineDataSet is the only kind here. */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
