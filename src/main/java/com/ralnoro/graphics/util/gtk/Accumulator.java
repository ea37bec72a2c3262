package com.ralnoro.graphics.util.gtk;

/**
 * A running total of its input, such as the ends of bars that stand on one another: value i is the
 * start value plus the input values 0 to i (or 0 to i-1 with post accumulation, which gives where
 * value i starts). A missing input adds nothing, and its own value is missing.
 */
public class Accumulator implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    public final NumericPipe value = this;
    protected double startValue;
    protected boolean postAccumulate;
    private double[] totals;
    private boolean[] missing;

    public void setStartValue(double v) {
        startValue = v;
        totals = null;
    }

    /** True: value i is the total before input i is added; false: after. */
    public void setPostAccumulate(boolean trueOrFalse) {
        postAccumulate = trueOrFalse;
        totals = null;
    }

    /** The key of the running total that value i belongs to (one total for all here). */
    protected int totalOf(int i, double v) throws MissingValueException {
        return 0;
    }

    /** The number of values, read by initializing the inputs. */
    protected int count() {
        AInitAction ia = new AInitAction();
        initInputs(ia);
        return ia.getValueCount();
    }

    protected void initInputs(AInitAction ia) {
        input.init(ia);
    }

    private void compute(int n) {
        totals = new double[n];
        missing = new boolean[n];
        java.util.Map running = new java.util.HashMap();
        for (int i = 0; i < n; i++) {
            double v;
            int key;
            try {
                v = input.getValue(i);
                key = totalOf(i, v);
            } catch (MissingValueException e) {
                missing[i] = true;
                continue;
            }
            Integer k = Integer.valueOf(key);
            Double t = (Double) running.get(k);
            double before = t == null ? startValue : t.doubleValue();
            double after = before + v;
            running.put(k, Double.valueOf(after));
            totals[i] = postAccumulate ? before : after;
        }
    }

    /**
     * The range the running totals span, read afresh from the input: from the smallest to the
     * largest of the start value and the values.
     */
    public double[] getAccumulation() {
        compute(Math.max(count(), 0));
        double min = startValue, max = startValue;
        for (int i = 0; i < totals.length; i++) {
            if (!missing[i]) {
                min = Math.min(min, totals[i]);
                max = Math.max(max, totals[i]);
            }
        }
        return new double[] {min, max};
    }

    public double getValue(int valueIndex) throws MissingValueException {
        if (totals == null || valueIndex >= totals.length) {
            compute(Math.max(valueIndex + 1, totals == null ? count() : 0));
        }
        if (valueIndex < 0 || missing[valueIndex]) {
            throw new MissingValueException();
        }
        return totals[valueIndex];
    }

    public void init(AInitAction initAction) {
        initAction.pushValueCount();
        initInputs(initAction);
        int n = initAction.getValueCount();
        initAction.popValueCount();
        initAction.setValueCount(n);
        totals = null;
        if (n >= 0) {
            compute(n);
        }
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return input.getFormatter();
    }
}
