package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A Variable represents a single column of data.
 * <p>
 * A variable stores information about a single column of data: its name, label, column name,
 * raw and processed value counts, format and the table of unique values (categories).
 * The two directly supported value types are double and String, provided by the
 * NumericVariable and StringVariable implementations.
 * </p>
 *
 * <p>
 * A variable must be connected (see <CODE>connectFrom</CODE>) before it is initialized or reset;
 * <CODE>disconnect</CODE> detaches it again. Changes such as a new format, sort setting or
 * variable processor mark the variable as modified, which causes the unique values to be
 * recalculated on the next build of the category table.
 * </p>
 */
public abstract class Variable {

	/**
	 * disables sorting by categories
	 */
	public static final int SORT_NONE = 0;

	/**
	 * enables sorting by categories
	 * in ascending order
	 */
	public static final int SORT_ASCENDING = 1;

	/**
	 * enables sorting by categories
	 * in descending order
	 */
	public static final int SORT_DESCENDING = 2;

	private static int nameCounter = 0;
	protected boolean calNumUniqueValues = true;
	private Formatter formatter = Formatter.defaultFormatter;
	private GTKFormat format = null;
	protected static String defaultName = "variable";
	private String name;
	private String label;
	private String columnName;

	/** Number of values without removing missing and  unique values */
	private int rawValueCount;

	/** Number of values of last processing (such as viewing)
	 * Use the number of values unless modified.
	 */
	private int processedValueCount = -1;

	private boolean modified;
	private boolean connected;
	private int sortType = SORT_NONE;
	private boolean sortByFormattedValues = false;
	private Pipe variableProcessor;
	private boolean calculateUniqueValuesByFormmatedValue = false;

	private long modifiedTime = Action.getTimeStamp();

	private static final char[] illegalNameChars = {' ', '*', '/', '%', '<', '>', '=',
		'&', '|', ':', '?', '-', '+', '(', ')'};

	/** Cached class object for java.lang.String. */
	static Class stringClass;

	/**
	 * Creates a variable with a generated default name.
	 */
	public Variable() {
		variableProcessor = null;
		modified = false;
		connected = false;
		// The counter is shared by all variables, giving the names variable0, variable1 and so on.
		// These still go through the illegal-character replacement in setName.
		setName(defaultName + nameCounter++);
	}

	/**
	 * Converts a sort name to its sort constant. Names other than NONE and ASCENDING
	 * map to descending sorting.
	 *
	 * @param sortType the sort type
	 * @return the int
	 */
	public static int sortStringToInt(String sortType) {
		// Matching ignores case. Any name other than NONE or ASCENDING, such as "down", gives
		// SORT_DESCENDING, and a null name throws a NullPointerException.
		int result = SORT_DESCENDING;

		String name = sortType.toUpperCase();

		if (name.equals("NONE")) {
			result = SORT_NONE;
		} else if (name.equals("ASCENDING")) {
			result = SORT_ASCENDING;
		}

		return result;
	}

	/**
	 * Returns the Hashtable containing the list of categories for this Variable.
	 *
	 * @return the Hashtable containing the list of categories for this Variable
	 */
	protected abstract Hashtable getCategoryHashtable();

	/**
	 *
	 * @return the category table
	 */
	protected abstract CategoryHashtable getCategoryTable();

	/**
	 * Checks if value at obsNum is missing
	 * @param obsNum int observation number
	 * @return true if missing, false if not missing
	 */
	public abstract boolean isMissing(int obsNum);

	/**
	 * This is called before a process iteration happens.  Anything that may
	 * need put into a dataCache should be created here.
	 */
	protected void beginDataCache() {
	}

	/**
	 * This is where data caches should be destroyed.
	 */
	protected void endDataCache() {
	}

	/**
	 * Clears the data cache.
	 *
	 * @param cache the cache
	 */
	protected static void clearDataCache(PipedVector cache) {
		// A null cache is allowed and ignored.
		if (cache != null) {
			cache.removeAllValues();
		}
	}

	/**
	 * Called to cache any data needed for this property at this observation
	 *
	 * @param obsNum int observation number
	 */
	protected void cacheDataAt(int obsNum) {
	}

