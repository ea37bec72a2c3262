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

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * DataType corresponding to a TimeStamp
 * 
 */
public class TimeStampType extends BaseDateType {

    public static final String RB_KEY = "TimeStampType."; //$NON-NLS-1$
    public static final TimeStampType DEFAULT_INSTANCE = new TimeStampType();
    /**
     * The JVM default zone is read once, at class load; a later TimeZone.setDefault does not
     * affect this instance.
     */
    public static final TimeStampType DEFAULT_LOCAL_INSTANCE = new TimeStampType(TimeZone.getDefault());


    /**
     * Constructor
     */
    public TimeStampType() {
    	
    }

    /**
     * Constructor
     */
    public TimeStampType(TimeZone timeZone) {
    	super(timeZone);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object value, Locale loc) throws IllegalArgumentException {
        if (value instanceof List && ((List)value).size()==1){
            value = ((List)value).get(0);
        }

        // Timestamp extends Date, so it must be tested before the Date branch.
        if (value instanceof Timestamp) {
            return new DatePeriod((Timestamp)value, DateTypes.TIMESTAMP, getTimeZone(), loc);
        } else if(value instanceof Calendar) {
            return coerceValue(((Calendar)value).getTime(), loc);
        } else if (value instanceof DatePeriod) {
        	//If TimeZones match we can just return the DatePeriod, 
        	// otherwise we have to create a new one with the appropriate Timezone.
            DatePeriod datePeriod = (DatePeriod) value;
        	// A DatePeriod in another zone is turned into text and parsed again in this type's
        	// zone.
        	if (Util.equal(datePeriod.getTimeZone(), getTimeZone())){
                return datePeriod;
            }else{
                return coerceValue(datePeriod.toString(null, loc), loc);
            }
        } else if(value instanceof Date) {
            return new DatePeriod((Date)value, DateTypes.TIMESTAMP, getTimeZone(), loc);   
        } else if(value instanceof ValueItem) {  // We were passed in a ValueItem
            return coerceValue(((ValueItem)value).getValue(), loc);
        }  else if(value instanceof String[] && ((String[])value).length == 1) { // An array of length 1 in which the value is a string
            return coerceValue(((String[])value)[0], loc);
        } else if(value instanceof String) {  // The value is a String
            // Order matters. Blank text gives null; then come numeric missing values, special
            // values, a TIMESTAMP parse, and last "." as a missing value. Text matching none of
            // these reaches the exception.
            String val = (String)value;
            
            //if empty string return null, its up to upstream objects to decide what to do with a null value
            if (val.trim().length()==0)
            	return null;
            
            //See if we have a MissingValues
            MissingValues missingVals =  MissingValues.getNumericMissingValues((String)value);
            if ( missingVals != null )
        		return missingVals;
            
            //See if we have a SpecialValue
            SpecialValues vals = SpecialValues.valueOf((String)value);
    		if (vals!=null)
    			return vals;

    		//Try to parse into a date period
            try {
                // Only the TIMESTAMP pattern is tried; a ParseException is swallowed so the
                // remaining checks still run.
                DatePeriod datePeriod =  DatePeriod.parseDatePeriod(val, new DateTypes[] {DateTypes.TIMESTAMP}, getTimeZone(), loc);
                if ( datePeriod != null )
                    return datePeriod;
            } catch(ParseException pe) {
                // Syntax not valid for a date
            }
            
            // catch SAS missing values that are serialized as "."
            Object obj = StringToMissingValuesTransform.defaultInstance.transform(val);
            if ( obj.equals(MissingValues.Dot) ) 
                return MissingValues.Dot;
            
            
        } else if(value instanceof MissingValues){
        	return value;
        } else if(value instanceof SpecialValues){
        	return value;
        }else if(value == null) {
            return null;
        }

        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("TimeStampType.unableToConvert.fmt"), formatValueForException(value, loc))); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String value) {
        try {
            // First tries the fixed format that getPersistanceString writes through
            // CalendarUtil.formatDate. Missing, special or relative values fall back to
            // coerceValue with Locale.US.
            return new DatePeriod(CalendarUtil.parseDateString(value, null), DateTypes.TIMESTAMP, timeZone, Locale.US);
        } catch(ParseException pex) {
            return coerceValue(value, Locale.US);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString(Object value) throws IllegalArgumentException {
        if(value == null) {
            return null;
        } else if(value instanceof String && ((String)value).trim().length() == 0) {
            return null;
        } else if(value instanceof MissingValues){
        	return MissingValues.toQueryString((MissingValues)value);
        } else if(value instanceof SpecialValues){
        	return ((SpecialValues)value).getName();
        } else {
            if(value instanceof Calendar) {
                return CalendarUtil.formatCalendar((Calendar)value, null);
            } else if (value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate()){
            	// A relative DatePeriod keeps its relative form instead of being stored as one
            	// fixed instant.
            	return value.toString();
            } else {
                // Any remaining value that is not a Date throws ClassCastException.
                return CalendarUtil.formatDate((Date)value, null);
            }
        }
    }

    /* 
     * @see com.ralnoro.datatypes.BaseDateType#getDateFormatter(java.lang.Object, java.util.Locale)
     */
    public DateFormat getDateFormatter(Object value, Locale loc) {

        String formatName = getDefaultFormatName();

        //Get the format from the locale
        SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(formatName, loc), loc);
        // Non-lenient parsing rejects out-of-range fields such as a 30th of February instead of
        // rolling them into the next month. The value argument is unused; only the locale picks
        // the pattern.
        sdf.setLenient(false);
        return sdf;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDateType#getDateType()
     */
    public DateTypes getDateType() {
        return DateTypes.TIMESTAMP;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getSQLType()
     */
    public int getSQLType() {
        return java.sql.Types.TIMESTAMP;
    }

    public Map getMacroVariableValues(MacroVariableOptionInterface mvo, Object value, Locale loc) {
        String baseName = mvo.getMacroVariableBaseName();
        if (isSpecialMacroValue(value)) {
            return getMacroVariablesForSpecialValues(mvo, value);
        }else{
        	Map vars = new HashMap(1);
        	// A non-special value must be a Date; anything else throws ClassCastException.
        	final Date date = (Date)value;
            if( value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate()){
                vars.put(baseName, getQueryString(date));
                // At output level 2 a relative date also gets "_rel" with its relative text,
                // beside the resolved GMT value.
                if (mvo.getMacroVariableOutputLevel()== 2){
                    vars.put(baseName+"_rel", value.toString()); //$NON-NLS-1$
                }
            }else{
                vars.put(baseName, getQueryString(date));
            }
            
            // Level 2 adds a readable "_label" for any date.
            if (mvo.getMacroVariableOutputLevel()== 2){
                vars.put(baseName+"_label", formatSASTimeStamp(date)); //$NON-NLS-1$
            }
            return vars;
        }

    }
    


	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDataType#getPossibleMacroVariableExtensions()
	 */
	public Collection getPossibleMacroVariableExtensions() {
		Collection c = super.getPossibleMacroVariableExtensions();
		// Adds the "_label" suffix to the base class list; getMacroVariableValues writes it at
		// output level 2.
		c.add("_label"); //$NON-NLS-1$
		return c;
	}

	/**
	 * Formats in SAS datetime format, in GMT.
	 */
	public static String getQueryString(Date date) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. H is the unpadded
        // 24-hour field, so 9 a.m. prints as 9:00:00. Locale.ENGLISH keeps month abbreviations
        // English under any default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy H:mm:ss", Locale.ENGLISH); //$NON-NLS-1$
        // GMT makes the text independent of both the JVM zone and this type's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

        return sdf.format(date);
	}
	
	/**
	 * Formats as a US-locale timestamp label in the GMT time zone.
	 */
	public static String formatSASTimeStamp(Date date) {
	    SimpleDateFormat sdf = null;
	    
	    // 12-hour clock with an AM/PM marker, e.g. 3:07:05 PM, rendered in the gmtTimeZone field's
	    // zone.
	    sdf = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US); //$NON-NLS-1$
	    
	    sdf.setLenient(false);
	    sdf.setTimeZone(gmtTimeZone);
	    return sdf.format(date);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
	 */
	public Object copyValue(Object value, Locale loc) throws IllegalArgumentException {
		Object ret = coerceValue(value, loc);
		//We need to create a new DatePeriod if coerceValue returned the original object.
		if (null != ret && ret == value && (ret instanceof DatePeriod)){
			ret = ((DatePeriod)ret).clone();
		}
		return ret;
	}

    public String getDefaultFormatName() {
        // getDateFormatter looks up the locale pattern for this name through NLFormats.
        return "NLDATMAP"; //$NON-NLS-1$
    }
}
