/*
 * Keeps event registrations in a JDBC table and opens a fresh connection through
 * HibernateProperties for each statement, closing it afterwards. All writes go through execute and
 * all reads through find, which turns matching rows into a document of event-registration
 * elements. connect runs the table's schema script only until one connection has succeeded.
 * update(userid, ...) replaces a user's registrations for a path with a delete followed by two
 * rounds of inserts. update(path, newPath) rewrites the path prefix of a whole subtree.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.dao;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The registrations in the REGISTRATION table of the server's database (the
 * hibernate.connection.* settings of sdd-server.properties); Registration.sql beside this class
 * creates the table when it does not exist.
 */
public class RegistrationDAOJDBC implements RegistrationDAO {

    /**
     * This column order fixes the order of the six placeholders in insert and the columns that
     * find reads back.
     */
    private static final String COLUMNS = "ID, USERID, METHOD, EVENTTYPE, ENTITYID, PATH";

    /**
     * Set after the first successful connect and shared by every caller, since
     * RegistrationDAOFactory hands out a single instance.
     */
    private boolean tableCreated = false;

    private synchronized Connection connect() throws SQLException {
        // Once the flag is set the owner is null and the schema script is skipped. If connecting
        // throws, the flag stays false and the next call runs the script again. The method is
        // synchronized, so a caller that waits on the first one sees the flag already set.
        Connection conn = HibernateProperties.connect(tableCreated ? null : RegistrationDAOJDBC.class, "Registration.sql");
        tableCreated = true;
        return conn;
    }

    /**
     * Runs the statement with the values bound in order and returns the count of rows changed.
     */
    private int execute(String sql, Object[] values) throws RegistrationDAOException {
        try {
            Connection conn = connect();
            try {
                PreparedStatement ps = conn.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    // Values are bound 1-based in array order, so the array must match the
                    // placeholders one for one; setObject lets the Integer used in the path move
                    // bind as a number.
                    ps.setObject(i + 1, values[i]);
                }
                // The count of changed rows is returned, but no caller in this class uses it.
                return ps.executeUpdate();
            } finally {
                conn.close();
            }
        } catch (SQLException e) {
            throw new RegistrationDAOException("Registration database error: " + e.getMessage(), e);
        }
    }

    private Document find(String where, Object[] values) throws RegistrationDAOException {
        Element root = new Element("event-registrations");
        try {
            Connection conn = connect();
            try {
                // The where text comes only from the finders of this class, and their values are
                // bound as parameters. Rows come out grouped by user, then method, then event
                // type.
                PreparedStatement ps = conn.prepareStatement("select " + COLUMNS + " from REGISTRATION where " + where
                        + " order by USERID, METHOD, EVENTTYPE");
                for (int i = 0; i < values.length; i++) {
                    ps.setObject(i + 1, values[i]);
                }
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Element reg = new Element("event-registration");
                    reg.setAttribute("id", rs.getString("ID"));
                    reg.setAttribute("userid", rs.getString("USERID"));
                    reg.setAttribute("method", rs.getString("METHOD"));
                    reg.setAttribute("eventtype", rs.getString("EVENTTYPE"));
                    // ENTITYID may be null in the table, and the attribute is left off in that
                    // case.
                    if (rs.getString("ENTITYID") != null) {
                        reg.setAttribute("entityid", rs.getString("ENTITYID"));
                    }
                    reg.setAttribute("path", rs.getString("PATH"));
                    root.addContent(reg);
                }
            } finally {
                conn.close();
            }
        } catch (SQLException e) {
            throw new RegistrationDAOException("Registration database error: " + e.getMessage(), e);
        }
        // When nothing matches, an empty event-registrations root is returned instead of null.
        return new Document(root);
    }

    private void insert(String userid, String method, String[] eventtypes, String entityid, String path)
            throws RegistrationDAOException {
        // A null array inserts nothing. Each event type becomes its own row with a fresh random
        // UUID; two types, for example, give two rows with the same user, method, entity and path.
        for (int i = 0; eventtypes != null && i < eventtypes.length; i++) {
            execute("insert into REGISTRATION (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)",
                    new Object[] { UUID.randomUUID().toString(), userid, method, eventtypes[i], entityid, path });
        }
    }

    public void create(String userid, String method, String[] eventtypes, String entityid, String path)
            throws RegistrationDAOException {
        insert(userid, method, eventtypes, entityid, path);
    }

    public void delete(String registrationid) throws RegistrationDAOException {
        execute("delete from REGISTRATION where ID = ?", new Object[] { registrationid });
    }

    public void deleteByPath(String path) throws RegistrationDAOException {
        execute("delete from REGISTRATION where PATH = ?", new Object[] { path });
    }

    public void deleteByStartPath(String path) throws RegistrationDAOException {
        // The second pattern matches only descendants: "/s/a" removes "/s/a" and "/s/a/x" but not
        // "/s/ab".
        execute("delete from REGISTRATION where PATH = ? or PATH like ?", new Object[] { path, path + "/%" });
    }

    public Document findByPathAndUserid(String path, String userid) throws RegistrationDAOException {
        return find("PATH = ? and USERID = ?", new Object[] { path, userid });
    }

    public Document findByPathAndEventType(String path, String eventtype) throws RegistrationDAOException {
        return find("PATH = ? and EVENTTYPE = ?", new Object[] { path, eventtype });
    }

    public void update(String userid, String[] eventtypes, String[] eventtypesForEmail, String entityid, String path)
            throws RegistrationDAOException {
        // Every row of this user and path is deleted first, whatever its method, so event types
        // left out of both arrays end up unregistered; with both arrays null, the user just loses
        // all registrations for the path.
        execute("delete from REGISTRATION where USERID = ? and PATH = ?", new Object[] { userid, path });
        insert(userid, MessagingConstants.NOTIFICATION_INTERNAL, eventtypes, entityid, path);
        insert(userid, MessagingConstants.NOTIFICATION_EMAIL, eventtypesForEmail, entityid, path);
    }

    public void update(String path, String newPath) throws RegistrationDAOException {
        // SQL substring is 1-based, so starting at the length plus one keeps the part after the
        // old prefix. Moving "/a/b" to "/x" gives start 5: "/a/b/c" becomes "/x" plus "/c" =
        // "/x/c", and "/a/b" itself becomes "/x" plus "" = "/x".
        execute("update REGISTRATION set PATH = ? || substring(PATH, ?) where PATH = ? or PATH like ?",
                new Object[] { newPath, Integer.valueOf(path.length() + 1), path, path + "/%" });
    }
}