	/**
	 * Determines if the data is cached.
	 *
	 * @param cache the cache
	 * @return true if the cache exists and is not empty, false otherwise
	 */
	protected static boolean isDataCached(PipedVector cache) {
		return (cache != null) && (cache.size() > 0);
	}

	/**
	 * Applies sorting when constructing unique values.
	 *
	 *             Sort     Description
	 *  0      SORT_NONE    no sorting
	 *  1      SORT_ASCENDING  ascending sort
	 *  2      SORT_DESCENDING descending sort
	 *
	 * @param aSortType the new unique value sort
	 * @see         #SORT_NONE
	 * @see         #SORT_ASCENDING
	 * @see         #SORT_DESCENDING
	 */
	public void setUniqueValueSort(int aSortType) {
		// The value is not range-checked. When sorting, any value other than SORT_NONE and
		// SORT_ASCENDING behaves as descending.
		sortType = aSortType;
		setModified(true);
	}

	/**
	 * Returns an integer representing the sort setting for unique values.
	 * @return an integer representing the sort setting for unique values
	 */
	public int getUniqueValueSort() {
		return sortType;
	}

	/**
	 * should sorting by formatted values be enabled
	 * @param b  <code>true</code> enables sorting by formatted values
	 */
	public void setSortByFormattedValues(boolean b) {
		sortByFormattedValues = b;
		setModified(true);
	}

	/**
	 * is sorting by formatted values enabled
	 *
	 * @return <code>true</code> if sorting by formatted values is enabled
	 */
	public boolean getSortByFormattedValues() {
		return sortByFormattedValues;
	}

	/**
	 * is sorting by formatted values enabled
	 *
	 * @return <code>true</code> if sorting by formatted values is enabled
	 */
	public boolean isSortByFormattedValues() {
		return sortByFormattedValues;
	}

	/**
	 * Changes the modified state of this variable, stamping it with the current time.
	 * True indicates that this variable has pending updates that need accepting by any
	 * Actions processing it and causes the unique values to be recalculated.
	 * @param trueOrFalse - true indicates modified
	 * @see #setModified(boolean, long)
	 */
	public void setModified(boolean trueOrFalse) {
		setModified(trueOrFalse, Action.getTimeStamp());
	}

	/**
	 * Sets where a change has occurred with an associated time stamp.
	 *
	 * @param trueOrFalse the new modified
	 * @param time the time
	 */
	protected void setModified(boolean trueOrFalse, long time) {
		modified = trueOrFalse;
		// Only a true value stamps the time and forces the unique values to be recalculated.
		// Clearing the flag keeps the last modification time, which init passes on.
		if (modified) {
			calNumUniqueValues = true;
			modifiedTime = time;
		}
	}

	/**
	 * Returns the time stamp of the last modification.
	 *
	 * @return the time stamp of the last modification.
	 */
	protected long getModifiedTime() {
		return modifiedTime;
	}

	/**
	 * Return the modified status.  It is cleared by a call
	 * to {@link #setModified(boolean) setModified(false)}.
	 * @return true if modified, false otherwise.
	 */
	public boolean isModified() {
		return modified;
	}

	/**
	 * Adds a unique value to the list.
	 *
	 * @param i the observation number
	 */
	protected abstract void addUniqueValue(int i);

	/**
	 * Returns a IntegerPipe representing the categorical data for this variable.
	 *
	 * @return a IntegerPipe representing the categorical data for this variable
	 */
	protected abstract IntegerPipe getCategory();

	/**
	 * Sets the name for this variable.
	 *
	 * @param name The name to set.
	 * @exception java.lang.IllegalArgumentException Variables must be a valid, non-null, reference
	 * @see #getName
	 */
	public void setName(String name) {
		// Null is rejected here because convertToNameString would fail on it.
		if (name == null) {
			throw (new IllegalArgumentException("Variable names must be non-null."));
		}
		this.name = convertToNameString(name);
	}

	/**
	 * Creates a string suitable for use as a symbol name
	 *
	 * @param name the name
	 * @return a processed string suitable for use as a symbol name
	 */
	public static String convertToNameString(String name) {
		// Every listed character becomes an underscore, so "a b-c" turns into "a_b_c".
		for (int i = 0; i < illegalNameChars.length; i++) {
			name = name.replace(illegalNameChars[i], '_');
		}
		return name;
	}

