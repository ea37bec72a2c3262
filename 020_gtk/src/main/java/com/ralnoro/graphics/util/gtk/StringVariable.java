package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.util.Enumeration;
import java.util.Hashtable;

/**
  * Wrapper class for a string data variable.
  * A string variable consists of a list of values,
  * a list of category identifiers, and a list of unique values.
  * The list of unique values may be ordered alphabetically or
  * by order of occurrence in the output dataset.
  * 
  * A string variable has a single category identifier.
  * 
  * Each variable can connect to a piped value or unique-value source
  * on an "as needed" basis, so rebuilds will not happen until the
  * value is needed.
  */

public class StringVariable extends Variable
{
    /**
     * Reused as the lookup key on every call to getFirstOccurringValueIndex, so each call
     * overwrites its contents instead of allocating a new key.
     */
    private UniqueValue tempUniqueValue = new UniqueValue();
    /**
      * The data variable on which this variable is based.
      */
    private Variable connection;
    
    /**
      * The pipe that returns the string value of this variable.
      * Note that this may differ from connection.getValue()
      * if the connected pipe is complex (e.g. involves a
      * user-defined format expression).
      */
    private StringPipe rawValuePipe;
    private StringPipedFormat valueFormat;
    /**
     * Backs the public value pipe, so whatever this switcher is pointed at becomes the input of
     * the category table and of the formatter together.
     */
    private StringVariablePipeSwitcher valueSwitcher;
    
    /**
      * The variable's unique values.
      */
    private StringUniqueValueVector uniqueValueVector;
    
    /**
      * The table containing this variable's category identifiers.
      */
    private StringCategoryHashtable categoryTable;

    /**
      * The string value of each non-missing observation.
      */
    public final StringPipe value;
    
    /**
      * The unique values of this variable, in either alphabetical
      * or order-of-occurrence order.
      */
    public final StringPipe uniqueValue;
    
    /**
      * The formatted string value of each non-missing observation.
      */
    public final StringPipe formattedValue;

    /**
      * The category identifier for each non-missing observation.
      */
    public final IntegerPipe category;
    
    /**
      * Constructor.
      */
    public StringVariable() {
        super();
        
        // The four pipe objects must exist before the final fields alias them and before the
        // wiring below connects them.
        valueFormat = new StringPipedFormat();
        valueSwitcher = new StringVariablePipeSwitcher(this);
        uniqueValueVector = new StringUniqueValueVector(0, this);
        categoryTable = new StringCategoryHashtable(this);

        value = valueSwitcher;
        uniqueValue = uniqueValueVector;
        formattedValue = valueFormat;
        category = categoryTable;

        // The category table and the formatter both read from value (the switcher), not from
        // rawValuePipe, so a processed pipe set later is seen by both without rewiring.
        categoryTable.input.connectFrom(value);
        uniqueValueVector.setOwner(valueSwitcher);
        valueFormat.input.connectFrom(value);
        
        // ensure the pipe material has a format
        valueFormat.setFormat(getFormat());
    }
    
    /**
      * Return the category pipe for this variable.
      * 
      * @return the category pipe for this variable.
      */
    protected IntegerPipe getCategory() {
        return category;
    }
    
    /**
      * Set this variable's raw value pipe.
      * 
      * @param sp The raw value pipe for this variable.
      * @param valueCount count of values returned by the value pipe.
      */
    protected void setRawValuePipe(StringPipe sp, int valueCount) {
        // Replacing the raw pipe also repoints the switcher at it, which drops any processed pipe;
        // the processed count is reset to -1 (unknown).
        rawValuePipe = sp;
        valueSwitcher.connectFrom(rawValuePipe);
        setRawValueCount(valueCount);
        this.setProcessedValueCount(-1);
   }
    
    /**
      * Get this variable's raw value pipe.
      * 
      * @return the raw value pipe for this variable.
      */
    protected StringPipe getRawValuePipe() {
        return rawValuePipe;
    }
    
