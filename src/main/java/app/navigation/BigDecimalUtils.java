package app.navigation;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money, points and ratios. The *Text methods take and return
 * numeric strings as the server sends them ("12.50"); the *Float methods take numbers and round
 * the exact result to a float only at the end, so 0.1 + 0.2 gives 0.3.
 */
public class BigDecimalUtils {

    /**
     * Decimal places kept by divideFloat before the result is turned into a float.
     */
    private static final int DEFAULT_DIVIDE_SCALE = 10;

    public static String addText(String v1, String v2) {
        return toText(toDecimal(v1).add(toDecimal(v2)));
    }

    public static String subtractText(String v1, String v2) {
        return toText(toDecimal(v1).subtract(toDecimal(v2)));
    }

    public static String multiplyText(String v1, String v2) {
        return toText(toDecimal(v1).multiply(toDecimal(v2)));
    }

    public static float addFloat(float v1, float v2) {
        return toDecimal(v1).add(toDecimal(v2)).floatValue();
    }

    public static float subtractFloat(float v1, float v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).floatValue();
    }

    public static float multiplyFloat(float v1, float v2) {
        return toDecimal(v1).multiply(toDecimal(v2)).floatValue();
    }

    public static double multiplyDouble(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to 10 decimal places. Returns 0 when v2 is 0.
     */
    public static float divideFloat(float v1, float v2) {
        return divideFloatScaled(v1, v2, DEFAULT_DIVIDE_SCALE);
    }

    /**
     * v1 / v2 rounded half-up to scale decimal places. Returns 0 when v2 is 0.
     */
    public static float divideFloatScaled(float v1, float v2, int scale) {
        if (v2 == 0) {
            return 0f;
        }
        return toDecimal(v1).divide(toDecimal(v2), scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Reads a float through its shortest decimal string, so 0.1f counts as 0.1 and not as
     * 0.100000001490116...
     */
    private static BigDecimal toDecimal(float value) {
        return new BigDecimal(Float.toString(value));
    }

    /**
     * A null, empty or blank string counts as 0, so a missing field from the server does not throw.
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value) || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    /**
     * Plain notation without trailing zeros: "12.50" - "0.50" gives "12", and "1690000000" times
     * "1000" gives "1690000000000", which Long.valueOf can read.
     */
    private static String toText(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
