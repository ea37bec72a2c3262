package com.ralnoro.ibiomatics.p21.server.security;

import java.util.Hashtable;

/**
 * The passwords of the users logged in to the server, by user name, for work that runs later in
 * their name.
 */
public class SecurityCache {

    private static final Hashtable cache = new Hashtable();

    public static void put(String username, Object password) {
        cache.put(username, password);
    }

    /**
     * The password of the user, or null when the user is not logged in.
     */
    public static Object get(String username) {
        return (username == null) ? null : cache.get(username);
    }

    public static void remove(String username) {
        cache.remove(username);
    }
}
