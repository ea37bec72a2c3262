/*
 * Models a two-bound date range whose bounds are both handled by one element type held in dateType
 * (a date, month, quarter, week, year or weekday type). coerceValue and
 * coerceValueFromPersistedString turn input into a two-slot Date array. getPersistanceString
 * writes the "first--second" form that coerceValueFromPersistedString splits again. The display,
 * copy and macro methods delegate each bound to the same element type, and shared instances per
 * period kind are kept as static constants.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DateRangeType extends BaseRangeDataType {
  
  /**
   * Maps a period kind to its shared non-local range instance; TIMESTAMP and TIME come from
   * subclasses, and an unlisted kind or null gives null.
   */
  public static DateRangeType getDateRangeDataTypeByDateType(DateTypes dt){
    if (dt == DateTypes.DATE)
      return DEFAULT_INSTANCE_DATE;
    if (dt == DateTypes.MONTH)
      return DEFAULT_INSTANCE_MONTH;
    if (dt == DateTypes.QUARTER)
      return DEFAULT_INSTANCE_QUARTER;
    if (dt == DateTypes.TIMESTAMP)
      return TimeStampRangeType.DEFAULT_INSTANCE_TIMESTAMP;
    if (dt == DateTypes.TIME)
      return TimeRangeType.DEFAULT_INSTANCE_TIME;
    if (dt == DateTypes.WEEK)
      return DEFAULT_INSTANCE_WEEK;
    if (dt == DateTypes.YEAR)
      return DEFAULT_INSTANCE_YEAR;    
    if (dt == DateTypes.WEEKDAY)
      return DEFAULT_INSTANCE_WEEKDAY;    
    return null;
  }

  /**
   * Without an argument the bounds use the plain date type.
   */
  public DateRangeType()
  {
    dateType = DateType.DEFAULT_INSTANCE;
  }
  
  public DateRangeType(DataTypeInterface dateType)
  {
    this.dateType = dateType;
  }
  
  /**
   * The DEFAULT_INSTANCE_* constants wrap each element type's DEFAULT_INSTANCE, while the
   * DEFAULT_LOCAL_INSTANCE_* ones wrap its DEFAULT_LOCAL_INSTANCE; for DateType that one is built
   * with the JVM default time zone.
   */
  public static final DateRangeType DEFAULT_INSTANCE_DATE = new DateRangeType(DateType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_INSTANCE_MONTH = new DateRangeType(MonthType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_INSTANCE_QUARTER = new DateRangeType(QuarterType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_INSTANCE_WEEK = new DateRangeType(WeekType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_INSTANCE_YEAR = new DateRangeType(YearType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_INSTANCE_WEEKDAY = new DateRangeType(WeekdayType.DEFAULT_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_DATE = new DateRangeType(DateType.DEFAULT_LOCAL_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_MONTH = new DateRangeType(MonthType.DEFAULT_LOCAL_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_QUARTER = new DateRangeType(QuarterType.DEFAULT_LOCAL_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_WEEK = new DateRangeType(WeekType.DEFAULT_LOCAL_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_YEAR = new DateRangeType(YearType.DEFAULT_LOCAL_INSTANCE);
  public static final DateRangeType DEFAULT_LOCAL_INSTANCE_WEEKDAY = new DateRangeType(WeekdayType.DEFAULT_LOCAL_INSTANCE);
  
  /**
   * Element type for both bounds; every coercion, formatting, copy and SQL-type call goes through
   * it, and it is mutable, so calling setDataType on one of the public shared instances changes it
   * for every user.
   */
  private DataTypeInterface dateType;

  /**
   * Sets the date type.
   * 
   * @param dateType
   *            The dateType to set.
   */
  public void setDataType(DataTypeInterface dateType)
  {
    this.dateType = dateType;
  }
  
  
  public DataTypeInterface getDataType()
  {
    return dateType;
  }
  
  public Object coerceValue(Object value, Locale locale) throws IllegalArgumentException
  {
    // A one-element list is unwrapped, so a list holding a single range is accepted.
    if ((value instanceof List) && (((List) value).size() == 1))
    {
      value = ((List) value).get(0);
    }
    // A Date array of any length other than two takes this branch, skips the other branches and
    // ends in the exception below.
    if (value instanceof Date[])
    {
      if (((Date[]) value).length == 2)
      {
        Date[] dateArray = (Date[]) value;
        Date[] transformedArray = new Date[2];
        transformedArray[0] = (Date)getRangeMinMaxDataType().coerceValue(dateArray[0], locale); 
        transformedArray[1] = (Date)getRangeMinMaxDataType().coerceValue(dateArray[1], locale);
        return transformedArray;
      }
    }
    else if (value instanceof ValueItem)
    {
      return coerceValue(((ValueItem) value).getValue(), locale);
    }
    else if (value instanceof String)
    {
      // A string such as "a -- b" splits on "--" into two trimmed parts, which come back in as a
      // String array and reach the Object[] branch; a string without exactly one separator throws.
      String[] dateStringArray = ((String) value).split("--");
      if (dateStringArray.length == 2)
      {
        return coerceValue(new String[] {dateStringArray[0].trim(), dateStringArray[1].trim()}, locale);
      }
    }
    else if (value instanceof Object[])
    {
      
      if (((Object[])value).length==2)
      {
        Object[] inputs = (Object[]) value;
        Date[] out = new Date[2];
        Object o = dateType.coerceValue(inputs[0], locale);
        // A bound that the element type turns into something other than a Date, such as a missing
        // value or null, leaves that slot null rather than failing.
        if (o instanceof Date)
        {
          out[0]= (Date)o;
        }
        o = dateType.coerceValue(inputs[1], locale);
        if (o instanceof Date)
        {
          out[1]= (Date)o;
        }
        return out;
      }
    }
    else if (value == null)
    {
      return null;
    }
    throw new IllegalArgumentException("Unable to convert value to Date range type: " + value);
  }
  
  public Object coerceValueFromPersistedString(String value) throws IllegalArgumentException
  {
    // The parts are not trimmed, because getPersistanceString joins bounds with a bare "--"; a
    // null argument throws NullPointerException from trim.
    String[] dateStringArray =  value.trim().split("--");
    if (dateStringArray.length != 2)
    {
      throw new IllegalArgumentException("Unable to convert value to range with 2 values");
    }
    Date[] out = new Date[2];
    out[0] = (Date)dateType.coerceValueFromPersistedString(dateStringArray[0]);
    out[1] = (Date)dateType.coerceValueFromPersistedString(dateStringArray[1]);
    return out;  
  }
  
  public String getPersistanceString(Object fullValue)
  {
    if (fullValue instanceof Object[] && ((Object[])fullValue).length ==2)
    {
      Object[] valueArray = (Object[]) fullValue;
      Object first = valueArray[0];
      Object second = valueArray[1];
      // An absolute period is widened to its full extent (the first bound to the start of its
      // period, the second to the end), while a relative period is left alone so the element type
      // can persist its relative text.
      if (valueArray[0] instanceof DatePeriod && !((DatePeriod)valueArray[0]).isRelativeDate())
      {
        first = ((DatePeriod)valueArray[0]).getStartOfPeriod();        
      }
      if (valueArray[1] instanceof DatePeriod && !((DatePeriod)valueArray[1]).isRelativeDate())
      {
        second = ((DatePeriod)valueArray[1]).getEndOfPeriod();        
      }
      String firstVal = dateType.getPersistanceString(first);
      String secondVal = dateType.getPersistanceString(second);
      StringBuffer out = new StringBuffer(firstVal);
      out.append("--");
      out.append(secondVal);
      return out.toString();
    }
    // A value that is not a two-element array is persisted as a single element value.
    return dateType.getPersistanceString(fullValue);    
  }
  
  /**
   * Gives a debugging oriented string representation.
   * 
   * @param fullValue
   *            The value.
   * @param locale
   *            The locale; may be null.
   * @return The string; null if the value is unknown, otherwise non-null.
   */
  public String getValueAsString(Object fullValue, Locale locale)
  {
    if (fullValue == null)
    {
      return null;
    }
    String first, last;
    if (fullValue instanceof Object[])
    {
      Object[] valueArray = (Object[]) fullValue;
      // Unlike getDisplayString, every period is widened to its start or end here, relative or
      // not; the array must have at least two elements.
      Object minValue = valueArray[0] instanceof DatePeriod ? ((DatePeriod)valueArray[0]).getStartOfPeriod() : valueArray[0];
      Object maxValue = valueArray[1] instanceof DatePeriod ? ((DatePeriod)valueArray[1]).getEndOfPeriod() : valueArray[1];
      String firstVal = getRangeMinMaxDataType().getValueAsString(minValue, locale);
      String secondVal = getRangeMinMaxDataType().getValueAsString(maxValue, locale);
      first = replaceNull(firstVal);
      last = replaceNull(secondVal);
      StringBuffer out = new StringBuffer(first);
      out.append(" ");
      out.append("--");
      out.append(" ");
      out.append(last);
      return out.toString();
    }
    else
    {
      return getRangeMinMaxDataType().getValueAsString(fullValue, locale);
    }    
  }

  /**
   * Gives a display-ready string representation.
   * 
   * @param fullValue
   *            The value.
   * @param locale
   *            The locale; may be null.
   * @return The string; null if the value is unknown, otherwise non-null.
   */
  public String getDisplayString(Object fullValue, Locale locale)
  {
    if (fullValue instanceof Object[])
    {
      Object[] valueArray = (Object[]) fullValue;
      // Only absolute periods are widened; relative ones are passed through so the element type
      // decides how to show them, and the bounds are joined as "first -- second".
      Object minValue = valueArray[0] instanceof DatePeriod && !(((DatePeriod)valueArray[0]).isRelativeDate()) ? ((DatePeriod)valueArray[0]).getStartOfPeriod() : valueArray[0];
      Object maxValue = valueArray[1] instanceof DatePeriod && !(((DatePeriod)valueArray[1]).isRelativeDate()) ? ((DatePeriod)valueArray[1]).getEndOfPeriod() : valueArray[1];
      String firstVal = getRangeMinMaxDataType().getDisplayString(minValue, locale);
      String secondVal = getRangeMinMaxDataType().getDisplayString( maxValue, locale);
      String first = replaceNull(firstVal);
      String second = replaceNull(secondVal);
      StringBuffer out = new StringBuffer(first);
      out.append(" ");
      out.append("--");
      out.append(" ");
      out.append(second);
      return out.toString();
    }
    else
    {
      // A null or non-array value is passed straight to the element type's display method.
      return getRangeMinMaxDataType().getDisplayString(fullValue, locale);
    }

  }

  public int getSQLType()
  {
    // Delegates so the range reports the same SQL type as its element type.
    return dateType.getSQLType();
  }

  public DataTypeInterface getRangeMinMaxDataType()
  {
    return dateType;
  }

  public Object[] getRangeDefaultValue()
  {
    // A default range is two null slots, meaning both bounds are unset.
    return new Date[2];
  }

  /**
   * Returns a copy of the value.
   * 
   * @param value
   *            The value.
   * @param locale
   *            The locale; may be null.
   * @return The copy.
   * @exception IllegalArgumentException
   *              Value is not the correct type.
   */
  public Object copyValue(Object value, Locale locale) throws IllegalArgumentException
  {
    // Coercion runs first so any accepted input form is normalized; each bound is then copied by
    // the element type, which for DateType clones a Date it was handed directly.
    Object coercedVal = coerceValue(value, locale);
    if (null != coercedVal && coercedVal instanceof Date[]
        && ((Date[])coercedVal).length==2)
    {
      Date[] inputvalue = (Date[]) coercedVal;
      Date[] retval = new Date[2];

      retval[0] = (Date)dateType.copyValue(inputvalue[0], locale);
      retval[1] = (Date)dateType.copyValue(inputvalue[1], locale);
      return retval;
    }
    return coercedVal;
  }
  
  /** 
   * Get a Map of variable names and values if this data type can be used to create macro variables.
   * The resulting map may be empty if the value does not create any macro variables.
   * Valid options include MacroVariableOptionInterface.OUTPUT_LEVEL_TO_TEXT_EXACT,
   * MacroVariableOptionInterface.OUTPUT_LEVEL_TO_TEXT_RELATIVE_WHEN_APPLICABLE, 
   * MacroVariableOptionInterface.MACRO_VARIABLE_BASE_NAME 
   * @param base An option provider
   * @param value An object of the correct type for the datatype
   * @param locale The locale to use in creating the values 
   * @return a map of strings containing the names and values of the macros (the names and values are guaranteed to be valid for being interpolated in a SAS program)
   */
  public Map getMacroVariableValues(MacroVariableOptionInterface base, Object value, Locale locale)
  {
    base.getMacroVariableBaseName();
    // A null range is handled by the inherited null-value helper instead of being split into
    // bounds.
    if (value == null)
      return getMacroVariablesForNull(base);
    
    Object[] arrayValue = (Object[])value;
    HashMap map = new HashMap(2);
    // The first bound is emitted through a facade over the options carrying the suffix "_min", the
    // second through one with "_max", and both maps are merged; the value must be an array of at
    // least two elements.
    map.putAll(getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(base, "_min"), arrayValue[0], locale));
    map.putAll(getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(base, "_max"), arrayValue[1], locale));
    
    return map;
  }
}
