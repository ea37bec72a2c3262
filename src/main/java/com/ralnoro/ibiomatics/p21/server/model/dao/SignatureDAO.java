package com.ralnoro.ibiomatics.p21.server.model.dao;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The electronic signatures of the entities, in the SIGNATURE table of the server's database (the
 * hibernate.connection.* settings of sdd-server.properties); Signature.sql beside this class
 * creates the table when it does not exist.
 */
public class SignatureDAO {

    private boolean tableCreated = false;

    private synchronized Connection connect() throws SQLException {
        Connection conn = HibernateProperties.connect(tableCreated ? null : SignatureDAO.class, "Signature.sql");
        tableCreated = true;
        return conn;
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
