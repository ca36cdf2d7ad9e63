package app.navigation;

/**
 * Converts coordinates between the map datums used by Chinese map providers.
 */
public class CoordinateConverter {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts a Baidu BD-09 point to GCJ-02 (the datum of Amap and Tencent maps). Takes longitude
     * first and returns {longitude, latitude} in the same order.
     */
    public static double[] bd09ToGcj02(double bdLng, double bdLat) {
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
