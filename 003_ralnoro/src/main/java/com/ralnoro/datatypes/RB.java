/*
 * Looks up localized strings for the datatypes package through one shared RB instance tied to the
 * "Resources" bundle name. The static methods build or take a key, optionally with a locale, and
 * pass it to the RBBase lookup.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class for retrieving strings from the ResourceBundle.
 */
public final class RB  extends RBBase {

     
    private static RB rb = new RB();

    public RB() {
        super("Resources");  //$NON-NLS-1$
    }


    /**
     * Joins the two parts with no separator, so keyStart must end with its own dot, e.g.
     * "OLAPMemberNameType." plus "olapMemberNameValueNotValid.ex.txt".
     */
    public static String getStringResource(String keyStart, String endKey) {
        return rb._getStringResource(keyStart + endKey);
    }

    public static String getStringResource(String keyStart, String endKey, Locale loc) {
        return rb._getStringResource(keyStart + endKey, loc);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }
    
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
