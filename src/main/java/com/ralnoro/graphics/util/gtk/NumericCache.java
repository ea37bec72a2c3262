/*
 * Reads its input once per init. init asks the input for its value count, stores every value in
 * index order, and getValue then answers from that store. An index outside the store is read from
 * the input directly.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * Keeps the values of its input from the last init, so that they are read from the input once.
 */
public class NumericCache implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    private final NumericVector cache = new NumericVector();

    public double getValue(int valueIndex) throws MissingValueException {
        if (valueIndex < 0 || valueIndex >= cache.size()) {
            return input.getValue(valueIndex);
        }
        return cache.getValue(valueIndex);
    }

    /**
     * The count is read between push and pop and then set as this pipe's own count, so callers see
     * the input's count.
     */
    public void init(AInitAction initAction) {
        initAction.pushValueCount();
        input.init(initAction);
        int n = initAction.getValueCount();
        initAction.popValueCount();
        initAction.setValueCount(n);
        // Cleared first, so values from a longer earlier input do not survive.
        cache.removeAllValues();
        for (int i = 0; i < n; i++) {
            try {
                cache.addValue(input.getValue(i));
            } catch (MissingValueException e) {
                // A missing value is stored as its MissingValues, so every index still has an
                // entry.
                cache.addValue(e.getMissingValue());
            }
        }
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return input.getFormatter();
    }
}
