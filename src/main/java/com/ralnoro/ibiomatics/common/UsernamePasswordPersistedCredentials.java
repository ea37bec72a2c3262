package com.ralnoro.ibiomatics.common;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * A user name and password saved for one host in the user's preferences, under this package's
 * node.
 */
public class UsernamePasswordPersistedCredentials {

    private static final String USER = "user";
    private static final String PASSWORD = "password";

    private String username;
    private char[] password;

    public UsernamePasswordPersistedCredentials(String username, char[] password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public char[] getPassword() {
        return password;
    }

    /**
     * Saves these credentials for the host.
     *
     * @param host the host name
     * @throws BackingStoreException if the preferences cannot be written
     */
    public void save(String host) throws BackingStoreException {
        Preferences node = node(host);
        node.put(USER, username);
        node.put(PASSWORD, new String(password));
        node.flush();
    }

    /**
     * @param host the host name
     * @return the credentials saved for the host, or null if none are
     * @throws BackingStoreException if the preferences cannot be read
     */
    public static UsernamePasswordPersistedCredentials load(String host) throws BackingStoreException {
        Preferences root = Preferences.userNodeForPackage(UsernamePasswordPersistedCredentials.class);
        if (!root.nodeExists(host)) {
            return null;
        }
        Preferences node = root.node(host);
        return new UsernamePasswordPersistedCredentials(node.get(USER, ""), node.get(PASSWORD, "").toCharArray());
    }

    /**
     * Deletes the credentials saved for the host.
     *
     * @param host the host name
     * @throws BackingStoreException if the preferences cannot be written
     */
    public static void delete(String host) throws BackingStoreException {
        Preferences root = Preferences.userNodeForPackage(UsernamePasswordPersistedCredentials.class);
        if (root.nodeExists(host)) {
            root.node(host).removeNode();
            root.flush();
        }
    }

    private static Preferences node(String host) {
        return Preferences.userNodeForPackage(UsernamePasswordPersistedCredentials.class).node(host);
    }
}
