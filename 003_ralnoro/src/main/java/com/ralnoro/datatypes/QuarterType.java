package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.text.Message;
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
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Object type representing Quarter and Year date-time information.
 * Collects/presents as SAS V7 YYQ formats.
 */
public class QuarterType extends BaseDateType {

    public static final String RB_KEY = "QuarterType."; //$NON-NLS-1$

    /**
     * QuarterType instance that uses the UTC time zone and is thread-safe
     */
    public static final QuarterType DEFAULT_INSTANCE = new QuarterType();
    /**
     * QuarterType instance that uses the local time zone and is NOT thread-safe
     * @see BaseDateType(TimeZone)
     */
    public static final QuarterType DEFAULT_LOCAL_INSTANCE = new QuarterType(TimeZone.getDefault());

    /**
     * QuarterType instance that uses the UTC time zone and is thread-safe
     * @see #DEFAULT_INSTANCE
     */
    public QuarterType() {
        super();
    }

    /**
     * QuarterType instance that uses the specified time zone and is NOT thread-safe.
     * Note that this constructor is NOT NULL-SAFE/METHOD NOT THREAD-SAFE.  See the
     * BaseDateType constructor for details, and for a less error-prone way to
     * construct an instance of this class.
     * @param tz the non-null time zone to use for this object
     * @see BaseDateType()
     */
    public QuarterType(TimeZone tz){
        super(tz);
    }
    private static final String LONG_QUARTER_PREFIX = "QQQ"; //$NON-NLS-1$
    private static final String ESCAPED_LONG_QUARTER_PREFIX = "'QQQ'"; //$NON-NLS-1$

    /**
     * Turns any accepted input into a QUARTER DatePeriod in this type's time zone. Null,
     * MissingValues and SpecialValues pass through. Larger lists or arrays, a java.sql.Time, or
     * text that cannot be parsed end in IllegalArgumentException.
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
            // Only a QUARTER period in this type's time zone is returned as is. Anything else is
            // rendered as text and parsed again as a QUARTER in this zone.
            if (periodType == DateTypes.QUARTER && Util.equal(aDatePeriod.getTimeZone(), getTimeZone()))
                return aDatePeriod;
            else {
                String valAsString = aDatePeriod.toString(null, loc);
                return coerceValue(valAsString, loc);
            }
        } else if (value instanceof java.util.Calendar) {
            return new DatePeriod(((Calendar) value).getTime(), DateTypes.QUARTER, getTimeZone(), loc);
        } else if (value instanceof java.util.Date) {
            if (value instanceof java.sql.Time) {
                // fall thru to the exception and generate a meaningful message
            } else {
                return new DatePeriod((Date) value, DateTypes.QUARTER, getTimeZone(), loc);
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
        	// Blank text means no value; missing and special values are tested before any date
        	// parsing.
        	if (toDateStr.trim().length() ==0)
        		return null;
            MissingValues aMV = MissingValues.getNumericMissingValues((String) value);
            if (aMV != null)
                return aMV;
            SpecialValues aSV = SpecialValues.valueOf((String) value);
            if (aSV != null)
                return aSV;
            try {
                DateTypes[] possibleTypes = new DateTypes[] { DateTypes.QUARTER};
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
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("QuarterType.unableToConvert.fmt"), //$NON-NLS-1$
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
            // This reads the form written by getPersistanceString: "Q2, " followed by the year
            // gives "2" and the year.
            MessageFormat mf = new MessageFormat("Q{0}, {1}");  //$NON-NLS-1$
            ParsePosition pos = new ParsePosition(0);
            Object[] result = mf.parse(persistenceString, pos);
            // Text that does not match is passed on unchanged. If date parsing then fails, it goes
            // to coerceValue with Locale.US.
            if (pos.getErrorIndex() == -1) { // originally matched pattern
                // Quarter n becomes month 3n, the last month of that quarter: Q2 gives 6 and Q4
                // gives 12. The 'Q'MM',' yyyy pattern below reads that as a month number.
                int month = 3 * (Integer.valueOf((String) result[0]).intValue());
                persistenceString = Message.format("'Q'{0}',' {1}", new Integer(month), result[1]); //$NON-NLS-1$
            }


            rc = new DatePeriod(CalendarUtil.parseDateString(persistenceString, "'Q'MM',' yyyy"), DateTypes.QUARTER, timeZone, Locale.US);  //$NON-NLS-1$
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
            Calendar period = Calendar.getInstance(getTimeZone(), Locale.US);
            period.setTime((Date) valIn);
            // Calendar.MONTH is zero-based, so quarter = month/3 + 1; for August, 7/3 + 1 = 3. The
            // quarter digit is written into the pattern as fixed text, since SimpleDateFormat has
            // no quarter field.
            String pattern =Message.format("''Q''{0}'','' yyyy", new Integer(((period.get(Calendar.MONTH))/3)+1)); //$NON-NLS-1$
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);

            sdf.setLenient(false);
            setCalendarAndTimeZone(sdf);

            return ((DatePeriod) valIn).toString(sdf, Locale.US);
        } else {
            return getValueAsString(valIn, Locale.US);
        }
    }
    
    public DateFormat getDateFormatter(Object anObject, Locale loc)
    {
    	String sdfPattern = "";
    	
    	// For a Date, the pattern is fitted to that date's quarter. Otherwise "QQQ" in the
    	// locale's NLDATEYQ pattern is quoted, because an unquoted Q is not a SimpleDateFormat
    	// letter and the constructor would throw.
    	if(anObject instanceof Date)
    		sdfPattern = getQuarterFormatString((Date)anObject, getTimeZone(), loc);
    	else
    		sdfPattern = NLFormats.getPattern(getDefaultFormatName(), loc).replaceAll(LONG_QUARTER_PREFIX, ESCAPED_LONG_QUARTER_PREFIX);  //Escape it so it is kept as literal text
    	
        SimpleDateFormat format = new SimpleDateFormat(sdfPattern, loc);
        format.setLenient(false);

        return format;
    }
	public static String getQuarterFormatString(Date dt, TimeZone tz,Locale locale)
	{
		// DEFAULT_INSTANCE is used only to get the format name; tz and locale still decide the
		// calendar.
		String csaString  = NLFormats.getPattern(DEFAULT_INSTANCE.getDefaultFormatName(), locale);

		return NLFormats.fixQuarterPattern(csaString, dt, locale,
				DataTypeUtil.getCalendar(tz, locale));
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

        // A clone is needed only when coerceValue handed back the caller's own DatePeriod.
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


     public String getDefaultFormatName(){ return "NLDATEYQ"; }//$NON-NLS-1$

      public DateTypes getDateType()
  	{
  		return DateTypes.QUARTER;
  	}

  	 public Map getMacroVariableValues(MacroVariableOptionInterface macroOptions, Object valIn, Locale locale) {
  	       return getMacroVariableValuesForDatePeriod(DateTypes.QUARTER, macroOptions, valIn, locale);
  	    }
}
