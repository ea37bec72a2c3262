package com.ralnoro.datatypes;

import com.ralnoro.util.Strings;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
	A data type that stores a list of items.The type of item stored is a 
 * data types defined as another data type..

 * The internal representation is a <code>List</code> containing 0 or more
 * objects represented by a data type.
 *
 */
public class CollectionType extends BaseDataType {




	/** The date collection */
	public static final CollectionType DEFAULT_INSTANCE_DATE = new CollectionType(
			DateType.DEFAULT_INSTANCE);


	/** The double collection */
	public static final CollectionType DEFAULT_INSTANCE_DOUBLE = new CollectionType(
			DoubleType.DEFAULT_INSTANCE);



	/** The integer collection */
	public static final CollectionType DEFAULT_INSTANCE_INTEGER = new CollectionType(
			 IntegerType.DEFAULT_INSTANCE);


	/** The month collection */
	public static final CollectionType DEFAULT_INSTANCE_MONTH = new CollectionType(
			MonthType.DEFAULT_INSTANCE);


	/** The quarter collection */
	public static final CollectionType DEFAULT_INSTANCE_QUARTER = new CollectionType(
			QuarterType.DEFAULT_INSTANCE);


	/** The string collection */
	public static final CollectionType DEFAULT_INSTANCE_STRING = new CollectionType(
			StringType.DEFAULT_INSTANCE);


	/** The timestamp collection */
	public static final CollectionType DEFAULT_INSTANCE_TIMESTAMP = new CollectionType(
			TimeStampType.DEFAULT_INSTANCE);


	/** The time collection */
	public static final CollectionType DEFAULT_INSTANCE_TIME = new CollectionType(
			TimeType.DEFAULT_INSTANCE);


	/** The week collection */
	public static final CollectionType DEFAULT_INSTANCE_WEEK = new CollectionType(
			WeekType.DEFAULT_INSTANCE);

	/** The year collection */
	public static final CollectionType DEFAULT_INSTANCE_YEAR = new CollectionType(
			YearType.DEFAULT_INSTANCE);


	/** The weekday collection */
	public static final CollectionType DEFAULT_INSTANCE_WEEKDAY = new CollectionType(
			WeekdayType.DEFAULT_INSTANCE);

	/** The DataSourceColumn collection */
	public static final CollectionType DEFAULT_INSTANCE_DATASOURCECOLUMN = new CollectionType(
			DataSourceColumnType.DEFAULT_INSTANCE);

	/** The OLAP collection */
	public static final CollectionType DEFAULT_INSTANCE_OLAPMEMBER = new CollectionType(
			OLAPMemberNameType.DEFAULT_INSTANCE);

	/** The masked instance of default masked instance */
	public static final CollectionType DEFAULT_INSTANCE_MASKED = new CollectionType(
			MaskedType.DEFAULT_INSTANCE);
	/** The datatype of the items in the collection data type*/
	private DataTypeInterface dataType;


	/**
	  Constructor that sets the type of data that the collection will hold.

	  @param dti the data type implementation to use for the collection items.
	 */
	public CollectionType(DataTypeInterface dti) {
		// setTypeOfData is final, so this constructor call can never reach a subclass override
		// before the subclass fields are initialised.
		super();
		setTypeOfData(dti);
	}


	/**
	  Gets the type of data that the collection will hold.

	  @return the data type implementation.
	 */
	public DataTypeInterface getTypeOfData() {
		return (dataType);
	}


	/**
	  Sets the type of data that the collection will hold.

	  @param dataType the data type implementation.
	 */
	public final void setTypeOfData(DataTypeInterface dataType) {
		this.dataType = dataType;
	}


