package com.ralnoro.graphics.util.gtk;

/** A double property: a constant value, or the values of a connected NumericPipe. */
public class NumericProperty extends Property implements NumericPipe {
    private double value;

    public NumericProperty() {
    }

    public NumericProperty(PropertyContainer container, boolean initByContainer) {
        super(container, initByContainer);
    }

    public void setValue(double value) {
        this.value = value;
    }

    /** The constant value, or the first value of the connection (the constant when it is missing). */
    public double getValue() {
        if (isConnected()) {
            try {
                return ((NumericPipe) getConnection()).getValue(0);
            } catch (MissingValueException e) {
            }
        }
        return value;
    }

    public double getValue(int valueIndex) throws MissingValueException {
        if (isConnected())
            return ((NumericPipe) getConnection()).getValue(valueIndex);
        return value;
    }

    /** Takes the values from pipe from now on (null goes back to the constant value). */
    public void connectFrom(NumericPipe pipe) {
        setConnection(pipe);
    }
}
