package com.ralnoro.datatypes;

import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for simple range data types (that is, the type of a single range).
 * The minimum and maximum values are handled by the data type returned from
 * {@link #getRangeMinMaxDataType()}.
 */
public abstract class BaseRangeDataType extends BaseDataType
{
    /**
     * Written with a space on each side, e.g. "1 -- 5".
     */
    public static final String RANGE_DELIMITER = "--";

    public BaseRangeDataType()
    {
    }

    /**
     * Returns the DataTypeInterface used to get the values of the range.
     *
     * @return The DataTypeInterface used to get the values of the range.
     */
    public abstract DataTypeInterface getRangeMinMaxDataType();

    /**
     * Returns the default initial value for this.
     *
     * @return A set of Objects representing that default value.
     */
    public abstract Object[] getRangeDefaultValue();

    /**
     * Converts the minimum and Maximum value input values to the proper data type. This method will not validate the
     * values - min could be > max. It is up to the caller to handle these types of validations.
     *
     * @param minimum Minimum value.
     * @param maximum Maximum value.
     * @param loc     Locale of the formats.
     * @return An array of Object representing the minimum and maximum values. The minimum will be the first entry.
     */
    public Object coerceRangeValues(Object minimum, Object maximum, Locale loc)
    {
        // getRangeDefaultValue must return an array of length at least 2. Its first two elements
        // are overwritten here.
        Object[] values = getRangeDefaultValue();
        values[0] = getRangeMinMaxDataType().coerceValue(minimum, loc);
        values[1] = getRangeMinMaxDataType().coerceValue(maximum, loc);
        return values;
    }

    /**
     * Gets the minimum value from the value.
     *
     * @param value A Object representing the values.
     * @return This is an Object because it is unsure of the return type of the object.
     */
    public Object getMinimumValue(Object value)
    {
        Object[] values = (Object[]) value;
        // A range is exactly two elements, minimum first. Any other length is rejected.
        if (values.length != 2)
            throw new IllegalArgumentException("Range value must be an array of length 2.");
        return values[0];
    }

    /**
     * Gets the maximum value from the values.
     *
     * @param value A Object representing the values.
     * @return This is an Object because it is unsure of the return type of the object.
     */
    public Object getMaximumValue(Object value)
    {
        Object[] values = (Object[]) value;
        if (values.length != 2)
            throw new IllegalArgumentException("Range value must be an array of length 2.");
        return values[1];
    }


    public String getValueAsString(Object value, Locale loc)
    {
        if (null == value)
            return null;

        String strValue;
        if (value instanceof Object[])
        {
            String strmin = getRangeMinMaxDataType().getValueAsString(((Object[]) value)[0], loc);
            String strmax = getRangeMinMaxDataType().getValueAsString(((Object[]) value)[1], loc);
            // Null ends become empty text, e.g. min "1" and max null give "1 -- ".
            strValue = replaceNull(strmin) + " " + RANGE_DELIMITER + " " + replaceNull(strmax);
        }
        else
        {
            // A non-array value is formatted as a single component value.
            strValue = getRangeMinMaxDataType().getValueAsString(value, loc);
        }
        return strValue;
    }

    public String getDisplayString(Object value, Locale loc)
    {
        String strValue;
        // Null is not an Object[], so it is passed to the component type's getDisplayString.
        if (value instanceof Object[])
        {
            String strmin = getRangeMinMaxDataType().getDisplayString(((Object[]) value)[0], loc);
            String strmax = getRangeMinMaxDataType().getDisplayString(((Object[]) value)[1], loc);
            strValue = replaceNull(strmin) + " " + RANGE_DELIMITER + " " + replaceNull(strmax);
        }
        else
        {
            strValue = getRangeMinMaxDataType().getDisplayString(value, loc);
        }
        return strValue;
    }

    /**
     * Replace a null value with an empty value.
     *
     * @param str Starting string.
     * @return String.
     */
    protected String replaceNull(String str)
    {
        return (null == str) ? "" : str;
    }

    /**
     * Returns a Map with two entries (base_name_min and base_name_max) mapping each of the two range value items to their string conversion.
     * Each value is converted using the component DataType for that range.
     *
     * @param mvoi The MacroVariableOptionInterface that information about how the values are to
     *             be calculated.
     * @param output An Object that represents a value to be used.
     * @param loc Locale to use when creating the range strings.
     * @return the macro variable names mapped to their values.
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface mvoi, Object output, Locale loc)
    {
        String baseName = mvoi.getMacroVariableBaseName();
        Map retval;
        if (null == output)
        {
            return getMacroVariablesForNull(mvoi);
        }
        else
        {
            // Output that is not null must be an Object[] with at least two elements.
            Object[] o = (Object[]) output;
            retval = new HashMap(2);
            // Each end is written through a facade with suffix "_min" or "_max", so the
            // component's keys do not collide.
            retval.putAll(getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(mvoi, "_min"), o[0], loc));
            retval.putAll(getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(mvoi, "_max"), o[1], loc));
        }
        return retval;
    }

    /**
     * Gets the estimated max length of a macro variable name.
     *
     * @param baseName The start to measure.
     * @return The estimated max length.
     */
    public int getEstimatedMaxMacroVariableNameLength(String baseName)
    {
        // Could be more intelligent but 4 is the length of _min  and _max.
        int len = getRangeMinMaxDataType().getEstimatedMaxMacroVariableNameLength(baseName);
        // Adds 4 for "_min" or "_max" on top of the component's longest name.
        return len + 4;
    }

    public Collection getPossibleMacroVariableExtensions()
    {
        List exts = new ArrayList(2);
        Collection cexts = getRangeMinMaxDataType().getPossibleMacroVariableExtensions();
        Iterator iter = cexts.iterator();
        while (iter.hasNext())
        {
            String ext = (String) iter.next();
            // Each component extension gets both prefixes, e.g. a date "_end" gives "_min_end" and
            // "_max_end".
            exts.add("_min" + ext);
            exts.add("_max" + ext);
        }
        // Makes sure the bare "_min" and "_max" are present without duplicating them. exts is an
        // ArrayList, so it is changed in place.
        addExtensions(exts, new String[]{"_min", "_max"});
        return exts;
    }

    public Map getUnsetMacroVariableValues(MacroVariableOptionInterface mvoi)
    {
        Map retval = new HashMap(2);
        // Unset ranges clear both ends, not the single base-name key used by BaseDataType.
        retval.put(mvoi.getMacroVariableBaseName() + "_min", "");
        retval.put(mvoi.getMacroVariableBaseName() + "_max", "");
        return retval;
    }

    protected Map getMacroVariablesForNull(MacroVariableOptionInterface mvoi)
    {
        String baseName = mvoi.getMacroVariableBaseName();
        Map retval = new HashMap(2);
        retval.put(baseName + "_min", "");
        retval.put(baseName + "_max", "");
        return retval;
    }

}
