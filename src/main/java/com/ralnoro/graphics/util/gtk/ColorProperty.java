package com.ralnoro.graphics.util.gtk;

/** A colour property: a constant value, or the values of a connected ColorPipe. */
public class ColorProperty extends Property implements ColorPipe {
    private java.awt.Color value = ColorProperty.getDefaultColor();

    public ColorProperty() {
    }

    public ColorProperty(PropertyContainer container, boolean initByContainer) {
        super(container, initByContainer);
    }

    /** The colour of a colour property that was never set. */
    public static java.awt.Color getDefaultColor() {
        return java.awt.Color.gray;
    }

    public void setValue(java.awt.Color value) {
        this.value = value;
    }

    /** The constant value, or the first value of the connection (the constant when it is missing). */
    public java.awt.Color getValue() {
        if (isConnected()) {
            try {
                return ((ColorPipe) getConnection()).getValue(0);
            } catch (MissingValueException e) {
            }
        }
        return value;
    }

    public java.awt.Color getValue(int valueIndex) throws MissingValueException {
        if (isConnected())
            return ((ColorPipe) getConnection()).getValue(valueIndex);
        return value;
    }

    /** Takes the values from pipe from now on (null goes back to the constant value). */
    public void connectFrom(ColorPipe pipe) {
        setConnection(pipe);
    }
}
