/*
 * Maps a registry name onto a subtree of the Java user preferences and reads and writes keys of
 * its branches there. Reads check that a node exists before opening it, so a lookup never creates
 * branches. Writes create the branch as needed and flush at once. Instances hold only their root
 * path, so any two with the same name share one store.
 */
package com.ralnoro.ibiomatics.registry;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The registry, kept in the Java preferences of the user that runs the server, below
 * /com/ralnoro/ibiomatics/registry, where each registry name has its own tree ("" is the main
 * registry).
 */
public class RegistryService implements RegistryInterface {

    private static final String ROOT = "/com/ralnoro/ibiomatics/registry";

    private final String rootPath;

    protected RegistryService(String name) {
        // A null or empty name gives ROOT itself; the name "a" gives ROOT + "/a".
        rootPath = (name == null || name.length() == 0) ? ROOT : ROOT + "/" + name;
    }

    public static RegistryInterface getInstance(String name) throws Exception {
        // Each call returns a new instance.
        return new RegistryService(name);
    }

    private String path(String branch) {
        // A leading slash is added and trailing ones stripped: "system/sas/" becomes
        // "/system/sas". Both "/" and "" become "", so they address the registry's root node
        // itself.
        String b = branch.startsWith("/") ? branch : "/" + branch;
        while (b.endsWith("/")) {
            b = b.substring(0, b.length() - 1);
        }
        return rootPath + b;
    }

    /**
     * The node of the branch, or null when it does not exist and create is not set.
     */
    private Preferences node(String branch, boolean create) throws BackingStoreException {
        String path = path(branch);
        Preferences root = Preferences.userRoot();
        // nodeExists is checked first because root.node(path) creates any missing node.
        if (!create && !root.nodeExists(path)) {
            return null;
        }
        return root.node(path);
    }

    public String getValue(String branch, String key) throws Exception {
        Preferences node = node(branch, false);
        // A missing branch and a missing key both give null.
        return node == null ? null : node.get(key, null);
    }

    public String[][] getValues(String branch) throws Exception {
        Preferences node = node(branch, false);
        if (node == null) {
            return new String[0][];
        }
        // keys() lists only this node's own keys, not those of the branches below it.
        String[] keys = node.keys();
        String[][] ret = new String[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            ret[i] = new String[] { keys[i], node.get(keys[i], null) };
        }
        return ret;
    }

    public String[] getValues(String branch, String[] keys) throws Exception {
        Preferences node = node(branch, false);
        String[] ret = new String[keys.length];
        // With no node the loop never runs, so every entry stays null and the array still has
        // keys.length entries.
        for (int i = 0; node != null && i < keys.length; i++) {
            ret[i] = node.get(keys[i], null);
        }
        return ret;
    }

    public String[] getBranches(String branch) throws Exception {
        Preferences node = node(branch, false);
        return node == null ? new String[0] : node.childrenNames();
    }

    public boolean keyExists(String branch, String key) throws Exception {
        // Preferences cannot hold a null value, so a null from getValue means the key is absent.
        return getValue(branch, key) != null;
    }

    public void setValue(String branch, String key, String value) throws Exception {
        Preferences node = node(branch, true);
        node.put(key, value);
        // flush writes the change to the backing store before returning.
        node.flush();
    }

    public void addKey(String branch, String key, String value) throws Exception {
        setValue(branch, key, value);
    }

    public void addKeys(String branch, String[][] keys) throws Exception {
        Preferences node = node(branch, true);
        for (int i = 0; i < keys.length; i++) {
            // Each pair needs at least two elements. A null value removes the key, since
            // Preferences.put rejects null.
            if (keys[i][1] != null) {
                node.put(keys[i][0], keys[i][1]);
            } else {
                node.remove(keys[i][0]);
            }
        }
        node.flush();
    }
}
