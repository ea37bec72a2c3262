/*
 * Package access to the "Resources" bundle. One shared instance, created when the class loads,
 * answers every static lookup, optionally for a given locale.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Bridge class that allows external non relative classes
 * to retrieve the resources specific to this package.
 *
 */
public final class RB
    extends RBBase
{


	//------------------------------------------------------------------------------
	//                          Static Data
	//------------------------------------------------------------------------------

    private static RB rb = new RB();


    //------------------------------------------------------------------------------
    //                          Constructors
    //------------------------------------------------------------------------------

    public RB() {
        // "Resources" is the bundle base name handed to RBBase.
        super("Resources");
    }


	//------------------------------------------------------------------------------
	//                          Methods : Static, Public
	//------------------------------------------------------------------------------

    public static String getStringResource(String classKey, String subKey) {
        // The two key parts are joined with no separator, so ("A.", "B") looks up "A.B" and the
        // caller must supply any dot.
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

    /**
     * Returns the bundle itself, for callers such as Message.format that resolve their own keys.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