    /**
      * Set this variable's processed value pipe.
      * 
      * @param sp The processed value pipe for this variable.
      * @param valueCount count of values returned by the value pipe (or -1 if unknown).
      */
    protected void setProcessedValuePipe(StringPipe sp, int valueCount) {
        // Null means "no processed pipe": fall back to the raw pipe if one exists; with no raw
        // pipe either, the switcher is left as it is.
        if (sp == null) {
            if (rawValuePipe != null) {
                valueSwitcher.connectFrom(rawValuePipe);
            }
            setProcessedValueCount(-1);
        } else {
            valueSwitcher.connectFrom(sp);
            setProcessedValueCount(valueCount);
        }
    }
    
    /**
      * Get this variable's processed value pipe.
      * 
      * @return the processed value pipe for this variable, or null if none.
      */
    protected StringPipe getProcessedValuePipe() {
        return valueSwitcher.getConnection();
    }
    
    /**
      * Get the variable's category hashtable.
      * This is the hashtable whose keys are UniqueValue objects.
      * Its values are the variable's category identifiers.
      * 
      * @return the hashtable for this variable.
      */
    protected Hashtable getCategoryHashtable() {
        return categoryTable.getHashtable();
    }
    
    /**
      * Get the variable's category table (as opposed to its hashtable).
      * The table functions almost exactly the same way as the hashtable,
      * except for two things:
      *   1. The table implements the Formatter interface,
      *      as well as the Pipe and IntegerPipe interfaces.
      *      Thus it may be possible to avoid the use of formatted value
      *      in almost all cases.  (The exception is if formatted values
      *      are required for sorting the unique values.)
      *   2. Because addUniqueValue() in the table takes an index as an
      *      argument, the table record can keep track of the order
      *      in which the values were seen in the data pipe, as well
      *      as what category identifier they were assigned to.
      *      Thus we can order the values by order-of-occurrence.
      * 
      * @return the category table for this variable.
      */
    protected Variable.CategoryHashtable getCategoryTable() {
        return categoryTable;
    }
    
    /**
      * Use a local object to handle adding variable values to the
      * category hashtable.  This object is a category table
      * that is internal to the StringVariable class.
      * Its use requires special logic that works as follows:
      *
      * If calculateUniqueValuesByFormattedValue or sortByFormattedValues
      * is true, the formatted value is computed and passed along.
      * If calculateUniqueValuesByFormattedValue is true, we add unique values
      * to the category hashtable by formatted value, which ensures that
      * there will be one category for each formatted value.
      *
      * If calculateUniqueValuesByFormattedValue is false, we add unique values to the hashtable by
      * unformatted value.
      * 
      * @param valueIndex the index into whatever data pipe contains the
      *   unformatted value.
      */
    protected void addUniqueValue(int valueIndex) {
        // Formatted text is computed only when unique values are keyed or sorted by it; otherwise
        // null is passed and no format call is made per value.
        boolean needFormattedValue = ((isCalculateUniqueValuesByFormattedValue()) || (isSortByFormattedValues()));
        String formattedValueText = null;
        try {
            if (needFormattedValue) {
                formattedValueText = formattedValue.getValue(valueIndex);
            }
            // The index is passed so the table can record where each value first occurred, which
            // order-of-occurrence sorting relies on.
            categoryTable.addUniqueValue(value.getValue(valueIndex), formattedValueText, isCalculateUniqueValuesByFormattedValue(), valueIndex);
        } catch (MissingValueException e) {
            // Missing values still become categories, keyed by their MissingValues object.
            MissingValues mv = e.getMissingValue();
            if (needFormattedValue) {
                // Format the missing value with a SAS format if there is one,
                // otherwise turn the missing value into a string.
                GTKFormat format = getFormat();
                // Only a SAS format in the first slot is applied to a missing value; anything else
                // uses mv.toString(). StringCategoryHashtable.getValue applies the same rule, and
                // the two must stay identical or lookups will not find categories built here.
                if (format != null && format.getFormats()[0] instanceof com.ralnoro.text.SASFormat) {
                    formattedValueText = format.format(mv);
                } else {
                    formattedValueText = mv.toString();
                }
            }
            categoryTable.addUniqueValue(mv, formattedValueText, isCalculateUniqueValuesByFormattedValue(), valueIndex);
        }
    }
    