	/**
	  Coerces the value to a list whose items are coerced by the data type
	  specified in the constructor.

	  @param value a collection of values.
	  @param locale the locale to use.
	  @return The value as a collection of values represented as the specified datatype.
	 */
	public Object coerceValue(Object value, Locale locale) throws IllegalArgumentException {

		// Every accepted input except null comes back as a new ArrayList, so the caller's own list
		// or array is never returned. Items go through the item type's coerceValue, not its
		// copyValue, so the item objects themselves may still be shared.
		if(value instanceof Collection)
		{
			// Build a new list with each item coerced by the item data type
			Collection col = (Collection) value;
			List valueCol = new ArrayList(col.size());
			Iterator i = col.iterator();
			while (i.hasNext())
			{

				// The result keeps the source iterator's order, so an unordered collection gives a
				// list in whatever order that collection iterates.
				valueCol.add(dataType.coerceValue(i.next(), locale));
			}
			return valueCol;
		}
		// A single string holds the whole list with one item per line, as written by
		// getValueAsString; "1\n2\n3" is read as three items, each coerced separately.
		if (value instanceof String) {

			// Split on newlines, the delimiter written by getValueAsString
			String[] vals = Strings.split((String) value, null, "\n", null);
			List valueCol = new ArrayList();
			for (int i = 0; i < vals.length; i++) {

				valueCol.add(dataType.coerceValue(vals[i], locale));
			}
			return valueCol;
		}
		// Each array element is one item and is not split further, even if it contains a newline.
		if (value instanceof String[]) {
			String[] col = (String[]) value;
			List valueCol = new ArrayList(col.length);
			for (int i = 0; i < col.length; i++)
			{

				valueCol.add(dataType.coerceValue(col[i], locale));
			}

			return valueCol;
		}
		
		
		// This test must stay after the instanceof checks, which all fail for null; null stays
		// null here rather than becoming an empty list.
		if(value==null)
			return null;
		// Any other single value becomes a one-item list, so a bare 5 turns into [5] after the
		// item type coerces it.
		List valueCol = new ArrayList();
		valueCol.add(dataType.coerceValue(value, locale));
		return valueCol;
	}



	/**
	  Gets the string representation of the passed value. This enables
	  the value to be written to xml.  The string returned may be used
	  as input to the <code>coerceValue</code> method.

	  @param value a collection of item valued as specified by DataTypeInterface.
	  @param locale the locale to use.
	  @return The value as a string.
	 */
	public String getValueAsString(Object value, Locale locale) {
		// Items must not contain "\n" in their value strings, or coerceValue would split them into
		// extra items when reading this back.
		return getValueAsString(value, "\n", true, locale);
	}
	
	/**
	 * Returns the displayable representation of the given value. The returned
	 * string may be used directly by users. It can not be passed to 
	 * <code>coerceValue</code> expecting to produce an object equal to value.
	 * To do that, use #getValueAsString.
	 *
	 * @param value a collection of item valued as specified by DataTypeInterface.
	 * @param locale the locale to use.
	 * @return The value as a displayable string.
	 */
	public String getDisplayString(Object value, Locale locale) {
		// Display strings joined with ", " are for people only; they are not meant to be passed
		// back to coerceValue.
		return getValueAsString(value, ", ", false, locale);
	}

	private String getValueAsString(Object value, String delimeter, boolean getValueString, Locale locale)
	{
		if(value==null)
			return null;
		// The value must be a Collection; anything else fails with a ClassCastException. An empty
		// collection gives "" rather than null.
		Collection col = (Collection) value;
		Iterator i = col.iterator();
		StringBuffer b = new StringBuffer("");
		while (i.hasNext())
		{
			if (b.length() > 0)
				b.append(delimeter);
			if(getValueString)
			{
				b.append(dataType.getValueAsString(i.next(), locale));
			}
			else
			{
				b.append(dataType.getDisplayString(i.next(), locale));
			}
		}
		return b.toString();
	}
	/**
	  Delegated to the data type of the item stored in the collection.

	  @param xmlValue The value to convert from a string representation.
	  @return The corresponding object representation.
	   @throws   IllegalArgumentException The value specified is not
	 *  	  valid. The object contains an error message to use.
	 */
	public Object coerceValueFromPersistedString(String xmlValue)
			throws IllegalArgumentException {
		// This converts one item only: the string is not split and the result is not wrapped in a
		// list.
		return dataType.coerceValueFromPersistedString(xmlValue);
	}


