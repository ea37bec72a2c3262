package com.ralnoro.graphics.util.gtk;

import javax.swing.ListSelectionModel;

/**
 * A numeric variable that tells which rows of a table are selected: value i is 1 when row i is
 * selected in the selection model and 0 otherwise.
 */
public class RelationalListSelectionVariable extends NumericVariable {
    private final SelectionConnection connection = new SelectionConnection();

    protected int getRawValueCount() {
        return -1;
    }

    public void connectFrom(ListSelectionModel selectionModel) {
        connection.selectionModel = selectionModel;
        setRawValuePipe(connection, -1);
        if (getName().startsWith(defaultName)) {
            setName("selection");
        }
        super.connectFrom();
    }

    public boolean isMissing(int index) {
        return false;
    }

    private static class SelectionConnection implements NumericPipe {
        ListSelectionModel selectionModel;

        public double getValue(int valueIndex) throws MissingValueException {
            return selectionModel != null && selectionModel.isSelectedIndex(valueIndex) ? 1.0 : 0.0;
        }

        public void init(AInitAction initAction) {
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }
    }
}
