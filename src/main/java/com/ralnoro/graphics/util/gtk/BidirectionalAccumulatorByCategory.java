package com.ralnoro.graphics.util.gtk;

/**
 * A running total for each category that adds up positive and negative input values apart, so
 * that bars of negative values stack downwards from the start value and the others upwards.
 */
public class BidirectionalAccumulatorByCategory extends AccumulatorByCategory {
    protected int totalOf(int i, double v) throws MissingValueException {
        int c = category.getValue(i);
        return v < 0 ? -1 - 2 * c : 2 * c;
    }
}
