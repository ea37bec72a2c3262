package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A base date type.
 */
public abstract class BaseDateType extends BaseDataType
{
    /**
     * The GMT time zone, used when no time zone is given.
     */
    protected static TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");


    protected TimeZone timeZone;
    /**
     * Constructor.
     */
    public BaseDateType()
    {
        // With no time zone given, values are formatted in GMT.
        timeZone = gmtTimeZone;
    }

    /**
     * Sets the time zone property for this.
     *
     * @param timeZone TimeZone being set for this.
     */
    public BaseDateType(TimeZone timeZone)
    {
        this.timeZone = timeZone;
    }

    /**
     * Gets the value as a string. This will use the locale parameter to format the output.
     *
     * @param value The value to be converted.
     * @param loc   Locale used to format the value.
     * @return A String of the value formatted according to loc.
     */
    public String getValueAsString(Object value, Locale loc)
    {
        if (null == value)
        {
            return null;
        }
        else if (value instanceof String && ((String) value).trim().length() == 0)
        {
            // Blank or whitespace-only strings are treated like null.
            return null;
        }
        else if (value instanceof MissingValues)
        {
            // Missing values give their query string here. getDisplayString gives the readable
            // form.
            return MissingValues.toQueryString((MissingValues) value);
        }
        else if (value instanceof SpecialValues)
        {
            return getSpecialValuesAsString((SpecialValues) value, loc);
        }
        else
        {
            DateFormat inputFormatter = null;
            inputFormatter = getDateFormatter(value, loc);
            // The time zone and week rules must be set before formatting, or the text comes out in
            // the formatter's default zone.
            setCalendarAndTimeZone(inputFormatter);

            if (value instanceof Calendar)
            {
                Calendar inputCalendar = (Calendar)value;
                return inputFormatter.format(inputCalendar.getTime());
            }
            else if (value instanceof DatePeriod)
            {
                DatePeriod v = (DatePeriod) value;
                return v.toString(inputFormatter, loc);
            }
            else
                return (null != inputFormatter)
                        ? inputFormatter.format(value)
                        : null;

        }
    }

    /**
     * Gets the value as a string in a format appropriate for *reading* (not querying) by the user.
     * DatePeriod values are rendered with DatePeriod#toDisplayString; all other values are handled
     * by the base implementation.
     *
     * @param value the value
     * @param loc   the locale
     * @return a string suitable for displaying the value to a user.
     */
    public String getDisplayString(Object value, Locale loc)
    {
        if (value instanceof DatePeriod)
        {
            DateFormat inputFormatter = null;
            inputFormatter = getDateFormatter(value, loc);
            setCalendarAndTimeZone(inputFormatter);
            return ((DatePeriod) value).toDisplayString(inputFormatter, loc);
        }
        else
        {
            return super.getDisplayString(value, loc);
        }
    }

    /**
     * Resets the calendar so weeks start on Monday and the first week of the
     * year has at least four days.
     *
     * @param dfmt DateFormat used to get the calendar.
     */
    protected void setCalendar(DateFormat dfmt)
    {
        // If the formatter is not null set the calendar
        // so weeks start on Monday and the first week
        // of the year has at least four days.
        if (null != dfmt)
        {

            Calendar cal = dfmt.getCalendar();
            // Monday start and four days minimum match the ISO 8601 week numbering rules.
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setMinimalDaysInFirstWeek(4);
            // The calendar is the formatter's own object. It is set back so the change is applied
            // explicitly.
            dfmt.setCalendar(cal);
        }
    }

    /**
     * Sets the calendar for the DateFormat and the time zone.
     *
     * @param dfmt The data format being set.
     */
    protected void setCalendarAndTimeZone(DateFormat dfmt)
    {
        // If the formatter is not null set the calendar
        // and time zone.
        if (null != dfmt)
        {
            // The zone is set before setCalendar, so the adjusted calendar keeps this type's zone.
            dfmt.setTimeZone(timeZone);
        }
        setCalendar(dfmt);
    }

    /**
     * Returns the formatter used to render the given value.
     *
     * @param value Value of the DataType.
     * @param loc   Locale to use when rendering.
     * @return DateFormat object.
     */
    public abstract DateFormat getDateFormatter(Object value, Locale loc);

    /**
     * Returns the kind of date this type represents.
     *
     * @return DateType
     */
    public abstract DateTypes getDateType();

    /**
     * The default format of a datetype
     *
     * @return String
     */
    public abstract String getDefaultFormatName();

    public int getSQLType()
    {
        // Every date type reports DATE unless a subclass overrides it.
        return java.sql.Types.DATE;
    }

    /**
     * Returns the TimeZone of this.
     *
     * @return The TimeZone of this.
     */
    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    protected Map getMacroVariableValuesForDatePeriod(DateTypes type, MacroVariableOptionInterface mvoi, Object output, Locale loc)
    {
        String baseName = mvoi.getMacroVariableBaseName();
        Map retval;
        if (isSpecialMacroValue(output))
        {
            retval = getMacroVariablesForSpecialValues(mvoi, output);
        }
        else
        {
            retval = new HashMap(2);
            // Any value that is not special must be a Date, or this cast throws
            // ClassCastException.
            retval.put(baseName, DateType.formatSASDate((Date) output));
            if (output instanceof DatePeriod && ((DatePeriod) output).isRelativeDate())
            {
                // "_rel" is written only for relative DatePeriod values. Other values have no such
                // key.
                retval.put(baseName + "_rel", output.toString());
            }
            TimeZone timeZone = getTimeZone();
            // The period end is computed in this type's time zone, so the same date can end
            // differently under another zone.
            Date date = (new DatePeriod((Date) output, type, timeZone, loc)).getEndOfPeriod();
            retval.put(baseName + "_end", DateType.formatSASDate(date));
        }
        return retval;
    }

    public Collection getPossibleMacroVariableExtensions()
    {
        List extensions = new ArrayList(3);
        extensions.add("");
        extensions.add("_end");
        extensions.add("_rel");
        return extensions;
    }

    public int getEstimatedMaxMacroVariableNameLength(String baseName)
    {
        // Adds 4 for the longest extensions, "_end" and "_rel".
        return baseName.length() + 4;
    }
}
