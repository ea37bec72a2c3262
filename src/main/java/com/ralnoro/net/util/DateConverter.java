package com.ralnoro.net.util;

import java.util.Calendar;

/**
 * Converts the date-times of IOM calls: a CORBA date-time counts hundreds of nanoseconds since
 * 15 October 1582 (the start of the Gregorian calendar).
 */
public final class DateConverter {

    /** Milliseconds from 1582-10-15T00:00Z to 1970-01-01T00:00Z. */
    private static final long GREGORIAN_TO_EPOCH_MILLIS = 12219292800000L;

    private DateConverter() {
    }

    /** Sets the calendar to the instant of a CORBA date-time. */
    public static void corbaToJava(long corbaTime, Calendar calendar) {
        calendar.setTimeInMillis(Math.floorDiv(corbaTime, 10000L) - GREGORIAN_TO_EPOCH_MILLIS);
    }
}
