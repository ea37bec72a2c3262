/*
 * Stand-in for the Xythos storage server (served by no registry): the server's table of user
 * records, kept in this JVM; a record added through a connection goes again if the connection's
 * context rolls back.
 */
package com.xythos.security.api.sql;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.dbConnect.JDBCConnection;
import com.xythos.security.api.DuplicatePrincipalException;
import com.xythos.security.api.UserBase;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserBaseSql {

    private static final Map<String, UserBase> users = new LinkedHashMap<>();

    /** The stored user of that principal ID, or null. */
    public static synchronized UserBase find(String principalID) {
        return users.get(principalID);
    }

    /** The stored users, in the order they were added. */
    public static synchronized List<UserBase> all() {
        return new ArrayList<>(users.values());
    }

    /**
     * Adds the record of a user; a user ID may be on a virtual server once. The internal numbers
     * and the account type are not kept.
     */
    public void create(JDBCConnection connection, String principalID, int internalID, String uid, int serverID,
            byte[] authenticator, String displayName, int homeDirServerID, String homeDirName, String accountType,
            int dateTimeFormat, String timezoneCode, String languageCode, String emailAddress, Timestamp created,
            int createdBy, String token) throws DuplicatePrincipalException {
        VirtualServer server = VirtualServer.findByID(serverID);
        String location = (server == null) ? null : server.getName();
        final UserBase user = new UserBase(principalID, uid, displayName, location, VirtualServer.findByID(homeDirServerID),
            homeDirName, languageCode, Integer.valueOf(dateTimeFormat), timezoneCode, emailAddress, null, token, created,
            created, authenticator);
        synchronized (UserBaseSql.class) {
            for (UserBase u : users.values())
                if (u.getID().equals(uid) && location != null && location.equals(u.getLocation()))
                    throw new DuplicatePrincipalException("The user " + uid + " exists already on " + location);
            users.put(principalID, user);
        }
        connection.getContext().addUndo(() -> {
            synchronized (UserBaseSql.class) {
                users.remove(principalID);
            }
        });
    }
}
