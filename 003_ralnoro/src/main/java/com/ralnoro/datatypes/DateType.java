/*
 * Date-only data type that normalizes many inputs into a Date, a DATE period, a missing or special
 * value, or null, relative to the time zone held by the base class. coerceValue is the hub:
 * coerceValueFromPersistedString falls back to it, and copyValue builds on it.
 * getPersistanceString writes absolute dates with a fixed midnight UTC pattern and relative
 * periods as their own text, and coerceValueFromPersistedString reads both back. Macro output
 * renders the date as ddMMMyyyy in GMT.
 */
package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.text.NLFormats;
import com.ralnoro.util.CalendarUtil;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.transforms.StringToMissingValuesTransform;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateType extends BaseDateType
{
  public static final String RB_KEY = "DateType.";

  public static final DateType DEFAULT_INSTANCE = new DateType();
  /**
   * Uses the JVM default zone at class load, while DEFAULT_INSTANCE takes the base class's default
   * zone.
   */
  public static final DateType DEFAULT_LOCAL_INSTANCE = new DateType(TimeZone.getDefault());
  
  public DateType(TimeZone timeZone)
  {
    super(timeZone);
  }
  
  public DateType() {
    super();
  }

  public Object coerceValue(Object value, Locale locale) throws IllegalArgumentException
  {
    if ((value instanceof List) && (((List) value).size() == 1))
      value = ((List) value).get(0);
    if (value instanceof DatePeriod){
      DatePeriod dp = (DatePeriod)value;
      // A date or weekday period in the same zone is kept as is; any other period is turned into
      // text and parsed again, so it comes back as a DATE period in this type's zone.
      if (dp.getPeriodType() == DateTypes.DATE || dp.getPeriodType() == DateTypes.WEEKDAY){
        if (Util.equal(dp.getTimeZone(), timeZone))
          return dp;
      }
      return coerceValue(dp.toString(null, locale), locale);
    }
    if (value instanceof Date)
    {
      // Time and Timestamp subclasses of Date are refused even though they are Dates.
      if (value instanceof Time || value instanceof Timestamp) // Time / Timestamp values are not accepted as plain dates
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt"),formatValueForException(value, locale)));
      return value;
    }
    if (value instanceof Calendar)
    {
      // The calendar's wall-clock fields are copied into this type's zone: a calendar at 12:00 in
      // GMT-5, with this type's zone set to GMT, gives a Date at 12:00 GMT.
      return DataTypeUtil.convertDateToTimeZone(((Calendar)value).getTime(), ((Calendar)value).getTimeZone(), getTimeZone(), locale);
    }
    else if (value instanceof ValueItem)
    {
      return coerceValue(((ValueItem) value).getValue(), locale);
    }
    else if (value instanceof String[] && ((String[]) value).length == 1)
    {
      // A one-element String array is unwrapped; a longer one falls through to the exception.
      return coerceValue(((String[]) value)[0], locale);
    }
    else if (value instanceof String)
    {
      String strValue = (String) value;
      if (strValue.trim().length() == 0)
      {
        return null;
      }
      // Missing-value and special-value tokens are checked before date parsing so they never reach
      // the date parser.
      MissingValues missingValues = MissingValues.getNumericMissingValues((String) value);
      if (missingValues != null)
      {
        return missingValues;
      }
      SpecialValues specialValue = SpecialValues.valueOf((String) value);
      if (specialValue != null)
      {
        return specialValue;
      }
      try {
        DatePeriod dp = DatePeriod.parseDatePeriod(strValue, new DateTypes[]{DateTypes.DATE}, getTimeZone(), locale);
        if (dp != null)
          return dp;
      } catch (ParseException pe){
        // ignore      
      }
      // A string that is not a date but maps to the Dot missing value becomes Dot; anything else
      // falls through to the exception below.
      if (StringToMissingValuesTransform.defaultInstance.transform(strValue).equals(MissingValues.Dot))
        return MissingValues.Dot;
    }
    else if (value instanceof MissingValues)
    {
      return value;
    }
    else if (value instanceof SpecialValues)
    {
      return value;
    }
    else if (value == null)
    {
      return null;
    }

    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt"),
        formatValueForException(value, locale)));
  }
  
  public Object coerceValueFromPersistedString(String value) {
    try {
      // A persisted string is parsed first as a calendar date and wrapped as a DATE period with
      // the US locale; on ParseException the general coercion reads missing values, special values
      // and relative period text.
      return new DatePeriod(CalendarUtil.parseDateString(value, null), DateTypes.DATE, timeZone, java.util.Locale.US);      
    } catch (ParseException pe){
      // fall back to general coercion
      return coerceValue(value, java.util.Locale.US);
    }
  }
  
  public String getPersistanceString(Object value)
  {
    if (value == null)
      return null;
    if (value instanceof String && ((String) value).trim().length() == 0)
      return null;
    if (value instanceof MissingValues)
      return MissingValues.toQueryString((MissingValues) value);
    if (value instanceof SpecialValues)
      return ((SpecialValues) value).getName();
    if (value instanceof Calendar)
      return CalendarUtil.formatCalendar((Calendar) value, null);
    // Relative periods keep their relative text so reloading them gives a relative period, not a
    // fixed date.
    if (value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate())
      return ((DatePeriod) value).toString();
    // The time part of the pattern is literal text, so every absolute date is written as midnight
    // "T00:00:00Z"; any other non-null value must be a Date or the cast fails.
    return CalendarUtil.formatDate((Date) value, "yyyy'-'MM'-'dd'T'00':'00':'00'Z'");
  }
  
  public java.text.DateFormat getDateFormatter(Object value, Locale locale)
  {
    // The value argument is not used; the pattern comes from the default format name for the
    // locale, and non-lenient parsing rejects out-of-range fields such as a 32nd day instead of
    // rolling them over.
    SimpleDateFormat df = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), locale), locale);
    df.setLenient(false);
    return df;
  }
  
  public DateTypes getDateType(){
    return DateTypes.DATE;
  }
  
  
  /** 
   * Get a Map of variable names and values if this data type can be used to create macro variables.
   * Valid options include 
   * MacroVariableOptionInterface.MACRO_VARIABLE_BASE_NAME 
   * @param base An option provider
   * @param value An object of the correct type for the datatype
   * @param locale The locale to use in creating the values 
   * @return a map of strings containing the names and values of the macros (the names and values are guaranteed to be valid for being interpolated in a SAS program)
   */
  public Map getMacroVariableValues(MacroVariableOptionInterface base, Object value, Locale locale)
  {
    String baseName = base.getMacroVariableBaseName();
    if (isSpecialMacroValue(value))
      return getMacroVariablesForSpecialValues(base, value);
    HashMap map = new HashMap(2);
    
    // Non-special values must be Dates; 13 October 2008 is written as "13Oct2008".
    map.put(baseName, formatSASDate((Date)value));
    // At output level 2 a relative period also adds baseName plus "_rel" holding its relative
    // text.
    if (base.getMacroVariableOutputLevel() == 2)
    {
      if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate())
        map.put(new StringBuffer(baseName).append("_rel").toString(), value.toString());
    }
    return map;
  }
  
  public static String formatSASDate(Date date)
  {
    // A new formatter is built on every call because SimpleDateFormat is not thread-safe; GMT
    // keeps the day from shifting with the JVM zone.
    DateFormat ddMMMyyyyFormat = new SimpleDateFormat("ddMMMyyyy",Locale.US);
    ddMMMyyyyFormat.setTimeZone(gmtTimeZone);
    ddMMMyyyyFormat.setLenient(false);
    return ddMMMyyyyFormat.format(date);  
  }

  public Object copyValue(Object value, Locale locale) throws IllegalArgumentException
  {
    Object coercedVal = coerceValue(value, locale);
    // Only when coerceValue returns the caller's own Date instance is it cloned, so the copy does
    // not share that mutable object; results coerceValue built itself are returned directly.
    if (null != coercedVal && coercedVal == value)
    {
      if (coercedVal instanceof Date)
        return ((Date)coercedVal).clone();
    }
    return coercedVal;
  }

  public String getDefaultFormatName() {
    // DataTypeUtil.getDefaultPatternNameForDataType appends a dot to this name, giving "NLDATE.".
    return "NLDATE";
  }
}
