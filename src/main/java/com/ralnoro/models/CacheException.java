package com.ralnoro.models;

/**
 * Signals that a cache could not deliver or store an entry.
 */
public class CacheException extends Exception
{
    public CacheException(String message)
    {
        super(message);
    }
}
