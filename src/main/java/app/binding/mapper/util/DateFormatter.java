/*
 * Formats times with a new SimpleDateFormat on each call, using Locale.CHINA and the device's
 * default time zone.
 */
package app.binding.mapper.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class DateFormatter {

    /**
     * A time in milliseconds as yyyy-MM-dd HH:mm.
     */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * pattern uses SimpleDateFormat syntax; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
