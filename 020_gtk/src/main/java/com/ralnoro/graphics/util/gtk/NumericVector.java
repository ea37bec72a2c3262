package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * A vector dedicated to holding numeric data.
 */
public class NumericVector extends PrimitiveVector implements NumericPipe {
    /**
     * Construct an empty vector of the default size (20)
     *
     */
    public NumericVector() {
        // Prepare vector with capacity of 20 elements and increment size of 10 elements.
        super(20, 10);
    }

    /**
     * Construct an empty vector of the specified size.
     *
     */
    public NumericVector(int initialCapacity) {
        // Specfied initial size with increment size of 10 elements.
        super(initialCapacity, 10);
    }

    /**
     * Construct an empty vector of the specified size.
     *
     */
    public NumericVector(int initialCapacity, int capacityIncrement) {
        // Allow capacityIncrement control.
        super(initialCapacity, capacityIncrement);
    }

    public double getValue(int index) throws MissingValueException {
        return get(index);
    }

    public void insertValueAt(double value, int index) {
        insert(value, index);
    }

    public void addValue(double value) {
        // value != value holds only for NaN, which is stored as MissingValues.Dot instead of as a
        // raw double.
        if (value != value) {
            addValue(MissingValues.Dot);
        } else {
            add(value);
        }
    }

    public void setValueAt(double value, int index) {
        // NaN is stored as MissingValues.Dot, the same as in addValue.
        if (value != value) {
            setValueAt(MissingValues.Dot, index);
        } else {
            set(value, index);
        }
    }

    public void setValueAt(Double value, int index) {
        set(value, index);
    }

    public boolean removeValue(double value) {
        return remove(value);
    }

    public boolean contains(double value) {
        return super.contains(value);
    }

    public double getFirstValue() throws MissingValueException {
        return getValue(0);
    }

    public int getIndexOf(double value) {
        return indexOf(value, 0);
    }

    public int getIndexOf(double value, int startIndex) {
        return indexOf(value, startIndex);
    }

    public int getLastIndexOf(double value) {
        // Searches backwards from the last element; on an empty vector the start index is -1.
        return lastIndexOf(value, size() - 1);
    }

    public int getLastIndexOf(double value, int startIndex) {
        return lastIndexOf(value, startIndex);
    }

    public double getLastValue() throws MissingValueException {
        return getValue(size() - 1);
    }


}