    /**
      * Build this variable's unique value vector.
      * 
      * @return the number of unique values.
      */
    protected int buildUniqueValueVector() {
        // The category table must be filled first, because build() sizes and orders the vector
        // from that hashtable.
        buildCategoryTable();
        return uniqueValueVector.build();
    }
    
    /**
      * Remove connections with data variables in preparation for garbage collection.
      */
    public void disconnect() {
        calNumUniqueValues = true;
        super.disconnect();
    }
    
    /**
      * Propagate init actions.
      * 
      * @param initAction the AInitAction object to initialize.
      */
    protected void init(AInitAction initAction) {
    	// If my connection is modified, I am modified
    	if (connection != null) {
    		// connection.init may change the category request flag; it is restored so the upstream
    		// variable cannot consume this variable's request.
    		boolean wasCategoryRequest = initAction.isCategoryRequest();
    		connection.init(initAction);
    		initAction.setCategoryRequest(wasCategoryRequest);
    		// After connection.init the data-changed time reflects the upstream data; a newer
    		// upstream time marks this variable modified with that same timestamp.
    		long connectionModifiedTime = initAction.getDataChangedTime();
    		long myModifiedTime = this.getModifiedTime();
    		if (connectionModifiedTime > myModifiedTime) {
    			setModified(true, connectionModifiedTime);
    		}
    	}
    	// If there is a category request, connect it.
        if (initAction.isCategoryRequest()) { 
            // Cleared before the unique vector is initialized, so any nested init reached from
            // there does not repeat this block.
            initAction.setCategoryRequest(false);
            // The push/pop pair keeps the count set while building unique values from replacing
            // the caller's value count.
            initAction.pushValueCount();
            uniqueValueVector.init(initAction);
            initAction.popValueCount();
            // The category pipe and unique vector are handed on only after the vector has been
            // built.
            initAction.setCategoryPipe(categoryTable);
            initAction.setUniqueValueVector(uniqueValueVector);
        } 
    	super.init(initAction);
    }
    
    /**
      * Set the format.
      * Enhances the parent class setFormat capability by saving the
      * format for use by the StringPipedFormat object.
      * Non-character SAS formats are ignored.
      * 
      * @param format the GTKFormat object defining the format.
      */
    public void setFormat(GTKFormat format) {
    	// Null passes straight through. Only the first format is checked; a non-character SAS
    	// format is ignored silently, leaving both the inherited format and valueFormat unchanged.
    	if (format != null) {
    		Format[] formats = format.getFormats();
    		if (formats[0] instanceof com.ralnoro.text.SASFormat) {
    			com.ralnoro.text.SASFormat sasFormat = (com.ralnoro.text.SASFormat) formats[0];
    			if (!sasFormat.isCharacterFormat()) {
    		    	return;
    		    }
    		}
    	}
        // Both must be set together, because formattedValue reads from valueFormat, not from the
        // inherited format.
        super.setFormat(format);
        valueFormat.setFormat(format);
    }

    /**
      * Connect to a string data variable.
      * 
      * @param sv the raw string data variable to connect.
      */
    public void connectFrom(StringVariable sv) {
        // The connected variable's value pipe is used, so a processed pipe on sv is followed. The
        // name is copied only while it still starts with the default prefix, so an explicitly set
        // name is kept.
        connection = sv;
        int vc = connection.getValueCount();
        setRawValuePipe(sv.value, vc);
        if (getName().startsWith(defaultName)) {
            setName(connection.getName());
        }
        connectFrom();
        setModified(true);
    }
    
    /**
      * Connect to a numeric data variable.
      * 
      * @param nv the raw numeric data variable to connect.
      */
    public void connectFrom(NumericVariable nv) {
        // A numeric variable is connected through its formattedValue, so the strings seen here are
        // the numeric variable's formatted text.
        connection = nv;
        int vc = connection.getValueCount();
        setRawValuePipe(nv.formattedValue, vc);
        if (getName().startsWith(defaultName)) {
            setName(connection.getName());
        }
        connectFrom();
        setModified(true);
    }
    
