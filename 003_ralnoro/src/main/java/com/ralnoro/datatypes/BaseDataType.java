package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A base implementation of a {@link com.ralnoro.datatypes.DataTypeInterface}. Some of the top-level data types
 * inherit from this class, but selectors generally use other helper base implementations
 * which provide additional functionality.
 */
public abstract class BaseDataType implements DataTypeInterface
{

    /**
     * Separator text for joining display parts. Nothing in this class uses it.
     */
    public static final String SEPARATOR = " :: ";

    public BaseDataType ()
    {
    }

    public java.util.List coerceValueToList (Object value, Locale loc)
            throws IllegalArgumentException
    {
        // A null result is wrapped too, giving a one-element list that holds null.
        Object output = coerceValue(value, loc);
        if (output instanceof List)
            return (List) output;
        else
        {
            List retval = new ArrayList(1);
            retval.add(output);
            return retval;
        }
    }

    public String getDisplayString (Object value, Locale loc)
    {
        if (value instanceof MissingValues)
        {
            return MissingValues.toDisplayString((MissingValues) value, loc);
        }
        else if (value instanceof SpecialValues)
        {
            return SpecialValues.toDisplayString((SpecialValues) value, loc);
        }
        return getValueAsString(value, loc);
    }

    public int getExpressionUsage ()
    {
        // By default the expression usage is the java.sql.Types code from getSQLType.
        return getSQLType();
    }

    public Map getMacroVariableValues (String baseName, Object output)
    {
        Locale loc = Locale.US;
        return getMacroVariableValues(baseName, output, loc);
    }

    public Map getMacroVariableValues (String baseName, Object output, Locale loc)
    {
        MacroVariableOptionInterface mvoi = new BaseMacroInfoSource(baseName);
        // Macro variable values are always formatted with Locale.US, whatever locale the caller
        // passes, so they read the same everywhere.
        loc = Locale.US;
        return getMacroVariableValues(mvoi, output, loc);
    }

    public Map getMacroVariableValues (MacroVariableOptionInterface mvoi, Object output, Locale loc)
    {
        // Null, MissingValues and SpecialValues each get a fixed token rather than a formatted
        // value.
        if (isSpecialMacroValue(output))
        {
            return getMacroVariablesForSpecialValues(mvoi, output);
        }
        else
        {
            String baseName = mvoi.getMacroVariableBaseName();
            Map retval = new HashMap(1);
            loc = Locale.US;
            retval.put(baseName, getValueAsString(output, loc));
            return retval;
        }
    }

    public int getEstimatedMaxMacroVariableNameLength (String baseName)
    {
        // The only extension is "", so the longest name is the base name itself.
        return baseName.length();
    }

    public Collection getPossibleMacroVariableExtensions ()
    {
        List exts = new ArrayList(1);
        // A single empty extension means the variable is named by the base name alone.
        exts.add("");
        return exts;
    }

    public boolean isMacroVariablesIndexed ()
    {
        return false;

    }

    public Map getUnsetMacroVariableValues (MacroVariableOptionInterface mvoi)
    {
        return newSingleItemMap(mvoi.getMacroVariableBaseName(), "");
    }

    /**
     * Returns true if the value is one of:
     * <UL>
     * <LI>null
     * <LI>{@link com.ralnoro.MissingValues}
     * <LI>{@link com.ralnoro.SpecialValues}
     * </UL>
     *
     * @param output The value to test
     * @return True if the parameter is a special or missing value
     */
    protected boolean isSpecialMacroValue (Object output)
    {
        // Null counts as special, so it is routed to getMacroVariablesForNull.
        return null == output
                || output instanceof MissingValues
                || output instanceof SpecialValues;
    }

