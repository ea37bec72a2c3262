/*
 * Wraps a NumericPipe so that readers never see a missing value. getValue catches the input's
 * exception and returns replacementValue, which is 0 until set, while init, reset and the
 * formatter pass straight through to input.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * Passes on the values of its input with each missing value replaced by the replacement value.
 */
public class NumericMissingValueReplacement implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    public final NumericPipe value = this;
    private double replacementValue;

    public void setReplacementValue(double v) {
        replacementValue = v;
    }

    public double getValue(int valueIndex) throws MissingValueException {
        try {
            return input.getValue(valueIndex);
        } catch (MissingValueException e) {
            // Which missing value it was is dropped, so all of them get the same number.
            return replacementValue;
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
