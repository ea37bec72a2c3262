package com.ralnoro.graphics.util.gtk;

/** Summary statistics of the non-missing values of a numeric variable. */
public interface SimpleStatisticInterface {
    double getSum();

    double getMin();

    double getMean();

    double getMax();
}
