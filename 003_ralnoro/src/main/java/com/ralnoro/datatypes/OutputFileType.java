package com.ralnoro.datatypes;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Custom type representing a output file.
 * Stores the server name and file location for the file.
 */
public class OutputFileType extends BaseDataType {

    public static final String RB_KEY = "OutputFileType."; //$NON-NLS-1$

    /**
     * The default instance of this type
     */
    public static final OutputFileType DEFAULT_INSTANCE = new OutputFileType();

    /**
     * Any String is wrapped as a FileLocation with no further checks. Lists and String[] are
     * unwrapped only when they hold exactly one element; otherwise IllegalArgumentException is
     * thrown.
     */
    public Object coerceValue(Object valIn, Locale loc)
        throws IllegalArgumentException {
        // if it is a list with only one element, get that one element
        if (valIn instanceof List && ((List)valIn).size() == 1) {
            valIn = ((List)valIn).get(0);
        }
        if (valIn == null)
            return valIn;

        if (valIn instanceof FileLocationInterface) {
            return valIn;
        } else if (valIn instanceof ValueItem) {
            ValueItem aVI = (ValueItem) valIn;
            return coerceValue(aVI.getValue(), loc);
        } else if (valIn instanceof String) {
            return new FileLocation((String)valIn);
        } else if (valIn instanceof String[]) {
            String[] strAry = (String[]) valIn;
            if (strAry.length == 1)
                return coerceValue(strAry[0], loc);
        }
        throw new IllegalArgumentException(Message.format(
            RB.getStringResource(RB_KEY, "outputFileValueNotValid.ex.txt"), valIn)); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(Object valIn, Locale loc) {
        // Persistence depends on FileLocation(String), used by coerceValue, accepting this
        // toString form back.
        if (valIn == null)
             return null;
        else
            return valIn.toString();
    }

    /**
     * Returns the locale-sensitive representation of the object
     * @param valIn object representing a output file
     * @param loc the locale to use for representation
     * @return localized string representing the object
     * @see com.ralnoro.datatypes.DataTypeInterface#getDisplayString(java.lang.Object, java.util.Locale)
     */
    public String getDisplayString(Object valIn, Locale loc) {
        // The value is cast, so a non-null value that is not a FileLocationInterface fails with
        // ClassCastException.
        if (valIn == null)
             return null;
        else
            return ((FileLocationInterface) valIn).getFileLocation();
    }

    public Object coerceValueFromPersistedString(String persistenceString) {
        return coerceValue(persistenceString, Locale.US);
    }

    public String getPersistanceString(Object valIn)
        throws IllegalArgumentException {
        return getValueAsString(valIn, Locale.US);
    }

    public int getSQLType() {
        return Types.JAVA_OBJECT;
    }

    /**
     * {@inheritDoc}
     */
    public int getExpressionUsage() {
        return Types.OTHER;
    }

    /**
     * {@inheritDoc}
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroOptions, Object value, Locale locale)
    {
    	// Macro variables are built as for InputFileType, and the extension list below comes from
    	// the same type, so the two stay consistent.
    	return InputFileType.getMacroVariableValuesForFileLocation(macroOptions, value, locale);
    }

    /**
     * {@inheritDoc}
     */
    public int getEstimatedMaxMacroVariableNameLength(String baseVariableName) {
        return baseVariableName.length() + 7;
    }

    /**
     * {@inheritDoc}
     */
    public Collection getPossibleMacroVariableExtensions()
    {
    	return InputFileType.DEFAULT_INSTANCE.getPossibleMacroVariableExtensions();
    }

	/**
	 * {@inheritDoc}
	 */
	public Object copyValue(Object valIn, Locale locale) throws IllegalArgumentException {
		Object valCopy = coerceValue(valIn, locale);
		// Only the caller's own FileLocationInterface instance is rebuilt; anything else is
		// returned as coerceValue gave it.
		if(valCopy == null || !(valCopy instanceof FileLocationInterface) || valCopy != valIn)
		{
			return valCopy;
		}

		// The copy carries only the server name, the location and the directory flag.
		return new FileLocation( ((FileLocationInterface) valCopy).getServerName(), ((FileLocationInterface) valCopy).getFileLocation(), ((FileLocationInterface) valCopy).isDirectory());
	}

}
