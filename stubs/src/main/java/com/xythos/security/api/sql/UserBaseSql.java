/*
 * Stand-in for the Xythos storage server (served by no registry): the server's table of user
 * records, kept in this JVM.
 */
package com.xythos.security.api.sql;

import com.xythos.common.api.VirtualServer;
import com.xythos.security.api.UserBase;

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

    public static synchronized void insert(UserBase user) {
        users.put(user.getPrincipalID(), user);
    }

    public static synchronized void clear() {
        users.clear();
    }
}
