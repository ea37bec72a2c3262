/*
 * Coerces inputs into a two-element String array holding the lower and upper bounds of a range.
 * Strings are split on "--", and two-element object arrays are used as they stand; either way each
 * bound passes through StringType's coercion. Persistence reads and writes with Locale.US so
 * stored text does not depend on the user's locale. copyValue copies the array only when
 * coerceValue returned its input unchanged.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * A DataType describing a String range.
 *
 */

	
public class StringRangeType extends BaseRangeDataType {

    
    public final static StringRangeType DEFAULT_INSTANCE = new StringRangeType();
    
    public StringRangeType() {
        
    }
    
    public Object coerceValue(Object value, Locale loc) throws IllegalArgumentException {
        
        if ( value instanceof List && ((List)value).size()==1 ) {
            value = ((List)value).get(0);
        }
        
        // case 1 - already is a String in the array
        if ( (value instanceof String[]) && (((String[])value).length==2) ) {
            // The same array is returned, not copied; copyValue relies on this identity. A
            // String[] of another length is also an Object[] and is rejected there.
            return value;
            
        // We were passed in a ValueItem - so just coerceValue the Value object
        } else if( value instanceof ValueItem ) {
            return coerceValue( ((ValueItem)value).getValue(), loc );
        
        // The value is a String
        } else if( value instanceof String ) {        
            String val = ((String)value);
	        // Example: "a -- b" splits into "a " and " b", trimmed to "a" and "b"; "--b" gives ""
	        // and "b"; "a--" drops its trailing empty part and "a--b--c" has three parts, so both
	        // throw.
	        String[] s = val.split("--"); //$NON-NLS-1$
	        if( s.length == 2 )	{
		        s[0] = s[0].trim();
		        s[1] = s[1].trim();
		        
		        String[] temp=new String[2];
		        
		        // A bound whose coerced result is not a String stays null in the array; an
		        // unsupported element type makes StringType throw.
		        Object test=StringType.DEFAULT_INSTANCE.coerceValue(s[0], loc);
		        if (test instanceof String)
		            temp[0] = (String)test;
		        
		        test=StringType.DEFAULT_INSTANCE.coerceValue(s[1], loc);
		        if (test instanceof String)
		            temp[1] = (String)test;
		        
		        return (Object)temp;
	        }
        // An Object array - so deal with it like above
        } else if( value instanceof Object[] ) {
            Object[] val = ((Object[])value);
            if ( val.length == 2 ){
                String[] ret=new String[2];
		        
		        Object test=StringType.DEFAULT_INSTANCE.coerceValue(val[0], loc);
		        if (test instanceof String)
		            ret[0] = (String)test;
		        
		        test=StringType.DEFAULT_INSTANCE.coerceValue(val[1], loc);
		        if (test instanceof String)
		            ret[1] = (String)test;
		        
		        return ret;
            }
        } else if( value == null ) {
            return null;
        }
        // Also reached by strings and arrays that do not yield exactly two parts.
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringRangeType.unableToConvert.fmt"), formatValueForException(value, loc))); //$NON-NLS-1$
    }
    
    


	public int getSQLType() {
		return java.sql.Types.VARCHAR;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDataType#getRangeMinMaxDataType()
	 */
	public DataTypeInterface getRangeMinMaxDataType() {
		return StringType.DEFAULT_INSTANCE;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDataType#getRangeDefaultValue()
	 */
	public Object[] getRangeDefaultValue() {
		// Two null bounds.
		return new String[2];
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
	 */
	public Object coerceValueFromPersistedString(String value) throws IllegalArgumentException {
	    return coerceValue(value, Locale.US);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException {
	    return getValueAsString(value, Locale.US);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
	 */
	public Object copyValue(Object value, Locale loc) throws IllegalArgumentException {
	    Object ret = coerceValue(value, loc);
	    // Elements are copied by reference, which is enough because Java strings are immutable.
	    if (null != ret && (ret instanceof String[]) && (ret==value) && ((String[])value).length==2 ){
	        String[] origRet=(String[])ret;
	        ret = new String[2];
	        ((String[])ret)[0] = origRet[0];
	        ((String[])ret)[1] = origRet[1];
	    }
	    return ret;
	}
}
