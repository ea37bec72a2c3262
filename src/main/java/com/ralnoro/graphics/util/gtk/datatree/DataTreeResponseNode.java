/*
 * Holds one value slot for each response variable of a data tree leaf. The slots start as null and
 * are filled by setValue, and the typed getters turn a slot that holds no value of the right kind
 * into a MissingValueException.
 */
package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A leaf of a data tree: the response values (Double, String or MissingValues) of the group path
 * above it, one per response variable.
 */
public class DataTreeResponseNode extends DefaultMutableTreeNode {
    private final Object[] values;

    public DataTreeResponseNode(int responseCount) {
        values = new Object[responseCount];
    }

    public DataTreeResponseNode(DataTreeResponseNode node) {
        // Cloning the array copies the slots, so the copy can be changed independently of node
        // while it shares the value objects.
        values = node.values.clone();
    }

    public int getResponseCount() {
        return values.length;
    }

    public void setValue(Object value, int index) {
        values[index] = value;
    }

    public Object getValue(int index) {
        return values[index];
    }

    public double getDoubleValue(int index) throws MissingValueException {
        Object v = values[index];
        if (v instanceof Number)
            return ((Number) v).doubleValue();
        // A null slot throws without a missing-value code, a MissingValues slot throws with its
        // code, and a String also throws.
        throw v instanceof MissingValues ? new MissingValueException((MissingValues) v) : new MissingValueException();
    }

    public String getStringValue(int index) throws MissingValueException {
        Object v = values[index];
        if (v == null || v instanceof MissingValues)
            throw v == null ? new MissingValueException() : new MissingValueException((MissingValues) v);
        return v.toString();
    }

    /** Whether response index holds the values of a numeric variable. */
    public boolean isNumeric(DataTreeInfo info, int index) {
        // The index is shared with the info's list of response variables, so slot i belongs to
        // response variable i.
        return info.getResponseVariableAt(index) instanceof NumericVariable;
    }

    public String toString() {
        return java.util.Arrays.asList(values).toString();
    }
}
