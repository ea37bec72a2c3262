/*
 * Turns each cell of the connected column into a string or a MissingValueException, and isMissing
 * answers by attempting that same read.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/** Reads one column of a table model as strings; a null or blank cell is missing. */
class StringTableModelConnection extends TableModelConnection implements StringPipe {

    public StringTableModelConnection(Variable variable) {
        super(variable);
    }

    public String getValue(int row) throws MissingValueException {
        Object o = getTableValue(row);
        // A cell that already holds a MissingValues keeps its own kind. A null cell becomes empty
        // text and then, like any whitespace-only text, is missing as _BLANK_.
        if (o instanceof MissingValues)
            throw new MissingValueException((MissingValues) o);
        String s = o == null ? "" : o.toString();
        if (s.trim().length() == 0)
            throw new MissingValueException(MissingValues._BLANK_);
        return s;
    }

    public boolean isMissing(int row) {
        try {
            getValue(row);
            return false;
        } catch (MissingValueException e) {
            return true;
        }
    }
}
