/*
 * Reverses the observations by handing SubsetProcessor.redirect an index array that maps position
 * i to value count minus one minus i. The value count is never changed.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/** Reverses the order of the observations when the order is VariableProcessor.ORDER_REVERSE. */
class OrderProcessor {
    private int order = VariableProcessor.ORDER_FORWARD;

    public void setOrder(int order) {
        this.order = order;
    }

    public int process(Vector variables, int valueCount) {
        if (order != VariableProcessor.ORDER_REVERSE || valueCount <= 0)
            return valueCount;
        int[] index = new int[valueCount];
        // For 4 values the index array becomes 3, 2, 1, 0.
        for (int i = 0; i < valueCount; i++)
            index[i] = valueCount - 1 - i;
        SubsetProcessor.redirect(variables, index);
        return valueCount;
    }
}
