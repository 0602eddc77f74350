package com.rennedor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between milliseconds and date text in the device's time zone. The screens' time
 * fields use "yyyy-MM-dd HH:mm", which is the format dateToStamp reads.
 */
public class TimeUtil {

    private static final String FIELD_PATTERN = "yyyy-MM-dd HH:mm";

    public static String TransTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * The date of the text, or null when it does not match the pattern.
     */
    public static Date TransDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm" text, as text; "0" when it cannot be read.
     */
    public static String dateToStamp(String text) {
        return String.valueOf(dateToStampInLong(text));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm" text; 0 when it cannot be read.
     */
    public static long dateToStampInLong(String text) {
        Date date = TransDate(text, FIELD_PATTERN);
        return date == null ? 0L : date.getTime();
    }
}
