/*
 * Holds the description of one table column, fixed once through the constructor, as a serializable
 * value that a table's column list can carry between client and server.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.table.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.dview.client.InputFieldType;

import java.util.List;

public class DefaultTableColumnMetadata implements TableColumnMetadata {

    private static final long serialVersionUID = 16448L;

    private final String _name;
    private final String _label;
    private final InputFieldType _inputFieldType;
    /**
     * Typed as Object, so any kind of validator fits; it must still be serializable, or
     * serializing this metadata fails.
     */
    private final Object _validator;
    private final List _values;
    private final boolean _required;
    /**
     * One-based position of the column in the table; the entries of a table's column order and
     * visibility refer to columns by this number.
     */
    private final int _columnIndex;

    /**
     * Every argument is stored as passed, so the values list is shared with the caller and later
     * changes to that list show here.
     */
    public DefaultTableColumnMetadata(String name, String label, InputFieldType inputFieldType, Object validator,
            List values, boolean required, int columnIndex) {
        _name = name;
        _label = label;
        _inputFieldType = inputFieldType;
        _validator = validator;
        _values = values;
        _required = required;
        _columnIndex = columnIndex;
    }

    public String getName() {
        return _name;
    }

    public String getLabel() {
        return _label;
    }

    public Object getValidator() {
        return _validator;
    }

    public int getColumnIndex() {
        return _columnIndex;
    }
}
