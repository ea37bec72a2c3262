package com.ralnoro.report.models;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * Reads the strings of package com.ralnoro.report.models from its resource bundle "Resources".
 */
public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale loc)
    {
        return rb._getStringResource(key, loc);
    }
}
