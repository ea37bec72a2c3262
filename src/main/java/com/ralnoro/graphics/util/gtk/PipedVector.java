package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

/**
 * A growable list of values that is also a pipe. An element may hold a missing value
 * (MissingValues) instead of a value; an element never set (after setSize) is missing too. The
 * owner, when set, supplies the formatter.
 */
public abstract class PipedVector implements Pipe {
    protected final Vector values;
    private Pipe owner;

    protected PipedVector(int initialCapacity, int capacityIncrement) {
        values = new Vector(initialCapacity, capacityIncrement);
    }

    public int size() {
        return values.size();
    }

    public int getValueCount() {
        return size();
    }

    public void setSize(int size) {
        values.setSize(size);
    }

    public void removeAllValues() {
        values.removeAllElements();
    }

    public void addValue(MissingValues missingValue) {
        values.addElement(missingValue);
    }

    public void setValueAt(MissingValues missingValue, int index) {
        values.setElementAt(missingValue, index);
    }

    public void insertValueAt(MissingValues missingValue, int index) {
        values.insertElementAt(missingValue, index);
    }

    public boolean isMissing(int index) {
        Object o = values.elementAt(index);
        return o == null || o instanceof MissingValues;
    }

    /** The element at index; throws for a missing one. */
    protected Object getObject(int index) throws MissingValueException {
        Object o = values.elementAt(index);
        if (o == null)
            throw new MissingValueException();
        if (o instanceof MissingValues)
            throw new MissingValueException((MissingValues) o);
        return o;
    }

    public void setOwner(Pipe owner) {
        this.owner = owner;
    }

    public void init(AInitAction initAction) {
        initAction.setValueCount(size());
    }

    public void reset(AResetAction resetAction) {
    }

    public Formatter getFormatter() {
        return owner == null ? null : owner.getFormatter();
    }
}
