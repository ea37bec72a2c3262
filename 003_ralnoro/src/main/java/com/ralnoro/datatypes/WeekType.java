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
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The week type. This data type has a calendar week represented as a DatePeriod. The persisted form uses the pattern
 * <code>"'W'ww',' yyyy"</code>.
 */

public class WeekType extends BaseDateType
{
    public static final String RB_KEY = "WeekType."; //$NON-NLS-1$

    /** A date type representing week without any timezone */
    public static final WeekType DEFAULT_INSTANCE = new WeekType();

    /** A date type representing week with the local timezone */
    public static final WeekType DEFAULT_LOCAL_INSTANCE = new WeekType(TimeZone.getDefault());

    /**
     * Creates a new date type representing a week with the specified timezone
     * 
     * @param tz
     *        the timezone
     */
    public WeekType(TimeZone tz)
    {
        super(tz);
    }

    /**
     * Creates a new date type representing a week with no timezone
     */
    public WeekType()
    {
        super();
    }

    /**
     * Convert an object to a supported object type. Recognized types are strings and numeric objects. String values may be
     * special SAS values, such as missing values or special enumerated values.
     * 
     * @param value
     *        the week and/or date in an unknown format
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

        if (value instanceof DatePeriod)
        {
            // Only WEEK periods in this type's time zone are returned as they are. Other periods
            // or zones are rewritten through their string in loc and parsed as a week, which
            // throws if that fails.
            DatePeriod dp = (DatePeriod) value;
            // reject a change in time zone:<<===time zone
            if (dp.getPeriodType() == DateTypes.WEEK && Util.equal(dp.getTimeZone(), this.getTimeZone())) return value;
            return coerceValue(dp.toString(null, loc), loc);
        }
        else if (value instanceof Calendar)
        {
            // accept the calendar's date
            return new DatePeriod(((Calendar) value).getTime(), DateTypes.WEEK, getTimeZone(), loc);
        }
        else if (value instanceof Date)
        {
            // don't allow java.sql.Time to be treated as a week -- a time of day is not a week value.
            if (value instanceof Time == false)
            {
                // A java.sql.Time skips this and falls through to the IllegalArgumentException
                // below.
                return new DatePeriod((Date) value, DateTypes.WEEK, getTimeZone(), loc);
            }
        }
        else if (value instanceof ValueItem)
        {
            return coerceValue(((ValueItem) value).getValue(), loc);
        }
        else if (value instanceof String[] && ((String[]) value).length == 1)
        {
            // protect against a single selection from a list:
            return coerceValue(((String[]) value)[0], loc);
        }
        else if (value instanceof String)
        {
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
                // Parse failures are ignored so the string can still become the dot missing value
                // or reach the exception below.
                DatePeriod dp = DatePeriod.parseDatePeriod(str, new DateTypes[] { DateTypes.WEEK }, getTimeZone(), loc);
                if (dp != null) return dp;
            }
            catch (ParseException e)
            {
            }

            // string to missing value:
            if (StringToMissingValuesTransform.defaultInstance.transform(str).equals(MissingValues.Dot)) return MissingValues.Dot;
        }
        // if mv is not numeric, it is not a datetime
        else if (value instanceof MissingValues)
            return value;
        else if (value instanceof SpecialValues)
            return value;
        // if value is null, return null
        else if (value == null) return null;

        // fall through -- the object could not be converted:
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt"), //$NON-NLS-1$
            new Object[] { formatValueForException(value, loc) }));
    }

    @Override
    public Object coerceValueFromPersistedString(String persistedString)
    {
        // Same pattern as getPersistanceString: a literal W, a two-digit week, a comma and a
        // space, then the year. The formatter is used only for its pattern string.
        SimpleDateFormat sdf = new SimpleDateFormat("'W'ww',' yyyy"); //$NON-NLS-1$
        Object value = null;
        try
        {
            Date date = CalendarUtil.parseDateString(persistedString, sdf.toPattern());
            // Built with the timeZone field and Locale.US, the locale the persisted string was
            // written in.
            value = new DatePeriod(date, DateTypes.WEEK, timeZone, Locale.US);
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
     * This may be the same string representation as provided by the getValueAsString method but is not necessary. This derived
     * week type uses a special format.
     * 
     * @return a string representation of this data type.
     */
    @Override
    public String getPersistanceString(Object value)
    throws IllegalArgumentException
    {
        // Only DatePeriods use the week pattern. Everything else is written by getValueAsString in
        // Locale.US.
        if (value instanceof DatePeriod)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("'W'ww',' yyyy", Locale.US); //$NON-NLS-1$
            sdf.setLenient(false);
            setCalendarAndTimeZone(sdf);
            return ((DatePeriod) value).toString(sdf, Locale.US);
        }
        else
            return super.getValueAsString(value, Locale.US);
    }

    /**
     * Return the default week pattern with the week number and ISO year of the given date filled in.
     * 
     * @param value
     *        the date whose week is formatted
     * @param loc
     *        a locale to reference in resolving the pattern
     * @param c
     *        the calendar used to compute the week and year
     * @return the week pattern for the date
     */
    public static String getWeekFormatString(Date value, Locale loc, Calendar c)
    {
        // Moves c to value, so the caller's calendar is changed. Week numbers below 10 get a
        // leading zero, e.g. 7 becomes 07.
        c.setTime(value);
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String strWeek = String.valueOf(week);
        if (week < 10) strWeek = "0" + strWeek; //$NON-NLS-1$

        String pattern = NLFormats.getPattern(DEFAULT_INSTANCE.getDefaultFormatName(), loc);
        // Word boundaries replace only a standalone w and a standalone yy, yyy or yyyy, leaving ww
        // alone. The inserted digits are literal text to SimpleDateFormat, so a formatter built
        // from this pattern prints this one week and year for any date.
        pattern = pattern.replaceAll("\\bw\\b", strWeek); //$NON-NLS-1$
        pattern = pattern.replaceAll("\\byy{2,4}\\b", String.valueOf(DatePeriod.getISOYear(c))); //$NON-NLS-1$
        return pattern;
    }

    @Override
    public DateFormat getDateFormatter(Object value, Locale loc)
    {
        String pattern = "";
        if (value instanceof Date)
        {
            Calendar c = DataTypeUtil.getCalendar(getTimeZone(), loc);

            // For a Date, the week and ISO year are fixed into the pattern. Otherwise the plain
            // default pattern is used.
            pattern = getWeekFormatString((Date) value, loc, c);
        }
        else
        {
            pattern = NLFormats.getPattern(getDefaultFormatName(), loc);
            pattern = pattern.replaceAll("'", "'"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Non-lenient, so invalid fields fail to parse instead of rolling over.
        SimpleDateFormat df = new SimpleDateFormat(pattern, loc);
        df.setLenient(false);
        return df;
    }

    @Override
    public DateTypes getDateType()
    {
        return DateTypes.WEEK;
    }

    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface var, Object value, Locale loc)
    {
        return super.getMacroVariableValuesForDatePeriod(DateTypes.WEEK, var, value, loc);
    }

    /**
     * Unlike TimeType, an accepted DatePeriod is returned as the same instance, not cloned.
     */
    @Override
    public Object copyValue(Object value, Locale loc)
    throws IllegalArgumentException
    {
        // no need to copy if the value is immutable: 
        return coerceValue(value, loc);
    }

    @Override
    public String getDefaultFormatName()
    {
        return "NLDATEYW";
    }
}
