package com.ralnoro.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provides support methods for working with a XML date time string. This
 * implementation assumes all input and output is in the GMT time zone. When 
 * using {@link #formatCalendar(java.util.Calendar, java.lang.String)},
 * the time zone of the Calendar object is not used in the formatting, rather
 * the Date returned from {@link java.util.Calendar#getTime()} is formatted
 * in GMT.
 * <p>
 * The patterns follow the general structure of the ISO 8601 date time,
 * with a literal 'Z' for the GMT time zone.
 */
public class CalendarUtil {

    /**
     * Pattern for the XML date time string that omits the time fields. 
     */
    public static final String XML_TIMESTAMP_PATTERN_NO_TIME = "yyyy'-'MM'-'dd'T'00':'00':'00'Z'"; //$NON-NLS-1$
    /**
     * Pattern for the XML time string that omits the date fields. 
     */
    public static final String XML_TIME_PATTERN = "HH':'mm':'ss'Z'"; //$NON-NLS-1$
    /**
     * Pattern for the XML date time string with time to the second. 
     */
    public static final String XML_TIMESTAMP_PATTERN_TO_SECOND = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'"; //$NON-NLS-1$
    /**
     * Pattern for the XML date time string with time to the millisecond. 
     */
    public static final String XML_TIMESTAMP_PATTERN_TO_MILLISECOND = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'"; //$NON-NLS-1$

    /**
     * Prevent instantiation. 
     */
    private CalendarUtil() {
    }

    /**
     * Each call builds its own SimpleDateFormat, because that class is not thread safe; only this
     * TimeZone is shared.
     */
    private static TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT"); //$NON-NLS-1$;

    /**
     * Sets the GMT time zone and ISO 8601 week rules on the format.
     */
    private static void setCalendarAndTimeZone(DateFormat df) {
        // ISO 8601 week rules: weeks start on Monday, and week 1 is the first week holding at
        // least four days of the new year. This affects 'w' and 'Y' pattern letters.
        df.setTimeZone(gmtTimeZone);
        // The format's calendar is adjusted and set back so that parsing and formatting both use
        // these week rules.
        Calendar cal = df.getCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(4);
        df.setCalendar(cal);
    }

    /**
     * Parses the string and return a Date.
     * 
     * @param theValue
     *            the date string
     * @param pattern
     *            see the date and time parameter formats in
     *      {@link java.text.SimpleDateFormat}; if null,
     *            XML_TIMESTAMP_PATTERN_TO_SECOND is used.
     * 
     * @return corresponding Date
     * @throws ParseException if the string does not match the pattern
     */
    public static final Date parseDateString(String theValue, String pattern)
    throws ParseException {
        // construct a SimpleDateFormat using the specified pattern and 
        // parse the date string

        if (null == pattern) {
            pattern = XML_TIMESTAMP_PATTERN_TO_SECOND;
        }
    
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(pattern);
        // Non-lenient parsing throws ParseException for month 13 instead of rolling over into the
        // next year.
        sdf.setLenient(false);
        setCalendarAndTimeZone(sdf);
        // parse(String) needs only a leading match, so text after the pattern's end is ignored. A
        // string that does not match from the start throws ParseException.
        Date result = sdf.parse(theValue);
        
        return result;
    }

    
    
    /**
     * Format the Calendar. 
     * 
     * @param cal            the calendar to format
     * @param pattern        see the date and time parameter formats in
     *    {@link java.text.SimpleDateFormat}.
     * @return the formatted Date
     */
    public static String formatCalendar(Calendar cal, String pattern) {
         return formatDate(cal.getTime(), pattern);
    }
    
    
    /**
     * Formats the date parameter using the specified pattern.  
     *
     * @param d              the date to format
     * @param pattern        see the date and time parameter formats in
     *    {@link java.text.SimpleDateFormat}; if null,
     *    XML_TIMESTAMP_PATTERN_TO_SECOND is used.
     *  
     * @return a string representation of the Date parameter
     */
    public static final String formatDate(Date d, String pattern) {

        // construct a SimpleDateFormat using the specified pattern and 
        // format the date
        if (null == pattern) {
            pattern = XML_TIMESTAMP_PATTERN_TO_SECOND;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setLenient(false);
        
        setCalendarAndTimeZone(sdf);
        
        return sdf.format(d);
    }
}
