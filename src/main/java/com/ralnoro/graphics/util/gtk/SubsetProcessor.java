/*
 * Chooses which observation indices survive and reroutes each variable's processed pipe through
 * them. process takes the indices from the include list when one is set, otherwise from the
 * lowObs..highObs range clamped to the data. redirect then wraps each variable's current processed
 * pipe so that position i reads original observation index[i], and the new count is returned.
 * Setting a bound clears the include list. When disabled, process returns valueCount and redirects
 * nothing.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/**
 * Keeps only some observations: a range of observation indices, or a list of indices to include.
 * The variables are redirected to pipes that read the kept observations in order.
 */
class SubsetProcessor {
    private boolean enabled;
    private int lowObs = 0;
    /**
     * MAX_VALUE means no upper bound; process clamps it to valueCount - 1.
     */
    private int highObs = Integer.MAX_VALUE;
    private int[] includeList;
    private int includeCount;

    public void setEnabled(boolean trueOrFalse) {
        enabled = trueOrFalse;
    }

    public void setLowObs(int low) {
        lowObs = low;
        includeList = null;
    }

    public void setHighObs(int high) {
        highObs = high;
        includeList = null;
    }

    /** Keeps the first count indices of list. */
    public void setObsIncludeList(int[] list, int count) {
        // The array is kept as passed, not copied, so later changes to it affect the next process
        // call; count may be smaller than its length.
        includeList = list;
        includeCount = count;
    }

    public int process(Vector variables, int valueCount) {
        if (!enabled)
            return valueCount;
        int[] index;
        if (includeList != null) {
            int n = 0;
            index = new int[includeCount];
            // Out-of-range entries are dropped, while duplicates and order are kept; for example,
            // list {5, 2, 9, 2} with valueCount 6 yields {5, 2, 2}.
            for (int i = 0; i < includeCount; i++)
                if (includeList[i] >= 0 && includeList[i] < valueCount)
                    index[n++] = includeList[i];
            index = trim(index, n);
        } else {
            // Example: lowObs 3, highObs MAX_VALUE and valueCount 10 give lo 3, hi 9 and indices 3
            // to 9, seven values; when lo exceeds hi the size is 0 and nothing is kept.
            int lo = Math.max(0, lowObs), hi = Math.min(valueCount - 1, highObs);
            index = new int[Math.max(0, hi - lo + 1)];
            for (int i = 0; i < index.length; i++)
                index[i] = lo + i;
        }
        redirect(variables, index);
        return index.length;
    }

    static int[] trim(int[] a, int n) {
        int[] r = new int[n];
        System.arraycopy(a, 0, r, 0, n);
        return r;
    }

    /** Redirects every variable to read observation index[i] of its current pipe as observation i. */
    static void redirect(Vector variables, final int[] index) {
        // Each wrapper takes the pipe current at this moment, so earlier processing stays
        // underneath and index[i] refers to that pipe's positions.
        for (int v = 0; v < variables.size(); v++) {
            Variable var = ((VariableProcessor.VEntry) variables.elementAt(v)).variable;
            if (var instanceof NumericVariable) {
                final NumericVariable nv = (NumericVariable) var;
                final NumericPipe in = nv.getProcessedValuePipe();
                nv.setProcessedValuePipe(new NumericPipe() {
                    public double getValue(int i) throws MissingValueException {
                        return in.getValue(index[i]);
                    }

                    public void init(AInitAction ia) {
                        ia.setValueCount(index.length);
                    }

                    // The wrapper's reset does nothing and does not reach the wrapped pipe.
                    public void reset(AResetAction ra) {
                    }

                    public Formatter getFormatter() {
                        return in.getFormatter();
                    }
                }, index.length);
            } else {
                // Any variable that is not a NumericVariable is cast to StringVariable here.
                final StringVariable sv = (StringVariable) var;
                final StringPipe in = sv.getProcessedValuePipe();
                sv.setProcessedValuePipe(new StringPipe() {
                    public String getValue(int i) throws MissingValueException {
                        return in.getValue(index[i]);
                    }

                    public void init(AInitAction ia) {
                        ia.setValueCount(index.length);
                    }

                    public void reset(AResetAction ra) {
                    }

                    public Formatter getFormatter() {
                        return in.getFormatter();
                    }
                }, index.length);
            }
        }
    }
}
