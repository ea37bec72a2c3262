/*
 * Holds colours in the inherited values vector and serves them by index through the ColorPipe
 * interface.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/** A piped vector of colours. A null colour is missing. */
public class ColorVector extends PipedVector implements ColorPipe {

    public ColorVector() {
        super(20, 10);
    }

    public ColorVector(int initialCapacity) {
        super(initialCapacity, 10);
    }

    public Color getValue(int index) throws MissingValueException {
        // The cast expects every element to be a Color, as addValue, insertValueAt and setValueAt
        // store them.
        return (Color) getObject(index);
    }

    public void addValue(Color value) {
        values.addElement(value);
    }

    public void insertValueAt(Color value, int index) {
        // Colours from index on move up by one index.
        values.insertElementAt(value, index);
    }

    public void setValueAt(Color value, int index) {
        values.setElementAt(value, index);
    }
}
