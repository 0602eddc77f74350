package com.rennedor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bounds of the preset time ranges, in epoch SECONDS (callers multiply by 1000 to format).
 * Weeks start on Monday. "Morning" is 00:00:00 of the first day, "night" 23:59:59 of the last.
 */
public class DateUtil {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Calendar startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long seconds(Calendar c) {
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Monday 00:00 of the current week.
     */
    private static Calendar startOfWeek() {
        Calendar c = startOfToday();
        int daysFromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return c;
    }

    private static Calendar startOfMonth() {
        Calendar c = startOfToday();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    /**
     * Default start of the filter screens: today 00:00.
     */
    public static long getTime() {
        return getTodayMorningTime();
    }

    public static long getTodayMorningTime() {
        return seconds(startOfToday());
    }

    public static long getTodayNowTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getYesterdayMorningTime() {
        return getTodayMorningTime() - 24 * 3600;
    }

    public static long getYesterdayNightTime() {
        return getTodayMorningTime() - 1;
    }

    /**
     * Monday 00:00 of last week.
     */
    public static long getTimesUpWeekmorning() {
        return seconds(startOfWeek()) - 7 * 24 * 3600;
    }

    /**
     * Sunday 23:59:59 of last week.
     */
    public static long getTimesUpWeeknight() {
        return seconds(startOfWeek()) - 1;
    }

    /**
     * The 1st of this month, 00:00.
     */
    public static long getTimesMonthmorning() {
        return seconds(startOfMonth());
    }

    /**
     * The 1st of last month, 00:00.
     */
    public static long getTimesUpMonthMorning() {
        Calendar c = startOfMonth();
        c.add(Calendar.MONTH, -1);
        return seconds(c);
    }

    /**
     * The last day of last month, 23:59:59.
     */
    public static long getTimesUpMonthNight() {
        return seconds(startOfMonth()) - 1;
    }

    private static Date parseDay(String day) {
        if (day == null || day.length() < 10) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Weekday of a "yyyy-MM-dd" text as "周一" … "周日"; "" when it cannot be read.
     */
    public static String getWeek(String day) {
        Date date = parseDay(day);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Month and day of a "yyyy-MM-dd" text as "MM-dd"; the text itself when it cannot be read.
     */
    public static String getTimeToday(String day) {
        Date date = parseDay(day);
        if (date == null) {
            return day == null ? "" : day;
        }
        return new SimpleDateFormat("MM-dd").format(date);
    }
}