	/**
	 * Returns the name of this variable.
	 *
	 * @return the name of this variable
	 * @see #setName
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the variable label.
	 *
	 * @param label the label
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Get the variable label.
	 *
	 * @return display label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the column name for this variable.
	 *
	 * @param columnName The column name to set.
	 */
	protected void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * Column name of variable used as its backing store.
	 * @return a String object that is the the column name.
	 */
	public String getColumnName() {
		return doGetColumnName();
	}

	/**
	 * Convenience method used to handle a non-existent proxy variables.
	 *
	 * @param proxy the proxy
	 * @return a String for the column name
	 */
	protected String getColumnName(Variable proxy) {
		// With a proxy, the proxy's column name is returned instead of this variable's.
		if (proxy == null) {
			return doGetColumnName();
		} else {
			return proxy.getColumnName();
		}
	}

	/**
	 * Convenience method encapsulating the column determination logic.
	 * @return a String for the column name
	 */
	private String doGetColumnName() {
		String result = columnName;
		// Without an explicit column name, the variable's name is used.
		if (result == null) {
			result = this.getName();
		}
		return result;
	}

	/**
	 * Sets the Raw Value Count
	 *
	 * @param valueCount the new Raw Value Count
	 */
	protected void setRawValueCount(int valueCount) {
		this.rawValueCount = valueCount;
	}

	/**
	 * Set the processed value count
	 *
	 * @param valueCount the new processed value count
	 */
	protected void setProcessedValueCount(int valueCount) {
		this.processedValueCount = valueCount;
	}

	/**
	 *
	 * @return the raw value count
	 */
	protected abstract int getRawValueCount();

	/**
	 * Gets the number of observations for this column of data. A pending modification
	 * first re-initializes the variable processor. If no processed value count is set,
	 * the raw value count is returned.
	 *
	 * @return Value count of observations in the dataset represented by this Variable object.
	 */
	public int getValueCount() {
		// With a change pending, the variable processor is re-initialized first, before the count
		// is read.
		if (modified && variableProcessor != null) {
			variableProcessor.init(new AInitAction(null));
		}
		int result;
		// -1 means no processed count has been set, and then the raw count is used. disconnect
		// sets -1, and a new variable starts with -1 as well.
		if (processedValueCount == -1) {
			result = this.getRawValueCount();
		} else {
			result = processedValueCount;
		}
		return result;

	}

	/**
	 * This code <b>must</b> be called before attempting to use any data property for this Variable.
	 * It marks the variable as connected and modified.
	 */
	protected void connectFrom() {
		connected = true;
		setModified(true);

	}

	/**
	 * Indicates if variable is connected to an underlying data source
	 * @return <code>true</code> if variable is connected underlying data source, <code>false</code> otherwise
	 */
	public boolean isConnected() {
		return connected;
	}


	/**
	 * Disconnects the variable from any connection to a data source, resets the value
	 * counts and marks the variable as modified. To reattach, it must only be connected again.
	 */
	public void disconnect() {
		connected = false;
		// After this the variable must be connected again before init or reset.
		this.rawValueCount = 0;
		this.processedValueCount = -1;
		setModified(true);
	}

	/**
	 * Returns the number of unique values for this variable.
	 *
	 * @return the number of unique values for this variable
	 */
	public abstract int getUniqueValueCount();

	protected void setUniqueValueCount(int n) {
	}

	/**
	 * Returns the number of unique values for this variable.  Zero is a valid and
	 * expected answer.  If an error has occurred, return a negative value.
	 *
	 * @return the unique value count
	 */
	protected abstract int buildUniqueValueVector();

	/**
	 * Builds the category table of unique values when they need recalculating.
	 * The uniques are built using the current order of the data and then sorted
	 * according to the unique value sort setting.
	 *
	 * @return the number of entries in the category table
	 */
	protected int buildCategoryTable() {
		// The table is rebuilt only while calNumUniqueValues is set, which any setModified(true)
		// does. Otherwise the existing table's size is returned.
		if (calNumUniqueValues) {
			int n = getValueCount();
			uniqueValueAddBegin(n);
			for (int i = 0; i < n; i++) {
				addUniqueValue(i);
			}
			// This sorts the table and clears calNumUniqueValues, so later calls reuse the result
			// until the next modification.
			uniqueValueAddEnd();
		}
		return getCategoryHashtable().size();
	}

