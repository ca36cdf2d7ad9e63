/*
 * Formats numbers as strings with fixed patterns, each offered in double, float and String
 * variants that repeat the same steps: convert to BigDecimal, build a DecimalFormat pattern, set
 * HALF_UP rounding, then format. Doubles and floats go through String.valueOf first, so rounding
 * acts on the short printed decimal, not the binary value; 2.675 becomes 2.68 rather than 2.67.
 * String inputs are parsed directly, so malformed text throws NumberFormatException. Only
 * formatTwoDecimalsString returns null for null or empty input. The decimal separator follows the
 * default locale.
 */
package app.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * The "#.##" pattern drops trailing zeros and the point, so 3.10 gives "3.1", 3.0 gives "3"
     * and 2.005 gives "2.01". Values below one lose the leading zero, so 0.5 gives ".5".
     */
    public static String formatOptionalTwo(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * Delegates to formatOptionalTwoString, so null or malformed text throws just as it does
     * there.
     */
    public static String formatOptionalTwo(String value) {
        return formatOptionalTwoString(value);
    }

    public static String formatOptionalTwoFloat(float value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatOptionalTwoString(String value) {
        BigDecimal decimal = new BigDecimal(value);
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * The "0.0" pattern always keeps exactly one decimal, so 2 gives "2.0" and 2.45 gives "2.5".
     */
    public static String formatOneDecimal(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("0.0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatOneDecimalFloat(float value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("0.0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatOneDecimalString(String value) {
        BigDecimal decimal = new BigDecimal(value);
        DecimalFormat format = new DecimalFormat("0.0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * The "00" pattern rounds to a whole number padded to at least two digits, so 7 gives "07",
     * 7.5 gives "08" and 123 stays "123".
     */
    public static String formatTwoDigits(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatTwoDigitsFloat(float value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatTwoDigitsString(String value) {
        BigDecimal decimal = new BigDecimal(value);
        DecimalFormat format = new DecimalFormat("00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * The "0.00" pattern always shows two decimals, so 5 gives "5.00" and 1.005 gives "1.01".
     */
    public static String formatTwoDecimals(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatTwoDecimalsFloat(float value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    public static String formatTwoDecimalsString(String value) {
        // Null or empty text returns null instead of throwing, but a blank such as " " still
        // reaches the parser and throws.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        BigDecimal decimal = new BigDecimal(value);
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * The pattern has decimalPlaces zeros after "0.", so decimalPlaces 2 builds "0.00". If
     * decimalPlaces is 0 or negative the loop does not run and the pattern stays "0.".
     */
    public static String formatDecimalPlaces(double value, int decimalPlaces) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        StringBuffer pattern = new StringBuffer("0.");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("0");
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        // This overrides the trailing point that the "0." pattern would show, so with
        // decimalPlaces 0 the value 3.6 prints "4" rather than "4.".
        format.setDecimalSeparatorAlwaysShown(false);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * Same steps as formatDecimalPlaces, but it reads the float's printed form, so 0.1f is treated
     * as 0.1 and not as its wider binary value.
     */
    public static String formatDecimalPlacesFloat(float value, int decimalPlaces) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        StringBuffer pattern = new StringBuffer("0.");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("0");
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setDecimalSeparatorAlwaysShown(false);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * Parses the text as given, so exponent forms are accepted: "1e2" with decimalPlaces 1 yields
     * "100.0".
     */
    public static String formatDecimalPlacesString(String value, int decimalPlaces) {
        BigDecimal decimal = new BigDecimal(value);
        StringBuffer pattern = new StringBuffer("0.");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("0");
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setDecimalSeparatorAlwaysShown(false);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }
}
