/*
 * Maps each input string to a colour by looking it up in a Mapper.StringTable that may be shared
 * with other mappers. The table sits in a one-element array. The label and colour pipes given to
 * ColorMapper read it through table[0], so after shareMap installs another mapper's table they
 * follow it without being rebuilt. Setters without a MissingValues argument update both the
 * superclass and the table. The per-value overloads change only the table. getValue delegates to
 * the table's lookup on input.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.awt.Color;

/**
 * Gives each string of its input a colour, such as the colour of a group. A missing input value is
 * missing in the output too, unless replacement is turned on for it (setReplaceMissingValues).
 */
public class StringToColorMapper extends ColorMapper {
    public final StringProperty input = new StringProperty();
    /**
     * An array rather than a plain field, because the anonymous pipes capture the array and must
     * see whatever table shareMap puts in slot 0.
     */
    private final Mapper.StringTable[] table;

    public StringToColorMapper() {
        this(new Mapper.StringTable[] {new Mapper.StringTable()});
    }

    private StringToColorMapper(final Mapper.StringTable[] table) {
        super(new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                return table[0].labels().getValue(i);
            }
            public void init(AInitAction ia) {
                // Both pipes report the table's size as their count, so labels and colours stay
                // index-aligned, one entry per table row.
                ia.setValueCount(table[0].size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        }, new ColorPipe() {
            public Color getValue(int i) throws MissingValueException {
                return (Color) table[0].value(i);
            }
            public void init(AInitAction ia) {
                ia.setValueCount(table[0].size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        });
        this.table = table;
    }

    /** Uses the colours of other from now on. */
    public void shareMap(StringToColorMapper other) {
        if (other != null) {
            // Only the table is shared: settings already stored in the ColorMapper superclass are
            // not copied, and later setters on either mapper change the common table.
            table[0] = other.table[0];
        }
    }

    public void add(String s, Color color) {
        table[0].add(s, color);
    }

    public void setLabelMissingValues(boolean trueOrFalse) {
        super.setLabelMissingValues(trueOrFalse);
        table[0].labelMissing = trueOrFalse;
    }

    public void setReplaceMissingValues(boolean trueOrFalse) {
        super.setReplaceMissingValues(trueOrFalse);
        table[0].replaceMissing = trueOrFalse;
    }

    public void setReplaceMissingValues(boolean trueOrFalse, MissingValues missingValue) {
        if (trueOrFalse) {
            // This overload only adds missingValue to or removes it from the table's replaced set;
            // the superclass is not told.
            table[0].replaced.add(missingValue);
        } else {
            table[0].replaced.remove(missingValue);
        }
    }

    /** The colour of every missing value. */
    public void setMissingReplacement(Color color) {
        super.setMissingReplacement(color);
        table[0].setMissingReplacement(color, null);
    }

    /** The colour of missingValue. */
    public void setMissingReplacement(Color color, MissingValues missingValue) {
        table[0].setMissingReplacement(color, missingValue);
    }

    public void setMissingValueLabel(String missingValueLabel) {
        super.setMissingValueLabel(missingValueLabel);
        table[0].missingLabel = missingValueLabel;
    }

    public Color getValue(int valueIndex) throws MissingValueException {
        return (Color) table[0].lookup(input, valueIndex);
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }
}
