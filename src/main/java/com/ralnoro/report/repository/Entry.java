package com.ralnoro.report.repository;

/**
 * The rules for the names of repository entries.
 */
public class Entry
{
    private Entry()
    {
    }

    /**
     * Checks that the name can name an entry of a folder: not empty, and no path of its own
     * (no '/' or '\').
     *
     * @throws IllegalArgumentException if it cannot
     */
    public static void validateName(String name)
    {
        if (name == null || name.trim().length() == 0)
            throw new IllegalArgumentException("An entry needs a name");
        if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0)
            throw new IllegalArgumentException("The name of an entry cannot hold '/' or '\\': " + name);
    }
}
