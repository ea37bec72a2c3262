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

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Object type representing numeric date-time information.
 * Collects/presents values as SAS V7 Month formats.
 */
public class MonthType extends BaseDateType {

    public static final String RB_KEY = "MonthType."; //$NON-NLS-1$

    /**
     * MonthType instance that uses the UTC time zone and is thread-safe
     */
    public static final MonthType DEFAULT_INSTANCE = new MonthType();
    /**
     * MonthType instance that uses the local time zone and is NOT thread-safe
     * @see BaseDateType(TimeZone)
     */
    public static final MonthType DEFAULT_LOCAL_INSTANCE = new MonthType(TimeZone.getDefault());

    /**
     * MonthType instance that uses the UTC time zone and is thread-safe
     * @see #DEFAULT_INSTANCE
     */
    public MonthType() {
        super();
    }

    /**
     * MonthType instance that uses the specified time zone and is NOT thread-safe.
     * Note that this constructor is NOT NULL-SAFE/METHOD NOT THREAD-SAFE.  See the
     * BaseDateType constructor for details, and for a less error-prone way to
     * construct an instance of this class.
     * @param tz the non-null time zone to use for this object
     * @see BaseDateType()
     */
    public MonthType(TimeZone tz){
        super(tz);
    }

    /**
     * Turns any accepted input into a MONTH DatePeriod in this type's time zone. Null,
     * MissingValues and SpecialValues pass through as they are. A list or String[] with more than
     * one element, a java.sql.Time, or text that cannot be parsed ends in
     * IllegalArgumentException.
     */
    public Object coerceValue(Object value, Locale loc)
        throws IllegalArgumentException {
        // if it is a list with only one element, get that one element
        if (value instanceof List && ((List)value).size() == 1) {
            value = ((List)value).get(0);
        }
        if (value instanceof DatePeriod) {
            DatePeriod aDatePeriod = (DatePeriod) value;
            DateTypes periodType = aDatePeriod.getPeriodType();
            // A period of another type or another time zone is not reused. It is rendered as text
            // and parsed again, so the result is always a MONTH in this type's zone.
            if (periodType == DateTypes.MONTH && Util.equal(aDatePeriod.getTimeZone(), getTimeZone()))
                return aDatePeriod;
            else {
                String valAsString = aDatePeriod.toString(null, loc);
                return coerceValue(valAsString, loc);
            }
        } else if (value instanceof java.util.Calendar) {
            return new DatePeriod(((Calendar) value).getTime(), DateTypes.MONTH, getTimeZone(), loc);
        } else if (value instanceof java.util.Date) {
            if (value instanceof java.sql.Time) {
                // fall thru to the exception and generate a meaningful message
            } else {
                return new DatePeriod((Date) value, DateTypes.MONTH, getTimeZone(), loc);
            }
        } else if (value instanceof ValueItem) {
            ValueItem aVI = (ValueItem) value;
            return coerceValue(aVI.getValue(), loc);
        } else if (value instanceof String[]) {
            String[] strAry = (String[]) value;
            if (strAry.length == 1)
                return coerceValue(strAry[0], loc);
        } else if (value instanceof String) {
        	String toDateStr = (String)value;
        	// Blank or whitespace-only text means no value, not an error.
        	if (toDateStr.trim().length() ==0)
        		return null;
            // Missing-value and special-value spellings are checked before date parsing, so they
            // are never read as dates.
            MissingValues aMV = MissingValues.getNumericMissingValues((String) value);
            if (aMV != null)
                return aMV;
            SpecialValues aSV = SpecialValues.valueOf((String) value);
            if (aSV != null)
                return aSV;
            try {
                DateTypes[] possibleTypes = new DateTypes[] { DateTypes.MONTH};
                DatePeriod dp = DatePeriod.parseDatePeriod(toDateStr, possibleTypes, getTimeZone(), loc);
                if (dp != null)
                    return dp;
            }
            catch (ParseException ex) {
                // just keep going to the next step, error will be put out at the end
            }
            //Retest to see if it's a MissingValue
            if (StringToMissingValuesTransform.defaultInstance.transform(toDateStr).equals(MissingValues.Dot))
                return MissingValues.Dot;
        } else if (value instanceof MissingValues) {
            return value;
        } else if (value instanceof SpecialValues) {
            return value;
        } else if (value == null) {
            return null;
        }
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("MonthType.unableToConvert.fmt"), //$NON-NLS-1$
                formatValueForException(value, loc)));
    }

    /**
     * Retrieves an Object from a String representation of the object created from the
     * getPersistenceString function.
     *
     * @param persistenceString a string representing the object
     * @return the object represented by the persistenceString
     */
    public Object coerceValueFromPersistedString(String persistenceString) {
        Object rc = null;
        try {
            // The persisted form is "MMM yyyy" in US English, as written by getPersistanceString.
            // Any other text falls back to the general coercion with Locale.US.
            rc = new DatePeriod(CalendarUtil.parseDateString(persistenceString, "MMM yyyy"), DateTypes.MONTH, timeZone, Locale.US);  //$NON-NLS-1$
        } catch (ParseException ex) {
            rc = coerceValue(persistenceString, Locale.US);
        }
        return rc;
    }

    /**
     * Converts a valueIn to a string for persistence.
     * @param valIn value to generate a persistenceString for
     * @return the persistence string representing the input object
     * @exception IllegalArgumentException if the input object cannot be converted to
     * the format of this type
     */
    public String getPersistanceString(Object valIn)
        throws IllegalArgumentException {
        if (valIn instanceof DatePeriod) {
            // A fixed US pattern and non-lenient formatting keep the persisted text independent of
            // the caller's locale, so coerceValueFromPersistedString can read it back.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US); //$NON-NLS-1$
            sdf.setLenient(false);
            setCalendarAndTimeZone(sdf);
            return ((DatePeriod) valIn).toString(sdf, Locale.US);
        } else {
            // Values that are not a DatePeriod, such as MissingValues, are persisted through their
            // plain string form.
            return getValueAsString(valIn, Locale.US);
        }
    }

    public DateFormat getDateFormatter(Object anObject, Locale loc)
    {
        // The pattern comes from the NLDATEYM format for the caller's locale. Non-lenient parsing
        // rejects out-of-range fields instead of rolling them over.
        SimpleDateFormat format = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), loc), loc);
       	format.setLenient(false);

        return format;
    }

    /**
     * Returns the result of coerceValue, cloned when it is a DatePeriod
     * and is the same object as valIn. Since DatePeriod is mutable this
     * keeps callers from unknowingly modifying valOut and changing valIn.
     */
    public Object copyValue(Object valIn, Locale locale)
    	throws IllegalArgumentException {
        Object valOut = coerceValue(valIn, locale);

        if(null == valOut)
        {
        	return valOut;
        }

        // A clone is needed only when coerceValue handed back the caller's own object; a newly
        // built value is already unshared.
        if( valOut != valIn)
        {
        	return valOut;
        }
        if( valOut instanceof DatePeriod )
        {
        	valOut = ((DatePeriod)valOut).clone();
        }
    	return valOut;
    }

    public String getDefaultFormatName(){ return "NLDATEYM"; }//$NON-NLS-1$

      public DateTypes getDateType()
  	{
  		return DateTypes.MONTH;
  	}

  	 public Map getMacroVariableValues(MacroVariableOptionInterface macroOptions, Object valIn, Locale locale) {
  	       return getMacroVariableValuesForDatePeriod(DateTypes.MONTH, macroOptions, valIn, locale);
  	    }
}
