package com.ralnoro.graphics.util.gtk;

import javax.swing.table.TableModel;

/** A numeric variable holding one column of a table model; it follows changes of the model. */
public class NumericTableModelVariable extends NumericVariable {
    private final NumericTableModelConnection connection = new NumericTableModelConnection(this);

    /** The name of the column of data whose result set id is resultSetId, or null. */
    public static String getColumnName(TableModel data, String resultSetId) {
        return TableModelConnection.findColumnName(data, resultSetId);
    }

    public void connectFrom(TableModel data, int columnIndex) {
        connection.connectFrom(data, columnIndex);
        connectFrom();
    }

    public void connectFrom(TableModel data, String columnName) {
        connection.connectFrom(data, columnName);
        connectFrom();
    }

    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        setColumnName(connection.getVariableName());
        if (getName().startsWith(defaultName))
            setName(connection.getVariableName());
        super.connectFrom();
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public void setModified(boolean modified) {
        super.setModified(modified);
        if (modified && connection != null)
            connection.setModified();
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }

    /** The result set id of the column when the model is a business query adapter, else null. */
    public String getResultSetId() {
        return connection.getResultSetId();
    }

    /** The class of the column's values, or null when the variable is not connected. */
    public Class getColumnClass() {
        return connection.data == null ? null : connection.data.getColumnClass(connection.variableIndex);
    }
}
