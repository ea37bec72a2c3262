package com.ralnoro.graphics.util.gtk;

/**
 * A running total of its input for each category: value i adds up the input values of the values
 * before it (and, without post accumulation, of itself) that are in the same category.
 */
public class AccumulatorByCategory extends Accumulator {
    public final IntegerProperty category = new IntegerProperty();

    protected int totalOf(int i, double v) throws MissingValueException {
        return category.getValue(i);
    }

    protected void initInputs(AInitAction ia) {
        super.initInputs(ia);
        category.init(ia);
    }

    public void reset(AResetAction resetAction) {
        super.reset(resetAction);
        category.reset(resetAction);
    }
}
