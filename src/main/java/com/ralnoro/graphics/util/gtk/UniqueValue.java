package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * One distinct value of a variable: a number, a string or a missing value, with its formatted
 * text and the index of its first occurrence. Two unique values are equal when their values are
 * equal, or, when compared by formatted value, when their formatted texts are equal.
 */
public class UniqueValue {
    private Object value;
    private String formattedValue;
    private boolean compareByFormattedValue;
    private int firstOccuringIndex = -1;

    public UniqueValue() {
    }

    /** A copy of uv that first occurs at index. */
    public UniqueValue(UniqueValue uv, int index) {
        value = uv.value;
        formattedValue = uv.formattedValue;
        compareByFormattedValue = uv.compareByFormattedValue;
        firstOccuringIndex = index;
    }

    public void setValue(double d) {
        value = Double.valueOf(d);
    }

    public void setValue(String s) {
        value = s;
    }

    public void setValue(MissingValues mv) {
        value = mv;
    }

    public void setFormattedValue(String fv) {
        formattedValue = fv;
    }

    public String getFormattedValue() {
        if (formattedValue != null)
            return formattedValue;
        if (value instanceof MissingValues)
            return ValueMap.getDefaultMissingValueLabel((MissingValues) value);
        return String.valueOf(value);
    }

    public void setCompareByFormattedValue(boolean trueOrFalse) {
        compareByFormattedValue = trueOrFalse;
    }

    public boolean isMissing() {
        return value == null || value instanceof MissingValues;
    }

    public MissingValues getMissingValue() {
        return value instanceof MissingValues ? (MissingValues) value : MissingValues.Dot;
    }

    /** Double, String or MissingValues. */
    public Class getValueType() {
        return value == null ? MissingValues.class : value.getClass();
    }

    public double getDoubleValue() {
        return value instanceof Double ? ((Double) value).doubleValue() : Double.NaN;
    }

    public String getStringValue() {
        return value instanceof String ? (String) value : null;
    }

    public Object getValue() {
        return value;
    }

    public int getFirstOccuringIndex() {
        return firstOccuringIndex;
    }

    public boolean equals(Object o) {
        if (!(o instanceof UniqueValue))
            return false;
        UniqueValue uv = (UniqueValue) o;
        if (compareByFormattedValue) {
            String a = formattedValue, b = uv.formattedValue;
            return a == null ? b == null : a.equals(b);
        }
        return value == null ? uv.value == null : value.equals(uv.value);
    }

    public int hashCode() {
        if (compareByFormattedValue)
            return formattedValue == null ? 0 : formattedValue.hashCode();
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return getFormattedValue();
    }
}
