/*
 * Gives subclasses typed access to the inherited element vector. Each double is boxed as a Double
 * on the way in and unboxed on the way out, so doubles and MissingValues elements share one list.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/** A piped vector of double values. */
public abstract class PrimitiveVector extends PipedVector {

    protected PrimitiveVector(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    protected double get(int index) throws MissingValueException {
        // getObject throws for null and MissingValues elements, so the cast is reached only for
        // other elements.
        return ((Double) getObject(index)).doubleValue();
    }

    protected void add(double value) {
        values.addElement(Double.valueOf(value));
    }

    protected void insert(double value, int index) {
        values.insertElementAt(Double.valueOf(value), index);
    }

    protected void set(double value, int index) {
        // Unlike set(Double, int), a NaN passed here is stored as a Double rather than turned into
        // a missing value.
        values.setElementAt(Double.valueOf(value), index);
    }

    /** Sets the value at index; null or NaN sets the plain missing value. */
    protected void set(Double value, int index) {
        if (value == null || value.isNaN())
            values.setElementAt(MissingValues.Dot, index);
        else
            values.setElementAt(value, index);
    }

    protected boolean remove(double value) {
        // Removal and the searches compare with Double.equals, so NaN matches NaN, and 0.0 does
        // not match -0.0.
        return values.removeElement(Double.valueOf(value));
    }

    protected boolean contains(double value) {
        return values.contains(Double.valueOf(value));
    }

    protected int indexOf(double value, int startIndex) {
        return values.indexOf(Double.valueOf(value), startIndex);
    }

    protected int lastIndexOf(double value, int startIndex) {
        return values.lastIndexOf(Double.valueOf(value), startIndex);
    }
}
