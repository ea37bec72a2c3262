/*
 * Wraps a stream of doubles as a graph variable. The public value pipe is a switcher that reads
 * either the raw data pipe or a processed pipe, and the formattedValue, category and uniqueValue
 * pipes all read through that switcher. Category numbers come from a hashtable keyed by
 * UniqueValue, and the sorted unique-value vector is rebuilt from that table during init when the
 * action carries a category request. Sum, min, max and mean are computed on first request and
 * dropped by initialize whenever the variable is connected, disconnected or marked modified. A
 * variable can also read from another NumericVariable, whose init then runs before its own.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

public class NumericVariable extends Variable implements SimpleStatisticInterface {
    private boolean freqVariable;
    private UniqueValue tempUniqueValue = new UniqueValue();   // for efficiency
    /**
     * Upstream variable set by connectFrom(NumericVariable); while it is null, init skips the
     * upstream step.
     */
    private NumericVariable connection;
    private NumericPipe rawValuePipe;
    private NumericPipedFormat valueFormat = new NumericPipedFormat();
    private NumericVariablePipeSwitcher valueSwitcher = new NumericVariablePipeSwitcher(this);
    private NumericUniqueValueVector uniqueValueVector = new NumericUniqueValueVector(0, this);
    private NumericCategoryHashtable categoryTable = new NumericCategoryHashtable(this);
    public final NumericPipe value;
    public final NumericPipe uniqueValue;
    public final StringPipe formattedValue;
    public final IntegerPipe category;
    private double mean;
    private double max;
    private double min;
    private double sum;
    private int nonMissingValueCount;
    private boolean isCalculated;

    /**
     * Category table and formatter both read from the switcher rather than from the raw pipe, so a
     * processed pipe swapped in later is seen by every derived pipe.
     */
    public NumericVariable() {
        this.value = valueSwitcher;
        this.uniqueValue = uniqueValueVector;
        this.formattedValue = valueFormat;
        this.category = categoryTable;
        categoryTable.input.connectFrom(this.value);
        uniqueValueVector.setOwner(valueSwitcher);
        setFormat(new GTKFormat(NumberFormat.getInstance(Locale.getDefault())));
        valueFormat.input.connectFrom(this.value);
        valueFormat.setFormat(getFormat());
        isCalculated = false;
    }

    protected IntegerPipe getCategory() {
        return this.category;
    }

    /**
     * Statistics are discarded before the superclass reacts to the new connection, so the next
     * getter recomputes from the new data.
     */
    protected void connectFrom() {
        initialize();
        super.connectFrom();
    }

    /**
     * Only the first non-missing value decides. For example, 5.0 is not above 9.9 but is above
     * 0.99, giving "32.2"; 0.05 gives "32.4"; zero and negative values fall through to "BEST". If
     * every value is missing, or there are none, d keeps its starting 100.0 and "32.0" is chosen.
     */
    public GTKFormat newDataDependentFormat() {
        double d = 100.0;
        boolean missing = true;
        for (int i = 0; missing && i < getValueCount(); i++) {
            try {
                d = value.getValue(i);
                missing = false;
            } catch (MissingValueException e) {
            }
        }
        String formatName;
        // Check to see if a width greater than 32 will ever be allowed.
        if (d >= 99.99) {
            formatName = "32.0";
        } else if (d > 9.9) {
            formatName = "32.1";
        } else if (d > 0.99) {
            formatName = "32.2";
        } else if (d > 0.099) {
            formatName = "32.3";
        } else if (d > 0.0099) {
            formatName = "32.4";
        } else {
            formatName = "BEST";
        }
        return new GTKFormat(SASFormat.getInstance(formatName));
    }

    public void disconnect() {
        initialize();
        super.disconnect();
    }

    /**
     * Only a true flag drops the cached statistics; clearing the flag keeps them.
     */
    public void setModified(boolean trueOrFalse) {
        if (trueOrFalse)
            initialize();
        super.setModified(trueOrFalse);
    }

    protected Hashtable getCategoryHashtable() {
        return this.categoryTable.getHashtable();
    }

    protected Variable.CategoryHashtable getCategoryTable() {
        return (Variable.CategoryHashtable) this.categoryTable;
    }

    /**
     * The formatted string is built only when unique values are keyed or sorted by formatted
     * value; otherwise fv stays null. A missing value is added under its MissingValues object,
     * formatted by the first format when that is a SAS format, else by toString.
     */
    protected void addUniqueValue(int i) {
        boolean needFormattedValue = isCalculateUniqueValuesByFormattedValue() || isSortByFormattedValues();
        String fv = null;
        try {
            if (needFormattedValue)
                fv = formattedValue.getValue(i);
            categoryTable.addUniqueValue(value.getValue(i), fv, isCalculateUniqueValuesByFormattedValue(), i);
        } catch (com.ralnoro.graphics.util.gtk.MissingValueException e) {
            MissingValues mv = e.getMissingValue();
            if (needFormattedValue) {
                GTKFormat f = getFormat();
                if (f != null && f.getFormats()[0] instanceof SASFormat)
                    fv = f.format(mv);
                else
                    fv = mv.toString();
            }
            categoryTable.addUniqueValue(mv, fv, isCalculateUniqueValuesByFormattedValue(), i);
        }
    }

    protected int buildUniqueValueVector() {
        buildCategoryTable();
        return uniqueValueVector.build();
    }

    // This method is called by connectFrom of the object that receives the connection.
    protected void setRawValuePipe(NumericPipe np, int valueCount) {
        this.rawValuePipe = np;
        valueSwitcher.connectFrom(np);
        setRawValueCount(valueCount);
        setProcessedValueCount(-1);    //want default implementation
    }

    protected NumericPipe getRawValuePipe() {
        return this.rawValuePipe;
    }

    // Switches the values to a processed pipe, or back to the raw pipe when np is null.
    // This allows only one client of a pipeline at a time.
    protected void setProcessedValuePipe(NumericPipe np, int valueCount) {
        // With null and no raw pipe yet, the switcher stays connected to whatever it had; only the
        // processed count is reset to -1.
        if (np == null) {
            if (rawValuePipe != null) {
                valueSwitcher.connectFrom(rawValuePipe);
            }
            setProcessedValueCount(-1);
        } else {
            valueSwitcher.connectFrom(np);
            setProcessedValueCount(valueCount);
        }
    }

    protected NumericPipe getProcessedValuePipe() {
        return valueSwitcher.getConnection();
    }

    /**
     * A SAS character format is ignored without error and the current format stays; any other
     * format, null included, goes to both the variable and the formatted-value pipe so they stay
     * in step.
     */
    public void setFormat(GTKFormat format) {
        if (format != null) {
            Format[] f = format.getFormats();
            if (f[0] instanceof SASFormat) {
                SASFormat sf = (SASFormat) f[0];
                if (sf.isCharacterFormat()) {
                    return;
                }
            }
        }
        super.setFormat(format);
        valueFormat.setFormat(format);
    }

    private void calculateValues() {
        int valueCount = getValueCount();
        calculateValuesBegin();
        for (int i = 0; i < valueCount; i++) {
            try {
                double d = value.getValue(i);
                calculateValues(d);
            } catch (com.ralnoro.graphics.util.gtk.MissingValueException e) {
            }
        }
        calculateValuesEnd();
    }

    protected void calculateValuesBegin() {
        initialize();
        nonMissingValueCount = 0;
        min = Double.MAX_VALUE;
        max = -Double.MAX_VALUE;
    }

    /**
     * NaN passed straight in is skipped too. Example: inputs 1, 3 and NaN give min 1, max 3, sum 4
     * and a count of 2.
     */
    protected void calculateValues(double value) {
        if (!Double.isNaN(value)) {
            min = Math.min(min, value);
            max = Math.max(max, value);
            sum += value;
            nonMissingValueCount++;
        }
    }

    /**
     * With that example, mean is 4 / 2 = 2.0. With no usable values the extremes stay at their
     * sentinels and mean keeps the 0.0 set by initialize.
     */
    protected void calculateValuesEnd() {
        if (nonMissingValueCount > 0) {
            mean = sum / nonMissingValueCount;
        } else {
            min = Double.MAX_VALUE;
            max = -Double.MAX_VALUE;
        }
        isCalculated = true;
    }

    private void initialize() {
        // logically non-time varying, do not call setModifies()
        isCalculated = false;
        max = 0.0;
        min = 0.0;
        mean = 0.0;
        sum = 0.0;
    }

    /**
     * Each getter computes all four statistics on first use after a reset, so getMin followed by
     * getMax scans the values once.
     */
    public double getSum() {
        if (!isCalculated)
            calculateValues();
        return sum;
    }

    public double getMin() {
        if (!isCalculated)
            calculateValues();
        return min;
    }

    public double getMean() {
        if (!isCalculated)
            calculateValues();
        return mean;
    }

    public double getMax() {
        if (!isCalculated)
            calculateValues();
        return max;
    }

    /**
     * The upstream variable's init clears the category request flag, so the flag is saved and
     * restored around that call. If upstream data changed after this variable's modified time,
     * this variable takes that later time. A category request is served here and then switched
     * off, with the value count pushed and popped so the unique-value build leaves the caller's
     * count untouched.
     */
    protected void init(AInitAction initAction) {
        if (connection != null) {
            boolean icr = initAction.isCategoryRequest();
            connection.init(initAction);
            initAction.setCategoryRequest(icr);
            long connectionModifiedTime = initAction.getDataChangedTime();
            long myModifiedTime = getModifiedTime();
            if (connectionModifiedTime > myModifiedTime) {
                setModified(true, connectionModifiedTime);
            }
        }

        if (initAction.isCategoryRequest()) {
            initAction.setCategoryRequest(false);
            initAction.pushValueCount();
            uniqueValueVector.init(initAction);
            initAction.popValueCount();
            initAction.setCategoryPipe(categoryTable);
            initAction.setUniqueValueVector(uniqueValueVector);
        }
        super.init(initAction);
    }


    /**
     * Values come through the upstream's public value pipe, so whatever pipe is switched in
     * upstream is what this variable sees. The upstream name is adopted only while this name still
     * has the default prefix.
     */
    public void connectFrom(NumericVariable nv) {
        this.connection = nv;
        int vc = connection.getValueCount();
        setRawValuePipe(connection.value, vc);
        if (getName().startsWith(this.defaultName)) {
            this.setName(connection.getName());
        }
        connectFrom();
    }

    public String getColumnName() {
        return super.getColumnName(connection);
    }

    /**
     * Asks the upstream variable, not this variable's switcher, so a processed pipe does not
     * change the answer; connectFrom(NumericVariable) must have been called first.
     */
    public boolean isMissing(int i) {
        boolean result;
        try {
            connection.value.getValue(i);
            result = false;
        } catch (com.ralnoro.graphics.util.gtk.MissingValueException e) {
            result = true;
        }
        return result;
    }

    protected int getRawValueCount() {
        if (connection == null)
            throw new RuntimeException("No data connection.");
        return connection.getValueCount();
    }

    /**
     * Init on the unique value vector with a fresh action rebuilds the category table and the
     * vector and reports the number of distinct keys.
     */
    public int getUniqueValueCount() {
        AInitAction ia = new AInitAction();
        this.uniqueValue.init(ia);
        return ia.getValueCount();
    }

    /**
     * Indexes outside 0 to count minus 1 throw IllegalArgumentException. The unique value, or its
     * missing marker, is put into the shared key and compared with each table key in turn; the
     * first-occurrence row of the match is returned, or -1 if nothing matches.
     */
    public int getFirstOccurringValueIndex(int uniqueValueIndex) {
        int firstOccuringIndex = -1;
        int uniqueValueCount = getUniqueValueCount();
        if ((uniqueValueIndex < 0) || (uniqueValueIndex > (uniqueValueCount - 1)))
            throw new IllegalArgumentException("uniqueValueIndex out of range.");
        UniqueValue tmpUV = tempUniqueValue;
        try {
            double d = uniqueValue.getValue(uniqueValueIndex);
            tmpUV.setValue(d);
        } catch (com.ralnoro.graphics.util.gtk.MissingValueException e) {
            MissingValues mv = e.getMissingValue();
            tmpUV.setValue(mv);
        }
        Hashtable ht = categoryTable.getHashtable();
        Enumeration enumeration = ht.keys();
        while (enumeration.hasMoreElements() && firstOccuringIndex < 0) {
            UniqueValue uv = (UniqueValue) enumeration.nextElement();
            if (uv.equals(tmpUV))
                firstOccuringIndex = uv.getFirstOccuringIndex();
        }
        return firstOccuringIndex;
    }

    /**
     * Init and reset reach the owning variable before the switcher's own handling, so upstream
     * init, statistics reset and category requests are done before the action is passed on.
     */
    private static class NumericVariablePipeSwitcher extends NumericPipeSwitcher {

        private NumericVariable container;

        public NumericVariablePipeSwitcher(NumericVariable nv) {
            super();
            container = nv;
        }

        public void init(AInitAction initAction) {
            container.init(initAction);
            super.init(initAction);
        }

        public void reset(AResetAction resetAction) {
            container.reset(resetAction);
            super.reset(resetAction);
        }

        public Formatter getFormatter() {
            return container.getFormatter();
        }

    }

    static class NumericCategoryHashtable extends Variable.CategoryHashtable {

        NumericVariable container;

        public final NumericProperty input;

        public NumericCategoryHashtable(NumericVariable nv) {
            super(nv);
            input = new NumericProperty(this, true);
            container = nv;
        }

        /**
         * The key is the superclass's reused tempUV. It compares by formatted string when unique
         * values are calculated by formatted value and by number otherwise; missing values are
         * keyed by formatted text or by MissingValues object in the same two modes, matching how
         * addUniqueValue builds table keys.
         */
        public int getValue(int i) throws MissingValueException {
            NumericVariable nv = container;
            UniqueValue key = tempUV;
            key.setCompareByFormattedValue(nv.isCalculateUniqueValuesByFormattedValue());
            try {
                if (nv.isCalculateUniqueValuesByFormattedValue())
                    key.setFormattedValue(nv.formattedValue.getValue(i));
                else
                    key.setValue(nv.value.getValue(i));
            } catch (com.ralnoro.graphics.util.gtk.MissingValueException e) {
                if (nv.isCalculateUniqueValuesByFormattedValue()) {
                    MissingValues mv = e.getMissingValue();
                    GTKFormat f = nv.getFormat();
                    if (f != null && f.getFormats()[0] instanceof SASFormat)
                        key.setFormattedValue(f.format(mv));
                    else
                        key.setFormattedValue(mv.toString());
                } else
                    key.setValue(e.getMissingValue());
            }
            return (valueToCategory(key));
        }
    }

    private static class NumericUniqueValueVector extends NumericVector {
        private NumericVariable container;

        public NumericUniqueValueVector(int size, NumericVariable nv) {
            super(size);
            container = nv;
        }

        /**
         * Category init runs under a pushed value count so it cannot overwrite the caller's count;
         * the rebuilt vector's size becomes the reported count.
         */
        public void init(AInitAction initAction) {
            initAction.pushValueCount();
            container.category.init(initAction);
            initAction.popValueCount();
            int valueCount = build();
            initAction.setValueCount(valueCount);
        }

        /**
         * Sized to the number of distinct keys before Sort.makeOrderedVector fills it from the
         * table.
         */
        public int build() {
            Hashtable categoryTable = container.getCategoryHashtable();
            this.setSize(categoryTable.size());
            Sort.makeOrderedVector(this, categoryTable);
            return this.size();
        }
    }

    public boolean isFreqVariable() {
        return freqVariable;
    }

    public void setFreqVariable(boolean trueOrFalse) {
        this.freqVariable = trueOrFalse;
    }
}
