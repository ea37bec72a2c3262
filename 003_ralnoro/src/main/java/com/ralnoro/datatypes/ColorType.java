package com.ralnoro.datatypes;

import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A DataTypeInterface that implements colors used in SAS.
 *
 */
public class ColorType extends BaseDataType {
   final public static String RB_KEY = "ColorType.";

   /**
    * The default instance of a color type.
    */
   public static final ColorType DEFAULT_INSTANCE = new ColorType();

   private static final String ZEROS = "000000";

   /** Get the value coerced to a string appropriate
     * for the given locale.
     *
     * @param value the object to convert
     * @param locale the locale to use.
     * @return The value as an object that represents the dataType
     * @throws   IllegalArgumentException The value specified is not
     *        valid. The object contains an error message to use.
    */
    public Object coerceValue(Object value, Locale locale)
      throws IllegalArgumentException {

      // A one-element list is unwrapped before the null test, so [null] gives null and [cxff0000]
      // is parsed like the bare string.
      if (value instanceof java.util.List && ((List)value).size() == 1)
         value = ((List)value).get(0);

      if (value == null)
          return (value);

      if (value instanceof java.awt.Color)
          return value;

      if (value instanceof ValueItem) {
         ValueItem vi = (ValueItem) value;
         return coerceValue(vi.getValue(), locale);
      }
      if (value instanceof String) {
          // Parsing ignores case and surrounding whitespace. A blank string means no colour rather
          // than an error.
          String strVal = ((String) value).toLowerCase().trim();
          int strLen = strVal.length();
          if (strLen == 0)
               return (null);
          // Prefixes are stripped only when digits follow them, so "cx", "0x" or "#" alone reach
          // parseInt as-is and are rejected.
          if (strLen > 2 && (strVal.startsWith("cx") || strVal.startsWith("0x")))
            strVal = strVal.substring(2);
          else if (strLen > 1 && strVal.startsWith("#"))
            strVal = strVal.substring(1);

          try {
              // Hex "ff0010" parses to 16711680 + 16 = 16711696, giving red 255, green 0, blue 16.
              // Strings above 7fffffff overflow parseInt and are rejected.
              int rgb = Integer.parseInt(strVal, 16);
              return new Color(rgb, false);
          }
          catch (NumberFormatException nfe) {
              throw new IllegalArgumentException(Message.format(
                          RB.getStringResource(RB_KEY, "colorValueNotValid.ex.txt"), value));
          }
      }

      // Only a one-element array is accepted; longer or empty arrays fall through to the
      // exception.
      if (value instanceof String[]) {
          if (((String[]) value).length == 1)
              return (coerceValue(((String[]) value)[0], locale));
      }


      throw new IllegalArgumentException(Message.format(
                  RB.getStringResource(RB_KEY, "colorValueNotValid.ex.txt"), value));

   }

   /**
    * Returns the string representation of the value.
    *
    * @param value the value of the object as specified by a DataTypeInterface .
    * @param locale The locale to use.
    * @return the string representation of the value.
    */
   public String getValueAsString(Object value, Locale locale) {
      if (value == null)
         return (null);

      Color c = (Color)value;
      // Alpha is dropped here. For example, red 0, green 0, blue 255 gives 255, written as
      // "cx0000ff" after padding, which coerceValue reads back.
      int x = (c.getRed() * 0x10000 + c.getGreen() * 0x100 + c.getBlue());
      return (new StringBuffer().append("cx").append(convertToHex(x)).toString());
   }

   /**
    * Returns the value as specified by a DataTypeInterface
    * from the persisted string. This is the string that
    * and xml file will use to represent the value.
    *
    * @param strVal string representation
    * @return object representation
    */
    public Object coerceValueFromPersistedString(String strVal) {
      return coerceValue(strVal, Locale.US);
    }


    /**
	  Returns the xml string representation of this color
	  to save.
	  @param value the object to convert.
	  @return The string representation to use for persisting the value
	  @throws   IllegalArgumentException The value specified is not
	 *  valid. The object contains an error message to use.
	 */
	public String getPersistanceString(Object value)
	 throws IllegalArgumentException {
	    return getValueAsString(value, Locale.US);
	}


    /**
      * Converts an integer into a hex string of at least 6 characters,
      * padded with leading zeros if necessary.
      *
      * @param hexVal number to convert
      * @return the value as a hex string of at least 6 digits
      */
    private String convertToHex(int hexVal) {
        String hexString = Integer.toHexString(hexVal);
        if (hexString.length() < 6) {
            // x never exceeds 0xffffff, so after padding the result is exactly 6 digits, e.g. "ff"
            // becomes "0000ff".
            hexString = ZEROS.substring(0, 6 - hexString.length()) + hexString;
        }
        return(hexString);
    }

    /**
     * Returns the SQL Type of value as specified by
     * a DataTypeInterface. This is only needed if we want
     * to create a table from this dataType
     *
     * @return sql type of value
     */
    public int getSQLType() {
        return(java.sql.Types.JAVA_OBJECT);
    }


    /**
     * Get the way you should store this in an expression.
     * @return The way you should store this in an expression
     */
    public int getExpressionUsage() {
        return(java.sql.Types.OTHER);
    }

    /** Get the macro variables for the actual variable passed in. The naming extensions
      * will be delegated to the data type.
      *
      * @param mvoi The information object with details used to create the macro
      * variable.
      * @param value The value that this data type represents.
      * @param locale the locale to use when coercing the string value to a number.
      * @return A Map of the macro variable names to the values.
    */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface mvoi, Object value, Locale locale) {
        String baseName = mvoi.getMacroVariableBaseName();
        if (value == null)
            return getMacroVariablesForNull(mvoi);

        HashMap values = new HashMap(1);
        // The macro value uses the same "cx" form as persistence, independent of the caller's
        // locale.
        values.put(baseName, getValueAsString(value, java.util.Locale.US));
        return (values);
    }


    /**
	  Make a copy of the value that this data type represents. This
	  is used where a copy of the value is used somewhere else so that changes
	  at one place are not represented at the other place. This may be used
	  to coerce the object to a particular representation.

	  @param value The value to copy.
	  @param locale The locale to use.
	  @return A new object that represents the same value as value.
	  @throws   IllegalArgumentException The value specified is not
	 *	 valid. The object contains an error message to use.
	 */
	public Object copyValue(Object value, Locale locale)  throws IllegalArgumentException {

		return  coerceValue(value, locale);
	}


}
