/*
 * Gives static access to string resources through one RB instance built at class load with the
 * base name "Resources"; every method forwards to the RBBase helpers.
 */
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    public RB() {
        super("Resources");
    }

    /**
     * The two parts are joined with no separator, so classKey "Pie" and subKey "Title" look up the
     * key "PieTitle".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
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

    private static RB rb = new RB();
}
