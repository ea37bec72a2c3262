package com.ralnoro.storage.jdbc;

import com.ralnoro.util.RBBase;

/**
 * The messages of this package, from Resources.properties beside it.
 */
final class RB extends RBBase
{
    private static RB rb = new RB();

    private RB()
    {
        super("Resources");
    }

    static String getStringResource(String baseKey, String keyName)
    {
        return rb._getStringResource(baseKey + keyName);
    }
}
