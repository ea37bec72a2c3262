package com.ralnoro.graphics.util.gtk;

import javax.swing.table.TableModel;

/**
 * Reads the numbers of one column of a table model. A Number cell gives its value, a string cell
 * its parsed value; an empty, unparsable or NaN cell is missing.
 */
class NumericTableModelConnection extends TableModelConnection implements NumericPipe {

    public NumericTableModelConnection(Variable variable) {
        super(variable);
    }

    public double getValue(int row) throws MissingValueException {
        Object o = getTableValue(row);
        double d;
        if (o instanceof Number) {
            d = ((Number) o).doubleValue();
        } else if (o instanceof com.ralnoro.MissingValues) {
            throw new MissingValueException((com.ralnoro.MissingValues) o);
        } else if (o != null) {
            try {
                d = Double.parseDouble(o.toString().trim());
            } catch (NumberFormatException e) {
                throw new MissingValueException();
            }
        } else {
            throw new MissingValueException();
        }
        if (Double.isNaN(d)) {
            com.ralnoro.MissingValues mv = com.ralnoro.MissingValues.toMissingValue(d);
            throw mv == null ? new MissingValueException() : new MissingValueException(mv);
        }
        return d;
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