	/**
	  Delegated to the data type of the item stored in the collection.

	  @param value The object value to convert.
	  @return The string representation.
	   @throws   IllegalArgumentException The value specified is not
	 *  	  valid. The object contains an error message to use.
	 */
	public String getPersistanceString(Object value)
			throws IllegalArgumentException {
		return dataType.getPersistanceString(value);
	}


	/**
	  Gets the SQL type of the type that the collection will hold.

	  @return The SQL type.
	 */
	public int getSQLType() {
		return dataType.getSQLType();
	}


	/**
		Gets the way expressions should use this data type.

		@return int based on the constants provided in this class.
	*/
	public int getExpressionUsage() {
		return (dataType.getExpressionUsage());
	}


	/**
	  Gets the macro variables that are set by this data type. If the value
	  contains a variable with the same name, the entry in the map is the
	  default value for the macro variable.

	  @param mvoi The information object with details used to create the macro variable.
	  @return A Map of the macro vairbale names to the values.The names will
	  	include <strong>at least</strong> those names provided
	  	by <code>getPossibleMacroVariableExtensions</code>
	*/
	public Map getUnsetMacroVariableValues(MacroVariableOptionInterface mvoi) {
		// An unset value only defines base_count as "0"; no per-item variables are produced.
		return (newSingleItemMap(mvoi.getMacroVariableBaseName()+"_count", "0"));
	}

	protected Map getMacroVariablesForNull(MacroVariableOptionInterface mvoi) {
		final String baseName = mvoi.getMacroVariableBaseName();
		return newSingleItemMap(baseName+"_count", "0");
	}
	


	/**
	  Gets the macro variables for the actual variable passed in.

	  @param baseName The name to use for the macro variables .
	  @param value The value that this data type represents.
	  @param locale the locale to use when coercing the string value to a number.
	  @return A Map of the macro vairbale names to the values.
	  @see #getPossibleMacroVariableExtensions
	*/
	public Map getMacroVariableValues(String baseName, Object value, Locale locale) {
		return (getMacroVariableValues(
			new BaseMacroInfoSource(baseName), value, locale));
	}
	
	
	/**
	  Gets the macro variables for the actual variable passed in.
	  Delegated to the data type of the items in the collection.
	  The suffix values will be delegated to the type. Additionally,
	  a &lt;name&gt;_count variable will be set reflecting the number
	  of items in the collection.

	  @param value The value that this data type represents.
	  @param mvoi The information object with details used to create the macro variable.
	  @param locale the locale to use when coercing the string value to a number.
	  @return A Map of the macro vairbale names to the values.
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface mvoi, Object value, Locale locale) {

		final String baseName = mvoi.getMacroVariableBaseName();
		
		if(value==null)
			return getMacroVariablesForNull(mvoi);
		
		// 2: indexed variables, 1: one delimited list per variable
		int format = 2;
		// Only list-option objects can choose the format; every other mvoi gets the indexed form
		// (2).
		if(mvoi instanceof MacroVariableListOptionInterface)
			format = ((MacroVariableListOptionInterface)mvoi).getMacroVariableListFormat();
		// The value must be a List here, not just any Collection, because items are fetched by
		// index.
		List col = (List) value;
		int size = col.size();
		// Indexed example, base "x" with three items: x0 and x_count are both "3", and each child
		// key k becomes k1, k2 and k3. The plain k holds the first item's value.
		if (format == 2) {

			HashMap values = new HashMap(size + 2); // 2 extra - default values+totals
			// A single item gets no suffixed names and no x0, only x_count and its own unsuffixed
			// names. An empty list gets just x_count "0".
			if(size> 1)
				values.put(baseName+"0", new StringBuffer().append(col.size())
					.append("").toString());
			values.put(baseName+"_count", new StringBuffer().append(col.size())
					.append("").toString());

			for (int j = 0; j < size; j++) {
				Map childMap = getTypeOfData().getMacroVariableValues( mvoi, col.get(j),locale);
				Iterator mi = childMap.keySet().iterator();
				while (mi.hasNext()) {
					String key = (String) mi.next();
					Object val = childMap.get(key);
					if(size> 1)
						values.put(key + (j + 1), val);
					if (j == 0)
						values.put(key, val);
				}
			}

			return values;
		}
		
		// List example: items a and b with delimiter " " and quote "'" give x = "'a' 'b'" plus
		// x_count = "2". There is one buffer per child key.
		if (format == 1)
		{
			HashMap values = new HashMap(2);
			values.put(baseName+"_count", new StringBuffer().append(col.size())
					.append("").toString());

			
			Map buffers = new HashMap();
			for (int i = 0, n = size; i < n; i += 1) {
				Map childMap = getTypeOfData().getMacroVariableValues(mvoi, col.get(i),locale);
				Iterator mi = childMap.keySet().iterator();
				while (mi.hasNext()) {
					String key = (String) mi.next();
					Object val = childMap.get(key);
					
					StringBuffer b = (StringBuffer)buffers.get(key);
					if(b==null)
					{
						b = new StringBuffer();
						buffers.put(key, b);
					}else
					{
						// A delimiter is only ever placed between entries, never before the first.
						// Format 1 only comes from a list option, so the instanceof test holds on
						// this path.
						if(b.length()>0
								&& (mvoi instanceof MacroVariableListOptionInterface))
							b.append(((MacroVariableListOptionInterface)mvoi).getMacroVariableListDelimiter());
					}
					String quote = null;
					if(mvoi instanceof MacroVariableListOptionInterface)
						quote = ((MacroVariableListOptionInterface)mvoi).getMacroVariableQuote();
					if(quote!=null)
						b.append(quote);
					
					// Child values must be Strings; any other type fails with a
					// ClassCastException.
					b.append((String)val);
					
					if(quote!=null)
						b.append(quote);
				}

			}
			
			
			
			Iterator mi = buffers.keySet().iterator();
			while (mi.hasNext()) {
				String key = (String) mi.next();
				String val = ((StringBuffer)buffers.get(key)).toString();
				values.put(key, val);	
			}

			return values;
		}

		// Any format value other than 1 or 2 is rejected.
		throw new IllegalStateException("Unknown macro variable format");

	}


	/**
	  Gets the length to use for the name that will be generated based on
	  the given name. THis is the longest possible name length plus
	  additional robustness.

	  @param baseName The name to use.
	  @return The name length to use
	*/
	public int getEstimatedMaxMacroVariableNameLength(String baseName) {
		int baseLen = getTypeOfData().getEstimatedMaxMacroVariableNameLength(baseName);
		// The name length is never less than the base length plus 6. For base "abc" and a smaller
		// item estimate, the result is 9.
		if(baseLen<baseName.length()+6)
			baseLen = baseName.length()+6;

		return (baseLen);
	}


