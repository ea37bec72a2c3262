package com.ralnoro.report.repository;

import java.io.IOException;
import java.util.List;

/**
 * The caches of a repository entry: content made from the entry (such as the rendered output of a
 * report), kept beside it under a name of its own.
 */
public interface CacheSetInterface
{
    /** The caches (CacheInterface), by name; namePattern (a regular expression) or null for all. */
    List list(String namePattern) throws IOException;

    /** The cache of the given name; its items are made when they are created. */
    CacheInterface get(String name) throws IOException;

    /** Makes the cache of the given name (kept if it is there) and returns it. */
    CacheInterface create(String name) throws IOException;
}