    /**
      * Get the column name of this variable.
      * This name may be different from the variable name if the
      * variable does not connect directly to a column.
      * The column name is used for statistics labels.
      */
    public String getColumnName() {
    	return super.getColumnName(connection);
    }
    
    /**
      * Check to see if the value at index position i of the variable
      * is a missing value.
      * 
      * @param i index into the array.
      * @return true if the variable is missing at that index.
      */
    public boolean isMissing(int i) {
    	// Only a MissingValueException from the connected value pipe counts as missing; any
    	// connection that is not a StringVariable is cast to NumericVariable.
    	boolean result = false;
        try {
        	if (connection instanceof StringVariable) {
                StringVariable sv = (StringVariable) connection;
                sv.value.getValue(i);
        	} else {
                NumericVariable nv = (NumericVariable) connection;
                nv.value.getValue(i);
        	}
        } catch (MissingValueException e) {
        	result = true;
        }
        return result;
    }
    
    /**
      * This determines the number of raw values the raw value
      * pipe for this variable.
      * 
      * @return the number of raw values.
      */
    protected int getRawValueCount() {
        // Without a connection this throws rather than returning 0.
        if (connection == null) {
            throw new RuntimeException("No data connection.");
        }
        return connection.getValueCount();
    }
    
    /**
      * Get the connected variable.
      * 
      * @return the data variable connected to this one.
      */
    public Variable getConnection() {
        return connection;
    }

    /**
      * Get the unique value count.
      * 
      * @return the unique value count
      */
    public int getUniqueValueCount() {
        // A fresh init through the unique value pipe rebuilds the category table and the unique
        // vector, so every call does a full rebuild.
        AInitAction ia = new AInitAction();
        uniqueValue.init(ia);
        return ia.getValueCount();
    }

    /**
     * Get the index into the variable's data pipe of the first occurrence
     * of the specified unique value.  If that value does not occur in the
     * data pipe, return -1.
     * 
     * @param uniqueValueIndex index into the unique value pipe which
     *    elicits the value whose first occurring index in the data
     *    pipe will be found.
     * @return the index into the data pipe of the first occurrence of
     *   the unique value, or -1 if it does not occur in the data.
     * @throws IllegalArgumentException if the index into the unique value
     *   array is out of range.
     */
    public int getFirstOccurringValueIndex(int uniqueValueIndex)
    {
        int firstOccuringIndex = -1;
        String s;
        MissingValues mv;
        // Valid range is 0 to count - 1; computing the count rebuilds the table and vector first,
        // so the lookup below sees current data.
        int uniqueValueCount = getUniqueValueCount();
        if (uniqueValueIndex >= 0 && uniqueValueIndex <= uniqueValueCount - 1)
        {
            UniqueValue tmpUV = tempUniqueValue;
            try
            {
                s = uniqueValue.getValue(uniqueValueIndex);
                tmpUV.setValue(s);
            }
            catch (MissingValueException e)
            {
                mv = e.getMissingValue();
                tmpUV.setValue(mv);
            }
            Hashtable hashtable = categoryTable.getHashtable();
            Enumeration enumeration = hashtable.keys();
            UniqueValue uv;
            // Linear scan with equals over all keys rather than a hash lookup; stops at the first
            // match and leaves -1 when none matches.
            while (enumeration.hasMoreElements() && firstOccuringIndex < 0)
            {
                uv = (UniqueValue)enumeration.nextElement();
                if (uv.equals(tmpUV))
                {
                    firstOccuringIndex = uv.getFirstOccuringIndex();
                }
            }
        }
        else
        {
            throw new IllegalArgumentException("uniqueValueIndex out of range.");
        }
        return firstOccuringIndex;
    }
    
    /**
     * Nested class that implements the StringVariable's value pipe.
     * The "value" of a StringVariable can actually be a processed string pipe
     * that is logically connected between the raw string data pipe
     * and the StringVariable proper.
     */
    
    private static class StringVariablePipeSwitcher extends StringPipeSwitcher         {
        // the StringVariable that owns this object.
        private StringVariable container;
        
