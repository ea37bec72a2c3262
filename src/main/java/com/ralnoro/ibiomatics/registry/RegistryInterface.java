package com.ralnoro.ibiomatics.registry;

/**
 * The server registry: a tree of branches, named by paths such as "/system/sas/ibiomatics/Settings",
 * each holding keys with string values.
 */
public interface RegistryInterface {

    /**
     * The value of the key, or null when the branch or key does not exist.
     */
    public String getValue(String branch, String key) throws Exception;

    /**
     * The keys of the branch and their values, as {key, value} pairs; empty when there are none.
     */
    public String[][] getValues(String branch) throws Exception;

    /**
     * The values of the given keys, in their order; null for a key that does not exist.
     */
    public String[] getValues(String branch, String[] keys) throws Exception;

    /**
     * The names of the branches right below the branch; empty when there are none.
     */
    public String[] getBranches(String branch) throws Exception;

    public boolean keyExists(String branch, String key) throws Exception;

    /**
     * Sets the value of a key, creating the branch and key when they do not exist.
     */
    public void setValue(String branch, String key, String value) throws Exception;

    public void addKey(String branch, String key, String value) throws Exception;

    /**
     * Adds the {key, value} pairs to the branch.
     */
    public void addKeys(String branch, String[][] keys) throws Exception;
}