	/**
	 * Begins adding a unique value to the CategoryHashtable
	 *
	 * @param n the number of unique values to expect
	 */
	protected void uniqueValueAddBegin(int n) {
		getCategoryTable().init(n);
	}

	/**
	 * Ends the unique value add.
	 */
	protected void uniqueValueAddEnd() {
		sortUniqueValues();
		calNumUniqueValues = false;
	}

	/**
	 * Sorts the unique values.
	 */
	private void sortUniqueValues() {

		if (sortType == SORT_NONE) {
			return;
		}

		Hashtable categories = getCategoryHashtable();
		Vector ordered = new Vector();

		Enumeration e = categories.keys();

		while (e.hasMoreElements()) {
			UniqueValue uv = (UniqueValue)e.nextElement();
			boolean inserted = false;
			int n = ordered.size();
			int i = 0;

			// insertion sort: missing values come first, ordered by their index
			while (!inserted && (i < n)) {
				UniqueValue tmp = (UniqueValue)ordered.elementAt(i);

				// In ascending order a missing uv goes before every non-missing entry. Between
				// missing values, the one with the lower MissingValues index goes first. On equal
				// indexes the new value goes after the existing one.
				if (uv.isMissing()) {
					if (tmp.isMissing()) {
						MissingValues mv = uv.getMissingValue();
						MissingValues mvTmp = tmp.getMissingValue();
						inserted = (mv.getIndex() < mvTmp.getIndex());
					} else {
						inserted = true;
					}
				} else {

					Class type = uv.getValueType();
					// The String class is looked up once and cached in stringClass. It is compared
					// by identity to choose between string and numeric ordering.
					if (type == (Variable.stringClass != null ? Variable.stringClass : (Variable.stringClass = Variable.classForName("java.lang.String")))) {
						if (tmp.isMissing()) {
							inserted = false;
						} else {
							if (isSortByFormattedValues()) {
								String fv = uv.getFormattedValue();
								String fvTmp = tmp.getFormattedValue();
								inserted = (fv.compareTo(fvTmp) < 0);

							} else {
								String sv = uv.getStringValue();
								String svTmp = tmp.getStringValue();
								inserted = (sv.compareTo(svTmp) < 0);
							}
						}

					} else {
						if (tmp.isMissing()) {
							inserted = false;
						} else {
							if (isSortByFormattedValues()) {
								String fv = uv.getFormattedValue();
								String fvTmp = tmp.getFormattedValue();
								inserted = (fv.compareTo(fvTmp) < 0);
							} else {
								double dv = uv.getDoubleValue();
								double dvTmp = tmp.getDoubleValue();
								// A non-missing value never goes ahead of a missing one. Numeric
								// values are compared as doubles unless sorting by formatted
								// value.
								inserted = (dv < dvTmp);
							}
						}
					}
				}

				// Any sort type other than SORT_ASCENDING inverts the whole decision, the
				// missing-value rules included. In descending order missing values therefore go
				// last, in falling index order, after the non-missing values.
				if (sortType != SORT_ASCENDING) {
					inserted = !inserted;
				}
				if (!inserted) {
					i = i + 1;
				}
			}
			// i is the first position where uv belongs, or the end of the list. Uniques are found
			// in sequence, so this insertion sort takes quadratic time in the number of
			// categories.
			ordered.insertElementAt(uv, i);
		}

		int n = ordered.size();
		// The categories are renumbered by sorted position. For three uniques sorted as b, a, c,
		// they become 0, 1 and 2, replacing the first-seen numbers from CategoryHashtable.
		categories.clear();
		for (int i = 0; i < n; i++) {
			categories.put(ordered.elementAt(i), new Integer(i));
		}
	}

	/**
	 * Resets the variable. The variable must be connected to data.
	 *
	 * @param resetAction the reset action
	 * @exception VariableException if the variable is not connected to data
	 */
	public void reset(AResetAction resetAction) {
		// Reset does nothing beyond checking that the variable is connected.
		if (!isConnected()) {
			throw new VariableException("Attempt to reset a variable that is not connected to data.");
		}
	}

