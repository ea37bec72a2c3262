package com.ralnoro.graphics.util.gtk;

/** A piped vector of boolean values. */
public class BooleanVector extends PipedVector implements BooleanPipe {

    public BooleanVector() {
        super(20, 10);
    }

    public BooleanVector(int initialCapacity) {
        super(initialCapacity, 10);
    }

    public boolean getValue(int index) throws MissingValueException {
        return ((Boolean) getObject(index)).booleanValue();
    }

    public void addValue(boolean value) {
        values.addElement(Boolean.valueOf(value));
    }

    public void setValueAt(boolean value, int index) {
        values.setElementAt(Boolean.valueOf(value), index);
    }

    /** Sets the number of values; new values are false, as in a new array. */
    public void setSize(int size) {
        int old = size();
        super.setSize(size);
        for (int i = old; i < size; i++)
            values.setElementAt(Boolean.FALSE, i);
    }
}
