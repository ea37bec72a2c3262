package com.ralnoro.net;

import java.net.URL;

/**
 * Finds a resource relative to the package of a class. The name may use '\' or '/' between
 * folders.
 */
public class ClassResourceLocator
{
    public ClassResourceLocator(String name, Class anchor)
    {
        _name = name.replace('\\', '/');
        _anchor = anchor;
    }

    /** The resource's URL, or null when there is none. */
    public URL getResource()
    {
        return _anchor.getResource(_name);
    }

    private final String _name;
    private final Class _anchor;
}
