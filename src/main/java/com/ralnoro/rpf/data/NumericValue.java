package com.ralnoro.rpf.data;

/**
 * A numeric value of a rule's data.
 */
public class NumericValue implements ValueInterface {
    private final double value;

    public NumericValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public boolean isMissing() {
        return false;
    }
}
