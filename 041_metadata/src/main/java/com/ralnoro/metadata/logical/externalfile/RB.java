/*
 * Gives static access to this package's string resources through one shared RB instance built on
 * the base name Resources.
 */
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**<p>Resource bundle: ExternalFiles</p>
 *
 */
public final class RB extends RBBase
{
    public RB()
    {
        super("Resources");
    }

    /**
     * Created during class initialisation, so every static getter uses this one instance.
     */
    private static RB rb = new RB();

    /**
     * Joins baseKey and suffix with no separator, so ("a.b", ".txt") looks up the key a.b.txt.
     */
    public static String getStringResource(String baseKey, String suffix)
    {
        return rb._getStringResource(baseKey + suffix);
    }

    public static String getStringResource(String baseKey, String suffix, Locale locale)
    {
        return rb._getStringResource(baseKey + suffix, locale);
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
}
