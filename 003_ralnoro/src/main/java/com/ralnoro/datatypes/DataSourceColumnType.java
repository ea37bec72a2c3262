package com.ralnoro.datatypes;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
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
 * A DataTypeInterface that implements column names associated with a particular
 * data source.  Essentially, the encoding of the string value will hold information on the location
 * type of the data source, the path, and the column name.
 *
 */
public class DataSourceColumnType extends BaseDataType{
    final public static String RB_KEY = "DataSourceColumnType.";

    /**
     * The default instance of a DataSourceColumnType.
     */
    public static final DataSourceColumnType DEFAULT_INSTANCE = new DataSourceColumnType();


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

      if (value instanceof DataSourceColumnInterface)
          return value;

      if (value instanceof ValueItem) {
         ValueItem vi = (ValueItem) value;
         return coerceValue(vi.getValue(), locale);
      }

      if (value instanceof String) {
		  return createDataSourceColumnFromString((String) value);
	   }

      if (value instanceof String[])
          if (((String[]) value).length == 1)
              return (coerceValue(((String[]) value)[0], locale));

      throw new IllegalArgumentException(Message.format(
                  RB.getStringResource(RB_KEY, "dataSourceColumnValueNotValid.ex.txt"), value));

	}

	/**
	 * createDataSourceColumnFromString creates a DataSourceColumnInterface from
	 * a string. This method is used when coercing a string into a DataTypeInterface.
	 * @param colStr
	 * @throws IllegalArgumentException
	 * @return DataSourceColumnInterface
	 */

	private DataSourceColumnInterface createDataSourceColumnFromString(String colStr) throws IllegalArgumentException {

		// The expected form is "location :: sourceType :: name :: label :: columnType", e.g.
		// "work.a :: 1 :: x :: X label :: 2". String.split drops trailing empty parts, so an empty
		// column type leaves fewer than 5 parts.
		String[] strings = colStr.split(" :: ");

		// A label or name that itself contains " :: " changes the part count and is rejected here.
		if (strings.length != 5 )
			throw new IllegalArgumentException(Message.format(
                  RB.getStringResource(RB_KEY, "dataSourceColumnValueNotValid.ex.txt"), colStr));


		String dataSourceLocation = strings[0];
		String dataSourceTypeString = strings[1];
		String columnName = strings[2];
		String columnLabel = strings[3];
		String columnTypeString = strings[4];

		// Non-numeric type parts throw NumberFormatException, which is an
		// IllegalArgumentException, but without the resource message.
		return newDataSourceColumn(dataSourceLocation, Long.parseLong(dataSourceTypeString), columnName, columnLabel, Long.parseLong(columnTypeString));

	}


	/**
	  Creates the new DataSourceColumnInterface object. This method is called from
	  createDataSourceColumnFromString.

	  @param dataSourceLocation
	  @param dataSourceType
	  @param columnName
	  @param columnLabel
	  @param columnType
	  @return DataSourceColumnInterface
	 */
	private DataSourceColumnInterface newDataSourceColumn(String dataSourceLocation, long dataSourceType, String columnName, String columnLabel, long columnType){
		BaseDataSource dataSource = new BaseDataSource(dataSourceType, dataSourceLocation);
		return new BaseDataSourceColumn(dataSource, columnName, columnLabel, columnType);
	}
	
   /**
    * Returns the string representation of the dataSourceColumn.
    *
    * @param value the  object as specified by a DataTypeInterface .
    * @param locale The locale to use.
    * @return the string representation of the value.
    */

	public String getValueAsString(Object value, Locale locale)
	{

        if (value == null)
         return (null);


		// Field order must match createDataSourceColumnFromString. The first two parts come from
		// DataSourceType's "location :: type" form, so changing that format changes this one too.
		return (new StringBuffer()
			   .append(DataSourceType.DEFAULT_INSTANCE.getValueAsString(((DataSourceColumnInterface) value).getDataSource(), locale))
			   .append(" :: ")
			   .append(((DataSourceColumnInterface) value).getColumnName())
			   .append(" :: ")
			   .append(((DataSourceColumnInterface) value).getColumnLabel())
			   .append(" :: ")
			   .append(((DataSourceColumnInterface) value).getColumnType()).toString());
	}

	public String getDisplayString(Object value, Locale locale){
		if (value == null)
         return null;

        // Only the label is shown; the location, types and name cannot be recovered from this
        // string.
        return ((DataSourceColumnInterface)value).getColumnLabel();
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
		return (coerceValue(strVal, java.util.Locale.US));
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

        // Either entry is left out when its source is null, so the map can be empty for a non-null
        // column.
        DataSourceColumnInterface column = (DataSourceColumnInterface) value;

        // Create a map with max two items in it--the column name
        // and the path.
        HashMap values = new HashMap(2);

		// Add column name
        if (column.getColumnName() != null)
			values.put(baseName, column.getColumnName());
		// Add path
		if (column.getDataSource() != null && column.getDataSource().getDataSourceLocation() != null)
            values.put(baseName + "_path", column.getDataSource().getDataSourceLocation());
        return (values);
    }

	/**
	 * Get the macro variable extensions that may be added to a macro to create
	 * new macros names based off the macro with the given baseName.
	 * Example names: &dataSourceCol_path
	 *
	 * @return A collection of strings that can be appended to a  macro name
	 * to give the new macro name.
	 */

	 public Collection getPossibleMacroVariableExtensions() {

		 Collection nextValExtensions = new ArrayList(2);
		 nextValExtensions.add("");
		 nextValExtensions.add("_path");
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
   	// "_path" added.
   	return baseName.length() + "_path".length();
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
		// A clone is made only when coerceValue handed back the argument itself. A column parsed
		// from a string is already a new object and is returned as-is.
		if(source!=null&& (source instanceof DataSourceColumnInterface) && source==value)
		{
			try {
				DataSourceColumnInterface d = (DataSourceColumnInterface) source;
				return (DataSourceColumnInterface)d.clone();
			} catch (CloneNotSupportedException e) {
				// A clone failure is reported as IllegalArgumentException to fit the declared
				// throws clause.
				throw new IllegalArgumentException(e.getMessage());
			}
		}
		else
			return source;
	}
}
