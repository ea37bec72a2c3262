package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A group of a data tree: one value of the group variable of its level (levelIndex, 0 at the top;
 * the root has level -1 and holds the DataTreeInfo as its value), its formatted text, and the
 * indices of the observations that fall in the group. OLAP trees also give each group its member
 * name and span.
 */
public class DataTreeGroupNode extends DefaultMutableTreeNode {
    /** The group's value; the node's user object is left to the views (a tile chart's tiles). */
    private Object value;
    private String formattedValue;
    private int levelIndex = -1;
    private final LinkedHashSet valueIndices = new LinkedHashSet();
    private String name;
    private int span;
    private int spanDepth;

    public DataTreeGroupNode() {
    }

    /** A group node with the same value, text, level, observations and name as node (no children). */
    public DataTreeGroupNode(DataTreeGroupNode node) {
        value = node.value;
        formattedValue = node.formattedValue;
        levelIndex = node.levelIndex;
        valueIndices.addAll(node.valueIndices);
        name = node.name;
        span = node.span;
        spanDepth = node.spanDepth;
    }

    public DataTreeGroupNode(int levelIndex, Object value, int valueIndex, String formattedValue, String name, int span,
            int spanDepth) {
        this.levelIndex = levelIndex;
        this.value = value;
        if (valueIndex >= 0)
            addValueIndex(valueIndex);
        this.formattedValue = formattedValue;
        this.name = name;
        this.span = span;
        this.spanDepth = spanDepth;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public String getName() {
        return name;
    }

    public int getSpan() {
        return span;
    }

    public int getSpanDepth() {
        return spanDepth;
    }

    /** The group value as a number. */
    public double getNumericValue() throws MissingValueException {
        Object v = getValue();
        if (v instanceof Number)
            return ((Number) v).doubleValue();
        throw v instanceof MissingValues ? new MissingValueException((MissingValues) v) : new MissingValueException();
    }

    /** The group value as a string. */
    public String getStringValue() throws MissingValueException {
        Object v = getValue();
        if (v == null || v instanceof MissingValues)
            throw v == null ? new MissingValueException() : new MissingValueException((MissingValues) v);
        return v.toString();
    }

    public void addValueIndex(int index) {
        valueIndices.add(Integer.valueOf(index));
    }

    public void addValueIndex(Integer index) {
        valueIndices.add(index);
    }

    public void clearValueIndices() {
        valueIndices.clear();
    }

    /** The observation indices of the group, in the order they were added. */
    public HashSet getValueIndexSet() {
        return valueIndices;
    }

    public Iterator getValueIndexIterator() {
        return valueIndices.iterator();
    }

    public int getValueIndexCount() {
        return valueIndices.size();
    }

    /** The first observation index added, or -1. */
    public int getFirstValueIndex() {
        return valueIndices.isEmpty() ? -1 : ((Integer) valueIndices.iterator().next()).intValue();
    }

    /**
     * The child group for the same value as node: the same formatted text, or, when either has
     * none, an equal value. null when there is none.
     */
    public DataTreeGroupNode findGroupNodeChild(DataTreeGroupNode node) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof DataTreeGroupNode))
                continue;
            DataTreeGroupNode c = (DataTreeGroupNode) getChildAt(i);
            boolean same;
            if (c.formattedValue != null && node.formattedValue != null)
                same = c.formattedValue.equals(node.formattedValue);
            else
                same = c.getValue() == null ? node.getValue() == null : c.getValue().equals(node.getValue());
            if (same)
                return c;
        }
        return null;
    }

    /** The first response node among the children, or null. */
    public DataTreeResponseNode findResponseNodeChild() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof DataTreeResponseNode)
                return (DataTreeResponseNode) getChildAt(i);
        return null;
    }

    /**
     * Orders the child groups by their values (numbers when isNumeric, else strings) or by their
     * formatted texts: ascending for sort order 1 (Variable.SORT_ASCENDING), descending otherwise.
     * Missing values come first when ascending. temp is scratch space.
     */
    public void sortChildren(int sortOrder, final boolean byFormattedValue, final boolean isNumeric, ArrayList temp) {
        temp.clear();
        for (int i = 0; i < getChildCount(); i++)
            temp.add(getChildAt(i));
        final int sign = sortOrder == 1 ? 1 : -1;
        Collections.sort(temp, new Comparator() {
            public int compare(Object a, Object b) {
                return sign * compareGroups((DataTreeGroupNode) a, (DataTreeGroupNode) b, byFormattedValue, isNumeric);
            }
        });
        removeAllChildren();
        for (int i = 0; i < temp.size(); i++)
            add((DefaultMutableTreeNode) temp.get(i));
        temp.clear();
    }

    private static int compareGroups(DataTreeGroupNode a, DataTreeGroupNode b, boolean byFormattedValue, boolean isNumeric) {
        boolean ma = a.getValue() instanceof MissingValues || a.getValue() == null;
        boolean mb = b.getValue() instanceof MissingValues || b.getValue() == null;
        if (ma || mb)
            return ma == mb ? 0 : ma ? -1 : 1;
        if (byFormattedValue)
            return String.valueOf(a.formattedValue).compareTo(String.valueOf(b.formattedValue));
        if (isNumeric && a.getValue() instanceof Number && b.getValue() instanceof Number)
            return Double.compare(((Number) a.getValue()).doubleValue(), ((Number) b.getValue()).doubleValue());
        return a.getValue().toString().compareTo(b.getValue().toString());
    }

    public String toString() {
        return formattedValue != null ? formattedValue : String.valueOf(getValue());
    }
}
