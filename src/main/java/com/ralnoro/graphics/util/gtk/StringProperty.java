package com.ralnoro.graphics.util.gtk;

/** A String property: a constant value, or the values of a connected StringPipe. */
public class StringProperty extends Property implements StringPipe {
    private String value;

    public StringProperty() {
    }

    public StringProperty(PropertyContainer container, boolean initByContainer) {
        super(container, initByContainer);
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The constant value, or the first value of the connection (the constant when it is missing). */
    public String getValue() {
        if (isConnected()) {
            try {
                return ((StringPipe) getConnection()).getValue(0);
            } catch (MissingValueException e) {
            }
        }
        return value;
    }

    public String getValue(int valueIndex) throws MissingValueException {
        if (isConnected())
            return ((StringPipe) getConnection()).getValue(valueIndex);
        return value;
    }

    /** Takes the values from pipe from now on (null goes back to the constant value). */
    public void connectFrom(StringPipe pipe) {
        setConnection(pipe);
    }
}
