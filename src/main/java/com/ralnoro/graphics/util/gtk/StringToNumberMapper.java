package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * Gives each string of its input a number, such as the marker symbol of a group; uniqueValue holds
 * the numbers of the scale, in the order of label.
 */
public class StringToNumberMapper extends Mapper implements IntegerPipe {
    public final StringProperty input = new StringProperty();
    public final IntegerPipe value = this;
    public final IntegerPipe uniqueValue;
    private final StringTable table;

    public StringToNumberMapper() {
        this(new StringTable());
    }

    private StringToNumberMapper(final StringTable table) {
        super(table.labels());
        this.table = table;
        uniqueValue = new IntegerPipe() {
            public int getValue(int i) throws MissingValueException {
                return ((Integer) table.value(i)).intValue();
            }
            public void init(AInitAction ia) {
                ia.setValueCount(table.size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        };
    }

    public void setLabelMissingValues(boolean trueOrFalse) {
        table.labelMissing = trueOrFalse;
    }

    /** Replaces every missing value by the uniform replacement. */
    public void setReplaceMissingValues(boolean trueOrFalse) {
        table.replaceMissing = trueOrFalse;
    }

    /** Replaces missingValue by its own replacement. */
    public void setReplaceMissingValues(boolean trueOrFalse, MissingValues missingValue) {
        if (trueOrFalse) {
            table.replaced.add(missingValue);
        } else {
            table.replaced.remove(missingValue);
        }
    }

    public void setMissingValueLabel(String missingValueLabel) {
        super.setMissingValueLabel(missingValueLabel);
        table.missingLabel = missingValueLabel;
    }

    public void add(String s, Integer number) {
        table.add(s, number);
    }

    /** The number of every missing value. */
    public void setMissingReplacement(int number) {
        table.setMissingReplacement(Integer.valueOf(number), null);
    }

    /** The number of missingValue. */
    public void setMissingReplacement(int number, MissingValues missingValue) {
        table.setMissingReplacement(Integer.valueOf(number), missingValue);
    }

    public int getValue(int valueIndex) throws MissingValueException {
        return ((Integer) table.lookup(input, valueIndex)).intValue();
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return null;
    }
}
