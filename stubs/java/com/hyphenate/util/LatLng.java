/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   A point in degrees, as the SDK's location messages carry it. */
package com.hyphenate.util;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
