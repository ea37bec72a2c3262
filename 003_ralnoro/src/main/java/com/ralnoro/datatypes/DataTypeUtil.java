package com.ralnoro.datatypes;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A set of utilities for working with data types.
 */
public class DataTypeUtil {

  private static Map formatCache = null;
  static {
    // Access-ordered map: each get moves its entry to the end, so iteration runs from least to
    // most recently used. The synchronized wrapper serializes those reordering gets as well as
    // puts.
    formatCache = Collections.synchronizedMap(new LinkedHashMap(1000, 0.75f, true));
  }
  public static final String DATE_FORMATS = "DATE";
  public static final String TIME_FORMATS = "TIME";
  public static final String TIMESTAMP_FORMATS = "TIMESTAMP";

  /**
   * For a given data type, returns the innermost type if the type is a CollectionType, 
   * otherwise returns the type passed in.
   */

  public static DataTypeInterface getContainedDataType(DataTypeInterface dti) {
    // Recurses through nested collections, so a collection of collections of dates yields the date
    // type. A null argument is returned as null.
    if (dti instanceof CollectionType)
      return getContainedDataType(((CollectionType)dti).getTypeOfData());
    else 
      return dti;
  }
  
  /**
   * Takes a Date object which is defined to be at a specific Time relative to 
   * a locale determined sourceZone and converts is to the Date that names the
   * same time, relative to the provider targetZone.  Thus October 13, 2008
   * 12:00:00, Eastern Standard Time (GMT-5:00), converted to UTC timezone becomes
   * October 13, 2008:1700:00.
   * 
   * @param date          of the source time and date to convert
   * @param sourceZone    a timezone to determine the actual time 
   * @param targetZone    the timezone at which the returned date will represent the same time as date relative to the sourceZone
   * @param locale        the locale that determines the calendars to use
   * @return the calculated date value, or null if Null was passed in
   */
  
  public static Date convertDateToTimeZone(Date date, TimeZone sourceZone, TimeZone targetZone, Locale locale){
    if (date == null)
      return date;
    GregorianCalendar sourceCal, targetCal;
    // A missing zone or locale falls back to the JVM defaults for that calendar only.
    if (sourceZone != null && locale != null)
      sourceCal = new GregorianCalendar(sourceZone, locale);
    else if (locale != null)
      sourceCal = new GregorianCalendar(locale);
    else if (sourceZone != null)
      sourceCal = new GregorianCalendar(sourceZone);
    else 
      sourceCal = new GregorianCalendar();
    sourceCal.setTime(date);
    if (targetZone != null && locale != null)
      targetCal = new GregorianCalendar(targetZone, locale);
    else if (locale != null)
      targetCal = new GregorianCalendar(locale);
    else if (targetZone != null)
      targetCal = new GregorianCalendar(targetZone);
    else 
      targetCal = new GregorianCalendar();
    // Copies wall-clock fields, not the instant. With source GMT-5 and target UTC, 12:00 in the
    // source becomes 12:00 UTC, an instant five hours earlier.
    targetCal.set(Calendar.YEAR, sourceCal.get(Calendar.YEAR));
    targetCal.set(Calendar.MONTH, sourceCal.get(Calendar.MONTH));
    targetCal.set(Calendar.DAY_OF_MONTH, sourceCal.get(Calendar.DAY_OF_MONTH));
    targetCal.set(Calendar.HOUR_OF_DAY, sourceCal.get(Calendar.HOUR_OF_DAY));
    targetCal.set(Calendar.MINUTE, sourceCal.get(Calendar.MINUTE));
    targetCal.set(Calendar.SECOND, sourceCal.get(Calendar.SECOND));
    // Milliseconds must be copied too. Otherwise the target keeps the milliseconds of the moment
    // it was constructed.
    targetCal.set(Calendar.MILLISECOND, sourceCal.get(Calendar.MILLISECOND));
    return targetCal.getTime();
  }
  
  /**
   * Returns a calendar for the specified timezone and locale, or the default timezone if none specified.
   * Uses ISO week definitions (weeks start on Monday, at least four days in the first week).
   * 
   * @param tzone a valid timzone
   * @param locale the locale of the calendar
   * @return a calendar for the specified timezone
   */
  
  public static Calendar getCalendar(TimeZone tzone, Locale locale) {
    Calendar cal = null;
    if (tzone != null)
      cal = Calendar.getInstance(tzone, locale);
    else 
      cal = Calendar.getInstance(locale);
    // Set after getInstance so ISO rules override the locale's week settings. A 1 January that
    // falls on a Friday then belongs to the last week of the previous year.
    cal.setFirstDayOfWeek(Calendar.MONDAY);
    cal.setMinimalDaysInFirstWeek(4);
    return cal;
  }
  
  /**
   * Returns the default SAS pattern name for a data type (that has an associated pattern).
   * This return a NLformat string.  Not localized.
   * 
   * @param dti the data type
   * @return a SAS default nl format, or null for no existing default
   */

  public static String getDefaultPatternNameForDataType(DataTypeInterface dti) {
    // The trailing period ends a format name with no width, so DateType gives "NLDATE.". Other
    // types get BEST32. or null.
    if (dti instanceof BaseDateType)
      return(((BaseDateType)dti).getDefaultFormatName() + ".");
    else if (dti instanceof IntegerType)
      return "BEST32.";
    else 
      return null;
  } 
}