            /**
             * Constructor.  Initialize the container object.
             * 
             * @param variable the container StringVariable for this pipe.
             */
            public StringVariablePipeSwitcher(StringVariable variable) {
                super();
                container = variable;
            }
            
            /**
             * Initialize the container variable, then the parent variable.
             * 
             * @param initAction the AInitAction object being initialized.
             */
            public void init(AInitAction initAction) {
                // The owning variable is initialized before the switcher itself, so its connection
                // and any category request are handled first.
                container.init(initAction);
                super.init(initAction);
            }
            
            /**
             * Reset the container variable, then the parent variable.
             * 
             * @param resetAction the AResetAction object to reset.
             */
            public void reset(AResetAction resetAction) {
                container.reset(resetAction);
                super.reset(resetAction);
            }
            
            /**
              * Get the variable's formatter.
              * 
              * @return the container variable's formatter.
              */
            public Formatter getFormatter() {
                // Reports the owning variable's formatter, so consumers of value see the
                // variable's format rather than the connected pipe's.
                return container.getFormatter();
            }
        }
        
        /**
         * Nested class that implements the category identifier array
         * of a StringVariable.
         */

        static class StringCategoryHashtable extends Variable.CategoryHashtable {
            private StringVariable variable;
            
            /**
              * Input data source for a string category hashtable.
              */
            public final StringProperty input;
            
            /**
              * Constructor.  Initialize input property and parent variable.
              * 
              * @param variable the StringVariable that owns this category table.
              */
            public StringCategoryHashtable(StringVariable variable) {
                super(variable);
                input = new StringProperty(this, true);
                this.variable = variable;
            }
                        
            /**
              * Return the integer value wrapped by this <code>IntegerPipe</code>
              * for the specified index.
              *
              * @param i The index into the Pipe.
              * @return the integer value that this pipe wraps.
              * @throws MissingValueException if the pipe has a missing value at this index.
              */
            public int getValue(int i) throws MissingValueException {
                // The compare mode is set on every call because the by-formatted-value setting can
                // change between calls on the shared key.
                UniqueValue key = tempUV;
                key.setCompareByFormattedValue(variable.isCalculateUniqueValuesByFormattedValue());
                try {
                    // The key must be built the same way addUniqueValue built it: formatted text
                    // when unique values are by formatted value, the raw value otherwise.
                    if (variable.isCalculateUniqueValuesByFormattedValue()) {
                        key.setFormattedValue(variable.formattedValue.getValue(i));
                    } else {
                        key.setValue(variable.value.getValue(i));
                    }
                } catch (MissingValueException e) {
                    if (variable.isCalculateUniqueValuesByFormattedValue()) {
                        MissingValues mv = e.getMissingValue();
                        GTKFormat format = variable.getFormat();
                        if (format != null && format.getFormats()[0] instanceof com.ralnoro.text.SASFormat) {
                            key.setFormattedValue(format.format(mv));
                        } else {
                            key.setFormattedValue(mv.toString());
                        }
                    } else {
                        key.setValue(e.getMissingValue());
                    }
                }
                return valueToCategory(key);
            }
        }
        
        /**
          * Nested class that implements the unique value vector
          * of a StringVariable.
          */
        
        private static class StringUniqueValueVector extends StringVector {
            private StringVariable container;
            
            public StringUniqueValueVector(int size, StringVariable nv) {
                super(size);
                container = nv;
            }
            
            public void init(AInitAction initAction) {
                // The category table is initialized inside its own value-count frame, so the count
                // it sets does not become this vector's count.
                initAction.pushValueCount();
                container.category.init(initAction);
                initAction.popValueCount();
                int valueCount = build();
                initAction.setValueCount(valueCount);
            }
            
            public int build() {
                Hashtable categoryTable = container.getCategoryHashtable();
                // Sized from the hashtable, then filled and ordered by Sort.makeOrderedVector; an
                // empty table gives a count of 0.
                setSize(categoryTable.size());
                Sort.makeOrderedVector(this, categoryTable);
                return size();
            }
        }
    }