	/**
	  Get the macro variable extensions that may be added to a macro to create
	  new macros names based off the macro with the given baseName. This gives
	  a limited subset of macros that may be created from the macro named
	    <code>baseName</code>.

	  @return A collection of strings that can be appended to a  macro name
	  	  to give the new macro name.
	*/
	public Collection getPossibleMacroVariableExtensions() {

		Collection relatedExtensions = getTypeOfData().getPossibleMacroVariableExtensions();
		Collection nextValExtensions = new ArrayList(
				relatedExtensions.size() + 2);
		nextValExtensions.addAll(relatedExtensions);

		// "" covers the base name itself and "_count" the item count, added after the item type's
		// own extensions.
		return (addExtensions(nextValExtensions, new String[]{"","_count" }));
	}


	/**
	  Gets whether the macro variables will use an suffix to indicate the
	  postion of the macro variable.


	  @return true if the macro variables will be indexed or false if only
	 	a list is created with the information.
	*/
	public boolean isMacroVariablesIndexed() {
		return (true);
	}


	/**
		Make a copy of the value that this data type represents.  This
		is used where a copy of the value is used somewhere else so that changes
		at one place are not represented at the other place.

		@param value The value to copy.
		@param locale The locale to use..
		@return A new object that represents the same value as value.
		@throws   IllegalArgumentException The value specified is not
	 		valid. The object contains an error message to use.
	**/
	public Object copyValue(Object value, Locale locale)
			throws IllegalArgumentException {
		// Coercing copies the list because coerceValue always builds a new one. The items are not
		// copied beyond what the item type's coerceValue does.
		return coerceValue(value, locale);
	}

}
