package com.ralnoro.graphics.util.gtk;

/**
 * Passes on the strings of its input with each missing value replaced by its label ("." for the
 * plain missing value, ".A" for the special value A, and so on).
 */
public class StringMissingValueReplacement implements StringPipe {
    public final StringProperty input = new StringProperty();
    public final StringPipe value = this;

    public String getValue(int valueIndex) throws MissingValueException {
        try {
            return input.getValue(valueIndex);
        } catch (MissingValueException e) {
            return ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
        }
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return input.getFormatter();
    }
}
