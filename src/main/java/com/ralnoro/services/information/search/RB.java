/*
 * A single private instance, made when the class loads, serves every static lookup by key, with or
 * without a locale, and hands out the whole bundle that the filters pass to Message.format.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The message texts of this package, from its Resources.properties.
 */
public final class RB extends RBBase {
    private static final RB rb = new RB();

    /**
     * Private, so the static instance is the only one.
     */
    private RB() {
        super("Resources");
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