	/**
	 * The variable and the index value are passed to this method. This method returns the
	 * raw or formatted value at that index; missing values yield the missing value or its
	 * default label.
	 *
	 * @param v the Variable
	 * @param index the index
	 * @param formattedValue whether the formatted value is returned
	 * @return the value for a designated position
	 */
	public static Object getValue(Variable v, int index, boolean formattedValue) {
		Object value;
		try {
			// Any variable that is not a StringVariable is cast to NumericVariable. Another
			// subclass would cause a ClassCastException.
			if (v instanceof StringVariable) {
				StringVariable sv = (StringVariable) v;
				if (formattedValue) {
					value = sv.formattedValue.getValue(index);
				} else {
					value = sv.value.getValue(index);
				}
			} else {
				NumericVariable nv = (NumericVariable) v;
				if (formattedValue) {
					value = nv.formattedValue.getValue(index);
				} else {
					// Numeric raw values are boxed as Double so every result is an Object.
					value = new Double(nv.value.getValue(index));
				}
			}
		} catch (MissingValueException mve) {
			// A missing value yields its default label when formatted, and the MissingValues
			// object itself when raw.
			if (formattedValue) {
				value = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
			} else {
				value = mve.getMissingValue();
			}
		}

		return value;
	}


	/**
	 * Gets the display formatter for this Variable object.
	 *
	 * @return the display formatter for this Variable object.
	 */
	public Formatter getFormatter() {
		return formatter;
	}

	/**
	 * Gets the format.
	 *
	 * @return format.
	 */
	public GTKFormat getFormat() {
		return format;
	}

	/**
	 * Sets the format.
	 *
	 * @param fmt the new format
	 */
	public void setFormat(GTKFormat fmt) {
		// The formatter is rebuilt from the new format, and the unique values are recalculated on
		// the next build.
		formatter = new Formatter(fmt);
		format = fmt;
		setModified(true);
	}

	/**
	 * Gets the java format.
	 *
	 * @return java format.
	 */
	public Format getJavaFormat() {
		Format result = null;

		if (format != null) {
			Format[] f = format.getFormats();
			if ((f != null) && (f.length > 0)) {
				// Only the first of the format's formats is used. The result is null when there is
				// no format or it holds none.
				result = f[0];
			}
		}

		return result;
	}

	/**
	 * Gets the SAS format name.
	 *
	 * @return SAS format name.
	 */
	public String getSASFormatName() {
		String result = null;

		Format f = getJavaFormat();
		if ((f != null) && (f instanceof com.ralnoro.text.SASFormat)) {
			SASFormat sf = (SASFormat)f;
			// The name is returned only when the first format is a SASFormat, and null otherwise.
			result = sf.getName();
		}

		return result;
	}

	/**
	 * Sets whether unique values are calculated by the rendered (or formmated) value.
	 *
	 * @param calculateUniqueValuesByFormmatedValue the new calculate unique values by formatted value
	 */
	protected void setCalculateUniqueValuesByFormattedValue(boolean calculateUniqueValuesByFormmatedValue) {
		this.calculateUniqueValuesByFormmatedValue = calculateUniqueValuesByFormmatedValue;
	}

	/**
	 * Returns <code>true</code> if the unique value calculation is based on the rendered (or formmated) value,
	 * <code>false</code> if based on the original value.
	 *
	 * @return true if calculates unique values by formatted value
	 */
	protected boolean isCalculateUniqueValuesByFormattedValue() {
		// Formatted-value uniqueness applies only while a format is set. Without one the setting
		// is ignored.
		return calculateUniqueValuesByFormmatedValue && (this.getFormat() != null);
	}

	/**
	 * Initializes the variable processor, clears the modified state and passes the
	 * modification time to the action.
	 *
	 * @param initAction the init action
	 * @exception VariableException if the variable is not connected to data
	 */
	protected void init(AInitAction initAction) {
		// init may only run on a connected variable. Call connectFrom before the first init.
		if (!isConnected()) {
			throw (new VariableException("Attempt to initialize a variable that is not connected to data."));
		}
		if (variableProcessor != null) {
			variableProcessor.init(initAction);
		}
		// The processor is initialized before the flag is cleared. The time handed to the action
		// is the last modification time.
		setModified(false);
	    initAction.setDataChangedTime(this.modifiedTime);
	}

