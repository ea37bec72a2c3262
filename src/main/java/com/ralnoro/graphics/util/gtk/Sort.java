package com.ralnoro.graphics.util.gtk;

import java.util.Enumeration;
import java.util.Hashtable;

/** Orders the unique values of a category table into a vector by their category numbers. */
class Sort {

    /** Puts each unique value of categories (UniqueValue to category Integer) at its category's index. */
    static void makeOrderedVector(NumericVector v, Hashtable categories) {
        Enumeration e = categories.keys();
        while (e.hasMoreElements()) {
            UniqueValue uv = (UniqueValue) e.nextElement();
            int c = ((Integer) categories.get(uv)).intValue();
            if (uv.isMissing())
                v.setValueAt(uv.getMissingValue(), c);
            else
                v.setValueAt(uv.getDoubleValue(), c);
        }
    }

    static void makeOrderedVector(StringVector v, Hashtable categories) {
        Enumeration e = categories.keys();
        while (e.hasMoreElements()) {
            UniqueValue uv = (UniqueValue) e.nextElement();
            int c = ((Integer) categories.get(uv)).intValue();
            if (uv.isMissing())
                v.setValueAt(uv.getMissingValue(), c);
            else
                v.setValueAt(uv.getValueType() == String.class ? uv.getStringValue() : uv.getFormattedValue(), c);
        }
    }
}
