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
    private final StringTable[] table;

    public StringToNumberMapper() {
        this(new StringTable[] {new StringTable()});
    }

    private StringToNumberMapper(final StringTable[] table) {
        super(labels(table));
        this.table = table;
        uniqueValue = new IntegerPipe() {
            public int getValue(int i) throws MissingValueException {
                return ((Integer) table[0].value(i)).intValue();
            }
            public void init(AInitAction ia) {
                ia.setValueCount(table[0].size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        };
    }

    /** The labels of the scale of whatever table the mapper uses (shareMap may replace it). */
    private static StringPipe labels(final StringTable[] table) {
        return new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                return table[0].labels().getValue(i);
            }
            public void init(AInitAction ia) {
                table[0].labels().init(ia);
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        };
    }

    /** Uses the numbers of other from now on. */
    public void shareMap(StringToNumberMapper other) {
        if (other != null) {
            table[0] = other.table[0];
        }
    }

    public void setLabelMissingValues(boolean trueOrFalse) {
        table[0].labelMissing = trueOrFalse;
    }

    /** Replaces every missing value by the uniform replacement. */
    public void setReplaceMissingValues(boolean trueOrFalse) {
        table[0].replaceMissing = trueOrFalse;
    }

    /** Replaces missingValue by its own replacement. */
    public void setReplaceMissingValues(boolean trueOrFalse, MissingValues missingValue) {
        if (trueOrFalse) {
            table[0].replaced.add(missingValue);
        } else {
            table[0].replaced.remove(missingValue);
        }
    }

    public void setMissingValueLabel(String missingValueLabel) {
        super.setMissingValueLabel(missingValueLabel);
        table[0].missingLabel = missingValueLabel;
    }

    public void add(String s, Integer number) {
        table[0].add(s, number);
    }

    /** The number of every missing value. */
    public void setMissingReplacement(int number) {
        table[0].setMissingReplacement(Integer.valueOf(number), null);
    }

    /** The number of missingValue. */
    public void setMissingReplacement(int number, MissingValues missingValue) {
        table[0].setMissingReplacement(Integer.valueOf(number), missingValue);
    }

    public int getValue(int valueIndex) throws MissingValueException {
        return ((Integer) table[0].lookup(input, valueIndex)).intValue();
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
