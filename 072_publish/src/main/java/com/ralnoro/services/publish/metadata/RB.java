package com.ralnoro.services.publish.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides localized strings from the Resources resource bundle.
 */
public final class RB extends RBBase
{
    /**
     * One shared instance serves all the static lookups.
     */
    private static RB rb = new RB();

    public RB(){
        super("Resources");
    }


    /**
     * Returns a localized string from the default locale.
     *
     * @param classKey Leading part of the resource key.
     * @param subKey Trailing part of the resource key.
     */
    public static String getStringResource(String classKey, String subKey){
        // The two parts are joined with no separator, so classKey must carry its own trailing dot.
        // "PackageUtil." plus "noApath.ex.txt" gives "PackageUtil.noApath.ex.txt".
        return rb._getStringResource(classKey+subKey);
    }

    /**
     * Returns a localized string for the requested locale. 
     */
    public static String getStringResource(String classKey, String subKey, Locale locale){
        return rb._getStringResource(classKey+subKey, locale);
    }

    /**
     * Returns a localized string that corresponds to the key from the default locale. 
     */
    public static String getStringResource(String key){
        return rb._getStringResource(key);
    }

    /**
     * Returns a localized string that corresponds to the key for the requested locale. 
     */
    public static String getStringResource(String key, Locale locale){
        return rb._getStringResource(key, locale);
    }

    /**
     * Obtains a ResourceBundle from the default locale.
     */
    public static ResourceBundle getResources(){
        return rb._getResources();
    }
}
