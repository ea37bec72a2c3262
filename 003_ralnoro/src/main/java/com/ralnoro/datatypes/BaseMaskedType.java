package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.EncodedString;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.transforms.MissingValuesToStringTransform;
import com.ralnoro.util.transforms.StringEchoTransform;

import java.util.List;
import java.util.Locale;

/**
 * A DataTypeInterface that provides a basic implementation of converting to and from an encoded string,
 * while taking care of special values and providing good exceptions.
 * Simple masked string selectors like SASStringType and ZipCodeType are based on this class.
 */
public abstract class BaseMaskedType extends StringType
{
    public BaseMaskedType ()
    {
    }

    /**
     * Gets the string name of the encoding that this type supports.
     *
     * @return the string name of the encoding that this type supports.
     */
    public abstract String getEncoding ();

    /**
     * Coerces the value to an encoded string. If the value is a {@link com.ralnoro.models.EncodingInterface}
     * it is returned without further conversion. Otherwise the value is
     * returned as a {@link com.ralnoro.models.EncodedString} with the encoding set to this encoding.
     *
     * @param value The value to be converted. This value must be either a EncodingInterface, a String,
     *              a ValueItem with a String value, a single-element String array or a single-element List.
     *              It can also be a {@link com.ralnoro.MissingValues} or a {@link com.ralnoro.SpecialValues}, in which case
     *              it is returned as is.
     * @param loc   Locale of the value.
     * @return An EncodedString with the correct encoding.
     * @throws IllegalArgumentException If value could not be converted for any reason, this exception is thrown.
     */
    public Object coerceValue (Object value, Locale loc)
            throws IllegalArgumentException
    {
        // A one-element list is unwrapped. Empty or longer lists match no branch and throw below.
        if (value instanceof List)
        {
            List l = (List) value;
            if (l.size() == 1)
                value = l.get(0);
        }

        if (value instanceof EncodingInterface)
        {
            // Values that are already encoded are returned unchanged and are not re-encoded with
            // getEncoding().
            return value;
        }
        else if (value instanceof String)
        {
            return new EncodedString(getEncoding(), (String) value);
        }
        else if (value instanceof ValueItem)
        {
            // ValueItems are unwrapped and their inner value is coerced recursively.
            return coerceValue(((ValueItem) value).getValue(), loc);
        }
        else if (value instanceof String[] && ((String[]) value).length == 1)
        {
            // Only one-element String arrays are accepted. Longer arrays throw.
            return coerceValue(((String[]) value)[0], loc);
        }
        else if (value instanceof MissingValues)
        {
            return value;
        }
        else if (value instanceof SpecialValues)
        {
            return value;
        }
        else if (null == value)
        {
            return null;
        }
        // The message includes the rejected value to help find bad input.
        throw new IllegalArgumentException("Unable to convert input value to masked type: " + value);
    }

    /**
     * Returns the query representation of the value. This utility method will handle
     * encoding the value, as well as handling SpecialValues. For MissingValues and SpecialValues a query-correct
     * special string like ".A" or "_ALL_VALUES_" is returned.
     *
     * @param value A Object that can be converted.
     * @param loc   Locale used to do the conversions.
     * @return the query string representation of the value.
     */
    public String getValueAsString (Object value, Locale loc)
    {
        if (null == value)
        {
            return null;
        }
        else if (value instanceof MissingValues)
        {
            return (String) MissingValuesToStringTransform.defaultInstance.transform(value);
        }
        else if (value instanceof SpecialValues)
        {
            return getSpecialValuesAsString((SpecialValues)value, loc);
        }
        // Any other value must already implement EncodingInterface, so callers pass coerced
        // values. A raw String would throw ClassCastException here.
        return ((EncodingInterface) value).getEncodedValue();
    }

    /**
     * This returns a value that is suitable for display. For encoded values this is the
     * unencoded value rather than the query string representation.
     *
     * @param value the value to display
     * @param loc   the locale
     * @return a string suitable for displaying the value to a user
     */
    public String getDisplayString (Object value, Locale loc)
    {
        // Coercing first lets raw strings and lists be displayed. Inputs that cannot be converted
        // throw IllegalArgumentException.
        value = coerceValue(value, loc);
        if (value instanceof EncodingInterface)
        {
            EncodingInterface encode = (EncodingInterface) value;
            // Display uses the unencoded value, not the encoded query form.
            return (String) StringEchoTransform.defaultInstance.transform(encode.getValue());
        }
        else
        {
            return super.getDisplayString(value, loc);
        }
    }

}
