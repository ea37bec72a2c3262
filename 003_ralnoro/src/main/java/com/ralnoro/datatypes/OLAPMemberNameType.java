package com.ralnoro.datatypes;

import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Custom type to represent an OLAP Member Name
 *
 */
public class OLAPMemberNameType extends BaseDataType {

    public static final String RB_KEY = "OLAPMemberNameType."; //$NON-NLS-1$

    /**
     * The default instance of this type
     */
    public static final OLAPMemberNameType DEFAULT_INSTANCE = new OLAPMemberNameType();

    /**
     * Returns an OLAPMemberNameInterface, or null for a null value.
     *
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object valIn, Locale loc)
        throws IllegalArgumentException {
        // if it is a list with only one element, get that one element
        if (valIn instanceof List && ((List)valIn).size() == 1) {
            valIn = ((List)valIn).get(0);
        }
        // A list of any size other than one is not unwrapped and reaches the exception below.
        if (valIn == null)
            return valIn;

	    if (valIn instanceof OLAPMemberNameInterface) {
            return valIn;
	    } else if (valIn instanceof ValueItem) {
	       ValueItem aVI = (ValueItem)valIn;
	       return coerceValue(aVI.getValue(), loc);
        } else if (valIn instanceof String) {
            // this may be in the format produced by
            // getValueAsString, so parse out the table and
            // unique name
            return createOLAPMemberNameFromString((String)valIn, loc);
        }

        throw new IllegalArgumentException(Message.format(
            RB.getStringResource(RB_KEY, "olapMemberNameValueNotValid.ex.txt"), valIn)); //$NON-NLS-1$
    }

    /**
     * Method that takes a String, in the format produced by
     * getValueAsString and produces a OLAPMemberName object.
     *
     * @param str String to turn into an OLAPMemberName
     * @param locale locale to use to parse toString method of
     * OLAPMemberName
     */
    private OLAPMemberNameInterface createOLAPMemberNameFromString(String str, Locale locale) throws IllegalArgumentException {
        OLAPMemberNameInterface retval = null;

        // reverse of getValueAsString: data source table name,
        // data source id, unique name, label
        String[] parts = str.split(" :: "); //$NON-NLS-1$
        // Exactly four parts separated by " :: " are required. A unique name or label that itself
        // contains " :: " yields more parts and is rejected.
        if (parts.length == 4) {
            String datasourceTableString = parts[0];
            String dataSourceidString = parts[1];
            String uniqueName = parts[2];
            String label = parts[3];

            // Long.parseLong throws NumberFormatException, itself an IllegalArgumentException,
            // when the id part is not a whole number.
            BaseDataSource ds = new BaseDataSource(Long.parseLong(dataSourceidString), datasourceTableString);
            retval = new OLAPMemberName(ds, uniqueName, label, locale);
        } else {
            throw new IllegalArgumentException(Message.format(
                RB.getStringResource(RB_KEY, "olapMemberNameValueNotValid.ex.txt"), str)); //$NON-NLS-1$
        }

        return retval;
    }


/**
 * {@inheritDoc}
 */
public String getValueAsString(Object valIn, Locale loc) {
	StringBuffer bannedDisplayStringBuffer = null;

	if (valIn == null){
        return null;
    }

    // Any non-null value that is not an OLAPMemberNameInterface fails here with
    // ClassCastException.
    OLAPMemberNameInterface olapMemberName = (OLAPMemberNameInterface)valIn;
    bannedDisplayStringBuffer = new StringBuffer();
    // The label is taken in the caller's locale, so one member can give different strings per
    // locale. Persistence always passes Locale.US.
    bannedDisplayStringBuffer.append(DataSourceType.DEFAULT_INSTANCE.getValueAsString(olapMemberName.getDataSource(), loc))
        .append(" :: ") //$NON-NLS-1$
        .append(olapMemberName.getUniqueName())
        .append(" :: ") //$NON-NLS-1$
        .append(((olapMemberName).getLabel().getText(loc)));

    return bannedDisplayStringBuffer.toString();
}

  	/**
  	 * Builds a user friendly string representation of this item for display.
  	 * @param valIn value to generate the displayString from
  	 * @param loc the locale to use to present the value
  	 * @return localized string representing the input object
  	 */
  	public String getDisplayString(Object valIn, Locale loc) {
  		if (valIn == null)
        return null;
  		OLAPMemberNameInterface olapMemberName = (OLAPMemberNameInterface) valIn;
  	    return olapMemberName.getLabel(loc);

  	}
    /**
     * Retrieves an Object from a String representation of the object created from the
     * 		getPersistenceString function.
  	 *
  	 * @param persistenceString a string representing the object
     * @return the object represented by the persistenceString
     */
    public Object coerceValueFromPersistedString(String persistenceString) {
        return coerceValue(persistenceString, Locale.US);
    }

