/*
 * Stand-in for the Xythos storage server's API (served by no registry): finds principals
 * through the server's principal manager, which the server is configured with (setPrincipalManager)
 * as it is with a plug-in; by default the base one over the server's user table.
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;

public class PrincipalManager {

    private static PrincipalManagerBase manager = new PrincipalManagerBase();

    public static synchronized void setPrincipalManager(PrincipalManagerBase m) {
        manager = m;
    }

    public static synchronized PrincipalManagerBase getPrincipalManager() {
        return manager;
    }

    /**
     * The user of that user ID on the virtual server named location, or null.
     */
    public static UserBase findUser(String uid, String location) throws XythosException {
        PrincipalManagerBase m = getPrincipalManager();
        UserArray found = m.searchForUsers(uid, location, null, null, 1, true);
        UserBase[] users = found.getUsers();
        return users.length == 0 ? null : m.findUser(users[0].getPrincipalID());
    }
}
