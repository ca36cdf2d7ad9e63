/*
 * Pins the results of UrlParams, NumberFormatUtils and DateUtils2 for fixed inputs, including
 * empty, flag-only and unparseable text.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsing and formatting rules that prices, dates and deep links rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void deepLinkQueryIsSplitIntoPairs() {
        // The map is raw, so values are compared as plain strings.
        Map params = UrlParams.parseQueryParams("app://open?path=/mylike_mall/GoodsDetailActivity&id=12");
        assertEquals("/mylike_mall/GoodsDetailActivity", params.get("path"));
        assertEquals("12", params.get("id"));
        // A link with no query gives an empty map, not null.
        assertTrue(UrlParams.parseQueryParams("app://open").isEmpty());
        // A key without '=' maps to the empty string, and only the first '=' splits a pair, so
        // sign keeps "a=b".
        Map flagged = UrlParams.parseQueryParams("https://h5.shop.example/p?debug&sign=a=b");
        assertEquals("", flagged.get("debug"));
        assertEquals("a=b", flagged.get("sign"));
    }

    @Test
    public void pricesRoundHalfUp() {
        // Trailing zeros are dropped: 2.50 becomes "2.5".
        assertEquals("2.5", NumberFormatUtils.formatOptionalTwo(2.50));
        // Halves round upward: 0.125 becomes 0.13, 0.145 becomes 0.15 and 1.005 becomes 1.01.
        assertEquals("0.13", NumberFormatUtils.formatOptionalTwoString("0.125"));
        assertEquals("0.15", NumberFormatUtils.formatOptionalTwoString("0.145"));
        assertEquals("1.01", NumberFormatUtils.formatTwoDecimalsString("1.005"));
        // Zero places gives no decimal point, while formatTwoDecimalsFloat always shows two digits
        // after it, as in "3.00".
        assertEquals("5", NumberFormatUtils.formatDecimalPlaces(5, 0));
        assertEquals("3.00", NumberFormatUtils.formatTwoDecimalsFloat(3f));
        // Empty text yields null rather than an exception.
        assertNull(NumberFormatUtils.formatTwoDecimalsString(""));
    }

    @Test
    public void dateTextIsReformattedAndBadTextGivesMinusOne() {
        // toChineseDate must equal parsing with dateFormat and then formatting the millis.
        assertEquals(DateUtils2.formatChineseDate(DateUtils2.parseMillis("2024-03-05", DateUtils2.dateFormat())),
                DateUtils2.toChineseDate("2024-03-05"));
        assertTrue(DateUtils2.toChineseDate("2024-03-05").startsWith("2024\u5e7403\u670805\u65e5"));
        // Unparseable text gives -1 instead of throwing.
        assertEquals(-1, DateUtils2.parseMillis("not a date", DateUtils2.dateFormat()));
    }
}
