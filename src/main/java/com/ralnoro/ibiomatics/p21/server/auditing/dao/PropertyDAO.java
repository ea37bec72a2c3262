package com.ralnoro.ibiomatics.p21.server.auditing.dao;

import com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.Property;
import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

/**
 * The properties of the entities that are too long for the WebDAV store, in the PROPERTY table of
 * the server's database (the hibernate.connection.* settings of sdd-server.properties);
 * Property.sql beside this class creates the table when it does not exist.
 */
public class PropertyDAO {

    private boolean tableCreated = false;

    private synchronized Connection connect() throws SQLException {
        Connection conn = HibernateProperties.connect(tableCreated ? null : PropertyDAO.class, "Property.sql");
        tableCreated = true;
        return conn;
    }

    /**
     * Stores the properties of the entity (Property each), replacing those of the same namespace
     * and name.
     */
    public void save(String entityId, Set properties) throws PropertyDAOException {
        try {
            Connection conn = connect();
            try {
                conn.setAutoCommit(false);
                PreparedStatement delete = conn.prepareStatement(
                    "delete from PROPERTY where ENTITYID = ? and NAMESPACE = ? and NAME = ?");
                PreparedStatement insert = conn.prepareStatement(
                    "insert into PROPERTY (ENTITYID, NAMESPACE, NAME, PROPVALUE) values (?, ?, ?, ?)");
                for (Iterator it = properties.iterator(); it.hasNext();) {
                    Property p = (Property) it.next();
                    delete.setString(1, entityId);
                    delete.setString(2, p.getNamespace());
                    delete.setString(3, p.getName());
                    delete.executeUpdate();
                    insert.setString(1, entityId);
                    insert.setString(2, p.getNamespace());
                    insert.setString(3, p.getName());
                    insert.setString(4, p.getValue());
                    insert.executeUpdate();
                }
                conn.commit();
            } catch (SQLException e) {
                try {
                    conn.rollback();
                } catch (SQLException ignored) {
                }
                throw e;
            } finally {
                conn.close();
            }
        } catch (SQLException e) {
            throw new PropertyDAOException("Property database error: " + e.getMessage(), e);
        }
    }
}
