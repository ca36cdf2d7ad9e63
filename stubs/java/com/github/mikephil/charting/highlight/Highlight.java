/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   the point a touch picked out, handed to the marker with its entry. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
