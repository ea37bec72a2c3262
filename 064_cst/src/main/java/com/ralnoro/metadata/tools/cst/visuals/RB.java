/*
 * Static access to the "Resources" string bundle through one shared instance. The two-part forms
 * join class key and sub key with no separator, so "FinalReportTab." plus "header.txt" looks up
 * "FinalReportTab.header.txt". The locale forms pass the locale through to the lookup.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    /**
     * Created when the class loads, and shared by every static accessor.
     */
    private static RB rb = new RB();

    public RB() {

        super("Resources");

    }

    public static String getStringResource(String classKey, String subKey) {

        return rb._getStringResource(classKey + subKey);

    }

    public static String getStringResource(String classKey, String subKey,
                                           Locale locale) {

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

}