    /**
	 * {@inheritDoc}
	 */
	public String getPersistanceString(Object valIn) throws IllegalArgumentException {
		return getValueAsString(valIn, Locale.US);

	}

    /**
	 * {@inheritDoc}
     */
    public int getSQLType() {
        return Types.JAVA_OBJECT;
    }


    /**
     * @see com.ralnoro.datatypes.DataTypeInterface#getExpressionUsage()
     */
    public int getExpressionUsage() {
        return Types.VARCHAR;
    }

	public Map getMacroVariableValues(MacroVariableOptionInterface macroOptions, Object value, Locale locale) {

		Map map;
		// The label goes under the base name, the unique name under base plus "_name", and data
		// source values under base plus "_source" and the data source's own suffixes. Each entry
		// is left out when its source value is null.
		String macroVariableBaseName = macroOptions.getMacroVariableBaseName();
		if(value == null)
		   return getMacroVariablesForNull(macroOptions);


        OLAPMemberNameInterface olapMemberNameValue = (OLAPMemberNameInterface) value;
        map = new HashMap(2);
        // The label is always read in Locale.US here, while the data source values below use the
        // caller's locale.
        if(olapMemberNameValue.getLabel(Locale.US) != null)
        {
            map.put(macroVariableBaseName, olapMemberNameValue.getLabel(Locale.US));
        }
		if(olapMemberNameValue.getUniqueName()!=null)
            map.put(new StringBuffer().append(macroVariableBaseName).append("_name").toString(), olapMemberNameValue.getUniqueName()); //$NON-NLS-1$
		if(olapMemberNameValue.getDataSource()!=null && olapMemberNameValue.getDataSource().getDataSourceLocation() != null)
		{
			Map dataSourceMap = DataSourceType.DEFAULT_INSTANCE.getMacroVariableValues(new MacroInfoSourceFacade(macroOptions,"_source"), olapMemberNameValue.getDataSource(), locale); //$NON-NLS-1$
			map.putAll(dataSourceMap);
        }

        return map;
	}
	public Collection getPossibleMacroVariableExtensions()
	{
	    ArrayList macroExtensions = new ArrayList(4);
	    macroExtensions.add(""); //$NON-NLS-1$
	    macroExtensions.add("_name"); //$NON-NLS-1$

		// This must stay in step with getMacroVariableValues: every name that method can produce
		// is listed here as an extension.
		Collection dataSourceExtensions = DataSourceType.DEFAULT_INSTANCE.getPossibleMacroVariableExtensions(); 
		for (Iterator iter = dataSourceExtensions.iterator(); iter.hasNext();) {
			String extension = (String) iter.next();
			macroExtensions.add(new StringBuffer().append("_source").append(extension).toString()); //$NON-NLS-1$
		}
	    return macroExtensions;
	}
	/**
	 * {@inheritDoc}
	 */
	public Object copyValue(Object valIn, Locale locale) throws IllegalArgumentException {
		Object valCopy = coerceValue(valIn, locale);
		// A null value, a value that is not a member name, or a new object from coerceValue is
		// returned as is. Only the caller's own instance is rebuilt.
		if(valCopy == null || !(valCopy instanceof OLAPMemberNameInterface)|| valCopy != valIn )
		{
			return valCopy;
		}
		OLAPMemberName olapMNCopy = new OLAPMemberName();
		olapMNCopy.setUniqueName(((OLAPMemberNameInterface)valCopy).getUniqueName());
		olapMNCopy.setLabel(((OLAPMemberNameInterface)valCopy).getLabel());
		if(((OLAPMemberNameInterface)valCopy).getDataSource() != null)
		{
		    // If the data source cannot be cloned, the copy is returned without a data source
		    // being set.
		    try {
		        olapMNCopy.setDataSource((DataSourceInterface)((OLAPMemberNameInterface)valCopy).getDataSource().clone());
		    }catch (CloneNotSupportedException cnse) {
		        //should be cloneable so catch and print stack
		        cnse.printStackTrace();
		    }
		}

		return olapMNCopy;

	}

}
