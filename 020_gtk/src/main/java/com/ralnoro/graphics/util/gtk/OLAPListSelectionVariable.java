/*
 * Turns a Swing list selection into a numeric variable. For each row the connection asks the
 * factory for the cell index of the chosen measure and returns 1.0 when that index is selected in
 * the ListSelectionModel and 0.0 otherwise, so no value is ever missing.
 */
package com.ralnoro.graphics.util.gtk;

import javax.swing.ListSelectionModel;

public class OLAPListSelectionVariable extends NumericVariable {
    private OLAPListSelectionConnection connection;

    public OLAPListSelectionVariable() {
        connection = new OLAPListSelectionConnection(this);
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public void connectFrom(OLAPVariableFactory factory, ListSelectionModel selectionModel, String measureName) {
        connection.connectFrom(factory, selectionModel, measureName);
        this.connectFrom();
    }

    /**
     * The generated name and label are adopted only while this variable still has its
     * default-prefixed name.
     */
    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        if (this.getName().startsWith(defaultName)) {
            this.setName(connection.getVariableName());
            this.setLabel(connection.getVariableLabel());
        }
        super.connectFrom();
        if (connection.getFormat() != null)
            setFormat(connection.getFormat());
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }

    /**
     * Modified notices reach the connection only when the flag is true.
     */
    public void setModified(boolean modified) {
        super.setModified(modified);
        if (modified && connection != null)
            connection.setModified();
    }

    /**
     * Same factory mapping that getValue uses, so callers can link a row to its selection cell.
     */
    public int getCellIndex(int valueIndex) {
        return connection.getCellIndex(valueIndex);
    }

    private static class OLAPListSelectionConnection implements NumericPipe {
        private OLAPVariableFactory factory;
        private ListSelectionModel selectionModel;
        private int measureIndex;
        private String label = null;
        private String name;

        public OLAPListSelectionConnection(NumericVariable variable) {
        }

        public void init(AInitAction initAction) {
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }

        public void setModified() {
        }

        public int getValueCount() {
            return -1;
        }

        public GTKFormat getFormat() {
            return null;
        }

        public void disconnect() {
        }

        public String getVariableLabel() {
            return label;
        }

        public String getVariableName() {
            return name;
        }

        /**
         * Name and label come from the measure: measureName "Sales" gives the name "selectSales"
         * and a label of "select_" followed by the factory's label for it. The measure index is
         * looked up once here and reused by every getValue.
         */
        public void connectFrom(OLAPVariableFactory factory, ListSelectionModel selectionModel, String measureName) {
            this.factory = factory;
            this.selectionModel = selectionModel;
            label = "select_" + (factory.getLabel(measureName));
            name = "select" + measureName;
            measureIndex = factory.getMeasureIndex(measureName);
        }

        public OLAPVariableFactory getFactory() {
            return factory;
        }

        /**
         * Example: if the factory maps row 4 to cell 12, the result is 1.0 exactly when index 12
         * is selected in the model.
         */
        public double getValue(int valueIndex) throws MissingValueException {
            int cellIndex = factory.getCellIndex(measureIndex, valueIndex);
            boolean isSelected = selectionModel.isSelectedIndex(cellIndex);
            return isSelected ? 1.0 : 0.0;
        }

        public boolean isMissing(int index) {
            return false;
        }

        public int getCellIndex(int valueIndex) {
            return factory.getCellIndex(measureIndex, valueIndex);
        }
    }
}
