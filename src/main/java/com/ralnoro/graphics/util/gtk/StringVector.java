/*
 * Adds typed String access to a PipedVector. getValue casts the stored object, and the mutators
 * act directly on the inherited values collection. Lookups such as removeValue, contains and
 * getIndexOf therefore match by String equality, not identity.
 */
package com.ralnoro.graphics.util.gtk;

/** A piped vector of strings. A null string is missing. */
public class StringVector extends PipedVector implements StringPipe {

    public StringVector() {
        super(20, 10);
    }

    public StringVector(int initialCapacity) {
        super(initialCapacity, 10);
    }

    public StringVector(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    public String getValue(int index) throws MissingValueException {
        return (String) getObject(index);
    }

    public void addValue(String value) {
        values.addElement(value);
    }

    public void insertValueAt(String value, int index) {
        values.insertElementAt(value, index);
    }

    public void setValueAt(String value, int index) {
        values.setElementAt(value, index);
    }

    /**
     * Removes only the first equal element and reports whether one was found.
     */
    public boolean removeValue(String value) {
        return values.removeElement(value);
    }

    public boolean contains(String value) {
        return values.contains(value);
    }

    public int getIndexOf(String value) {
        return values.indexOf(value);
    }

    /**
     * Searching starts at startIndex, so repeating the call from the last hit plus one walks
     * through every match in order.
     */
    public int getIndexOf(String value, int startIndex) {
        return values.indexOf(value, startIndex);
    }
}
