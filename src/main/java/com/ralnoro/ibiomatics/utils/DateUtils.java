package com.ralnoro.ibiomatics.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date helpers of the server.
 */
public class DateUtils {

    /**
     * The date and time in the short form of the default locale.
     */
    public static String dateToShortString(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    /**
     * The date and time in the long form of the default locale.
     */
    public static String dateToLongString(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(date);
    }
}
