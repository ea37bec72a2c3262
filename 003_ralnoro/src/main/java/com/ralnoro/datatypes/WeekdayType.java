package com.ralnoro.datatypes;

import com.ralnoro.util.DateTypes;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WeekdayType extends DateType
{
    public static final String RB_KEY = "WeekdayType."; //$NON-NLS-1$

    /** A date type representing weekday with no timezone */
    public static final WeekdayType DEFAULT_INSTANCE = new WeekdayType();

    /** A date type representing weekday with the local timezone */
    public static final WeekdayType DEFAULT_LOCAL_INSTANCE = new WeekdayType(TimeZone.getDefault());

    /**
     * Creates a new date type representing a weekday with no timezone
     */
    public WeekdayType()
    {
        super();
    }

    /**
     * Creates a new date type representing a weekday with the specified timezone
     * 
     * @param tz
     *        the timezone
     */
    public WeekdayType(TimeZone tz)
    {
        super(tz);
    }

    /**
     * Convert an object to a supported object type. Recognized types are strings and numeric objects. String values may be
     * special SAS values, such as missing values or special enumerated values.
     * 
     * @param someValue
     *        the date in an unknown format
     * @param loc
     *        the locale this representation is being created within
     * @return the date in a supported format
     */
    @Override
    public Object coerceValue(Object someValue, Locale loc)
    throws IllegalArgumentException
    {
    	// Conversion is left to DateType. Only results that are Dates get the weekday check, and
    	// any other result is returned as is.
    	Object value = super.coerceValue(someValue, loc);
    	if (value instanceof Date)
    	{
	        Date date = (Date) value;
	        // The day of week is judged in this type's time zone (GMT for a type made with no zone).
	        Calendar c = Calendar.getInstance(getTimeZone(), loc);
	        c.setFirstDayOfWeek(Calendar.MONDAY);
	        c.setMinimalDaysInFirstWeek(4);
	        c.setTime(date);
	        int day = c.get(Calendar.DAY_OF_WEEK);
	        // Saturdays and Sundays are rejected with IllegalArgumentException. Every other day is
	        // returned unchanged.
	        if (day == Calendar.SATURDAY || day == Calendar.SUNDAY)
	        {
	            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "notAWeekday.txt", loc));
	        }
    	}
    	return value;
    }

    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface var, Object value, Locale loc)
    {
        return super.getMacroVariableValuesForDatePeriod(DateTypes.WEEKDAY, var, value, loc);
    }

    @Override
    public DateTypes getDateType()
    {
        return DateTypes.WEEKDAY;
    }
}