	/**
	 * Changes the variableProcessor value to the Pipe argument provided.
	 *
	 * @param aVariableProcessor the new variable processor
	 */
	protected void setVariableProcessor(Pipe aVariableProcessor) {
		this.variableProcessor = aVariableProcessor;
		setModified(true);
	}

	/**
	 * Loads the class of the given name.
	 *
	 * @param name the name
	 * @return the class
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an error, so callers do not handle a checked
			// exception.
			throw (new NoClassDefFoundError(e.getMessage()));
		}
	}

	/**
	 * Maps the unique values of a variable to integer categories.
	 */
	abstract static class CategoryHashtable extends PropertyContainer implements IntegerPipe {
		private Variable container;
		protected Hashtable uvToC = new Hashtable();
		protected UniqueValue tempUV = new UniqueValue();

		/**
		 *
		 * @param nv the owning variable
		 */
		public CategoryHashtable(Variable nv) {
			this.container = nv;
		}

		/**
		 * Returns the category of an observation.
		 *
		 * @param obsNum int observation number
		 * @return the category
		 * @throws MissingValueException if the value is missing
		 */
		public abstract int getValue(int obsNum)
			throws MissingValueException;

		/**
		 * Initializes this pipe and rebuilds the owning variable's category table.
		 *
		 * @param processInfo the init action
		 */
		public void init(AInitAction processInfo) {
			// The pipe's own initialization runs first, then the owning variable's category table
			// is rebuilt.
			super.init(processInfo);
			container.buildCategoryTable();
		}

		/**
		 * Clears the table.
		 *
		 * @param n integer n size
		 */
		public void init(int n) {
			// The expected size n is ignored; the table is only emptied.
			uvToC.clear();
		}

		/**
		 *
		 *
		 * @return a Hashtable
		 */
		public Hashtable getHashtable() {
			return uvToC;
		}

		/**
		 *Adds an unique value to the hashtable
		 *
		 * @param uv the UniqueValue to add
		 * @param fv the formatted value
		 * @param mode whether values are compared by formatted value
		 * @param index observation number
		 */
		private void addUniqueValue(UniqueValue uv, String fv, boolean mode, int index) {
			uv.setCompareByFormattedValue(mode);
			uv.setFormattedValue(fv);
			// The reused tempUV is only a lookup probe. Mode and formatted value are set on it
			// first so the lookup sees them. When the value is new, a new UniqueValue built from
			// it and the observation index is stored instead of the probe.
			Object canary = uvToC.get(uv);
			if (canary == null) {
				// Categories are numbered in first-seen order, from 0 up to size - 1. A later
				// duplicate leaves the existing entry and its index as they are.
				Integer c = new Integer(uvToC.size());
				uvToC.put(new UniqueValue(uv, index), c);
			}
		}

		/**
		 *Adds an unique value to the hashtable
		 *
		 * @param value the unique value to add
		 * @param fv the formatted value
		 * @param mode whether values are compared by formatted value
		 * @param index observation number
		 */
		public void addUniqueValue(MissingValues value, String fv,
								   boolean mode, int index) {
			tempUV.setValue(value);
			addUniqueValue(tempUV, fv, mode, index);
		}

		/**
		 *Adds an unique value to the hashtable
		 *
		 * @param value the unique value to add
		 * @param fv the formatted value
		 * @param mode whether values are compared by formatted value
		 * @param index int index
		 */
		public void addUniqueValue(double value, String fv,
								   boolean mode, int index) {
			tempUV.setValue(value);
			addUniqueValue(tempUV, fv, mode, index);
		}

		/**
		 *Adds an unique value to the hashtable
		 *
		 * @param value the unique value to add
		 * @param fv the formatted value
		 * @param mode whether values are compared by formatted value
		 * @param index observation number
		 */
		public void addUniqueValue(String value, String fv,
								   boolean mode, int index) {
			tempUV.setValue(value);
			addUniqueValue(tempUV, fv, mode, index);
		}

		/**
		 *  Converts unique value to an integer category
		 *
		 * @param value the unique value to convert
		 * @return an integer category
		 */
		protected int valueToCategory(UniqueValue value) {
			// The value must already be in the table. For an unknown value get returns null, and
			// unboxing it throws a NullPointerException.
			Integer v = (Integer)uvToC.get(value);

			return v.intValue();
		}

	}
}
