package com.ralnoro.datatypes;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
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
 * A DataTypeInterface that implements the pointers to sas datasets
 * The value is a data source that represents a sas dataset that is either on disk, in a database, or in memory
 *
 */
public class DataSourceType extends BaseDataType {
    final public static String RB_KEY = "DataSourceType.";

    /**
     * The default instance of a DataSourceType.
     */
    public static final DataSourceType DEFAULT_INSTANCE = new DataSourceType();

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

      // A one-element list is unwrapped first, so [null] gives null.
      if (value instanceof java.util.List && ((List)value).size() == 1)
         value = ((List)value).get(0);

      if (value == null)
          return (value);

      if (value instanceof DataSourceInterface)
          return value;

      if (value instanceof ValueItem) {
         ValueItem vi = (ValueItem) value;
         return coerceValue(vi.getValue(), locale);
      }

      if (value instanceof String) {
		  return createDataSourceFromString((String) value);
	   }

      if (value instanceof String[])
          if (((String[]) value).length == 1)
              return (coerceValue(((String[]) value)[0], locale));

      throw new IllegalArgumentException(Message.format(
                  RB.getStringResource(RB_KEY, "dataSourceValueNotValid.ex.txt"), value));

	}

	/**
	 * createDataSourceFromString creates a DataSourceInterface from
	 * a string. This method is used when coercing a string into a DataTypeInterface.
	 * @param dsStr
	 * @return DataSourceInterface
	 */

	private DataSourceInterface createDataSourceFromString(String dsStr) {
        // For example, "work.cars :: 3" gives location "work.cars" with type 3. A location
        // containing " :: " yields more than two parts and falls into the whole-string case below.
        String[] strings = dsStr.split(" :: ");

		// Without a " :: type" part, use the whole string as location with type 1
		if(strings.length != 2)
			return new BaseDataSource(1L, dsStr);

		String dataSourceLocation = strings[0];
		String dataSourceTypeString = strings[1];

		// A non-numeric type part throws NumberFormatException, an IllegalArgumentException
		// without the resource message.
		return new BaseDataSource(Long.parseLong(dataSourceTypeString), dataSourceLocation);

	}

   /**
    * Returns the string representation of the value.
    *
    * @param value the dataSource  object as specified by a DataTypeInterface .
    * @param locale The locale to use.
    * @return the string representation of the value.
    */

	public String getValueAsString(Object value, Locale locale){

        if (value == null)
          return (null);

		// This form must match createDataSourceFromString. DataSourceColumnType also writes it as
		// the first two parts of its own string, so both formats change together.
		return (new StringBuffer()
			   .append(((DataSourceInterface) value).getDataSourceLocation())
			   .append(" :: ")
			   .append(((DataSourceInterface) value).getDataSourceType()).toString());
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
		return (coerceValue(strVal,java.util.Locale.US));
	}


   /**
	  Returns the xml string representation of this data source
	  to save.

	  @param value the object to convert.
	  @return The string representation to use for persisting the value
	  @throws   IllegalArgumentException The value specified is not
	 *	 valid. The object contains an error message to use.
	 */
	public String getPersistanceString(Object value)
	 throws IllegalArgumentException {

		return getValueAsString(value, java.util.Locale.US);
	}


   /**
	* Returns the string that is suitable for display to the user. To convert
	* the string back to the object, use {@link #coerceValue(Object, Locale)}.
	*
	* @param value The value to convert
	* @param locale the locale to use for formatting info.
    * @return Returns the display string or null if the value is null.
	*/
	public String getDisplayString(Object value, Locale locale){
		if (value == null)
         return null;

        // Only the location is shown; the type is lost, so this string does not round-trip to an
        // equal source.
        return ((DataSourceInterface)value).getDataSourceLocation();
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
	  return (java.sql.Types.OTHER);
    }

   /**
     * Get the macro variables for the actual variable passed in. The naming extensions
     * will be delegated to the data type.
     *
     * @param mvoi The information object with details used to create the macro
     * variable.
     * @param value The value that this data type represents.
     * @param locale the locale to use when coercing the string value to a number.
     * @return A Map of the macro variable names to the values.
     */
	public Map getMacroVariableValues(MacroVariableOptionInterface mvoi, Object value, Locale locale) {

		String baseName = mvoi.getMacroVariableBaseName();

		if (value == null)
            return getMacroVariablesForNull(mvoi);

        DataSourceInterface dsi = (DataSourceInterface) value;

        // Create a map with max two items in it--the full DS name,
        // and type.
        HashMap values = new HashMap(2);
        // Name and type are set together or not at all. A source without a location gives an empty
        // map.
        if (dsi.getDataSourceLocation() != null) {
            values.put(baseName, dsi.getDataSourceLocation());
			// The type is written in decimal, the same form createDataSourceFromString parses.
			values.put(baseName + "_type", new StringBuffer().append((dsi.getDataSourceType())).append("").toString());
        }
        return (values);
    }

	/**
	 * Get the macro variable extensions that may be added to a macro to create
	 * new macros names based off the macro with the given baseName.
	 * Example names: &dataSourceName, &dataSourceName_type
	 *
	 * @return A collection of strings that can be appended to a  macro name
	 * to give the new macro name.
	 */

	 public Collection getPossibleMacroVariableExtensions() {

		 Collection nextValExtensions = new ArrayList(2);
		 nextValExtensions.add(""); // Full name
		 nextValExtensions.add("_type"); // Type
		 return nextValExtensions;
	 }

   /**
    * Gets the length to use for the name that will be generated based on
    * the given name. THis is the longest possible name length plus
    * additional robustness.
    *
    * @param baseName The name to use.
    * @return The name length to use
    *
    */

   public int getEstimatedMaxMacroVariableNameLength(String baseName){
   	// _type added.
   	return baseName.length() + "_type".length();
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
	 valid. The object contains an error message to use.
	 */
	public Object copyValue(Object value, Locale locale)throws IllegalArgumentException {

		Object source = coerceValue(value, locale);
		// A clone is made only when coerceValue handed back the argument itself. A source parsed
		// from a string is already a new object and is returned directly.
		if(source!=null&& (source instanceof DataSourceInterface) && source==value)
		{
			try {
				DataSourceInterface d = (DataSourceInterface) source;
				return (DataSourceInterface)d.clone();
			} catch (CloneNotSupportedException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
		}
		else
			return source;
	}
}
