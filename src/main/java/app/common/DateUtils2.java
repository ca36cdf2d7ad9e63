/*
 * Converts between epoch milliseconds and date text in a few fixed patterns, and reads a time from
 * a web server's response header. Every formatting and parsing helper gets its formatter from
 * cachedFormat, which keeps one SimpleDateFormat per thread in formatCache and re-applies the
 * requested pattern on each call. A formatter returned by one helper therefore follows whatever
 * pattern the next helper on the same thread asks for. The text-to-text helpers chain parseMillis
 * into a format call, and a parse failure's -1 is formatted like any other value.
 */
package app.common;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描 述: 日期工具类
 */
public class DateUtils2 {

    /**
     * 获取当前网络时间(毫秒值)
     * 。说明： 加载了国家授时台-授时中心的网站,并在读取 网站后返回当前时间
     *
     * @return 网络标准时间，失败时返回 0
     */
    public static long networkTime() {
        URLConnection uc = null;
        try {

            URL url = new URL("http://www.ntsc.ac.cn");
            uc = url.openConnection();
            // Both limits are 5000 ms, so a stalled or unreachable server ends in the catch below,
            // which returns 0.
            uc.setReadTimeout(5000);
            uc.setConnectTimeout(5000);
            uc.connect();
            // getDate reads the Date response header; URLConnection returns 0 when that header is
            // absent, so 0 can come from here as well as from the catch.
            long millis = uc.getDate();
            // Wrapping in a Date and calling getTime yields the same millisecond value unchanged.
            return new Date(millis).getTime();
        } catch (Exception e) {
            // Any failure, including a timeout or a malformed URL, is reported as 0, so callers
            // must treat 0 as "no network time".
            return 0;

        } finally {
            // uc stays null if construction or openConnection threw; instanceof is false for null,
            // so disconnect is skipped without a null check.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }

    }

    /**
     * 当前系统日期，格式：yyyy-MM-dd
     *
     * @return 字符串
     */
    public static String currentDate() {
        // Uses the device clock and the JVM default time zone, not networkTime.
        return formatMillis(System.currentTimeMillis(), dateFormat());
    }

    /**
     * 格式化日期-时间（时间戳）， 格式：yyyy年MM月dd日 HH时mm分
     *
     * @param millis 时间戳
     * @return 字符串
     */
    public static String formatChineseDateTime(long millis) {
        return formatMillis(millis, chineseDateTimeFormat());
    }

    /**
     * 时间戳字符串 格式化，输出格式：yyyy年MM月dd日 HH时mm分
     */
    public static String formatChineseDateTimeString(String millis) {
        // Long.parseLong is not guarded, so non-numeric or empty text throws NumberFormatException
        // to the caller.
        return formatMillis(Long.parseLong(millis), chineseDateTimeFormat());
    }

    /**
     * 格式化日期（时间戳），格式：yyyy年MM月dd日
     */
    public static String formatChineseDate(long millis) {
        return formatMillis(millis, chineseDateFormat());
    }

    /**
     * 日期字符串（时间戳）格式化输出：yyyy年MM月dd日
     */
    public static String formatChineseDateString(String millis) {
        return formatMillis(Long.parseLong(millis), chineseDateFormat());
    }

    /**
     * 日期文本（yyyy-MM-dd）转化为短日期（yyyy年MM月dd日）
     */
    public static String toChineseDate(String dateStr) {
        // Input must match yyyy-MM-dd; if it fails to parse, -1 is formatted, giving the day just
        // before the epoch in the default zone.
        return formatChineseDate(parseMillis(dateStr, dateFormat()));
    }

    /**
     * 日期文本（yyyy-MM-dd HH:mm:ss）转化为长日期（yyyy年MM月dd日 HH时mm分）
     */
    public static String toChineseDateTime(String dateTimeStr) {
        // The seconds field is parsed but dropped, because the output pattern ends at minutes.
        return formatChineseDateTime(parseMillis(dateTimeStr, dateTimeFormat()));
    }

    /**
     * 格式化日期-时间（时间戳），格式：yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long millis) {
        return formatMillis(millis, dateTimeFormat());
    }

    /**
     * 全格式化：yyyy-MM-dd HH:mm:ss
     */
    public static SimpleDateFormat dateTimeFormat() {
        return cachedFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化日期：yyyy-MM-dd
     */
    public static SimpleDateFormat dateFormat() {
        return cachedFormat("yyyy-MM-dd");
    }

    /**
     * 缓存格式
     */
    public static SimpleDateFormat cachedFormat(String format) {
        SimpleDateFormat simpleDateFormat = formatCache.get();
        if (simpleDateFormat == null) {
            // The locale is read only when a thread first creates its formatter; later locale
            // changes do not affect that thread's instance.
            simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            formatCache.set(simpleDateFormat);
        } else {
            // This mutates the thread's single instance, so a formatter taken earlier from
            // dateFormat() switches to the new pattern once chineseDateFormat() runs on the same
            // thread.
            simpleDateFormat.applyPattern(format);
        }
        return simpleDateFormat;
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; the slot starts
     * empty and is filled on first use by cachedFormat.
     */
    public static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    /**
     * 中文日期格式（短文本）
     */
    public static SimpleDateFormat chineseDateFormat() {
        return cachedFormat("yyyy年MM月dd日");
    }

    /**
     * 中文日期格式（长文本）
     */
    public static SimpleDateFormat chineseDateTimeFormat() {
        return cachedFormat("yyyy年MM月dd日 HH时mm分");
    }

    /**
     * 格式化毫秒数，返回文本时间。
     *
     * @param millis 毫秒数。
     * @param format SimpleDateFormat 。通过 {@link #cachedFormat(String)} 创建或重置缓存 。
     * @return SimpleDateFormat中定义的时间文本
     */
    public static String formatMillis(long millis, @NonNull DateFormat format) {
        // The result uses the formatter's time zone, which is the JVM default for instances built
        // by cachedFormat.
        return format.format(new Date(millis));
    }

    /**
     * 解析文本时间为毫秒数
     *
     * @param text   文本时间
     * @param format SimpleDateFormat 。通过 {@link #cachedFormat(String)} 创建或重置缓存
     * @return 毫秒数，解析失败时返回 -1
     */
    public static long parseMillis(String text, @NonNull DateFormat format) {
        try {
            // DateFormat.parse(String) reads from the start of the text and ignores trailing
            // characters, so extra text after a valid date still parses.
            return format.parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // -1 is also the value of one millisecond before the epoch, so a caller cannot tell it
            // apart from a genuine parse of that instant.
            return -1;
        }
    }
}
