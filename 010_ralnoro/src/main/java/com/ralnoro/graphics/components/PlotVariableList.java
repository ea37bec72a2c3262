package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Maintains information about a set of Variables used to represent data as a plot on a graph.
 * <p>
 * Each element describes one chartable Variable by a column name or column index, a format,
 * an informat, and a label string, and links to the next element of the list.
 */

public class PlotVariableList extends PlotVariable {
    /**
     * Singly linked; null marks the last element.
     */
    private PlotVariableList next;

    public PlotVariableList(String columnName, String format, String informat,
                            String label, PlotVariableList next) {
        super(columnName, format, informat, label);
        this.next = next;
    }

    public PlotVariableList(int columnIndex, String format, String informat,
                            String label, PlotVariableList next) {
        super(columnIndex, format, informat, label);
        this.next = next;
    }

    public PlotVariableList(String[] columnNames){
        // A null or empty array still yields one element, with a null column name. The other
        // elements get only a column name, with null format, informat and label.
        super(columnNames != null && columnNames.length > 0 ? columnNames[0] : null);
        if (columnNames != null && columnNames.length > 1){
            PlotVariableList next = null;
            // Built from the end so each node can link to its already built successor. For
            // {"a","b","c"}: "c" is built first, then "b" linking to "c", and the head "a" links
            // to "b".
            for (int ii = columnNames.length - 1; ii > 0; ii--){
                next = new PlotVariableList(columnNames[ii], null, null, null, next);
            }
            this.next = next;
        } else {
            this.next = null;
        }
    }


    /**
     * Each element is made from a copy of the variable, not the variable itself.
     */
    private PlotVariableList(PlotVariable variable, PlotVariableList next){
        super(variable);
        this.next = next;
    }

    public PlotVariableList(PlotVariable[] variableArray){
        super(variableArray != null && variableArray.length > 0 ? variableArray[0] : null);
        if (variableArray != null && variableArray.length > 1){
            PlotVariableList next = null;
            for (int ii = variableArray.length - 1; ii > 0; ii--){
                next = new PlotVariableList(variableArray[ii], next);
            }
            this.next = next;
        } else {
            this.next = null;
        }
    }

    /**
     * Returns this.next or null if this is the last VariableList in the list.
     * To get the entire list as an array, call the asArray() method.
     * @return The VariableList at this.next in the list, or null.
     * @see #asArray()
     */
    public final PlotVariableList getNext() {
        return next;
    }

    /**
     * Returns an array of copies of this VariableList and the chained VariableList elements
     * associated with it.
     * @return An array of this VariableList to the last VariableList in the chain.
     */
    public final PlotVariable[] asArray() {
        // First pass counts the elements, second pass fills the array. Entries are plain
        // PlotVariable copies without links, so changing them never alters the list.
        PlotVariableList curr = this;
        int ii = 0;
        while (curr != null) { ii++; curr = curr.getNext(); }
        PlotVariable[] array = new PlotVariable[ii];
        ii = 0;
        curr = this;
        while (curr != null) {
            array[ii++] = new PlotVariable(curr);
            curr = curr.getNext();
        }
        return array;
    }

    /**
     * Returns an ArrayList containing this PlotVariableList and every element following it
     * in the linked list.
     * @return An ArrayList ordered with this VariableList as element 0.
     */
    public final ArrayList asArrayList() {
        PlotVariableList curr = this;
        ArrayList list = new ArrayList();
        // Unlike asArray, the list holds the nodes themselves, not copies. This node is always
        // element 0.
        do {
            list.add(curr);
            curr = curr.getNext();
        } while (curr != null);
        return list;
    }

    /**
     * Returns an iterator that iterates across all the elements in the list.
     * @return An iterator for the list.
     */
    public final Iterator iterator() {
        return new VariableListIterator(this);
    }

    /**
     * VariableListIterator calls PlotVariableList.getNext() at each iteration.
     * Removal is not supported and does nothing.
     */
    static private class VariableListIterator implements Iterator {
        PlotVariableList next;
        PlotVariableList prev = null;
        PlotVariableList curr = null;
        public VariableListIterator(PlotVariableList ptr) { next = ptr; }
        public Object next() throws NoSuchElementException {
            if (next == null) { throw new NoSuchElementException(); }
            prev = curr; curr = next; next = curr.getNext();
            return curr;
        }
        public boolean hasNext() { if (next != null) return true; return false; }
        /**
         * Removal is a silent no-op and throws nothing. The list is never changed through the
         * iterator.
         */
        public void remove() {}
    }


    /**
     * Return true if other reference refers to the same object or is equivalent to this one.
     *
     * @return True if the two objects refer to the same object or are equivalent in all respects.
     */
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null || !getClass().equals(obj.getClass())) { return false; }
        PlotVariableList arg = (PlotVariableList)obj;
        // The remaining elements are compared before this element's own fields. Lists of different
        // length never match.
        return Util.equal(next, arg.next) ? super.equals(arg) : false;
    }

    /**
     * Return the hash code.
     *
     * @return The hash code.
     */
    public int hashCode() {
        // The class name alone is the hash, matching the class check in equals.
        return getClass().getName().hashCode();
    }
}
