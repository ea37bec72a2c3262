/*
 * Stand-in for the Xythos storage server (served by no registry): the internal numbers of the principals, one for each principal ID and pool, given out in order.
 */
package com.xythos.common;

import com.xythos.common.dbConnect.JDBCConnection;

import java.util.HashMap;
import java.util.Map;

public class PrincipalIDCache {

    private static final Map<String, Integer> ids = new HashMap<>();

    public static synchronized int getInternalPrincipalID(String pool, String principalID, JDBCConnection connection)
            throws InternalException {
        if (principalID == null)
            throw new InternalException("No principal ID");
        String key = pool + "/" + principalID;
        Integer id = ids.get(key);
        if (id == null) {
            id = ids.size() + 1;
            ids.put(key, id);
        }
        return id;
    }
}
