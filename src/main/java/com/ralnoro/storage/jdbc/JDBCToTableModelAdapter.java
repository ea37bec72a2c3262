package com.ralnoro.storage.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableModel;

/**
 * The rows of a JDBC query as a read only table. The query statement is run on the adapter's
 * connection when the table is first read, and its rows are kept. Columns are named after the
 * columns' labels, or their names when "Name" column info is used; numeric columns hold Doubles.
 * With formatted data used, each cell is the text of its value.
 */
public class JDBCToTableModelAdapter extends JDBCAdapter implements TableModel
{
    private final EventListenerList listeners = new EventListenerList();
    private boolean trueRowCountCalculated;
    private String columnInfoUsed = "Label";
    private boolean formattedDataUsed = true;
    private String[] columnNames = new String[0];
    private Class[] columnClasses = new Class[0];
    private final List rows = new ArrayList();

    public JDBCToTableModelAdapter()
    {
        super((Connection) null, null);
    }

    /** Opens a connection with the settings of model and reads the table from it. */
    public void setModel(JDBCConnection model) throws SQLException
    {
        connection = model.getConnection();
        reset();
    }

    public Connection getConnection()
    {
        return connection;
    }

    public void setQueryStatement(String queryStatement)
    {
        this.queryStatement = queryStatement;
        reset();
    }

    /** Whether getRowCount counts the rows of the whole result; all rows are read, so it always does. */
    public void setTrueRowCountCalculated(boolean trueRowCountCalculated)
    {
        this.trueRowCountCalculated = trueRowCountCalculated;
    }

    /** "Name" names the columns after the database's column names, anything else after their labels. */
    public void setColumnInfoUsed(String columnInfoUsed)
    {
        this.columnInfoUsed = columnInfoUsed;
        reset();
    }

    public void setFormattedDataUsed(boolean formattedDataUsed)
    {
        this.formattedDataUsed = formattedDataUsed;
        fireModelEvent();
    }

    private void reset()
    {
        initialized = false;
        fireModelEvent();
    }

    /** Runs the query on first use; a failure leaves the table empty and is reported as unchecked. */
    private void read()
    {
        if (initialized)
            return;
        initialized = true;
        rows.clear();
        columnNames = new String[0];
        columnClasses = new Class[0];
        if (connection == null || queryStatement == null)
            return;
        try
        {
            Statement statement = connection.createStatement();
            try
            {
                resultSet = statement.executeQuery(queryStatement);
                ResultSetMetaData meta = resultSet.getMetaData();
                int columns = meta.getColumnCount();
                columnNames = new String[columns];
                columnClasses = new Class[columns];
                for (int c = 0; c < columns; c++)
                {
                    columnNames[c] = "Name".equalsIgnoreCase(columnInfoUsed) ? meta.getColumnName(c + 1) : meta.getColumnLabel(c + 1);
                    int type = meta.getColumnType(c + 1);
                    boolean numeric = type == java.sql.Types.NUMERIC || type == java.sql.Types.DECIMAL || type == java.sql.Types.DOUBLE
                        || type == java.sql.Types.FLOAT || type == java.sql.Types.REAL || type == java.sql.Types.INTEGER
                        || type == java.sql.Types.SMALLINT || type == java.sql.Types.BIGINT || type == java.sql.Types.TINYINT;
                    columnClasses[c] = numeric ? Double.class : String.class;
                }
                while (resultSet.next())
                {
                    Object[] row = new Object[columns];
                    for (int c = 0; c < columns; c++)
                    {
                        Object value = retrieveValueAt(c + 1, resultSet);
                        if (value instanceof Number)
                            value = new Double(((Number) value).doubleValue());
                        else if (value != null && columnClasses[c] == String.class)
                            value = isTrimUsed() ? value.toString().trim() : value.toString();
                        row[c] = value;
                    }
                    rows.add(row);
                }
            }
            finally
            {
                statement.close();
                resultSet = null;
            }
        }
        catch (SQLException e)
        {
            throw new IllegalStateException("The query failed: " + e.getMessage(), e);
        }
    }

    /** Closes the connection. */
    public void close()
    {
        try
        {
            if (connection != null)
                connection.close();
        }
        catch (SQLException e)
        {
            // closing is best effort
        }
    }

    public int getRowCount()
    {
        read();
        return rows.size();
    }

    public int getColumnCount()
    {
        read();
        return columnNames.length;
    }

    public String getColumnName(int columnIndex)
    {
        read();
        return columnNames[columnIndex];
    }

    public Class getColumnClass(int columnIndex)
    {
        read();
        return formattedDataUsed ? String.class : columnClasses[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        read();
        Object value = ((Object[]) rows.get(rowIndex))[columnIndex];
        return formattedDataUsed && value != null ? value.toString() : value;
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        throw new UnsupportedOperationException("The table of a query is read only.");
    }

    public void addTableModelListener(TableModelListener l)
    {
        listeners.add(TableModelListener.class, l);
    }

    public void removeTableModelListener(TableModelListener l)
    {
        listeners.remove(TableModelListener.class, l);
    }

    protected void fireModelEvent()
    {
        TableModelEvent e = new TableModelEvent(this, TableModelEvent.HEADER_ROW);
        TableModelListener[] ls = listeners.getListeners(TableModelListener.class);
        for (int i = 0; i < ls.length; i++)
            ls[i].tableChanged(e);
    }
}
