package com.ralnoro.ibiomatics.p21.server.common;

import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * The persistence settings of the server: the "hibernate." properties of sdd-server.properties
 * (connection driver_class, url, username, password, and the dialect).
 */
public class HibernateProperties {

    public static Properties getProperties() {
        Properties props = PropertyUtils.getProperties("sdd-server", "hibernate.");
        return (props == null) ? new Properties() : props;
    }

    /**
     * A new connection to the server's database (the hibernate.connection.* settings). When owner
     * is not null, the statements of the schema resource beside the owner's class (such as
     * "Property.sql", which creates a table when it does not exist) are run on it first; when they
     * fail, the connection is closed.
     */
    public static Connection connect(Class owner, String schema) throws SQLException {
        Properties props = getProperties();
        try {
            String driver = props.getProperty("hibernate.connection.driver_class");
            if (driver != null)
                Class.forName(driver);
        } catch (ClassNotFoundException e) {
            throw new SQLException("JDBC driver not found", e);
        }
        Connection conn = DriverManager.getConnection(props.getProperty("hibernate.connection.url"),
            props.getProperty("hibernate.connection.username"), props.getProperty("hibernate.connection.password"));
        try {
            if (owner != null) {
                Statement st = conn.createStatement();
                try {
                    st.execute(readSchema(owner, schema));
                } finally {
                    st.close();
                }
            }
        } catch (SQLException e) {
            conn.close();
            throw e;
        }
        return conn;
    }

    private static String readSchema(Class owner, String schema) throws SQLException {
        InputStream in = owner.getResourceAsStream(schema);
        if (in == null)
            throw new SQLException(schema + " not found");
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SQLException(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Whether the database is Oracle, as the configured dialect names it.
     */
    public static boolean isOracle() {
        return getProperties().getProperty("hibernate.dialect", "").indexOf("Oracle") != -1;
    }
}
