package com.ralnoro.graphics.util.gtk;

/** A piped vector of int values. */
public class IntegerVector extends PipedVector implements IntegerPipe {

    public IntegerVector() {
        super(20, 10);
    }

    public IntegerVector(int initialCapacity) {
        super(initialCapacity, 10);
    }

    public int getValue(int index) throws MissingValueException {
        return ((Integer) getObject(index)).intValue();
    }

    public void addValue(int value) {
        values.addElement(Integer.valueOf(value));
    }

    public void insertValueAt(int value, int index) {
        values.insertElementAt(Integer.valueOf(value), index);
    }

    public void setValueAt(int value, int index) {
        values.setElementAt(Integer.valueOf(value), index);
    }

    /** Sets the number of values; new values are 0, as in a new array. */
    public void setSize(int size) {
        int old = size();
        super.setSize(size);
        for (int i = old; i < size; i++)
            values.setElementAt(Integer.valueOf(0), i);
    }
}
