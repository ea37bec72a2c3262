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
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The basic time data type
 */

public class TimeType extends BaseDateType
{
    public static final String RB_KEY = "TimeType."; //$NON-NLS-1$

    /** A date type representing time without any timezone */
    public static final TimeType DEFAULT_INSTANCE = new TimeType();

    /** A date type representing time with the local timezone */
    public static final TimeType DEFAULT_LOCAL_INSTANCE = new TimeType(TimeZone.getDefault());

    /**
     * Creates a new date type representing a time with no timezone
     */
    public TimeType()
    {
        super();
    }

    /**
     * Creates a new date type representing a time with the specified timezone
     * 
     * @param tz
     *        the timezone
     */
    public TimeType(TimeZone tz)
    {
        super(tz);
    }

    /**
     * Convert an object to a supported object type. Recognized types are strings and numeric objects.
     * String values may be special SAS values, such as missing values or special enumerated values.
     * 
     * @param value
     *        the timeand/or date in an unknown format
     * @param loc
     *        the locale this representation is being created within
     * @return the date in a supported format
     */
    @Override
    public Object coerceValue(Object value, Locale loc)
    throws IllegalArgumentException
    {
        // protection against a list of one value:
        if (value instanceof java.util.List && ((java.util.List) value).size() == 1) value = ((java.util.List) value).get(0);

        if (value instanceof Time)
        {
            return new DatePeriod((Time) value, DateTypes.TIME, getTimeZone(), loc);
        }

        // <<=== this case needs to be checked before the case for Date because java.sql.Time is a subtype of java.util.Date

        else if (value instanceof Calendar)
        {
            // coerce by value: just the time, not also the date.
            return new DatePeriod(((Calendar) value).getTime(), DateTypes.TIME, getTimeZone(), loc);
        }
        else if (value instanceof DatePeriod)
        {
            // Only TIME, HOUR and MINUTE periods in this type's time zone are kept as they are.
            // Anything else is rewritten through its string in loc and parsed again, which throws
            // if that string is not a time.
            DatePeriod dp = (DatePeriod) value;
            // invalidate to a string if there is a different time zone:
            if (!(dp.getPeriodType() == DateTypes.TIME || dp.getPeriodType() == DateTypes.HOUR || dp.getPeriodType() == DateTypes.MINUTE)
                || !Util.equal(dp.getTimeZone(), getTimeZone())) return coerceValue(dp.toString(null, loc), loc);
            return dp;
        }
        else if (value instanceof Date)
        {
            // coerce by value: just the time, not also the date.
            return new DatePeriod((Date) value, DateTypes.TIME, getTimeZone(), loc);
        }
        else if (value instanceof ValueItem)
        {
            // Unwraps the item and coerces its value through the same rules.
            return coerceValue(((ValueItem) value).getValue(), loc);
        }
        else if (value instanceof String[] && ((String[]) value).length == 1)
        {
            // protect against a single selection from a list:
            return coerceValue(((String[]) value)[0], loc);
        }
        else if (value instanceof String)
        {
            // Order matters: blank becomes null, and missing and special values are tried before
            // time parsing, so their spellings never reach the parser.
            String str = (String) value;
            // special case -- blank
            if (str.trim().length() == 0) return null;

            // attempt to coerce the value to an MVNumeric value
            MissingValues mv = MissingValues.getNumericMissingValues((String) value);
            if (mv != null) return mv;

            // attempt to coerce the value to a special numeric value (like MAX)
            SpecialValues enumeratedNumber = SpecialValues.valueOf((String) value);
            if (enumeratedNumber != null) return enumeratedNumber;

            // date/time string.
            try
            {
                // A ParseException is ignored so the string can still map to the dot missing value
                // or end in the IllegalArgumentException below.
                DatePeriod dp = DatePeriod.parseDatePeriod(str, new DateTypes[] { DateTypes.TIME }, getTimeZone(), loc);
                if (dp != null) return dp;
            }
            catch (ParseException e)
            {
            }

            // string to missing value:
            if (StringToMissingValuesTransform.defaultInstance.transform(str).equals(MissingValues.Dot)) return MissingValues.Dot;

        }
        else
        {
            // if mv is not numeric, it is not a datetime
            if (value instanceof MissingValues) return value;
            if (value instanceof SpecialValues) return value;

            // if value is null, return null
            if (value == null) return null;
        }

        // fall through -- the object could not be converted:
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt"), //$NON-NLS-1$
            new Object[] { formatValueForException(value, loc) }));

    }

    /**
     * Reads the "HH:mm:ss'Z'" form written by getPersistanceString, keeps its time of day and
     * moves it onto the current GMT date. Strings not in that form, such as relative dates, go
     * through coerceValue instead.
     */
    @Override
    public Object coerceValueFromPersistedString(String persistedString)
    {
        Object value = null;
        try
        {
            // creating the Date as GMT 
            SimpleDateFormat sdf = new SimpleDateFormat("HH':'mm':'ss'Z'"); //$NON-NLS-1$
            Date date = CalendarUtil.parseDateString(persistedString, sdf.toPattern());

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

            // avoid problem coercing value when the day of year falls on the last
            // day of year
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setMinimalDaysInFirstWeek(4);

            // store current day of year and year
            int timeOfDay = cal.get(Calendar.DAY_OF_YEAR);
            // Today's day of year and year are read here, before setTime overwrites the calendar
            // with the parsed value.
            int currentYear = cal.get(Calendar.YEAR);

            // setting calendar to the date
            cal.setTime(date);

            // setting day of year to the day previously stored
            cal.set(Calendar.YEAR, currentYear);
            // Year is set before day of year, and both come from the same reading, so the parsed
            // time lands on today in GMT. For example, a parsed 14:05:09 becomes 14:05:09 GMT
            // today.
            cal.set(Calendar.DAY_OF_YEAR, timeOfDay);

            // setting value to the date
            value = cal.getTime();

            // A plain Date here takes the Date branch and becomes a TIME DatePeriod.
            value = coerceValue(value, Locale.US);
        }
        catch (ParseException e)
        {

            //If by any reason the String cannot be parsed using the persistance format,
            //then try coerceValue by parsing the date using the format used by the getValueAsString method
            value = coerceValue(persistedString, Locale.US);
        }
        return value;
    }

    /**
     * This method should return a string representation of this object that can be converted using the getValueAsString method.
     * This may be the same string representation as provided by the getValueAsString method but is not necessary
     * 
     * @return a string representation of this data type.
     */
    @Override
    public String getPersistanceString(Object value)
    throws IllegalArgumentException
    {
        if (null == value) return null;
        if (value instanceof MissingValues) return MissingValues.toQueryString((MissingValues) value);
        if (value instanceof SpecialValues) return ((SpecialValues) value).getName();

        DatePeriod dp = (DatePeriod) coerceValue(value, Locale.US);

        // Relative dates keep their own text so they stay relative after a round trip. Absolute
        // ones are written as e.g. 14:05:09Z.
        if (dp.isRelativeDate()) return dp.toString();
        else
        {
            SimpleDateFormat sdf = new SimpleDateFormat("HH':'mm':'ss'Z'"); //$NON-NLS-1$
            return CalendarUtil.formatDate(dp, sdf.toPattern());
        }
    }

    /**
     * Return a datetime formatter of this type.
     * 
     * @param the
     *        value, if any, that this formatter should format
     * @param loc
     *        a locale to reference in resolving the formatter
     * @return a DateFormat instance that formats and parses datetime values.
     */
    @Override
    public DateFormat getDateFormatter(Object value, Locale loc)
    {
        // Non-lenient, so out-of-range fields such as 25:61:00 fail to parse instead of rolling
        // over.
        DateFormat df = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), loc), loc);
        df.setLenient(false);
        return df;
    }

    @Override
    public DateTypes getDateType()
    {
        return DateTypes.TIME;
    }

    /**
     * @return the Types.TIME SQL type.
     */
    @Override
    public int getSQLType()
    {
        return Types.TIME;
    }

    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface var, Object value, Locale loc)
    {
        String name = var.getMacroVariableBaseName();
        if (isSpecialMacroValue(value)) return getMacroVariablesForSpecialValues(var, value);
        Map vars = new HashMap(1);
        // Values that are not special must be Dates here; anything else throws ClassCastException.
        // With base name t and output level 2, the keys are t, t_label and, for relative dates,
        // t_rel.
        Date time = (Date) value;
        if (value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate())
        {
            vars.put(name, getQueryString(time));
            if (var.getMacroVariableOutputLevel() == 2) vars.put(name + "_rel", value.toString()); //$NON-NLS-1$
        }
        else
        {
            vars.put(name, getQueryString((Date) value));
        }
        if (var.getMacroVariableOutputLevel() == 2) vars.put(name + "_label", formatSASTime(time)); //$NON-NLS-1$
        return vars;
    }

    @Override
    public Collection getPossibleMacroVariableExtensions()
    {
        // Relies on the base collection being modifiable.
        Collection c = super.getPossibleMacroVariableExtensions();
        c.add("_label"); //$NON-NLS-1$
        return c;
    }

    public static String formatSASTime(Date time)
    {
        // A new formatter is built per call because SimpleDateFormat instances must not be shared
        // between threads.
        SimpleDateFormat sdf = null;

        // formats the time in GMT, such as: 8:09:48 AM
        sdf = new SimpleDateFormat("h:mm:ss a", Locale.US); //$NON-NLS-1$
        sdf.setTimeZone(gmtTimeZone);
        sdf.setLenient(false);
        return sdf.format(time);
    }

    public static String getQueryString(Date time)
    {

        SimpleDateFormat sdf = null;
        // 24-hour GMT without hour padding, so 8:09:48 AM gives 8:09:48 and 2:05:09 PM gives
        // 14:05:09.
        sdf = new SimpleDateFormat("H:mm:ss", Locale.ENGLISH); //$NON-NLS-1$
        sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return sdf.format(time);
    }

    @Override
    public Object copyValue(Object value, Locale loc)
    throws IllegalArgumentException
    {
        Object normalized = coerceValue(value, loc);
        // coerceValue can return its argument unchanged. Only then is the DatePeriod cloned, so
        // the copy never shares a mutable instance with the caller.
        if (null != normalized && normalized == value && normalized instanceof DatePeriod)
        {
            // check for the case where value is a mutable object that is normalized to itself.
            normalized = ((DatePeriod) normalized).clone();
        }
        return normalized;
    }

    @Override
    public String getDefaultFormatName()
    {
        return "NLTIMAP";
    }
}
