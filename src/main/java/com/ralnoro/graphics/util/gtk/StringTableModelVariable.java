/*
 * Hands the column reader built with this variable to the StringVariable machinery as its raw
 * value pipe and follows it on connect, disconnect and modification.
 */
package com.ralnoro.graphics.util.gtk;

import javax.swing.table.TableModel;

/** A string variable holding one column of a table model; it follows changes of the model. */
public class StringTableModelVariable extends StringVariable {
    private final StringTableModelConnection connection = new StringTableModelConnection(this);

    public void connectFrom(TableModel data, int columnIndex) {
        connection.connectFrom(data, columnIndex);
        connectFrom();
    }

    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        setColumnName(connection.getVariableName());
        // Only a name that still starts with defaultName is replaced, so a name set otherwise
        // survives reconnecting to another column.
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
        // connection is still null if this runs during the superclass constructor, before field
        // initializers, so the check avoids a NullPointerException there.
        if (modified && connection != null)
            connection.setModified();
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }
}
