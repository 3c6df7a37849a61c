/*
 * Turns a Date into text at seven fixed precisions, each public method passing its own pattern to
 * one shared formatter.
 */
package com.pelsafen.witelectric.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a picked date at the precision a picker asks for.
 */
public class DateUtil {

    private static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads. Locale.CHINA fixes the symbols whatever the device locale, and HH gives
        // a zero-padded 24-hour clock: a time of 9:07 in the evening reads "21:07" from date2HHmm.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String date2yyyyMMddHHmmss(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String date2yyyyMMddHHmm(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String date2yyyyMMddHH(Date date) {
        return format(date, "yyyy-MM-dd HH");
    }

    public static String date2yyyyMMdd(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String date2yyyyMM(Date date) {
        return format(date, "yyyy-MM");
    }

    public static String date2yyyy(Date date) {
        return format(date, "yyyy");
    }

    public static String date2HHmm(Date date) {
        return format(date, "HH:mm");
    }
}
