/*
 * Converts values to and from a library location paired with a libref. A string of the form
 * "location :: libref" is split into a SASLibraryLocation, and getValueAsString writes the same
 * form back, so the two round-trip. The display string shows only the location. Macro variables
 * put the libref under the base name and the location under the base name plus "_path", the same
 * two suffixes the extensions list reports. copyValue compares coerceValue's result with its input
 * by identity to decide whether a new object is needed.
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *
 * A DataType corresponding to the Libname.
 *
 */
public class SASLibraryLocationType extends BaseDataType {

	public final static String RB_KEY = "SASLibraryLocationType."; //$NON-NLS-1$
	
	public final static SASLibraryLocationType DEFAULT_INSTANCE = new SASLibraryLocationType();
	


	public Object coerceValue(Object value, Locale loc) throws IllegalArgumentException {
        
    	// A one-element list is unwrapped so it coerces like a bare value; an empty or longer list
    	// falls through to the exception.
    	if ( value instanceof List && ((List)value).size()==1 )
            value = ((List)value).get(0);
    	
    	if ( value == null )
    		return value;

        // An existing SASLibraryLocation is returned as the same instance, which copyValue
        // detects; another SASLibraryLocationInterface implementation reaches the exception
        // instead.
        if (value instanceof SASLibraryLocation ) {
            return value;       
        } else if( value instanceof ValueItem ) {
            // Recursion unwraps the ValueItem's content, which may itself be a one-element list or
            // a string.
            return coerceValue( ((ValueItem)value).getValue(), loc );
        } else if( value instanceof String ) {
            return createLibraryLocationFromString((String) value, loc);
        } else {
        	throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "libraryValueNotValid.ex.txt"), value)); //$NON-NLS-1$
        }

    }
    
    /** @exclude **/
    private SASLibraryLocationInterface createLibraryLocationFromString(String value, Locale loc) throws IllegalArgumentException {
                                
        // Example: "/data/lib :: MYLIB" gives location "/data/lib" and libref "MYLIB"; the
        // separator includes its spaces, so "/data/lib::MYLIB" yields one part.
        String []  sVals = value.split(" :: "); //$NON-NLS-1$
        
        // Trailing empty parts are dropped by split, so "/data/lib :: " gives one part and is
        // rejected, as is text with the separator twice.
        if ( sVals.length != 2 )        	
        	throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "libraryValueNotValid.ex.txt"), value)); //$NON-NLS-1$
                            
        String location = sVals[0];
        String libref = sVals[1];
        
        return new SASLibraryLocation(location, libref);   
    }
    
	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
	 */
	public String getValueAsString(Object value, Locale loc) {
	    if ( value == null )
	        return null;
	    
	    // A value that is not a SASLibraryLocationInterface throws ClassCastException here.
	    SASLibraryLocationInterface castVal = (SASLibraryLocationInterface)value;
	    
        // Uses the separator coerceValue splits on; a null part is appended as the text "null".
        return (new StringBuffer().append(castVal.getSASLibraryLocation()).append(" :: ").append(castVal.getLibref())).toString(); //$NON-NLS-1$
	}

    public String getDisplayString(Object value, Locale loc) {

        if ( value == null )
            return null;

        return ((SASLibraryLocationInterface)value).getSASLibraryLocation();

    }
	
	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
	 */
	public Object coerceValueFromPersistedString(String value) throws IllegalArgumentException {
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException {
	    return null;
	}

	public int getSQLType() {
	    return java.sql.Types.JAVA_OBJECT;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getExpressionUsage()
	 */
	public int getExpressionUsage() {
	    return java.sql.Types.OTHER;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
	 */
	public Object copyValue(Object value, Locale loc) throws IllegalArgumentException {
		// For a string input this already yields a new object, so copying is only needed when the
		// same instance comes back.
		Object ret = coerceValue(value, loc);
		if (ret != null && ret instanceof SASLibraryLocationInterface) {
			if (ret == value) {
				//coerceValue returned the object we were passed - so we need to copy
				String libraryLocation = ((SASLibraryLocationInterface)ret).getSASLibraryLocation();
				String libref = ((SASLibraryLocationInterface)ret).getLibref();
				ret = new SASLibraryLocation();
				((SASLibraryLocation)ret).setSASLibraryLocation(libraryLocation);
				((SASLibraryLocation)ret).setLibref(libref);
			}
		}
		return ret;
	}
	
	public Map getMacroVariableValues(MacroVariableOptionInterface mvo, Object value,
			Locale loc) {
		String baseName = mvo.getMacroVariableBaseName();
        if( value == null ) {
			return getMacroVariablesForNull(mvo);
		} else {
		    SASLibraryLocationInterface castVal = (SASLibraryLocationInterface)value;
		    // A null libref or location leaves its entry out, so the map can hold zero, one or two
		    // entries.
		    Map vars = new HashMap(2);
		    
		    if ( castVal.getLibref() != null )
		        vars.put(baseName, castVal.getLibref());
		    
		    if ( castVal.getSASLibraryLocation() != null )
		        vars.put(baseName + "_path", castVal.getSASLibraryLocation()); //$NON-NLS-1$
		    
			return vars;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDataType#getPossibleMacroVariableExtensions()
	 */
	public Collection getPossibleMacroVariableExtensions() {
		// These suffixes match the keys getMacroVariableValues writes: the bare base name and base
		// name plus "_path".
		List extensions = new ArrayList(2);
		extensions.add(""); //$NON-NLS-1$
		extensions.add("_path"); //$NON-NLS-1$
		return extensions;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDataType#getEstimatedMaxMacroVariableNameLength(java.lang.String)
	 */
	public int getEstimatedMaxMacroVariableNameLength(String baseNameLength) {
		// Five is the length of "_path", the longer of the two suffixes.
		return baseNameLength.length() + 5;
	}


}
