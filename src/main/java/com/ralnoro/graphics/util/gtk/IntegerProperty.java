package com.ralnoro.graphics.util.gtk;

/** A int property: a constant value, or the values of a connected IntegerPipe. */
public class IntegerProperty extends Property implements IntegerPipe {
    private int value;

    public IntegerProperty() {
    }

    public IntegerProperty(PropertyContainer container, boolean initByContainer) {
        super(container, initByContainer);
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** The constant value, or the first value of the connection (the constant when it is missing). */
    public int getValue() {
        if (isConnected()) {
            try {
                return ((IntegerPipe) getConnection()).getValue(0);
            } catch (MissingValueException e) {
            }
        }
        return value;
    }

    public int getValue(int valueIndex) throws MissingValueException {
        if (isConnected())
            return ((IntegerPipe) getConnection()).getValue(valueIndex);
        return value;
    }

    /** Takes the values from pipe from now on (null goes back to the constant value). */
    public void connectFrom(IntegerPipe pipe) {
        setConnection(pipe);
    }

    /** Takes the values from the numbers of pipe from now on (numbers are cut to whole numbers). */
    public void connectFrom(final NumericPipe pipe) {
        setConnection(pipe == null ? null : new IntegerPipe() {
            public int getValue(int i) throws MissingValueException {
                return (int) pipe.getValue(i);
            }
            public void init(AInitAction initAction) {
                pipe.init(initAction);
            }
            public void reset(AResetAction resetAction) {
                pipe.reset(resetAction);
            }
            public Formatter getFormatter() {
                return pipe.getFormatter();
            }
        });
    }
}
