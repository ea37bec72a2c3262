package com.ralnoro.graphics.util.gtk;

/** A boolean property: a constant value, or the values of a connected BooleanPipe. */
public class BooleanProperty extends Property implements BooleanPipe {
    private boolean value;

    public BooleanProperty() {
    }

    public BooleanProperty(PropertyContainer container, boolean initByContainer) {
        super(container, initByContainer);
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /** The constant value, or the first value of the connection (the constant when it is missing). */
    public boolean getValue() {
        if (isConnected()) {
            try {
                return ((BooleanPipe) getConnection()).getValue(0);
            } catch (MissingValueException e) {
            }
        }
        return value;
    }

    public boolean getValue(int valueIndex) throws MissingValueException {
        if (isConnected())
            return ((BooleanPipe) getConnection()).getValue(valueIndex);
        return value;
    }

    /** Takes the values from pipe from now on (null goes back to the constant value). */
    public void connectFrom(BooleanPipe pipe) {
        setConnection(pipe);
    }

    /** Takes the values from the numbers of pipe from now on (a number other than 0 is true). */
    public void connectFrom(final NumericPipe pipe) {
        setConnection(pipe == null ? null : new BooleanPipe() {
            public boolean getValue(int i) throws MissingValueException {
                return pipe.getValue(i) != 0;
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
