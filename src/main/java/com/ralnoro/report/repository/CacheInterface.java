package com.ralnoro.report.repository;

import java.io.IOException;
import java.util.List;

/**
 * A cache of a repository entry: a named set of cache items.
 */
public interface CacheInterface
{
    String getName();

    /** The items (CacheItemInterface), by name; namePattern (a regular expression) or null for all. */
    List list(String namePattern) throws IOException;

    boolean exists(String itemName) throws IOException;

    /** The item of the given name; FileNotFoundException when there is none. */
    CacheItemInterface get(String itemName) throws IOException;

    /** A new, empty item of the given name (an item of that name is emptied). */
    CacheItemInterface create(String itemName) throws IOException;
}
