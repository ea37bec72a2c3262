/*
 * Gives static access to one shared resource-bundle wrapper, built on the "Resources" base name,
 * through which this package looks up its localized texts. The two-string overloads join the outer
 * and inner parts into a single key, with no separator, before the lookup.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(
        String outerClass,
        String innerClass)
    {
        return rb._getStringResource(outerClass + innerClass);
    }

    public static String getStringResource(
        String outerClass,
        String innerClass,
        Locale locale)
    {
        return rb._getStringResource(outerClass + innerClass, locale);
    }

    public static String getStringResource(
        String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(
        String key,
        Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

}
