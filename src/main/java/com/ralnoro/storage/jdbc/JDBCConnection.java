package com.ralnoro.storage.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Where and how to connect to a database through JDBC: the database URL, the driver class, the
 * user and password, and whether the connection is read only. getConnection opens a connection
 * with these settings.
 */
public class JDBCConnection
{
    private String databaseURL;
    private String driverName;
    private String username;
    private String password;
    private boolean readOnly;

    public void setDatabaseURL(String databaseURL)
    {
        this.databaseURL = databaseURL;
    }

    /** The class of the JDBC driver, loaded before connecting; null leaves the choice to DriverManager. */
    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    /** Opens a connection; fails when the driver can't be loaded or the database refuses it. */
    public Connection getConnection() throws SQLException
    {
        if (driverName != null && driverName.length() > 0)
        {
            try
            {
                Class.forName(driverName);
            }
            catch (ClassNotFoundException e)
            {
                throw new SQLException("The JDBC driver " + driverName + " is not available.", e);
            }
        }
        Connection connection = DriverManager.getConnection(databaseURL, username, password);
        connection.setReadOnly(readOnly);
        return connection;
    }
}
