package com.ralnoro.ibiomatics.p21.server.model.dao;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * The electronic signatures of the entities, in the SIGNATURE table of the server's database (the
 * hibernate.connection.* settings of sdd-server.properties); Signature.sql beside this class
 * creates the table when it does not exist.
 */
public class SignatureDAO {

    private boolean tableCreated = false;

    private synchronized Connection connect() throws SQLException {
        Properties props = HibernateProperties.getProperties();
        try {
            String driver = props.getProperty("hibernate.connection.driver_class");
            if (driver != null)
                Class.forName(driver);
        } catch (ClassNotFoundException e) {
            throw new SQLException("JDBC driver not found", e);
        }
        Connection conn = DriverManager.getConnection(props.getProperty("hibernate.connection.url"),
            props.getProperty("hibernate.connection.username"), props.getProperty("hibernate.connection.password"));
        if (!tableCreated) {
            Statement st = conn.createStatement();
            try {
                st.execute(readSchema());
            } finally {
                st.close();
            }
            tableCreated = true;
        }
        return conn;
    }

    private static String readSchema() throws SQLException {
        InputStream in = SignatureDAO.class.getResourceAsStream("Signature.sql");
        if (in == null)
            throw new SQLException("Signature.sql not found");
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
     * Deletes every signature of the entity; returns how many there were.
     */
    public int delete(String entityId) throws SQLException {
        Connection conn = connect();
        try {
            PreparedStatement ps = conn.prepareStatement("delete from SIGNATURE where ENTITYID = ?");
            ps.setString(1, entityId);
            return ps.executeUpdate();
        } finally {
            conn.close();
        }
    }
}
