package com.ralnoro.storage.jdbc;

import java.beans.PropertyChangeSupport;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the adapters that present the rows of a JDBC result set as a model. The result set is
 * given, or comes from a query run on a connection that the adapter keeps.
 */
public abstract class JDBCAdapter
{
    protected PropertyChangeSupport spcs = new PropertyChangeSupport(this);
    /** False until the model has been read from the current settings. */
    protected boolean initialized;
    protected ResultSet resultSet;
    protected Connection connection;
    protected String queryStatement;
    private boolean trimUsed;

    public JDBCAdapter(ResultSet resultSet)
    {
        this.resultSet = resultSet;
    }

    public JDBCAdapter(Connection connection, String queryStatement)
    {
        this.connection = connection;
        this.queryStatement = queryStatement;
    }

    /** Whether string values are returned without leading and trailing blanks. */
    public boolean isTrimUsed()
    {
        return trimUsed;
    }

    public void setTrimUsed(boolean trimUsed)
    {
        this.trimUsed = trimUsed;
    }

    /** The value of column col (from 1) of the row that resultSet is positioned at. */
    protected Object retrieveValueAt(int col, ResultSet resultSet) throws SQLException
    {
        return resultSet.getObject(col);
    }

    /** Tells the model's listeners that its content changed. */
    protected abstract void fireModelEvent();
}
