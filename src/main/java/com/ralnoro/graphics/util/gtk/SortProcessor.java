/*
 * Reads one sort key per observation from the sort variable's value pipe and sorts the observation
 * numbers by those keys. The resulting permutation goes to SubsetProcessor.redirect, which
 * reorders the variables. The value count is returned unchanged.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Orders the observations by the values of the sort variable: ascending (Variable.SORT_ASCENDING)
 * or descending (any other order but SORT_NONE). Missing values sort first when ascending. The
 * sort is stable.
 */
class SortProcessor {
    private Variable sortVariable;
    private int sortOrder = Variable.SORT_NONE;

    public void setSortVariable(Variable v) {
        sortVariable = v;
    }

    public void setSortOrder(int order) {
        sortOrder = order;
    }

    public int process(Vector variables, int valueCount) {
        if (sortVariable == null || sortOrder == Variable.SORT_NONE || valueCount <= 0)
            return valueCount;
        final Object[] keys = new Object[valueCount];
        for (int i = 0; i < valueCount; i++) {
            try {
                // Numeric keys are boxed as Double, and any other variable is cast to
                // StringVariable, so all keys of one run are of one type and compare with
                // compareTo.
                if (sortVariable instanceof NumericVariable)
                    keys[i] = Double.valueOf(((NumericVariable) sortVariable).value.getValue(i));
                else
                    keys[i] = ((StringVariable) sortVariable).value.getValue(i);
            } catch (MissingValueException e) {
                // A missing value becomes a null key, which the comparator ranks below every other
                // key.
                keys[i] = null;
            }
        }
        Integer[] order = new Integer[valueCount];
        for (int i = 0; i < valueCount; i++)
            order[i] = Integer.valueOf(i);
        // Descending is made by negating each comparison, so null keys, which compare lowest, end
        // up last.
        final int sign = sortOrder == Variable.SORT_ASCENDING ? 1 : -1;
        Arrays.sort(order, new Comparator() {
            public int compare(Object a, Object b) {
                Comparable ka = (Comparable) keys[((Integer) a).intValue()];
                Comparable kb = (Comparable) keys[((Integer) b).intValue()];
                // Keys 3, null, 1 sorted ascending give order 1, 2, 0; descending gives 0, 2, 1.
                int c = ka == null ? (kb == null ? 0 : -1) : kb == null ? 1 : ka.compareTo(kb);
                return sign * c;
            }
        });
        // index[i] is the old observation number that moves to position i.
        int[] index = new int[valueCount];
        for (int i = 0; i < valueCount; i++)
            index[i] = order[i].intValue();
        SubsetProcessor.redirect(variables, index);
        return valueCount;
    }
}
