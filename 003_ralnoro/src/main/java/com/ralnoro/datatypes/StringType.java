/*
 * Coerces assorted inputs to string values and renders them back as text. Strings pass through,
 * ValueItems and one-element lists or String arrays are unwrapped, any MissingValues becomes the
 * blank missing value, SpecialValues are kept, and an EncodingInterface contributes its value.
 * getValueAsString turns missing and special values into their query or special-value text and
 * everything else into toString. Persistence and macro variables use Locale.US.
 */
package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A DataType describing a String.
 *
 */
public class StringType extends BaseDataType {
    
    public final static StringType DEFAULT_INSTANCE = new StringType();

    public Object coerceValue(Object value, Locale loc) throws IllegalArgumentException {
        
        // Only one-element lists are unwrapped; other lists reach the exception.
        if ( value instanceof List && ((List)value).size()==1 )
            value = ((List)value).get(0);
        
        // case 1 - already is a String
        if( value instanceof String ) {
            return value;
            // case 2 - We were passed in a ValueItem
        } else if( value instanceof ValueItem ) {
            return coerceValue( ((ValueItem)value).getValue(), loc );
        } else if( value instanceof String[] && ((String[])value).length == 1 ) {
            // String arrays of any other length are rejected.
            return ((String[])value)[0];        
        } else if( value instanceof MissingValues ) {
            // Every kind of missing value collapses to the blank one, so the original kind is not
            // kept.
            return MissingValues._BLANK_;
        } else if( value instanceof SpecialValues ) {
            return value;
        } else if( value instanceof EncodingInterface ) {
            return ((EncodingInterface)value).getValue();
        } else if( value == null ) {
            return null;
        } else {
            throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringType.unableToConvert.fmt"), formatValueForException(value, loc))); //$NON-NLS-1$
        }
    }
    
    

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
	 */
	public String getValueAsString(Object value, Locale loc) {
	    if ( value == null )
	        return null;
	    
	    if (value instanceof MissingValues )
	        return MissingValues.toQueryString((MissingValues)value);
	    if ( value instanceof SpecialValues )
			return getSpecialValuesAsString((SpecialValues) value, loc);

	    // Any other object, such as a plain String, is written with its own toString.
	    return value.toString();
	}

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String value) {
        return coerceValue(value, Locale.US);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString(Object value) throws IllegalArgumentException {
        return getValueAsString(value, Locale.US);
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getSQLType()
	 */
	public int getSQLType() {
		return java.sql.Types.VARCHAR;
	}

	public Map getMacroVariableValues(MacroVariableOptionInterface mvo, Object value, Locale loc){
		String baseName = mvo.getMacroVariableBaseName();
		// Values flagged as special are handled by the shared special-value path instead of the
		// single-variable map below.
		if (isSpecialMacroValue(value)) {
			return getMacroVariablesForSpecialValues(mvo, value);
        }else{
        	Map vars = new HashMap(1);
            vars.put(baseName, getValueAsString(value, Locale.US));
            return vars;
        }
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
	 */
	public Object copyValue(Object value, Locale loc) throws IllegalArgumentException {
		// The coerced value is returned without copying.
		return coerceValue(value, loc);
	}
}