    protected Map getMacroVariablesForSpecialValues (MacroVariableOptionInterface mvoi, Object output)
    {
        String baseName = mvoi.getMacroVariableBaseName();
        if (null == output)
        {
            return getMacroVariablesForNull(mvoi);
        }
        else if (output instanceof MissingValues)
        {
            String query = MissingValues.toQueryString((MissingValues) output);
            return newSingleItemMap(baseName, query);
        }
        else if (output instanceof SpecialValues)
        {
            // Only ALL and OTHER have macro tokens. Any other SpecialValues constant throws
            // IllegalStateException.
            if (output == SpecialValues.ALL)
            {
                return newSingleItemMap(baseName, "_ALL_VALUES_");
            }
            else if (output == SpecialValues.OTHER)
            {
                return newSingleItemMap(baseName, "_OTHER_VALUES_");
            }
            else
            {
                throw new IllegalStateException();
            }
        }
        // Any other value gets the immutable empty map, so callers must not add to it.
        return Collections.EMPTY_MAP;


    }

    /**
     * Gets the macro variable values for a null variable. The default behavior is to return a single
     * entry for the baseName of mvoi and an empty string as the value. Subclasses may expand
     * on this as necessary.
     *
     * @param mvoi the macro variable information source
     * @return a Map containing a single key,value pair: baseName,""
     */
    protected Map getMacroVariablesForNull (MacroVariableOptionInterface mvoi)
    {
        return newSingleItemMap(mvoi.getMacroVariableBaseName(), "");
    }

    /**
     * Helper method that creates a Map with a single key/value pair.
     *
     * @param keyName The key of the entry.
     * @param value   The value of the entry.
     * @return A Map with the given Entry.
     */
    protected Map newSingleItemMap (String keyName, Object value)
    {
        Map retval = new HashMap(1);
        retval.put(keyName, value);
        return retval;
    }

    /**
     * Gets the representation of the SpecialValues object as a String, using
     * SpecialValues#toString(Locale).
     *
     * @param sp  A {@link com.ralnoro.SpecialValues} value.
     * @param loc The locale to use.
     * @return The string representation of the sv.
     */
    protected String getSpecialValuesAsString (SpecialValues sp, Locale loc)
    {
        return sp.toString(loc);
    }


    /**
     * Replaces every occurrence of the breaking space character in the formatted string with the
     * grouping separator of the given number format. The formatter must be a DecimalFormat.
     *
     * @param formatter the number format supplying the grouping separator
     * @param strvalue  the formatted string
     * @return the string with the substitution applied
     */
    static String replaceBreakingSpace (NumberFormat formatter, String strvalue)
    {
        // The formatter must be a DecimalFormat, or this cast throws ClassCastException.
        DecimalFormat dformat = (DecimalFormat) formatter;
        char separator = dformat.getDecimalFormatSymbols().getGroupingSeparator();
        return strvalue.replace(breakingSpace, separator);
    }

    private static char breakingSpace = " ".charAt(0);

    protected Collection addExtensions (Collection output, String exts[])
    {
        if (0 == exts.length)
        {
            // With no extensions, a null collection becomes the immutable empty list.
            output = (null == output) ? Collections.EMPTY_LIST : output;
        }
        else
        {
            // The shared empty list is immutable, so it is swapped for a new ArrayList before
            // adding. Callers must use the returned collection, not the one they passed in.
            output = (null == output || Collections.EMPTY_LIST == output) ? new ArrayList(exts.length) : output;
            if (output instanceof ArrayList)
            {
                ((ArrayList) output).ensureCapacity(output.size() + exts.length);
            }
            int count = exts.length;
            for (int i = 0; i < count; i++)
            {
                // Extensions already present are skipped, so repeated calls add no duplicates.
                if (!output.contains(exts[i]))
                    output.add(exts[i]);


            }
        }
        return output;
    }

    /**
     * When an input value causes the data type to throw an exception,
     * the exception's message can include this formatted value to make it easier
     * to detect which input value was unparseable by the data type.
     * <p/>
     * This implementation converts all Object[] values to a
     * List. Derived classes can override this if they support structured values,
     * and need a different approach to adding this information to the exception.
     *
     * @param input The value that was unparseable. Can be <code>null</code>.
     * @param loc   Locale required by some subsequent calls.
     * @return The input value formatted for inclusion into an error message.
     */
    protected Object formatValueForException (Object input, Locale loc)
    {
        if (input instanceof Object[])
        {
            final Object[] inputAsObjArray = (Object[]) input;
            // A List prints its elements in messages, e.g. "[a, b]", while an array prints only
            // its type and identity.
            input = Arrays.asList(inputAsObjArray);
        }
        return input;
    }
}
