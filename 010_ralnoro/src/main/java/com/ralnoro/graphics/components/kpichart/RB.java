/*
 * Exposes string lookups as static methods that forward to one shared RB instance, created when
 * the class is initialized, so callers need no instance of their own; the lookup and locale
 * handling themselves live in RBBase.
 */
package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    public RB()
    {
        super("Resources");
    }

    // These are convenience methods that delegate to the RBBase methods.

    public static String getStringResource(String classKey, String subKey)
    {
        // The key is the plain concatenation of both parts: classKey "a." with subKey "b" looks up
        // "a.b", with no separator added.
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

    // static data

    private static RB rb = new RB();
}
